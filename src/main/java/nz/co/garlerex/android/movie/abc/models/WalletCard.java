package nz.co.garlerex.android.movie.abc.models;

import java.io.Serializable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

/** A payment card that the member saved with the cinema, shown by its masked number. */
public class WalletCard implements Serializable {

    public enum WalletCardType {
        SavedCreditCard
    }

    private final WalletCardType type;
    private final String accessToken;
    private final String maskedCardNumber;
    private final String cardExpiry;
    private final String cardType;

    public WalletCard(WalletCardType type, String accessToken, String maskedCardNumber, String cardExpiry, String cardType) {
        this.type = type;
        this.accessToken = accessToken;
        this.maskedCardNumber = maskedCardNumber;
        this.cardExpiry = cardExpiry;
        this.cardType = cardType;
    }

    public WalletCardType getType() {
        return type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardType() {
        return cardType;
    }

    public String getFormattedExpiryDate(StringResources stringResources) {
        return stringResources.getString(R.string.wallet_card_expiry_format, cardExpiry);
    }
}
