/*
 * Maps each named string resource of the app to the int ID that Android uses to look it up, so
 * code can pass a field such as app_name to Context.getString(int) instead of a literal number.
 * The class is only a table of constants: it has no mutable state, no methods to call and no call
 * order to follow. Most fields get their value in the declaration, while a few are blank finals
 * filled by the static block at the end, and the compiler treats references to the two kinds
 * differently. Throughout the table, the IDs rise in the order the field names sort as text, not
 * in the order of any numeric suffix.
 */
package com.github.dorvazo;

/**
 * The class is final and its only constructor is private, so it can be neither extended nor
 * instantiated; every member is static and callers only read fields.
 */
public final class R$string {

    /**
     * A field with an initializer in its declaration is a constant variable in the Java sense.
     * javac copies its value into each class that reads it, so a changed ID here is seen elsewhere
     * only after those classes are recompiled. The abc_ entries climb by one per name while the
     * names stay in sort order, for example abc_action_bar_home_description 0x7f120006 and
     * abc_action_bar_up_description 0x7f120007.
     */
    public static final int abc_action_bar_home_description=0x7f120006;

    public static final int abc_action_bar_up_description=0x7f120007;

    public static final int abc_action_menu_overflow_description=0x7f120008;

    public static final int abc_action_mode_done=0x7f120009;

    public static final int abc_activity_chooser_view_see_all=0x7f12000a;

    public static final int abc_activitychooserview_choose_application=0x7f12000b;

    public static final int abc_capital_off=0x7f12000c;

    public static final int abc_capital_on=0x7f12000d;

    public static final int abc_menu_alt_shortcut_label=0x7f12000e;

    public static final int abc_menu_ctrl_shortcut_label=0x7f12000f;

    public static final int abc_menu_delete_shortcut_label=0x7f120010;

    public static final int abc_menu_enter_shortcut_label=0x7f120011;

    public static final int abc_menu_function_shortcut_label=0x7f120012;

    public static final int abc_menu_meta_shortcut_label=0x7f120013;

    public static final int abc_menu_shift_shortcut_label=0x7f120014;

    public static final int abc_menu_space_shortcut_label=0x7f120015;

    public static final int abc_menu_sym_shortcut_label=0x7f120016;

    public static final int abc_prepend_shortcut_label=0x7f120017;

    public static final int abc_search_hint=0x7f120018;

    public static final int abc_searchview_description_clear=0x7f120019;

    public static final int abc_searchview_description_query=0x7f12001a;

    public static final int abc_searchview_description_search=0x7f12001b;

    public static final int abc_searchview_description_submit=0x7f12001c;

    public static final int abc_searchview_description_voice=0x7f12001d;

    public static final int abc_shareactionprovider_share_with=0x7f12001e;

    public static final int abc_shareactionprovider_share_with_application=0x7f12001f;

    public static final int abc_toolbar_collapse_description=0x7f120020;

    /**
     * The admob_ block starts at 0x7f120026, but the field before it ends at 0x7f120020, so
     * neighbouring fields in this class are not always consecutive IDs. Never derive one ID by
     * adding an offset to another.
     */
    public static final int admob_app_id=0x7f120026;

    public static final int admob_banner_test=0x7f120027;

    public static final int admob_banner_universal=0x7f120028;

    public static final int admob_open_ads=0x7f120029;

    public static final int admob_reward_remove_watermark=0x7f12002a;

    public static final int admob_reward_unlock_filter=0x7f12002b;

    public static final int admob_save_interstitial=0x7f12002c;

    public static final int admob_try_filter_interstitial=0x7f12002d;

    /**
     * The al_exo_ group runs without a break from 0x7f120032 to 0x7f120067 in name order. For
     * example, al_exo_controls_cc_disabled_description is 0x7f120032 and
     * al_exo_controls_cc_enabled_description is 0x7f120033, because "disabled" sorts before
     * "enabled".
     */
    public static final int al_exo_controls_cc_disabled_description=0x7f120032;

    public static final int al_exo_controls_cc_enabled_description=0x7f120033;

    public static final int al_exo_controls_custom_playback_speed=0x7f120034;

    public static final int al_exo_controls_fastforward_description=0x7f120035;

    public static final int al_exo_controls_fullscreen_enter_description=0x7f120036;

    public static final int al_exo_controls_fullscreen_exit_description=0x7f120037;

    public static final int al_exo_controls_hide=0x7f120038;

    public static final int al_exo_controls_next_description=0x7f120039;

    public static final int al_exo_controls_overflow_hide_description=0x7f12003a;

    public static final int al_exo_controls_overflow_show_description=0x7f12003b;

    public static final int al_exo_controls_pause_description=0x7f12003c;

    public static final int al_exo_controls_play_description=0x7f12003d;

    public static final int al_exo_controls_playback_speed=0x7f12003e;

    public static final int al_exo_controls_playback_speed_normal=0x7f12003f;

    public static final int al_exo_controls_previous_description=0x7f120040;

