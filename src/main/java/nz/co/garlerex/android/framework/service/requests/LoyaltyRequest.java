/*
 * Base request for loyalty member operations, pairing a user session with a member entity;
 * UpdateMemberRequest builds on it.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.Nullable;

import nz.co.garlerex.android.framework.service.responses.loyalty.LoyaltyMemberV1Entity;

/**
 * Loyalty request object
 */
public class LoyaltyRequest extends ClientRequest
{
	/**
	 * Starts non-null, unlike the session id fields of the sibling requests.
	 */
	public String UserSessionId = "";
	public LoyaltyMemberV1Entity LoyaltyMember;

	public LoyaltyRequest(@Nullable final String optionalClientClass, @Nullable final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
