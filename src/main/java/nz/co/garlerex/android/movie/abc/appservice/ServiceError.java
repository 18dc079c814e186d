/*
 * An error carrying a category, a display message and, when built from a server result, the
 * ResultCode. Type.from maps either a Volley failure or a ResultCode to a category. For a Volley
 * failure, no HTTP response means NetworkError, status 401 means Unauthorised, and any other
 * response means ServerError.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

@Deprecated
public class ServiceError extends Throwable {
    @NonNull
    private final ServiceError.Type type;
    @NonNull
    private final String message;
    @Nullable
    public final ResultCode resultCode;

    @Override
    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public ServiceError.Type getType() {
        return type;
    }

    public ServiceError(@NonNull ServiceError.Type type, @NonNull String message) {
        this.type = type;
        this.message = message;
        // resultCode stays null for errors built from a type alone.
        resultCode = null;
    }

    public ServiceError(@NonNull ResultCode resultCode, @NonNull String message) {
        // The type is derived from the code, so the type and resultCode always agree for errors
        // built this way.
        this.type = Type.from(resultCode);
        this.message = message;
        this.resultCode = resultCode;
    }

    public enum Type {
        NetworkError,
        ServerError,
        Unauthorised,
        BusinessError;

        public static ServiceError.Type from(@NonNull VolleyError volleyError) {
            NetworkResponse response = volleyError.networkResponse;
            if (response == null) {
                return NetworkError;
            } else if (response.statusCode == 401) {
                return Unauthorised;
            } else {
                return ServerError;
            }
        }

        public static ServiceError.Type from(@NonNull ResultCode resultCode) {
            // OK and the unexpected, database and connection error codes count as ServerError;
            // every other code is treated as BusinessError.
            switch (resultCode) {
            case OK:
            case UnexpectedError:
            case DBError:
            case CinemaConnectError:
            case LoyaltyConnectError:
                return ServerError;
            default:
                return BusinessError;
            }
        }

    }
}
