/*
 * Both methods take the currency per call. formatValueForDisplay falls back to the constructor's
 * code when given null, and getCurrencySymbol falls back to the default symbol for a null or
 * unknown code.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Currency;
import java.util.Locale;

/** Shows amounts in cents as money with the currency's symbol, or a default symbol for an unknown currency. */
public class CurrencyFormatting {

    private final String currencyCode;
    private final String defaultCurrencySymbol;

    public CurrencyFormatting(String currencyCode, String defaultCurrencySymbol) {
        this.currencyCode = currencyCode;
        this.defaultCurrencySymbol = defaultCurrencySymbol;
    }

    /** For example 123456 cents with symbol "$" gives "$1,234.56"; a negative amount gets a leading minus. */
    public String formatValueForDisplay(long cents, String currencyCode) {
        String symbol = getCurrencySymbol(currencyCode != null ? currencyCode : this.currencyCode, Locale.getDefault());
        // The sign is taken off before dividing and put in front of the symbol, so -150 cents
        // gives "-$1.50" rather than "$-1.50"; grouping and decimal marks follow the default
        // locale.
        String amount = new DecimalFormat("#,##0.00").format(Math.abs(cents) / 100.0);
        return (cents < 0 ? "-" : "") + symbol + amount;
    }

    public String getCurrencySymbol(String currencyCode, Locale locale) {
        if (currencyCode != null) {
            try {
                return Currency.getInstance(currencyCode).getSymbol(locale);
            } catch (IllegalArgumentException unknownCode) {
                // an unknown code shows the default symbol
            }
        }
        return defaultCurrencySymbol;
    }
}
