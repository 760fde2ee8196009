package com.alrador.xiaoben;

/**
 * IDs are grouped by resource kind in nested classes. The fields are static but not final, so they
 * are not compile-time constants. They cannot serve as switch case labels or annotation values,
 * and comparisons must use if/else. Code reads each field's current value at run time, so
 * assigning to one changes every later lookup that uses it.
 */
public final class AppResources {
  /**
   * String resource IDs, passed as the int argument to calls such as getString(int) or
   * setText(int). Values rise in step with the alphabetical field names but are not contiguous:
   * 2131887866 is followed by 2131887868. Never derive one ID from another by adding or
   * subtracting.
   */
  public static final class string {
    public static int string_modify_assets_balance_title=2131887589;

    public static int string_modify_cate=2131887590;

    public static int string_modify_cate_success=2131887591;

    public static int string_modify_password=2131887592;

    public static int string_money=2131887593;

    public static int string_money_cny_hint=2131887594;

    public static int string_money_hint=2131887595;

    public static int string_monitoring_app=2131887596;

    public static int string_month=2131887597;

    public static int string_month_analyse=2131887598;

    public static int string_month_bill=2131887599;

    public static int string_month_classify_and_total_funding_overspend=2131887600;

    public static int string_month_classify_and_total_funding_remainder=2131887601;

    public static int string_month_classify_funding_overspend=2131887602;

    public static int string_month_classify_funding_remainder=2131887603;

    public static int string_month_classify_overspend_and_total_funding_remainder=2131887604;

    public static int string_month_classify_remainder_and_total_funding_overspend=2131887605;

    public static int string_month_expend=2131887606;

    public static int string_month_funding=2131887607;

    public static int string_month_total_funding_overspend=2131887608;

    public static int string_month_total_funding_remainder=2131887609;

    public static int string_more_function=2131887610;

    public static int string_my_achievements=2131887611;

    public static int string_my_app_widget=2131887612;

    public static int string_no_bill=2131887613;

    public static int string_no_funding_bill_hint=2131887614;

    public static int string_no_set=2131887615;

    public static int string_no_uninstallation=2131887616;

    public static int string_not_app_widgets_have_added=2131887617;

    public static int string_not_chop_hand=2131887618;

    public static int string_not_chop_hand_permission_hint=2131887619;

    public static int string_not_chop_hand_setting=2131887620;

    public static int string_not_currently_in_use=2131887621;

    public static int string_not_get=2131887622;

    public static int string_not_in_funding=2131887623;

    public static int string_not_permission_app_list=2131887624;

    public static int string_not_want=2131887625;

    public static int string_not_want_forget=2131887626;

    public static int string_nothing=2131887627;

    public static int string_old_phone_error_hint=2131887628;

    public static int string_one_click_activation=2131887629;

    public static int string_open_chop_hand=2131887630;

    public static int string_open_external_app_lock_success=2131887631;

    public static int string_open_floating_window=2131887632;

    public static int string_open_now=2131887633;

    public static int string_open_permission_float=2131887634;

    public static int string_open_permission_float_desc=2131887635;

    public static int string_open_permission_success_desc=2131887636;

    public static int string_open_permission_success_desc_2=2131887637;

    public static int string_open_permission_success_title=2131887638;

    public static int string_open_permission_use_status=2131887639;

    public static int string_open_permission_use_status_desc=2131887640;

    public static int string_operate_successfully=2131887641;

    public static int string_order_again=2131887642;

    public static int string_order_has_problem=2131887643;

    public static int string_order_paid_behalf=2131887644;

    public static int string_other_login_way=2131887645;

    public static int string_over_spending=2131887646;

    public static int string_over_spending_money=2131887647;

    public static int string_overpayment=2131887648;

    public static int string_overspend_tip=2131887649;

    public static int string_overspending=2131887650;

    public static int string_overspent=2131887651;

    public static int string_parakeet=2131887652;

    public static int string_part_name_month=2131887653;

    public static int string_part_name_year=2131887654;

    public static int string_password_clear=2131887655;

    public static int string_password_lock=2131887656;

    public static int string_payment_date=2131887657;

