/*
 * Request body holding the email, card number and user name to check; the constructor only
 * forwards the two client strings to ClientRequest, so these fields start null.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

/**
 * Asks whether the details of a new membership are already taken by another member.
 */
public class VerifyNewMembershipDetailsRequest extends ClientRequest
{
	public String Email;
	public String CardNumber;
	public String UserName;

	public VerifyNewMembershipDetailsRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
