/*
 * Maps each string resource name to the integer ID that Android's resource APIs accept, so code
 * can refer to a piece of text by a checked Java constant instead of a literal. Every member is a
 * public static final int with a constant initializer, so the Java compiler copies the number into
 * each class that reads it, and reading one does not run this class's initialization. No state is
 * shared and no call order applies. Callers pass a constant to a method such as
 * Resources.getString(int) or Context.getString(int), which looks the text up for the current
 * configuration.
 */
package com.example.cutout;

/**
 * Because the class is final and has only a private constructor, it serves as a namespace: it
 * cannot be subclassed or instantiated, and all access goes through its static fields. Each field
 * is a compile-time constant, so these IDs can appear as case labels in a switch. A changed value
 * reaches a caller only when that caller is recompiled.
 */
public final class R$string {
    /**
     * Each ID packs three parts, following the Android resource ID layout: the top byte is the
     * package, the next byte is the resource type, and the low 16 bits are the entry index. Here
     * 2131886086 is 0x7F120006, so id >>> 24 gives 0x7F, (id >> 16) & 0xFF gives 0x12 for this
     * string type, and id & 0xFFFF gives entry 6. The top byte is below 0x80, so the value is a
     * positive int.
     */
    public static final int abc_action_bar_home_description = 2131886086;
    public static final int abc_action_bar_up_description = 2131886087;
    public static final int abc_action_menu_overflow_description = 2131886088;
    public static final int abc_action_mode_done = 2131886089;
    public static final int abc_activity_chooser_view_see_all = 2131886090;
    public static final int abc_activitychooserview_choose_application = 2131886091;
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
     * Entries run in ascending order, but the values skip numbers.
     * abc_toolbar_collapse_description is 2131886112 (entry 32), and this field is 2131886115
     * (entry 35). Code must therefore never derive one ID by adding an offset to another; each
     * resource has to be named through its own field.
     */
    public static final int action_search = 2131886115;
    public static final int add_background = 2131886116;
    /**
     * The value is only a lookup key. 2131886118 minus the string-type base 2131886080 gives entry
     * 38. The text itself is resolved at run time from the resource table for the active locale
     * and configuration.
     */
    public static final int admob_app_id = 2131886118;
    public static final int admob_banner_test = 2131886119;
    public static final int admob_banner_universal = 2131886120;
    public static final int admob_open_ads = 2131886121;
    public static final int admob_reward_remove_watermark = 2131886122;
    public static final int admob_reward_unlock_filter = 2131886123;
    public static final int admob_save_interstitial = 2131886124;
    public static final int admob_try_filter_interstitial = 2131886125;
    public static final int ai_cutout = 2131886128;
    /**
     * ai_cutout above is entry 48 and this field is entry 50 (2131886130 minus 2131886080), so
     * entry 49 has no name in this class. From here to al_exo_track_unknown the block is unbroken:
     * 54 fields holding entries 50 through 103.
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
     * Between al_exo_track_unknown (entry 103) and this field (entry 111), seven values have no
     * name here. Position in the list says nothing about the numeric step between two IDs.
     */
    public static final int androidx_startup = 2131886191;
    /**
     * app_name is entry 112 (0x70), so its full ID in hex is 0x7F120070. The field name must match
     * the resource name exactly, because Resources.getIdentifier("app_name", "string",
     * packageName) resolves that name to this ID at run time.
     */
    public static final int app_name = 2131886192;
    public static final int appbar_scrolling_view_behavior = 2131886194;
    /**
     * The applovin_ fields run in name order from entry 116 up to applovin_terms_of_use_text at
     * entry 148, one value per line with no value skipped.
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
    public static final int auto = 2131886233;
    /**
     * back_vector_path is entry 155. Although its name mentions a path, it is declared as a string
     * resource like the rest, so it is read with a string getter.
     */
    public static final int back_vector_path = 2131886235;
    public static final int base_auth_url = 2131886239;
    public static final int bottom_sheet_behavior = 2131886250;
    public static final int bottomsheet_action_expand_halfway = 2131886251;
    public static final int building = 2131886254;
    public static final int cancel = 2131886260;
    public static final int character_counter_content_description = 2131886266;
    public static final int character_counter_overflowed_content_description = 2131886267;
    public static final int character_counter_pattern = 2131886268;
    public static final int chip_text = 2131886270;
    public static final int choose_background = 2131886271;
    public static final int clear_text_end_icon_content_description = 2131886277;
    public static final int color = 2131886282;
    public static final int com_add_text = 2131886284;
    /**
     * com_add_text (entry 204) sorts ahead of this name because the underscore after com, code
     * 0x5F, is lower than the letter m, code 0x6D. This field is entry 205, and the
     * common_google_play_services_ run continues one entry per line up to
     * common_google_play_services_wear_update_text at entry 219.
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
    /**
     * cut_inside and cut_outside (entries 236 and 237) sort before cutout_background (entry 240)
     * because the underscore in the fourth position is lower than the letter o.
     */
    public static final int cut_inside = 2131886316;
    public static final int cut_outside = 2131886317;
    public static final int cutout_background = 2131886320;
    public static final int cutout_fail_tips = 2131886321;
    public static final int define_roundedimageview = 2131886323;
    public static final int done = 2131886332;
    public static final int effect = 2131886339;
    public static final int enter_link_for_like = 2131886341;
    public static final int enter_your_text = 2131886342;
    public static final int erase = 2131886343;
    public static final int error_icon_content_description = 2131886344;
    public static final int error_img_not_found = 2131886345;
    public static final int exposed_dropdown_menu_content_description = 2131886349;
    public static final int fab_transformation_scrim_behavior = 2131886351;
    public static final int fab_transformation_sheet_behavior = 2131886352;
    public static final int facebook_interstitial_id = 2131886354;
    public static final int feedback = 2131886357;
    public static final int get_likes_link = 2131886398;
    public static final int graffiti = 2131886406;
    /**
     * Names are ordered character by character, not by the numbers inside them. heart_2000_vip
     * (entry 331) comes before heart_500_vip (entry 332) because the character 2 is lower than 5.
     */
    public static final int heart_2000_vip = 2131886411;
    public static final int heart_500_vip = 2131886412;
    public static final int heart_access_all_features = 2131886413;
    public static final int heart_default_vip = 2131886414;
    public static final int heart_not_enough = 2131886415;
    public static final int hello_blank_fragment = 2131886416;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886417;
    public static final int icon_content_description = 2131886421;
    public static final int img_save_hint = 2131886424;
    public static final int import_error = 2131886425;
    public static final int import_img_warning = 2131886426;
    public static final int importing_image = 2131886427;
    public static final int intro_one = 2131886431;
    public static final int intro_three = 2131886432;
    public static final int intro_two = 2131886433;
    public static final int item_view_role_description = 2131886434;
    public static final int keep = 2131886435;
    public static final int lasso = 2131886437;
    public static final int leave_message = 2131886439;
    /**
     * The library_roundedimageview_ fields keep mixed case exactly as the resource names do, and
     * ordering is case-sensitive by character code. authorWebsite (entry 362) follows author
     * (entry 361) because author is its prefix. libraryDescription precedes libraryName because D
     * is lower than N.
     */
    public static final int library_roundedimageview_author = 2131886441;
    public static final int library_roundedimageview_authorWebsite = 2131886442;
    public static final int library_roundedimageview_isOpenSource = 2131886443;
    public static final int library_roundedimageview_libraryDescription = 2131886444;
    public static final int library_roundedimageview_libraryName = 2131886445;
    public static final int library_roundedimageview_libraryVersion = 2131886446;
    public static final int library_roundedimageview_libraryWebsite = 2131886447;
    public static final int library_roundedimageview_licenseId = 2131886448;
    public static final int library_roundedimageview_repositoryLink = 2131886449;
    public static final int loading = 2131886451;
    public static final int love = 2131886456;
    /**
     * The material_ fields fill entries 379 to 393 in an unbroken run, one per line.
     */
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
    public static final int menu_vector_path = 2131886475;
    /**
     * This field is entry 401 (0x191), giving the full ID 0x7F120191. The mtrl_ fields then rise
     * by one per line up to entry 435.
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
     * native_ad_unit_id is entry 439, three values past entry 435. test_native_ad_unit_id further
     * down is a separate field with its own ID, 2131886835 or entry 755. Nothing in this class
     * links the two by arithmetic.
     */
    public static final int native_ad_unit_id = 2131886519;
    public static final int nature = 2131886520;
    public static final int next = 2131886521;
    public static final int no_link_like = 2131886524;
    public static final int no_link_verified = 2131886525;
    /**
     * The offline_ fields run from entry 450 to 456, and then offset and ok continue at 457 and
     * 458. Resources with unrelated names can therefore sit next to each other numerically.
     */
    public static final int offline_notification_text = 2131886530;
    public static final int offline_notification_title = 2131886531;
    public static final int offline_opt_in_confirm = 2131886532;
    public static final int offline_opt_in_confirmation = 2131886533;
    public static final int offline_opt_in_decline = 2131886534;
    public static final int offline_opt_in_message = 2131886535;
    public static final int offline_opt_in_title = 2131886536;
    public static final int offset = 2131886537;
    public static final int ok = 2131886538;
    public static final int password_toggle_content_description = 2131886540;
    /**
     * path_password_eye is entry 461. Like back_vector_path, it is typed as a string here, so
     * whatever reads it gets text back from the resources.
     */
    public static final int path_password_eye = 2131886541;
    public static final int path_password_eye_mask_strike_through = 2131886542;
    public static final int path_password_eye_mask_visible = 2131886543;
    public static final int path_password_strike_through = 2131886544;
    public static final int photo = 2131886558;
    public static final int processing = 2131886572;
    /**
     * The ps_ group is one unbroken run of 76 fields, from entry 494 (2131886574 minus 2131886080)
     * to entry 569. Within this block, consecutive lines differ by exactly one.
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
    /**
     * radius jumps from ps_webp_tag's entry 569 to entry 661. That step of 92 values, with no
     * field between them, is the largest gap in this class.
     */
    public static final int radius = 2131886741;
    public static final int rating_dialog_feedback_title = 2131886744;
    public static final int rating_dialog_maybe_later = 2131886745;
    public static final int rating_dialog_submit = 2131886746;
    public static final int rating_promote = 2131886747;
    public static final int recently = 2131886749;
    public static final int redo = 2131886750;
    public static final int redoing = 2131886751;
    public static final int remove_ada_remove_watermark = 2131886752;
    public static final int restore = 2131886755;
    /**
     * s1 to s7 hold the consecutive entries 684 through 690. s1 sorts ahead of save because the
     * character 1 (0x31) is lower than a (0x61).
     */
    public static final int s1 = 2131886764;
    public static final int s2 = 2131886765;
    public static final int s3 = 2131886766;
    public static final int s4 = 2131886767;
    public static final int s5 = 2131886768;
    public static final int s6 = 2131886769;
    public static final int s7 = 2131886770;
    /**
     * save is entry 692 and saved is entry 698, so names that differ by one trailing letter can be
     * several values apart.
     */
    public static final int save = 2131886772;
    public static final int saved = 2131886778;
    public static final int search = 2131886780;
    public static final int search_menu_title = 2131886781;
    public static final int select_picture = 2131886785;
    public static final int select_text_color = 2131886788;
    public static final int share_to = 2131886795;
    public static final int share_to_exchange = 2131886796;
    public static final int smooth = 2131886800;
    public static final int status_bar_notification_info_overflow = 2131886802;
    /**
     * support_email is entry 743, 21 values past status_bar_notification_info_overflow at entry
     * 722.
     */
    public static final int support_email = 2131886823;
    /**
     * The test_ fields here hold entries 752 to 755. They are constants separate from the
     * similarly named fields near the top (entries 38 to 45), and nothing in this class chooses
     * between the two sets.
     */
    public static final int test_admob_interstitial = 2131886832;
    public static final int test_admob_open_ads = 2131886833;
    public static final int test_admob_reward = 2131886834;
    public static final int test_native_ad_unit_id = 2131886835;
    /**
     * threshold is entry 771, 16 values past test_native_ad_unit_id at entry 755. The three txt_
     * fields that follow take entries 777 to 779.
     */
    public static final int threshold = 2131886851;
    public static final int txt_neon = 2131886857;
    public static final int txt_shape = 2131886858;
    public static final int txt_wing = 2131886859;
    /**
     * ucrop_crop is entry 780 (0x30C), giving the full ID 0x7F12030C. The ucrop_ fields continue
     * one per line up to entry 787, and undo follows at 788.
     */
    public static final int ucrop_crop = 2131886860;
    public static final int ucrop_error_input_data_is_absent = 2131886861;
    public static final int ucrop_label_edit_photo = 2131886862;
    public static final int ucrop_label_original = 2131886863;
    public static final int ucrop_menu_crop = 2131886864;
    public static final int ucrop_mutate_exception_hint = 2131886865;
    public static final int ucrop_rotate = 2131886866;
    public static final int ucrop_scale = 2131886867;
    public static final int undo = 2131886868;
    public static final int undoing = 2131886869;
    public static final int unlock_pro_effect = 2131886871;
    public static final int unlock_pro_effect_message = 2131886872;
    /**
     * The field holds only the 32-bit ID 2131886873, which is entry 793. The characters of the
     * string are not in this class; they are read from the resources at run time.
     */
    public static final int unsplash_access_key = 2131886873;
    public static final int updating = 2131886875;
    public static final int verify_your_link = 2131886879;
    public static final int verify_your_link_check = 2131886880;
    public static final int verify_your_link_get = 2131886881;
    public static final int video_save_hint = 2131886884;
    public static final int warn_draw_path = 2131886889;
    /**
     * zoom holds the highest ID here: entry 817, or 0x331, so the full value is 0x7F120331. All
     * entries in this class fit within the low 16 bits, well under that field's limit of 65535.
     */
    public static final int zoom = 2131886897;

    /**
     * The private constructor blocks instantiation from outside. The class holds no instance
     * state, so no object of it is ever needed.
     */
    private R$string() {}
}