    public static int string_payment_date_hint=2131887658;

    public static int string_payment_format_expire_day=2131887659;

    public static int string_payment_format_month_to_day=2131887660;

    public static int string_payment_reminder=2131887661;

    public static int string_payment_timeout=2131887662;

    public static int string_payment_timeout_again_order=2131887663;

    public static int string_payment_type=2131887664;

    public static int string_payment_type_select=2131887665;

    public static int string_payment_type_select_hint=2131887666;

    public static int string_percentage=2131887667;

    public static int string_phone_same_hint=2131887668;

    public static int string_pie_chart_empty=2131887669;

    public static int string_please_choose_cate_icon=2131887670;

    public static int string_please_enter_appellation=2131887671;

    public static int string_please_input=2131887672;

    public static int string_please_input_correct_money=2131887673;

    public static int string_please_role_evaluate=2131887674;

    public static int string_please_select=2131887675;

    public static int string_please_select_time=2131887676;

    public static int string_present_rate=2131887677;

    public static int string_preview_effect=2131887678;

    public static int string_price_rmb=2131887679;

    public static int string_print_receipt=2131887680;

    public static int string_qq=2131887681;

    public static int string_receipt=2131887682;

    public static int string_receipt_purchase=2131887683;

    public static int string_receipt_purchase_dialog_tips=2131887684;

    public static int string_receivable=2131887685;

    public static int string_received_successfully=2131887686;

    public static int string_rechange_image=2131887687;

    public static int string_recoment_add_calendar_view_parts=2131887688;

    public static int string_recoment_add_income_expenses_parts=2131887689;

    public static int string_recoment_add_quick_bookkeeping_parts=2131887690;

    public static int string_recoment_add_riches_parts=2131887691;

    public static int string_recomment_immersion=2131887692;

    public static int string_recreate=2131887693;

    public static int string_recreate_tips=2131887694;

    public static int string_remaining=2131887695;

    public static int string_remaining_funding=2131887696;

    public static int string_remaining_funding_money=2131887697;

    public static int string_remake=2131887698;

    public static int string_reminder_info_zero=2131887699;

    public static int string_reminder_time=2131887700;

    public static int string_renew_cancel_left=2131887701;

    public static int string_renew_cancel_right=2131887702;

    public static int string_renew_cancel_title=2131887703;

    public static int string_renew_info_title=2131887704;

    public static int string_renew_load_again=2131887705;

    public static int string_renew_money=2131887706;

    public static int string_renew_next_date=2131887707;

    public static int string_renew_status_title=2131887708;

    public static int string_renew_status_underway=2131887709;

    public static int string_renew_unsubscribe=2131887710;

    public static int string_renew_way=2131887711;

    public static int string_repayment=2131887712;

    public static int string_review=2131887713;

    public static int string_right_side=2131887714;

    public static int string_role_appraise=2131887715;

    public static int string_role_evaluate=2131887716;

    public static int string_role_feedback=2131887717;

    public static int string_role_introduce=2131887718;

    public static int string_role_list=2131887719;

    public static int string_role_nonsupport_voice=2131887720;

    public static int string_save=2131887721;

    public static int string_save_app_widget_to_mine=2131887722;

    public static int string_save_my_app_widget_failed=2131887723;

    public static int string_save_my_app_widget_success=2131887724;

    public static int string_save_to_album=2131887725;

    public static int string_save_to_album_success=2131887726;

    public static int string_search=2131887727;

    public static int string_search_empty=2131887728;

    public static int string_search_empty_hint=2131887729;

    public static int string_search_statistics=2131887730;

    public static int string_second_cate_empty=2131887731;

    public static int string_select_all=2131887732;

    public static int string_select_amount=2131887733;

    public static int string_select_bg_image=2131887734;

    public static int string_select_bill_type_one_at_least=2131887735;

    public static int string_select_book=2131887736;

    public static int string_select_copy_book=2131887737;

    public static int string_select_hint=2131887738;

    public static int string_select_lock_app=2131887739;

    public static int string_select_lock_app_desc=2131887740;

    public static int string_select_one_at_least=2131887741;

    public static int string_select_picture=2131887742;

