/*
 * Maps drawable names to fixed int ids that other code passes wherever an Android drawable
 * resource id is expected, such as to a view or to Resources. The class holds nothing but public
 * static final int fields and a private constructor, so it has no shared state and needs no order
 * of calls: code reads a field by name and gets a constant. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it. A changed value therefore reaches only
 * the callers that are recompiled, and reading a field never loads or initialises this class at
 * run time.
 */
package com.example.cutout;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside. It serves purely as a namespace that groups the constants below under one name.
 */
public final class R$drawable {

    /**
     * Each value has to equal the id that the packaged resource table gives the same name. If a
     * number is edited by hand, the field points at whatever drawable owns the new value, or at
     * nothing. The compiler cannot see the mismatch. It shows at run time as a wrong image or as
     * the Resources.NotFoundException that a lookup of an unknown id throws.
     */
    public static final int aifx_watermark_large = 2131230826;

    /**
     * Neighbouring fields often differ by exactly one, as here with 2131231020 and 2131231021 on
     * the next field. Code should still never compute one id by adding an offset to another.
     * crop_buttons1 at 2131231248 is followed by cutout_btn_bg at 2131231251, so neighbours in the
     * file need not be neighbours in value.
     */
    public static final int bottom_tab_back_selected = 2131231020;

    public static final int bottom_tab_back_unselected = 2131231021;



    /**
     * Declaration order does not follow value order. crop_buttons, declared much further down,
     * holds 2131231247, one below this field's 2131231248. Finding a field from a number therefore
     * means searching the whole class, not stepping through it in order.
     */
    public static final int crop_buttons1 = 2131231248;

    public static final int cutout_btn_bg = 2131231251;

    /**
     * The plain and _press names are two separate constants, here 2131231254 and 2131231255.
     * Nothing in this class links them. Code that switches between the two images has to name both
     * fields; it cannot derive one from the other.
     */
    public static final int cutout_redo = 2131231254;

    public static final int cutout_redo_press = 2131231255;

    public static final int cutout_undo = 2131231258;

    public static final int cutout_undo_press = 2131231259;



    public static final int ic_auto = 2131231378;



    public static final int ic_erase = 2131231397;

    public static final int ic_erase_press = 2131231398;

    public static final int ic_lasso = 2131231408;

    public static final int ic_lasso_press = 2131231409;

    public static final int ic_restore = 2131231446;

    public static final int ic_restore_press = 2131231447;

    public static final int ic_smooth = 2131231451;

    public static final int ic_smooth_press = 2131231452;

    /**
     * Several sticker fields have near-identical names with distinct values. This one is
     * 2131231457, ic_sticker_close further down is 2131231456, and ic_sticker_close_white_18 is
     * 2131231458. Swapping them still compiles, because all are plain ints, but a different
     * drawable is then shown.
     */
    public static final int ic_sticker_close_btn = 2131231457;



    public static final int ic_sticker_scale_btn = 2131231460;



    public static final int img_color_plate = 2131231485;



    public static final int img_color_plate_press = 2131231486;



    public static final int img_effect = 2131231488;

    public static final int img_effect_press = 2131231489;


    public static final int img_photo_press = 2131231492;


    public static final int img_search = 2131231494;

    public static final int img_search_press = 2131231495;


    public static final int img_transparent = 2131231497;

    public static final int img_transparent_press = 2131231498;


    public static final int pip_press = 2131231800;

    public static final int sticker_press = 2131231920;

    /**
     * The tbg series runs without gaps from tbg at 2131231948 through tbg5 at 2131231953, but its
     * fields are scattered across the class. The class offers no array or index lookup, so any
     * code that cycles through the series must name each field itself.
     */
    public static final int tbg1 = 2131231949;

    public static final int tbg3 = 2131231951;

    public static final int tbg4 = 2131231952;

    public static final int tbg5 = 2131231953;

    public static final int text_press = 2131231979;

