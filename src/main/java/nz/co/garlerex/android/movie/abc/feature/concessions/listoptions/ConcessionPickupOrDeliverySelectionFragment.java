/*
 * Shows the pickup-or-delivery screen as a wizard step. onCreate injects fields and finds or
 * creates its view model under a fixed key, and onCreateView binds the option list and prepares
 * the order timer helper. onResume shows the title and asks the footer manager for this fragment's
 * footer. Its content wires Continue to the view model and restarts the order countdown. onStart
 * and onStop bracket the view model's state machine listening, and onPause clears the footer.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.FragmentConcessionPickupOrDeliverySelectionBinding;
import nz.co.garlerex.android.movie.abc.databinding.LayoutFooterContinueBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.OrderTimerViewHelper;
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.VistaWizardFragment;
import nz.co.garlerex.android.movie.abc.utils.OrderTimeout;
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils;

import com.google.inject.Inject;

public class ConcessionPickupOrDeliverySelectionFragment extends VistaWizardFragment implements IFooter
{
    @Inject
    private IFooterActivityManager footerActivityManager;
    @Inject
    private ITitleManager titleManager;
    @Inject
    private OrderState orderState;
    @Inject
    private  LoyaltyMemberStorage loyaltyMemberStorage;
    @Inject
    private PaymentSettings paymentSettings;

    /**
     * The currently running countdown; it is cancelled before a new one starts so two timers never
     * run together.
     */
    private OrderTimeout orderTimeout;
    private ViewGroup footer;
    /**
     * Created in onCreateView; resumeTimer dereferences it, so footer content must be built after
     * the view exists.
     */
    private OrderTimerViewHelper orderTimerHelper;

    private ConcessionPickupOrDeliverySelectionViewModel viewModel;

    /**
     * footer arrives through onCreateFooter and can still be null if the fragment pauses first.
     */
    private void removeFooter()
    {
        if (footer != null)
            footer.removeAllViews();
    }

    private void resumeTimer()
    {
        OrderTimeout.cancelTimer(orderTimeout);
        // The last argument is true when no loyalty member is logged in.
        orderTimeout = OrderTimeout.resumeTimer(getFragmentManager(), orderState, paymentSettings, orderTimerHelper.getTimerTextView(),
                getContext(), !loyaltyMemberStorage.isMemberLoggedIn());
        orderTimerHelper.refreshState(orderTimeout);
    }

    @Override
    public View getFooterContent(final LayoutInflater inflater)
    {
        LayoutFooterContinueBinding binding = LayoutFooterContinueBinding.inflate(inflater);
        // Continue stays enabled only while the view model has an option selected.
        binding.setIsFooterEnabled(viewModel.continueEnabled);
        binding.setFooterHandler(() -> { viewModel.onContinue(); });
        resumeTimer();
        return binding.getRoot();
    }

    @Override
    public void createComponents(Bundle savedInstanceState) {}

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Injection.getInjector().injectMembers(this);
        // The fixed key lets a recreated fragment get back the same view model and its selection.
        viewModel = ViewModelUtils.INSTANCE.findOrCreateViewModel(this,
                "DeliveryModeSelection", ConcessionPickupOrDeliverySelectionViewModel::new);
    }

    @Override
    public void onCreateFooter(final ViewGroup footer)
    {
        this.footer = footer;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        FragmentConcessionPickupOrDeliverySelectionBinding binding
                = DataBindingUtil.inflate(inflater, R.layout.fragment_concession_pickup_or_delivery_selection, container, false);

        binding.deliveryOptionsList.setItems(viewModel.deliveryOptions.items);

        orderTimerHelper = new OrderTimerViewHelper(binding.badge);
        
        return binding.getRoot();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Views are removed from the shared footer so the next screen does not inherit this
        // Continue button.
        removeFooter();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        titleManager.displayTitle(viewModel.getTitle());
        footerActivityManager.displayFooter(getActivity(), this, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void commitChanges() {}
}
