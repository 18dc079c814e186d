/*
 * Picks the card company from the leading digits of the number. Each pattern needs at least seven
 * characters and only digits, so "4111111" is Visa, while six digits or embedded spaces give
 * AnyCard.
 */
package nz.co.garlerex.android.movie.abc.utils;

public class CreditCardUtils {

    public static CreditCardCompany findCreditCardCompany(String ccNumber) {
        CreditCardCompany result;
        if (ccNumber.matches("^3[47][0-9]{5,}$")) {
            result = CreditCardCompany.AmericanExpress;
        } else if (ccNumber.matches("^4[0-9]{6,}$")) {
            result = CreditCardCompany.Visa;
        } else if (ccNumber.matches("^5[1-5][0-9]{5,}$")) {
            result = CreditCardCompany.MasterCard;
        } else {
            result = CreditCardCompany.AnyCard;
        }
        return result;
    }
}
