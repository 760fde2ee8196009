/*
 * Maps resource names to integer ids for thirteen resource kinds, with one nested final class per
 * kind: anim, array, attr, color, drawable, id, layout, mipmap, raw, string, style, styleable and
 * xml. Every member is a static int, except the styleable int[] arrays, and every nested class has
 * a private constructor, so values are reached only by qualified name such as
 * AppResources.color.white. In every class except styleable, the values rise down the list, and
 * the ranges of different classes never overlap. The styleable class links back to attr: each
 * int[] copies attr values as literals, and each index field names a slot in one of those arrays.
 */
package com.alrador.xiaoben;

/**
 * The class is final and has only a private constructor, so it can be neither extended nor
 * instantiated; it exists only as the enclosing name for the nested classes below.
 */
public final class AppResources {
    private AppResources() {
    }

    /**
     * The four pairs fall in two separate runs: 2130837516 to 2130837517 for the activity pair,
     * and 2130837534 to 2130837539 for the three dialog pairs. No values between the two runs are
     * declared in this class.
     */
    public static final class anim {
        /**
         * The enter and exit animations come in pairs whose values differ by exactly one. For
         * example, activity_from_bottom_anim_in is 2130837516 and activity_from_bottom_anim_out is
         * 2130837517. Callers pass these ids as plain ints, so swapping a pair's values would swap
         * the enter and exit motion without any compile error.
         */
        public static int activity_from_bottom_anim_in = 2130837516;
        /**
         * Fields here are static but not final, so they are not constant expressions. They cannot
         * be used as switch case labels or as annotation element values, and each use reads the
         * field at run time instead of a value fixed at compile time.
         */
        public static int activity_from_bottom_anim_out = 2130837517;
        public static int dialog_alpha_anim_in = 2130837534;
        public static int dialog_alpha_anim_out = 2130837535;
        public static int dialog_from_bottom_anim_in = 2130837536;
        public static int dialog_from_bottom_anim_out = 2130837537;
        /**
         * Within the dialog run, the in id of the k-th pair (counting from zero in listed order)
         * is 2130837534 + 2k, and its out id is one more. For the scale pair, k is 2, which gives
         * 2130837538 and 2130837539.
         */
        public static int dialog_scale_anim_in = 2130837538;
        public static int dialog_scale_anim_out = 2130837539;

        /**
         * Every nested class has a private constructor like this one, so none can be instantiated
         * from outside; all access goes through the static fields.
         */
        private anim() {
        }
    }

    /**
     * The four array ids are not consecutive: 2130903040 and 2130903041 are adjacent, then come
     * 2130903044 and 2130903051. No field's value can be derived from its neighbour's.
     */
    public static final class array {
        public static int app_widget_type_array = 2130903040;
        public static int array_bill_export_head = 2130903041;
        public static int data_filtering_type_array = 2130903044;
        /**
         * string_week here (2130903051) is an array id. It is unrelated to the string class's
         * string_week_ fields, which sit near 2131887850, so the class prefix decides whether a
         * whole array or a single text is referenced.
         */
        public static int string_week = 2130903051;

        private array() {
        }
    }

    /**
     * Each of the 29 attr values in this class appears, as a literal number, in exactly one of the
     * seven styleable arrays at the end of the file. A value changed here must also be changed in
     * the array that lists it; otherwise the styleable index fields select a number that no longer
     * matches any attr field.
     */
    public static final class attr {
        /**
         * All values in this group fall between 2130772168 and 2130773335 and are listed in rising
         * order. The names follow the attribute spelling, so mixed styles such as left_size and
         * spanCount must be kept exactly as written.
         */
        public static int childSpanCount = 2130772168;
        /**
         * circularRadius is slot 0 of the Indicator array, not of CircularProgressBar.
         * CircularProgressBar uses radius (2130772942) at slot 4.
         */
        public static int circularRadius = 2130772191;
        public static int dashGap = 2130772346;
        public static int dashLength = 2130772347;
        public static int dashThickness = 2130772348;
        public static int divider_line_color = 2130772374;
        public static int divider_orientation = 2130772375;
        public static int indicatorStyle = 2130772571;
        /**
         * left_size, left_width, right_size and right_width fill the four slots of DateAndTitle in
         * this order. The jump from 2130772696 to 2130772961 between the left and right pairs does
         * not affect the slot numbers, which count positions only.
         */
        public static int left_size = 2130772695;
        public static int left_width = 2130772696;
        /**
         * maxHeight is the only entry of maxHeight_RecyclerView. The index field
         * maxHeight_RecyclerView_maxHeight, left at its default 0, therefore selects this value,
         * 2130772779.
         */
        public static int maxHeight = 2130772779;
        public static int maxProgress = 2130772783;
        public static int passwordEdit = 2130772892;
        public static int passwordNormal = 2130772893;
        public static int passwordNumber = 2130772894;
        /**
         * The id class also has a field named progress, with the value 2131297205. The two are
         * different resources in different nested classes, so only the class prefix tells them
         * apart.
         */
        public static int progress = 2130772926;
        public static int progressbarBackgroundColor = 2130772929;
        public static int progressbarColor = 2130772930;
        public static int radius = 2130772942;
        public static int reactHeight = 2130772947;
        public static int reactRadius = 2130772948;
        public static int reactWidth = 2130772949;
        public static int right_size = 2130772961;
        public static int right_width = 2130772962;
        public static int selectedColor = 2130772983;
        /**
         * space also exists in the id class (2131297507). attr.space is slot 6 of Indicator.
         */
        public static int space = 2130773026;
        public static int spanCount = 2130773028;
        public static int strokeWidth = 2130773118;
        /**
         * unselectedColor and selectedColor (2130772983) sit at slots 7 and 5 of Indicator, with
         * space at slot 6 between them.
         */
        public static int unselectedColor = 2130773335;

        private attr() {
        }
    }

