package nz.co.garlerex.android.movie.abc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.moviehouse";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "moviehouse";

  public static final int VERSION_CODE = 27177013;

  public static final String VERSION_NAME = "5.08.801";

  public static final boolean ANALYTICS_DEBUG_MODE = false;

  public static final String GIT_BRANCH = "HEAD";

  public static final String GIT_SHA = "2d99da11a5";
}
