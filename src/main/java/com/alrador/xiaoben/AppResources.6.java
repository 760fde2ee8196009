package com.alrador.xiaoben;

/**
 * Holds resource ids as plain int fields; each value follows the Android 0xPPTTEEEE layout, a
 * package byte, a type byte, then a 16-bit entry index. The fields are static but not final, so
 * they are not compile-time constants: they cannot be used as case labels in a switch, and code
 * that reads them gets the current field value rather than a number copied in at compile time.
 */
public final class AppResources {
    /** Mipmap resource ids. */
    public static final class mipmap {
        /**
         * Every id in this class shares the prefix 0x7f0f, so the package byte is 0x7f and the
         * type byte is 0x0f; only the low 16 bits differ. Example: 0x7f0f0029 is 2131689472 + 41 =
         * 2131689513, which is positive because the top byte 0x7f stays below 0x80. The entry
         * indexes run with no gaps from 0x29 here to 0x1aa on the last field, so 386 fields use
         * 386 consecutive indexes.
         */
        public static int electronic_incense_burning_5                       = 0x7f0f0029;
        public static int electronic_incense_burning_6                       = 0x7f0f002a;
        public static int electronic_incense_burning_7                       = 0x7f0f002b;
        public static int electronic_incense_burning_8                       = 0x7f0f002c;
        public static int electronic_incense_burning_9                       = 0x7f0f002d;
        /**
         * Indexes follow the names in sorted order, so inserting, renaming or removing a mipmap
         * shifts the id of every entry that sorts after it. Ids are therefore not stable across
         * resource changes and should not be stored or written out as raw numbers; store the name
         * and resolve it again.
         */
        public static int emotion_like                                       = 0x7f0f002e;
        public static int emotion_like_press                                 = 0x7f0f002f;
        /**
         * The sort is by character, so "emotion_un_like" comes after "emotion_like_press", and a
         * base name always comes before its suffixed variants. No field's position says anything
         * about its role, only about its spelling.
         */
        public static int emotion_un_like                                    = 0x7f0f0030;
        public static int emotion_un_like_press                              = 0x7f0f0031;
        public static int guide_calendar_first                               = 0x7f0f0032;
        public static int guide_calendar_second                              = 0x7f0f0033;
        public static int home_style_chat                                    = 0x7f0f0034;
        public static int home_style_normal                                  = 0x7f0f0035;
        public static int ic_about_check_update                               = 0x7f0f0036;
        public static int ic_about_us_copy                                   = 0x7f0f0037;
        public static int ic_achievement_wall_top                            = 0x7f0f0038;
        public static int ic_active_arrive_complete                          = 0x7f0f0039;
        public static int ic_active_arrive_lose                              = 0x7f0f003a;
        public static int ic_active_arrive_time                              = 0x7f0f003b;
        public static int ic_active_arrive_wait                              = 0x7f0f003c;
        public static int ic_active_bad                                      = 0x7f0f003d;
        public static int ic_active_close                                    = 0x7f0f003e;
        public static int ic_active_get                                      = 0x7f0f003f;
        public static int ic_active_joyful                                   = 0x7f0f0040;
        public static int ic_active_lose                                     = 0x7f0f0041;
        public static int ic_active_payment_timeout                          = 0x7f0f0042;
        public static int ic_active_upload_hint_1                            = 0x7f0f0043;
        public static int ic_active_upload_hint_2                            = 0x7f0f0044;
        public static int ic_active_upload_hint_3                            = 0x7f0f0045;
        public static int ic_add_asset                                       = 0x7f0f0046;
        public static int ic_add_bill                                        = 0x7f0f0047;
        public static int ic_add_chat_bg                                     = 0x7f0f0048;
        public static int ic_add_chat_bill                                   = 0x7f0f0049;
        public static int ic_add_subclass                                    = 0x7f0f004a;
        public static int ic_ai_create                                       = 0x7f0f004b;
        public static int ic_ai_home_ai_cate_total_bg                        = 0x7f0f004c;
        public static int ic_ai_home_ai_think                                = 0x7f0f004d;
        public static int ic_ai_home_long_click_bg                           = 0x7f0f004e;
        public static int ic_analyze_bg_image                                = 0x7f0f004f;
        public static int ic_analyze_bg_line                                 = 0x7f0f0050;
        public static int ic_analyze_bg_summary                              = 0x7f0f0051;
        public static int ic_analyze_bill_bottom                             = 0x7f0f0052;
        public static int ic_analyze_clamp                                   = 0x7f0f0053;
        public static int ic_analyze_ip_share                                = 0x7f0f0054;
        public static int ic_analyze_loading                                 = 0x7f0f0055;
        public static int ic_analyze_reload                                  = 0x7f0f0056;
        public static int ic_analyze_review                                  = 0x7f0f0057;
        public static int ic_analyze_share                                   = 0x7f0f0058;
        public static int ic_analyze_share_not                               = 0x7f0f0059;
        public static int ic_analyze_strip                                   = 0x7f0f005a;
        public static int ic_arrow_grey_down                                 = 0x7f0f005b;
        public static int ic_arrow_grey_down_immerse                         = 0x7f0f005c;
        public static int ic_arrow_right                                     = 0x7f0f005d;
        public static int ic_asset_double_arrow                              = 0x7f0f005e;
        public static int ic_asset_other                                     = 0x7f0f005f;
        public static int ic_assets_detail_top_right                         = 0x7f0f0060;
        public static int ic_assets_empty                                    = 0x7f0f0061;
        /**
         * Paired play and playing images are two separate ids with no numeric link; switching
         * between them means naming both fields rather than adding an offset.
         */
        public static int ic_audio_play                                      = 0x7f0f0062;
        public static int ic_audio_playing                                   = 0x7f0f0063;
        public static int ic_auto_bill_background_interface_hint             = 0x7f0f0064;
        public static int ic_auto_bill_intro_first                           = 0x7f0f0065;
        public static int ic_auto_bill_intro_second                          = 0x7f0f0066;
        public static int ic_auto_bill_intro_second_background               = 0x7f0f0067;
        public static int ic_auto_bill_intro_second_notification             = 0x7f0f0068;
        public static int ic_auto_bill_keep_alive                            = 0x7f0f0069;
        public static int ic_auto_bill_menu                                  = 0x7f0f006a;
        public static int ic_avatar_default                                  = 0x7f0f006b;
        public static int ic_back                                            = 0x7f0f006c;
        public static int ic_back_today                                      = 0x7f0f006d;
        public static int ic_back_top_top                                    = 0x7f0f006e;
        public static int ic_bank_account_search                             = 0x7f0f006f;
        public static int ic_bill_add                                        = 0x7f0f0070;
        public static int ic_bill_analyze_bottom_bg                          = 0x7f0f0071;
        public static int ic_bill_analyze_center_bg                          = 0x7f0f0072;
        public static int ic_bill_analyze_top_bg                             = 0x7f0f0073;
        public static int ic_bill_book_app_widget                            = 0x7f0f0074;
        public static int ic_bill_eat                                        = 0x7f0f0075;
        public static int ic_bill_edit_select_image                          = 0x7f0f0076;
        public static int ic_bill_identified                                 = 0x7f0f0077;
        public static int ic_bill_img_add                                    = 0x7f0f0078;
        public static int ic_bill_list_collapse                              = 0x7f0f0079;
        public static int ic_bill_list_expand                                = 0x7f0f007a;
        public static int ic_bill_remark                                     = 0x7f0f007b;
        public static int ic_book_copy                                       = 0x7f0f007c;
        public static int ic_book_operation_position                         = 0x7f0f007d;
        public static int ic_bubble_bg                                       = 0x7f0f007e;
        public static int ic_calendar_arrow                                  = 0x7f0f007f;
        public static int ic_calendar_expired                                = 0x7f0f0080;
        public static int ic_calendar_ip_top                                 = 0x7f0f0081;
        public static int ic_cate_default                                    = 0x7f0f0082;
        public static int ic_cate_manage_guide                               = 0x7f0f0083;
        public static int ic_cate_more_gray                                  = 0x7f0f0084;
        public static int ic_cate_setting                                    = 0x7f0f0085;
        public static int ic_cb_charge_checked                               = 0x7f0f0086;
        public static int ic_cb_select                                       = 0x7f0f0087;
        public static int ic_chat_bg_new                                     = 0x7f0f0088;
        public static int ic_chat_camera                                     = 0x7f0f0089;
        public static int ic_chat_camera_immersi                             = 0x7f0f008a;
        public static int ic_chat_free_num_btn                               = 0x7f0f008b;
        public static int ic_chat_free_num_img                               = 0x7f0f008c;
        public static int ic_chat_free_num_title                             = 0x7f0f008d;
        public static int ic_chat_home_ai_vip_gift_bg                        = 0x7f0f008e;
        public static int ic_chat_home_ai_vip_gift_claim                     = 0x7f0f008f;
        public static int ic_chat_home_ai_vip_gift_details                   = 0x7f0f0090;
        public static int ic_chat_home_ai_whisper_bg                         = 0x7f0f0091;
        public static int ic_chat_home_ai_whisper_details                    = 0x7f0f0092;
        public static int ic_chat_home_ai_whisper_not_bg                     = 0x7f0f0093;
        public static int ic_chat_home_camera_dark                           = 0x7f0f0094;
        public static int ic_chat_home_camera_light                          = 0x7f0f0095;
        public static int ic_chat_home_close_float                           = 0x7f0f0096;
        public static int ic_chat_home_keyboard_dark                         = 0x7f0f0097;
        public static int ic_chat_home_keyboard_light                        = 0x7f0f0098;
        public static int ic_chat_home_rv_top_bg                             = 0x7f0f0099;
        public static int ic_chat_home_vip_close                             = 0x7f0f009a;
        public static int ic_chat_home_voice_dark                            = 0x7f0f009b;
        public static int ic_chat_home_voice_light                           = 0x7f0f009c;
        public static int ic_chat_image_fail                                 = 0x7f0f009d;
        public static int ic_chat_mode_preview_immerse                       = 0x7f0f009e;
        public static int ic_chat_mode_preview_immerse_bg                    = 0x7f0f009f;
        public static int ic_chat_mode_preview_minimalism                    = 0x7f0f00a0;
        public static int ic_chat_setting_default_head                       = 0x7f0f00a1;
        public static int ic_chat_setting_evaluate                           = 0x7f0f00a2;
        public static int ic_chat_setting_set                                = 0x7f0f00a3;
        public static int ic_chat_setting_sex_boy                            = 0x7f0f00a4;
        public static int ic_chat_setting_sex_girl                           = 0x7f0f00a5;
        public static int ic_chat_setting_sex_other                          = 0x7f0f00a6;
        public static int ic_chat_unlock_whisper_bg                          = 0x7f0f00a7;
        public static int ic_chat_unlock_whisper_close                       = 0x7f0f00a8;
        public static int ic_chat_vip_float_default                          = 0x7f0f00a9;
        public static int ic_close                                           = 0x7f0f00aa;
        public static int ic_close_black                                     = 0x7f0f00ab;
        public static int ic_coupon_checked                                  = 0x7f0f00ac;
        public static int ic_coupon_unchecked                                = 0x7f0f00ad;
        public static int ic_course                                          = 0x7f0f00ae;
        public static int ic_create_dynamic_add_image                        = 0x7f0f00af;
        public static int ic_create_dynamic_bg_ip                            = 0x7f0f00b0;
        public static int ic_create_dynamic_bg_video_guide                   = 0x7f0f00b1;
        public static int ic_create_dynamic_loading                          = 0x7f0f00b2;
        public static int ic_create_dynamic_to_change                        = 0x7f0f00b3;
        public static int ic_create_receipt_bg                               = 0x7f0f00b4;
        public static int ic_create_receipt_triangle                         = 0x7f0f00b5;
        public static int ic_create_role_right                               = 0x7f0f00b6;
        public static int ic_crooked_selected                                = 0x7f0f00b7;
        public static int ic_data_list_empty                                 = 0x7f0f00b8;
        public static int ic_delete_default                                  = 0x7f0f00b9;
        public static int ic_delete_dynamic_bg                               = 0x7f0f00ba;
        public static int ic_edit                                            = 0x7f0f00bb;
        public static int ic_edit_default                                    = 0x7f0f00bc;
        public static int ic_empty                                           = 0x7f0f00bd;
        public static int ic_error                                           = 0x7f0f00be;
        public static int ic_external_app_lock_add                           = 0x7f0f00bf;
        public static int ic_external_app_lock_more                          = 0x7f0f00c0;
        public static int ic_external_app_lock_setting_guide                 = 0x7f0f00c1;
        public static int ic_forward                                         = 0x7f0f00c2;
        public static int ic_funding_category_icon_bg                        = 0x7f0f00c3;
        public static int ic_funding_category_top_bg                         = 0x7f0f00c4;
        public static int ic_funding_delete                                  = 0x7f0f00c5;
        public static int ic_funding_edit                                    = 0x7f0f00c6;
        /**
         * The first number in these names is sorted as text, not as a number, so the ids run 10,
         * 11, 12, 1, 2, …, 9. The id for a given first number cannot be found by multiplying it by
         * the group size; ic_funding_growth_1_1 is 0x7f0f00d9 (index 217), while
         * ic_funding_growth_10_1 is the lower 0x7f0f00c7 (index 199).
         */
        public static int ic_funding_growth_10_1                             = 0x7f0f00c7;
        public static int ic_funding_growth_10_2                             = 0x7f0f00c8;
        public static int ic_funding_growth_10_3                             = 0x7f0f00c9;
        public static int ic_funding_growth_10_4                             = 0x7f0f00ca;
        public static int ic_funding_growth_10_5                             = 0x7f0f00cb;
        public static int ic_funding_growth_10_6                             = 0x7f0f00cc;
        public static int ic_funding_growth_11_1                             = 0x7f0f00cd;
        public static int ic_funding_growth_11_2                             = 0x7f0f00ce;
        public static int ic_funding_growth_11_3                             = 0x7f0f00cf;
        public static int ic_funding_growth_11_4                             = 0x7f0f00d0;
        public static int ic_funding_growth_11_5                             = 0x7f0f00d1;
        public static int ic_funding_growth_11_6                             = 0x7f0f00d2;
        public static int ic_funding_growth_12_1                             = 0x7f0f00d3;
        public static int ic_funding_growth_12_2                             = 0x7f0f00d4;
        public static int ic_funding_growth_12_3                             = 0x7f0f00d5;
        public static int ic_funding_growth_12_4                             = 0x7f0f00d6;
        public static int ic_funding_growth_12_5                             = 0x7f0f00d7;
        public static int ic_funding_growth_12_6                             = 0x7f0f00d8;
        /**
         * The growth set has 12 first numbers with 6 second numbers each, 72 ids from index 0xc7
         * to 0x10e (270 − 199 + 1 = 72). Code that picks one by its numbers should look up the
         * field for that exact name or build its own table, not count from a base id.
         */
        public static int ic_funding_growth_1_1                              = 0x7f0f00d9;
        public static int ic_funding_growth_1_2                              = 0x7f0f00da;
        public static int ic_funding_growth_1_3                              = 0x7f0f00db;
        public static int ic_funding_growth_1_4                              = 0x7f0f00dc;
        public static int ic_funding_growth_1_5                              = 0x7f0f00dd;
        public static int ic_funding_growth_1_6                              = 0x7f0f00de;
        public static int ic_funding_growth_2_1                              = 0x7f0f00df;
        public static int ic_funding_growth_2_2                              = 0x7f0f00e0;
        public static int ic_funding_growth_2_3                              = 0x7f0f00e1;
        public static int ic_funding_growth_2_4                              = 0x7f0f00e2;
        public static int ic_funding_growth_2_5                              = 0x7f0f00e3;
        public static int ic_funding_growth_2_6                              = 0x7f0f00e4;
        public static int ic_funding_growth_3_1                              = 0x7f0f00e5;
        public static int ic_funding_growth_3_2                              = 0x7f0f00e6;
        public static int ic_funding_growth_3_3                              = 0x7f0f00e7;
        public static int ic_funding_growth_3_4                              = 0x7f0f00e8;
        public static int ic_funding_growth_3_5                              = 0x7f0f00e9;
        public static int ic_funding_growth_3_6                              = 0x7f0f00ea;
        public static int ic_funding_growth_4_1                              = 0x7f0f00eb;
        public static int ic_funding_growth_4_2                              = 0x7f0f00ec;
        public static int ic_funding_growth_4_3                              = 0x7f0f00ed;
        public static int ic_funding_growth_4_4                              = 0x7f0f00ee;
        public static int ic_funding_growth_4_5                              = 0x7f0f00ef;
        public static int ic_funding_growth_4_6                              = 0x7f0f00f0;
        public static int ic_funding_growth_5_1                              = 0x7f0f00f1;
        public static int ic_funding_growth_5_2                              = 0x7f0f00f2;
        public static int ic_funding_growth_5_3                              = 0x7f0f00f3;
        public static int ic_funding_growth_5_4                              = 0x7f0f00f4;
        public static int ic_funding_growth_5_5                              = 0x7f0f00f5;
        public static int ic_funding_growth_5_6                              = 0x7f0f00f6;
        public static int ic_funding_growth_6_1                              = 0x7f0f00f7;
        public static int ic_funding_growth_6_2                              = 0x7f0f00f8;
        public static int ic_funding_growth_6_3                              = 0x7f0f00f9;
        public static int ic_funding_growth_6_4                              = 0x7f0f00fa;
        public static int ic_funding_growth_6_5                              = 0x7f0f00fb;
        public static int ic_funding_growth_6_6                              = 0x7f0f00fc;
        public static int ic_funding_growth_7_1                              = 0x7f0f00fd;
        public static int ic_funding_growth_7_2                              = 0x7f0f00fe;
        public static int ic_funding_growth_7_3                              = 0x7f0f00ff;
        public static int ic_funding_growth_7_4                              = 0x7f0f0100;
        public static int ic_funding_growth_7_5                              = 0x7f0f0101;
        public static int ic_funding_growth_7_6                              = 0x7f0f0102;
        public static int ic_funding_growth_8_1                              = 0x7f0f0103;
        public static int ic_funding_growth_8_2                              = 0x7f0f0104;
        public static int ic_funding_growth_8_3                              = 0x7f0f0105;
        public static int ic_funding_growth_8_4                              = 0x7f0f0106;
        public static int ic_funding_growth_8_5                              = 0x7f0f0107;
        public static int ic_funding_growth_8_6                              = 0x7f0f0108;
        public static int ic_funding_growth_9_1                              = 0x7f0f0109;
        public static int ic_funding_growth_9_2                              = 0x7f0f010a;
        public static int ic_funding_growth_9_3                              = 0x7f0f010b;
        public static int ic_funding_growth_9_4                              = 0x7f0f010c;
        public static int ic_funding_growth_9_5                              = 0x7f0f010d;
        public static int ic_funding_growth_9_6                              = 0x7f0f010e;
        public static int ic_funding_guide                                   = 0x7f0f010f;
        public static int ic_funding_guide_bg                                = 0x7f0f0110;
        public static int ic_funding_guide_content_bg                        = 0x7f0f0111;
        public static int ic_funding_guide_list_more                         = 0x7f0f0112;
        public static int ic_funding_guide_no_funding_bg                     = 0x7f0f0113;
        public static int ic_funding_guide_parrot_joyful                     = 0x7f0f0114;
        public static int ic_funding_guide_parrot_sad                        = 0x7f0f0115;
        public static int ic_funding_manage_book_bg                          = 0x7f0f0116;
        public static int ic_funding_manage_circular_bg                      = 0x7f0f0117;
        public static int ic_funding_manage_circular_bg_bg                   = 0x7f0f0118;
        public static int ic_funding_manage_collection                       = 0x7f0f0119;
        public static int ic_funding_manage_middle_bg                        = 0x7f0f011a;
        public static int ic_funding_manage_money_split                      = 0x7f0f011b;
        public static int ic_funding_manage_setting                          = 0x7f0f011c;
        public static int ic_funding_manage_tab_bg                           = 0x7f0f011d;
        public static int ic_funding_manage_tab_selected                     = 0x7f0f011e;
        public static int ic_funding_manage_top_bg                           = 0x7f0f011f;
        public static int ic_funding_top_bg                                  = 0x7f0f0120;
        public static int ic_funding_update                                  = 0x7f0f0121;
        /**
         * The wither set has only 5 second numbers per first number, one fewer than the growth
         * set, giving 60 ids from index 0x122 to 0x15d (349 − 290 + 1 = 60). A second number of 6
         * has no wither field, so code that shares indexes between the two sets must cap the
         * second number at 5 here.
         */
        public static int ic_funding_wither_10_1                             = 0x7f0f0122;
        public static int ic_funding_wither_10_2                             = 0x7f0f0123;
        public static int ic_funding_wither_10_3                             = 0x7f0f0124;
        public static int ic_funding_wither_10_4                             = 0x7f0f0125;
        public static int ic_funding_wither_10_5                             = 0x7f0f0126;
        public static int ic_funding_wither_11_1                             = 0x7f0f0127;
        public static int ic_funding_wither_11_2                             = 0x7f0f0128;
        public static int ic_funding_wither_11_3                             = 0x7f0f0129;
        public static int ic_funding_wither_11_4                             = 0x7f0f012a;
        public static int ic_funding_wither_11_5                             = 0x7f0f012b;
        public static int ic_funding_wither_12_1                             = 0x7f0f012c;
        public static int ic_funding_wither_12_2                             = 0x7f0f012d;
        public static int ic_funding_wither_12_3                             = 0x7f0f012e;
        public static int ic_funding_wither_12_4                             = 0x7f0f012f;
        public static int ic_funding_wither_12_5                             = 0x7f0f0130;
        /**
         * Like the growth set, the wither set orders its first numbers as text, so
         * ic_funding_wither_1_1 (index 0x131) comes after ic_funding_wither_12_5 (index 0x130).
         */
        public static int ic_funding_wither_1_1                              = 0x7f0f0131;
        public static int ic_funding_wither_1_2                              = 0x7f0f0132;
        public static int ic_funding_wither_1_3                              = 0x7f0f0133;
        public static int ic_funding_wither_1_4                              = 0x7f0f0134;
        public static int ic_funding_wither_1_5                              = 0x7f0f0135;
        public static int ic_funding_wither_2_1                              = 0x7f0f0136;
        public static int ic_funding_wither_2_2                              = 0x7f0f0137;
        public static int ic_funding_wither_2_3                              = 0x7f0f0138;
        public static int ic_funding_wither_2_4                              = 0x7f0f0139;
        public static int ic_funding_wither_2_5                              = 0x7f0f013a;
        public static int ic_funding_wither_3_1                              = 0x7f0f013b;
        public static int ic_funding_wither_3_2                              = 0x7f0f013c;
        public static int ic_funding_wither_3_3                              = 0x7f0f013d;
        public static int ic_funding_wither_3_4                              = 0x7f0f013e;
        public static int ic_funding_wither_3_5                              = 0x7f0f013f;
        public static int ic_funding_wither_4_1                              = 0x7f0f0140;
        public static int ic_funding_wither_4_2                              = 0x7f0f0141;
        public static int ic_funding_wither_4_3                              = 0x7f0f0142;
        public static int ic_funding_wither_4_4                              = 0x7f0f0143;
        public static int ic_funding_wither_4_5                              = 0x7f0f0144;
        public static int ic_funding_wither_5_1                              = 0x7f0f0145;
        public static int ic_funding_wither_5_2                              = 0x7f0f0146;
        public static int ic_funding_wither_5_3                              = 0x7f0f0147;
        public static int ic_funding_wither_5_4                              = 0x7f0f0148;
        public static int ic_funding_wither_5_5                              = 0x7f0f0149;
        public static int ic_funding_wither_6_1                              = 0x7f0f014a;
        public static int ic_funding_wither_6_2                              = 0x7f0f014b;
        public static int ic_funding_wither_6_3                              = 0x7f0f014c;
        public static int ic_funding_wither_6_4                              = 0x7f0f014d;
        public static int ic_funding_wither_6_5                              = 0x7f0f014e;
        public static int ic_funding_wither_7_1                              = 0x7f0f014f;
        public static int ic_funding_wither_7_2                              = 0x7f0f0150;
        public static int ic_funding_wither_7_3                              = 0x7f0f0151;
        public static int ic_funding_wither_7_4                              = 0x7f0f0152;
        public static int ic_funding_wither_7_5                              = 0x7f0f0153;
        public static int ic_funding_wither_8_1                              = 0x7f0f0154;
        public static int ic_funding_wither_8_2                              = 0x7f0f0155;
        public static int ic_funding_wither_8_3                              = 0x7f0f0156;
        public static int ic_funding_wither_8_4                              = 0x7f0f0157;
        public static int ic_funding_wither_8_5                              = 0x7f0f0158;
        public static int ic_funding_wither_9_1                              = 0x7f0f0159;
        public static int ic_funding_wither_9_2                              = 0x7f0f015a;
        public static int ic_funding_wither_9_3                              = 0x7f0f015b;
        public static int ic_funding_wither_9_4                              = 0x7f0f015c;
        public static int ic_funding_wither_9_5                              = 0x7f0f015d;
        /**
         * The first, second and third suffixes sort as words, so their ids happen to increase here
         * only because those three words also sort in that order. Adding a "fourth" would place it
         * before "second" and break any code that steps through them by adding one to an id.
         */
        public static int ic_guide_accessibility_open_first                  = 0x7f0f015e;
        public static int ic_guide_accessibility_open_second                 = 0x7f0f015f;
        public static int ic_guide_accessibility_open_third                  = 0x7f0f0160;
        public static int ic_guide_ai_chat_operation                         = 0x7f0f0161;
        public static int ic_guide_ai_chat_operation_analyze                 = 0x7f0f0162;
        public static int ic_guide_arrow                                     = 0x7f0f0163;
        public static int ic_guide_bg                                        = 0x7f0f0164;
        public static int ic_guide_bill                                      = 0x7f0f0165;
        public static int ic_guide_bill_operation                            = 0x7f0f0166;
        public static int ic_guide_biting_pen                                = 0x7f0f0167;
        public static int ic_guide_overlays_example_first                    = 0x7f0f0168;
        public static int ic_guide_overlays_example_second                   = 0x7f0f0169;
        public static int ic_home_bill_empty_hint                            = 0x7f0f016a;
        public static int ic_home_bill_list_empty                            = 0x7f0f016b;
        public static int ic_home_calendar                                   = 0x7f0f016c;
        public static int ic_home_detail_tab_select                          = 0x7f0f016d;
        public static int ic_home_empty                                      = 0x7f0f016e;
        public static int ic_home_fun_menu_auto_bill                         = 0x7f0f016f;
        public static int ic_home_fun_menu_bill_search                       = 0x7f0f0170;
        public static int ic_home_fun_menu_calendar_view                     = 0x7f0f0171;
        public static int ic_home_fun_menu_more                              = 0x7f0f0172;
        public static int ic_home_fun_menu_part                              = 0x7f0f0173;
        public static int ic_home_hide                                       = 0x7f0f0174;
        public static int ic_home_search                                     = 0x7f0f0175;
        public static int ic_home_show                                       = 0x7f0f0176;
        public static int ic_id_copy                                         = 0x7f0f0177;
        public static int ic_img_delete                                      = 0x7f0f0178;
        public static int ic_inventory_top                                   = 0x7f0f0179;
        public static int ic_inverted_triangle                               = 0x7f0f017a;
        public static int ic_is_vip                                          = 0x7f0f017b;
        public static int ic_keyboard                                        = 0x7f0f017c;
        public static int ic_keyboard_immersi                                = 0x7f0f017d;
        /**
         * The round launcher entry sorts right after the plain one and gets the next index, but
         * the two are separate resources. Code that needs both must reference both fields.
         */
        public static int ic_launcher                                        = 0x7f0f017e;
        public static int ic_launcher_round                                  = 0x7f0f017f;
        public static int ic_loading                                         = 0x7f0f0180;
        public static int ic_login                                           = 0x7f0f0181;
        public static int ic_login_btn_nor_bg                                = 0x7f0f0182;
        public static int ic_login_btn_sel_bg                                = 0x7f0f0183;
        public static int ic_login_qq                                        = 0x7f0f0184;
        public static int ic_login_qq_bg                                     = 0x7f0f0185;
        public static int ic_login_wechat                                    = 0x7f0f0186;
        public static int ic_login_wechat_bg                                 = 0x7f0f0187;
        public static int ic_logo_notify                                     = 0x7f0f0188;
        public static int ic_main_add                                        = 0x7f0f0189;
        /**
         * Each tab image has a matching "_not" variant that always takes the very next index
         * because of the sort. Code should still name the variant field rather than add one, since
         * a new name that sorts between the two would shift it.
         */
        public static int ic_main_assets                                     = 0x7f0f018a;
        public static int ic_main_assets_not                                 = 0x7f0f018b;
        public static int ic_main_auto_bill                                  = 0x7f0f018c;
        public static int ic_main_auto_bill_not                              = 0x7f0f018d;
        public static int ic_main_details                                    = 0x7f0f018e;
        public static int ic_main_details_not                                = 0x7f0f018f;
        public static int ic_main_home                                       = 0x7f0f0190;
        public static int ic_main_home_not                                   = 0x7f0f0191;
        public static int ic_main_mine                                       = 0x7f0f0192;
        public static int ic_main_mine_not                                   = 0x7f0f0193;
        public static int ic_main_statistic                                  = 0x7f0f0194;
        public static int ic_main_statistic_not                              = 0x7f0f0195;
        public static int ic_middle_quick_bookkeeping_book                   = 0x7f0f0196;
        public static int ic_middle_quick_bookkeeping_ip                     = 0x7f0f0197;
        public static int ic_milktea_activity_float                          = 0x7f0f0198;
        public static int ic_milktea_card_bg                                 = 0x7f0f0199;
        public static int ic_mine_about_us                                   = 0x7f0f019a;
        public static int ic_mine_auto_bill                                  = 0x7f0f019b;
        public static int ic_mine_bill_export                                = 0x7f0f019c;
        public static int ic_mine_bill_setting                               = 0x7f0f019d;
        public static int ic_mine_edit_info                                  = 0x7f0f019e;
        public static int ic_mine_funding                                    = 0x7f0f019f;
        public static int ic_mine_manage_asset                               = 0x7f0f01a0;
        public static int ic_mine_manage_book                                = 0x7f0f01a1;
        public static int ic_mine_manage_category                            = 0x7f0f01a2;
        public static int ic_mine_manage_password_lock                       = 0x7f0f01a3;
        public static int ic_mine_music                                      = 0x7f0f01a4;
        public static int ic_mine_not_chop_hand                              = 0x7f0f01a5;
        public static int ic_mine_red_book                                   = 0x7f0f01a6;
        public static int ic_mine_shake                                      = 0x7f0f01a7;
        public static int ic_mine_subassembly                                = 0x7f0f01a8;
        public static int ic_mine_suggest                                    = 0x7f0f01a9;
        /**
         * Last entry shown: index 0x1aa (426). Any new mipmap whose name sorts after this one will
         * take a higher index and leave every id above unchanged. Any new name that sorts earlier
         * will renumber this field and every field between.
         */
        public static int ic_mine_vip_logo                                   = 0x7f0f01aa;
    }
}