    /**
     * The first field of this block, 2131230738, is the lowest value in the class, well below the
     * 2131230826 of the first field declared. Grouping in the file therefore says nothing about
     * numeric order. A block beginning further down can start below everything declared above it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;

    public static final int abc_action_bar_item_background_material = 2131230739;

    public static final int abc_btn_borderless_material = 2131230740;

    public static final int abc_btn_check_material = 2131230741;

    public static final int abc_btn_check_material_anim = 2131230742;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;

    public static final int abc_btn_colored_material = 2131230745;

    public static final int abc_btn_default_mtrl_shape = 2131230746;

    public static final int abc_btn_radio_material = 2131230747;

    public static final int abc_btn_radio_material_anim = 2131230748;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;

    public static final int abc_cab_background_internal_bg = 2131230753;

    public static final int abc_cab_background_top_material = 2131230754;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230755;

    public static final int abc_control_background_material = 2131230756;

    public static final int abc_dialog_material_background = 2131230757;

    public static final int abc_edit_text_material = 2131230758;

    public static final int abc_ic_ab_back_material = 2131230759;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;

    public static final int abc_ic_clear_material = 2131230761;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;

    public static final int abc_ic_go_search_api_material = 2131230763;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;

    public static final int abc_ic_menu_overflow_material = 2131230766;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;

    public static final int abc_ic_search_api_material = 2131230770;

    public static final int abc_ic_voice_search_api_material = 2131230771;

    public static final int abc_item_background_holo_dark = 2131230772;

    public static final int abc_item_background_holo_light = 2131230773;

    public static final int abc_list_divider_material = 2131230774;

    public static final int abc_list_divider_mtrl_alpha = 2131230775;

    public static final int abc_list_focused_holo = 2131230776;

    public static final int abc_list_longpressed_holo = 2131230777;

    public static final int abc_list_pressed_holo_dark = 2131230778;

    public static final int abc_list_pressed_holo_light = 2131230779;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230780;

    public static final int abc_list_selector_background_transition_holo_light = 2131230781;

    public static final int abc_list_selector_disabled_holo_dark = 2131230782;

    public static final int abc_list_selector_disabled_holo_light = 2131230783;

    public static final int abc_list_selector_holo_dark = 2131230784;

    public static final int abc_list_selector_holo_light = 2131230785;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;

    public static final int abc_popup_background_mtrl_mult = 2131230787;

    public static final int abc_ratingbar_indicator_material = 2131230788;

    public static final int abc_ratingbar_material = 2131230789;

    public static final int abc_ratingbar_small_material = 2131230790;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230795;

    public static final int abc_seekbar_thumb_material = 2131230796;

    public static final int abc_seekbar_tick_mark_material = 2131230797;

    public static final int abc_seekbar_track_material = 2131230798;

    public static final int abc_spinner_mtrl_am_alpha = 2131230799;

    public static final int abc_spinner_textfield_background_material = 2131230800;

    public static final int abc_star_black_48dp = 2131230801;

    public static final int abc_star_half_black_48dp = 2131230802;

    public static final int abc_switch_thumb_material = 2131230803;

    public static final int abc_switch_track_mtrl_alpha = 2131230804;

    public static final int abc_tab_indicator_material = 2131230805;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230806;

    public static final int abc_text_cursor_material = 2131230807;

    public static final int abc_text_select_handle_left_mtrl = 2131230808;

    public static final int abc_text_select_handle_middle_mtrl = 2131230809;

    public static final int abc_text_select_handle_right_mtrl = 2131230810;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230811;

    public static final int abc_textfield_default_mtrl_alpha = 2131230812;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;

    public static final int abc_textfield_search_material = 2131230815;

    public static final int abc_vector_test = 2131230816;

    public static final int ads_bg = 2131230822;

    public static final int age = 2131230823;

    public static final int age_press = 2131230824;

    /**
     * The forty-four fields from here through al_exo_styled_controls_vr take every value from
     * 2131230827 to 2131230870. The next field, app_filter_blue_border, jumps to 2131230876, so
     * contiguity holds only for this stretch and is not a property code may rely on elsewhere.
     */
    public static final int al_exo_controls_fastforward = 2131230827;

    public static final int al_exo_controls_fullscreen_enter = 2131230828;

