/*
 * Holds one int constant per drawable resource name, so other code can use a checked field name
 * wherever a drawable ID number is expected instead of writing a raw literal. Every field is
 * public static final with a literal initializer, which makes each one a compile-time constant.
 * The Java compiler copies the value into every class that reads it, so a changed value here only
 * reaches classes that are recompiled. Such constants can also serve as switch case labels. Read
 * down the list, the values rise strictly, so no two names share an ID. They are not contiguous,
 * so an ID can be found from a neighbour by arithmetic only inside the runs noted below, and there
 * is no state or call order involved.
 */
package com.zentetec.statistics;

/** Drawable resources
*/
public final class R$drawable {
	/**
	 * First field of a run where each value is exactly one more than the one above. From
	 * 0x7f080007 here to 0x7f08005a at abc_vector_test the difference is 0x53, or 83, which gives
	 * 84 values for the 84 abc_ fields with no gap. Only inside this run, an ID equals 0x7f080007
	 * plus the field's position counted from zero. For example, abc_btn_check_material is the
	 * fourth field, so its ID is 0x7f080007 + 3 = 0x7f08000a.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha=0x7f080007;
	public final static int abc_action_bar_item_background_material=0x7f080008;
	public final static int abc_btn_borderless_material=0x7f080009;
	public final static int abc_btn_check_material=0x7f08000a;
	/**
	 * The _000 and _015 endings belong to the names and are not offsets. These two fields differ
	 * by one in value (0x7f08000b and 0x7f08000c), not by fifteen, so the ending can never be read
	 * as a number to add to a base ID.
	 */
	public final static int abc_btn_check_to_on_mtrl_000=0x7f08000b;
	public final static int abc_btn_check_to_on_mtrl_015=0x7f08000c;
	public final static int abc_btn_colored_material=0x7f08000d;
	public final static int abc_btn_default_mtrl_shape=0x7f08000e;
	public final static int abc_btn_radio_material=0x7f08000f;
	public final static int abc_btn_radio_to_on_mtrl_000=0x7f080010;
	public final static int abc_btn_radio_to_on_mtrl_015=0x7f080011;
	/**
	 * As with the check and radio pairs above, the _00001 and _00012 endings do not give the gap
	 * between values. The two IDs, 0x7f080012 and 0x7f080013, simply follow one another.
	 */
	public final static int abc_btn_switch_to_on_mtrl_00001=0x7f080012;
	public final static int abc_btn_switch_to_on_mtrl_00012=0x7f080013;
	public final static int abc_cab_background_internal_bg=0x7f080014;
	public final static int abc_cab_background_top_material=0x7f080015;
	public final static int abc_cab_background_top_mtrl_alpha=0x7f080016;
	public final static int abc_control_background_material=0x7f080017;
	public final static int abc_dialog_material_background=0x7f080018;
	public final static int abc_edit_text_material=0x7f080019;
	public final static int abc_ic_ab_back_material=0x7f08001a;
	public final static int abc_ic_arrow_drop_right_black_24dp=0x7f08001b;
	public final static int abc_ic_clear_material=0x7f08001c;
	public final static int abc_ic_commit_search_api_mtrl_alpha=0x7f08001d;
	public final static int abc_ic_go_search_api_material=0x7f08001e;
	public final static int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001f;
	public final static int abc_ic_menu_cut_mtrl_alpha=0x7f080020;
	public final static int abc_ic_menu_overflow_material=0x7f080021;
	public final static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080022;
	public final static int abc_ic_menu_selectall_mtrl_alpha=0x7f080023;
	public final static int abc_ic_menu_share_mtrl_alpha=0x7f080024;
	public final static int abc_ic_search_api_material=0x7f080025;
	public final static int abc_ic_star_black_16dp=0x7f080026;
	public final static int abc_ic_star_black_36dp=0x7f080027;
	public final static int abc_ic_star_black_48dp=0x7f080028;
	public final static int abc_ic_star_half_black_16dp=0x7f080029;
	public final static int abc_ic_star_half_black_36dp=0x7f08002a;
	public final static int abc_ic_star_half_black_48dp=0x7f08002b;
	public final static int abc_ic_voice_search_api_material=0x7f08002c;
	public final static int abc_item_background_holo_dark=0x7f08002d;
	public final static int abc_item_background_holo_light=0x7f08002e;
	public final static int abc_list_divider_material=0x7f08002f;
	public final static int abc_list_divider_mtrl_alpha=0x7f080030;
	public final static int abc_list_focused_holo=0x7f080031;
	public final static int abc_list_longpressed_holo=0x7f080032;
	public final static int abc_list_pressed_holo_dark=0x7f080033;
	public final static int abc_list_pressed_holo_light=0x7f080034;
	public final static int abc_list_selector_background_transition_holo_dark=0x7f080035;
	public final static int abc_list_selector_background_transition_holo_light=0x7f080036;
	public final static int abc_list_selector_disabled_holo_dark=0x7f080037;
	public final static int abc_list_selector_disabled_holo_light=0x7f080038;
	public final static int abc_list_selector_holo_dark=0x7f080039;
	public final static int abc_list_selector_holo_light=0x7f08003a;
	public final static int abc_menu_hardkey_panel_mtrl_mult=0x7f08003b;
	public final static int abc_popup_background_mtrl_mult=0x7f08003c;
	public final static int abc_ratingbar_indicator_material=0x7f08003d;
	public final static int abc_ratingbar_material=0x7f08003e;
	public final static int abc_ratingbar_small_material=0x7f08003f;
	public final static int abc_scrubber_control_off_mtrl_alpha=0x7f080040;
	public final static int abc_scrubber_control_to_pressed_mtrl_000=0x7f080041;
	public final static int abc_scrubber_control_to_pressed_mtrl_005=0x7f080042;
	public final static int abc_scrubber_primary_mtrl_alpha=0x7f080043;
	public final static int abc_scrubber_track_mtrl_alpha=0x7f080044;
	public final static int abc_seekbar_thumb_material=0x7f080045;
	public final static int abc_seekbar_tick_mark_material=0x7f080046;
	public final static int abc_seekbar_track_material=0x7f080047;
	public final static int abc_spinner_mtrl_am_alpha=0x7f080048;
	public final static int abc_spinner_textfield_background_material=0x7f080049;
	public final static int abc_switch_thumb_material=0x7f08004a;
	public final static int abc_switch_track_mtrl_alpha=0x7f08004b;
	public final static int abc_tab_indicator_material=0x7f08004c;
	public final static int abc_tab_indicator_mtrl_alpha=0x7f08004d;
	public final static int abc_text_cursor_material=0x7f08004e;
	public final static int abc_text_select_handle_left_mtrl_dark=0x7f08004f;
	public final static int abc_text_select_handle_left_mtrl_light=0x7f080050;
	public final static int abc_text_select_handle_middle_mtrl_dark=0x7f080051;
	public final static int abc_text_select_handle_middle_mtrl_light=0x7f080052;
	public final static int abc_text_select_handle_right_mtrl_dark=0x7f080053;
	public final static int abc_text_select_handle_right_mtrl_light=0x7f080054;
	public final static int abc_textfield_activated_mtrl_alpha=0x7f080055;
	public final static int abc_textfield_default_mtrl_alpha=0x7f080056;
	public final static int abc_textfield_search_activated_mtrl_alpha=0x7f080057;
	public final static int abc_textfield_search_default_mtrl_alpha=0x7f080058;
	public final static int abc_textfield_search_material=0x7f080059;
	public final static int abc_vector_test=0x7f08005a;
	/**
	 * The one-step run ends here. The value jumps from 0x7f08005a to 0x7f080090, a gap of 0x36, or
	 * 54. From this field on, the values still only rise, but with gaps of different sizes between
	 * many neighbours, so stepping through IDs by adding one lands on numbers that no field in
	 * this class holds.
	 */
	public final static int ad_gift_icon_bg=0x7f080090;
	public final static int ad_ic_close_white=0x7f080098;
	public final static int ad_ic_lock_button=0x7f08009f;
	public final static int ad_ic_unlock_close=0x7f0800a2;
	/**
	 * ad_loading_black_bg_1 to _3 hold 0x7f0800a4 to 0x7f0800a6, and ad_loading_white_bg_1 to _3
	 * hold 0x7f0800a8 to 0x7f0800aa. ad_loading_white sits at 0x7f0800a7 between the two sets. A
	 * base plus index therefore works inside each set of three: black frame n is 0x7f0800a3 + n,
	 * so n = 2 gives 0x7f0800a5. It does not work as one run of six steps across both sets.
	 */
	public final static int ad_loading_black_bg_1=0x7f0800a4;
	public final static int ad_loading_black_bg_2=0x7f0800a5;
	public final static int ad_loading_black_bg_3=0x7f0800a6;
	public final static int ad_loading_white=0x7f0800a7;
	public final static int ad_loading_white_bg_1=0x7f0800a8;
	public final static int ad_loading_white_bg_2=0x7f0800a9;
	public final static int ad_loading_white_bg_3=0x7f0800aa;
	public final static int app_test_icon=0x7f0800b4;
	public final static int avd_hide_password=0x7f0800b6;
	public final static int avd_show_password=0x7f0800b7;
	public final static int bd_bg_square_round_corner_blue=0x7f0800bc;
	public final static int bd_progress_bar_horizontal_blue=0x7f0800bd;
	public final static int bg_ad_loading=0x7f0800c1;
	/**
	 * The commercialize_ fields begin after a jump from 0x7f0800c1 (bg_ad_loading) to 0x7f08019f,
	 * a gap of 0xde, or 222. Their eleven values spread over 0x7f08019f to 0x7f0801b3, a span of
	 * twenty-one values, so neighbouring names are not always one apart. For example,
	 * commercialize_ad_btn_bg_blue is 0x7f0801a0, but the next field is 0x7f0801a8.
	 */
	public final static int commercialize_ad_adtag=0x7f08019f;
	public final static int commercialize_ad_btn_bg_blue=0x7f0801a0;
	public final static int commercialize_ad_cover_shadow=0x7f0801a8;
	public final static int commercialize_ad_icon=0x7f0801aa;
	public final static int commercialize_ad_icon_default=0x7f0801ab;
	public final static int commercialize_ad_lock_bg=0x7f0801ac;
	public final static int commercialize_ad_star=0x7f0801ad;
	public final static int commercialize_interstitial_bg=0x7f0801b0;
	public final static int commercialize_interstitial_cancel=0x7f0801b1;
	public final static int commercialize_star_blank=0x7f0801b2;
	public final static int commercialize_star_half=0x7f0801b3;
	/**
	 * default_image and the six design_ fields below it form one unbroken run from 0x7f0801b8 to
	 * 0x7f0801be. That is seven values for seven fields, each one above the last in the order
	 * written.
	 */
	public final static int default_image=0x7f0801b8;
	public final static int design_bottom_navigation_item_background=0x7f0801b9;
	public final static int design_fab_background=0x7f0801ba;
	public final static int design_ic_visibility=0x7f0801bb;
	public final static int design_ic_visibility_off=0x7f0801bc;
	public final static int design_password_eye=0x7f0801bd;
	public final static int design_snackbar_background=0x7f0801be;
	/**
	 * The gdt_ fields form an unbroken run of twenty-five, from 0x7f0801e2 to 0x7f0801fa; 0x1fa
	 * minus 0x1e2 is 0x18, or 24, plus one. Within it, the express_ and native_ icons are separate
	 * IDs from the plain ones of the same action. For example, gdt_ic_express_play is 0x7f0801eb
	 * and gdt_ic_play is 0x7f0801f3, so each one must be referenced by its own field.
	 */
	public final static int gdt_ic_back=0x7f0801e2;
	public final static int gdt_ic_browse=0x7f0801e3;
	public final static int gdt_ic_download=0x7f0801e4;
	public final static int gdt_ic_enter_fullscreen=0x7f0801e5;
	public final static int gdt_ic_exit_fullscreen=0x7f0801e6;
	public final static int gdt_ic_express_back_to_port=0x7f0801e7;
	public final static int gdt_ic_express_close=0x7f0801e8;
	public final static int gdt_ic_express_enter_fullscreen=0x7f0801e9;
	public final static int gdt_ic_express_pause=0x7f0801ea;
	public final static int gdt_ic_express_play=0x7f0801eb;
	public final static int gdt_ic_express_volume_off=0x7f0801ec;
	public final static int gdt_ic_express_volume_on=0x7f0801ed;
	public final static int gdt_ic_native_back=0x7f0801ee;
	public final static int gdt_ic_native_download=0x7f0801ef;
	public final static int gdt_ic_native_volume_off=0x7f0801f0;
	public final static int gdt_ic_native_volume_on=0x7f0801f1;
	public final static int gdt_ic_pause=0x7f0801f2;
	public final static int gdt_ic_play=0x7f0801f3;
	public final static int gdt_ic_progress_thumb_normal=0x7f0801f4;
	public final static int gdt_ic_replay=0x7f0801f5;
	public final static int gdt_ic_seekbar_background=0x7f0801f6;
	public final static int gdt_ic_seekbar_progress=0x7f0801f7;
	public final static int gdt_ic_video_detail_close=0x7f0801f8;
	public final static int gdt_ic_volume_off=0x7f0801f9;
	public final static int gdt_ic_volume_on=0x7f0801fa;
	/**
	 * The next value jumps by 0xe8, or 232, from 0x7f0801fa to 0x7f0802e2. This field stands
	 * alone; the ic_shortcut_ fields after it start at 0x7f08031d.
	 */
	public final static int ic_notification_starter=0x7f0802e2;
	/**
	 * The four ic_shortcut_ fields are consecutive, from 0x7f08031d to 0x7f080320, in the same
	 * alphabetical order as their endings: battery, cooling, img_clean, uninstall.
	 */
	public final static int ic_shortcut_battery=0x7f08031d;
	public final static int ic_shortcut_cooling=0x7f08031e;
	public final static int ic_shortcut_img_clean=0x7f08031f;
	public final static int ic_shortcut_uninstall=0x7f080320;
	/**
	 * ic_stat_bd_notif_download lies 0x13, or 19, above ic_shortcut_uninstall at 0x7f080320, so it
	 * does not carry on the shortcut run.
	 */
	public final static int ic_stat_bd_notif_download=0x7f080333;
	/**
	 * The ksad_ fields are the largest group: 155 fields, written one per line from here down to
	 * ksad_web_tip_bar_close_button. Their values run from 0x7f0804c1 to 0x7f080594, a span of
	 * 0xd4, or 212, values. So 57 numbers inside that range belong to no ksad_ field in this
	 * class. Only the field names give a valid ID; counting on from a known one does not.
	 */
	public final static int ksad_ad_dislike_bottom=0x7f0804c1;
	public final static int ksad_ad_dislike_gray=0x7f0804c2;
	public final static int ksad_ad_dislike_white=0x7f0804c3;
	public final static int ksad_ad_hand=0x7f0804c4;
	public final static int ksad_arrow_left=0x7f0804c6;
	public final static int ksad_author_icon_bg=0x7f0804c7;
	public final static int ksad_click_wave_bg=0x7f0804ca;
	public final static int ksad_compliance_view_bg=0x7f0804cb;
	public final static int ksad_coupon_dialog_action_btn_bg=0x7f0804cd;
	public final static int ksad_coupon_dialog_bg=0x7f0804ce;
	public final static int ksad_default_app_icon=0x7f0804cf;
	public final static int ksad_download_progress_mask_bg=0x7f0804d0;
	public final static int ksad_draw_bottom_bg=0x7f0804d1;
	public final static int ksad_draw_card_close=0x7f0804d2;
	public final static int ksad_draw_card_white_bg=0x7f0804d3;
	public final static int ksad_draw_concert_light_bg=0x7f0804d4;
	public final static int ksad_draw_convert_light_press=0x7f0804d5;
	public final static int ksad_draw_convert_light_unpress=0x7f0804d6;
	public final static int ksad_draw_convert_normal_bg=0x7f0804d7;
	public final static int ksad_draw_download_progress=0x7f0804d8;
	public final static int ksad_feed_app_download_before_bg=0x7f0804d9;
	public final static int ksad_feed_download_progress=0x7f0804da;
	public final static int ksad_feed_immerse_image_bg=0x7f0804db;
	public final static int ksad_ic_arrow_right=0x7f0804dd;
	public final static int ksad_ic_fire=0x7f0804e7;
	public final static int ksad_ic_reflux_recommend=0x7f0804e9;
	public final static int ksad_ic_rotate_line=0x7f0804ea;
	public final static int ksad_ic_rotate_phone=0x7f0804eb;
	public final static int ksad_ic_shake_hand=0x7f0804ec;
	public final static int ksad_ic_shake_phone=0x7f0804ed;
	public final static int ksad_icon_auto_close=0x7f0804ef;
	public final static int ksad_install_tips_bg=0x7f0804f2;
	public final static int ksad_install_tips_btn_install_bg=0x7f0804f4;
	public final static int ksad_install_tips_ic_close=0x7f0804f6;
	public final static int ksad_interstitial_actionbar_app_progress=0x7f0804f7;
	public final static int ksad_interstitial_btn_bg=0x7f0804f8;
	public final static int ksad_interstitial_btn_voice=0x7f0804f9;
	public final static int ksad_interstitial_close=0x7f0804fb;
	public final static int ksad_interstitial_mute=0x7f0804ff;
	public final static int ksad_interstitial_playable_timer_bg=0x7f080500;
	public final static int ksad_interstitial_toast_bg=0x7f080503;
	public final static int ksad_interstitial_toast_logo=0x7f080504;
	public final static int ksad_interstitial_unmute=0x7f080505;
	public final static int ksad_interstitial_video_play=0x7f080506;
	/**
	 * The three ksad_ksad_ fields after this one keep the doubled prefix exactly as written. Only
	 * that spelling resolves; a reference such as R$drawable.ksad_reward_btn_blue_bg would not
	 * compile, because no field of that name is declared here.
	 */
	public final static int ksad_jinniu_light_sweep=0x7f080507;
	public final static int ksad_ksad_reward_btn_blue_bg=0x7f080508;
	public final static int ksad_ksad_reward_follow_btn_follow_bg=0x7f080509;
	public final static int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f08050a;
	public final static int ksad_live_top_back=0x7f08050c;
	public final static int ksad_logo_gray=0x7f08050f;
	public final static int ksad_logo_white=0x7f080510;
	public final static int ksad_message_toast_2_bg=0x7f080512;
	public final static int ksad_message_toast_bg=0x7f080513;
	public final static int ksad_native_video_duration_bg=0x7f080514;
	public final static int ksad_navi_back_selector=0x7f080515;
	public final static int ksad_navi_close_selector=0x7f080516;
	/**
	 * Each state image has its own ID. ksad_navigation_back at 0x7f080518 minus one and its
	 * pressed form at 0x7f080518 are separate constants, and so are the two close images. The two
	 * _selector fields above hold their own values, 0x7f080515 and 0x7f080516. None of these
	 * values is worked out from another.
	 */
	public final static int ksad_navigation_back=0x7f080517;
	public final static int ksad_navigation_back_pressed=0x7f080518;
	public final static int ksad_navigation_close=0x7f080519;
	public final static int ksad_navigation_close_pressed=0x7f08051a;
	public final static int ksad_notification_control_btn_bg_checked=0x7f08051b;
	public final static int ksad_notification_control_btn_bg_unchecked=0x7f08051c;
	public final static int ksad_notification_default_icon=0x7f08051d;
	public final static int ksad_notification_install_bg=0x7f08051e;
	public final static int ksad_notification_progress=0x7f08051f;
	public final static int ksad_notification_small_icon=0x7f080520;
	public final static int ksad_page_close=0x7f080521;
	public final static int ksad_photo_video_play_icon_2=0x7f080522;
	public final static int ksad_play_again_dialog_img=0x7f080523;
	public final static int ksad_play_again_dialog_img_bg=0x7f080524;
	public final static int ksad_playable_pre_tips_bg=0x7f080525;
	public final static int ksad_reflux_card_cover=0x7f080526;
	public final static int ksad_reflux_card_divider=0x7f080527;
	public final static int ksad_reflux_left_app_download_before_bg=0x7f080528;
	public final static int ksad_reflux_left_download_progress=0x7f080529;
	public final static int ksad_reflux_title_bg=0x7f08052a;
	public final static int ksad_reflux_top_app_download_before_bg=0x7f08052b;
	public final static int ksad_reflux_top_download_progress=0x7f08052c;
	public final static int ksad_reward_apk_stars_divider=0x7f08052d;
	public final static int ksad_reward_apk_tags_divider=0x7f08052e;
	public final static int ksad_reward_call_bg=0x7f08052f;
	public final static int ksad_reward_card_bg=0x7f080530;
	public final static int ksad_reward_card_close=0x7f080531;
	public final static int ksad_reward_card_tag_bg=0x7f080532;
	public final static int ksad_reward_card_tag_white_bg=0x7f080533;
	public final static int ksad_reward_deep_task_icon_bg=0x7f080534;
	public final static int ksad_reward_deep_task_view_bg=0x7f080535;
	public final static int ksad_reward_follow_add=0x7f080536;
	public final static int ksad_reward_follow_arrow_down=0x7f080537;
	public final static int ksad_reward_install_btn_bg=0x7f080539;
	public final static int ksad_reward_jinniu_close=0x7f08053a;
	public final static int ksad_reward_live_app_download_bg=0x7f08053c;
	public final static int ksad_reward_live_download_progress=0x7f08053d;
	public final static int ksad_reward_open_land_page_time_bg=0x7f080541;
	public final static int ksad_reward_order_card_coupon_divider=0x7f080542;
	public final static int ksad_reward_reflux_recommand=0x7f080549;
	public final static int ksad_reward_reflux_title_close=0x7f08054a;
	public final static int ksad_reward_step_big_icon_forground=0x7f08054b;
	public final static int ksad_reward_step_icon_bg_unchecked=0x7f08054c;
	public final static int ksad_reward_step_icon_checked=0x7f08054d;
	public final static int ksad_reward_task_dialog_bg=0x7f08054e;
	public final static int ksad_sdk_logo=0x7f08054f;
	public final static int ksad_seekbar_btn_slider=0x7f080550;
	public final static int ksad_seekbar_btn_slider_gray=0x7f080551;
	public final static int ksad_shake_layout_bg=0x7f080553;
	public final static int ksad_skip_view_bg=0x7f080556;
	public final static int ksad_splash_actionbar_bg=0x7f080557;
	public final static int ksad_splash_bg_slide=0x7f080558;
	public final static int ksad_splash_float_white_bg=0x7f08055e;
	/**
	 * ksad_splash_hand is 0x7f08055f, and its four corner variants lb, lt, rb and rt follow at
	 * 0x7f080560 to 0x7f080563, in the alphabetical order of their endings. The values do not
	 * follow any screen layout, so a corner cannot be chosen by adding an index unless it counts
	 * in that same order.
	 */
	public final static int ksad_splash_hand=0x7f08055f;
	public final static int ksad_splash_hand_lb=0x7f080560;
	public final static int ksad_splash_hand_lt=0x7f080561;
	public final static int ksad_splash_hand_rb=0x7f080562;
	public final static int ksad_splash_hand_rt=0x7f080563;
	public final static int ksad_splash_logo=0x7f080564;
	public final static int ksad_splash_logo_bg=0x7f080565;
	public final static int ksad_splash_mute=0x7f080566;
	public final static int ksad_splash_mute_pressed=0x7f080567;
	public final static int ksad_splash_side_bg=0x7f080568;
	public final static int ksad_splash_sound_selector=0x7f080569;
	public final static int ksad_splash_unmute=0x7f08056a;
	public final static int ksad_splash_unmute_pressed=0x7f08056b;
	public final static int ksad_splash_vplus_close=0x7f08056c;
	public final static int ksad_star_checked=0x7f08056e;
	public final static int ksad_star_unchecked=0x7f080570;
	public final static int ksad_toast_text=0x7f080573;
	public final static int ksad_video_actionbar_app_progress=0x7f080574;
	public final static int ksad_video_actionbar_cover_bg=0x7f080575;
	public final static int ksad_video_actionbar_cover_normal=0x7f080576;
	public final static int ksad_video_actionbar_cover_pressed=0x7f080577;
	public final static int ksad_video_actionbar_h5_bg=0x7f080578;
	/**
	 * The 12, 16 and 20 in these names do not match their values. The three fields hold
	 * 0x7f080579, 0x7f08057a and 0x7f08057b, so each step between them is one.
	 */
	public final static int ksad_video_app_12_bg=0x7f080579;
	public final static int ksad_video_app_16_bg=0x7f08057a;
	public final static int ksad_video_app_20_bg=0x7f08057b;
	public final static int ksad_video_btn_bg=0x7f08057c;
	public final static int ksad_video_closedialog_bg=0x7f08057d;
	public final static int ksad_video_install_bg=0x7f08057e;
	public final static int ksad_video_player_back_btn=0x7f080581;
	public final static int ksad_video_player_exit_fullscreen_btn=0x7f080582;
	public final static int ksad_video_player_fullscreen_btn=0x7f080583;
	public final static int ksad_video_player_pause_btn=0x7f080584;
	public final static int ksad_video_player_pause_center=0x7f080585;
	public final static int ksad_video_player_play_btn=0x7f080586;
	public final static int ksad_video_progress=0x7f080587;
	public final static int ksad_video_progress_normal=0x7f080588;
	public final static int ksad_video_reward_deep_task_icon=0x7f080589;
	public final static int ksad_video_reward_icon=0x7f08058a;
	public final static int ksad_video_skip_icon=0x7f08058b;
	public final static int ksad_video_sound_close=0x7f08058c;
	public final static int ksad_video_sound_open=0x7f08058d;
	public final static int ksad_video_sound_selector=0x7f08058e;
	public final static int ksad_web_exit_intercept_dialog_bg=0x7f08058f;
	public final static int ksad_web_exit_intercept_negative_btn_bg=0x7f080590;
	public final static int ksad_web_exit_intercept_positive_btn_bg=0x7f080591;
	public final static int ksad_web_tip_bar_close_button=0x7f080594;
	/**
	 * The mbridge_ fields number 107 and span 0x7f0805a7 to 0x7f080642, a span of 156 values, with
	 * gaps at several places. The first gap is right here: the next field is 0x7f0805a9, and no
	 * field holds 0x7f0805a8.
	 */
	public final static int mbridge_banner_close=0x7f0805a7;
	public final static int mbridge_cm_alertview_bg=0x7f0805a9;
	public final static int mbridge_cm_alertview_cancel_bg=0x7f0805aa;
	public final static int mbridge_cm_alertview_cancel_bg_nor=0x7f0805ab;
	public final static int mbridge_cm_alertview_cancel_bg_pressed=0x7f0805ac;
	public final static int mbridge_cm_alertview_confirm_bg=0x7f0805ad;
	public final static int mbridge_cm_alertview_confirm_bg_nor=0x7f0805ae;
	public final static int mbridge_cm_alertview_confirm_bg_pressed=0x7f0805af;
	/**
	 * The backward quartet (plain, disabled, nor, selected) holds 0x7f0805b0 to 0x7f0805b3. The
	 * forward quartet below holds 0x7f0805bf to 0x7f0805c2 in the same suffix order. For the
	 * values written here, each forward ID is the matching backward ID plus 0xf: for example,
	 * forward_selected is 0x7f0805b3 + 0xf = 0x7f0805c2.
	 */
	public final static int mbridge_cm_backward=0x7f0805b0;
	public final static int mbridge_cm_backward_disabled=0x7f0805b1;
	public final static int mbridge_cm_backward_nor=0x7f0805b2;
	public final static int mbridge_cm_backward_selected=0x7f0805b3;
	public final static int mbridge_cm_circle_50black=0x7f0805b4;
	public final static int mbridge_cm_end_animation=0x7f0805b5;
	public final static int mbridge_cm_exits=0x7f0805b6;
	public final static int mbridge_cm_exits_nor=0x7f0805b7;
	public final static int mbridge_cm_exits_selected=0x7f0805b8;
	public final static int mbridge_cm_feedback_btn_bg=0x7f0805b9;
	public final static int mbridge_cm_feedback_choice_btn_bg=0x7f0805ba;
	public final static int mbridge_cm_feedback_choice_btn_bg_nor=0x7f0805bb;
	public final static int mbridge_cm_feedback_choice_btn_bg_pressed=0x7f0805bc;
	public final static int mbridge_cm_feedback_dialog_view_bg=0x7f0805bd;
	public final static int mbridge_cm_feedback_dialog_view_btn_bg=0x7f0805be;
	public final static int mbridge_cm_forward=0x7f0805bf;
	public final static int mbridge_cm_forward_disabled=0x7f0805c0;
	public final static int mbridge_cm_forward_nor=0x7f0805c1;
	public final static int mbridge_cm_forward_selected=0x7f0805c2;
	public final static int mbridge_cm_head=0x7f0805c3;
	public final static int mbridge_cm_highlight=0x7f0805c4;
	public final static int mbridge_cm_progress=0x7f0805c5;
	public final static int mbridge_cm_progress_drawable=0x7f0805c6;
	public final static int mbridge_cm_progress_icon=0x7f0805c7;
	public final static int mbridge_cm_refresh=0x7f0805c8;
	public final static int mbridge_cm_refresh_nor=0x7f0805c9;
	public final static int mbridge_cm_refresh_selected=0x7f0805ca;
	public final static int mbridge_cm_tail=0x7f0805cb;
	public final static int mbridge_cpb_background=0x7f0805cc;
	public final static int mbridge_demo_star_nor=0x7f0805cd;
	public final static int mbridge_demo_star_sel=0x7f0805ce;
	public final static int mbridge_download_message_dialog_button_shape=0x7f0805cf;
	public final static int mbridge_download_message_dialog_close=0x7f0805d0;
	public final static int mbridge_download_message_dialog_expand=0x7f0805d1;
	public final static int mbridge_download_message_dialog_hide=0x7f0805d2;
	public final static int mbridge_download_message_dialog_line_shape=0x7f0805d3;
	public final static int mbridge_download_message_dialog_star_sel=0x7f0805d4;
	public final static int mbridge_download_message_dilaog_star_nor=0x7f0805d5;
	public final static int mbridge_download_notice_content_icon_download=0x7f0805d6;
	public final static int mbridge_download_progress_drawable=0x7f0805d7;
	public final static int mbridge_downlod_diaolog_background=0x7f0805d8;
	public final static int mbridge_ic_action_accept=0x7f0805da;
	public final static int mbridge_ic_action_cancel=0x7f0805db;
	public final static int mbridge_interstitial_close=0x7f0805df;
	public final static int mbridge_interstitial_over=0x7f0805e0;
	public final static int mbridge_native_advanced_close_icon=0x7f0805e1;
	public final static int mbridge_native_bg_loading_camera=0x7f0805e2;
	public final static int mbridge_nativex_close=0x7f0805e3;
	public final static int mbridge_nativex_cta_land_nor=0x7f0805e4;
	public final static int mbridge_nativex_cta_land_pre=0x7f0805e5;
	public final static int mbridge_nativex_cta_por_nor=0x7f0805e6;
	public final static int mbridge_nativex_cta_por_pre=0x7f0805e7;
	public final static int mbridge_nativex_full_land_close=0x7f0805e8;
	public final static int mbridge_nativex_full_protial_close=0x7f0805e9;
	public final static int mbridge_nativex_fullview_background=0x7f0805ea;
	public final static int mbridge_nativex_pause=0x7f0805eb;
	public final static int mbridge_nativex_play=0x7f0805ec;
	public final static int mbridge_nativex_play_bg=0x7f0805ed;
	public final static int mbridge_nativex_play_progress=0x7f0805ee;
	/**
	 * mbridge_nativex_sound1 to sound8 are consecutive, so for these eight fields, soundN equals
	 * 0x7f0805ee + N. For example, sound3 is 0x7f0805ee + 3 = 0x7f0805f1. The run stops at sound8,
	 * 0x7f0805f6; the next value belongs to mbridge_nativex_sound_animation.
	 */
	public final static int mbridge_nativex_sound1=0x7f0805ef;
	public final static int mbridge_nativex_sound2=0x7f0805f0;
	public final static int mbridge_nativex_sound3=0x7f0805f1;
	public final static int mbridge_nativex_sound4=0x7f0805f2;
	public final static int mbridge_nativex_sound5=0x7f0805f3;
	public final static int mbridge_nativex_sound6=0x7f0805f4;
	public final static int mbridge_nativex_sound7=0x7f0805f5;
	public final static int mbridge_nativex_sound8=0x7f0805f6;
	public final static int mbridge_nativex_sound_animation=0x7f0805f7;
	public final static int mbridge_nativex_sound_bg=0x7f0805f8;
	public final static int mbridge_nativex_sound_close=0x7f0805f9;
	public final static int mbridge_nativex_sound_open=0x7f0805fa;
	public final static int mbridge_reward_activity_ad_end_land_des_rl_hot=0x7f0805fc;
	public final static int mbridge_reward_close=0x7f0805fd;
	public final static int mbridge_reward_close_ec=0x7f0805fe;
	public final static int mbridge_reward_end_close_shape_oval=0x7f0805ff;
	public final static int mbridge_reward_end_land_shape=0x7f080600;
	public final static int mbridge_reward_end_pager_logo=0x7f080601;
	public final static int mbridge_reward_end_shape_oval=0x7f080602;
	/**
	 * The cn and en flag images are adjacent IDs, 0x7f080603 and 0x7f080604. Choosing between them
	 * by a language test needs both fields named, because nothing in the values ties them to a
	 * language.
	 */
	public final static int mbridge_reward_flag_cn=0x7f080603;
	public final static int mbridge_reward_flag_en=0x7f080604;
	public final static int mbridge_reward_notice=0x7f080605;
	public final static int mbridge_reward_shape_end_pager=0x7f080608;
	public final static int mbridge_reward_shape_progress=0x7f08060e;
	public final static int mbridge_reward_sound_close=0x7f080610;
	public final static int mbridge_reward_sound_open=0x7f080611;
	public final static int mbridge_reward_user=0x7f080622;
	public final static int mbridge_reward_vast_end_close=0x7f080623;
	public final static int mbridge_reward_vast_end_ok=0x7f080624;
	public final static int mbridge_reward_video_progressbar_bg=0x7f080627;
	public final static int mbridge_reward_video_time_count_num_bg=0x7f080628;
	public final static int mbridge_shape_btn=0x7f080629;
	public final static int mbridge_shape_corners_bg=0x7f08062a;
	public final static int mbridge_shape_line=0x7f08062b;
	public final static int mbridge_splash_close_bg=0x7f08063b;
	public final static int mbridge_splash_popview_close=0x7f08063e;
	public final static int mbridge_splash_popview_default=0x7f08063f;
	public final static int mbridge_video_common_full_star=0x7f080640;
	public final static int mbridge_video_common_full_while_star=0x7f080641;
	public final static int mbridge_video_common_half_star=0x7f080642;
	public final static int navigation_empty_icon=0x7f08064d;
	/**
	 * The notification_ fields run from 0x7f08065c to 0x7f080662 and resume at 0x7f080664. No
	 * field in this class holds 0x7f080663, so notification_icon_background is two, not one, above
	 * notification_bg_normal_pressed.
	 */
	public final static int notification_action_background=0x7f08065c;
	public final static int notification_bg=0x7f08065d;
	public final static int notification_bg_low=0x7f08065e;
	public final static int notification_bg_low_normal=0x7f08065f;
	public final static int notification_bg_low_pressed=0x7f080660;
	public final static int notification_bg_normal=0x7f080661;
	public final static int notification_bg_normal_pressed=0x7f080662;
	public final static int notification_icon_background=0x7f080664;
	public final static int notification_template_icon_bg=0x7f080665;
	public final static int notification_template_icon_low_bg=0x7f080666;
	public final static int notification_tile_bg=0x7f080667;
	public final static int notify_panel_notification_icon_bg=0x7f080668;
	/**
	 * The seventeen sig_ fields form an unbroken run from 0x7f08075f to 0x7f08076f; 0x10, or 16,
	 * plus one gives seventeen. Inside this block, sig_image_video_ variants such as back_left and
	 * back_left_black are separate IDs one apart.
	 */
	public final static int sig_cta_bg=0x7f08075f;
	public final static int sig_dislike_layout_background=0x7f080760;
	public final static int sig_dislike_suggest_ev=0x7f080761;
	public final static int sig_image_shake=0x7f080762;
	public final static int sig_image_video_back_left=0x7f080763;
	public final static int sig_image_video_back_left_black=0x7f080764;
	public final static int sig_image_video_back_right=0x7f080765;
	public final static int sig_image_video_background_block=0x7f080766;
	public final static int sig_image_video_background_white=0x7f080767;
	public final static int sig_image_video_fullscreen=0x7f080768;
	public final static int sig_image_video_mute=0x7f080769;
	public final static int sig_image_video_play=0x7f08076a;
	public final static int sig_image_video_replay=0x7f08076b;
	public final static int sig_image_video_small=0x7f08076c;
	public final static int sig_image_video_unmute=0x7f08076d;
	public final static int sig_shake_layout_background=0x7f08076e;
	public final static int sig_video_bottom_progress=0x7f08076f;
	/**
	 * The value jumps by 0x75, or 117, from sig_video_bottom_progress at 0x7f08076f to 0x7f0807e4
	 * here. The dark and light tooltip frames are the adjacent pair 0x7f0807e4 and 0x7f0807e5.
	 */
	public final static int tooltip_frame_dark=0x7f0807e4;
	public final static int tooltip_frame_light=0x7f0807e5;
	/**
	 * The seven tt_ fields and the eleven ttdownloader_ fields together make one unbroken run of
	 * eighteen, from 0x7f0807ef to 0x7f080800. This holds because "tt_" sorts before "ttd", so the
	 * two groups meet with no gap between 0x7f0807f5 and 0x7f0807f6.
	 */
	public final static int tt_appdownloader_action_bg=0x7f0807ef;
	public final static int tt_appdownloader_action_new_bg=0x7f0807f0;
	public final static int tt_appdownloader_ad_detail_download_progress=0x7f0807f1;
	public final static int tt_appdownloader_detail_download_success_bg=0x7f0807f2;
	public final static int tt_appdownloader_download_progress_bar_horizontal=0x7f0807f3;
	public final static int tt_appdownloader_download_progress_bar_horizontal_new=0x7f0807f4;
	public final static int tt_appdownloader_download_progress_bar_horizontal_night=0x7f0807f5;
	public final static int ttdownloader_bg_appinfo_btn=0x7f0807f6;
	public final static int ttdownloader_bg_appinfo_dialog=0x7f0807f7;
	public final static int ttdownloader_bg_button_blue_corner=0x7f0807f8;
	public final static int ttdownloader_bg_kllk_btn1=0x7f0807f9;
	public final static int ttdownloader_bg_kllk_btn2=0x7f0807fa;
	public final static int ttdownloader_bg_transparent=0x7f0807fb;
	public final static int ttdownloader_bg_white_corner=0x7f0807fc;
	public final static int ttdownloader_dash_line=0x7f0807fd;
	public final static int ttdownloader_icon_back_arrow=0x7f0807fe;
	public final static int ttdownloader_icon_download=0x7f0807ff;
	/**
	 * Last field and largest value in the class, 0x7f080800. With the first field at 0x7f080007,
	 * the range covers 0x7fa, or 2042, values, but only 462 fields are declared. A number between
	 * those bounds is therefore not surely one of these constants.
	 */
	public final static int ttdownloader_icon_yes=0x7f080800;

}
