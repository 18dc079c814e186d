/*
 * Describes a failed payment as a ServiceError that can also carry a payment-specific kind and a
 * map of extra string data; the constructor used decides how the base error is built.
 */
package nz.co.garlerex.android.movie.abc.feature.payments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import nz.co.garlerex.android.movie.abc.appservice.ServiceError;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

@Deprecated
public class PaymentError extends ServiceError {

    /**
     * Set only by the constructor that takes a payment Type, and null otherwise.
     */
    @Nullable
    public final Type extendedType;

    @Nullable
    public final Map<String, String> transientData;

    public PaymentError(@NonNull Type type, @NonNull String uiDisplayable, @Nullable Map<String, String> transientData) {
        // The base type is fixed to BusinessError, so the finer kind lives only in extendedType.
        super(ServiceError.Type.BusinessError, uiDisplayable);

        this.extendedType = type;
        this.transientData = transientData;
    }

    public PaymentError(@NonNull ServiceError.Type errorType, @NonNull String uiDisplayable, @Nullable Map<String, String> transientData) {
        super(errorType, uiDisplayable);

        // Null here, so code reading extendedType must check for null before using it.
        this.extendedType = null;
        this.transientData = transientData;
    }

    public PaymentError(@NonNull ResultCode resultCode, @NonNull String uiDisplayable, @Nullable Map<String, String> transientData) {
        super(resultCode, uiDisplayable);

        this.extendedType = null;
        this.transientData = transientData;
    }

    public enum Type {
        PaymentDeclined,
        OrderNotCompleted,
        BookingNotCreated
    }
}
