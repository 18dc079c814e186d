/*
 * Stores the cinema list together with an id-to-cinema map built from it, and answers lookups by
 * id. A lookup can be limited to a group, which is compared with each cinema's region code.
 * getCinemasForFilm turns a film's cinema ids into cinemas through the same map and skips ids with
 * no known cinema. getData throws NoDataAvailableException until setData is given a non-null list.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;

public class CinemaData implements VistaData<List<Cinema>> {

    private List<Cinema> mData = null;

    // Prevent two 'cinemas' containing the same cinema.
    private final Map<String, Cinema> mapFromCinemaIdToCinema = new HashMap<>();

    @Nullable
    public Cinema getCinemaForId(String cinemaId) {
        return getCinemaForId(cinemaId, null);
    }

    @Nullable
    public Cinema getCinemaForId(@NonNull final String cinemaId, @Nullable final String groupId) {
        Cinema cinema = mapFromCinemaIdToCinema.get(cinemaId);

        if (cinema == null) {
            // If no cinema has this id then it does not exist.
            return null;
        }

        if (groupId == null) {
            return cinema;
        }

        // The group filter matches on region code, so a cinema with no region code never matches a
        // non-null groupId.
        String cinemaGroupId = cinema.getRegionCode();

        if (cinemaGroupId != null && cinemaGroupId.equals(groupId)) {
            return cinema;
        }

        // Example: a cinema whose region code is X, looked up with groupId Y, returns null even
        // though the cinema exists.
        return null;
    }

    @NonNull
    public List<Cinema> getCinemasForFilm(@Nullable final Film film, @Nullable final String groupId) {
        ArrayList<Cinema> cinemas = new ArrayList<>();

        if (film != null) {
            // Results follow the order of the film's cinema ids, and an id repeated in that list
            // adds the cinema twice.
            for (String cinemaId : film.getCinemaIds()) {
                // The lookup ignores the group here, and the region-code check below then applies
                // the same rule as the two-argument getCinemaForId.
                Cinema cinema = getCinemaForId(cinemaId);

                if (cinema != null) {
                    if (groupId == null) {
                        cinemas.add(cinema);
                    } else {
                        String cinemaGroupId = cinema.getRegionCode();

                        if (cinemaGroupId != null && cinemaGroupId.equals(groupId)) {
                            cinemas.add(cinema);
                        }
                    }
                }
            }
        }

        return cinemas;
    }

    public List<Cinema> getCinemasForFilm(final Film film) {
        return getCinemasForFilm(film, null);
    }

    @Override
    public boolean hasData() {
        return mData != null;
    }

    @Override
    public List<Cinema> getData() throws NoDataAvailableException {
        if (mData == null) {
            throw new NoDataAvailableException();
        }

        return mData;
    }

    @Override
    public void setData(List<Cinema> data) {
        mData = data;

        // Prevent two cinemas storing the same cinema.
        if (mData != null) {
            // The map is only ever added to: cinemas from an earlier list can still be found by id
            // after a new list replaces mData, and setting null leaves the map unchanged.
            for (Cinema cinema : mData) {
                mapFromCinemaIdToCinema.put(cinema.getId(), cinema);
            }
        }
    }
}
