package nz.co.garlerex.android.movie.abc.feature.payments.models;

/**
 * An interface used to represent a {@link PartialPayment} that includes an amount in points.
 */
public interface PartialPaymentWithPointsAmount
{
    /**
     * Returns the amount of this payment measured in loyalty points, as opposed to cents.
     */
    double getLoyaltyPointsAmount();
}