    public static final int al_exo_controls_fullscreen_exit = 2131230829;

    public static final int al_exo_controls_next = 2131230830;

    public static final int al_exo_controls_pause = 2131230831;

    public static final int al_exo_controls_play = 2131230832;

    public static final int al_exo_controls_previous = 2131230833;

    public static final int al_exo_controls_repeat_all = 2131230834;

    public static final int al_exo_controls_repeat_off = 2131230835;

    public static final int al_exo_controls_repeat_one = 2131230836;

    public static final int al_exo_controls_rewind = 2131230837;

    public static final int al_exo_controls_shuffle_off = 2131230838;

    public static final int al_exo_controls_shuffle_on = 2131230839;

    public static final int al_exo_controls_vr = 2131230840;

    public static final int al_exo_notification_fastforward = 2131230841;

    public static final int al_exo_notification_next = 2131230842;

    public static final int al_exo_notification_pause = 2131230843;

    public static final int al_exo_notification_play = 2131230844;

    public static final int al_exo_notification_previous = 2131230845;

    public static final int al_exo_notification_rewind = 2131230846;

    public static final int al_exo_notification_small_icon = 2131230847;

    public static final int al_exo_notification_stop = 2131230848;

    public static final int al_exo_styled_controls_audiotrack = 2131230849;

    public static final int al_exo_styled_controls_check = 2131230850;

    public static final int al_exo_styled_controls_fastforward = 2131230851;

    public static final int al_exo_styled_controls_fullscreen_enter = 2131230852;

    public static final int al_exo_styled_controls_fullscreen_exit = 2131230853;

    public static final int al_exo_styled_controls_next = 2131230854;

    public static final int al_exo_styled_controls_overflow_hide = 2131230855;

    public static final int al_exo_styled_controls_overflow_show = 2131230856;

    public static final int al_exo_styled_controls_pause = 2131230857;

    public static final int al_exo_styled_controls_play = 2131230858;

    public static final int al_exo_styled_controls_previous = 2131230859;

    public static final int al_exo_styled_controls_repeat_all = 2131230860;

    public static final int al_exo_styled_controls_repeat_off = 2131230861;

    public static final int al_exo_styled_controls_repeat_one = 2131230862;

    public static final int al_exo_styled_controls_rewind = 2131230863;

    public static final int al_exo_styled_controls_settings = 2131230864;

    public static final int al_exo_styled_controls_shuffle_off = 2131230865;

    public static final int al_exo_styled_controls_shuffle_on = 2131230866;

    public static final int al_exo_styled_controls_speed = 2131230867;

    public static final int al_exo_styled_controls_subtitle_off = 2131230868;

    public static final int al_exo_styled_controls_subtitle_on = 2131230869;

    public static final int al_exo_styled_controls_vr = 2131230870;

    public static final int app_filter_blue_border = 2131230876;

    public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 2131230877;

    public static final int applovin_consent_flow_gdpr_flow_switch_track = 2131230878;

    public static final int applovin_consent_flow_gdpr_positive_button_background = 2131230879;

    public static final int applovin_consent_flow_gdpr_rounded_background = 2131230880;

    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230881;

    public static final int applovin_exo_edit_mode_logo = 2131230882;

    public static final int applovin_exo_ic_audiotrack = 2131230883;

    public static final int applovin_exo_ic_check = 2131230884;

    public static final int applovin_exo_ic_chevron_left = 2131230885;

    public static final int applovin_exo_ic_chevron_right = 2131230886;

    public static final int applovin_exo_ic_default_album_image = 2131230887;

    public static final int applovin_exo_ic_forward = 2131230888;

    public static final int applovin_exo_ic_fullscreen_enter = 2131230889;

    public static final int applovin_exo_ic_fullscreen_exit = 2131230890;

    public static final int applovin_exo_ic_pause_circle_filled = 2131230891;

    public static final int applovin_exo_ic_play_circle_filled = 2131230892;

    public static final int applovin_exo_ic_rewind = 2131230893;

    public static final int applovin_exo_ic_settings = 2131230894;

