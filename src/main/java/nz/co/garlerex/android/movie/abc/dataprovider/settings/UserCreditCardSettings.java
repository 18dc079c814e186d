/*
 * Contract for one saved payment card: holder name, number and expiry, plus a masked number, a
 * saved-card check and clearing.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface UserCreditCardSettings {
    void clear();
    String getCardHolderName();
    String getCardNumber();
    String getCardExpiryMonth();
    String getCardExpiryYear();
    String getMaskedCardNumber();
    boolean haveSavedCard();
    void setCardHolderName(String cardName);
    void setCardNumber(String cardNumber);
    void setCardExpiryMonth(String expiryMonth);
    void setCardExpiryYear(String expiryYear);
}