    /**
     * Color ids start at 2131099681 with black, then jump to 2131099697, where the color_ fields
     * begin. Those run one apart, line after line, up to 2131099914. The next value, purple_200,
     * jumps to 2131100644.
     */
    public static final class color {
        public static int black = 2131099681;
        /**
         * Field order, and so value order, follows character-by-character comparison of the names.
         * Digits and letters therefore interleave: color_2 (2131099702) precedes color_20
         * (2131099703), and color_222222 (2131099705) precedes color_23 (2131099706).
         */
        public static int color_000c07 = 2131099697;
        public static int color_000d08 = 2131099698;
        public static int color_0e = 2131099699;
        public static int color_13 = 2131099700;
        public static int color_14 = 2131099701;
        public static int color_2 = 2131099702;
        public static int color_20 = 2131099703;
        public static int color_21 = 2131099704;
        public static int color_222222 = 2131099705;
        public static int color_23 = 2131099706;
        public static int color_26 = 2131099707;
        public static int color_27 = 2131099708;
        public static int color_28 = 2131099709;
        public static int color_2d2d2d = 2131099710;
        public static int color_2e0000 = 2131099711;
        public static int color_3 = 2131099712;
        public static int color_323644 = 2131099713;
        public static int color_348a47 = 2131099714;
        public static int color_353535 = 2131099715;
        public static int color_36 = 2131099716;
        public static int color_38 = 2131099717;
        public static int color_39 = 2131099718;
        public static int color_3b3b3b = 2131099719;
        public static int color_3bdbbe = 2131099720;
        public static int color_4 = 2131099721;
        public static int color_41 = 2131099722;
        public static int color_42 = 2131099723;
        public static int color_44 = 2131099724;
        public static int color_4b483f = 2131099725;
        public static int color_4c483e = 2131099726;
        public static int color_4cd89b = 2131099727;
        public static int color_4d = 2131099728;
        public static int color_4d000000 = 2131099729;
        public static int color_52 = 2131099730;
        public static int color_54e5 = 2131099731;
        public static int color_54e6 = 2131099732;
        public static int color_56 = 2131099733;
        public static int color_57534a = 2131099734;
        public static int color_5b5b5b = 2131099735;
        public static int color_5d = 2131099736;
        public static int color_6 = 2131099737;
        public static int color_66000000 = 2131099738;
        public static int color_666565 = 2131099739;
        public static int color_6f = 2131099740;
        public static int color_7 = 2131099741;
        public static int color_70 = 2131099742;
        public static int color_70caff = 2131099743;
        public static int color_70f = 2131099744;
        public static int color_71 = 2131099745;
        public static int color_71d486 = 2131099746;
        public static int color_71e089 = 2131099747;
        public static int color_72 = 2131099748;
        public static int color_72c985 = 2131099749;
        public static int color_7f = 2131099750;
        public static int color_7f222222 = 2131099751;
        public static int color_7f7f7f = 2131099752;
        public static int color_81daff = 2131099753;
        public static int color_85e6bb = 2131099754;
        public static int color_86 = 2131099755;
        public static int color_87 = 2131099756;
        public static int color_88d2f0 = 2131099757;
        public static int color_8c = 2131099758;
        public static int color_8e8e8e = 2131099759;
        public static int color_9 = 2131099760;
        public static int color_918f8f = 2131099761;
        public static int color_92 = 2131099762;
        public static int color_93 = 2131099763;
        public static int color_94 = 2131099764;
        public static int color_97e3a8_a70 = 2131099765;
        public static int color_98 = 2131099766;
        /**
         * color_99DAFF and the next field, color_99daff, differ only in letter case. Java treats
         * them as separate fields with separate values (2131099767 and 2131099768), so using the
         * wrong case still compiles and refers to the other resource.
         */
        public static int color_99DAFF = 2131099767;
        public static int color_99daff = 2131099768;
        public static int color_9a = 2131099769;
        public static int color_9d998e = 2131099770;
        public static int color_9e = 2131099771;
        public static int color_9eeeca = 2131099772;
        /**
         * The three names with capital letters (color_ACFFDF, color_C1ACFF and color_FFACCB) sit
         * together between color_9eeeca and color_a. In character comparison, digits come before
         * capitals, and capitals come before the underscore and lower-case letters.
         */
        public static int color_ACFFDF = 2131099773;
        public static int color_C1ACFF = 2131099774;
        public static int color_FFACCB = 2131099775;
        public static int color_a = 2131099776;
        public static int color_a1a0a0 = 2131099777;
        public static int color_a3 = 2131099778;
        public static int color_a4 = 2131099779;
        public static int color_a4e9b3 = 2131099780;
        public static int color_a6 = 2131099781;
        public static int color_a8 = 2131099782;
        public static int color_aa = 2131099783;
        public static int color_af = 2131099784;
        public static int color_b3 = 2131099785;
        public static int color_b3000000 = 2131099786;
        public static int color_b5b5b5 = 2131099787;
        public static int color_b5b5b8 = 2131099788;
        public static int color_b5e3fa = 2131099789;
        public static int color_b7 = 2131099790;
        public static int color_b8b8b8 = 2131099791;
        public static int color_bcf5eb = 2131099792;
        public static int color_bf = 2131099793;
        public static int color_c = 2131099794;
        public static int color_c0 = 2131099795;
        public static int color_c3 = 2131099796;
        public static int color_c5 = 2131099797;
        public static int color_c5c5c5 = 2131099798;
        public static int color_c7ffd7 = 2131099799;
        public static int color_c8 = 2131099800;
        public static int color_c8e8ff = 2131099801;
        public static int color_cb = 2131099802;
        public static int color_cd = 2131099803;
        public static int color_cff5ab = 2131099804;
        public static int color_d0d2da = 2131099805;
        public static int color_d6f = 2131099806;
        public static int color_d6fcf6 = 2131099807;
        public static int color_d9 = 2131099808;
        public static int color_dcfcf6 = 2131099809;
        public static int color_dd = 2131099810;
        public static int color_e = 2131099811;
        public static int color_e1 = 2131099812;
        public static int color_e19425 = 2131099813;
        public static int color_e2 = 2131099814;
        public static int color_e4fffc = 2131099815;
        public static int color_e5e3e3 = 2131099816;
        public static int color_e5e5e5 = 2131099817;
        public static int color_e6 = 2131099818;
        public static int color_e8 = 2131099819;
        public static int color_e8a84c = 2131099820;
        public static int color_ea = 2131099821;
        public static int color_ea4264 = 2131099822;
        public static int color_eb = 2131099823;
        public static int color_ebd7f9 = 2131099824;
        public static int color_ebf7fd = 2131099825;
        public static int color_ebfbf9 = 2131099826;
        public static int color_ec = 2131099827;
        public static int color_eceae6 = 2131099828;
        public static int color_ed = 2131099829;
        public static int color_ed7d98 = 2131099830;
        public static int color_ee = 2131099831;
        public static int color_eeeeee = 2131099832;
        public static int color_ef = 2131099833;
        public static int color_f1 = 2131099834;
        public static int color_f2 = 2131099835;
        public static int color_f29118 = 2131099836;
        public static int color_f3 = 2131099837;
        public static int color_f39827 = 2131099838;
        public static int color_f3f2e5 = 2131099839;
        public static int color_f4 = 2131099840;
        public static int color_f4f2e4 = 2131099841;
        public static int color_f5 = 2131099842;
        public static int color_f6 = 2131099843;
        public static int color_f7 = 2131099844;
        public static int color_f7c63e = 2131099845;
        public static int color_f7c94a = 2131099846;
        public static int color_f7dc3e = 2131099847;
        public static int color_f7f7f7 = 2131099848;
        public static int color_f8 = 2131099849;
        public static int color_f9 = 2131099850;
        public static int color_f9f0ff = 2131099851;
        public static int color_fcf8f5 = 2131099852;
        public static int color_fdec50 = 2131099853;
        public static int color_fdf57c = 2131099854;
        public static int color_fe = 2131099855;
        public static int color_fe9f52 = 2131099856;
        public static int color_feed69 = 2131099857;
        public static int color_ff4d4d = 2131099858;
        public static int color_ff6a6a = 2131099859;
        public static int color_ff6d6d = 2131099860;
        public static int color_ff6e82 = 2131099861;
        public static int color_ff788b = 2131099862;
        public static int color_ff798b = 2131099863;
        public static int color_ff7a8d = 2131099864;
        public static int color_ff7d8f = 2131099865;
        public static int color_ff7e90 = 2131099866;
        public static int color_ff7f91 = 2131099867;
        public static int color_ff81a4 = 2131099868;
        public static int color_ff8484 = 2131099869;
        public static int color_ff926e = 2131099870;
        public static int color_ff94a8 = 2131099871;
        public static int color_ff9834 = 2131099872;
        public static int color_ff9c38 = 2131099873;
        public static int color_ff9c3c = 2131099874;
        public static int color_ff9d22 = 2131099875;
        public static int color_ff9e25 = 2131099876;
        public static int color_ff9f27 = 2131099877;
        public static int color_ffa21d = 2131099878;
        public static int color_ffa22e = 2131099879;
        public static int color_ffa433 = 2131099880;
        public static int color_ffa637 = 2131099881;
        public static int color_ffa82e = 2131099882;
        public static int color_ffa83b = 2131099883;
        public static int color_ffa951 = 2131099884;
        public static int color_ffab34 = 2131099885;
        public static int color_ffac56 = 2131099886;
        public static int color_ffad56 = 2131099887;
        public static int color_ffad5a = 2131099888;
        public static int color_ffb556 = 2131099889;
        public static int color_ffb75c = 2131099890;
        public static int color_ffb75e = 2131099891;
        public static int color_ffba67 = 2131099892;
        public static int color_ffc155 = 2131099893;
        public static int color_ffc589 = 2131099894;
        public static int color_ffcc32 = 2131099895;
        public static int color_ffcc41 = 2131099896;
        public static int color_ffd1d9 = 2131099897;
        public static int color_ffe432 = 2131099898;
        public static int color_ffe823 = 2131099899;
        public static int color_ffe8a2 = 2131099900;
        public static int color_ffeaed = 2131099901;
        public static int color_ffedf1 = 2131099902;
        public static int color_ffefba = 2131099903;
        public static int color_fff561 = 2131099904;
        public static int color_fff572 = 2131099905;
        public static int color_fff66b = 2131099906;
        public static int color_fff66c = 2131099907;
        public static int color_fff672 = 2131099908;
        public static int color_fffae7 = 2131099909;
        public static int color_fffbef = 2131099910;
        public static int color_fffd6b = 2131099911;
        public static int color_fffddd = 2131099912;
        public static int color_fffeea = 2131099913;
        public static int color_fffeec = 2131099914;
        /**
         * purple_200, purple_500 and purple_700 run from 2131100644 to 2131100646, far above the
         * color_ run that ended at 2131099914. No field in this class holds any value in that gap.
         */
        public static int purple_200 = 2131100644;
        public static int purple_500 = 2131100645;
        public static int purple_700 = 2131100646;
        /**
         * The twelve selector_ colors are consecutive, from 2131100653 to 2131100664, in name
         * order.
         */
        public static int selector_add_card_tab = 2131100653;
        public static int selector_bill_edit_type_color = 2131100654;
        public static int selector_bill_export_tab = 2131100655;
        public static int selector_cate_type_color = 2131100656;
        public static int selector_chat_bg = 2131100657;
        public static int selector_color_22_98 = 2131100658;
        public static int selector_font_color = 2131100659;
        public static int selector_login_btn_color = 2131100660;
        public static int selector_rb_chat_setting_text = 2131100661;
        public static int selector_role_color = 2131100662;
        public static int selector_search_filtrate_type_color = 2131100663;
        public static int selector_statistic_type_color = 2131100664;
        public static int teal_200 = 2131100672;
        public static int teal_700 = 2131100673;
        /**
         * color.transparent (2131100676) and drawable.transparent (2131231281) share a simple name
         * but are different ids of different kinds; the class prefix picks between them.
         */
        public static int transparent = 2131100676;
        /**
         * white and its four alpha variants run from 2131100708 to 2131100712, ordered by spelling
         * rather than by the number in the name. white_alpha_15 is 2131100709, white_alpha_5 is
         * 2131100710, white_alpha_50 is 2131100711 and white_alpha_80 is 2131100712.
         */
        public static int white = 2131100708;
        public static int white_alpha_15 = 2131100709;
        public static int white_alpha_5 = 2131100710;
        public static int white_alpha_50 = 2131100711;
        public static int white_alpha_80 = 2131100712;

        private color() {
        }
    }


// Resource ID constants for drawables and view ids.

