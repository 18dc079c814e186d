/*
 * Keeps the tracking order views in step with a BookingPrepareStatusViewModel by watching three of
 * its observable fields: lastUpdated, description and color. setViewModel and the field change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the parts whose bits are set, and re-registers
 * listeners on the current observables. It writes the values into orderTimes, orderDescription and
 * statusBar. Bit 0x10 stands for a full refresh and is part of every mask, so invalidateAll
 * updates every view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class BookingDetailTrackingOrderBindingImpl extends BookingDetailTrackingOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_layout, 4);
        sViewsWithIds.put(R.id.order_status, 5);
    }

    public BookingDetailTrackingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six views in slot order, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookingDetailTrackingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched, matching local ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // These views carry tags that are used only to find them, so the tags are cleared once
        // mapping is done; setRootTag then links the root to this binding so a later bind on the
        // same view can find it.
        this.bookingOrder.setTag(null);
        this.orderDescription.setTag(null);
        this.orderTimes.setTag(null);
        this.statusBar.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no view model is ever set; with
        // a null model they get null text and color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own already passes every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // 71 is the id this class treats as the viewModel variable, the same id it reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingPrepareStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingPrepareStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone is enough because every read mask in executeBindings (0x19, 0x1a,
            // 0x1c) includes it, so all three observables are re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own viewModel property about the change before the
        // rebind runs.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastUpdated((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdated(androidx.databinding.ObservableField<java.lang.String> ViewModelLastUpdated, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends when it is set. Other ids
        // are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
        // Same rule as lastUpdated, setting bit 0x2 so that only orderDescription is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        // Same rule, setting bit 0x4 so that only statusBar is recoloured.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUpdatedGet = null;
        java.lang.CharSequence viewModelDescriptionGet = null;
        java.lang.Integer viewModelColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastUpdated = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescription = null;
        int viewModelColorGetInt = 0;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingPrepareStatusViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColor = null;

        // 0x1f is the union of all five bits; if none is set, every read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is lastUpdated (0x1), viewModel (0x8) and full refresh (0x10). For
            // example, a set on lastUpdated gives dirtyFlags 0x1, which passes here but fails 0x1a
            // and 0x1c, so description and color are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lastUpdated
                        viewModelLastUpdated = viewModel.getLastUpdated();
                    }
                    // Called even when the observable is null, so any field previously watched at
                    // slot 0 is dropped and a replaced model no longer triggers rebinds.
                    updateRegistration(0, viewModelLastUpdated);


                    if (viewModelLastUpdated != null) {
                        // read ViewModel.lastUpdated.get()
                        viewModelLastUpdatedGet = viewModelLastUpdated.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read ViewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // Mask 0x1c covers color, viewModel and full refresh. A missing model or an unset
            // color leaves a null Integer, which safeUnbox turns into 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateRegistration(2, viewModelColor);


                    if (viewModelColor != null) {
                        // read ViewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.color.get())
                    viewModelColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorGet);
            }
        }
        // Views are written only after all reads and with the same masks, so a view whose bit is
        // clear keeps its current value.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimes, viewModelLastUpdatedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // statusBar gets the colour through two adapters in turn: first the project
            // Bindings.setBackground with the raw int, then the library adapter with a drawable
            // made from that same int.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setBackground(this.statusBar, viewModelColorGetInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorGetInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastUpdated
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.color
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
