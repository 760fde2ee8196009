package com.alrador.xiaoben;

/**
 * Holds only static members, so callers refer to entries by qualified name, as in
 * AppResources.string.start_now, and nothing here needs an instance.
 */
public final class AppResources {

  /**
   * The lowercase name is a separate type from java.lang.String because Java names are
   * case-sensitive, so callers must write AppResources.string. Its fields are public static but
   * not final, so they are not compile-time constants. They cannot be used as switch case labels,
   * and every read takes the current value at run time instead of a copy inlined by the compiler.
   * An assignment to any field anywhere changes what every later reader gets.
   */
  public static final class string {
    /**
     * Values run from 2131887159 here to 2131887588 on the last entry. That span covers 430
     * values, but only 424 fields use them, and no two fields share a value. Names are in
     * alphabetical order and their values increase with them, so a new entry should keep both
     * orders and must not reuse a value. Every value fits in an int with room to spare: 2147483647
     * - 2131887588 = 15,596,059, so adding more than that to the last value overflows to a
     * negative number.
     */
    public static int selected_chat_backgrounds_hint=2131887159;
    public static int share_failed=2131887160;
    public static int share_file=2131887161;
    public static int share_success=2131887162;
    public static int shortcut_figure_out=2131887163;
    public static int shortcut_suggest=2131887164;
    public static int shortcut_use_problem=2131887165;
    /**
     * The value jumps from 2131887165 to 2131887168 here, leaving 2131887166 and 2131887167
     * unused. Because of gaps like this, one entry's value cannot be worked out by adding 1 to its
     * neighbour's.
     */
    public static int slide_up_look_last_month_bill=2131887168;
    /**
     * This is a separate entry from slide_up_look_last_month_bill, with its own value, 2131887169
     * against 2131887168. Moving a caller from one name to the other changes which entry it reads.
     */
    public static int slide_up_to_view_last_month_bill=2131887169;
    public static int small_count_down=2131887170;
    public static int small_quick_bookkeeping=2131887171;
    public static int small_quick_chat=2131887172;
    public static int special_offer_renewal=2131887173;
    public static int split_screen_hint=2131887174;
    /**
     * The value skips 2131887175 and 2131887176: it goes from 2131887174 to 2131887177.
     */
    public static int start_cannot_greater_than_end=2131887177;
    public static int start_date_of_month=2131887178;
    /**
     * This is distinct from start_date_of_month on the line above. The values are 2131887179 and
     * 2131887178, so the two names are not interchangeable.
     */
    public static int start_day_of_month=2131887179;
    public static int start_day_of_month_hint=2131887180;
    public static int start_now=2131887181;
    public static int statistics=2131887182;
    /**
     * The value skips 2131887183: it goes from 2131887182 to 2131887184.
     */
    public static int storage_permission_denied_hint=2131887184;
    public static int storage_permission_denied_saving_failed=2131887185;
    public static int storage_permission_desc=2131887186;
    public static int storage_permission_desc_11=2131887187;
    public static int str_asset_title=2131887188;
    public static int str_debt_title=2131887189;
    public static int str_hidden=2131887190;
    public static int str_system=2131887191;
    public static int str_total_riche_title=2131887192;
    public static int string_achievements_wall=2131887193;
    public static int string_active_give_up=2131887194;
    public static int string_active_lost=2131887195;
    public static int string_active_order_arrive=2131887196;
    public static int string_activity_notification=2131887197;
    public static int string_add_app_lock=2131887198;
    public static int string_add_app_widget=2131887199;
    /**
     * The plural name has its own value, 2131887200, one above string_add_app_widget at
     * 2131887199. The two are separate entries, not aliases.
     */
    public static int string_add_app_widgets=2131887200;
    public static int string_add_asset=2131887201;
    public static int string_add_img=2131887202;
    public static int string_add_max_number_sticker=2131887203;
    public static int string_add_stickers=2131887204;
    public static int string_additional_borrowing=2131887205;
    public static int string_additional_lending=2131887206;
    public static int string_adjust_balance=2131887207;
    public static int string_adjust_bill_detail_cate=2131887208;
    public static int string_adjust_bill_detail_delete_hint=2131887209;
    public static int string_adjust_bill_detail_title=2131887210;
    public static int string_adjust_debt=2131887211;
    public static int string_adjust_receivable=2131887212;
    public static int string_adjust_should_repay=2131887213;
    public static int string_agree_and_open=2131887214;
    public static int string_agreements_policies=2131887215;
    public static int string_ai_bill_summary=2131887216;
    public static int string_ai_chat_home_analysis_success=2131887217;
    public static int string_ai_chat_use_feedback=2131887218;
    public static int string_ai_create=2131887219;
    public static int string_ai_create_vertical=2131887220;
    public static int string_ai_image_hint_remove_bg=2131887221;
    public static int string_ai_use_rule=2131887222;
    public static int string_alipay_payment_code=2131887223;
    public static int string_alipay_qr_code=2131887224;
    public static int string_already_new_version=2131887225;
    public static int string_amount_too_high=2131887226;
    public static int string_analyze_fail_again=2131887227;
    public static int string_analyze_generating_wait=2131887228;
    public static int string_analyze_sum_title=2131887229;
    public static int string_apk_download_fail=2131887230;
    public static int string_app_lock_background_running_desc=2131887231;
    public static int string_app_lock_go_open=2131887232;
    public static int string_app_lock_go_open_content=2131887233;
    public static int string_app_lock_read_install_package=2131887234;
    public static int string_app_widget_add_desktop_fail=2131887235;
    public static int string_app_widget_add_desktop_success=2131887236;
    public static int string_app_widget_add_to_desktop=2131887237;
    public static int string_app_widget_empty_hint=2131887238;
    public static int string_app_widget_save_fail=2131887239;
    public static int string_app_widget_save_success=2131887240;
    public static int string_app_widget_title=2131887241;
    public static int string_assets_bill_empty_hint=2131887242;
    public static int string_assets_delete_failed=2131887243;
    public static int string_assets_delete_hint=2131887244;
    public static int string_assets_delete_success=2131887245;
    public static int string_assets_detail_menu_delete=2131887246;
    public static int string_assets_detail_menu_disable=2131887247;
    public static int string_assets_detail_menu_edit=2131887248;
    public static int string_assets_detail_menu_enable=2131887249;
    public static int string_assets_detail_title=2131887250;
    public static int string_assets_disable=2131887251;
    public static int string_assets_disable_failed_hint=2131887252;
    public static int string_assets_disable_success_hint=2131887253;
    public static int string_assets_enable_failed_hint=2131887254;
    public static int string_assets_enable_success_hint=2131887255;
    public static int string_assets_from_to_same_hint=2131887256;
    public static int string_assets_inflow_and_outflow=2131887257;
    public static int string_assets_name_non_newline=2131887258;
    public static int string_assets_stop_hint=2131887259;
    /**
     * This name and string_background_color on the next line carry different values, 2131887260
     * and 2131887261. A caller that switches between them reads a different entry.
     */
    public static int string_backgourd_color=2131887260;
    public static int string_background_color=2131887261;
    public static int string_background_picture=2131887262;
    public static int string_background_transparency=2131887263;
    public static int string_balance=2131887264;
    public static int string_balance_overrun=2131887265;
    public static int string_bar_large=2131887266;
    public static int string_bar_middle=2131887267;
    public static int string_bar_mini=2131887268;
    public static int string_bar_small=2131887269;
    public static int string_bg_image=2131887270;
    public static int string_bill_analyse=2131887271;
    public static int string_bill_analyze_ing=2131887272;
    public static int string_bill_date_title=2131887273;
    public static int string_bill_detail_assets_label=2131887274;
    public static int string_bill_detail_cate_label=2131887275;
    public static int string_bill_detail_date_label=2131887276;
    public static int string_bill_detail_desc_label=2131887277;
    public static int string_bill_detail_money_label=2131887278;
    public static int string_bill_detail_source_label=2131887279;
    public static int string_bill_detail_title=2131887280;
    public static int string_bill_edit_assets=2131887281;
    public static int string_bill_edit_charge=2131887282;
    public static int string_bill_edit_interest=2131887283;
    public static int string_bill_empty_hint=2131887284;
    public static int string_bill_export=2131887285;
    public static int string_bill_export_desc=2131887286;
    public static int string_bill_export_empty=2131887287;
    public static int string_bill_export_end_date=2131887288;
    public static int string_bill_export_start_date=2131887289;
    public static int string_bill_list_empty_hint=2131887290;
    public static int string_bill_search=2131887291;
    public static int string_bill_statement=2131887292;
    public static int string_bill_too_much=2131887293;
    public static int string_bind_phone_hint=2131887294;
    public static int string_bind_qq_failed=2131887295;
    public static int string_bind_qq_success=2131887296;
    public static int string_bind_success=2131887297;
    public static int string_bind_wechat_failed=2131887298;
    public static int string_bind_wechat_success=2131887299;
    public static int string_binding=2131887300;
    public static int string_binding_phone=2131887301;
    public static int string_book_select=2131887302;
    public static int string_book_select_hint=2131887303;
    public static int string_border=2131887304;
    public static int string_bottom_rv=2131887305;
    public static int string_bracket_vip=2131887306;
    public static int string_brackets=2131887307;
    public static int string_calendar=2131887308;
    public static int string_calendar_bill_empty_hint=2131887309;
    public static int string_calendar_dialog_year=2131887310;
    public static int string_calendar_try_expired=2131887311;
    public static int string_calendar_type_month=2131887312;
    public static int string_calendar_type_year=2131887313;
    public static int string_cancel_renew_content=2131887314;
    public static int string_cancel_renew_failed=2131887315;
    public static int string_cancel_renew_success=2131887316;
    public static int string_candle=2131887317;
    public static int string_cannot_greater_than_31=2131887318;
    public static int string_cate_bill=2131887319;
    public static int string_cate_delete=2131887320;
    public static int string_cate_edit=2131887321;
    public static int string_cate_icon=2131887322;
    public static int string_cate_manage_title=2131887323;
    public static int string_cate_name=2131887324;
    public static int string_cate_parent_label=2131887325;
    public static int string_cate_statistics_count_title=2131887326;
    public static int string_cate_statistics_daily_title=2131887327;
    public static int string_cate_statistics_money_title=2131887328;
    public static int string_category_funding=2131887329;
    public static int string_category_select=2131887330;
    public static int string_category_select_hint=2131887331;
    public static int string_celerity_activation=2131887332;
    public static int string_change_bind_success=2131887333;
    public static int string_change_binding=2131887334;
    public static int string_change_binding_phone=2131887335;
    public static int string_change_book=2131887336;
    public static int string_change_book_toast=2131887337;
    public static int string_change_qq_failed=2131887338;
    public static int string_change_qq_success=2131887339;
    public static int string_change_wechat_failed=2131887340;
    public static int string_change_wechat_success=2131887341;
    public static int string_character_calls_you=2131887342;
    public static int string_charge_deduct_form=2131887343;
    public static int string_charge_deduct_to=2131887344;
    public static int string_charge_deduct_way=2131887345;
    public static int string_charge_more_hint=2131887346;
    public static int string_chat_home_update_image_wait=2131887347;
    public static int string_chat_mode=2131887348;
    public static int string_chat_mode_immerse=2131887349;
    public static int string_chat_mode_minimalism=2131887350;
    public static int string_chat_parse_image_hint=2131887351;
    public static int string_check_order_img=2131887352;
    public static int string_check_out=2131887353;
    public static int string_check_update=2131887354;
    public static int string_cheke_networke=2131887355;
    public static int string_choiceness_character=2131887356;
    public static int string_choose_assets_title=2131887357;
    public static int string_choose_book=2131887358;
    /**
     * The trailing 2 makes this a separate entry from string_choose_book, with value 2131887359
     * against 2131887358.
     */
    public static int string_choose_book2=2131887359;
    public static int string_click_look=2131887360;
    public static int string_coded_lock=2131887361;
    public static int string_confirm_back=2131887362;
    public static int string_confirm_bind=2131887363;
    public static int string_confirm_buy_vip=2131887364;
    public static int string_confirm_change_bind=2131887365;
    public static int string_confirm_get_milk=2131887366;
    public static int string_confirm_uninstallation=2131887367;
    public static int string_connection_fail=2131887368;
    public static int string_consumption_date_desc=2131887369;
    public static int string_consumption_date_title=2131887370;
    public static int string_content_and_sound_by_ai_create=2131887371;
    public static int string_content_by_ai_create=2131887372;
    public static int string_content_reduce_color=2131887373;
    public static int string_contract_info_failed=2131887374;
    public static int string_copy_book_desc=2131887375;
    public static int string_copy_book_desc_not_book=2131887376;
    public static int string_copy_book_name=2131887377;
    /**
     * The value skips 2131887378: it goes from 2131887377 to 2131887379.
     */
    public static int string_countdown=2131887379;
    public static int string_countdown_content=2131887380;
    public static int string_couplet=2131887381;
    public static int string_create_asset=2131887382;
    public static int string_create_bill=2131887383;
    public static int string_create_bill_detail_title=2131887384;
    public static int string_create_book=2131887385;
    public static int string_create_cate=2131887386;
    public static int string_create_cate_first=2131887387;
    public static int string_create_cate_parent=2131887388;
    public static int string_create_cate_success=2131887389;
    public static int string_create_dynamic_bg=2131887390;
    public static int string_create_dynamic_bg_fail=2131887391;
    public static int string_create_dynamic_bg_fail_desc1=2131887392;
    public static int string_create_dynamic_bg_fail_desc2=2131887393;
    public static int string_create_dynamic_bg_fail_retry=2131887394;
    public static int string_create_dynamic_pay_money=2131887395;
    public static int string_create_dynamic_remainder=2131887396;
    public static int string_create_failed=2131887397;
    public static int string_create_image_wait=2131887398;
    public static int string_create_receipt=2131887399;
    public static int string_create_sticker=2131887400;
    public static int string_current_bg=2131887401;
    public static int string_current_not_recommend_role=2131887402;
    public static int string_custom_analyse=2131887403;
    public static int string_custom_character=2131887404;
    public static int string_daily_balance=2131887405;
    public static int string_daily_exp=2131887406;
    public static int string_daily_income=2131887407;
    public static int string_daily_report_title=2131887408;
    public static int string_daily_trend=2131887409;
    public static int string_data_filtering=2131887410;
    public static int string_data_filtering_max_select_hint=2131887411;
    public static int string_data_filtering_min_select_hint=2131887412;
    public static int string_data_filtering_select_hint=2131887413;
    public static int string_date_choose=2131887414;
    public static int string_date_year_month=2131887415;
    public static int string_day_use_count_over=2131887416;
    public static int string_debt=2131887417;
    public static int string_deepseek_hint=2131887418;
    public static int string_default=2131887419;
    public static int string_default_book=2131887420;
    public static int string_delete_app_widget_fail=2131887421;
    public static int string_delete_app_widget_success=2131887422;
    public static int string_delete_bill_failed=2131887423;
    public static int string_delete_cate=2131887424;
    public static int string_delete_daynamic_bg_failed=2131887425;
    public static int string_delete_funding=2131887426;
    public static int string_delete_hint=2131887427;
    public static int string_delete_parent_cate_hint=2131887428;
    public static int string_delete_second_cate_hint=2131887429;
    public static int string_delete_summary=2131887430;
    public static int string_desktop_app_widget=2131887431;
    public static int string_desktop_component=2131887432;
    /**
     * The plural name has its own value, 2131887433, separate from string_desktop_component at
     * 2131887432.
     */
    public static int string_desktop_components=2131887433;
    public static int string_dialog_bill_image_not_hint=2131887434;
    public static int string_dialog_cate_manage_desc_one=2131887435;
    public static int string_dialog_cate_manage_desc_three=2131887436;
    public static int string_dialog_cate_manage_desc_two=2131887437;
    public static int string_dialog_cate_manage_title=2131887438;
    public static int string_dialog_funding_delete_hint=2131887439;
    public static int string_dialog_img_confirm=2131887440;
    public static int string_discovered_new_version=2131887441;
    public static int string_distance=2131887442;
    public static int string_download_mp4=2131887443;
    public static int string_drink_milktea=2131887444;
    public static int string_edit_funding=2131887445;
    public static int string_elements_both_sides=2131887446;
    public static int string_enabled=2131887447;
    public static int string_encounter_problems_feedback=2131887448;
    public static int string_end_time=2131887449;
    public static int string_end_time_cannot_start_time=2131887450;
    public static int string_every_month=2131887451;
    public static int string_examine_rights=2131887452;
    public static int string_exit_will_cause_failure=2131887453;
    public static int string_exp=2131887454;
    public static int string_expend_money=2131887455;
    public static int string_external_app_lock_setting_money_zero=2131887456;
    public static int string_external_app_lock_tips=2131887457;
    public static int string_feedback=2131887458;
    public static int string_filtrate=2131887459;
    public static int string_first_selected_one_to_top=2131887460;
    public static int string_float_error=2131887461;
    public static int string_floating_window_disappears=2131887462;
    public static int string_funding=2131887463;
    public static int string_funding_add_hint=2131887464;
    public static int string_funding_bill=2131887465;
    public static int string_funding_cannot_be_less_than_zero=2131887466;
    public static int string_funding_cate_lg_sub_cate=2131887467;
    public static int string_funding_cate_lg_total=2131887468;
    public static int string_funding_category_choose_title=2131887469;
    public static int string_funding_edit_remake=2131887470;
    public static int string_funding_empty_100=2131887471;
    public static int string_funding_empty_content=2131887472;
    public static int string_funding_input_error=2131887473;
    public static int string_funding_manage=2131887474;
    public static int string_funding_money=2131887475;
    public static int string_funding_new_classify=2131887476;
    public static int string_funding_overspending_percentage=2131887477;
    public static int string_funding_overview=2131887478;
    public static int string_funding_part_type_title=2131887479;
    public static int string_funding_progress_int=2131887480;
    public static int string_funding_progress_null=2131887481;
    public static int string_funding_remaining_percentage=2131887482;
    public static int string_funding_setting=2131887483;
    public static int string_funding_setting_count=2131887484;
    public static int string_funding_setting_hint_into=2131887485;
    public static int string_funding_setting_hint_max=2131887486;
    public static int string_funding_setting_hint_title=2131887487;
    public static int string_funding_setting_proportion=2131887488;
    public static int string_funding_setting_reminder_ratio=2131887489;
    public static int string_funding_setting_save_error=2131887490;
    public static int string_funding_setting_save_success=2131887491;
    public static int string_funding_setting_success=2131887492;
    public static int string_funding_setting_success_content=2131887493;
    public static int string_funding_setting_title=2131887494;
    public static int string_funding_setting_total_msg=2131887495;
    public static int string_funding_setting_zero_tips=2131887496;
    public static int string_funding_sub_cate_lg_cate=2131887497;
    public static int string_funding_sub_cate_lg_cate_and_total=2131887498;
    public static int string_funding_tip_month_overspend_no_year=2131887499;
    public static int string_funding_tip_month_overspend_year_overspend=2131887500;
    public static int string_funding_tip_month_overspend_year_remainder=2131887501;
    public static int string_funding_tip_month_remainder_no_year=2131887502;
    public static int string_funding_tip_month_remainder_year_overspend=2131887503;
    public static int string_funding_tip_month_remainder_year_remainder=2131887504;
    public static int string_funding_tip_year_overspend_no_month=2131887505;
    public static int string_funding_tip_year_remainder_no_month=2131887506;
    public static int string_funding_to_month=2131887507;
    public static int string_funding_to_month_remaining=2131887508;
    public static int string_funding_to_year=2131887509;
    public static int string_funding_total_lg_cate=2131887510;
    public static int string_funding_vip_desc=2131887511;
    public static int string_general_funding=2131887512;
    public static int string_general_funding_money=2131887513;
    public static int string_get_time=2131887514;
    public static int string_get_tts_error=2131887515;
    public static int string_give_active_confirm=2131887516;
    public static int string_go_ahead_and_use=2131887517;
    public static int string_go_bind_phone=2131887518;
    public static int string_go_see=2131887519;
    public static int string_have_a_try=2131887520;
    public static int string_history_create=2131887521;
    public static int string_home_bill_empty_button=2131887522;
    public static int string_home_bill_empty_desc=2131887523;
    public static int string_how_many_bill=2131887524;
    public static int string_i_know=2131887525;
    public static int string_ignore=2131887526;
    public static int string_image_classify_name=2131887527;
    public static int string_image_identification=2131887528;
    public static int string_image_loading_wait=2131887529;
    public static int string_image_to_wallpaper=2131887530;
    public static int string_img_failed=2131887531;
    public static int string_img_remark_exhausted=2131887532;
    public static int string_income=2131887533;
    public static int string_init_fail=2131887534;
    public static int string_input_cate_length=2131887535;
    public static int string_input_cate_name=2131887536;
    public static int string_input_countdown_content=2131887537;
    public static int string_input_money_title_day=2131887538;
    public static int string_input_money_title_month=2131887539;
    public static int string_install_alipay=2131887540;
    public static int string_install_wechat=2131887541;
    public static int string_internet_content_provider=2131887542;
    public static int string_is_funding=2131887543;
    public static int string_item_rlv_bill_balance=2131887544;
    public static int string_item_rlv_bill_balance_no_income=2131887545;
    public static int string_know=2131887546;
    public static int string_know_vip_interests=2131887547;
    /**
     * This entry is separate from string_know two lines above, with value 2131887548 against
     * 2131887546.
     */
    public static int string_knows=2131887548;
    public static int string_large_app_widget=2131887549;
    public static int string_large_calendar_view_desc=2131887550;
    public static int string_left_side=2131887551;
    public static int string_load_renew_info_failed=2131887552;
    public static int string_loan=2131887553;
    public static int string_loan_credit_hint=2131887554;
    public static int string_loan_debt_hint=2131887555;
    public static int string_loan_from_hint=2131887556;
    public static int string_loan_from_to_same_hint=2131887557;
    public static int string_loan_to_hint=2131887558;
    public static int string_local=2131887559;
    public static int string_lock_delayed=2131887560;
    public static int string_lock_right_now=2131887561;
    public static int string_login=2131887562;
    public static int string_login_and=2131887563;
    public static int string_login_privacy=2131887564;
    public static int string_login_qq=2131887565;
    public static int string_login_read_head=2131887566;
    public static int string_login_user_agreement=2131887567;
    public static int string_login_wechat=2131887568;
    public static int string_look_analyze_suggestion=2131887569;
    public static int string_look_analyze_sum=2131887570;
    public static int string_look_appraise=2131887571;
    public static int string_loose_cancel_send=2131887572;
    public static int string_loose_send_and_sliding_up_cancels=2131887573;
    public static int string_lost_effectiveness=2131887574;
    public static int string_manual_opening=2131887575;
    public static int string_max_amount=2131887576;
    public static int string_membranae_tectoria=2131887577;
    public static int string_middle_app_widget=2131887578;
    public static int string_middle_electronic_incense_burning_desc=2131887579;
    public static int string_middle_fast_payment_desc=2131887580;
    public static int string_middle_funding_desc=2131887581;
    public static int string_middle_income_expend_balance_desc=2131887582;
    public static int string_middle_quick_bookkeeping_desc=2131887583;
    public static int string_middle_riche_preview_desc=2131887584;
    public static int string_min_amount=2131887585;
    public static int string_min_amount_no_greater_than_max_amount=2131887586;
    public static int string_modification=2131887587;
    public static int string_modify_assets_balance_failed=2131887588;
  }
}
