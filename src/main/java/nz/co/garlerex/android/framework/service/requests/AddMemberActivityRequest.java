/*
 * Request body carrying an array of member activities; the constructor only forwards the two
 * client strings to ClientRequest, so Items stays null until set.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

import unnamed.MemberActivity;

/**
 * Reports the member activities tracked since the last report.
 */
public class AddMemberActivityRequest extends ClientRequest
{
	public MemberActivity[] Items;

	public AddMemberActivityRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
