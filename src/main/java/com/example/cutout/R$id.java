/*
 * Defines 870 public static final int constants, each marked with the androidx @IdRes annotation,
 * plus a private constructor, and nothing else. The class has no state or behavior. Each value is
 * a constant expression, so javac copies the number into every class that reads it rather than
 * loading the field at run time. A class compiled against one set of values therefore keeps those
 * numbers until it is recompiled itself. The constants are listed in ascending value order, no
 * value repeats, and the same order matches the character-code order of the names.
 */
package com.example.cutout;

import androidx.annotation.IdRes;

/**
 * The dollar sign is an ordinary identifier character, so source code refers to members as
 * R$id.name. The class is top-level in its package, not nested in another type. It is final and
 * holds only static members, so it acts as a namespace that is neither instantiated nor
 * subclassed.
 */
public final class R$id {
  /**
   * Every value in the class has the same high 16 bits, 0x7f0a, and differs only in the low 16
   * bits. Those run from 0x0004 here to 0x0607 at the last constant. As ints they are all
   * positive, from 2131361796 to 2131363335 in decimal, so none equals 0 or -1. To match a decimal
   * number from a log to a name, subtract 2131361792 and write the rest in hex. For example,
   * 2131361796 minus 2131361792 is 4, which is 0x0004, this constant.
   */
  @IdRes
  public static final int BOTTOM_END = 0x7f0a0004;

  @IdRes
  public static final int BOTTOM_START = 0x7f0a0005;

  @IdRes
  public static final int CIRCLE = 0x7f0a0006;

  @IdRes
  public static final int FLOWER = 0x7f0a000a;

  /**
   * Although the name reads like an off switch, the value 0x7f0a0011 is an ordinary nonzero
   * identifier like every other here, not a flag or a zero.
   */
  @IdRes
  public static final int NO_DEBUG = 0x7f0a0011;

  @IdRes
  public static final int SHOW_ALL = 0x7f0a0016;

  @IdRes
  public static final int SHOW_PATH = 0x7f0a0017;

  @IdRes
  public static final int SHOW_PROGRESS = 0x7f0a0018;

  @IdRes
  public static final int TOP_END = 0x7f0a001b;

  @IdRes
  public static final int TOP_START = 0x7f0a001c;

  /**
   * This is the first lowercase name. The ten all-uppercase names above come before it because
   * uppercase letters have lower character codes than lowercase ones, and their values, 0x0004
   * through 0x001c, are lower as well. The gaps between them, such as from 0x0006 to 0x000a, only
   * mean that no constant in this class holds the skipped numbers.
   */
  @IdRes
  public static final int accelerate = 0x7f0a001e;

  @IdRes
  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * The 32 constants accessibility_custom_action_0 through _31 fill the consecutive values 0x0020
   * to 0x003f, but in name order, not numeric order. As a result _10 through _19 sit right after
   * _1, and _2 is at 0x002c. Adding an index to _0 does not give the matching name. For example,
   * 0x7f0a0020 + 2 = 0x7f0a0022, which is _10, not _2. To select one by number, use an explicit
   * table of these names.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  @IdRes
  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  @IdRes
  public static final int accessibility_custom_action_10 = 0x7f0a0022;

  @IdRes
  public static final int accessibility_custom_action_11 = 0x7f0a0023;

  @IdRes
  public static final int accessibility_custom_action_12 = 0x7f0a0024;

  @IdRes
  public static final int accessibility_custom_action_13 = 0x7f0a0025;

  @IdRes
  public static final int accessibility_custom_action_14 = 0x7f0a0026;

  @IdRes
  public static final int accessibility_custom_action_15 = 0x7f0a0027;

  @IdRes
  public static final int accessibility_custom_action_16 = 0x7f0a0028;

  @IdRes
  public static final int accessibility_custom_action_17 = 0x7f0a0029;

  @IdRes
  public static final int accessibility_custom_action_18 = 0x7f0a002a;

  @IdRes
  public static final int accessibility_custom_action_19 = 0x7f0a002b;

  @IdRes
  public static final int accessibility_custom_action_2 = 0x7f0a002c;

  @IdRes
  public static final int accessibility_custom_action_20 = 0x7f0a002d;

  @IdRes
  public static final int accessibility_custom_action_21 = 0x7f0a002e;

  @IdRes
  public static final int accessibility_custom_action_22 = 0x7f0a002f;

  @IdRes
  public static final int accessibility_custom_action_23 = 0x7f0a0030;

  @IdRes
  public static final int accessibility_custom_action_24 = 0x7f0a0031;

  @IdRes
  public static final int accessibility_custom_action_25 = 0x7f0a0032;

  @IdRes
  public static final int accessibility_custom_action_26 = 0x7f0a0033;

  @IdRes
  public static final int accessibility_custom_action_27 = 0x7f0a0034;

  @IdRes
  public static final int accessibility_custom_action_28 = 0x7f0a0035;

  @IdRes
  public static final int accessibility_custom_action_29 = 0x7f0a0036;

  @IdRes
  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  @IdRes
  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  @IdRes
  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  @IdRes
  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  @IdRes
  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  @IdRes
  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  @IdRes
  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  @IdRes
  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  @IdRes
  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  /**
   * action0 comes before actionDown because the digit '0' (code 48) sorts before 'D' (68).
   * actionUp comes before action_bar because 'U' (85) sorts before '_' (95). These are the same
   * rules that keep the whole list ordered.
   */
  @IdRes
  public static final int action0 = 0x7f0a0040;

  @IdRes
  public static final int actionDown = 0x7f0a0041;

  @IdRes
  public static final int actionDownUp = 0x7f0a0042;

  @IdRes
  public static final int actionUp = 0x7f0a0043;

  @IdRes
  public static final int action_bar = 0x7f0a0044;

  @IdRes
  public static final int action_bar_activity_content = 0x7f0a0045;

  @IdRes
  public static final int action_bar_container = 0x7f0a0046;

  @IdRes
  public static final int action_bar_root = 0x7f0a0047;

  @IdRes
  public static final int action_bar_spinner = 0x7f0a0048;

  @IdRes
  public static final int action_bar_subtitle = 0x7f0a0049;

  @IdRes
  public static final int action_bar_title = 0x7f0a004a;

  @IdRes
  public static final int action_container = 0x7f0a004b;

  @IdRes
  public static final int action_context_bar = 0x7f0a004c;

  @IdRes
  public static final int action_divider = 0x7f0a004d;

  @IdRes
  public static final int action_image = 0x7f0a004e;

  @IdRes
  public static final int action_menu_divider = 0x7f0a004f;

  @IdRes
  public static final int action_menu_presenter = 0x7f0a0050;

  @IdRes
  public static final int action_mode_bar = 0x7f0a0051;

  @IdRes
  public static final int action_mode_bar_stub = 0x7f0a0052;

  @IdRes
  public static final int action_mode_close_button = 0x7f0a0053;

  @IdRes
  public static final int action_share = 0x7f0a0054;

  @IdRes
  public static final int action_text = 0x7f0a0055;

  @IdRes
  public static final int actions = 0x7f0a0056;

  @IdRes
  public static final int activity_chooser_view_content = 0x7f0a0057;

  /**
   * The ad_ names run from 0x0058 to 0x0067 with one gap. No constant here holds 0x005d, so
   * ad_call_to_action at 0x005c is followed directly by ad_control_button at 0x005e.
   */
  @IdRes
  public static final int ad_advertiser = 0x7f0a0058;

  @IdRes
  public static final int ad_app_icon = 0x7f0a0059;

  @IdRes
  public static final int ad_bar = 0x7f0a005a;

  @IdRes
  public static final int ad_body = 0x7f0a005b;

  @IdRes
  public static final int ad_call_to_action = 0x7f0a005c;

  @IdRes
  public static final int ad_control_button = 0x7f0a005e;

  @IdRes
  public static final int ad_controls_view = 0x7f0a005f;

  @IdRes
  public static final int ad_headline = 0x7f0a0060;

  @IdRes
  public static final int ad_media = 0x7f0a0061;

  @IdRes
  public static final int ad_notification_view = 0x7f0a0062;

  @IdRes
  public static final int ad_presenter_view = 0x7f0a0063;

  @IdRes
  public static final int ad_price = 0x7f0a0064;

  @IdRes
  public static final int ad_stars = 0x7f0a0065;

  @IdRes
  public static final int ad_store = 0x7f0a0066;

  @IdRes
  public static final int ad_view_container = 0x7f0a0067;

  @IdRes
  public static final int add = 0x7f0a0068;

  @IdRes
  public static final int adjust_height = 0x7f0a006a;

  @IdRes
  public static final int adjust_width = 0x7f0a006b;

  /**
   * The 42 al_exo_ names take the consecutive values 0x006d to 0x0096, so each one equals
   * 0x7f0a006d plus its zero-based position in name order. For example, al_exo_play is the 26th
   * name, and 0x006d + 25 = 0x0086. al_exo_subtitle (0x0093) and al_exo_subtitles (0x0094) differ
   * by one letter and are distinct values, so a slip between them still compiles.
   */
  @IdRes
  public static final int al_exo_ad_overlay = 0x7f0a006d;

  @IdRes
  public static final int al_exo_artwork = 0x7f0a006e;

  @IdRes
  public static final int al_exo_audio_track = 0x7f0a006f;

  @IdRes
  public static final int al_exo_basic_controls = 0x7f0a0070;

  @IdRes
  public static final int al_exo_bottom_bar = 0x7f0a0071;

  @IdRes
  public static final int al_exo_buffering = 0x7f0a0072;

