/*
 * Holds named int constants for string resources, one field per name, listed in name order with
 * values that rise along with the names from 2131623936 to 2131624154. Other code refers to a
 * string by one of these names and passes the int where the Android resource system expects a
 * string id. The class keeps no state and has no methods. Every member is a static final int with
 * a literal value, so a Java compiler copies each value into the classes that read it, and a
 * change here reaches those classes only when they are recompiled.
 */
package com.bradabex.main;

public final class R$string {
  /**
   * The private constructor, together with the final class modifier, means no instance or subclass
   * can be made; the constants are read only through the class name, as in R$string.app_name.
   */
  private R$string() {
  }

  /**
   * Values step up by one per field in name order: abc_action_bar_home_description is 2131623936,
   * and the next name, abc_action_bar_up_description, is 2131623937. This first field holds the
   * lowest value in the class.
   */
  public static final int abc_action_bar_home_description=2131623936;
  public static final int abc_action_bar_up_description=2131623937;
  public static final int abc_action_menu_overflow_description=2131623938;
  public static final int abc_action_mode_done=2131623939;
  public static final int abc_activity_chooser_view_see_all=2131623940;
  public static final int abc_activitychooserview_choose_application=2131623941;
  public static final int abc_capital_off=2131623942;
  public static final int abc_capital_on=2131623943;
  public static final int abc_menu_alt_shortcut_label=2131623944;
  public static final int abc_menu_ctrl_shortcut_label=2131623945;
  public static final int abc_menu_delete_shortcut_label=2131623946;
  public static final int abc_menu_enter_shortcut_label=2131623947;
  public static final int abc_menu_function_shortcut_label=2131623948;
  public static final int abc_menu_meta_shortcut_label=2131623949;
  public static final int abc_menu_shift_shortcut_label=2131623950;
  public static final int abc_menu_space_shortcut_label=2131623951;
  public static final int abc_menu_sym_shortcut_label=2131623952;
  public static final int abc_prepend_shortcut_label=2131623953;
  public static final int abc_search_hint=2131623954;
  public static final int abc_searchview_description_clear=2131623955;
  public static final int abc_searchview_description_query=2131623956;
  public static final int abc_searchview_description_search=2131623957;
  public static final int abc_searchview_description_submit=2131623958;
  public static final int abc_searchview_description_voice=2131623959;
  public static final int abc_shareactionprovider_share_with=2131623960;
  public static final int abc_shareactionprovider_share_with_application=2131623961;
  public static final int abc_toolbar_collapse_description=2131623962;
  /**
   * The entries with the agentweb_ prefix sort together and form one block of nineteen consecutive
   * values, 2131623963 through 2131623981, with no gap.
   */
  public static final int agentweb_camera=2131623963;
  public static final int agentweb_cancel=2131623964;
  public static final int agentweb_click_open=2131623965;
  public static final int agentweb_coming_soon_download=2131623966;
  public static final int agentweb_current_downloaded_length=2131623967;
  public static final int agentweb_current_downloading_progress=2131623968;
  public static final int agentweb_default_page_error=2131623969;
  public static final int agentweb_download=2131623970;
  public static final int agentweb_download_fail=2131623971;
  public static final int agentweb_download_task_has_been_exist=2131623972;
  public static final int agentweb_file_chooser=2131623973;
  public static final int agentweb_file_download=2131623974;
  public static final int agentweb_honeycomblow=2131623975;
  public static final int agentweb_leave=2131623976;
  public static final int agentweb_leave_app_and_go_other_page=2131623977;
  public static final int agentweb_loading=2131623978;
  public static final int agentweb_max_file_length_limit=2131623979;
  public static final int agentweb_tips=2131623980;
  public static final int agentweb_trickter=2131623981;
  /**
   * Name order is by character, and an underscore sorts below lowercase letters, so app_name gets
   * 2131623982 and appbar_scrolling_view_behavior gets 2131623983.
   */
  public static final int app_name=2131623982;
  public static final int appbar_scrolling_view_behavior=2131623983;
  public static final int banner_adapter_null_error=2131623984;
  public static final int banner_adapter_use_error=2131623985;
  /**
   * The basepopup_ entries take nine consecutive values, 2131623986 through 2131623994.
   */
  public static final int basepopup_error_decorview=2131623986;
  public static final int basepopup_error_destroyed=2131623987;
  public static final int basepopup_error_non_act_context=2131623988;
  public static final int basepopup_error_thread=2131623989;
  public static final int basepopup_has_been_shown=2131623990;
  public static final int basepopup_host=2131623991;
  public static final int basepopup_shown_successful=2131623992;
  public static final int basepopup_window_not_prepare=2131623993;
  public static final int basepopup_window_prepared=2131623994;
  public static final int bottom_sheet_behavior=2131623995;
  public static final int brvah_load_complete=2131623996;
  public static final int brvah_load_end=2131623997;
  public static final int brvah_load_failed=2131623998;
  public static final int brvah_loading=2131623999;
  public static final int character_counter_content_description=2131624000;
  public static final int character_counter_overflowed_content_description=2131624001;
  public static final int character_counter_pattern=2131624002;
  public static final int chip_text=2131624003;
  public static final int clear_text_end_icon_content_description=2131624004;
  /**
   * This is the first gap in the values. clear_text_end_icon_content_description is 2131624004 and
   * this field is 2131624013, so no constant here holds 2131624005 through 2131624012. Code must
   * not assume that the id one above a field belongs to that field's alphabetical neighbour.
   */
  public static final int error_icon_content_description=2131624013;
  public static final int exposed_dropdown_menu_content_description=2131624014;
  public static final int fab_transformation_scrim_behavior=2131624015;
  public static final int fab_transformation_sheet_behavior=2131624016;
  /**
   * The fgh_ entries take seven consecutive values, 2131624017 through 2131624023.
   */
  public static final int fgh_mask_bottom=2131624017;
  public static final int fgh_mask_top_pull=2131624018;
  public static final int fgh_mask_top_release=2131624019;
  public static final int fgh_text_game_over=2131624020;
  public static final int fgh_text_loading=2131624021;
  public static final int fgh_text_loading_failed=2131624022;
  public static final int fgh_text_loading_finish=2131624023;
  public static final int hide_bottom_view_on_scroll_behavior=2131624024;
  public static final int icon_content_description=2131624025;
  /**
   * This is a second gap: icon_content_description is 2131624025 and this field is 2131624027,
   * leaving 2131624026 without a field. With the eight missing values before
   * error_icon_content_description, the 210 fields span a range of 219 values.
   */
  public static final int indicator_color_error=2131624027;
  public static final int indicator_null_error=2131624028;
  public static final int item_view_role_description=2131624029;
  /**
   * The main_ entries run from 2131624030 to 2131624033 and are the only names here with that
   * prefix.
   */
  public static final int main_app_name=2131624030;
  public static final int main_bottom_nav_title_homepage=2131624031;
  public static final int main_bottom_nav_title_mine=2131624032;
  public static final int main_bottom_nav_title_short_video=2131624033;
  /**
   * The material_ entries take thirteen consecutive values, 2131624034 through 2131624046, just
   * below the mtrl_ block that follows.
   */
  public static final int material_clock_display_divider=2131624034;
  public static final int material_clock_toggle_content_description=2131624035;
  public static final int material_hour_selection=2131624036;
  public static final int material_hour_suffix=2131624037;
  public static final int material_minute_selection=2131624038;
  public static final int material_minute_suffix=2131624039;
  public static final int material_slider_range_end=2131624040;
  public static final int material_slider_range_start=2131624041;
  public static final int material_timepicker_am=2131624042;
  public static final int material_timepicker_hour=2131624043;
  public static final int material_timepicker_minute=2131624044;
  public static final int material_timepicker_pm=2131624045;
  public static final int material_timepicker_select_time=2131624046;
  /**
   * The mtrl_ entries form the second largest block, thirty-five consecutive values from
   * 2131624047 through 2131624081.
   */
  public static final int mtrl_badge_numberless_content_description=2131624047;
  public static final int mtrl_chip_close_icon_content_description=2131624048;
  public static final int mtrl_exceed_max_badge_number_content_description=2131624049;
  public static final int mtrl_exceed_max_badge_number_suffix=2131624050;
  public static final int mtrl_picker_a11y_next_month=2131624051;
  public static final int mtrl_picker_a11y_prev_month=2131624052;
  public static final int mtrl_picker_announce_current_selection=2131624053;
  public static final int mtrl_picker_cancel=2131624054;
  public static final int mtrl_picker_confirm=2131624055;
  public static final int mtrl_picker_date_header_selected=2131624056;
  public static final int mtrl_picker_date_header_title=2131624057;
  public static final int mtrl_picker_date_header_unselected=2131624058;
  public static final int mtrl_picker_day_of_week_column_header=2131624059;
  public static final int mtrl_picker_invalid_format=2131624060;
  public static final int mtrl_picker_invalid_format_example=2131624061;
  public static final int mtrl_picker_invalid_format_use=2131624062;
  public static final int mtrl_picker_invalid_range=2131624063;
  public static final int mtrl_picker_navigate_to_year_description=2131624064;
  public static final int mtrl_picker_out_of_range=2131624065;
  public static final int mtrl_picker_range_header_only_end_selected=2131624066;
  public static final int mtrl_picker_range_header_only_start_selected=2131624067;
  public static final int mtrl_picker_range_header_selected=2131624068;
  public static final int mtrl_picker_range_header_title=2131624069;
  public static final int mtrl_picker_range_header_unselected=2131624070;
  public static final int mtrl_picker_save=2131624071;
  public static final int mtrl_picker_text_input_date_hint=2131624072;
  public static final int mtrl_picker_text_input_date_range_end_hint=2131624073;
  public static final int mtrl_picker_text_input_date_range_start_hint=2131624074;
  public static final int mtrl_picker_text_input_day_abbr=2131624075;
  public static final int mtrl_picker_text_input_month_abbr=2131624076;
  public static final int mtrl_picker_text_input_year_abbr=2131624077;
  public static final int mtrl_picker_toggle_to_calendar_input_mode=2131624078;
  public static final int mtrl_picker_toggle_to_day_selection=2131624079;
  public static final int mtrl_picker_toggle_to_text_input_mode=2131624080;
  public static final int mtrl_picker_toggle_to_year_selection=2131624081;
  public static final int nav_app_bar_navigate_up_description=2131624082;
  public static final int nav_app_bar_open_drawer_description=2131624083;
  /**
   * next_month and previous_month are not neighbours. Name order puts
   * password_toggle_content_description and the four path_ entries between them, so their values
   * are 2131624084 and 2131624090.
   */
  public static final int next_month=2131624084;
  public static final int password_toggle_content_description=2131624085;
  public static final int path_password_eye=2131624086;
  public static final int path_password_eye_mask_strike_through=2131624087;
  public static final int path_password_eye_mask_visible=2131624088;
  public static final int path_password_strike_through=2131624089;
  public static final int previous_month=2131624090;
  /**
   * The res_ entries form the largest block, forty-five consecutive values from 2131624091 through
   * 2131624135.
   */
  public static final int res_app_name=2131624091;
  public static final int res_episode_recommend_episode=2131624092;
  public static final int res_find_password_hint=2131624093;
  public static final int res_list_load_loading=2131624094;
  public static final int res_list_load_no_more_data=2131624095;
  public static final int res_login_code_hint=2131624096;
  public static final int res_login_find_succeed=2131624097;
  public static final int res_login_forget_password_hint=2131624098;
  /**
   * res_login_password_all_hint comes before res_login_password_hint because "all" sorts before
   * "hint", giving 2131624099 and 2131624100.
   */
  public static final int res_login_password_all_hint=2131624099;
  public static final int res_login_password_hint=2131624100;
  public static final int res_login_phone_hint=2131624101;
  public static final int res_login_register_succeed=2131624102;
  public static final int res_login_shortcut_title=2131624103;
  public static final int res_login_title=2131624104;
  public static final int res_me_about_us_copyright=2131624105;
  public static final int res_me_about_us_title=2131624106;
  public static final int res_me_edit_datum=2131624107;
  public static final int res_me_home_about_us=2131624108;
  public static final int res_me_home_create_center=2131624109;
  public static final int res_me_home_find_new_version=2131624110;
  public static final int res_me_home_login_hint=2131624111;
  public static final int res_me_home_opinion_back=2131624112;
  public static final int res_me_home_title=2131624113;
  public static final int res_me_login_out=2131624114;
  public static final int res_me_watch_history=2131624115;
  public static final int res_network_loading=2131624116;
  public static final int res_network_send=2131624117;
  public static final int res_no_data=2131624118;
  public static final int res_privacy_protocol=2131624119;
  public static final int res_register_get_code_hint=2131624120;
  public static final int res_register_link_sign=2131624121;
  public static final int res_register_password_hint=2131624122;
  public static final int res_register_phone_number_hint=2131624123;
  public static final int res_register_privacy_agreement=2131624124;
  public static final int res_register_title=2131624125;
  public static final int res_register_user_agreement=2131624126;
  /**
   * A name that extends another name sorts right after it: res_register_user_agreement is
   * 2131624126 and res_register_user_agreement_content is 2131624127.
   */
  public static final int res_register_user_agreement_content=2131624127;
  public static final int res_register_verification_hint=2131624128;
  public static final int res_skip=2131624129;
  public static final int res_sure_str=2131624130;
  public static final int res_user_protocol=2131624131;
  /**
   * Order follows the characters, not the meaning of a suffix. res_user_protocol_four gets
   * 2131624132, below _one at 2131624133, _three at 2131624134 and _two at 2131624135.
   */
  public static final int res_user_protocol_four=2131624132;
  public static final int res_user_protocol_one=2131624133;
  public static final int res_user_protocol_three=2131624134;
  public static final int res_user_protocol_two=2131624135;
  public static final int search_menu_title=2131624136;
  /**
   * The srl_ entries take seventeen consecutive values, 2131624137 through 2131624153. The footer
   * names come before the header names because f sorts before h.
   */
  public static final int srl_component_falsify=2131624137;
  public static final int srl_content_empty=2131624138;
  public static final int srl_footer_failed=2131624139;
  public static final int srl_footer_finish=2131624140;
  public static final int srl_footer_loading=2131624141;
  public static final int srl_footer_nothing=2131624142;
  public static final int srl_footer_pulling=2131624143;
  public static final int srl_footer_refreshing=2131624144;
  public static final int srl_footer_release=2131624145;
  public static final int srl_header_failed=2131624146;
  public static final int srl_header_finish=2131624147;
  public static final int srl_header_loading=2131624148;
  public static final int srl_header_pulling=2131624149;
  public static final int srl_header_refreshing=2131624150;
  public static final int srl_header_release=2131624151;
  public static final int srl_header_secondary=2131624152;
  public static final int srl_header_update=2131624153;
  /**
   * This last field holds the highest value, 2131624154, which is 218 above the first field's
   * 2131623936.
   */
  public static final int status_bar_notification_info_overflow=2131624154;
}
