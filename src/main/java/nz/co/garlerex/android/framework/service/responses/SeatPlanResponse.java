/*
 * Wraps a theatre seat layout with a result code that starts as Undefined and serves as the
 * interface result.
 */
package nz.co.garlerex.android.framework.service.responses;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class SeatPlanResponse implements IResponse {
    public nz.co.garlerex.android.framework.model.seating.Theatre SeatLayoutData;
    public ResultCode ResponseCode = ResultCode.Undefined;


    @Override
    public ResultCode getResult() {
        return ResponseCode;
    }
}