  @IdRes
  public static final int al_exo_center_controls = 0x7f0a0073;

  @IdRes
  public static final int al_exo_content_frame = 0x7f0a0074;

  @IdRes
  public static final int al_exo_controller = 0x7f0a0075;

  @IdRes
  public static final int al_exo_controller_placeholder = 0x7f0a0076;

  @IdRes
  public static final int al_exo_controls_background = 0x7f0a0077;

  @IdRes
  public static final int al_exo_duration = 0x7f0a0078;

  @IdRes
  public static final int al_exo_error_message = 0x7f0a0079;

  @IdRes
  public static final int al_exo_extra_controls = 0x7f0a007a;

  @IdRes
  public static final int al_exo_extra_controls_scroll_view = 0x7f0a007b;

  @IdRes
  public static final int al_exo_ffwd = 0x7f0a007c;

  @IdRes
  public static final int al_exo_ffwd_with_amount = 0x7f0a007d;

  @IdRes
  public static final int al_exo_fullscreen = 0x7f0a007e;

  @IdRes
  public static final int al_exo_minimal_controls = 0x7f0a007f;

  @IdRes
  public static final int al_exo_minimal_fullscreen = 0x7f0a0080;

  @IdRes
  public static final int al_exo_next = 0x7f0a0081;

  @IdRes
  public static final int al_exo_overflow_hide = 0x7f0a0082;

  @IdRes
  public static final int al_exo_overflow_show = 0x7f0a0083;

  @IdRes
  public static final int al_exo_overlay = 0x7f0a0084;

  @IdRes
  public static final int al_exo_pause = 0x7f0a0085;

  @IdRes
  public static final int al_exo_play = 0x7f0a0086;

  @IdRes
  public static final int al_exo_play_pause = 0x7f0a0087;

  @IdRes
  public static final int al_exo_playback_speed = 0x7f0a0088;

  @IdRes
  public static final int al_exo_position = 0x7f0a0089;

  @IdRes
  public static final int al_exo_prev = 0x7f0a008a;

  @IdRes
  public static final int al_exo_progress = 0x7f0a008b;

  @IdRes
  public static final int al_exo_progress_placeholder = 0x7f0a008c;

  @IdRes
  public static final int al_exo_repeat_toggle = 0x7f0a008d;

  @IdRes
  public static final int al_exo_rew = 0x7f0a008e;

  @IdRes
  public static final int al_exo_rew_with_amount = 0x7f0a008f;

  @IdRes
  public static final int al_exo_settings = 0x7f0a0090;

  @IdRes
  public static final int al_exo_shuffle = 0x7f0a0091;

  @IdRes
  public static final int al_exo_shutter = 0x7f0a0092;

  @IdRes
  public static final int al_exo_subtitle = 0x7f0a0093;

  @IdRes
  public static final int al_exo_subtitles = 0x7f0a0094;

  @IdRes
  public static final int al_exo_time = 0x7f0a0095;

  @IdRes
  public static final int al_exo_vr = 0x7f0a0096;

  /**
   * alertTitle sorts after the al_exo_ block because '_' (95) comes before 'e' (101).
   */
  @IdRes
  public static final int alertTitle = 0x7f0a0098;

  @IdRes
  public static final int aligned = 0x7f0a0099;

  @IdRes
  public static final int allStates = 0x7f0a009b;

  /**
   * The constant named always (0x7f0a009e) and the ones named never (0x7f0a039d) and forever
   * (0x7f0a022e) are unrelated identifiers. Their names carry no numeric or ordering meaning
   * beyond their place in the list.
   */
  @IdRes
  public static final int always = 0x7f0a009e;

  @IdRes
  public static final int analytics_purposes_switch = 0x7f0a009f;

  @IdRes
  public static final int analytics_purposes_switch_textview = 0x7f0a00a0;

  @IdRes
  public static final int animateToEnd = 0x7f0a00a1;

  @IdRes
  public static final int animateToStart = 0x7f0a00a2;

  @IdRes
  public static final int antiClockwise = 0x7f0a00a3;

  @IdRes
  public static final int anticipate = 0x7f0a00a4;

  @IdRes
  public static final int app_open_ad_control_button = 0x7f0a00a5;

  @IdRes
  public static final int app_open_ad_control_view = 0x7f0a00a6;

  /**
   * This constant and the seventeen after it, which share its prefix, hold the consecutive values
   * 0x00a7 to 0x00b8. For example, the title text view at the end of the group is 0x00a7 + 17 =
   * 0x00b8.
   */
  @IdRes
  public static final int applovin_native_ad_badge_and_title_text_view = 0x7f0a00a7;

  @IdRes
  public static final int applovin_native_ad_content_linear_layout = 0x7f0a00a8;

  @IdRes
  public static final int applovin_native_ad_view_container = 0x7f0a00a9;

  @IdRes
  public static final int applovin_native_advertiser_text_view = 0x7f0a00aa;

  @IdRes
  public static final int applovin_native_badge_text_view = 0x7f0a00ab;

  @IdRes
  public static final int applovin_native_body_text_view = 0x7f0a00ac;

  @IdRes
  public static final int applovin_native_cta_button = 0x7f0a00ad;

  @IdRes
  public static final int applovin_native_guideline = 0x7f0a00ae;

  @IdRes
  public static final int applovin_native_icon_and_text_layout = 0x7f0a00af;

  @IdRes
  public static final int applovin_native_icon_image_view = 0x7f0a00b0;

  @IdRes
  public static final int applovin_native_icon_view = 0x7f0a00b1;

  @IdRes
  public static final int applovin_native_inner_linear_layout = 0x7f0a00b2;

  @IdRes
  public static final int applovin_native_inner_parent_layout = 0x7f0a00b3;

  @IdRes
  public static final int applovin_native_leader_icon_and_text_layout = 0x7f0a00b4;

  @IdRes
  public static final int applovin_native_media_content_view = 0x7f0a00b5;

  @IdRes
  public static final int applovin_native_options_view = 0x7f0a00b6;

  @IdRes
  public static final int applovin_native_star_rating_view = 0x7f0a00b7;

  @IdRes
  public static final int applovin_native_title_text_view = 0x7f0a00b8;

  @IdRes
  public static final int asConfigured = 0x7f0a00bb;

  @IdRes
  public static final int async = 0x7f0a00bd;

  /**
   * The auto names appear as auto, autoComplete, autoCompleteToEnd, autoCompleteToStart, auto_btn,
   * auto_btn_rel, then automatic. This follows 'C' (67) < '_' (95) < 'm' (109), and the values
   * rise with them, from 0x00be to 0x00c5.
   */
  @IdRes
  public static final int auto = 0x7f0a00be;

  @IdRes
  public static final int autoComplete = 0x7f0a00bf;

  @IdRes
  public static final int autoCompleteToEnd = 0x7f0a00c0;

  @IdRes
  public static final int autoCompleteToStart = 0x7f0a00c1;

  /**
   * auto_btn (0x00c2) and auto_btn_rel (0x00c3) are adjacent. The same button-and-_rel pairing
   * appears with erase_btn, lasso_btn, restore_btn and smooth_btn, each pair one apart in value.
   */
  @IdRes
  public static final int auto_btn = 0x7f0a00c2;

  @IdRes
  public static final int auto_btn_rel = 0x7f0a00c3;

  @IdRes
  public static final int automatic = 0x7f0a00c5;

  @IdRes
  public static final int back = 0x7f0a00c6;

  @IdRes
  public static final int back_button = 0x7f0a00c7;

  @IdRes
  public static final int background = 0x7f0a00c8;

  @IdRes
  public static final int banner_ad_view_container = 0x7f0a00ca;

  @IdRes
  public static final int banner_control_button = 0x7f0a00cb;

  @IdRes
  public static final int banner_control_view = 0x7f0a00cc;

  @IdRes
  public static final int banner_label = 0x7f0a00cd;

  @IdRes
  public static final int barrier = 0x7f0a00ce;

  @IdRes
  public static final int baseline = 0x7f0a00cf;

  @IdRes
  public static final int bestChoice = 0x7f0a00d2;

  @IdRes
  public static final int bg_container = 0x7f0a00d4;

  @IdRes
  public static final int blocking = 0x7f0a00d6;

  @IdRes
  public static final int body = 0x7f0a00d8;

  /**
   * bottom (0x00de) is a different value from BOTTOM_END (0x0004) and BOTTOM_START (0x0005). Java
   * names are case-sensitive, so none of them can replace another.
   */
  @IdRes
  public static final int bottom = 0x7f0a00de;

  @IdRes
  public static final int bottom_line = 0x7f0a00e3;

  @IdRes
  public static final int bottom_nar_bar = 0x7f0a00e4;

  @IdRes
  public static final int bounce = 0x7f0a00e9;

  @IdRes
  public static final int browser_actions_header_text = 0x7f0a00ee;

  @IdRes
  public static final int browser_actions_menu_item_icon = 0x7f0a00ef;

  @IdRes
  public static final int browser_actions_menu_item_text = 0x7f0a00f0;

  @IdRes
  public static final int browser_actions_menu_items = 0x7f0a00f1;

  @IdRes
  public static final int browser_actions_menu_view = 0x7f0a00f2;

  @IdRes
  public static final int bt_negative = 0x7f0a00f6;

  @IdRes
  public static final int bt_positive = 0x7f0a00f8;

  /**
   * Several names mention a check and hold separate values: btnCheck 0x0101, checkbox 0x0161,
   * checked 0x0162, tvCheck 0x0586 and tv_check 0x0595. The compiler accepts any one of them in
   * place of another, so the exact name decides which ID is used.
   */
  @IdRes
  public static final int btnCheck = 0x7f0a0101;

