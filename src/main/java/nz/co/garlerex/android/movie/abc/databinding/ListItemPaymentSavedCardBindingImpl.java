/*
 * Binds a saved-card payment row to its view model: detail text, icon drawable and tint, radio
 * state and visibility, and title. Each of the five observables has its own dirty bit (0x1 to
 * 0x10), with 0x20 for a new view model and 0x40 for a full refresh. Observable callbacks and
 * setViewModel OR in bits and request a rebind. executeBindings re-reads only the values whose
 * mask shares a bit and writes only the matching views. A click on the inner layout reaches
 * _internalCallbackOnClick through mCallback14, which calls select on the current view model when
 * there is one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

public class ListItemPaymentSavedCardBindingImpl extends ListItemPaymentSavedCardBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines have no bound values, so they are found by id and placed in slots 6
        // and 7. That is why mapBindings below needs an array of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.guideline_start, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.guideline_end, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ListItemPaymentSavedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0–5 from the tagged views and slots 6–7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentSavedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0–4) used by updateRegistration. The array
        // indexes must match the layout: detail 4, guidelines 7 and 6, icon 2, radioButton 5,
        // title 3.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the guidelines were found by id, so they
        // are left untouched.
        this.detail.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback14 exists, because the full-refresh pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask in executeBindings (0x60–0x70 and 0x40), so this
                // single bit redraws every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending until executeBindings clears
        // it.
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
        // Only variable id 71 is accepted; any other id returns false and changes nothing.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is contained in every value mask (0x60–0x70), so a new view model causes all
            // five observables and the title to be read again and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 hasSelection, 1 image id, 2 tint,
        // 3 detail, 4 isSelected. Each handler sets the bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionHasSelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentOptionImageResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBrandTintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentOptionDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOptionIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionHasSelection(androidx.databinding.ObservableBoolean ViewModelOptionHasSelection, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the row dirty; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentOptionImageResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPaymentOptionImageResId, int fieldId) {
        // Bit 0x2 falls only in mask 0x62, so a new image id updates just the icon drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandTintColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrandTintColor, int fieldId) {
        // Bit 0x4 falls only in mask 0x64. For example, a tint change redraws the tint but leaves
        // the drawable, text and radio button alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentOptionDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentOptionDetail, int fieldId) {
        // Bit 0x8 falls only in mask 0x68, which covers the detail text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsSelected(androidx.databinding.ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        // Bit 0x10 falls only in mask 0x70, which covers the radio button's checked state.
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
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: null texts, an
        // unchecked radio button, a false selection flag and an image id of 0.
        java.lang.String ViewModelPaymentOptionDetailGet = null;
        int ViewModelPaymentOptionImageResIdUnboxed = 0;
        boolean ViewModelOptionIsSelectedGet = false;
        java.lang.String ViewModelTitle = null;
        java.lang.Integer ViewModelPaymentOptionImageResIdBoxed = null;
        java.lang.Integer ViewModelBrandTintColorGet = null;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrandTintColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentOptionDetail = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelPaymentOptionImageResId = null;
        androidx.databinding.ObservableBoolean ViewModelOptionHasSelection = null;
        boolean ViewModelOptionHasSelectionGet = false;
        androidx.databinding.ObservableBoolean ViewModelOptionIsSelected = null;

        // 0x7f is the union of every input bit; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x1, 0x20 and 0x40 together. Slot 0 is registered again here, and the flag
            // later controls the radio button's visibility.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.optionHasSelection
                        ViewModelOptionHasSelection = ViewModel.getOptionHasSelection();
                    }
                    updateRegistration(0, ViewModelOptionHasSelection);
                if (ViewModelOptionHasSelection != null) {
                    // read ViewModel.optionHasSelection.get()
                    ViewModelOptionHasSelectionGet = ViewModelOptionHasSelection.get();
                }
            }

            // The title has no observable, so it is read again only when the view model is set or
            // on a full refresh (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
            }

            // When the observable or its value is null, the boxed value stays null and safeUnbox
            // turns it into 0, so setDrawable receives 0.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.paymentOptionImageResId
                        ViewModelPaymentOptionImageResId = ViewModel.getPaymentOptionImageResId();
                    }
                    updateRegistration(1, ViewModelPaymentOptionImageResId);


                    if (ViewModelPaymentOptionImageResId != null) {
                        // read ViewModel.paymentOptionImageResId.get()
                        ViewModelPaymentOptionImageResIdBoxed = ViewModelPaymentOptionImageResId.get();
                    }
                    // read Nullable.safeUnbox(ViewModel.paymentOptionImageResId.get())
                    ViewModelPaymentOptionImageResIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPaymentOptionImageResIdBoxed);
            }
            // Slot 2 follows brandTintColor. Its value stays boxed here and is unboxed only when
            // the tint is applied.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.brandTintColor
                        ViewModelBrandTintColor = ViewModel.getBrandTintColor();
                    }
                    updateRegistration(2, ViewModelBrandTintColor);


                    if (ViewModelBrandTintColor != null) {
                        // read ViewModel.brandTintColor.get()
                        ViewModelBrandTintColorGet = ViewModelBrandTintColor.get();
                    }
            }
            // Slot 3 follows paymentOptionDetail. A null observable leaves the detail text null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.paymentOptionDetail
                        ViewModelPaymentOptionDetail = ViewModel.getPaymentOptionDetail();
                    }
                    updateRegistration(3, ViewModelPaymentOptionDetail);


                    if (ViewModelPaymentOptionDetail != null) {
                        // read ViewModel.paymentOptionDetail.get()
                        ViewModelPaymentOptionDetailGet = ViewModelPaymentOptionDetail.get();
                    }
            }
            // Slot 4 follows optionIsSelected. When it is missing, the radio button ends up
            // unchecked.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.optionIsSelected
                        ViewModelOptionIsSelected = ViewModel.getOptionIsSelected();
                    }
                    updateRegistration(4, ViewModelOptionIsSelected);


                    if (ViewModelOptionIsSelected != null) {
                        // read ViewModel.optionIsSelected.get()
                        ViewModelOptionIsSelectedGet = ViewModelOptionIsSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The detail text is written only for mask 0x68, so title or icon changes do not touch
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, ViewModelPaymentOptionDetailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The unboxed id goes to the app's Bindings.setDrawable adapter; a missing value
            // arrives as 0.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setDrawable(this.icon, ViewModelPaymentOptionImageResIdUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null tint unboxes to 0, which is turned into a single-color ColorStateList before
            // the app's setTintCompat adapter applies it.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setTintCompat(this.icon, androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBrandTintColorGet)));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only under the full-refresh bit 0x40.
            this.mboundView1.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The check mark follows optionIsSelected only. A click calls select, and the
            // observable then drives this line.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, ViewModelOptionIsSelectedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same radio button is shown or hidden by optionHasSelection through the app's
            // bindVisibility adapter, separately from its checked state.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.radioButton, ViewModelOptionHasSelectionGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The title is written only under 0x60, because no observable backs it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean Flag_ViewModelJavaLangObjectNull = false;
        // ViewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ISavedCardPaymentOptionViewModel ViewModel = mViewModel;



        // sourceId is ignored because only one callback (id 1) exists. With no view model, a click
        // has no effect.
        Flag_ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (Flag_ViewModelJavaLangObjectNull) {


            ViewModel.select();
        }
    }
}
