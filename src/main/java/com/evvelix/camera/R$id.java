/*
 * Maps 1545 names to distinct int values that run without a gap from 0x7f0a0000 to 0x7f0a0608, one
 * step per field in declaration order. The names are sorted by character code: names that start
 * with an uppercase letter come first, digits sort before letters, and an underscore (0x5F) falls
 * between uppercase (up to 0x5A) and lowercase (from 0x61). Each field is a static final int set
 * from a constant expression, so the compiler copies its number into every class that reads it
 * instead of loading the field at run time. The class has no instance state and no methods, only a
 * private constructor that blocks instantiation.
 */
package com.evvelix.camera;

/**
 * Each value equals 0x7f0a0000 plus the field's zero-based position in the list, so inserting,
 * removing or renaming a name can move every field after it. For example, FLOWER sits at position
 * 10 and so holds 0x7f0a000a. All fields share the upper half 0x7f0a and differ only in the lower
 * sixteen bits, which reach 0x0608 of the 0xffff they could hold.
 */
public final class R$id {
  /**
   * Position 0, so the lower half is zero and the decimal value is 2131361792. The top byte 0x7f
   * is below 0x80, so the sign bit is clear and every field in the class is positive. The largest,
   * zoom_layout, is 2131363336, well under Integer.MAX_VALUE of 2147483647, so no field here
   * equals zero or any negative number.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * Position 1. Names that start with an uppercase letter fill positions 0 to 29, because 'B' is
   * 0x42 while the first lowercase name starts with 'a' at 0x61; the lowercase names therefore
   * begin at 0x7f0a001e.
   */
  public static final int BLOCK = 0x7f0a0001;

  public static final int BOTH = 0x7f0a0002;

  /**
   * Holds 0x7f0a0003. Names are case-sensitive: the lowercase bottom further down is a different
   * field at 0x7f0a00de (position 222), so the two cannot stand in for each other in a comparison
   * or lookup.
   */
  public static final int BOTTOM = 0x7f0a0003;

  /**
   * Follows BOTTOM because a name that is a prefix of another sorts first. It holds 0x7f0a0004,
   * and BOTTOM_START at 0x7f0a0005 comes after it because 'E' precedes 'S'.
   */
  public static final int BOTTOM_END = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  /**
   * Position 6 gives 0x7f0a0006; the lowercase circle is a separate field at 0x7f0a0169, position
   * 361.
   */
  public static final int CIRCLE = 0x7f0a0006;

  /**
   * CTRL at 0x7f0a0007 comes before CW270 because at the second character 'T' (0x54) is less than
   * 'W' (0x57).
   */
  public static final int CTRL = 0x7f0a0007;

  /**
   * Sorting is by character, not by the number in the name, so CW270 at 0x7f0a0008 precedes CW90
   * at 0x7f0a0009: the third characters compare '2' against '9'.
   */
  public static final int CW270 = 0x7f0a0008;

  public static final int CW90 = 0x7f0a0009;

  public static final int FLOWER = 0x7f0a000a;

  public static final int FUNCTION = 0x7f0a000b;

  /**
   * Holds 0x7f0a000c. The lowercase left sits at 0x7f0a02fa, position 762, so code that matches
   * one of them never matches the other.
   */
  public static final int LEFT = 0x7f0a000c;

  public static final int LONG = 0x7f0a000d;

  public static final int META = 0x7f0a000e;

  /**
   * Holds 0x7f0a000f, position 15. The lowercase none is 0x7f0a03a4, position 932, so the two
   * share nothing but the spelling.
   */
  public static final int NONE = 0x7f0a000f;

  /**
   * NORMAL (0x7f0a0010) sorts ahead of NO_DEBUG (0x7f0a0011) because their third characters are
   * 'R' (0x52) and '_' (0x5F). Its lowercase twin normal holds 0x7f0a03a5.
   */
  public static final int NORMAL = 0x7f0a0010;

  public static final int NO_DEBUG = 0x7f0a0011;

  /**
   * Holds 0x7f0a0012, position 18; the lowercase right is 0x7f0a043a, position 1082.
   */
  public static final int RIGHT = 0x7f0a0012;

  public static final int SELECT = 0x7f0a0013;

  public static final int SHIFT = 0x7f0a0014;

  public static final int SHORT = 0x7f0a0015;

  /**
   * Follows SHORT because after the shared SHO the letters 'R' and 'W' decide. SHOW_ALL, SHOW_PATH
   * and SHOW_PROGRESS then take 0x16 to 0x18 in the lower half, ordered by 'A' before 'P' and then
   * 'A' before 'R'.
   */
  public static final int SHOW_ALL = 0x7f0a0016;

  public static final int SHOW_PATH = 0x7f0a0017;

  public static final int SHOW_PROGRESS = 0x7f0a0018;

  public static final int SYM = 0x7f0a0019;

  /**
   * Holds 0x7f0a001a. TOP_END and TOP_START follow at 0x1b and 0x1c, and the lowercase top is
   * 0x7f0a056c, position 1388.
   */
  public static final int TOP = 0x7f0a001a;

  public static final int TOP_END = 0x7f0a001b;

  public static final int TOP_START = 0x7f0a001c;

  /**
   * Position 29, 0x7f0a001d, the last uppercase name. The lowercase triangle is a different field
   * at 0x7f0a0583.
   */
  public static final int TRIANGLE = 0x7f0a001d;

  /**
   * Position 30 (0x1e) begins the lowercase names; from here to the end every lower half is at
   * least 0x1e.
   */
  public static final int accelerate = 0x7f0a001e;

  /**
   * The 'a' of action sorts ahead of the 'c' of custom, so this single field lands at 0x1f, just
   * before the run of custom-action fields.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  public static final int accessibility_custom_action_10 = 0x7f0a0022;

  public static final int accessibility_custom_action_11 = 0x7f0a0023;

  public static final int accessibility_custom_action_12 = 0x7f0a0024;

  public static final int accessibility_custom_action_13 = 0x7f0a0025;

  public static final int accessibility_custom_action_14 = 0x7f0a0026;

  public static final int accessibility_custom_action_15 = 0x7f0a0027;

  public static final int accessibility_custom_action_16 = 0x7f0a0028;

  public static final int accessibility_custom_action_17 = 0x7f0a0029;

  public static final int accessibility_custom_action_18 = 0x7f0a002a;

  public static final int accessibility_custom_action_19 = 0x7f0a002b;

  /**
   * The numbered suffixes sort as text, so _10 through _19 fall between _1 and _2, and this field
   * holds 0x7f0a002c. Code that builds one of these ids by adding an index to
   * accessibility_custom_action_0 would get 0x7f0a0022 for index 2, which is the value of _10.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002c;

  public static final int accessibility_custom_action_20 = 0x7f0a002d;

  public static final int accessibility_custom_action_21 = 0x7f0a002e;

  public static final int accessibility_custom_action_22 = 0x7f0a002f;

  public static final int accessibility_custom_action_23 = 0x7f0a0030;

  public static final int accessibility_custom_action_24 = 0x7f0a0031;

  public static final int accessibility_custom_action_25 = 0x7f0a0032;

  public static final int accessibility_custom_action_26 = 0x7f0a0033;

  public static final int accessibility_custom_action_27 = 0x7f0a0034;

  public static final int accessibility_custom_action_28 = 0x7f0a0035;

  public static final int accessibility_custom_action_29 = 0x7f0a0036;

  /**
   * Follows _29 and precedes _30 and _31, at 0x7f0a0037; the suffixes 3, 30 and 31 share their
   * first digit, and the shorter name comes first.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  /**
   * Last of the custom-action fields, at 0x7f0a003f. The lower halves 0x20 to 0x3f cover exactly
   * 32 positions, matching suffixes 0 to 31 with none missing or repeated.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  /**
   * Digits sort before uppercase letters, so action0 (0x7f0a0040) precedes actionDown,
   * actionDownUp and actionUp at 0x41 to 0x43.
   */
  public static final int action0 = 0x7f0a0040;

  public static final int actionDown = 0x7f0a0041;

  public static final int actionDownUp = 0x7f0a0042;

  public static final int actionUp = 0x7f0a0043;

  /**
   * The underscore falls after every uppercase letter, so the action_ names begin here at
   * 0x7f0a0044, right after actionUp.
   */
  public static final int action_bar = 0x7f0a0044;

  public static final int action_bar_activity_content = 0x7f0a0045;

  public static final int action_bar_container = 0x7f0a0046;

  public static final int action_bar_root = 0x7f0a0047;

  public static final int action_bar_spinner = 0x7f0a0048;

  public static final int action_bar_subtitle = 0x7f0a0049;

  public static final int action_bar_title = 0x7f0a004a;

  public static final int action_container = 0x7f0a004b;

  public static final int action_context_bar = 0x7f0a004c;

  public static final int action_divider = 0x7f0a004d;

  public static final int action_image = 0x7f0a004e;

  public static final int action_menu_divider = 0x7f0a004f;

  public static final int action_menu_presenter = 0x7f0a0050;

  public static final int action_mode_bar = 0x7f0a0051;

  public static final int action_mode_bar_stub = 0x7f0a0052;

  public static final int action_mode_close_button = 0x7f0a0053;

  public static final int action_share = 0x7f0a0054;

  public static final int action_text = 0x7f0a0055;

  /**
   * Holds 0x7f0a0056 and follows every action_ name because 's' (0x73) is greater than '_'.
   * activity_chooser_view_content follows at 0x57 since 'o' precedes 'v' at the fifth character.
   */
  public static final int actions = 0x7f0a0056;

  public static final int activity_chooser_view_content = 0x7f0a0057;

  /**
   * The ad_ names take 0x58 to 0x67 and all come before add at 0x7f0a0068, because at the third
   * character '_' is less than 'd'.
   */
  public static final int ad_advertiser = 0x7f0a0058;

  public static final int ad_app_icon = 0x7f0a0059;

  public static final int ad_bar = 0x7f0a005a;

  public static final int ad_body = 0x7f0a005b;

  public static final int ad_call_to_action = 0x7f0a005c;

  public static final int ad_container = 0x7f0a005d;

  public static final int ad_control_button = 0x7f0a005e;

  public static final int ad_controls_view = 0x7f0a005f;

  public static final int ad_headline = 0x7f0a0060;

  public static final int ad_media = 0x7f0a0061;

  public static final int ad_notification_view = 0x7f0a0062;

  public static final int ad_presenter_view = 0x7f0a0063;

  public static final int ad_price = 0x7f0a0064;

  public static final int ad_stars = 0x7f0a0065;

  public static final int ad_store = 0x7f0a0066;

  public static final int ad_view_container = 0x7f0a0067;

  /**
   * Holds 0x7f0a0068. Because each field is a compile-time constant, a class compiled against this
   * table carries the number itself rather than a reference to the field; if positions later shift
   * and that class is not recompiled, it keeps the old number and matches whichever name now holds
   * it.
   */
  public static final int add = 0x7f0a0068;

  /**
   * At 0x7f0a0069 this sorts before adjust_height (0x6a) and adjust_width (0x6b) because 'C'
   * precedes '_'; within that pair 'h' precedes 'w'.
   */
  public static final int adjustCameraZoom = 0x7f0a0069;

  public static final int adjust_height = 0x7f0a006a;

  public static final int adjust_width = 0x7f0a006b;

  public static final int ads_container = 0x7f0a006c;

  /**
   * Starts a block of 42 al_exo_ fields from 0x6d through 0x96. Within it a bare name precedes its
   * extensions, so al_exo_controller comes before al_exo_controller_placeholder and al_exo_ffwd
   * before al_exo_ffwd_with_amount.
   */
  public static final int al_exo_ad_overlay = 0x7f0a006d;

  public static final int al_exo_artwork = 0x7f0a006e;

  public static final int al_exo_audio_track = 0x7f0a006f;

  public static final int al_exo_basic_controls = 0x7f0a0070;

  public static final int al_exo_bottom_bar = 0x7f0a0071;

  public static final int al_exo_buffering = 0x7f0a0072;

  public static final int al_exo_center_controls = 0x7f0a0073;

  public static final int al_exo_content_frame = 0x7f0a0074;

  public static final int al_exo_controller = 0x7f0a0075;

  public static final int al_exo_controller_placeholder = 0x7f0a0076;

  public static final int al_exo_controls_background = 0x7f0a0077;

  public static final int al_exo_duration = 0x7f0a0078;

  public static final int al_exo_error_message = 0x7f0a0079;

  public static final int al_exo_extra_controls = 0x7f0a007a;

  public static final int al_exo_extra_controls_scroll_view = 0x7f0a007b;

  public static final int al_exo_ffwd = 0x7f0a007c;

  public static final int al_exo_ffwd_with_amount = 0x7f0a007d;

