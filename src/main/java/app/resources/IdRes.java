/*
 * Collects view, menu, action and navigation ids as public static ints that are not final. Because
 * they are not constant expressions, a switch cannot use them as case labels, so code that
 * dispatches on them must compare with if chains. Many ids come in numbered series, most with
 * eight members, and the members of a series have to be kept in step when one is added or removed.
 */
package app.resources;

/**
 * Resource ids of layout components, menu items and navigation elements.
 */
public abstract class IdRes {
    /**
     * The four action_nav_..._to_... ids pair nav_lcontrol and nav_manuel with nav_names, with one
     * id for each direction.
     */
    public static int action_cikisisim = 2131296316;
    public static int action_cloud_open = 2131296317;
    public static int action_nav_lcontrol_to_nav_names = 2131296327;
    public static int action_nav_manuel_to_nav_names = 2131296328;
    public static int action_nav_names_to_nav_lcontrol = 2131296329;
    public static int action_nav_names_to_nav_manuel = 2131296330;
    public static int action_refresh = 2131296331;
    public static int action_save = 2131296332;
    public static int action_settings = 2131296333;
    public static int app_bar_main = 2131296348;
    /**
     * These are five distinct button ids. btnSave and btnSaveSettings are separate, so looking up
     * one never finds the other's view.
     */
    public static int btnBackToControl = 2131296369;
    public static int btnFetchWiFiSettings = 2131296370;
    public static int btnSave = 2131296371;
    public static int btnSaveSettings = 2131296372;
    public static int btnSendWiFiSettings = 2131296373;
    public static int button2 = 2131296374;
    /**
     * card1 to card8 and card_relay1 to card_relay8 are two separate eight-member series. Code
     * that indexes a series should hold the fields in an array rather than do arithmetic on the
     * values, because the fields can be reassigned.
     */
    public static int card1 = 2131296380;
    public static int card2 = 2131296381;
    public static int card3 = 2131296382;
    public static int card4 = 2131296383;
    public static int card5 = 2131296384;
    public static int card6 = 2131296385;
    public static int card7 = 2131296386;
    public static int card8 = 2131296387;
    public static int card_chkbx = 2131296388;
    public static int card_relay1 = 2131296389;
    public static int card_relay2 = 2131296390;
    public static int card_relay3 = 2131296391;
    public static int card_relay4 = 2131296392;
    public static int card_relay5 = 2131296393;
    public static int card_relay6 = 2131296394;
    public static int card_relay7 = 2131296395;
    public static int card_relay8 = 2131296396;
    public static int cardindoor = 2131296397;
    /**
     * checkBox1 is not part of the chk1 to chk8 series, and the three chk ids after chk8 are
     * single ids.
     */
    public static int checkBox1 = 2131296407;
    public static int chk1 = 2131296410;
    public static int chk2 = 2131296411;
    public static int chk3 = 2131296412;
    public static int chk4 = 2131296413;
    public static int chk5 = 2131296414;
    public static int chk6 = 2131296415;
    public static int chk7 = 2131296416;
    public static int chk8 = 2131296417;
    public static int chkConnectionMode = 2131296418;
    public static int chkPowerOutage = 2131296419;
    public static int chk_manual_mode = 2131296420;
    public static int drawer_layout = 2131296473;
    /**
     * equ runs from equ0 to equ8, which makes nine ids, unlike the one-based eight-member series
     * elsewhere, so a loop over it must start at 0.
     */
    public static int equ0 = 2131296489;
    public static int equ1 = 2131296490;
    public static int equ2 = 2131296491;
    public static int equ3 = 2131296492;
    public static int equ4 = 2131296493;
    public static int equ5 = 2131296494;
    public static int equ6 = 2131296495;
    public static int equ7 = 2131296496;
    public static int equ8 = 2131296497;
    public static int fab = 2131296502;
    /**
     * flagImageView and flag_image_view are two different ids, so a lookup with one will not find
     * a view declared with the other. The same holds for languageNameTextView and
     * language_name_text_view.
     */
    public static int flagImageView = 2131296514;
    public static int flag_image_view = 2131296515;
    /**
     * icmekan_1 to icmekan_8 form an eight-member series. icmekan_kad, icmekan_set, icmekancard
     * and icmekanchk follow as single ids.
     */
    public static int icmekan_1 = 2131296538;
    public static int icmekan_2 = 2131296539;
    public static int icmekan_3 = 2131296540;
    public static int icmekan_4 = 2131296541;
    public static int icmekan_5 = 2131296542;
    public static int icmekan_6 = 2131296543;
    public static int icmekan_7 = 2131296544;
    public static int icmekan_8 = 2131296545;
    public static int icmekan_kad = 2131296546;
    public static int icmekan_set = 2131296547;
    public static int icmekancard = 2131296548;
    public static int icmekanchk = 2131296549;
    public static int image_main = 2131296557;
    public static int imageView = 2131296556;
    /**
     * imgRelay, txtRelay, txtRelayNName, txt_relayN_status, noN_status and slider each have eight
     * members numbered 1 to 8. Keeping their counts equal lets one index pick the matching member
     * from each series.
     */
    public static int imgRelay1 = 2131296558;
    public static int imgRelay2 = 2131296559;
    public static int imgRelay3 = 2131296560;
    public static int imgRelay4 = 2131296561;
    public static int imgRelay5 = 2131296562;
    public static int imgRelay6 = 2131296563;
    public static int imgRelay7 = 2131296564;
    public static int imgRelay8 = 2131296565;
    public static int ipEditText = 2131296572;
    public static int languageNameTextView = 2131296578;
    public static int language_container = 2131296579;
    public static int language_container2 = 2131296580;
    public static int language_name_text_view = 2131296581;
    public static int lux_value = 2131296593;
    public static int main_Logo = 2131296595;
    public static int main_item1 = 2131296596;
    public static int mobile_navigation = 2131296626;
    public static int modelselected = 2131296627;
    public static int nav_baglanti = 2131296659;
    public static int nav_bulut = 2131296660;
    public static int nav_gallery = 2131296662;
    public static int nav_home = 2131296663;
    public static int nav_host_fragment_content_main = 2131296665;
    public static int nav_ic_mekan = 2131296666;
    public static int nav_lang = 2131296667;
    /**
     * nav_lcontrol, nav_manuel and nav_names are the ids that the action_nav_ ids near the top of
     * the class connect.
     */
    public static int nav_lcontrol = 2131296668;
    public static int nav_manuel = 2131296669;
    public static int nav_names = 2131296670;
    public static int nav_slideshow = 2131296671;
    public static int nav_view = 2131296672;
    public static int nav_wifi = 2131296673;
    public static int no1_status = 2131296684;
    public static int no2_status = 2131296685;
    public static int no3_status = 2131296686;
    public static int no4_status = 2131296687;
    public static int no5_status = 2131296688;
    public static int no6_status = 2131296689;
    public static int no7_status = 2131296690;
    public static int no8_status = 2131296691;
    public static int portEditText = 2131296732;
    public static int slider1 = 2131296783;
    public static int slider2 = 2131296784;
    public static int slider3 = 2131296785;
    public static int slider4 = 2131296786;
    public static int slider5 = 2131296787;
    public static int slider6 = 2131296788;
    public static int slider7 = 2131296789;
    public static int slider8 = 2131296790;
    /**
     * tex1 to tex16 is a sixteen-member series listed in name order, so tex10 to tex16 come before
     * tex2; iterate by number, not by field order.
     */
    public static int tex1 = 2131296836;
    public static int tex10 = 2131296837;
    public static int tex11 = 2131296838;
    public static int tex12 = 2131296839;
    public static int tex13 = 2131296840;
    public static int tex14 = 2131296841;
    public static int tex15 = 2131296842;
    public static int tex16 = 2131296843;
    public static int tex2 = 2131296844;
    public static int tex3 = 2131296845;
    public static int tex4 = 2131296846;
    public static int tex5 = 2131296847;
    public static int tex6 = 2131296848;
    public static int tex7 = 2131296849;
    public static int tex8 = 2131296850;
    public static int tex9 = 2131296851;
    /**
     * textBox1 to textBox3 is a three-member series, shorter than the eight-member ones.
     */
    public static int textBox1 = 2131296854;
    public static int textBox2 = 2131296855;
    public static int textBox3 = 2131296856;
    public static int textView = 2131296862;
    public static int text_gallery = 2131296863;
    public static int text_home = 2131296864;
    /**
     * text_prompt has a plain form plus text_prompt1 to text_prompt8, and the plain id is not
     * member 0 of the numbered series.
     */
    public static int text_prompt = 2131296868;
    public static int text_prompt1 = 2131296869;
    public static int text_prompt2 = 2131296870;
    public static int text_prompt3 = 2131296871;
    public static int text_prompt4 = 2131296872;
    public static int text_prompt5 = 2131296873;
    public static int text_prompt6 = 2131296874;
    public static int text_prompt7 = 2131296875;
    public static int text_prompt8 = 2131296876;
    public static int text_slideshow = 2131296877;
    public static int text_wifi = 2131296878;
    public static int toolbar = 2131296890;
    /**
     * txtGateway, txtIPAddress, txtModel, txtPassword, txtPort, txtSSID and txtSubnet are single
     * ids, separate from ipEditText and portEditText above.
     */
    public static int txtGateway = 2131296905;
    public static int txtIPAddress = 2131296906;
    public static int txtModel = 2131296907;
    public static int txtPassword = 2131296908;
    public static int txtPort = 2131296909;
    public static int txtRelay1 = 2131296910;
    public static int txtRelay1Name = 2131296911;
    public static int txtRelay2 = 2131296912;
    public static int txtRelay2Name = 2131296913;
    public static int txtRelay3 = 2131296914;
    public static int txtRelay3Name = 2131296915;
    public static int txtRelay4 = 2131296916;
    public static int txtRelay4Name = 2131296917;
    public static int txtRelay5 = 2131296918;
    public static int txtRelay5Name = 2131296919;
    public static int txtRelay6 = 2131296920;
    public static int txtRelay6Name = 2131296921;
    public static int txtRelay7 = 2131296922;
    public static int txtRelay7Name = 2131296923;
    public static int txtRelay8 = 2131296924;
    public static int txtRelay8Name = 2131296925;
    public static int txtSSID = 2131296926;
    public static int txtSaveMessage = 2131296927;
    public static int txtSubnet = 2131296928;
    public static int txt_relay1_status = 2131296929;
    public static int txt_relay2_status = 2131296930;
    public static int txt_relay3_status = 2131296931;
    public static int txt_relay4_status = 2131296932;
    public static int txt_relay5_status = 2131296933;
    public static int txt_relay6_status = 2131296934;
    public static int txt_relay7_status = 2131296935;
    public static int txt_relay8_status = 2131296936;
    public static int warning_man = 2131296952;
    public static int yuzdelik = 2131296962;
}
