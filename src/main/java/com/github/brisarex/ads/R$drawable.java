/*
 * Holds a flat table of named integer constants, one public static final int per name. It has no
 * methods and no mutable state, and no call order is needed. Each member is read directly as a
 * static field. Names run in alphabetical order, and read in that order each value is larger than
 * the one before. The values skip numbers in many places, so no constant can be derived from a
 * neighbour by arithmetic.
 */
package com.github.brisarex.ads;

/**
 * Being final and having only a private constructor, the class can neither be subclassed nor
 * instantiated from outside. Every member is static, so code reads a value as R$drawable.name with
 * no object in hand.
 */
public final class R$drawable {
  /**
   * Each initializer is a constant expression, so the Java compiler copies the number straight
   * into any class that reads the field. Editing a value here changes nothing in classes already
   * compiled against it until they are rebuilt too. As a worked number, 0x7f080012 is 0x7f08 ×
   * 65536 + 0x12 = 2,131,230,738, which is how it shows in decimal output.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080012;

  /**
   * From the first constant through abc_vector_test the values rise by exactly one per line,
   * 0x7f080012 up to 0x7f080060. That is 0x4e + 1 = 79 constants with no number skipped. Inserting
   * a name inside this run without renumbering would give two names the same value.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080013;

  public static final int abc_btn_borderless_material = 0x7f080014;

  public static final int abc_btn_check_material = 0x7f080015;

  public static final int abc_btn_check_material_anim = 0x7f080016;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080017;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080018;

  public static final int abc_btn_colored_material = 0x7f080019;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001a;

  public static final int abc_btn_radio_material = 0x7f08001b;

  public static final int abc_btn_radio_material_anim = 0x7f08001c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001e;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080020;

  public static final int abc_cab_background_internal_bg = 0x7f080021;

  public static final int abc_cab_background_top_material = 0x7f080022;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080023;

  public static final int abc_control_background_material = 0x7f080024;

  public static final int abc_dialog_material_background = 0x7f080025;

  public static final int abc_edit_text_material = 0x7f080026;

  public static final int abc_ic_ab_back_material = 0x7f080027;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080028;

  public static final int abc_ic_clear_material = 0x7f080029;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_go_search_api_material = 0x7f08002b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_menu_overflow_material = 0x7f08002e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080031;

  public static final int abc_ic_search_api_material = 0x7f080032;

  public static final int abc_ic_voice_search_api_material = 0x7f080033;

  public static final int abc_item_background_holo_dark = 0x7f080034;

  public static final int abc_item_background_holo_light = 0x7f080035;

  public static final int abc_list_divider_material = 0x7f080036;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;

  public static final int abc_list_focused_holo = 0x7f080038;

  public static final int abc_list_longpressed_holo = 0x7f080039;

  public static final int abc_list_pressed_holo_dark = 0x7f08003a;

  public static final int abc_list_pressed_holo_light = 0x7f08003b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;

  public static final int abc_list_selector_holo_dark = 0x7f080040;

  public static final int abc_list_selector_holo_light = 0x7f080041;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;

  public static final int abc_popup_background_mtrl_mult = 0x7f080043;

  public static final int abc_ratingbar_indicator_material = 0x7f080044;

  public static final int abc_ratingbar_material = 0x7f080045;

  public static final int abc_ratingbar_small_material = 0x7f080046;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_seekbar_thumb_material = 0x7f08004c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;

  public static final int abc_seekbar_track_material = 0x7f08004e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_spinner_textfield_background_material = 0x7f080050;

  public static final int abc_star_black_48dp = 0x7f080051;

  public static final int abc_star_half_black_48dp = 0x7f080052;

  public static final int abc_switch_thumb_material = 0x7f080053;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;

  public static final int abc_tab_indicator_material = 0x7f080055;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;

  public static final int abc_text_cursor_material = 0x7f080057;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080058;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080059;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08005a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_material = 0x7f08005f;

  public static final int abc_vector_test = 0x7f080060;

  /**
   * The value jumps from 0x7f080060 to 0x7f080066 here, a gap of six with no constant in this
   * class. Code that walks ids by adding one would step onto numbers that no name here holds.
   */
  public static final int ads_bg = 0x7f080066;

  public static final int age = 0x7f080067;