  @IdRes
  public static final int btnOk = 0x7f0a010a;

  @IdRes
  public static final int btn_back = 0x7f0a0116;

  @IdRes
  public static final int btn_cancel = 0x7f0a0118;

  @IdRes
  public static final int btn_commit = 0x7f0a0119;

  @IdRes
  public static final int btn_redo = 0x7f0a0124;

  @IdRes
  public static final int btn_undo = 0x7f0a0126;

  @IdRes
  public static final int buttonPanel = 0x7f0a0139;

  /**
   * The gap from 0x0139 to 0x0144 only means no constant in this class holds the numbers in
   * between. The values still keep rising with the names.
   */
  @IdRes
  public static final int callMeasure = 0x7f0a0144;

  @IdRes
  public static final int cancel_action = 0x7f0a014d;

  @IdRes
  public static final int cancel_button = 0x7f0a014f;

  @IdRes
  public static final int card = 0x7f0a0151;

  @IdRes
  public static final int carryVelocity = 0x7f0a0152;

  @IdRes
  public static final int cb_original = 0x7f0a0153;

  /**
   * center (0x0154) and circle_center (0x016a) are distinct identifiers. center is also unrelated
   * to CIRCLE (0x0006) in the uppercase block.
   */
  @IdRes
  public static final int center = 0x7f0a0154;

  @IdRes
  public static final int chain = 0x7f0a015d;

  /**
   * chain2 directly follows chain at 0x015e, one above 0x015d. A digit suffix sorts right after
   * its stem because the stem is a prefix of it.
   */
  @IdRes
  public static final int chain2 = 0x7f0a015e;

  @IdRes
  public static final int checkbox = 0x7f0a0161;

  @IdRes
  public static final int checked = 0x7f0a0162;

  @IdRes
  public static final int chip = 0x7f0a0163;

  /**
   * chip1, chip2 and chip3 take 0x0164 to 0x0166, right after chip at 0x0163. For n from 1 to 3,
   * chip + n gives chipn: 0x0163 + 2 = 0x0165 = chip2. chip_group follows at 0x0167 because '_'
   * sorts after the digits.
   */
  @IdRes
  public static final int chip1 = 0x7f0a0164;

  @IdRes
  public static final int chip2 = 0x7f0a0165;

  @IdRes
  public static final int chip3 = 0x7f0a0166;

  @IdRes
  public static final int chip_group = 0x7f0a0167;

  @IdRes
  public static final int chronometer = 0x7f0a0168;

  @IdRes
  public static final int circle_center = 0x7f0a016a;

  @IdRes
  public static final int clamp = 0x7f0a016d;

  @IdRes
  public static final int clear_text = 0x7f0a0170;

  @IdRes
  public static final int clockwise = 0x7f0a0174;

  @IdRes
  public static final int closest = 0x7f0a0176;

  /**
   * colorView (0x0181) comes before color_indicator (0x0183) because 'V' (86) sorts before '_'
   * (95). Camel-case and underscore spellings of a stem fall on different values.
   */
  @IdRes
  public static final int colorView = 0x7f0a0181;

  @IdRes
  public static final int color_indicator = 0x7f0a0183;

  @IdRes
  public static final int color_picker_view = 0x7f0a0184;

  @IdRes
  public static final int confirm_button = 0x7f0a0186;

  @IdRes
  public static final int constraint = 0x7f0a0187;

  @IdRes
  public static final int container = 0x7f0a0189;

  @IdRes
  public static final int content = 0x7f0a018b;

  @IdRes
  public static final int contentPanel = 0x7f0a018c;

  @IdRes
  public static final int contiguous = 0x7f0a018d;

  @IdRes
  public static final int continue_button = 0x7f0a018e;

  @IdRes
  public static final int continuousVelocity = 0x7f0a018f;

  @IdRes
  public static final int controls_shadow = 0x7f0a0191;

  @IdRes
  public static final int controls_view = 0x7f0a0192;

  @IdRes
  public static final int controls_wrapper = 0x7f0a0193;

  @IdRes
  public static final int coordinator = 0x7f0a0194;

  /**
   * The names cos here and sin further on are identifiers like the rest. Their values, 0x0195 and
   * 0x04d8, are not numeric parameters.
   */
  @IdRes
  public static final int cos = 0x7f0a0195;

  @IdRes
  public static final int counterclockwise = 0x7f0a0196;

  @IdRes
  public static final int cta = 0x7f0a01a1;

  @IdRes
  public static final int cta_parent = 0x7f0a01a2;

  @IdRes
  public static final int currentState = 0x7f0a01a3;

  @IdRes
  public static final int custom = 0x7f0a01a4;

  @IdRes
  public static final int customPanel = 0x7f0a01a5;

  @IdRes
  public static final int cut = 0x7f0a01a6;

  @IdRes
  public static final int dark = 0x7f0a01a7;

  @IdRes
  public static final int date_picker_actions = 0x7f0a01a8;

  @IdRes
  public static final int decelerate = 0x7f0a01ac;

  @IdRes
  public static final int decelerateAndComplete = 0x7f0a01ad;

  @IdRes
  public static final int decor_content_parent = 0x7f0a01ae;

  @IdRes
  public static final int default_activity_button = 0x7f0a01af;

  @IdRes
  public static final int deltaRelative = 0x7f0a01b0;

  @IdRes
  public static final int design_bottom_sheet = 0x7f0a01b2;

  @IdRes
  public static final int design_menu_item_action_area = 0x7f0a01b3;

  @IdRes
  public static final int design_menu_item_action_area_stub = 0x7f0a01b4;

  @IdRes
  public static final int design_menu_item_text = 0x7f0a01b5;

  @IdRes
  public static final int design_navigation_view = 0x7f0a01b6;

  @IdRes
  public static final int detailImageView = 0x7f0a01b7;

  @IdRes
  public static final int dialog_button = 0x7f0a01b8;

  @IdRes
  public static final int dialog_view = 0x7f0a01b9;

  @IdRes
  public static final int discard = 0x7f0a01c0;

  @IdRes
  public static final int disjoint = 0x7f0a01c1;

  /**
   * The eight drag names, dragAnticlockwise through dragUp, hold the consecutive values 0x01c6 to
   * 0x01cd in name order. For example, dragLeft is the fifth, so 0x01c6 + 4 = 0x01ca.
   */
  @IdRes
  public static final int dragAnticlockwise = 0x7f0a01c6;

  @IdRes
  public static final int dragClockwise = 0x7f0a01c7;

  @IdRes
  public static final int dragDown = 0x7f0a01c8;

  @IdRes
  public static final int dragEnd = 0x7f0a01c9;

  @IdRes
  public static final int dragLeft = 0x7f0a01ca;

  @IdRes
  public static final int dragRight = 0x7f0a01cb;

  @IdRes
  public static final int dragStart = 0x7f0a01cc;

  @IdRes
  public static final int dragUp = 0x7f0a01cd;

  @IdRes
  public static final int dropdown_menu = 0x7f0a01cf;

  /**
   * easeIn, easeInOut, easeOut and east hold 0x01d0 to 0x01d3. east sorts after the ease names
   * because 't' (116) follows 'e' (101) at the fourth letter.
   */
  @IdRes
  public static final int easeIn = 0x7f0a01d0;

  @IdRes
  public static final int easeInOut = 0x7f0a01d1;

  @IdRes
  public static final int easeOut = 0x7f0a01d2;

  @IdRes
  public static final int east = 0x7f0a01d3;

  @IdRes
  public static final int editText = 0x7f0a01d4;

  @IdRes
  public static final int edit_query = 0x7f0a01d5;

  @IdRes
  public static final int edt_link = 0x7f0a01d8;

  @IdRes
  public static final int elastic = 0x7f0a01d9;

  @IdRes
  public static final int email_report_tv = 0x7f0a01da;

  @IdRes
  public static final int end = 0x7f0a01de;

  @IdRes
  public static final int endToStart = 0x7f0a01e1;

  @IdRes
  public static final int end_padder = 0x7f0a01e2;

  @IdRes
  public static final int erase_btn = 0x7f0a01e5;

  @IdRes
  public static final int erase_btn_rel = 0x7f0a01e6;

  @IdRes
  public static final int exo_check = 0x7f0a01ea;

  @IdRes
  public static final int exo_icon = 0x7f0a01eb;

  @IdRes
  public static final int exo_main_text = 0x7f0a01ec;

  @IdRes
  public static final int exo_settings_listview = 0x7f0a01ed;

  @IdRes
  public static final int exo_sub_text = 0x7f0a01ee;

  @IdRes
  public static final int exo_text = 0x7f0a01ef;

  @IdRes
  public static final int exo_track_selection_view = 0x7f0a01f0;

  @IdRes
  public static final int expand_activities_button = 0x7f0a01f1;

  @IdRes
  public static final int expanded_menu = 0x7f0a01f2;

  @IdRes
  public static final int facebook = 0x7f0a01f3;

  @IdRes
  public static final int fade = 0x7f0a01f4;

  @IdRes
  public static final int fill = 0x7f0a01f8;

  @IdRes
  public static final int filled = 0x7f0a01fb;

  @IdRes
  public static final int first_image = 0x7f0a020a;

  @IdRes
  public static final int fit = 0x7f0a020b;

  @IdRes
  public static final int fixed = 0x7f0a0211;

  @IdRes
  public static final int fixed_height = 0x7f0a0212;

  @IdRes
  public static final int fixed_width = 0x7f0a0213;

  @IdRes
  public static final int fl_ad_place_holder = 0x7f0a0217;

