/*
 * Holds character set strings as constants: decimal digits, hexadecimal digits, lowercase and
 * uppercase English letters, and binary digits. The private constructor makes a the only instance.
 */
package com.yy.mobile.rollingtextview;

import org.jetbrains.annotations.NotNull;

public final class a_2 {

    @NotNull
    public static final String b = "0123456789";

    @NotNull
    public static final String c = "0123456789ABCDEF";

    @NotNull
    public static final a_2 a = new a_2();

    @NotNull
    public static final String e = "abcdefghijklmnopqrstuvwxyz";

    @NotNull
    public static final String f = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @NotNull
    public static final String d = "01";

    private a_2() {
    }
}
