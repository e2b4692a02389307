/*
 * Holds integer IDs for the string resources this module can use, each a public static final int
 * in a final, non-instantiable class. An ID is not the text: callers pass it to Context.getString
 * or Resources.getString, which look up the text for the current configuration at run time, with
 * any format arguments passed to that same call. Every value starts with 0x7f0e, meaning package
 * byte 0x7f and type byte 0x0e, with the entry index in the low 16 bits. As compile-time
 * constants, the values are copied into reading classes, which must be recompiled if a value
 * changes.
 */
package com.bradabex.module_me;

/**
 * Fields appear in name order and their indices rise in that same order; for instance app_name
 * (0x002e) comes before appbar_scrolling_view_behavior (0x002f) because the underscore character
 * sorts before the letter b.
 */
public final class R$string {
  /**
   * First entry: 0x7f0e0000 splits into package 0x7f, type 0x0e and index 0; the abc_ entries run
   * consecutively up to index 0x001a, 27 IDs in all.
   */
  public static final int abc_action_bar_home_description = 0x7f0e0000;

  public static final int abc_action_bar_up_description = 0x7f0e0001;

  public static final int abc_action_menu_overflow_description = 0x7f0e0002;

  public static final int abc_action_mode_done = 0x7f0e0003;

  public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;

  public static final int abc_activitychooserview_choose_application = 0x7f0e0005;

  public static final int abc_capital_off = 0x7f0e0006;

  public static final int abc_capital_on = 0x7f0e0007;

  public static final int abc_menu_alt_shortcut_label = 0x7f0e0008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0009;

  public static final int abc_menu_delete_shortcut_label = 0x7f0e000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f0e000b;

  public static final int abc_menu_function_shortcut_label = 0x7f0e000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f0e000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f0e000e;

  public static final int abc_menu_space_shortcut_label = 0x7f0e000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f0e0010;

  public static final int abc_prepend_shortcut_label = 0x7f0e0011;

  public static final int abc_search_hint = 0x7f0e0012;

  public static final int abc_searchview_description_clear = 0x7f0e0013;

  public static final int abc_searchview_description_query = 0x7f0e0014;

  public static final int abc_searchview_description_search = 0x7f0e0015;

  public static final int abc_searchview_description_submit = 0x7f0e0016;

  public static final int abc_searchview_description_voice = 0x7f0e0017;

  public static final int abc_shareactionprovider_share_with = 0x7f0e0018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0e0019;

  public static final int abc_toolbar_collapse_description = 0x7f0e001a;

  /**
   * The agentweb_ entries take indices 0x001b to 0x002d, 19 IDs with no gap.
   */
  public static final int agentweb_camera = 0x7f0e001b;

  public static final int agentweb_cancel = 0x7f0e001c;

  public static final int agentweb_click_open = 0x7f0e001d;

  public static final int agentweb_coming_soon_download = 0x7f0e001e;

  /**
   * This class carries only IDs, so whether a string such as this one or the progress entry below
   * expects format arguments is decided by the resource text, not by anything here.
   */
  public static final int agentweb_current_downloaded_length = 0x7f0e001f;

  public static final int agentweb_current_downloading_progress = 0x7f0e0020;

  public static final int agentweb_default_page_error = 0x7f0e0021;

  public static final int agentweb_download = 0x7f0e0022;

  public static final int agentweb_download_fail = 0x7f0e0023;

  public static final int agentweb_download_task_has_been_exist = 0x7f0e0024;

  public static final int agentweb_file_chooser = 0x7f0e0025;

  public static final int agentweb_file_download = 0x7f0e0026;

  public static final int agentweb_honeycomblow = 0x7f0e0027;

  public static final int agentweb_leave = 0x7f0e0028;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f0e0029;

  public static final int agentweb_loading = 0x7f0e002a;

  public static final int agentweb_max_file_length_limit = 0x7f0e002b;

  public static final int agentweb_tips = 0x7f0e002c;

  public static final int agentweb_trickter = 0x7f0e002d;

