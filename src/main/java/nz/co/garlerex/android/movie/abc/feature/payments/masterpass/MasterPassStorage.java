/*
 * Keeps MasterPass data in a private SharedPreferences file, with every key built from a fixed
 * prefix and the current loyalty member id so each member's lat, transaction id and wallet are
 * kept apart. The card wallet is stored as JSON together with a timestamp from the injected clock,
 * which the service uses to judge cache age. Storing null clears an entry, and writes use apply,
 * so callers see the new values at once while the disk write happens in the background. Reads go
 * through getPrefs, which opens the preferences file on first use.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.masterpass;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.appservice.VistaClock;

import unnamed.HashAndStringHelper;
import com.google.inject.Inject;
import unnamed.JsonDeserializer;
import unnamed.JsonSerializer;
import org.joda.time.DateTime;
import nz.co.garlerex.android.movie.abc.models.WalletCard;

public class MasterPassStorage implements IMasterPassStorage {
    /**
     * Public so other code can open or clear the same preferences file by name.
     */
    public final static String STORAGE_FILE_NAME = "MasterPass";

    private static final String KEY_NAME_LAT = "lat";

    private static final String KEY_CARD_WALLET = "cardWallet";
    private static final String KEY_CARD_WALLET_DATE = "cardWalletDate";

    /**
     * Same text as the service's transaction id key, but here it only prefixes a preferences key.
     */
    private static final String KEY_TXN_ID = "precheckoutTransactionId";

    private final Context context;
    private final LoyaltyService loyaltyService;
    private final VistaClock clock;
    /**
     * Created lazily in getPrefs rather than in the constructor.
     */
    private SharedPreferences sharedPreferences;

    @Inject
    public MasterPassStorage(Context context, LoyaltyService loyaltyService, VistaClock clock) {
        this.context = context;
        this.loyaltyService = loyaltyService;
        this.clock = clock;
    }

    private String getCardWalletDateKey() {
        // Key combines the prefix with the loyalty member id read at call time, so after a member
        // change the earlier member's entries are no longer read.
        return HashAndStringHelper.builderFor(KEY_CARD_WALLET_DATE + ":").append(loyaltyService.getLoyaltyMemberId()).toString();
    }

    private String getCardWalletKey() {
        return HashAndStringHelper.builderFor(KEY_CARD_WALLET + ":").append(loyaltyService.getLoyaltyMemberId()).toString();
    }

    private String getLatKey() {
        return HashAndStringHelper.builderFor(KEY_NAME_LAT + ":").append(loyaltyService.getLoyaltyMemberId()).toString();
    }

    private SharedPreferences getPrefs() {
        // Checked again inside the lock so two threads arriving together open the preferences only
        // once.
        if (sharedPreferences == null)
            synchronized (this) {
                if (sharedPreferences != null)
                    return sharedPreferences;

                // The application context is used so the preferences do not hold on to the
                // injected context.
                sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences(STORAGE_FILE_NAME, Context.MODE_PRIVATE);

            }

        return sharedPreferences;
    }

    private String getTxnIdKey() {
        return HashAndStringHelper.builderFor(KEY_TXN_ID + ":").append(loyaltyService.getLoyaltyMemberId()).toString();
    }

    @Nullable
    @Override
    public WalletCard[] getCardWallet() {
        String cardWalletJson = getPrefs().getString(getCardWalletKey(), null);
        // No stored JSON gives null rather than an empty array, letting the service tell a missing
        // wallet from an empty one.
        return cardWalletJson != null
                ? JsonDeserializer.fromJson(cardWalletJson, WalletCard[].class)
                : null;
    }

    @Nullable
    @Override
    public DateTime getCardWalletLastStored() {
        long cardWalletDate = getPrefs().getLong(getCardWalletDateKey(), 0);

        // The default 0 stands for nothing stored, so only a positive millisecond value becomes a
        // DateTime.
        if (cardWalletDate > 0) {
            return new DateTime(cardWalletDate);
        }

        return null;
    }

    @Nullable
    @Override
    public String getLat() {
        return getPrefs().getString(getLatKey(), null);
    }

    @Nullable
    @Override
    public String getTxnId() {
        return getPrefs().getString(getTxnIdKey(), null);
    }

    @Override
    public void storeCardWallet(@Nullable List<WalletCard> cardWallet) {
        // Cards and timestamp are written in one edit, so a stored wallet always has a matching
        // store time.
        if (cardWallet != null) {
            getPrefs()
                    .edit()
                    .putString(getCardWalletKey(), JsonSerializer.toJson(cardWallet))
                    .putLong(getCardWalletDateKey(), clock.getNow().toInstant().getMillis())
                    .apply();
        } else {
            // Null removes both keys together, which makes getCardWalletLastStored return null and
            // forces a fresh fetch.
            getPrefs()
                    .edit()
                    .remove(getCardWalletKey())
                    .remove(getCardWalletDateKey())
                    .apply();
        }
    }

    @Override
    public void storeLat(@Nullable String lat) {
        // Putting a null string removes the key, so storeLat(null) makes getLat return null.
        getPrefs()
                .edit()
                .putString(getLatKey(), lat)
                .apply();
    }

    @Override
    public void storeTxnId(@Nullable String txnId) {
        // Same null handling as storeLat; this value is read back by the service only for express
        // checkout.
        getPrefs()
                .edit()
                .putString(getTxnIdKey(), txnId)
                .apply();
    }
}
