/*
 * Enumerates eight order flow kinds, each holding a fixed label string in rawValue, including an
 * Undefined entry whose label is the word itself.
 */
package nz.co.garlerex.android.movie.abc.analytics;

public enum AnalyticsOrderFlowType {
    FilmFirst("Film First Flow"),
    CinemaFirst("Cinema First Flow"),
    FoodAndDrink("Food and Drink Flow"),
    Purchases("Purchases Flow"),
    Recommended("Recommended Films Flow"),
    WatchNow("Watch Now Flow"),
    WatchList("Watchlist Flow"),
    Undefined("Undefined");

    public final String rawValue;

    AnalyticsOrderFlowType(String rawValue) {
        this.rawValue = rawValue;
    }
}
