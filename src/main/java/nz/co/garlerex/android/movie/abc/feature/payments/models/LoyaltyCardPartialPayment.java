/*
 * Holds one share of an order paid from a loyalty card, given as a card number and a known balance
 * in cents. It reports the LOYALTY_GIFT_CARD option type and becomes a PaymentResponse2 request as
 * an SVS tender that carries the card number. The balance is kept through Parcel round trips, with
 * the base fields read and written first, but it is not added to the request.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentTenderCategory;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;

import unnamed.PaymentResponse2;

public class LoyaltyCardPartialPayment extends PartialPayment
{
    public String LoyaltyCardNumber = "";
    /**
     * Stored separately from the amount being charged, so the two can differ.
     */
    public int balanceInCents = 0;

    public static Creator<LoyaltyCardPartialPayment> CREATOR = new Creator<LoyaltyCardPartialPayment>()
    {
        @Override
        public LoyaltyCardPartialPayment createFromParcel(final Parcel source)
        {
            return new LoyaltyCardPartialPayment(source);
        }

        @Override
        public LoyaltyCardPartialPayment[] newArray(final int size)
        {
            return new LoyaltyCardPartialPayment[size];
        }
    };

    /**
     * Amount starts at 0 through the no-argument base constructor, and the card number starts
     * empty.
     */
    public LoyaltyCardPartialPayment()
    {
    }

    public LoyaltyCardPartialPayment(final Parcel source)
    {
        super(source);
        LoyaltyCardNumber = source.readString();
        // Read as an int after the card number, in the same order writeToParcel writes them.
        balanceInCents = source.readInt();
    }

    @NonNull
    @Override
    public PaymentOptionType getType()
    {
        return PaymentOptionType.LOYALTY_GIFT_CARD;
    }

    @Override
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 request = super.toApiModel();
        // Pays only this share, not the whole outstanding balance.
        request.BillFullOutstandingAmount = false;
        request.CardNumber = LoyaltyCardNumber;
        request.PaymentTenderCategory = PaymentTenderCategory.SVS.toString();

        return request;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(LoyaltyCardNumber);
        dest.writeInt(balanceInCents);
    }
}