  /**
   * app_name and res_app_name (0x009b) are two distinct IDs, so looking up one never returns the
   * other's text, even if both resources hold the same words.
   */
  public static final int app_name = 0x7f0e002e;

  public static final int appbar_scrolling_view_behavior = 0x7f0e002f;

  /**
   * The banner_, basepopup_ and bottom_sheet entries continue the unbroken run from 0x0030 to
   * 0x003b.
   */
  public static final int banner_adapter_null_error = 0x7f0e0030;

  public static final int banner_adapter_use_error = 0x7f0e0031;

  public static final int basepopup_error_decorview = 0x7f0e0032;

  public static final int basepopup_error_destroyed = 0x7f0e0033;

  public static final int basepopup_error_non_act_context = 0x7f0e0034;

  public static final int basepopup_error_thread = 0x7f0e0035;

  public static final int basepopup_has_been_shown = 0x7f0e0036;

  public static final int basepopup_host = 0x7f0e0037;

  public static final int basepopup_shown_successful = 0x7f0e0038;

  public static final int basepopup_window_not_prepare = 0x7f0e0039;

  public static final int basepopup_window_prepared = 0x7f0e003a;

  public static final int bottom_sheet_behavior = 0x7f0e003b;

  /**
   * The four brvah_ entries occupy 0x003c to 0x003f.
   */
  public static final int brvah_load_complete = 0x7f0e003c;

  public static final int brvah_load_end = 0x7f0e003d;

  public static final int brvah_load_failed = 0x7f0e003e;

  public static final int brvah_loading = 0x7f0e003f;

  /**
   * The character_counter entries and chip_text fill 0x0040 to 0x0043 consecutively.
   */
  public static final int character_counter_content_description = 0x7f0e0040;

  public static final int character_counter_overflowed_content_description = 0x7f0e0041;

  public static final int character_counter_pattern = 0x7f0e0042;

  public static final int chip_text = 0x7f0e0043;

  /**
   * Index 0x0044 is followed by 0x004d on the next field, the first break in this class, so an ID
   * must not be computed from its neighbour across it.
   */
  public static final int clear_text_end_icon_content_description = 0x7f0e0044;

  public static final int error_icon_content_description = 0x7f0e004d;

  public static final int exposed_dropdown_menu_content_description = 0x7f0e004e;

  public static final int fab_transformation_scrim_behavior = 0x7f0e004f;

  public static final int fab_transformation_sheet_behavior = 0x7f0e0050;

  public static final int fgh_mask_bottom = 0x7f0e0051;

  public static final int fgh_mask_top_pull = 0x7f0e0052;

  public static final int fgh_mask_top_release = 0x7f0e0053;

  public static final int fgh_text_game_over = 0x7f0e0054;

  public static final int fgh_text_loading = 0x7f0e0055;

  public static final int fgh_text_loading_failed = 0x7f0e0056;

  public static final int fgh_text_loading_finish = 0x7f0e0057;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e0058;

  /**
   * Another break: 0x0059 is followed by 0x005b, and two fields later 0x005d is followed by
   * 0x0062.
   */
  public static final int icon_content_description = 0x7f0e0059;

  public static final int indicator_color_error = 0x7f0e005b;

  public static final int indicator_null_error = 0x7f0e005c;

  public static final int item_view_role_description = 0x7f0e005d;

  public static final int material_clock_display_divider = 0x7f0e0062;

  public static final int material_clock_toggle_content_description = 0x7f0e0063;

  public static final int material_hour_selection = 0x7f0e0064;

  public static final int material_hour_suffix = 0x7f0e0065;

  public static final int material_minute_selection = 0x7f0e0066;

  public static final int material_minute_suffix = 0x7f0e0067;

  public static final int material_slider_range_end = 0x7f0e0068;

  public static final int material_slider_range_start = 0x7f0e0069;

  public static final int material_timepicker_am = 0x7f0e006a;

  public static final int material_timepicker_hour = 0x7f0e006b;

