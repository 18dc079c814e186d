/*
 * Holds one share of an order paid with a gift card, given as a card number and a PIN. It reports
 * the GIFT_CARD option type, and unlike the base default it can be used more than once in the same
 * order. It maps onto a PaymentResponse2 as an SVS tender, and it appends the number and PIN to
 * the base Parcel fields.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentTenderCategory;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;

import unnamed.PaymentResponse2;

public class GiftCardPartialPayment extends PartialPayment
{
    public String GiftCardNumber = "";
    public String GiftCardPIN = "";

    public static Creator<GiftCardPartialPayment> CREATOR = new Creator<GiftCardPartialPayment>()
    {
        @Override
        public GiftCardPartialPayment createFromParcel(final Parcel source)
        {
            return new GiftCardPartialPayment(source);
        }

        @Override
        public GiftCardPartialPayment[] newArray(final int size)
        {
            return new GiftCardPartialPayment[size];
        }
    };

    /**
     * Calls the no-argument base constructor, so the amount starts at 0 until setAmountInCents is
     * called.
     */
    public GiftCardPartialPayment()
    {
    }

    public GiftCardPartialPayment(final Parcel source)
    {
        super(source);
        GiftCardNumber = source.readString();
        GiftCardPIN = source.readString();
    }

    @Override
    public boolean isSingleUse()
    {
        // Overrides the base default of true, so more than one gift-card share can be added to the
        // same order.
        return false;
    }

    @NonNull
    @Override
    public PaymentOptionType getType()
    {
        return PaymentOptionType.GIFT_CARD;
    }

    @Override
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 request = super.toApiModel();
        request.BillFullOutstandingAmount = false;
        request.CardNumber = GiftCardNumber;
        // The PIN has no field of its own in the request, so it is sent in the CVC field.
        request.CardCVC = GiftCardPIN;
        // Uses the SVS tender category, as the loyalty-card share does.
        request.PaymentTenderCategory = PaymentTenderCategory.SVS.toString();

        return request;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(GiftCardNumber);
        dest.writeString(GiftCardPIN);
    }
}
