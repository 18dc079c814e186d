package nz.co.garlerex.android.movie.abc.feature.menudrawer

/**
 * The app-wide navigation service that the application holds; bound in ApplicationModule.
 */
interface NavigationService
