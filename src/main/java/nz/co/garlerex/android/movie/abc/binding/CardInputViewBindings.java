/*
 * Two-way data binding for the card and brand of a Stripe CardInputView. Data binding writes a
 * card through setCard, which skips the write when the view already holds equal values, and reads
 * values back through getCard and getBrand when the matching inverse listener fires.
 * setCardChangedListener installs one callback on the view. That callback forwards every event to
 * the optional bound callback and then triggers the card or brand inverse listener, which closes
 * the loop into the getters.
 */
package nz.co.garlerex.android.movie.abc.binding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import com.stripe.android.view.CardInputView;

import unnamed.Logger;
import unnamed.PaymentCard;

/**
 * This declares card and brand as two-way attributes with change events cardAttrChanged and
 * brandAttrChanged, the same names setCardChangedListener accepts.
 */
@InverseBindingMethods({
        @InverseBindingMethod(attribute = "card", event = "cardAttrChanged", type = CardInputView.class),
        @InverseBindingMethod(attribute = "brand", event = "brandAttrChanged", type = CardInputView.class)
})
public class CardInputViewBindings
{
    @InverseBindingAdapter(attribute = "brand")
    public static String getBrand(CardInputView view)
    {
        return view.getBrand();
    }

    @InverseBindingAdapter(attribute = "card")
    public static PaymentCard getCard(CardInputView view)
    {
        Logger.debug.log("getCard()");
        return view.getCard();
    }

    @BindingAdapter("card")
    public static void setCard(CardInputView view, PaymentCard card)
    {
        // A write happens when either card is null or when number, expiry month, expiry year or
        // CVC differs; expiry fields are compared null-safely with equals. Example: an inverse
        // update reads back an identical card, all four fields match, and view.setCard is skipped.
        PaymentCard viewCard = getCard(view);

        //Prevent circular loop for two way binding when property value hasn't changed
        if (card == null ||
                viewCard == null ||
                !TextUtils.equals(viewCard.number, card.number) ||
                !(viewCard.expMonth == null ? card.expMonth == null : viewCard.expMonth.equals(card.expMonth)) ||
                !(viewCard.expYear == null ? card.expYear == null : viewCard.expYear.equals(card.expYear)) ||
                !TextUtils.equals(viewCard.cvc, card.cvc))
        {
            Logger.debug.log("setCard()");
            view.setCard(card);
        }
    }

    @BindingAdapter("brand")
    public static void setBrand(CardInputView view, String brand)
    {

    }

    // All three attributes are optional; a missing one arrives as null and is skipped in every
    // callback. The bound callback always runs before the inverse listener.
    @BindingAdapter(value = {"onCardChanged", "cardAttrChanged", "brandAttrChanged"}, requireAll = false)
    public static void setCardChangedListener(CardInputView view, final CardInputView.c cardChangeListener, final InverseBindingListener inverseCardBindingListener, final InverseBindingListener inverseBrandBindingListener)
    {
        view.setCardInputListener(new CardInputView.c()
        {
            @Override
            public void onCardComplete()
            {
                if (cardChangeListener != null)
                {
                    cardChangeListener.onCardComplete();
                }
                if (inverseCardBindingListener != null)
                {
                    inverseCardBindingListener.onChange();
                }
            }

            @Override
            public void onBrandChanged(String s)
            {
                if (cardChangeListener != null)
                {
                    cardChangeListener.onBrandChanged(s);
                }
                if (inverseBrandBindingListener != null)
                {
                    inverseBrandBindingListener.onChange();
                }
            }

            @Override
            public void onCvcComplete()
            {
                if (cardChangeListener != null)
                {
                    cardChangeListener.onCvcComplete();
                }
                if (inverseCardBindingListener != null)
                {
                    inverseCardBindingListener.onChange();
                }
            }

            @Override
            public void onExpirationComplete()
            {
                if (cardChangeListener != null)
                {
                    cardChangeListener.onExpirationComplete();
                }
                if (inverseCardBindingListener != null)
                {
                    inverseCardBindingListener.onChange();
                }
            }

            // Focus changes also fire the card inverse listener, so data binding re-reads the card
            // through getCard on each focus move.
            @Override
            public void onFocusChange(String s)
            {
                if (cardChangeListener != null)
                {
                    cardChangeListener.onFocusChange(s);
                }
                if (inverseCardBindingListener != null)
                {
                    inverseCardBindingListener.onChange();
                }
            }
        });
    }
}
