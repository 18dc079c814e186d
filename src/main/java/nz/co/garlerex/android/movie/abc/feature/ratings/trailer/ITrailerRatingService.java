/*
 * A single lookup: the caller passes a Film, not an identifier, and gets a TrailerRating back.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings.trailer;

import nz.co.garlerex.android.movie.abc.models.Film;
import unnamed.TrailerRating;

/**
 * The member's like or dislike of a film's trailer, as it is to be shown.
 */
public interface ITrailerRatingService {

    TrailerRating getTrailerRatingForFilm(Film film);
}
