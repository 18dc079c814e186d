// Stand-in for the card entry view (com.stripe.android.view.CardInputView), which no registry serves: number, expiry and security code fields, with the members the app calls.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.R;
import unnamed.CardBrandHelper;
import unnamed.PaymentCard;

public class CardInputView extends LinearLayout
{
    /** The icon of each brand that CardBrandHelper names. */
    public static final Map<String, Integer> x;

    static
    {
        Map<String, Integer> icons = new HashMap<>();
        icons.put("American Express", R.drawable.card_brand_amex);
        icons.put("Diners Club", R.drawable.card_brand_diners);
        icons.put("Discover", R.drawable.card_brand_discover);
        icons.put("JCB", R.drawable.card_brand_jcb);
        icons.put("MasterCard", R.drawable.card_brand_mastercard);
        icons.put("UnionPay", R.drawable.card_brand_unionpay);
        icons.put("Visa", R.drawable.card_brand_visa);
        icons.put("Unknown", R.drawable.card_brand_unknown);
        x = Collections.unmodifiableMap(icons);
    }

    /** Events of the card entry: a field completed, the brand changed, the focus moved. */
    public interface c
    {
        void onCardComplete();

        void onBrandChanged(String brand);

        void onCvcComplete();

        void onExpirationComplete();

        void onFocusChange(String focusField);
    }

    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;
    private c listener;
    private String brand = "Unknown";

    public CardInputView(Context context)
    {
        this(context, null);
    }

    public CardInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = addField(context, "Card number", 3f);
        expiryField = addField(context, "MM/YY", 1f);
        cvcField = addField(context, "CVC", 1f);
        numberField.addTextChangedListener(new AfterChange()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                String newBrand = CardBrandHelper.brandOf(s.toString(), true);
                if (!newBrand.equals(brand))
                {
                    brand = newBrand;
                    if (listener != null)
                    {
                        listener.onBrandChanged(newBrand);
                    }
                }
                if (listener != null && isValidNumber(digits(s.toString())))
                {
                    listener.onCardComplete();
                }
            }
        });
        expiryField.addTextChangedListener(new AfterChange()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                if (listener != null && expiryMonth() != null && expiryYear() != null)
                {
                    listener.onExpirationComplete();
                }
            }
        });
        cvcField.addTextChangedListener(new AfterChange()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                int length = s.length();
                int needed = "American Express".equals(brand) ? 4 : 3;
                if (listener != null && length == needed)
                {
                    listener.onCvcComplete();
                }
            }
        });
        focusReport(numberField, "card_number");
        focusReport(expiryField, "expiry_date");
        focusReport(cvcField, "cvc");
    }

    /** The card number field, whose margin the entry animation moves. */
    public static View c(CardInputView view)
    {
        return view.numberField;
    }

    /** Puts the focus in the card number field, so typing starts there. */
    public void n()
    {
        numberField.requestFocus();
    }

    public String getBrand()
    {
        return brand;
    }

    /** The card as typed so far; null while the number is empty. */
    public PaymentCard getCard()
    {
        String number = digits(numberField.getText().toString());
        if (number.isEmpty())
        {
            return null;
        }
        String cvc = cvcField.getText().toString();
        return new PaymentCard(number, expiryMonth(), expiryYear(), cvc.isEmpty() ? null : cvc);
    }

    public void setCard(PaymentCard card)
    {
        numberField.setText(card == null || card.number == null ? "" : card.number);
        if (card != null && card.expMonth != null && card.expYear != null)
        {
            expiryField.setText(String.format("%02d/%02d", card.expMonth, card.expYear % 100));
        }
        else
        {
            expiryField.setText("");
        }
        cvcField.setText(card == null || card.cvc == null ? "" : card.cvc);
    }

    public void setCardInputListener(c listener)
    {
        this.listener = listener;
    }

    private EditText addField(Context context, String hint, float weight)
    {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    private void focusReport(EditText field, final String name)
    {
        field.setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus && listener != null)
                {
                    listener.onFocusChange(name);
                }
            }
        });
    }

    /** Month 1 to 12 of an "MM/YY" or "MMYY" entry, else null. */
    private Integer expiryMonth()
    {
        String d = digits(expiryField.getText().toString());
        if (d.length() != 4)
        {
            return null;
        }
        int month = Integer.parseInt(d.substring(0, 2));
        return month >= 1 && month <= 12 ? month : null;
    }

    /** The four-digit year of an "MM/YY" entry, else null. */
    private Integer expiryYear()
    {
        String d = digits(expiryField.getText().toString());
        return d.length() == 4 ? 2000 + Integer.parseInt(d.substring(2)) : null;
    }

    private static String digits(String text)
    {
        return text.replaceAll("\\D", "");
    }

    /** Luhn check over 12 to 19 digits. */
    private static boolean isValidNumber(String number)
    {
        if (number.length() < 12 || number.length() > 19)
        {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--)
        {
            int digit = number.charAt(i) - '0';
            if (doubled)
            {
                digit *= 2;
                if (digit > 9)
                {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    private abstract static class AfterChange implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }
    }
}