    public static final int al_exo_controls_repeat_all_description=0x7f120041;

    public static final int al_exo_controls_repeat_off_description=0x7f120042;

    public static final int al_exo_controls_repeat_one_description=0x7f120043;

    public static final int al_exo_controls_rewind_description=0x7f120044;

    public static final int al_exo_controls_seek_bar_description=0x7f120045;

    public static final int al_exo_controls_settings_description=0x7f120046;

    public static final int al_exo_controls_show=0x7f120047;

    public static final int al_exo_controls_shuffle_off_description=0x7f120048;

    public static final int al_exo_controls_shuffle_on_description=0x7f120049;

    public static final int al_exo_controls_stop_description=0x7f12004a;

    public static final int al_exo_controls_time_placeholder=0x7f12004b;

    public static final int al_exo_controls_vr_description=0x7f12004c;

    public static final int al_exo_download_completed=0x7f12004d;

    public static final int al_exo_download_description=0x7f12004e;

    public static final int al_exo_download_downloading=0x7f12004f;

    public static final int al_exo_download_failed=0x7f120050;

    public static final int al_exo_download_notification_channel_name=0x7f120051;

    public static final int al_exo_download_paused=0x7f120052;

    public static final int al_exo_download_paused_for_network=0x7f120053;

    public static final int al_exo_download_paused_for_wifi=0x7f120054;

    public static final int al_exo_download_removing=0x7f120055;

    public static final int al_exo_item_list=0x7f120056;

    public static final int al_exo_track_bitrate=0x7f120057;

    public static final int al_exo_track_mono=0x7f120058;

    public static final int al_exo_track_resolution=0x7f120059;

    public static final int al_exo_track_role_alternate=0x7f12005a;

    public static final int al_exo_track_role_closed_captions=0x7f12005b;

    public static final int al_exo_track_role_commentary=0x7f12005c;

    public static final int al_exo_track_role_supplementary=0x7f12005d;

    public static final int al_exo_track_selection_auto=0x7f12005e;

    public static final int al_exo_track_selection_none=0x7f12005f;

    public static final int al_exo_track_selection_title_audio=0x7f120060;

    public static final int al_exo_track_selection_title_text=0x7f120061;

    public static final int al_exo_track_selection_title_video=0x7f120062;

    public static final int al_exo_track_stereo=0x7f120063;

    public static final int al_exo_track_surround=0x7f120064;

    public static final int al_exo_track_surround_5_point_1=0x7f120065;

    public static final int al_exo_track_surround_7_point_1=0x7f120066;

    public static final int al_exo_track_unknown=0x7f120067;

    /**
     * Unlike its neighbours, all has no initializer here and receives 0x7f120069 in the static
     * block. A blank final is not a constant variable, so readers fetch it from this class at run
     * time instead of inlining it, and that first read triggers this class's static
     * initialization. It also cannot be used as a switch case label, which needs a constant
     * expression.
     */
    public static final int all;

    public static final int androidx_startup=0x7f12006f;

    /**
     * app_name is also a blank final, assigned 0x7f120070 in the static block. Comparing against
     * it in an if chain works, but using it as a case label will not compile.
     */
    public static final int app_name;

    public static final int appbar_scrolling_view_behavior=0x7f120072;

    /**
     * The applovin_ entries run from 0x7f120074 to 0x7f120094 in name order.
     * applovin_gdpr_learn_more_screen_bullet_1 through _4 take 0x7f120080 to 0x7f120083, and they
     * are adjacent only because their names sort together.
     */
    public static final int applovin_agree_message=0x7f120074;

    public static final int applovin_alt_privacy_policy_text=0x7f120075;

    public static final int applovin_continue_button_text=0x7f120076;

    public static final int applovin_creative_debugger_disabled_text=0x7f120077;

    public static final int applovin_creative_debugger_no_ads_text=0x7f120078;

    public static final int applovin_gdpr_advertising_partners_screen_message=0x7f120079;

    public static final int applovin_gdpr_advertising_partners_screen_title=0x7f12007a;

    public static final int applovin_gdpr_analytics_partners_screen_message=0x7f12007b;

    public static final int applovin_gdpr_analytics_partners_screen_title=0x7f12007c;

    public static final int applovin_gdpr_are_you_sure_screen_message=0x7f12007d;

    public static final int applovin_gdpr_are_you_sure_screen_title=0x7f12007e;

    public static final int applovin_gdpr_back_button_text=0x7f12007f;

    public static final int applovin_gdpr_learn_more_screen_bullet_1=0x7f120080;

    public static final int applovin_gdpr_learn_more_screen_bullet_2=0x7f120081;

    public static final int applovin_gdpr_learn_more_screen_bullet_3=0x7f120082;

    public static final int applovin_gdpr_learn_more_screen_bullet_4=0x7f120083;

    public static final int applovin_gdpr_learn_more_screen_message_1=0x7f120084;

    public static final int applovin_gdpr_learn_more_screen_message_2=0x7f120085;

