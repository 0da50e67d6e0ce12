/*
 * Holds a fixed table of named int values in one final class that cannot be instantiated, so other
 * code can use each value by name instead of by number. Most fields are compile-time constants,
 * set where they are declared. A smaller set is declared blank and gets its value in the static
 * initializer at the end. The two forms behave differently for callers. An inline constant is
 * copied into every class that reads it when that class is compiled. A blank final is read from
 * this class at run time, after its static initializer has finished. No method reads or changes
 * any value, and there is no mutable state.
 */
package com.lorrivia.photo.collage.maker;

/**
 * The class is final and its only constructor is private, so it has no subclasses and no
 * instances. Every field is static and is reached as R$id.name. Nothing here enforces that values
 * are unique. Code that compares a stored int against these fields depends on the literals below
 * being distinct.
 */
public final class R$id {
    /**
     * A static final int set by a literal is a constant variable in Java. Any class that reads
     * BOTTOM_END therefore compiles the number 2131361796 into its own bytecode rather than
     * reading this field. If this literal changes, every class that reads it must be recompiled,
     * or it will keep comparing against the old number.
     */
    public static final int BOTTOM_END = 2131361796;
    public static final int BOTTOM_START = 2131361797;
    /**
     * CIRCLE is 2131361798 and FLOWER is 2131361802. Nearby literals do not always differ by one.
     * Code must not compute one id from another by adding an offset unless both literals shown
     * here support that arithmetic.
     */
    public static final int CIRCLE = 2131361798;
    public static final int FLOWER = 2131361802;
    public static final int NO_DEBUG = 2131361809;
    public static final int SHOW_ALL = 2131361814;
    public static final int SHOW_PATH = 2131361815;
    public static final int SHOW_PROGRESS = 2131361816;
    public static final int TOP_END = 2131361819;
    public static final int TOP_START = 2131361820;
    /**
     * From here the lowercase names follow the uppercase block, and the literals keep rising down
     * the list. For example, TOP_START is 2131361820 and accelerate is 2131361822. That ordering
     * is a property of the current literals only. No code here depends on it or checks it.
     */
    public static final int accelerate = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * These names end in numbers 0 to 31 but are sorted as text, so _10 to _19 come between _1 and
     * _2, and the values rise by one in that text order. Traced: _0 is 2131361824, _1 is
     * 2131361825, _10 is 2131361826, and _2 is 2131361836. So base plus n matches _n only for n of
     * 0 and 1. A loop that maps an index to one of these fields must list the fields explicitly
     * rather than use arithmetic.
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
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    public static final int accessibility_custom_action_9 = 2131361855;
    /**
     * Like the fields above, each of these is a compile-time constant. Each one can appear as a
     * case label in a switch statement, provided no two labels in the same switch carry the same
     * number; duplicate case labels will not compile.
     */
    public static final int action0 = 2131361856;
    public static final int actionDown = 2131361857;
    public static final int actionDownUp = 2131361858;
    public static final int actionUp = 2131361859;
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
    public static final int actions = 2131361878;
    public static final int activity_chooser_view_content = 2131361879;
    public static final int ad_advertiser = 2131361880;
    public static final int ad_app_icon = 2131361881;
    public static final int ad_bar = 2131361882;
    public static final int ad_body = 2131361883;
    public static final int ad_call_to_action = 2131361884;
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
    /**
     * add is 2131361896 and adjust_height is 2131361898. Inline literals carry no meaning from
     * their neighbours, so renaming or reordering these lines does not change any value. Only
     * editing the literal itself does.
     */
    public static final int add = 2131361896;
    public static final int adjust_height = 2131361898;
    public static final int adjust_width = 2131361899;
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
     * alertTitle through automatic continue the rising literals. Changing any of them changes what
     * callers compiled against this class will compare with, but only after those callers are
     * rebuilt.
     */
    public static final int alertTitle = 2131361944;
    public static final int aligned = 2131361945;
    public static final int allStates = 2131361947;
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
    public static final int asConfigured = 2131361979;
    public static final int async = 2131361981;
    public static final int auto = 2131361982;
    public static final int autoComplete = 2131361983;
    public static final int autoCompleteToEnd = 2131361984;
    public static final int autoCompleteToStart = 2131361985;
    public static final int automatic = 2131361989;
    /**
     * back is a blank final: it has no initializer here and gets 2131361990 in the static block.
     * Because of that, it is not a constant variable. Callers read it from this class at run time,
     * which first triggers this class's static initialization. It also cannot be used as a switch
     * case label, so callers must compare it with if or equals-style checks. Its value falls just
     * before back_button, which is 2131361991.
     */
    public static final int back;
    public static final int back_button = 2131361991;
    /**
     * background and the fields after it are inline again. The blank and inline forms are mixed
     * through the list, so the form of each field has to be checked one by one rather than assumed
     * from its neighbours.
     */
    public static final int background = 2131361992;
    public static final int banner_ad_view_container = 2131361994;
    public static final int banner_control_button = 2131361995;
    public static final int banner_control_view = 2131361996;
    public static final int banner_label = 2131361997;
    public static final int barrier = 2131361998;
    public static final int baseline = 2131361999;
    public static final int beginning = 2131362001;
    public static final int bestChoice = 2131362002;
    public static final int blocking = 2131362006;
    public static final int body = 2131362008;
    /**
     * bottom through bottom_nar_bar hold rising literals from 2131362014 to 2131362020. The
     * spelling of each name is part of its identity for callers. Renaming a field breaks every
     * reference to it, even when the number stays the same.
     */
    public static final int bottom = 2131362014;
    public static final int bottom_border_inside = 2131362015;
    public static final int bottom_border_outside = 2131362016;
    public static final int bottom_border_outside_1 = 2131362017;
    public static final int bottom_hsv = 2131362018;
    public static final int bottom_line = 2131362019;
    public static final int bottom_nar_bar = 2131362020;
    public static final int bounce = 2131362025;
    public static final int browser_actions_header_text = 2131362030;
    public static final int browser_actions_menu_item_icon = 2131362031;
    public static final int browser_actions_menu_item_text = 2131362032;
    public static final int browser_actions_menu_items = 2131362033;
    public static final int browser_actions_menu_view = 2131362034;
    public static final int bt_negative = 2131362038;
    public static final int bt_positive = 2131362040;
    /**
     * btnCheck is 2131362049 and btnOk is 2131362058. These are separate names with separate
     * numbers from buttonOk below. Code that handles both must test each field on its own.
     */
    public static final int btnCheck = 2131362049;
    public static final int btnOk = 2131362058;
    public static final int btn_cancel = 2131362072;
    public static final int btn_commit = 2131362073;
    /**
     * This run from buttonAdjustmentLabel to buttonTexture is declared blank and assigned in the
     * static block, from 2131362098 up to 2131362107. Each keeps its declared type and name, but
     * reading any of them at run time depends on this class having been initialized. If the static
     * block throws or is edited so that a field is not assigned, compilation or initialization
     * fails rather than leaving a zero behind.
     */
    public static final int buttonAdjustmentLabel;
    public static final int buttonBlur;
    public static final int buttonCancel;
    public static final int buttonFX;
    public static final int buttonFrame;
    public static final int buttonLight;
    public static final int buttonOk;
    /**
     * buttonPanel is inline at 2131362105, yet its value sits between the blank buttonOk at
     * 2131362104 and the blank buttonReset at 2131362106. Blank and inline fields therefore share
     * one run of numbers. Moving a field between the two forms must keep its literal unchanged, or
     * it may collide with a neighbour.
     */
    public static final int buttonPanel = 2131362105;
    public static final int buttonReset;
    public static final int buttonTexture;
    /**
     * button_apply_action through button_collage_context_filter are blank finals, given 2131362108
     * to 2131362112 in the static block. They come just before button_dummy, which is inline at
     * 2131362113.
     */
    public static final int button_apply_action;
    public static final int button_apply_filter;
    public static final int button_cancel_action;
    public static final int button_cancel_filter;
    public static final int button_collage_context_filter;
    public static final int button_dummy = 2131362113;
    /**
     * button11 through button916 are declared after button_dummy, but the static block gives them
     * 2131362087 to 2131362097. Those values are lower than buttonAdjustmentLabel at 2131362098,
     * which is declared earlier. Field order in the source is therefore not value order, and
     * nothing should rely on one to infer the other.
     */
    public static final int button11;
    public static final int button12;
    public static final int button169;
    public static final int button21;
    public static final int button23;
    public static final int button32;
    public static final int button34;
    public static final int button43;
    public static final int button45;
    public static final int button57;
    public static final int button916;
    /**
     * callMeasure goes back to inline constants. Its literal 2131362116 is greater than
     * button_dummy's 2131362113 and all the blank button values above it.
     */
    public static final int callMeasure = 2131362116;
    public static final int cancel_action = 2131362125;
    public static final int cancel_button = 2131362127;
    public static final int canvas_relative_layout = 2131362128;
    public static final int carryVelocity = 2131362130;
    public static final int cb_original = 2131362131;
    public static final int center = 2131362132;
    /**
     * chain is 2131362141 and chain2 is 2131362142. The trailing digit in a name does not have to
     * match the step between values, as the accessibility group above shows.
     */
    public static final int chain = 2131362141;
    public static final int chain2 = 2131362142;
    public static final int checkbox = 2131362145;
    public static final int checked = 2131362146;
    public static final int chip = 2131362147;
    /**
     * chip1, chip2 and chip3 are currently 2131362148 to 2131362150, one step apart, with
     * chip_group at 2131362151 right after. The numbers happen to be consecutive, but the class
     * makes no promise of that. Code should reference each field rather than add to chip1.
     */
    public static final int chip1 = 2131362148;
    public static final int chip2 = 2131362149;
    public static final int chip3 = 2131362150;
    public static final int chip_group = 2131362151;
    public static final int chronometer = 2131362152;
    public static final int circle_center = 2131362154;
    public static final int clear_text = 2131362160;
    public static final int clockwise = 2131362164;
    public static final int closest = 2131362166;
    /**
     * collage_context_menu through collage_view_flipper are blank finals set to 2131362167 to
     * 2131362172 in the static block. They sit between closest at 2131362166 and
     * collapseActionView at 2131362173, so the inline neighbours on both sides continue the same
     * run.
     */
    public static final int collage_context_menu;
    public static final int collage_effect_fragment_container;
    public static final int collage_footer;
    public static final int collage_header;
    public static final int collage_main_layout;
    public static final int collage_view_flipper;
    public static final int collapseActionView = 2131362173;
    public static final int colorView = 2131362177;
    /**
     * color_container is blank (2131362178) and lies between colorView at 2131362177 and
     * color_indicator at 2131362179. color_picker_view is also blank (2131362180). Those two are
     * reachable only after initialization, while their neighbours are inlined into callers.
     */
    public static final int color_container;
    public static final int color_indicator = 2131362179;
    public static final int color_picker_view;
    public static final int confirm_button = 2131362182;
    public static final int constraint = 2131362183;
    public static final int container = 2131362185;
    public static final int content = 2131362187;
    public static final int contentPanel = 2131362188;
    public static final int contiguous = 2131362189;
    public static final int continue_button = 2131362190;
    public static final int continuousVelocity = 2131362191;
    /**
     * control_container is blank and set to 2131362192, just before controls_shadow at 2131362193,
     * which is inline.
     */
    public static final int control_container;
    public static final int controls_shadow = 2131362193;
    public static final int controls_view = 2131362194;
    public static final int controls_wrapper = 2131362195;
    public static final int coordinator = 2131362196;
    public static final int cos = 2131362197;
    public static final int counterclockwise = 2131362198;
    public static final int cta = 2131362209;
    public static final int cta_parent = 2131362210;
    public static final int currentState = 2131362211;
    public static final int custom = 2131362212;
    public static final int customPanel = 2131362213;
    public static final int cut = 2131362214;
    public static final int dark = 2131362215;
    public static final int date_picker_actions = 2131362216;
    public static final int datumHeight = 2131362218;
    public static final int datumWidth = 2131362219;
    public static final int decelerate = 2131362220;
    public static final int decelerateAndComplete = 2131362221;
    public static final int decor_content_parent = 2131362222;
    public static final int default_activity_button = 2131362223;
    /**
     * deltaRelative through design_navigation_view run from 2131362224 to 2131362230. As with
     * every inline field, a caller built against an older literal keeps that old number until it
     * is recompiled.
     */
    public static final int deltaRelative = 2131362224;
    public static final int design_bottom_sheet = 2131362226;
    public static final int design_menu_item_action_area = 2131362227;
    public static final int design_menu_item_action_area_stub = 2131362228;
    public static final int design_menu_item_text = 2131362229;
    public static final int design_navigation_view = 2131362230;
    public static final int detailImageView = 2131362231;
    public static final int dialog_button = 2131362232;
    public static final int dialog_view = 2131362233;
    public static final int disableHome = 2131362236;
    public static final int disjoint = 2131362241;
    public static final int dragAnticlockwise = 2131362246;
    public static final int dragClockwise = 2131362247;
    public static final int dragDown = 2131362248;
    public static final int dragEnd = 2131362249;
    public static final int dragLeft = 2131362250;
    public static final int dragRight = 2131362251;
    public static final int dragStart = 2131362252;
    public static final int dragUp = 2131362253;
    public static final int dropdown_menu = 2131362255;
    public static final int easeIn = 2131362256;
    public static final int easeInOut = 2131362257;
    public static final int easeOut = 2131362258;
    /**
     * east and the compass names north, south and west below are independent constants. Nothing
     * here ties them together or orders them, so any code treating them as a set has to name all
     * four.
     */
    public static final int east = 2131362259;
    public static final int editText = 2131362260;
    public static final int edit_query = 2131362261;
    public static final int edt_link = 2131362264;
    public static final int elastic = 2131362265;
    public static final int email_report_tv = 2131362266;
    public static final int end = 2131362270;
    public static final int endToStart = 2131362273;
    public static final int end_padder = 2131362274;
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
     * filter_image is blank and set to 2131362304. It is declared alongside inline fields such as
     * filled at 2131362299 and first_image at 2131362314.
     */
    public static final int filter_image;
    public static final int first_image = 2131362314;
    public static final int fit = 2131362315;
    public static final int fixed = 2131362321;
    public static final int fixed_height = 2131362322;
    public static final int fixed_width = 2131362323;
    public static final int fl_ad_place_holder = 2131362327;
    public static final int flip = 2131362342;
    public static final int floating = 2131362343;
    public static final int folder_list = 2131362346;
    public static final int forever = 2131362350;
    /**
     * fragment_container is blank and set to 2131362351. The next field,
     * fragment_container_view_tag, is inline at 2131362352. The names differ only by a suffix but
     * they are distinct numbers, so one cannot stand in for the other.
     */
    public static final int fragment_container;
    public static final int fragment_container_view_tag = 2131362352;
    public static final int frost = 2131362359;
    /**
     * full_fragment_apply_filter_header is blank and set to 2131362360 in the static block. frost
     * just before it is inline at 2131362359.
     */
    public static final int full_fragment_apply_filter_header;
    public static final int ghost_view = 2131362363;
    public static final int ghost_view_holder = 2131362364;
    public static final int give_us_a_review_landmine_button = 2131362365;
    public static final int give_us_a_review_landmine_main_layout = 2131362366;
    public static final int give_us_a_review_landmine_text_1 = 2131362367;
    public static final int give_us_a_review_landmine_text_2 = 2131362368;
    public static final int glide_custom_view_target_tag = 2131362370;
    public static final int gone = 2131362372;
    public static final int group_divider = 2131362382;
    public static final int guideline = 2131362388;
    public static final int hardware = 2131362389;
    public static final int header_title = 2131362393;
    public static final int headline = 2131362395;
    /**
     * hide_color_container, hide_select_image_warning and hide_select_image_warning_filter are
     * blank and set to 2131362396 to 2131362398. They fall between headline at 2131362395 and home
     * at 2131362401.
     */
    public static final int hide_color_container;
    public static final int hide_select_image_warning;
    public static final int hide_select_image_warning_filter;
    public static final int home = 2131362401;
    public static final int homeAsUp = 2131362402;
    public static final int honorRequest = 2131362403;
    public static final int horizontal_only = 2131362406;
    public static final int icon = 2131362407;
    public static final int icon_group = 2131362411;
    public static final int icon_only = 2131362412;
    public static final int ifRoom = 2131362414;
    public static final int ignore = 2131362415;
    public static final int ignoreRequest = 2131362416;
    public static final int image = 2131362433;
    public static final int imageView = 2131362436;
    /**
     * imageView1 is blank and set to 2131362437, while imageView just above is inline at
     * 2131362436. The one-unit difference is a fact of the current literals. Code must still refer
     * to each field by name.
     */
    public static final int imageView1;
    public static final int imageView_delete = 2131362439;
    public static final int image_edit_topbar = 2131362443;
    public static final int image_preview = 2131362445;
    public static final int image_view = 2131362447;
    /**
     * image_view_collage_icon is blank and set to 2131362448, between image_view at 2131362447 and
     * image_view_crop at 2131362449, both inline.
     */
    public static final int image_view_collage_icon;
    public static final int image_view_crop = 2131362449;
    public static final int image_view_logo = 2131362450;
    /**
     * The image_view_state_ fields are 2131362451 to 2131362453. The state_ fields further down,
     * from 2131363072 to 2131363074, are a separate set. Matching names do not mean matching
     * values.
     */
    public static final int image_view_state_aspect_ratio = 2131362451;
    public static final int image_view_state_rotate = 2131362452;
    public static final int image_view_state_scale = 2131362453;
    public static final int img_close_intro = 2131362469;
    public static final int img_close_no_enough = 2131362470;
    public static final int img_empty_link = 2131362475;
    public static final int img_heart = 2131362479;
    public static final int img_intro_3 = 2131362480;
    public static final int img_preview = 2131362485;
    public static final int img_vip_type = 2131362488;
    public static final int immediateStop = 2131362491;
    public static final int included = 2131362492;
    public static final int info = 2131362496;
    public static final int insta = 2131362500;
    public static final int interstitial_control_button = 2131362501;
    public static final int interstitial_control_view = 2131362502;
    public static final int invisible = 2131362503;
    public static final int inward = 2131362504;
    public static final int italic = 2131362506;
    public static final int item_touch_helper_previous_elevation = 2131362508;
    public static final int ivEditor = 2131362509;
    public static final int ivIcon = 2131362510;
    public static final int ivImage = 2131362511;
    public static final int ivPicture = 2131362512;
    public static final int ivPlay = 2131362513;
    public static final int ivStar = 2131362514;
    public static final int iv_play_back = 2131362521;
    public static final int iv_play_fast = 2131362522;
    public static final int iv_play_video = 2131362523;
    public static final int jumpToEnd = 2131362529;
    public static final int jumpToStart = 2131362530;
    public static final int labelGroup = 2131362532;
    public static final int labeled = 2131362533;
    public static final int largeLabel = 2131362535;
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
    /**
     * ll_adjustment, ll_background and ll_blur are blank and set to 2131362579, 2131362580 and
     * 2131362582. ll_bottom, which is inline at 2131362583, is declared in the middle of them.
     * ll_delete, ll_layout, ll_ratio, ll_space and ll_swap below are blank too. So in this run,
     * blank and inline fields alternate line by line.
     */
    public static final int ll_adjustment;
    public static final int ll_background;
    public static final int ll_blur;
    public static final int ll_bottom = 2131362583;
    public static final int ll_delete;
    public static final int ll_empty = 2131362587;
    public static final int ll_layout;
    public static final int ll_play_menu = 2131362589;
    public static final int ll_ratio;
    public static final int ll_root = 2131362591;
    public static final int ll_space;
    public static final int ll_swap;
    public static final int ll_vip_type = 2131362598;
    public static final int loading = 2131362599;
    public static final int lottie = 2131362601;
    public static final int lottieView = 2131362602;
    public static final int lottie_layer_name = 2131362603;
    public static final int magical = 2131362613;
    public static final int main_container = 2131362615;
    public static final int masked = 2131362620;
    public static final int match_constraint = 2131362621;
    public static final int match_parent = 2131362623;
    /**
     * The material_ fields from 2131362624 to 2131362642 rise by exactly one per line in the
     * current literals. They are still separate constants, and no code here depends on that
     * spacing.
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
    public static final int menu_crop = 2131362647;
    public static final int menu_loader = 2131362648;
    public static final int message = 2131362653;
    public static final int message_textview = 2131362654;
    public static final int middle = 2131362655;
    public static final int mini = 2131362656;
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
     * mtrl_anchor_parent through mtrl_view_tag_bottom_padding run from 2131362683 to 2131362705.
     * Each is inline, so its number is fixed in every caller when that caller is compiled.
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
    public static final int never = 2131362717;
    public static final int neverCompleteToEnd = 2131362718;
    public static final int neverCompleteToStart = 2131362719;
    public static final int new_color_panel = 2131362720;
    /**
     * noState, none and normal are 2131362723 to 2131362725. Short generic names like these are
     * easy to confuse, so callers must choose the field by its exact spelling.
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
    public static final int preview_image = 2131362773;
    public static final int primary = 2131362776;
    public static final int privacy_policy_switch = 2131362778;
    public static final int privacy_policy_switch_textview = 2131362779;
    public static final int progress = 2131362782;
    public static final int progress_circular = 2131362783;
    public static final int progress_horizontal = 2131362785;
    /**
     * The ps_ fields from 2131362789 to 2131362804 are inline and rise by one each, in the text
     * order of their names.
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
    public static final int rectangles = 2131362818;
    /**
     * recyclerViewBorder through recyclerViewTexture are blank and set to 2131362835 to
     * 2131362841. They are declared before recycler, which is inline at 2131362821, even though
     * their values are higher. This is another place where declaration order and value order
     * differ.
     */
    public static final int recyclerViewBorder;
    public static final int recyclerViewCollage;
    public static final int recyclerViewColor;
    public static final int recyclerViewFilter;
    public static final int recyclerViewOverlay;
    public static final int recyclerViewPattern;
    public static final int recyclerViewTexture;
    public static final int recycler = 2131362821;
    public static final int report_ad_button = 2131362859;
    public static final int restart = 2131362863;
    public static final int reverse = 2131362868;
    public static final int reverseSawtooth = 2131362869;
    public static final int rewarded_control_button = 2131362870;
    public static final int rewarded_control_view = 2131362871;
    public static final int rewarded_interstitial_control_button = 2131362872;
    public static final int rewarded_interstitial_control_view = 2131362873;
    public static final int right = 2131362874;
    public static final int rightToLeft = 2131362881;
    public static final int right_icon = 2131362884;
    public static final int right_side = 2131362885;
    public static final int rl_intro_3 = 2131362903;
    public static final int rl_title_bar = 2131362921;
    public static final int rootView = 2131362925;
    public static final int rootViewBg = 2131362926;
    public static final int rotate_scroll_wheel = 2131362929;
    public static final int round_group = 2131362931;
    public static final int rounded = 2131362932;
    public static final int row_index_key = 2131362934;
    public static final int row_two = 2131362935;
    public static final int rv_font = 2131362939;
    public static final int rv_history_link = 2131362940;
    public static final int rv_vip_config = 2131362942;
    /**
     * save is blank and set to 2131362944. save_non_transition_alpha just below is inline at
     * 2131362948. Only save needs this class initialized before it can be read.
     */
    public static final int save;
    public static final int save_non_transition_alpha = 2131362948;
    public static final int save_overlay_view = 2131362949;
    public static final int sawtooth = 2131362951;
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
     * seekbarAdjustment and the seekbar_ fields up to seekbar_space_container are all blank. The
     * static block gives them 2131362991 to 2131363002. Since none of them is a compile-time
     * constant, none can be a switch case label. Code that branches on them has to use
     * comparisons.
     */
    public static final int seekbarAdjustment;
    public static final int seekbar_collage_blur;
    public static final int seekbar_corner_container;
    public static final int seekbar_hint;
    public static final int seekbar_padding;
    public static final int seekbar_round;
    public static final int seekbar_size;
    public static final int seekbar_space_container;
    public static final int select_click_area = 2131363004;
    public static final int select_dialog_listview = 2131363005;
    /**
     * select_image_filter and select_image_swap are blank and set to 2131363006 and 2131363007.
     * They sit between select_dialog_listview at 2131363005 and selected at 2131363008.
     */
    public static final int select_image_filter;
    public static final int select_image_swap;
    public static final int selected = 2131363008;
    public static final int selection_type = 2131363011;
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
     * star_1 to star_5 are currently 2131363062 to 2131363066, consecutive. An index-based lookup
     * such as star_1 plus n would work with today's literals, but nothing in the class enforces
     * it, so a list of the five fields is the dependable form.
     */
    public static final int star_1 = 2131363062;
    public static final int star_2 = 2131363063;
    public static final int star_3 = 2131363064;
    public static final int star_4 = 2131363065;
    public static final int star_5 = 2131363066;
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
    public static final int tabMode = 2131363096;
    /**
     * The tag_ fields run from 2131363104 to 2131363116 and are inline. Android's keyed view tag
     * calls take an int key. Two different keys must never share a number, or one stored value
     * would overwrite the other.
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
    public static final int tertiary = 2131363125;
    public static final int test_checkbox_android_button_tint = 2131363126;
    public static final int test_checkbox_app_button_tint = 2131363127;
    public static final int test_radiobutton_android_button_tint = 2131363128;
    public static final int test_radiobutton_app_button_tint = 2131363129;
    public static final int text = 2131363130;
    public static final int text2 = 2131363132;
    public static final int textSpacerNoButtons = 2131363135;
    public static final int textSpacerNoTitle = 2131363136;
    public static final int textView = 2131363139;
    public static final int text_input_end_icon = 2131363144;
    public static final int text_input_error_icon = 2131363145;
    public static final int text_input_start_icon = 2131363146;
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
    /**
     * title is blank and set to 2131363168 in the static block. titleDividerNoCustom, declared
     * right after it, is inline at 2131363169.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131363169;
    public static final int title_bar = 2131363170;
    public static final int title_bar_line = 2131363171;
    public static final int title_template = 2131363172;
    public static final int title_textview = 2131363173;
    public static final int toolbar = 2131363176;
    public static final int toolbar_title = 2131363179;
    public static final int top = 2131363180;
    public static final int topPanel = 2131363181;
    public static final int top_bottom = 2131363182;
    public static final int top_line = 2131363183;
    public static final int top_status_bar = 2131363184;
    public static final int touch_outside = 2131363187;
    /**
     * The transition_ fields from 2131363194 to 2131363198 are inline constants, like the other
     * fields in this stretch.
     */
    public static final int transition_current_scene = 2131363194;
    public static final int transition_layout_save = 2131363195;
    public static final int transition_position = 2131363196;
    public static final int transition_scene_layoutid_cache = 2131363197;
    public static final int transition_transform = 2131363198;
    public static final int triangle = 2131363203;
    /**
     * tvTitle is 2131363214. tvCheck at 2131363206 and tv_check at 2131363221 differ only in
     * spelling style but hold different numbers, so they cannot be swapped.
     */
    public static final int tvAppName = 2131363204;
    public static final int tvCamera = 2131363205;
    public static final int tvCheck = 2131363206;
    public static final int tvTitle = 2131363214;
    public static final int tv_audio_name = 2131363217;
    public static final int tv_check = 2131363221;
    public static final int tv_confirm_exchange = 2131363223;
    public static final int tv_content = 2131363224;
    public static final int tv_current_data_time = 2131363227;
    public static final int tv_current_time = 2131363228;
    public static final int tv_data_empty = 2131363229;
    public static final int tv_dialog_cancel = 2131363230;
    public static final int tv_duration = 2131363232;
    public static final int tv_empty_link = 2131363234;
    public static final int tv_folder_name = 2131363236;
    public static final int tv_font_name = 2131363237;
    public static final int tv_heart = 2131363238;
    public static final int tv_intro_2 = 2131363240;
    public static final int tv_later = 2131363241;
    public static final int tv_link_item = 2131363242;
    public static final int tv_media_tag = 2131363243;
    public static final int tv_reed = 2131363248;
    public static final int tv_select_tag = 2131363252;
    public static final int tv_show = 2131363253;
    public static final int tv_submit = 2131363255;
    public static final int tv_total_duration = 2131363259;
    public static final int ucrop = 2131363272;
    public static final int ucrop_frame = 2131363273;
    public static final int ucrop_photobox = 2131363274;
    public static final int unchecked = 2131363275;
    public static final int understand_and_confirm_button = 2131363276;
    public static final int uniform = 2131363277;
    public static final int unlabeled = 2131363278;
    public static final int up = 2131363279;
    public static final int useLogo = 2131363280;
    public static final int vertical_only = 2131363284;
    public static final int videoView = 2131363286;
    public static final int video_decoder_gl_surface_view = 2131363288;
    public static final int video_line = 2131363289;
    public static final int video_view = 2131363290;
    public static final int viewBorder = 2131363291;
    /**
     * view_indicator_1 to view_indicator_3 are 2131363294 to 2131363296. The same caution applies
     * here as for the star fields: refer to each one by name rather than by offset.
     */
    public static final int view_indicator_1 = 2131363294;
    public static final int view_indicator_2 = 2131363295;
    public static final int view_indicator_3 = 2131363296;
    public static final int view_offset_helper = 2131363297;
    public static final int view_overlay = 2131363298;
    public static final int view_pager_intro = 2131363299;
    public static final int view_pager_two = 2131363300;
    /**
     * view_shadow is blank and set to 2131363302, while view_transition just below is inline at
     * 2131363303.
     */
    public static final int view_shadow;
    public static final int view_transition = 2131363303;
    public static final int view_tree_lifecycle_owner = 2131363304;
    public static final int view_tree_saved_state_registry_owner = 2131363305;
    public static final int view_tree_view_model_store_owner = 2131363306;
    /**
     * viewswitcher is the last blank final and is set to 2131363310. visible, right after it, is
     * inline at 2131363311.
     */
    public static final int viewswitcher;
    public static final int visible = 2131363311;
    public static final int visible_removing_fragment_view_tag = 2131363312;
    public static final int west = 2131363314;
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
    public static final int zero_corner_chip = 2131363334;
    /**
     * zoom is the last field and holds the largest literal in the class, 2131363335. The class
     * declares no count or range, so code needing the highest or lowest id has to work it out from
     * these literals itself.
     */
    public static final int zoom = 2131363335;