    public static final class drawable {
        /**
         * Drawable ids span 2131230839 to 2131231281 and come in clusters by name prefix: layer_
         * at 2131230881 to 2131230890, progress_ at 2131230966 to 2131230972, selector_ at
         * 2131231036 to 2131231070, and shape_ from 2131231071 onward. Values between clusters
         * have no field here.
         */
        public static int anim_widget_middle_electronic_incense_burning = 2131230839;
        /**
         * button_style and button_style_gray are adjacent (2131230851 and 2131230852) because a
         * name that is a prefix of another sorts first.
         */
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
        /**
         * page_common_bg (2131230965) sits just before progress_bar_horizontal (2131230966). The
         * layer_ run ended at 2131230890, and the 74 values in between are not named in this
         * class.
         */
        public static int page_common_bg = 2131230965;
        public static int progress_bar_horizontal = 2131230966;
        public static int progress_scale = 2131230967;
        public static int progress_style = 2131230968;
        public static int progress_style_analyze = 2131230969;
        public static int progress_style_funding_category = 2131230970;
        public static int progress_style_funding_statistics = 2131230971;
        public static int progress_style_update = 2131230972;
        /**
         * sample_bg is 2131231035, and the selector_ run begins directly after it at 2131231036.
         */
        public static int sample_bg = 2131231035;
        /**
         * The 35 selector_ drawables run without a gap from 2131231036 to 2131231070. They are
         * unrelated to the color class's selector_ fields, which sit near 2131100653.
         */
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
        /**
         * The shape_ drawables continue directly from the selector_ run. They start at 2131231071
         * and run one apart to shape_vip_time_limit at 2131231276, so 206 shape_ fields fill that
         * span.
         */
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
        /**
         * Numbers in names compare as text, so shape_circle_3 (2131231083) is followed by
         * shape_circle_36 (2131231084) and then shape_circle_3b (2131231085).
         */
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
        /**
         * The number after corner_ also sorts as text. The corner_10 to corner_28 fields come
         * first, ending with shape_rectangle_corner_28_white at 2131231233. Only then do the
         * corner_3 fields begin at 2131231234, followed by corner_4 to corner_9.
         */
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
        /**
         * shape_rectangle_corner_3_14_ffefba (2131231234) opens the corner_3 group. It precedes
         * corner_3_ffac56 because the digit 1 sorts before the letter f.
         */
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
        /**
         * The bottom_, f9_, ff6e82_, gradient_ and top_ variants follow all the numbered corner_
         * names because letters sort after digits. shape_rectangle_corner_bottom_18_white is
         * 2131231255, directly after corner_9_ffffddd at 2131231254.
         */
        public static int shape_rectangle_corner_bottom_18_white = 2131231255;
        public static int shape_rectangle_corner_bottom_19_ffad5a = 2131231256;
        public static int shape_rectangle_corner_bottom_24_f9 = 2131231257;
        /**
         * This name ends in an underscore, which must be written as part of it to refer to
         * 2131231258.
         */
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
        /**
         * drawable.splash_logo (2131231277) is a different field from mipmap.ic_splash_logo
         * (2131690060). After it, the drawable values skip to transparent at 2131231281.
         */
        public static int splash_logo = 2131231277;
        public static int transparent = 2131231281;
        private drawable() {}
    }

    /**
     * View ids span 2131296275 (abl_bg) to 2131298269 (wl_year) and rise in name order, so fields
     * sharing a prefix such as btn_, cb_, et_, iv_, ll_, rb_, rl_, rv_, tv_ or v_ form unbroken
     * blocks.
     */
    public static final class id {
        /**
         * abl_bg (2131296275) and appbar (2131296351) are far apart; no field here holds a value
         * between them.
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
         * calendarView (2131296399) and calendar_view (2131296400) are separate ids one apart, and
         * a reference to the wrong one still compiles.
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
        /**
         * cl_level1 to cl_level5 are consecutive (2131296469 to 2131296473), so cl_levelN equals
         * 2131296468 + N.
         */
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
        /**
         * dlv1 to dlv3 are 2131296540 to 2131296542, one apart.
         */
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
        public static int fl_book = 2131296612;
		public static int fl_first = 2131296613;
		public static int fl_layout = 2131296614;
		public static int fl_old = 2131296615;
		public static int fl_preview = 2131296616;
		public static int fl_second = 2131296617;
		public static int fl_third = 2131296618;
		public static int fl_widget = 2131296619;
		public static int fragment_container = 2131296624;
		public static int fragment_main = 2131296626;
		/**
		 * The g_ ids run without a gap from 2131296631 to 2131296645, in name order.
		 */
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
		 * haed (2131296655) and head (2131296657) are different ids, two apart with halo between
		 * them; each must be spelled exactly as written.
		 */
		public static int haed = 2131296655;
		public static int halo = 2131296656;
		public static int head = 2131296657;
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
		public static int iv_plant = 2131296858;
		public static int iv_play = 2131296859;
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
		 * iv_sparkle_level1 to iv_sparkle_level5 sit at 2131296890 to 2131296894, so level N is
		 * 2131296889 + N. For example, level 3 is 2131296892.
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
		public static int keyboard = 2131296939;
		public static int layout_head = 2131296946;
		public static int layout_like = 2131296947;
		public static int layout_root = 2131296948;
		public static int layout_style_one = 2131296951;
		public static int layout_style_two = 2131296952;
		public static int layout_un_like = 2131296954;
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
		public static int mt_float = 2131297107;
		public static int nsl = 2131297154;
		public static int nsv = 2131297155;
		public static int nsv_content = 2131297156;
		public static int nsv_loan = 2131297157;
		public static int parent_layout = 2131297185;
		public static int pb = 2131297190;
		public static int pb_god_of_wealth = 2131297191;
		public static int pb_page = 2131297192;
		public static int pet_pwd = 2131297195;
		public static int pie_chart = 2131297197;
		public static int progress = 2131297205;
		public static int progressBar = 2131297206;
		/**
		 * The rb_ ids run from 2131297227 to 2131297253. rb_select_custom, rb_select_month,
		 * rb_select_week and rb_select_year are four consecutive values (2131297242 to
		 * 2131297245), distinct from rb_month (2131297240), rb_week (2131297252) and rb_year
		 * (2131297253).
		 */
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
		/**
		 * rb_sex_female, rb_sex_male and rb_sex_other are 2131297246, 2131297247 and 2131297248,
		 * ordered by the spelling of the last word.
		 */
		public static int rb_sex_female = 2131297246;
		public static int rb_sex_male = 2131297247;
		public static int rb_sex_other = 2131297248;
		public static int rb_transfer = 2131297249;
		public static int rb_voice_man = 2131297250;
		public static int rb_voice_woman = 2131297251;
		public static int rb_week = 2131297252;
		public static int rb_year = 2131297253;
		/**
		 * The rg_ ids start at 2131297260, seven above rb_year (2131297253); the values in between
		 * are not named here.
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
		 * rlGroup (2131297280) sorts before rl_account (2131297281) because the capital G compares
		 * lower than the underscore.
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
		public static int rl_plant = 2131297357;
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
         * The rlv_ block starts at 2131297397 with rlv itself and ends with rlv_vip_type at
         * 2131297420, shortly before root_bill at 2131297423.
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
        public static int scrollView = 2131297470;
        public static int scroll_view = 2131297472;
        public static int siv_top_bg = 2131297495;
        public static int space = 2131297507;
        public static int space_bar = 2131297508;
        public static int space_view = 2131297509;
        /**
         * srL (2131297518) keeps its capital L. Field names are case-sensitive, so a lower-case
         * spelling matches no field here.
         */
        public static int srL = 2131297518;
        public static int sticker = 2131297535;
        public static int surface_container = 2131297543;
        public static int sv = 2131297544;
        public static int tab_layout_type = 2131297546;
        public static int tab_type = 2131297547;
        public static int tab_type_title = 2131297548;
        public static int textView211 = 2131297569;
        public static int titleTv = 2131297596;
        public static int title_ll = 2131297599;
        public static int tool_bar = 2131297602;
        public static int top_bar = 2131297607;
        /**
         * tv1 and tv2 are 2131297620 and 2131297621. The tv_ block after them starts at tv_active,
         * 2131297627.
         */
        public static int tv1 = 2131297620;
        public static int tv2 = 2131297621;
        /**
         * The tv_ block is the longest in this class, running from 2131297627 to tv_yes at
         * 2131298095, and it too is ordered by name.
         */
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
        /**
         * tv_complete (2131297718) and tv_completed (2131297719) are adjacent but separate ids.
         */
        public static int tv_complete = 2131297718;
        public static int tv_completed = 2131297719;
        public static int tv_config_desc = 2131297720;
        /**
         * tv_confirm (2131297721) and tv_confrim (2131297723) are separate ids, with
         * tv_confirm_uninstallation between them. Each one is reached only by its own spelling.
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
        public static int tv_num = 2131297903;
        /**
         * These ids do not follow the digits their names spell. Alphabetical order gives
         * tv_num_eight 2131297904, tv_num_five 2131297905, tv_num_four 2131297906 and so on, so
         * tv_num_one (2131297908) and tv_num_two (2131297912) are four apart. No id can be reached
         * by adding a digit to a base value.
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
        public static int tv_sub_title = 2131298008;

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
        /**
         * The txt_ ids run from 2131298096 to 2131298099, directly after tv_yes at 2131298095.
         */
        public static int txt_add = 2131298096;
        public static int txt_choose_character = 2131298097;
        public static int txt_choose_nickname = 2131298098;
        public static int txt_choose_relationship = 2131298099;
        /**
         * The v_ ids start at 2131298109; the nine values after txt_choose_relationship's
         * 2131298099 are not named here.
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
         * v_line_leve1 to v_line_leve4 run from 2131298143 to 2131298146. v_oval_leve1 to
         * v_oval_leve5, at 2131298157 to 2131298161, go up to 5, while the line fields stop at 4.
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
         * vertical (2131298189) and horizontal (2131296671) are far apart because ids follow the
         * spelling of their names.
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
        public static int view_whisper = 2131298230;
        public static int vip_rights_title = 2131298231;
        public static int vp = 2131298235;
        public static int vp2 = 2131298236;
        public static int vp_calendar = 2131298237;
        public static int vp_content = 2131298238;
        public static int vp_intro = 2131298239;
        /**
         * The vs_ ids run from 2131298240 to 2131298258 in name order.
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
        /**
         * wl_day to wl_year are 2131298265 to 2131298269, ordered by spelling: day, hour, minute,
         * month, year. month (2131298268) therefore comes after minute.
         */
        public static int wl_day = 2131298265;
        public static int wl_hour = 2131298266;
        public static int wl_minute = 2131298267;
        public static int wl_month = 2131298268;
        public static int wl_year = 2131298269;