  public static final int al_exo_fullscreen = 0x7f0a007e;

  public static final int al_exo_minimal_controls = 0x7f0a007f;

  public static final int al_exo_minimal_fullscreen = 0x7f0a0080;

  public static final int al_exo_next = 0x7f0a0081;

  public static final int al_exo_overflow_hide = 0x7f0a0082;

  public static final int al_exo_overflow_show = 0x7f0a0083;

  public static final int al_exo_overlay = 0x7f0a0084;

  public static final int al_exo_pause = 0x7f0a0085;

  public static final int al_exo_play = 0x7f0a0086;

  public static final int al_exo_play_pause = 0x7f0a0087;

  public static final int al_exo_playback_speed = 0x7f0a0088;

  public static final int al_exo_position = 0x7f0a0089;

  public static final int al_exo_prev = 0x7f0a008a;

  public static final int al_exo_progress = 0x7f0a008b;

  public static final int al_exo_progress_placeholder = 0x7f0a008c;

  public static final int al_exo_repeat_toggle = 0x7f0a008d;

  public static final int al_exo_rew = 0x7f0a008e;

  public static final int al_exo_rew_with_amount = 0x7f0a008f;

  public static final int al_exo_settings = 0x7f0a0090;

  public static final int al_exo_shuffle = 0x7f0a0091;

  public static final int al_exo_shutter = 0x7f0a0092;

  public static final int al_exo_subtitle = 0x7f0a0093;

  public static final int al_exo_subtitles = 0x7f0a0094;

  public static final int al_exo_time = 0x7f0a0095;

  public static final int al_exo_vr = 0x7f0a0096;

  /**
   * Holds 0x7f0a0097 and follows the whole al_exo_ block because at the third character '_' is
   * less than 'b'; alertTitle follows at 0x98.
   */
  public static final int album = 0x7f0a0097;

  public static final int alertTitle = 0x7f0a0098;

  public static final int aligned = 0x7f0a0099;

  /**
   * all, allStates and allow_both take 0x9a to 0x9c: the bare prefix first, then 'S' (0x53) before
   * 'o' (0x6f).
   */
  public static final int all = 0x7f0a009a;

  public static final int allStates = 0x7f0a009b;

  public static final int allow_both = 0x7f0a009c;

  public static final int alpha_img = 0x7f0a009d;

  public static final int always = 0x7f0a009e;

  public static final int analytics_purposes_switch = 0x7f0a009f;

  public static final int analytics_purposes_switch_textview = 0x7f0a00a0;

  public static final int animateToEnd = 0x7f0a00a1;

  public static final int animateToStart = 0x7f0a00a2;

  public static final int antiClockwise = 0x7f0a00a3;

  public static final int anticipate = 0x7f0a00a4;

  public static final int app_open_ad_control_button = 0x7f0a00a5;

  public static final int app_open_ad_control_view = 0x7f0a00a6;

  public static final int applovin_native_ad_badge_and_title_text_view = 0x7f0a00a7;

  public static final int applovin_native_ad_content_linear_layout = 0x7f0a00a8;

  public static final int applovin_native_ad_view_container = 0x7f0a00a9;

  public static final int applovin_native_advertiser_text_view = 0x7f0a00aa;

  public static final int applovin_native_badge_text_view = 0x7f0a00ab;

  public static final int applovin_native_body_text_view = 0x7f0a00ac;

  public static final int applovin_native_cta_button = 0x7f0a00ad;

  public static final int applovin_native_guideline = 0x7f0a00ae;

  public static final int applovin_native_icon_and_text_layout = 0x7f0a00af;

  public static final int applovin_native_icon_image_view = 0x7f0a00b0;

  public static final int applovin_native_icon_view = 0x7f0a00b1;

  public static final int applovin_native_inner_linear_layout = 0x7f0a00b2;

  public static final int applovin_native_inner_parent_layout = 0x7f0a00b3;

  public static final int applovin_native_leader_icon_and_text_layout = 0x7f0a00b4;

  public static final int applovin_native_media_content_view = 0x7f0a00b5;

  public static final int applovin_native_options_view = 0x7f0a00b6;

  public static final int applovin_native_star_rating_view = 0x7f0a00b7;

  public static final int applovin_native_title_text_view = 0x7f0a00b8;

  public static final int arrow_down = 0x7f0a00b9;

  public static final int arrow_up = 0x7f0a00ba;

  public static final int asConfigured = 0x7f0a00bb;

  public static final int aspect = 0x7f0a00bc;

  public static final int async = 0x7f0a00bd;

  /**
   * Holds 0x7f0a00be, position 190. It is followed by autoComplete, autoCompleteToEnd,
   * autoCompleteToStart, then auto_btn, auto_btn_rel and auto_fit, and only then automatic at
   * 0xc5, because 'C' is less than '_', which is less than 'm'.
   */
  public static final int auto = 0x7f0a00be;

  public static final int autoComplete = 0x7f0a00bf;

  public static final int autoCompleteToEnd = 0x7f0a00c0;

  public static final int autoCompleteToStart = 0x7f0a00c1;

  public static final int auto_btn = 0x7f0a00c2;

  public static final int auto_btn_rel = 0x7f0a00c3;

  public static final int auto_fit = 0x7f0a00c4;

  public static final int automatic = 0x7f0a00c5;

  public static final int back = 0x7f0a00c6;

  public static final int back_button = 0x7f0a00c7;

  public static final int background = 0x7f0a00c8;

  public static final int banner = 0x7f0a00c9;

  public static final int banner_ad_view_container = 0x7f0a00ca;

  public static final int banner_control_button = 0x7f0a00cb;

  public static final int banner_control_view = 0x7f0a00cc;

  public static final int banner_label = 0x7f0a00cd;

  public static final int barrier = 0x7f0a00ce;

  public static final int baseline = 0x7f0a00cf;

  public static final int beginOnFirstDraw = 0x7f0a00d0;

  public static final int beginning = 0x7f0a00d1;

  public static final int bestChoice = 0x7f0a00d2;

  public static final int bg_color_selector = 0x7f0a00d3;

  public static final int bg_container = 0x7f0a00d4;

  public static final int big_title = 0x7f0a00d5;

  public static final int blocking = 0x7f0a00d6;

  public static final int blurring_view = 0x7f0a00d7;

  public static final int body = 0x7f0a00d8;

  public static final int border_1 = 0x7f0a00d9;

  public static final int border_2 = 0x7f0a00da;

  public static final int border_3 = 0x7f0a00db;

  public static final int border_4 = 0x7f0a00dc;

  public static final int border_5 = 0x7f0a00dd;

  /**
   * Position 222, so 0x7f0a00de in hex and 2131362014 in decimal; the uppercase BOTTOM is the
   * distinct field at 0x7f0a0003.
   */
  public static final int bottom = 0x7f0a00de;

  public static final int bottom_border_inside = 0x7f0a00df;

  public static final int bottom_border_outside = 0x7f0a00e0;

  public static final int bottom_border_outside_1 = 0x7f0a00e1;

  public static final int bottom_hsv = 0x7f0a00e2;

  public static final int bottom_line = 0x7f0a00e3;

  public static final int bottom_nar_bar = 0x7f0a00e4;

  public static final int bottom_progress_layout = 0x7f0a00e5;

  public static final int bottom_seekBar = 0x7f0a00e6;

  public static final int bottom_to_top = 0x7f0a00e7;

  public static final int bottom_view = 0x7f0a00e8;

  public static final int bounce = 0x7f0a00e9;

  public static final int bounceBoth = 0x7f0a00ea;

  public static final int bounceEnd = 0x7f0a00eb;

  public static final int bounceStart = 0x7f0a00ec;

  public static final int box_layout = 0x7f0a00ed;

  public static final int browser_actions_header_text = 0x7f0a00ee;

  public static final int browser_actions_menu_item_icon = 0x7f0a00ef;

  public static final int browser_actions_menu_item_text = 0x7f0a00f0;

  public static final int browser_actions_menu_items = 0x7f0a00f1;

  public static final int browser_actions_menu_view = 0x7f0a00f2;

  /**
   * Holds 0x7f0a00f3 and leads the bt names because '1' (0x31) sorts before '_'. bt_up at 0xf9 is
   * then followed by btn169, since '_' is less than 'n'.
   */
  public static final int bt1 = 0x7f0a00f3;

  public static final int bt_cancel = 0x7f0a00f4;

  public static final int bt_down = 0x7f0a00f5;

  public static final int bt_negative = 0x7f0a00f6;

  public static final int bt_new_project = 0x7f0a00f7;

  public static final int bt_positive = 0x7f0a00f8;

  public static final int bt_up = 0x7f0a00f9;

  /**
   * btn169, btn34, btn43 and btn916 take 0xfa to 0xfd in the order of their first digit, so they
   * run by text and not by the number in the name.
   */
  public static final int btn169 = 0x7f0a00fa;

  public static final int btn34 = 0x7f0a00fb;

  public static final int btn43 = 0x7f0a00fc;

  public static final int btn916 = 0x7f0a00fd;

  public static final int btnBackFinal = 0x7f0a00fe;

  public static final int btnBackShare = 0x7f0a00ff;

  /**
   * Position 256 gives 0x7f0a0100: the lower half carries into its second byte here while the
   * upper half stays 0x7f0a. A test on the low byte alone would confuse this field with ALT at
   * 0x7f0a0000.
   */
  public static final int btnCancel = 0x7f0a0100;

  public static final int btnCheck = 0x7f0a0101;

  public static final int btnDelete = 0x7f0a0102;

  public static final int btnDone = 0x7f0a0103;

  public static final int btnEditPhoto = 0x7f0a0104;

  public static final int btnFacebook = 0x7f0a0105;

  public static final int btnGmail = 0x7f0a0106;

  public static final int btnInstagram = 0x7f0a0107;

  public static final int btnMessenger = 0x7f0a0108;

  public static final int btnMoreQuotes = 0x7f0a0109;

  public static final int btnOk = 0x7f0a010a;

  public static final int btnRandom = 0x7f0a010b;

  public static final int btnRate = 0x7f0a010c;

  public static final int btnShareApp = 0x7f0a010d;

  public static final int btnShareMore = 0x7f0a010e;

  public static final int btnTwitter = 0x7f0a010f;

  public static final int btnWhatsApp = 0x7f0a0110;

  public static final int btnYoutube = 0x7f0a0111;

  /**
   * btnYoutube at 0x111 precedes this field at 0x7f0a0112 because 'Y' (0x59) is less than '_'
   * (0x5F).
   */
  public static final int btn_align_center = 0x7f0a0112;

  public static final int btn_align_left = 0x7f0a0113;

  public static final int btn_align_right = 0x7f0a0114;

  public static final int btn_all_caps = 0x7f0a0115;

  public static final int btn_back = 0x7f0a0116;

  public static final int btn_bold = 0x7f0a0117;

  public static final int btn_cancel = 0x7f0a0118;

  public static final int btn_commit = 0x7f0a0119;

  public static final int btn_custom_color_close = 0x7f0a011a;

  public static final int btn_galery = 0x7f0a011b;

  public static final int btn_italic = 0x7f0a011c;

  public static final int btn_new = 0x7f0a011d;

  public static final int btn_picker_color_highlight = 0x7f0a011e;

  public static final int btn_picker_color_photo = 0x7f0a011f;

  public static final int btn_picker_color_shadow = 0x7f0a0120;

  public static final int btn_picker_color_stroke = 0x7f0a0121;

  public static final int btn_picker_color_text = 0x7f0a0122;

  public static final int btn_play_pause = 0x7f0a0123;

  public static final int btn_redo = 0x7f0a0124;

  public static final int btn_square = 0x7f0a0125;

  public static final int btn_undo = 0x7f0a0126;

  /**
   * button11 through button916 fill 0x127 to 0x131 in text order: button12 comes before button169
   * because '2' precedes '6', and button169 comes before button21 because '1' precedes '2'.
   */
  public static final int button11 = 0x7f0a0127;

  public static final int button12 = 0x7f0a0128;

  public static final int button169 = 0x7f0a0129;

  public static final int button21 = 0x7f0a012a;

  public static final int button23 = 0x7f0a012b;

  public static final int button32 = 0x7f0a012c;

  public static final int button34 = 0x7f0a012d;

  public static final int button43 = 0x7f0a012e;

  public static final int button45 = 0x7f0a012f;

  public static final int button57 = 0x7f0a0130;

  public static final int button916 = 0x7f0a0131;

  /**
   * At 0x7f0a0132 this follows button916, since every digit sorts before 'A'.
   */
  public static final int buttonAdjustmentLabel = 0x7f0a0132;

  public static final int buttonBlur = 0x7f0a0133;

  public static final int buttonCancel = 0x7f0a0134;

