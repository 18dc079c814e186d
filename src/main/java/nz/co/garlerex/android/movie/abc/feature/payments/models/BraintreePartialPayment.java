/*
 * Holds one share of an order paid with a payment token: a token string plus the amount in cents
 * kept by the base class. It reports the BRAINTREE option type and builds a PaymentResponse2
 * request by starting from the base request and adding the token fields. It round-trips through a
 * Parcel by writing the base fields first and the token after them.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;

import unnamed.PaymentResponse2;

public class BraintreePartialPayment extends PartialPayment
{
    /**
     * Sent both as the token type and as the refund method, so the base class's default refund
     * method is replaced in the request.
     */
    public static final String TOKEN_TYPE = "Braintree";

    public String PaymentToken;

    public static Creator<BraintreePartialPayment> CREATOR = new Creator<BraintreePartialPayment>()
    {
        @Override
        public BraintreePartialPayment createFromParcel(final Parcel source)
        {
            return new BraintreePartialPayment(source);
        }

        @Override
        public BraintreePartialPayment[] newArray(final int size)
        {
            return new BraintreePartialPayment[size];
        }
    };

    /**
     * Leaves PaymentToken null until a caller assigns it.
     */
    public BraintreePartialPayment(final int amountInCents)
    {
        super(amountInCents);
    }

    public BraintreePartialPayment(final String paymentToken, final int amountInCents)
    {
        super(amountInCents);
        this.PaymentToken = paymentToken;
    }

    /**
     * Reads the base fields first and the token last, the same order writeToParcel writes them, so
     * the bytes line up.
     */
    public BraintreePartialPayment(final Parcel source)
    {
        super(source);
        PaymentToken = source.readString();
    }

    @NonNull
    @Override
    public PaymentOptionType getType()
    {
        return PaymentOptionType.BRAINTREE;
    }

    @Override
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 request = super.toApiModel();
        // The base call has already set the amount and refund method, and the lines below override
        // the refund method with the token type.
        request.PaymentToken = PaymentToken;
        request.PaymentTokenType = TOKEN_TYPE;
        request.PaymentValueCents = getAmountInCents();
        request.RefundPaymentMethod = TOKEN_TYPE;
        request.CardType = "BRAINTREE";

        return request;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(PaymentToken);
    }
}