    public static final int applovin_exo_ic_skip_next = 2131230895;

    public static final int applovin_exo_ic_skip_previous = 2131230896;

    public static final int applovin_exo_ic_speed = 2131230897;

    public static final int applovin_exo_ic_subtitle_off = 2131230898;

    public static final int applovin_exo_ic_subtitle_on = 2131230899;

    public static final int applovin_exo_icon_circular_play = 2131230900;

    public static final int applovin_exo_icon_fastforward = 2131230901;

    public static final int applovin_exo_icon_fullscreen_enter = 2131230902;

    public static final int applovin_exo_icon_fullscreen_exit = 2131230903;

    public static final int applovin_exo_icon_next = 2131230904;

    public static final int applovin_exo_icon_pause = 2131230905;

    public static final int applovin_exo_icon_play = 2131230906;

    public static final int applovin_exo_icon_previous = 2131230907;

    public static final int applovin_exo_icon_repeat_all = 2131230908;

    public static final int applovin_exo_icon_repeat_off = 2131230909;

    public static final int applovin_exo_icon_repeat_one = 2131230910;

    public static final int applovin_exo_icon_rewind = 2131230911;

    public static final int applovin_exo_icon_shuffle_off = 2131230912;

    public static final int applovin_exo_icon_shuffle_on = 2131230913;

    public static final int applovin_exo_icon_stop = 2131230914;

    public static final int applovin_exo_icon_vr = 2131230915;

    public static final int applovin_exo_rounded_rectangle = 2131230916;

    public static final int applovin_ic_baseline_add_circle_outline = 2131230917;

    public static final int applovin_ic_check_mark_bordered = 2131230918;

    public static final int applovin_ic_check_mark_borderless = 2131230919;

    public static final int applovin_ic_disclosure_arrow = 2131230920;

    public static final int applovin_ic_mediation_adcolony = 2131230921;

    public static final int applovin_ic_mediation_admob = 2131230922;

    public static final int applovin_ic_mediation_amazon_marketplace = 2131230923;

    public static final int applovin_ic_mediation_applovin = 2131230924;

    public static final int applovin_ic_mediation_bidmachine = 2131230925;

    public static final int applovin_ic_mediation_chartboost = 2131230926;

    public static final int applovin_ic_mediation_criteo = 2131230927;

    public static final int applovin_ic_mediation_facebook = 2131230928;

    public static final int applovin_ic_mediation_fyber = 2131230929;

    public static final int applovin_ic_mediation_google_ad_manager = 2131230930;

    public static final int applovin_ic_mediation_hyprmx = 2131230931;

    public static final int applovin_ic_mediation_inmobi = 2131230932;

    public static final int applovin_ic_mediation_ironsource = 2131230933;

    public static final int applovin_ic_mediation_line = 2131230934;

    public static final int applovin_ic_mediation_maio = 2131230935;

    public static final int applovin_ic_mediation_mintegral = 2131230936;

    public static final int applovin_ic_mediation_mobilefuse = 2131230937;

    public static final int applovin_ic_mediation_mytarget = 2131230938;

    public static final int applovin_ic_mediation_nend = 2131230939;

    public static final int applovin_ic_mediation_ogury_presage = 2131230940;

    public static final int applovin_ic_mediation_pangle = 2131230941;

    public static final int applovin_ic_mediation_placeholder = 2131230942;

    public static final int applovin_ic_mediation_smaato = 2131230943;

    public static final int applovin_ic_mediation_tapjoy = 2131230944;

    public static final int applovin_ic_mediation_tiktok = 2131230945;

    public static final int applovin_ic_mediation_unity = 2131230946;

    public static final int applovin_ic_mediation_verve = 2131230947;

    public static final int applovin_ic_mediation_vungle = 2131230948;

    public static final int applovin_ic_mediation_yandex = 2131230949;

    public static final int applovin_ic_mute_to_unmute = 2131230950;

    public static final int applovin_ic_pause_icon = 2131230951;

    public static final int applovin_ic_play_icon = 2131230952;

    public static final int applovin_ic_privacy_icon = 2131230953;

