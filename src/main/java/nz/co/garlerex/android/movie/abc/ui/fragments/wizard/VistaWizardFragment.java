/*
 * Base class for wizard step fragments. Subclasses supply their components and commitChanges, and
 * this class drives the Next step. nextAction asks shouldShowOrderSummary, which returns false
 * unless overridden. On true it opens the order summary dialog and resolves with the current state
 * without advancing. On false it commits the step's changes and forwards the state machine's next
 * result through a jdeferred Deferred. updateNextButton sets the button label and appends the bold
 * order total. Rx subscriptions are collected in recycleBin and cleared on pause.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.wizard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryFragment;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.WizardTicketListFragment;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.statemachine.Progress;
import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaBusFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.IBackNavigationFragment;
import nz.co.garlerex.android.movie.abc.ui.services.ISnackbarPresenter;
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import com.google.inject.Inject;
import unnamed.Logger;
import unnamed.NextErrorHandler;
import unnamed.OrderSummaryDismissListener;
import unnamed.ErrorHandler;

public abstract class VistaWizardFragment extends VistaBusFragment implements IBackNavigationFragment {

    public static final String TAG = VistaWizardFragment.class.getSimpleName();

    public Button mNextButton;
    /**
     * clear() disposes every held subscription but leaves the container usable, so subscriptions
     * added after a resume are still tracked.
     */
    private CompositeDisposable recycleBin = new CompositeDisposable(); /* Manage the lifecycle of our subscriptions */
    @Inject
    private ISnackbarPresenter mSnackbarPresenter;

    @Inject
    public OrderState mOrderState;

    @Inject
    private ITitleManager titleManager;

    @Inject
    private CinemaService cinemaService;
    @Inject
    private IStateMachine stateMachine;

    @Inject
    private IStateMachineActions stateMachineActions;

    public boolean shouldShowOrderSummary = false;

    /**
     * Hook for Wizard components
     */
    public abstract void createComponents(Bundle savedInstanceState);

    public abstract void commitChanges();

    /**
     * Removes any earlier dialog tagged SUMMARY_DUMMY before showing a new one. The checkout
     * callback dismisses the dialog first and then advances with CONTINUE. The Next button is
     * disabled here and is not re-enabled anywhere in this class.
     */
    private void showOrderSummary() {

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment previous = getActivity().getSupportFragmentManager().findFragmentByTag("SUMMARY_DUMMY");
        if (previous != null) {
            ft.remove(previous);
        }

        ft.addToBackStack(null);

        final OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();

        final Action action = Action.CONTINUE;
        orderSummaryFragment.setOnCheckoutListener(() -> {
            orderSummaryFragment.dismiss();
            stateMachineActions.next(action);
        });

        orderSummaryFragment.setOnDismissListener(new OrderSummaryDismissListener(this));
        orderSummaryFragment.show(getActivity().getSupportFragmentManager(), "SUMMARY_DUMMY");
        mNextButton.setEnabled(false);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false means this fragment does not consume back presses.
        return false;
    }

    public void backAction() {
        stateMachineActions.back();
    }

    /**
     * The returned promise is settled asynchronously once shouldShowOrderSummary emits. Errors
     * from that Single go to NextErrorHandler, which receives this fragment and the deferred.
     */
    public Promise<State, String, Progress> nextAction() {
        Deferred<State, String, Progress> deferred = new DeferredObject<>();

        recycleBin.add(
            shouldShowOrderSummary().subscribe(wasAbandoned -> {
                if (wasAbandoned) {
                    // bring up the summary screen
                    showOrderSummary();

                    // Resolving with the unchanged current state tells the caller that no
                    // transition happened.
                    deferred.resolve(stateMachine.getCurrentState());
                } else {
                    // Changes are committed before next() so that the state machine sees this
                    // step's data.
                    commitChanges();
                    stateMachineActions.next(Action.CONTINUE)
                        .done(deferred::resolve)
                        .fail(deferred::reject)
                        .progress(deferred::notify);
                }

            }, new NextErrorHandler(this, deferred))
        );

        return deferred;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Snackbars are dismissed so they do not carry over to the next screen.
        mSnackbarPresenter.dismissAll();

        recycleBin.clear();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the keyboard and then calls the title hook, which does nothing unless a subclass
        // overrides it.
        KeyboardUtils.hideKeyboard(this);

        displayTitle();
    }

    public void displayTitle() {
    }

    /**
     * True only when at least one ticket is selected.
     */
    public boolean ticketsAddedToOrder() {
        if (mOrderState.getSelectedTickets().size() > 0) {
            return true;
        }
        return false;

    }

    public Single<Boolean> shouldShowOrderSummary() {
        return Single.just(false);
    }

    /**
     * Subclasses without a Next button return early here and get only a debug log.
     */
    public void updateNextButton() {

        if (mNextButton == null) {
            Logger.INSTANCE.debug("Next button not present");
            return;
        }

        recycleBin.add(
            shouldShowOrderSummary().subscribe(shouldShouldOrderSummary -> {
                // The ticket list step always shows the continue label, even when the summary
                // would be offered.
                if (shouldShouldOrderSummary && !(this instanceof WizardTicketListFragment)) {
                    mNextButton.setText(R.string.view_order);
                } else {
                    mNextButton.setText(R.string.general_continue);
                }


                if (ticketsAddedToOrder()) {

                    // The ticket list step shows the total including only the override fee; every
                    // other step shows the total including all fees.
                    long orderAmount = this instanceof WizardTicketListFragment ? mOrderState.getOrderTotalInCentsIncludingOverrideFeeOnly() : mOrderState.getOrderTotalInCentsIncludingAllFees();

                    SpannableStringBuilder ssb = new SpannableStringBuilder();

                    StyleSpan bss = new StyleSpan(Typeface.BOLD); // Span to make text bold
                    // The span length is read before setText(ssb), so only the label is bold. For
                    // example, a label of 8 characters gets a span 0..8 over the label, two spaces
                    // and the formatted amount.
                    ssb.append(mNextButton.getText().toString()).append("  ").append(new CurrencyDisplayFormatter("", cinemaService).formatCurrency(mOrderState.getCinemaId(), orderAmount))
                        .setSpan(bss, 0, mNextButton.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // make the button label bold
                    mNextButton.setText(ssb);

                }
            }, ErrorHandler.INSTANCE)
        );

    }


}
