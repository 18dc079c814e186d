/*
 * Drives the delivery-mode options screen from a ConcessionDeliveryModeContract.ViewModel.
 * setViewModel stores the model and sets bit 0x100. Observables such as the loading flag, the
 * snackbar field and the item view models report changes through onFieldChange, which ORs one bit
 * per slot into mDirtyFlags. executeBindings takes and clears the bits under the lock and re-reads
 * only the view-model paths whose masks match. It re-registers each observable in its slot, then
 * pushes values into views and child bindings. Invalidation, pending checks, the lifecycle owner
 * and execution all fan out to the three included bindings.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.binding.snackbar.BindingSnackbar;

public class FragmentConcessionListOptionsBindingImpl extends FragmentConcessionListOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 progress, 2 text, 3 scroll view, 4 the container holding the
        // includes, and 5 to 7 the three included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes under slot 4 map in order: the next-booking radio layout to slot 5, then
        // the two plain radio layouts to slots 6 and 7.
        sIncludes.setIncludes(4, 
            new String[] {"layout_next_booking_radio_button_view", "radio_button_view", "radio_button_view"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_next_booking_radio_button_view,
                R.layout.radio_button_view, R.layout.radio_button_view});
        // Every view here is reached through layout tags and includes, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    public FragmentConcessionListOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConcessionListOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to pickup-at-counter and slot 6 to without-booking. This follows the parent
        // constructor's parameter order, not the include order.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutNextBookingRadioButtonViewBinding) bindings[5]
            , (nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding) bindings[7]
            , (nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding) bindings[6]
            );
        this.linearLayout2.setTag(null);
        this.listEmptyLoadingGenericProgress.setTag(null);
        this.listEmptyLoadingGenericText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.radioButtonExistingBooking);
        setContainedBinding(this.radioButtonPickupAtCounter);
        setContainedBinding(this.radioButtonWithoutBooking);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside every mask executeBindings tests (0x36b and 0x301 through
                // 0x340), so the next pass re-reads every view-model path.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, because this binding's own bit does not mark them dirty.
        radioButtonExistingBooking.invalidateAll();
        radioButtonWithoutBooking.invalidateAll();
        radioButtonPickupAtCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags. A child can be dirty from its own
        // observables while this binding is clean.
        if (radioButtonExistingBooking.hasPendingBindings()) {
            return true;
        }
        if (radioButtonWithoutBooking.hasPendingBindings()) {
            return true;
        }
        if (radioButtonPickupAtCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included binding so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        radioButtonExistingBooking.setLifecycleOwner(lifecycleOwner);
        radioButtonWithoutBooking.setLifecycleOwner(lifecycleOwner);
        radioButtonPickupAtCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the generated id of the viewModel variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeContract.ViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask from 0x301 to 0x340, so a new view model causes loading,
            // snackbar and all three item view models to be re-read.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 71 that setVariable matches, so property listeners on this binding see
        // the viewModel change.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 loading, 1 pickup, 3
        // existing booking, 5 snackbar, 6 without booking. Any slot not listed returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPickupCounterViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel) object, fieldId);
            case 2 :
                return onChangeRadioButtonExistingBooking((nz.co.garlerex.android.movie.abc.databinding.LayoutNextBookingRadioButtonViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelExistingBookingViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel) object, fieldId);
            case 4 :
                return onChangeRadioButtonWithoutBooking((nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSnackbar((nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar) object, fieldId);
            case 6 :
                return onChangeViewModelWithoutBookingViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel) object, fieldId);
            case 7 :
                return onChangeRadioButtonPickupAtCounter((nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id returns false and
        // sets no bit, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the loading handler, with bit 0x2 for the pickup item view model.
     */
    private boolean onChangeViewModelPickupCounterViewModel(nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel ViewModelPickupCounterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioButtonExistingBooking(nz.co.garlerex.android.movie.abc.databinding.LayoutNextBookingRadioButtonViewBinding RadioButtonExistingBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches mask 0x308, which re-reads existingBookingViewModel and passes it to the
     * next-booking radio binding.
     */
    private boolean onChangeViewModelExistingBookingViewModel(nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel ViewModelExistingBookingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioButtonWithoutBooking(nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding RadioButtonWithoutBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches mask 0x320, which re-reads the snackbar field and rebinds it on the root
     * layout.
     */
    private boolean onChangeViewModelSnackbar(nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar ViewModelSnackbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches mask 0x340, which re-reads withoutBookingViewModel and passes it to the
     * without-booking radio binding.
     */
    private boolean onChangeViewModelWithoutBookingViewModel(nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel ViewModelWithoutBookingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioButtonPickupAtCounter(nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding RadioButtonPickupAtCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving during the pass sets
        // fresh bits for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetV = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel viewModelPickupCounterViewModel = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel viewModelExistingBookingViewModel = null;
        ObservableField viewModelSnackbar = null;
        BindingSnackbar viewModelSnackbarGet = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeContract.ViewModel viewModel = mViewModel;
        int viewModelLoadingGetVViewVISIBLEGONE = 0;
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel viewModelWithoutBookingViewModel = null;

        // 0x36b is the union of the view-model path masks. When only a child-binding bit is set,
        // all reads are skipped and only the executeBindingsOn calls at the end run.
        if ((dirtyFlags & 0x36bL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.loading
                viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering slot 0 moves the listener onto the current ObservableBoolean, or
                // drops it when the view model or its loading field is null.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGetV = viewModelLoading.get();
                }
            // Bits 0x800 and 0x400 record which branch of the visibility choice below was taken.
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelLoadingGetV) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                viewModelLoadingGetVViewVISIBLEGONE = ((viewModelLoadingGetV) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.pickupCounterViewModel
                    viewModelPickupCounterViewModel = null;
                if (viewModel != null) {
                    viewModelPickupCounterViewModel = viewModel.getPickupCounterViewModel();
                }
                    updateRegistration(1, viewModelPickupCounterViewModel);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.existingBookingViewModel
                viewModelExistingBookingViewModel = null;
                if (viewModel != null) {
                    viewModelExistingBookingViewModel = viewModel.getExistingBookingViewModel();
                }
                    updateRegistration(3, viewModelExistingBookingViewModel);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.snackbar
                viewModelSnackbar = null;
                if (viewModel != null) {
                    viewModelSnackbar = viewModel.getSnackbar();
                }
                    updateRegistration(5, viewModelSnackbar);


                // If the field is null the snackbar value stays null and is still passed to
                // setSnackbar below.
                if (viewModelSnackbar != null) {
                    // read viewModel.snackbar.get()
                    viewModelSnackbarGet = (BindingSnackbar) viewModelSnackbar.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.withoutBookingViewModel
                viewModelWithoutBookingViewModel = null;
                if (viewModel != null) {
                    viewModelWithoutBookingViewModel = viewModel.getWithoutBookingViewModel();
                }
                    updateRegistration(6, viewModelWithoutBookingViewModel);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Example: loading true gives bindVisibility(true) on the progress and text, and the
            // scroll view becomes GONE. With no view model the flag stays false, so the scroll
            // view is VISIBLE.
            Bindings.bindVisibility(this.listEmptyLoadingGenericProgress, viewModelLoadingGetV);
            Bindings.bindVisibility(this.listEmptyLoadingGenericText, viewModelLoadingGetV);
            this.mboundView3.setVisibility(viewModelLoadingGetVViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The snackbar is tied to the root ConstraintLayout, and a null value is passed
            // through unchanged.
            nz.co.garlerex.android.movie.abc.binding.snackbar.SnackbarBindings.setSnackbar(this.mboundView0, viewModelSnackbarGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // When the view model is null or replaced, the child receives null or the new item
            // view model.
            this.radioButtonExistingBooking.setViewModel(viewModelExistingBookingViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.radioButtonPickupAtCounter.setViewModel(viewModelPickupCounterViewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.radioButtonWithoutBooking.setViewModel(viewModelWithoutBookingViewModel);
        }
        // Runs on every pass, whatever bits were set, so each included binding can apply its own
        // pending changes along with this one.
        executeBindingsOn(radioButtonExistingBooking);
        executeBindingsOn(radioButtonWithoutBooking);
        executeBindingsOn(radioButtonPickupAtCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.pickupCounterViewModel
        flag 2 (0x4L): radioButtonExistingBooking
        flag 3 (0x8L): viewModel.existingBookingViewModel
        flag 4 (0x10L): radioButtonWithoutBooking
        flag 5 (0x20L): viewModel.snackbar
        flag 6 (0x40L): viewModel.withoutBookingViewModel
        flag 7 (0x80L): radioButtonPickupAtCounter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.loading.get()?View.GONE:View.VISIBLE
        flag 11 (0x800L): viewModel.loading.get()?View.GONE:View.VISIBLE
    flag mapping end*/
}
