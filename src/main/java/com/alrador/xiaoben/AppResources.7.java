package com.alrador.xiaoben;

/**
 * Holds int ids for images, raw audio and text, grouped by kind in nested classes. Only the nested
 * classes carry data. The outer class declares no constructor and no fields.
 */
public final class AppResources {
   /**
    * Ids for mipmap images. Each value is one above the field before it, in the order the names
    * sort as text. The first entry here is 2131689899 and the last is 2131690153, so the 255
    * fields use a run with no gaps. A name added or removed in the middle would shift every later
    * value by one.
    */
   public static final class mipmap
   {
      /**
       * In hex this is 0x7F0F01AB. All ids in this class share the high half 0x7F0F, and the low
       * half counts up by one per entry.
       */
      public static int ic_my_custom_select=2131689899;
      public static int ic_my_custom_select_mini=2131689900;
      public static int ic_not_vip=2131689901;
      public static int ic_num_keypad_delete=2131689902;
      public static int ic_operation_close=2131689903;
      public static int ic_part_alipay_payment_code=2131689904;
      public static int ic_part_alipay_qr_code=2131689905;
      public static int ic_part_asset_preview_bg=2131689906;
      public static int ic_part_asset_preview_cry=2131689907;
      public static int ic_part_asset_preview_empty=2131689908;
      public static int ic_part_asset_preview_sharp=2131689909;
      public static int ic_part_asset_preview_smile=2131689910;
      public static int ic_part_asset_preview_unhappy=2131689911;
      public static int ic_part_fast_payment_bg=2131689912;
      public static int ic_part_fast_payment_ip=2131689913;
      public static int ic_part_funding_bg=2131689914;
      public static int ic_part_large_calendar_bg=2131689915;
      public static int ic_part_large_calendar_view=2131689916;
      public static int ic_part_make_note=2131689917;
      public static int ic_part_make_note_ip=2131689918;
      public static int ic_part_make_note_ip_bill=2131689919;
      public static int ic_part_middle_funding=2131689920;
      public static int ic_part_middle_funding_year=2131689921;
      public static int ic_part_middle_income_expend_balance=2131689922;
      public static int ic_part_middle_income_expend_balance_bg=2131689923;
      public static int ic_part_middle_income_expend_bg=2131689924;
      public static int ic_part_middle_month=2131689925;
      public static int ic_part_middle_year=2131689926;
      public static int ic_part_preview_large=2131689927;
      public static int ic_part_preview_large_calendar_view=2131689928;
      public static int ic_part_preview_middle=2131689929;
      public static int ic_part_preview_middle_electronic_incense_burning=2131689930;
      public static int ic_part_preview_middle_fast_payment=2131689931;
      public static int ic_part_preview_middle_funding=2131689932;
      public static int ic_part_preview_middle_funding_year=2131689933;
      public static int ic_part_preview_middle_income_expend_balance=2131689934;
      public static int ic_part_preview_middle_quick_bookkeeping=2131689935;
      public static int ic_part_preview_middle_riche_preview=2131689936;
      public static int ic_part_preview_small=2131689937;
      public static int ic_part_preview_small_count_down=2131689938;
      public static int ic_part_preview_small_quick_chat=2131689939;
      public static int ic_part_public_bg=2131689940;
      /**
       * The name is kept as spelled ("samll"). It sorts before "search" and "small", which is why
       * it sits here and not next to ic_part_small_quick_chat_bg_3.
       */
      public static int ic_part_samll_quick_chat_bg_1=2131689941;
      public static int ic_part_samll_quick_chat_bg_2=2131689942;
      public static int ic_part_search_ip=2131689943;
      public static int ic_part_small_quick_bookkeeping_add=2131689944;
      public static int ic_part_small_quick_chat_bg_3=2131689945;
      public static int ic_part_small_quick_chat_bg_4=2131689946;
      public static int ic_part_small_quick_chat_bg_5=2131689947;
      public static int ic_part_small_quick_chat_bg_6=2131689948;
      public static int ic_part_small_quick_chat_bg_7=2131689949;
      public static int ic_part_small_quick_chat_bg_8=2131689950;
      /**
       * Numeric suffixes sort as text, not as numbers. _0_1 is followed by _0_11, _0_12 and _0_13
       * before _0_2. So _0_11 gets 2131689952 while _0_2 gets 2131689955. Do not infer a suffix
       * from the id, or the reverse.
       */
      public static int ic_part_small_quick_chat_border_image_0_1=2131689951;
      public static int ic_part_small_quick_chat_border_image_0_11=2131689952;
      public static int ic_part_small_quick_chat_border_image_0_12=2131689953;
      public static int ic_part_small_quick_chat_border_image_0_13=2131689954;
      public static int ic_part_small_quick_chat_border_image_0_2=2131689955;
      public static int ic_part_small_quick_chat_border_image_0_3=2131689956;
      public static int ic_part_small_quick_chat_border_image_0_4=2131689957;
      public static int ic_part_small_quick_chat_border_image_0_5=2131689958;
      public static int ic_part_small_quick_chat_border_image_0_6=2131689959;
      public static int ic_part_small_quick_chat_border_image_0_7=2131689960;
      public static int ic_part_small_quick_chat_border_image_1_10=2131689961;
      public static int ic_part_small_quick_chat_border_image_1_14=2131689962;
      public static int ic_part_small_quick_chat_border_image_1_16=2131689963;
      public static int ic_part_small_quick_chat_border_image_1_8=2131689964;
      public static int ic_part_small_quick_chat_border_image_2_15=2131689965;
      public static int ic_part_small_quick_chat_border_image_2_17=2131689966;
      public static int ic_part_small_quick_chat_border_image_2_9=2131689967;
      public static int ic_part_small_quick_chat_circle_new=2131689968;
      public static int ic_part_small_quick_chat_custom=2131689969;
      public static int ic_part_small_quick_chat_custom_not=2131689970;
      /**
       * Text order again: _1 is followed by _10 through _13, then _2. There is no _8, so _7
       * (2131689981) and _9 (2131689982) are still one apart. A missing name leaves no gap in the
       * numbers.
       */
      public static int ic_part_small_quick_chat_effect_1=2131689971;
      public static int ic_part_small_quick_chat_effect_10=2131689972;
      public static int ic_part_small_quick_chat_effect_11=2131689973;
      public static int ic_part_small_quick_chat_effect_12=2131689974;
      public static int ic_part_small_quick_chat_effect_13=2131689975;
      public static int ic_part_small_quick_chat_effect_2=2131689976;
      public static int ic_part_small_quick_chat_effect_3=2131689977;
      public static int ic_part_small_quick_chat_effect_4=2131689978;
      public static int ic_part_small_quick_chat_effect_5=2131689979;
      public static int ic_part_small_quick_chat_effect_6=2131689980;
      public static int ic_part_small_quick_chat_effect_7=2131689981;
      public static int ic_part_small_quick_chat_effect_9=2131689982;
      public static int ic_part_small_quick_chat_head=2131689983;
      public static int ic_part_small_quick_chat_heart_new=2131689984;
      public static int ic_part_small_quick_chat_rectangle_bg=2131689985;
      public static int ic_part_small_quick_chat_rectangle_new=2131689986;
      public static int ic_part_small_quick_chat_setting_add=2131689987;
      public static int ic_part_small_quick_chat_shape_circle=2131689988;
      public static int ic_part_small_quick_chat_shape_circle_bg=2131689989;
      public static int ic_part_small_quick_chat_shape_circle_bg_mini=2131689990;
      public static int ic_part_small_quick_chat_shape_heart=2131689991;
      public static int ic_part_small_quick_chat_shape_heart_bg=2131689992;
      public static int ic_part_small_quick_chat_shape_rectangle=2131689993;
      public static int ic_part_wechat_payment_code=2131689994;
      public static int ic_part_wechat_qr_code=2131689995;
      public static int ic_password_lock_ip=2131689996;
      public static int ic_payment_first=2131689997;
      public static int ic_payment_guide_auto_bill=2131689998;
      public static int ic_payment_guide_bill_calendar=2131689999;
      public static int ic_payment_guide_bookkping=2131690000;
      public static int ic_payment_guide_fourth=2131690001;
      public static int ic_payment_guide_hi=2131690002;
      public static int ic_payment_guide_question=2131690003;
      public static int ic_payment_guide_question_two=2131690004;
      public static int ic_payment_second=2131690005;
      public static int ic_paymentguide_three=2131690006;
      public static int ic_positive_review_guidance=2131690007;
      public static int ic_preinstall_add_bg=2131690008;
      public static int ic_preinstall_role_bottom_bg=2131690009;
      public static int ic_preinstall_role_coming_soon=2131690010;
      public static int ic_preinstall_role_select=2131690011;
      public static int ic_progress_bar_bg=2131690012;
      public static int ic_qrcode=2131690013;
      public static int ic_rb_auto_checked=2131690014;
      public static int ic_rb_auto_normal=2131690015;
      public static int ic_rb_book_checked=2131690016;
      public static int ic_rb_book_normal=2131690017;
      public static int ic_rb_login_checked=2131690018;
      public static int ic_rb_login_normal=2131690019;
      public static int ic_rb_main_checked=2131690020;
      public static int ic_rb_main_normal=2131690021;
      public static int ic_rb_mine_checked=2131690022;
      public static int ic_rb_mine_normal=2131690023;
      public static int ic_rb_statistics_checked=2131690024;
      public static int ic_rb_statistics_normal=2131690025;
      public static int ic_receipt_edit_time=2131690026;
      public static int ic_receipt_purchase_bill_bg=2131690027;
      public static int ic_receipt_purchase_bottom_bg=2131690028;
      public static int ic_receipt_purchase_bottom_icon=2131690029;
      public static int ic_receipt_purchase_paper_clip=2131690030;
      public static int ic_receipt_purchase_top_bg=2131690031;
      public static int ic_receipt_purchase_top_end=2131690032;
      public static int ic_renew_bottom=2131690033;
      public static int ic_renew_vip=2131690034;
      public static int ic_right_default=2131690035;
      public static int ic_role_info_bg=2131690036;
      public static int ic_role_preset_et=2131690037;
      public static int ic_role_voice_content_bg_triangle=2131690038;
      public static int ic_scratch_prize_bg=2131690039;
      public static int ic_scratch_prize_ip=2131690040;
      public static int ic_scratch_prize_top=2131690041;
      public static int ic_search_empty=2131690042;
      public static int ic_search_empty_hint=2131690043;
      public static int ic_search_filtrate=2131690044;
      public static int ic_select_date_left=2131690045;
      public static int ic_select_date_right=2131690046;
      public static int ic_setting_head_bg=2131690047;
      public static int ic_share_local=2131690048;
      public static int ic_share_qq=2131690049;
      public static int ic_share_wechat=2131690050;
      public static int ic_shortcut_calendar=2131690051;
      public static int ic_shortcut_del=2131690052;
      public static int ic_shortcut_overspend=2131690053;
      public static int ic_shortcut_record=2131690054;
      //录音
      public static int ic_sound_record=2131690055;
      public static int ic_sound_record_cancel=2131690056;
      public static int ic_sound_record_immersi=2131690057;
      public static int ic_sound_recording=2131690058;
      public static int ic_sparkle_whisper_unselect=2131690059;
      public static int ic_splash_logo=2131690060;
      public static int ic_star_filled=2131690061;
      public static int ic_star_outline=2131690062;
      public static int ic_static_claw=2131690063;
      public static int ic_statistic_deepseek=2131690064;
      public static int ic_status_fail=2131690065;
      public static int ic_status_loading=2131690066;
      public static int ic_status_text_fail=2131690067;
      public static int ic_status_text_loading=2131690068;
      /**
       * Suffixes 0, 1, 15, 31, 5 are in text order. The id rises with the text order of the
       * suffix, not with the number it spells.
       */
      public static int ic_subassembly_count_down_0=2131690069;
      public static int ic_subassembly_count_down_1=2131690070;
      public static int ic_subassembly_count_down_15=2131690071;
      public static int ic_subassembly_count_down_31=2131690072;
      public static int ic_subassembly_count_down_5=2131690073;
      public static int ic_subassembly_thurification_bg=2131690074;
      public static int ic_subassembly_thurification_candle_n=2131690075;
      public static int ic_subassembly_thurification_candle_y=2131690076;
      public static int ic_subassembly_thurification_couplet=2131690077;
      public static int ic_subassembly_thurification_god_of_wealth_n=2131690078;
      public static int ic_subassembly_thurification_god_of_wealth_y=2131690079;
      public static int ic_subassembly_thurification_lngot=2131690080;
      public static int ic_tags_del=2131690081;
      public static int ic_tags_move=2131690082;
      public static int ic_tags_spin=2131690083;
      public static int ic_time_small=2131690084;
      public static int ic_transfer_arrow=2131690085;
      public static int ic_video=2131690086;
      public static int ic_vip_ad=2131690087;
      public static int ic_vip_ai_bill=2131690088;
      public static int ic_vip_assets=2131690089;
      public static int ic_vip_auto=2131690090;
      public static int ic_vip_bill_export=2131690091;
      public static int ic_vip_book=2131690092;
      public static int ic_vip_calender=2131690093;
      public static int ic_vip_chat=2131690094;
      public static int ic_vip_coded_lock=2131690095;
      public static int ic_vip_consumption_receipt=2131690096;
      public static int ic_vip_coupon_bg_triangle=2131690097;
      public static int ic_vip_float_close=2131690098;
      public static int ic_vip_funding=2131690099;
      public static int ic_vip_image=2131690100;
      public static int ic_vip_image_remark=2131690101;
      public static int ic_vip_more=2131690102;
      public static int ic_vip_not_chop_hand=2131690103;
      public static int ic_vip_right=2131690104;
      public static int ic_vip_search=2131690105;
      public static int ic_vip_secondary_class=2131690106;
      public static int ic_vip_statistics_flexible=2131690107;
      public static int ic_vip_subassembly=2131690108;
      public static int ic_vip_trumpet=2131690109;
      public static int ic_vip_voice=2131690110;
      public static int ic_white_back=2131690111;
      public static int ic_white_back_immersi=2131690112;
      public static int ic_white_setting=2131690113;
      public static int ic_white_setting_immersi=2131690114;
      public static int img_ai_image_animation_bg=2131690115;
      public static int img_ai_image_animation_bottom_left=2131690116;
      public static int img_ai_image_animation_bottom_right=2131690117;
      public static int img_ai_image_animation_top_right=2131690118;
      public static int img_assets_have_data=2131690119;
      public static int img_assets_not_data=2131690120;
      public static int img_bill_all_bg=2131690121;
      public static int img_bill_compute_ip=2131690122;
      public static int img_calendar_bill_bg=2131690123;
      public static int img_consumption_receipt_bottom=2131690124;
      public static int img_consumption_receipt_top=2131690125;
      public static int img_funding_dialog_bg=2131690126;
      public static int img_funding_manage=2131690127;
      public static int img_home_top_bg=2131690128;
      public static int img_mine_top_bg=2131690129;
      public static int img_not_chop_hand_manage=2131690130;
      public static int img_sticker_not_data=2131690131;
      public static int img_vip_ad=2131690132;
      public static int img_vip_ai_bill=2131690133;
      public static int img_vip_assets=2131690134;
      public static int img_vip_auto=2131690135;
      public static int img_vip_bill_export=2131690136;
      public static int img_vip_book=2131690137;
      public static int img_vip_calender=2131690138;
      public static int img_vip_chat=2131690139;
      public static int img_vip_coded_lock=2131690140;
      public static int img_vip_consumption_receipt=2131690141;
      public static int img_vip_image=2131690142;
      public static int img_vip_image_remark=2131690143;
      public static int img_vip_more=2131690144;
      public static int img_vip_search=2131690145;
      public static int img_vip_secondary_class=2131690146;
      public static int img_vip_statistics_flexible=2131690147;
      public static int img_vip_subassembly=2131690148;
      public static int img_vip_voice=2131690149;
      public static int role_edit_head=2131690150;
      public static int search_icon=2131690151;
      public static int vip_image_remark=2131690152;
      public static int xiongmaojiaoyin=2131690153;