        private id() {}
    }


    /**
     * Layout ids run from 2131492892 (activity_about_us) to 2131493397 (view_num_keypad) in name
     * order, grouped by prefix: activity_, dialog_, empty_, float_, footer_, fragment_, header_,
     * item_, layout_, popup_ and view_.
     */
    public static final class layout {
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
         * activity_external_app_list is 2131492924, two above activity_create_role_preset at
         * 2131492922; 2131492923 has no field here.
         */
        public static int activity_external_app_list = 2131492924;
        public static int activity_external_app_lock_setting = 2131492925;
        public static int activity_funding_achievement_wall = 2131492926;
        public static int activity_funding_category_details = 2131492927;
        public static int activity_funding_list = 2131492928;
        public static int activity_funding_manage = 2131492929;
        public static int activity_funding_my_achievenment = 2131492930;
        public static int activity_funding_setting = 2131492931;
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
         * The dialog_ layouts begin at 2131492984, well after activity_web_view at 2131492965.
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
        /**
         * dialog_vip_animation_2 and dialog_vip_animation_3 are 2131493064 and 2131493065, one
         * apart.
         */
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
        /**
         * fragment_home (2131493100) and fragment_home_child (2131493101) are adjacent.
         * fragment_mine follows at 2131493103, so 2131493102 has no field here.
         */
        public static int fragment_home = 2131493100;
        public static int fragment_home_child = 2131493101;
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
        /**
         * item_part_mine_large, _middle, _mini and _small are 2131493161 to 2131493164 in
         * alphabetical order, which puts mini before small.
         */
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
        /**
         * layout_notification_auto_bill and its _12, _15 and _to_chat variants are consecutive,
         * from 2131493253 to 2131493256.
         */
        public static int layout_notification_auto_bill = 2131493253;
        public static int layout_notification_auto_bill_12 = 2131493254;
        public static int layout_notification_auto_bill_15 = 2131493255;
        public static int layout_notification_auto_bill_to_chat = 2131493256;
        public static int layout_oppo_float = 2131493257;
        /**
         * layout_part_default_large, _middle and _small are 2131493258 to 2131493260, an order
         * that is both alphabetical and by size word.
         */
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
         * popup_message jumps to 2131493350 after layout_widget_small_quick_chat at 2131493282,
         * and view_custom_week_bar follows at 2131493396. The values in both gaps are not named in
         * this class.
         */
        public static int popup_message = 2131493350;
        public static int view_custom_week_bar = 2131493396;
        public static int view_num_keypad = 2131493397;

        private layout() {
        }
    }

    /**
     * Mipmap ids run from 2131689472 to 2131690153. The first block is written in decimal, the
     * middle block (electronic_incense_burning_5 to ic_mine_vip_logo) in hexadecimal, and the rest
     * in decimal again. The values continue one apart across both changes of notation.
     */
    public static final class mipmap {
        /**
         * anti_spend_float_meme1 to meme5 are consecutive (2131689472 to 2131689476), so memeN is
         * 2131689471 + N.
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
         * Frame numbers sort as text, so the order is 1, 10 to 19, 2, 20 to 22, 3, then 4 to 9.
         * Frame 2 is 2131689507, not 2131689497; adding one to frame 1's 2131689496 gives frame
         * 10. Selecting a frame by number therefore needs a table of these fields, not arithmetic
         * on frame 1.
         */
        public static int electronic_incense_burning_1 = 2131689496;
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
        public static int electronic_incense_burning_2 = 2131689507;
        public static int electronic_incense_burning_20 = 2131689508;
        public static int electronic_incense_burning_21 = 2131689509;
        public static int electronic_incense_burning_22 = 2131689510;
        public static int electronic_incense_burning_3 = 2131689511;
        /**
         * electronic_incense_burning_4, at 2131689512, is the last decimal value before the
         * hexadecimal block.
         */
        public static int electronic_incense_burning_4 = 2131689512;
    /** Mipmap resource ids. */
        public static int electronic_incense_burning_5                       = 0x7f0f0029;
        /**
         * 0x7f0f0000 equals 2131689472, the first mipmap value. So frame 5 above, 0x7f0f0029, is
         * 2131689472 + 41 = 2131689513, one past frame 4's 2131689512, and this frame 6,
         * 0x7f0f002a, is 2131689514.
         */
        public static int electronic_incense_burning_6                       = 0x7f0f002a;
        public static int electronic_incense_burning_7                       = 0x7f0f002b;
        public static int electronic_incense_burning_8                       = 0x7f0f002c;
        public static int electronic_incense_burning_9                       = 0x7f0f002d;
        /**
         * emotion_like and emotion_un_like each have a _press variant one above them: 0x7f0f002e
         * and 0x7f0f002f, then 0x7f0f0030 and 0x7f0f0031.
         */
        public static int emotion_like                                       = 0x7f0f002e;
        public static int emotion_like_press                                 = 0x7f0f002f;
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
        /**
         * ic_active_upload_hint_1 to _3 (0x7f0f0043 to 0x7f0f0045) share their suffixes with the
         * string fields active_upload_hint_1 to _3 (2131886121 to 2131886123). The two sets are
         * different resource kinds in different classes.
         */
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
        /**
         * The dark and light variants of camera, keyboard and voice come in adjacent pairs, dark
         * first: 0x7f0f0094 and 0x7f0f0095, 0x7f0f0097 and 0x7f0f0098, and 0x7f0f009b and
         * 0x7f0f009c.
         */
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
        /**
         * sex_boy, sex_girl and sex_other are consecutive, 0x7f0f00a4 to 0x7f0f00a6.
         */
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
         * The growth images form 12 groups of 6, but the group numbers sort as text, so groups 10,
         * 11 and 12 come first. ic_funding_growth_1_1 is 0x7f0f00d9, eighteen above growth_10_1 at
         * 0x7f0f00c7. Within groups 1 to 9 the step is 6 per group and 1 per stage, so growth_4_3
         * is 0x7f0f00d9 + 3 × 6 + 2 = 0x7f0f00ed.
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
         * The wither images have 5 stages per group instead of 6, again with groups 10 to 12
         * first. ic_funding_wither_1_1 is 0x7f0f0131, fifteen above wither_10_1 at 0x7f0f0122, and
         * wither_7_2 is 0x7f0f0131 + 6 × 5 + 1 = 0x7f0f0150.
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
         * first, second and third happen to sort in their ordinal order, so these three run
         * 0x7f0f015e to 0x7f0f0160.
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
         * ic_launcher and ic_launcher_round are adjacent, 0x7f0f017e and 0x7f0f017f.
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
        /**
         * ic_main_add (0x7f0f0189) has no _not variant. From the next field on, each main icon is
         * followed by its _not variant one higher; for example, ic_main_home is 0x7f0f0190 and
         * ic_main_home_not is 0x7f0f0191.
         */
        public static int ic_main_add                                        = 0x7f0f0189;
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
        public static int ic_mine_vip_logo                                   = 0x7f0f01aa;
      /**
       * Decimal notation resumes here. ic_mine_vip_logo above is 0x7f0f01aa, which is 2131689472 +
       * 426 = 2131689898, and this field continues at 2131689899.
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
       * bg_1 and bg_2 use the prefix ic_part_samll_quick_chat_bg_, while bg_3 to bg_8 use
       * ic_part_small_quick_chat_bg_. Two other fields sit between them, so bg_2 is 2131689942 but
       * bg_3 is 2131689945. Neither one prefix nor arithmetic on bg_1's value reaches all eight.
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
       * Border image suffixes sort as text after the leading digit: 0_1, 0_11, 0_12 and 0_13 come
       * before 0_2 to 0_7. So 0_2 is 2131689955, four after 0_1 at 2131689951.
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
       * Effect numbers also sort as text: 1, then 10 to 13, then 2 to 7, then 9. effect_2 is
       * 2131689976, five after effect_1 at 2131689971, and no effect_8 field is declared.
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
      /**
       * The shape images and their background variants are adjacent: circle at 2131689988,
       * circle_bg at 2131689989, circle_bg_mini at 2131689990, heart at 2131689991, heart_bg at
       * 2131689992 and rectangle at 2131689993.
       */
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
      /**
       * The ic_rb_ icons come in checked/normal pairs, checked first, from 2131690014 to
       * 2131690025, so each normal id is its checked id plus one. For example, ic_rb_mine_checked
       * is 2131690022 and ic_rb_mine_normal is 2131690023.
       */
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
       * The count-down suffixes 0, 1, 15, 31 and 5 sort as text, so _15 sits at 2131690071 and _5
       * comes last at 2131690073.
       */
      public static int ic_subassembly_count_down_0=2131690069;
      public static int ic_subassembly_count_down_1=2131690070;
      public static int ic_subassembly_count_down_15=2131690071;
      public static int ic_subassembly_count_down_31=2131690072;
      public static int ic_subassembly_count_down_5=2131690073;
      public static int ic_subassembly_thurification_bg=2131690074;
      /**
       * The candle and god_of_wealth images come in _n/_y pairs one apart: 2131690075 and
       * 2131690076, and 2131690078 and 2131690079.
       */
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
      /**
       * ic_vip_ and img_vip_ share many suffixes, but not every ic_vip_ name has an img_vip_
       * counterpart, so there is no fixed offset between them. ic_vip_ad (2131690087) and
       * img_vip_ad (2131690132) differ by 45, while ic_vip_voice (2131690110) and img_vip_voice
       * (2131690149) differ by 39.
       */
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

