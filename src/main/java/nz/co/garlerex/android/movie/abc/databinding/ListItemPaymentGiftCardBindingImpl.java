/*
 * Keeps the gift card payment row in step with an IGiftCardPaymentOptionViewModel in both
 * directions. Observable fields of the view model are registered in five slots. A change calls
 * onFieldChange, which sets a bit in mDirtyFlags, and a later executeBindings snapshots and clears
 * those bits and updates only the views whose mask matches. Text typed into barcode and pin flows
 * back through two InverseBindingListeners. Clicks on the option row and the scan button reach
 * select() and scan() through _internalCallbackOnClick.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IGiftCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

@SuppressWarnings({"checkstyle:LocalVariableName"})
public class ListItemPaymentGiftCardBindingImpl extends ListItemPaymentGiftCardBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // barcode_layout is found by resource id during mapBindings and placed in slot 10, which
        // the private constructor casts to barcodeLayout.
        sViewsWithIds.put(R.id.barcode_layout, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Clicking it runs select() through selectCallback, and Bindings.setEnabled receives
    // optionIsEnabled for it.
    @NonNull
    private final LinearLayout optionLayout;

    @NonNull
    private final ConstraintLayout detailsLayout;

    // variables
    // writes the barcode text back into viewModel.cardNumber
    private InverseBindingListener barcodeTextChanged = new InverseBindingListener() {
        // A null view model or a null cardNumber observable drops the edit. The set() fires the
        // slot 2 observer, which marks 0x4 and schedules a rebind.
        @Override
        public void onChange() {
            String cardNumberValue = TextViewBindingAdapter.getTextString(barcode);
            IGiftCardPaymentOptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCardNumber = viewModel.getCardNumber();
                if (viewModelCardNumber != null) {
                    viewModelCardNumber.set(cardNumberValue);
                }
            }
        }
    };

    // writes the pin text back into viewModel.pin
    private InverseBindingListener pinTextChanged = new InverseBindingListener() {
        // Follows the same path for the pin field: the observable sits in slot 3 and marks 0x8.
        @Override
        public void onChange() {
            String pinValue = TextViewBindingAdapter.getTextString(pin);
            IGiftCardPaymentOptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPin = viewModel.getPin();
                if (viewModelPin != null) {
                    viewModelPin.set(pinValue);
                }
            }
        }
    };

    @Nullable
    private final View.OnClickListener selectCallback;

    @Nullable
    private final View.OnClickListener scanCallback;

    // Pending change bits, guarded by synchronized (this): 0x1 optionHasSelection, 0x2
    // optionIsEnabled, 0x4 cardNumber, 0x8 pin, 0x10 optionIsSelected, 0x20 a new view model, 0x40
    // a full invalidate. Each view update tests a mask of these bits. For example, 0x61 for the
    // radio button's visibility means it runs on its own field's change, on a new view model, or
    // on invalidateAll. The starting all-ones value is replaced by 0x40 when the constructor calls
    // invalidateAll.
    private long mDirtyFlags = -1L;

    // mapBindings walks root into an 11-slot array and hands it to the private constructor.
    public ListItemPaymentGiftCardBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // The slot indices must match mapBindings: for example, slot 6 is barcode and slot 8 is pin.
    // The 5 passed to super is the number of registration slots, 0 to 4, that updateRegistration
    // uses.
    private ListItemPaymentGiftCardBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                5,
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[10],
                (ImageView) bindings[2],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7],
                (RadioButton) bindings[4],
                (ImageButton) bindings[9],
                (TextView) bindings[3]);
        this.barcode.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionLayout = (LinearLayout) bindings[1];
        this.optionLayout.setTag(null);
        this.detailsLayout = (ConstraintLayout) bindings[5];
        this.detailsLayout.setTag(null);
        this.pin.setTag(null);
        this.pinLayout.setTag(null);
        this.radioButton.setTag(null);
        this.scanButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        selectCallback = new OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on to choose select() or
        // scan().
        scanCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    // Replaces the flags with 0x40 rather than ORing it in, which loses nothing because every view
    // mask includes 0x40. This is the only place 0x40 is set, so it is the only path that installs
    // the text watchers and click listeners.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Only variable id 71, the same id announced by setViewModel, is applied. Any other id returns
    // false. A variable of the wrong type makes the cast throw ClassCastException.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setViewModel((IGiftCardPaymentOptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Bit 0x20 makes the next pass reread every field from the new model and re-register its
    // observables. It does not reinstall the listeners. With null, views get default values: null
    // text, false booleans, alpha 0.5f and IME action 6.
    @Override
    public void setViewModel(@Nullable IGiftCardPaymentOptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    // The slot number picks the handler, and each cast matches the type that executeBindings
    // registered in that slot. Returning true asks for a rebind. Unknown slots return false.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOptionHasSelection((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelOptionIsEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPin((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelOptionIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // Each of the five handlers reacts only to field id 0 and sets its own bit: 0x1 here, then
    // 0x2, 0x4, 0x8 and 0x10. Any other field id leaves the flags alone and returns false.
    private boolean onChangeViewModelOptionHasSelection(
            ObservableBoolean viewModelOptionHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOptionIsEnabled(
            ObservableBoolean viewModelOptionIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNumber(
            ObservableField<String> viewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPin(
            ObservableField<String> viewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOptionIsSelected(
            ObservableBoolean viewModelOptionIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Bits set by observers while the views
        // update land in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        IGiftCardPaymentOptionViewModel viewModel = mViewModel;

        // read viewModel.optionHasSelection
        ObservableBoolean viewModelOptionHasSelection = null;
        // read viewModel.optionIsEnabled
        ObservableBoolean viewModelOptionIsEnabled = null;
        // viewModel.optionIsEnabled ? 1.0f : 0.5f
        float viewModelOptionIsEnabledAlphaFloat = 0.0f;
        // read viewModel.cardNumber
        ObservableField<String> viewModelCardNumber = null;
        // read viewModel.pinRequired
        boolean viewModelPinRequired = false;
        // read viewModel.pin
        ObservableField<String> viewModelPin = null;
        // read viewModel.optionIsSelected
        ObservableBoolean viewModelOptionIsSelected = null;
        // read if (viewModel.optionIsSelected) { viewModel.optionIsEnabled } else { false }
        boolean viewModelOptionIsSelectedViewModelOptionIsEnabledViewModelOptionIsEnabledGet = false;
        // read viewModel.title
        String viewModelTitle = null;
        // read viewModel.optionIsEnabled.get()
        boolean viewModelOptionIsEnabledGet = false;
        // read viewModel.pin.get()
        String viewModelPinGet = null;
        // read viewModel.cardNumber.get()
        String viewModelCardNumberGet = null;
        // read viewModel.optionIsSelected.get()
        boolean viewModelOptionIsSelectedGet = false;
        // read viewModel.pinRequired ? ImeAction.Next : ImeAction.Done
        int viewModelPinRequired1ImeActionNextImeActionDone3 = 0;
        // read viewModel.optionHasSelection.get()
        boolean viewModelOptionHasSelectionGet = false;

        // Bits 0x80 and above are never stored in mDirtyFlags. They are added to the local copy
        // only, to record which way a boolean went. 0x100, meaning selected is true, drives the
        // extra read further down.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionHasSelection
                    viewModelOptionHasSelection = viewModel.getOptionHasSelection();
                }
                updateRegistration(0, viewModelOptionHasSelection);

                if (viewModelOptionHasSelection != null) {
                    // read viewModel.optionHasSelection.get()
                    viewModelOptionHasSelectionGet = viewModelOptionHasSelection.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionIsEnabled
                    viewModelOptionIsEnabled = viewModel.getOptionIsEnabled();
                }
                updateRegistration(1, viewModelOptionIsEnabled);

                if (viewModelOptionIsEnabled != null) {
                    // read viewModel.optionIsEnabled.get()
                    viewModelOptionIsEnabledGet = viewModelOptionIsEnabled.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelOptionIsEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.optionIsEnabled ? 1.0f : 0.5f
                viewModelOptionIsEnabledAlphaFloat = ((viewModelOptionIsEnabledGet) ? (1.0f) : (0.5f));
            }
            // Because the inverse listener's set() on cardNumber comes back here as 0x4, the
            // barcode text is rewritten from the model.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                updateRegistration(2, viewModelCardNumber);

                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.get()
                    viewModelCardNumberGet = viewModelCardNumber.get();
                }
            }
            // Title and pinRequired are plain getter values, not observables. They are read only
            // for a new view model or on invalidateAll (mask 0x60), so a later change on the model
            // stays unseen until then.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.pinRequired
                    viewModelPinRequired = viewModel.getPinRequired();
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModelPinRequired) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.pinRequired ? ImeAction.Next : ImeAction.Done
                viewModelPinRequired1ImeActionNextImeActionDone3 = ((viewModelPinRequired) ? (5) : (6));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                }
                updateRegistration(3, viewModelPin);

                if (viewModelPin != null) {
                    // read viewModel.pin.get()
                    viewModelPinGet = viewModelPin.get();
                }
            }
            // Mask 0x72 includes the enabled bit 0x2 because detailsLayout's visibility needs
            // selected and enabled together, so a change in either one rereads selected.
            if ((dirtyFlags & 0x72L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionIsSelected
                    viewModelOptionIsSelected = viewModel.getOptionIsSelected();
                }
                updateRegistration(4, viewModelOptionIsSelected);

                if (viewModelOptionIsSelected != null) {
                    // read viewModel.optionIsSelected.get()
                    viewModelOptionIsSelectedGet = viewModelOptionIsSelected.get();
                }
                if ((dirtyFlags & 0x72L) != 0) {
                    if (viewModelOptionIsSelectedGet) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // When selected is true, enabled is needed for the AND below, but the enabled group ran
        // only if its own mask matched. Example: only optionIsSelected flips to true, so
        // dirtyFlags is 0x10. The 0x62 group is skipped, the 0x72 group adds 0x100, and this block
        // reads enabled. When selected is false, the AND is false anyway, so the read is skipped.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.optionIsEnabled
                viewModelOptionIsEnabled = viewModel.getOptionIsEnabled();
            }
            updateRegistration(1, viewModelOptionIsEnabled);

            if (viewModelOptionIsEnabled != null) {
                // read viewModel.optionIsEnabled.get()
                viewModelOptionIsEnabledGet = viewModelOptionIsEnabled.get();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelOptionIsEnabledGet) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A missing observable counts as false, which hides detailsLayout.
        if ((dirtyFlags & 0x72L) != 0) {
            // read (viewModel.optionIsSelected) && (viewModel.optionIsEnabled)
            viewModelOptionIsSelectedViewModelOptionIsEnabledViewModelOptionIsEnabledGet = ((viewModelOptionIsSelectedGet) && (viewModelOptionIsEnabledGet));
        }
        // pinRequired gives the barcode field IME action 5 when true and 6 when false, and sets
        // pinLayout's visibility. The SDK check guards setImeOptions.
        if ((dirtyFlags & 0x60L) != 0) {
            if (getBuildSdkInt() >= 3) {

                this.barcode.setImeOptions(viewModelPinRequired1ImeActionNextImeActionDone3);
            }

            Bindings.bindVisibility(this.pinLayout, viewModelPinRequired);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.barcode, viewModelCardNumberGet);
        }
        // The listeners look up mViewModel when they fire, so swapping the view model needs no
        // reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.barcode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, barcodeTextChanged);
            this.optionLayout.setOnClickListener(selectCallback);
            TextViewBindingAdapter.setTextWatcher(this.pin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinTextChanged);
            this.scanButton.setOnClickListener(scanCallback);
        }
        // setAlpha needs platform level 11, hence the check. The enabled flag goes to
        // Bindings.setEnabled on every level.
        if ((dirtyFlags & 0x62L) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.icon.setAlpha(viewModelOptionIsEnabledAlphaFloat);
                this.title.setAlpha(viewModelOptionIsEnabledAlphaFloat);
            }

            Bindings.setEnabled(this.optionLayout, viewModelOptionIsEnabledGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            Bindings.bindVisibility(this.detailsLayout, viewModelOptionIsSelectedViewModelOptionIsEnabledViewModelOptionIsEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.pin, viewModelPinGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            Bindings.bindVisibility(this.radioButton, viewModelOptionHasSelectionGet);
        }
        // Mask 0x70 leaves out 0x2, because the check mark follows only optionIsSelected. A change
        // in enabled alone does not touch it.
        if ((dirtyFlags & 0x70L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelOptionIsSelectedGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        IGiftCardPaymentOptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModel1JavaLangObjectNull = false;

        // Id 1 comes from optionLayout and id 2 from scanButton. With no view model the click is
        // ignored, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel1JavaLangObjectNull = (viewModel) != (null);
                if (viewModel1JavaLangObjectNull) {

                    viewModel.select();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.scan();
                }
                break;
            }
        }
    }
}
