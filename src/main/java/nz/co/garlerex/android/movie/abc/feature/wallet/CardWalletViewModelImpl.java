/*
 * Implements the card wallet view model over PaymentService. load first sets the loading state,
 * then asks the service for the member's wallet. A reply fills the observable card list and state;
 * a failure records the error's message instead. The three observable fields are created once and
 * returned as they are, so views bound to them see every later change.
 */
package nz.co.garlerex.android.movie.abc.feature.wallet;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.google.inject.Inject;

import nz.co.garlerex.android.movie.abc.feature.payments.PaymentService;
import nz.co.garlerex.android.movie.abc.models.WalletCard;

/**
 * Loads the member's saved cards through the payment service: loading, then the list, the empty
 * text, or the error with its message.
 */
public class CardWalletViewModelImpl implements CardWalletViewModel {

    private final PaymentService paymentService;
    private final ObservableField<Integer> state = new ObservableField<>(STATE_EMPTY);
    private final ObservableField<String> errorMessage = new ObservableField<>();
    private final ObservableArrayList<WalletCard> cards = new ObservableArrayList<>();

    @Inject
    public CardWalletViewModelImpl(PaymentService paymentService) {
        this.paymentService = paymentService;
    }

    @Override
    public ObservableField<Integer> getState() {
        return state;
    }

    @Override
    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    @Override
    public ObservableArrayList<WalletCard> getCards() {
        return cards;
    }

    @Override
    public void load() {
        state.set(STATE_LOADING);
        paymentService.getLoyaltyCardWallet(false)
                .done(walletCards -> {
                    // Clearing first keeps repeated loads from stacking cards, and a null reply
                    // counts as no cards: 2 cards give STATE_LIST, while null or an empty list
                    // gives STATE_EMPTY.
                    cards.clear();
                    if (walletCards != null) {
                        cards.addAll(walletCards);
                    }
                    state.set(cards.isEmpty() ? STATE_EMPTY : STATE_LIST);
                })
                .fail(error -> {
                    // On failure the card list keeps whatever an earlier load put there; only the
                    // message and the state change.
                    errorMessage.set(error.getMessage());
                    state.set(STATE_ERROR);
                });
    }
}
