/*
 * Request for the details of the order held by a user session.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

public class GetOrderDetailRequest extends ClientRequest {
    public String UserSessionId;

    /**
     * Only the client id is marked non-null here; the class may be null.
     */
    public GetOrderDetailRequest(String optionalClientClass, @NonNull final String optionalClientId) {
        super(optionalClientClass, optionalClientId);
    }
}