  @IdRes
  public static final int fl_mask = 0x7f0a021b;

  @IdRes
  public static final int flip = 0x7f0a0226;

  @IdRes
  public static final int floating = 0x7f0a0227;

  @IdRes
  public static final int folder_list = 0x7f0a022a;

  @IdRes
  public static final int footer = 0x7f0a022d;

  @IdRes
  public static final int forever = 0x7f0a022e;

  @IdRes
  public static final int fragment_container = 0x7f0a022f;

  @IdRes
  public static final int fragment_container_view_tag = 0x7f0a0230;

  @IdRes
  public static final int frameSearching = 0x7f0a0234;

  @IdRes
  public static final int frost = 0x7f0a0237;

  @IdRes
  public static final int ghost_view = 0x7f0a023b;

  @IdRes
  public static final int ghost_view_holder = 0x7f0a023c;

  @IdRes
  public static final int glide_custom_view_target_tag = 0x7f0a0242;

  /**
   * gone (0x0244) shares its name with a view visibility word. Like invisible (0x02c7) and visible
   * (0x05ef), it is a large positive identifier, not one of the platform visibility values 0, 4 or
   * 8, so it cannot stand in for them.
   */
  @IdRes
  public static final int gone = 0x7f0a0244;

  @IdRes
  public static final int group_divider = 0x7f0a024e;

  @IdRes
  public static final int guideline = 0x7f0a0254;

  @IdRes
  public static final int hardware = 0x7f0a0255;

  @IdRes
  public static final int header = 0x7f0a0258;

  @IdRes
  public static final int header_title = 0x7f0a0259;

  @IdRes
  public static final int headertext = 0x7f0a025a;

  @IdRes
  public static final int headline = 0x7f0a025b;

  @IdRes
  public static final int home = 0x7f0a0261;

  @IdRes
  public static final int honorRequest = 0x7f0a0263;

  /**
   * horizontal (0x0264) and vertical (0x05d3) are identifiers, not the 0 and 1 that LinearLayout
   * uses for its orientation. Their values are far apart because the list is ordered by name.
   */
  @IdRes
  public static final int horizontal = 0x7f0a0264;

  @IdRes
  public static final int horizontal_only = 0x7f0a0266;

  @IdRes
  public static final int icon = 0x7f0a0267;

  @IdRes
  public static final int icon_group = 0x7f0a026b;

  @IdRes
  public static final int icon_only = 0x7f0a026c;

  @IdRes
  public static final int ignore = 0x7f0a026f;

  @IdRes
  public static final int ignoreRequest = 0x7f0a0270;

  /**
   * image (0x0281), imageView (0x0284), image_view (0x028f) and ivImage (0x02cf) are four
   * different values. A mix-up between imageView and image_view compiles and quietly refers to the
   * other ID.
   */
  @IdRes
  public static final int image = 0x7f0a0281;

  @IdRes
  public static final int imageView = 0x7f0a0284;

  @IdRes
  public static final int image_edit_topbar = 0x7f0a028b;

  @IdRes
  public static final int image_preview = 0x7f0a028d;

  @IdRes
  public static final int image_view = 0x7f0a028f;

  @IdRes
  public static final int image_view_crop = 0x7f0a0291;

  @IdRes
  public static final int image_view_logo = 0x7f0a0292;

  /**
   * image_view_state_aspect_ratio, _rotate and _scale hold 0x0293 to 0x0295 in that order. This is
   * the same sequence as the state_ names (0x0500 to 0x0502) and the text_view_crop, _rotate and
   * _scale names (0x054f to 0x0551).
   */
  @IdRes
  public static final int image_view_state_aspect_ratio = 0x7f0a0293;

  @IdRes
  public static final int image_view_state_rotate = 0x7f0a0294;

  @IdRes
  public static final int image_view_state_scale = 0x7f0a0295;

  @IdRes
  public static final int imgViewUnsplash = 0x7f0a029b;

  /**
   * img_background, img_background_2 and img_background_3 are consecutive at 0x029c, 0x029d and
   * 0x029e. There is no _1 spelling, so the first has no suffix.
   */
  @IdRes
  public static final int img_background = 0x7f0a029c;

  @IdRes
  public static final int img_background_2 = 0x7f0a029d;

  @IdRes
  public static final int img_background_3 = 0x7f0a029e;

  @IdRes
  public static final int img_background_circle = 0x7f0a029f;

  @IdRes
  public static final int img_background_rectange = 0x7f0a02a0;

  @IdRes
  public static final int img_bg = 0x7f0a02a1;

  @IdRes
  public static final int img_body = 0x7f0a02a4;

  @IdRes
  public static final int img_close_intro = 0x7f0a02a5;

  @IdRes
  public static final int img_close_no_enough = 0x7f0a02a6;

  @IdRes
  public static final int img_color = 0x7f0a02a7;

  @IdRes
  public static final int img_e_back = 0x7f0a02a8;

  @IdRes
  public static final int img_e_front = 0x7f0a02a9;

  @IdRes
  public static final int img_effect = 0x7f0a02aa;

  @IdRes
  public static final int img_empty_link = 0x7f0a02ab;

  @IdRes
  public static final int img_filter_icon = 0x7f0a02ac;

  @IdRes
  public static final int img_heart = 0x7f0a02af;

  @IdRes
  public static final int img_intro_3 = 0x7f0a02b0;

  @IdRes
  public static final int img_preview = 0x7f0a02b5;

  @IdRes
  public static final int img_search = 0x7f0a02b6;

  @IdRes
  public static final int img_vip_type = 0x7f0a02b8;

  @IdRes
  public static final int img_zoom = 0x7f0a02b9;

  @IdRes
  public static final int immediateStop = 0x7f0a02bb;

  @IdRes
  public static final int included = 0x7f0a02bc;

  @IdRes
  public static final int info = 0x7f0a02c0;

  @IdRes
  public static final int inputContainer = 0x7f0a02c2;

  @IdRes
  public static final int inside_cut_lay = 0x7f0a02c3;

  @IdRes
  public static final int insta = 0x7f0a02c4;

  @IdRes
  public static final int interstitial_control_button = 0x7f0a02c5;

  @IdRes
  public static final int interstitial_control_view = 0x7f0a02c6;

  @IdRes
  public static final int invisible = 0x7f0a02c7;

  @IdRes
  public static final int inward = 0x7f0a02c8;

  @IdRes
  public static final int italic = 0x7f0a02ca;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 0x7f0a02cc;

  @IdRes
  public static final int ivEditor = 0x7f0a02cd;

  @IdRes
  public static final int ivIcon = 0x7f0a02ce;

  @IdRes
  public static final int ivImage = 0x7f0a02cf;

  @IdRes
  public static final int ivPicture = 0x7f0a02d0;

  @IdRes
  public static final int ivPlay = 0x7f0a02d1;

  @IdRes
  public static final int ivStar = 0x7f0a02d2;

  @IdRes
  public static final int iv_delete = 0x7f0a02d5;

  @IdRes
  public static final int iv_play_back = 0x7f0a02d9;

  @IdRes
  public static final int iv_play_fast = 0x7f0a02da;

  @IdRes
  public static final int iv_play_video = 0x7f0a02db;

  @IdRes
  public static final int jumpToEnd = 0x7f0a02e1;

  @IdRes
  public static final int jumpToStart = 0x7f0a02e2;

  @IdRes
  public static final int keep = 0x7f0a02e3;

  @IdRes
  public static final int labelGroup = 0x7f0a02e4;

  @IdRes
  public static final int labeled = 0x7f0a02e5;

  @IdRes
  public static final int largeLabel = 0x7f0a02e7;

  @IdRes
  public static final int lasso_btn = 0x7f0a02e8;

  @IdRes
  public static final int lasso_btn_rel = 0x7f0a02e9;

  @IdRes
  public static final int last = 0x7f0a02ea;

  @IdRes
  public static final int lay_lasso_cut = 0x7f0a02ec;

  @IdRes
  public static final int lay_offset_seek = 0x7f0a02ed;

  @IdRes
  public static final int lay_smooth_seek = 0x7f0a02ee;

  @IdRes
  public static final int lay_threshold_seek = 0x7f0a02ef;

  @IdRes
  public static final int layout = 0x7f0a02f0;

  @IdRes
  public static final int layout_aspect_ratio = 0x7f0a02f5;

  @IdRes
  public static final int layout_rotate_wheel = 0x7f0a02f7;

  @IdRes
  public static final int layout_scale_wheel = 0x7f0a02f8;

  @IdRes
  public static final int learn_more_button = 0x7f0a02f9;

  @IdRes
  public static final int left = 0x7f0a02fa;

  @IdRes
  public static final int leftToRight = 0x7f0a02ff;

  @IdRes
  public static final int light = 0x7f0a0304;

  @IdRes
  public static final int line = 0x7f0a0305;

  /**
   * line1 is 0x0306 and line3 is 0x0307. No line2 exists, so stepping up one from line1 lands on
   * line3.
   */
  @IdRes
  public static final int line1 = 0x7f0a0306;

  @IdRes
  public static final int line3 = 0x7f0a0307;

  @IdRes
  public static final int linear = 0x7f0a030a;

  @IdRes
  public static final int linearAds = 0x7f0a030b;

  @IdRes
  public static final int listMode = 0x7f0a030c;

  @IdRes
  public static final int listView = 0x7f0a030e;

  @IdRes
  public static final int list_item = 0x7f0a030f;

  @IdRes
  public static final int llUndoRedoBg = 0x7f0a0311;

  @IdRes
  public static final int ll_bg = 0x7f0a0315;

