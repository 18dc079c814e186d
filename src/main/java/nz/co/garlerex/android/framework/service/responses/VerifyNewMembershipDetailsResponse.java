/*
 * Reports whether the email, card number or user name is already taken, and returns the result
 * code as the interface result.
 */
package nz.co.garlerex.android.framework.service.responses;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class VerifyNewMembershipDetailsResponse implements IResponse {
    public ResultCode ResponseCode;
    public boolean EmailAlreadyInUse;
    public boolean CardNumberAlreadyInUse;
    public boolean UserNameAlreadyInUse;


    @Override
    public ResultCode getResult() {
        return ResponseCode;
    }
}
