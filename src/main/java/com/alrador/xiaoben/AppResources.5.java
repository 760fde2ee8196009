package com.alrador.xiaoben;

/**
 * Holder for integer ids grouped by kind in nested classes. Code reads the ids statically, as
 * AppResources.layout.activity_main, and never creates an instance. The two groups use separate
 * ranges: layout ids run from 2131492892 to 2131493397, and mipmap ids from 2131689472 upward. A
 * value from one group never equals a value from the other.
 */
public final class AppResources {

    /**
     * Layout ids. Names are in alphabetical order and values rise with that order, but the values
     * are not consecutive. An id cannot be reached by adding an offset to another id. Look up each
     * field by name.
     */
    public static final class layout {
        /**
         * These fields are public static int with no final, so they are not compile-time
         * constants. They cannot be used as case labels in a switch; compare them with if/else
         * instead. Any code can also reassign them, and every later reader would see the new
         * value.
         */
        public static int activity_about_us = 2131492892;
        public static int activity_active_hint = 2131492893;
        public static int activity_active_upload = 2131492894;
        public static int activity_add_riches = 2131492895;
        public static int activity_ai_image_animation = 2131492896;
        public static int activity_analyze_choose_date = 2131492897;
        public static int activity_analyze_show = 2131492898;
        public static int activity_auto_bill_input = 2131492899;
        public static int activity_auto_bill_setting = 2131492900;
        public static int activity_bank_card = 2131492901;
        public static int activity_bill = 2131492902;
        public static int activity_bill_detail = 2131492903;
        public static int activity_bill_details_browsing = 2131492904;
        public static int activity_bill_edit = 2131492905;
        public static int activity_bill_export = 2131492906;
        public static int activity_bill_identified = 2131492907;
        public static int activity_bind_phone = 2131492908;
        public static int activity_book = 2131492909;
        public static int activity_book_create = 2131492910;
        public static int activity_book_edit = 2131492911;
        public static int activity_chat_choose_bg = 2131492912;
        public static int activity_chat_home = 2131492913;
        public static int activity_chat_setting = 2131492914;
        public static int activity_choose_home_style = 2131492915;
        public static int activity_classify_edit = 2131492916;
        public static int activity_classify_manage = 2131492917;
        public static int activity_classify_statistics = 2131492918;
        public static int activity_conclusion = 2131492919;
        public static int activity_create_dynamic_bg = 2131492920;
        public static int activity_create_role = 2131492921;
        public static int activity_create_role_preset = 2131492922;
        /**
         * There is a jump here. activity_create_role_preset is 2131492922 and this field is
         * 2131492924, so 2131492923 belongs to no field in this class. A loop from the first
         * activity id to the last would hit a value with no field.
         */
        public static int activity_external_app_list = 2131492924;
        public static int activity_external_app_lock_setting = 2131492925;
        public static int activity_funding_achievement_wall = 2131492926;
        public static int activity_funding_category_details = 2131492927;
        public static int activity_funding_list = 2131492928;
        public static int activity_funding_manage = 2131492929;
        public static int activity_funding_my_achievenment = 2131492930;
        public static int activity_funding_setting = 2131492931;
        /**
         * Another jump: activity_funding_setting is 2131492931 and this one is 2131492933. It
         * shows again that neighbouring names do not mean neighbouring values.
         */
        public static int activity_guide_accessibility_open = 2131492933;
        public static int activity_guide_background_interface_open = 2131492934;
        public static int activity_guide_overlays_open = 2131492935;
        public static int activity_img_preview = 2131492937;
        public static int activity_inventory = 2131492938;
        public static int activity_login = 2131492939;
        public static int activity_main = 2131492940;
        public static int activity_month_week = 2131492941;
        public static int activity_multi_bill = 2131492942;
        public static int activity_part_create = 2131492943;
        public static int activity_part_edit = 2131492944;
        public static int activity_part_home = 2131492945;
        public static int activity_part_mine = 2131492946;
        public static int activity_password_input = 2131492947;
        public static int activity_password_setting = 2131492948;
        public static int activity_payment_guide = 2131492949;
        public static int activity_permission = 2131492950;
        public static int activity_questionnaire_survey = 2131492951;
        public static int activity_receipt_purchase = 2131492952;
        public static int activity_renew_manage = 2131492953;
        public static int activity_riches = 2131492954;
        public static int activity_riches_detail = 2131492955;
        public static int activity_riches_disable = 2131492956;
        public static int activity_riches_edit = 2131492957;
        public static int activity_riches_statistics = 2131492958;
        public static int activity_role_evaluate = 2131492959;
        public static int activity_scene_identified = 2131492960;
        public static int activity_search = 2131492961;
        public static int activity_splash = 2131492962;
        public static int activity_user_info = 2131492963;
        public static int activity_vip = 2131492964;
        public static int activity_web_view = 2131492965;
        /**
         * The dialog_ entries start 19 above the last activity_ entry: 2131492965 for
         * activity_web_view, then 2131492984 here. A name prefix does not fix a value range that
         * can be computed from another prefix.
         */
        public static int dialog_accessibility_open_fail = 2131492984;
        public static int dialog_achievement_specimen = 2131492985;
        public static int dialog_active_arrive = 2131492986;
        public static int dialog_active_upload = 2131492987;
        public static int dialog_active_wait = 2131492988;
        public static int dialog_analyze_bottom_inquire = 2131492989;
        public static int dialog_auto_bill_introduce_first = 2131492990;
        public static int dialog_auto_bill_introduce_second = 2131492991;
        public static int dialog_auto_bill_keep_alive_hint = 2131492992;
        public static int dialog_auto_bill_open_success = 2131492993;
        public static int dialog_auto_bill_open_success_discount = 2131492994;
        public static int dialog_auto_choose_riches = 2131492995;
        public static int dialog_bill_adjust_detail = 2131492996;
        public static int dialog_bill_date = 2131492997;
        public static int dialog_bill_date_time = 2131492998;
        public static int dialog_bill_edit_image = 2131492999;
        public static int dialog_bottom_remind = 2131493000;
        public static int dialog_btn_horizontal_bottom = 2131493001;
        public static int dialog_calendar_day = 2131493002;
        public static int dialog_calendar_month_week_custom = 2131493003;
        public static int dialog_calendar_year_month = 2131493004;
        public static int dialog_calendar_year_month_custom = 2131493005;
        public static int dialog_chat_bg_choose_option = 2131493006;
        public static int dialog_chat_bill_analyze = 2131493007;
        public static int dialog_chat_bill_analyze_feedback = 2131493008;
        public static int dialog_chat_bill_analyze_share_img = 2131493009;
        public static int dialog_chat_free_use_num = 2131493010;
        public static int dialog_chat_home_whisper = 2131493011;
        public static int dialog_choose_book = 2131493012;
        public static int dialog_choose_date_custom = 2131493013;
        public static int dialog_choose_date_receipt = 2131493014;
        public static int dialog_choose_riches = 2131493015;
        public static int dialog_choose_role_option = 2131493016;
        public static int dialog_choose_sparkle = 2131493017;
        public static int dialog_choose_voice_type = 2131493018;
        public static int dialog_classify_detail = 2131493019;
        public static int dialog_classify_manage = 2131493020;
        public static int dialog_copy_choose_book = 2131493021;
        public static int dialog_course = 2131493022;
        public static int dialog_data_filtering = 2131493023;
        public static int dialog_delete_confirm = 2131493024;
        public static int dialog_emotion_menu = 2131493025;
        public static int dialog_external_app_lock_permission = 2131493026;
        public static int dialog_external_app_lock_permission_success = 2131493027;
        public static int dialog_funding_classify_choose = 2131493028;
        public static int dialog_funding_edit = 2131493029;
        public static int dialog_funding_first_setting = 2131493030;
        public static int dialog_funding_guide = 2131493031;
        public static int dialog_funding_setting = 2131493032;
        public static int dialog_guide_of_calendar = 2131493033;
        public static int dialog_img_create_error = 2131493034;
        public static int dialog_loading = 2131493035;
        public static int dialog_loan_interest = 2131493036;
        public static int dialog_modify_assets_balance = 2131493037;
        public static int dialog_multi_choose_book = 2131493038;
        public static int dialog_operation = 2131493039;
        public static int dialog_payment_type = 2131493040;
        public static int dialog_positive_review_guidance = 2131493041;
        public static int dialog_preview_image = 2131493042;
        public static int dialog_privacy_agreement = 2131493043;
        public static int dialog_public_single_msg = 2131493044;
        public static int dialog_receipt_purchase_share = 2131493045;
        public static int dialog_receipt_purchase_sticker = 2131493046;
        public static int dialog_remind_hint = 2131493047;
        public static int dialog_riches_detail_menu = 2131493048;
        public static int dialog_riches_reminder_day = 2131493049;
        public static int dialog_riches_reminder_notice = 2131493050;
        public static int dialog_role_info = 2131493051;
        public static int dialog_roll_date_picker = 2131493052;
        public static int dialog_search_filtrate = 2131493053;
        public static int dialog_select_classify = 2131493054;
        public static int dialog_setting_money = 2131493055;
        public static int dialog_share_img = 2131493056;
        public static int dialog_sound_record = 2131493057;
        public static int dialog_sparkle_grade = 2131493058;
        public static int dialog_start_day = 2131493059;
        public static int dialog_transfer_charge = 2131493060;
        public static int dialog_update_guide = 2131493061;
        public static int dialog_update_username = 2131493062;
        public static int dialog_vip = 2131493063;
        public static int dialog_vip_animation_2 = 2131493064;
        public static int dialog_vip_animation_3 = 2131493065;
        public static int dialog_vip_expired = 2131493066;
        public static int dialog_vip_hold = 2131493067;
        public static int dialog_vip_operate = 2131493068;
        public static int empty_control_video = 2131493069;
        public static int float_overlay_blocked_app = 2131493070;
        public static int footer_app_list = 2131493071;
        public static int footer_custom_load = 2131493072;
        public static int footer_home_bill_list = 2131493073;
        public static int footer_riches = 2131493074;
        public static int footer_rlv_bank = 2131493075;
        public static int footer_rlv_bill = 2131493076;
        public static int footer_statistics_more = 2131493077;
        public static int fragment_ai_chat_home = 2131493078;
        public static int fragment_ai_home = 2131493079;
        public static int fragment_analyze_evaluate = 2131493080;
        public static int fragment_analyze_suggestion = 2131493081;
        public static int fragment_analyze_sum = 2131493082;
        public static int fragment_auto_bill = 2131493083;
        public static int fragment_basic_info_to_chat_setting = 2131493084;
        public static int fragment_bill_edit_exp_and_income = 2131493085;
        public static int fragment_bill_edit_loan = 2131493086;
        public static int fragment_bill_edit_transfer = 2131493087;
        public static int fragment_bill_statement = 2131493088;
        public static int fragment_calendar_analyse_month = 2131493089;
        public static int fragment_calendar_bill = 2131493090;
        public static int fragment_calendar_custom = 2131493091;
        public static int fragment_calendar_data = 2131493092;
        public static int fragment_calendar_month = 2131493093;
        public static int fragment_calendar_month_reminder_day = 2131493094;
        public static int fragment_calendar_statistics_custom = 2131493095;
        public static int fragment_calendar_week = 2131493096;
        public static int fragment_calendar_year = 2131493097;
        public static int fragment_chat_bg_to_chat_setting = 2131493098;
        public static int fragment_funding_page = 2131493099;
        public static int fragment_home = 2131493100;
        public static int fragment_home_child = 2131493101;
        /**
         * fragment_home_child is 2131493101 and fragment_mine is 2131493103, so the values skip
         * one between these two names.
         */
        public static int fragment_mine = 2131493103;
        public static int fragment_part_home = 2131493104;
        public static int fragment_part_mine = 2131493105;
        public static int fragment_paymentguide_first = 2131493106;
        public static int fragment_paymentguide_fourth = 2131493107;
        public static int fragment_paymentguide_second = 2131493108;
        public static int fragment_paymentguide_third = 2131493109;
        public static int fragment_riches = 2131493110;
        public static int fragment_role_voice_to_chat_setting = 2131493111;
        public static int fragment_statistic = 2131493112;
        public static int header_cate_statistic_bill = 2131493113;
        public static int header_cate_statistic_ranking = 2131493114;
        public static int header_cate_statistics = 2131493115;
        public static int header_home_bill_list = 2131493116;
        public static int header_home_child = 2131493117;
        public static int header_riches_empty = 2131493118;
        public static int header_statistic = 2131493119;
        public static int header_statistic_bill = 2131493120;
        public static int header_statistic_cate = 2131493121;
        public static int header_statistic_daily_report = 2131493122;
        /**
         * The item_ entries start six above the last header_ entry: 2131493122, then 2131493128.
         */
        public static int item_achievement_specimen = 2131493128;
        public static int item_active_hint = 2131493129;
        public static int item_ai_image_multi_bill = 2131493130;
        public static int item_app_list = 2131493131;
        public static int item_auto_bill_remark = 2131493132;
        public static int item_bill_detail_img = 2131493133;
        public static int item_bill_detail_img_add = 2131493134;
        public static int item_book = 2131493135;
        public static int item_book_type = 2131493136;
        public static int item_category = 2131493137;
        public static int item_category_child = 2131493138;
        public static int item_category_child_add = 2131493139;
        public static int item_category_child_parent = 2131493140;
        public static int item_chat_choose_bg = 2131493141;
        public static int item_choose_assets_title = 2131493142;
        public static int item_choose_book = 2131493143;
        public static int item_choose_problem = 2131493144;
        public static int item_choose_role_option = 2131493145;
        public static int item_classify_icon_title = 2131493146;
        public static int item_conclusion = 2131493147;
        public static int item_data_filtering = 2131493148;
        public static int item_external_app_list = 2131493149;
        public static int item_external_app_lock_setting = 2131493150;
        public static int item_funding = 2131493151;
        public static int item_funding_guide = 2131493152;
        public static int item_home_function_menu = 2131493153;
        public static int item_image_add = 2131493154;
        public static int item_image_preview = 2131493155;
        public static int item_loan_category = 2131493156;
        public static int item_multi_bill = 2131493157;
        public static int item_multiple_choose_book = 2131493158;
        public static int item_part = 2131493159;
        public static int item_part_calendar = 2131493160;
        public static int item_part_mine_large = 2131493161;
        public static int item_part_mine_middle = 2131493162;
        public static int item_part_mine_mini = 2131493163;
        public static int item_part_mine_small = 2131493164;
        public static int item_part_title = 2131493165;
        public static int item_riches = 2131493166;
        public static int item_riches_title = 2131493167;
        public static int item_rlv_add_sticker = 2131493168;
        public static int item_rlv_analyze_feedback = 2131493169;
        public static int item_rlv_bank = 2131493170;
        public static int item_rlv_bill = 2131493171;
        public static int item_rlv_bill_month_title = 2131493172;
        public static int item_rlv_bill_title = 2131493173;
        public static int item_rlv_book_choose_copy = 2131493174;
        public static int item_rlv_calendar_day = 2131493175;
        public static int item_rlv_calendar_year = 2131493176;
        public static int item_rlv_chat_home_ai = 2131493177;
        public static int item_rlv_chat_home_ai_activity = 2131493178;
        public static int item_rlv_chat_home_ai_analysis = 2131493179;
        public static int item_rlv_chat_home_ai_bill = 2131493180;
        public static int item_rlv_chat_home_ai_cate_total = 2131493181;
        public static int item_rlv_chat_home_ai_emotion = 2131493182;
        public static int item_rlv_chat_home_ai_greeting_guide = 2131493183;
        public static int item_rlv_chat_home_ai_msg = 2131493184;
        public static int item_rlv_chat_home_ai_multiple_bill = 2131493185;
        public static int item_rlv_chat_home_ai_spark = 2131493186;
        public static int item_rlv_chat_home_ai_think = 2131493187;
        public static int item_rlv_chat_home_ai_use_feedback = 2131493188;
        public static int item_rlv_chat_home_ai_vip_gift = 2131493189;
        public static int item_rlv_chat_home_ai_whisper = 2131493190;
        public static int item_rlv_chat_home_my = 2131493191;
        public static int item_rlv_chat_home_my_bill = 2131493192;
        public static int item_rlv_chat_home_my_image = 2131493193;
        public static int item_rlv_chat_home_my_multiple_bill = 2131493194;
        public static int item_rlv_chat_home_my_sound = 2131493195;
        public static int item_rlv_chat_home_time = 2131493196;
        public static int item_rlv_chat_mode = 2131493197;
        public static int item_rlv_choose_assets = 2131493198;
        public static int item_rlv_classify = 2131493199;
        public static int item_rlv_classify_icon = 2131493200;
        public static int item_rlv_classify_parent = 2131493201;
        public static int item_rlv_dialog_classify_detail = 2131493202;
        public static int item_rlv_dynamic_bg_history = 2131493203;
        public static int item_rlv_mine_menu = 2131493204;
        public static int item_rlv_my_custom_bg = 2131493205;
        public static int item_rlv_receipt_purchase = 2131493206;
        public static int item_rlv_riches_type = 2131493207;
        public static int item_rlv_riches_type_title = 2131493208;
        public static int item_rlv_role_info = 2131493209;
        public static int item_rlv_sparkle_style = 2131493210;
        public static int item_rlv_start_day = 2131493211;
        public static int item_rlv_vip_pay_way = 2131493212;
        public static int item_rlv_voice = 2131493213;
        public static int item_rlv_widget_small_quick_chat_shape = 2131493214;
        public static int item_statistic_classify_ranking = 2131493215;
        public static int item_statistic_daily_report = 2131493216;
        public static int item_statistics_bill_ranking = 2131493217;
        public static int item_tab_part = 2131493218;
        public static int item_tab_part_mine = 2131493219;
        public static int item_vip_rights_tab = 2131493220;
        public static int item_vip_type = 2131493221;
        public static int item_vip_type_large = 2131493222;
        public static int item_vp_vip_rights_intro = 2131493223;
        public static int layout_active_overtime = 2131493224;
        public static int layout_active_status = 2131493225;
        public static int layout_analyze_show_loading = 2131493226;
        public static int layout_auto_bill_float = 2131493227;
        public static int layout_auto_bill_float_landscape = 2131493228;
        public static int layout_auto_bill_float_portrait = 2131493229;
        public static int layout_auto_bill_remark_choose = 2131493230;
        public static int layout_bill_analyze_schedule = 2131493231;
        public static int layout_bill_edit = 2131493232;
        public static int layout_chat_home_input = 2131493233;
        public static int layout_chat_home_top_immersi = 2131493234;
        public static int layout_common_title = 2131493235;
        public static int layout_custom_load = 2131493236;
        public static int layout_date_and_title = 2131493237;
        public static int layout_draggable_progress_bar = 2131493238;
        public static int layout_empty = 2131493239;
        public static int layout_error = 2131493240;
        public static int layout_funding_category_top = 2131493241;
        public static int layout_funding_empty = 2131493242;
        public static int layout_funding_guide_content = 2131493243;
        public static int layout_funding_guide_list = 2131493244;
        public static int layout_guide_cate_manage = 2131493245;
        public static int layout_head_view = 2131493246;
        public static int layout_home_bill_empty = 2131493247;
        public static int layout_loading = 2131493248;
        public static int layout_middle_quick_bookkeeping = 2131493249;
        public static int layout_milk_tea_float = 2131493250;
        public static int layout_normal_component = 2131493251;
        public static int layout_normal_empty = 2131493252;
        public static int layout_notification_auto_bill = 2131493253;
        /**
         * The _12 and _15 suffixes are part of the names only. The values are still the next ones
         * in sequence (2131493254, 2131493255) and bear no arithmetic relation to 12 or 15.
         */
        public static int layout_notification_auto_bill_12 = 2131493254;
        public static int layout_notification_auto_bill_15 = 2131493255;
        public static int layout_notification_auto_bill_to_chat = 2131493256;
        public static int layout_oppo_float = 2131493257;
        public static int layout_part_default_large = 2131493258;
        public static int layout_part_default_middle = 2131493259;
        public static int layout_part_default_small = 2131493260;
        public static int layout_part_large_calendar_view = 2131493261;
        public static int layout_part_middle_asset_preview = 2131493262;
        public static int layout_part_middle_electronic_incense_burning_dispose = 2131493263;
        public static int layout_part_middle_electronic_incense_burning_icon = 2131493264;
        public static int layout_part_middle_fast_payment = 2131493265;
        public static int layout_part_middle_funding = 2131493266;
        public static int layout_part_middle_funding_preview = 2131493267;
        public static int layout_part_middle_income_expend_balance = 2131493268;
        public static int layout_part_middle_quick_bookkeeping = 2131493269;
        public static int layout_part_small_count_down_dispose = 2131493270;
        public static int layout_part_small_count_down_icon = 2131493271;
        public static int layout_part_small_quick_chat_setting = 2131493272;
        public static int layout_questionnaire_survey_footer = 2131493273;
        public static int layout_questionnaire_survey_header = 2131493274;
        public static int layout_riches_empty = 2131493275;
        public static int layout_scratch_prize_bg = 2131493276;
        public static int layout_scratch_prize_content = 2131493277;
        public static int layout_scratch_prize_top = 2131493278;
        public static int layout_share_chat_bill_analyze = 2131493279;
        public static int layout_small_quick_chat = 2131493280;
        public static int layout_toast_custom = 2131493281;
        public static int layout_widget_small_quick_chat = 2131493282;
        /**
         * Large jump: layout_widget_small_quick_chat is 2131493282 and popup_message is
         * 2131493350, a gap of 68. view_custom_week_bar then follows at 2131493396, a further 46
         * on.
         */
        public static int popup_message = 2131493350;
        public static int view_custom_week_bar = 2131493396;
        /**
         * Highest layout value in this class, 2131493397.
         */
        public static int view_num_keypad = 2131493397;