  public static final int age_press = 0x7f080068;

  /**
   * 0x7f080069 is skipped between age_press (0x7f080068) and this constant. The pair age and
   * age_press just above are the only adjacent values in this stretch.
   */
  public static final int aifx_watermark_large = 0x7f08006a;

  /**
   * The al_exo_ block runs without a gap from 0x7f08006b to 0x7f080096. That is 0x2b + 1 = 44
   * consecutive values, one per constant, in name order.
   */
  public static final int al_exo_controls_fastforward = 0x7f08006b;

  public static final int al_exo_controls_fullscreen_enter = 0x7f08006c;

  public static final int al_exo_controls_fullscreen_exit = 0x7f08006d;

  public static final int al_exo_controls_next = 0x7f08006e;

  public static final int al_exo_controls_pause = 0x7f08006f;

  public static final int al_exo_controls_play = 0x7f080070;

  public static final int al_exo_controls_previous = 0x7f080071;

  public static final int al_exo_controls_repeat_all = 0x7f080072;

  public static final int al_exo_controls_repeat_off = 0x7f080073;

  public static final int al_exo_controls_repeat_one = 0x7f080074;

  public static final int al_exo_controls_rewind = 0x7f080075;

  public static final int al_exo_controls_shuffle_off = 0x7f080076;

  public static final int al_exo_controls_shuffle_on = 0x7f080077;

  public static final int al_exo_controls_vr = 0x7f080078;

  public static final int al_exo_notification_fastforward = 0x7f080079;

  public static final int al_exo_notification_next = 0x7f08007a;

  public static final int al_exo_notification_pause = 0x7f08007b;

  public static final int al_exo_notification_play = 0x7f08007c;

  public static final int al_exo_notification_previous = 0x7f08007d;

  public static final int al_exo_notification_rewind = 0x7f08007e;

  public static final int al_exo_notification_small_icon = 0x7f08007f;

  public static final int al_exo_notification_stop = 0x7f080080;

  public static final int al_exo_styled_controls_audiotrack = 0x7f080081;

  public static final int al_exo_styled_controls_check = 0x7f080082;

  public static final int al_exo_styled_controls_fastforward = 0x7f080083;

  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f080084;

  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f080085;

  public static final int al_exo_styled_controls_next = 0x7f080086;

  public static final int al_exo_styled_controls_overflow_hide = 0x7f080087;

  public static final int al_exo_styled_controls_overflow_show = 0x7f080088;

  public static final int al_exo_styled_controls_pause = 0x7f080089;

  public static final int al_exo_styled_controls_play = 0x7f08008a;

  public static final int al_exo_styled_controls_previous = 0x7f08008b;

  public static final int al_exo_styled_controls_repeat_all = 0x7f08008c;

  public static final int al_exo_styled_controls_repeat_off = 0x7f08008d;

  public static final int al_exo_styled_controls_repeat_one = 0x7f08008e;

  public static final int al_exo_styled_controls_rewind = 0x7f08008f;

  public static final int al_exo_styled_controls_settings = 0x7f080090;

  public static final int al_exo_styled_controls_shuffle_off = 0x7f080091;

  public static final int al_exo_styled_controls_shuffle_on = 0x7f080092;

  public static final int al_exo_styled_controls_speed = 0x7f080093;

  public static final int al_exo_styled_controls_subtitle_off = 0x7f080094;

  public static final int al_exo_styled_controls_subtitle_on = 0x7f080095;

  public static final int al_exo_styled_controls_vr = 0x7f080096;

  /**
   * The value jumps from 0x7f080096 to 0x7f08009d, skipping six numbers. The block that starts
   * here then counts up one per line to 0x7f0800f3 at its last entry.
   */
  public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 0x7f08009d;

  public static final int applovin_consent_flow_gdpr_flow_switch_track = 0x7f08009e;

  public static final int applovin_consent_flow_gdpr_positive_button_background = 0x7f08009f;

  public static final int applovin_consent_flow_gdpr_rounded_background = 0x7f0800a0;

  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800a1;

  /**
   * Within this prefix the ordering is by full name, so the _exo_ entries sort before the _ic_
   * entries. That places applovin_exo_rounded_rectangle (0x7f0800c4) just before
   * applovin_ic_baseline_add_circle_outline (0x7f0800c5).
   */
  public static final int applovin_exo_edit_mode_logo = 0x7f0800a2;