  public static final int buttonFX = 0x7f0a0135;

  public static final int buttonFrame = 0x7f0a0136;

  public static final int buttonLight = 0x7f0a0137;

  public static final int buttonOk = 0x7f0a0138;

  public static final int buttonPanel = 0x7f0a0139;

  public static final int buttonReset = 0x7f0a013a;

  public static final int buttonTexture = 0x7f0a013b;

  /**
   * The button_ fields at 0x13c to 0x141 follow buttonTexture because '_' is greater than 'T'.
   */
  public static final int button_apply_action = 0x7f0a013c;

  public static final int button_apply_filter = 0x7f0a013d;

  public static final int button_cancel_action = 0x7f0a013e;

  public static final int button_cancel_filter = 0x7f0a013f;

  public static final int button_collage_context_filter = 0x7f0a0140;

  public static final int button_dummy = 0x7f0a0141;

  /**
   * cache at 0x7f0a0142 and cache_measures at 0x143: the shorter name comes first because it is a
   * prefix of the longer one.
   */
  public static final int cache = 0x7f0a0142;

  public static final int cache_measures = 0x7f0a0143;

  public static final int callMeasure = 0x7f0a0144;

  public static final int camera = 0x7f0a0145;

  public static final int cameraGridView = 0x7f0a0146;

  public static final int camera_capture = 0x7f0a0147;

  public static final int camera_layout = 0x7f0a0148;

  public static final int camera_load = 0x7f0a0149;

  public static final int camera_status = 0x7f0a014a;

  public static final int camera_switch_button = 0x7f0a014b;

  public static final int camera_view = 0x7f0a014c;

  public static final int cancel_action = 0x7f0a014d;

  public static final int cancel_btn = 0x7f0a014e;

  public static final int cancel_button = 0x7f0a014f;

  public static final int canvas_relative_layout = 0x7f0a0150;

  public static final int card = 0x7f0a0151;

  public static final int carryVelocity = 0x7f0a0152;

  public static final int cb_original = 0x7f0a0153;

  /**
   * center through center_vertical fill 0x154 to 0x15c. The camel-case variants, from centerBottom
   * to centerTopCrop, come before center_horizontal because every uppercase letter is below '_'.
   */
  public static final int center = 0x7f0a0154;

  public static final int centerBottom = 0x7f0a0155;

  public static final int centerBottomCrop = 0x7f0a0156;

  public static final int centerCrop = 0x7f0a0157;

  public static final int centerInside = 0x7f0a0158;

  public static final int centerTop = 0x7f0a0159;

  public static final int centerTopCrop = 0x7f0a015a;

  public static final int center_horizontal = 0x7f0a015b;

  public static final int center_vertical = 0x7f0a015c;

  /**
   * chain, chain2 and chains take 0x15d to 0x15f, because '2' (0x32) sorts before 's' (0x73).
   */
  public static final int chain = 0x7f0a015d;

  public static final int chain2 = 0x7f0a015e;

  public static final int chains = 0x7f0a015f;

  public static final int check_layout = 0x7f0a0160;

  public static final int checkbox = 0x7f0a0161;

  public static final int checked = 0x7f0a0162;

  public static final int chip = 0x7f0a0163;

  public static final int chip1 = 0x7f0a0164;

  public static final int chip2 = 0x7f0a0165;

  public static final int chip3 = 0x7f0a0166;

  public static final int chip_group = 0x7f0a0167;

  public static final int chronometer = 0x7f0a0168;

  /**
   * Holds 0x7f0a0169, position 361, distinct from the uppercase CIRCLE at 0x7f0a0006.
   */
  public static final int circle = 0x7f0a0169;

  public static final int circle_center = 0x7f0a016a;

  public static final int circle_point = 0x7f0a016b;

  public static final int circular_bubble = 0x7f0a016c;

  public static final int clamp = 0x7f0a016d;

  public static final int clear = 0x7f0a016e;

  public static final int clearAll = 0x7f0a016f;

  public static final int clear_text = 0x7f0a0170;

  public static final int click = 0x7f0a0171;

  public static final int clip_horizontal = 0x7f0a0172;

  public static final int clip_vertical = 0x7f0a0173;

  public static final int clockwise = 0x7f0a0174;

  public static final int close = 0x7f0a0175;

  public static final int closest = 0x7f0a0176;

  public static final int collage_context_menu = 0x7f0a0177;

  public static final int collage_effect_fragment_container = 0x7f0a0178;

  public static final int collage_footer = 0x7f0a0179;

  public static final int collage_header = 0x7f0a017a;

  public static final int collage_main_layout = 0x7f0a017b;

  public static final int collage_view_flipper = 0x7f0a017c;

  public static final int collapseActionView = 0x7f0a017d;

  public static final int collect = 0x7f0a017e;

  public static final int collect_btn = 0x7f0a017f;

  public static final int collect_recycleView = 0x7f0a0180;

  public static final int colorView = 0x7f0a0181;

  public static final int color_container = 0x7f0a0182;

  public static final int color_indicator = 0x7f0a0183;

  public static final int color_picker_view = 0x7f0a0184;

  public static final int color_section = 0x7f0a0185;

  public static final int confirm_button = 0x7f0a0186;

  public static final int constraint = 0x7f0a0187;

  public static final int contact_us = 0x7f0a0188;

  public static final int container = 0x7f0a0189;

  public static final int containerLayout = 0x7f0a018a;

  public static final int content = 0x7f0a018b;

  public static final int contentPanel = 0x7f0a018c;

  public static final int contiguous = 0x7f0a018d;

  public static final int continue_button = 0x7f0a018e;

  public static final int continuousVelocity = 0x7f0a018f;

  public static final int control_container = 0x7f0a0190;

  public static final int controls_shadow = 0x7f0a0191;

  public static final int controls_view = 0x7f0a0192;

  public static final int controls_wrapper = 0x7f0a0193;

  public static final int coordinator = 0x7f0a0194;

  public static final int cos = 0x7f0a0195;

  public static final int counterclockwise = 0x7f0a0196;

  /**
   * The cpv_ names take 0x197 to 0x19e and come after counterclockwise because at the second
   * character 'p' is greater than 'o'.
   */
  public static final int cpv_arrow_right = 0x7f0a0197;

  public static final int cpv_color_image_view = 0x7f0a0198;

  public static final int cpv_color_panel_new = 0x7f0a0199;

  public static final int cpv_color_panel_old = 0x7f0a019a;

  public static final int cpv_color_panel_view = 0x7f0a019b;

  public static final int cpv_color_picker_view = 0x7f0a019c;

  public static final int cpv_hex = 0x7f0a019d;

  public static final int cpv_preference_preview_color_panel = 0x7f0a019e;

  public static final int crop_container = 0x7f0a019f;

  public static final int crop_layout = 0x7f0a01a0;

  public static final int cta = 0x7f0a01a1;

  public static final int cta_parent = 0x7f0a01a2;

  public static final int currentState = 0x7f0a01a3;

  public static final int custom = 0x7f0a01a4;

  public static final int customPanel = 0x7f0a01a5;

  public static final int cut = 0x7f0a01a6;

  public static final int dark = 0x7f0a01a7;

  public static final int date_picker_actions = 0x7f0a01a8;

  public static final int datumAuto = 0x7f0a01a9;

  public static final int datumHeight = 0x7f0a01aa;

  public static final int datumWidth = 0x7f0a01ab;

  public static final int decelerate = 0x7f0a01ac;

  public static final int decelerateAndComplete = 0x7f0a01ad;

  public static final int decor_content_parent = 0x7f0a01ae;

  public static final int default_activity_button = 0x7f0a01af;

  public static final int deltaRelative = 0x7f0a01b0;

  public static final int dependency_ordering = 0x7f0a01b1;

  public static final int design_bottom_sheet = 0x7f0a01b2;

  public static final int design_menu_item_action_area = 0x7f0a01b3;

  public static final int design_menu_item_action_area_stub = 0x7f0a01b4;

  public static final int design_menu_item_text = 0x7f0a01b5;

  public static final int design_navigation_view = 0x7f0a01b6;

  public static final int detailImageView = 0x7f0a01b7;

  public static final int dialog_button = 0x7f0a01b8;

  public static final int dialog_view = 0x7f0a01b9;

  public static final int dimensions = 0x7f0a01ba;

  public static final int direct = 0x7f0a01bb;

  public static final int disableHome = 0x7f0a01bc;

  public static final int disableIntraAutoTransition = 0x7f0a01bd;

  public static final int disablePostScroll = 0x7f0a01be;

  public static final int disableScroll = 0x7f0a01bf;

  public static final int discard = 0x7f0a01c0;

  public static final int disjoint = 0x7f0a01c1;

  public static final int divider = 0x7f0a01c2;

  public static final int done = 0x7f0a01c3;

  public static final int dot_loading = 0x7f0a01c4;

  public static final int download_progress = 0x7f0a01c5;

  /**
   * dragAnticlockwise through dragUp cover 0x1c6 to 0x1cd, ordered by their first uppercase
   * letter; drag_btn follows at 0x1ce because '_' is above every uppercase letter.
   */
  public static final int dragAnticlockwise = 0x7f0a01c6;

  public static final int dragClockwise = 0x7f0a01c7;

  public static final int dragDown = 0x7f0a01c8;

  public static final int dragEnd = 0x7f0a01c9;

  public static final int dragLeft = 0x7f0a01ca;

  public static final int dragRight = 0x7f0a01cb;

  public static final int dragStart = 0x7f0a01cc;

  public static final int dragUp = 0x7f0a01cd;

  public static final int drag_btn = 0x7f0a01ce;

  public static final int dropdown_menu = 0x7f0a01cf;

  public static final int easeIn = 0x7f0a01d0;

  public static final int easeInOut = 0x7f0a01d1;

  public static final int easeOut = 0x7f0a01d2;

  public static final int east = 0x7f0a01d3;

  public static final int editText = 0x7f0a01d4;

  public static final int edit_query = 0x7f0a01d5;

  public static final int editoption = 0x7f0a01d6;

  public static final int edtQuotes = 0x7f0a01d7;

  public static final int edt_link = 0x7f0a01d8;

  public static final int elastic = 0x7f0a01d9;

  public static final int email_report_tv = 0x7f0a01da;

  public static final int emogies = 0x7f0a01db;

  public static final int emoji_layout = 0x7f0a01dc;

  public static final int empty_layout = 0x7f0a01dd;

  public static final int end = 0x7f0a01de;

  public static final int endInside = 0x7f0a01df;

  public static final int endLine = 0x7f0a01e0;

  public static final int endToStart = 0x7f0a01e1;

  public static final int end_padder = 0x7f0a01e2;

  public static final int enterAlways = 0x7f0a01e3;

  public static final int enterAlwaysCollapsed = 0x7f0a01e4;

  public static final int erase_btn = 0x7f0a01e5;

  public static final int erase_btn_rel = 0x7f0a01e6;

  public static final int et_text_editor = 0x7f0a01e7;

  public static final int exit = 0x7f0a01e8;

  public static final int exitUntilCollapsed = 0x7f0a01e9;

  /**
   * Starts a run of seven exo_ fields from 0x1ea to 0x1f0, far from the al_exo_ block at 0x6d to
   * 0x96, so a range test over one block never covers the other.
   */
  public static final int exo_check = 0x7f0a01ea;

  public static final int exo_icon = 0x7f0a01eb;

  public static final int exo_main_text = 0x7f0a01ec;

  public static final int exo_settings_listview = 0x7f0a01ed;

  public static final int exo_sub_text = 0x7f0a01ee;

  public static final int exo_text = 0x7f0a01ef;

  public static final int exo_track_selection_view = 0x7f0a01f0;

  public static final int expand_activities_button = 0x7f0a01f1;

  public static final int expanded_menu = 0x7f0a01f2;

  public static final int facebook = 0x7f0a01f3;

  public static final int fade = 0x7f0a01f4;

  /**
   * Holds 0x7f0a01f5; flatten_Layout at 0x224 and flatten_img at 0x225 differ in spelling, sort
   * elsewhere and hold their own values.
   */
  public static final int faltten = 0x7f0a01f5;

  public static final int favorite = 0x7f0a01f6;

  public static final int favorites = 0x7f0a01f7;

  public static final int fill = 0x7f0a01f8;

  public static final int fill_horizontal = 0x7f0a01f9;

  public static final int fill_vertical = 0x7f0a01fa;

  public static final int filled = 0x7f0a01fb;

  public static final int filterContainer = 0x7f0a01fc;

  public static final int filterViewPager = 0x7f0a01fd;

  public static final int filter_group_Recycle = 0x7f0a01fe;

  public static final int filter_icon = 0x7f0a01ff;

  public static final int filter_image = 0x7f0a0200;

