/*
 * Concrete binding for the quantity stepper row: it resolves eight view slots, including an
 * included selection_detail binding, and keeps pending work as bits in mDirtyFlags. Observers on
 * the view model's quantity, maxReached, isUnavailable and isParentSelection fields set bits, as
 * do setViewModel and invalidateAll, and each then requests a rebind. executeBindings reads only
 * the fields whose bits are set. It updates the quantity text, increment button state, divider
 * visibility and background, passes values to the detail binding, and then runs that binding's own
 * pass. Taps on the two stepper buttons return through _internalCallbackOnClick, which calls
 * decrement or increment on the current view model.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class SelectionQuantityStepperRowBindingImpl extends SelectionQuantityStepperRowBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the include sits at slot 5 inside the root at slot 0 and is
        // inflated from R.layout.selection_detail.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"selection_detail"},
            new int[] {5},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.selection_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // The stepper and sign-in views are found by id at slots 6 and 7; no values are bound to
        // them here.
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.stepper, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.signin, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener decrementListener;
    @Nullable
    private final android.view.View.OnClickListener incrementListener;

    /**
     * Dirty bits: 0x1 detail layout, 0x2 quantity, 0x4 maxReached, 0x8 isUnavailable, 0x10
     * isParentSelection, 0x20 view model replaced, 0x40 full invalidation. Bits from 0x80 up are
     * set only on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = -1L;

    public SelectionQuantityStepperRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectionQuantityStepperRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 is the included detail binding, then 1 quantity, 2 maxReached, 3
        // isUnavailable and 4 isParentSelection, matching onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[1]
            , (nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.decrementButton.setTag(null);
        // Records this binding as the container of the included detail binding.
        setContainedBinding(this.detailLayout);
        this.incrementButton.setTag(null);
        this.listRowItemBottomDivider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select decrement and increment in _internalCallbackOnClick.
        decrementListener = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        incrementListener = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which attaches both listeners even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask executeBindings tests except 0x80, so one invalidation
                // recomputes all values and attaches both click listeners.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, because its pass only runs from this one's
        // executeBindings through executeBindingsOn.
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this row too.
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id of the "viewModel" binding variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside masks 0x62, 0x6c, 0x70 and 0x60, so a new view model rereads every
            // field and is passed on to the detail binding.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's properties that the viewModel variable (id 71)
        // changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this row.
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailLayout((nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding) object, fieldId);
            case 1 :
                return onChangeViewModelQuantity((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMaxReached((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsUnavailable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsParentSelection((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailLayout(nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding DetailLayout, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(ObservableInt ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxReached(ObservableBoolean ViewModelMaxReached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnavailable(ObservableBoolean ViewModelIsUnavailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsParentSelection(ObservableBoolean ViewModelIsParentSelection, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so changes reported during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMaxReachedGetViewModelIsUnavailableGet = false;
        java.lang.String hasSelectionViewModelQuantityGetViewModelQuantityIntegerToString = null;
        boolean hasSelectionViewModelQuantityGetViewModelQuantityGetInt0 = false;
        boolean viewModelIsParentSelectionGet = false;
        boolean viewModelIsUnavailableGet = false;
        boolean viewModelMaxReachedGet = false;
        int viewModelIsParentSelectionViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsParentSelectionInt0SelectionItemBackgroundColor = 0;
        ObservableInt viewModelQuantity = null;
        ObservableBoolean viewModelIsParentSelection = null;
        ObservableBoolean viewModelMaxReached = null;
        nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel viewModel = mViewModel;
        int viewModelQuantityGet = 0;
        ObservableBoolean viewModelIsUnavailable = null;

        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 is quantity 0x2 plus view model 0x20 plus invalidation 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                    // Moves the slot 1 observer to the current quantity field, or drops it when
                    // there is none.
                    updateRegistration(1, viewModelQuantity);


                    // Example: a quantity of 3 gives the text "3" and hasSelection true. With no
                    // view model or no quantity field, the value stays 0, giving "0" and false.
                    if (viewModelQuantity != null) {
                        // read ViewModel.quantity.get()
                        viewModelQuantityGet = viewModelQuantity.get();
                    }



                    // read String.valueOf(ViewModel.quantity.get())
                    hasSelectionViewModelQuantityGetViewModelQuantityIntegerToString = java.lang.String.valueOf(viewModelQuantityGet);
                    // read ViewModel.quantity.get() > 0
                    hasSelectionViewModelQuantityGetViewModelQuantityGetInt0 = (viewModelQuantityGet) > (0);
            }
            // 0x6c is maxReached 0x4 plus isUnavailable 0x8 plus view model and invalidation; this
            // block reads only maxReached.
            if ((dirtyFlags & 0x6cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.maxReached
                        viewModelMaxReached = viewModel.getMaxReached();
                    }
                    updateRegistration(2, viewModelMaxReached);


                    if (viewModelMaxReached != null) {
                        // read ViewModel.maxReached.get()
                        viewModelMaxReachedGet = viewModelMaxReached.get();
                    }
                    // Bit 0x80 is set only when maxReached is false. It gates the isUnavailable
                    // read below, matching the short-circuit of maxReached || isUnavailable.
                    if((dirtyFlags & 0x6cL) != 0) {
                        if(viewModelMaxReachedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // 0x70 is isParentSelection 0x10 plus view model and invalidation.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isParentSelection
                        viewModelIsParentSelection = viewModel.isParentSelection();
                    }
                    updateRegistration(4, viewModelIsParentSelection);


                    if (viewModelIsParentSelection != null) {
                        // read ViewModel.isParentSelection.get()
                        viewModelIsParentSelectionGet = viewModelIsParentSelection.get();
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIsParentSelectionGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read ViewModel.isParentSelection.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsParentSelectionViewINVISIBLEViewVISIBLE = ((viewModelIsParentSelectionGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read ViewModel.isParentSelection.get() ? 0 : ?attr/selectionItemBackgroundColor
                    viewModelIsParentSelectionInt0SelectionItemBackgroundColor = ((viewModelIsParentSelectionGet) ? (0) : (R.attr.selectionItemBackgroundColor));
            }
        }
        // Runs only when maxReached was read as false. For example, if maxReached is true, 0x100
        // is set instead, isUnavailable is neither read nor re-registered in this pass, and its
        // value stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isUnavailable
                    viewModelIsUnavailable = viewModel.isUnavailable();
                }
                updateRegistration(3, viewModelIsUnavailable);


                if (viewModelIsUnavailable != null) {
                    // read ViewModel.isUnavailable.get()
                    viewModelIsUnavailableGet = viewModelIsUnavailable.get();
                }
        }

        // Increment is enabled only when neither limit applies: maxReached and isUnavailable both
        // false gives true, and either one true gives false.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read !(ViewModel.maxReached.get() || ViewModel.isUnavailable.get())
                viewModelMaxReachedGetViewModelIsUnavailableGet = !(viewModelMaxReachedGet || viewModelIsUnavailableGet);
        }
        // Listeners are attached only on a full invalidation, because they read mViewModel at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.decrementButton.setOnClickListener(decrementListener);
            this.incrementButton.setOnClickListener(incrementListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Tells the detail binding whether at least one item is chosen, derived from quantity
            // > 0.
            this.detailLayout.setHasSelection(hasSelectionViewModelQuantityGetViewModelQuantityGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, hasSelectionViewModelQuantityGetViewModelQuantityIntegerToString);
        }
        // 0x60 means only a new view model or a full invalidation reaches here; both detail
        // variables receive the same object.
        if ((dirtyFlags & 0x60L) != 0) {

            this.detailLayout.setUnavailableViewModel(viewModel);
            this.detailLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.incrementButton, viewModelMaxReachedGetViewModelIsUnavailableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.listRowItemBottomDivider.setVisibility(viewModelIsParentSelectionViewINVISIBLEViewVISIBLE);
            // With isParentSelection true, the divider is INVISIBLE, which keeps its space, and 0
            // is passed as the background. Otherwise the divider shows and the
            // selectionItemBackgroundColor attribute id is passed.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setBackground(this.rootLayout, viewModelIsParentSelectionInt0SelectionItemBackgroundColor);
        }
        // Runs the included binding's pending pass after its variables were set above, so it sees
        // this pass's values.
        executeBindingsOn(detailLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the listeners built in the constructor: 1 is decrement and 2 is increment; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read at tap time, so a tap while none is set is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.decrement();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.increment();
                }
                break;
            }
        }
    }
}