  public static final int applovin_exo_ic_audiotrack = 0x7f0800a3;

  public static final int applovin_exo_ic_check = 0x7f0800a4;

  public static final int applovin_exo_ic_chevron_left = 0x7f0800a5;

  public static final int applovin_exo_ic_chevron_right = 0x7f0800a6;

  public static final int applovin_exo_ic_default_album_image = 0x7f0800a7;

  public static final int applovin_exo_ic_forward = 0x7f0800a8;

  public static final int applovin_exo_ic_fullscreen_enter = 0x7f0800a9;

  public static final int applovin_exo_ic_fullscreen_exit = 0x7f0800aa;

  public static final int applovin_exo_ic_pause_circle_filled = 0x7f0800ab;

  public static final int applovin_exo_ic_play_circle_filled = 0x7f0800ac;

  public static final int applovin_exo_ic_rewind = 0x7f0800ad;

  public static final int applovin_exo_ic_settings = 0x7f0800ae;

  public static final int applovin_exo_ic_skip_next = 0x7f0800af;

  public static final int applovin_exo_ic_skip_previous = 0x7f0800b0;

  public static final int applovin_exo_ic_speed = 0x7f0800b1;

  public static final int applovin_exo_ic_subtitle_off = 0x7f0800b2;

  public static final int applovin_exo_ic_subtitle_on = 0x7f0800b3;

  public static final int applovin_exo_icon_circular_play = 0x7f0800b4;

  public static final int applovin_exo_icon_fastforward = 0x7f0800b5;

  public static final int applovin_exo_icon_fullscreen_enter = 0x7f0800b6;

  public static final int applovin_exo_icon_fullscreen_exit = 0x7f0800b7;

  public static final int applovin_exo_icon_next = 0x7f0800b8;

  public static final int applovin_exo_icon_pause = 0x7f0800b9;

  public static final int applovin_exo_icon_play = 0x7f0800ba;

  public static final int applovin_exo_icon_previous = 0x7f0800bb;

  public static final int applovin_exo_icon_repeat_all = 0x7f0800bc;

  public static final int applovin_exo_icon_repeat_off = 0x7f0800bd;

  public static final int applovin_exo_icon_repeat_one = 0x7f0800be;

  public static final int applovin_exo_icon_rewind = 0x7f0800bf;

  public static final int applovin_exo_icon_shuffle_off = 0x7f0800c0;

  public static final int applovin_exo_icon_shuffle_on = 0x7f0800c1;

  public static final int applovin_exo_icon_stop = 0x7f0800c2;

  public static final int applovin_exo_icon_vr = 0x7f0800c3;

  public static final int applovin_exo_rounded_rectangle = 0x7f0800c4;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f0800c5;

  public static final int applovin_ic_check_mark_bordered = 0x7f0800c6;

  public static final int applovin_ic_check_mark_borderless = 0x7f0800c7;

  public static final int applovin_ic_disclosure_arrow = 0x7f0800c8;

  public static final int applovin_ic_mediation_adcolony = 0x7f0800c9;

  public static final int applovin_ic_mediation_admob = 0x7f0800ca;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f0800cb;

  public static final int applovin_ic_mediation_applovin = 0x7f0800cc;

  public static final int applovin_ic_mediation_bidmachine = 0x7f0800cd;

  public static final int applovin_ic_mediation_chartboost = 0x7f0800ce;

  public static final int applovin_ic_mediation_criteo = 0x7f0800cf;

  public static final int applovin_ic_mediation_facebook = 0x7f0800d0;

  public static final int applovin_ic_mediation_fyber = 0x7f0800d1;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f0800d2;

  public static final int applovin_ic_mediation_hyprmx = 0x7f0800d3;

  public static final int applovin_ic_mediation_inmobi = 0x7f0800d4;

  public static final int applovin_ic_mediation_ironsource = 0x7f0800d5;

  public static final int applovin_ic_mediation_line = 0x7f0800d6;

  public static final int applovin_ic_mediation_maio = 0x7f0800d7;

  public static final int applovin_ic_mediation_mintegral = 0x7f0800d8;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f0800d9;

  public static final int applovin_ic_mediation_mytarget = 0x7f0800da;

