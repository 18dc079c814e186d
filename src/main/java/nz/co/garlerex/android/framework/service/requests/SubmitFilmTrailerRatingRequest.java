/*
 * Request body wrapping a FilmTrailerRating with the user session; the constructor only hands the
 * two client strings to ClientRequest, so both fields start null.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.framework.model.FilmTrailerRating;

/**
 * Sends the member's rating of a film trailer.
 */
public class SubmitFilmTrailerRatingRequest extends ClientRequest
{
	public FilmTrailerRating Rating;
	public String UserSessionId;

	public SubmitFilmTrailerRatingRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
