/*
 * Request body naming the films whose ratings are wanted, plus the user session; the constructor
 * only forwards the client strings to ClientRequest.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.FilmIdentifier;

/**
 * Asks for the member's ratings of the given films and their trailers.
 */
public class GetRatingsRequest extends ClientRequest
{
	public List<FilmIdentifier> FilmIdentifiers;
	public String UserSessionId;

	public GetRatingsRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
