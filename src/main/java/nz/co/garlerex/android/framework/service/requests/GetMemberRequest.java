/*
 * Request for the member tied to a user session, with client details kept in ClientRequest.
 */
package nz.co.garlerex.android.framework.service.requests;

import androidx.annotation.NonNull;

/**
 * Member request object
 */
public class GetMemberRequest extends ClientRequest {

    public String UserSessionId;

    public GetMemberRequest(@NonNull final String optionalClientClass, @NonNull final String optionalClientId) {
        super(optionalClientClass, optionalClientId);
    }
}
