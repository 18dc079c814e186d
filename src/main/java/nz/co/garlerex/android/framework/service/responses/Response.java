/*
 * Base response whose result code defaults to Undefined, with an optional extended code and error
 * text; equality and hashing cover all three.
 */
package nz.co.garlerex.android.framework.service.responses;

import java.util.Objects;

import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public class Response implements IResponse {

    public ResultCode Result = ResultCode.Undefined;
    public ExtendedResultCode ExtendedResultCode = null;
    public String ErrorDescription = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of one response subclass never equals an instance
        // of another subclass or of this base class, even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        Response response = (Response) o;
        return Result == response.Result &&
                ExtendedResultCode == response.ExtendedResultCode &&
                Objects.equals(ErrorDescription, response.ErrorDescription);
    }

    @Override
    public ResultCode getResult() {
        return Result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Result, ExtendedResultCode, ErrorDescription);
    }
}