    public static final int applovin_ic_privacy_icon_layered_list = 2131230954;

    public static final int applovin_ic_replay_icon = 2131230955;

    public static final int applovin_ic_unmute_to_mute = 2131230956;

    public static final int applovin_ic_warning = 2131230957;

    public static final int applovin_ic_warning_outline = 2131230958;

    public static final int applovin_ic_white_small = 2131230959;

    public static final int applovin_ic_x_mark = 2131230960;

    public static final int applovin_rounded_black_background = 2131230961;

    public static final int applovin_rounded_button = 2131230962;

    public static final int applovin_rounded_text_view_border = 2131230963;

    public static final int avd_hide_password = 2131230970;

    public static final int avd_show_password = 2131230971;

    /**
     * Short general names such as back, heart, pip, sticker and text are ordinary fields like the
     * rest. Each maps to exactly one int, here 2131230972. Renaming one breaks every caller at
     * compile time, which is how such a change is caught.
     */
    public static final int back = 2131230972;

    public static final int bg_adjust_seek_bar = 2131230987;

    public static final int bg_btn_leave_cutout_discard = 2131230988;

    public static final int bg_btn_leave_cutout_keep = 2131230989;

    public static final int bg_edittext_for_select_text_color = 2131230993;

    public static final int bg_empty_photo = 2131230994;

    public static final int bg_heart = 2131230995;

    public static final int bg_later = 2131230998;

    public static final int bg_seek_bar_thumb2 = 2131231009;

    public static final int bg_submit = 2131231010;

    public static final int bg_trans = 2131231014;

    public static final int btn_checkbox_checked_mtrl = 2131231026;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231027;

    public static final int btn_checkbox_unchecked_mtrl = 2131231028;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231029;

    public static final int btn_radio_off_mtrl = 2131231034;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231035;

    public static final int btn_radio_on_mtrl = 2131231036;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231037;

    public static final int btn_select_text_color_background = 2131231038;

    public static final int close_edit = 2131231059;

    public static final int close_intro = 2131231060;

    public static final int color_cursor = 2131231208;

    public static final int color_palette = 2131231211;

    public static final int common_full_open_on_phone = 2131231214;

    public static final int common_google_signin_btn_icon_dark = 2131231215;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231216;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231217;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231218;

    public static final int common_google_signin_btn_icon_disabled = 2131231219;

    public static final int common_google_signin_btn_icon_light = 2131231220;

    public static final int common_google_signin_btn_icon_light_focused = 2131231221;

    public static final int common_google_signin_btn_icon_light_normal = 2131231222;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231223;

    public static final int common_google_signin_btn_text_dark = 2131231224;

    public static final int common_google_signin_btn_text_dark_focused = 2131231225;

    public static final int common_google_signin_btn_text_dark_normal = 2131231226;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231227;

    public static final int common_google_signin_btn_text_disabled = 2131231228;

    public static final int common_google_signin_btn_text_light = 2131231229;

    public static final int common_google_signin_btn_text_light_focused = 2131231230;

    public static final int common_google_signin_btn_text_light_normal = 2131231231;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231232;

    public static final int corners_black_solid_bg = 2131231237;

    public static final int corners_gray_solid_bg = 2131231240;

    /**
     * This field holds 2131231247, one below crop_buttons1 at 2131231248 near the top of the
     * class. The suffixed name sorts after the plain one in value even though it is declared
     * first, another reason to look ids up by name rather than by position.
     */
    public static final int crop_buttons = 2131231247;

    public static final int crop_tab_bg = 2131231249;

    public static final int cutout_back_selector = 2131231250;

    public static final int cutout_btn_in_bg = 2131231252;

    public static final int cutout_leave_dialog_bg = 2131231253;

    public static final int cutout_save_bg = 2131231256;

    public static final int cutout_sb_bg = 2131231257;

    public static final int delete_background = 2131231261;

    public static final int design_bottom_navigation_item_background = 2131231262;

    public static final int design_fab_background = 2131231263;

    public static final int design_ic_visibility = 2131231264;

    public static final int design_ic_visibility_off = 2131231265;

