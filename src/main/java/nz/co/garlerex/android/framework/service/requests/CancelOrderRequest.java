/*
 * Request body for cancelling the order of a user session, with client details held by
 * ClientRequest.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

/**
 * Cancel Order request
 */
public class CancelOrderRequest extends ClientRequest
{
    public String UserSessionId = null;

    public CancelOrderRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId) {
        super(optionalClientClass, optionalClientId);
    }
}
