/*
 * Runs the food-and-drink step of the booking wizard. One container holds either the concession
 * pager or the concession search child, tracked by currentlyOpenedFragmentTag and restored after
 * recreation. A footer shows the order total and a next button whose label carries the running
 * total. The footer also holds an order countdown whose position depends on whether a tab bar is
 * visible. Next opens an order summary dialog, and its checkout sends the concessions to the
 * server before moving the state machine on. getFooterContent must run before onCreateFooter,
 * because the latter uses nextButton without a null check.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService;
import nz.co.garlerex.android.movie.abc.analytics.VistaAnalytics_ViewModelExtensionsKt;
import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWizardItemSelectBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager;
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ToolbarScrollMode;
import nz.co.garlerex.android.movie.abc.feature.concessions.SelectedConcessions;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchFragment;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryFragment;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.search.ISearchManager;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.dialog.ConcessionsWarningDialogFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.OrderTimerViewHelper;
import nz.co.garlerex.android.movie.abc.ui.views.OrderTotalView;
import nz.co.garlerex.android.movie.abc.utils.FilmUtils;
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout;

import com.google.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Logger;

/**
 * Responsible for displaying concessions and handling the flow
 *
 * This fragment contains 2 child fragments: a concession group paging fragment and a concession
 * search fragment.
 */