  @IdRes
  public static final int ll_color_plate = 0x7f0a0318;

  @IdRes
  public static final int ll_effect = 0x7f0a031a;

  @IdRes
  public static final int ll_empty = 0x7f0a031b;

  @IdRes
  public static final int ll_play_menu = 0x7f0a031d;

  @IdRes
  public static final int ll_root = 0x7f0a031f;

  @IdRes
  public static final int ll_search = 0x7f0a0320;

  @IdRes
  public static final int ll_tab = 0x7f0a0324;

  @IdRes
  public static final int ll_vip_type = 0x7f0a0326;

  @IdRes
  public static final int loading = 0x7f0a0327;

  @IdRes
  public static final int lottie = 0x7f0a0329;

  @IdRes
  public static final int lottieView = 0x7f0a032a;

  @IdRes
  public static final int lottie_layer_name = 0x7f0a032b;

  /**
   * mContentRootView sorts before magical because 'C' (67) is lower than 'a' (97). A capital
   * letter in the second position moves a name ahead of all-lowercase names that share the first
   * letter.
   */
  @IdRes
  public static final int mContentRootView = 0x7f0a0333;

  @IdRes
  public static final int magical = 0x7f0a0335;

  @IdRes
  public static final int main_container = 0x7f0a0337;

  @IdRes
  public static final int main_rel = 0x7f0a0338;

  @IdRes
  public static final int main_rel_parent = 0x7f0a0339;

  @IdRes
  public static final int masked = 0x7f0a033c;

  @IdRes
  public static final int match_constraint = 0x7f0a033d;

  @IdRes
  public static final int match_parent = 0x7f0a033f;

  /**
   * The 19 material_ names fill 0x0340 to 0x0352 without gaps. For example,
   * material_timepicker_ok_button is the 17th, so 0x0340 + 16 = 0x0350.
   */
  @IdRes
  public static final int material_clock_display = 0x7f0a0340;

  @IdRes
  public static final int material_clock_face = 0x7f0a0341;

  @IdRes
  public static final int material_clock_hand = 0x7f0a0342;

  @IdRes
  public static final int material_clock_period_am_button = 0x7f0a0343;

  @IdRes
  public static final int material_clock_period_pm_button = 0x7f0a0344;

  @IdRes
  public static final int material_clock_period_toggle = 0x7f0a0345;

  @IdRes
  public static final int material_hour_text_input = 0x7f0a0346;

  @IdRes
  public static final int material_hour_tv = 0x7f0a0347;

  @IdRes
  public static final int material_label = 0x7f0a0348;

  @IdRes
  public static final int material_minute_text_input = 0x7f0a0349;

  @IdRes
  public static final int material_minute_tv = 0x7f0a034a;

  @IdRes
  public static final int material_textinput_timepicker = 0x7f0a034b;

  @IdRes
  public static final int material_timepicker_cancel_button = 0x7f0a034c;

  @IdRes
  public static final int material_timepicker_container = 0x7f0a034d;

  @IdRes
  public static final int material_timepicker_edit_text = 0x7f0a034e;

  @IdRes
  public static final int material_timepicker_mode_button = 0x7f0a034f;

  @IdRes
  public static final int material_timepicker_ok_button = 0x7f0a0350;

  @IdRes
  public static final int material_timepicker_view = 0x7f0a0351;

  @IdRes
  public static final int material_value_index = 0x7f0a0352;

  @IdRes
  public static final int media_actions = 0x7f0a0353;

  @IdRes
  public static final int media_view = 0x7f0a0354;

  @IdRes
  public static final int menu_crop = 0x7f0a0357;

  @IdRes
  public static final int menu_loader = 0x7f0a0358;

  @IdRes
  public static final int message = 0x7f0a035d;

  @IdRes
  public static final int message_textview = 0x7f0a035e;

  @IdRes
  public static final int middle = 0x7f0a035f;

  @IdRes
  public static final int mini = 0x7f0a0360;

  @IdRes
  public static final int mirror = 0x7f0a0361;

  @IdRes
  public static final int month_grid = 0x7f0a0363;

  @IdRes
  public static final int month_navigation_bar = 0x7f0a0365;

  @IdRes
  public static final int month_navigation_fragment_toggle = 0x7f0a0366;

  @IdRes
  public static final int month_navigation_next = 0x7f0a0367;

  @IdRes
  public static final int month_navigation_previous = 0x7f0a0368;

  @IdRes
  public static final int month_title = 0x7f0a0369;

  @IdRes
  public static final int motion_base = 0x7f0a036a;

  @IdRes
  public static final int mrec_ad_view_container = 0x7f0a036d;

  @IdRes
  public static final int mrec_control_button = 0x7f0a036e;

  @IdRes
  public static final int mrec_control_view = 0x7f0a036f;

  /**
   * The eleven mt_ names take 0x0370 to 0x037a consecutively. They come before the mtrl_ names
   * because '_' (95) sorts before 'r' (114).
   */
  @IdRes
  public static final int mt_arrow = 0x7f0a0370;

  @IdRes
  public static final int mt_clear = 0x7f0a0371;

  @IdRes
  public static final int mt_container = 0x7f0a0372;

  @IdRes
  public static final int mt_divider = 0x7f0a0373;

  @IdRes
  public static final int mt_editText = 0x7f0a0374;

  @IdRes
  public static final int mt_menu = 0x7f0a0375;

  @IdRes
  public static final int mt_menu_divider = 0x7f0a0376;

  @IdRes
  public static final int mt_nav = 0x7f0a0377;

  @IdRes
  public static final int mt_placeholder = 0x7f0a0378;

  @IdRes
  public static final int mt_recycler = 0x7f0a0379;

  @IdRes
  public static final int mt_search = 0x7f0a037a;

  /**
   * The 23 mtrl_ names cover 0x037b to 0x0391 with no gaps, continuing directly from the last mt_
   * value, 0x037a.
   */
  @IdRes
  public static final int mtrl_anchor_parent = 0x7f0a037b;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a037c;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 0x7f0a037d;

  @IdRes
  public static final int mtrl_calendar_frame = 0x7f0a037e;

  @IdRes
  public static final int mtrl_calendar_main_pane = 0x7f0a037f;

  @IdRes
  public static final int mtrl_calendar_months = 0x7f0a0380;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 0x7f0a0381;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0382;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0383;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 0x7f0a0384;

  @IdRes
  public static final int mtrl_child_content_container = 0x7f0a0385;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0386;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 0x7f0a0387;

  @IdRes
  public static final int mtrl_picker_fullscreen = 0x7f0a0388;

  @IdRes
  public static final int mtrl_picker_header = 0x7f0a0389;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 0x7f0a038a;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a038b;

  @IdRes
  public static final int mtrl_picker_header_toggle = 0x7f0a038c;

  @IdRes
  public static final int mtrl_picker_text_input_date = 0x7f0a038d;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 0x7f0a038e;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 0x7f0a038f;

  @IdRes
  public static final int mtrl_picker_title_text = 0x7f0a0390;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0391;

  @IdRes
  public static final int multiply = 0x7f0a0392;

  @IdRes
  public static final int music_seek_bar = 0x7f0a0394;

  @IdRes
  public static final int native_ad_view = 0x7f0a0396;

  @IdRes
  public static final int native_ad_view_container = 0x7f0a0397;

  @IdRes
  public static final int native_control_button = 0x7f0a0398;

  @IdRes
  public static final int native_control_view = 0x7f0a0399;

  @IdRes
  public static final int navigation_header_container = 0x7f0a039b;

  @IdRes
  public static final int never = 0x7f0a039d;

  @IdRes
  public static final int neverCompleteToEnd = 0x7f0a039e;

  @IdRes
  public static final int neverCompleteToStart = 0x7f0a039f;

  @IdRes
  public static final int new_color_panel = 0x7f0a03a0;

  @IdRes
  public static final int next_bg = 0x7f0a03a1;

  @IdRes
  public static final int noState = 0x7f0a03a3;

  /**
   * none is an ordinary identifier with the nonzero value 0x7f0a03a4. It does not mean an empty or
   * absent ID. A check against 0 or -1 will not match it.
   */
  @IdRes
  public static final int none = 0x7f0a03a4;

  @IdRes
  public static final int normal = 0x7f0a03a5;

  @IdRes
  public static final int north = 0x7f0a03a6;

  @IdRes
  public static final int notification_background = 0x7f0a03a7;

  @IdRes
  public static final int notification_main_column = 0x7f0a03a8;

  @IdRes
  public static final int notification_main_column_container = 0x7f0a03a9;

  @IdRes
  public static final int off = 0x7f0a03ab;

  /**
   * offset_seekbar, offset_seekbar1, offset_seekbar2 and offset_seekbar_lay are consecutive, from
   * 0x03ac to 0x03af. The unsuffixed name comes first, and _lay comes last because '_' sorts after
   * the digits.
   */
  @IdRes
  public static final int offset_seekbar = 0x7f0a03ac;

  @IdRes
  public static final int offset_seekbar1 = 0x7f0a03ad;

  @IdRes
  public static final int offset_seekbar2 = 0x7f0a03ae;

  @IdRes
  public static final int offset_seekbar_lay = 0x7f0a03af;

  @IdRes
  public static final int old_color_panel = 0x7f0a03b1;

  /**
   * The two-letter names such as this one are identifiers like all the others. Each holds its own
   * distinct value in the ascending sequence.
   */
  @IdRes
  public static final int on = 0x7f0a03b2;

  @IdRes
  public static final int outline = 0x7f0a03b5;

  @IdRes
  public static final int outside_cut_lay = 0x7f0a03b6;

