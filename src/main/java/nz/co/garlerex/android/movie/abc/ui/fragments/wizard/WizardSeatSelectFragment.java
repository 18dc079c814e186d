/*
 * Runs the seat step. createComponents adds or reuses the seat map child fragment and loads the
 * order's seat plan from SeatMapRepository. The footer's next button is enabled only once a plan
 * has loaded and the map reports enough seats picked. Continue validates the picks, stores them in
 * the order state and sends them with setSeatsForOrder; an OK result moves the wizard on, and any
 * other result shows a message and loads the plan again. Rx work goes into disposables, which
 * onDestroyView clears, and progress and messages appear in the binding's views.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.google.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.SeatMapRepository;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWizardSeatSelectBinding;
import nz.co.garlerex.android.movie.abc.feature.concessions.seat.SeatMapWidgetFragment;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooter;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterActivityManager;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import unnamed.Logger;

/**
 * Seat step of the ticket-first flow: the order's seat plan (with the seats the cinema has put the
 * tickets in) on the seat map; continue sends the picked seats to the order and moves the flow on.
 */
public class WizardSeatSelectFragment extends VistaWizardFragment
    implements IFooter, SeatMapWidgetFragment.SeatSelectionChangedListener {

    /**
     * Lets createComponents find the seat map child again after the fragment is recreated, instead
     * of adding a second one.
     */
    private static final String TAG_SEAT_MAP_FRAGMENT = "tag_Seat_Map_Fragment";

    @Inject
    private SeatMapRepository seatMapRepository;
    @Inject
    private IFooterActivityManager footerActivityManager;
    @Inject
    private ITitleManager titleManager;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentWizardSeatSelectBinding binding;
    private SeatMapWidgetFragment seatMapFragment;
    private ViewGroup footer;
    /**
     * Keeps the next button disabled until a plan has loaded, whatever the map reports.
     */
    private boolean seatPlanLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWizardSeatSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createComponents(savedInstanceState);
    }

    @Override
    public void createComponents(Bundle savedInstanceState) {
        seatMapFragment = (SeatMapWidgetFragment) getChildFragmentManager().findFragmentByTag(TAG_SEAT_MAP_FRAGMENT);
        if (seatMapFragment == null) {
            seatMapFragment = new SeatMapWidgetFragment();
            getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_wizard_seat_select_seat_fragment_container, seatMapFragment, TAG_SEAT_MAP_FRAGMENT)
                .commitNow();
        }
        seatMapFragment.setSeatSelectionChangedListener(this);
        loadSeatPlan();
    }

    /** The order's seat plan, with its seats to allocate and the seats it holds, from the cinema. */
    private void loadSeatPlan() {
        showProcessing(R.string.seat_selection_loading);
        disposables.add(seatMapRepository.getOrderSessionSeatData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(theatre -> {
                hideProcessing();
                seatPlanLoaded = true;
                // Layout data must be set before setupSeatingMap builds the map. The button state
                // is then checked again, now that seatPlanLoaded is true.
                seatMapFragment.setSeatLayoutData(theatre);
                seatMapFragment.setupSeatingMap();
                onSeatSelectionChanged();
            }, error -> {
                Logger.e(error);
                hideProcessing();
                // seatPlanLoaded is left unchanged on failure.
                showMessage(R.string.seat_map_load_error);
            }));
    }

    @Override
    public void onResume() {
        super.onResume();
        titleManager.displayTitle(R.string.menu_heading_pick_your_seats);
        footerActivityManager.displayFooter(getActivity(), this, true);
    }

    @Override
    public void onPause() {
        if (footer != null) {
            // Removes this step's footer views when the fragment pauses; onResume shows the footer
            // again.
            footer.removeAllViews();
        }
        super.onPause();
    }

    @Override
    public View getFooterContent(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.wizard_bottom, null, false);
        // mNextButton is a field of the parent class and is replaced each time the footer is
        // inflated.
        mNextButton = (Button) view.findViewById(R.id.wizard_bottom_next_button);
        return view;
    }

    @Override
    public void onCreateFooter(ViewGroup footer) {
        this.footer = footer;
        mNextButton.setText(R.string.general_continue);
        mNextButton.setOnClickListener(v -> onContinue());
        // Sets the button's first enabled state, because the plan may have loaded before the
        // footer was created.
        onSeatSelectionChanged();
    }

    @Override
    public void onSeatSelectionChanged() {
        if (mNextButton != null) {
            // Called by the seat map on each pick, and by this fragment after loads, failures and
            // footer creation.
            mNextButton.setEnabled(seatPlanLoaded && seatMapFragment.enoughSeatsHaveBeenSelected());
        }
    }

    /** Checks the picked seats against the seat map's rules, then sends them to the order. */
    private void onContinue() {
        // An invalid selection shows the map's dialog when the map supplies one and sends nothing.
        // A valid selection is stored in the order state first and then sent.
        seatMapFragment.validateSelections((isSuccess, dialogInfo) -> {
            if (!isSuccess) {
                if (dialogInfo != null) {
                    new AlertDialog.Builder(requireContext())
                        .setTitle(dialogInfo.getTitle())
                        .setMessage(dialogInfo.getMessage())
                        .setPositiveButton(R.string.OK, null)
                        .show();
                }
                return;
            }
            getOrderState().getSelectedSeats().setSelectedSeats(seatMapFragment.getSelectedSeats());
            setSeats();
        });
    }

    private void setSeats() {
        // Disabled while the request runs, so a second tap cannot send the seats again; the old
        // message is cleared.
        mNextButton.setEnabled(false);
        binding.fragmentWizardSeatSelectMessageContainer.removeAllViews();
        showProcessing(R.string.seat_selection_reserving);
        disposables.add(seatMapRepository.setSeatsForOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                hideProcessing();
                if (response.Result == ResultCode.OK) {
                    nextAction();
                } else {
                    // Seats taken in the meantime: the plan is loaded again to pick others.
                    showMessage(response.Result == ResultCode.SeatsUnavailable
                        ? R.string.seat_allocation_general_error : R.string.message_generic_network_error);
                    loadSeatPlan();
                }
            }, error -> {
                Logger.e(error);
                hideProcessing();
                showMessage(R.string.message_generic_network_error);
                // A network error does not reload the plan; the button is enabled again from the
                // current selection.
                onSeatSelectionChanged();
            }));
    }

    private void showProcessing(@StringRes int text) {
        binding.fragmentWizardSeatSelectProcessingProgress.setVisibility(View.VISIBLE);
        binding.fragmentWizardSeatSelectProcessingText.setVisibility(View.VISIBLE);
        binding.fragmentWizardSeatSelectProcessingText.setText(text);
    }

    private void hideProcessing() {
        binding.fragmentWizardSeatSelectProcessingProgress.setVisibility(View.GONE);
        binding.fragmentWizardSeatSelectProcessingText.setVisibility(View.GONE);
    }

    private void showMessage(@StringRes int text) {
        TextView message = new TextView(requireContext());
        message.setText(text);
        // Only one message shows at a time: a new one replaces the last.
        binding.fragmentWizardSeatSelectMessageContainer.removeAllViews();
        binding.fragmentWizardSeatSelectMessageContainer.addView(message);
    }

    /** The seats went to the order when it answered; nothing is left to commit. */
    @Override
    public void commitChanges() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops pending loads and seat requests, so their callbacks never reach the
        // destroyed binding.
        disposables.clear();
    }
}