    public static int string_select_type=2131887743;

    public static int string_selected_character_call_you=2131887744;

    public static int string_selected_chat_backgrounds=2131887745;

    public static int string_send=2131887746;

    public static int string_send_whisper=2131887747;

    public static int string_set_funding=2131887748;

    public static int string_set_new_plan=2131887749;

    public static int string_setting_success=2131887750;

    public static int string_setting_to_bg=2131887751;

    public static int string_shape=2131887752;

    public static int string_share=2131887753;

    public static int string_should_repay=2131887754;

    public static int string_size_inappropriate=2131887755;

    public static int string_small_app_widget=2131887756;

    public static int string_small_count_down_desc=2131887757;

    public static int string_small_quick_chat_desc=2131887758;

    public static int string_sound_file_not_exists=2131887759;

    public static int string_sound_record_not_found_text=2131887760;

    public static int string_sound_record_timeout_hint=2131887761;

    public static int string_source_auto_bill_operation=2131887762;

    public static int string_source_manual_operation=2131887763;

    public static int string_sparkle_data_error=2131887764;

    public static int string_specimen_series=2131887765;

    public static int string_start_app_lock=2131887766;

    public static int string_start_chatting=2131887767;

    public static int string_start_date=2131887768;

    public static int string_start_time=2131887769;

    public static int string_start_time_cannot_be_later_than_end_time=2131887770;

    public static int string_statistic_daily_balance=2131887771;

    public static int string_statistic_daily_date=2131887772;

    public static int string_statistic_daily_exp=2131887773;

    public static int string_statistic_daily_income=2131887774;

    public static int string_statistics_analyze=2131887775;

    public static int string_statistics_bill_ranking_title=2131887776;

    public static int string_statistics_cate_ranking_parent=2131887777;

    public static int string_statistics_cate_ranking_second=2131887778;

    public static int string_statistics_cate_ranking_title=2131887779;

    public static int string_statistics_day_title=2131887780;

    public static int string_statistics_flexible=2131887781;

    public static int string_statistics_month_title=2131887782;

    public static int string_statistics_time=2131887783;

    public static int string_statistics_trend_money=2131887784;

    public static int string_statistics_year_title=2131887785;

    public static int string_string_all_bill=2131887786;

    public static int string_subassembly_save=2131887787;

    public static int string_sum_of_consumption_monitoring_desc=2131887788;

    public static int string_sum_of_consumption_monitoring_title=2131887789;

    public static int string_summary_of_income_and_expenditure=2131887790;

    public static int string_summary_review=2131887791;

    public static int string_tea_arrived=2131887792;

    public static int string_think_about=2131887793;

    public static int string_think_again=2131887794;

    public static int string_thinking_about_it=2131887795;

    public static int string_third_party_share_list=2131887796;

    public static int string_time_accounting=2131887797;

    public static int string_time_create=2131887798;

    public static int string_time_scope=2131887799;

    public static int string_time_type_day=2131887800;

    public static int string_time_type_month=2131887801;

    public static int string_time_type_year=2131887802;

    public static int string_toast_cate_name_not_empty=2131887803;

    public static int string_token_get_fail=2131887804;

    public static int string_transfer=2131887805;

    public static int string_transfer_from_hint=2131887806;

    public static int string_transfer_to_hint=2131887807;

    public static int string_turn_text=2131887808;

    public static int string_turn_text_cancel=2131887809;

    public static int string_tutorials=2131887810;

    public static int string_unfold=2131887811;

    public static int string_uninstall_application=2131887812;

    public static int string_unlock_all_app_widgets=2131887813;

    public static int string_unlock_whisper_hint=2131887814;

    public static int string_update_now=2131887815;

    public static int string_upgrade_vip_unlocking=2131887816;

    public static int string_upload_failed=2131887817;

    public static int string_upload_order_img=2131887818;

    public static int string_upload_order_img_desc=2131887819;

    public static int string_url_empty=2131887820;

    public static int string_use_finger=2131887821;

    public static int string_use_income_expenses_subassembly=2131887822;

    public static int string_use_num_over=2131887823;

    public static int string_use_selected_chat_backgrounds=2131887824;

