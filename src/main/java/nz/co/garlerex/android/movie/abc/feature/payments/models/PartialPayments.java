/*
 * Collects the payment shares for one order, together with the order total in cents and in
 * recognition points. Its balance is the order total minus every share not marked failed, so a
 * failed share frees its amount to be paid another way.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import java.util.ArrayList;

public class PartialPayments extends ArrayList<PartialPayment>
{
    private final int mOrderTotalCents;
    private final double mOrderTotalRecognitionPoints;

    public PartialPayments(final int orderTotalCents, final double orderTotalRecognitionPoints)
    {
        mOrderTotalCents = orderTotalCents;
        mOrderTotalRecognitionPoints = orderTotalRecognitionPoints;
    }

    /**
     * For example, a total of 5000 with shares of 2000, 1500 (failed) and 1000 gives 3000 paid and
     * a balance of 2000. The result goes negative if the shares exceed the total.
     */
    public int getBalanceCents()
    {
        return mOrderTotalCents - getTotalCents();
    }

    public int getOrderTotalCents()
    {
        return mOrderTotalCents;
    }

    public double getOrderTotalRecognitionPoints()
    {
        // Stored as given; nothing here adds it up against the points shares.
        return mOrderTotalRecognitionPoints;
    }

    public int getTotalCents()
    {
        int total = 0;

        for (final PartialPayment payment : this)
        {
            if (!payment.isFailed())
            {
                total += payment.getAmountInCents();
            }
        }

        return total;
    }
}