  @IdRes
  public static final int outward = 0x7f0a03b7;

  @IdRes
  public static final int overshoot = 0x7f0a03ba;

  @IdRes
  public static final int packed = 0x7f0a03bb;

  @IdRes
  public static final int parallax = 0x7f0a03bc;

  @IdRes
  public static final int parent = 0x7f0a03bd;

  @IdRes
  public static final int parentPanel = 0x7f0a03be;

  @IdRes
  public static final int parentRelative = 0x7f0a03bf;

  @IdRes
  public static final int parent_matrix = 0x7f0a03c0;

  @IdRes
  public static final int partner_links_textview = 0x7f0a03c1;

  @IdRes
  public static final int partners_content_view = 0x7f0a03c2;

  @IdRes
  public static final int password_toggle = 0x7f0a03c3;

  @IdRes
  public static final int path = 0x7f0a03c4;

  @IdRes
  public static final int pathRelative = 0x7f0a03c5;

  @IdRes
  public static final int percent = 0x7f0a03c8;

  @IdRes
  public static final int personalized_advertising_switch = 0x7f0a03c9;

  @IdRes
  public static final int personalized_advertising_switch_textview = 0x7f0a03ca;

  @IdRes
  public static final int pin = 0x7f0a03ce;

  @IdRes
  public static final int position = 0x7f0a03d0;

  @IdRes
  public static final int postLayout = 0x7f0a03d2;

  @IdRes
  public static final int preview_image = 0x7f0a03d5;

  @IdRes
  public static final int primary = 0x7f0a03d8;

  @IdRes
  public static final int privacy_policy_switch = 0x7f0a03da;

  @IdRes
  public static final int privacy_policy_switch_textview = 0x7f0a03db;

  @IdRes
  public static final int progress = 0x7f0a03de;

  @IdRes
  public static final int progress_circular = 0x7f0a03df;

  @IdRes
  public static final int progress_horizontal = 0x7f0a03e1;

  /**
   * The 16 ps_ names are consecutive from 0x03e5 to 0x03f4. For example, ps_tv_title is the 15th,
   * so 0x03e5 + 14 = 0x03f3.
   */
  @IdRes
  public static final int ps_complete_select = 0x7f0a03e5;

  @IdRes
  public static final int ps_iv_arrow = 0x7f0a03e6;

  @IdRes
  public static final int ps_iv_delete = 0x7f0a03e7;

  @IdRes
  public static final int ps_iv_left_back = 0x7f0a03e8;

  @IdRes
  public static final int ps_rl_album_bg = 0x7f0a03e9;

  @IdRes
  public static final int ps_rl_album_click = 0x7f0a03ea;

  @IdRes
  public static final int ps_tv_cancel = 0x7f0a03eb;

  @IdRes
  public static final int ps_tv_complete = 0x7f0a03ec;

  @IdRes
  public static final int ps_tv_editor = 0x7f0a03ed;

  @IdRes
  public static final int ps_tv_photo = 0x7f0a03ee;

  @IdRes
  public static final int ps_tv_preview = 0x7f0a03ef;

  @IdRes
  public static final int ps_tv_select_num = 0x7f0a03f0;

  @IdRes
  public static final int ps_tv_selected = 0x7f0a03f1;

  @IdRes
  public static final int ps_tv_selected_word = 0x7f0a03f2;

  @IdRes
  public static final int ps_tv_title = 0x7f0a03f3;

  @IdRes
  public static final int ps_tv_video = 0x7f0a03f4;

  @IdRes
  public static final int radio = 0x7f0a03f7;

  @IdRes
  public static final int radius_seekbar = 0x7f0a03f8;

  @IdRes
  public static final int rating_bar = 0x7f0a03f9;

  @IdRes
  public static final int rectangles = 0x7f0a0402;

  /**
   * recycler and its camel-case variants come before recycler_effect because uppercase letters and
   * digits sort before '_'.
   */
  @IdRes
  public static final int recycler = 0x7f0a0405;

  @IdRes
  public static final int recyclerColor = 0x7f0a0406;

  @IdRes
  public static final int recyclerSearching = 0x7f0a040b;

  @IdRes
  public static final int recyclerSuggest = 0x7f0a040c;

  @IdRes
  public static final int recyclerUnsplash = 0x7f0a040e;

  /**
   * recyclerView1 through recyclerView4 hold 0x040f to 0x0412. recyclerView1 + (n - 1) gives
   * recyclerViewn for n from 1 to 4. For example, 0x040f + 3 = 0x0412 = recyclerView4.
   */
  @IdRes
  public static final int recyclerView1 = 0x7f0a040f;

  @IdRes
  public static final int recyclerView2 = 0x7f0a0410;

  @IdRes
  public static final int recyclerView3 = 0x7f0a0411;

  @IdRes
  public static final int recyclerView4 = 0x7f0a0412;

  @IdRes
  public static final int recycler_effect = 0x7f0a0420;

  @IdRes
  public static final int rel_seek_container = 0x7f0a0427;

  @IdRes
  public static final int repeat = 0x7f0a042a;

  @IdRes
  public static final int report_ad_button = 0x7f0a042b;

  @IdRes
  public static final int requestItem = 0x7f0a042c;

  @IdRes
  public static final int restart = 0x7f0a042f;

  @IdRes
  public static final int restore_btn = 0x7f0a0431;

  @IdRes
  public static final int restore_btn_rel = 0x7f0a0432;

  @IdRes
  public static final int reverse = 0x7f0a0434;

  @IdRes
  public static final int reverseSawtooth = 0x7f0a0435;

  @IdRes
  public static final int rewarded_control_button = 0x7f0a0436;

  @IdRes
  public static final int rewarded_control_view = 0x7f0a0437;

  @IdRes
  public static final int rewarded_interstitial_control_button = 0x7f0a0438;

  @IdRes
  public static final int rewarded_interstitial_control_view = 0x7f0a0439;

  @IdRes
  public static final int right = 0x7f0a043a;

  @IdRes
  public static final int rightToLeft = 0x7f0a0441;

  @IdRes
  public static final int right_icon = 0x7f0a0444;

  @IdRes
  public static final int right_side = 0x7f0a0445;

  @IdRes
  public static final int rl_back = 0x7f0a044a;

  @IdRes
  public static final int rl_bg = 0x7f0a044b;

  @IdRes
  public static final int rl_effect = 0x7f0a0452;

  @IdRes
  public static final int rl_empty_photo = 0x7f0a0453;

  @IdRes
  public static final int rl_intro_3 = 0x7f0a0457;

  @IdRes
  public static final int rl_main = 0x7f0a0459;

  @IdRes
  public static final int rl_root = 0x7f0a0461;

  @IdRes
  public static final int rl_sbFrameOpacity = 0x7f0a0462;

  @IdRes
  public static final int rl_title_bar = 0x7f0a0469;

  /**
   * root (0x046c), rootView (0x046d), rootViewBg (0x046e), ll_root (0x031f) and rl_root (0x0461)
   * are five separate values. Each name selects only its own ID.
   */
  @IdRes
  public static final int root = 0x7f0a046c;

  @IdRes
  public static final int rootView = 0x7f0a046d;

  @IdRes
  public static final int rootViewBg = 0x7f0a046e;

  @IdRes
  public static final int rotate_scroll_wheel = 0x7f0a0471;

  @IdRes
  public static final int round_group = 0x7f0a0473;

  @IdRes
  public static final int rounded = 0x7f0a0474;

  @IdRes
  public static final int row_index_key = 0x7f0a0476;

  @IdRes
  public static final int row_two = 0x7f0a0477;

  @IdRes
  public static final int rv_bg = 0x7f0a047a;

  @IdRes
  public static final int rv_font = 0x7f0a047b;

  @IdRes
  public static final int rv_history_link = 0x7f0a047c;

  @IdRes
  public static final int rv_vip_config = 0x7f0a047e;

  /**
   * Because this is a compile-time constant, R$id.save can appear as a case label in a switch on
   * an int. It compiles as case 0x7f0a0480, which is 2131362944 in decimal. No other constant here
   * shares a value, so combining any of them as labels in one switch never causes a
   * duplicate-label error.
   */
  @IdRes
  public static final int save = 0x7f0a0480;

  @IdRes
  public static final int save_image_btn = 0x7f0a0482;

  @IdRes
  public static final int save_non_transition_alpha = 0x7f0a0484;

  @IdRes
  public static final int save_overlay_view = 0x7f0a0485;

  @IdRes
  public static final int sawtooth = 0x7f0a0487;

  @IdRes
  public static final int sbFrameOpacity = 0x7f0a0488;

  @IdRes
  public static final int scale = 0x7f0a0493;

  @IdRes
  public static final int scaleRatingBar = 0x7f0a0494;

  @IdRes
  public static final int scale_scroll_wheel = 0x7f0a0495;

  @IdRes
  public static final int screen = 0x7f0a0496;

  @IdRes
  public static final int scrollIndicatorDown = 0x7f0a0498;

  @IdRes
  public static final int scrollIndicatorUp = 0x7f0a0499;

  /**
   * scrollView (0x049a), scroll_view (0x049b) and scrollable (0x049c) differ only in case and
   * underscores, yet they are distinct IDs. The order follows 'V' (86) < '_' (95) < 'a' (97).
   */
  @IdRes
  public static final int scrollView = 0x7f0a049a;

  @IdRes
  public static final int scroll_view = 0x7f0a049b;

  @IdRes
  public static final int scrollable = 0x7f0a049c;