  public static final int filter_img = 0x7f0a0201;

  public static final int filter_listView = 0x7f0a0202;

  public static final int filter_name = 0x7f0a0203;

  public static final int filter_recycle = 0x7f0a0204;

  public static final int filter_thumb_image = 0x7f0a0205;

  public static final int filter_thumb_name = 0x7f0a0206;

  public static final int filter_txt = 0x7f0a0207;

  public static final int filter_view = 0x7f0a0208;

  public static final int filters_view_pager = 0x7f0a0209;

  public static final int first_image = 0x7f0a020a;

  public static final int fit = 0x7f0a020b;

  public static final int fitCenter = 0x7f0a020c;

  public static final int fitEnd = 0x7f0a020d;

  public static final int fitStart = 0x7f0a020e;

  public static final int fitToContents = 0x7f0a020f;

  public static final int fitXY = 0x7f0a0210;

  public static final int fixed = 0x7f0a0211;

  public static final int fixed_height = 0x7f0a0212;

  public static final int fixed_width = 0x7f0a0213;

  /**
   * fl_1 to fl_3 take 0x214 to 0x216. Further on, fl_template, fl_template1 to fl_template3 and
   * fl_template_bg run from 0x21c to 0x220, with digits before '_'.
   */
  public static final int fl_1 = 0x7f0a0214;

  public static final int fl_2 = 0x7f0a0215;

  public static final int fl_3 = 0x7f0a0216;

  public static final int fl_ad_place_holder = 0x7f0a0217;

  public static final int fl_fragment = 0x7f0a0218;

  public static final int fl_img_sticker = 0x7f0a0219;

  public static final int fl_layout = 0x7f0a021a;

  public static final int fl_mask = 0x7f0a021b;

  public static final int fl_template = 0x7f0a021c;

  public static final int fl_template1 = 0x7f0a021d;

  public static final int fl_template2 = 0x7f0a021e;

  public static final int fl_template3 = 0x7f0a021f;

  public static final int fl_template_bg = 0x7f0a0220;

  public static final int fl_text_sticker = 0x7f0a0221;

  public static final int fl_wrapper = 0x7f0a0222;

  public static final int flash_image = 0x7f0a0223;

  public static final int flatten_Layout = 0x7f0a0224;

  public static final int flatten_img = 0x7f0a0225;

  public static final int flip = 0x7f0a0226;

  public static final int floating = 0x7f0a0227;

  public static final int floatingActionButton = 0x7f0a0228;

  public static final int fm_container = 0x7f0a0229;

  public static final int folder_list = 0x7f0a022a;

  public static final int font_name = 0x7f0a022b;

  public static final int font_section = 0x7f0a022c;

  public static final int footer = 0x7f0a022d;

  public static final int forever = 0x7f0a022e;

  public static final int fragment_container = 0x7f0a022f;

  public static final int fragment_container_view_tag = 0x7f0a0230;

  public static final int frame = 0x7f0a0231;

  public static final int frameLayout = 0x7f0a0232;

  public static final int frameLayoutEditMai = 0x7f0a0233;

  public static final int frameSearching = 0x7f0a0234;

  public static final int frmBorder = 0x7f0a0235;

  public static final int frmBorder_highlight = 0x7f0a0236;

  public static final int frost = 0x7f0a0237;

  public static final int full_fragment_apply_filter_header = 0x7f0a0238;

  public static final int gallery = 0x7f0a0239;

  public static final int get_user_id = 0x7f0a023a;

  public static final int ghost_view = 0x7f0a023b;

  public static final int ghost_view_holder = 0x7f0a023c;

  public static final int give_us_a_review_landmine_button = 0x7f0a023d;

  public static final int give_us_a_review_landmine_main_layout = 0x7f0a023e;

  public static final int give_us_a_review_landmine_text_1 = 0x7f0a023f;

  public static final int give_us_a_review_landmine_text_2 = 0x7f0a0240;

  public static final int gl_texture = 0x7f0a0241;

  public static final int glide_custom_view_target_tag = 0x7f0a0242;

  public static final int go_pro = 0x7f0a0243;

  public static final int gone = 0x7f0a0244;

  public static final int gpuImageView = 0x7f0a0245;

  public static final int gpu_image = 0x7f0a0246;

  public static final int graph = 0x7f0a0247;

  public static final int graph_wrap = 0x7f0a0248;

  public static final int grid = 0x7f0a0249;

  public static final int gridLine = 0x7f0a024a;

  public static final int gridView = 0x7f0a024b;

  public static final int gridViewAlbum = 0x7f0a024c;

  public static final int gridViewListAlbum = 0x7f0a024d;

  public static final int group_divider = 0x7f0a024e;

  public static final int group_layout = 0x7f0a024f;

  public static final int group_name = 0x7f0a0250;

  public static final int group_recycleView = 0x7f0a0251;

  public static final int grouping = 0x7f0a0252;

  public static final int groups = 0x7f0a0253;

  public static final int guideline = 0x7f0a0254;

  public static final int hardware = 0x7f0a0255;

  public static final int hd_resolution = 0x7f0a0256;

  public static final int head_Layout = 0x7f0a0257;

  public static final int header = 0x7f0a0258;

  public static final int header_title = 0x7f0a0259;

  public static final int headertext = 0x7f0a025a;

  public static final int headline = 0x7f0a025b;

  public static final int hide_color_container = 0x7f0a025c;

  public static final int hide_select_image_warning = 0x7f0a025d;

  public static final int hide_select_image_warning_filter = 0x7f0a025e;

  public static final int hideable = 0x7f0a025f;

  public static final int history_flow_layout = 0x7f0a0260;

  public static final int home = 0x7f0a0261;

  public static final int homeAsUp = 0x7f0a0262;

  public static final int honorRequest = 0x7f0a0263;

  /**
   * horizontal at 0x264 is followed by horizontalScrollView at 0x265 and horizontal_only at 0x266,
   * because 'S' is less than '_'.
   */
  public static final int horizontal = 0x7f0a0264;

  public static final int horizontalScrollView = 0x7f0a0265;

  public static final int horizontal_only = 0x7f0a0266;

  public static final int icon = 0x7f0a0267;

  public static final int iconNext = 0x7f0a0268;

  public static final int icon_album = 0x7f0a0269;

  public static final int icon_frame = 0x7f0a026a;

  public static final int icon_group = 0x7f0a026b;

  public static final int icon_only = 0x7f0a026c;

  public static final int id_viewpager = 0x7f0a026d;

  public static final int ifRoom = 0x7f0a026e;

  public static final int ignore = 0x7f0a026f;

  public static final int ignoreRequest = 0x7f0a0270;

  public static final int im_facebook = 0x7f0a0271;

  public static final int im_fire = 0x7f0a0272;

  public static final int im_high = 0x7f0a0273;

  public static final int im_instagram = 0x7f0a0274;

  public static final int im_medium = 0x7f0a0275;

  public static final int im_new_perview = 0x7f0a0276;

  public static final int im_quote_back = 0x7f0a0277;

  public static final int im_save = 0x7f0a0278;

  public static final int im_share = 0x7f0a0279;

  public static final int im_slelector = 0x7f0a027a;

  public static final int im_slelector2 = 0x7f0a027b;

  public static final int im_standard = 0x7f0a027c;

  public static final int im_sticker = 0x7f0a027d;

  public static final int im_sticker_vip = 0x7f0a027e;

  public static final int im_template_bg = 0x7f0a027f;

  public static final int im_whatsapp = 0x7f0a0280;

  /**
   * image at 0x281 leads imageItem, imageProxy, imageView, imageView1, imageViewPhoto and
   * imageView_delete. imageView1 precedes imageViewPhoto and imageView_delete because '1' is less
   * than 'P', which is less than '_'.
   */
  public static final int image = 0x7f0a0281;

  public static final int imageItem = 0x7f0a0282;

  public static final int imageProxy = 0x7f0a0283;

  public static final int imageView = 0x7f0a0284;

  public static final int imageView1 = 0x7f0a0285;

  public static final int imageViewPhoto = 0x7f0a0286;

  public static final int imageView_delete = 0x7f0a0287;

  public static final int image_edit_fragment_container = 0x7f0a0288;

  public static final int image_edit_layout = 0x7f0a0289;

  public static final int image_edit_save = 0x7f0a028a;

  public static final int image_edit_topbar = 0x7f0a028b;

  public static final int image_left = 0x7f0a028c;

  public static final int image_preview = 0x7f0a028d;

  public static final int image_right = 0x7f0a028e;

  /**
   * image_view at 0x7f0a028f and imageView at 0x7f0a0284 differ only by an underscore and a
   * letter's case, yet they are separate ids eleven positions apart.
   */
  public static final int image_view = 0x7f0a028f;

  public static final int image_view_collage_icon = 0x7f0a0290;

  public static final int image_view_crop = 0x7f0a0291;

  public static final int image_view_logo = 0x7f0a0292;

  public static final int image_view_state_aspect_ratio = 0x7f0a0293;

  public static final int image_view_state_rotate = 0x7f0a0294;

  public static final int image_view_state_scale = 0x7f0a0295;

  public static final int imgPhotoEditor = 0x7f0a0296;

  public static final int imgPhotoEditorClose = 0x7f0a0297;

  public static final int imgPhotoEditorImage = 0x7f0a0298;

  public static final int imgPhotoEditorZoom = 0x7f0a0299;

  public static final int imgViewPhoto = 0x7f0a029a;

  public static final int imgViewUnsplash = 0x7f0a029b;

  public static final int img_background = 0x7f0a029c;

  public static final int img_background_2 = 0x7f0a029d;

  public static final int img_background_3 = 0x7f0a029e;

  public static final int img_background_circle = 0x7f0a029f;

  public static final int img_background_rectange = 0x7f0a02a0;

  public static final int img_bg = 0x7f0a02a1;

  public static final int img_bg_camera = 0x7f0a02a2;

  public static final int img_bg_photo = 0x7f0a02a3;

  public static final int img_body = 0x7f0a02a4;

  public static final int img_close_intro = 0x7f0a02a5;

  public static final int img_close_no_enough = 0x7f0a02a6;

  public static final int img_color = 0x7f0a02a7;

  public static final int img_e_back = 0x7f0a02a8;

  public static final int img_e_front = 0x7f0a02a9;

  public static final int img_effect = 0x7f0a02aa;

  public static final int img_empty_link = 0x7f0a02ab;

  public static final int img_filter_icon = 0x7f0a02ac;

  public static final int img_final = 0x7f0a02ad;

  public static final int img_final_card = 0x7f0a02ae;

  public static final int img_heart = 0x7f0a02af;

  public static final int img_intro_3 = 0x7f0a02b0;

  public static final int img_logo = 0x7f0a02b1;

  public static final int img_music = 0x7f0a02b2;

  public static final int img_my_music = 0x7f0a02b3;

  public static final int img_phtos = 0x7f0a02b4;

  public static final int img_preview = 0x7f0a02b5;

  public static final int img_search = 0x7f0a02b6;

  public static final int img_vip_icon = 0x7f0a02b7;

  public static final int img_vip_type = 0x7f0a02b8;

  public static final int img_zoom = 0x7f0a02b9;

  /**
   * Holds 0x2ba and lands after every img_ name because 'g' is greater than '_'.
   */
  public static final int imggriddy = 0x7f0a02ba;

  public static final int immediateStop = 0x7f0a02bb;

  public static final int included = 0x7f0a02bc;

  public static final int indicator = 0x7f0a02bd;

  public static final int indicator_arrow = 0x7f0a02be;

  public static final int indicator_container = 0x7f0a02bf;

  public static final int info = 0x7f0a02c0;

  public static final int inline = 0x7f0a02c1;

  public static final int inputContainer = 0x7f0a02c2;

  public static final int inside_cut_lay = 0x7f0a02c3;

  public static final int insta = 0x7f0a02c4;

  public static final int interstitial_control_button = 0x7f0a02c5;

  public static final int interstitial_control_view = 0x7f0a02c6;

  public static final int invisible = 0x7f0a02c7;

  public static final int inward = 0x7f0a02c8;

  public static final int isb_progress = 0x7f0a02c9;

  public static final int italic = 0x7f0a02ca;

  public static final int item_photo_close_container = 0x7f0a02cb;

  public static final int item_touch_helper_previous_elevation = 0x7f0a02cc;

  public static final int ivEditor = 0x7f0a02cd;

  public static final int ivIcon = 0x7f0a02ce;

  public static final int ivImage = 0x7f0a02cf;

  public static final int ivPicture = 0x7f0a02d0;

  public static final int ivPlay = 0x7f0a02d1;

  public static final int ivStar = 0x7f0a02d2;

  public static final int iv_background = 0x7f0a02d3;

  public static final int iv_close = 0x7f0a02d4;

