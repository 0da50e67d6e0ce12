/*
 * Maps each string resource name to the int id that Android uses to look up its text, so callers
 * write R$string.app_name and hand it to Context.getString, Resources.getString or
 * TextView.setText(int) to get the text for the current locale. The class holds no state besides
 * these immutable ints and is never instantiated. Most fields are compile-time constants, whose
 * values Java copies into every class that reads them. Thirteen are blank finals assigned in the
 * static block, so reading one of those goes through the field and first triggers initialization
 * of this class.
 */
package com.github.dorreto;

/**
 * Acts only as a namespace: being final it cannot be subclassed, and every member is static, so
 * nothing here depends on an instance or on the order of calls.
 */
public final class R$string {
    /**
     * Private so no outside code can create an instance; nothing inside creates one either, which
     * leaves static access as the only way in.
     */
    private R$string() {}
    /**
     * Each id is a plain int with no type tag, so passing one where a layout or drawable id is
     * expected still compiles. The mismatch only surfaces at runtime, when Resources.getString
     * throws Resources.NotFoundException for an id that is not a string. The same exception, not a
     * null, comes back for any id absent from the running resource table.
     */
    public static final int abc_action_bar_home_description = 2131886086;
    /**
     * Across every field in this class, a name that sorts later has a larger id:
     * abc_action_bar_home_description is 2131886086, and this next name is 2131886087.
     */
    public static final int abc_action_bar_up_description = 2131886087;
    public static final int abc_action_menu_overflow_description = 2131886088;
    public static final int abc_action_mode_done = 2131886089;
    public static final int abc_activity_chooser_view_see_all = 2131886090;
    public static final int abc_activitychooserview_choose_application = 2131886091;
    /**
     * abc_capital_off and abc_capital_on differ by one, 2131886092 and 2131886093, but code that
     * switches between the two texts must pick the field by condition rather than add a flag to
     * one of the ids.
     */
    public static final int abc_capital_off = 2131886092;
    public static final int abc_capital_on = 2131886093;
    public static final int abc_menu_alt_shortcut_label = 2131886094;
    public static final int abc_menu_ctrl_shortcut_label = 2131886095;
    public static final int abc_menu_delete_shortcut_label = 2131886096;
    public static final int abc_menu_enter_shortcut_label = 2131886097;
    public static final int abc_menu_function_shortcut_label = 2131886098;
    public static final int abc_menu_meta_shortcut_label = 2131886099;
    public static final int abc_menu_shift_shortcut_label = 2131886100;
    public static final int abc_menu_space_shortcut_label = 2131886101;
    public static final int abc_menu_sym_shortcut_label = 2131886102;
    public static final int abc_prepend_shortcut_label = 2131886103;
    public static final int abc_search_hint = 2131886104;
    public static final int abc_searchview_description_clear = 2131886105;
    public static final int abc_searchview_description_query = 2131886106;
    public static final int abc_searchview_description_search = 2131886107;
    public static final int abc_searchview_description_submit = 2131886108;
    public static final int abc_searchview_description_voice = 2131886109;
    public static final int abc_shareactionprovider_share_with = 2131886110;
    public static final int abc_shareactionprovider_share_with_application = 2131886111;
    public static final int abc_toolbar_collapse_description = 2131886112;
    /**
     * Ids are not contiguous across the class: abc_toolbar_collapse_description just above is
     * 2131886112, yet this one is 2131886118 rather than 2131886113. No id may therefore be
     * derived by adding an offset to another field's value; refer to each by name.
     */
    public static final int admob_app_id = 2131886118;
    public static final int admob_banner_test = 2131886119;
    public static final int admob_banner_universal = 2131886120;
    public static final int admob_open_ads = 2131886121;
    public static final int admob_reward_remove_watermark = 2131886122;
    public static final int admob_reward_unlock_filter = 2131886123;
    public static final int admob_save_interstitial = 2131886124;
    public static final int admob_try_filter_interstitial = 2131886125;
    /**
     * From here to al_exo_track_unknown the values do run one apart, 2131886130 through
     * 2131886183, giving 54 ids for 54 fields, but only within this stretch; the next field,
     * androidx_startup, jumps to 2131886191.
     */
    public static final int al_exo_controls_cc_disabled_description = 2131886130;
    public static final int al_exo_controls_cc_enabled_description = 2131886131;
    public static final int al_exo_controls_custom_playback_speed = 2131886132;
    public static final int al_exo_controls_fastforward_description = 2131886133;
    public static final int al_exo_controls_fullscreen_enter_description = 2131886134;
    public static final int al_exo_controls_fullscreen_exit_description = 2131886135;
    public static final int al_exo_controls_hide = 2131886136;
    public static final int al_exo_controls_next_description = 2131886137;
    public static final int al_exo_controls_overflow_hide_description = 2131886138;
    public static final int al_exo_controls_overflow_show_description = 2131886139;
    public static final int al_exo_controls_pause_description = 2131886140;
    public static final int al_exo_controls_play_description = 2131886141;
    public static final int al_exo_controls_playback_speed = 2131886142;
    public static final int al_exo_controls_playback_speed_normal = 2131886143;
    public static final int al_exo_controls_previous_description = 2131886144;
    public static final int al_exo_controls_repeat_all_description = 2131886145;
    public static final int al_exo_controls_repeat_off_description = 2131886146;
    public static final int al_exo_controls_repeat_one_description = 2131886147;
    public static final int al_exo_controls_rewind_description = 2131886148;
    public static final int al_exo_controls_seek_bar_description = 2131886149;
    public static final int al_exo_controls_settings_description = 2131886150;
    public static final int al_exo_controls_show = 2131886151;
    public static final int al_exo_controls_shuffle_off_description = 2131886152;
    public static final int al_exo_controls_shuffle_on_description = 2131886153;
    public static final int al_exo_controls_stop_description = 2131886154;
    public static final int al_exo_controls_time_placeholder = 2131886155;
    public static final int al_exo_controls_vr_description = 2131886156;
    public static final int al_exo_download_completed = 2131886157;
    public static final int al_exo_download_description = 2131886158;
    public static final int al_exo_download_downloading = 2131886159;
    public static final int al_exo_download_failed = 2131886160;
    public static final int al_exo_download_notification_channel_name = 2131886161;
    public static final int al_exo_download_paused = 2131886162;
    public static final int al_exo_download_paused_for_network = 2131886163;
    public static final int al_exo_download_paused_for_wifi = 2131886164;
    public static final int al_exo_download_removing = 2131886165;
    public static final int al_exo_item_list = 2131886166;
    public static final int al_exo_track_bitrate = 2131886167;
    public static final int al_exo_track_mono = 2131886168;
    public static final int al_exo_track_resolution = 2131886169;
    public static final int al_exo_track_role_alternate = 2131886170;
    public static final int al_exo_track_role_closed_captions = 2131886171;
    public static final int al_exo_track_role_commentary = 2131886172;
    public static final int al_exo_track_role_supplementary = 2131886173;
    public static final int al_exo_track_selection_auto = 2131886174;
    public static final int al_exo_track_selection_none = 2131886175;
    public static final int al_exo_track_selection_title_audio = 2131886176;
    public static final int al_exo_track_selection_title_text = 2131886177;
    public static final int al_exo_track_selection_title_video = 2131886178;
    public static final int al_exo_track_stereo = 2131886179;
    public static final int al_exo_track_surround = 2131886180;
    public static final int al_exo_track_surround_5_point_1 = 2131886181;
    public static final int al_exo_track_surround_7_point_1 = 2131886182;
    public static final int al_exo_track_unknown = 2131886183;
    /**
     * An id is only meaningful against the resource table it was built with. Persisting the int,
     * for instance in saved state or preferences, and resolving it after the app is rebuilt can
     * land on different text or on none at all.
     */
    public static final int androidx_startup = 2131886191;
    /**
     * Resolution is per Context: getString called on a Context whose configuration carries a
     * different locale can yield different text for this same id.
     */
    public static final int app_name = 2131886192;
    public static final int appbar_scrolling_view_behavior = 2131886194;
    /**
     * Resources.getString picks the text for the device's current locale and configuration at the
     * moment it is called. A value fetched once and cached will not follow a later locale change,
     * whereas reading the id again does.
     */
    public static final int applovin_agree_message = 2131886196;
    public static final int applovin_alt_privacy_policy_text = 2131886197;
    public static final int applovin_continue_button_text = 2131886198;
    public static final int applovin_creative_debugger_disabled_text = 2131886199;
    public static final int applovin_creative_debugger_no_ads_text = 2131886200;
    public static final int applovin_gdpr_advertising_partners_screen_message = 2131886201;
    public static final int applovin_gdpr_advertising_partners_screen_title = 2131886202;
    public static final int applovin_gdpr_analytics_partners_screen_message = 2131886203;
    public static final int applovin_gdpr_analytics_partners_screen_title = 2131886204;
    public static final int applovin_gdpr_are_you_sure_screen_message = 2131886205;
    public static final int applovin_gdpr_are_you_sure_screen_title = 2131886206;
    public static final int applovin_gdpr_back_button_text = 2131886207;
    public static final int applovin_gdpr_learn_more_screen_bullet_1 = 2131886208;
    public static final int applovin_gdpr_learn_more_screen_bullet_2 = 2131886209;
    public static final int applovin_gdpr_learn_more_screen_bullet_3 = 2131886210;
    public static final int applovin_gdpr_learn_more_screen_bullet_4 = 2131886211;
    public static final int applovin_gdpr_learn_more_screen_message_1 = 2131886212;
    public static final int applovin_gdpr_learn_more_screen_message_2 = 2131886213;
    public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text = 2131886214;
    public static final int applovin_gdpr_main_screen_learn_more_button_text = 2131886215;
    public static final int applovin_gdpr_main_screen_message = 2131886216;
    public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text = 2131886217;
    public static final int applovin_gdpr_main_screen_pp_and_tos_switch_text = 2131886218;
    public static final int applovin_gdpr_main_screen_privacy_policy_switch_text = 2131886219;
    public static final int applovin_gdpr_main_screen_title = 2131886220;
    public static final int applovin_gdpr_understand_and_continue_button_text = 2131886221;
    public static final int applovin_learn_more_screen_title = 2131886222;
    public static final int applovin_list_item_image_description = 2131886223;
    public static final int applovin_pp_and_tos_title = 2131886224;
    public static final int applovin_pp_title = 2131886225;
    public static final int applovin_privacy_policy_text = 2131886226;
    public static final int applovin_terms_of_service_text = 2131886227;
    public static final int applovin_terms_of_use_text = 2131886228;
    public static final int apply_processing = 2131886230;
    /**
     * Like every field here, this holds the lookup key only, never the text it names; that text
     * exists only after Resources.getString(base_auth_url) runs. Concatenating the int into a
     * string yields the digits 2131886239, not the resource's text.
     */
    public static final int base_auth_url = 2131886239;
    public static final int bottom_sheet_behavior = 2131886250;
    public static final int bottomsheet_action_expand_halfway = 2131886251;
    /**
     * Declared without an initializer, so it is a blank final and not a constant expression. It
     * gets 2131886260 only in the static block below and cannot serve as a case label in a switch,
     * while clear, initialized inline as 2131886272, can.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2131886266;
    public static final int character_counter_overflowed_content_description = 2131886267;
    /**
     * Context.getString(int, Object...) fills any format specifiers in the resolved text the way
     * String.format does. Nothing in the int says how many arguments a given string expects, so
     * that contract lives with the text, not with this field.
     */
    public static final int character_counter_pattern = 2131886268;
    public static final int chip_text = 2131886270;
    public static final int clear = 2131886272;
    public static final int clear_text_end_icon_content_description = 2131886277;
    public static final int com_add_text = 2131886284;
    /**
     * The fifteen common_google_play_services_ ids sit one apart, 2131886285 through 2131886299,
     * and the three common_ fields after them carry on to 2131886302 without a break.
     */
    public static final int common_google_play_services_enable_button = 2131886285;
    public static final int common_google_play_services_enable_text = 2131886286;
    public static final int common_google_play_services_enable_title = 2131886287;
    public static final int common_google_play_services_install_button = 2131886288;
    public static final int common_google_play_services_install_text = 2131886289;
    public static final int common_google_play_services_install_title = 2131886290;
    public static final int common_google_play_services_notification_channel_name = 2131886291;
    public static final int common_google_play_services_notification_ticker = 2131886292;
    public static final int common_google_play_services_unknown_issue = 2131886293;
    public static final int common_google_play_services_unsupported_text = 2131886294;
    public static final int common_google_play_services_update_button = 2131886295;
    public static final int common_google_play_services_update_text = 2131886296;
    public static final int common_google_play_services_update_title = 2131886297;
    public static final int common_google_play_services_updating_text = 2131886298;
    public static final int common_google_play_services_wear_update_text = 2131886299;
    public static final int common_open_on_phone = 2131886300;
    public static final int common_signin_button_text = 2131886301;
    public static final int common_signin_button_text_long = 2131886302;
    public static final int confirm_sharing_link = 2131886303;
    public static final int define_roundedimageview = 2131886323;
    /**
     * Blank final like cancel, set to 2131886329 in the static block. discard_photo on the next
     * line holds 2131886330, and the adjacent values carry no meaning about how the two texts
     * relate.
     */
    public static final int discard;
    public static final int discard_photo = 2131886330;
    public static final int done = 2131886332;
    /**
     * Also assigned in the static block, yet it keeps the same name-order placement as the inline
     * fields: 2131886333 falls between done at 2131886332 and enter_link_for_like at 2131886341.
     */
    public static final int double_tap;
    public static final int enter_link_for_like = 2131886341;
    public static final int enter_your_text = 2131886342;
    public static final int error_icon_content_description = 2131886344;
    public static final int error_img_not_found = 2131886345;
    public static final int exposed_dropdown_menu_content_description = 2131886349;
    public static final int fab_transformation_scrim_behavior = 2131886351;
    public static final int fab_transformation_sheet_behavior = 2131886352;
    public static final int facebook_interstitial_id = 2131886354;
    public static final int feedback = 2131886357;
    public static final int get_likes_link = 2131886398;
    /**
     * heart_2000_vip sorts before heart_500_vip and so has the smaller id, 2131886411 versus
     * 2131886412, because names compare character by character, not by the numbers inside them.
     */
    public static final int heart_2000_vip = 2131886411;
    public static final int heart_500_vip = 2131886412;
    public static final int heart_access_all_features = 2131886413;
    public static final int heart_default_vip = 2131886414;
    public static final int heart_not_enough = 2131886415;
    public static final int hello_blank_fragment = 2131886416;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886417;
    public static final int icon_content_description = 2131886421;
    /**
     * Blank final given 2131886422. A read of it triggers class initialization first, which runs
     * the whole static block, so callers never observe the default 0. Reading an inline constant
     * such as icon_content_description does not trigger initialization, since that value is copied
     * in at compile time.
     */
    public static final int if_you_go_back_you_will_lose_your_photo;
    public static final int img_save_hint = 2131886424;
    public static final int intro_one = 2131886431;
    public static final int intro_three = 2131886432;
    public static final int intro_two = 2131886433;
    public static final int item_view_role_description = 2131886434;
    public static final int keep = 2131886435;
    public static final int leave_message = 2131886439;
    public static final int library_roundedimageview_author = 2131886441;
    public static final int library_roundedimageview_authorWebsite = 2131886442;
    public static final int library_roundedimageview_isOpenSource = 2131886443;
    public static final int library_roundedimageview_libraryDescription = 2131886444;
    public static final int library_roundedimageview_libraryName = 2131886445;
    public static final int library_roundedimageview_libraryVersion = 2131886446;
    public static final int library_roundedimageview_libraryWebsite = 2131886447;
    public static final int library_roundedimageview_licenseId = 2131886448;
    public static final int library_roundedimageview_repositoryLink = 2131886449;
    /**
     * Overloads that take an int, such as TextView.setText(int) and Toast.makeText(Context, int,
     * int), resolve the id themselves, so these fields can be passed directly. Overloads taking a
     * CharSequence need the text from getString first.
     */
    public static final int loading = 2131886451;
    public static final int material_clock_display_divider = 2131886459;
    public static final int material_clock_toggle_content_description = 2131886460;
    public static final int material_hour_selection = 2131886461;
    public static final int material_hour_suffix = 2131886462;
    public static final int material_minute_selection = 2131886463;
    public static final int material_minute_suffix = 2131886464;
    public static final int material_slider_range_end = 2131886465;
    public static final int material_slider_range_start = 2131886466;
    public static final int material_timepicker_am = 2131886467;
    public static final int material_timepicker_clock_mode_description = 2131886468;
    public static final int material_timepicker_hour = 2131886469;
    public static final int material_timepicker_minute = 2131886470;
    public static final int material_timepicker_pm = 2131886471;
    public static final int material_timepicker_select_time = 2131886472;
    public static final int material_timepicker_text_input_mode_description = 2131886473;
    /**
     * max_item and more_quotes are blank finals filled with 2131886474 and 2131886478 in the
     * static block. Like the others there, they are not constant expressions and are read from the
     * field at runtime.
     */
    public static final int max_item;
    public static final int more_quotes;
    /**
     * The 35 mtrl_ ids from here to mtrl_picker_toggle_to_year_selection run one apart, 2131886481
     * through 2131886515.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886481;
    public static final int mtrl_chip_close_icon_content_description = 2131886482;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886483;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886484;
    public static final int mtrl_picker_a11y_next_month = 2131886485;
    public static final int mtrl_picker_a11y_prev_month = 2131886486;
    public static final int mtrl_picker_announce_current_selection = 2131886487;
    public static final int mtrl_picker_cancel = 2131886488;
    public static final int mtrl_picker_confirm = 2131886489;
    public static final int mtrl_picker_date_header_selected = 2131886490;
    public static final int mtrl_picker_date_header_title = 2131886491;
    public static final int mtrl_picker_date_header_unselected = 2131886492;
    public static final int mtrl_picker_day_of_week_column_header = 2131886493;
    public static final int mtrl_picker_invalid_format = 2131886494;
    public static final int mtrl_picker_invalid_format_example = 2131886495;
    public static final int mtrl_picker_invalid_format_use = 2131886496;
    public static final int mtrl_picker_invalid_range = 2131886497;
    public static final int mtrl_picker_navigate_to_year_description = 2131886498;
    public static final int mtrl_picker_out_of_range = 2131886499;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886500;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886501;
    public static final int mtrl_picker_range_header_selected = 2131886502;
    public static final int mtrl_picker_range_header_title = 2131886503;
    public static final int mtrl_picker_range_header_unselected = 2131886504;
    public static final int mtrl_picker_save = 2131886505;
    public static final int mtrl_picker_text_input_date_hint = 2131886506;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886507;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886508;
    public static final int mtrl_picker_text_input_day_abbr = 2131886509;
    public static final int mtrl_picker_text_input_month_abbr = 2131886510;
    public static final int mtrl_picker_text_input_year_abbr = 2131886511;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886512;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886513;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886514;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886515;
    /**
     * native_ad_unit_id and test_native_ad_unit_id further down are separate ids with unrelated
     * values, 2131886519 and 2131886835. Nothing in this class selects between them, so whichever
     * one the caller passes is the one resolved.
     */
    public static final int native_ad_unit_id = 2131886519;
    public static final int next = 2131886521;
    public static final int no_link_like = 2131886524;
    public static final int no_link_verified = 2131886525;
    public static final int offline_notification_text = 2131886530;
    public static final int offline_notification_title = 2131886531;
    public static final int offline_opt_in_confirm = 2131886532;
    public static final int offline_opt_in_confirmation = 2131886533;
    public static final int offline_opt_in_decline = 2131886534;
    public static final int offline_opt_in_message = 2131886535;
    public static final int offline_opt_in_title = 2131886536;
    public static final int ok = 2131886538;
    public static final int password_toggle_content_description = 2131886540;
    public static final int path_password_eye = 2131886541;
    public static final int path_password_eye_mask_strike_through = 2131886542;
    public static final int path_password_eye_mask_visible = 2131886543;
    public static final int path_password_strike_through = 2131886544;
    /**
     * The 76 ps_ fields run one apart from 2131886574 to 2131886649; random, the next field, jumps
     * to 2131886742.
     */
    public static final int ps_all_audio = 2131886574;
    public static final int ps_audio = 2131886575;
    public static final int ps_audio_empty = 2131886576;
    public static final int ps_audio_error = 2131886577;
    public static final int ps_camera = 2131886578;
    public static final int ps_camera_roll = 2131886579;
    public static final int ps_camera_roll_num = 2131886580;
    public static final int ps_cancel = 2131886581;
    public static final int ps_choose_limit_seconds = 2131886582;
    public static final int ps_choose_max_seconds = 2131886583;
    public static final int ps_choose_min_seconds = 2131886584;
    public static final int ps_completed = 2131886585;
    public static final int ps_confirm = 2131886586;
    public static final int ps_current_month = 2131886587;
    public static final int ps_current_week = 2131886588;
    public static final int ps_data_exception = 2131886589;
    public static final int ps_data_null = 2131886590;
    public static final int ps_default_original_image = 2131886591;
    public static final int ps_done = 2131886592;
    public static final int ps_done_front_num = 2131886593;
    public static final int ps_editor = 2131886594;
    public static final int ps_empty = 2131886595;
    public static final int ps_empty_audio_title = 2131886596;
    public static final int ps_empty_title = 2131886597;
    public static final int ps_error = 2131886598;
    public static final int ps_gif_tag = 2131886599;
    public static final int ps_go_setting = 2131886600;
    public static final int ps_jurisdiction = 2131886601;
    public static final int ps_know = 2131886602;
    public static final int ps_long_chart = 2131886603;
    public static final int ps_message_audio_max_num = 2131886604;
    public static final int ps_message_max_num = 2131886605;
    public static final int ps_message_video_max_num = 2131886606;
    public static final int ps_min_audio_num = 2131886607;
    public static final int ps_min_img_num = 2131886608;
    public static final int ps_min_video_num = 2131886609;
    public static final int ps_not_crop_data = 2131886610;
    public static final int ps_original_image = 2131886611;
    public static final int ps_pause_audio = 2131886612;
    public static final int ps_photograph = 2131886613;
    public static final int ps_play_audio = 2131886614;
    public static final int ps_please = 2131886615;
    public static final int ps_please_select = 2131886616;
    public static final int ps_preview = 2131886617;
    public static final int ps_preview_image_num = 2131886618;
    public static final int ps_preview_num = 2131886619;
    public static final int ps_prompt = 2131886620;
    public static final int ps_prompt_audio_content = 2131886621;
    public static final int ps_prompt_image_content = 2131886622;
    public static final int ps_prompt_video_content = 2131886623;
    public static final int ps_quit_audio = 2131886624;
    public static final int ps_record_video = 2131886625;
    public static final int ps_rule = 2131886626;
    public static final int ps_save_audio_error = 2131886627;
    public static final int ps_save_image_error = 2131886628;
    public static final int ps_save_success = 2131886629;
    public static final int ps_save_video_error = 2131886630;
    public static final int ps_select = 2131886631;
    public static final int ps_select_audio_max_second = 2131886632;
    public static final int ps_select_audio_min_second = 2131886633;
    public static final int ps_select_max_size = 2131886634;
    public static final int ps_select_min_size = 2131886635;
    public static final int ps_select_no_support = 2131886636;
    public static final int ps_select_video_max_second = 2131886637;
    public static final int ps_select_video_min_second = 2131886638;
    public static final int ps_send = 2131886639;
    public static final int ps_send_num = 2131886640;
    public static final int ps_stop_audio = 2131886641;
    public static final int ps_take_picture = 2131886642;
    public static final int ps_tape = 2131886643;
    public static final int ps_use_camera = 2131886644;
    public static final int ps_use_sound = 2131886645;
    public static final int ps_video_error = 2131886646;
    public static final int ps_video_toast = 2131886647;
    public static final int ps_warning = 2131886648;
    public static final int ps_webp_tag = 2131886649;
    public static final int random = 2131886742;
    public static final int rating_dialog_feedback_title = 2131886744;
    public static final int rating_dialog_maybe_later = 2131886745;
    public static final int rating_dialog_submit = 2131886746;
    public static final int rating_promote = 2131886747;
    public static final int recently = 2131886749;
    public static final int remove_ada_remove_watermark = 2131886752;
    public static final int rotate = 2131886763;
    public static final int s1 = 2131886764;
    public static final int s2 = 2131886765;
    public static final int s3 = 2131886766;
    public static final int s4 = 2131886767;
    public static final int s5 = 2131886768;
    public static final int s6 = 2131886769;
    public static final int s7 = 2131886770;
    public static final int save = 2131886772;
    public static final int search_menu_title = 2131886781;
    public static final int select_text_color = 2131886788;
    public static final int share_to = 2131886795;
    public static final int share_to_exchange = 2131886796;
    public static final int status_bar_notification_info_overflow = 2131886802;
    public static final int support_email = 2131886823;
    /**
     * test_admob_interstitial, test_admob_open_ads and test_admob_reward sit at 2131886832 to
     * 2131886834, apart from the admob_ fields near the top. Switching from one set to the other
     * means changing every reference, since no field here chooses between them.
     */
    public static final int test_admob_interstitial = 2131886832;
    public static final int test_admob_open_ads = 2131886833;
    public static final int test_admob_reward = 2131886834;
    public static final int test_native_ad_unit_id = 2131886835;
    /**
     * The seven text_ fields from text_add to text_spacing are blank finals assigned in the static
     * block, while the four text_spacing_ fields that follow are inline constants. Both kinds
     * resolve the same way through Resources, but only the inline ones may appear where Java needs
     * a constant, such as annotation values or case labels.
     */
    public static final int text_add;
    public static final int text_color;
    public static final int text_font;
    public static final int text_format;
    public static final int text_highlight;
    public static final int text_shadow;
    public static final int text_spacing;
    /**
     * Values here pick up at 2131886846, one past the 2131886845 that text_spacing gets in the
     * static block, so the two declaration styles interleave within a single ascending run.
     */
    public static final int text_spacing_letter_height = 2131886846;
    public static final int text_spacing_letter_spacing = 2131886847;
    public static final int text_spacing_shadow_dy = 2131886848;
    public static final int text_spacing_shadow_radius = 2131886849;
    public static final int transparency = 2131886854;
    /**
     * ucrop_crop through ucrop_scale run from 2131886860 to 2131886867 without a break.
     */
    public static final int ucrop_crop = 2131886860;
    public static final int ucrop_error_input_data_is_absent = 2131886861;
    public static final int ucrop_label_edit_photo = 2131886862;
    public static final int ucrop_label_original = 2131886863;
    public static final int ucrop_menu_crop = 2131886864;
    public static final int ucrop_mutate_exception_hint = 2131886865;
    public static final int ucrop_rotate = 2131886866;
    public static final int ucrop_scale = 2131886867;
    public static final int unlock_pro_effect = 2131886871;
    public static final int unlock_pro_effect_message = 2131886872;
    /**
     * Holds the id of a string resource, not the key itself: printing or logging the int shows
     * 2131886873, and the key text is obtained only by resolving the id through Resources.
     */
    public static final int unsplash_access_key = 2131886873;
    public static final int updating = 2131886875;
    public static final int verify_your_link = 2131886879;
    public static final int verify_your_link_check = 2131886880;
    public static final int verify_your_link_get = 2131886881;
    /**
     * Largest id in the class. The full range spans 2131886086, at
     * abc_action_bar_home_description, to 2131886884 here, so a value outside it was not declared
     * in this class.
     */
    public static final int video_save_hint = 2131886884;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once here. Dropping a line is a compile error
        // for an uninitialized final, and a second assignment to the same field is one too. The
        // statements run once, in order, when the class is initialized.
        cancel = 2131886260;
        discard = 2131886329;
        double_tap = 2131886333;
        if_you_go_back_you_will_lose_your_photo = 2131886422;
        max_item = 2131886474;
        more_quotes = 2131886478;
        text_add = 2131886837;
        // text_color takes 2131886838 and text_font takes 2131886840, skipping 2131886839, which
        // no field in this class holds. The gap means nothing to lookups, since every id is used
        // by name.
        text_color = 2131886838;
        text_font = 2131886840;
        text_format = 2131886841;
        text_highlight = 2131886842;
        text_shadow = 2131886844;
        text_spacing = 2131886845;
    }
}
