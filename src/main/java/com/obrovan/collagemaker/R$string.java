/*
 * Holds a fixed table of named int constants and nothing else: every member is a static final int
 * set from a hexadecimal literal, and a private constructor keeps the class from being
 * instantiated. Callers only read these values, so there is no mutable state to share and no order
 * of calls to respect. Every value has 0x7f12 as its upper sixteen bits. From
 * abc_action_bar_home_description to the end, the values rise strictly from each field to the
 * next, while the six fields above that run sit outside the order. No two fields share a value.
 */
package com.obrovan.collagemaker;

/**
 * Each field is a static final int with a constant initializer, so the Java compiler treats it as
 * a constant variable. Other classes that use it get the literal copied into their own compiled
 * code, and they may use it as a case label in a switch. A changed value here therefore reaches
 * already compiled callers only when they are rebuilt. Because the class is final and has only a
 * private constructor, it cannot be extended or instantiated.
 */
public final class R$string {

   /**
    * The first six fields break the ascending order, but their values fill gaps in the later run
    * rather than colliding with it. For example, cancel at 0x7f1200b4 falls between camera at
    * 0x7f1200b2 and character_counter_content_description at 0x7f1200ba. Where a field sits in the
    * listing tells nothing about its value.
    */
   public static final int cancel = 0x7f1200b4;
   /**
    * cm_delete at 0x7f1200c6 lies between clear_text_end_icon_content_description at 0x7f1200c5
    * and collage at 0x7f1200c7. Its neighbours by value are therefore found much further down, not
    * beside it.
    */
   public static final int cm_delete = 0x7f1200c6;
   public static final int com_add_text = 0x7f1200cc;
   /**
    * pip_collage at 0x7f1201e3 lands in the gap between photo_editor_square at 0x7f1201e0 and
    * ps_all_audio at 0x7f1201ee. A value placed among these first six must avoid every value used
    * further down, not only the ones next to it.
    */
   public static final int pip_collage = 0x7f1201e3;
   /**
    * select_pip_frame at 0x7f1202c2 sits exactly one below select_ratio at 0x7f1202c3, so the two
    * are adjacent by value even though they are far apart in the listing.
    */
   public static final int select_pip_frame = 0x7f1202c2;
   /**
    * At 0x7f120328 this is the largest value in the class. The last field declared,
    * video_save_hint, is lower at 0x7f120324, so the final field in the listing is not the
    * maximum.
    */
   public static final int waring_out_of_memory = 0x7f120328;
   /**
    * This field holds the smallest value in the class, 0x7f120006. From here to the end, the names
    * also follow character-by-character alphabetical order, so the order of the names predicts the
    * order of the values within this run.
    */
   public static final int abc_action_bar_home_description = 0x7f120006;
   public static final int abc_action_bar_up_description = 0x7f120007;
   public static final int abc_action_menu_overflow_description = 0x7f120008;
   public static final int abc_action_mode_done = 0x7f120009;
   public static final int abc_activity_chooser_view_see_all = 0x7f12000a;
   public static final int abc_activitychooserview_choose_application = 0x7f12000b;
   public static final int abc_capital_off = 0x7f12000c;
   public static final int abc_capital_on = 0x7f12000d;
   public static final int abc_menu_alt_shortcut_label = 0x7f12000e;
   public static final int abc_menu_ctrl_shortcut_label = 0x7f12000f;
   public static final int abc_menu_delete_shortcut_label = 0x7f120010;
   public static final int abc_menu_enter_shortcut_label = 0x7f120011;
   public static final int abc_menu_function_shortcut_label = 0x7f120012;
   public static final int abc_menu_meta_shortcut_label = 0x7f120013;
   public static final int abc_menu_shift_shortcut_label = 0x7f120014;
   public static final int abc_menu_space_shortcut_label = 0x7f120015;
   public static final int abc_menu_sym_shortcut_label = 0x7f120016;
   public static final int abc_prepend_shortcut_label = 0x7f120017;
   public static final int abc_search_hint = 0x7f120018;
   public static final int abc_searchview_description_clear = 0x7f120019;
   public static final int abc_searchview_description_query = 0x7f12001a;
   public static final int abc_searchview_description_search = 0x7f12001b;
   public static final int abc_searchview_description_submit = 0x7f12001c;
   public static final int abc_searchview_description_voice = 0x7f12001d;
   public static final int abc_shareactionprovider_share_with = 0x7f12001e;
   public static final int abc_shareactionprovider_share_with_application = 0x7f12001f;
   /**
    * The values are not contiguous across the whole class. abc_toolbar_collapse_description is
    * 0x7f120020, yet the next field down is six higher, so adding one to a field's value can give
    * a number that no field here holds.
    */
   public static final int abc_toolbar_collapse_description = 0x7f120020;
   public static final int admob_app_id = 0x7f120026;
   public static final int admob_banner_test = 0x7f120027;
   public static final int admob_banner_universal = 0x7f120028;
   public static final int admob_open_ads = 0x7f120029;
   public static final int admob_reward_remove_watermark = 0x7f12002a;
   public static final int admob_reward_unlock_filter = 0x7f12002b;
   public static final int admob_save_interstitial = 0x7f12002c;
   public static final int admob_try_filter_interstitial = 0x7f12002d;
   public static final int al_exo_controls_cc_disabled_description = 0x7f120032;
   public static final int al_exo_controls_cc_enabled_description = 0x7f120033;
   public static final int al_exo_controls_custom_playback_speed = 0x7f120034;
   public static final int al_exo_controls_fastforward_description = 0x7f120035;
   public static final int al_exo_controls_fullscreen_enter_description = 0x7f120036;
   public static final int al_exo_controls_fullscreen_exit_description = 0x7f120037;
   public static final int al_exo_controls_hide = 0x7f120038;
   public static final int al_exo_controls_next_description = 0x7f120039;
   public static final int al_exo_controls_overflow_hide_description = 0x7f12003a;
   public static final int al_exo_controls_overflow_show_description = 0x7f12003b;
   public static final int al_exo_controls_pause_description = 0x7f12003c;
   public static final int al_exo_controls_play_description = 0x7f12003d;
   public static final int al_exo_controls_playback_speed = 0x7f12003e;
   public static final int al_exo_controls_playback_speed_normal = 0x7f12003f;
   public static final int al_exo_controls_previous_description = 0x7f120040;
   public static final int al_exo_controls_repeat_all_description = 0x7f120041;
   public static final int al_exo_controls_repeat_off_description = 0x7f120042;
   public static final int al_exo_controls_repeat_one_description = 0x7f120043;
   public static final int al_exo_controls_rewind_description = 0x7f120044;
   public static final int al_exo_controls_seek_bar_description = 0x7f120045;
   public static final int al_exo_controls_settings_description = 0x7f120046;
   public static final int al_exo_controls_show = 0x7f120047;
   public static final int al_exo_controls_shuffle_off_description = 0x7f120048;
   public static final int al_exo_controls_shuffle_on_description = 0x7f120049;
   public static final int al_exo_controls_stop_description = 0x7f12004a;
   public static final int al_exo_controls_time_placeholder = 0x7f12004b;
   public static final int al_exo_controls_vr_description = 0x7f12004c;
   public static final int al_exo_download_completed = 0x7f12004d;
   public static final int al_exo_download_description = 0x7f12004e;
   public static final int al_exo_download_downloading = 0x7f12004f;
   public static final int al_exo_download_failed = 0x7f120050;
   public static final int al_exo_download_notification_channel_name = 0x7f120051;
   public static final int al_exo_download_paused = 0x7f120052;
   public static final int al_exo_download_paused_for_network = 0x7f120053;
   public static final int al_exo_download_paused_for_wifi = 0x7f120054;
   public static final int al_exo_download_removing = 0x7f120055;
   public static final int al_exo_item_list = 0x7f120056;
   public static final int al_exo_track_bitrate = 0x7f120057;
   public static final int al_exo_track_mono = 0x7f120058;
   public static final int al_exo_track_resolution = 0x7f120059;
   public static final int al_exo_track_role_alternate = 0x7f12005a;
   public static final int al_exo_track_role_closed_captions = 0x7f12005b;
   public static final int al_exo_track_role_commentary = 0x7f12005c;
   public static final int al_exo_track_role_supplementary = 0x7f12005d;
   public static final int al_exo_track_selection_auto = 0x7f12005e;
   public static final int al_exo_track_selection_none = 0x7f12005f;
   public static final int al_exo_track_selection_title_audio = 0x7f120060;
   public static final int al_exo_track_selection_title_text = 0x7f120061;
   public static final int al_exo_track_selection_title_video = 0x7f120062;
   public static final int al_exo_track_stereo = 0x7f120063;
   public static final int al_exo_track_surround = 0x7f120064;
   public static final int al_exo_track_surround_5_point_1 = 0x7f120065;
   public static final int al_exo_track_surround_7_point_1 = 0x7f120066;
   public static final int al_exo_track_unknown = 0x7f120067;
   /**
    * album is 0x7f120068 and the next field, androidx_startup, is 0x7f12006f, a step of seven.
    * Every value shares the upper half 0x7f12, so the difference of two values is the difference
    * of their lower halves: 0x6f − 0x68 = 7.
    */
   public static final int album = 0x7f120068;
   public static final int androidx_startup = 0x7f12006f;
   public static final int app_name = 0x7f120070;
   public static final int appbar_scrolling_view_behavior = 0x7f120072;
   public static final int applovin_agree_message = 0x7f120074;
   public static final int applovin_alt_privacy_policy_text = 0x7f120075;
   public static final int applovin_continue_button_text = 0x7f120076;
   public static final int applovin_creative_debugger_disabled_text = 0x7f120077;
   public static final int applovin_creative_debugger_no_ads_text = 0x7f120078;
   public static final int applovin_gdpr_advertising_partners_screen_message = 0x7f120079;
   public static final int applovin_gdpr_advertising_partners_screen_title = 0x7f12007a;
   public static final int applovin_gdpr_analytics_partners_screen_message = 0x7f12007b;
   public static final int applovin_gdpr_analytics_partners_screen_title = 0x7f12007c;
   public static final int applovin_gdpr_are_you_sure_screen_message = 0x7f12007d;
   public static final int applovin_gdpr_are_you_sure_screen_title = 0x7f12007e;
   public static final int applovin_gdpr_back_button_text = 0x7f12007f;
   public static final int applovin_gdpr_learn_more_screen_bullet_1 = 0x7f120080;
   public static final int applovin_gdpr_learn_more_screen_bullet_2 = 0x7f120081;
   public static final int applovin_gdpr_learn_more_screen_bullet_3 = 0x7f120082;
   public static final int applovin_gdpr_learn_more_screen_bullet_4 = 0x7f120083;
   public static final int applovin_gdpr_learn_more_screen_message_1 = 0x7f120084;
   public static final int applovin_gdpr_learn_more_screen_message_2 = 0x7f120085;
   public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text = 0x7f120086;
   public static final int applovin_gdpr_main_screen_learn_more_button_text = 0x7f120087;
   public static final int applovin_gdpr_main_screen_message = 0x7f120088;
   /**
    * The long name pushes this declaration onto two source lines, but it is still one constant.
    * Its value is 0x7f120089, one above the field declared just before it.
    */
   public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text =
       0x7f120089;
   public static final int applovin_gdpr_main_screen_pp_and_tos_switch_text = 0x7f12008a;
   public static final int applovin_gdpr_main_screen_privacy_policy_switch_text = 0x7f12008b;
   public static final int applovin_gdpr_main_screen_title = 0x7f12008c;
   public static final int applovin_gdpr_understand_and_continue_button_text = 0x7f12008d;
   public static final int applovin_learn_more_screen_title = 0x7f12008e;
   public static final int applovin_list_item_image_description = 0x7f12008f;
   public static final int applovin_pp_and_tos_title = 0x7f120090;
   public static final int applovin_pp_title = 0x7f120091;
   public static final int applovin_privacy_policy_text = 0x7f120092;
   public static final int applovin_terms_of_service_text = 0x7f120093;
   public static final int applovin_terms_of_use_text = 0x7f120094;
   public static final int apply_processing = 0x7f120096;
   public static final int background = 0x7f12009c;
   public static final int base_auth_url = 0x7f12009f;
   /**
    * Every value has 0x7f in its top byte, which is below 0x80, so every constant is a positive
    * int. Ordinary signed comparisons such as < therefore order the fields the same way their
    * hexadecimal digits do.
    */
   public static final int bottom_sheet_behavior = 0x7f1200aa;
   public static final int bottomsheet_action_expand_halfway = 0x7f1200ab;
   public static final int camera = 0x7f1200b2;
   public static final int character_counter_content_description = 0x7f1200ba;
   public static final int character_counter_overflowed_content_description = 0x7f1200bb;
   public static final int character_counter_pattern = 0x7f1200bc;
   public static final int chart = 0x7f1200bd;
   public static final int chip_text = 0x7f1200be;
   public static final int clear_text_end_icon_content_description = 0x7f1200c5;
   public static final int collage = 0x7f1200c7;
   public static final int common_google_play_services_enable_button = 0x7f1200cd;
   public static final int common_google_play_services_enable_text = 0x7f1200ce;
   public static final int common_google_play_services_enable_title = 0x7f1200cf;
   public static final int common_google_play_services_install_button = 0x7f1200d0;
   public static final int common_google_play_services_install_text = 0x7f1200d1;
   public static final int common_google_play_services_install_title = 0x7f1200d2;
   public static final int common_google_play_services_notification_channel_name = 0x7f1200d3;
   public static final int common_google_play_services_notification_ticker = 0x7f1200d4;
   public static final int common_google_play_services_unknown_issue = 0x7f1200d5;
   public static final int common_google_play_services_unsupported_text = 0x7f1200d6;
   public static final int common_google_play_services_update_button = 0x7f1200d7;
   public static final int common_google_play_services_update_text = 0x7f1200d8;
   public static final int common_google_play_services_update_title = 0x7f1200d9;
   public static final int common_google_play_services_updating_text = 0x7f1200da;
   public static final int common_google_play_services_wear_update_text = 0x7f1200db;
   public static final int common_open_on_phone = 0x7f1200dc;
   public static final int common_signin_button_text = 0x7f1200dd;
   public static final int common_signin_button_text_long = 0x7f1200de;
   public static final int confirm_sharing_link = 0x7f1200df;
   public static final int creating = 0x7f1200eb;
   public static final int edit = 0x7f120101;
   public static final int enter_link_for_like = 0x7f120105;
   public static final int enter_your_text = 0x7f120106;
   public static final int error_icon_content_description = 0x7f120108;
   public static final int error_img_not_found = 0x7f120109;
   public static final int exit = 0x7f12010b;
   public static final int exposed_dropdown_menu_content_description = 0x7f12010d;
   public static final int fab_transformation_scrim_behavior = 0x7f12010f;
   public static final int fab_transformation_sheet_behavior = 0x7f120110;
   public static final int facebook_interstitial_id = 0x7f120112;
   public static final int feedback = 0x7f120115;
   public static final int fit = 0x7f120135;
   public static final int get_likes_link = 0x7f12013e;
   public static final int golden_ratio = 0x7f120141;
   /**
    * heart_2000_vip at 0x7f12014b comes before heart_500_vip at 0x7f12014c. The names are compared
    * character by character, and '2' sorts before '5', regardless of the numbers the names spell.
    */
   public static final int heart_2000_vip = 0x7f12014b;
   public static final int heart_500_vip = 0x7f12014c;
   public static final int heart_access_all_features = 0x7f12014d;
   public static final int heart_default_vip = 0x7f12014e;
   public static final int heart_not_enough = 0x7f12014f;
   public static final int hello_blank_fragment = 0x7f120150;
   public static final int hide_bottom_view_on_scroll_behavior = 0x7f120151;
   public static final int horizontal = 0x7f120152;
   public static final int icon_content_description = 0x7f120155;
   public static final int img_save_hint = 0x7f120158;
   /**
    * intro_one, intro_three and intro_two take 0x7f12015f, 0x7f120160 and 0x7f120161, in that
    * order. The order follows the spelling of the names, not the number words in them, so
    * intro_three is lower than intro_two.
    */
   public static final int intro_one = 0x7f12015f;
   public static final int intro_three = 0x7f120160;
   public static final int intro_two = 0x7f120161;
   public static final int item_view_role_description = 0x7f120162;
   public static final int leave_message = 0x7f120167;
   public static final int loading = 0x7f120173;
   /**
    * The material_ fields form an unbroken run from 0x7f12017b to 0x7f120189. That is 0x189 −
    * 0x17b = 14 steps, matching the fifteen fields declared, one value each.
    */
   public static final int material_clock_display_divider = 0x7f12017b;
   public static final int material_clock_toggle_content_description = 0x7f12017c;
   public static final int material_hour_selection = 0x7f12017d;
   public static final int material_hour_suffix = 0x7f12017e;
   public static final int material_minute_selection = 0x7f12017f;
   public static final int material_minute_suffix = 0x7f120180;
   public static final int material_slider_range_end = 0x7f120181;
   public static final int material_slider_range_start = 0x7f120182;
   public static final int material_timepicker_am = 0x7f120183;
   public static final int material_timepicker_clock_mode_description = 0x7f120184;
   public static final int material_timepicker_hour = 0x7f120185;
   public static final int material_timepicker_minute = 0x7f120186;
   public static final int material_timepicker_pm = 0x7f120187;
   public static final int material_timepicker_select_time = 0x7f120188;
   public static final int material_timepicker_text_input_mode_description = 0x7f120189;
   /**
    * The mtrl_ fields are another run with no gaps, from 0x7f120191 to 0x7f1201b3. That is 0x22,
    * or thirty-four steps, across thirty-five fields. Within such a run, the number of fields
    * between two names equals the difference of their values.
    */
   public static final int mtrl_badge_numberless_content_description = 0x7f120191;
   public static final int mtrl_chip_close_icon_content_description = 0x7f120192;
   public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120193;
   public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120194;
   public static final int mtrl_picker_a11y_next_month = 0x7f120195;
   public static final int mtrl_picker_a11y_prev_month = 0x7f120196;
   public static final int mtrl_picker_announce_current_selection = 0x7f120197;
   public static final int mtrl_picker_cancel = 0x7f120198;
   public static final int mtrl_picker_confirm = 0x7f120199;
   public static final int mtrl_picker_date_header_selected = 0x7f12019a;
   public static final int mtrl_picker_date_header_title = 0x7f12019b;
   public static final int mtrl_picker_date_header_unselected = 0x7f12019c;
   public static final int mtrl_picker_day_of_week_column_header = 0x7f12019d;
   public static final int mtrl_picker_invalid_format = 0x7f12019e;
   public static final int mtrl_picker_invalid_format_example = 0x7f12019f;
   public static final int mtrl_picker_invalid_format_use = 0x7f1201a0;
   public static final int mtrl_picker_invalid_range = 0x7f1201a1;
   public static final int mtrl_picker_navigate_to_year_description = 0x7f1201a2;
   public static final int mtrl_picker_out_of_range = 0x7f1201a3;
   public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201a4;
   public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201a5;
   public static final int mtrl_picker_range_header_selected = 0x7f1201a6;
   public static final int mtrl_picker_range_header_title = 0x7f1201a7;
   public static final int mtrl_picker_range_header_unselected = 0x7f1201a8;
   public static final int mtrl_picker_save = 0x7f1201a9;
   public static final int mtrl_picker_text_input_date_hint = 0x7f1201aa;
   public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201ab;
   public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201ac;
   public static final int mtrl_picker_text_input_day_abbr = 0x7f1201ad;
   public static final int mtrl_picker_text_input_month_abbr = 0x7f1201ae;
   public static final int mtrl_picker_text_input_year_abbr = 0x7f1201af;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201b0;
   public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201b1;
   public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201b2;
   public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201b3;
   public static final int name_album = 0x7f1201b6;
   public static final int native_ad_unit_id = 0x7f1201b7;
   public static final int next = 0x7f1201b9;
   public static final int no_link_like = 0x7f1201bc;
   public static final int no_link_verified = 0x7f1201bd;
   /**
    * The seven offline_ fields hold consecutive values from 0x7f1201c2 to 0x7f1201c8. After them,
    * ok skips 0x7f1201c9 and takes 0x7f1201ca.
    */
   public static final int offline_notification_text = 0x7f1201c2;
   public static final int offline_notification_title = 0x7f1201c3;
   public static final int offline_opt_in_confirm = 0x7f1201c4;
   public static final int offline_opt_in_confirmation = 0x7f1201c5;
   public static final int offline_opt_in_decline = 0x7f1201c6;
   public static final int offline_opt_in_message = 0x7f1201c7;
   public static final int offline_opt_in_title = 0x7f1201c8;
   public static final int ok = 0x7f1201ca;
   public static final int password_toggle_content_description = 0x7f1201cc;
   public static final int path_password_eye = 0x7f1201cd;
   public static final int path_password_eye_mask_strike_through = 0x7f1201ce;
   public static final int path_password_eye_mask_visible = 0x7f1201cf;
   public static final int path_password_strike_through = 0x7f1201d0;
   public static final int photo_collage = 0x7f1201df;
   public static final int photo_editor_square = 0x7f1201e0;
   /**
    * The ps_ fields run without a gap from ps_all_audio at 0x7f1201ee to ps_webp_tag at
    * 0x7f120239. 0x239 − 0x1ee = 0x4b, or seventy-five steps, matching the seventy-six fields
    * declared between them inclusive.
    */
   public static final int ps_all_audio = 0x7f1201ee;
   public static final int ps_audio = 0x7f1201ef;
   public static final int ps_audio_empty = 0x7f1201f0;
   public static final int ps_audio_error = 0x7f1201f1;
   public static final int ps_camera = 0x7f1201f2;
   public static final int ps_camera_roll = 0x7f1201f3;
   public static final int ps_camera_roll_num = 0x7f1201f4;
   public static final int ps_cancel = 0x7f1201f5;
   public static final int ps_choose_limit_seconds = 0x7f1201f6;
   public static final int ps_choose_max_seconds = 0x7f1201f7;
   public static final int ps_choose_min_seconds = 0x7f1201f8;
   public static final int ps_completed = 0x7f1201f9;
   public static final int ps_confirm = 0x7f1201fa;
   public static final int ps_current_month = 0x7f1201fb;
   public static final int ps_current_week = 0x7f1201fc;
   public static final int ps_data_exception = 0x7f1201fd;
   public static final int ps_data_null = 0x7f1201fe;
   public static final int ps_default_original_image = 0x7f1201ff;
   public static final int ps_done = 0x7f120200;
   public static final int ps_done_front_num = 0x7f120201;
   public static final int ps_editor = 0x7f120202;
   public static final int ps_empty = 0x7f120203;
   public static final int ps_empty_audio_title = 0x7f120204;
   public static final int ps_empty_title = 0x7f120205;
   public static final int ps_error = 0x7f120206;
   public static final int ps_gif_tag = 0x7f120207;
   public static final int ps_go_setting = 0x7f120208;
   public static final int ps_jurisdiction = 0x7f120209;
   public static final int ps_know = 0x7f12020a;
   public static final int ps_long_chart = 0x7f12020b;
   public static final int ps_message_audio_max_num = 0x7f12020c;
   public static final int ps_message_max_num = 0x7f12020d;
   public static final int ps_message_video_max_num = 0x7f12020e;
   public static final int ps_min_audio_num = 0x7f12020f;
   public static final int ps_min_img_num = 0x7f120210;
   public static final int ps_min_video_num = 0x7f120211;
   public static final int ps_not_crop_data = 0x7f120212;
   public static final int ps_original_image = 0x7f120213;
   public static final int ps_pause_audio = 0x7f120214;
   public static final int ps_photograph = 0x7f120215;
   public static final int ps_play_audio = 0x7f120216;
   public static final int ps_please = 0x7f120217;
   public static final int ps_please_select = 0x7f120218;
   public static final int ps_preview = 0x7f120219;
   public static final int ps_preview_image_num = 0x7f12021a;
   public static final int ps_preview_num = 0x7f12021b;
   public static final int ps_prompt = 0x7f12021c;
   public static final int ps_prompt_audio_content = 0x7f12021d;
   public static final int ps_prompt_image_content = 0x7f12021e;
   public static final int ps_prompt_video_content = 0x7f12021f;
   public static final int ps_quit_audio = 0x7f120220;
   public static final int ps_record_video = 0x7f120221;
   public static final int ps_rule = 0x7f120222;
   public static final int ps_save_audio_error = 0x7f120223;
   public static final int ps_save_image_error = 0x7f120224;
   public static final int ps_save_success = 0x7f120225;
   public static final int ps_save_video_error = 0x7f120226;
   public static final int ps_select = 0x7f120227;
   public static final int ps_select_audio_max_second = 0x7f120228;
   public static final int ps_select_audio_min_second = 0x7f120229;
   public static final int ps_select_max_size = 0x7f12022a;
   public static final int ps_select_min_size = 0x7f12022b;
   public static final int ps_select_no_support = 0x7f12022c;
   public static final int ps_select_video_max_second = 0x7f12022d;
   public static final int ps_select_video_min_second = 0x7f12022e;
   public static final int ps_send = 0x7f12022f;
   public static final int ps_send_num = 0x7f120230;
   public static final int ps_stop_audio = 0x7f120231;
   public static final int ps_take_picture = 0x7f120232;
   public static final int ps_tape = 0x7f120233;
   public static final int ps_use_camera = 0x7f120234;
   public static final int ps_use_sound = 0x7f120235;
   public static final int ps_video_error = 0x7f120236;
   public static final int ps_video_toast = 0x7f120237;
   public static final int ps_warning = 0x7f120238;
   public static final int ps_webp_tag = 0x7f120239;
   /**
    * The step from ps_webp_tag at 0x7f120239 to rate_us at 0x7f120297 is 0x5e, or ninety-four
    * values. This is the widest gap between consecutive fields in the ascending run.
    */
   public static final int rate_us = 0x7f120297;
   public static final int rating_dialog_feedback_title = 0x7f120298;
   public static final int rating_dialog_maybe_later = 0x7f120299;
   public static final int rating_dialog_submit = 0x7f12029a;
   public static final int rating_promote = 0x7f12029b;
   public static final int recently = 0x7f12029d;
   public static final int remove_ada_remove_watermark = 0x7f1202a0;
   /**
    * s1 to s7 hold seven consecutive values, 0x7f1202ac to 0x7f1202b2, so s1 + 3 equals s4 at
    * 0x7f1202af. The run ends at s7: s7 + 1 gives 0x7f1202b3, which no field holds, because save
    * is 0x7f1202b4.
    */
   public static final int s1 = 0x7f1202ac;
   public static final int s2 = 0x7f1202ad;
   public static final int s3 = 0x7f1202ae;
   public static final int s4 = 0x7f1202af;
   public static final int s5 = 0x7f1202b0;
   public static final int s6 = 0x7f1202b1;
   public static final int s7 = 0x7f1202b2;
   public static final int save = 0x7f1202b4;
   public static final int search_menu_title = 0x7f1202bd;
   public static final int select_ratio = 0x7f1202c3;
   public static final int select_text_color = 0x7f1202c4;
   public static final int share = 0x7f1202c8;
   public static final int share_to = 0x7f1202cb;
   public static final int share_to_exchange = 0x7f1202cc;
   public static final int status_bar_notification_info_overflow = 0x7f1202d2;
   /**
    * Nothing in the class maps a value back to its name. Finding which field holds a given int
    * means comparing against the fields one by one; this works because no two fields share a
    * value.
    */
   public static final int support_email = 0x7f1202e7;
   public static final int tab_sticker = 0x7f1202ec;
   public static final int tab_text = 0x7f1202ed;
   public static final int test_admob_interstitial = 0x7f1202f0;
   public static final int test_admob_open_ads = 0x7f1202f1;
   public static final int test_admob_reward = 0x7f1202f2;
   public static final int test_native_ad_unit_id = 0x7f1202f3;
   public static final int text = 0x7f1202f4;
   public static final int text_images = 0x7f1202fb;
   /**
    * The eight ucrop_ fields run without a gap from 0x7f12030c to 0x7f120313, seven steps in all.
    * unlock_pro_effect then resumes three higher, at 0x7f120317.
    */
   public static final int ucrop_crop = 0x7f12030c;
   public static final int ucrop_error_input_data_is_absent = 0x7f12030d;
   public static final int ucrop_label_edit_photo = 0x7f12030e;
   public static final int ucrop_label_original = 0x7f12030f;
   public static final int ucrop_menu_crop = 0x7f120310;
   public static final int ucrop_mutate_exception_hint = 0x7f120311;
   public static final int ucrop_rotate = 0x7f120312;
   public static final int ucrop_scale = 0x7f120313;
   public static final int unlock_pro_effect = 0x7f120317;
   public static final int unlock_pro_effect_message = 0x7f120318;
   public static final int unsplash_access_key = 0x7f120319;
   public static final int updating = 0x7f12031b;
   public static final int verify_your_link = 0x7f12031f;
   public static final int verify_your_link_check = 0x7f120320;
   public static final int verify_your_link_get = 0x7f120321;
   /**
    * vertical at 0x7f120322 and video_save_hint at 0x7f120324 differ by two. Even the last pair in
    * the ascending run is not contiguous.
    */
   public static final int vertical = 0x7f120322;
   public static final int video_save_hint = 0x7f120324;

   /**
    * This empty private constructor is the only constructor, so code outside the class cannot
    * create an instance. Since the class is final, no subclass can reach it either, and the static
    * constants are the whole interface.
    */
   private R$string() {
   }
}