      private mipmap() {}
   }
   /**
    * The raw class has a single entry, btn_click, at 2131820544.
    */
   public static final class raw
   {

      /** btn点击音效 */
      public static int btn_click=2131820544;

      private raw() {}
   }
   /**
    * String ids span 2131886107 (abnormal_operation) to 2131887999 (yes) and rise in name order
    * through the whole class, across changes of indentation.
    */
   public static final class string
   {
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
       * The agc_ fields carry long hexadecimal suffixes, used as they stand. The agc_ block ends
       * at 2131886185, and the agc_plugin_ block covers 2131886186 to 2131886242.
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

	/** String resource identifiers. */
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
		public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886179;
		public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886180;
		public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886181;
		public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886182;
		public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886183;
		public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886184;
		public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886185;
		/**
		 * The agc_plugin_ fields reuse many agc_ suffixes, but the two blocks do not match one for
		 * one, so the distance between same-suffix fields varies. The first fields of the two
		 * blocks (2131886127 and 2131886186) are 59 apart, while the last (2131886185 and
		 * 2131886242) are 57 apart. Match them by full name, never by offset.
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
		public static int ai_chat_emotion_like = 2131886243;
		public static int ai_chat_emotion_un_like = 2131886244;
		public static int ai_chat_free_count = 2131886245;
		/**
		 * ai_chat_guide_bill_v1 to _v6 run from 2131886246 to 2131886251, so vN is 2131886245 + N.
		 * ai_chat_guide_v2 and _v3 follow at 2131886252 and 2131886253.
		 */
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
		/**
		 * ai_chat_home_one_create_first_msg and its _bill, _movie, _payoff and _talk variants are
		 * consecutive, from 2131886256 to 2131886260.
		 */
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
		/**
		 * spark_demotion, spark_lighten and spark_upgrade are 2131886266 to 2131886268, in
		 * alphabetical order.
		 */
		public static int ai_chat_spark_demotion = 2131886266;
		public static int ai_chat_spark_lighten = 2131886267;
		public static int ai_chat_spark_upgrade = 2131886268;
		public static int ai_image_today_count_exhaust = 2131886269;
		public static int album = 2131886270;
		public static int all_bills = 2131886274;
		public static int allow_app_auto_start = 2131886275;
		/**
		 * These families keep one field per suffixed variant, and the suffix sets differ between
		 * families. allow_app_auto_start has five suffixed fields (2131886276 to 2131886280),
		 * allow_background_running has four (2131886283 to 2131886286), and
		 * allow_full_background_running has three (2131886288 to 2131886290). Code that picks a
		 * variant by suffix cannot assume every family has every suffix.
		 */
		public static int allow_app_auto_start_path_honor = 2131886276;
		public static int allow_app_auto_start_path_huawei = 2131886277;
		public static int allow_app_auto_start_path_oppo = 2131886278;
		public static int allow_app_auto_start_path_vivo = 2131886279;
		public static int allow_app_auto_start_path_xiaomi = 2131886280;
		public static int allow_background_running = 2131886281;
		public static int allow_background_running_desc = 2131886282;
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
		public static int amount_cannot_be_less_than_zero = 2131886293;
		public static int amount_must_be_greater_than_hint = 2131886294;
		public static int analyze_exit_hint = 2131886295;
		public static int analyze_feedback = 2131886296;
		public static int analyze_feedback_arrows = 2131886297;
		public static int analyze_show_limit_hint = 2131886298;
		/**
		 * The five buttons, seven overspend messages and five overtime messages are each
		 * consecutive. buttonN is 2131886299 + N, overspend_msgN is 2131886304 + N, and
		 * overtime_msgN is 2131886311 + N; for example, overspend_msg7 is 2131886311.
		 */
		public static int anti_spend_float_button1 = 2131886300;
		public static int anti_spend_float_button2 = 2131886301;
		public static int anti_spend_float_button3 = 2131886302;
		public static int anti_spend_float_button4 = 2131886303;
		public static int anti_spend_float_button5 = 2131886304;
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
		/**
		 * The four anti_spend_notification_ strings (channel description, channel name, content
		 * and title) run from 2131886317 to 2131886320.
		 */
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
		 * auto_On (2131886342) keeps its capital O. It sorts after auto and before auto_bill
		 * because capitals compare lower than lower-case letters.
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
		public static int book_is_currently_in_use = 2131886405;
		public static int book_label = 2131886406;
		public static int book_name = 2131886407;
		public static int book_overview = 2131886408;
		public static int book_type = 2131886409;
		public static int bookkeeping_small_book = 2131886410;
		public static int bookkeeping_small_help_wealth_growth = 2131886411;
		public static int borrower_label = 2131886412;
		public static int calendar_bill_banner_hint = 2131886419;
		public static int calendar_out_of_range_hint = 2131886420;
		public static int calendar_view = 2131886421;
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
		public static int chat_choose_album_pic = 2131886443;
		public static int chat_choose_home_style = 2131886444;
		public static int chat_choose_pic = 2131886445;
		public static int chat_frequency_exceeds_limit_hint = 2131886446;
		public static int chat_notes = 2131886447;
		public static int chat_setting_avatar_modify_success = 2131886448;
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
         * confirm (2131886490), confirm_modify (2131886491) and confrim (2131886492) are three
         * separate strings; confrim must be spelled as written to reach 2131886492.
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
        /**
         * five_short_dashes (2131886589) and three_short_dashes (2131887878) are far apart because
         * they sort by their first word.
         */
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
        /**
         * funding_empty_100 (2131886605) and string_funding_empty_100 (2131887471) are different
         * fields with different values in the same class.
         */
        public static int funding_empty_100 = 2131886605;
        public static int funding_guide_get_specimen_line1 = 2131886606;
        public static int funding_guide_get_specimen_line2 = 2131886607;
        public static int funding_guide_overspend_line1 = 2131886608;
        public static int funding_guide_overspend_line2 = 2131886609;
        public static int funding_how_many_pieces = 2131886610;
        /**
         * funding_money_0 and funding_money_1 are adjacent, 2131886611 and 2131886612.
         */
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
        public static int manage_assets = 2131886756;
        public static int manage_book = 2131886757;
        public static int manual_bill = 2131886758;
        public static int manual_on = 2131886759;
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
        /**
         * The keypad words sort alphabetically, not by digit. After add, again and complete come
         * eight (2131886939), equals, five, four, minus, nine, one (2131886945), point, seven,
         * six, three, two (2131886950) and zero (2131886951). A digit cannot be turned into its
         * string id by adding it to a base value.
         */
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
        /**
         * password_modify_input_new, _new_again and _old are 2131886962 to 2131886964.
         * password_open_input comes next, and the two password_setting_input fields follow at
         * 2131886966 and 2131886967.
         */
        public static int password_modify_input_new = 2131886962;
        public static int password_modify_input_new_again = 2131886963;
        public static int password_modify_input_old = 2131886964;
        public static int password_open_input = 2131886965;
        public static int password_setting_input = 2131886966;
        public static int password_setting_input_again = 2131886967;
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
        public static int search_vip_hint = 2131887149;
        public static int search_vip_hint_not_chop_hand = 2131887150;
        public static int second = 2131887154;
        public static int select_all_books = 2131887155;
        public static int select_classification_fail_hint = 2131887156;
        public static int select_from_acct_label = 2131887157;
        public static int select_to_acct_label = 2131887158;

