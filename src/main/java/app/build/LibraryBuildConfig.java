/*
 * Compile-time constants describing this library build: debug off, release type, version suffix
 * and identifier.
 */
package app.build;

public final class LibraryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  // Library version
  public static final String VERSION_SUFFIX = ". Version: 10.0.0";
  public static final String LIBRARY_ID = "shuyu.com.androidvideocache";
}
