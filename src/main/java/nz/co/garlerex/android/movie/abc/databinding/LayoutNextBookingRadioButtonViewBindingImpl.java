/*
 * Binds a next-booking delivery choice row to a NextBookingDeliverySelectionItemViewModel: a root
 * LinearLayout with an included radio button layout, a FrameLayout shown when a next booking
 * exists, a FrameLayout holding an included booking list item, and a CardView shown when that
 * booking cannot take the delivery. Setting the view model, or a change reported by it or by its
 * bookingDeliverable flag, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, recomputes only the values whose mask matches, writes them to the
 * views and runs the two included bindings last.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class LayoutNextBookingRadioButtonViewBindingImpl extends LayoutNextBookingRadioButtonViewBinding {

    /**
     * Describes the included layouts: each setIncludes call gives the slot of the parent view,
     * then the layout name, the slot that receives the child binding and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: four views of this layout (0 to 3) plus the two included bindings (4
        // and 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // radio_button_view is included inside the root at slot 0, and its binding lands in slot
        // 4, which becomes mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"radio_button_view"},
            new int[] {4},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.radio_button_view});
        // list_item_booking_delivery_option is included inside the FrameLayout at slot 2, and its
        // binding lands in slot 5, which becomes mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"list_item_booking_delivery_option"},
            new int[] {5},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.list_item_booking_delivery_option});
        // No views are looked up by id; every view used here is reached through its binding slot.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 2 hosts the included booking item and is dimmed to alpha 0.2 when the next booking is
     * undeliverable.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final nz.co.garlerex.android.movie.abc.databinding.ListItemBookingDeliveryOptionBinding mboundView21;
    /**
     * Slot 3 is passed true for visibility only while a next booking exists but cannot take the
     * delivery.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 6-slot array, using sIncludes to
     * place the included bindings at slots 4 and 5.
     */
    public LayoutNextBookingRadioButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNextBookingRadioButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the bookingDeliverable ObservableBoolean and 1 is
        // the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, now that the view is
        // held in a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (nz.co.garlerex.android.movie.abc.databinding.ListItemBookingDeliveryOptionBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it is part of each of the masks 0x1f, 0x17,
                // 0x1a, 0x12 and 0x16, so this one bit makes every block run.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model's, so callers can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // viewModel
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel ViewModel) {
        // Listens to the new view model as local field 1, so its property changes reach
        // onFieldChange; passing null drops the listener on the previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as replaced and appears in every mask that reads
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change on an observed local field to a dirty bit; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingDeliverable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingDeliverable(androidx.databinding.ObservableBoolean ViewModelBookingDeliverable, int fieldId) {
        // fieldId 0 is the whole-object change id, which is how an ObservableBoolean reports a new
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel ViewModel, int fieldId) {
        // Each view model property has its own bit: 0x2 for the whole object, 0x4 for
        // hasNextBooking and 0x8 for bookingItemViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hasNextBooking
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bookingItemViewModel
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive while views are being
        // written set fresh bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelBookingDeliverable = null;
        boolean hasNextBooking = false;
        boolean viewModelBookingDeliverableGet = false;
        nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract.ViewModel viewModelBookingItemViewModel = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.NextBookingDeliverySelectionItemViewModel viewModel = mViewModel;
        boolean selected = false;
        float optionalItemAlpha = 0f;
        boolean nextBookingUndeliverable = false;
        boolean viewModelHasNextBookingViewBooleanTrue1 = false;

        // 0x1f covers the five input bits; the bits from 0x20 to 0x100 are only set below, to
        // record which branch was taken.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 is every input except bookingItemViewModel, which means everything that
            // hasNextBooking and the undeliverable state depend on.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNextBooking
                        hasNextBooking = viewModel.getHasNextBooking();
                    }
                if((dirtyFlags & 0x17L) != 0) {
                    if(hasNextBooking) {
                            // 0x100 records that a next booking exists, so isBookingDeliverable is
                            // read below; with no next booking, the deliverable flag is not read
                            // at all.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // read viewModel.bookingItemViewModel
            viewModelBookingItemViewModel = ((dirtyFlags & 0x1aL) != 0 && viewModel != null) ? viewModel.getBookingItemViewModel() : null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.isBookingDeliverable
                viewModelBookingDeliverable = viewModel.isBookingDeliverable();
            }
            // Observes the deliverable flag as local field 0, so a change to it sets 0x1 and
            // reruns this calculation.
            updateRegistration(0, viewModelBookingDeliverable);
            if (viewModelBookingDeliverable != null) {
                viewModelBookingDeliverableGet = viewModelBookingDeliverable.get();
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // With a null view model, hasNextBooking stayed false, so this is false as well.
            viewModelHasNextBookingViewBooleanTrue1 = viewModel != null ? hasNextBooking : false;
            // a next booking exists but cannot take the delivery
            nextBookingUndeliverable = viewModelHasNextBookingViewBooleanTrue1 ? !viewModelBookingDeliverableGet : false;
            if((dirtyFlags & 0x17L) != 0) {
                if(nextBookingUndeliverable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: hasNextBooking true and deliverable false give nextBookingUndeliverable
            // true, so alpha is 0.2 and true is passed for both mboundView1 and mboundView3;
            // hasNextBooking false gives alpha 1.0 and false for both.
            optionalItemAlpha = nextBookingUndeliverable ? 0.2f : 1.0f;
                selected = viewModelHasNextBookingViewBooleanTrue1;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The included radio button binding gets the same view model whenever the view model
            // is replaced or everything is invalidated.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // 0x16 adds hasNextBooking changes, because selected comes straight from it.
            Bindings.bindVisibility(this.mboundView1, selected);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(optionalItemAlpha);
            }
            Bindings.bindVisibility(this.mboundView3, nextBookingUndeliverable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only runs when the view model, its bookingItemViewModel or invalidate-all changed
            // (0x1a = 0x2 | 0x8 | 0x10).
            this.mboundView21.setViewModel(viewModelBookingItemViewModel);
        }
        // The included bindings run last, after their new view models were set above, so they bind
        // this pass's values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }
}