  /**
   * searchBar (0x049f) and search_bar (0x04a1) are separate values. A slip between the two
   * spellings still compiles.
   */
  @IdRes
  public static final int searchBar = 0x7f0a049f;

  @IdRes
  public static final int search_badge = 0x7f0a04a0;

  @IdRes
  public static final int search_bar = 0x7f0a04a1;

  @IdRes
  public static final int search_button = 0x7f0a04a2;

  @IdRes
  public static final int search_close_btn = 0x7f0a04a3;

  @IdRes
  public static final int search_edit_frame = 0x7f0a04a4;

  @IdRes
  public static final int search_go_btn = 0x7f0a04a5;

  @IdRes
  public static final int search_mag_icon = 0x7f0a04a6;

  @IdRes
  public static final int search_plate = 0x7f0a04a7;

  @IdRes
  public static final int search_src_text = 0x7f0a04a8;

  @IdRes
  public static final int search_voice_btn = 0x7f0a04a9;

  @IdRes
  public static final int secondary = 0x7f0a04aa;

  @IdRes
  public static final int seekbar_smooth = 0x7f0a04b9;

  @IdRes
  public static final int select_click_area = 0x7f0a04bc;

  @IdRes
  public static final int select_dialog_listview = 0x7f0a04bd;

  @IdRes
  public static final int selected = 0x7f0a04c0;

  @IdRes
  public static final int selectedBorder = 0x7f0a04c1;

  @IdRes
  public static final int selection_type = 0x7f0a04c3;

  @IdRes
  public static final int share = 0x7f0a04cb;

  @IdRes
  public static final int share_grid_view = 0x7f0a04cc;

  @IdRes
  public static final int share_imageView = 0x7f0a04cd;

  @IdRes
  public static final int sharedValueSet = 0x7f0a04ce;

  @IdRes
  public static final int sharedValueUnset = 0x7f0a04cf;

  @IdRes
  public static final int shortcut = 0x7f0a04d0;

  @IdRes
  public static final int show_mrec_button = 0x7f0a04d5;

  @IdRes
  public static final int show_native_button = 0x7f0a04d6;

  @IdRes
  public static final int sin = 0x7f0a04d8;

  @IdRes
  public static final int skipped = 0x7f0a04da;

  @IdRes
  public static final int slide = 0x7f0a04db;

  @IdRes
  public static final int smallLabel = 0x7f0a04dc;

  @IdRes
  public static final int smooth_btn = 0x7f0a04de;

  @IdRes
  public static final int smooth_btn_rel = 0x7f0a04df;

  @IdRes
  public static final int snackbar_action = 0x7f0a04e0;

  @IdRes
  public static final int snackbar_text = 0x7f0a04e1;

  @IdRes
  public static final int software = 0x7f0a04e4;

  @IdRes
  public static final int south = 0x7f0a04e6;

  @IdRes
  public static final int spacer = 0x7f0a04e7;

  @IdRes
  public static final int special_effects_controller_view_tag = 0x7f0a04e8;

  @IdRes
  public static final int spherical_gl_surface_view = 0x7f0a04e9;

  @IdRes
  public static final int spline = 0x7f0a04eb;

  @IdRes
  public static final int split_action_bar = 0x7f0a04ec;

  @IdRes
  public static final int spread = 0x7f0a04ed;

  @IdRes
  public static final int spread_inside = 0x7f0a04ee;

  @IdRes
  public static final int spring = 0x7f0a04ef;

  @IdRes
  public static final int square = 0x7f0a04f0;

  @IdRes
  public static final int src_atop = 0x7f0a04f1;

  @IdRes
  public static final int src_in = 0x7f0a04f2;

  @IdRes
  public static final int src_over = 0x7f0a04f3;

  @IdRes
  public static final int standard = 0x7f0a04f5;

  /**
   * star_1 through star_5 are consecutive from 0x04f6 to 0x04fa. For a star count n from 1 to 5,
   * star_1 + (n - 1) gives star_n. For example, 0x04f6 + 4 = 0x04fa = star_5.
   */
  @IdRes
  public static final int star_1 = 0x7f0a04f6;

  @IdRes
  public static final int star_2 = 0x7f0a04f7;

  @IdRes
  public static final int star_3 = 0x7f0a04f8;

  @IdRes
  public static final int star_4 = 0x7f0a04f9;

  @IdRes
  public static final int star_5 = 0x7f0a04fa;

  /**
   * start, startHorizontal, startToEnd and startVertical follow star_5 because '_' (95) sorts
   * before 't' (116). The state_ names come after them because "stat" follows "star".
   */
  @IdRes
  public static final int start = 0x7f0a04fb;

  @IdRes
  public static final int startHorizontal = 0x7f0a04fc;

  @IdRes
  public static final int startToEnd = 0x7f0a04fe;

  @IdRes
  public static final int startVertical = 0x7f0a04ff;

  /**
   * state_aspect_ratio, state_rotate and state_scale hold 0x0500, 0x0501 and 0x0502. They follow
   * the same three-step order as the image_view_state_ and text_view_ groups.
   */
  @IdRes
  public static final int state_aspect_ratio = 0x7f0a0500;

  @IdRes
  public static final int state_rotate = 0x7f0a0501;

  @IdRes
  public static final int state_scale = 0x7f0a0502;

  @IdRes
  public static final int staticLayout = 0x7f0a0503;

  @IdRes
  public static final int staticPostLayout = 0x7f0a0504;

  @IdRes
  public static final int status_bar_latest_event_content = 0x7f0a0505;

  @IdRes
  public static final int status_textview = 0x7f0a0506;

  @IdRes
  public static final int sticker_view = 0x7f0a0509;

  @IdRes
  public static final int stop = 0x7f0a050b;

  @IdRes
  public static final int stretch = 0x7f0a050c;

  @IdRes
  public static final int submenuarrow = 0x7f0a050e;

  @IdRes
  public static final int submit_area = 0x7f0a050f;

  @IdRes
  public static final int support_container = 0x7f0a0511;

  @IdRes
  public static final int surface_view = 0x7f0a0512;

  @IdRes
  public static final int swipeContainer = 0x7f0a0513;

  @IdRes
  public static final int tabMode = 0x7f0a0518;

  /**
   * The 13 tag_ names run without gaps from 0x0520 to 0x052c. For example,
   * tag_window_insets_animation_callback, the last of them, is 0x0520 + 12 = 0x052c.
   */
  @IdRes
  public static final int tag_accessibility_actions = 0x7f0a0520;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 0x7f0a0521;

  @IdRes
  public static final int tag_accessibility_heading = 0x7f0a0522;

  @IdRes
  public static final int tag_accessibility_pane_title = 0x7f0a0523;

  @IdRes
  public static final int tag_on_apply_window_listener = 0x7f0a0524;

  @IdRes
  public static final int tag_on_receive_content_listener = 0x7f0a0525;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 0x7f0a0526;

  @IdRes
  public static final int tag_screen_reader_focusable = 0x7f0a0527;

  @IdRes
  public static final int tag_state_description = 0x7f0a0528;

  @IdRes
  public static final int tag_transition_group = 0x7f0a0529;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 0x7f0a052a;

  @IdRes
  public static final int tag_unhandled_key_listeners = 0x7f0a052b;

  @IdRes
  public static final int tag_window_insets_animation_callback = 0x7f0a052c;

  @IdRes
  public static final int tbg_img = 0x7f0a0531;

  @IdRes
  public static final int tertiary = 0x7f0a0535;

  @IdRes
  public static final int test_checkbox_android_button_tint = 0x7f0a0536;

  @IdRes
  public static final int test_checkbox_app_button_tint = 0x7f0a0537;

  @IdRes
  public static final int test_radiobutton_android_button_tint = 0x7f0a0538;

  @IdRes
  public static final int test_radiobutton_app_button_tint = 0x7f0a0539;

  /**
   * text is 0x053a and text2 is 0x053c. No constant here holds 0x053b, so text + 1 is not text2.
   */
  @IdRes
  public static final int text = 0x7f0a053a;

  @IdRes
  public static final int text2 = 0x7f0a053c;

  @IdRes
  public static final int textSpacerNoButtons = 0x7f0a053f;

  @IdRes
  public static final int textSpacerNoTitle = 0x7f0a0540;

  @IdRes
  public static final int textView = 0x7f0a0543;

  @IdRes
  public static final int text_input_end_icon = 0x7f0a0548;

  @IdRes
  public static final int text_input_error_icon = 0x7f0a0549;

  @IdRes
  public static final int text_input_start_icon = 0x7f0a054a;

  /**
   * text_view_crop, text_view_rotate and text_view_scale are consecutive at 0x054f to 0x0551. The
   * textinput_ names follow them because '_' (95) sorts before 'i' (105).
   */
  @IdRes
  public static final int text_view_crop = 0x7f0a054f;

  @IdRes
  public static final int text_view_rotate = 0x7f0a0550;

  @IdRes
  public static final int text_view_scale = 0x7f0a0551;

  @IdRes
  public static final int textinput_counter = 0x7f0a0552;

  @IdRes
  public static final int textinput_error = 0x7f0a0553;

  @IdRes
  public static final int textinput_helper_text = 0x7f0a0554;

  @IdRes
  public static final int textinput_placeholder = 0x7f0a0555;

  @IdRes
  public static final int textinput_prefix_text = 0x7f0a0556;

  @IdRes
  public static final int textinput_suffix_text = 0x7f0a0557;

  @IdRes
  public static final int texture_view = 0x7f0a0558;

  @IdRes
  public static final int third_line = 0x7f0a055a;

  @IdRes
  public static final int threshold_seekbar = 0x7f0a055b;

