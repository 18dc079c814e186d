/*
 * Contract for persisting the MasterPass card wallet, the time it was stored, and the lat and
 * transaction id strings. Every getter is nullable, so each must cope with nothing being stored.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.masterpass;

import androidx.annotation.Nullable;

import java.util.List;

import org.joda.time.DateTime;
import nz.co.garlerex.android.movie.abc.models.WalletCard;

public interface IMasterPassStorage {
    @Nullable
    WalletCard[] getCardWallet();

    @Nullable
    DateTime getCardWalletLastStored();

    @Nullable
    String getLat();

    @Nullable
    String getTxnId();

    void storeCardWallet(@Nullable List<WalletCard> cards);

    void storeLat(@Nullable String lat);

    void storeTxnId(@Nullable String txnId);
}
