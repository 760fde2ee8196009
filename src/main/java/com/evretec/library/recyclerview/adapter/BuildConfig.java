package com.evretec.library.recyclerview.adapter;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.evretec.library.recyclerview.adapter";
    public static final String BUILD_TYPE = "release";
}