    public static final int design_password_eye = 2131231266;

    public static final int design_snackbar_background = 2131231267;

    public static final int dialog_share_bg = 2131231269;

    public static final int dialog_share_cancel_bg = 2131231270;

    public static final int download_scaled = 2131231275;

    public static final int edit_black_solid_bg = 2131231281;

    public static final int edit_cursor_color = 2131231282;

    public static final int face_selector = 2131231288;

    public static final int gnt_edit_dialog_button = 2131231338;

    public static final int gnt_main_button = 2131231339;

    public static final int gnt_outline_shape = 2131231340;

    public static final int gnt_rounded_corners_shape = 2131231341;

    public static final int googleg_disabled_color_18 = 2131231343;

    public static final int googleg_standard_color_18 = 2131231344;

    public static final int heart = 2131231346;

    public static final int heart_corners_blue_solid_bg = 2131231347;

    public static final int heart_exchange = 2131231348;

    public static final int heart_exchange_like = 2131231349;

    public static final int heart_not_enough = 2131231350;

    public static final int heart_select_box = 2131231352;

    public static final int ic_arrow_left_black_48dp = 2131231374;

    public static final int ic_back_animated = 2131231379;

    public static final int ic_back_vector = 2131231381;

    public static final int ic_clock_black_24dp = 2131231384;

    public static final int ic_close_black_48dp = 2131231389;

    public static final int ic_dots_vertical_black_48dp = 2131231390;

    public static final int ic_history_black_48dp = 2131231402;

    public static final int ic_keyboard_black_24dp = 2131231407;

    public static final int ic_magnify_black_48dp = 2131231413;

    public static final int ic_menu_animated = 2131231417;

    public static final int ic_menu_black_24dp = 2131231418;

    public static final int ic_menu_vector = 2131231419;

    public static final int ic_microphone_black_48dp = 2131231421;

    public static final int ic_mtrl_checked_circle = 2131231431;

    public static final int ic_mtrl_chip_checked_black = 2131231432;

    public static final int ic_mtrl_chip_checked_circle = 2131231433;

    public static final int ic_mtrl_chip_close_circle = 2131231434;

    public static final int ic_search = 2131231448;

    public static final int ic_star = 2131231454;

    public static final int ic_star_blur = 2131231455;

    public static final int ic_sticker_close = 2131231456;

    public static final int ic_sticker_close_white_18 = 2131231458;

    public static final int ic_sticker_scale_white_18 = 2131231461;

    public static final int ic_zoom = 2131231478;

    public static final int im_select = 2131231483;

    public static final int img_color_selector = 2131231487;

    public static final int img_effect_selector = 2131231490;

    public static final int img_photo = 2131231491;

    public static final int img_photo_selector = 2131231493;

    public static final int img_search_selector = 2131231496;

    public static final int img_transparent_selector = 2131231499;

    public static final int intro_1 = 2131231501;

    public static final int intro_2_1 = 2131231502;

    public static final int intro_2_2 = 2131231503;

    public static final int intro_2_3 = 2131231504;

    public static final int intro_3 = 2131231505;

    public static final int intro_normal_bg = 2131231506;

    public static final int intro_select_bg = 2131231507;

    public static final int item_select_bg = 2131231511;

    public static final int item_select_empty = 2131231512;

    public static final int line_shadow = 2131231524;

    public static final int line_shadow_1 = 2131231525;

    public static final int linear_gradient_search_item = 2131231528;

    public static final int material_cursor_drawable = 2131231567;

    public static final int material_ic_calendar_black_24dp = 2131231568;

    public static final int material_ic_clear_black_24dp = 2131231569;

    public static final int material_ic_edit_black_24dp = 2131231570;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231571;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231572;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231573;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231574;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231575;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231576;

    public static final int mtrl_dialog_background = 2131231581;

    public static final int mtrl_dropdown_arrow = 2131231582;

    public static final int mtrl_ic_arrow_drop_down = 2131231583;

    public static final int mtrl_ic_arrow_drop_up = 2131231584;

    public static final int mtrl_ic_cancel = 2131231585;