    public static int selected_chat_backgrounds_hint=2131887159;
    public static int share_failed=2131887160;
    public static int share_file=2131887161;
    public static int share_success=2131887162;
    public static int shortcut_figure_out=2131887163;
    public static int shortcut_suggest=2131887164;
    public static int shortcut_use_problem=2131887165;
    public static int slide_up_look_last_month_bill=2131887168;
    public static int slide_up_to_view_last_month_bill=2131887169;
    public static int small_count_down=2131887170;
    public static int small_quick_bookkeeping=2131887171;
    public static int small_quick_chat=2131887172;
    public static int special_offer_renewal=2131887173;
    public static int split_screen_hint=2131887174;
    public static int start_cannot_greater_than_end=2131887177;
    public static int start_date_of_month=2131887178;
    public static int start_day_of_month=2131887179;
    public static int start_day_of_month_hint=2131887180;
    public static int start_now=2131887181;
    public static int statistics=2131887182;
    public static int storage_permission_denied_hint=2131887184;
    public static int storage_permission_denied_saving_failed=2131887185;
    public static int storage_permission_desc=2131887186;
    public static int storage_permission_desc_11=2131887187;
    public static int str_asset_title=2131887188;
    public static int str_debt_title=2131887189;
    public static int str_hidden=2131887190;
    public static int str_system=2131887191;
    public static int str_total_riche_title=2131887192;
    /**
     * The string_ prefixed fields form the largest block in this class, from
     * string_achievements_wall at 2131887193 to string_you_province_money_suggestion at
     * 2131887861, all in name order.
     */
    public static int string_achievements_wall=2131887193;
    public static int string_active_give_up=2131887194;
    public static int string_active_lost=2131887195;
    public static int string_active_order_arrive=2131887196;
    public static int string_activity_notification=2131887197;
    public static int string_add_app_lock=2131887198;
    public static int string_add_app_widget=2131887199;
    public static int string_add_app_widgets=2131887200;
    public static int string_add_asset=2131887201;
    public static int string_add_img=2131887202;
    public static int string_add_max_number_sticker=2131887203;
    public static int string_add_stickers=2131887204;
    public static int string_additional_borrowing=2131887205;
    public static int string_additional_lending=2131887206;
    public static int string_adjust_balance=2131887207;
    public static int string_adjust_bill_detail_cate=2131887208;
    public static int string_adjust_bill_detail_delete_hint=2131887209;
    public static int string_adjust_bill_detail_title=2131887210;
    public static int string_adjust_debt=2131887211;
    public static int string_adjust_receivable=2131887212;
    public static int string_adjust_should_repay=2131887213;
    public static int string_agree_and_open=2131887214;
    public static int string_agreements_policies=2131887215;
    public static int string_ai_bill_summary=2131887216;
    public static int string_ai_chat_home_analysis_success=2131887217;
    public static int string_ai_chat_use_feedback=2131887218;
    public static int string_ai_create=2131887219;
    public static int string_ai_create_vertical=2131887220;
    public static int string_ai_image_hint_remove_bg=2131887221;
    public static int string_ai_use_rule=2131887222;
    public static int string_alipay_payment_code=2131887223;
    public static int string_alipay_qr_code=2131887224;
    public static int string_already_new_version=2131887225;
    public static int string_amount_too_high=2131887226;
    public static int string_analyze_fail_again=2131887227;
    public static int string_analyze_generating_wait=2131887228;
    public static int string_analyze_sum_title=2131887229;
    public static int string_apk_download_fail=2131887230;
    public static int string_app_lock_background_running_desc=2131887231;
    public static int string_app_lock_go_open=2131887232;
    public static int string_app_lock_go_open_content=2131887233;
    public static int string_app_lock_read_install_package=2131887234;
    public static int string_app_widget_add_desktop_fail=2131887235;
    public static int string_app_widget_add_desktop_success=2131887236;
    public static int string_app_widget_add_to_desktop=2131887237;
    public static int string_app_widget_empty_hint=2131887238;
    public static int string_app_widget_save_fail=2131887239;
    public static int string_app_widget_save_success=2131887240;
    public static int string_app_widget_title=2131887241;
    public static int string_assets_bill_empty_hint=2131887242;
    public static int string_assets_delete_failed=2131887243;
    public static int string_assets_delete_hint=2131887244;
    public static int string_assets_delete_success=2131887245;
    public static int string_assets_detail_menu_delete=2131887246;
    public static int string_assets_detail_menu_disable=2131887247;
    public static int string_assets_detail_menu_edit=2131887248;
    public static int string_assets_detail_menu_enable=2131887249;
    public static int string_assets_detail_title=2131887250;
    public static int string_assets_disable=2131887251;
    public static int string_assets_disable_failed_hint=2131887252;
    public static int string_assets_disable_success_hint=2131887253;
    public static int string_assets_enable_failed_hint=2131887254;
    public static int string_assets_enable_success_hint=2131887255;
    public static int string_assets_from_to_same_hint=2131887256;
    public static int string_assets_inflow_and_outflow=2131887257;
    public static int string_assets_name_non_newline=2131887258;
    public static int string_assets_stop_hint=2131887259;
    /**
     * string_backgourd_color (2131887260) and string_background_color (2131887261) are separate
     * adjacent strings, each reached only by its own spelling.
     */
    public static int string_backgourd_color=2131887260;
    public static int string_background_color=2131887261;
    public static int string_background_picture=2131887262;
    public static int string_background_transparency=2131887263;
    public static int string_balance=2131887264;
    public static int string_balance_overrun=2131887265;
    /**
     * string_bar_large, _middle, _mini and _small run from 2131887266 to 2131887269, in the same
     * alphabetical order as the item_part_mine layouts.
     */
    public static int string_bar_large=2131887266;
    public static int string_bar_middle=2131887267;
    public static int string_bar_mini=2131887268;
    public static int string_bar_small=2131887269;
    public static int string_bg_image=2131887270;
    public static int string_bill_analyse=2131887271;
    public static int string_bill_analyze_ing=2131887272;
    public static int string_bill_date_title=2131887273;
    public static int string_bill_detail_assets_label=2131887274;
    public static int string_bill_detail_cate_label=2131887275;
    public static int string_bill_detail_date_label=2131887276;
    public static int string_bill_detail_desc_label=2131887277;
    public static int string_bill_detail_money_label=2131887278;
    public static int string_bill_detail_source_label=2131887279;
    public static int string_bill_detail_title=2131887280;
    public static int string_bill_edit_assets=2131887281;
    public static int string_bill_edit_charge=2131887282;
    public static int string_bill_edit_interest=2131887283;
    public static int string_bill_empty_hint=2131887284;
    public static int string_bill_export=2131887285;
    public static int string_bill_export_desc=2131887286;
    public static int string_bill_export_empty=2131887287;
    /**
     * Alphabetical order puts string_bill_export_end_date (2131887288) before
     * string_bill_export_start_date (2131887289).
     */
    public static int string_bill_export_end_date=2131887288;
    public static int string_bill_export_start_date=2131887289;
    public static int string_bill_list_empty_hint=2131887290;
    public static int string_bill_search=2131887291;
    public static int string_bill_statement=2131887292;
    public static int string_bill_too_much=2131887293;
    public static int string_bind_phone_hint=2131887294;
    public static int string_bind_qq_failed=2131887295;
    public static int string_bind_qq_success=2131887296;
    public static int string_bind_success=2131887297;
    public static int string_bind_wechat_failed=2131887298;
    public static int string_bind_wechat_success=2131887299;
    public static int string_binding=2131887300;
    public static int string_binding_phone=2131887301;
    public static int string_book_select=2131887302;
    public static int string_book_select_hint=2131887303;
    public static int string_border=2131887304;
    public static int string_bottom_rv=2131887305;
    public static int string_bracket_vip=2131887306;
    public static int string_brackets=2131887307;
    public static int string_calendar=2131887308;
    public static int string_calendar_bill_empty_hint=2131887309;
    public static int string_calendar_dialog_year=2131887310;
    public static int string_calendar_try_expired=2131887311;
    public static int string_calendar_type_month=2131887312;
    public static int string_calendar_type_year=2131887313;
    public static int string_cancel_renew_content=2131887314;
    public static int string_cancel_renew_failed=2131887315;
    public static int string_cancel_renew_success=2131887316;
    public static int string_candle=2131887317;
    public static int string_cannot_greater_than_31=2131887318;
    public static int string_cate_bill=2131887319;
    public static int string_cate_delete=2131887320;
    public static int string_cate_edit=2131887321;
    public static int string_cate_icon=2131887322;
    public static int string_cate_manage_title=2131887323;
    public static int string_cate_name=2131887324;
    public static int string_cate_parent_label=2131887325;
    public static int string_cate_statistics_count_title=2131887326;
    public static int string_cate_statistics_daily_title=2131887327;
    public static int string_cate_statistics_money_title=2131887328;
    public static int string_category_funding=2131887329;
    public static int string_category_select=2131887330;
    public static int string_category_select_hint=2131887331;
    public static int string_celerity_activation=2131887332;
    public static int string_change_bind_success=2131887333;
    public static int string_change_binding=2131887334;
    public static int string_change_binding_phone=2131887335;
    public static int string_change_book=2131887336;
    public static int string_change_book_toast=2131887337;
    public static int string_change_qq_failed=2131887338;
    public static int string_change_qq_success=2131887339;
    public static int string_change_wechat_failed=2131887340;
    public static int string_change_wechat_success=2131887341;
    public static int string_character_calls_you=2131887342;
    public static int string_charge_deduct_form=2131887343;
    public static int string_charge_deduct_to=2131887344;
    public static int string_charge_deduct_way=2131887345;
    public static int string_charge_more_hint=2131887346;
    public static int string_chat_home_update_image_wait=2131887347;
    public static int string_chat_mode=2131887348;
    public static int string_chat_mode_immerse=2131887349;
    public static int string_chat_mode_minimalism=2131887350;
    public static int string_chat_parse_image_hint=2131887351;
    public static int string_check_order_img=2131887352;
    public static int string_check_out=2131887353;
    public static int string_check_update=2131887354;
    public static int string_cheke_networke=2131887355;
    public static int string_choiceness_character=2131887356;
    public static int string_choose_assets_title=2131887357;
    public static int string_choose_book=2131887358;
    public static int string_choose_book2=2131887359;
    public static int string_click_look=2131887360;
    public static int string_coded_lock=2131887361;
    public static int string_confirm_back=2131887362;
    public static int string_confirm_bind=2131887363;
    public static int string_confirm_buy_vip=2131887364;
    public static int string_confirm_change_bind=2131887365;
    public static int string_confirm_get_milk=2131887366;
    public static int string_confirm_uninstallation=2131887367;
    public static int string_connection_fail=2131887368;
    public static int string_consumption_date_desc=2131887369;
    public static int string_consumption_date_title=2131887370;
    public static int string_content_and_sound_by_ai_create=2131887371;
    public static int string_content_by_ai_create=2131887372;
    public static int string_content_reduce_color=2131887373;
    public static int string_contract_info_failed=2131887374;
    public static int string_copy_book_desc=2131887375;
    public static int string_copy_book_desc_not_book=2131887376;
    public static int string_copy_book_name=2131887377;
    public static int string_countdown=2131887379;
    public static int string_countdown_content=2131887380;
    public static int string_couplet=2131887381;
    public static int string_create_asset=2131887382;
    public static int string_create_bill=2131887383;
    public static int string_create_bill_detail_title=2131887384;
    public static int string_create_book=2131887385;
    public static int string_create_cate=2131887386;
    public static int string_create_cate_first=2131887387;
    public static int string_create_cate_parent=2131887388;
    public static int string_create_cate_success=2131887389;
    public static int string_create_dynamic_bg=2131887390;
    public static int string_create_dynamic_bg_fail=2131887391;
    public static int string_create_dynamic_bg_fail_desc1=2131887392;
    public static int string_create_dynamic_bg_fail_desc2=2131887393;
    public static int string_create_dynamic_bg_fail_retry=2131887394;
    public static int string_create_dynamic_pay_money=2131887395;
    public static int string_create_dynamic_remainder=2131887396;
    public static int string_create_failed=2131887397;
    public static int string_create_image_wait=2131887398;
    public static int string_create_receipt=2131887399;
    public static int string_create_sticker=2131887400;
    public static int string_current_bg=2131887401;
    public static int string_current_not_recommend_role=2131887402;
    public static int string_custom_analyse=2131887403;
    public static int string_custom_character=2131887404;
    public static int string_daily_balance=2131887405;
    public static int string_daily_exp=2131887406;
    public static int string_daily_income=2131887407;
    public static int string_daily_report_title=2131887408;
    public static int string_daily_trend=2131887409;
    public static int string_data_filtering=2131887410;
    public static int string_data_filtering_max_select_hint=2131887411;
    public static int string_data_filtering_min_select_hint=2131887412;
    public static int string_data_filtering_select_hint=2131887413;
    public static int string_date_choose=2131887414;
    public static int string_date_year_month=2131887415;
    public static int string_day_use_count_over=2131887416;
    public static int string_debt=2131887417;
    public static int string_deepseek_hint=2131887418;
    public static int string_default=2131887419;
    public static int string_default_book=2131887420;
    public static int string_delete_app_widget_fail=2131887421;
    public static int string_delete_app_widget_success=2131887422;
    public static int string_delete_bill_failed=2131887423;
    public static int string_delete_cate=2131887424;
    public static int string_delete_daynamic_bg_failed=2131887425;
    public static int string_delete_funding=2131887426;
    public static int string_delete_hint=2131887427;
    public static int string_delete_parent_cate_hint=2131887428;
    public static int string_delete_second_cate_hint=2131887429;
    public static int string_delete_summary=2131887430;
    public static int string_desktop_app_widget=2131887431;
    public static int string_desktop_component=2131887432;
    public static int string_desktop_components=2131887433;
    public static int string_dialog_bill_image_not_hint=2131887434;
    public static int string_dialog_cate_manage_desc_one=2131887435;
    public static int string_dialog_cate_manage_desc_three=2131887436;
    public static int string_dialog_cate_manage_desc_two=2131887437;
    public static int string_dialog_cate_manage_title=2131887438;
    public static int string_dialog_funding_delete_hint=2131887439;
    public static int string_dialog_img_confirm=2131887440;
    public static int string_discovered_new_version=2131887441;
    public static int string_distance=2131887442;
    public static int string_download_mp4=2131887443;
    public static int string_drink_milktea=2131887444;
    public static int string_edit_funding=2131887445;
    public static int string_elements_both_sides=2131887446;
    public static int string_enabled=2131887447;
    public static int string_encounter_problems_feedback=2131887448;
    public static int string_end_time=2131887449;
    public static int string_end_time_cannot_start_time=2131887450;
    public static int string_every_month=2131887451;
    public static int string_examine_rights=2131887452;
    public static int string_exit_will_cause_failure=2131887453;
    public static int string_exp=2131887454;
    public static int string_expend_money=2131887455;
    public static int string_external_app_lock_setting_money_zero=2131887456;
    public static int string_external_app_lock_tips=2131887457;
    public static int string_feedback=2131887458;
    public static int string_filtrate=2131887459;
    public static int string_first_selected_one_to_top=2131887460;
    public static int string_float_error=2131887461;
    public static int string_floating_window_disappears=2131887462;
    public static int string_funding=2131887463;
    public static int string_funding_add_hint=2131887464;
    public static int string_funding_bill=2131887465;
    public static int string_funding_cannot_be_less_than_zero=2131887466;
    public static int string_funding_cate_lg_sub_cate=2131887467;
    public static int string_funding_cate_lg_total=2131887468;
    public static int string_funding_category_choose_title=2131887469;
    public static int string_funding_edit_remake=2131887470;
    public static int string_funding_empty_100=2131887471;
    public static int string_funding_empty_content=2131887472;
    public static int string_funding_input_error=2131887473;
    public static int string_funding_manage=2131887474;
    public static int string_funding_money=2131887475;
    public static int string_funding_new_classify=2131887476;
    public static int string_funding_overspending_percentage=2131887477;
    public static int string_funding_overview=2131887478;
    public static int string_funding_part_type_title=2131887479;
    public static int string_funding_progress_int=2131887480;
    public static int string_funding_progress_null=2131887481;
    public static int string_funding_remaining_percentage=2131887482;
    public static int string_funding_setting=2131887483;
    public static int string_funding_setting_count=2131887484;
    public static int string_funding_setting_hint_into=2131887485;
    public static int string_funding_setting_hint_max=2131887486;
    public static int string_funding_setting_hint_title=2131887487;
    public static int string_funding_setting_proportion=2131887488;
    public static int string_funding_setting_reminder_ratio=2131887489;
    public static int string_funding_setting_save_error=2131887490;
    public static int string_funding_setting_save_success=2131887491;
    public static int string_funding_setting_success=2131887492;
    public static int string_funding_setting_success_content=2131887493;
    public static int string_funding_setting_title=2131887494;
    public static int string_funding_setting_total_msg=2131887495;
    public static int string_funding_setting_zero_tips=2131887496;
    public static int string_funding_sub_cate_lg_cate=2131887497;
    public static int string_funding_sub_cate_lg_cate_and_total=2131887498;
    /**
     * The eight funding tip strings run from 2131887499 to 2131887506, ordered by the words after
     * string_funding_tip_, so every month_ combination comes before the year_ ones.
     */
    public static int string_funding_tip_month_overspend_no_year=2131887499;
    public static int string_funding_tip_month_overspend_year_overspend=2131887500;
    public static int string_funding_tip_month_overspend_year_remainder=2131887501;
    public static int string_funding_tip_month_remainder_no_year=2131887502;
    public static int string_funding_tip_month_remainder_year_overspend=2131887503;
    public static int string_funding_tip_month_remainder_year_remainder=2131887504;
    public static int string_funding_tip_year_overspend_no_month=2131887505;
    public static int string_funding_tip_year_remainder_no_month=2131887506;
    public static int string_funding_to_month=2131887507;
    public static int string_funding_to_month_remaining=2131887508;
    public static int string_funding_to_year=2131887509;
    public static int string_funding_total_lg_cate=2131887510;
    public static int string_funding_vip_desc=2131887511;
    public static int string_general_funding=2131887512;
    public static int string_general_funding_money=2131887513;
    public static int string_get_time=2131887514;
    public static int string_get_tts_error=2131887515;
    public static int string_give_active_confirm=2131887516;
    public static int string_go_ahead_and_use=2131887517;
    public static int string_go_bind_phone=2131887518;
    public static int string_go_see=2131887519;
    public static int string_have_a_try=2131887520;
    public static int string_history_create=2131887521;
    public static int string_home_bill_empty_button=2131887522;
    public static int string_home_bill_empty_desc=2131887523;
    public static int string_how_many_bill=2131887524;
    public static int string_i_know=2131887525;
    public static int string_ignore=2131887526;
    public static int string_image_classify_name=2131887527;
    public static int string_image_identification=2131887528;
    public static int string_image_loading_wait=2131887529;
    public static int string_image_to_wallpaper=2131887530;
    public static int string_img_failed=2131887531;
    public static int string_img_remark_exhausted=2131887532;
    public static int string_income=2131887533;
    public static int string_init_fail=2131887534;
    public static int string_input_cate_length=2131887535;
    public static int string_input_cate_name=2131887536;
    public static int string_input_countdown_content=2131887537;
    public static int string_input_money_title_day=2131887538;
    public static int string_input_money_title_month=2131887539;
    public static int string_install_alipay=2131887540;
    public static int string_install_wechat=2131887541;
    public static int string_internet_content_provider=2131887542;
    public static int string_is_funding=2131887543;
    public static int string_item_rlv_bill_balance=2131887544;
    public static int string_item_rlv_bill_balance_no_income=2131887545;
    public static int string_know=2131887546;
    public static int string_know_vip_interests=2131887547;
    public static int string_knows=2131887548;
    public static int string_large_app_widget=2131887549;
    public static int string_large_calendar_view_desc=2131887550;
    public static int string_left_side=2131887551;
    public static int string_load_renew_info_failed=2131887552;
    public static int string_loan=2131887553;
    public static int string_loan_credit_hint=2131887554;
    public static int string_loan_debt_hint=2131887555;
    public static int string_loan_from_hint=2131887556;
    public static int string_loan_from_to_same_hint=2131887557;
    public static int string_loan_to_hint=2131887558;
    public static int string_local=2131887559;
    public static int string_lock_delayed=2131887560;
    public static int string_lock_right_now=2131887561;
    public static int string_login=2131887562;
    public static int string_login_and=2131887563;
    public static int string_login_privacy=2131887564;
    public static int string_login_qq=2131887565;
    public static int string_login_read_head=2131887566;
    public static int string_login_user_agreement=2131887567;
    public static int string_login_wechat=2131887568;
    public static int string_look_analyze_suggestion=2131887569;
    public static int string_look_analyze_sum=2131887570;
    public static int string_look_appraise=2131887571;
    public static int string_loose_cancel_send=2131887572;
    public static int string_loose_send_and_sliding_up_cancels=2131887573;
    public static int string_lost_effectiveness=2131887574;
    public static int string_manual_opening=2131887575;
    public static int string_max_amount=2131887576;
    public static int string_membranae_tectoria=2131887577;
    public static int string_middle_app_widget=2131887578;
    public static int string_middle_electronic_incense_burning_desc=2131887579;
    public static int string_middle_fast_payment_desc=2131887580;
    public static int string_middle_funding_desc=2131887581;
    public static int string_middle_income_expend_balance_desc=2131887582;
    public static int string_middle_quick_bookkeeping_desc=2131887583;
    public static int string_middle_riche_preview_desc=2131887584;
    public static int string_min_amount=2131887585;
    public static int string_min_amount_no_greater_than_max_amount=2131887586;
    public static int string_modification=2131887587;
    public static int string_modify_assets_balance_failed=2131887588;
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