    public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text=0x7f120086;

    public static final int applovin_gdpr_main_screen_learn_more_button_text=0x7f120087;

    public static final int applovin_gdpr_main_screen_message=0x7f120088;

    public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text=0x7f120089;

    public static final int applovin_gdpr_main_screen_pp_and_tos_switch_text=0x7f12008a;

    public static final int applovin_gdpr_main_screen_privacy_policy_switch_text=0x7f12008b;

    public static final int applovin_gdpr_main_screen_title=0x7f12008c;

    public static final int applovin_gdpr_understand_and_continue_button_text=0x7f12008d;

    public static final int applovin_learn_more_screen_title=0x7f12008e;

    public static final int applovin_list_item_image_description=0x7f12008f;

    public static final int applovin_pp_and_tos_title=0x7f120090;

    public static final int applovin_pp_title=0x7f120091;

    public static final int applovin_privacy_policy_text=0x7f120092;

    public static final int applovin_terms_of_service_text=0x7f120093;

    public static final int applovin_terms_of_use_text=0x7f120094;

    public static final int apply_processing=0x7f120096;

    public static final int base_auth_url=0x7f12009f;

    /**
     * birthday is a blank final set to 0x7f1200a7 in the static block. That value still falls
     * between base_auth_url at 0x7f12009f and bottom_sheet_behavior at 0x7f1200aa, so the
     * name-order rule holds for values set in the static block too.
     */
    public static final int birthday;

    public static final int bottom_sheet_behavior=0x7f1200aa;

    public static final int bottomsheet_action_expand_halfway=0x7f1200ab;

    /**
     * bubble and cancel below follow the same pattern: each is declared without a value and given
     * 0x7f1200ad or 0x7f1200b4 in the static block. Java requires each of these static blank
     * finals to be assigned exactly once there.
     */
    public static final int bubble;

    public static final int cancel;

    public static final int character_counter_content_description=0x7f1200ba;

    public static final int character_counter_overflowed_content_description=0x7f1200bb;

    public static final int character_counter_pattern=0x7f1200bc;

    public static final int chip_text=0x7f1200be;

    public static final int clear=0x7f1200c0;

    public static final int clear_text_end_icon_content_description=0x7f1200c5;

    public static final int com_add_text=0x7f1200cc;

    /**
     * The common_google_play_services_ entries are numbered 0x7f1200cd to 0x7f1200db with no gaps.
     * common_open_on_phone continues at 0x7f1200dc, followed by the two sign-in texts.
     */
    public static final int common_google_play_services_enable_button=0x7f1200cd;

    public static final int common_google_play_services_enable_text=0x7f1200ce;

    public static final int common_google_play_services_enable_title=0x7f1200cf;

    public static final int common_google_play_services_install_button=0x7f1200d0;

    public static final int common_google_play_services_install_text=0x7f1200d1;

    public static final int common_google_play_services_install_title=0x7f1200d2;

    public static final int common_google_play_services_notification_channel_name=0x7f1200d3;

    public static final int common_google_play_services_notification_ticker=0x7f1200d4;

    public static final int common_google_play_services_unknown_issue=0x7f1200d5;

    public static final int common_google_play_services_unsupported_text=0x7f1200d6;

    public static final int common_google_play_services_update_button=0x7f1200d7;

    public static final int common_google_play_services_update_text=0x7f1200d8;

    public static final int common_google_play_services_update_title=0x7f1200d9;

    public static final int common_google_play_services_updating_text=0x7f1200da;

    public static final int common_google_play_services_wear_update_text=0x7f1200db;

    public static final int common_open_on_phone=0x7f1200dc;

    public static final int common_signin_button_text=0x7f1200dd;

    public static final int common_signin_button_text_long=0x7f1200de;

    public static final int confirm_sharing_link=0x7f1200df;

    /**
     * content_exit_edit_page gets 0x7f1200e1 in the static block. Because it has no declaration
     * initializer, a class that reads it sees the value this class holds at run time, not a copy
     * made when the reader was compiled.
     */
    public static final int content_exit_edit_page;

    public static final int cpv_custom=0x7f1200e5;

    public static final int cpv_default_title=0x7f1200e6;

    public static final int cpv_presets=0x7f1200e7;

    public static final int cpv_select=0x7f1200e8;

    public static final int cpv_transparency=0x7f1200e9;

    /**
     * cute is a blank final assigned 0x7f1200ee later, which places it between cpv_transparency at
     * 0x7f1200e9 and define_roundedimageview at 0x7f1200f3 in the numbering.
     */
    public static final int cute;

    public static final int define_roundedimageview=0x7f1200f3;

    public static final int discard=0x7f1200f9;

    public static final int discard_photo=0x7f1200fa;

    public static final int done=0x7f1200fc;

    public static final int double_tap=0x7f1200fd;

    public static final int enter_link_for_like=0x7f120105;

    public static final int enter_your_text=0x7f120106;

