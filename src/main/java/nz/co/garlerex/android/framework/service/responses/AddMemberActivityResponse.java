/*
 * Carries a single public result code as a response payload.
 */
package nz.co.garlerex.android.framework.service.responses;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class AddMemberActivityResponse {
    public ResultCode ResponseCode;
}
