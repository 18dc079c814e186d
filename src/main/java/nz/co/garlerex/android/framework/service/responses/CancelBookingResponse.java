/*
 * Response payload pairing an integer extended code with a result code, compared by value so
 * instances with matching fields are equal and hash alike.
 */
package nz.co.garlerex.android.framework.service.responses;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class CancelBookingResponse {

    public int ExtendedResultCode;
    public ResultCode Result = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof CancelBookingResponse)) return false;

        CancelBookingResponse that = (CancelBookingResponse) o;

        if (ExtendedResultCode != that.ExtendedResultCode) return false;
        return Result == that.Result;
    }

    @Override
    public int hashCode() {
        // Seeds with 31 plus the extended code, then folds in the result's hash, zero when null;
        // e.g. code 2 and a null result give 33 * 31 = 1023.
        int result = 31 + ExtendedResultCode;
        result = 31 * result + (Result != null ? Result.hashCode() : 0);
        return result;
    }
}