    public static int string_use_subassembly_income_expenses_know_huawei=2131887825;

    public static int string_use_subassembly_income_expenses_know_oppo=2131887826;

    public static int string_use_subassembly_income_expenses_know_vivo=2131887827;

    public static int string_use_subassembly_income_expenses_know_xiaomi=2131887828;

    public static int string_user_collect_list=2131887829;

    public static int string_user_info_hint=2131887830;

    public static int string_vip_agree_and=2131887831;

    public static int string_vip_agree_hint=2131887832;

    public static int string_vip_app_widget_hint=2131887833;

    public static int string_vip_center=2131887834;

    public static int string_vip_confirm_open=2131887835;

    public static int string_vip_hint=2131887836;

    public static int string_vip_hint_bill_image_remark=2131887837;

    public static int string_vip_hint_consumption_receipt=2131887838;

    public static int string_vip_subscribe=2131887839;

    public static int string_vip_upgrade_now=2131887840;

    public static int string_vip_use_evey_day=2131887841;

    public static int string_vip_use_evey_month=2131887842;

    public static int string_waiting_reply=2131887843;

    public static int string_want_drink=2131887844;

    public static int string_wechat=2131887845;

    public static int string_wechat_payment_code=2131887846;

    public static int string_wechat_qr_code=2131887847;

    public static int string_week_analyse=2131887848;

    public static int string_week_five=2131887849;

    public static int string_week_four=2131887850;

    public static int string_week_one=2131887851;

    public static int string_week_six=2131887852;

    public static int string_week_sunday=2131887853;

    public static int string_week_three=2131887854;

    public static int string_week_two=2131887855;

    public static int string_welcome_pick_billing=2131887856;

    public static int string_welcome_pick_billing_content=2131887857;

    public static int string_whisper_top_title=2131887858;

    public static int string_year=2131887859;

    public static int string_year_funding=2131887860;

    public static int string_you_province_money_suggestion=2131887861;

    public static int sub_category_vip_hint=2131887862;

    public static int subassembly_count_down_time=2131887863;

    public static int subassembly_count_down_time_after=2131887864;

    public static int subassembly_count_down_time_out=2131887865;

    public static int subassembly_thurification_desc=2131887866;

    public static int suspended_window_permissions=2131887868;

    public static int suspended_window_permissions_desc=2131887869;

    public static int suspended_window_permissions_not_open=2131887870;

    public static int term_of_validity_vip=2131887872;

    public static int the_bills_are_numerous_and_varied=2131887873;

    public static int third=2131887874;

    public static int this_is_earliest_bill=2131887875;

    public static int this_month=2131887876;

    public static int this_month_bill=2131887877;

    public static int three_short_dashes=2131887878;

    public static int time_check_custom_hint=2131887880;

    public static int time_format_conversion_error=2131887881;

    public static int time_limit=2131887882;

    public static int today=2131887886;

    public static int total_balance=2131887887;

    public static int total_expend=2131887888;

    public static int total_income=2131887889;

    public static int try_changing_picture=2131887890;

    public static int trying_to_keep_good_account=2131887891;

    public static int under_bill_hint=2131887903;

    public static int update_enjoy_unlimited_usage_opportunities=2131887904;

    public static int update_success=2131887905;

    public static int update_user_name=2131887906;

    public static int update_user_name_input_count=2131887907;

    public static int update_user_name_input_hint=2131887908;

    public static int upgrade_now=2131887909;

    public static int upgrade_vip_hint=2131887910;

    public static int user_bill_day=2131887934;

    public static int user_info=2131887935;

    public static int user_info_are_you_sure=2131887936;

    public static int user_info_confirm_exit=2131887937;

    public static int user_info_confirm_unsubscribe=2131887938;

    public static int user_info_copied=2131887939;

    public static int user_info_ensure_unsubscribe=2131887940;

    public static int user_info_log_out=2131887941;

    public static int user_info_profile=2131887942;

    public static int user_info_unsubscribe=2131887943;

    public static int user_info_unsubscribe_hint=2131887944;

    public static int user_info_user_id=2131887945;

    public static int user_info_username=2131887946;