  public static final int applovin_ic_mediation_nend = 0x7f0800db;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f0800dc;

  public static final int applovin_ic_mediation_pangle = 0x7f0800dd;

  public static final int applovin_ic_mediation_placeholder = 0x7f0800de;

  public static final int applovin_ic_mediation_smaato = 0x7f0800df;

  public static final int applovin_ic_mediation_tapjoy = 0x7f0800e0;

  public static final int applovin_ic_mediation_tiktok = 0x7f0800e1;

  public static final int applovin_ic_mediation_unity = 0x7f0800e2;

  public static final int applovin_ic_mediation_verve = 0x7f0800e3;

  public static final int applovin_ic_mediation_vungle = 0x7f0800e4;

  public static final int applovin_ic_mediation_yandex = 0x7f0800e5;

  public static final int applovin_ic_mute_to_unmute = 0x7f0800e6;

  public static final int applovin_ic_pause_icon = 0x7f0800e7;

  public static final int applovin_ic_play_icon = 0x7f0800e8;

  public static final int applovin_ic_privacy_icon = 0x7f0800e9;

  public static final int applovin_ic_privacy_icon_layered_list = 0x7f0800ea;

  public static final int applovin_ic_replay_icon = 0x7f0800eb;

  public static final int applovin_ic_unmute_to_mute = 0x7f0800ec;

  public static final int applovin_ic_warning = 0x7f0800ed;

  public static final int applovin_ic_warning_outline = 0x7f0800ee;

  public static final int applovin_ic_white_small = 0x7f0800ef;

  public static final int applovin_ic_x_mark = 0x7f0800f0;

  public static final int applovin_rounded_black_background = 0x7f0800f1;

  public static final int applovin_rounded_button = 0x7f0800f2;

  public static final int applovin_rounded_text_view_border = 0x7f0800f3;

  /**
   * Another gap opens here: 0x7f0800f3 is followed by 0x7f0800fa, six numbers with no constant.
   */
  public static final int avd_hide_password = 0x7f0800fa;

  public static final int avd_show_password = 0x7f0800fb;

  public static final int back = 0x7f0800fc;

  /**
   * From back (0x7f0800fc) the next value is 0x7f08010b, fifteen numbers later. The bg_ and btn_
   * constants that follow are also not consecutive; for example, bg_later is 0x7f080116 and
   * bg_seek_bar_thumb2 is 0x7f080121.
   */
  public static final int bg_adjust_seek_bar = 0x7f08010b;

  public static final int bg_edittext_for_select_text_color = 0x7f080111;

  public static final int bg_heart = 0x7f080113;

  public static final int bg_later = 0x7f080116;

  public static final int bg_seek_bar_thumb2 = 0x7f080121;

  public static final int bg_submit = 0x7f080122;

  public static final int bg_trans = 0x7f080126;

  public static final int btn_checkbox_checked_mtrl = 0x7f080132;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080133;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080134;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080135;

  public static final int btn_radio_off_mtrl = 0x7f08013a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08013b;

  public static final int btn_radio_on_mtrl = 0x7f08013c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08013d;

  public static final int btn_select_text_color_background = 0x7f08013e;

  public static final int close_edit = 0x7f080153;

  public static final int close_intro = 0x7f080154;

  /**
   * This is one of the largest gaps in the table. close_intro is 0x7f080154 and color_palette is
   * 0x7f0801eb, a difference of 0x97 = 151.
   */
  public static final int color_palette = 0x7f0801eb;

  /**
   * The common_ block is contiguous from 0x7f0801ee to 0x7f080200, nineteen values. The block
   * holds nine _icon_ names and ten _text_ names, with _icon_ sorting first.
   */
  public static final int common_full_open_on_phone = 0x7f0801ee;

  public static final int common_google_signin_btn_icon_dark = 0x7f0801ef;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801f0;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801f1;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801f2;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801f3;

  public static final int common_google_signin_btn_icon_light = 0x7f0801f4;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801f5;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801f6;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801f7;

  public static final int common_google_signin_btn_text_dark = 0x7f0801f8;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801f9;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801fa;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801fb;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801fc;

  public static final int common_google_signin_btn_text_light = 0x7f0801fd;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801fe;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801ff;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080200;