    /**
     * The month funding strings run from 2131887600 to 2131887609. string_month_expend and
     * string_month_funding, at 2131887606 and 2131887607, sit between the classify group and the
     * total group because of spelling.
     */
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

    /**
     * string_time_type_day, _month and _year are consecutive, from 2131887800 to 2131887802.
     */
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

    /**
     * The weekday number words sort alphabetically: five 2131887849, four 2131887850, one
     * 2131887851, six 2131887852, sunday 2131887853, three 2131887854, two 2131887855. The id for
     * one is two above the id for five, so a day index cannot be added to a base value.
     */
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

    /**
     * week_friday to week_wednesday also sort by spelling, from 2131887987 to 2131887993, so
     * monday is 2131887988 but tuesday is 2131887992.
     */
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

    private string() {
    }
  }

  /**
   * Style ids span 2131951627 to 2131952763. Names beginning with a capital come first, and the
   * four lower-case names close the list, following character order.
   */
  public static final class style {
    public static int AppTransparentThemeDialog=2131951627;

    public static int CustomDialog=2131951909;

    public static int CustomRatingBar=2131951910;

    public static int ProgressBar_Scale=2131951952;

    public static int SideFromTopDialog_AnimationStyle=2131952032;

    /**
     * SplashTheme and SplashThemeNotFull are adjacent, 2131952034 and 2131952035.
     */
    public static int SplashTheme=2131952034;

