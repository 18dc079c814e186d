/*
 * Base for request objects. It stores the client class and id that the caller supplies, and a
 * fixed client name of Android that every subclass inherits and none can change.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.Nullable;

/**
 * Base class for client request objects
 */
public class ClientRequest
{
	public String OptionalClientClass;
	public String OptionalClientId;
	public final String OptionalClientName = "Android";

	public ClientRequest(@Nullable final String optionalClientClass, @Nullable final String optionalClientId)
	{
		this.OptionalClientClass = optionalClientClass;
		this.OptionalClientId = optionalClientId;
	}
}
