/*
 * Holds one share of an order paid through a web payment flow, with a bank reference, card type,
 * payment method and a list of key-value parameters. It reports the WEB option type and is
 * exclusive, unlike the base default. The request gets only the bank reference and card type on
 * top of the base fields. The payment method and parameters travel only through the Parcel, which
 * is written after the base fields.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;

import unnamed.PaymentResponse2;

public class WebPartialPayment extends PartialPayment
{
    public String BankReference;
    public String CardType = "";
    /**
     * May be null while in memory, but it comes back from a Parcel as a list, empty when it was
     * null before.
     */
    public List<KeyValuePair> Parameters = null;
    public String PaymentMethod = null;

    public static Creator<WebPartialPayment> CREATOR = new Creator<WebPartialPayment>()
    {
        @Override
        public WebPartialPayment createFromParcel(final Parcel source)
        {
            return new WebPartialPayment(source);
        }

        @Override
        public WebPartialPayment[] newArray(final int size)
        {
            return new WebPartialPayment[size];
        }
    };

    public WebPartialPayment(final int amountInCents)
    {
        super(amountInCents);
    }

    /**
     * Reads the three strings, then the typed list, in the order writeToParcel writes them. The
     * list must be created first because readTypedList fills an existing list.
     */
    public WebPartialPayment(final Parcel source)
    {
        super(source);
        BankReference = source.readString();
        CardType = source.readString();
        PaymentMethod = source.readString();

        Parameters = new ArrayList<>();
        source.readTypedList(Parameters, KeyValuePair.CREATOR);
    }

    @Override
    public boolean isExclusive()
    {
        // True here, while the base default is false.
        return true;
    }

    @NonNull
    @Override
    public PaymentOptionType getType()
    {
        return PaymentOptionType.WEB;
    }

    @Override
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 request = super.toApiModel();
        request.BankReference = BankReference;
        request.CardType = CardType;

        return request;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(BankReference);
        dest.writeString(CardType);
        dest.writeString(PaymentMethod);
        // A null list is written as an empty one, so the reading side always finds a list to read.
        // After a round trip, null becomes an empty list.
        dest.writeTypedList(Parameters == null ? new ArrayList<>() : Parameters);
    }
}