    public static final int mtrl_ic_error = 2131231586;

    public static final int mtrl_popupmenu_background = 2131231587;

    public static final int mtrl_popupmenu_background_dark = 2131231588;

    public static final int mtrl_tabs_default_indicator = 2131231589;

    public static final int native_ad_bg = 2131231600;

    public static final int navigation_empty_icon = 2131231601;

    public static final int no_link_like = 2131231603;

    public static final int no_link_verfied = 2131231604;

    public static final int notification_action_background = 2131231607;

    public static final int notification_bg = 2131231608;

    public static final int notification_bg_low = 2131231609;

    public static final int notification_bg_low_normal = 2131231610;

    public static final int notification_bg_low_pressed = 2131231611;

    public static final int notification_bg_normal = 2131231612;

    public static final int notification_bg_normal_pressed = 2131231613;

    public static final int notification_icon_background = 2131231614;

    public static final int notification_template_icon_bg = 2131231615;

    public static final int notification_template_icon_low_bg = 2131231616;

    public static final int notification_tile_bg = 2131231617;

    public static final int notify_panel_notification_icon_bg = 2131231618;

    public static final int pip = 2131231799;

    public static final int pip_selector = 2131231801;

    public static final int progress_drawable = 2131231805;

    public static final int ps_album_bg = 2131231807;

    public static final int ps_anim_progress = 2131231808;

    public static final int ps_audio_placeholder = 2131231809;

    public static final int ps_btn_left_bottom_selector = 2131231810;

    public static final int ps_btn_left_normal = 2131231811;

    public static final int ps_btn_left_select = 2131231812;

    public static final int ps_btn_right_bottom_selector = 2131231813;

    public static final int ps_btn_right_normal = 2131231814;

    public static final int ps_btn_right_select = 2131231815;

    public static final int ps_btn_selector = 2131231816;

    public static final int ps_cancel_default_bg = 2131231817;

    public static final int ps_checkbox_selector = 2131231818;

    public static final int ps_default_num_oval_normal = 2131231819;

    public static final int ps_default_num_oval_selected = 2131231820;

    public static final int ps_default_num_selector = 2131231821;

    public static final int ps_dialog_loading_bg = 2131231822;

    public static final int ps_dialog_shadow = 2131231823;

    public static final int ps_gif_tag = 2131231824;

    public static final int ps_ic_audio = 2131231825;

    public static final int ps_ic_audio_placeholder = 2131231826;

    public static final int ps_ic_audio_play = 2131231827;

    public static final int ps_ic_audio_play_cover = 2131231828;

    public static final int ps_ic_audio_stop = 2131231829;

    public static final int ps_ic_back = 2131231830;

    public static final int ps_ic_black_back = 2131231831;

    public static final int ps_ic_camera = 2131231832;

    public static final int ps_ic_default_arrow = 2131231833;

    public static final int ps_ic_delete = 2131231834;

    public static final int ps_ic_editor = 2131231835;

    public static final int ps_ic_fast_play = 2131231836;

    public static final int ps_ic_grey_arrow = 2131231837;

    public static final int ps_ic_no_data = 2131231838;

    public static final int ps_ic_normal = 2131231839;

    public static final int ps_ic_normal_back = 2131231840;

    public static final int ps_ic_placeholder = 2131231841;

    public static final int ps_ic_preview_selected = 2131231842;

    public static final int ps_ic_progress = 2131231843;

    public static final int ps_ic_seek_bar_thumb = 2131231844;

    public static final int ps_ic_selected = 2131231845;

    public static final int ps_ic_shadow_bg = 2131231846;

    public static final int ps_ic_slow_audio = 2131231847;

    public static final int ps_ic_trans_1px = 2131231848;

    public static final int ps_ic_video = 2131231849;

    public static final int ps_ic_video_play = 2131231850;

    public static final int ps_image_placeholder = 2131231851;

    public static final int ps_item_select_bg = 2131231852;

    public static final int ps_layer_progress = 2131231853;

    public static final int ps_num_oval = 2131231854;

    public static final int ps_orange_oval = 2131231855;