  public static final int corners_black_solid_bg = 0x7f080205;

  public static final int corners_gray_solid_bg = 0x7f080208;

  public static final int cutout_save_bg = 0x7f080218;

  public static final int cutout_sb_bg = 0x7f080219;

  public static final int delete_background = 0x7f08021d;

  public static final int design_bottom_navigation_item_background = 0x7f08021e;

  public static final int design_fab_background = 0x7f08021f;

  public static final int design_ic_visibility = 0x7f080220;

  public static final int design_ic_visibility_off = 0x7f080221;

  public static final int design_password_eye = 0x7f080222;

  public static final int design_snackbar_background = 0x7f080223;

  public static final int dialog_share_bg = 0x7f080225;

  public static final int dialog_share_cancel_bg = 0x7f080226;

  public static final int download_scaled = 0x7f08022b;

  public static final int edit_black_solid_bg = 0x7f080231;

  public static final int edit_cursor_color = 0x7f080232;

  public static final int face_selector = 0x7f080238;

  public static final int gnt_edit_dialog_button = 0x7f08026a;

  public static final int gnt_main_button = 0x7f08026b;

  public static final int gnt_outline_shape = 0x7f08026c;

  public static final int gnt_rounded_corners_shape = 0x7f08026d;

  public static final int googleg_disabled_color_18 = 0x7f08026f;

  public static final int googleg_standard_color_18 = 0x7f080270;

  /**
   * The heart entries sit at 0x7f080272 to 0x7f080276, then skip 0x7f080277 before
   * heart_select_box at 0x7f080278. The gap shows that the prefix shared by consecutive names says
   * nothing about whether their values are consecutive.
   */
  public static final int heart = 0x7f080272;

  public static final int heart_corners_blue_solid_bg = 0x7f080273;

  public static final int heart_exchange = 0x7f080274;

  public static final int heart_exchange_like = 0x7f080275;

  public static final int heart_not_enough = 0x7f080276;

  public static final int heart_select_box = 0x7f080278;

  public static final int ic_clock_black_24dp = 0x7f080298;

  public static final int ic_keyboard_black_24dp = 0x7f0802af;

  public static final int ic_mtrl_checked_circle = 0x7f0802c7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802c8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802c9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802ca;

  public static final int ic_search = 0x7f0802d8;

  public static final int ic_star = 0x7f0802de;

  public static final int ic_star_blur = 0x7f0802df;

  public static final int im_select = 0x7f0802fb;

  /**
   * intro_1 through intro_select_bg occupy 0x7f08030d to 0x7f080313 with no gap. The digit
   * suffixes sort as text, so intro_2_3 (0x7f080310) comes before intro_3 (0x7f080311).
   */
  public static final int intro_1 = 0x7f08030d;

  public static final int intro_2_1 = 0x7f08030e;

  public static final int intro_2_2 = 0x7f08030f;

  public static final int intro_2_3 = 0x7f080310;

  public static final int intro_3 = 0x7f080311;

  public static final int intro_normal_bg = 0x7f080312;

  public static final int intro_select_bg = 0x7f080313;

  public static final int line_shadow = 0x7f080324;

  public static final int line_shadow_1 = 0x7f080325;

  public static final int material_cursor_drawable = 0x7f08034f;

  public static final int material_ic_calendar_black_24dp = 0x7f080350;

  public static final int material_ic_clear_black_24dp = 0x7f080351;

  public static final int material_ic_edit_black_24dp = 0x7f080352;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080353;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080354;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080355;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080356;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080357;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080358;

  public static final int mtrl_dialog_background = 0x7f08035d;

  public static final int mtrl_dropdown_arrow = 0x7f08035e;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08035f;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080360;

  public static final int mtrl_ic_cancel = 0x7f080361;

  public static final int mtrl_ic_error = 0x7f080362;

  public static final int mtrl_popupmenu_background = 0x7f080363;

  public static final int mtrl_popupmenu_background_dark = 0x7f080364;

  public static final int mtrl_tabs_default_indicator = 0x7f080365;

  public static final int native_ad_bg = 0x7f080370;

  public static final int navigation_empty_icon = 0x7f080371;

  public static final int no_link_like = 0x7f080373;

  public static final int no_link_verfied = 0x7f080374;

  public static final int notification_action_background = 0x7f080377;

