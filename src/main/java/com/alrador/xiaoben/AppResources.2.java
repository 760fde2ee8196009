package com.alrador.xiaoben;

// Resource ID constants for drawables and view ids.
public final class AppResources {

    /**
     * Drawable resource ids, looked up as AppResources.drawable.name. These fields are not final,
     * so they are not constant expressions. They cannot be used as switch case labels or
     * annotation values. Any code can also reassign one, and every later reader sees the new value
     * because it is static.
     */
    public static final class drawable {
        /**
         * Each value must equal the id of the same name in the app's compiled resource table. A
         * stale or mistyped value makes a lookup such as Resources.getDrawable throw
         * Resources.NotFoundException, or return a different drawable that happens to hold that
         * id. For example, 2131230839 is 0x7F080077. That splits into package byte 0x7F, type byte
         * 0x08 and entry 0x0077, following the Android package/type/entry id layout. Every value
         * in this class lies between 0x7F080000 and 0x7F08FFFF.
         */
        public static int anim_widget_middle_electronic_incense_burning = 2131230839;
        public static int button_style = 2131230851;
        public static int button_style_gray = 2131230852;
        public static int circle_border_ffa83b_2 = 2131230853;
        public static int default_home_style = 2131230854;
        public static int layer_cate_manage_right_default = 2131230881;
        public static int layer_corner_18_ffa22e = 2131230882;
        public static int layer_dialog_close = 2131230883;
        public static int layer_list_cb_circular_selected = 2131230884;
        public static int layer_list_progressbar = 2131230885;
        public static int layer_list_progressbar_funding = 2131230886;
        public static int layer_list_switch_close = 2131230887;
        public static int layer_list_switch_open = 2131230888;
        public static int layer_rating_bar_stars = 2131230889;
        public static int layer_splash = 2131230890;
        public static int page_common_bg = 2131230965;
        public static int progress_bar_horizontal = 2131230966;
        public static int progress_scale = 2131230967;
        public static int progress_style = 2131230968;
        public static int progress_style_analyze = 2131230969;
        public static int progress_style_funding_category = 2131230970;
        public static int progress_style_funding_statistics = 2131230971;
        public static int progress_style_update = 2131230972;
        public static int sample_bg = 2131231035;
        public static int selector_cb_assets = 2131231036;
        public static int selector_cb_bill_export = 2131231037;
        public static int selector_cb_chat_bg = 2131231038;
        public static int selector_cb_circular = 2131231039;
        public static int selector_choose_book = 2131231040;
        public static int selector_choose_sparkle = 2131231041;
        public static int selector_coupon = 2131231042;
        public static int selector_custom_select_time = 2131231043;
        public static int selector_login_agree = 2131231044;
        public static int selector_login_btn_bg = 2131231045;
        public static int selector_rb_auto = 2131231046;
        public static int selector_rb_bill_edit_type = 2131231047;
        public static int selector_rb_calendar_type = 2131231048;
        public static int selector_rb_cate_manage_title = 2131231049;
        public static int selector_rb_chat_setting = 2131231050;
        public static int selector_rb_chat_voice_gender = 2131231051;
        public static int selector_rb_chat_voice_gender_dialog = 2131231052;
        public static int selector_rb_home_style = 2131231053;
        public static int selector_rb_main = 2131231054;
        public static int selector_rb_mine = 2131231055;
        public static int selector_rb_role_type = 2131231056;
        public static int selector_rb_statistic_type = 2131231057;
        public static int selector_rb_statistics = 2131231058;
        public static int selector_rb_trend_type = 2131231059;
        public static int selector_receipt_select_time_bg = 2131231060;
        public static int selector_receipt_select_time_text = 2131231061;
        public static int selector_role_btn_bg = 2131231062;
        public static int selector_select_both_sides = 2131231063;
        public static int selector_select_problem = 2131231064;
        public static int selector_select_search_filtrate_amount = 2131231065;
        public static int selector_select_search_filtrate_type = 2131231066;
        public static int selector_select_sparkle = 2131231067;
        public static int selector_switch = 2131231068;
        public static int selector_tv_add_card_tab = 2131231069;
        public static int selector_vip_function_intro_tab = 2131231070;
        public static int shape_ai_chat_home_ai_bg = 2131231071;
        public static int shape_ai_chat_home_ai_voice_bg = 2131231072;
        public static int shape_ai_chat_home_my_bg = 2131231073;
        public static int shape_ai_chat_home_my_bg_white = 2131231074;
        public static int shape_ai_chat_home_my_gray = 2131231075;
        public static int shape_ai_chat_home_my_msg_bg = 2131231076;
        public static int shape_bill_edit_title_checked = 2131231077;
        public static int shape_bill_edit_title_normal = 2131231078;
        public static int shape_book_list_bg = 2131231079;
        public static int shape_book_list_tag = 2131231080;
        public static int shape_calendar_type_checked = 2131231081;
        public static int shape_calendar_type_normal = 2131231082;
        public static int shape_circle_3 = 2131231083;
        public static int shape_circle_36 = 2131231084;
        public static int shape_circle_3b = 2131231085;
        public static int shape_circle_71d486 = 2131231086;
        public static int shape_circle_border_2 = 2131231087;
        public static int shape_circle_d9 = 2131231088;
        public static int shape_circle_dcfcf6 = 2131231089;
        public static int shape_circle_e = 2131231090;
        public static int shape_circle_e5 = 2131231091;
        public static int shape_circle_e6 = 2131231092;
        public static int shape_circle_ec = 2131231093;
        public static int shape_circle_ec_size_17 = 2131231094;
        public static int shape_circle_ed = 2131231095;
        public static int shape_circle_f2 = 2131231096;
        public static int shape_circle_f4 = 2131231097;
        public static int shape_circle_f4_17 = 2131231098;
        public static int shape_circle_f5 = 2131231099;
        public static int shape_circle_f7 = 2131231100;
        public static int shape_circle_f7c63e = 2131231101;
        public static int shape_circle_f8 = 2131231102;
        public static int shape_circle_f9 = 2131231103;
        public static int shape_circle_fdec50 = 2131231104;
        public static int shape_circle_fdf57f_border_2_fffee8 = 2131231105;
        public static int shape_circle_feed69 = 2131231106;
        public static int shape_circle_ff6d6d = 2131231107;
        public static int shape_circle_ff788b = 2131231108;
        public static int shape_circle_ff7a8d = 2131231109;
        public static int shape_circle_ff8484 = 2131231110;
        public static int shape_circle_ff9e25 = 2131231111;
        public static int shape_circle_ffa22e = 2131231112;
        public static int shape_circle_ffab34 = 2131231113;
        public static int shape_circle_ffb75e = 2131231114;
        public static int shape_circle_ffe823 = 2131231115;
        public static int shape_circle_fff561 = 2131231116;
        public static int shape_circle_fff66b = 2131231117;
        public static int shape_circle_ffffff = 2131231118;
        public static int shape_circle_size_16_e = 2131231119;
        public static int shape_circle_white = 2131231120;
        public static int shape_circle_white_19 = 2131231121;
        public static int shape_dialog_36_bg = 2131231122;
        public static int shape_dialog_cate_manege_serial = 2131231123;
        public static int shape_dialog_privacy_btn_agree_bg = 2131231124;
        public static int shape_dialog_privacy_btn_refuse_bg = 2131231125;
        public static int shape_et_cursor = 2131231126;
        public static int shape_et_cursor_ffba67 = 2131231127;
        public static int shape_line_dash_eb = 2131231128;
        public static int shape_line_dash_fcd540 = 2131231129;
        public static int shape_login_input_bg = 2131231130;
        public static int shape_login_top_bg = 2131231131;
        public static int shape_login_verify_code_bg = 2131231132;
        public static int shape_rb_cate_manage_title_checked = 2131231133;
        public static int shape_rb_cate_manage_title_normal = 2131231134;
        public static int shape_receipt_purchase_button = 2131231135;
        public static int shape_receipt_purchase_share = 2131231136;
        public static int shape_rectangle_calendar_today_bg = 2131231137;
        public static int shape_rectangle_circle_ff7e90 = 2131231138;
        public static int shape_rectangle_corner_10_f9 = 2131231139;
        public static int shape_rectangle_corner_10_white = 2131231140;
        public static int shape_rectangle_corner_11_f4 = 2131231141;
        public static int shape_rectangle_corner_11_white = 2131231142;
        public static int shape_rectangle_corner_12_97e3a8_a70 = 2131231143;
        public static int shape_rectangle_corner_12_border_1_primary = 2131231144;
        public static int shape_rectangle_corner_12_eb = 2131231145;
        public static int shape_rectangle_corner_12_f5 = 2131231146;
        public static int shape_rectangle_corner_12_ff788b = 2131231147;
        public static int shape_rectangle_corner_12_ffa433 = 2131231148;
        public static int shape_rectangle_corner_12_white = 2131231149;
        public static int shape_rectangle_corner_12_white_border_1_000c07 = 2131231150;
        public static int shape_rectangle_corner_13_72c985 = 2131231151;
        public static int shape_rectangle_corner_13_e5e5e5 = 2131231152;
        public static int shape_rectangle_corner_13_ed = 2131231153;
        public static int shape_rectangle_corner_13_f4 = 2131231154;
        public static int shape_rectangle_corner_13_f8f8f8 = 2131231155;
        public static int shape_rectangle_corner_13_ffa433 = 2131231156;
        public static int shape_rectangle_corner_13_ffefba = 2131231157;
        public static int shape_rectangle_corner_14_30_white = 2131231158;
        public static int shape_rectangle_corner_14_f3f3f3 = 2131231159;
        public static int shape_rectangle_corner_14_fdec50 = 2131231160;
        public static int shape_rectangle_corner_14_fff66b = 2131231161;
        public static int shape_rectangle_corner_14_white = 2131231162;
        public static int shape_rectangle_corner_15_f9 = 2131231163;
        public static int shape_rectangle_corner_15_fdec50 = 2131231164;
        public static int shape_rectangle_corner_15_fff66c = 2131231165;
        public static int shape_rectangle_corner_15_white = 2131231166;
        public static int shape_rectangle_corner_16_d6f = 2131231167;
        public static int shape_rectangle_corner_16_ff7d8f = 2131231168;
        public static int shape_rectangle_corner_16_white = 2131231169;
        public static int shape_rectangle_corner_17_f6 = 2131231170;
        public static int shape_rectangle_corner_17_f7 = 2131231171;
        public static int shape_rectangle_corner_17_fff66b = 2131231172;
        public static int shape_rectangle_corner_17_fffeea_f9 = 2131231173;
        public static int shape_rectangle_corner_18_22 = 2131231174;
        public static int shape_rectangle_corner_18_e6 = 2131231175;
        public static int shape_rectangle_corner_18_e6e6e6 = 2131231176;
        public static int shape_rectangle_corner_18_f7 = 2131231177;
        public static int shape_rectangle_corner_18_f7dc3e = 2131231178;
        public static int shape_rectangle_corner_18_ffa22e = 2131231179;
        public static int shape_rectangle_corner_18_ffefba = 2131231180;
        public static int shape_rectangle_corner_18_white = 2131231181;
        public static int shape_rectangle_corner_18_white_a_15 = 2131231182;
        public static int shape_rectangle_corner_18_white_a_50 = 2131231183;
        public static int shape_rectangle_corner_18_white_border_2_ffa951 = 2131231184;
        public static int shape_rectangle_corner_18_white_border_f9 = 2131231185;
        public static int shape_rectangle_corner_19_222222_a50 = 2131231186;
        public static int shape_rectangle_corner_19_border_2_fdec50 = 2131231187;
        public static int shape_rectangle_corner_19_e5 = 2131231188;
        public static int shape_rectangle_corner_19_f7 = 2131231189;
        public static int shape_rectangle_corner_19_f8 = 2131231190;
        public static int shape_rectangle_corner_19_f9 = 2131231191;
        public static int shape_rectangle_corner_19_ff7d8f = 2131231192;
        public static int shape_rectangle_corner_19_ff9e25 = 2131231193;
        public static int shape_rectangle_corner_19_fff66b = 2131231194;
        public static int shape_rectangle_corner_19_fff9ca = 2131231195;
        public static int shape_rectangle_corner_19_ffffff = 2131231196;
        public static int shape_rectangle_corner_19_white = 2131231197;
        public static int shape_rectangle_corner_19_white_alpha_15 = 2131231198;
        public static int shape_rectangle_corner_19_white_stroke_1dot5_f8f8f8 = 2131231199;
        public static int shape_rectangle_corner_19_white_stroke_1dot5_ffc589 = 2131231200;
        public static int shape_rectangle_corner_20_f7 = 2131231201;
        public static int shape_rectangle_corner_20_fcf8f5 = 2131231202;
        public static int shape_rectangle_corner_20_fff66b = 2131231203;
        public static int shape_rectangle_corner_20_white = 2131231204;
        public static int shape_rectangle_corner_20_white_a_50 = 2131231205;
        public static int shape_rectangle_corner_21_white = 2131231206;
        public static int shape_rectangle_corner_22_border_ffa637 = 2131231207;
        public static int shape_rectangle_corner_22_f7 = 2131231208;
        public static int shape_rectangle_corner_22_fff66b = 2131231209;
        public static int shape_rectangle_corner_23 = 2131231210;
        public static int shape_rectangle_corner_23_eceae6 = 2131231211;
        public static int shape_rectangle_corner_23_white = 2131231212;
        public static int shape_rectangle_corner_23_white_a_15 = 2131231213;
        public static int shape_rectangle_corner_24_ffefba = 2131231214;
        public static int shape_rectangle_corner_24_fff66b = 2131231215;
        public static int shape_rectangle_corner_24_white = 2131231216;
        public static int shape_rectangle_corner_25_border_white = 2131231217;
        public static int shape_rectangle_corner_25_white = 2131231218;
        public static int shape_rectangle_corner_27_36_42 = 2131231219;
        public static int shape_rectangle_corner_27_border_c3 = 2131231220;
        public static int shape_rectangle_corner_27_border_ff9c3c = 2131231221;
        public static int shape_rectangle_corner_27_cd = 2131231222;
        public static int shape_rectangle_corner_27_e6 = 2131231223;
        public static int shape_rectangle_corner_27_ed = 2131231224;
        public static int shape_rectangle_corner_27_f2 = 2131231225;
        public static int shape_rectangle_corner_27_f7 = 2131231226;
        public static int shape_rectangle_corner_27_fdec50 = 2131231227;
        public static int shape_rectangle_corner_27_ff788b_ff7f91 = 2131231228;
        public static int shape_rectangle_corner_27_ff9c3c = 2131231229;
        public static int shape_rectangle_corner_27_fff66b = 2131231230;
        public static int shape_rectangle_corner_27_fff66b_fff672 = 2131231231;
        public static int shape_rectangle_corner_27_white = 2131231232;
        public static int shape_rectangle_corner_28_white = 2131231233;
        public static int shape_rectangle_corner_3_14_ffefba = 2131231234;
        public static int shape_rectangle_corner_3_ffac56 = 2131231235;
        public static int shape_rectangle_corner_3_ffb556 = 2131231236;
        public static int shape_rectangle_corner_3_ffe823 = 2131231237;
        public static int shape_rectangle_corner_3_white = 2131231238;
        public static int shape_rectangle_corner_4_f9 = 2131231239;
        public static int shape_rectangle_corner_4_fff66b = 2131231240;
        public static int shape_rectangle_corner_4_fffddd = 2131231241;
        public static int shape_rectangle_corner_4_white = 2131231242;
        public static int shape_rectangle_corner_5_88d2f0 = 2131231243;
        public static int shape_rectangle_corner_7_primary = 2131231244;
        public static int shape_rectangle_corner_8_10_f7 = 2131231245;
        public static int shape_rectangle_corner_8_f4 = 2131231246;
        public static int shape_rectangle_corner_8_f7dc3e = 2131231247;
        public static int shape_rectangle_corner_8_fff66b = 2131231248;
        public static int shape_rectangle_corner_9_e5 = 2131231249;
        public static int shape_rectangle_corner_9_f4 = 2131231250;
        public static int shape_rectangle_corner_9_f5 = 2131231251;
        public static int shape_rectangle_corner_9_ffb75c = 2131231252;
        public static int shape_rectangle_corner_9_fff66b = 2131231253;
        public static int shape_rectangle_corner_9_ffffddd = 2131231254;
        public static int shape_rectangle_corner_bottom_18_white = 2131231255;
        public static int shape_rectangle_corner_bottom_19_ffad5a = 2131231256;
        public static int shape_rectangle_corner_bottom_24_f9 = 2131231257;
        public static int shape_rectangle_corner_f9_transparent_ = 2131231258;
        public static int shape_rectangle_corner_ff6e82_14 = 2131231259;
        public static int shape_rectangle_corner_gradient_f9_f4f2e4_ef = 2131231260;
        public static int shape_rectangle_corner_top_11_white = 2131231261;
        public static int shape_rectangle_corner_top_15_f9 = 2131231262;
        public static int shape_rectangle_corner_top_15_white = 2131231263;
        public static int shape_rectangle_corner_top_18_b3000000 = 2131231264;
        public static int shape_rectangle_corner_top_18_white = 2131231265;
        public static int shape_rectangle_corner_top_19_f9 = 2131231266;
        public static int shape_rectangle_corner_top_19_white = 2131231267;
        public static int shape_rectangle_corner_top_7_bottom_21_70f = 2131231268;
        public static int shape_rectangle_stroke_2_corner_19_fdec50 = 2131231269;
        public static int shape_rectangle_stroke_corner_19_fdec50 = 2131231270;
        public static int shape_renew_info = 2131231271;
        public static int shape_select_account_title = 2131231272;
        public static int shape_toast = 2131231273;
        public static int shape_vip_right = 2131231274;
        public static int shape_vip_right_normal = 2131231275;
        public static int shape_vip_time_limit = 2131231276;
        public static int splash_logo = 2131231277;
        /**
         * Highest value in this class, 2131231281 (0x7F080131). All entries keep the type byte
         * 0x08, so none of them can equal a value in the id class.
         */
        public static int transparent = 2131231281;
        /**
         * Blocks instantiation, since the class holds only static fields.
         */
        private drawable() {}
    }