    public static final int error_icon_content_description=0x7f120108;

    public static final int error_img_not_found=0x7f120109;

    public static final int expand_button_title=0x7f12010c;

    public static final int exposed_dropdown_menu_content_description=0x7f12010d;

    public static final int fab_transformation_scrim_behavior=0x7f12010f;

    public static final int fab_transformation_sheet_behavior=0x7f120110;

    public static final int facebook_interstitial_id=0x7f120112;

    public static final int feedback=0x7f120115;

    public static final int get_likes_link=0x7f12013e;

    public static final int heart_2000_vip=0x7f12014b;

    public static final int heart_500_vip=0x7f12014c;

    public static final int heart_access_all_features=0x7f12014d;

    public static final int heart_default_vip=0x7f12014e;

    public static final int heart_not_enough=0x7f12014f;

    public static final int hello_blank_fragment=0x7f120150;

    public static final int hide_bottom_view_on_scroll_behavior=0x7f120151;

    public static final int hot=0x7f120153;

    public static final int icon_content_description=0x7f120155;

    public static final int if_you_go_back_you_will_lose_your_photo=0x7f120156;

    public static final int img_save_hint=0x7f120158;

    public static final int intro_one=0x7f12015f;

    public static final int intro_three=0x7f120160;

    public static final int intro_two=0x7f120161;

    public static final int item_view_role_description=0x7f120162;

    public static final int keep=0x7f120163;

    public static final int leave_message=0x7f120167;

    /**
     * The library_roundedimageview_ fields take 0x7f120169 to 0x7f120171 in text order.
     * authorWebsite follows author because a name that is a prefix of another sorts first, and
     * repositoryLink comes just before licenseId's successor range ends.
     */
    public static final int library_roundedimageview_author=0x7f120169;

    public static final int library_roundedimageview_authorWebsite=0x7f12016a;

    public static final int library_roundedimageview_isOpenSource=0x7f12016b;

    public static final int library_roundedimageview_libraryDescription=0x7f12016c;

    public static final int library_roundedimageview_libraryName=0x7f12016d;

    public static final int library_roundedimageview_libraryVersion=0x7f12016e;

    public static final int library_roundedimageview_libraryWebsite=0x7f12016f;

    public static final int library_roundedimageview_licenseId=0x7f120170;

    public static final int library_roundedimageview_repositoryLink=0x7f120171;

    public static final int loading=0x7f120173;

    /**
     * love is a blank final given 0x7f120178 in the static block, between loading at 0x7f120173
     * and material_clock_display_divider at 0x7f12017b.
     */
    public static final int love;

    /**
     * The material_ entries run from 0x7f12017b to 0x7f120189 without gaps, and max_item follows
     * directly at 0x7f12018a.
     */
    public static final int material_clock_display_divider=0x7f12017b;

    public static final int material_clock_toggle_content_description=0x7f12017c;

    public static final int material_hour_selection=0x7f12017d;

    public static final int material_hour_suffix=0x7f12017e;

    public static final int material_minute_selection=0x7f12017f;

    public static final int material_minute_suffix=0x7f120180;

    public static final int material_slider_range_end=0x7f120181;

    public static final int material_slider_range_start=0x7f120182;

    public static final int material_timepicker_am=0x7f120183;

    public static final int material_timepicker_clock_mode_description=0x7f120184;

    public static final int material_timepicker_hour=0x7f120185;

    public static final int material_timepicker_minute=0x7f120186;

    public static final int material_timepicker_pm=0x7f120187;

    public static final int material_timepicker_select_time=0x7f120188;

    public static final int material_timepicker_text_input_mode_description=0x7f120189;

    public static final int max_item=0x7f12018a;

    public static final int more_quotes=0x7f12018e;