  public static final int notification_bg = 0x7f080378;

  public static final int notification_bg_low = 0x7f080379;

  public static final int notification_bg_low_normal = 0x7f08037a;

  public static final int notification_bg_low_pressed = 0x7f08037b;

  public static final int notification_bg_normal = 0x7f08037c;

  public static final int notification_bg_normal_pressed = 0x7f08037d;

  public static final int notification_icon_background = 0x7f08037e;

  public static final int notification_template_icon_bg = 0x7f08037f;

  public static final int notification_template_icon_low_bg = 0x7f080380;

  public static final int notification_tile_bg = 0x7f080381;

  public static final int notify_panel_notification_icon_bg = 0x7f080382;

  /**
   * The largest jump in the table is here. notify_panel_notification_icon_bg is 0x7f080382 and pip
   * is 0x7f080437, a difference of 0xb5 = 181.
   */
  public static final int pip = 0x7f080437;

  public static final int pip_press = 0x7f080438;

  public static final int pip_selector = 0x7f080439;

  /**
   * The ps_ block is contiguous from 0x7f08043f to 0x7f08047c, which is 0x3d + 1 = 62 constants.
   * An added or removed ps_ name inside it shifts which number each later name must hold.
   */
  public static final int ps_album_bg = 0x7f08043f;

  public static final int ps_anim_progress = 0x7f080440;

  public static final int ps_audio_placeholder = 0x7f080441;

  public static final int ps_btn_left_bottom_selector = 0x7f080442;

  public static final int ps_btn_left_normal = 0x7f080443;

  public static final int ps_btn_left_select = 0x7f080444;

  public static final int ps_btn_right_bottom_selector = 0x7f080445;

  public static final int ps_btn_right_normal = 0x7f080446;

  public static final int ps_btn_right_select = 0x7f080447;

  public static final int ps_btn_selector = 0x7f080448;

  public static final int ps_cancel_default_bg = 0x7f080449;

  public static final int ps_checkbox_selector = 0x7f08044a;

  public static final int ps_default_num_oval_normal = 0x7f08044b;

  public static final int ps_default_num_oval_selected = 0x7f08044c;

  public static final int ps_default_num_selector = 0x7f08044d;

  public static final int ps_dialog_loading_bg = 0x7f08044e;

  public static final int ps_dialog_shadow = 0x7f08044f;

  public static final int ps_gif_tag = 0x7f080450;

  public static final int ps_ic_audio = 0x7f080451;

  public static final int ps_ic_audio_placeholder = 0x7f080452;

  public static final int ps_ic_audio_play = 0x7f080453;

  public static final int ps_ic_audio_play_cover = 0x7f080454;

  public static final int ps_ic_audio_stop = 0x7f080455;

  public static final int ps_ic_back = 0x7f080456;

  public static final int ps_ic_black_back = 0x7f080457;

  public static final int ps_ic_camera = 0x7f080458;

  public static final int ps_ic_default_arrow = 0x7f080459;

  public static final int ps_ic_delete = 0x7f08045a;

  public static final int ps_ic_editor = 0x7f08045b;

  public static final int ps_ic_fast_play = 0x7f08045c;

  public static final int ps_ic_grey_arrow = 0x7f08045d;

  public static final int ps_ic_no_data = 0x7f08045e;

  public static final int ps_ic_normal = 0x7f08045f;

  public static final int ps_ic_normal_back = 0x7f080460;

  public static final int ps_ic_placeholder = 0x7f080461;

  public static final int ps_ic_preview_selected = 0x7f080462;

  public static final int ps_ic_progress = 0x7f080463;

  public static final int ps_ic_seek_bar_thumb = 0x7f080464;

  public static final int ps_ic_selected = 0x7f080465;

  public static final int ps_ic_shadow_bg = 0x7f080466;

  public static final int ps_ic_slow_audio = 0x7f080467;

  public static final int ps_ic_trans_1px = 0x7f080468;

  public static final int ps_ic_video = 0x7f080469;

  public static final int ps_ic_video_play = 0x7f08046a;

  public static final int ps_image_placeholder = 0x7f08046b;

  public static final int ps_item_select_bg = 0x7f08046c;

  public static final int ps_layer_progress = 0x7f08046d;

