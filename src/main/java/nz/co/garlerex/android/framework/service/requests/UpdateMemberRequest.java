/*
 * Loyalty request for updating a member. It adds one flag, false unless set, that says whether
 * preferences are updated as well.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

/**
 * Member update request
 */
public class UpdateMemberRequest extends LoyaltyRequest
{
	public boolean UpdatePreferences;

	public UpdateMemberRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
