/*
 * Declares what the card wallet screen binds to: a state code, an error text and a card list, all
 * observable, plus load to refresh them.
 */
package nz.co.garlerex.android.movie.abc.feature.wallet;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import nz.co.garlerex.android.movie.abc.models.WalletCard;

/**
 * The loyalty member's saved cards, as the card wallet screen shows them.
 */
public interface CardWalletViewModel {

    /**
     * Interface fields are implicitly public static final, so these four codes are shared
     * constants; the implementation starts at STATE_EMPTY.
     */
    int STATE_EMPTY = 0;
    int STATE_LOADING = 1;
    int STATE_LIST = 2;
    int STATE_ERROR = 3;

    /** One of the STATE_ values: which of empty text, progress, list or error is shown. */
    ObservableField<Integer> getState();

    ObservableField<String> getErrorMessage();

    ObservableArrayList<WalletCard> getCards();

    /** Loads the cards again from the server. */
    void load();
}
