/*
 * Holds one share of an order paid with a card saved in the user's wallet. It keeps the WalletCard
 * object itself, reports the SAVED_CARD option type, and sends the card's access token as a credit
 * tender in the PaymentResponse2 request. The card travels through a Parcel as a Serializable
 * written after the base fields.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;
import nz.co.garlerex.android.movie.abc.models.WalletCard;

import unnamed.PaymentResponse2;

public class WalletCardPartialPayment extends PartialPayment
{
    /**
     * Final, so the card is fixed at construction. The Parcel constructor rebuilds it from the
     * serialized form.
     */
    public final WalletCard card;

    public static Creator<WalletCardPartialPayment> CREATOR = new Creator<WalletCardPartialPayment>()
    {
        @Override
        public WalletCardPartialPayment createFromParcel(final Parcel source)
        {
            return new WalletCardPartialPayment(source);
        }

        @Override
        public WalletCardPartialPayment[] newArray(final int size)
        {
            return new WalletCardPartialPayment[size];
        }
    };

    public WalletCardPartialPayment(final WalletCard card, final int amountInCents)
    {
        super(amountInCents);
        this.card = card;
    }

    public WalletCardPartialPayment(final Parcel source)
    {
        super(source);
        // The cast relies on writeToParcel having written a WalletCard at this position.
        card = (WalletCard) source.readSerializable();
    }

    @NonNull
    @Override
    public PaymentOptionType getType()
    {
        return PaymentOptionType.SAVED_CARD;
    }

    @Override
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 request = super.toApiModel();
        request.BillFullOutstandingAmount = false;
        request.PaymentTenderCategory = "CREDIT";
        // Reads the token from the card each time the request is built, so it needs a non-null
        // card.
        request.WalletAccessToken = card.getAccessToken();

        return request;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(card);
    }
}