public class ConcessionWizardFragment extends VistaContentFragment
        implements IFooter, IConcessionSearchScreens, ICollapsingToolbarManager.ICollapsingToolbarFragment {
    /**
     * Tags for the two child fragments; the same values are stored in currentlyOpenedFragmentTag
     * and compared by isCurrentOpenedFragmentSearch.
     */
    private static final String TAG_CONCESSION_PAGER = "TAG_CONCESSION_PAGER";
    private static final String TAG_CONCESSION_SEARCH = "TAG_CONCESSION_SEARCH";
    /**
     * Bundle keys written by onSaveInstanceState and read back in onActivityCreated.
     */
    private static final String TAG_CURRENT_SUB_FRAGMENT = "TAG_CURRENT_SUB_FRAGMENT";
    private static final String TAG_SEARCH_WAS_OPENED = "TAG_SEARCH_WAS_OPENED";

    /**
     * Stays null until getFooterContent inflates the footer; startTimer and updateNextEnabled
     * return early while it is null.
     */
    private Button nextButton;
    private OrderTotalView orderTotalView;
    private OrderTimeout orderTimeout;
    private OrderTimerViewHelper orderTimerHelper;
    private ConcessionPagerFragment concessionPagerFragment;
    private ConcessionSearchFragment concessionSearchFragment;
    /**
     * Cleared on a next click, so state saved after that restores the grid rather than search.
     */
    @Nullable private String currentlyOpenedFragmentTag;  // TAG_CONCESSION_PAGER or TAG_CONCESSION_SEARCH or null
    /**
     * Set true on resume and false once state is saved, so onStop disables the search menu item
     * only when no state was saved since the last resume.
     */
    private boolean eraseSearch = true;
    /**
     * Built in onCreateView and handed to the clearing-warning dialog in onBackPressed.
     */
    private DialogInterface.OnClickListener removeItemsListener;
    /**
     * Set false on checkout or order timeout; set true again on resume and when checkout fails.
     */
    private boolean shouldUpdateDeals = true;  // whether deals are reloaded when the order summary is dismissed

    @Inject private CinemaService cinemaService;
    @Inject private ISearchManager searchManager;
    @Inject private OrderState orderState;
    @Inject private IOrderStateService orderStateService;
    @Inject private FilmRepository filmRepository;
    @Inject private SessionData sessionData;
    @Inject private PaymentSettings paymentSettings;
    @Inject private IFooterActivityManager footerActivityManager;
    @Inject private IStateMachine stateMachine;
    @Inject private StringResources stringResources;
    @Inject private ITitleManager titleManager;
    @Inject private UiFlowSettings uiFlowSettings;
    @Inject private SelectedConcessions selectedConcessions;
    @Inject public IAnalyticsService analyticsService;
    /**
     * Container passed to onCreateFooter; emptied in onPause.
     */
    private ViewGroup footer;

    /**
     * Added in onResume and removed in onPause; each change recomputes the total view and the next
     * button's label and enabled state.
     */
    private SelectedConcessions.SelectionChangeListener selectionChangeListener =
        new SelectedConcessions.SelectionChangeListener() {
            @Override
            public void onSelectionAdded(@NonNull Selection selection) {
                refreshTotal();
                updateNextEnabled();
            }

            @Override
            public void onSelectionChange() {
                refreshTotal();
                updateNextEnabled();
            }
        };

    /**
     * Reuses a pager the child fragment manager restored under its tag, otherwise creates one;
     * neither case adds it here, which happens only in replaceFragment.
     */
    private void initializePagerFragment(final FragmentManager fragmentManager) {
        this.concessionPagerFragment = (ConcessionPagerFragment)
                fragmentManager.findFragmentByTag(TAG_CONCESSION_PAGER);
        if (concessionPagerFragment == null) {
            concessionPagerFragment = new ConcessionPagerFragment();
        }

        // In any case, we need to hook up the concessionSearchScreen.
        concessionPagerFragment.setConcessionSearchScreens(this);
    }

    /**
     * Same lookup-or-create as the pager, for the search child.
     */
    private void initializeSearchFragment(final FragmentManager fragmentManager) {
        this.concessionSearchFragment = (ConcessionSearchFragment)
                fragmentManager.findFragmentByTag(TAG_CONCESSION_SEARCH);
        if (concessionSearchFragment == null) {
            concessionSearchFragment = new ConcessionSearchFragment();
        }

        // In any case, we need to hook up the concessionSearchScreen.
        concessionSearchFragment.setConcessionSearchScreens(this);
    }

    /**
     * Posting defers the offset work to a later main-thread message, after the asynchronously
     * committed replace transaction queued just before, so the search-fragment lookup sees the new
     * child.
     */
    private void invalidateTimerOffset() {
        final View parent = getView();
        if (parent == null) {
            return;
        }

        parent.post(new Runnable() {
            @Override
            public void run() {
                setupTopOffsetForTimer();
            }
        });
    }

    /**
     * A null tag, as on first creation, counts as the grid.
     */
    private boolean isCurrentOpenedFragmentSearch() {
        return TAG_CONCESSION_SEARCH.equals(currentlyOpenedFragmentTag);
    }

    private void refreshTotal() {
        orderTotalView.update(false, true);
    }

    private void removeFooter() {
        if (footer != null) {
            footer.removeAllViews();
        }
    }

    /**
     * Records the tag before committing; replace drops whichever child currently fills the
     * container, and commit runs later rather than immediately.
     */
    private void replaceFragment(final Fragment subFragment, final String tag) {
        currentlyOpenedFragmentTag = tag;

        final FragmentManager childFragmentManager = getChildFragmentManager();
        final FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.replace(R.id.fragment_wizard_item_select_item_list_fragment_container, subFragment, tag);
        ft.commit();
    }

    /**
     * The timer offset is 0 while the search child is attached, otherwise the tab bar's measured
     * height, e.g. a 48px bar gives an offset of 48. If the bar has no height yet, the work waits
     * on a global layout listener.
     */
    private void setupTopOffsetForTimer() {
        final View parent = getView();
        if (parent == null) {
            return;
        }

        final FragmentManager childFragmentManager = getChildFragmentManager();
        // No tab bar above the timer while search is shown
        if (childFragmentManager.findFragmentByTag(TAG_CONCESSION_SEARCH) != null) {
            orderTimerHelper.setTopOffset(0);
        } else {
            final View tabBar = parent.findViewById(R.id.tab_layout);
            // A zero height means layout has not measured the bar yet, as when this runs from
            // onActivityCreated before the first layout pass.
            if (tabBar == null || tabBar.getMeasuredHeight() == 0) {
                // View not yet measured so post a OnGlobalLayout
                final ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Fires on every layout pass until the bar has a nonzero height; if the view
                    // is gone it returns and stays registered.
                    final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            final View parent = getView();
                            if (parent == null) {
                                return;
                            }

                            final View tabBar = parent.findViewById(R.id.tab_layout);
                            if (tabBar == null || tabBar.getMeasuredHeight() == 0) {
                                return;
                            }

                            // Unregistering first means the offset is applied once rather than on
                            // every later layout.
                            parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int measuredHeight = tabBar.getMeasuredHeight();
                            orderTimerHelper.setTopOffset(measuredHeight);
                        }
                    };
                    viewTreeObserver.addOnGlobalLayoutListener(listener);
                }
            } else {
                // Set the offset immediately
                int measuredHeight = tabBar.getMeasuredHeight();
                orderTimerHelper.setTopOffset(measuredHeight);
            }
        }
    }

    private void showOrderSummary() {
        final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        final Fragment prevSummaryDialog = getActivity().getSupportFragmentManager().findFragmentByTag("SUMMARY_DUMMY");
        if (prevSummaryDialog != null) {
            transaction.remove(prevSummaryDialog);
        }
        transaction.addToBackStack(null);

        // Two callbacks share the shouldUpdateDeals flag: checkout clears it, and dismiss reads it
        // to decide whether to reload deals.
        final OrderSummaryFragment fragment = new OrderSummaryFragment();
        fragment.setOnCheckoutListener(new OrderSummaryFragment.OnCheckoutListener() {
            @Override
            public void onCheckoutClick() {
                // Must be cleared before dismiss(), because dismissing fires the dismiss listener,
                // which would otherwise reload deals during checkout.
                shouldUpdateDeals = false;
                concessionPagerFragment.setDoNotUpdateDeals(true);
                fragment.dismiss();
                // proceed to next step of the booking flow once the food is on the server's order
                orderStateService.setConcessionsForOrder()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> stateMachine.next(Action.CONTINUE), error -> {
                            Logger.instance.e(error);
                            shouldUpdateDeals = true;
                            // Restores the next button that the click handler disabled, since the
                            // summary is already gone.
                            updateNextEnabled();
                        });
            }
        });
        fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reached when the summary is closed without checkout, or after a failed checkout
                // followed by another dismiss. Reloading deals and re-running updateNextEnabled
                // re-enables the button disabled by the click.
                if (shouldUpdateDeals) {
                    // reload the deals
                    concessionPagerFragment.viewModel.loadDeals();
                    updateNextEnabled();
                }
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "SUMMARY_DUMMY");
    }

    /**
     * Cancels any previous countdown first so only one runs. startTimer may return null, in which
     * case no timeout listener is set and refreshState receives null.
     */
    private void startTimer() {
        if (nextButton == null) {
            return;
        }

        // start the order countdown timer
        OrderTimeout.cancelTimer(orderTimeout);
        orderTimeout = OrderTimeout.startTimer(this.getFragmentManager(),
                                               orderState,
                                               paymentSettings,
                                               orderTimerHelper.getTimerTextView(),
                                               getContext(),
                                               false);

        if (orderTimeout != null) {
            orderTimeout.setListener(new OrderTimeout.TimeoutListener() {
                @Override
                public void onTimeout() {
                    // After expiry, closing the summary no longer reloads deals.
                    shouldUpdateDeals = false;
                }
            });
        }

        orderTimerHelper.refreshState(orderTimeout);
    }

    /**
     * Picks a delivery mode code. It is 0 when nothing is selected or no selection has several
     * delivery options, and 2 when the order is not deliverable or the setting is counter pickup
     * only. It is 3 for pickup-and-delivery and 1 for any other setting. Trace: a multi-option
     * item selected, deliverable order, PICKUPANDDELIVERY gives 3.
     */
    private void updateConcessionDeliveryMode() {
        if (!selectedConcessions.anySelected() || !selectedConcessions.anySelectedWithMultipleDeliveryOptions()) {
            orderState.setConcessionDeliveryMode(0);
            return;
        }

        if (!orderState.isOrderDeliverable()) {
            orderState.setConcessionDeliveryMode(2);
            return;
        }

        FoodAndDrinkMode foodAndDrinkMode = uiFlowSettings.getFoodAndDrinkMode();
        if (foodAndDrinkMode == FoodAndDrinkMode.PICKUPANDDELIVERY) {
            orderState.setConcessionDeliveryMode(3);
        } else {
            orderState.setConcessionDeliveryMode(
                    foodAndDrinkMode == FoodAndDrinkMode.COUNTERPICKUPONLY
                            ? 2
                            : 1);
        }
    }

    /**
     * Builds a label of the plain "view order" text, two spaces, then the formatted order total
     * including booking fee, with only the first part bold.
     */
    private void updateNextEnabled() {
        if (nextButton == null) {
            return;
        }

        nextButton.setText(R.string.view_order);

        // In the food-and-drink-only flow an empty selection disables the button and keeps the
        // plain label; other flows always enable it.
        if (getOrderState().isFoodAndDrinkFlow()) {
            final boolean anySelected = selectedConcessions.anySelected();
            nextButton.setEnabled(anySelected);
            if (!anySelected) return;
        } else {
            nextButton.setEnabled(true);
        }

        SpannableStringBuilder totalStr = new SpannableStringBuilder();
        StyleSpan boldSty = new StyleSpan(Typeface.BOLD);
        totalStr.append(nextButton.getText().toString())
                .append("  ")
                .append(
                        new CurrencyDisplayFormatter("", cinemaService)
                                .formatCurrency(
                                        orderState.getCinemaId(),
                                        orderState.getOrderTotalInCentsIncludingBookingFee()
                                )
                )
                .setSpan(
                        boldSty,
                        0,
                        nextButton.getText().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

        nextButton.setText(totalStr);
    }

    @Override
    public View getFooterContent(LayoutInflater inflater) {
        // Inflated without a parent; the caller places the returned view. The two views are
        // assigned before startTimer and updateNextEnabled, which both need nextButton.
        View view = inflater.inflate(R.layout.wizard_bottom_with_total, null, false);
        nextButton = (Button) view.findViewById(R.id.wizard_bottom_next_button);
        orderTotalView = (OrderTotalView)view.findViewById(R.id.total_view);

        startTimer();
        updateNextEnabled();

        return view;
    }

    @Override
    public ToolbarScrollMode getToolbarScrollMode() {
        return ToolbarScrollMode.FullScreen;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentManager childFragmentManager = getChildFragmentManager();
        initializePagerFragment(childFragmentManager);
        initializeSearchFragment(childFragmentManager);

        // Usually runs before the tab bar is measured, so the layout-listener path typically
        // applies.
        setupTopOffsetForTimer();

        if (savedInstanceState != null) {
            currentlyOpenedFragmentTag = savedInstanceState.getString(TAG_CURRENT_SUB_FRAGMENT);
        }
        if (isCurrentOpenedFragmentSearch()) {
            showSearchResults();
        } else {
            showConcessionGrid();
        }
        if (savedInstanceState != null && savedInstanceState.getBoolean(TAG_SEARCH_WAS_OPENED)) {
            // Deferred to a later main-thread message so the search opens after the child
            // transaction and layout started above.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    searchManager.openAnimating();
                }
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        // If the search was opened hide it
        if (isCurrentOpenedFragmentSearch()) {
            showConcessionGrid();
            return true;
        }
        // If items are selected, ask before clearing them
        if (selectedConcessions.anySelected()) {
            // Confirming runs removeItemsListener, which clears the selection and presses back
            // again. That second pass finds nothing selected and falls through to super.
            ConcessionsWarningDialogFragment fragment = ConcessionsWarningDialogFragment.newInstance(
                stringResources.getString(R.string.concession_warn_clearing_order),
                stringResources.getString(R.string.concession_dialog_remove),
                stringResources.getString(R.string.general_cancel)
            );

            fragment.setRemoveItemsListener(removeItemsListener);
            fragment.show(getActivity().getFragmentManager(), ConcessionsWarningDialogFragment.TAG);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onCreateFooter(ViewGroup footer) {
        this.footer = footer;

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VistaAnalytics_ViewModelExtensionsKt.trackConcessionContinue(ConcessionWizardFragment.this,
                        orderState.getSelectedConcessions().anySelected());

                // Delivery mode is only computed outside both food-and-drink flow types.
                if (orderState.getCurrentFlowType() != StateMachineFlowType.FoodAndDrink &&
                    orderState.getCurrentFlowType() != StateMachineFlowType.FoodAndDrinkExistingBooking) {
                    updateConcessionDeliveryMode();
                }

                // Stays disabled while the summary is up; the dismiss listener or a checkout error
                // re-enables it through updateNextEnabled.
                nextButton.setEnabled(false);
                currentlyOpenedFragmentTag = null;
                showOrderSummary();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWizardItemSelectBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_wizard_item_select,
                        container,
                        false);

        // Clears the selection and the order comment, then re-enters back handling through the
        // activity, if still attached, so the now empty selection takes the default path.
        removeItemsListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // clear selected concessions
                selectedConcessions.clear();
                // clear any comments as well
                orderState.setOrderComment("");
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        };

        // Wraps the badge view from the binding; setupTopOffsetForTimer and startTimer depend on
        // it.
        orderTimerHelper = new OrderTimerViewHelper(binding.badge);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        removeFooter();
        OrderTimeout.cancelTimer(orderTimeout);
        searchManager.removeAllListeners();

        if (this.concessionPagerFragment.getView() != null) {
            this.concessionPagerFragment.getView().setEnabled(false);
        }

        orderState.getSelectedConcessions().removeSelectionChangeListener(selectionChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        titleManager.displayTitle(R.string.menu_heading_food_and_drink);

        eraseSearch = true;

        FilmUtils.show3DGlassesMessageIfApplicable(
                getActivity(),
                filmRepository,
                orderState,
                sessionData,
                uiFlowSettings
        );

        // Replace the footer
        footerActivityManager.displayFooter(getActivity(), this, true);

        // On the first resume the pager's replace may not have run yet, since commit is
        // asynchronous, hence the isAdded check.
        if (concessionPagerFragment != null && concessionPagerFragment.isAdded()) {
            concessionPagerFragment.updateCurrentPage();
            if (this.concessionPagerFragment.getView() != null) {
                this.concessionPagerFragment.getView().setEnabled(true);
            }
        }

        searchManager.enableSearchMenuItem();
        searchManager.setSearchState(
                searchManager.getSearchText(),
                stringResources.getString(R.string.list_concession_search_hint));

        refreshTotal();
        orderState.getSelectedConcessions().addSelectionChangeListener(selectionChangeListener);

        shouldUpdateDeals = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        eraseSearch = false;
        outState.putString(TAG_CURRENT_SUB_FRAGMENT, currentlyOpenedFragmentTag);
        outState.putBoolean(TAG_SEARCH_WAS_OPENED, searchManager.isSearchOpen());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eraseSearch) {
            searchManager.disableSearchMenuItem();
        }
    }

    @Override
    public void showConcessionGrid() {
        replaceFragment(concessionPagerFragment, TAG_CONCESSION_PAGER);
        invalidateTimerOffset();
        if (orderTotalView != null) {
            orderTotalView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchResults() {
        replaceFragment(concessionSearchFragment, TAG_CONCESSION_SEARCH);
        searchManager.hideHistoricalAndSuggestionItems();
        invalidateTimerOffset();
        if (orderTotalView != null) {
            orderTotalView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean restoreScrollStateOnResume() {
        return false;
    }

    @Override
    public boolean saveScrollStateOnPause() {
        return false;
    }
}
