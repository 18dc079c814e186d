/*
 * Holds a result code and a message; the interface result is the code as set, or null if it is
 * never assigned.
 */
package nz.co.garlerex.android.framework.service.responses;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class SubmitRatingResponse implements IResponse {
    public ResultCode ResponseCode;
    public String ResponseMessage;


    @Override
    public ResultCode getResult() {
        return ResponseCode;
    }
}