  public static final int iv_delete = 0x7f0a02d5;

  public static final int iv_icon = 0x7f0a02d6;

  public static final int iv_photo = 0x7f0a02d7;

  public static final int iv_photo2 = 0x7f0a02d8;

  public static final int iv_play_back = 0x7f0a02d9;

  public static final int iv_play_fast = 0x7f0a02da;

  public static final int iv_play_video = 0x7f0a02db;

  public static final int iv_ratio = 0x7f0a02dc;

  public static final int iv_tab_icon = 0x7f0a02dd;

  public static final int iv_text_done = 0x7f0a02de;

  public static final int iv_thumbnail = 0x7f0a02df;

  public static final int iv_vip = 0x7f0a02e0;

  public static final int jumpToEnd = 0x7f0a02e1;

  public static final int jumpToStart = 0x7f0a02e2;

  public static final int keep = 0x7f0a02e3;

  public static final int labelGroup = 0x7f0a02e4;

  public static final int labeled = 0x7f0a02e5;

  public static final int large = 0x7f0a02e6;

  public static final int largeLabel = 0x7f0a02e7;

  public static final int lasso_btn = 0x7f0a02e8;

  public static final int lasso_btn_rel = 0x7f0a02e9;

  public static final int last = 0x7f0a02ea;

  public static final int last_click_time = 0x7f0a02eb;

  public static final int lay_lasso_cut = 0x7f0a02ec;

  public static final int lay_offset_seek = 0x7f0a02ed;

  public static final int lay_smooth_seek = 0x7f0a02ee;

  public static final int lay_threshold_seek = 0x7f0a02ef;

  public static final int layout = 0x7f0a02f0;

  public static final int layoutBottom = 0x7f0a02f1;

  public static final int layoutListItemSelect = 0x7f0a02f2;

  public static final int layoutRoot = 0x7f0a02f3;

  public static final int layout_aspect = 0x7f0a02f4;

  public static final int layout_aspect_ratio = 0x7f0a02f5;

  public static final int layout_empty = 0x7f0a02f6;

  public static final int layout_rotate_wheel = 0x7f0a02f7;

  public static final int layout_scale_wheel = 0x7f0a02f8;

  public static final int learn_more_button = 0x7f0a02f9;

  public static final int left = 0x7f0a02fa;

  public static final int leftBottom = 0x7f0a02fb;

  public static final int leftBottomCrop = 0x7f0a02fc;

  public static final int leftCenter = 0x7f0a02fd;

  public static final int leftCenterCrop = 0x7f0a02fe;

  public static final int leftToRight = 0x7f0a02ff;

  public static final int leftTop = 0x7f0a0300;

  public static final int leftTopCrop = 0x7f0a0301;

  /**
   * left_to_right at 0x302 and leftToRight at 0x2ff are distinct. leftTop and leftTopCrop fall
   * between them, because 'R' precedes 'p' and every lowercase letter follows '_'.
   */
  public static final int left_to_right = 0x7f0a0302;

  public static final int legacy = 0x7f0a0303;

  public static final int light = 0x7f0a0304;

  public static final int line = 0x7f0a0305;

  public static final int line1 = 0x7f0a0306;

  public static final int line3 = 0x7f0a0307;

  public static final int line_left = 0x7f0a0308;

  public static final int line_right = 0x7f0a0309;

  public static final int linear = 0x7f0a030a;

  public static final int linearAds = 0x7f0a030b;

  public static final int listMode = 0x7f0a030c;

  public static final int listPhoto = 0x7f0a030d;

  public static final int listView = 0x7f0a030e;

  public static final int list_item = 0x7f0a030f;

  public static final int llRecyclerView = 0x7f0a0310;

  public static final int llUndoRedoBg = 0x7f0a0311;

  public static final int ll_2 = 0x7f0a0312;

  public static final int ll_adjustment = 0x7f0a0313;

  public static final int ll_background = 0x7f0a0314;

  public static final int ll_bg = 0x7f0a0315;

  public static final int ll_blur = 0x7f0a0316;

  public static final int ll_bottom = 0x7f0a0317;

  public static final int ll_color_plate = 0x7f0a0318;

  public static final int ll_delete = 0x7f0a0319;

  public static final int ll_effect = 0x7f0a031a;

  public static final int ll_empty = 0x7f0a031b;

  public static final int ll_layout = 0x7f0a031c;

  public static final int ll_play_menu = 0x7f0a031d;

  public static final int ll_ratio = 0x7f0a031e;

  public static final int ll_root = 0x7f0a031f;

  public static final int ll_search = 0x7f0a0320;

  public static final int ll_seekbar_container = 0x7f0a0321;

  public static final int ll_space = 0x7f0a0322;

  public static final int ll_swap = 0x7f0a0323;

  public static final int ll_tab = 0x7f0a0324;

  public static final int ll_tap = 0x7f0a0325;

  public static final int ll_vip_type = 0x7f0a0326;

  public static final int loading = 0x7f0a0327;

  public static final int lock_view = 0x7f0a0328;

  public static final int lottie = 0x7f0a0329;

  public static final int lottieView = 0x7f0a032a;

  public static final int lottie_layer_name = 0x7f0a032b;

  public static final int ly_ConstraintLayout = 0x7f0a032c;

  public static final int ly_bottom_editor = 0x7f0a032d;

  public static final int ly_enter_editor = 0x7f0a032e;

  public static final int ly_high = 0x7f0a032f;

  public static final int ly_medium = 0x7f0a0330;

  public static final int ly_quote = 0x7f0a0331;

  public static final int ly_standard = 0x7f0a0332;

  /**
   * Position 819, so 0x333. It precedes magicFilter because at the second character 'C' (0x43) is
   * less than 'a' (0x61).
   */
  public static final int mContentRootView = 0x7f0a0333;

  public static final int magicFilter = 0x7f0a0334;

  public static final int magical = 0x7f0a0335;

  public static final int mainImageView = 0x7f0a0336;

  public static final int main_container = 0x7f0a0337;

  public static final int main_rel = 0x7f0a0338;

  public static final int main_rel_parent = 0x7f0a0339;

  public static final int manage_subscriptions = 0x7f0a033a;

  public static final int mask_view = 0x7f0a033b;

  public static final int masked = 0x7f0a033c;

  public static final int match_constraint = 0x7f0a033d;

  public static final int match_header = 0x7f0a033e;

  /**
   * match_constraint, match_header and match_parent take 0x33d to 0x33f in the order 'c', 'h', 'p'
   * after the shared match_.
   */
  public static final int match_parent = 0x7f0a033f;

  public static final int material_clock_display = 0x7f0a0340;

  public static final int material_clock_face = 0x7f0a0341;

  public static final int material_clock_hand = 0x7f0a0342;

  public static final int material_clock_period_am_button = 0x7f0a0343;

  public static final int material_clock_period_pm_button = 0x7f0a0344;

  public static final int material_clock_period_toggle = 0x7f0a0345;

  public static final int material_hour_text_input = 0x7f0a0346;

  public static final int material_hour_tv = 0x7f0a0347;

  public static final int material_label = 0x7f0a0348;

  public static final int material_minute_text_input = 0x7f0a0349;

  public static final int material_minute_tv = 0x7f0a034a;

  public static final int material_textinput_timepicker = 0x7f0a034b;

  public static final int material_timepicker_cancel_button = 0x7f0a034c;

  public static final int material_timepicker_container = 0x7f0a034d;

  public static final int material_timepicker_edit_text = 0x7f0a034e;

  public static final int material_timepicker_mode_button = 0x7f0a034f;

  public static final int material_timepicker_ok_button = 0x7f0a0350;

  public static final int material_timepicker_view = 0x7f0a0351;

  public static final int material_value_index = 0x7f0a0352;

  public static final int media_actions = 0x7f0a0353;

  public static final int media_view = 0x7f0a0354;

  public static final int menu_background = 0x7f0a0355;

  public static final int menu_close = 0x7f0a0356;

  public static final int menu_crop = 0x7f0a0357;

  public static final int menu_loader = 0x7f0a0358;

  public static final int menu_preview = 0x7f0a0359;

  public static final int menu_save = 0x7f0a035a;

  public static final int menu_sticker = 0x7f0a035b;

  public static final int menu_text = 0x7f0a035c;

  public static final int message = 0x7f0a035d;

  public static final int message_textview = 0x7f0a035e;

  public static final int middle = 0x7f0a035f;

  public static final int mini = 0x7f0a0360;

  public static final int mirror = 0x7f0a0361;

  public static final int monospace = 0x7f0a0362;

  public static final int month_grid = 0x7f0a0363;

  public static final int month_layout = 0x7f0a0364;

  public static final int month_navigation_bar = 0x7f0a0365;

  public static final int month_navigation_fragment_toggle = 0x7f0a0366;

  public static final int month_navigation_next = 0x7f0a0367;

  public static final int month_navigation_previous = 0x7f0a0368;

  public static final int month_title = 0x7f0a0369;

  public static final int motion_base = 0x7f0a036a;

  public static final int movie_add = 0x7f0a036b;

  public static final int movie_add_float = 0x7f0a036c;

  public static final int mrec_ad_view_container = 0x7f0a036d;

  public static final int mrec_control_button = 0x7f0a036e;

  public static final int mrec_control_view = 0x7f0a036f;

  public static final int mt_arrow = 0x7f0a0370;

  public static final int mt_clear = 0x7f0a0371;

  public static final int mt_container = 0x7f0a0372;

  public static final int mt_divider = 0x7f0a0373;

  public static final int mt_editText = 0x7f0a0374;

  public static final int mt_menu = 0x7f0a0375;

  public static final int mt_menu_divider = 0x7f0a0376;

  public static final int mt_nav = 0x7f0a0377;

  public static final int mt_placeholder = 0x7f0a0378;

  public static final int mt_recycler = 0x7f0a0379;

  public static final int mt_search = 0x7f0a037a;

  /**
   * The mtrl_ block runs from 0x37b to 0x391, after mt_search at 0x37a, because at the third
   * character 'r' is greater than '_'.
   */
  public static final int mtrl_anchor_parent = 0x7f0a037b;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a037c;

  public static final int mtrl_calendar_days_of_week = 0x7f0a037d;

  public static final int mtrl_calendar_frame = 0x7f0a037e;

  public static final int mtrl_calendar_main_pane = 0x7f0a037f;

  public static final int mtrl_calendar_months = 0x7f0a0380;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0381;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0382;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0383;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0384;

  public static final int mtrl_child_content_container = 0x7f0a0385;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0386;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0387;

  public static final int mtrl_picker_fullscreen = 0x7f0a0388;

  public static final int mtrl_picker_header = 0x7f0a0389;

  public static final int mtrl_picker_header_selection_text = 0x7f0a038a;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a038b;

  public static final int mtrl_picker_header_toggle = 0x7f0a038c;

  public static final int mtrl_picker_text_input_date = 0x7f0a038d;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a038e;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a038f;

  public static final int mtrl_picker_title_text = 0x7f0a0390;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0391;

  public static final int multiply = 0x7f0a0392;

  public static final int music_container = 0x7f0a0393;

  public static final int music_seek_bar = 0x7f0a0394;

  public static final int name_album = 0x7f0a0395;

  public static final int native_ad_view = 0x7f0a0396;

  public static final int native_ad_view_container = 0x7f0a0397;

  public static final int native_control_button = 0x7f0a0398;

  public static final int native_control_view = 0x7f0a0399;

  public static final int native_template_small = 0x7f0a039a;

  public static final int navigation_header_container = 0x7f0a039b;

  public static final int negative = 0x7f0a039c;

  public static final int never = 0x7f0a039d;

  public static final int neverCompleteToEnd = 0x7f0a039e;

  public static final int neverCompleteToStart = 0x7f0a039f;

  public static final int new_color_panel = 0x7f0a03a0;

  public static final int next_bg = 0x7f0a03a1;

  /**
   * noScroll at 0x3a2 and noState at 0x3a3 come before none at 0x3a4 because 'S' is less than 'n'.
   */
  public static final int noScroll = 0x7f0a03a2;

  public static final int noState = 0x7f0a03a3;

  public static final int none = 0x7f0a03a4;

  public static final int normal = 0x7f0a03a5;

  public static final int north = 0x7f0a03a6;

  public static final int notification_background = 0x7f0a03a7;

  public static final int notification_main_column = 0x7f0a03a8;

  public static final int notification_main_column_container = 0x7f0a03a9;

  public static final int number = 0x7f0a03aa;

  public static final int off = 0x7f0a03ab;

  public static final int offset_seekbar = 0x7f0a03ac;

  public static final int offset_seekbar1 = 0x7f0a03ad;

  public static final int offset_seekbar2 = 0x7f0a03ae;

