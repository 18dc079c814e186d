/*
 * Base for every kind of order payment share. It keeps the amount in cents, display text, title,
 * note, an error message and a failed flag. Subclasses supply an option type, may change the
 * exclusive and single-use defaults, and extend toApiModel and writeToParcel. Both of those are
 * marked CallSuper: a subclass calls the base method first and then adds its own fields. Each
 * Parcel constructor must likewise call super(source) first, so the base fields always lead the
 * Parcel.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.PaymentOptionType;

import unnamed.PaymentResponse2;

public abstract class PartialPayment implements Parcelable
{
    public static String PAYMENT_CONNECTOR_PAY_GATEWAY_KEY = "PAYGATEWAY_ID";
    public static String PAYMENT_CONNECTOR_ACCESS_TOKEN_KEY = "ACCESSTOKEN";

    /**
     * The amount this share pays. PartialPayments sums it only while mFailed is false.
     */
    private int mAmountInCents;
    private String mDisplayAmount;
    private String mErrorMessage;
    private boolean mFailed;
    private String mNote;
    private String mTitle;

    /**
     * Leaves the amount at 0 and every text field null.
     */
    public PartialPayment()
    {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: amount, title, note, error,
     * display amount, failed.
     */
    public PartialPayment(final Parcel source)
    {
        mAmountInCents = source.readInt();
        mTitle = source.readString();
        mNote = source.readString();
        mErrorMessage = source.readString();
        mDisplayAmount = source.readString();
        // The flag is stored as an int, with 1 meaning true.
        mFailed = source.readInt() == 1;
    }

    public PartialPayment(final int amountInCents)
    {
        mAmountInCents = amountInCents;
    }

    public int getAmountInCents()
    {
        return mAmountInCents;
    }

    public String getDisplayAmount()
    {
        return mDisplayAmount;
    }

    public String getErrorMessage()
    {
        return mErrorMessage;
    }

    public String getNote()
    {
        return mNote;
    }

    public String getTitle()
    {
        return mTitle;
    }

    /**
     * False by default. WebPartialPayment overrides it to true.
     */
    public boolean isExclusive()
    {
        return false;
    }

    public boolean isFailed()
    {
        return mFailed;
    }

    /**
     * True by default. GiftCardPartialPayment overrides it to false.
     */
    public boolean isSingleUse()
    {
        return true;
    }

    public void setAmountInCents(final int amountInCents)
    {
        mAmountInCents = amountInCents;
    }

    public void setDisplayAmount(final String displayAmount)
    {
        mDisplayAmount = displayAmount;
    }

    public void setErrorMessage(final String errorMessage)
    {
        mErrorMessage = errorMessage;
    }

    public void setFailed(final boolean failed)
    {
        mFailed = failed;
    }

    public void setNote(final String note)
    {
        mNote = note;
    }

    public void setTitle(final String title)
    {
        mTitle = title;
    }

    @NonNull
    public abstract PaymentOptionType getType();

    @CallSuper
    @NonNull
    public PaymentResponse2 toApiModel()
    {
        final PaymentResponse2 result = new PaymentResponse2();
        // Default refund method, which a subclass may overwrite after calling this.
        result.RefundPaymentMethod = "MobileSalesServer";
        result.PaymentValueCents = mAmountInCents;
        return result;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @CallSuper
    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeInt(mAmountInCents);
        dest.writeString(mTitle);
        dest.writeString(mNote);
        dest.writeString(mErrorMessage);
        dest.writeString(mDisplayAmount);
        dest.writeInt(mFailed ? 1 : 0);
    }
}
