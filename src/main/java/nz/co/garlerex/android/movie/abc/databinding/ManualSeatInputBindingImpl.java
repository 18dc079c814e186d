/*
 * Keeps the two manual seat input boxes in step with a ManualSeatSelectionViewModel. setModel, or
 * a change to the model's rowLabel or seatLabel field, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings takes and clears the flags and updates only the views whose bits are
 * set. Bit 0x1 means rowLabel changed, 0x2 seatLabel changed, 0x4 model replaced and 0x8 full
 * rebind. A rebind writes the label text into the boxes, swaps the model's text watchers on them
 * and shows or hides seatInputsLayout.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.feature.concessions.seat.ManualSeatSelectionViewModel;

public class ManualSeatInputBindingImpl extends ManualSeatInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout seatInputsLayout;

    public ManualSeatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all views found by their binding tags rather than by id: 0 root, 1
        // seatInputsLayout, 2 row box, 3 seat box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManualSeatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the model's rowLabel and 1 its seatLabel.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.manualSeatInputEdittextRow.setTag(null);
        this.manualSeatInputEdittextSeat.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seatInputsLayout = (android.widget.LinearLayout) bindings[1];
        this.seatInputsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xc, 0xd, 0xe), so a full
                // rebind refreshes text, watchers and visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 40 is the same id setModel announces through notifyPropertyChanged; any other id is
            // left unset and reported as false.
            if (40 == variableId) {
                setModel((ManualSeatSelectionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ManualSeatSelectionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 also appears in all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 for rowLabel, 1 for
        // seatLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRowLabel((nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSeatLabel((nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRowLabel(nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String> ModelRowLabel, int fieldId) {
        // Only property id 0 from the row field marks it dirty with 0x1; other ids return false
        // and cause no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelSeatLabel(nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String> ModelSeatLabel, int fieldId) {
        // Same as the row handler, with bit 0x2 for the seat label.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the update sets
        // fresh bits and schedules its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String> modelRowLabelGet = null;
        java.lang.String modelRowLabelGetGet = null;
        android.text.TextWatcher modelRowWatcher = null;
        nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String> modelSeatLabelGet = null;
        int modelVisibility = 0;
        java.lang.String modelSeatLabelGetGet = null;
        boolean modelIsVisible = false;
        android.text.TextWatcher modelSeatWatcher = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.seat.ManualSeatSelectionViewModel model = mModel;

        // 0xf covers all four input bits; the block reads only the model values the set bits need.
        if ((dirtyFlags & 0xfL) != 0) {


            // Watchers and visibility depend only on the model object, so only model replacement
            // (0x4) or a full rebind (0x8) rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model the watchers stay null and modelIsVisible stays false, so
                    // the boxes lose their watchers and the group is hidden.
                    if (model != null) {
                        // read model.rowWatcher
                        modelRowWatcher = model.getRowWatcher();
                        // read model.seatWatcher
                        modelSeatWatcher = model.getSeatWatcher();
                        // read model.isVisible
                        modelIsVisible = model.isVisible();
                    }
                // Bit 0x20 marks the visible branch and 0x10 the hidden one; they live only in
                // this local copy.
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelIsVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.isVisible ? View.VISIBLE : View.GONE
                    modelVisibility = ((modelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a rowLabel change leaves dirty 0x1; 0x1 & 0xd is nonzero so the row text
            // refreshes, while 0x1 & 0xe and 0x1 & 0xc are zero, so the seat text and watchers
            // stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.rowLabel
                    modelRowLabelGet = model.getRowLabel();
                }
                // Moves the observer for local field 0 onto the current rowLabel object and drops
                // any on the previous one; a null value just removes the registration.
                updateRegistration(0, modelRowLabelGet);


                // A missing label field leaves the text null.
                if (modelRowLabelGet != null) {
                    // read model.rowLabel.get()
                    modelRowLabelGetGet = modelRowLabelGet.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.seatLabel
                        modelSeatLabelGet = model.getSeatLabel();
                    }
                // Same as the row label, using local field 1 for seatLabel.
                updateRegistration(1, modelSeatLabelGet);


                    if (modelSeatLabelGet != null) {
                        // read model.seatLabel.get()
                        modelSeatLabelGetGet = modelSeatLabelGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the write when the new text equals what the box shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualSeatInputEdittextRow, modelRowLabelGetGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each model or full rebind removes the watcher added before and adds the current
            // one, if any.
            if (mOldModelRowWatcher != null) {
                this.manualSeatInputEdittextRow.removeTextChangedListener(mOldModelRowWatcher);
            }
            if (modelRowWatcher != null) {
                this.manualSeatInputEdittextRow.addTextChangedListener(modelRowWatcher);
            }
            // Remembering the attached watcher is what lets the next rebind remove it; otherwise a
            // replaced model's watcher would stay on the box.
            mOldModelRowWatcher = modelRowWatcher;
            if (mOldModelSeatWatcher != null) {
                this.manualSeatInputEdittextSeat.removeTextChangedListener(mOldModelSeatWatcher);
            }
            if (modelSeatWatcher != null) {
                this.manualSeatInputEdittextSeat.addTextChangedListener(modelSeatWatcher);
            }
            mOldModelSeatWatcher = modelSeatWatcher;
            // GONE when there is no model or isVisible is false, so the group takes no space.
            this.seatInputsLayout.setVisibility(modelVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Driven by 0xe: a seat label change, model replacement or full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualSeatInputEdittextSeat, modelSeatLabelGetGet);
        }
    }
    // watchers currently attached to the inputs
    @Nullable
    private android.text.TextWatcher mOldModelRowWatcher;
    @Nullable
    private android.text.TextWatcher mOldModelSeatWatcher;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
