package com.yy.mobile.rollingtextview;

import T3.k_2;

/**
 * Holds only constants: digit, hex, lowercase, uppercase and binary strings, plus the single
 * instance a.
 */
public final class a_2 {

    @k_2
    public static final String b = "0123456789";

    @k_2
    public static final String c = "0123456789ABCDEF";

    @k_2
    public static final a_2 a = new a_2();

    @k_2
    public static final String e = "abcdefghijklmnopqrstuvwxyz";

    @k_2
    public static final String f = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @k_2
    public static final String d = "01";

    private a_2() {
    }
}
