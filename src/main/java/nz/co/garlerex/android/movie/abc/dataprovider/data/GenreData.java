/*
 * Keeps genres in a map keyed by id, which is created on the first setData call; getGenreById
 * returns null before that call and for unknown ids.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.models.Genre;

public class GenreData {

    private Map<String, Genre> mData;


    public Genre getGenreById(String id) {
        if (mData == null) {
            return null;
        }

        return mData.get(id);
    }

    public boolean hasData() {
        return mData != null;
    }

    public void putGenre(Genre genre) {
        // Requires an earlier setData call, because mData starts out null.
        mData.put(genre.getId(), genre);
    }

    public void setData(List<Genre> data) {
        // setData merges instead of replacing: genres from earlier calls stay, and a repeated id
        // takes the newer genre.
        if (mData == null) {
            mData = new HashMap<>();
        }

        for (Genre genre : data) {
            mData.put(genre.getId(), genre);
        }
    }
}
