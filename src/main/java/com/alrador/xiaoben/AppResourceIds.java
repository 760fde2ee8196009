package com.alrador.xiaoben;

/**
 * Holds integer view ids, reached as AppResourceIds.id.<name>. The outer class is final, so it
 * cannot be subclassed.
 */
public final class AppResourceIds {
    /**
     * Every field here is static but not final. A caller reads the field's current value at run
     * time; it is not folded into the caller as a compile-time constant. For the same reason these
     * fields cannot be used as switch case labels, so dispatch on them with if/else or a map. Any
     * code can reassign a field, and every later reader in the process sees the new value.
     */
    public static final class id {
        /**
         * Values rise strictly from this field to the last. No two fields share a number, so an id
         * maps back to exactly one name. All values are positive and stay below Integer.MAX_VALUE:
         * 2147483647 - 2131298008 leaves 16185639 to spare. No field holds 0 or a negative number.
         */
        public static int rl_power_saving = 2131297358;
        public static int rl_profile = 2131297359;
        public static int rl_qq = 2131297360;
        public static int rl_quote = 2131297361;
        public static int rl_ratio_tips = 2131297362;
        public static int rl_recomment_immersion = 2131297363;
        public static int rl_remark = 2131297364;
        public static int rl_right = 2131297365;
        public static int rl_root = 2131297366;
        public static int rl_select_book = 2131297367;
        public static int rl_select_image = 2131297368;
        public static int rl_share_new = 2131297369;
        public static int rl_show_image = 2131297370;
        public static int rl_start_date = 2131297371;
        public static int rl_start_time = 2131297372;
        public static int rl_statistics = 2131297373;
        public static int rl_status = 2131297374;
        public static int rl_subassembly = 2131297375;
        public static int rl_tab_layout = 2131297376;
        public static int rl_time = 2131297377;
        /**
         * Consecutive fields are not always one apart. rl_title is 2131297378 and the next field,
         * rl_to, is 2131297380. Never derive one id by adding an offset to another.
         */
        public static int rl_title = 2131297378;
        public static int rl_to = 2131297380;
        public static int rl_tool_bar = 2131297381;
        public static int rl_top = 2131297382;
        public static int rl_top_bar = 2131297383;
        public static int rl_top_right = 2131297384;
        public static int rl_transfer = 2131297385;
        public static int rl_trend = 2131297386;
        public static int rl_tts = 2131297387;
        public static int rl_user_id = 2131297388;
        public static int rl_user_info = 2131297389;
        public static int rl_username = 2131297390;
        public static int rl_vip = 2131297391;
        public static int rl_vip_entrance = 2131297392;
        public static int rl_vip_float = 2131297393;
        public static int rl_voice = 2131297394;
        public static int rl_wechat = 2131297395;
        public static int rl_widget = 2131297396;
        /**
         * Ascending value follows ASCII order of the names. rl_widget (2131297396) comes before
         * rlv (2131297397) because '_' (95) sorts before 'v' (118).
         */
        public static int rlv = 2131297397;
        public static int rlv_app_list = 2131297398;
        public static int rlv_asset = 2131297399;
        public static int rlv_asset_type = 2131297400;
        public static int rlv_assets_disable = 2131297401;
        public static int rlv_bank = 2131297402;
        public static int rlv_bill = 2131297403;
        public static int rlv_bill_identified = 2131297404;
        public static int rlv_book = 2131297405;
        public static int rlv_calendar = 2131297406;
        public static int rlv_cate = 2131297407;
        public static int rlv_cate_icon = 2131297408;
        public static int rlv_cate_parent = 2131297409;
        public static int rlv_cate_second = 2131297410;
        public static int rlv_cate_statistics = 2131297411;
        public static int rlv_chat = 2131297412;
        public static int rlv_data = 2131297413;
        public static int rlv_history = 2131297414;
        public static int rlv_img = 2131297415;
        public static int rlv_menu = 2131297416;
        public static int rlv_month = 2131297417;
        public static int rlv_pay_way_type = 2131297418;
        public static int rlv_statistic = 2131297419;
        public static int rlv_vip_type = 2131297420;
        public static int root_bill = 2131297423;
        public static int roundReact = 2131297425;
        public static int rv = 2131297429;
        public static int rv_backgroud_color = 2131297430;
        public static int rv_bg_image = 2131297431;
        public static int rv_border = 2131297432;
        public static int rv_chat_mode = 2131297433;
        public static int rv_children = 2131297434;
        public static int rv_choose_pic = 2131297435;
        public static int rv_conclusion = 2131297436;
        public static int rv_effect = 2131297437;
        public static int rv_feedback = 2131297438;
        public static int rv_funding = 2131297439;
        public static int rv_option = 2131297440;
        public static int rv_remark = 2131297441;
        public static int rv_role = 2131297442;
        public static int rv_shape = 2131297443;
        public static int rv_sparkle = 2131297444;
        public static int rv_voice = 2131297445;
        /**
         * Digits sort before '_' (48 to 57 against 95). That is why s2 and s3 (2131297446,
         * 2131297447) come before s_bill_bg (2131297448).
         */
        public static int s2 = 2131297446;
        public static int s3 = 2131297447;
        public static int s_bill_bg = 2131297448;
        public static int s_bottom = 2131297449;
        public static int s_bottom_icon = 2131297450;
        public static int s_center = 2131297451;
        public static int s_head_portrait = 2131297452;
        public static int s_location1 = 2131297453;
        public static int s_location2 = 2131297454;
        public static int s_location3 = 2131297455;
        public static int s_money = 2131297456;
        public static int s_space = 2131297457;
        public static int scratch_bg_root = 2131297464;
        public static int scratch_card_view = 2131297465;
        /**
         * scrollView (2131297470) and scroll_view (2131297472) are two distinct ids. A lookup with
         * one will not find a view registered under the other.
         */
        public static int scrollView = 2131297470;
        public static int scroll_view = 2131297472;
        public static int siv_top_bg = 2131297495;
        public static int space = 2131297507;
        public static int space_bar = 2131297508;
        public static int space_view = 2131297509;
        /**
         * The uppercase letter is part of the name. srL is its own field with value 2131297518.
         */
        public static int srL = 2131297518;
        public static int sticker = 2131297535;
        public static int surface_container = 2131297543;
        public static int sv = 2131297544;
        public static int tab_layout_type = 2131297546;
        public static int tab_type = 2131297547;
        public static int tab_type_title = 2131297548;
        public static int textView211 = 2131297569;
        /**
         * Uppercase sorts before '_' ('T' is 84). So titleTv (2131297596) comes before title_ll
         * (2131297599).
         */
        public static int titleTv = 2131297596;
        public static int title_ll = 2131297599;
        public static int tool_bar = 2131297602;
        public static int top_bar = 2131297607;
        /**
         * tv1 and tv2 happen to be consecutive (2131297620, 2131297621). Other pairs in this class
         * are not, so code should not rely on this.
         */
        public static int tv1 = 2131297620;
        public static int tv2 = 2131297621;
        public static int tv_active = 2131297627;
        public static int tv_add = 2131297628;
        public static int tv_add_app = 2131297629;
        public static int tv_add_part = 2131297630;
        public static int tv_added = 2131297631;
        public static int tv_again = 2131297632;
        public static int tv_ai_create_desc = 2131297633;
        public static int tv_ai_emotion = 2131297634;
        public static int tv_ai_hint = 2131297635;
        public static int tv_ai_image_hint = 2131297636;
        public static int tv_ai_loading_status = 2131297637;
        public static int tv_ai_pic_like = 2131297638;
        public static int tv_ai_pic_un_like = 2131297639;
        public static int tv_ai_rule = 2131297640;
        public static int tv_album = 2131297641;
        public static int tv_all_bills = 2131297642;
        public static int tv_analyze = 2131297643;
        public static int tv_app_lock = 2131297644;
        public static int tv_app_lock_path = 2131297645;
        public static int tv_app_name = 2131297646;
        public static int tv_asset = 2131297647;
        public static int tv_assets = 2131297648;
        public static int tv_assets_label = 2131297649;
        public static int tv_assets_money = 2131297650;
        public static int tv_assets_type = 2131297651;
        public static int tv_author = 2131297653;
        public static int tv_auto = 2131297654;
        public static int tv_auto_bill_title = 2131297655;
        public static int tv_auto_start = 2131297656;
        public static int tv_auto_start_path = 2131297657;
        public static int tv_average_balance = 2131297658;
        public static int tv_average_exp = 2131297659;
        public static int tv_average_income = 2131297660;
        public static int tv_background_ai = 2131297661;
        public static int tv_background_picture = 2131297662;
        public static int tv_background_transparency = 2131297663;
        public static int tv_balance = 2131297664;
        public static int tv_balance_label = 2131297665;
        public static int tv_balance_money = 2131297666;
        public static int tv_balance_overrun_label = 2131297667;
        public static int tv_balance_title = 2131297668;
        public static int tv_banner = 2131297669;
        public static int tv_bg_count = 2131297670;
        public static int tv_bg_full_running = 2131297671;
        public static int tv_bg_full_running_path = 2131297672;
        public static int tv_bg_running = 2131297673;
        public static int tv_bg_running_path = 2131297674;
        public static int tv_bill = 2131297675;
        public static int tv_bill_count = 2131297676;
        public static int tv_bill_time = 2131297677;
        public static int tv_bill_title = 2131297678;
        public static int tv_bill_type = 2131297679;
        public static int tv_bind = 2131297680;
        public static int tv_book = 2131297681;
        public static int tv_book_label = 2131297682;
        public static int tv_book_manager = 2131297683;
        public static int tv_book_title = 2131297684;
        public static int tv_both_sides = 2131297685;
        public static int tv_bottom = 2131297686;
        public static int tv_bottom_desc = 2131297687;
        public static int tv_btn = 2131297688;
        public static int tv_button = 2131297689;
        public static int tv_call_you_title = 2131297690;
        public static int tv_cancel = 2131297691;
        public static int tv_cate = 2131297692;
        public static int tv_cate_icon = 2131297693;
        public static int tv_cate_name = 2131297694;
        public static int tv_category_name = 2131297695;
        public static int tv_change_phone = 2131297696;
        public static int tv_change_qq = 2131297697;
        public static int tv_change_wechat = 2131297698;
        public static int tv_charge = 2131297699;
        public static int tv_charge_title = 2131297700;
        public static int tv_chat = 2131297701;
        public static int tv_chat_bg = 2131297702;
        public static int tv_chat_hint = 2131297703;
        public static int tv_chat_mode = 2131297704;
        public static int tv_chat_mode_name = 2131297705;
        public static int tv_chat_title = 2131297706;
        public static int tv_check_update = 2131297707;
        public static int tv_choiceness = 2131297708;
        public static int tv_choose_voice = 2131297709;
        public static int tv_choose_voice_title = 2131297710;
        public static int tv_chop_hand_title = 2131297711;
        public static int tv_circular = 2131297712;
        public static int tv_classify = 2131297713;
        public static int tv_classify_name = 2131297714;
        public static int tv_close = 2131297715;
        public static int tv_color_os_15 = 2131297716;
        public static int tv_color_os_15_desc = 2131297717;
        public static int tv_complete = 2131297718;
        public static int tv_completed = 2131297719;
        public static int tv_config_desc = 2131297720;
        /**
         * tv_confirm (2131297721) and tv_confrim (2131297723) are separate fields with separate
         * values. Each matches only its own view.
         */
        public static int tv_confirm = 2131297721;
        public static int tv_confirm_uninstallation = 2131297722;
        public static int tv_confrim = 2131297723;
        public static int tv_content = 2131297724;
        public static int tv_content_arrow = 2131297725;
        public static int tv_content_title = 2131297726;
        public static int tv_content_use_feedback = 2131297727;
        public static int tv_copy = 2131297728;
        public static int tv_count = 2131297729;
        public static int tv_count_down_desc = 2131297730;
        public static int tv_countdown_content = 2131297731;
        public static int tv_coupon_desc = 2131297732;
        public static int tv_coupon_desc_money = 2131297733;
        public static int tv_coupon_flag = 2131297734;
        public static int tv_course = 2131297735;
        public static int tv_course_ac = 2131297736;
        public static int tv_create = 2131297737;
        public static int tv_create_bill = 2131297738;
        public static int tv_create_funding = 2131297739;
        public static int tv_custom = 2131297743;
        public static int tv_custom_name = 2131297744;
        public static int tv_daily_balance = 2131297745;
        public static int tv_daily_balance_money = 2131297746;
        public static int tv_daily_date = 2131297747;
        public static int tv_daily_exp = 2131297748;
        public static int tv_daily_exp_money = 2131297749;
        public static int tv_daily_income = 2131297750;
        public static int tv_daily_income_money = 2131297751;
        public static int tv_daily_money = 2131297752;
        public static int tv_date = 2131297754;
        public static int tv_date_arrow = 2131297755;
        public static int tv_date_desc = 2131297756;
        public static int tv_date_label = 2131297757;
        public static int tv_date_value = 2131297758;
        public static int tv_day = 2131297759;
        public static int tv_day_expend = 2131297760;
        public static int tv_day_title = 2131297761;
        public static int tv_debt = 2131297762;
        public static int tv_debt_money = 2131297763;
        public static int tv_decimal = 2131297764;
        public static int tv_decimal_point = 2131297765;
        public static int tv_deduct_form = 2131297766;
        public static int tv_deduct_to = 2131297767;
        public static int tv_default = 2131297768;
        public static int tv_delete = 2131297769;
        public static int tv_desc = 2131297770;
        public static int tv_desc_label = 2131297771;
        public static int tv_describe = 2131297772;
        public static int tv_details = 2131297773;
        public static int tv_disable = 2131297774;
        public static int tv_discount = 2131297775;
        public static int tv_download = 2131297776;
        public static int tv_due_day = 2131297777;
        public static int tv_dynamic = 2131297779;
        public static int tv_edit = 2131297780;
        public static int tv_edit_money = 2131297781;
        public static int tv_email = 2131297782;
        public static int tv_end_date = 2131297783;
        public static int tv_end_time = 2131297784;
        public static int tv_enter = 2131297785;
        public static int tv_evaluate_content = 2131297786;
        public static int tv_exp = 2131297787;
        public static int tv_expand_collapse = 2131297788;
        public static int tv_expend = 2131297789;
        public static int tv_expend_and_income = 2131297790;
        public static int tv_expend_and_income_money = 2131297791;
        public static int tv_expend_money = 2131297792;
        public static int tv_feedback = 2131297793;
        public static int tv_figure_out = 2131297794;
        public static int tv_filtrate = 2131297795;
        public static int tv_filtrate_num = 2131297796;
        public static int tv_fingerprint = 2131297797;
        /**
         * The ordinal fields also sort by name. tv_first (2131297798) and tv_fourth (2131297805)
         * come well before tv_second (2131297977). Their values carry no sequence.
         */
        public static int tv_first = 2131297798;
        public static int tv_first_create = 2131297799;
        public static int tv_first_title = 2131297800;
        public static int tv_float = 2131297801;
        public static int tv_float_content = 2131297802;
        public static int tv_float_hint = 2131297803;
        public static int tv_fourth = 2131297805;
        public static int tv_free_use_num = 2131297806;
        public static int tv_from = 2131297807;
        public static int tv_from_balance = 2131297808;
        public static int tv_funding = 2131297809;
        public static int tv_funding_expend_money = 2131297810;
        public static int tv_funding_label = 2131297811;
        public static int tv_funding_money = 2131297812;
        public static int tv_funding_money_value = 2131297813;
        public static int tv_funding_save = 2131297814;
        public static int tv_funding_total = 2131297815;
        public static int tv_general_funding = 2131297816;
        public static int tv_general_funding_label = 2131297817;
        public static int tv_get_time = 2131297818;
        public static int tv_give_up = 2131297819;
        public static int tv_go = 2131297820;
        public static int tv_go_see = 2131297821;
        public static int tv_go_vip = 2131297822;
        public static int tv_got_it = 2131297823;
        public static int tv_hint = 2131297824;
        public static int tv_hint_second = 2131297825;
        public static int tv_home = 2131297826;
        public static int tv_how = 2131297827;
        public static int tv_how_many_pieces = 2131297828;
        public static int tv_i_know = 2131297829;
        public static int tv_icon_title = 2131297830;
        public static int tv_ignore = 2131297831;
        public static int tv_ignore_path = 2131297832;
        public static int tv_image_classify_name = 2131297833;
        public static int tv_img_num = 2131297834;
        public static int tv_income = 2131297835;
        public static int tv_income_and_exp_title = 2131297836;
        public static int tv_income_money = 2131297837;
        public static int tv_inflow_and_outflow = 2131297838;
        public static int tv_input_length = 2131297839;
        public static int tv_interest = 2131297840;
        public static int tv_interest_title = 2131297841;
        public static int tv_internet_content_provider = 2131297842;
        public static int tv_introduce = 2131297843;
        public static int tv_introduce_title = 2131297844;
        public static int tv_inventory = 2131297845;
        public static int tv_jump = 2131297846;
        public static int tv_know = 2131297847;
        public static int tv_label = 2131297848;
        public static int tv_left = 2131297849;
        public static int tv_left_arrow = 2131297850;
        public static int tv_left_button = 2131297851;
        public static int tv_left_couplet = 2131297852;
        public static int tv_liabilities_value = 2131297853;
        public static int tv_line1 = 2131297854;
        public static int tv_line2 = 2131297855;
        public static int tv_list_desc = 2131297856;
        public static int tv_load_try = 2131297857;
        public static int tv_loan = 2131297858;
        public static int tv_local = 2131297859;
        public static int tv_login = 2131297860;
        public static int tv_logout = 2131297861;
        public static int tv_look_analyze_suggestion = 2131297862;
        public static int tv_look_analyze_sum = 2131297863;
        public static int tv_look_details = 2131297864;
        public static int tv_lower_button = 2131297865;
        public static int tv_meme_desc = 2131297867;
        public static int tv_meme_title = 2131297868;
        public static int tv_message = 2131297869;
        public static int tv_mine = 2131297870;
        public static int tv_minus = 2131297871;
        public static int tv_modify = 2131297872;
        public static int tv_money = 2131297873;
        public static int tv_money_day = 2131297874;
        public static int tv_money_desc = 2131297875;
        public static int tv_money_label = 2131297876;
        public static int tv_money_month = 2131297877;
        public static int tv_month = 2131297878;
        public static int tv_month_expend = 2131297879;
        public static int tv_msg = 2131297880;
        /**
         * The four message fields sort by name: first, fourth, second, third. So tv_msg_fourth
         * (2131297882) is lower than tv_msg_second (2131297883). Index them through an explicit
         * list, not by arithmetic.
         */
        public static int tv_msg_first = 2131297881;
        public static int tv_msg_fourth = 2131297882;
        public static int tv_msg_second = 2131297883;
        public static int tv_msg_third = 2131297884;
        public static int tv_my_achievements = 2131297885;
        public static int tv_my_avatar_desc = 2131297886;
        public static int tv_my_avatar_title = 2131297887;
        public static int tv_name = 2131297888;
        public static int tv_name_label = 2131297889;
        public static int tv_name_title = 2131297890;
        public static int tv_net_riche_title = 2131297891;
        public static int tv_net_riche_value = 2131297892;
        public static int tv_next = 2131297893;
        public static int tv_no = 2131297894;
        public static int tv_no_uninstallation = 2131297895;
        public static int tv_non_vip_mine = 2131297896;
        public static int tv_not_counted = 2131297897;
        public static int tv_not_counted_in_assets_label = 2131297898;
        public static int tv_notification = 2131297899;
        public static int tv_notification_desc = 2131297900;
        public static int tv_notification_path = 2131297901;
        public static int tv_notification_title = 2131297902;
        /**
         * tv_num (2131297903) is a separate id from every tv_num_<digit> field below it.
         */
        public static int tv_num = 2131297903;
        /**
         * The digit fields follow name order, not numeric order: eight, five, four, nine, one,
         * seven, six, three, two, zero. tv_num_one is 2131297908, tv_num_two is 2131297912, and
         * tv_num_zero is the highest at 2131297913. Map a digit to its id with an explicit table.
         * tv_num_zero + 1 gives 2131297914, which is tv_ok.
         */
        public static int tv_num_eight = 2131297904;
        public static int tv_num_five = 2131297905;
        public static int tv_num_four = 2131297906;
        public static int tv_num_nine = 2131297907;
        public static int tv_num_one = 2131297908;
        public static int tv_num_seven = 2131297909;
        public static int tv_num_six = 2131297910;
        public static int tv_num_three = 2131297911;
        public static int tv_num_two = 2131297912;
        public static int tv_num_zero = 2131297913;
        public static int tv_ok = 2131297914;
        public static int tv_old_bill = 2131297915;
        public static int tv_once_open = 2131297916;
        public static int tv_open = 2131297917;
        public static int tv_open_permission_hint = 2131297918;
        public static int tv_original_price = 2131297919;
        public static int tv_other = 2131297920;
        public static int tv_over_title = 2131297921;
        public static int tv_overview_title = 2131297922;
        public static int tv_parent = 2131297923;
        public static int tv_parent_name = 2131297924;
        public static int tv_pay = 2131297925;
        public static int tv_phone_num = 2131297926;
        public static int tv_phone_num_label = 2131297927;
        public static int tv_pic_id = 2131297928;
        public static int tv_power_saving = 2131297929;
        public static int tv_power_saving_path = 2131297930;
        public static int tv_prefix = 2131297931;
        public static int tv_price = 2131297932;
        public static int tv_print_receipt = 2131297933;
        public static int tv_privacy_policy = 2131297934;
        public static int tv_priview_title = 2131297935;
        public static int tv_prize_text = 2131297936;
        public static int tv_profile_label = 2131297937;
        public static int tv_progress = 2131297938;
        public static int tv_proportion = 2131297939;
        public static int tv_qq = 2131297940;
        public static int tv_qq_label = 2131297941;
        public static int tv_ratio = 2131297942;
        public static int tv_recoment = 2131297943;
        public static int tv_relation = 2131297944;
        public static int tv_remainder_funding = 2131297945;
        public static int tv_remake = 2131297946;
        /**
         * tv_reminder_day (2131297947) sits between tv_remake and tv_renew_date only because of
         * letter order. Neighbouring values imply no relation between views.
         */
        public static int tv_reminder_day = 2131297947;
        public static int tv_renew_date = 2131297948;
        public static int tv_renew_date_title = 2131297949;
        public static int tv_renew_money = 2131297950;
        public static int tv_renew_money_title = 2131297951;
        public static int tv_renew_status = 2131297952;
        public static int tv_renew_status_title = 2131297953;
        public static int tv_renew_top = 2131297954;
        public static int tv_renew_unsubscribe = 2131297955;
        public static int tv_renew_way = 2131297956;
        public static int tv_renew_way_title = 2131297957;
        public static int tv_report = 2131297958;
        public static int tv_review = 2131297959;
        public static int tv_ride = 2131297960;
        public static int tv_right = 2131297961;
        public static int tv_right_arrow = 2131297962;
        public static int tv_right_bottom = 2131297963;
        public static int tv_right_button = 2131297964;
        public static int tv_right_couplet = 2131297965;
        public static int tv_right_now_open = 2131297966;
        public static int tv_role_evaluate = 2131297967;
        public static int tv_role_evaluate_title = 2131297968;
        public static int tv_role_feedback_title = 2131297969;
        public static int tv_role_name = 2131297970;
        public static int tv_role_setting = 2131297971;
        public static int tv_role_setting_custom_home = 2131297972;
        public static int tv_save = 2131297973;
        public static int tv_scene = 2131297974;
        public static int tv_scene_desc = 2131297975;
        public static int tv_scene_title = 2131297976;
        public static int tv_second = 2131297977;
        public static int tv_second_title = 2131297978;
        /**
         * tv_select_title (2131297986) follows tv_select_date_title (2131297984) with a gap of
         * two. This is another case where adding 1 gives no field name.
         */
        public static int tv_select_acct_label = 2131297979;
        public static int tv_select_all = 2131297980;
        public static int tv_select_amount_title = 2131297981;
        public static int tv_select_book = 2131297982;
        public static int tv_select_book_title = 2131297983;
        public static int tv_select_date_title = 2131297984;
        public static int tv_select_title = 2131297986;
        public static int tv_select_type = 2131297987;
        public static int tv_selected = 2131297988;
        public static int tv_send = 2131297989;
        public static int tv_setting_bg = 2131297990;
        public static int tv_share = 2131297991;
        public static int tv_sound = 2131297992;
        public static int tv_source_type = 2131297993;
        public static int tv_sparkle_desc = 2131297994;
        public static int tv_sparkle_level = 2131297995;
        public static int tv_sparkle_name = 2131297996;
        public static int tv_sparkle_style = 2131297997;
        public static int tv_sparkle_title = 2131297998;
        public static int tv_start_date = 2131297999;
        public static int tv_start_day = 2131298000;
        public static int tv_start_time = 2131298001;
        public static int tv_statistics = 2131298002;
        public static int tv_status = 2131298003;
        public static int tv_stimulate = 2131298004;
        public static int tv_stop = 2131298005;
        public static int tv_sub_content = 2131298006;
        public static int tv_sub_content_title = 2131298007;
        /**
         * tv_sub_title is the highest value in this class at 2131298008.
         */
        public static int tv_sub_title = 2131298008;
    }
}
