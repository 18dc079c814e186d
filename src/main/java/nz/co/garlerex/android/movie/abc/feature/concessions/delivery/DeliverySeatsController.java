/*
 * Shows the seats that can take in-seat delivery as a row of toggle chips, and the checked-change
 * handling keeps a single seat selected. The constructor reads the seats from the order state and
 * picks the first one as the default, but no buttons exist until setView supplies the layout and
 * inflater. setConcessionSelection then links a concession selection. If the concession can't be
 * delivered in-seat it clears both seat collections; otherwise it adopts the selection's delivery
 * seats, or writes the current default back into it when it has none. saveState and restoreState
 * carry the choice across recreation as seat labels.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.SelectionBase;
import nz.co.garlerex.android.movie.abc.formatting.SeatDisplayFormatting;

import unnamed.SelectedSeat;

public class DeliverySeatsController {
    private static final String SELECTED_SEATS_KEY = "selectedSeats";

    private final OrderState orderState;
    private final StringResources stringResources;

    private List<SelectedSeat> availableSeats;
    private Set<SelectedSeat> selectedSeats;
    private LayoutInflater inflater;

    private LinearLayout linearLayout;
    private SelectionBase selection;

    /**
     * All buttons lose their listener while the update runs, because updateSelectionSingleSelect
     * calls setChecked on other buttons and would otherwise re-enter this listener for each one.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (button, isChecked) -> {
        removeCheckChangeListeners();
        updateSelectionSingleSelect(button, isChecked);
        addCheckChangeListeners();
    };

    public DeliverySeatsController(@NonNull OrderState orderState, @NonNull StringResources stringResources) {
        this.stringResources = stringResources;
        this.orderState = orderState;
        setAvailableSeats(orderState.getSelectedSeats().getSeatsForDelivery());
    }

    private void addCheckChangeListeners() {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            ((CompoundButton) linearLayout.getChildAt(i)).setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * The listener is detached around setChecked so that syncing buttons to selectedSeats is not
     * treated as a user tap. Before setView, linearLayout is null and the loop is skipped.
     */
    private void applySelectedSeats() {
        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                ToggleButton child = (ToggleButton) linearLayout.getChildAt(i);
                child.setOnCheckedChangeListener(null);
                child.setChecked(selectedSeats.contains(child.getTag()));
                child.setOnCheckedChangeListener(checkedChangeListener);
            }
        }
    }

    /**
     * Defaults to the first available seat, for example [A1, A2] gives {A1}. No seats gives an
     * empty set.
     */
    private HashSet<SelectedSeat> createDefaultSelection() {
        return !availableSeats.isEmpty()
            ? new HashSet<>(availableSeats.subList(0, 1))
            : new HashSet<>();
    }

    /**
     * Each button is tagged with its SelectedSeat; applySelectedSeats and
     * updateSelectionSingleSelect later read the seat back from that tag.
     */
    private void createSeatButtons() {
        for (SelectedSeat seat : availableSeats) {
            CompoundButton button = createToggleButton(
                SeatDisplayFormatting.getSeatForDisplay(stringResources, seat)
            );

            button.setChecked(selectedSeats.contains(seat));
            button.setTag(seat);
            button.setOnCheckedChangeListener(checkedChangeListener);
            linearLayout.addView(button);
        }
    }

    /**
     * Inflating with the parent but attachToRoot false gives the chip the layout params of
     * linearLayout without adding it, so createSeatButtons can add it itself. The same text is set
     * for the on and off states so the label stays the same when toggled.
     */
    private ToggleButton createToggleButton(String text) {
        ToggleButton toggleButton = (ToggleButton) inflater.inflate(
            R.layout.chip_toggle_button,
            linearLayout,
            false
        );

        toggleButton.setText(text);
        toggleButton.setTextOff(text);
        toggleButton.setTextOn(text);

        return toggleButton;
    }

    /**
     * When nothing is selected, returns a fresh default set instead of the empty field.
     */
    private Set<SelectedSeat> getSelectedSeats() {
        if (selectedSeats.isEmpty()) {
            return createDefaultSelection();
        }

        return selectedSeats;
    }

    private void removeCheckChangeListeners() {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            ((CompoundButton) linearLayout.getChildAt(i)).setOnCheckedChangeListener(null);
        }
    }

    /**
     * Choosing new seats always resets the selection to the default. The buttons are rebuilt only
     * once a layout exists; from the constructor they are not.
     */
    private void setAvailableSeats(@NonNull List<SelectedSeat> seats) {
        availableSeats = seats;
        selectedSeats = createDefaultSelection();

        if (linearLayout != null) {
            linearLayout.removeAllViews();
            createSeatButtons();
        }
    }

    /**
     * A null or empty incoming set keeps the local selection and pushes it into the concession
     * selection. Any other set replaces the local one by reference.
     */
    private void setSelectedSeats(@Nullable Set<SelectedSeat> seats) {
        if (seats == null || seats.isEmpty()) {
            selection.setDeliverySeats(this.selectedSeats);
        } else {
            this.selectedSeats = seats;
        }

        applySelectedSeats();
    }

    /**
     * A check clears the set and keeps only the tapped seat, then unchecks every other checked
     * button. An uncheck is undone at once, so a tap on the selected chip keeps it selected.
     */
    private void updateSelectionSingleSelect(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            selectedSeats.clear();
            selectedSeats.add((SelectedSeat) button.getTag());

            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                CompoundButton child = (CompoundButton) linearLayout.getChildAt(i);
                if (child != button && child.isChecked()) {
                    child.setChecked(false);
                }
            }
        } else {
            button.setChecked(true);
        }
    }

    public boolean isAvailable() {
        return !availableSeats.isEmpty();
    }

    @Deprecated
    public void restoreState(@NonNull Bundle savedInstanceState) {
        // A missing key, for example after saveState found an empty selection, leaves the current
        // selection as it is.
        ArrayList<String> selectedSeatsArray = savedInstanceState.getStringArrayList(SELECTED_SEATS_KEY);

        if (selectedSeatsArray == null) {
            return;
        }

        selectedSeats.clear();

        Set<String> selectedSeatsSet = new HashSet<>(selectedSeatsArray);
        // Only saved labels that match an available seat are restored, and they keep the order of
        // availableSeats. Labels for seats no longer offered are dropped.
        for (SelectedSeat seat : availableSeats) {
            if (selectedSeatsSet.contains(seat.SeatLabel)) {
                selectedSeats.add(seat);
            }
        }

        applySelectedSeats();
    }

    @Deprecated
    public void saveState(@NonNull Bundle bundle) {
        if (selectedSeats.isEmpty()) {
            bundle.remove(SELECTED_SEATS_KEY);
        } else {
            ArrayList<String> seatLabels = new ArrayList<>();
            for (SelectedSeat seat : selectedSeats) {
                seatLabels.add(seat.SeatLabel);
            }
            bundle.putStringArrayList(SELECTED_SEATS_KEY, seatLabels);
        }
    }

    public void setConcessionSelection(SelectionBase selection) {
        this.selection = selection;

        // When the concession has no in-seat delivery, both collections are emptied, so
        // isAvailable then returns false.
        if (!selection.getConcession().isAvailableForInSeatDelivery()) {
            selectedSeats.clear();
            availableSeats.clear();
        } else {
            setSelectedSeats(selection.getDeliverySeats());
        }
    }

    /**
     * The layout is emptied before buttons are added, so calling setView again does not duplicate
     * chips.
     */
    public void setView(View view, LayoutInflater inflater) {
        this.inflater = inflater;
        this.linearLayout = (LinearLayout) view.findViewById(R.id.fragment_component_concession_delivery_seats_layout);
        linearLayout.removeAllViews();
        createSeatButtons();
    }
}
