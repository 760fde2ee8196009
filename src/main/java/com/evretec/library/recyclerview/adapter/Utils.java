/*
 * Holds no members, and the private constructor stops instances being created.
 */
package com.evretec.library.recyclerview.adapter;

public final class Utils {

    private Utils() {
    }

}