    /**
     * The mtrl_ entries run unbroken from 0x7f120191 to 0x7f1201b3. Within them, the mtrl_picker_
     * names go from 0x7f120195 to 0x7f1201b3, each one more than the last.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f120191;

    public static final int mtrl_chip_close_icon_content_description=0x7f120192;

    public static final int mtrl_exceed_max_badge_number_content_description=0x7f120193;

    public static final int mtrl_exceed_max_badge_number_suffix=0x7f120194;

    public static final int mtrl_picker_a11y_next_month=0x7f120195;

    public static final int mtrl_picker_a11y_prev_month=0x7f120196;

    public static final int mtrl_picker_announce_current_selection=0x7f120197;

    public static final int mtrl_picker_cancel=0x7f120198;

    public static final int mtrl_picker_confirm=0x7f120199;

    public static final int mtrl_picker_date_header_selected=0x7f12019a;

    public static final int mtrl_picker_date_header_title=0x7f12019b;

    public static final int mtrl_picker_date_header_unselected=0x7f12019c;

    public static final int mtrl_picker_day_of_week_column_header=0x7f12019d;

    public static final int mtrl_picker_invalid_format=0x7f12019e;

    public static final int mtrl_picker_invalid_format_example=0x7f12019f;

    public static final int mtrl_picker_invalid_format_use=0x7f1201a0;

    public static final int mtrl_picker_invalid_range=0x7f1201a1;

    public static final int mtrl_picker_navigate_to_year_description=0x7f1201a2;

    public static final int mtrl_picker_out_of_range=0x7f1201a3;

    public static final int mtrl_picker_range_header_only_end_selected=0x7f1201a4;

    public static final int mtrl_picker_range_header_only_start_selected=0x7f1201a5;

    public static final int mtrl_picker_range_header_selected=0x7f1201a6;

    public static final int mtrl_picker_range_header_title=0x7f1201a7;

    public static final int mtrl_picker_range_header_unselected=0x7f1201a8;

    public static final int mtrl_picker_save=0x7f1201a9;

    public static final int mtrl_picker_text_input_date_hint=0x7f1201aa;

    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1201ab;

    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1201ac;

    public static final int mtrl_picker_text_input_day_abbr=0x7f1201ad;

    public static final int mtrl_picker_text_input_month_abbr=0x7f1201ae;

    public static final int mtrl_picker_text_input_year_abbr=0x7f1201af;

    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1201b0;

    public static final int mtrl_picker_toggle_to_day_selection=0x7f1201b1;

    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1201b2;

    public static final int mtrl_picker_toggle_to_year_selection=0x7f1201b3;

    /**
     * native_ad_unit_id at 0x7f1201b7 and test_native_ad_unit_id at 0x7f1202f3 are different IDs.
     * Switching between the two entries means reading a different field, not adjusting a value.
     */
    public static final int native_ad_unit_id=0x7f1201b7;

    public static final int next=0x7f1201b9;

    public static final int no_link_like=0x7f1201bc;

    public static final int no_link_verified=0x7f1201bd;

    public static final int offline_notification_text=0x7f1201c2;

    public static final int offline_notification_title=0x7f1201c3;

    public static final int offline_opt_in_confirm=0x7f1201c4;

    public static final int offline_opt_in_confirmation=0x7f1201c5;

    public static final int offline_opt_in_decline=0x7f1201c6;

    public static final int offline_opt_in_message=0x7f1201c7;

    public static final int offline_opt_in_title=0x7f1201c8;

    public static final int ok=0x7f1201ca;

    public static final int password_toggle_content_description=0x7f1201cc;

    public static final int path_password_eye=0x7f1201cd;

    public static final int path_password_eye_mask_strike_through=0x7f1201ce;

    public static final int path_password_eye_mask_visible=0x7f1201cf;

    public static final int path_password_strike_through=0x7f1201d0;

    /**
     * pop receives 0x7f1201e7 in the static block, so it sits before ps_all_audio at 0x7f1201ee in
     * the numbering, just as it does in name order.
     */
    public static final int pop;

    /**
     * The ps_ group runs unbroken from 0x7f1201ee to 0x7f120239, one ID per name in text order, so
     * ps_audio is ps_all_audio plus one.
     */
    public static final int ps_all_audio=0x7f1201ee;

    public static final int ps_audio=0x7f1201ef;

    public static final int ps_audio_empty=0x7f1201f0;

    public static final int ps_audio_error=0x7f1201f1;

    public static final int ps_camera=0x7f1201f2;

    public static final int ps_camera_roll=0x7f1201f3;

    public static final int ps_camera_roll_num=0x7f1201f4;

    public static final int ps_cancel=0x7f1201f5;

    public static final int ps_choose_limit_seconds=0x7f1201f6;

    public static final int ps_choose_max_seconds=0x7f1201f7;

    public static final int ps_choose_min_seconds=0x7f1201f8;

    public static final int ps_completed=0x7f1201f9;

    public static final int ps_confirm=0x7f1201fa;

    public static final int ps_current_month=0x7f1201fb;

    public static final int ps_current_week=0x7f1201fc;

    public static final int ps_data_exception=0x7f1201fd;

    public static final int ps_data_null=0x7f1201fe;

    public static final int ps_default_original_image=0x7f1201ff;

    public static final int ps_done=0x7f120200;

    public static final int ps_done_front_num=0x7f120201;

    public static final int ps_editor=0x7f120202;

    public static final int ps_empty=0x7f120203;

    public static final int ps_empty_audio_title=0x7f120204;

    public static final int ps_empty_title=0x7f120205;

    public static final int ps_error=0x7f120206;

    public static final int ps_gif_tag=0x7f120207;

    public static final int ps_go_setting=0x7f120208;

    public static final int ps_jurisdiction=0x7f120209;

    public static final int ps_know=0x7f12020a;

    public static final int ps_long_chart=0x7f12020b;

    public static final int ps_message_audio_max_num=0x7f12020c;

    public static final int ps_message_max_num=0x7f12020d;

    public static final int ps_message_video_max_num=0x7f12020e;

    public static final int ps_min_audio_num=0x7f12020f;

    public static final int ps_min_img_num=0x7f120210;

