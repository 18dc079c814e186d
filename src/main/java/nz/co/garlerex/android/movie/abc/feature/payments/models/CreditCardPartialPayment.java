/*
 * Holds one share of an order paid by a card typed in by the user: name, CVC, expiry, hash, issue
 * number, number, type, zip code and a save-to-wallet flag on top of the base amount. It reports
 * the CREDIT_DEBIT option type. toApiModel adds only some of these fields to the base request.
 * NameOnCard, CardHash, CardIssueNumber and CustomerZipCode are carried only through the Parcel.
 * Parcel reading and writing must keep the same field order, with the base fields first.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;

import unnamed.PaymentResponse2;

public class CreditCardPartialPayment extends PartialPayment
{
    public String NameOnCard = "";
    public String CardCVC = "";
    public String CardExpiryMonth = "";
    public String CardExpiryYear = "";
    /**
     * Starts null, unlike the empty-string text fields, so it is read back as null after a Parcel
     * round trip unless a value was set.
     */
    public String CardHash = null;
    public String CardIssueNumber = null;
    public String CardNumber = "";
    public String CardType = null;
    public String CustomerZipCode = "";
    public boolean SaveCardToWallet = false;

    public static Creator<CreditCardPartialPayment> CREATOR = new Creator<CreditCardPartialPayment>()
    {
        @Override
        public CreditCardPartialPayment createFromParcel(final Parcel source)
        {
            return new CreditCardPartialPayment(source);
        }

        @Override
        public CreditCardPartialPayment[] newArray(final int size)
        {
            return new CreditCardPartialPayment[size];
        }
    };

    public CreditCardPartialPayment(final int amountInCents)
    {
        super(amountInCents);
    }

    /**
     * Reads the ten fields in the exact order writeToParcel writes them. Adding or moving a field
     * on one side only shifts every later read and corrupts the payment.
     */
    public CreditCardPartialPayment(final Parcel source)
    {
        super(source);
        NameOnCard = source.readString();
        CardCVC = source.readString();
        CardExpiryMonth = source.readString();
        CardExpiryYear = source.readString();
        CardHash = source.readString();
        CardIssueNumber = source.readString();
        CardNumber = source.readString();
        CardType = source.readString();
        CustomerZipCode = source.readString();
        // The flag travels as an int, 1 for true and anything else for false, because it is
        // written with writeInt.
        SaveCardToWallet = source.readInt() == 1;
    }

    @NonNull
    @Override
    public PaymentOptionType getType()
    {
        return PaymentOptionType.CREDIT_DEBIT;
    }

    @Override
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 request = super.toApiModel();
        // Marks that this request pays only its own amount, not the whole outstanding balance.
        request.BillFullOutstandingAmount = false;
        request.CardCVC = CardCVC;
        request.CardExpiryMonth = CardExpiryMonth;
        request.CardExpiryYear = CardExpiryYear;
        request.CardNumber = CardNumber;
        request.CardType = CardType;
        // Tags the tender as credit, and CardType is sent as given, which may be null.
        request.PaymentTenderCategory = "CREDIT";
        request.SaveCardToWallet = SaveCardToWallet;

        return request;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(NameOnCard);
        dest.writeString(CardCVC);
        dest.writeString(CardExpiryMonth);
        dest.writeString(CardExpiryYear);
        dest.writeString(CardHash);
        dest.writeString(CardIssueNumber);
        dest.writeString(CardNumber);
        dest.writeString(CardType);
        dest.writeString(CustomerZipCode);
        dest.writeInt(SaveCardToWallet ? 1 : 0);
    }
}
