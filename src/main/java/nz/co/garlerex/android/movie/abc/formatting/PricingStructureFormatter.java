/*
 * Turns a LoyaltyRecognition into one display label, chosen in this order: percentage off, then
 * dollar amount off, then free, then a combined price-and-points label. The public format method
 * picks the case and hands off to a private helper. Currency text comes from the
 * CurrencyDisplayFormatter the caller passes in, while points text comes from the injected
 * NumberFormatHelper. A null recognition, or one with all four of points cost, price, percentage
 * and dollar amount set, gives an empty string.
 */
package nz.co.garlerex.android.movie.abc.formatting;

import android.content.Context;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;

import com.google.inject.Inject;
import unnamed.LoyaltyRecognition;

/**
 * Contains methods for formatting LoyaltyRecognition objects
 */
public class PricingStructureFormatter {

    /**
     * Used only for the points part of the price-and-points label; currency formatting is not
     * taken from here.
     */
    private NumberFormatHelper numberFormatHelper;

    @Inject
    public PricingStructureFormatter(NumberFormatHelper numberFormatHelper) {
        this.numberFormatHelper = numberFormatHelper;
    }

    private String formatAmountOff(Context context, CurrencyDisplayFormatter currencyFormatter, LoyaltyRecognition rec) {
        // Rounded to the nearest cent, so 1.999 becomes 200 cents.
        int amountInCents = Math.round(rec.DollarAmountOff * 100);
        return String.format(context.getString(R.string.format_recognition_amount_off), currencyFormatter.formatCurrency(null, amountInCents));
    }

    private String formatPercentage(Context context, LoyaltyRecognition rec) {
        Float percentage = rec.PercentageOff;
        // PercentageOff is treated as a fraction, so 0.25 shows as 25; it is rounded, and a null
        // value throws on unboxing.
        return String.format(context.getString(R.string.format_recognition_percentage_off), Math.round(percentage * 100));
    }

    private String formatPriceAndPoints(Context context, CurrencyDisplayFormatter currencyFormatter, LoyaltyRecognition rec) {
        StringBuilder discountLabel = new StringBuilder();
        // Points count only when present and positive, so a zero cost adds no points text.
        boolean hasPoints = rec.hasPointsCost() && rec.PointsCost > 0;
        // The check truncates to cents while the appended value rounds, so a price of 0.009 gives
        // 0 here and is treated as no price, even though rounding would give 1 cent.
        boolean hasNonLoyaltyPrice = rec.hasPriceToUse() && (int) (rec.PriceToUse * 100) > 0;

        if (hasNonLoyaltyPrice) {
            discountLabel.append(currencyFormatter.formatCurrency(null, Math.round(rec.PriceToUse * 100)));
        }

        // The " + " goes in only when both parts exist, giving price text, " + ", points value,
        // then the points resource string. With one part it stands alone, and with neither the
        // result is empty.
        if (hasNonLoyaltyPrice && hasPoints) {
            discountLabel.append(" + ");
        }

        if (hasPoints) {
            discountLabel.append(numberFormatHelper.formatPointsValue(rec.PointsCost));
            discountLabel.append(context.getString(R.string.loyalty_recognition_points));
        }
        return discountLabel.toString();
    }

    /**
     * Formats the recognition's pricing (percentage off, amount off, free, or price and points) for display
     */
    public String format(Context context, CurrencyDisplayFormatter currencyFormatter, LoyaltyRecognition recognition) {
        if (recognition == null)
            return "";

        // A recognition with all four values set is left unlabelled instead of falling through to
        // the percentage branch.
        if (recognition.hasPointsCost() &&
                recognition.hasPriceToUse() &&
                recognition.hasPercentageOff() &&
                recognition.hasDollarAmountOff())
            return "";

        // The order of these checks sets precedence, so a recognition with both a percentage and a
        // dollar amount shows only the percentage.
        if (recognition.hasPercentageOff())
            return formatPercentage(context, recognition);
        if (recognition.hasDollarAmountOff())
            return formatAmountOff(context, currencyFormatter, recognition);
        if (recognition.isFree())
            return context.getString(R.string.loyalty_recognition_free);
        // Reached only when the recognition is not free. The helper can still return an empty
        // string if both price and points are zero or less.
        if (recognition.hasPointsCost() || recognition.hasPriceToUse())
            return formatPriceAndPoints(context, currencyFormatter, recognition);

        return "";
    }
}
