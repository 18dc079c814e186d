/*
 * Request body pairing one experience rating with the user session; the constructor only forwards
 * the two client strings to ClientRequest, so Rating and UserSessionId start null.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import unnamed.ExperienceRating;

/**
 * Sends the member's rating of a visit's experience or food.
 */
public class SubmitExperienceRatingRequest extends ClientRequest
{
	public ExperienceRating Rating;
	public String UserSessionId;

	public SubmitExperienceRatingRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