    public static final int ps_min_video_num=0x7f120211;

    public static final int ps_not_crop_data=0x7f120212;

    public static final int ps_original_image=0x7f120213;

    public static final int ps_pause_audio=0x7f120214;

    public static final int ps_photograph=0x7f120215;

    public static final int ps_play_audio=0x7f120216;

    public static final int ps_please=0x7f120217;

    public static final int ps_please_select=0x7f120218;

    public static final int ps_preview=0x7f120219;

    public static final int ps_preview_image_num=0x7f12021a;

    public static final int ps_preview_num=0x7f12021b;

    public static final int ps_prompt=0x7f12021c;

    public static final int ps_prompt_audio_content=0x7f12021d;

    public static final int ps_prompt_image_content=0x7f12021e;

    public static final int ps_prompt_video_content=0x7f12021f;

    public static final int ps_quit_audio=0x7f120220;

    public static final int ps_record_video=0x7f120221;

    public static final int ps_rule=0x7f120222;

    public static final int ps_save_audio_error=0x7f120223;

    public static final int ps_save_image_error=0x7f120224;

    public static final int ps_save_success=0x7f120225;

    public static final int ps_save_video_error=0x7f120226;

    public static final int ps_select=0x7f120227;

    public static final int ps_select_audio_max_second=0x7f120228;

    public static final int ps_select_audio_min_second=0x7f120229;

    public static final int ps_select_max_size=0x7f12022a;

    public static final int ps_select_min_size=0x7f12022b;

    public static final int ps_select_no_support=0x7f12022c;

    public static final int ps_select_video_max_second=0x7f12022d;

    public static final int ps_select_video_min_second=0x7f12022e;

    public static final int ps_send=0x7f12022f;

    public static final int ps_send_num=0x7f120230;

    public static final int ps_stop_audio=0x7f120231;

    public static final int ps_take_picture=0x7f120232;

    public static final int ps_tape=0x7f120233;

    public static final int ps_use_camera=0x7f120234;

    public static final int ps_use_sound=0x7f120235;

    public static final int ps_video_error=0x7f120236;

    public static final int ps_video_toast=0x7f120237;

    public static final int ps_warning=0x7f120238;

    public static final int ps_webp_tag=0x7f120239;

    /**
     * quotes1 to quotes90 are all blank finals, assigned in the static block from 0x7f12023b to
     * 0x7f120294: ninety values with no gap. Their declaration order is text order, so quotes1 is
     * followed by quotes10, not by quotes2.
     */
    public static final int quotes1;

    /**
     * quotes10 is 0x7f12023c, exactly quotes1 + 1. Code that picks the nth quote by adding n - 1
     * to quotes1 would get quotes10 for n = 2, not quotes2. Listing the fields explicitly in
     * numeric order avoids this.
     */
    public static final int quotes10;

    public static final int quotes11;

    public static final int quotes12;

    public static final int quotes13;

    public static final int quotes14;

    public static final int quotes15;

    public static final int quotes16;

    public static final int quotes17;

    public static final int quotes18;

    public static final int quotes19;

    /**
     * quotes2 comes after quotes19 at 0x7f120246, which is quotes1 + 11. A one-digit suffix sorts
     * right after the two-digit suffixes that share its first digit and follow it, because "2" is
     * compared character by character.
     */
    public static final int quotes2;

    public static final int quotes20;

    public static final int quotes21;

    public static final int quotes22;

    public static final int quotes23;

    public static final int quotes24;

    public static final int quotes25;

    public static final int quotes26;

    public static final int quotes27;

    public static final int quotes28;

    public static final int quotes29;

    public static final int quotes3;

    public static final int quotes30;

    public static final int quotes31;

    public static final int quotes32;

    public static final int quotes33;

    public static final int quotes34;

    public static final int quotes35;

    public static final int quotes36;

    public static final int quotes37;

    public static final int quotes38;

    public static final int quotes39;

    public static final int quotes4;

    public static final int quotes40;

    public static final int quotes41;

    public static final int quotes42;

    public static final int quotes43;

    public static final int quotes44;

    public static final int quotes45;

    public static final int quotes46;

    public static final int quotes47;

    public static final int quotes48;

    public static final int quotes49;

    public static final int quotes5;

    public static final int quotes50;

    public static final int quotes51;

    public static final int quotes52;

    public static final int quotes53;

    public static final int quotes54;

    public static final int quotes55;

    public static final int quotes56;

    public static final int quotes57;

    public static final int quotes58;

    public static final int quotes59;

    public static final int quotes6;

    public static final int quotes60;

    public static final int quotes61;

    public static final int quotes62;

    public static final int quotes63;

    public static final int quotes64;

    public static final int quotes65;

    public static final int quotes66;

    public static final int quotes67;

    public static final int quotes68;

    public static final int quotes69;

    public static final int quotes7;

    public static final int quotes70;

    public static final int quotes71;

    public static final int quotes72;

    public static final int quotes73;

    public static final int quotes74;