  public static final int material_timepicker_minute = 0x7f0e006c;

  public static final int material_timepicker_pm = 0x7f0e006d;

  public static final int material_timepicker_select_time = 0x7f0e006e;

  /**
   * The mtrl_ entries run from 0x006f to 0x0091 as one unbroken block of 35 IDs.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f0e006f;

  public static final int mtrl_chip_close_icon_content_description = 0x7f0e0070;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0e0071;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0e0072;

  public static final int mtrl_picker_a11y_next_month = 0x7f0e0073;

  public static final int mtrl_picker_a11y_prev_month = 0x7f0e0074;

  public static final int mtrl_picker_announce_current_selection = 0x7f0e0075;

  public static final int mtrl_picker_cancel = 0x7f0e0076;

  public static final int mtrl_picker_confirm = 0x7f0e0077;

  public static final int mtrl_picker_date_header_selected = 0x7f0e0078;

  public static final int mtrl_picker_date_header_title = 0x7f0e0079;

  public static final int mtrl_picker_date_header_unselected = 0x7f0e007a;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f0e007b;

  public static final int mtrl_picker_invalid_format = 0x7f0e007c;

  public static final int mtrl_picker_invalid_format_example = 0x7f0e007d;

  public static final int mtrl_picker_invalid_format_use = 0x7f0e007e;

  public static final int mtrl_picker_invalid_range = 0x7f0e007f;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f0e0080;

  public static final int mtrl_picker_out_of_range = 0x7f0e0081;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0e0082;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0e0083;

  public static final int mtrl_picker_range_header_selected = 0x7f0e0084;

  public static final int mtrl_picker_range_header_title = 0x7f0e0085;

  public static final int mtrl_picker_range_header_unselected = 0x7f0e0086;

  public static final int mtrl_picker_save = 0x7f0e0087;

  public static final int mtrl_picker_text_input_date_hint = 0x7f0e0088;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0e0089;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0e008a;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f0e008b;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f0e008c;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f0e008d;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0e008e;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0e008f;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0e0090;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0e0091;

  public static final int nav_app_bar_navigate_up_description = 0x7f0e0092;

  public static final int nav_app_bar_open_drawer_description = 0x7f0e0093;

  /**
   * next_month (0x0094) and previous_month (0x009a) are separate entries that are not adjacent,
   * because IDs follow name order and other names sort between them.
   */
  public static final int next_month = 0x7f0e0094;

  public static final int password_toggle_content_description = 0x7f0e0095;

  /**
   * The four path_password entries take 0x0096 to 0x0099 consecutively.
   */
  public static final int path_password_eye = 0x7f0e0096;

  public static final int path_password_eye_mask_strike_through = 0x7f0e0097;

  public static final int path_password_eye_mask_visible = 0x7f0e0098;

  public static final int path_password_strike_through = 0x7f0e0099;

  public static final int previous_month = 0x7f0e009a;

  /**
   * The res_ block runs from 0x009b to 0x00c7, 45 consecutive IDs.
   */
  public static final int res_app_name = 0x7f0e009b;

  public static final int res_episode_recommend_episode = 0x7f0e009c;

  public static final int res_find_password_hint = 0x7f0e009d;

  public static final int res_list_load_loading = 0x7f0e009e;

  public static final int res_list_load_no_more_data = 0x7f0e009f;

  public static final int res_login_code_hint = 0x7f0e00a0;

  public static final int res_login_find_succeed = 0x7f0e00a1;

  public static final int res_login_forget_password_hint = 0x7f0e00a2;

  /**
   * Name order decides these neighbours: res_login_password_all_hint (0x00a3) comes before
   * res_login_password_hint (0x00a4) because a sorts before h.
   */
  public static final int res_login_password_all_hint = 0x7f0e00a3;

  public static final int res_login_password_hint = 0x7f0e00a4;

  public static final int res_login_phone_hint = 0x7f0e00a5;

  public static final int res_login_register_succeed = 0x7f0e00a6;