  public static final int offset_seekbar_lay = 0x7f0a03af;

  public static final int ok = 0x7f0a03b0;

  public static final int old_color_panel = 0x7f0a03b1;

  public static final int on = 0x7f0a03b2;

  /**
   * Holds 0x3b3, between on at 0x3b2 and one at 0x3b4, because 'I' is less than 'e'.
   */
  public static final int onInterceptTouchReturnSwipe = 0x7f0a03b3;

  public static final int one = 0x7f0a03b4;

  public static final int outline = 0x7f0a03b5;

  public static final int outside_cut_lay = 0x7f0a03b6;

  public static final int outward = 0x7f0a03b7;

  public static final int oval = 0x7f0a03b8;

  public static final int overlay = 0x7f0a03b9;

  public static final int overshoot = 0x7f0a03ba;

  public static final int packed = 0x7f0a03bb;

  public static final int parallax = 0x7f0a03bc;

  public static final int parent = 0x7f0a03bd;

  public static final int parentPanel = 0x7f0a03be;

  public static final int parentRelative = 0x7f0a03bf;

  public static final int parent_matrix = 0x7f0a03c0;

  public static final int partner_links_textview = 0x7f0a03c1;

  public static final int partners_content_view = 0x7f0a03c2;

  public static final int password_toggle = 0x7f0a03c3;

  public static final int path = 0x7f0a03c4;

  public static final int pathRelative = 0x7f0a03c5;

  public static final int path_album = 0x7f0a03c6;

  public static final int peekHeight = 0x7f0a03c7;

  public static final int percent = 0x7f0a03c8;

  public static final int personalized_advertising_switch = 0x7f0a03c9;

  public static final int personalized_advertising_switch_textview = 0x7f0a03ca;

  public static final int photo_add_float = 0x7f0a03cb;

  public static final int photo_layout = 0x7f0a03cc;

  public static final int photo_status = 0x7f0a03cd;

  public static final int pin = 0x7f0a03ce;

  public static final int pipBtn = 0x7f0a03cf;

  public static final int position = 0x7f0a03d0;

  public static final int positive = 0x7f0a03d1;

  public static final int postLayout = 0x7f0a03d2;

  public static final int preset = 0x7f0a03d3;

  public static final int preview = 0x7f0a03d4;

  public static final int preview_image = 0x7f0a03d5;

  public static final int price_month = 0x7f0a03d6;

  public static final int price_year = 0x7f0a03d7;

  public static final int primary = 0x7f0a03d8;

  public static final int privacy_policy = 0x7f0a03d9;

  public static final int privacy_policy_switch = 0x7f0a03da;

  public static final int privacy_policy_switch_textview = 0x7f0a03db;

  public static final int pro = 0x7f0a03dc;

  public static final int pro_text = 0x7f0a03dd;

  public static final int progress = 0x7f0a03de;

  public static final int progress_circular = 0x7f0a03df;

  public static final int progress_circular_loading = 0x7f0a03e0;

  public static final int progress_horizontal = 0x7f0a03e1;

  public static final int progress_reset = 0x7f0a03e2;

  public static final int progress_text_bar = 0x7f0a03e3;

  public static final int progress_txt = 0x7f0a03e4;

  /**
   * Starts 16 ps_ fields from 0x3e5 to 0x3f4, all sharing the ps_ prefix and ordered by the
   * characters that follow it.
   */
  public static final int ps_complete_select = 0x7f0a03e5;

  public static final int ps_iv_arrow = 0x7f0a03e6;

  public static final int ps_iv_delete = 0x7f0a03e7;

  public static final int ps_iv_left_back = 0x7f0a03e8;

  public static final int ps_rl_album_bg = 0x7f0a03e9;

  public static final int ps_rl_album_click = 0x7f0a03ea;

  public static final int ps_tv_cancel = 0x7f0a03eb;

  public static final int ps_tv_complete = 0x7f0a03ec;

  public static final int ps_tv_editor = 0x7f0a03ed;

  public static final int ps_tv_photo = 0x7f0a03ee;

  public static final int ps_tv_preview = 0x7f0a03ef;

  /**
   * Holds 0x3f0 and precedes ps_tv_selected because after ps_tv_select the next characters are '_'
   * and 'e', and '_' is smaller.
   */
  public static final int ps_tv_select_num = 0x7f0a03f0;

  public static final int ps_tv_selected = 0x7f0a03f1;

  public static final int ps_tv_selected_word = 0x7f0a03f2;

  public static final int ps_tv_title = 0x7f0a03f3;

  public static final int ps_tv_video = 0x7f0a03f4;

  public static final int quality_layout = 0x7f0a03f5;

  public static final int radial = 0x7f0a03f6;

  public static final int radio = 0x7f0a03f7;

  public static final int radius_seekbar = 0x7f0a03f8;

  public static final int rating_bar = 0x7f0a03f9;

  public static final int ratio = 0x7f0a03fa;

  /**
   * rd10 to rd30 take 0x3fb to 0x3ff. Their suffixes all have two digits, so text order and
   * numeric order agree here, unlike the custom-action fields.
   */
  public static final int rd10 = 0x7f0a03fb;

  public static final int rd15 = 0x7f0a03fc;

  public static final int rd20 = 0x7f0a03fd;

  public static final int rd25 = 0x7f0a03fe;

  public static final int rd30 = 0x7f0a03ff;

  public static final int rdgDuration = 0x7f0a0400;

  public static final int rectangle = 0x7f0a0401;

  public static final int rectangles = 0x7f0a0402;

  /**
   * Position 1027, so 0x403. It comes before recycler because 'V' (0x56) is below 'r' (0x72);
   * recycler_view at 0x425 is a different field.
   */
  public static final int recycleView = 0x7f0a0403;

  public static final int recycleViewTabs = 0x7f0a0404;

  public static final int recycler = 0x7f0a0405;

  public static final int recyclerColor = 0x7f0a0406;

  public static final int recyclerFilter = 0x7f0a0407;

  public static final int recyclerMusic = 0x7f0a0408;

  public static final int recyclerPhoto = 0x7f0a0409;

  public static final int recyclerQuotes = 0x7f0a040a;

  public static final int recyclerSearching = 0x7f0a040b;

  public static final int recyclerSuggest = 0x7f0a040c;

  public static final int recyclerTransfer = 0x7f0a040d;

  public static final int recyclerUnsplash = 0x7f0a040e;

  /**
   * recyclerView1 to recyclerView4 run from 0x40f to 0x412 and precede recyclerViewBorder, because
   * digits sort before letters.
   */
  public static final int recyclerView1 = 0x7f0a040f;

  public static final int recyclerView2 = 0x7f0a0410;

  public static final int recyclerView3 = 0x7f0a0411;

  public static final int recyclerView4 = 0x7f0a0412;

  public static final int recyclerViewBorder = 0x7f0a0413;

  public static final int recyclerViewCollage = 0x7f0a0414;

  public static final int recyclerViewColor = 0x7f0a0415;

  public static final int recyclerViewFilter = 0x7f0a0416;

  public static final int recyclerViewOverlay = 0x7f0a0417;

  public static final int recyclerViewPattern = 0x7f0a0418;

  public static final int recyclerViewTexture = 0x7f0a0419;

  public static final int recycler_Image_layout = 0x7f0a041a;

  public static final int recycler_adjust_layout = 0x7f0a041b;

  public static final int recycler_color_highlight = 0x7f0a041c;

  public static final int recycler_color_photo = 0x7f0a041d;

  public static final int recycler_color_stroke = 0x7f0a041e;

  public static final int recycler_color_text = 0x7f0a041f;

  public static final int recycler_effect = 0x7f0a0420;

  public static final int recycler_font = 0x7f0a0421;

  public static final int recycler_group_layout = 0x7f0a0422;

  public static final int recycler_quotes = 0x7f0a0423;

  public static final int recycler_tab_layout = 0x7f0a0424;

  public static final int recycler_view = 0x7f0a0425;

  public static final int regular = 0x7f0a0426;

  public static final int rel_seek_container = 0x7f0a0427;

  public static final int relativeLayout = 0x7f0a0428;

  public static final int relativeShare = 0x7f0a0429;

  public static final int repeat = 0x7f0a042a;

  public static final int report_ad_button = 0x7f0a042b;

  public static final int requestItem = 0x7f0a042c;

  public static final int reset = 0x7f0a042d;

  public static final int resolution = 0x7f0a042e;

  public static final int restart = 0x7f0a042f;

  public static final int restore = 0x7f0a0430;

  public static final int restore_btn = 0x7f0a0431;

  public static final int restore_btn_rel = 0x7f0a0432;

  public static final int retry = 0x7f0a0433;

  public static final int reverse = 0x7f0a0434;

  public static final int reverseSawtooth = 0x7f0a0435;

  public static final int rewarded_control_button = 0x7f0a0436;

  public static final int rewarded_control_view = 0x7f0a0437;

  public static final int rewarded_interstitial_control_button = 0x7f0a0438;

  public static final int rewarded_interstitial_control_view = 0x7f0a0439;

  public static final int right = 0x7f0a043a;

  public static final int rightBottom = 0x7f0a043b;

  public static final int rightBottomCrop = 0x7f0a043c;

  public static final int rightCenter = 0x7f0a043d;

  public static final int rightCenterCrop = 0x7f0a043e;

  public static final int rightLayout = 0x7f0a043f;

  public static final int rightRecycleView = 0x7f0a0440;

  public static final int rightToLeft = 0x7f0a0441;

  public static final int rightTop = 0x7f0a0442;

  public static final int rightTopCrop = 0x7f0a0443;

  public static final int right_icon = 0x7f0a0444;

  public static final int right_side = 0x7f0a0445;

  public static final int right_to_left = 0x7f0a0446;

  /**
   * rl1 and rl2 at 0x447 and 0x448 precede rl_ConstraintLayout at 0x449, which precedes rl_back
   * because 'C' is less than 'b'.
   */
  public static final int rl1 = 0x7f0a0447;

  public static final int rl2 = 0x7f0a0448;

  public static final int rl_ConstraintLayout = 0x7f0a0449;

  public static final int rl_back = 0x7f0a044a;

  public static final int rl_bg = 0x7f0a044b;

  public static final int rl_bottom = 0x7f0a044c;

  public static final int rl_cartoon = 0x7f0a044d;

  public static final int rl_check_link = 0x7f0a044e;

  public static final int rl_color_photo = 0x7f0a044f;

  public static final int rl_container = 0x7f0a0450;

  public static final int rl_cutout = 0x7f0a0451;

  public static final int rl_effect = 0x7f0a0452;

  public static final int rl_empty_photo = 0x7f0a0453;

  public static final int rl_exchange = 0x7f0a0454;

  public static final int rl_filter_overlay = 0x7f0a0455;

  public static final int rl_home_item = 0x7f0a0456;

  public static final int rl_intro_3 = 0x7f0a0457;

  public static final int rl_item = 0x7f0a0458;

  public static final int rl_main = 0x7f0a0459;

  public static final int rl_my_music = 0x7f0a045a;

  public static final int rl_photo_collage = 0x7f0a045b;

  public static final int rl_photo_tool = 0x7f0a045c;

  public static final int rl_pip_collage = 0x7f0a045d;

  public static final int rl_popup = 0x7f0a045e;

  public static final int rl_popup_bg = 0x7f0a045f;

  public static final int rl_preview = 0x7f0a0460;

  public static final int rl_root = 0x7f0a0461;

  public static final int rl_sbFrameOpacity = 0x7f0a0462;

  public static final int rl_story_maker = 0x7f0a0463;

  public static final int rl_tab_movie = 0x7f0a0464;

  public static final int rl_text_photo = 0x7f0a0465;

  public static final int rl_text_tool = 0x7f0a0466;

  public static final int rl_thumbnail = 0x7f0a0467;

  public static final int rl_title = 0x7f0a0468;

  public static final int rl_title_bar = 0x7f0a0469;

  public static final int rl_video_maker = 0x7f0a046a;

  public static final int rl_xycenter = 0x7f0a046b;

  /**
   * root, rootView, rootViewBg and root_Layout take 0x46c to 0x46f: the shortest first, then 'V'
   * before '_'.
   */
  public static final int root = 0x7f0a046c;

  public static final int rootView = 0x7f0a046d;

  public static final int rootViewBg = 0x7f0a046e;

  public static final int root_Layout = 0x7f0a046f;

  public static final int rotate = 0x7f0a0470;

  public static final int rotate_scroll_wheel = 0x7f0a0471;

  /**
   * Holds 0x472 and precedes round_group because the fourth characters compare 'b' with 'n'.
   */
  public static final int roubdRect1 = 0x7f0a0472;

  public static final int round_group = 0x7f0a0473;

  public static final int rounded = 0x7f0a0474;