    public static final int ps_original_checkbox = 2131231856;

    public static final int ps_original_wechat_normal = 2131231857;

    public static final int ps_original_wechat_selected = 2131231858;

    public static final int ps_preview_checkbox_selector = 2131231859;

    public static final int ps_preview_gallery_bg = 2131231860;

    public static final int ps_preview_gallery_frame = 2131231861;

    public static final int ps_seek_bar_thumb_normal = 2131231862;

    public static final int ps_seek_bar_thumb_pressed = 2131231863;

    public static final int ps_select_complete_bg = 2131231864;

    public static final int ps_select_complete_normal_bg = 2131231865;

    public static final int ps_transparent_space = 2131231866;

    public static final int ps_view_normal = 2131231867;

    public static final int ps_view_press = 2131231868;

    public static final int rate_off = 2131231870;

    public static final int rate_on = 2131231871;

    public static final int rate_stars = 2131231872;

    public static final int round_corners = 2131231875;

    public static final int save_scaled = 2131231884;

    public static final int save_text_btn = 2131231886;

    public static final int seek_bar_bg = 2131231890;

    public static final int share_fb = 2131231907;

    public static final int share_img_bg = 2131231909;

    public static final int share_ins = 2131231910;

    public static final int share_more = 2131231911;

    public static final int share_save = 2131231914;

    public static final int share_whatsapp = 2131231915;

    public static final int splash_logo = 2131231917;

    public static final int sticker = 2131231919;

    public static final int sticker_selector = 2131231921;

    /**
     * Together with tbg1 through tbg5, this field completes the series 2131231948 to 2131231953,
     * six consecutive values. Adding a seventh background would mean a new field whose value comes
     * from the resource table, not one picked by counting on from 2131231953.
     */
    public static final int tbg = 2131231948;

    public static final int tbg2 = 2131231950;

    public static final int test_custom_background = 2131231955;

    public static final int text = 2131231956;

    public static final int text_colot_selector = 2131231961;

    public static final int text_selector = 2131231982;

    public static final int tooltip_frame_dark = 2131231989;

    public static final int tooltip_frame_light = 2131231990;

    /**
     * The nineteen ucrop fields from here through ucrop_wrapper_controls_shape take every value
     * from 2131232000 to 2131232018. As elsewhere, this run is a fact of these particular numbers,
     * not a rule that later fields continue.
     */
    public static final int ucrop_crop = 2131232000;

    public static final int ucrop_ic_angle = 2131232001;

    public static final int ucrop_ic_crop = 2131232002;

    public static final int ucrop_ic_crop_unselected = 2131232003;

    public static final int ucrop_ic_cross = 2131232004;

    public static final int ucrop_ic_done = 2131232005;

    public static final int ucrop_ic_next = 2131232006;

    public static final int ucrop_ic_reset = 2131232007;

    public static final int ucrop_ic_rotate = 2131232008;

    public static final int ucrop_ic_rotate_unselected = 2131232009;

    public static final int ucrop_ic_scale = 2131232010;

    public static final int ucrop_ic_scale_unselected = 2131232011;

    public static final int ucrop_rotate = 2131232012;

    public static final int ucrop_scale = 2131232013;

    public static final int ucrop_shadow_upside = 2131232014;

    public static final int ucrop_vector_ic_crop = 2131232015;

    public static final int ucrop_vector_loader = 2131232016;

    public static final int ucrop_vector_loader_animated = 2131232017;

    public static final int ucrop_wrapper_controls_shape = 2131232018;

    /**
     * At 2131232021 this is the highest value in the class, and abc_ab_share_pack_mtrl_alpha at
     * 2131230738 is the lowest. The ids therefore span 1284 possible values, from 2131232021 minus
     * 2131230738 plus one, with gaps such as 2131232019 and 2131232020 that no field here holds.
     */
    public static final int video_play = 2131232021;

    /**
     * Private and empty, so outside code can use the class only through its static fields, and no
     * instance is ever made except by reflection. Because every field is a constant inlined at
     * compile time, this constructor never runs in normal use.
     */
    private R$drawable() {
    }
}
