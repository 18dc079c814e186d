/*
 * Puts the manual row and seat entry layout inside this LinearLayout and connects it to a
 * ManualSeatSelectionViewModel. Every constructor inflates the layout through init, so the binding
 * exists before setModelAndEventsListener is called. That method gives both text fields one shared
 * editor-action listener and then passes the model to the binding.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.seat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import nz.co.garlerex.android.movie.abc.databinding.ManualSeatInputBinding;

import unnamed.SeatEditorActionListener;

public class ManualSeatSelectionView extends LinearLayout {

    /**
     * Compared with the number of characters an edit inserted, so zero marks an edit that only
     * removed text.
     */
    public static final int DEFAULT_VALUE = 0;

    private ManualSeatInputBinding binding;

    public ManualSeatSelectionView(Context context) {
        super(context);
        init();
    }

    public ManualSeatSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ManualSeatSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which is the level this
     * annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ManualSeatSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Attaching to this view makes the inflated fields its children, and the binding keeps
     * references to them for later wiring.
     */
    private void init() {
        binding = ManualSeatInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Both fields get the same listener instance, built around the model and the seat field. The
     * model is set last, once the listeners are in place.
     */
    public void setModelAndEventsListener(ManualSeatSelectionViewModel model) {

        final EditText seatInputEditText = binding.manualSeatInputEdittextSeat;
        final EditText rowInputEditText = binding.manualSeatInputEdittextRow;
        final SeatEditorActionListener seatEditorActionListener = new SeatEditorActionListener(model, seatInputEditText);
        seatInputEditText.setOnEditorActionListener(seatEditorActionListener);
        rowInputEditText.setOnEditorActionListener(seatEditorActionListener);

        binding.setModel(model);
    }
}
