package com.evretec.library.accessibility.auto;

/** What the accessibility side keeps between runs: whether the user went to the accessibility settings. */
public final class DatabaseHelper {
    private static volatile String goToAccessibility = "0";

    private DatabaseHelper() {
    }

    public static void saveGoToAccessibility(String value) {
        goToAccessibility = value;
    }
}
