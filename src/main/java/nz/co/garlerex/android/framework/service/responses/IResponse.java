/*
 * Common contract exposing a response's outcome as one result code.
 */
package nz.co.garlerex.android.framework.service.responses;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public interface IResponse {
    ResultCode getResult();
}
