/*
 * Holds layout resource ids as static ints that are not final, so code can reassign them. Eleven
 * of them carry the fragment_ prefix. item_language and language_item are two distinct layouts
 * despite their similar names, so inflating one never yields the other.
 */
package app.resources;

public abstract class LayoutRes {
    public static int activity_main = 2131492892;
    public static int app_bar_main = 2131492893;
    public static int content_main = 2131492894;
    public static int fragment_baglanti = 2131492911;
    public static int fragment_bulut = 2131492912;
    public static int fragment_gallery = 2131492913;
    public static int fragment_home = 2131492914;
    public static int fragment_ic_mekan = 2131492915;
    public static int fragment_lang = 2131492916;
    public static int fragment_lcontrol = 2131492917;
    public static int fragment_manuel = 2131492918;
    public static int fragment_output_names = 2131492919;
    public static int fragment_slideshow = 2131492920;
    public static int fragment_wifi = 2131492921;
    public static int item_language = 2131492924;
    public static int language_item = 2131492925;
    public static int nav_header_main = 2131492977;
}
