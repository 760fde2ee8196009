/*
 * Compile-time constants for this library build: package name, a release build type with debug
 * off, and its version code and name.
 */
package com.evretec.library.calendarview;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evretec.library.calendarview";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 120;
  public static final String VERSION_NAME = "1.2.0";
}