    /**
     * View ids, matched against the android:id of views in inflated layouts. These fields are not
     * final either, so the same switch and annotation limits apply. findViewById returns null when
     * no view in the searched hierarchy carries the id. A wrong value therefore usually shows up
     * later as a NullPointerException, not at the lookup itself.
     */
    public static final class id {
        /**
         * 2131296275 is 0x7F090013: package byte 0x7F, type byte 0x09, entry 0x0013. Every value
         * here lies between 0x7F090000 and 0x7F09FFFF. The type byte differs from the drawable
         * class, so a view id and a drawable id never collide even when their entry numbers match.
         */
        public static int abl_bg = 2131296275;
        public static int appbar = 2131296351;
        public static int average_line = 2131296360;
        public static int bg_view = 2131296369;
        public static int btn_add = 2131296382;
        public static int btn_cancel = 2131296383;
        public static int btn_close = 2131296384;
        public static int btn_confirm = 2131296386;
        public static int btn_day = 2131296387;
        public static int btn_mode_add = 2131296388;
        public static int btn_mode_reduce = 2131296389;
        public static int btn_range = 2131296390;
        public static int btn_reduce = 2131296391;
        public static int btn_time = 2131296392;
        public static int btn_today = 2131296393;
        public static int btn_vip = 2131296394;
        public static int btn_week_add = 2131296395;
        public static int btn_week_reduce = 2131296396;
        /**
         * calendarView and calendar_view on the next line are two distinct ids with different
         * values. A view declared with one is not found by a lookup with the other.
         */
        public static int calendarView = 2131296399;
        public static int calendar_view = 2131296400;
        public static int cate = 2131296407;
        public static int cb = 2131296408;
        public static int cb_agree = 2131296409;
        public static int cb_auto_bill = 2131296410;
        public static int cb_bg_running = 2131296411;
        public static int cb_chat_bg = 2131296412;
        public static int cb_chat_bg_switch = 2131296413;
        public static int cb_choose = 2131296414;
        public static int cb_chop_hand = 2131296415;
        public static int cb_color_os_15 = 2131296416;
        public static int cb_coupon = 2131296417;
        public static int cb_date = 2131296418;
        public static int cb_date_title = 2131296419;
        public static int cb_fingerprint = 2131296420;
        public static int cb_meme_switch = 2131296421;
        public static int cb_money = 2131296422;
        public static int cb_money_title = 2131296423;
        public static int cb_my_avatar_switch = 2131296424;
        public static int cb_notification = 2131296425;
        public static int cb_notification_switch = 2131296426;
        public static int cb_password = 2131296428;
        public static int cb_repayment_remind = 2131296429;
        public static int cb_scene_switch = 2131296430;
        public static int cb_sparkle_switch = 2131296431;
        public static int cb_switch = 2131296432;
        public static int cb_tips = 2131296433;
        public static int cb_voice_switch = 2131296434;
        public static int cb_way = 2131296435;
        public static int cb_whisper_switch = 2131296436;
        public static int cd_time = 2131296437;
        public static int cdtv_coupon = 2131296438;
        public static int cdtv_mine = 2131296439;
        public static int circular = 2131296453;
        public static int circular_view = 2131296454;
        public static int cl = 2131296455;
        public static int cl_active = 2131296456;
        public static int cl_appellation = 2131296457;
        public static int cl_assets_summary = 2131296458;
        public static int cl_background_transparency = 2131296459;
        public static int cl_bg = 2131296460;
        public static int cl_bill_summary = 2131296461;
        public static int cl_bottom = 2131296462;
        public static int cl_camera = 2131296463;
        public static int cl_content = 2131296464;
        public static int cl_coupon = 2131296465;
        public static int cl_delete = 2131296466;
        public static int cl_funding = 2131296467;
        public static int cl_input = 2131296468;
        public static int cl_level1 = 2131296469;
        public static int cl_level2 = 2131296470;
        public static int cl_level3 = 2131296471;
        public static int cl_level4 = 2131296472;
        public static int cl_level5 = 2131296473;
        public static int cl_role_list = 2131296474;
        public static int cl_root = 2131296475;
        public static int cl_sparkle = 2131296476;
        public static int cl_star = 2131296477;
        public static int cl_time = 2131296478;
        public static int cl_tips = 2131296479;
        public static int cl_title = 2131296480;
        public static int cl_unlock_whisper = 2131296481;
        public static int cl_unlock_whisper_hint = 2131296482;
        public static int cl_unlock_whisper_hint_close = 2131296483;
        public static int cl_voice_content = 2131296484;
        public static int cv_time = 2131296513;
        public static int dash_first = 2131296514;
        public static int dash_second = 2131296515;
        public static int date_title_view = 2131296518;
        public static int dlv1 = 2131296540;
        public static int dlv2 = 2131296541;
        public static int dlv3 = 2131296542;
        public static int dpb_background_transparency = 2131296544;
        public static int et_appellation = 2131296571;
        public static int et_bank_name = 2131296572;
        public static int et_book_name = 2131296573;
        public static int et_cate_name = 2131296574;
        public static int et_charge = 2131296575;
        public static int et_content = 2131296576;
        public static int et_desc = 2131296577;
        public static int et_feedback = 2131296578;
        public static int et_input = 2131296579;
        public static int et_input_bg = 2131296580;
        public static int et_input_msg = 2131296581;
        public static int et_input_name = 2131296582;
        public static int et_interest = 2131296583;
        public static int et_left_content = 2131296584;
        public static int et_max_amount = 2131296585;
        public static int et_min_amount = 2131296586;
        public static int et_money = 2131296587;
        public static int et_name = 2131296588;
        public static int et_old_phone = 2131296589;
        public static int et_phone = 2131296590;
        public static int et_right_content = 2131296591;
        public static int et_search = 2131296592;
        public static int et_suggest = 2131296593;
        public static int et_verification_code = 2131296594;
        public static int f_bg = 2131296598;
        /**
         * Highest value in this class, 2131296612 (0x7F090164).
         */
        public static int fl_book = 2131296612;
    }
}
