/*
 * Pairs a result code with a member identifier, both null until populated.
 */
package nz.co.garlerex.android.framework.service.responses;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class GetMemberIdResponse {
    public ResultCode Result = null;
    public String MemberId = null;
}
