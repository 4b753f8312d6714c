/*
 * Lists drawable resource ids as static, non-final ints in name order. The list includes flag
 * images, a numbered ic_a series, relay on and off icons in several variants, and assorted action
 * icons.
 */
package app.resources;

public abstract class DrawableRes {
    public static int border = 2131230842;
    public static int border_yel = 2131230843;
    public static int box_border = 2131230844;
    public static int colors = 2131230853;
    /**
     * There are five flag images: english, french, german, italian and turkish. italian_flag and
     * turkish_flag appear further down only because of name order.
     */
    public static int english_flag = 2131230859;
    public static int french_flag = 2131230860;
    public static int german_flag = 2131230861;
    /**
     * ic_a1 to ic_a10 are ten ids. In name order ic_a10 falls between ic_a1 and ic_a2, so the
     * field order does not follow the digits.
     */
    public static int ic_a1 = 2131230862;
    public static int ic_a10 = 2131230863;
    public static int ic_a2 = 2131230864;
    public static int ic_a3 = 2131230865;
    public static int ic_a4 = 2131230866;
    public static int ic_a5 = 2131230867;
    public static int ic_a6 = 2131230868;
    public static int ic_a7 = 2131230869;
    public static int ic_a8 = 2131230870;
    public static int ic_a9 = 2131230871;
    public static int ic_bulut_baglanti = 2131230873;
    public static int ic_clock = 2131230881;
    public static int ic_cold_mode = 2131230883;
    public static int ic_device = 2131230884;
    public static int ic_exit = 2131230885;
    /**
     * This is a drawable id and is distinct from the ColorRes field with the same name; use the
     * class that matches the resource type a call expects.
     */
    public static int ic_launcher_background = 2131230887;
    public static int ic_launcher_foreground = 2131230888;
    public static int ic_main_logo = 2131230892;
    public static int ic_main_logo_1 = 2131230893;
    public static int ic_menu_camera = 2131230894;
    public static int ic_menu_gallery = 2131230895;
    public static int ic_menu_slideshow = 2131230896;
    public static int ic_open = 2131230901;
    public static int ic_output = 2131230902;
    public static int ic_output2 = 2131230903;
    public static int ic_pen = 2131230904;
    public static int ic_refresh = 2131230905;
    /**
     * The relay off icons, and likewise the on icons below, each come in a plain form, a small
     * form and four suffixed forms: de, en, it and tr.
     */
    public static int ic_relay_off = 2131230906;
    public static int ic_relay_off_de = 2131230907;
    public static int ic_relay_off_en = 2131230908;
    public static int ic_relay_off_it = 2131230909;
    public static int ic_relay_off_small = 2131230910;
    public static int ic_relay_off_tr = 2131230911;
    public static int ic_relay_on = 2131230912;
    public static int ic_relay_on_de = 2131230913;
    public static int ic_relay_on_en = 2131230914;
    public static int ic_relay_on_it = 2131230915;
    public static int ic_relay_on_small = 2131230916;
    public static int ic_relay_on_tr = 2131230917;
    public static int ic_save = 2131230918;
    public static int ic_start = 2131230920;
    public static int ic_start_green = 2131230921;
    public static int ic_stop = 2131230922;
    public static int ic_sunset = 2131230923;
    public static int ic_user_name = 2131230924;
    public static int ic_user_pass = 2131230925;
    public static int ic_web_adress = 2131230926;
    public static int italian_flag = 2131230928;
    public static int set_lamp = 2131231001;
    public static int side_nav_bar = 2131231002;
    public static int turkish_flag = 2131231006;
}