    public static int using_tutorials=2131887947;

    public static int using_tutorials_hint=2131887948;

    public static int value_placeholder=2131887949;

    public static int verification_code_sent_successfully=2131887950;

    public static int video_tutorials=2131887951;

    public static int vip_about_desc_6=2131887952;

    public static int vip_about_title=2131887953;

    public static int vip_about_vip_agreement=2131887954;

    public static int vip_about_vip_renew_agreement=2131887955;

    public static int vip_ad=2131887956;

    public static int vip_assets=2131887957;

    public static int vip_auto_bill=2131887958;

    public static int vip_book=2131887959;

    public static int vip_calendar=2131887960;

    public static int vip_can_use_coupon=2131887961;

    public static int vip_center=2131887962;

    public static int vip_chat=2131887963;

    public static int vip_consumption_receipt=2131887964;

    public static int vip_coupon_explain=2131887965;

    public static int vip_forever_vip=2131887966;

    public static int vip_forever_vip_desc=2131887967;

    public static int vip_has_expired=2131887968;

    public static int vip_hold_give_up=2131887969;

    public static int vip_hold_right_now_open=2131887970;

    public static int vip_image=2131887971;

    public static int vip_image_remark=2131887972;

    public static int vip_more=2131887973;

    public static int vip_pay_way_alipay=2131887974;

    public static int vip_pay_way_wxpay=2131887975;

    public static int vip_rights=2131887976;

    public static int vip_secondary_class=2131887977;

    public static int vip_start_date_of_month=2131887978;

    public static int vip_valid_until=2131887979;

    public static int vip_voice=2131887980;

    public static int voice_permission_denied_hint=2131887981;

    public static int voice_permission_desc=2131887982;

    public static int warm_tips=2131887983;

    public static int wechat=2131887984;

    public static int wechat_customer_service=2131887985;

    public static int week_friday=2131887987;

    public static int week_monday=2131887988;

    public static int week_saturday=2131887989;

    public static int week_sunday=2131887990;

    public static int week_thursday=2131887991;

    public static int week_tuesday=2131887992;

    public static int week_wednesday=2131887993;

    public static int weibo_name=2131887994;

    public static int well=2131887995;

    public static int what_does_the_character_call_you=2131887996;

    public static int what_what=2131887997;

    public static int who_to_borrow_from=2131887998;

    public static int yes=2131887999;

    /**
     * The class holds only static fields, and this private constructor keeps it from being
     * instantiated. The other nested classes follow the same rule.
     */
    private string() {
    }
  }

  /**
   * Style IDs, taken wherever an int style or theme argument is expected. The same rule holds as
   * for strings: the values ascend with the names but skip, for example from 2131951627 to
   * 2131951909, so they cannot be computed from one another.
   */
  public static final class style {
    public static int AppTransparentThemeDialog=2131951627;

    public static int CustomDialog=2131951909;

    public static int CustomRatingBar=2131951910;

    public static int ProgressBar_Scale=2131951952;

    public static int SideFromTopDialog_AnimationStyle=2131952032;

    public static int SplashTheme=2131952034;

    public static int SplashThemeNotFull=2131952035;

    public static int Theme_XiaoBen=2131952263;

    public static int TranslateTheme=2131952378;

    public static int TranslateTheme_NoAnimation=2131952379;

    public static int TransparentDialog=2131952381;

    public static int dialog_default_anim=2131952760;

    public static int dialog_from_bottom_anim=2131952761;

    public static int dialog_soft_input=2131952762;

    public static int noAnimation=2131952763;

    private style() {
    }
  }

  /**
   * Each int[] below lists attribute IDs in ascending order, and each Name_attr int is a position
   * in the matching array, not an ID. A TypedArray from obtainStyledAttributes(attrs,
   * CircularProgressBar) is read by these positions. Inserting or reordering an array entry shifts
   * every later position, so the index fields must be renumbered to match, and no index may reach
   * the array's length.
   */
  public static final class styleable {
    /**
     * No initializer, so the value is the Java default 0, the first slot of CategoryRecyclerView
     * (2130968776). spanCount=1 reads the second slot, 2130969636.
     */
    public static int CategoryRecyclerView_childSpanCount;

