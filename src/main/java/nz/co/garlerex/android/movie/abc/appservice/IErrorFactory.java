/*
 * Contract for creating ServiceError values and their messages, either from an error type or from
 * an API ResultCode.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

public interface IErrorFactory {

    @NonNull
    ServiceError create(@NonNull ServiceError.Type type);

    @NonNull
    String createMessage(@NonNull ServiceError.Type type);

    @NonNull
    ServiceError create(@NonNull ResultCode resultCode);
}
