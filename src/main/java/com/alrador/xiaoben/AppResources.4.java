package com.alrador.xiaoben;

/**
 * Holds the integer identifiers that views are looked up by. Every value is a plain int, so a
 * wrong or mistyped field compiles and only fails when the lookup runs.
 */
public final class AppResources {

    /**
     * Fields are listed in alphabetical order of name, and their values rise in the same order.
     * Keep a new entry in its sorted place so the two orders stay in step.
     */
    public static final class id {
        /**
         * These fields are static but not final. They are not compile-time constants, so they
         * cannot appear as switch case labels and are not inlined into other classes. Every read
         * goes through the field, and assigning one at runtime changes the value for all readers.
         */
        public static int tv_subassembly = 2131298009;
        public static int tv_subassembly_path = 2131298010;
        public static int tv_success = 2131298011;
        public static int tv_surplus = 2131298012;
        public static int tv_symbol = 2131298013;
        public static int tv_tab1 = 2131298014;
        public static int tv_tab2 = 2131298015;
        public static int tv_tab_name = 2131298016;
        public static int tv_tag = 2131298017;
        public static int tv_tag_title = 2131298018;
        public static int tv_text = 2131298019;
        public static int tv_third = 2131298020;
        public static int tv_third_party_share = 2131298021;
        public static int tv_third_title = 2131298022;
        public static int tv_this_month_bill = 2131298023;
        public static int tv_time = 2131298024;
        public static int tv_time_budget = 2131298025;
        public static int tv_timer = 2131298026;
        public static int tv_tip = 2131298027;
        public static int tv_tips = 2131298028;
        public static int tv_title = 2131298029;
        public static int tv_to = 2131298030;
        public static int tv_to_auto_bill = 2131298031;
        public static int tv_to_balance = 2131298032;
        public static int tv_today_balance = 2131298033;
        public static int tv_today_balance_value = 2131298034;
        public static int tv_today_expenditure = 2131298035;
        public static int tv_today_expenditure_value = 2131298036;
        public static int tv_today_income = 2131298037;
        public static int tv_today_income_value = 2131298038;
        public static int tv_top_name = 2131298039;
        public static int tv_top_title = 2131298040;
        /**
         * The sequence skips a number here: 2131298040 is followed by 2131298042, and 2131298041
         * is assigned to no field in this class. Never derive one id from another by adding an
         * offset.
         */
        public static int tv_total_funding = 2131298042;
        public static int tv_total_riche_title = 2131298043;
        public static int tv_total_riche_value = 2131298044;
        public static int tv_transfer = 2131298045;
        public static int tv_trend_money = 2131298046;
        public static int tv_trend_title = 2131298047;
        public static int tv_try_expired = 2131298048;
        public static int tv_turn_text = 2131298049;
        public static int tv_type = 2131298050;
        public static int tv_type_label = 2131298051;
        public static int tv_type_title = 2131298052;
        public static int tv_unlock_all = 2131298053;
        public static int tv_unlock_whisper_hint = 2131298054;
        public static int tv_unsubscribe = 2131298055;
        public static int tv_upgrade = 2131298056;
        public static int tv_upload = 2131298057;
        public static int tv_upper_button = 2131298058;
        public static int tv_use_problem = 2131298059;
        public static int tv_use_status = 2131298060;
        public static int tv_use_status_content = 2131298061;
        public static int tv_user_agreement = 2131298062;
        public static int tv_user_collect = 2131298063;
        public static int tv_user_id = 2131298064;
        public static int tv_user_id_label = 2131298065;
        /**
         * tv_user_name and tv_username are separate fields with separate values, 2131298066 and
         * 2131298067. Picking the wrong one compiles but addresses a different view.
         */
        public static int tv_user_name = 2131298066;
        public static int tv_username = 2131298067;
        public static int tv_username_label = 2131298068;
        public static int tv_value = 2131298069;
        public static int tv_verification_code = 2131298070;
        public static int tv_version = 2131298071;
        public static int tv_vip = 2131298072;
        public static int tv_vip_about_desc = 2131298073;
        public static int tv_vip_about_title = 2131298074;
        public static int tv_vip_button = 2131298075;
        public static int tv_vip_center = 2131298076;
        public static int tv_vip_content = 2131298077;
        public static int tv_vip_desc = 2131298078;
        public static int tv_vip_mine = 2131298079;
        public static int tv_vip_status = 2131298080;
        public static int tv_vip_type = 2131298081;
        public static int tv_voice = 2131298082;
        public static int tv_voice_content = 2131298083;
        public static int tv_voice_desc = 2131298084;
        public static int tv_voice_time = 2131298085;
        public static int tv_voice_title = 2131298086;
        public static int tv_wechat = 2131298087;
        public static int tv_wechat_label = 2131298088;
        public static int tv_weibo = 2131298089;
        public static int tv_welcome_pick = 2131298090;
        public static int tv_whisper_desc = 2131298091;
        public static int tv_whisper_title = 2131298092;
        public static int tv_words = 2131298093;
        public static int tv_year = 2131298094;
        public static int tv_yes = 2131298095;
        public static int txt_add = 2131298096;
        public static int txt_choose_character = 2131298097;
        public static int txt_choose_nickname = 2131298098;
        public static int txt_choose_relationship = 2131298099;
        /**
         * Another jump, from 2131298099 on the line above to 2131298109 here. Nine values in
         * between belong to no field in this class.
         */
        public static int v_auto_bill = 2131298109;
        public static int v_background_dynamic = 2131298110;
        public static int v_background_picture = 2131298111;
        public static int v_background_transparency = 2131298112;
        public static int v_bg = 2131298113;
        public static int v_bg_running = 2131298114;
        public static int v_bill_bg = 2131298115;
        public static int v_border = 2131298116;
        public static int v_both_sides = 2131298117;
        public static int v_bottom_bg = 2131298118;
        public static int v_cb_date = 2131298119;
        public static int v_cb_money = 2131298120;
        public static int v_center = 2131298121;
        public static int v_center_line = 2131298122;
        public static int v_chat_bg = 2131298123;
        public static int v_chop_hand = 2131298124;
        public static int v_close_bg = 2131298125;
        public static int v_color_os_15 = 2131298126;
        public static int v_content_bg = 2131298127;
        public static int v_countdown_content = 2131298128;
        public static int v_coupon_bg = 2131298129;
        public static int v_dash_line2 = 2131298130;
        public static int v_date = 2131298131;
        public static int v_date_bg = 2131298132;
        public static int v_edit_time = 2131298133;
        public static int v_end_time = 2131298134;
        public static int v_funding = 2131298135;
        public static int v_ground = 2131298136;
        public static int v_head_portrait = 2131298137;
        public static int v_icon_bg = 2131298138;
        public static int v_input_bg = 2131298139;
        public static int v_keep_alive = 2131298140;
        public static int v_left_bg = 2131298141;
        public static int v_line = 2131298142;
        /**
         * The leve1 to leve4 and, further down, leve1 to leve5 suffixes are part of the field
         * names as written. Code that builds or matches these names must use the same spelling.
         */
        public static int v_line_leve1 = 2131298143;
        public static int v_line_leve2 = 2131298144;
        public static int v_line_leve3 = 2131298145;
        public static int v_line_leve4 = 2131298146;
        public static int v_line_whisper1 = 2131298147;
        public static int v_line_whisper2 = 2131298148;
        public static int v_link_line_left = 2131298149;
        public static int v_link_line_right = 2131298150;
        public static int v_meme_line = 2131298151;
        public static int v_money_day = 2131298152;
        public static int v_money_month = 2131298153;
        public static int v_my_avatar_line = 2131298154;
        public static int v_notification = 2131298155;
        public static int v_notification_line = 2131298156;
        public static int v_oval_leve1 = 2131298157;
        public static int v_oval_leve2 = 2131298158;
        public static int v_oval_leve3 = 2131298159;
        public static int v_oval_leve4 = 2131298160;
        public static int v_oval_leve5 = 2131298161;
        public static int v_oval_whisper = 2131298162;
        public static int v_play_voice_bg = 2131298163;
        public static int v_red_dot = 2131298164;
        public static int v_remind = 2131298165;
        public static int v_right_bg = 2131298166;
        public static int v_scene_line = 2131298167;
        public static int v_select = 2131298168;
        public static int v_select_book_bg = 2131298169;
        public static int v_setting = 2131298170;
        public static int v_shadow_bg = 2131298171;
        public static int v_show = 2131298172;
        public static int v_sparkle_line = 2131298173;
        public static int v_start_money = 2131298174;
        public static int v_switch = 2131298175;
        public static int v_tile = 2131298176;
        public static int v_time = 2131298177;
        public static int v_time_bg = 2131298178;
        public static int v_time_left_bg = 2131298179;
        public static int v_time_right_bg = 2131298180;
        public static int v_title_bg = 2131298181;
        public static int v_unlock_whisper_hint_close = 2131298182;
        public static int v_update_red_dot = 2131298183;
        public static int v_voice_bg_white = 2131298184;
        public static int v_wheel = 2131298185;
        public static int v_whisper_line = 2131298186;
        /**
         * Values jump by more than one again here and at several later entries, for example
         * 2131298189 to 2131298192 and 2131298203 after 2131298201. Contiguity cannot be assumed
         * anywhere in this list.
         */
        public static int vertical = 2131298189;
        public static int video_view = 2131298192;
        public static int video_view_top = 2131298193;
        public static int viewPager = 2131298195;
        public static int view_add_asset = 2131298196;
        public static int view_add_assets = 2131298197;
        public static int view_bg = 2131298198;
        public static int view_bg_calendar = 2131298199;
        public static int view_block = 2131298200;
        public static int view_center = 2131298201;
        public static int view_divider = 2131298203;
        public static int view_fingerprint = 2131298204;
        public static int view_first = 2131298205;
        public static int view_line = 2131298206;
        public static int view_line_assets = 2131298207;
        public static int view_line_book = 2131298208;
        public static int view_line_date = 2131298209;
        public static int view_line_funding = 2131298210;
        public static int view_line_money = 2131298211;
        public static int view_line_status = 2131298212;
        public static int view_line_trend = 2131298213;
        public static int view_meme = 2131298214;
        public static int view_my_avatar = 2131298215;
        public static int view_notification = 2131298216;
        public static int view_password = 2131298219;
        public static int view_scene = 2131298220;
        public static int view_second = 2131298221;
        public static int view_selected = 2131298222;
        public static int view_sparkle = 2131298223;
        public static int view_three = 2131298224;
        /**
         * view_whisper is 2131298230, six above view_three at 2131298224. Any range check that
         * spans the view_ fields must cover the actual values, not a count of fields.
         */
        public static int view_whisper = 2131298230;
        public static int vip_rights_title = 2131298231;
        public static int vp = 2131298235;
        public static int vp2 = 2131298236;
        public static int vp_calendar = 2131298237;
        public static int vp_content = 2131298238;
        public static int vp_intro = 2131298239;
        /**
         * The vs_ entries are ids like any other field here, with distinct consecutive values from
         * 2131298240 to 2131298258. Nothing in this class groups them beyond the shared name
         * prefix.
         */
        public static int vs_error = 2131298240;
        public static int vs_input = 2131298241;
        public static int vs_landscape = 2131298242;
        public static int vs_loading = 2131298243;
        public static int vs_middle_electronic_incense_burning_dispose = 2131298244;
        public static int vs_middle_electronic_incense_burning_icon = 2131298245;
        public static int vs_middle_fast_payment = 2131298246;
        public static int vs_middle_quick_bookkeeping = 2131298247;
        public static int vs_middle_riche = 2131298248;
        public static int vs_overtime = 2131298249;
        public static int vs_portrait = 2131298250;
        public static int vs_schedule = 2131298251;
        public static int vs_share = 2131298252;
        public static int vs_small_count_down_dispose = 2131298253;
        public static int vs_small_count_down_icon = 2131298254;
        public static int vs_small_quick_chat = 2131298255;
        public static int vs_small_quick_chat_setting = 2131298256;
        public static int vs_status = 2131298257;
        public static int vs_success = 2131298258;
        public static int webView = 2131298259;
        public static int wl_day = 2131298265;
        public static int wl_hour = 2131298266;
        public static int wl_minute = 2131298267;
        public static int wl_month = 2131298268;
        public static int wl_year = 2131298269;

        /**
         * The private constructor stops instances of id from being created. The class is used only
         * through its static fields.
         */
        private id() {}
    }
}