  @IdRes
  public static final int time = 0x7f0a055c;

  /**
   * title (0x0560) and tvTitle (0x058e) are separate IDs, as are title_bar (0x0562) and
   * rl_title_bar (0x0469).
   */
  @IdRes
  public static final int title = 0x7f0a0560;

  @IdRes
  public static final int titleDividerNoCustom = 0x7f0a0561;

  @IdRes
  public static final int title_bar = 0x7f0a0562;

  @IdRes
  public static final int title_bar_line = 0x7f0a0563;

  @IdRes
  public static final int title_template = 0x7f0a0564;

  @IdRes
  public static final int title_textview = 0x7f0a0565;

  @IdRes
  public static final int toolbar = 0x7f0a0568;

  @IdRes
  public static final int toolbar_title = 0x7f0a056b;

  @IdRes
  public static final int top = 0x7f0a056c;

  @IdRes
  public static final int topPanel = 0x7f0a056d;

  @IdRes
  public static final int top_bottom = 0x7f0a056e;

  @IdRes
  public static final int top_line = 0x7f0a056f;

  @IdRes
  public static final int top_status_bar = 0x7f0a0570;

  @IdRes
  public static final int touch_outside = 0x7f0a0573;

  @IdRes
  public static final int transition_current_scene = 0x7f0a057a;

  @IdRes
  public static final int transition_layout_save = 0x7f0a057b;

  @IdRes
  public static final int transition_position = 0x7f0a057c;

  @IdRes
  public static final int transition_scene_layoutid_cache = 0x7f0a057d;

  @IdRes
  public static final int transition_transform = 0x7f0a057e;

  @IdRes
  public static final int triangle = 0x7f0a0583;

  @IdRes
  public static final int tvAppName = 0x7f0a0584;

  @IdRes
  public static final int tvCamera = 0x7f0a0585;

  @IdRes
  public static final int tvCheck = 0x7f0a0586;

  @IdRes
  public static final int tvNeonList = 0x7f0a0588;

  @IdRes
  public static final int tvShapeList = 0x7f0a058c;

  @IdRes
  public static final int tvSuggest = 0x7f0a058d;

  @IdRes
  public static final int tvTitle = 0x7f0a058e;

  @IdRes
  public static final int tvWingList = 0x7f0a0590;

  @IdRes
  public static final int tv_audio_name = 0x7f0a0591;

  @IdRes
  public static final int tv_background = 0x7f0a0593;

  @IdRes
  public static final int tv_check = 0x7f0a0595;

  @IdRes
  public static final int tv_color = 0x7f0a0596;

  @IdRes
  public static final int tv_confirm_exchange = 0x7f0a0597;

  @IdRes
  public static final int tv_content = 0x7f0a0598;

  @IdRes
  public static final int tv_current_data_time = 0x7f0a059b;

  @IdRes
  public static final int tv_current_time = 0x7f0a059c;

  @IdRes
  public static final int tv_data_empty = 0x7f0a059d;

  @IdRes
  public static final int tv_dialog_cancel = 0x7f0a059e;

  @IdRes
  public static final int tv_duration = 0x7f0a05a0;

  @IdRes
  public static final int tv_effect = 0x7f0a05a1;

  @IdRes
  public static final int tv_empty_link = 0x7f0a05a2;

  @IdRes
  public static final int tv_filter_name = 0x7f0a05a3;

  @IdRes
  public static final int tv_folder_name = 0x7f0a05a4;

  @IdRes
  public static final int tv_font_name = 0x7f0a05a5;

  @IdRes
  public static final int tv_heart = 0x7f0a05a6;

  @IdRes
  public static final int tv_intro_2 = 0x7f0a05a8;

  @IdRes
  public static final int tv_later = 0x7f0a05a9;

  @IdRes
  public static final int tv_link_item = 0x7f0a05aa;

  @IdRes
  public static final int tv_media_tag = 0x7f0a05ab;

  @IdRes
  public static final int tv_reed = 0x7f0a05b0;

  @IdRes
  public static final int tv_search = 0x7f0a05b3;

  @IdRes
  public static final int tv_select_tag = 0x7f0a05b4;

  @IdRes
  public static final int tv_show = 0x7f0a05b5;

  @IdRes
  public static final int tv_submit = 0x7f0a05b7;

  @IdRes
  public static final int tv_total_duration = 0x7f0a05bb;

  /**
   * txt_offset through txt_offset3 take 0x05be to 0x05c1. The unsuffixed name stands first, so
   * txt_offset + n gives txt_offsetn for n from 1 to 3.
   */
  @IdRes
  public static final int txt_offset = 0x7f0a05be;

  @IdRes
  public static final int txt_offset1 = 0x7f0a05bf;

  @IdRes
  public static final int txt_offset2 = 0x7f0a05c0;

  @IdRes
  public static final int txt_offset3 = 0x7f0a05c1;

  @IdRes
  public static final int txt_radius = 0x7f0a05c2;

  /**
   * txt_redo (0x05c3) and txtredo (0x05c6) differ only by an underscore and are different values,
   * as are txt_undo (0x05c5) and txtundo (0x05c7). The underscore forms sort first because '_'
   * (95) comes before 'r' (114) and 'u' (117).
   */
  @IdRes
  public static final int txt_redo = 0x7f0a05c3;

  @IdRes
  public static final int txt_threshold = 0x7f0a05c4;

  @IdRes
  public static final int txt_undo = 0x7f0a05c5;

  @IdRes
  public static final int txtredo = 0x7f0a05c6;

  @IdRes
  public static final int txtundo = 0x7f0a05c7;

  @IdRes
  public static final int ucrop = 0x7f0a05c8;

  @IdRes
  public static final int ucrop_frame = 0x7f0a05c9;

  @IdRes
  public static final int ucrop_photobox = 0x7f0a05ca;

  @IdRes
  public static final int unchecked = 0x7f0a05cb;

  @IdRes
  public static final int understand_and_confirm_button = 0x7f0a05cc;

  @IdRes
  public static final int uniform = 0x7f0a05cd;

  @IdRes
  public static final int unlabeled = 0x7f0a05ce;

  @IdRes
  public static final int up = 0x7f0a05cf;

  @IdRes
  public static final int vertical = 0x7f0a05d3;

  @IdRes
  public static final int vertical_only = 0x7f0a05d4;

  @IdRes
  public static final int videoView = 0x7f0a05d6;

  @IdRes
  public static final int video_decoder_gl_surface_view = 0x7f0a05d8;

  @IdRes
  public static final int video_line = 0x7f0a05d9;

  /**
   * video_view (0x05da) and videoView (0x05d6) are different values. As with the other pairs that
   * differ only in case or underscores, the compiler accepts either spelling.
   */
  @IdRes
  public static final int video_view = 0x7f0a05da;

  @IdRes
  public static final int viewBorder = 0x7f0a05db;

  /**
   * view_indicator_1, _2 and _3 hold 0x05de, 0x05df and 0x05e0. view_indicator_1 + (n - 1) gives
   * the nth for n from 1 to 3.
   */
  @IdRes
  public static final int view_indicator_1 = 0x7f0a05de;

  @IdRes
  public static final int view_indicator_2 = 0x7f0a05df;

  @IdRes
  public static final int view_indicator_3 = 0x7f0a05e0;

  @IdRes
  public static final int view_offset_helper = 0x7f0a05e1;

  @IdRes
  public static final int view_overlay = 0x7f0a05e2;

  @IdRes
  public static final int view_pager_intro = 0x7f0a05e3;

  @IdRes
  public static final int view_pager_two = 0x7f0a05e4;

  @IdRes
  public static final int view_transition = 0x7f0a05e7;

  @IdRes
  public static final int view_tree_lifecycle_owner = 0x7f0a05e8;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 0x7f0a05e9;

  @IdRes
  public static final int view_tree_view_model_store_owner = 0x7f0a05ea;

  @IdRes
  public static final int visible = 0x7f0a05ef;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 0x7f0a05f0;

  @IdRes
  public static final int west = 0x7f0a05f2;

  @IdRes
  public static final int whatsup = 0x7f0a05f7;

  @IdRes
  public static final int when_playing = 0x7f0a05f8;

  @IdRes
  public static final int wide = 0x7f0a05f9;

  @IdRes
  public static final int withinBounds = 0x7f0a05fb;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrapper_controls keep name order because '_'
   * (95) sorts before 'p' (112). Their values rise from 0x05fc to 0x05ff in step.
   */
  @IdRes
  public static final int wrap = 0x7f0a05fc;

  @IdRes
  public static final int wrap_content = 0x7f0a05fd;

  @IdRes
  public static final int wrap_content_constrained = 0x7f0a05fe;

  @IdRes
  public static final int wrapper_controls = 0x7f0a05ff;

  @IdRes
  public static final int wrapper_reset_rotate = 0x7f0a0600;

  @IdRes
  public static final int wrapper_rotate_by_angle = 0x7f0a0601;

  @IdRes
  public static final int wrapper_states = 0x7f0a0602;

  @IdRes
  public static final int x_left = 0x7f0a0603;

  @IdRes
  public static final int x_right = 0x7f0a0604;

  @IdRes
  public static final int zero_corner_chip = 0x7f0a0606;

  /**
   * This is the last and highest value, 0x7f0a0607, which is 2131363335 in decimal. Any constant
   * added after it in name order keeps the ascending pattern only if its value is higher.
   */
  @IdRes
  public static final int zoom = 0x7f0a0607;

  /**
   * The private constructor is the class's only constructor, so no code outside the class can
   * create an instance. Callers read the constants through the class name.
   */
  private R$id() {}
}