    public static final int quotes75;

    public static final int quotes76;

    public static final int quotes77;

    public static final int quotes78;

    public static final int quotes79;

    public static final int quotes8;

    public static final int quotes80;

    public static final int quotes81;

    public static final int quotes82;

    public static final int quotes83;

    public static final int quotes84;

    public static final int quotes85;

    public static final int quotes86;

    public static final int quotes87;

    public static final int quotes88;

    public static final int quotes89;

    public static final int quotes9;

    /**
     * quotes90 is the last and highest of the series at 0x7f120294. random follows at 0x7f120296,
     * not 0x7f120295, so counting past quotes90 does not land on any field of this class.
     */
    public static final int quotes90;

    /**
     * random, rating_dialog_feedback_title and the following entries return to declaration
     * initializers, so they are again constant variables inlined by javac into readers.
     */
    public static final int random=0x7f120296;

    public static final int rating_dialog_feedback_title=0x7f120298;

    public static final int rating_dialog_maybe_later=0x7f120299;

    public static final int rating_dialog_submit=0x7f12029a;

    public static final int rating_promote=0x7f12029b;

    public static final int recently=0x7f12029d;

    public static final int remove_ada_remove_watermark=0x7f1202a0;

    public static final int rotate=0x7f1202ab;

    /**
     * s1 to s7 hold 0x7f1202ac through 0x7f1202b2, consecutive and one per suffix. The suffixes
     * are all single digits, so text order and numeric order agree here, which is not the case for
     * quotes past quotes9.
     */
    public static final int s1=0x7f1202ac;

    public static final int s2=0x7f1202ad;

    public static final int s3=0x7f1202ae;

    public static final int s4=0x7f1202af;

    public static final int s5=0x7f1202b0;

    public static final int s6=0x7f1202b1;

    public static final int s7=0x7f1202b2;

    /**
     * save at 0x7f1202b4 follows s7 at 0x7f1202b2 with a one-step gap, another place where
     * neighbouring fields are not adjacent IDs.
     */
    public static final int save=0x7f1202b4;

    public static final int search_menu_title=0x7f1202bd;

    public static final int select_text_color=0x7f1202c4;

    public static final int share_to=0x7f1202cb;

    public static final int share_to_exchange=0x7f1202cc;

    public static final int status_bar_notification_info_overflow=0x7f1202d2;

    /**
     * str_download_fail and str_download_suc are blank finals set to 0x7f1202d3 and 0x7f1202d4.
     * They are adjacent because "fail" sorts before "suc".
     */
    public static final int str_download_fail;

    public static final int str_download_suc;

    public static final int summary_collapsed_preference_list=0x7f1202e6;

    public static final int support_email=0x7f1202e7;

    /**
     * The test_ entries 0x7f1202f0 to 0x7f1202f3 have values of their own, separate from the
     * admob_ fields above. Choosing between a test_ entry and its counterpart is a choice of
     * field, since no arithmetic connects their values.
     */
    public static final int test_admob_interstitial=0x7f1202f0;

    public static final int test_admob_open_ads=0x7f1202f1;

    public static final int test_admob_reward=0x7f1202f2;

    public static final int test_native_ad_unit_id=0x7f1202f3;

    public static final int text_add=0x7f1202f5;

    public static final int text_color=0x7f1202f6;

    /**
     * text_continue is assigned 0x7f1202f7 in the static block. It sits between text_color at
     * 0x7f1202f6 and text_font at 0x7f1202f8, the only blank final inside the text_ run.
     */
    public static final int text_continue;

    public static final int text_font=0x7f1202f8;

    public static final int text_format=0x7f1202f9;

    public static final int text_highlight=0x7f1202fa;

    public static final int text_shadow=0x7f1202fc;

    public static final int text_spacing=0x7f1202fd;

    public static final int text_spacing_letter_height=0x7f1202fe;

    public static final int text_spacing_letter_spacing=0x7f1202ff;

    public static final int text_spacing_shadow_dy=0x7f120300;

    public static final int text_spacing_shadow_radius=0x7f120301;

    public static final int transparency=0x7f120306;

    /**
     * The ucrop_ fields occupy 0x7f12030c to 0x7f120313 in name order, so ucrop_crop is the lowest
     * and ucrop_scale the highest.
     */
    public static final int ucrop_crop=0x7f12030c;

    public static final int ucrop_error_input_data_is_absent=0x7f12030d;

    public static final int ucrop_label_edit_photo=0x7f12030e;

    public static final int ucrop_label_original=0x7f12030f;

    public static final int ucrop_menu_crop=0x7f120310;

    public static final int ucrop_mutate_exception_hint=0x7f120311;

    public static final int ucrop_rotate=0x7f120312;

    public static final int ucrop_scale=0x7f120313;

    public static final int unlock_pro_effect=0x7f120317;

    public static final int unlock_pro_effect_message=0x7f120318;

    public static final int unsplash_access_key=0x7f120319;

    public static final int updating=0x7f12031b;