        /**
         * Private constructor, so no instance of layout can be made from outside. The fields are
         * only reached statically.
         */
        private layout() {
        }
    }

    /**
     * Mipmap ids. The same rule as in layout applies: values rise with the alphabetical order of
     * the names, not with any number inside a name. This class declares no constructor, so Java
     * gives it an implicit public one. Creating an instance serves no purpose, because every
     * member is static.
     */
    public static final class mipmap {
        /**
         * The meme1 to meme5 ids are consecutive here, 2131689472 to 2131689476, only because
         * names with a single digit also sort in numeric order. Keep lookups by name anyway, in
         * case a sixth-or-later name ever sorts differently.
         */
        public static int anti_spend_float_meme1 = 2131689472;
        public static int anti_spend_float_meme2 = 2131689473;
        public static int anti_spend_float_meme3 = 2131689474;
        public static int anti_spend_float_meme4 = 2131689475;
        public static int anti_spend_float_meme5 = 2131689476;
        public static int base_food = 2131689477;
        public static int bg_analyze_show_loading_bottom = 2131689478;
        public static int bg_analyze_show_loading_top = 2131689479;
        public static int bg_app_widget_calendar_view_title = 2131689480;
        public static int bg_app_widget_middle_quick_bookkeeping_add = 2131689481;
        public static int bg_auto_bill_discount = 2131689482;
        public static int bg_btn_auto_bill_discount_failed = 2131689483;
        public static int bg_btn_auto_bill_discount_success = 2131689484;
        public static int bg_btn_vip_expired = 2131689485;
        public static int bg_calendar_arrow = 2131689486;
        public static int bg_choose = 2131689487;
        public static int bg_dialog_sound_recogd = 2131689488;
        public static int bg_now_open = 2131689489;
        public static int bg_vip_animation = 2131689490;
        public static int bg_vip_center = 2131689491;
        public static int bg_vip_expired = 2131689492;
        public static int bg_vip_hold_dialog = 2131689493;
        public static int bg_vip_pay_button = 2131689494;
        public static int cb_home_style_choose = 2131689495;
        /**
         * The frame names sort as text, not as numbers. Frame 1 is 2131689496, frame 10 is
         * 2131689497 and frame 2 is 2131689507. Computing frame n as electronic_incense_burning_1
         * + (n - 1) gives frame 10's id for n = 2. To walk the frames in order, build an array
         * from the fields in numeric order: _1, _2, _3, and so on.
         */
        public static int electronic_incense_burning_1 = 2131689496;
        /**
         * Frames 10 through 19 take the ten values directly after frame 1, from 2131689497 to
         * 2131689506, before frame 2.
         */
        public static int electronic_incense_burning_10 = 2131689497;
        public static int electronic_incense_burning_11 = 2131689498;
        public static int electronic_incense_burning_12 = 2131689499;
        public static int electronic_incense_burning_13 = 2131689500;
        public static int electronic_incense_burning_14 = 2131689501;
        public static int electronic_incense_burning_15 = 2131689502;
        public static int electronic_incense_burning_16 = 2131689503;
        public static int electronic_incense_burning_17 = 2131689504;
        public static int electronic_incense_burning_18 = 2131689505;
        public static int electronic_incense_burning_19 = 2131689506;
        /**
         * Frame 2 is 2131689507. It comes after frame 19 because "2" sorts after "19" as text.
         */
        public static int electronic_incense_burning_2 = 2131689507;
        /**
         * Frames 20 to 22 follow frame 2 (2131689508 to 2131689510). Frames 3 and 4 come last, at
         * 2131689511 and 2131689512.
         */
        public static int electronic_incense_burning_20 = 2131689508;
        public static int electronic_incense_burning_21 = 2131689509;
        public static int electronic_incense_burning_22 = 2131689510;
        public static int electronic_incense_burning_3 = 2131689511;
        /**
         * Frame 4 is the highest mipmap value in this class, 2131689512. Frames 5 to 9 have no
         * field here, so a loop running from 1 to 22 by name would find nothing for those numbers.
         */
        public static int electronic_incense_burning_4 = 2131689512;
    }
}
