package com.albenix.foxcamera;

/**
 * Each constant is a drawable resource ID laid out as 0xPPTTEEEE: a package byte 0x7f, a type byte
 * 0x07 shared by every entry in this class, and a 16-bit entry index. For example, abc_vector_test
 * = 0x7f070059 splits into package 0x7f, type 0x07 and entry 0x0059, which is 89. A value only
 * means something against the resource table packaged with the same build. If the two disagree, a
 * lookup such as Resources.getDrawable either throws Resources.NotFoundException or returns a
 * different image.
 */
public final class R$drawable {
    /**
     * These fields are static final int constants, so javac copies their values into every class
     * that reads them. If a value changes here and those classes are not rebuilt, they keep using
     * the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    /**
     * Entry indices go up by one in alphabetical order of name. Adding or removing a drawable
     * therefore shifts every ID that sorts after it. For example, a new name sorting between
     * abc_vector_test (0x59) and avd_hide_password (0x5a) would take 0x5a and push
     * avd_hide_password to 0x5b. So an ID saved from one build may name a different drawable in
     * the next.
     */
    public static final int abc_vector_test = 0x7f070059;
    public static final int avd_hide_password = 0x7f07005a;
    public static final int avd_show_password = 0x7f07005b;
    public static final int bg_select_album_items_rv = 0x7f07005c;
    public static final int bg_select_false_photos = 0x7f07005d;
    public static final int bg_select_main_btn = 0x7f07005e;
    public static final int bg_select_photos_btn = 0x7f07005f;
    public static final int bg_select_true_photos = 0x7f070060;
    public static final int bg_welcome = 0x7f070061;
    public static final int brvah_sample_footer_loading = 0x7f070062;
    public static final int brvah_sample_footer_loading_progress = 0x7f070063;
    /**
     * Names with a prefix such as com_facebook_, exo_, design_ or mtrl_ come from the linked
     * libraries. They share one ID space with the app's own drawables, so their IDs move as well
     * whenever a name that sorts before them is added or removed.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f070064;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f070065;
    public static final int com_facebook_auth_dialog_header_background = 0x7f070066;
    public static final int com_facebook_button_background = 0x7f070067;
    public static final int com_facebook_button_icon = 0x7f070068;
    public static final int com_facebook_button_icon_blue = 0x7f070069;
    public static final int com_facebook_button_icon_white = 0x7f07006a;
    public static final int com_facebook_button_like_background = 0x7f07006b;
    public static final int com_facebook_button_like_icon_selected = 0x7f07006c;
    public static final int com_facebook_button_login_background = 0x7f07006d;
    public static final int com_facebook_button_login_logo = 0x7f07006e;
    public static final int com_facebook_button_login_silver_background = 0x7f07006f;
    public static final int com_facebook_button_send_background = 0x7f070070;
    public static final int com_facebook_button_send_icon_blue = 0x7f070071;
    public static final int com_facebook_button_send_icon_white = 0x7f070072;
    public static final int com_facebook_close = 0x7f070073;
    public static final int com_facebook_favicon_blue = 0x7f070074;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f070075;
    public static final int com_facebook_profile_picture_blank_square = 0x7f070076;
    public static final int com_facebook_send_button_icon = 0x7f070077;
    public static final int com_facebook_tooltip_black_background = 0x7f070078;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f070079;
    public static final int com_facebook_tooltip_black_topnub = 0x7f07007a;
    public static final int com_facebook_tooltip_black_xout = 0x7f07007b;
    public static final int com_facebook_tooltip_blue_background = 0x7f07007c;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f07007d;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f07007e;
    public static final int com_facebook_tooltip_blue_xout = 0x7f07007f;
    public static final int design_bottom_navigation_item_background = 0x7f070080;
    public static final int design_fab_background = 0x7f070081;
    public static final int design_ic_visibility = 0x7f070082;
    public static final int design_ic_visibility_off = 0x7f070083;
    public static final int design_password_eye = 0x7f070084;
    public static final int design_snackbar_background = 0x7f070085;
    public static final int exo_controls_fastforward = 0x7f070086;
    public static final int exo_controls_fullscreen_enter = 0x7f070087;
    public static final int exo_controls_fullscreen_exit = 0x7f070088;
    public static final int exo_controls_next = 0x7f070089;
    public static final int exo_controls_pause = 0x7f07008a;
    public static final int exo_controls_play = 0x7f07008b;
    public static final int exo_controls_previous = 0x7f07008c;
    public static final int exo_controls_repeat_all = 0x7f07008d;
    public static final int exo_controls_repeat_off = 0x7f07008e;
    public static final int exo_controls_repeat_one = 0x7f07008f;
    public static final int exo_controls_rewind = 0x7f070090;
    public static final int exo_controls_shuffle = 0x7f070091;
    public static final int exo_edit_mode_logo = 0x7f070092;
    public static final int exo_icon_fastforward = 0x7f070093;
    public static final int exo_icon_next = 0x7f070094;
    public static final int exo_icon_pause = 0x7f070095;
    public static final int exo_icon_play = 0x7f070096;
    public static final int exo_icon_previous = 0x7f070097;
    public static final int exo_icon_rewind = 0x7f070098;
    public static final int exo_icon_stop = 0x7f070099;
    public static final int exo_notification_fastforward = 0x7f07009a;
    public static final int exo_notification_next = 0x7f07009b;
    public static final int exo_notification_pause = 0x7f07009c;
    public static final int exo_notification_play = 0x7f07009d;
    public static final int exo_notification_previous = 0x7f07009e;
    public static final int exo_notification_rewind = 0x7f07009f;
    public static final int exo_notification_small_icon = 0x7f0700a0;
    public static final int exo_notification_stop = 0x7f0700a1;
    /**
     * App and library drawables are interleaved by name alone, so neither an ID nor its position
     * tells which module a drawable belongs to.
     */
    public static final int ic_album_item_choose = 0x7f0700a2;
    public static final int ic_camera_easy_photos = 0x7f0700a3;
    public static final int ic_cancel_free = 0x7f0700a4;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700a5;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700a6;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700a7;
    public static final int ic_notification = 0x7f0700a8;
    public static final int ic_okay_free = 0x7f0700a9;
    public static final int icon_add_image = 0x7f0700aa;
    public static final int icon_album_items = 0x7f0700ab;
    public static final int icon_back = 0x7f0700ac;
    public static final int icon_check_circle = 0x7f0700ad;
    public static final int icon_edit_photos = 0x7f0700ae;
    public static final int icon_magazine_cover = 0x7f0700af;
    public static final int icon_magazine_cover_c = 0x7f0700b0;
    public static final int icon_past = 0x7f0700b1;
    public static final int icon_pip = 0x7f0700b2;
    public static final int icon_save = 0x7f0700b3;
    public static final int icon_share = 0x7f0700b4;
    public static final int icon_sticker_active = 0x7f0700b5;
    public static final int icon_text_active = 0x7f0700b6;
    public static final int main_input_bg = 0x7f0700b7;
    public static final int messenger_bubble_large_blue = 0x7f0700b8;
    public static final int messenger_bubble_large_white = 0x7f0700b9;
    public static final int messenger_bubble_small_blue = 0x7f0700ba;
    public static final int messenger_bubble_small_white = 0x7f0700bb;
    public static final int messenger_button_blue_bg_round = 0x7f0700bc;
    public static final int messenger_button_blue_bg_selector = 0x7f0700bd;
    public static final int messenger_button_send_round_shadow = 0x7f0700be;
    public static final int messenger_button_white_bg_round = 0x7f0700bf;
    public static final int messenger_button_white_bg_selector = 0x7f0700c0;
    public static final int mtrl_snackbar_background = 0x7f0700c1;
    public static final int mtrl_tabs_default_indicator = 0x7f0700c2;
    public static final int navigation_empty_icon = 0x7f0700c3;
    public static final int notification_action_background = 0x7f0700c4;
    public static final int notification_bg = 0x7f0700c5;
    public static final int notification_bg_low = 0x7f0700c6;
    public static final int notification_bg_low_normal = 0x7f0700c7;
    public static final int notification_bg_low_pressed = 0x7f0700c8;
    public static final int notification_bg_normal = 0x7f0700c9;
    public static final int notification_bg_normal_pressed = 0x7f0700ca;
    public static final int notification_icon_background = 0x7f0700cb;
    public static final int notification_template_icon_bg = 0x7f0700cc;
    public static final int notification_template_icon_low_bg = 0x7f0700cd;
    public static final int notification_tile_bg = 0x7f0700ce;
    public static final int notify_panel_notification_icon_bg = 0x7f0700cf;
    public static final int pop_view_bg = 0x7f0700d0;
    public static final int shape_identity_success = 0x7f0700d1;
    public static final int sticker_back = 0x7f0700d2;
    public static final int tooltip_frame_dark = 0x7f0700d3;
    public static final int tooltip_frame_light = 0x7f0700d4;
    public static final int toolview_zoom = 0x7f0700d5;
    /**
     * The last entry has index 0xd6, which is 214. Indices run without gaps from 0x06 up to this
     * one, so the class holds 209 constants, and any new name that sorts after this one would get
     * 0xd7.
     */
    public static final int zuoyoulashen = 0x7f0700d6;
}
