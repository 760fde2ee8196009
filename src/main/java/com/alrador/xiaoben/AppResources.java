package com.alrador.xiaoben;

/**
 * Every field in the nested classes is public static but not final. Their values are therefore not
 * constant expressions: they cannot serve as switch case labels or annotation arguments, and
 * callers read the current field value at run time rather than a copy fixed at compile time. Any
 * code may also reassign them, and every later reader would then see the new number.
 */
public final class AppResources {
    /**
     * The private constructor, together with final, means this holder is never instantiated or
     * subclassed. It exists only as a namespace for the nested groups.
     */
    private AppResources() {
    }

    /**
     * Each nested class groups ids of one kind. Its lowercase name is part of every reference, for
     * example anim.dialog_scale_anim_in, so renaming a group breaks all qualified uses.
     */
    public static final class anim {
        /**
         * The enter and exit animations come in pairs whose values differ by exactly one. For
         * example, activity_from_bottom_anim_in is 2130771980 and activity_from_bottom_anim_out is
         * 2130771981. Callers pass these ids as plain ints, so swapping a pair's values would swap
         * the enter and exit motion without any compile error.
         */
        public static int activity_from_bottom_anim_in = 2130771980;
        public static int activity_from_bottom_anim_out = 2130771981;
        public static int dialog_alpha_anim_in = 2130771998;
        public static int dialog_alpha_anim_out = 2130771999;
        public static int dialog_from_bottom_anim_in = 2130772000;
        public static int dialog_from_bottom_anim_out = 2130772001;
        public static int dialog_scale_anim_in = 2130772002;
        public static int dialog_scale_anim_out = 2130772003;

        /**
         * Like the outer class, each group is final with a private constructor, so callers can
         * only read its static fields.
         */
        private anim() {
        }
    }

    public static final class array {
        /**
         * The array values are not consecutive: 2130903041 is followed by 2130903044, then
         * 2130903051. Code should index these ids only by field name, never by counting up from
         * app_widget_type_array.
         */
        public static int app_widget_type_array = 2130903040;
        public static int array_bill_export_head = 2130903041;
        public static int data_filtering_type_array = 2130903044;
        public static int string_week = 2130903051;

        private array() {
        }
    }

    public static final class attr {
        /**
         * All values in this group fall between 2130968776 and 2130969943 and are listed in rising
         * order. The names follow the attribute spelling, so mixed styles such as left_size and
         * spanCount must be kept exactly as written.
         */
        public static int childSpanCount = 2130968776;
        public static int circularRadius = 2130968799;
        public static int dashGap = 2130968954;
        public static int dashLength = 2130968955;
        public static int dashThickness = 2130968956;
        public static int divider_line_color = 2130968982;
        public static int divider_orientation = 2130968983;
        public static int indicatorStyle = 2130969179;
        public static int left_size = 2130969303;
        public static int left_width = 2130969304;
        public static int maxHeight = 2130969387;
        public static int maxProgress = 2130969391;
        public static int passwordEdit = 2130969500;
        public static int passwordNormal = 2130969501;
        public static int passwordNumber = 2130969502;
        public static int progress = 2130969534;
        public static int progressbarBackgroundColor = 2130969537;
        public static int progressbarColor = 2130969538;
        public static int radius = 2130969550;
        public static int reactHeight = 2130969555;
        public static int reactRadius = 2130969556;
        public static int reactWidth = 2130969557;
        public static int right_size = 2130969569;
        public static int right_width = 2130969570;
        public static int selectedColor = 2130969591;
        public static int space = 2130969634;
        public static int spanCount = 2130969636;
        public static int strokeWidth = 2130969726;
        public static int unselectedColor = 2130969943;

        private attr() {
        }
    }

    /**
     * This is the largest group. Each field holds one int id, and no two fields here share a
     * value. Adding an entry with a value already used would make two names resolve to the same
     * id.
     */
    public static final class color {
        public static int black = 2131099681;
        /**
         * The hex-like suffixes in these names are part of the identifier only. Code must read the
         * int value of the field and never parse the name. The name and the stored number are
         * independent, so a matching name does not guarantee a matching color.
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
         * Java names are case-sensitive, so color_99DAFF and color_99daff are two separate fields
         * with separate values (2131099767 and 2131099768). Code must pick one of them on purpose,
         * and renaming either one by case alone would clash with the other.
         */
        public static int color_99DAFF = 2131099767;
        public static int color_99daff = 2131099768;
        public static int color_9a = 2131099769;
        public static int color_9d998e = 2131099770;
        public static int color_9e = 2131099771;
        public static int color_9eeeca = 2131099772;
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
         * The values jump here from 2131099914 to 2131100644. Within each nested class the values
         * rise in declaration order but are not always consecutive. No field should be assumed to
         * sit at a fixed offset from its neighbour.
         */
        public static int purple_200 = 2131100644;
        public static int purple_500 = 2131100645;
        public static int purple_700 = 2131100646;
        /**
         * The selector_ entries sit in the color group and are referenced the same way as plain
         * colors, through a single int. Nothing in this class marks them as different, so a caller
         * cannot tell from the type alone which ids name a selector.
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
        public static int transparent = 2131100676;
        public static int white = 2131100708;
        public static int white_alpha_15 = 2131100709;
        public static int white_alpha_5 = 2131100710;
        public static int white_alpha_50 = 2131100711;
        public static int white_alpha_80 = 2131100712;

        /**
         * A private constructor with no body prevents instances of this group from being created
         * outside the class.
         */
        private color() {
        }
    }

}