    public static int CategoryRecyclerView_spanCount=1;

    /**
     * Position 0 of CircularProgressBar (2130969391). The indices 0..5 cover the six entries one
     * to one. For example, radius=4 reads 2130969550 and strokeWidth=5 reads 2130969726.
     */
    public static int CircularProgressBar_maxProgress;

    public static int CircularProgressBar_progress=1;

    public static int CircularProgressBar_progressbarBackgroundColor=2;

    public static int CircularProgressBar_progressbarColor=3;

    public static int CircularProgressBar_radius=4;

    public static int CircularProgressBar_strokeWidth=5;

    /**
     * Position 0 of DashView. dashGap through divider_orientation run 0..4 over the five entries,
     * so divider_orientation=4 reads the last one, 2130968983.
     */
    public static int DashView_dashGap;

    public static int DashView_dashLength=1;

    public static int DashView_dashThickness=2;

    public static int DashView_divider_line_color=3;

    public static int DashView_divider_orientation=4;

    /**
     * Position 0 of DateAndTitle. There are four indices for four entries, and right_width=3 reads
     * 2130969570.
     */
    public static int DateAndTitle_left_size;

    public static int DateAndTitle_left_width=1;

    public static int DateAndTitle_right_size=2;

    public static int DateAndTitle_right_width=3;

    /**
     * Position 0 of Indicator. Its eight entries map to 0..7, so unselectedColor=7 reads
     * 2130969943. Adding a ninth attribute means a new entry in the array and an index of 8.
     */
    public static int Indicator_circularRadius;

    public static int Indicator_indicatorStyle=1;

    public static int Indicator_reactHeight=2;

    public static int Indicator_reactRadius=3;

    public static int Indicator_reactWidth=4;

    public static int Indicator_selectedColor=5;

    public static int Indicator_space=6;

    public static int Indicator_unselectedColor=7;

    /**
     * Position 0 of PasswordEditText. passwordNumber=2 reads the last entry, 2130969502.
     */
    public static int PasswordEditText_passwordEdit;

    public static int PasswordEditText_passwordNormal=1;

    public static int PasswordEditText_passwordNumber=2;

    /**
     * The default 0 is the only valid position in the one-entry maxHeight_RecyclerView array. Any
     * other value would be outside it.
     */
    public static int maxHeight_RecyclerView_maxHeight;

    /**
     * The array length must stay one more than the highest CategoryRecyclerView_ index. Here two
     * entries serve positions 0 and 1.
     */
    public static int[] CategoryRecyclerView=new int[] {
      2130968776,
      2130969636
    };

    public static int[] CircularProgressBar=new int[] {
      2130969391,
      2130969534,
      2130969537,
      2130969538,
      2130969550,
      2130969726
    };

    public static int[] DashView=new int[] {
      2130968954,
      2130968955,
      2130968956,
      2130968982,
      2130968983
    };

    public static int[] DateAndTitle=new int[] {
      2130969303,
      2130969304,
      2130969569,
      2130969570
    };

    public static int[] Indicator=new int[] {
      2130968799,
      2130969179,
      2130969555,
      2130969556,
      2130969557,
      2130969591,
      2130969634,
      2130969943
    };

    public static int[] PasswordEditText=new int[] {
      2130969500,
      2130969501,
      2130969502
    };

    public static int[] maxHeight_RecyclerView=new int[] {
      2130969387
    };

    private styleable() {
    }
  }

  /**
   * IDs of XML resources. These also ascend with gaps (2132082696 is followed by 2132082698), so
   * each one must be referenced by its field name.
   */
  public static final class xml {
    public static int accessibility_service_config=2132082688;

    public static int backup_rules=2132082689;

    public static int data_extraction_rules=2132082690;

    public static int file_provider_paths=2132082691;

    public static int network_security_config=2132082692;

    public static int network_security_config_traffic=2132082693;

    public static int part_max=2132082694;

    public static int part_middle=2132082695;

    public static int part_min=2132082696;

    public static int shortcuts=2132082698;

    private xml() {
    }
  }
}
