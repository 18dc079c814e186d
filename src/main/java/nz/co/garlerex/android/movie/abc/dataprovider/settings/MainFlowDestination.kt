/*
 * Maps each MainFlow one to one onto a MainRootDestination; the when has no else branch, so a new
 * MainFlow case needs a branch of its own.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

import nz.co.garlerex.android.movie.abc.feature.splash.MainRootDestination

/**
 * The main screen that each main flow lands on.
 */
fun MainFlow.toMainRootDestination(): MainRootDestination = when (this) {
    MainFlow.Movies -> MainRootDestination.MovieList
    MainFlow.Cinemas -> MainRootDestination.CinemaList
    MainFlow.Home -> MainRootDestination.HomePage
    MainFlow.Food -> MainRootDestination.FoodPage
}
