/*
 * Drives the concession popup footer from an IConcessionFooterViewModel. It listens to the model's
 * observables: commit-allowed flag, description, button label, total price and total saving. It
 * feeds these into the commit button and the included total layout. Each observable sits in a
 * numbered local slot through updateRegistration; onFieldChange maps a change in slot 0 to 5 to
 * one dirty bit, and setViewModel sets 0x40. executeBindings re-reads only the observables whose
 * bit, the view-model bit or the full-rebind bit is set, then runs the nested binding's pending
 * work. Clicking the commit button calls commit() on the current view model.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionFooterViewModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class LayoutConcessionPopupTotalBindingImpl extends LayoutConcessionPopupTotalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four mapped slots: the root, the commit button, the included total layout and the
        // progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the root (slot 0) includes layout_total, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_total"},
            new int[] {2},
            new int[] {R.layout.layout_total});
        sViewsWithIds = new SparseIntArray();
        // The progress bar is located by its id and lands in slot 3. None of the code here writes
        // to it.
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback9;

    // dirty bits: 0x1 commitAllowed, 0x2 layoutTotal, 0x4 description, 0x8 commitButtonLabel,
    // 0x10 totalPrice, 0x20 totalSaving, 0x40 viewModel, 0x80 full rebind
    private long mDirtyFlags = -1L;

    public LayoutConcessionPopupTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutConcessionPopupTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields give slots 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[1]
            , (LayoutTotalBinding) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.commitButton.setTag(null);
        // Registers the included binding so that changes it reports reach onFieldChange as slot 1.
        setContainedBinding(this.layoutTotal);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Also invalidates the included layout, so a full rebind refreshes its views as well as
        // this binding's.
        layoutTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since executeBindings ends by running
        // it.
        if (layoutTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (71 == variableId) {
                setViewModel((IConcessionFooterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IConcessionFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        layoutTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number is the one passed to updateRegistration for that observable in
        // executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommitAllowed((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutTotal((LayoutTotalBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommitButtonLabel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalSaving((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommitAllowed(ObservableBoolean ViewModelCommitAllowed, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id is ignored and returns false. The same
        // pattern holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTotal(LayoutTotalBinding LayoutTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommitButtonLabel(ObservableField<String> ViewModelCommitButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(ObservableField<String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSaving(ObservableField<String> ViewModelTotalSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock, so changes reported mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        boolean viewModelCommitAllowedGet = false;
        ObservableBoolean viewModelCommitAllowed = null;
        String viewModelDescriptionGet = null;
        Resources viewModelTotalSavingCommitButtonResources = null;
        IConcessionFooterViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCommitButtonLabel = null;
        String viewModelTotalSavingGet = null;
        float goneMarginBottom = 0f;
        ObservableField<String> viewModelTotalPrice = null;
        ObservableField<String> viewModelDescription = null;
        boolean viewModelTotalSavingIsEmpty = false;
        ObservableField<String> viewModelTotalSaving = null;
        String viewModelTotalPriceGet = null;
        String viewModelCommitButtonLabelGet = null;
        // 0xfd is every bit except 0x2. A change in the included layout alone therefore reads
        // nothing from the view model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 is commitAllowed, viewModel or full rebind. Each block below pairs its own bit
            // with 0xc0 in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commitAllowed
                        viewModelCommitAllowed = viewModel.getCommitAllowed();
                    }
                    // Moves slot 0's listener to the current observable, dropping the previous
                    // one. With a null view model the slot is registered with null.
                    updateRegistration(0, viewModelCommitAllowed);


                    // With no view model or no observable this stays false, so the button below is
                    // disabled.
                    if (viewModelCommitAllowed != null) {
                        // read viewModel.commitAllowed.get()
                        viewModelCommitAllowedGet = viewModelCommitAllowed.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commitButtonLabel
                        viewModelCommitButtonLabel = viewModel.getCommitButtonLabel();
                    }
                    updateRegistration(3, viewModelCommitButtonLabel);


                    if (viewModelCommitButtonLabel != null) {
                        // read viewModel.commitButtonLabel.get()
                        viewModelCommitButtonLabelGet = viewModelCommitButtonLabel.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateRegistration(4, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.get()
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSaving
                        viewModelTotalSaving = viewModel.getTotalSaving();
                    }
                    updateRegistration(5, viewModelTotalSaving);


                    if (viewModelTotalSaving != null) {
                        // read viewModel.totalSaving.get()
                        viewModelTotalSavingGet = viewModelTotalSaving.get();
                    }


                    // read TextUtils.isEmpty(viewModel.totalSaving.get())
                    viewModelTotalSavingIsEmpty = TextUtils.isEmpty(viewModelTotalSavingGet);
                // These bits are set only on the local copy.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelTotalSavingIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.totalSaving.get()) ? @dimen/default_space : @dimen/default_space_x0_5
                    viewModelTotalSavingCommitButtonResources = commitButton.getResources();
                    // Example: a null or empty saving gives R.dimen.default_space; a non-empty one
                    // such as "5.00" gives default_space_x0_5.
                    goneMarginBottom = ((viewModelTotalSavingIsEmpty) ? (viewModelTotalSavingCommitButtonResources.getDimension(R.dimen.default_space)) : (viewModelTotalSavingCommitButtonResources.getDimension(R.dimen.default_space_x0_5)));
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.commitButton.setEnabled(viewModelCommitAllowedGet);
        }
        // The click listener and the static total label are applied only on a full rebind, because
        // nothing else changes them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.commitButton.setOnClickListener(mCallback9);
            this.layoutTotal.setLabel(getRoot().getResources().getString(R.string.menu_basket_total_description));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.commitButton, viewModelCommitButtonLabelGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Applies the gone-margin chosen above to the commit button.
            Bindings.setGoneMarginBottom(this.commitButton, goneMarginBottom);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null total price is passed through to the included layout as null.
            this.layoutTotal.setAmount(viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.layoutTotal.setDescription(viewModelDescriptionGet);
        }
        // Runs the included layout's pending bindings after its setters above, so its views show
        // the new amount and description in this same pass.
        executeBindingsOn(layoutTotal);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the view model current at click time, not the one from the last bind.
        IConcessionFooterViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.commit();
        }
    }
}
