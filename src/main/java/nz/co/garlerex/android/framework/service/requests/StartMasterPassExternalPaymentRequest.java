/*
 * Request that carries a card id and a token for an external payment. Only the client id is marked
 * non-null.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

public class StartMasterPassExternalPaymentRequest extends ClientRequest
{
	public String cardID = null;
	public String token = null;

	public StartMasterPassExternalPaymentRequest(String optionalClientClass, @NonNull final String optionalClientId)
	{
		super(optionalClientClass, optionalClientId);
	}
}
