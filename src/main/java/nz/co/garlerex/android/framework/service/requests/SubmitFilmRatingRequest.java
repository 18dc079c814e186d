/*
 * Request body wrapping a FilmRating with the user session; both start null, since the constructor
 * only forwards the client strings to ClientRequest.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.framework.model.FilmRating;

/**
 * Sends the member's rating of a film.
 */
public class SubmitFilmRatingRequest extends ClientRequest
{
	public FilmRating Rating;
	public String UserSessionId;

	public SubmitFilmRatingRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
