/*
 * Puts cinemas the user has marked as favourite ahead of the rest, looking up favourite status in
 * the injected user settings on every comparison.
 */
package nz.co.garlerex.android.movie.abc.comparators;

import java.util.Comparator;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.utils.CinemaUtils;

public class CinemaFavoriteComparator implements Comparator<Cinema> {

    private final UserSettings userSettings;

    public CinemaFavoriteComparator(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public int compare(Cinema lhs, Cinema rhs) {
        final boolean lhsIsFavourite = CinemaUtils.isFavourite(userSettings, lhs.getId());
        final boolean rhsIsFavourite = CinemaUtils.isFavourite(userSettings, rhs.getId());
        // Two favourites, or two non-favourites, tie at 0, so this comparator alone keeps no order
        // within each group and leaves that to whatever comparator follows it.
        if (lhsIsFavourite && rhsIsFavourite || !lhsIsFavourite && !rhsIsFavourite) {
            return 0;
        }
        if (lhsIsFavourite) {
            return -1;
        }
        // rhsIsFavourite
        return 1;
    }
}
