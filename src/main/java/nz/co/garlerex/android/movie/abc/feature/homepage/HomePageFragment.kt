package nz.co.garlerex.android.movie.abc.feature.homepage

/**
 * Upper limit on films shown on the home page.
 */
private const val MAX_HOME_PAGE_FILMS = 10