    public static final int v7_preference_off=0x7f12031d;

    public static final int v7_preference_on=0x7f12031e;

    public static final int verify_your_link=0x7f12031f;

    public static final int verify_your_link_check=0x7f120320;

    public static final int verify_your_link_get=0x7f120321;

    /**
     * video_save_hint at 0x7f120324 is the highest ID in the class, so every value here lies
     * between 0x7f120006 and 0x7f120324.
     */
    public static final int video_save_hint=0x7f120324;

    static {
        // The JVM runs this block once, when the class is first initialized, for example on the
        // first read of any blank final above. Reading the constant-initialized fields from
        // another class does not trigger it, because their values were inlined. Each blank final
        // must be assigned here exactly once; dropping an assignment or adding a second one fails
        // compilation.
        all=0x7f120069;
        app_name=0x7f120070;
        birthday=0x7f1200a7;
        bubble=0x7f1200ad;
        cancel=0x7f1200b4;
        content_exit_edit_page=0x7f1200e1;
        cute=0x7f1200ee;
        love=0x7f120178;
        pop=0x7f1201e7;
        // The quotes assignments follow the same text order as the declarations, so each value is
        // one more than the line before, from quotes1 at 0x7f12023b up to quotes90 at 0x7f120294.
        quotes1=0x7f12023b;
        quotes10=0x7f12023c;
        quotes11=0x7f12023d;
        quotes12=0x7f12023e;
        quotes13=0x7f12023f;
        quotes14=0x7f120240;
        quotes15=0x7f120241;
        quotes16=0x7f120242;
        quotes17=0x7f120243;
        quotes18=0x7f120244;
        quotes19=0x7f120245;
        quotes2=0x7f120246;
        quotes20=0x7f120247;
        quotes21=0x7f120248;
        quotes22=0x7f120249;
        quotes23=0x7f12024a;
        quotes24=0x7f12024b;
        quotes25=0x7f12024c;
        quotes26=0x7f12024d;
        quotes27=0x7f12024e;
        quotes28=0x7f12024f;
        quotes29=0x7f120250;
        quotes3=0x7f120251;
        quotes30=0x7f120252;
        quotes31=0x7f120253;
        quotes32=0x7f120254;
        quotes33=0x7f120255;
        quotes34=0x7f120256;
        quotes35=0x7f120257;
        quotes36=0x7f120258;
        quotes37=0x7f120259;
        quotes38=0x7f12025a;
        quotes39=0x7f12025b;
        quotes4=0x7f12025c;
        quotes40=0x7f12025d;
        quotes41=0x7f12025e;
        quotes42=0x7f12025f;
        quotes43=0x7f120260;
        quotes44=0x7f120261;
        quotes45=0x7f120262;
        quotes46=0x7f120263;
        quotes47=0x7f120264;
        quotes48=0x7f120265;
        quotes49=0x7f120266;
        quotes5=0x7f120267;
        quotes50=0x7f120268;
        quotes51=0x7f120269;
        quotes52=0x7f12026a;
        quotes53=0x7f12026b;
        quotes54=0x7f12026c;
        quotes55=0x7f12026d;
        quotes56=0x7f12026e;
        quotes57=0x7f12026f;
        quotes58=0x7f120270;
        quotes59=0x7f120271;
        quotes6=0x7f120272;
        quotes60=0x7f120273;
        quotes61=0x7f120274;
        quotes62=0x7f120275;
        quotes63=0x7f120276;
        quotes64=0x7f120277;
        quotes65=0x7f120278;
        quotes66=0x7f120279;
        quotes67=0x7f12027a;
        quotes68=0x7f12027b;
        quotes69=0x7f12027c;
        quotes7=0x7f12027d;
        quotes70=0x7f12027e;
        quotes71=0x7f12027f;
        quotes72=0x7f120280;
        quotes73=0x7f120281;
        quotes74=0x7f120282;
        quotes75=0x7f120283;
        quotes76=0x7f120284;
        quotes77=0x7f120285;
        quotes78=0x7f120286;
        quotes79=0x7f120287;
        quotes8=0x7f120288;
        quotes80=0x7f120289;
        quotes81=0x7f12028a;
        quotes82=0x7f12028b;
        quotes83=0x7f12028c;
        quotes84=0x7f12028d;
        quotes85=0x7f12028e;
        quotes86=0x7f12028f;
        quotes87=0x7f120290;
        quotes88=0x7f120291;
        quotes89=0x7f120292;
        quotes9=0x7f120293;
        quotes90=0x7f120294;
        // These last three assignments cover str_download_fail, str_download_suc and
        // text_continue. Any new blank final declared above needs its own assignment line in this
        // block.
        str_download_fail=0x7f1202d3;
        str_download_suc=0x7f1202d4;
        text_continue=0x7f1202f7;
    }

    /**
     * The constructor is private and empty, so no instance can be created outside this class; the
     * class serves only static reads.
     */
    private R$string() {}

}