  public static final int res_login_shortcut_title = 0x7f0e00a7;

  public static final int res_login_title = 0x7f0e00a8;

  public static final int res_me_about_us_copyright = 0x7f0e00a9;

  public static final int res_me_about_us_title = 0x7f0e00aa;

  public static final int res_me_edit_datum = 0x7f0e00ab;

  public static final int res_me_home_about_us = 0x7f0e00ac;

  public static final int res_me_home_create_center = 0x7f0e00ad;

  public static final int res_me_home_find_new_version = 0x7f0e00ae;

  public static final int res_me_home_login_hint = 0x7f0e00af;

  public static final int res_me_home_opinion_back = 0x7f0e00b0;

  public static final int res_me_home_title = 0x7f0e00b1;

  public static final int res_me_login_out = 0x7f0e00b2;

  public static final int res_me_watch_history = 0x7f0e00b3;

  public static final int res_network_loading = 0x7f0e00b4;

  public static final int res_network_send = 0x7f0e00b5;

  public static final int res_no_data = 0x7f0e00b6;

  public static final int res_privacy_protocol = 0x7f0e00b7;

  public static final int res_register_get_code_hint = 0x7f0e00b8;

  public static final int res_register_link_sign = 0x7f0e00b9;

  public static final int res_register_password_hint = 0x7f0e00ba;

  public static final int res_register_phone_number_hint = 0x7f0e00bb;

  public static final int res_register_privacy_agreement = 0x7f0e00bc;

  public static final int res_register_title = 0x7f0e00bd;

  public static final int res_register_user_agreement = 0x7f0e00be;

  public static final int res_register_user_agreement_content = 0x7f0e00bf;

  public static final int res_register_verification_hint = 0x7f0e00c0;

  public static final int res_skip = 0x7f0e00c1;

  public static final int res_sure_str = 0x7f0e00c2;

  /**
   * res_user_protocol and its four suffixed variants take 0x00c3 to 0x00c7; the suffixes sort
   * alphabetically (four, one, three, two) and not by the number they name, so an index does not
   * follow that number.
   */
  public static final int res_user_protocol = 0x7f0e00c3;

  public static final int res_user_protocol_four = 0x7f0e00c4;

  public static final int res_user_protocol_one = 0x7f0e00c5;

  public static final int res_user_protocol_three = 0x7f0e00c6;

  public static final int res_user_protocol_two = 0x7f0e00c7;

  public static final int search_menu_title = 0x7f0e00c8;

  /**
   * The srl_ entries run from 0x00c9 to 0x00d9, 17 IDs, right after search_menu_title at 0x00c8.
   */
  public static final int srl_component_falsify = 0x7f0e00c9;

  public static final int srl_content_empty = 0x7f0e00ca;

  public static final int srl_footer_failed = 0x7f0e00cb;

  public static final int srl_footer_finish = 0x7f0e00cc;

  public static final int srl_footer_loading = 0x7f0e00cd;

  public static final int srl_footer_nothing = 0x7f0e00ce;

  public static final int srl_footer_pulling = 0x7f0e00cf;

  public static final int srl_footer_refreshing = 0x7f0e00d0;

  public static final int srl_footer_release = 0x7f0e00d1;

  public static final int srl_header_failed = 0x7f0e00d2;

  public static final int srl_header_finish = 0x7f0e00d3;

  public static final int srl_header_loading = 0x7f0e00d4;

  public static final int srl_header_pulling = 0x7f0e00d5;

  public static final int srl_header_refreshing = 0x7f0e00d6;

  public static final int srl_header_release = 0x7f0e00d7;

  public static final int srl_header_secondary = 0x7f0e00d8;

  public static final int srl_header_update = 0x7f0e00d9;

  /**
   * This is the last and highest index in the class, 0x00da (218).
   */
  public static final int status_bar_notification_info_overflow = 0x7f0e00da;

  /**
   * The private constructor prevents instances; the class serves only its static constants.
   */
  private R$string() {
  }
}
