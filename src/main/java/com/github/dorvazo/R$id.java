/*
 * Names 993 int constants in one holder that nothing can instantiate, and other code refers to
 * each one by name, for example R$id.zoom. The values strictly increase from BLOCK (2131361793) to
 * zoom (2131363335), so no two constants share a value. The names run in character-code order:
 * uppercase letters (65 to 90) come before underscore (95), which comes before lowercase letters
 * (97 to 122), and a name that is a prefix of another comes first. There is no mutable state and
 * no required call order, because every field is a static final constant fixed by its initializer.
 */
package com.github.dorvazo;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Its constants are reached only through static references. The dollar
 * sign is a legal Java identifier character, so the name R$id is used exactly as written.
 */
public final class R$id {
    /**
     * BLOCK holds the smallest value in the class, and every later field is larger. Each field is
     * a static final int with a constant initializer, so Java copies the value into every class
     * that refers to it at compile time. If a number here changes, classes compiled earlier keep
     * the old number until they are recompiled.
     */
    public static final int BLOCK = 2131361793;
    /**
     * BOTH (1794) sorts before BOTTOM (1795) because, after the shared "BOT", 'H' (72) is lower
     * than 'T' (84). Every value is distinct, so any of these constants can serve as a case label
     * in the same switch without a duplicate-label compile error.
     */
    public static final int BOTH = 2131361794;
    /**
     * Java identifiers are case-sensitive, so BOTTOM and the lowercase bottom further down are
     * separate fields with separate values. For example, 2131362014 minus 2131361795 gives a gap
     * of 219 between them. A test against one will not match the other.
     */
    public static final int BOTTOM = 2131361795;
    /**
     * BOTTOM is a prefix of BOTTOM_END, so it sorts first. Between the two suffixes, "_E" sorts
     * before "_S" because 'E' (69) is lower than 'S' (83), which gives 1796 and then 1797 with no
     * gap.
     */
    public static final int BOTTOM_END = 2131361796;
    public static final int BOTTOM_START = 2131361797;
    /**
     * After CIRCLE (1798) the next value is FLOWER at 1802, so 1799, 1800 and 1801 belong to no
     * constant in this class. An int holding one of those numbers matches none of these names.
     */
    public static final int CIRCLE = 2131361798;
    public static final int FLOWER = 2131361802;
    /**
     * LEFT takes 1804, leaving 1803 unused. The lowercase left is 2131362554, which is 750 higher,
     * so the two spellings can never be compared as equal.
     */
    public static final int LEFT = 2131361804;
    /**
     * NONE (1807) follows LEFT after 1805 and 1806 are skipped. The lowercase none is 2131362724,
     * 917 higher, and NORMAL and normal show the same difference of 917.
     */
    public static final int NONE = 2131361807;
    public static final int NORMAL = 2131361808;
    /**
     * NO_DEBUG (1809) comes after NORMAL (1808). The names share "NO", and then 'R' (82) is lower
     * than '_' (95), so NORMAL sorts first and takes the lower number.
     */
    public static final int NO_DEBUG = 2131361809;
    /**
     * RIGHT is 1810 and the lowercase right is 2131362874, which is 1064 higher. As with the other
     * case pairs, the two names are separate fields.
     */
    public static final int RIGHT = 2131361810;
    public static final int SELECT = 2131361811;
    /**
     * SELECT is 1811, so 1812 and 1813 are unused before SHOW_ALL at 1814. The three SHOW_ names
     * sort by the letter after the underscore: ALL ('A') comes first, then PATH before PROGRESS
     * because 'A' (65) is lower than 'R' (82) in the second position.
     */
    public static final int SHOW_ALL = 2131361814;
    public static final int SHOW_PATH = 2131361815;
    public static final int SHOW_PROGRESS = 2131361816;
    /**
     * TOP is 1818, and 1817 belongs to no constant. The lowercase top is 2131363180, which is 1362
     * higher. TOP_END (1819) and TOP_START (1820) follow in the same order as the BOTTOM_ names.
     */
    public static final int TOP = 2131361818;
    public static final int TOP_END = 2131361819;
    public static final int TOP_START = 2131361820;
    /**
     * TRIANGLE (1821) is the last all-uppercase name. The lowercase triangle is 2131363203, which
     * is 1382 higher.
     */
    public static final int TRIANGLE = 2131361821;
    /**
     * accelerate (1822) is the first lowercase name and directly follows TRIANGLE (1821). This
     * shows that every uppercase-initial name sorts before every lowercase-initial one: 'T' is 84
     * and 'a' is 97.
     */
    public static final int accelerate = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The numbered accessibility_custom_action_ names sort as text, not as numbers. _0 is 1824, _1
     * is 1825, then _10 through _19 are 1826 to 1835, and _2 only comes at 1836. Adding an index
     * to the value of _0 therefore gives the wrong field: 1824 + 2 is 1826, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    public static final int accessibility_custom_action_10 = 2131361826;
    public static final int accessibility_custom_action_11 = 2131361827;
    public static final int accessibility_custom_action_12 = 2131361828;
    public static final int accessibility_custom_action_13 = 2131361829;
    public static final int accessibility_custom_action_14 = 2131361830;
    public static final int accessibility_custom_action_15 = 2131361831;
    public static final int accessibility_custom_action_16 = 2131361832;
    public static final int accessibility_custom_action_17 = 2131361833;
    public static final int accessibility_custom_action_18 = 2131361834;
    public static final int accessibility_custom_action_19 = 2131361835;
    /**
     * accessibility_custom_action_2 is 1836. It follows _19 (1835) because the text "_19" sorts
     * before "_2": at the second character, '1' (49) is lower than '2' (50).
     */
    public static final int accessibility_custom_action_2 = 2131361836;
    public static final int accessibility_custom_action_20 = 2131361837;
    public static final int accessibility_custom_action_21 = 2131361838;
    public static final int accessibility_custom_action_22 = 2131361839;
    public static final int accessibility_custom_action_23 = 2131361840;
    public static final int accessibility_custom_action_24 = 2131361841;
    public static final int accessibility_custom_action_25 = 2131361842;
    public static final int accessibility_custom_action_26 = 2131361843;
    public static final int accessibility_custom_action_27 = 2131361844;
    public static final int accessibility_custom_action_28 = 2131361845;
    public static final int accessibility_custom_action_29 = 2131361846;
    /**
     * accessibility_custom_action_3 (1847) comes after _29 (1846). Only _30 and _31 lie between _3
     * and _4, because no other two-digit suffix starting with 3 exists here.
     */
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    /**
     * accessibility_custom_action_9 (1855) ends the run. Suffixes 0 to 31 give 32 names on 32
     * consecutive values from 1824 to 1855, with no gap. They are contiguous, but not in
     * numeric-suffix order.
     */
    public static final int accessibility_custom_action_9 = 2131361855;
    /**
     * action0 (1856) sorts before actionDown (1857) because '0' (48) is lower than 'D' (68). The
     * digit names in this class keep coming before letter-suffixed neighbours in the same way.
     */
    public static final int action0 = 2131361856;
    public static final int actionDown = 2131361857;
    public static final int actionDownUp = 2131361858;
    public static final int actionUp = 2131361859;
    /**
     * action_bar (1860) comes after actionUp (1859) because '_' (95) is higher than every
     * uppercase letter. So the camelCase action names all come before the underscore ones.
     */
    public static final int action_bar = 2131361860;
    public static final int action_bar_activity_content = 2131361861;
    public static final int action_bar_container = 2131361862;
    public static final int action_bar_root = 2131361863;
    public static final int action_bar_spinner = 2131361864;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361866;
    public static final int action_container = 2131361867;
    public static final int action_context_bar = 2131361868;
    public static final int action_divider = 2131361869;
    public static final int action_image = 2131361870;
    public static final int action_menu_divider = 2131361871;
    public static final int action_menu_presenter = 2131361872;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    public static final int action_share = 2131361876;
    public static final int action_text = 2131361877;
    /**
     * actions (1878) follows every action_ name. After the shared "action", '_' (95) is lower than
     * 's' (115).
     */
    public static final int actions = 2131361878;
    public static final int activity_chooser_view_content = 2131361879;
    /**
     * The ad_ names run from 1880 to 1895 with no gap and are followed by add at 1896. "ad_" sorts
     * before "add" because '_' (95) is lower than 'd' (100).
     */
    public static final int ad_advertiser = 2131361880;
    public static final int ad_app_icon = 2131361881;
    public static final int ad_bar = 2131361882;
    public static final int ad_body = 2131361883;
    public static final int ad_call_to_action = 2131361884;
    public static final int ad_container = 2131361885;
    public static final int ad_control_button = 2131361886;
    public static final int ad_controls_view = 2131361887;
    public static final int ad_headline = 2131361888;
    public static final int ad_media = 2131361889;
    public static final int ad_notification_view = 2131361890;
    public static final int ad_presenter_view = 2131361891;
    public static final int ad_price = 2131361892;
    public static final int ad_stars = 2131361893;
    public static final int ad_store = 2131361894;
    public static final int ad_view_container = 2131361895;
    public static final int add = 2131361896;
    /**
     * adjust_height is 1898, so 1897 belongs to no constant. adjust_width follows at 1899 because
     * 'h' is lower than 'w'.
     */
    public static final int adjust_height = 2131361898;
    public static final int adjust_width = 2131361899;
    public static final int ads_container = 2131361900;
    /**
     * The al_exo_ names fill 42 consecutive values, from 1901 here to 1942 for al_exo_vr. A
     * maintainer inserting a name into this run would find no free number inside it.
     */
    public static final int al_exo_ad_overlay = 2131361901;
    public static final int al_exo_artwork = 2131361902;
    public static final int al_exo_audio_track = 2131361903;
    public static final int al_exo_basic_controls = 2131361904;
    public static final int al_exo_bottom_bar = 2131361905;
    public static final int al_exo_buffering = 2131361906;
    public static final int al_exo_center_controls = 2131361907;
    public static final int al_exo_content_frame = 2131361908;
    public static final int al_exo_controller = 2131361909;
    public static final int al_exo_controller_placeholder = 2131361910;
    public static final int al_exo_controls_background = 2131361911;
    public static final int al_exo_duration = 2131361912;
    public static final int al_exo_error_message = 2131361913;
    public static final int al_exo_extra_controls = 2131361914;
    public static final int al_exo_extra_controls_scroll_view = 2131361915;
    public static final int al_exo_ffwd = 2131361916;
    public static final int al_exo_ffwd_with_amount = 2131361917;
    public static final int al_exo_fullscreen = 2131361918;
    public static final int al_exo_minimal_controls = 2131361919;
    public static final int al_exo_minimal_fullscreen = 2131361920;
    public static final int al_exo_next = 2131361921;
    public static final int al_exo_overflow_hide = 2131361922;
    public static final int al_exo_overflow_show = 2131361923;
    public static final int al_exo_overlay = 2131361924;
    public static final int al_exo_pause = 2131361925;
    public static final int al_exo_play = 2131361926;
    public static final int al_exo_play_pause = 2131361927;
    public static final int al_exo_playback_speed = 2131361928;
    public static final int al_exo_position = 2131361929;
    public static final int al_exo_prev = 2131361930;
    public static final int al_exo_progress = 2131361931;
    public static final int al_exo_progress_placeholder = 2131361932;
    public static final int al_exo_repeat_toggle = 2131361933;
    public static final int al_exo_rew = 2131361934;
    public static final int al_exo_rew_with_amount = 2131361935;
    public static final int al_exo_settings = 2131361936;
    public static final int al_exo_shuffle = 2131361937;
    public static final int al_exo_shutter = 2131361938;
    public static final int al_exo_subtitle = 2131361939;
    public static final int al_exo_subtitles = 2131361940;
    public static final int al_exo_time = 2131361941;
    public static final int al_exo_vr = 2131361942;
    /**
     * alertTitle (1944) sorts after every al_exo_ name because, after "al", '_' (95) is lower than
     * 'e' (101). The value 1943 between them is unused.
     */
    public static final int alertTitle = 2131361944;
    public static final int aligned = 2131361945;
    /**
     * allStates takes 1947, with 1946 unused. The next two names skip 1948 as well, since
     * alpha_img is 1949.
     */
    public static final int allStates = 2131361947;
    public static final int alpha_img = 2131361949;
    public static final int always = 2131361950;
    public static final int analytics_purposes_switch = 2131361951;
    public static final int analytics_purposes_switch_textview = 2131361952;
    public static final int animateToEnd = 2131361953;
    public static final int animateToStart = 2131361954;
    public static final int antiClockwise = 2131361955;
    public static final int anticipate = 2131361956;
    public static final int app_open_ad_control_button = 2131361957;
    public static final int app_open_ad_control_view = 2131361958;
    public static final int applovin_native_ad_badge_and_title_text_view = 2131361959;
    public static final int applovin_native_ad_content_linear_layout = 2131361960;
    public static final int applovin_native_ad_view_container = 2131361961;
    public static final int applovin_native_advertiser_text_view = 2131361962;
    public static final int applovin_native_badge_text_view = 2131361963;
    public static final int applovin_native_body_text_view = 2131361964;
    public static final int applovin_native_cta_button = 2131361965;
    public static final int applovin_native_guideline = 2131361966;
    public static final int applovin_native_icon_and_text_layout = 2131361967;
    public static final int applovin_native_icon_image_view = 2131361968;
    public static final int applovin_native_icon_view = 2131361969;
    public static final int applovin_native_inner_linear_layout = 2131361970;
    public static final int applovin_native_inner_parent_layout = 2131361971;
    public static final int applovin_native_leader_icon_and_text_layout = 2131361972;
    public static final int applovin_native_media_content_view = 2131361973;
    public static final int applovin_native_options_view = 2131361974;
    public static final int applovin_native_star_rating_view = 2131361975;
    public static final int applovin_native_title_text_view = 2131361976;
    /**
     * asConfigured (1979) follows a run ending at 1976, so 1977 and 1978 belong to no constant.
     */
    public static final int asConfigured = 2131361979;
    public static final int async = 2131361981;
    public static final int auto = 2131361982;
    public static final int autoComplete = 2131361983;
    public static final int autoCompleteToEnd = 2131361984;
    public static final int autoCompleteToStart = 2131361985;
    /**
     * automatic is 1989, so 1986, 1987 and 1988 are skipped after autoCompleteToStart (1985). The
     * autoComplete names come first because 'C' (67) is lower than 'm' (109).
     */
    public static final int automatic = 2131361989;
    public static final int back = 2131361990;
    public static final int back_button = 2131361991;
    public static final int background = 2131361992;
    public static final int banner_ad_view_container = 2131361994;
    public static final int banner_control_button = 2131361995;
    public static final int banner_control_view = 2131361996;
    public static final int banner_label = 2131361997;
    public static final int barrier = 2131361998;
    public static final int baseline = 2131361999;
    /**
     * beginning takes 2001, and 2000 is unused between baseline (1999) and this field.
     */
    public static final int beginning = 2131362001;
    public static final int bestChoice = 2131362002;
    public static final int bg_color_selector = 2131362003;
    public static final int blocking = 2131362006;
    public static final int body = 2131362008;
    /**
     * bottom (2014) comes after body (2008), leaving five values, 2009 through 2013, that no
     * constant uses.
     */
    public static final int bottom = 2131362014;
    public static final int bottom_line = 2131362019;
    public static final int bottom_nar_bar = 2131362020;
    public static final int bounce = 2131362025;
    /**
     * The five browser_actions_ names hold consecutive values 2030 to 2034. The four values 2026
     * to 2029 before them, after bounce (2025), are unused.
     */
    public static final int browser_actions_header_text = 2131362030;
    public static final int browser_actions_menu_item_icon = 2131362031;
    public static final int browser_actions_menu_item_text = 2131362032;
    public static final int browser_actions_menu_items = 2131362033;
    public static final int browser_actions_menu_view = 2131362034;
    public static final int bt_negative = 2131362038;
    public static final int bt_positive = 2131362040;
    /**
     * btnBackShare (2047) and the other btn names with a capital after "btn" all come before
     * btn_align_center (2066), because every uppercase letter is lower than '_'.
     */
    public static final int btnBackShare = 2131362047;
    public static final int btnCancel = 2131362048;
    public static final int btnCheck = 2131362049;
    public static final int btnDone = 2131362051;
    public static final int btnMoreQuotes = 2131362057;
    public static final int btnOk = 2131362058;
    public static final int btnRandom = 2131362059;
    public static final int btnRate = 2131362060;
    public static final int btnShareApp = 2131362061;
    /**
     * The three btn_align_ names sort by the first letter of their last part: center, left, right
     * ('c' < 'l' < 'r'). This gives 2066, 2067 and 2068.
     */
    public static final int btn_align_center = 2131362066;
    public static final int btn_align_left = 2131362067;
    public static final int btn_align_right = 2131362068;
    public static final int btn_all_caps = 2131362069;
    public static final int btn_bold = 2131362071;
    public static final int btn_cancel = 2131362072;
    public static final int btn_commit = 2131362073;
    public static final int btn_custom_color_close = 2131362074;
    public static final int btn_galery = 2131362075;
    public static final int btn_italic = 2131362076;
    public static final int btn_new = 2131362077;
    public static final int btn_picker_color_highlight = 2131362078;
    public static final int btn_picker_color_photo = 2131362079;
    public static final int btn_picker_color_shadow = 2131362080;
    public static final int btn_picker_color_stroke = 2131362081;
    public static final int btn_picker_color_text = 2131362082;
    /**
     * buttonPanel (2105) follows btn_picker_color_text (2082), leaving 22 unused values from 2083
     * to 2104, the longest gap up to this point.
     */
    public static final int buttonPanel = 2131362105;
    public static final int callMeasure = 2131362116;
    public static final int cancel_action = 2131362125;
    public static final int cancel_button = 2131362127;
    public static final int carryVelocity = 2131362130;
    public static final int cb_original = 2131362131;
    public static final int center = 2131362132;
    public static final int chain = 2131362141;
    /**
     * chain2 (2142) directly follows chain (2141) because a name that is a prefix of another
     * always sorts first.
     */
    public static final int chain2 = 2131362142;
    public static final int checkbox = 2131362145;
    public static final int checked = 2131362146;
    public static final int chip = 2131362147;
    /**
     * chip1 to chip3 take 2148 to 2150, right after chip (2147), and chip_group follows at 2151.
     * The digits ('1' is 49) sort before '_' (95).
     */
    public static final int chip1 = 2131362148;
    public static final int chip2 = 2131362149;
    public static final int chip3 = 2131362150;
    public static final int chip_group = 2131362151;
    public static final int chronometer = 2131362152;
    /**
     * circle (2131362153) and CIRCLE (2131361798) are separate fields whose values differ by 355.
     * Swapping one for the other changes which number is compared.
     */
    public static final int circle = 2131362153;
    public static final int circle_center = 2131362154;
    public static final int circular_bubble = 2131362156;
    public static final int clamp = 2131362157;
    public static final int clear_text = 2131362160;
    public static final int clockwise = 2131362164;
    public static final int closest = 2131362166;
    public static final int collapseActionView = 2131362173;
    public static final int colorView = 2131362177;
    public static final int color_indicator = 2131362179;
    public static final int color_picker_view = 2131362180;
    public static final int color_section = 2131362181;
    public static final int confirm_button = 2131362182;
    public static final int constraint = 2131362183;
    public static final int container = 2131362185;
    public static final int content = 2131362187;
    public static final int contentPanel = 2131362188;
    public static final int contiguous = 2131362189;
    public static final int continue_button = 2131362190;
    public static final int continuousVelocity = 2131362191;
    public static final int controls_shadow = 2131362193;
    public static final int controls_view = 2131362194;
    public static final int controls_wrapper = 2131362195;
    public static final int coordinator = 2131362196;
    public static final int cos = 2131362197;
    public static final int counterclockwise = 2131362198;
    /**
     * The cpv_ names fill eight consecutive values, from 2199 to 2206, with no gap.
     */
    public static final int cpv_arrow_right = 2131362199;
    public static final int cpv_color_image_view = 2131362200;
    public static final int cpv_color_panel_new = 2131362201;
    public static final int cpv_color_panel_old = 2131362202;
    public static final int cpv_color_panel_view = 2131362203;
    public static final int cpv_color_picker_view = 2131362204;
    public static final int cpv_hex = 2131362205;
    public static final int cpv_preference_preview_color_panel = 2131362206;
    public static final int cta = 2131362209;
    public static final int cta_parent = 2131362210;
    public static final int currentState = 2131362211;
    public static final int custom = 2131362212;
    public static final int customPanel = 2131362213;
    public static final int cut = 2131362214;
    public static final int dark = 2131362215;
    public static final int date_picker_actions = 2131362216;
    public static final int decelerate = 2131362220;
    public static final int decelerateAndComplete = 2131362221;
    public static final int decor_content_parent = 2131362222;
    public static final int default_activity_button = 2131362223;
    public static final int deltaRelative = 2131362224;
    public static final int design_bottom_sheet = 2131362226;
    public static final int design_menu_item_action_area = 2131362227;
    public static final int design_menu_item_action_area_stub = 2131362228;
    public static final int design_menu_item_text = 2131362229;
    public static final int design_navigation_view = 2131362230;
    public static final int detailImageView = 2131362231;
    public static final int dialog_button = 2131362232;
    public static final int dialog_view = 2131362233;
    /**
     * disableHome is 2236 and disjoint is 2241, so the four values 2237 to 2240 belong to no
     * constant.
     */
    public static final int disableHome = 2131362236;
    public static final int disjoint = 2131362241;
    public static final int divider = 2131362242;
    /**
     * The eight drag names take 2246 to 2253 in letter order of their suffix: Anticlockwise,
     * Clockwise, Down, End, Left, Right, Start, Up.
     */
    public static final int dragAnticlockwise = 2131362246;
    public static final int dragClockwise = 2131362247;
    public static final int dragDown = 2131362248;
    public static final int dragEnd = 2131362249;
    public static final int dragLeft = 2131362250;
    public static final int dragRight = 2131362251;
    public static final int dragStart = 2131362252;
    public static final int dragUp = 2131362253;
    public static final int dropdown_menu = 2131362255;
    /**
     * easeIn (2256) is a prefix of easeInOut (2257), so it comes first. easeOut (2258) follows
     * because 'I' (73) is lower than 'O' (79).
     */
    public static final int easeIn = 2131362256;
    public static final int easeInOut = 2131362257;
    public static final int easeOut = 2131362258;
    public static final int east = 2131362259;
    public static final int editText = 2131362260;
    public static final int edit_query = 2131362261;
    public static final int edtQuotes = 2131362263;
    public static final int edt_link = 2131362264;
    public static final int elastic = 2131362265;
    public static final int email_report_tv = 2131362266;
    public static final int end = 2131362270;
    public static final int endToStart = 2131362273;
    public static final int end_padder = 2131362274;
    public static final int et_text_editor = 2131362279;
    public static final int exo_check = 2131362282;
    public static final int exo_icon = 2131362283;
    public static final int exo_main_text = 2131362284;
    public static final int exo_settings_listview = 2131362285;
    public static final int exo_sub_text = 2131362286;
    public static final int exo_text = 2131362287;
    public static final int exo_track_selection_view = 2131362288;
    public static final int expand_activities_button = 2131362289;
    public static final int expanded_menu = 2131362290;
    public static final int facebook = 2131362291;
    public static final int fade = 2131362292;
    public static final int fill = 2131362296;
    public static final int filled = 2131362299;
    /**
     * first_image (2314) follows filled (2299), leaving 14 unused values from 2300 to 2313.
     */
    public static final int first_image = 2131362314;
    public static final int fit = 2131362315;
    public static final int fixed = 2131362321;
    public static final int fixed_height = 2131362322;
    public static final int fixed_width = 2131362323;
    /**
     * fl_1, fl_2 and fl_3 take 2324 to 2326 and sort before fl_ad_place_holder (2327), because
     * digits are lower than lowercase letters.
     */
    public static final int fl_1 = 2131362324;
    public static final int fl_2 = 2131362325;
    public static final int fl_3 = 2131362326;
    public static final int fl_ad_place_holder = 2131362327;
    public static final int fl_fragment = 2131362328;
    public static final int fl_img_sticker = 2131362329;
    public static final int fl_layout = 2131362330;
    /**
     * fl_template is 2332, so 2331 after fl_layout (2330) is unused.
     */
    public static final int fl_template = 2131362332;
    /**
     * fl_template1 to fl_template3 (2333 to 2335) come before fl_template_bg (2336) because '1'
     * (49) is lower than '_' (95).
     */
    public static final int fl_template1 = 2131362333;
    public static final int fl_template2 = 2131362334;
    public static final int fl_template3 = 2131362335;
    public static final int fl_template_bg = 2131362336;
    public static final int fl_text_sticker = 2131362337;
    public static final int fl_wrapper = 2131362338;
    public static final int flip = 2131362342;
    public static final int floating = 2131362343;
    public static final int fm_container = 2131362345;
    public static final int folder_list = 2131362346;
    public static final int font_name = 2131362347;
    public static final int font_section = 2131362348;
    public static final int forever = 2131362350;
    public static final int fragment_container = 2131362351;
    public static final int fragment_container_view_tag = 2131362352;
    /**
     * frameLayout (2354) is a prefix of frameLayoutEditMai (2355), so it sorts first and takes the
     * lower value.
     */
    public static final int frameLayout = 2131362354;
    public static final int frameLayoutEditMai = 2131362355;
    /**
     * frmBorder (2357) and frmBorder_highlight (2358) are adjacent. The shorter name sorts first,
     * as it is a prefix of the longer one.
     */
    public static final int frmBorder = 2131362357;
    public static final int frmBorder_highlight = 2131362358;
    public static final int frost = 2131362359;
    public static final int ghost_view = 2131362363;
    public static final int ghost_view_holder = 2131362364;
    public static final int glide_custom_view_target_tag = 2131362370;
    public static final int gone = 2131362372;
    public static final int gpu_image = 2131362374;
    public static final int gridView = 2131362379;
    public static final int group_divider = 2131362382;
    public static final int guideline = 2131362388;
    public static final int hardware = 2131362389;
    public static final int header_title = 2131362393;
    public static final int headline = 2131362395;
    public static final int home = 2131362401;
    public static final int homeAsUp = 2131362402;
    public static final int honorRequest = 2131362403;
    public static final int horizontal = 2131362404;
    public static final int horizontal_only = 2131362406;
    public static final int icon = 2131362407;
    public static final int icon_frame = 2131362410;
    public static final int icon_group = 2131362411;
    public static final int icon_only = 2131362412;
    public static final int ifRoom = 2131362414;
    public static final int ignore = 2131362415;
    public static final int ignoreRequest = 2131362416;
    /**
     * The im_ names fill 16 consecutive values from 2417 to 2432. They all sort before image
     * (2433) because '_' (95) is lower than 'a' (97).
     */
    public static final int im_facebook = 2131362417;
    public static final int im_fire = 2131362418;
    public static final int im_high = 2131362419;
    public static final int im_instagram = 2131362420;
    public static final int im_medium = 2131362421;
    public static final int im_new_perview = 2131362422;
    public static final int im_quote_back = 2131362423;
    public static final int im_save = 2131362424;
    public static final int im_share = 2131362425;
    public static final int im_slelector = 2131362426;
    public static final int im_slelector2 = 2131362427;
    public static final int im_standard = 2131362428;
    public static final int im_sticker = 2131362429;
    public static final int im_sticker_vip = 2131362430;
    public static final int im_template_bg = 2131362431;
    public static final int im_whatsapp = 2131362432;
    public static final int image = 2131362433;
    /**
     * imageView (2436) sorts before image_edit_topbar (2443) because 'V' (86) is lower than '_'
     * (95). The six values 2437 to 2442 between them are unused.
     */
    public static final int imageView = 2131362436;
    public static final int image_edit_topbar = 2131362443;
    public static final int image_preview = 2131362445;
    public static final int image_view = 2131362447;
    public static final int image_view_crop = 2131362449;
    public static final int image_view_logo = 2131362450;
    public static final int image_view_state_aspect_ratio = 2131362451;
    public static final int image_view_state_rotate = 2131362452;
    public static final int image_view_state_scale = 2131362453;
    /**
     * The four imgPhotoEditor names take 2454 to 2457: the bare prefix first, then Close, Image
     * and Zoom in letter order.
     */
    public static final int imgPhotoEditor = 2131362454;
    public static final int imgPhotoEditorClose = 2131362455;
    public static final int imgPhotoEditorImage = 2131362456;
    public static final int imgPhotoEditorZoom = 2131362457;
    /**
     * img_close_intro (2469) follows imgPhotoEditorZoom (2457), skipping 11 values from 2458 to
     * 2468.
     */
    public static final int img_close_intro = 2131362469;
    public static final int img_close_no_enough = 2131362470;
    public static final int img_empty_link = 2131362475;
    public static final int img_final = 2131362477;
    public static final int img_final_card = 2131362478;
    public static final int img_heart = 2131362479;
    public static final int img_intro_3 = 2131362480;
    public static final int img_logo = 2131362481;
    public static final int img_phtos = 2131362484;
    public static final int img_preview = 2131362485;
    public static final int img_vip_type = 2131362488;
    public static final int imggriddy = 2131362490;
    public static final int immediateStop = 2131362491;
    public static final int included = 2131362492;
    public static final int indicator_arrow = 2131362494;
    public static final int indicator_container = 2131362495;
    public static final int info = 2131362496;
    public static final int insta = 2131362500;
    public static final int interstitial_control_button = 2131362501;
    public static final int interstitial_control_view = 2131362502;
    public static final int invisible = 2131362503;
    public static final int inward = 2131362504;
    public static final int isb_progress = 2131362505;
    public static final int italic = 2131362506;
    public static final int item_touch_helper_previous_elevation = 2131362508;
    /**
     * ivEditor through ivStar (2509 to 2514) sort before iv_background (2515) because every
     * uppercase letter is lower than '_'.
     */
    public static final int ivEditor = 2131362509;
    public static final int ivIcon = 2131362510;
    public static final int ivImage = 2131362511;
    public static final int ivPicture = 2131362512;
    public static final int ivPlay = 2131362513;
    public static final int ivStar = 2131362514;
    public static final int iv_background = 2131362515;
    public static final int iv_photo = 2131362519;
    public static final int iv_photo2 = 2131362520;
    public static final int iv_play_back = 2131362521;
    public static final int iv_play_fast = 2131362522;
    public static final int iv_play_video = 2131362523;
    public static final int iv_tab_icon = 2131362525;
    public static final int iv_text_done = 2131362526;
    public static final int iv_thumbnail = 2131362527;
    public static final int iv_vip = 2131362528;
    public static final int jumpToEnd = 2131362529;
    public static final int jumpToStart = 2131362530;
    public static final int labelGroup = 2131362532;
    public static final int labeled = 2131362533;
    public static final int large = 2131362534;
    public static final int largeLabel = 2131362535;
    /**
     * layout (2544) follows largeLabel (2535), skipping eight values from 2536 to 2543.
     */
    public static final int layout = 2131362544;
    public static final int layout_aspect_ratio = 2131362549;
    public static final int layout_rotate_wheel = 2131362551;
    public static final int layout_scale_wheel = 2131362552;
    public static final int learn_more_button = 2131362553;
    public static final int left = 2131362554;
    public static final int leftToRight = 2131362559;
    public static final int light = 2131362564;
    public static final int line1 = 2131362566;
    public static final int line3 = 2131362567;
    public static final int linear = 2131362570;
    public static final int linearAds = 2131362571;
    public static final int listMode = 2131362572;
    public static final int listView = 2131362574;
    public static final int list_item = 2131362575;
    public static final int ll_2 = 2131362578;
    public static final int ll_empty = 2131362587;
    public static final int ll_play_menu = 2131362589;
    public static final int ll_root = 2131362591;
    public static final int ll_seekbar_container = 2131362593;
    public static final int ll_tap = 2131362597;
    public static final int ll_vip_type = 2131362598;
    public static final int loading = 2131362599;
    public static final int lottie = 2131362601;
    public static final int lottieView = 2131362602;
    public static final int lottie_layer_name = 2131362603;
    /**
     * ly_ConstraintLayout (2604) sorts before ly_bottom_editor (2605) because 'C' (67) is lower
     * than 'b' (98).
     */
    public static final int ly_ConstraintLayout = 2131362604;
    public static final int ly_bottom_editor = 2131362605;
    public static final int ly_enter_editor = 2131362606;
    public static final int ly_high = 2131362607;
    public static final int ly_medium = 2131362608;
    public static final int ly_quote = 2131362609;
    public static final int ly_standard = 2131362610;
    public static final int magical = 2131362613;
    public static final int main_container = 2131362615;
    public static final int masked = 2131362620;
    public static final int match_constraint = 2131362621;
    public static final int match_parent = 2131362623;
    /**
     * The material_ names fill 19 consecutive values, from 2624 to 2642.
     */
    public static final int material_clock_display = 2131362624;
    public static final int material_clock_face = 2131362625;
    public static final int material_clock_hand = 2131362626;
    public static final int material_clock_period_am_button = 2131362627;
    public static final int material_clock_period_pm_button = 2131362628;
    public static final int material_clock_period_toggle = 2131362629;
    public static final int material_hour_text_input = 2131362630;
    public static final int material_hour_tv = 2131362631;
    public static final int material_label = 2131362632;
    public static final int material_minute_text_input = 2131362633;
    public static final int material_minute_tv = 2131362634;
    public static final int material_textinput_timepicker = 2131362635;
    public static final int material_timepicker_cancel_button = 2131362636;
    public static final int material_timepicker_container = 2131362637;
    public static final int material_timepicker_edit_text = 2131362638;
    public static final int material_timepicker_mode_button = 2131362639;
    public static final int material_timepicker_ok_button = 2131362640;
    public static final int material_timepicker_view = 2131362641;
    public static final int material_value_index = 2131362642;
    public static final int media_actions = 2131362643;
    public static final int media_view = 2131362644;
    public static final int menu_background = 2131362645;
    public static final int menu_close = 2131362646;
    public static final int menu_crop = 2131362647;
    public static final int menu_loader = 2131362648;
    public static final int menu_preview = 2131362649;
    public static final int menu_save = 2131362650;
    public static final int menu_sticker = 2131362651;
    public static final int menu_text = 2131362652;
    public static final int message = 2131362653;
    public static final int message_textview = 2131362654;
    public static final int middle = 2131362655;
    public static final int mini = 2131362656;
    public static final int mirror = 2131362657;
    public static final int monospace = 2131362658;
    /**
     * month_grid is 2659 and month_navigation_bar is 2661, so 2660 belongs to no constant.
     */
    public static final int month_grid = 2131362659;
    public static final int month_navigation_bar = 2131362661;
    public static final int month_navigation_fragment_toggle = 2131362662;
    public static final int month_navigation_next = 2131362663;
    public static final int month_navigation_previous = 2131362664;
    public static final int month_title = 2131362665;
    public static final int motion_base = 2131362666;
    public static final int mrec_ad_view_container = 2131362669;
    public static final int mrec_control_button = 2131362670;
    public static final int mrec_control_view = 2131362671;
    /**
     * The mtrl_ names fill 23 consecutive values, from 2683 to 2705. They follow mrec_control_view
     * (2671) after 11 unused values, 2672 to 2682.
     */
    public static final int mtrl_anchor_parent = 2131362683;
    public static final int mtrl_calendar_day_selector_frame = 2131362684;
    public static final int mtrl_calendar_days_of_week = 2131362685;
    public static final int mtrl_calendar_frame = 2131362686;
    public static final int mtrl_calendar_main_pane = 2131362687;
    public static final int mtrl_calendar_months = 2131362688;
    public static final int mtrl_calendar_selection_frame = 2131362689;
    public static final int mtrl_calendar_text_input_frame = 2131362690;
    public static final int mtrl_calendar_year_selector_frame = 2131362691;
    public static final int mtrl_card_checked_layer_id = 2131362692;
    public static final int mtrl_child_content_container = 2131362693;
    public static final int mtrl_internal_children_alpha_tag = 2131362694;
    public static final int mtrl_motion_snapshot_view = 2131362695;
    public static final int mtrl_picker_fullscreen = 2131362696;
    public static final int mtrl_picker_header = 2131362697;
    public static final int mtrl_picker_header_selection_text = 2131362698;
    public static final int mtrl_picker_header_title_and_selection = 2131362699;
    public static final int mtrl_picker_header_toggle = 2131362700;
    public static final int mtrl_picker_text_input_date = 2131362701;
    public static final int mtrl_picker_text_input_range_end = 2131362702;
    public static final int mtrl_picker_text_input_range_start = 2131362703;
    public static final int mtrl_picker_title_text = 2131362704;
    public static final int mtrl_view_tag_bottom_padding = 2131362705;
    public static final int multiply = 2131362706;
    public static final int music_seek_bar = 2131362708;
    public static final int native_ad_view = 2131362710;
    public static final int native_ad_view_container = 2131362711;
    public static final int native_control_button = 2131362712;
    public static final int native_control_view = 2131362713;
    public static final int navigation_header_container = 2131362715;
    /**
     * never (2717) is a prefix of neverCompleteToEnd (2718) and neverCompleteToStart (2719), so it
     * comes first. The two longer names then split at 'E' and 'S'.
     */
    public static final int never = 2131362717;
    public static final int neverCompleteToEnd = 2131362718;
    public static final int neverCompleteToStart = 2131362719;
    public static final int new_color_panel = 2131362720;
    /**
     * noState (2723) sorts before none (2724) because 'S' (83) is lower than 'n' (110).
     */
    public static final int noState = 2131362723;
    public static final int none = 2131362724;
    public static final int normal = 2131362725;
    public static final int north = 2131362726;
    public static final int notification_background = 2131362727;
    public static final int notification_main_column = 2131362728;
    public static final int notification_main_column_container = 2131362729;
    public static final int off = 2131362731;
    public static final int old_color_panel = 2131362737;
    public static final int on = 2131362738;
    public static final int outline = 2131362741;
    public static final int outward = 2131362743;
    public static final int oval = 2131362744;
    public static final int overshoot = 2131362746;
    public static final int packed = 2131362747;
    public static final int parallax = 2131362748;
    public static final int parent = 2131362749;
    public static final int parentPanel = 2131362750;
    public static final int parentRelative = 2131362751;
    public static final int parent_matrix = 2131362752;
    public static final int partner_links_textview = 2131362753;
    public static final int partners_content_view = 2131362754;
    public static final int password_toggle = 2131362755;
    public static final int path = 2131362756;
    public static final int pathRelative = 2131362757;
    public static final int percent = 2131362760;
    public static final int personalized_advertising_switch = 2131362761;
    public static final int personalized_advertising_switch_textview = 2131362762;
    public static final int pin = 2131362766;
    public static final int position = 2131362768;
    public static final int postLayout = 2131362770;
    public static final int preset = 2131362771;
    public static final int preview = 2131362772;
    public static final int preview_image = 2131362773;
    public static final int primary = 2131362776;
    public static final int privacy_policy_switch = 2131362778;
    public static final int privacy_policy_switch_textview = 2131362779;
    public static final int progress = 2131362782;
    public static final int progress_circular = 2131362783;
    public static final int progress_circular_loading = 2131362784;
    public static final int progress_horizontal = 2131362785;
    public static final int progress_text_bar = 2131362787;
    /**
     * The ps_ names fill 16 consecutive values, from 2789 to 2804.
     */
    public static final int ps_complete_select = 2131362789;
    public static final int ps_iv_arrow = 2131362790;
    public static final int ps_iv_delete = 2131362791;
    public static final int ps_iv_left_back = 2131362792;
    public static final int ps_rl_album_bg = 2131362793;
    public static final int ps_rl_album_click = 2131362794;
    public static final int ps_tv_cancel = 2131362795;
    public static final int ps_tv_complete = 2131362796;
    public static final int ps_tv_editor = 2131362797;
    public static final int ps_tv_photo = 2131362798;
    public static final int ps_tv_preview = 2131362799;
    public static final int ps_tv_select_num = 2131362800;
    public static final int ps_tv_selected = 2131362801;
    public static final int ps_tv_selected_word = 2131362802;
    public static final int ps_tv_title = 2131362803;
    public static final int ps_tv_video = 2131362804;
    public static final int radio = 2131362807;
    public static final int rating_bar = 2131362809;
    public static final int rectangle = 2131362817;
    public static final int rectangles = 2131362818;
    public static final int recycler = 2131362821;
    /**
     * recyclerQuotes (2826) sorts before recycler_color_highlight (2844) because 'Q' (81) is lower
     * than '_' (95). The 17 values from 2827 to 2843 are unused.
     */
    public static final int recyclerQuotes = 2131362826;
    public static final int recycler_color_highlight = 2131362844;
    public static final int recycler_color_photo = 2131362845;
    public static final int recycler_color_stroke = 2131362846;
    public static final int recycler_color_text = 2131362847;
    public static final int recycler_font = 2131362849;
    public static final int recycler_quotes = 2131362851;
    public static final int recycler_view = 2131362853;
    public static final int regular = 2131362854;
    public static final int relativeLayout = 2131362856;
    public static final int relativeShare = 2131362857;
    public static final int repeat = 2131362858;
    public static final int report_ad_button = 2131362859;
    public static final int restart = 2131362863;
    public static final int reverse = 2131362868;
    public static final int reverseSawtooth = 2131362869;
    public static final int rewarded_control_button = 2131362870;
    public static final int rewarded_control_view = 2131362871;
    public static final int rewarded_interstitial_control_button = 2131362872;
    public static final int rewarded_interstitial_control_view = 2131362873;
    /**
     * right (2874) and RIGHT (1810) differ by 1064. rightToLeft then comes at 2881, after 'T' (84)
     * is compared with later characters of the other names.
     */
    public static final int right = 2131362874;
    public static final int rightToLeft = 2131362881;
    public static final int right_icon = 2131362884;
    public static final int right_side = 2131362885;
    /**
     * rl_ConstraintLayout (2889) comes before rl_bottom (2892) because 'C' (67) is lower than 'b'
     * (98).
     */
    public static final int rl_ConstraintLayout = 2131362889;
    public static final int rl_bottom = 2131362892;
    public static final int rl_cartoon = 2131362893;
    public static final int rl_color_photo = 2131362895;
    public static final int rl_container = 2131362896;
    public static final int rl_filter_overlay = 2131362901;
    public static final int rl_home_item = 2131362902;
    public static final int rl_intro_3 = 2131362903;
    public static final int rl_item = 2131362904;
    public static final int rl_photo_tool = 2131362908;
    public static final int rl_popup = 2131362910;
    public static final int rl_popup_bg = 2131362911;
    public static final int rl_preview = 2131362912;
    public static final int rl_text_tool = 2131362918;
    public static final int rl_thumbnail = 2131362919;
    public static final int rl_title = 2131362920;
    public static final int rl_title_bar = 2131362921;
    public static final int rl_xycenter = 2131362923;
    public static final int root = 2131362924;
    public static final int rootView = 2131362925;
    public static final int rootViewBg = 2131362926;
    public static final int rotate_scroll_wheel = 2131362929;
    public static final int roubdRect1 = 2131362930;
    public static final int round_group = 2131362931;
    public static final int rounded = 2131362932;
    public static final int rounded_rectangle = 2131362933;
    public static final int row_index_key = 2131362934;
    public static final int row_two = 2131362935;
    public static final int rtv_msg_tip = 2131362936;
    /**
     * rv_Cartoon_filters (2937) comes before rv_font (2939) because uppercase 'C' is lower than
     * every lowercase letter.
     */
    public static final int rv_Cartoon_filters = 2131362937;
    public static final int rv_font = 2131362939;
    public static final int rv_history_link = 2131362940;
    public static final int rv_menu_filters = 2131362941;
    public static final int rv_vip_config = 2131362942;
    public static final int sans = 2131362943;
    public static final int save = 2131362944;
    public static final int save_non_transition_alpha = 2131362948;
    public static final int save_overlay_view = 2131362949;
    public static final int sawtooth = 2131362951;
    public static final int sbLetterSpacing = 2131362953;
    public static final int sbLineHeight = 2131362954;
    public static final int sbPadding = 2131362955;
    public static final int sbRadius = 2131362956;
    public static final int sbTranparencyHighlight = 2131362957;
    public static final int sbTranparencyText = 2131362958;
    /**
     * sb_Dy_shadow (2959) comes before sb_dRadius_shadow (2961) because 'D' (68) is lower than 'd'
     * (100). The value 2960 belongs to no constant.
     */
    public static final int sb_Dy_shadow = 2131362959;
    public static final int sb_dRadius_shadow = 2131362961;
    public static final int sb_stroke_width = 2131362962;
    public static final int scale = 2131362963;
    public static final int scaleRatingBar = 2131362964;
    public static final int scale_scroll_wheel = 2131362965;
    public static final int screen = 2131362966;
    public static final int scrollIndicatorDown = 2131362968;
    public static final int scrollIndicatorUp = 2131362969;
    public static final int scrollView = 2131362970;
    public static final int scroll_view = 2131362971;
    public static final int scrollable = 2131362972;
    public static final int search_badge = 2131362976;
    public static final int search_bar = 2131362977;
    public static final int search_button = 2131362978;
    public static final int search_close_btn = 2131362979;
    public static final int search_edit_frame = 2131362980;
    public static final int search_go_btn = 2131362981;
    public static final int search_mag_icon = 2131362982;
    public static final int search_plate = 2131362983;
    public static final int search_src_text = 2131362984;
    public static final int search_voice_btn = 2131362985;
    public static final int secondary = 2131362986;
    /**
     * seebar_text_size (2987) comes before seekbar (2990) because, after "see", 'b' (98) is lower
     * than 'k' (107).
     */
    public static final int seebar_text_size = 2131362987;
    public static final int seekbar = 2131362990;
    public static final int seekbar_container = 2131362993;
    public static final int seekbar_photo_transparency = 2131362997;
    public static final int seekbar_rotate = 2131362998;
    public static final int seekbar_value = 2131363003;
    public static final int select_click_area = 2131363004;
    public static final int select_dialog_listview = 2131363005;
    public static final int selected = 2131363008;
    public static final int selection_type = 2131363011;
    public static final int serif = 2131363012;
    public static final int shades_divider = 2131363016;
    public static final int shades_layout = 2131363017;
    public static final int share = 2131363019;
    public static final int share_grid_view = 2131363020;
    public static final int share_imageView = 2131363021;
    public static final int sharedValueSet = 2131363022;
    public static final int sharedValueUnset = 2131363023;
    public static final int shortcut = 2131363024;
    public static final int showCustom = 2131363025;
    public static final int showHome = 2131363026;
    public static final int showTitle = 2131363027;
    public static final int show_mrec_button = 2131363029;
    public static final int show_native_button = 2131363030;
    public static final int sin = 2131363032;
    public static final int skipped = 2131363034;
    public static final int slide = 2131363035;
    public static final int smallLabel = 2131363036;
    public static final int snackbar_action = 2131363040;
    public static final int snackbar_text = 2131363041;
    public static final int software = 2131363044;
    public static final int south = 2131363046;
    public static final int spacer = 2131363047;
    public static final int special_effects_controller_view_tag = 2131363048;
    public static final int spherical_gl_surface_view = 2131363049;
    public static final int spinner = 2131363050;
    public static final int spline = 2131363051;
    public static final int split_action_bar = 2131363052;
    public static final int spread = 2131363053;
    public static final int spread_inside = 2131363054;
    public static final int spring = 2131363055;
    public static final int square = 2131363056;
    public static final int src_atop = 2131363057;
    public static final int src_in = 2131363058;
    public static final int src_over = 2131363059;
    public static final int standard = 2131363061;
    /**
     * star_1 to star_5 take the five consecutive values 3062 to 3066. Here the numeric suffix and
     * the value do rise together, because every suffix is a single digit.
     */
    public static final int star_1 = 2131363062;
    public static final int star_2 = 2131363063;
    public static final int star_3 = 2131363064;
    public static final int star_4 = 2131363065;
    public static final int star_5 = 2131363066;
    /**
     * start (3067) is followed by startHorizontal (3068), startToEnd (3070) and startVertical
     * (3071). The order follows 'H' < 'T' < 'V', and 3069 is unused.
     */
    public static final int start = 2131363067;
    public static final int startHorizontal = 2131363068;
    public static final int startToEnd = 2131363070;
    public static final int startVertical = 2131363071;
    public static final int state_aspect_ratio = 2131363072;
    public static final int state_rotate = 2131363073;
    public static final int state_scale = 2131363074;
    public static final int staticLayout = 2131363075;
    public static final int staticPostLayout = 2131363076;
    public static final int status_bar_latest_event_content = 2131363077;
    public static final int status_textview = 2131363078;
    public static final int stop = 2131363083;
    public static final int stretch = 2131363084;
    public static final int submenuarrow = 2131363086;
    public static final int submit_area = 2131363087;
    public static final int support_container = 2131363089;
    public static final int surface_view = 2131363090;
    public static final int switchWidget = 2131363092;
    public static final int tabMode = 2131363096;
    public static final int tab_home = 2131363097;
    public static final int tab_stickers = 2131363100;
    public static final int tablayoutTextTools = 2131363101;
    public static final int tablayoutTextTools_story = 2131363102;
    public static final int tabs = 2131363103;
    /**
     * The tag_ names fill 13 consecutive values, from 3104 to 3116.
     */
    public static final int tag_accessibility_actions = 2131363104;
    public static final int tag_accessibility_clickable_spans = 2131363105;
    public static final int tag_accessibility_heading = 2131363106;
    public static final int tag_accessibility_pane_title = 2131363107;
    public static final int tag_on_apply_window_listener = 2131363108;
    public static final int tag_on_receive_content_listener = 2131363109;
    public static final int tag_on_receive_content_mime_types = 2131363110;
    public static final int tag_screen_reader_focusable = 2131363111;
    public static final int tag_state_description = 2131363112;
    public static final int tag_transition_group = 2131363113;
    public static final int tag_unhandled_key_event_manager = 2131363114;
    public static final int tag_unhandled_key_listeners = 2131363115;
    public static final int tag_window_insets_animation_callback = 2131363116;
    public static final int tb_close = 2131363117;
    public static final int tb_done = 2131363118;
    public static final int tb_filter = 2131363119;
    public static final int tb_title = 2131363120;
    public static final int tertiary = 2131363125;
    /**
     * The four test_ names take 3126 to 3129. checkbox comes before radiobutton, and android
     * before app ('n' < 'p').
     */
    public static final int test_checkbox_android_button_tint = 2131363126;
    public static final int test_checkbox_app_button_tint = 2131363127;
    public static final int test_radiobutton_android_button_tint = 2131363128;
    public static final int test_radiobutton_app_button_tint = 2131363129;
    public static final int text = 2131363130;
    public static final int text2 = 2131363132;
    public static final int textSpacerNoButtons = 2131363135;
    public static final int textSpacerNoTitle = 2131363136;
    public static final int textView = 2131363139;
    public static final int text_align_img = 2131363140;
    public static final int text_color_img = 2131363141;
    public static final int text_font_recycleView = 2131363142;
    public static final int text_img = 2131363143;
    public static final int text_input_end_icon = 2131363144;
    public static final int text_input_error_icon = 2131363145;
    public static final int text_input_start_icon = 2131363146;
    public static final int text_line_img = 2131363147;
    public static final int text_size_img = 2131363148;
    public static final int text_tool_bottom_container = 2131363149;
    public static final int text_tool_bottom_container_story = 2131363150;
    public static final int text_view_crop = 2131363151;
    public static final int text_view_rotate = 2131363152;
    public static final int text_view_scale = 2131363153;
    public static final int textinput_counter = 2131363154;
    public static final int textinput_error = 2131363155;
    public static final int textinput_helper_text = 2131363156;
    public static final int textinput_placeholder = 2131363157;
    public static final int textinput_prefix_text = 2131363158;
    public static final int textinput_suffix_text = 2131363159;
    public static final int texture_view = 2131363160;
    public static final int third_line = 2131363162;
    public static final int time = 2131363164;
    public static final int title = 2131363168;
    public static final int titleDividerNoCustom = 2131363169;
    public static final int title_bar = 2131363170;
    public static final int title_bar_line = 2131363171;
    public static final int title_template = 2131363172;
    public static final int title_textview = 2131363173;
    /**
     * toolBar (3175) and toolbar (3176) differ only in the case of one letter, so they are
     * separate fields. 'B' (66) is lower than 'b' (98), so toolBar sorts first.
     */
    public static final int toolBar = 2131363175;
    public static final int toolbar = 2131363176;
    public static final int toolbar1 = 2131363177;
    public static final int toolbarMoreQuotes = 2131363178;
    public static final int toolbar_title = 2131363179;
    /**
     * top (2131363180) and TOP (2131361818) differ by 1362. This is the widest gap among the
     * case-paired names.
     */
    public static final int top = 2131363180;
    public static final int topPanel = 2131363181;
    public static final int top_bottom = 2131363182;
    public static final int top_line = 2131363183;
    public static final int top_status_bar = 2131363184;
    public static final int touch_outside = 2131363187;
    public static final int transition_current_scene = 2131363194;
    public static final int transition_layout_save = 2131363195;
    public static final int transition_position = 2131363196;
    public static final int transition_scene_layoutid_cache = 2131363197;
    public static final int transition_transform = 2131363198;
    public static final int transparency_layout = 2131363199;
    public static final int transparency_seekbar = 2131363200;
    public static final int transparency_text = 2131363201;
    public static final int transparency_title = 2131363202;
    public static final int triangle = 2131363203;
    /**
     * tvAppName through tvTransparency (3204 to 3215) all come before tv_audio_name (3217) because
     * every uppercase letter is lower than '_'.
     */
    public static final int tvAppName = 2131363204;
    public static final int tvCamera = 2131363205;
    public static final int tvCheck = 2131363206;
    public static final int tvLetter = 2131363207;
    public static final int tvPhotoEditorText = 2131363209;
    public static final int tvQuote = 2131363210;
    public static final int tvRadius = 2131363211;
    public static final int tvTitle = 2131363214;
    public static final int tvTransparency = 2131363215;
    public static final int tv_audio_name = 2131363217;
    public static final int tv_back_home = 2131363218;
    public static final int tv_cancel = 2131363220;
    public static final int tv_check = 2131363221;
    public static final int tv_confirm_exchange = 2131363223;
    public static final int tv_content = 2131363224;
    public static final int tv_current_data_time = 2131363227;
    public static final int tv_current_time = 2131363228;
    public static final int tv_data_empty = 2131363229;
    public static final int tv_dialog_cancel = 2131363230;
    public static final int tv_done = 2131363231;
    public static final int tv_duration = 2131363232;
    public static final int tv_empty_link = 2131363234;
    public static final int tv_folder_name = 2131363236;
    public static final int tv_font_name = 2131363237;
    public static final int tv_heart = 2131363238;
    public static final int tv_high = 2131363239;
    public static final int tv_intro_2 = 2131363240;
    public static final int tv_later = 2131363241;
    public static final int tv_link_item = 2131363242;
    public static final int tv_media_tag = 2131363243;
    public static final int tv_medium = 2131363244;
    public static final int tv_name = 2131363247;
    public static final int tv_reed = 2131363248;
    public static final int tv_save_draft = 2131363249;
    public static final int tv_select_tag = 2131363252;
    public static final int tv_show = 2131363253;
    public static final int tv_standard = 2131363254;
    public static final int tv_submit = 2131363255;
    public static final int tv_tab_title = 2131363256;
    public static final int tv_total_duration = 2131363259;
    public static final int txt_font_demo = 2131363261;
    /**
     * ucrop (3272) follows txt_font_demo (3261), leaving 10 unused values from 3262 to 3271.
     */
    public static final int ucrop = 2131363272;
    public static final int ucrop_frame = 2131363273;
    public static final int ucrop_photobox = 2131363274;
    public static final int unchecked = 2131363275;
    public static final int understand_and_confirm_button = 2131363276;
    public static final int uniform = 2131363277;
    public static final int unlabeled = 2131363278;
    public static final int up = 2131363279;
    public static final int useLogo = 2131363280;
    public static final int v_background = 2131363281;
    public static final int vertical = 2131363283;
    public static final int vertical_only = 2131363284;
    public static final int videoView = 2131363286;
    public static final int video_decoder_gl_surface_view = 2131363288;
    public static final int video_line = 2131363289;
    public static final int video_view = 2131363290;
    public static final int viewBorder = 2131363291;
    public static final int view_image = 2131363293;
    /**
     * view_indicator_1 to view_indicator_3 take 3294 to 3296 in suffix order, since every suffix
     * is a single digit.
     */
    public static final int view_indicator_1 = 2131363294;
    public static final int view_indicator_2 = 2131363295;
    public static final int view_indicator_3 = 2131363296;
    public static final int view_offset_helper = 2131363297;
    public static final int view_overlay = 2131363298;
    public static final int view_pager_intro = 2131363299;
    public static final int view_pager_two = 2131363300;
    public static final int view_placeholder = 2131363301;
    public static final int view_transition = 2131363303;
    public static final int view_tree_lifecycle_owner = 2131363304;
    public static final int view_tree_saved_state_registry_owner = 2131363305;
    public static final int view_tree_view_model_store_owner = 2131363306;
    public static final int viewpagerTextTools_story = 2131363307;
    public static final int viewpager_homes = 2131363308;
    public static final int viewpager_stickers = 2131363309;
    public static final int visible = 2131363311;
    public static final int visible_removing_fragment_view_tag = 2131363312;
    /**
     * west (3314) follows visible_removing_fragment_view_tag (3312), so 3313 belongs to no
     * constant.
     */
    public static final int west = 2131363314;
    public static final int wg_background_menu = 2131363315;
    public static final int wg_flt_loading = 2131363316;
    public static final int wg_loading = 2131363317;
    public static final int wg_text_edit = 2131363318;
    public static final int whatsup = 2131363319;
    public static final int when_playing = 2131363320;
    public static final int wide = 2131363321;
    public static final int withText = 2131363322;
    public static final int withinBounds = 2131363323;
    public static final int wrap = 2131363324;
    public static final int wrap_content = 2131363325;
    public static final int wrap_content_constrained = 2131363326;
    public static final int wrapper_controls = 2131363327;
    public static final int wrapper_reset_rotate = 2131363328;
    public static final int wrapper_rotate_by_angle = 2131363329;
    public static final int wrapper_states = 2131363330;
    public static final int x_left = 2131363331;
    public static final int x_right = 2131363332;
    /**
     * zero_corner_chip is 3334, so 3333 after x_right (3332) is unused.
     */
    public static final int zero_corner_chip = 2131363334;
    /**
     * zoom holds the largest value. The 993 constants span 2131361793 to 2131363335, a range of
     * 1543 numbers, so a range check between BLOCK and zoom would also accept the 550 numbers that
     * belong to no name. The top value leaves 16120312 below Integer.MAX_VALUE.
     */
    public static final int zoom = 2131363335;

    /**
     * This private constructor is the only constructor, and nothing in the class calls it, so no
     * instance of R$id is ever created.
     */
    private R$id() {
    }
}
