package com.alrador.xiaoben;

/**
 * Holder for integer ids grouped by kind; only the nested id group is present, and neither class
 * has any behavior. Every value is in the 0x7F range Android reserves for an app's own resources,
 * e.g. 2131296613 is 0x7F090165.
 */
public final class AppResources {
	/**
	 * Fields are public static but not final, so they are not compile-time constants. Java will
	 * not accept them as switch case labels, so compare with if/else or equals. Every read loads
	 * the current field value, so any code that assigns to one changes what all later readers see.
	 * Treat them as read-only, and keep each value distinct so that a value maps back to exactly
	 * one name.
	 */
	public static final class id {
		/**
		 * All values share the upper half 0x7F09 and differ only in the low 16 bits, which run
		 * from 0x0165 here to 0x044D at the last field. Under Android's package, type and entry
		 * layout, a value edited outside that prefix would no longer sit with the others.
		 */
		public static int fl_first = 2131296613;
		public static int fl_layout = 2131296614;
		public static int fl_old = 2131296615;
		public static int fl_preview = 2131296616;
		public static int fl_second = 2131296617;
		public static int fl_third = 2131296618;
		public static int fl_widget = 2131296619;
		/**
		 * Values are not contiguous: fl_widget is 2131296619 and this one is 2131296624, a step of
		 * 5. Never derive one id from another by adding or subtracting, such as fl_first + 1 to
		 * get fl_layout. Always read the named field.
		 */
		public static int fragment_container = 2131296624;
		/**
		 * Another step of 2 from fragment_container (2131296624 to 2131296626). Adjacent fields
		 * need not differ by 1, so loops over a range of ids would touch values that no field here
		 * names.
		 */
		public static int fragment_main = 2131296626;
		public static int g_h_bottom = 2131296631;
		public static int g_h_top = 2131296632;
		public static int g_iv_b = 2131296633;
		public static int g_iv_e = 2131296634;
		public static int g_iv_s = 2131296635;
		public static int g_iv_t = 2131296636;
		public static int g_list_bottom = 2131296637;
		public static int g_parrot_b = 2131296638;
		public static int g_parrot_s = 2131296639;
		public static int g_text_s = 2131296640;
		public static int g_title_top = 2131296641;
		public static int g_tree_b = 2131296642;
		public static int g_tree_s = 2131296643;
		public static int g_v_l_top = 2131296644;
		public static int g_v_r_top = 2131296645;
		/**
		 * The jump from g_v_r_top (2131296645) to here is 10. haed and head are separate fields
		 * with separate values (2131296655 and 2131296657). Referring to one in place of the other
		 * yields a different id, not an error.
		 */
		public static int haed = 2131296655;
		public static int halo = 2131296656;
		public static int head = 2131296657;
		/**
		 * Values rise with the names in ASCII order. 'V' (86) sorts before '_' (95), so headView
		 * (2131296658) comes before head_right_img (2131296659). The same rule places iv1 after iv
		 * and rlGroup before rl_account.
		 */
		public static int headView = 2131296658;
		public static int head_right_img = 2131296659;
		public static int head_right_layout = 2131296660;
		public static int head_right_txt = 2131296661;
		public static int horizontal = 2131296671;
		public static int hsv_menu = 2131296673;
		public static int ic_content = 2131296674;
		public static int ifv_specimen_series = 2131296678;
		public static int imageView = 2131296682;
		public static int include = 2131296689;
		public static int include_action_bar = 2131296690;
		public static int include_bar = 2131296691;
		public static int include_funding_guide_content = 2131296692;
		public static int include_funding_guide_list = 2131296693;
		public static int include_title = 2131296694;
		public static int include_top = 2131296695;
		public static int indicator_of_vp = 2131296698;
		/**
		 * iv and iv1 are distinct entries (2131296706 and 2131296707). The prefix iv_ starts only
		 * at 2131296713, a step of 6 from iv1.
		 */
		public static int iv = 2131296706;
		public static int iv1 = 2131296707;
		public static int iv_acct_icon = 2131296713;
		public static int iv_add = 2131296714;
		public static int iv_add_background_picture = 2131296715;
		public static int iv_add_bill = 2131296716;
		public static int iv_ai_avatar = 2131296717;
		public static int iv_ai_bg = 2131296718;
		public static int iv_ai_image_bottom_left = 2131296719;
		public static int iv_ai_image_bottom_right = 2131296720;
		public static int iv_ai_image_top_right = 2131296721;
		public static int iv_app_icon = 2131296722;
		public static int iv_app_lock = 2131296723;
		public static int iv_app_logo = 2131296724;
		public static int iv_arrow = 2131296725;
		public static int iv_arrow_phone = 2131296726;
		public static int iv_arrow_qq = 2131296727;
		public static int iv_arrow_wechat = 2131296728;
		public static int iv_asset_from = 2131296729;
		public static int iv_asset_to = 2131296730;
		public static int iv_auto_bill = 2131296731;
		public static int iv_auto_start = 2131296732;
		public static int iv_avatar = 2131296733;
		public static int iv_back = 2131296734;
		public static int iv_back_to_top = 2131296735;
		public static int iv_background = 2131296736;
		public static int iv_background_dynamic = 2131296737;
		public static int iv_background_picture = 2131296738;
		public static int iv_background_picture_ai = 2131296739;
		public static int iv_bg = 2131296740;
		public static int iv_bg_full_running = 2131296741;
		public static int iv_bg_pay_button = 2131296742;
		public static int iv_bill = 2131296743;
		public static int iv_bill_bg = 2131296744;
		public static int iv_book = 2131296745;
		public static int iv_bottom = 2131296746;
		public static int iv_bottom_bg = 2131296747;
		public static int iv_bottom_center = 2131296748;
		public static int iv_bottom_icon = 2131296749;
		public static int iv_btn = 2131296750;
		public static int iv_camera = 2131296751;
		public static int iv_cate = 2131296752;
		public static int iv_cate_icon = 2131296753;
		public static int iv_cate_more = 2131296754;
		public static int iv_cate_small = 2131296755;
		public static int iv_category_icon = 2131296756;
		public static int iv_category_icon_bg = 2131296757;
		public static int iv_category_top_bg = 2131296758;
		public static int iv_center_bg = 2131296759;
		public static int iv_chat_mode = 2131296760;
		public static int iv_choose = 2131296761;
		public static int iv_close = 2131296762;
		public static int iv_close_recomment_immersion = 2131296763;
		public static int iv_collection = 2131296764;
		public static int iv_confirm = 2131296765;
		public static int iv_content = 2131296766;
		public static int iv_content_arrow = 2131296767;
		public static int iv_copy = 2131296768;
		public static int iv_corner_mark = 2131296769;
		public static int iv_count_down = 2131296770;
		public static int iv_coupon_bg_triangle = 2131296771;
		public static int iv_create_role = 2131296772;
		public static int iv_custom = 2131296773;
		public static int iv_data = 2131296774;
		public static int iv_date_arrow = 2131296775;
		public static int iv_date_left = 2131296776;
		public static int iv_date_right = 2131296777;
		public static int iv_deduct_form = 2131296778;
		public static int iv_deduct_to = 2131296779;
		public static int iv_del = 2131296780;
		public static int iv_delete = 2131296781;
		public static int iv_details = 2131296782;
		public static int iv_dynamic_ai_tag = 2131296783;
		public static int iv_dynamic_new = 2131296784;
		public static int iv_edit = 2131296785;
		public static int iv_edit_info = 2131296786;
		public static int iv_edit_time = 2131296787;
		public static int iv_edit_value = 2131296788;
		public static int iv_empty = 2131296789;
		public static int iv_et = 2131296790;
		public static int iv_expand_and_collapse = 2131296791;
		public static int iv_expand_collapse = 2131296792;
		public static int iv_first = 2131296793;
		public static int iv_first_bg = 2131296794;
		public static int iv_five = 2131296795;
		public static int iv_fold = 2131296796;
		public static int iv_forward = 2131296797;
		public static int iv_fourth = 2131296798;
		public static int iv_fourth_bg = 2131296799;
		public static int iv_from_right = 2131296800;
		public static int iv_funding_bg = 2131296801;
		public static int iv_gif = 2131296802;
		public static int iv_god_of_wealth = 2131296803;
		public static int iv_guide_bg = 2131296804;
		public static int iv_guide_list_bg = 2131296805;
		public static int iv_head = 2131296806;
		public static int iv_head_add = 2131296807;
		public static int iv_head_image = 2131296808;
		public static int iv_head_portrait = 2131296809;
		public static int iv_hi = 2131296810;
		public static int iv_hide = 2131296811;
		public static int iv_hint = 2131296812;
		public static int iv_home = 2131296813;
		public static int iv_icon = 2131296814;
		public static int iv_icon_bill = 2131296815;
		public static int iv_ignore = 2131296816;
		public static int iv_image = 2131296817;
		public static int iv_image_add = 2131296818;
		public static int iv_image_bg = 2131296819;
		public static int iv_image_item = 2131296820;
		public static int iv_img = 2131296821;
		public static int iv_img_delete = 2131296822;
		public static int iv_img_remark = 2131296823;
		public static int iv_ip = 2131296824;
		public static int iv_ip_logo = 2131296825;
		public static int iv_is_vip = 2131296826;
		public static int iv_last = 2131296827;
		public static int iv_left = 2131296828;
		public static int iv_left_arrow = 2131296829;
		public static int iv_like = 2131296830;
		public static int iv_line = 2131296831;
		public static int iv_line_three = 2131296832;
		/**
		 * The name is used exactly as spelled; code that refers to it must use iv_lngot.
		 */
		public static int iv_lngot = 2131296833;
		public static int iv_load_pag = 2131296834;
		public static int iv_load_pag_2 = 2131296835;
		public static int iv_loading = 2131296836;
		public static int iv_loan_empty = 2131296837;
		public static int iv_lock_delayed = 2131296838;
		public static int iv_lock_right_now = 2131296839;
		public static int iv_logo = 2131296840;
		public static int iv_meme = 2131296841;
		public static int iv_min = 2131296842;
		public static int iv_mine = 2131296843;
		public static int iv_modify = 2131296844;
		public static int iv_more = 2131296845;
		public static int iv_my_avatar = 2131296846;
		public static int iv_my_bg = 2131296847;
		public static int iv_new_bg = 2131296848;
		public static int iv_new_finish_image = 2131296849;
		public static int iv_next = 2131296850;
		public static int iv_no_funding = 2131296851;
		public static int iv_old_image = 2131296852;
		public static int iv_operation_position = 2131296853;
		public static int iv_original_create = 2131296854;
		public static int iv_original_image = 2131296855;
		public static int iv_parrot = 2131296856;
		/**
		 * The value skips from iv_parrot (2131296856) to 2131296858. Nothing here is named
		 * 2131296857, so a lookup by that value finds no field in this class.
		 */
		public static int iv_plant = 2131296858;
		public static int iv_play = 2131296859;
		/**
		 * iv_play is 2131296859 and this is 2131296863, a step of 4. Code that pairs a "play" id
		 * with the next value by arithmetic would land on an unnamed value.
		 */
		public static int iv_play_voice = 2131296863;
		public static int iv_power_saving = 2131296864;
		public static int iv_preview = 2131296865;
		public static int iv_profile = 2131296866;
		public static int iv_quote = 2131296867;
		public static int iv_remark_menu = 2131296868;
		public static int iv_remove_bg = 2131296869;
		public static int iv_right = 2131296870;
		public static int iv_right_arrow = 2131296871;
		public static int iv_role_info_bg = 2131296872;
		public static int iv_scan_code = 2131296873;
		public static int iv_search = 2131296874;
		public static int iv_search_icon = 2131296875;
		public static int iv_second = 2131296876;
		public static int iv_second_bg = 2131296877;
		public static int iv_select = 2131296878;
		public static int iv_select_add_background_picture = 2131296879;
		public static int iv_select_book_arrow = 2131296880;
		public static int iv_select_dynamic = 2131296881;
		public static int iv_select_picture = 2131296882;
		public static int iv_setting = 2131296883;
		public static int iv_share = 2131296884;
		public static int iv_share_new = 2131296885;
		public static int iv_show = 2131296886;
		public static int iv_show_image = 2131296887;
		public static int iv_sound = 2131296888;
		public static int iv_sparkle = 2131296889;
		/**
		 * The five sparkle level fields hold consecutive values, 2131296890 through 2131296894.
		 * That is true of this group as shown, but level N is not guaranteed to equal level1 + N -
		 * 1 in general, so index them through the fields themselves.
		 */
		public static int iv_sparkle_level1 = 2131296890;
		public static int iv_sparkle_level2 = 2131296891;
		public static int iv_sparkle_level3 = 2131296892;
		public static int iv_sparkle_level4 = 2131296893;
		public static int iv_sparkle_level5 = 2131296894;
		public static int iv_sparkle_style = 2131296895;
		public static int iv_star = 2131296896;
		public static int iv_statistics = 2131296897;
		public static int iv_status = 2131296898;
		public static int iv_style_one = 2131296899;
		public static int iv_style_two = 2131296900;
		public static int iv_subassembly = 2131296901;
		/**
		 * iv_tab1 and iv_tab2 are consecutive (2131296902, 2131296903). As with the sparkle
		 * levels, reference each by name.
		 */
		public static int iv_tab1 = 2131296902;
		public static int iv_tab2 = 2131296903;
		public static int iv_third = 2131296904;
		public static int iv_third_bg = 2131296905;
		public static int iv_thumb = 2131296906;
		public static int iv_time = 2131296907;
		public static int iv_time_left = 2131296908;
		public static int iv_time_right = 2131296909;
		public static int iv_title = 2131296910;
		public static int iv_to_change = 2131296911;
		public static int iv_to_right = 2131296912;
		public static int iv_today = 2131296913;
		public static int iv_top = 2131296914;
		public static int iv_top_bg = 2131296915;
		public static int iv_top_end = 2131296916;
		public static int iv_transfer_empty = 2131296917;
		public static int iv_tree = 2131296918;
		public static int iv_tv_bg = 2131296919;
		public static int iv_type = 2131296920;
		public static int iv_unlike = 2131296921;
		public static int iv_unlock_whisper_hint_close = 2131296922;
		public static int iv_user = 2131296923;
		public static int iv_video = 2131296924;
		public static int iv_video_guide = 2131296925;
		public static int iv_view = 2131296926;
		public static int iv_vip_float = 2131296927;
		public static int iv_vip_float_close = 2131296928;
		public static int iv_vip_icon = 2131296929;
		public static int iv_vip_logo = 2131296930;
		public static int iv_voice_content_bg_triangle = 2131296931;
		public static int iv_whisper = 2131296932;
		public static int iv_white_bg = 2131296933;
		public static int iv_widget = 2131296934;
		public static int iv_widget_bg = 2131296935;
		/**
		 * keyboard (2131296939) follows iv_widget_bg (2131296935) after a step of 4. The values
		 * between carry no name here.
		 */
		public static int keyboard = 2131296939;
		public static int layout_head = 2131296946;
		public static int layout_like = 2131296947;
		public static int layout_root = 2131296948;
		public static int layout_style_one = 2131296951;
		public static int layout_style_two = 2131296952;
		public static int layout_un_like = 2131296954;
		/**
		 * A step of 4 from layout_un_like (2131296954). line and line1 are separate ids,
		 * 2131296958 and 2131296959.
		 */
		public static int line = 2131296958;
		public static int line1 = 2131296959;
		public static int line_auto_start = 2131296961;
		public static int line_bg_full_running = 2131296962;
		public static int line_bg_running = 2131296963;
		public static int line_chart = 2131296964;
		public static int line_color_os_15 = 2131296965;
		public static int line_ignore = 2131296966;
		public static int line_power_saving = 2131296967;
		public static int line_subassembly = 2131296968;
		public static int line_view = 2131296969;
		/**
		 * ll is a separate entry from every ll_ field. ll is 2131296973, and ll_add, the first ll_
		 * field, is 2131296974.
		 */
		public static int ll = 2131296973;
		public static int ll_add = 2131296974;
		public static int ll_ai_bill = 2131296975;
		public static int ll_ai_end = 2131296976;
		public static int ll_alipay_payment_code = 2131296977;
		public static int ll_alipay_qr_code = 2131296978;
		public static int ll_average = 2131296979;
		public static int ll_balance = 2131296980;
		public static int ll_bg = 2131296981;
		public static int ll_bill_count = 2131296982;
		public static int ll_bottom = 2131296983;
		public static int ll_btn = 2131296984;
		public static int ll_button = 2131296985;
		public static int ll_calendar = 2131296986;
		public static int ll_cate = 2131296987;
		public static int ll_cate_icon = 2131296988;
		public static int ll_cate_name = 2131296989;
		public static int ll_color_title = 2131296990;
		public static int ll_content = 2131296991;
		public static int ll_course = 2131296992;
		public static int ll_custom = 2131296993;
		public static int ll_data = 2131296994;
		public static int ll_date = 2131296995;
		public static int ll_deduct_form = 2131296996;
		public static int ll_deduct_to = 2131296997;
		public static int ll_desc = 2131296998;
		public static int ll_empty = 2131296999;
		public static int ll_expand_collapse = 2131297000;
		public static int ll_expend = 2131297001;
		public static int ll_first = 2131297002;
		public static int ll_footer = 2131297003;
		public static int ll_fourth = 2131297004;
		public static int ll_from_balance = 2131297005;
		public static int ll_go_vip = 2131297006;
		public static int ll_ground = 2131297007;
		public static int ll_guide = 2131297008;
		public static int ll_header_content = 2131297009;
		public static int ll_income = 2131297010;
		public static int ll_indicator = 2131297011;
		public static int ll_keep_alive = 2131297012;
		public static int ll_keep_alive_title = 2131297013;
		public static int ll_lock = 2131297014;
		public static int ll_main = 2131297015;
		public static int ll_menu = 2131297016;
		public static int ll_money = 2131297017;
		public static int ll_more = 2131297018;
		public static int ll_msg = 2131297019;
		public static int ll_param = 2131297020;
		public static int ll_password = 2131297021;
		public static int ll_play = 2131297022;
		/**
		 * ll_play is 2131297022 and this is 2131297024, so 2131297023 has no name in this class.
		 */
		public static int ll_repayment_date = 2131297024;
		public static int ll_repayment_remind = 2131297025;
		public static int ll_role_setting_custom_home = 2131297026;
		public static int ll_root = 2131297027;
		public static int ll_second = 2131297028;
		public static int ll_select = 2131297029;
		public static int ll_select_amount = 2131297030;
		public static int ll_select_date = 2131297031;
		public static int ll_select_section = 2131297032;
		public static int ll_select_title = 2131297033;
		public static int ll_select_type = 2131297034;
		public static int ll_setting_title = 2131297035;
		public static int ll_share = 2131297036;
		public static int ll_sparkle = 2131297037;
		public static int ll_stop_assets = 2131297038;
		public static int ll_success = 2131297039;
		public static int ll_support = 2131297040;
		public static int ll_text = 2131297041;
		public static int ll_third = 2131297042;
		public static int ll_time = 2131297043;
		public static int ll_title = 2131297044;
		public static int ll_to_balance = 2131297045;
		public static int ll_to_bill = 2131297046;
		public static int ll_top = 2131297047;
		public static int ll_top_menu = 2131297048;
		public static int ll_vip = 2131297049;
		public static int ll_vip_config = 2131297050;
		public static int ll_vip_desc = 2131297051;
		public static int ll_wechat_payment_code = 2131297052;
		public static int ll_wechat_qr_code = 2131297053;
		public static int ll_week = 2131297054;
		public static int ll_wheel = 2131297055;
		public static int lr_tool_bar = 2131297059;
		/**
		 * The largest step in the list: lr_tool_bar is 2131297059 and mt_float is 2131297107, a
		 * difference of 48. Ordering code must not assume small steps between neighbors.
		 */
		public static int mt_float = 2131297107;
		/**
		 * nsl and nsv are distinct fields with adjacent values (2131297154, 2131297155).
		 */
		public static int nsl = 2131297154;
		public static int nsv = 2131297155;
		public static int nsv_content = 2131297156;
		public static int nsv_loan = 2131297157;
		public static int parent_layout = 2131297185;
		/**
		 * pb, pb_god_of_wealth and pb_page run 2131297190 to 2131297192; pet_pwd then steps by 3.
		 */
		public static int pb = 2131297190;
		public static int pb_god_of_wealth = 2131297191;
		public static int pb_page = 2131297192;
		public static int pet_pwd = 2131297195;
		public static int pie_chart = 2131297197;
		/**
		 * progress and progressBar are separate values (2131297205, 2131297206). Using one in
		 * place of the other gives a different id.
		 */
		public static int progress = 2131297205;
		public static int progressBar = 2131297206;
		public static int rb_balance = 2131297227;
		public static int rb_bill_exp = 2131297228;
		public static int rb_bill_income = 2131297229;
		public static int rb_candle = 2131297230;
		public static int rb_cate_parent = 2131297231;
		public static int rb_cate_second = 2131297232;
		public static int rb_couplet = 2131297233;
		public static int rb_custom = 2131297234;
		public static int rb_evaluate = 2131297235;
		public static int rb_exp = 2131297236;
		public static int rb_expend = 2131297237;
		public static int rb_income = 2131297238;
		public static int rb_loan = 2131297239;
		public static int rb_month = 2131297240;
		public static int rb_nothing = 2131297241;
		public static int rb_select_custom = 2131297242;
		public static int rb_select_month = 2131297243;
		public static int rb_select_week = 2131297244;
		public static int rb_select_year = 2131297245;
		public static int rb_sex_female = 2131297246;
		public static int rb_sex_male = 2131297247;
		public static int rb_sex_other = 2131297248;
		public static int rb_transfer = 2131297249;
		public static int rb_voice_man = 2131297250;
		public static int rb_voice_woman = 2131297251;
		public static int rb_week = 2131297252;
		public static int rb_year = 2131297253;
		/**
		 * rg (2131297260) follows rb_year (2131297253) after a step of 7. The rg_ fields then run
		 * consecutively through rg_voice_type at 2131297274.
		 */
		public static int rg = 2131297260;
		public static int rg_bill = 2131297261;
		public static int rg_both_sides = 2131297262;
		public static int rg_bottom = 2131297263;
		public static int rg_cate = 2131297264;
		public static int rg_chat = 2131297265;
		public static int rg_chat_bg = 2131297266;
		public static int rg_chat_info = 2131297267;
		public static int rg_chat_voice = 2131297268;
		public static int rg_date = 2131297269;
		public static int rg_funding = 2131297270;
		public static int rg_sex = 2131297271;
		public static int rg_title = 2131297272;
		public static int rg_trend = 2131297273;
		public static int rg_voice_type = 2131297274;
		/**
		 * rlGroup (2131297280) comes before every rl_ field because 'G' sorts before '_'.
		 */
		public static int rlGroup = 2131297280;
		public static int rl_account = 2131297281;
		public static int rl_action_bar = 2131297282;
		public static int rl_add = 2131297283;
		public static int rl_ai_bill = 2131297284;
		public static int rl_ai_info = 2131297285;
		public static int rl_ai_pic = 2131297286;
		public static int rl_analyze = 2131297287;
		public static int rl_animation_root = 2131297288;
		public static int rl_app_lock = 2131297289;
		public static int rl_assets = 2131297290;
		public static int rl_auto = 2131297291;
		public static int rl_auto_start = 2131297292;
		public static int rl_background = 2131297293;
		public static int rl_bg_full_running = 2131297294;
		public static int rl_bg_running = 2131297295;
		public static int rl_bill = 2131297296;
		public static int rl_bill_list_title = 2131297297;
		public static int rl_book = 2131297298;
		public static int rl_bottom = 2131297299;
		public static int rl_bottom_btn = 2131297300;
		public static int rl_button = 2131297301;
		public static int rl_chat = 2131297302;
		public static int rl_circular = 2131297303;
		public static int rl_color = 2131297304;
		public static int rl_color_os_15 = 2131297305;
		public static int rl_content = 2131297306;
		public static int rl_create_receipt = 2131297307;
		public static int rl_data = 2131297308;
		public static int rl_date = 2131297309;
		public static int rl_desc = 2131297310;
		public static int rl_details = 2131297311;
		public static int rl_discount = 2131297312;
		public static int rl_empty = 2131297313;
		public static int rl_end_date = 2131297314;
		public static int rl_end_time = 2131297315;
		public static int rl_expired = 2131297316;
		public static int rl_finish_view = 2131297317;
		public static int rl_first = 2131297318;
		public static int rl_from = 2131297319;
		public static int rl_function_menu = 2131297320;
		public static int rl_head = 2131297321;
		public static int rl_head_ac = 2131297322;
		public static int rl_home = 2131297323;
		public static int rl_icon = 2131297324;
		public static int rl_ignore = 2131297325;
		public static int rl_image = 2131297326;
		public static int rl_img = 2131297327;
		public static int rl_info = 2131297328;
		public static int rl_item = 2131297329;
		public static int rl_layout = 2131297330;
		public static int rl_left = 2131297331;
		public static int rl_loading = 2131297332;
		public static int rl_lock_delayed = 2131297333;
		public static int rl_lock_right_now = 2131297334;
		public static int rl_main = 2131297335;
		public static int rl_menu = 2131297336;
		public static int rl_mine = 2131297337;
		public static int rl_modify_pwd = 2131297338;
		public static int rl_money = 2131297339;
		public static int rl_money_setting_day = 2131297340;
		public static int rl_money_setting_month = 2131297341;
		public static int rl_monitoring = 2131297342;
		public static int rl_monitoring_date = 2131297343;
		public static int rl_my = 2131297344;
		public static int rl_my_bill = 2131297345;
		public static int rl_my_bill_content = 2131297346;
		public static int rl_name = 2131297347;
		public static int rl_new = 2131297348;
		public static int rl_not_counted_in_assets = 2131297349;
		public static int rl_notification = 2131297350;
		public static int rl_notify_layout = 2131297351;
		public static int rl_old = 2131297352;
		public static int rl_overview = 2131297353;
		public static int rl_param = 2131297354;
		public static int rl_password = 2131297355;
		public static int rl_phone_num = 2131297356;
		/**
		 * Last and largest value in the group, 2131297357, which is 0x7F09044D. Sorting on value
		 * therefore ends here, and every field lies between 2131296613 and this value inclusive.
		 */
		public static int rl_plant = 2131297357;
	}
}
