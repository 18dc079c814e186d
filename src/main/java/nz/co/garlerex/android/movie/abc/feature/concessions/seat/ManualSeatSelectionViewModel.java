/*
 * Holds the manual row and seat labels in validated observable fields and reports user actions to
 * a ManualSeatSelectionViewModelEvents callback. The text watchers copy each edit into the
 * matching field. An edit that inserts nothing triggers onSelectedSeatCleared. submitSeatSelection
 * forwards the current row and seat labels and returns the callback's answer. Visibility is fixed
 * when the object is built.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat;

import android.text.Editable;
import android.text.TextWatcher;

import nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField;

import unnamed.SelectedSeat;

public class ManualSeatSelectionViewModel {

    /**
     * These are final, so bindings always see the same field instances; only their contents
     * change.
     */
    private final ValidatedObservableField<String> seatLabel = new ValidatedObservableField<>();
    private final ValidatedObservableField<String> rowLabel = new ValidatedObservableField<>();
    private final boolean visible;

    private ManualSeatSelectionViewModelEvents manualSeatSelectionViewModelEvents;

    /**
     * seat must not be null, because its RowLabel and SeatLabelExcludingRow are read directly.
     */
    public ManualSeatSelectionViewModel(boolean visible, SelectedSeat seat,
                                        ManualSeatSelectionViewModelEvents manualSeatSelectionViewModelEvents) {
        this.visible = visible;
        rowLabel.set(seat.RowLabel);
        seatLabel.set(seat.SeatLabelExcludingRow);
        // The callback is never null-checked, so a null here makes the watchers and
        // submitSeatSelection throw NullPointerException.
        this.manualSeatSelectionViewModelEvents = manualSeatSelectionViewModelEvents;
    }

    public ManualSeatSelectionViewModel(boolean visible, String row, String seat,
                                        ManualSeatSelectionViewModelEvents manualSeatSelectionViewModelEvents) {
        this.visible = visible;
        rowLabel.set(row);
        seatLabel.set(seat);
        this.manualSeatSelectionViewModelEvents = manualSeatSelectionViewModelEvents;
    }

    public ValidatedObservableField<String> getRowLabel() {
        return rowLabel;
    }

    /**
     * Each call builds a new watcher, so attaching the result twice copies every edit twice.
     */
    public TextWatcher getRowWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rowLabel.set(s.toString());
                // count is the number of characters inserted. A backspace that turns "12" into "1"
                // gives before 1 and count 0, so the cleared event fires even though text is left.
                if (count == ManualSeatSelectionView.DEFAULT_VALUE) {
                    manualSeatSelectionViewModelEvents.onSelectedSeatCleared();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
    }

    public ValidatedObservableField<String> getSeatLabel() {
        return seatLabel;
    }

    /**
     * Works the same way as the row watcher, but updates seatLabel.
     */
    public TextWatcher getSeatWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                seatLabel.set(s.toString());
                if (count == ManualSeatSelectionView.DEFAULT_VALUE) {
                    manualSeatSelectionViewModelEvents.onSelectedSeatCleared();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRowLabel(String rowLabel) {
        this.rowLabel.set(rowLabel);
    }

    public void setSeatLabel(String seatLabel) {
        this.seatLabel.set(seatLabel);
    }

    /**
     * The labels are sent as they are, with no trimming or check here, and may be null if null was
     * passed to the constructor.
     */
    public boolean submitSeatSelection() {
        return manualSeatSelectionViewModelEvents.onSeatManuallySelected(rowLabel.get(), seatLabel.get());
    }
}
