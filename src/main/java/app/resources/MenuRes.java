/*
 * Holds four menu resource ids as static, non-final ints that code can reassign.
 */
package app.resources;

public abstract class MenuRes {
    public static int activity_main_drawer = 2131623936;
    public static int kontrol_menu = 2131623937;
    public static int kontrol_menu_2 = 2131623938;
    public static int main = 2131623939;
}
