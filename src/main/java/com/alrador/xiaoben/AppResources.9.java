package com.alrador.xiaoben;

/**
 * Every member is a static int field, so this final class is only a holder. Nothing here depends
 * on an instance.
 */
public final class AppResources {
    /**
     * The lowercase nested class name is legal Java and is part of each reference, as in
     * AppResources.string.close. Renaming it breaks every caller.
     */
    public final static class string {
        /**
         * These fields are not final, so callers read them at run time rather than having the
         * numbers folded in as constants. They also cannot serve as switch case labels. Any
         * assignment to one changes what every later read sees.
         */
        public static int chat_setting_basic_info = 2131886449;
        public static int chat_setting_bg = 2131886450;
        public static int chat_setting_bg_modify_success = 2131886451;
        public static int chat_setting_chat_bg = 2131886452;
        public static int chat_setting_chat_voice_tone = 2131886453;
        public static int chat_setting_clear = 2131886454;
        public static int chat_setting_clear_chat = 2131886455;
        public static int chat_setting_clear_chat_content = 2131886456;
        public static int chat_setting_clear_chat_fail = 2131886457;
        public static int chat_setting_clear_chat_success = 2131886458;
        public static int chat_setting_custom_home = 2131886459;
        public static int chat_setting_man = 2131886460;
        public static int chat_setting_role = 2131886461;
        public static int chat_setting_role_voice = 2131886462;
        public static int chat_setting_think = 2131886463;
        public static int chat_setting_title = 2131886464;
        public static int chat_setting_voice_tip = 2131886465;
        public static int chat_setting_woman = 2131886466;
        public static int choose_book = 2131886467;
        public static int choose_role_and_you_relationship_hint = 2131886468;
        public static int choose_role_setting_question_hint = 2131886469;
        public static int choose_the_gender_of_character_hint = 2131886470;
        public static int choose_time = 2131886471;
        public static int choose_what_does_the_character_call_you_hint = 2131886472;
        public static int class_statistics = 2131886473;
        /**
         * The values rise with declaration order but are not contiguous. Here 2131886473 is
         * followed by 2131886475, skipping one. Neither adding to an id nor counting entries
         * between two names yields a valid value.
         */
        public static int click_install = 2131886475;
        public static int click_open = 2131886476;
        public static int click_pause = 2131886477;
        public static int click_to_open = 2131886478;
        public static int close = 2131886479;
        public static int close_auto_bill = 2131886480;
        public static int close_power_saving_mode = 2131886481;
        public static int close_power_saving_mode_path_huawei = 2131886482;
        public static int close_power_saving_mode_path_oppo = 2131886483;
        public static int close_power_saving_mode_path_vivo = 2131886484;
        public static int close_power_saving_mode_path_xiaomi = 2131886485;
        public static int coded_lock_limit_hint = 2131886486;
        public static int color_os_15_desc = 2131886487;
        public static int color_os_15_exception_title = 2131886488;
        public static int completed = 2131886489;
        /**
         * confirm (2131886490) and confrim (2131886492) are separate fields with different values.
         * Replacing one name with the other in a caller changes the number passed along.
         */
        public static int confirm = 2131886490;
        public static int confirm_modify = 2131886491;
        public static int confrim = 2131886492;
        public static int continues = 2131886493;
        public static int copy = 2131886494;
        public static int count_hint = 2131886495;
        public static int course = 2131886496;
        public static int create_book = 2131886497;
        public static int create_book_not_vip = 2131886498;
        public static int create_success = 2131886499;
        public static int current_arrears_adjust_to_money = 2131886500;
        public static int currently_no_log_files = 2131886501;
        public static int currently_used = 2131886502;
        public static int custom_background = 2131886503;
        public static int custom_card_money_hint = 2131886504;
        /**
         * data_empty_hint (2131886506) and data_is_empty_hint (2131886508) are distinct values, as
         * are data_error_hint and data_is_error_hint below. Similar names here never imply equal
         * numbers.
         */
        public static int data_empty_hint = 2131886506;
        public static int data_error_hint = 2131886507;
        public static int data_is_empty_hint = 2131886508;
        public static int data_is_error_hint = 2131886509;
        public static int date_select_month = 2131886510;
        public static int date_select_year = 2131886511;
        public static int date_year_month = 2131886512;
        public static int deactivated_assets = 2131886513;
        public static int default_background = 2131886514;
        public static int del_cfm_cfm_text = 2131886515;
        public static int delete = 2131886516;
        public static int delete_app_widget_bind_hint = 2131886517;
        public static int delete_bill = 2131886518;
        public static int delete_bill_fail = 2131886519;
        public static int delete_bill_hint = 2131886520;
        public static int delete_book = 2131886521;
        public static int delete_book_hint = 2131886522;
        public static int delete_chat_fail = 2131886523;
        public static int delete_dynamic_bg = 2131886524;
        public static int delete_dynamic_bg_hint = 2131886525;
        public static int delete_success = 2131886526;
        public static int delete_summary_content = 2131886527;
        public static int delete_summary_review_failed = 2131886528;
        public static int desc_edit_hint = 2131886529;
        public static int details = 2131886530;
        public static int device_does_not_support_fingerprint_unlocking = 2131886531;
        public static int dialog_auto_bill_introduce_first_desc = 2131886532;
        public static int dialog_auto_bill_introduce_first_title = 2131886533;
        public static int dialog_auto_bill_introduce_second_background_desc = 2131886534;
        public static int dialog_auto_bill_introduce_second_desc = 2131886535;
        public static int dialog_auto_bill_introduce_second_notification_desc = 2131886536;
        public static int dialogue_accounting = 2131886537;
        public static int discount = 2131886538;
        public static int discount_countdown = 2131886539;
        public static int do_not_have_alipay = 2131886540;
        public static int do_not_have_wechat = 2131886541;
        public static int do_you_face_the_following_problems = 2131886542;
        public static int download = 2131886543;
        public static int download_message = 2131886544;
        public static int download_progress = 2131886545;
        public static int download_success = 2131886546;
        public static int downloading = 2131886547;
        public static int drop_down_look_next_month_bill = 2131886548;
        public static int duplicate_bill = 2131886549;
        public static int email_address = 2131886550;
        public static int enable_permissions = 2131886551;
        public static int enter_new_phone_hint = 2131886552;
        public static int enter_old_phone_hint = 2131886553;
        public static int enter_phone_hint = 2131886554;
        public static int enter_the_character_nickname_hint = 2131886555;
        public static int enter_verification_code_hint = 2131886556;
        /**
         * This is another gap: 2131886556 above, then 2131886559 here. Code must not assume the
         * next number after a field belongs to the next field listed.
         */
        public static int example_first = 2131886559;
        public static int example_second = 2131886560;
        public static int exit_app_hint = 2131886561;
        public static int exit_auto_billing_hint = 2131886562;
        public static int expend = 2131886563;
        public static int expense_calendar = 2131886564;
        public static int export = 2131886565;
        public static int export_bill_export_file_name = 2131886566;
        public static int export_bill_failed = 2131886567;
        public static int export_date_failed = 2131886568;
        public static int export_date_long_hint = 2131886569;
        public static int export_not_vip = 2131886570;
        /**
         * The sequence jumps from 2131886570 to 2131886574. Only the values written in this class
         * are known to be assigned to a name here.
         */
        public static int fail_write_file_hint = 2131886574;
        public static int feedback = 2131886575;
        public static int feedback_input_hint = 2131886576;
        public static int feedback_successful = 2131886577;
        public static int file_acquisition_failed_hint = 2131886578;
        public static int finally_enable_background_permission_content = 2131886579;
        public static int finally_enable_background_permission_sub_content = 2131886580;
        public static int finally_enable_background_permission_title = 2131886581;
        public static int finally_enable_float_permission_content = 2131886582;
        public static int finally_enable_float_permission_sub_content = 2131886583;
        public static int finally_enable_float_permission_title = 2131886584;
        public static int finally_enable_notification_permission_content = 2131886585;
        public static int finally_enable_notification_permission_sub_content = 2131886586;
        public static int finally_enable_notification_permission_title = 2131886587;
        public static int first = 2131886588;
        public static int five_short_dashes = 2131886589;
        public static int flash_sale_coupon = 2131886590;
        public static int floating_window_jurisdiction_hint = 2131886591;
        public static int forever_vip = 2131886592;
        public static int format_day = 2131886593;
        public static int format_start_day_of_month = 2131886594;
        public static int funding_achievement_first_get = 2131886596;
        public static int funding_achievement_get_all_type = 2131886597;
        public static int funding_achievement_get_type = 2131886598;
        public static int funding_category_details_expend = 2131886599;
        public static int funding_category_details_list_empty_hint = 2131886600;
        public static int funding_category_details_surplus = 2131886601;
        public static int funding_count = 2131886602;
        public static int funding_day_average_expend = 2131886603;
        public static int funding_day_average_pay = 2131886604;
        public static int funding_empty_100 = 2131886605;
        public static int funding_guide_get_specimen_line1 = 2131886606;
        public static int funding_guide_get_specimen_line2 = 2131886607;
        public static int funding_guide_overspend_line1 = 2131886608;
        public static int funding_guide_overspend_line2 = 2131886609;
        public static int funding_how_many_pieces = 2131886610;
        public static int funding_money_0 = 2131886611;
        public static int funding_money_1 = 2131886612;
        public static int funding_my_achievement_nothing = 2131886613;
        public static int funding_pay = 2131886614;
        public static int funding_pay_100 = 2131886615;
        public static int funding_residue = 2131886616;
        public static int funding_super_pay = 2131886617;
        public static int get_money_fail_hint = 2131886618;
        public static int get_to_know_each_other_with_accounting_first = 2131886619;
        public static int get_verification_code = 2131886620;
        public static int gif_background = 2131886621;
        public static int give_up = 2131886622;
        public static int give_up_in_pain = 2131886623;
        public static int give_up_use = 2131886624;
        public static int go_to_open = 2131886625;
        public static int go_to_open_arrow = 2131886626;
        public static int go_to_open_auto_bill = 2131886627;
        public static int go_to_setting = 2131886628;
        public static int guidance_encourage = 2131886629;
        public static int guidance_how = 2131886630;
        public static int guidance_rating = 2131886631;
        public static int guidance_unlike = 2131886632;
        public static int guide_accessibility_path_huawei = 2131886633;
        public static int guide_accessibility_path_oppo = 2131886634;
        public static int guide_accessibility_path_vivo = 2131886635;
        public static int guide_accessibility_path_xiaomi = 2131886636;
        public static int guide_bill = 2131886637;
        public static int guide_chat = 2131886638;
        public static int guide_float_path_huawei = 2131886639;
        public static int guide_float_path_oppo = 2131886640;
        public static int guide_float_path_vivo = 2131886641;
        public static int guide_float_path_xiaomi = 2131886642;
        public static int guide_of_calendar_got_it = 2131886643;
        public static int guide_of_calendar_label_1 = 2131886644;
        public static int guide_of_calendar_label_2 = 2131886645;
        public static int guide_of_calendar_title = 2131886646;
        public static int have_not_set_lock_screen_yet_hint = 2131886647;
        /**
         * This is the widest early jump, from 2131886647 to 2131886676, a difference of 29. A
         * range check spanning neighbouring names would also accept numbers that no field here
         * holds.
         */
        public static int home = 2131886676;
        public static int home_top_balance = 2131886677;
        public static int home_top_expend = 2131886678;
        public static int home_top_income = 2131886679;
        public static int how_enable_accessibility = 2131886681;
        public static int how_enable_accessibility_desc = 2131886682;
        public static int http_error_hint = 2131886683;
        public static int identify_bills = 2131886687;
        public static int identify_scenarios = 2131886688;
        public static int ignore_battery_optimization = 2131886689;
        public static int ignore_battery_optimization_important = 2131886690;
        public static int ignore_battery_optimization_path_huawei = 2131886691;
        public static int ignore_battery_optimization_path_oppo = 2131886692;
        public static int ignore_battery_optimization_path_vivo = 2131886693;
        public static int ignore_battery_optimization_path_xiaomi = 2131886694;
        public static int illegal_msg = 2131886696;
        public static int image_handler_failed = 2131886697;
        public static int image_is_too_large = 2131886698;
        public static int image_not_exist = 2131886699;
        public static int income = 2131886700;
        public static int income_and_expenditure = 2131886701;
        public static int input_account_name_hint = 2131886702;
        public static int input_bank_name_hint = 2131886703;
        public static int installed_try_again_hint = 2131886704;
        public static int interest_less_than_zero_hint = 2131886705;
        public static int introduce = 2131886706;
        public static int item_rlv_bill_list_balance = 2131886707;
        public static int keep_alive_hint = 2131886711;
        public static int large_calendar_view = 2131886712;
        public static int last_month_no_bill = 2131886713;
        public static int lend_to = 2131886714;
        public static int lender_label = 2131886715;
        public static int loading = 2131886716;
        public static int loading_completed = 2131886717;
        public static int loan_amount = 2131886718;
        public static int lock_app_to_background = 2131886719;
        public static int lock_app_to_background_desc_huawei = 2131886720;
        public static int lock_app_to_background_desc_oppo = 2131886721;
        public static int lock_app_to_background_desc_vivo = 2131886722;
        public static int lock_app_to_background_desc_xiaomi = 2131886723;
        public static int login_and = 2131886724;
        public static int login_error_try_again_later = 2131886725;
        public static int login_failed = 2131886726;
        public static int login_give_up = 2131886727;
        public static int login_go_on = 2131886728;
        public static int login_go_on_use = 2131886729;
        public static int login_privacy = 2131886730;
        public static int login_reminder = 2131886731;
        public static int login_reminder_content = 2131886732;
        public static int login_user_agreement = 2131886733;
        public static int login_user_agreement_and_privacy = 2131886734;
        public static int login_user_agreement_desc = 2131886735;
        public static int login_user_agreement_desc_2 = 2131886736;
        public static int long_press_to_speak = 2131886737;
        public static int look_asset_stop_hint = 2131886738;
        public static int look_more = 2131886739;
        /**
         * The sequence goes from 2131886739 to 2131886756, skipping 16 values between look_more
         * and manage_assets.
         */
        public static int manage_assets = 2131886756;
        public static int manage_book = 2131886757;
        public static int manual_bill = 2131886758;
        public static int manual_on = 2131886759;
        /**
         * The sequence goes from 2131886759 to 2131886782, skipping 22 values between manual_on
         * and max_character.
         */
        public static int max_character = 2131886782;
        public static int middle_electronic_incense_burning = 2131886783;
        public static int middle_fast_payment = 2131886784;
        public static int middle_funding = 2131886785;
        public static int middle_income_expend_balance = 2131886786;
        public static int middle_quick_bookkeeping = 2131886787;
        public static int middle_riche_preview = 2131886788;
        public static int mine = 2131886789;
        public static int mine_shake = 2131886790;
        public static int mine_sounds = 2131886791;
        public static int mine_suggested = 2131886792;
        public static int modify_bill_failed = 2131886794;
        public static int money_decimal = 2131886796;
        public static int money_symbol = 2131886797;
        public static int money_zero = 2131886798;
        public static int month_balance = 2131886799;
        public static int month_expend = 2131886800;
        public static int month_income = 2131886801;
        public static int more_efficient_bookkeeping_experience = 2131886802;
        /**
         * This is the largest gap in the class, from 2131886802 to 2131886891, a difference of 89.
         * Lookups keyed on these numbers must use the exact field value, never an offset from a
         * neighbour.
         */
        public static int my_asset_account = 2131886891;
        public static int name_label = 2131886892;
        public static int need_add_least_one_fingerprint_in_system_settings = 2131886893;
        public static int need_app_permission = 2131886894;
        public static int need_file_manage_permission = 2131886895;
        public static int need_notification_permission = 2131886896;
        public static int need_permission_title = 2131886897;
        public static int net_asset = 2131886898;
        public static int new_acct = 2131886899;
        public static int new_phone_number_format_error = 2131886900;
        public static int next = 2131886901;
        public static int next_month_no_bill = 2131886902;
        public static int next_time_say_again = 2131886903;
        public static int no = 2131886904;
        public static int no_bill_empty_hint = 2131886905;
        public static int no_bills_for_this_month = 2131886906;
        public static int no_bills_for_this_time = 2131886907;
        public static int no_count_down_text = 2131886908;
        /**
         * One value is skipped between no_count_down_text (2131886908) and no_remarks
         * (2131886910). no_remarks and no_remarks_hint are separate entries with adjacent values.
         */
        public static int no_remarks = 2131886910;
        public static int no_remarks_hint = 2131886911;
        public static int no_summary_review_content = 2131886912;
        public static int normal_book = 2131886914;
        public static int not_app = 2131886915;
        public static int not_assets_bank_data_hint = 2131886916;
        public static int not_assets_type_data_hint = 2131886917;
        public static int not_bill_book_data_hint = 2131886918;
        public static int not_counted_in_assets_label = 2131886919;
        public static int not_included_in_account = 2131886920;
        public static int not_open = 2131886921;
        public static int not_opened = 2131886922;
        public static int notification_auto_bill_desc = 2131886923;
        public static int notification_bar_permission_open_path = 2131886924;
        public static int notification_bar_permissions = 2131886925;
        public static int notification_bar_permissions_desc = 2131886926;
        public static int notification_bill_money = 2131886927;
        public static int notification_click_bookkeeping = 2131886928;
        public static int notification_display_allowed = 2131886929;
        public static int notification_download_app_complete = 2131886930;
        public static int notification_download_complete_hint = 2131886931;
        public static int notification_download_fail = 2131886932;
        public static int notification_identify_a_bill = 2131886933;
        public static int notification_permissions_not_open = 2131886934;
        public static int notifications_permission_desc = 2131886935;
        public static int num_keypad_add = 2131886936;
        public static int num_keypad_again = 2131886937;
        public static int num_keypad_complete = 2131886938;
        public static int num_keypad_eight = 2131886939;
        public static int num_keypad_equals = 2131886940;
        public static int num_keypad_five = 2131886941;
        public static int num_keypad_four = 2131886942;
        public static int num_keypad_minus = 2131886943;
        public static int num_keypad_nine = 2131886944;
        public static int num_keypad_one = 2131886945;
        public static int num_keypad_point = 2131886946;
        public static int num_keypad_seven = 2131886947;
        public static int num_keypad_six = 2131886948;
        public static int num_keypad_three = 2131886949;
        public static int num_keypad_two = 2131886950;
        public static int num_keypad_zero = 2131886951;
        public static int obtain_vip_scheme_failed_hint = 2131886952;
        public static int old_phone_number_format_error = 2131886953;
        public static int open_auto_bill = 2131886954;
        public static int open_auto_bill_success = 2131886955;
        public static int open_browser_failed = 2131886956;
        public static int open_file = 2131886957;
        public static int order_created_fail_hint = 2131886958;
        public static int order_data_error = 2131886959;
        public static int order_not_exist_hint = 2131886960;
        public static int other = 2131886961;
        public static int password_modify_input_new = 2131886962;
        public static int password_modify_input_new_again = 2131886963;
        public static int password_modify_input_old = 2131886964;
        public static int password_open_input = 2131886965;
        public static int password_setting_input = 2131886966;
        public static int password_setting_input_again = 2131886967;
        /**
         * The sequence jumps from 2131886967 to 2131886973 between the password and pay entries.
         */
        public static int pay_failed_hint = 2131886973;
        public static int pay_success = 2131886974;
        public static int permission_usage_instructions = 2131886975;
        public static int phone_num_label = 2131886976;
        public static int phone_number_format_error = 2131886977;
        public static int photo_videos_permission_desc = 2131886978;
        public static int photo_videos_permission_desc_11 = 2131886979;
        public static int pic_id = 2131886980;
        public static int please_after_check_agree_login = 2131886982;
        public static int please_input_book_name = 2131886983;
        public static int please_open_accessibility = 2131886984;
        public static int please_open_auto_bill = 2131886985;
        public static int please_open_automatic_accounting = 2131886986;
        public static int please_open_background_window = 2131886987;
        public static int please_open_background_window_accessibility = 2131886988;
        public static int please_open_float_window = 2131886989;
        public static int please_open_float_window_accessibility = 2131886990;
        public static int please_open_notification_window = 2131886991;
        public static int please_open_notification_window_accessibility = 2131886992;
        public static int please_restart_accessibility = 2131886993;
        public static int please_select_bill_book_hint = 2131886994;
        public static int please_select_category_hint = 2131886995;
        public static int please_select_member_type = 2131886996;
        public static int please_select_pay_way = 2131886997;
        /**
         * The sequence jumps from 2131886997 to 2131887076, a difference of 79, between
         * please_select_pay_way and put_away.
         */
        public static int put_away = 2131887076;
        public static int pwd_finger_change = 2131887077;
        public static int qq = 2131887078;
        public static int qq_name = 2131887079;
        public static int receipt_purchase_add_stickers_hint = 2131887080;
        public static int receipt_purchase_app_introduce = 2131887081;
        public static int receipt_purchase_sticker_empty_hint = 2131887082;
        public static int receipt_purchase_today_ticket = 2131887083;
        public static int receipt_purchase_year_month_day = 2131887084;
        public static int recorded = 2131887085;
        public static int release_look_last_month_bill = 2131887086;
        public static int release_look_next_month_bill = 2131887087;
        public static int remaining_payables_adjust_to_money = 2131887088;
        public static int remaining_receivables_adjust_to_money = 2131887089;
        public static int renew_vip = 2131887090;
        public static int renunciation = 2131887091;
        public static int report = 2131887092;
        public static int resend = 2131887093;
        public static int restart_auto_bill = 2131887094;
        public static int restart_auto_bill_hint = 2131887095;
        public static int retry = 2131887096;
        public static int role_and_you_relationship = 2131887097;
        public static int role_bg_hint = 2131887098;
        public static int role_chat_avatar_setting = 2131887099;
        public static int role_choose_option = 2131887100;
        public static int role_create_name_title = 2131887101;
        public static int role_create_role_add = 2131887102;
        public static int role_create_role_bg = 2131887103;
        public static int role_create_role_gender = 2131887104;
        public static int role_create_role_gender_female = 2131887105;
        public static int role_create_role_gender_male = 2131887106;
        public static int role_create_role_gender_other = 2131887107;
        public static int role_create_role_name_hint = 2131887108;
        public static int role_create_role_relationship = 2131887109;
        public static int role_create_role_setting = 2131887110;
        public static int role_create_role_voice = 2131887111;
        public static int role_create_select_again = 2131887112;
        public static int role_create_skip = 2131887113;
        public static int role_create_title = 2131887114;
        public static int role_create_txt_name = 2131887115;
        public static int role_custom = 2131887116;
        public static int role_evaluate_feedback_hint = 2131887117;
        public static int role_input_count = 2131887118;
        public static int role_setting_meme_des = 2131887119;
        public static int role_setting_meme_title = 2131887120;
        public static int role_setting_my_avatar_des = 2131887121;
        public static int role_setting_my_avatar_title = 2131887122;
        public static int role_setting_notification_des = 2131887123;
        public static int role_setting_notification_title = 2131887124;
        public static int role_setting_question = 2131887125;
        public static int role_setting_scene_des = 2131887126;
        public static int role_setting_scene_title = 2131887127;
        public static int role_setting_send_sparkle_day = 2131887128;
        public static int role_setting_sparkle_day = 2131887129;
        public static int role_setting_sparkle_des = 2131887130;
        public static int role_setting_sparkle_style = 2131887131;
        public static int role_setting_sparkle_title = 2131887132;
        public static int role_setting_vip_hint = 2131887133;
        public static int role_setting_voice_des = 2131887134;
        public static int role_setting_voice_title = 2131887135;
        public static int role_setting_whisper_des = 2131887136;
        public static int role_setting_whisper_title = 2131887137;
        public static int role_txt_call = 2131887138;
        public static int role_update_title = 2131887139;
        public static int running = 2131887140;
        public static int save = 2131887142;
        public static int save_failed = 2131887143;
        public static int save_success = 2131887144;
        public static int save_update = 2131887145;
        public static int search_filtrate_more_book = 2131887146;
        public static int search_input_hint = 2131887147;
        /**
         * One value is skipped before search_vip_hint (2131887147 to 2131887149). Three more are
         * skipped before second (2131887150 to 2131887154).
         */
        public static int search_vip_hint = 2131887149;
        public static int search_vip_hint_not_chop_hand = 2131887150;
        public static int second = 2131887154;
        public static int select_all_books = 2131887155;
        public static int select_classification_fail_hint = 2131887156;
        public static int select_from_acct_label = 2131887157;
        public static int select_to_acct_label = 2131887158;
    }
}
