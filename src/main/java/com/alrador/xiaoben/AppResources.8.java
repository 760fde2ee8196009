package com.alrador.xiaoben;

/**
 * Holds nothing but the nested lower-case string class, so callers write
 * AppResources.string.app_name. The outer class cannot be subclassed, but it has no private
 * constructor, so it can still be instantiated.
 */
public final class AppResources {

	/** String resource identifiers. */
	public static final class string {
		/**
		 * These fields are public static but not final, so none of them is a compile-time
		 * constant. A read is never inlined into callers, any code can reassign a value at run
		 * time, and none of them can be used as a case label in a switch.
		 */
		public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886166;
		public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886167;
		public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886168;
		public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886169;
		public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886170;
		public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886171;
		public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886172;
		public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886173;
		public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886174;
		public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886175;
		public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886176;
		public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886177;
		public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886178;
		/**
		 * Not every agc_ suffix recurs under agc_plugin_. There is no agc_plugin_D96112F0...
		 * field, and agc_plugin_DA2F073E... has no agc_ twin. Do not derive one name from the
		 * other.
		 */
		public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886179;
		public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886180;
		public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886181;
		public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886182;
		public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886183;
		public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886184;
		public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886185;
		/**
		 * The agc_plugin_ fields do not pair one to one with the agc_ fields above. This group has
		 * 57 fields (2131886186 to 2131886242), against 20 agc_ fields. Suffixes such as
		 * 02CAC09A... appear only here.
		 */
		public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886186;
		public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886187;
		public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886188;
		public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886189;
		public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886190;
		public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886191;
		public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131886192;
		public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886193;
		public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886194;
		public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886195;
		public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886196;
		public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886197;
		public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886198;
		public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886199;
		public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886200;
		public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886201;
		public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886202;
		public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886203;
		public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886204;
		public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886205;
		public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886206;
		public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886207;
		public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886208;
		public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886209;
		public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886210;
		public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886211;
		public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886212;
		public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886213;
		public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886214;
		public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886215;
		public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886216;
		public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886217;
		public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886218;
		public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886219;
		public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886220;
		public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886221;
		public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886222;
		public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886223;
		public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886224;
		/**
		 * A shared hex suffix does not mean a shared value. This field holds 2131886225, while
		 * agc_A957AA80... with the same suffix holds 2131886166, which is 59 apart.
		 */
		public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886225;
		public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886226;
		public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886227;
		public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886228;
		public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886229;
		public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886230;
		public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886231;
		public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886232;
		public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886233;
		public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886234;
		public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886235;
		public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886236;
		public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131886237;
		public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886238;
		public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886239;
		public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886240;
		public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886241;
		public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886242;
		/**
		 * The ai_chat_ names come after every agc_plugin_ name because 'i' (0x69) is greater than
		 * 'g' (0x67) in the second character. That is why the ordering jumps from plugin fields
		 * back to shorter names.
		 */
		public static int ai_chat_emotion_like = 2131886243;
		public static int ai_chat_emotion_un_like = 2131886244;
		public static int ai_chat_free_count = 2131886245;
		public static int ai_chat_guide_bill_v1 = 2131886246;
		public static int ai_chat_guide_bill_v2 = 2131886247;
		public static int ai_chat_guide_bill_v3 = 2131886248;
		public static int ai_chat_guide_bill_v4 = 2131886249;
		public static int ai_chat_guide_bill_v5 = 2131886250;
		public static int ai_chat_guide_bill_v6 = 2131886251;
		public static int ai_chat_guide_v2 = 2131886252;
		public static int ai_chat_guide_v3 = 2131886253;
		public static int ai_chat_home_free_use_num = 2131886254;
		public static int ai_chat_home_msg_error = 2131886255;
		public static int ai_chat_home_one_create_first_msg = 2131886256;
		public static int ai_chat_home_one_create_first_msg_bill = 2131886257;
		public static int ai_chat_home_one_create_first_msg_movie = 2131886258;
		public static int ai_chat_home_one_create_first_msg_payoff = 2131886259;
		public static int ai_chat_home_one_create_first_msg_talk = 2131886260;
		public static int ai_chat_home_one_create_msg = 2131886261;
		public static int ai_chat_home_title_inputing = 2131886262;
		public static int ai_chat_input_str = 2131886263;
		public static int ai_chat_join_vip = 2131886264;
		public static int ai_chat_old_bill = 2131886265;
		public static int ai_chat_spark_demotion = 2131886266;
		public static int ai_chat_spark_lighten = 2131886267;
		public static int ai_chat_spark_upgrade = 2131886268;
		public static int ai_image_today_count_exhaust = 2131886269;
		public static int album = 2131886270;
		/**
		 * Values rise by one per field, with gaps. No field in this class holds 2131886271 to
		 * 2131886273, which lie between album (2131886270) and all_bills (2131886274). Check the
		 * whole resource table before reusing one of them.
		 */
		public static int all_bills = 2131886274;
		public static int allow_app_auto_start = 2131886275;
		/**
		 * The vendor-specific variants share one stem and differ only by suffix. Each one is a
		 * separate id (2131886276 to 2131886280 for this stem), so adding a vendor means adding a
		 * field, not deriving a value.
		 */
		public static int allow_app_auto_start_path_honor = 2131886276;
		public static int allow_app_auto_start_path_huawei = 2131886277;
		public static int allow_app_auto_start_path_oppo = 2131886278;
		public static int allow_app_auto_start_path_vivo = 2131886279;
		public static int allow_app_auto_start_path_xiaomi = 2131886280;
		public static int allow_background_running = 2131886281;
		public static int allow_background_running_desc = 2131886282;
		/**
		 * This stem has its own set of vendor suffixes, and its ids (2131886283 to 2131886286)
		 * follow the generic allow_background_running_desc at 2131886282. Do not assume the vendor
		 * lists of the different stems match.
		 */
		public static int allow_background_running_path_huawei = 2131886283;
		public static int allow_background_running_path_oppo = 2131886284;
		public static int allow_background_running_path_vivo = 2131886285;
		public static int allow_background_running_path_xiaomi = 2131886286;
		public static int allow_full_background_running = 2131886287;
		public static int allow_full_background_running_path_honor = 2131886288;
		public static int allow_full_background_running_path_huawei = 2131886289;
		public static int allow_full_background_running_path_oppo = 2131886290;
		public static int already_earliest_no_bill = 2131886291;
		public static int already_recently_no_bill = 2131886292;
		/**
		 * Every value in this class is positive and stays far below Integer.MAX_VALUE
		 * (2147483647). Even the largest, 2131886448, leaves about 15.6 million of headroom, so
		 * int arithmetic on these ids by small offsets cannot overflow.
		 */
		public static int amount_cannot_be_less_than_zero = 2131886293;
		public static int amount_must_be_greater_than_hint = 2131886294;
		public static int analyze_exit_hint = 2131886295;
		public static int analyze_feedback = 2131886296;
		public static int analyze_feedback_arrows = 2131886297;
		public static int analyze_show_limit_hint = 2131886298;
		/**
		 * No field here holds 2131886299. The values jump from analyze_show_limit_hint
		 * (2131886298) to this field (2131886300).
		 */
		public static int anti_spend_float_button1 = 2131886300;
		public static int anti_spend_float_button2 = 2131886301;
		public static int anti_spend_float_button3 = 2131886302;
		public static int anti_spend_float_button4 = 2131886303;
		public static int anti_spend_float_button5 = 2131886304;
		/**
		 * The numbered message fields are consecutive, so msg1 (2131886305) through msg7
		 * (2131886311) differ by exactly the index minus one. That holds only while no field is
		 * inserted between them.
		 */
		public static int anti_spend_float_overspend_msg1 = 2131886305;
		public static int anti_spend_float_overspend_msg2 = 2131886306;
		public static int anti_spend_float_overspend_msg3 = 2131886307;
		public static int anti_spend_float_overspend_msg4 = 2131886308;
		public static int anti_spend_float_overspend_msg5 = 2131886309;
		public static int anti_spend_float_overspend_msg6 = 2131886310;
		public static int anti_spend_float_overspend_msg7 = 2131886311;
		public static int anti_spend_float_overtime_msg1 = 2131886312;
		public static int anti_spend_float_overtime_msg2 = 2131886313;
		public static int anti_spend_float_overtime_msg3 = 2131886314;
		public static int anti_spend_float_overtime_msg4 = 2131886315;
		public static int anti_spend_float_overtime_msg5 = 2131886316;
		public static int anti_spend_notification_channel_description = 2131886317;
		public static int anti_spend_notification_channel_name = 2131886318;
		public static int anti_spend_notification_content = 2131886319;
		public static int anti_spend_notification_title = 2131886320;
		public static int app_name = 2131886321;
		public static int app_widget_category_income_expend_balance = 2131886322;
		public static int app_widget_category_quick_bookkeeping = 2131886323;
		public static int app_widget_entertainment_function = 2131886324;
		public static int app_widget_fast_payment = 2131886325;
		public static int app_widget_funding = 2131886326;
		public static int app_widget_name_size = 2131886327;
		public static int app_widget_riche_preview = 2131886328;
		/**
		 * No field here holds 2131886329, which lies between app_widget_riche_preview (2131886328)
		 * and this field (2131886330).
		 */
		public static int arrears_cannot_be_less_than_zero = 2131886330;
		public static int arrears_hint = 2131886331;
		public static int arrears_label = 2131886332;
		public static int asset_account_created_successfully = 2131886333;
		public static int asset_account_updated_failed = 2131886334;
		public static int asset_account_updated_successfully = 2131886335;
		public static int asset_title = 2131886336;
		public static int assets_interest_desc = 2131886337;
		public static int assets_name_input_hint = 2131886338;
		public static int assets_vip_hint = 2131886339;
		public static int author = 2131886340;
		public static int auto = 2131886341;
		/**
		 * Fields are sorted by code point, not case-insensitively. Upper-case 'O' (0x4F) sorts
		 * before lower-case 'b' (0x62), so auto_On sits between auto and auto_bill. Keep this
		 * order when inserting a name.
		 */
		public static int auto_On = 2131886342;
		public static int auto_bill = 2131886343;
		public static int auto_bill_accessibility_open_first = 2131886344;
		public static int auto_bill_accessibility_open_hint = 2131886345;
		public static int auto_bill_accessibility_open_second = 2131886346;
		public static int auto_bill_accessibility_open_third = 2131886347;
		public static int auto_bill_closed = 2131886348;
		public static int auto_bill_consume_once_hint = 2131886349;
		public static int auto_bill_count_exhaust_hint = 2131886350;
		public static int auto_bill_discount_sub_title = 2131886351;
		public static int auto_bill_is_stop = 2131886352;
		public static int auto_bill_is_stop_background_hint = 2131886353;
		public static int auto_bill_is_stop_hint = 2131886354;
		public static int auto_bill_is_stop_notification_hint = 2131886355;
		public static int auto_bill_is_stop_sub_background_hint = 2131886356;
		public static int auto_bill_is_stop_sub_hint = 2131886357;
		public static int auto_bill_is_stop_sub_notification_hint = 2131886358;
		public static int auto_bill_keep_alive_setting_desc = 2131886359;
		public static int auto_bill_open_permission_background_hint = 2131886360;
		public static int auto_bill_open_permission_hint = 2131886361;
		public static int auto_bill_open_permission_notification_hint = 2131886362;
		public static int auto_bill_open_success_content = 2131886363;
		public static int auto_bill_open_success_hint = 2131886364;
		public static int auto_bill_opened = 2131886365;
		public static int auto_bill_overlays_open_sub_title = 2131886366;
		public static int auto_bill_overlays_open_title = 2131886367;
		public static int auto_bill_paused = 2131886368;
		public static int auto_bill_plan_change_content = 2131886369;
		public static int auto_bill_plan_change_hint = 2131886370;
		public static int auto_bill_plan_change_title = 2131886371;
		public static int auto_bill_scene_footer_hint = 2131886372;
		public static int auto_bill_scene_update_success = 2131886373;
		public static int auto_billing = 2131886374;
		public static int auto_count_count_finish_hint = 2131886375;
		public static int auto_count_count_surplus_hint = 2131886376;
		public static int auto_external_app_lock_keep_alive_setting_desc = 2131886377;
		public static int automatic_accounting_secure = 2131886378;
		public static int automatic_accounting_secure_desc = 2131886379;
		public static int automatic_recognition = 2131886380;
		public static int background_interface_permissions_not_open = 2131886381;
		public static int background_running_allowed = 2131886382;
		public static int balance = 2131886383;
		public static int bill = 2131886384;
		public static int bill_analyse_content = 2131886385;
		public static int bill_complete = 2131886386;
		public static int bill_detail_go_to_auto_bill_hint = 2131886387;
		public static int bill_empty_hint = 2131886388;
		public static int bill_export_book_title = 2131886389;
		public static int bill_export_date_custom = 2131886390;
		public static int bill_export_date_month = 2131886391;
		public static int bill_export_date_week = 2131886392;
		public static int bill_export_date_year = 2131886393;
		public static int bill_fail_hint = 2131886394;
		public static int bill_identified = 2131886395;
		public static int bill_identified_year = 2131886396;
		public static int bill_setting = 2131886397;
		public static int bill_style_change_hint = 2131886398;
		public static int bill_top_balance = 2131886399;
		public static int bill_top_expend_and_income = 2131886400;
		public static int bill_type = 2131886401;
		public static int binding_error_try_again_later = 2131886402;
		/**
		 * No field here holds 2131886403 or 2131886404, which lie between
		 * binding_error_try_again_later (2131886402) and this field (2131886405).
		 */
		public static int book_is_currently_in_use = 2131886405;
		public static int book_label = 2131886406;
		public static int book_name = 2131886407;
		public static int book_overview = 2131886408;
		public static int book_type = 2131886409;
		public static int bookkeeping_small_book = 2131886410;
		public static int bookkeeping_small_help_wealth_growth = 2131886411;
		public static int borrower_label = 2131886412;
		/**
		 * This gap is six wide. No field here holds 2131886413 to 2131886418, which lie after
		 * borrower_label (2131886412).
		 */
		public static int calendar_bill_banner_hint = 2131886419;
		public static int calendar_out_of_range_hint = 2131886420;
		public static int calendar_view = 2131886421;
		/**
		 * This gap is seven wide. No field here holds 2131886422 to 2131886428, which lie after
		 * calendar_view (2131886421).
		 */
		public static int camera_permission_denied_hint = 2131886429;
		public static int camera_permission_desc = 2131886430;
		public static int cancel = 2131886431;
		public static int cancel_pay_hint = 2131886432;
		public static int cancelled_binding_hint = 2131886433;
		public static int cancelled_login_hint = 2131886434;
		public static int category_management = 2131886435;
		public static int certain_month = 2131886436;
		public static int change_binding = 2131886437;
		public static int change_book_failed_hint = 2131886438;
		public static int change_book_toast = 2131886439;
		/**
		 * No field here holds 2131886440 to 2131886442, which lie between change_book_toast
		 * (2131886439) and this field (2131886443).
		 */
		public static int chat_choose_album_pic = 2131886443;
		public static int chat_choose_home_style = 2131886444;
		public static int chat_choose_pic = 2131886445;
		public static int chat_frequency_exceeds_limit_hint = 2131886446;
		public static int chat_notes = 2131886447;
		public static int chat_setting_avatar_modify_success = 2131886448;
	}
}