  public static final int rounded_rectangle = 0x7f0a0475;

  public static final int row_index_key = 0x7f0a0476;

  public static final int row_two = 0x7f0a0477;

  public static final int rtv_msg_tip = 0x7f0a0478;

  public static final int rv_Cartoon_filters = 0x7f0a0479;

  public static final int rv_bg = 0x7f0a047a;

  public static final int rv_font = 0x7f0a047b;

  public static final int rv_history_link = 0x7f0a047c;

  public static final int rv_menu_filters = 0x7f0a047d;

  public static final int rv_vip_config = 0x7f0a047e;

  public static final int sans = 0x7f0a047f;

  public static final int save = 0x7f0a0480;

  public static final int save_copy = 0x7f0a0481;

  public static final int save_image_btn = 0x7f0a0482;

  public static final int save_mask = 0x7f0a0483;

  public static final int save_non_transition_alpha = 0x7f0a0484;

  public static final int save_overlay_view = 0x7f0a0485;

  public static final int saving_layout = 0x7f0a0486;

  public static final int sawtooth = 0x7f0a0487;

  public static final int sbFrameOpacity = 0x7f0a0488;

  public static final int sbLetterSpacing = 0x7f0a0489;

  public static final int sbLineHeight = 0x7f0a048a;

  public static final int sbPadding = 0x7f0a048b;

  public static final int sbRadius = 0x7f0a048c;

  public static final int sbTranparencyHighlight = 0x7f0a048d;

  public static final int sbTranparencyText = 0x7f0a048e;

  /**
   * Holds 0x48f, after every sb camel-case name, and precedes sb_control because 'D' is less than
   * 'c'.
   */
  public static final int sb_Dy_shadow = 0x7f0a048f;

  public static final int sb_control = 0x7f0a0490;

  public static final int sb_dRadius_shadow = 0x7f0a0491;

  public static final int sb_stroke_width = 0x7f0a0492;

  public static final int scale = 0x7f0a0493;

  public static final int scaleRatingBar = 0x7f0a0494;

  public static final int scale_scroll_wheel = 0x7f0a0495;

  public static final int screen = 0x7f0a0496;

  public static final int scroll = 0x7f0a0497;

  public static final int scrollIndicatorDown = 0x7f0a0498;

  public static final int scrollIndicatorUp = 0x7f0a0499;

  public static final int scrollView = 0x7f0a049a;

  public static final int scroll_view = 0x7f0a049b;

  public static final int scrollable = 0x7f0a049c;

  public static final int scroller = 0x7f0a049d;

  public static final int sd_resolution = 0x7f0a049e;

  public static final int searchBar = 0x7f0a049f;

  public static final int search_badge = 0x7f0a04a0;

  public static final int search_bar = 0x7f0a04a1;

  public static final int search_button = 0x7f0a04a2;

  public static final int search_close_btn = 0x7f0a04a3;

  public static final int search_edit_frame = 0x7f0a04a4;

  public static final int search_go_btn = 0x7f0a04a5;

  public static final int search_mag_icon = 0x7f0a04a6;

  public static final int search_plate = 0x7f0a04a7;

  public static final int search_src_text = 0x7f0a04a8;

  public static final int search_voice_btn = 0x7f0a04a9;

  public static final int secondary = 0x7f0a04aa;

  /**
   * Holds 0x4ab and precedes seekBar at 0x4ac because 'b' is less than 'k'. seekBar and seekbar
   * (0x4ae) differ only in case and are two positions apart, with seekBar_layout between them.
   */
  public static final int seebar_text_size = 0x7f0a04ab;

  public static final int seekBar = 0x7f0a04ac;

  public static final int seekBar_layout = 0x7f0a04ad;

  public static final int seekbar = 0x7f0a04ae;

  public static final int seekbarAdjustment = 0x7f0a04af;

  public static final int seekbar_collage_blur = 0x7f0a04b0;

  public static final int seekbar_container = 0x7f0a04b1;

  public static final int seekbar_corner_container = 0x7f0a04b2;

  public static final int seekbar_hint = 0x7f0a04b3;

  public static final int seekbar_padding = 0x7f0a04b4;

  public static final int seekbar_photo_transparency = 0x7f0a04b5;

  public static final int seekbar_rotate = 0x7f0a04b6;

  public static final int seekbar_round = 0x7f0a04b7;

  public static final int seekbar_size = 0x7f0a04b8;

  public static final int seekbar_smooth = 0x7f0a04b9;

  public static final int seekbar_space_container = 0x7f0a04ba;

  public static final int seekbar_value = 0x7f0a04bb;

  public static final int select_click_area = 0x7f0a04bc;

  public static final int select_dialog_listview = 0x7f0a04bd;

  public static final int select_image_filter = 0x7f0a04be;

  public static final int select_image_swap = 0x7f0a04bf;

  public static final int selected = 0x7f0a04c0;

  public static final int selectedBorder = 0x7f0a04c1;

  public static final int selected_view = 0x7f0a04c2;

  public static final int selection_type = 0x7f0a04c3;

  public static final int serif = 0x7f0a04c4;

  public static final int set = 0x7f0a04c5;

  public static final int setName = 0x7f0a04c6;

  public static final int setting = 0x7f0a04c7;

  public static final int shades_divider = 0x7f0a04c8;

  public static final int shades_layout = 0x7f0a04c9;

  public static final int shadow = 0x7f0a04ca;

  public static final int share = 0x7f0a04cb;

  public static final int share_grid_view = 0x7f0a04cc;

  public static final int share_imageView = 0x7f0a04cd;

  public static final int sharedValueSet = 0x7f0a04ce;

  public static final int sharedValueUnset = 0x7f0a04cf;

  public static final int shortcut = 0x7f0a04d0;

  public static final int showCustom = 0x7f0a04d1;

  public static final int showHome = 0x7f0a04d2;

  public static final int showTitle = 0x7f0a04d3;

  public static final int show_filters_dialog = 0x7f0a04d4;

  public static final int show_mrec_button = 0x7f0a04d5;

  public static final int show_native_button = 0x7f0a04d6;

  public static final int simplify_fm_container = 0x7f0a04d7;

  public static final int sin = 0x7f0a04d8;

  public static final int skipCollapsed = 0x7f0a04d9;

  public static final int skipped = 0x7f0a04da;

  public static final int slide = 0x7f0a04db;

  public static final int smallLabel = 0x7f0a04dc;

  public static final int small_title = 0x7f0a04dd;

  public static final int smooth_btn = 0x7f0a04de;

  public static final int smooth_btn_rel = 0x7f0a04df;

  public static final int snackbar_action = 0x7f0a04e0;

  public static final int snackbar_text = 0x7f0a04e1;

  public static final int snap = 0x7f0a04e2;

  public static final int snapMargins = 0x7f0a04e3;

  public static final int software = 0x7f0a04e4;

  public static final int sort_name = 0x7f0a04e5;

  public static final int south = 0x7f0a04e6;

  public static final int spacer = 0x7f0a04e7;

  public static final int special_effects_controller_view_tag = 0x7f0a04e8;

  public static final int spherical_gl_surface_view = 0x7f0a04e9;

  public static final int spinner = 0x7f0a04ea;

  public static final int spline = 0x7f0a04eb;

  public static final int split_action_bar = 0x7f0a04ec;

  public static final int spread = 0x7f0a04ed;

  public static final int spread_inside = 0x7f0a04ee;

  public static final int spring = 0x7f0a04ef;

  public static final int square = 0x7f0a04f0;

  public static final int src_atop = 0x7f0a04f1;

  public static final int src_in = 0x7f0a04f2;

  public static final int src_over = 0x7f0a04f3;

  public static final int staggered_grid = 0x7f0a04f4;

  public static final int standard = 0x7f0a04f5;

  /**
   * star_1 to star_5 sit at 0x4f6 to 0x4fa with nothing between them, so star_k equals 0x7f0a04f5
   * plus k for k from 1 to 5. A star_6 would take 0x4fb and push start and every field after it up
   * by one.
   */
  public static final int star_1 = 0x7f0a04f6;

  public static final int star_2 = 0x7f0a04f7;

  public static final int star_3 = 0x7f0a04f8;

  public static final int star_4 = 0x7f0a04f9;

  public static final int star_5 = 0x7f0a04fa;

  public static final int start = 0x7f0a04fb;

  public static final int startHorizontal = 0x7f0a04fc;

  public static final int startInside = 0x7f0a04fd;

  public static final int startToEnd = 0x7f0a04fe;

  public static final int startVertical = 0x7f0a04ff;

  public static final int state_aspect_ratio = 0x7f0a0500;

  public static final int state_rotate = 0x7f0a0501;

  public static final int state_scale = 0x7f0a0502;

  public static final int staticLayout = 0x7f0a0503;

  public static final int staticPostLayout = 0x7f0a0504;

  public static final int status_bar_latest_event_content = 0x7f0a0505;

  public static final int status_textview = 0x7f0a0506;

  public static final int sticker = 0x7f0a0507;

  public static final int stickerRecycler = 0x7f0a0508;

  public static final int sticker_view = 0x7f0a0509;

  public static final int sticky = 0x7f0a050a;

  public static final int stop = 0x7f0a050b;

  public static final int stretch = 0x7f0a050c;

  public static final int sub = 0x7f0a050d;

  public static final int submenuarrow = 0x7f0a050e;

  public static final int submit_area = 0x7f0a050f;

  public static final int supportScrollUp = 0x7f0a0510;

  public static final int support_container = 0x7f0a0511;

  public static final int surface_view = 0x7f0a0512;

  public static final int swipeContainer = 0x7f0a0513;

  public static final int switchWidget = 0x7f0a0514;

  public static final int switch_night_mode = 0x7f0a0515;

  public static final int switch_watermark = 0x7f0a0516;

  /**
   * tabImage and tabMode at 0x517 and 0x518 precede tab_home; tablayoutTextTools at 0x51d follows
   * tab_stickers because 'l' is greater than '_'.
   */
  public static final int tabImage = 0x7f0a0517;

  public static final int tabMode = 0x7f0a0518;

  public static final int tab_home = 0x7f0a0519;

  public static final int tab_layout = 0x7f0a051a;

  public static final int tab_movie = 0x7f0a051b;

  public static final int tab_stickers = 0x7f0a051c;

  public static final int tablayoutTextTools = 0x7f0a051d;

  public static final int tablayoutTextTools_story = 0x7f0a051e;

  public static final int tabs = 0x7f0a051f;

  /**
   * Starts 13 tag_ fields from 0x520 to 0x52c; each is a separate value, and none sorts outside
   * that range.
   */
  public static final int tag_accessibility_actions = 0x7f0a0520;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0521;

  public static final int tag_accessibility_heading = 0x7f0a0522;

  public static final int tag_accessibility_pane_title = 0x7f0a0523;

  public static final int tag_on_apply_window_listener = 0x7f0a0524;

  public static final int tag_on_receive_content_listener = 0x7f0a0525;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0526;

  public static final int tag_screen_reader_focusable = 0x7f0a0527;

  public static final int tag_state_description = 0x7f0a0528;

  public static final int tag_transition_group = 0x7f0a0529;

  public static final int tag_unhandled_key_event_manager = 0x7f0a052a;

  public static final int tag_unhandled_key_listeners = 0x7f0a052b;

  public static final int tag_window_insets_animation_callback = 0x7f0a052c;

  public static final int tb_close = 0x7f0a052d;

  public static final int tb_done = 0x7f0a052e;

  public static final int tb_filter = 0x7f0a052f;

  public static final int tb_title = 0x7f0a0530;

  public static final int tbg_img = 0x7f0a0531;

  public static final int templateLayout = 0x7f0a0532;

  public static final int templateView = 0x7f0a0533;

  public static final int terms_of_use = 0x7f0a0534;

  public static final int tertiary = 0x7f0a0535;

  public static final int test_checkbox_android_button_tint = 0x7f0a0536;

  public static final int test_checkbox_app_button_tint = 0x7f0a0537;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0538;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0539;

  /**
   * text at 0x53a starts a run in which text1 and text2 come first, then camel-case names such as
   * textView at 0x543, then the text_ names, then textinput_ from 0x552, with textview last at
   * 0x559.
   */
  public static final int text = 0x7f0a053a;

  public static final int text1 = 0x7f0a053b;

  public static final int text2 = 0x7f0a053c;

  public static final int textBtn = 0x7f0a053d;

  public static final int textEnd = 0x7f0a053e;

  public static final int textSpacerNoButtons = 0x7f0a053f;

  public static final int textSpacerNoTitle = 0x7f0a0540;

  public static final int textStart = 0x7f0a0541;

  public static final int textTop = 0x7f0a0542;

  public static final int textView = 0x7f0a0543;