    static {
        // This block runs once, when the class is first initialized. Every blank final above must
        // be assigned exactly once here, and the compiler checks that. Removing a line leaves a
        // field unassigned, and assigning a field twice also fails to compile. The statements only
        // store literals, so their order does not change any result.
        back = 2131361990;
        // button11 through button916 receive 2131362087 to 2131362097 in the order they were
        // declared. These values are lower than those of the button fields assigned next.
        button11 = 2131362087;
        button12 = 2131362088;
        button169 = 2131362089;
        button21 = 2131362090;
        button23 = 2131362091;
        button32 = 2131362092;
        button34 = 2131362093;
        button43 = 2131362094;
        button45 = 2131362095;
        button57 = 2131362096;
        button916 = 2131362097;
        // buttonAdjustmentLabel through buttonTexture receive 2131362098 to 2131362107. 2131362105
        // is skipped because the inline buttonPanel holds it.
        buttonAdjustmentLabel = 2131362098;
        buttonBlur = 2131362099;
        buttonCancel = 2131362100;
        buttonFX = 2131362101;
        buttonFrame = 2131362102;
        buttonLight = 2131362103;
        buttonOk = 2131362104;
        buttonReset = 2131362106;
        buttonTexture = 2131362107;
        button_apply_action = 2131362108;
        button_apply_filter = 2131362109;
        button_cancel_action = 2131362110;
        button_cancel_filter = 2131362111;
        button_collage_context_filter = 2131362112;
        // The collage_ fields receive 2131362167 to 2131362172, one step apart. Each assignment
        // stands alone.
        collage_context_menu = 2131362167;
        collage_effect_fragment_container = 2131362168;
        collage_footer = 2131362169;
        collage_header = 2131362170;
        collage_main_layout = 2131362171;
        collage_view_flipper = 2131362172;
        color_container = 2131362178;
        color_picker_view = 2131362180;
        control_container = 2131362192;
        // filter_image, fragment_container and the other single fields in this stretch each get
        // one literal. None reads another field, so no step depends on an earlier one.
        filter_image = 2131362304;
        fragment_container = 2131362351;
        full_fragment_apply_filter_header = 2131362360;
        hide_color_container = 2131362396;
        hide_select_image_warning = 2131362397;
        hide_select_image_warning_filter = 2131362398;
        imageView1 = 2131362437;
        image_view_collage_icon = 2131362448;
        // The ll_ fields receive their values here. The skipped numbers, such as 2131362583,
        // belong to inline fields like ll_bottom declared among them.
        ll_adjustment = 2131362579;
        ll_background = 2131362580;
        ll_blur = 2131362582;
        ll_delete = 2131362585;
        ll_layout = 2131362588;
        ll_ratio = 2131362590;
        ll_space = 2131362594;
        ll_swap = 2131362595;
        // The recyclerView fields receive 2131362835 to 2131362841. Their first read by other code
        // happens only after this block has completed.
        recyclerViewBorder = 2131362835;
        recyclerViewCollage = 2131362836;
        recyclerViewColor = 2131362837;
        recyclerViewFilter = 2131362838;
        recyclerViewOverlay = 2131362839;
        recyclerViewPattern = 2131362840;
        recyclerViewTexture = 2131362841;
        // save receives 2131362944, and the seekbar and select_image fields after it follow the
        // same pattern of one literal each.
        save = 2131362944;
        seekbarAdjustment = 2131362991;
        seekbar_collage_blur = 2131362992;
        seekbar_corner_container = 2131362994;
        seekbar_hint = 2131362995;
        seekbar_padding = 2131362996;
        seekbar_round = 2131362999;
        seekbar_size = 2131363000;
        seekbar_space_container = 2131363002;
        select_image_filter = 2131363006;
        select_image_swap = 2131363007;
        // title receives 2131363168. If any assignment here were removed, the class would no
        // longer compile, because title and the other blank finals must be definitely assigned.
        title = 2131363168;
        view_shadow = 2131363302;
        // viewswitcher is the final assignment. Once this block ends, every blank field holds its
        // value and class initialization is complete.
        viewswitcher = 2131363310;
    }

    /**
     * The private constructor blocks any other class from creating instances, so the fields can
     * only be used statically.
     */
    private R$id() {
    }
}
