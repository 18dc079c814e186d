/*
 * Names the flows a machine can run; the configuration factory maps each one to the configuration
 * whose states it walks.
 */
package nz.co.garlerex.android.movie.abc.statemachine;

public enum StateMachineFlowType {
    FilmsFirst,
    CinemasFirst,
    FoodAndDrink,
    FoodAndDrinkExistingBooking,
    CinemaSelection,
    Purchases,
    RecommendedFilms,
    WatchNow,
    WatchList
}