    public static int SplashThemeNotFull=2131952035;

    public static int Theme_XiaoBen=2131952263;

    /**
     * TranslateTheme and TranslateTheme_NoAnimation are 2131952378 and 2131952379;
     * TransparentDialog follows at 2131952381.
     */
    public static int TranslateTheme=2131952378;

    public static int TranslateTheme_NoAnimation=2131952379;

    public static int TransparentDialog=2131952381;

    /**
     * dialog_default_anim to noAnimation are consecutive, from 2131952760 to 2131952763.
     */
    public static int dialog_default_anim=2131952760;

    /**
     * style.dialog_from_bottom_anim (2131952761) is a style id. It is separate from
     * anim.dialog_from_bottom_anim_in (2130837536) and anim.dialog_from_bottom_anim_out
     * (2130837537).
     */
    public static int dialog_from_bottom_anim=2131952761;

    public static int dialog_soft_input=2131952762;

    public static int noAnimation=2131952763;

    private style() {
    }
  }

  /**
   * Each index field in this class is a position, not a resource id. A value n selects the entry
   * at position n, counting from 0, of the int[] whose name prefixes the field, and that entry is
   * an attr value. Fields with no initializer take the Java default 0 and so select the first
   * entry.
   */
  public static final class styleable {
    /**
     * No initializer, so the value is the Java default 0, the first slot of CategoryRecyclerView
     * (2130772168). spanCount=1 reads the second slot, 2130773028.
     */
    public static int CategoryRecyclerView_childSpanCount;

    public static int CategoryRecyclerView_spanCount=1;

    /**
     * Position 0 of CircularProgressBar (2130772783). The indices 0..5 cover the six entries one
     * to one. For example, radius=4 reads 2130772942 and strokeWidth=5 reads 2130773118.
     */
    public static int CircularProgressBar_maxProgress;

    /**
     * progress=1 selects 2130772926, the value of attr.progress.
     */
    public static int CircularProgressBar_progress=1;

    /**
     * progressbarBackgroundColor=2 selects 2130772929.
     */
    public static int CircularProgressBar_progressbarBackgroundColor=2;

    /**
     * progressbarColor=3 selects 2130772930.
     */
    public static int CircularProgressBar_progressbarColor=3;

    public static int CircularProgressBar_radius=4;

    public static int CircularProgressBar_strokeWidth=5;

    /**
     * Position 0 of DashView. dashGap through divider_orientation run 0..4 over the five entries,
     * so divider_orientation=4 reads the last one, 2130772375.
     */
    public static int DashView_dashGap;

    /**
     * dashLength=1 selects 2130772347, and dashThickness=2 selects 2130772348.
     */
    public static int DashView_dashLength=1;

    public static int DashView_dashThickness=2;

    /**
     * divider_line_color=3 selects 2130772374. The jump from 2130772348 to 2130772374 in the array
     * does not change the indices, which count slots.
     */
    public static int DashView_divider_line_color=3;

    public static int DashView_divider_orientation=4;

    /**
     * Position 0 of DateAndTitle. There are four indices for four entries, and right_width=3 reads
     * 2130772962.
     */
    public static int DateAndTitle_left_size;

    /**
     * left_width=1 selects 2130772696, and right_size=2 selects 2130772961.
     */
    public static int DateAndTitle_left_width=1;

    public static int DateAndTitle_right_size=2;

    public static int DateAndTitle_right_width=3;

    /**
     * Position 0 of Indicator. Its eight entries map to 0..7, so unselectedColor=7 reads
     * 2130773335. Adding a ninth attribute means a new entry in the array and an index of 8.
     */
    public static int Indicator_circularRadius;

    /**
     * indicatorStyle=1 selects 2130772571, the slot after circularRadius at slot 0.
     */
    public static int Indicator_indicatorStyle=1;

    /**
     * reactHeight, reactRadius and reactWidth take slots 2, 3 and 4, which hold 2130772947,
     * 2130772948 and 2130772949.
     */
    public static int Indicator_reactHeight=2;

    public static int Indicator_reactRadius=3;

    public static int Indicator_reactWidth=4;

    /**
     * selectedColor=5 selects 2130772983, and space=6 selects 2130773026.
     */
    public static int Indicator_selectedColor=5;

    public static int Indicator_space=6;

    public static int Indicator_unselectedColor=7;

    /**
     * Position 0 of PasswordEditText. passwordNumber=2 reads the last entry, 2130772894.
     */
    public static int PasswordEditText_passwordEdit;

    /**
     * passwordNormal=1 selects 2130772893, between passwordEdit at slot 0 and passwordNumber at
     * slot 2.
     */
    public static int PasswordEditText_passwordNormal=1;

    public static int PasswordEditText_passwordNumber=2;

    /**
     * With no initializer this is 0, the only slot of maxHeight_RecyclerView, which holds
     * 2130772779 (attr.maxHeight); any other index would fall outside that one-entry array.
     */
    public static int maxHeight_RecyclerView_maxHeight;

    /**
     * The entries copy attr.childSpanCount (2130772168) and attr.spanCount (2130773028) as
     * literals in rising order, so the two index fields line up with them by position.
     */
    public static int[] CategoryRecyclerView=new int[] {
      2130772168,
      2130773028
    };

    /**
     * Six entries in the same order as the CircularProgressBar_ indices 0 to 5. Each number equals
     * the attr field of the same name, from maxProgress (2130772783) to strokeWidth (2130773118).
     */
    public static int[] CircularProgressBar=new int[] {
      2130772783,
      2130772926,
      2130772929,
      2130772930,
      2130772942,
      2130773118
    };

    /**
     * dashGap, dashLength and dashThickness (2130772346 to 2130772348) are followed by
     * divider_line_color and divider_orientation (2130772374 and 2130772375), matching the
     * DashView_ indices 0 to 4.
     */
    public static int[] DashView=new int[] {
      2130772346,
      2130772347,
      2130772348,
      2130772374,
      2130772375
    };

    /**
     * left_size, left_width, right_size and right_width as literals; the DateAndTitle_ indices 0
     * to 3 address them in this order.
     */
    public static int[] DateAndTitle=new int[] {
      2130772695,
      2130772696,
      2130772961,
      2130772962
    };

    /**
     * Eight attr values matching the Indicator_ indices 0 to 7: circularRadius, indicatorStyle,
     * the three react values, selectedColor, space and unselectedColor.
     */
    public static int[] Indicator=new int[] {
      2130772191,
      2130772571,
      2130772947,
      2130772948,
      2130772949,
      2130772983,
      2130773026,
      2130773335
    };

    /**
     * passwordEdit, passwordNormal and passwordNumber, with consecutive values 2130772892 to
     * 2130772894, addressed by the PasswordEditText_ indices 0 to 2.
     */
    public static int[] PasswordEditText=new int[] {
      2130772892,
      2130772893,
      2130772894
    };

    /**
     * One entry, attr.maxHeight, so 0 is the only valid index, and
     * maxHeight_RecyclerView_maxHeight holds it.
     */
    public static int[] maxHeight_RecyclerView=new int[] {
      2130772779
    };

    private styleable() {
    }
  }

  /**
   * The xml ids run from 2132082688 to 2132082698; 2132082697, between part_min and shortcuts, has
   * no field here.
   */
  public static final class xml {
    public static int accessibility_service_config=2132082688;

    public static int backup_rules=2132082689;

    public static int data_extraction_rules=2132082690;

    public static int file_provider_paths=2132082691;

    /**
     * network_security_config and network_security_config_traffic are adjacent, 2132082692 and
     * 2132082693, with the shorter name first.
     */
    public static int network_security_config=2132082692;

    public static int network_security_config_traffic=2132082693;

    /**
     * part_max, part_middle and part_min sort by spelling, from 2132082694 to 2132082696, so
     * middle falls between max and min.
     */
    public static int part_max=2132082694;

    public static int part_middle=2132082695;

    public static int part_min=2132082696;

    public static int shortcuts=2132082698;

    private xml() {
    }
  }
}