  public static final int ps_num_oval = 0x7f08046e;

  public static final int ps_orange_oval = 0x7f08046f;

  public static final int ps_original_checkbox = 0x7f080470;

  public static final int ps_original_wechat_normal = 0x7f080471;

  public static final int ps_original_wechat_selected = 0x7f080472;

  public static final int ps_preview_checkbox_selector = 0x7f080473;

  public static final int ps_preview_gallery_bg = 0x7f080474;

  public static final int ps_preview_gallery_frame = 0x7f080475;

  public static final int ps_seek_bar_thumb_normal = 0x7f080476;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080477;

  public static final int ps_select_complete_bg = 0x7f080478;

  public static final int ps_select_complete_normal_bg = 0x7f080479;

  public static final int ps_transparent_space = 0x7f08047a;

  public static final int ps_view_normal = 0x7f08047b;

  public static final int ps_view_press = 0x7f08047c;

  /**
   * After ps_view_press (0x7f08047c) one number is skipped, so rate_off is 0x7f08047e. rate_off,
   * rate_on and rate_stars then run consecutively.
   */
  public static final int rate_off = 0x7f08047e;

  public static final int rate_on = 0x7f08047f;

  public static final int rate_stars = 0x7f080480;

  public static final int save_scaled = 0x7f08048c;

  public static final int save_text_btn = 0x7f08048e;

  public static final int share_fb = 0x7f0804a3;

  public static final int share_img_bg = 0x7f0804a5;

  public static final int share_ins = 0x7f0804a6;

  public static final int share_more = 0x7f0804a7;

  public static final int share_save = 0x7f0804aa;

  public static final int share_whatsapp = 0x7f0804ab;

  public static final int splash_logo = 0x7f0804ad;

  public static final int sticker = 0x7f0804af;

  public static final int sticker_press = 0x7f0804b0;

  public static final int sticker_selector = 0x7f0804b1;

  public static final int test_custom_background = 0x7f0804d3;

  /**
   * text is 0x7f0804d4 but text_press is 0x7f0804eb, twenty-three numbers later, even though no
   * name in this class sorts between them.
   */
  public static final int text = 0x7f0804d4;

  public static final int text_press = 0x7f0804eb;

  public static final int text_selector = 0x7f0804ee;

  public static final int tooltip_frame_dark = 0x7f0804f5;

  public static final int tooltip_frame_light = 0x7f0804f6;

  /**
   * The ucrop_ block runs without a gap from 0x7f080500 to 0x7f080512. That is 0x12 + 1 = 19
   * consecutive values, matching its nineteen names.
   */
  public static final int ucrop_crop = 0x7f080500;

  public static final int ucrop_ic_angle = 0x7f080501;

  public static final int ucrop_ic_crop = 0x7f080502;

  public static final int ucrop_ic_crop_unselected = 0x7f080503;

  public static final int ucrop_ic_cross = 0x7f080504;

  public static final int ucrop_ic_done = 0x7f080505;

  public static final int ucrop_ic_next = 0x7f080506;

  public static final int ucrop_ic_reset = 0x7f080507;

  public static final int ucrop_ic_rotate = 0x7f080508;

  public static final int ucrop_ic_rotate_unselected = 0x7f080509;

  public static final int ucrop_ic_scale = 0x7f08050a;

  public static final int ucrop_ic_scale_unselected = 0x7f08050b;

  public static final int ucrop_rotate = 0x7f08050c;

  public static final int ucrop_scale = 0x7f08050d;

  public static final int ucrop_shadow_upside = 0x7f08050e;

  public static final int ucrop_vector_ic_crop = 0x7f08050f;

  public static final int ucrop_vector_loader = 0x7f080510;

  public static final int ucrop_vector_loader_animated = 0x7f080511;

  public static final int ucrop_wrapper_controls_shape = 0x7f080512;

  /**
   * This is the last and largest value, 0x7f080515. Every value here begins with 0x7f, so each is
   * below 0x80000000 and stays positive as a signed int. Signed comparison therefore keeps the
   * same order as the listing.
   */
  public static final int video_play = 0x7f080515;

  /**
   * The empty private constructor can only be called from inside this class, and nothing here
   * calls it. No instance is ever created through normal code, which matches the all-static
   * members.
   */
  private R$drawable() {
  }
}
