/*
 * Holds one share of an order paid with loyalty points. It tracks a points amount and a money
 * value in cents, along with the card number and member id. It satisfies
 * PartialPaymentWithPointsAmount so callers can read the points figure without knowing the
 * concrete class. toApiModel sends only the card number, member id and the LOYALTY tender on top
 * of the base request, so the two points fields travel only through the Parcel, after the base
 * fields.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentTenderCategory;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;

import unnamed.PaymentResponse2;

public class LoyaltyPointsPartialPayment extends PartialPayment implements PartialPaymentWithPointsAmount
{
    /**
     * A double, so fractional points survive, for example 12.5 points stays 12.5.
     */
    private double mLoyaltyPointsAmount = 0;
    /**
     * A long that is kept apart from the base amount in cents. Neither is set from the other in
     * this class, so callers must keep them consistent.
     */
    private long mLoyaltyPointsAmountInCents = 0;

    /**
     * Null by default, so the request carries null card and member values unless they are set.
     */
    public String LoyaltyCardNumber = null;
    public String MemberId = null;

    public static Creator<LoyaltyPointsPartialPayment> CREATOR = new Creator<LoyaltyPointsPartialPayment>()
    {
        @Override
        public LoyaltyPointsPartialPayment createFromParcel(final Parcel source)
        {
            return new LoyaltyPointsPartialPayment(source);
        }

        @Override
        public LoyaltyPointsPartialPayment[] newArray(final int size)
        {
            return new LoyaltyPointsPartialPayment[size];
        }
    };

    /**
     * The no-argument base constructor leaves the amount at 0.
     */
    public LoyaltyPointsPartialPayment()
    {
    }

    /**
     * Reads the double, then the long, then the two strings, mirroring writeToParcel exactly. Any
     * change to the order must be made on both sides.
     */
    public LoyaltyPointsPartialPayment(final Parcel source)
    {
        super(source);
        mLoyaltyPointsAmount = source.readDouble();
        mLoyaltyPointsAmountInCents = source.readLong();

        LoyaltyCardNumber = source.readString();
        MemberId = source.readString();
    }

    @Override
    public double getLoyaltyPointsAmount()
    {
        return mLoyaltyPointsAmount;
    }

    /**
     * Not part of the points interface, so only callers holding this concrete type can read it.
     */
    public long getLoyaltyPointsAmountInCents()
    {
        return mLoyaltyPointsAmountInCents;
    }

    @NonNull
    @Override
    public PaymentOptionType getType()
    {
        return PaymentOptionType.LOYALTY_POINTS;
    }

    public void setLoyaltyPointsAmount(final double loyaltyPointsAmount)
    {
        mLoyaltyPointsAmount = loyaltyPointsAmount;
    }

    public void setLoyaltyPointsAmountInCents(final long loyaltyPointsAmountInCents)
    {
        mLoyaltyPointsAmountInCents = loyaltyPointsAmountInCents;
    }

    @Override
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 request = super.toApiModel();
        request.BillFullOutstandingAmount = false;
        request.CardNumber = LoyaltyCardNumber;
        request.MemberId = MemberId;
        request.PaymentTenderCategory = PaymentTenderCategory.LOYALTY.toString();

        return request;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeDouble(mLoyaltyPointsAmount);
        dest.writeLong(mLoyaltyPointsAmountInCents);

        dest.writeString(LoyaltyCardNumber);
        dest.writeString(MemberId);
    }
}