  public static final int text_align_img = 0x7f0a0544;

  public static final int text_color_img = 0x7f0a0545;

  public static final int text_font_recycleView = 0x7f0a0546;

  public static final int text_img = 0x7f0a0547;

  public static final int text_input_end_icon = 0x7f0a0548;

  public static final int text_input_error_icon = 0x7f0a0549;

  public static final int text_input_start_icon = 0x7f0a054a;

  public static final int text_line_img = 0x7f0a054b;

  public static final int text_size_img = 0x7f0a054c;

  public static final int text_tool_bottom_container = 0x7f0a054d;

  public static final int text_tool_bottom_container_story = 0x7f0a054e;

  public static final int text_view_crop = 0x7f0a054f;

  public static final int text_view_rotate = 0x7f0a0550;

  public static final int text_view_scale = 0x7f0a0551;

  public static final int textinput_counter = 0x7f0a0552;

  public static final int textinput_error = 0x7f0a0553;

  public static final int textinput_helper_text = 0x7f0a0554;

  public static final int textinput_placeholder = 0x7f0a0555;

  public static final int textinput_prefix_text = 0x7f0a0556;

  public static final int textinput_suffix_text = 0x7f0a0557;

  public static final int texture_view = 0x7f0a0558;

  /**
   * textview at 0x559 and textView at 0x543 are distinct, 22 positions apart.
   */
  public static final int textview = 0x7f0a0559;

  public static final int third_line = 0x7f0a055a;

  public static final int threshold_seekbar = 0x7f0a055b;

  public static final int time = 0x7f0a055c;

  public static final int timer = 0x7f0a055d;

  public static final int tip_ripple_1 = 0x7f0a055e;

  public static final int tip_text_1 = 0x7f0a055f;

  public static final int title = 0x7f0a0560;

  public static final int titleDividerNoCustom = 0x7f0a0561;

  public static final int title_bar = 0x7f0a0562;

  public static final int title_bar_line = 0x7f0a0563;

  public static final int title_template = 0x7f0a0564;

  public static final int title_textview = 0x7f0a0565;

  public static final int toggle = 0x7f0a0566;

  /**
   * toolBar at 0x567 and toolbar at 0x568 are adjacent but distinct; toolbar1 follows at 0x569 as
   * an extension of toolbar.
   */
  public static final int toolBar = 0x7f0a0567;

  public static final int toolbar = 0x7f0a0568;

  public static final int toolbar1 = 0x7f0a0569;

  public static final int toolbarMoreQuotes = 0x7f0a056a;

  public static final int toolbar_title = 0x7f0a056b;

  public static final int top = 0x7f0a056c;

  public static final int topPanel = 0x7f0a056d;

  public static final int top_bottom = 0x7f0a056e;

  public static final int top_line = 0x7f0a056f;

  public static final int top_status_bar = 0x7f0a0570;

  public static final int top_to_bottom = 0x7f0a0571;

  public static final int top_view = 0x7f0a0572;

  public static final int touch_outside = 0x7f0a0573;

  public static final int tracks = 0x7f0a0574;

  public static final int transfer_container = 0x7f0a0575;

  public static final int transfer_img = 0x7f0a0576;

  public static final int transfer_txt = 0x7f0a0577;

  public static final int transitionToEnd = 0x7f0a0578;

  public static final int transitionToStart = 0x7f0a0579;

  public static final int transition_current_scene = 0x7f0a057a;

  public static final int transition_layout_save = 0x7f0a057b;

  public static final int transition_position = 0x7f0a057c;

  public static final int transition_scene_layoutid_cache = 0x7f0a057d;

  public static final int transition_transform = 0x7f0a057e;

  public static final int transparency_layout = 0x7f0a057f;

  public static final int transparency_seekbar = 0x7f0a0580;

  public static final int transparency_text = 0x7f0a0581;

  public static final int transparency_title = 0x7f0a0582;

  public static final int triangle = 0x7f0a0583;

  /**
   * The camel-case tv names from 0x584 to 0x590 precede the tv_ names from 0x591 to 0x5bb.
   */
  public static final int tvAppName = 0x7f0a0584;

  public static final int tvCamera = 0x7f0a0585;

  public static final int tvCheck = 0x7f0a0586;

  public static final int tvLetter = 0x7f0a0587;

  public static final int tvNeonList = 0x7f0a0588;

  public static final int tvPhotoEditorText = 0x7f0a0589;

  public static final int tvQuote = 0x7f0a058a;

  public static final int tvRadius = 0x7f0a058b;

  public static final int tvShapeList = 0x7f0a058c;

  public static final int tvSuggest = 0x7f0a058d;

  public static final int tvTitle = 0x7f0a058e;

  public static final int tvTransparency = 0x7f0a058f;

  public static final int tvWingList = 0x7f0a0590;

  public static final int tv_audio_name = 0x7f0a0591;

  public static final int tv_back_home = 0x7f0a0592;

  public static final int tv_background = 0x7f0a0593;

  public static final int tv_cancel = 0x7f0a0594;

  public static final int tv_check = 0x7f0a0595;

  public static final int tv_color = 0x7f0a0596;

  public static final int tv_confirm_exchange = 0x7f0a0597;

  public static final int tv_content = 0x7f0a0598;

  public static final int tv_control_current_time = 0x7f0a0599;

  public static final int tv_control_total_time = 0x7f0a059a;

  public static final int tv_current_data_time = 0x7f0a059b;

  public static final int tv_current_time = 0x7f0a059c;

  public static final int tv_data_empty = 0x7f0a059d;

  public static final int tv_dialog_cancel = 0x7f0a059e;

  public static final int tv_done = 0x7f0a059f;

  public static final int tv_duration = 0x7f0a05a0;

  public static final int tv_effect = 0x7f0a05a1;

  public static final int tv_empty_link = 0x7f0a05a2;

  public static final int tv_filter_name = 0x7f0a05a3;

  public static final int tv_folder_name = 0x7f0a05a4;

  public static final int tv_font_name = 0x7f0a05a5;

  public static final int tv_heart = 0x7f0a05a6;

  public static final int tv_high = 0x7f0a05a7;

  public static final int tv_intro_2 = 0x7f0a05a8;

  public static final int tv_later = 0x7f0a05a9;

  public static final int tv_link_item = 0x7f0a05aa;

  public static final int tv_media_tag = 0x7f0a05ab;

  public static final int tv_medium = 0x7f0a05ac;

  public static final int tv_music_name = 0x7f0a05ad;

  public static final int tv_my_music = 0x7f0a05ae;

  public static final int tv_name = 0x7f0a05af;

  public static final int tv_reed = 0x7f0a05b0;

  public static final int tv_save_draft = 0x7f0a05b1;

  public static final int tv_saving = 0x7f0a05b2;

  public static final int tv_search = 0x7f0a05b3;

  public static final int tv_select_tag = 0x7f0a05b4;

  public static final int tv_show = 0x7f0a05b5;

  public static final int tv_standard = 0x7f0a05b6;

  public static final int tv_submit = 0x7f0a05b7;

  public static final int tv_tab_title = 0x7f0a05b8;

  public static final int tv_tip = 0x7f0a05b9;

  public static final int tv_title = 0x7f0a05ba;

  public static final int tv_total_duration = 0x7f0a05bb;

  /**
   * Holds 0x5bc and precedes the txt_ names; txtredo and txtundo at 0x5c6 and 0x5c7 follow them
   * because lowercase letters sort after '_'.
   */
  public static final int txtTotalImage = 0x7f0a05bc;

  public static final int txt_font_demo = 0x7f0a05bd;

  public static final int txt_offset = 0x7f0a05be;

  public static final int txt_offset1 = 0x7f0a05bf;

  public static final int txt_offset2 = 0x7f0a05c0;

  public static final int txt_offset3 = 0x7f0a05c1;

  public static final int txt_radius = 0x7f0a05c2;

  public static final int txt_redo = 0x7f0a05c3;

  public static final int txt_threshold = 0x7f0a05c4;

  public static final int txt_undo = 0x7f0a05c5;

  public static final int txtredo = 0x7f0a05c6;

  public static final int txtundo = 0x7f0a05c7;

  /**
   * ucrop, ucrop_frame and ucrop_photobox take 0x5c8 to 0x5ca: the prefix first, then 'f' before
   * 'p'.
   */
  public static final int ucrop = 0x7f0a05c8;

  public static final int ucrop_frame = 0x7f0a05c9;

  public static final int ucrop_photobox = 0x7f0a05ca;

  public static final int unchecked = 0x7f0a05cb;

  public static final int understand_and_confirm_button = 0x7f0a05cc;

  public static final int uniform = 0x7f0a05cd;

  public static final int unlabeled = 0x7f0a05ce;

  public static final int up = 0x7f0a05cf;

  public static final int useLogo = 0x7f0a05d0;

  public static final int v_background = 0x7f0a05d1;

  public static final int version = 0x7f0a05d2;

  public static final int vertical = 0x7f0a05d3;

  public static final int vertical_only = 0x7f0a05d4;

  public static final int videoContainer = 0x7f0a05d5;

  /**
   * videoView at 0x5d6 and video_view at 0x5da are separate fields; videoView_thumbnail and
   * video_decoder_gl_surface_view fall between them.
   */
  public static final int videoView = 0x7f0a05d6;

  public static final int videoView_thumbnail = 0x7f0a05d7;

  public static final int video_decoder_gl_surface_view = 0x7f0a05d8;

  public static final int video_line = 0x7f0a05d9;

  public static final int video_view = 0x7f0a05da;

  public static final int viewBorder = 0x7f0a05db;

  public static final int viewPager = 0x7f0a05dc;

  public static final int view_image = 0x7f0a05dd;

  public static final int view_indicator_1 = 0x7f0a05de;

  public static final int view_indicator_2 = 0x7f0a05df;

  public static final int view_indicator_3 = 0x7f0a05e0;

  public static final int view_offset_helper = 0x7f0a05e1;

  public static final int view_overlay = 0x7f0a05e2;

  public static final int view_pager_intro = 0x7f0a05e3;

  public static final int view_pager_two = 0x7f0a05e4;

  public static final int view_placeholder = 0x7f0a05e5;

  public static final int view_shadow = 0x7f0a05e6;

  public static final int view_transition = 0x7f0a05e7;

  public static final int view_tree_lifecycle_owner = 0x7f0a05e8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a05e9;

  public static final int view_tree_view_model_store_owner = 0x7f0a05ea;

  public static final int viewpagerTextTools_story = 0x7f0a05eb;

  public static final int viewpager_homes = 0x7f0a05ec;

  public static final int viewpager_stickers = 0x7f0a05ed;

  public static final int viewswitcher = 0x7f0a05ee;

  public static final int visible = 0x7f0a05ef;

  public static final int visible_removing_fragment_view_tag = 0x7f0a05f0;

  public static final int watch_video = 0x7f0a05f1;

  public static final int west = 0x7f0a05f2;

  public static final int wg_background_menu = 0x7f0a05f3;

  public static final int wg_flt_loading = 0x7f0a05f4;

  public static final int wg_loading = 0x7f0a05f5;

  public static final int wg_text_edit = 0x7f0a05f6;

  public static final int whatsup = 0x7f0a05f7;

  public static final int when_playing = 0x7f0a05f8;

  public static final int wide = 0x7f0a05f9;

  public static final int withText = 0x7f0a05fa;

  public static final int withinBounds = 0x7f0a05fb;

  public static final int wrap = 0x7f0a05fc;

  public static final int wrap_content = 0x7f0a05fd;

  public static final int wrap_content_constrained = 0x7f0a05fe;

  public static final int wrapper_controls = 0x7f0a05ff;

  public static final int wrapper_reset_rotate = 0x7f0a0600;

  public static final int wrapper_rotate_by_angle = 0x7f0a0601;

  public static final int wrapper_states = 0x7f0a0602;

  /**
   * x_left and x_right at 0x603 and 0x604 precede year_layout, zero_corner_chip and zoom, in plain
   * letter order.
   */
  public static final int x_left = 0x7f0a0603;

  public static final int x_right = 0x7f0a0604;

  public static final int year_layout = 0x7f0a0605;

  public static final int zero_corner_chip = 0x7f0a0606;

  public static final int zoom = 0x7f0a0607;

  /**
   * Last field, at position 1544 (0x608), 2131363336 in decimal, so the class holds 1545 values. A
   * new name that sorts after zoom_layout would take 0x7f0a0609 and leave every other value
   * unchanged; one that sorts anywhere earlier raises every later value by one.
   */
  public static final int zoom_layout = 0x7f0a0608;

  /**
   * Private and empty, so no code outside the class can create an instance. Together with the
   * final modifier, this keeps the class a holder of static constants with no instance state.
   */
  private R$id() {}
}
