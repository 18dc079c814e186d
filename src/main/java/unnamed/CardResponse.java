/*
 * Public fields named like the reply's keys; any field left unset stays null.
 */
package unnamed;

/**
 * A payment card saved in the member's card wallet.
 */
public class CardResponse {
    public String AccessToken;
    public String MaskedCardNumber;
    public String CardExpiry;
    public String CardType;
}