      /**
       * The private constructor stops anyone making an instance. The class is used only through
       * its static fields.
       */
      private mipmap() {}
   }
   /**
    * Ids for raw files. This block starts at 2131820544, which is 0x7F110000. Its high half 0x7F11
    * differs from mipmap's 0x7F0F, so no raw id can equal a mipmap id.
    */
   public static final class raw
   {

      /** btn点击音效 */
      public static int btn_click=2131820544;

      /**
       * The private constructor stops anyone making an instance, as in mipmap.
       */
      private raw() {}
   }
   /**
    * Ids for strings, high half 0x7F12. They follow the same one-per-name sorted run as mipmap.
    * The first value, 2131886107, is 0x7F12001B, so its low half starts at 27 and not at 0. The
    * last shown, 2131886165, has low half 85.
    */
   public static final class string
   {
      /**
       * Like the other blocks, these fields are neither final nor guarded. Whatever value a field
       * holds when it is read is the id used.
       */
      public static int abnormal_operation=2131886107;
      public static int about_us=2131886108;
      public static int about_us_email_title=2131886109;
      public static int about_us_privacy_policy=2131886110;
      public static int about_us_qq_title=2131886111;
      public static int about_us_user_agreement=2131886112;
      public static int about_us_version=2131886113;
      public static int accessibility=2131886114;
      public static int accessibility_desc=2131886115;
      public static int accessibility_hint=2131886116;
      public static int accessibility_not_open=2131886117;
      public static int accessibility_open_fail_title=2131886118;
      public static int accessibility_use_desc=2131886119;
      public static int activate_now=2131886120;
      public static int active_upload_hint_1=2131886121;
      public static int active_upload_hint_2=2131886122;
      public static int active_upload_hint_3=2131886123;
      public static int add_account=2131886124;
      public static int add_msg_error=2131886125;
      public static int add_subclass=2131886126;
      /**
       * The agc_ names are long hex strings, used as they stand. They take their place in the same
       * text sort as the plain names, continuing the run one above about_us... and add_subclass.
       * Because they sort by the hex text, renaming one can move it and shift the ids after it.
       */
      public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=2131886127;
      public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131886128;
      public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=2131886129;
      public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=2131886130;
      public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131886131;
      public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=2131886132;
      public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=2131886133;
      public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131886134;
      public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=2131886135;
      public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=2131886136;
      public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131886137;
      public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131886138;
      public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=2131886139;
      public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131886140;
      public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=2131886141;
      public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131886142;
      public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131886143;
      public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=2131886144;
      public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131886145;
      public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=2131886146;
      public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=2131886147;
      public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=2131886148;
      public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131886149;
      public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=2131886150;
      public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=2131886151;
      public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131886152;
      public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=2131886153;
      public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=2131886154;
      public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131886155;
      public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=2131886156;
      public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=2131886157;
      public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=2131886158;
      public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=2131886159;
      public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=2131886160;
      public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=2131886161;
      public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=2131886162;
      public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=2131886163;
      public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=2131886164;
      public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=2131886165;
   }
}
