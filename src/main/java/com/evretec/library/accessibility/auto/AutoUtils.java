package com.evretec.library.accessibility.auto;

/**
 * Static helper holder; the private constructor prevents instances.
 */
public final class AutoUtils {

    private AutoUtils() {
    }
}
