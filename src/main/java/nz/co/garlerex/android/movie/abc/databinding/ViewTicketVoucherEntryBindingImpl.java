/*
 * Binds a voucher-entry screen's views (two text inputs for barcode and PIN, a PIN layout, a
 * progress bar, a scan button and an increment button) to a voucher input view holder and a ticket
 * list view model. Setters and observable callbacks record what changed as bits in a dirty-flag
 * mask and ask for a rebind. executeBindings then takes that mask, reads only the affected
 * observables and pushes values into the views. Edits typed into the barcode and PIN inputs flow
 * back through two inverse listeners into the holder's observable fields. The two button clicks go
 * through _internalCallbackOnClick by source id.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

/**
 * Dirty bits used throughout are 0x1 addButtonEnabled, 0x2 barcode, 0x4 progressEnabled, 0x8 pin,
 * 0x10 pinRequired, 0x20 viewHolder, 0x40 viewModel and 0x80 full rebind; higher bits are only set
 * on the local copy inside executeBindings.
 */
public class ViewTicketVoucherEntryBindingImpl extends ViewTicketVoucherEntryBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Two-way path for the barcode input: reads the current text and writes it into
     * viewHolder.barcode, so user edits reach the holder.
     */
    private InverseBindingListener barcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewHolder.barcode.get()
            String viewHolderBarcodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barcode);
            // viewHolder.barcode.set(viewHolderBarcodeGet)
            boolean viewHolderJavaLangObjectNull = false;
            // Copies the field to a local so a concurrent setViewHolder cannot swap it between the
            // null check and the use.
            nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder viewHolder = mViewHolder;
            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            // With no view holder, or a holder whose barcode field is null, the typed text is
            // silently dropped and nothing is stored.
            if (viewHolderJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewHolderBarcode = null;
                boolean viewHolderBarcodeJavaLangObjectNull = false;

                viewHolderBarcode = viewHolder.getBarcode();

                viewHolderBarcodeJavaLangObjectNull = (viewHolderBarcode) != (null);
                if (viewHolderBarcodeJavaLangObjectNull) {




                    // Setting the field notifies its listeners, including this binding's own
                    // registration (local id 1), which marks bit 0x2 and later writes the same
                    // text back to the view.
                    viewHolderBarcode.set(((java.lang.String) (viewHolderBarcodeGet)));
                }
            }
        }
    };
    /**
     * Same two-way path as the barcode listener, but for the PIN input and viewHolder.pin; a null
     * holder or a null pin field drops the edit.
     */
    private InverseBindingListener pinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewHolder.pin.get()
            String viewHolderPinGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            // viewHolder.pin.set(viewHolderPinGet)
            boolean viewHolderJavaLangObjectNull = false;
            nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder viewHolder = mViewHolder;
            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            if (viewHolderJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewHolderPin = null;
                boolean viewHolderPinJavaLangObjectNull = false;

                viewHolderPin = viewHolder.getPin();

                viewHolderPinJavaLangObjectNull = (viewHolderPin) != (null);
                if (viewHolderPinJavaLangObjectNull) {




                    viewHolderPin.set(((java.lang.String) (viewHolderPinGet)));
                }
            }
        }
    };
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Routes increment button clicks to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Routes scan button clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    static {
        sIncludes = null;
        // Slots 7 to 10 hold the title, barcode layout, control layout and list, which only need
        // to be found and are never updated here. Slots 0 to 6 are the bound views, found through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.redeem_vouchers_title, 7);
        sViewsWithIds.put(R.id.barcode_layout, 8);
        sViewsWithIds.put(R.id.control_layout, 9);
        sViewsWithIds.put(R.id.list, 10);
    }

    /**
     * Public entry point: walks the inflated root once to collect 11 views into an array, then
     * hands that array to the private constructor.
     */
    public ViewTicketVoucherEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Stores the located views, clears their binding tags and wires the click callbacks before the
     * first rebind is requested.
     */
    private ViewTicketVoucherEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching local field
        // ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clearing the tags removes the markers used during view lookup, so the views' tag slots
        // are free for other use.
        this.barcode.setTag(null);
        this.incrementButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pin.setTag(null);
        this.pinLayout.setTag(null);
        this.progress.setTag(null);
        this.scanButton.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        // Must run last, after every view and callback field is assigned, because the rebind it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by 0x80. 0x80 alone
                // is enough because every update mask in executeBindings includes it, for example
                // 0xa1 = 0x80 | 0x20 | 0x1.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observable change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so callers can tell the variable does not belong to this
        // layout; a wrong object type for a known id fails with a ClassCastException in the cast.
        boolean variableSet = true;
        // 70: viewHolder, 71: viewModel
        if (70 == variableId) {
            setViewHolder((nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder) variable);
        }
        else if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder ViewHolder) {
        // The field is assigned before the bit is set so a rebind that sees 0x20 also sees the new
        // holder.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x20 is part of every view-updating mask, so a new holder refreshes every
            // holder-driven view and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies outer observers of this binding that the viewHolder variable changed.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel ViewModel) {
        // The view model is only read when the scan button is clicked, so its bit 0x40 sits
        // outside the 0xbf mask and triggers no view updates.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // maps one registered observable to its dirty bit; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderAddButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewHolderBarcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewHolderProgressEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewHolderPin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewHolderPinRequired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change and request no rebind.
        return false;
    }
    private boolean onChangeViewHolderAddButtonEnabled(androidx.databinding.ObservableBoolean ViewHolderAddButtonEnabled, int fieldId) {
        // ObservableBoolean and ObservableField report a set of their value with fieldId 0; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderBarcode(androidx.databinding.ObservableField<java.lang.String> ViewHolderBarcode, int fieldId) {
        // Marks bit 0x2, which the 0xa2 mask in executeBindings uses to re-read the barcode text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderProgressEnabled(androidx.databinding.ObservableBoolean ViewHolderProgressEnabled, int fieldId) {
        // Marks bit 0x4, which drives the progress bar, the increment button visibility and the
        // scan button enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderPin(androidx.databinding.ObservableField<java.lang.String> ViewHolderPin, int fieldId) {
        // Marks bit 0x8, which drives the PIN text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderPinRequired(androidx.databinding.ObservableBoolean ViewHolderPinRequired, int fieldId) {
        // Marks bit 0x10, which drives the PIN layout visibility and the barcode input's IME
        // options.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderBarcodeGet = null;
        // Every read below goes through this single snapshot of the holder; a null holder leaves
        // all locals at their defaults (null text, false flags).
        nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder viewHolder = mViewHolder;
        java.lang.String viewHolderPinGet = null;
        boolean viewHolderPinRequiredGet = false;
        int viewHolderProgressEnabledViewBindingsBoolVIEWVISIBLEViewHolderProgressEnabledViewBindingsBoolVIEWGONE = 0;
        float viewHolderAddButtonEnabledGet1Float03f = 0;
        int bindingsSetImeOptionsViewHolderPinRequired5 = 0;
        androidx.databinding.ObservableBoolean viewHolderAddButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewHolderBarcode = null;
        androidx.databinding.ObservableBoolean viewHolderProgressEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewHolderPin = null;
        androidx.databinding.ObservableBoolean viewHolderPinRequired = null;
        boolean viewHolderAddButtonEnabledGet = false;
        int viewHolderPinRequiredViewVISIBLEViewGONE = 0;
        boolean viewHolderProgressEnabledGet = false;
        boolean viewModelProgressEnabledNot = false;
        int viewHolderProgressEnabledViewBindingsBoolVIEWINVISIBLEViewHolderProgressEnabledViewBindingsBoolVIEWVISIBLE = 0;


        // 0xbf covers every bit except the view model bit 0x40, so a change to the view model
        // alone skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: the holder's addButtonEnabled firing gives 0x1, so 0x1 & 0xa1 is nonzero
            // and only this block and the alpha update run.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.addButtonEnabled
                        viewHolderAddButtonEnabled = viewHolder.getAddButtonEnabled();
                    }
                    // Moves slot 0's listener onto the current addButtonEnabled observable; when
                    // the holder or field is null, the slot is left without an observable.
                    updateRegistration(0, viewHolderAddButtonEnabled);


                    if (viewHolderAddButtonEnabled != null) {
                        // read viewHolder.addButtonEnabled.get()
                        viewHolderAddButtonEnabledGet = viewHolderAddButtonEnabled.get();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewHolderAddButtonEnabledGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewHolder.addButtonEnabled.get() ? 1.0f : 0.3f
                viewHolderAddButtonEnabledGet1Float03f = (viewHolderAddButtonEnabledGet) ? (1.0f) : (0.3f);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.barcode
                        viewHolderBarcode = viewHolder.getBarcode();
                    }
                    // Re-registering on every holder change keeps slot 1 on the new holder's
                    // barcode field and stops updates from the old one.
                    updateRegistration(1, viewHolderBarcode);


                    if (viewHolderBarcode != null) {
                        // read viewHolder.barcode.get()
                        viewHolderBarcodeGet = viewHolderBarcode.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.progressEnabled
                        viewHolderProgressEnabled = viewHolder.getProgressEnabled();
                    }
                    // Example: progressEnabled true gives progress VISIBLE, increment button GONE
                    // and the scan button disabled; false gives the reverse for all three.
                    updateRegistration(2, viewHolderProgressEnabled);


                    if (viewHolderProgressEnabled != null) {
                        // read viewHolder.progressEnabled.get()
                        viewHolderProgressEnabledGet = viewHolderProgressEnabled.get();
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewHolderProgressEnabledGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewHolder.progressEnabled.get() ? View.VISIBLE : View.GONE
                viewHolderProgressEnabledViewBindingsBoolVIEWVISIBLEViewHolderProgressEnabledViewBindingsBoolVIEWGONE = ((viewHolderProgressEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewHolder.progressEnabled.get() ? View.GONE : View.VISIBLE
                viewHolderProgressEnabledViewBindingsBoolVIEWINVISIBLEViewHolderProgressEnabledViewBindingsBoolVIEWVISIBLE = ((viewHolderProgressEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !viewHolder.progressEnabled.get()
                viewModelProgressEnabledNot = !viewHolderProgressEnabledGet;
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.pin
                        viewHolderPin = viewHolder.getPin();
                    }
                    // Slot 3 tracks the PIN field; its changes arrive as bit 0x8.
                    updateRegistration(3, viewHolderPin);


                    if (viewHolderPin != null) {
                        // read viewHolder.pin.get()
                        viewHolderPinGet = viewHolderPin.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.pinRequired
                        viewHolderPinRequired = viewHolder.getPinRequired();
                    }
                    // Slot 4 tracks pinRequired; false, including a null holder, hides the PIN
                    // layout with GONE.
                    updateRegistration(4, viewHolderPinRequired);


                    if (viewHolderPinRequired != null) {
                        // read viewHolder.pinRequired.get()
                        viewHolderPinRequiredGet = viewHolderPinRequired.get();
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewHolderPinRequiredGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewHolder.pinRequired.get() ? 5 : 2
                bindingsSetImeOptionsViewHolderPinRequired5 = ((viewHolderPinRequiredGet) ? (5) : (2));
                // read viewHolder.pinRequired.get() ? View.VISIBLE : View.GONE
                viewHolderPinRequiredViewVISIBLEViewGONE = ((viewHolderPinRequiredGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 3) {
                // The SDK check guards the call; below that level the barcode input keeps its
                // previous IME options.
                this.barcode.setImeOptions(bindingsSetImeOptionsViewHolderPinRequired5);
            }
            this.pinLayout.setVisibility(viewHolderPinRequiredViewVISIBLEViewGONE);
        }
        // Barcode text is pushed only when the holder or its barcode changed, or on a full rebind.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, viewHolderBarcodeGet);
        }
        // Text watchers and click listeners depend on no variable, so they are attached only on a
        // full rebind (bit 0x80), not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, barcodeandroidTextAttrChanged);
            // Clicks call back into this binding, which resolves the current holder at click time,
            // so a later setViewHolder needs no re-attach.
            this.incrementButton.setOnClickListener(mCallback42);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
            this.scanButton.setOnClickListener(mCallback41);
        }
        // Alpha follows addButtonEnabled and changes only the button's look.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {
                this.incrementButton.setAlpha(viewHolderAddButtonEnabledGet1Float03f);
            }
        }
        // Progress state toggles three views together, so the spinner and the increment button are
        // never both visible.
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            this.incrementButton.setVisibility(viewHolderProgressEnabledViewBindingsBoolVIEWINVISIBLEViewHolderProgressEnabledViewBindingsBoolVIEWVISIBLE);
            this.progress.setVisibility(viewHolderProgressEnabledViewBindingsBoolVIEWVISIBLEViewHolderProgressEnabledViewBindingsBoolVIEWGONE);
            // The scan button gets the negated progress flag, so scanning is off while progress is
            // shown.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.scanButton, viewModelProgressEnabledNot);
        }
        // PIN text is updated only for bits 0x80, 0x20 or 0x8.
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, viewHolderPinGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // sourceId is the number given to each OnClickListener in the constructor; ids other than
        // 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // scanButton: viewModel.scanBarcode()
                nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketListViewModel viewModel = mViewModel;
                // Clicks before a view model is set are ignored.
                if (viewModel != null) {
                    viewModel.scanBarcode();
                }
                break;
            }
            case 2: {
                // incrementButton: viewHolder.submit()
                nz.co.garlerex.android.movie.abc.feature.ticketlist.voucher.VoucherInputViewHolder viewHolder = mViewHolder;
                // Clicks before a view holder is set are ignored; otherwise the holder's submit
                // runs with its current barcode and PIN fields, which the inverse listeners keep
                // in step with the inputs.
                if (viewHolder != null) {
                    viewHolder.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
