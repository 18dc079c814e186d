/*
 * Writes an OrderTotalViewModel's label, total points, description and total price into the
 * included layout_total binding. Each of the four CharSequence fields is observed as its own local
 * field with its own dirty bit, and a new view model or invalidateAll sets a bit that covers all
 * four. executeBindings clears the bits, re-reads and re-registers only the fields whose bits are
 * set, passes the values to the LayoutTotalBinding setters and then runs that binding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.observables.ObservableField;

public class LayoutOrderTotalBindingImpl extends LayoutOrderTotalBinding {

    /**
     * One include: layout_total inside the root FrameLayout at slot 0, with its binding stored at
     * slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_total"},
            new int[] {1},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_total});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOrderTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutOrderTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 label, 1 totalPoints, 2 the included layoutTotal, 3 description, 4
        // totalPrice.
        super(bindingComponent, root, 5
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutTotalBinding) bindings[1]
            );
        // Links the included binding to this one as its parent.
        setContainedBinding(this.layoutTotal);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and appears in each of the 0x61, 0x62, 0x68 and
                // 0x70 masks.
                mDirtyFlags = 0x40L;
        }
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
        if (layoutTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.selection.OrderTotalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.selection.OrderTotalViewModel ViewModel) {
        // The view model itself is not registered, so only its four observable fields and calls to
        // this setter lead to a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 forces all four fields to be re-read and re-registered, since the new view
            // model may return different field objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field has its own dirty bit: label 0x1, totalPoints 0x2, layoutTotal 0x4,
        // description 0x8, totalPrice 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPoints((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeLayoutTotal((nz.co.garlerex.android.movie.abc.databinding.LayoutTotalBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalPrice((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField<java.lang.CharSequence> ViewModelLabel, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports when its value is
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPoints(ObservableField<java.lang.CharSequence> ViewModelTotalPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTotal(nz.co.garlerex.android.movie.abc.databinding.LayoutTotalBinding LayoutTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(ObservableField<java.lang.CharSequence> ViewModelTotalPrice, int fieldId) {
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
        // Takes and clears the bits under the lock, so updates arriving during this pass set fresh
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelLabelGet = null;
        java.lang.CharSequence viewModelTotalPointsGet = null;
        java.lang.CharSequence viewModelTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTotalPoints = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.selection.OrderTotalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTotalPrice = null;
        java.lang.CharSequence viewModelDescriptionGet = null;

        // 0x7b is every bit except layoutTotal's 0x4; each block below tests its own field bit
        // plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Example: a new label value sets only 0x1, so only this block runs and only setLabel
            // is called below; the other three fields keep their registrations and views.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Re-registers the label as local field 0; when the view model or its label is
                    // null, null is registered and the old listener is dropped.
                    updateRegistration(0, viewModelLabel);


                // A null field leaves viewModelLabelGet null, and that null is passed on to
                // setLabel.
                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPoints
                        viewModelTotalPoints = viewModel.getTotalPoints();
                    }
                    updateRegistration(1, viewModelTotalPoints);


                if (viewModelTotalPoints != null) {
                    // read viewModel.totalPoints.get()
                    viewModelTotalPointsGet = viewModelTotalPoints.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(3, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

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
        }
        // All writes come after all reads, and each is guarded by the same mask as its read, so a
        // setter runs only in a pass that read its value.
        if ((dirtyFlags & 0x70L) != 0) {

            this.layoutTotal.setAmount(viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutTotal.setDescription(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.layoutTotal.setLabel(viewModelLabelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutTotal.setPoints(viewModelTotalPointsGet);
        }
        // The included binding runs last so it binds the values just set on it.
        executeBindingsOn(layoutTotal);
    }
}
