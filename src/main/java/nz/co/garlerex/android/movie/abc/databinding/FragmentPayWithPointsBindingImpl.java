/*
 * Keeps the pay-with-points screen's balance and spend texts in step with two string fields of the
 * view controller, and nests the included badge layout's binding. Field change notifications set
 * bits in mDirtyFlags (mapped at the end), and setViewController sets the controller bit.
 * executeBindings clears the flags, rereads only the affected fields, sets the matching text, then
 * runs the badge binding's pending updates. The constructor ends with invalidateAll, whose bit
 * 0x10 is in both text masks, so the first pass fills both texts.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.observables.ObservableField;

public class FragmentPayWithPointsBindingImpl extends FragmentPayWithPointsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the root (slot 0) includes layout_badge, whose binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_badge"},
            new int[] {3},
            new int[] { nz.co.garlerex.android.movie.abc.R.layout.layout_badge});
        // Views without bound expressions are found by id and placed in slots 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.header_background, 4);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.tv_balance_label, 5);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.balance_barrier_end, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.tv_spend_label, 7);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.rv_items, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPayWithPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPayWithPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the badge binding, 1 for availablePoints and 2 for
        // remainingPoints; tvBalance (slot 1) and tvSpend (slot 2) are the only views whose text
        // is bound.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included badge binding to this one as its containing binding.
        setContainedBinding(this.timerBinding);
        this.tvBalance.setTag(null);
        this.tvSpend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x1a and 0x1c, so the next pass resets both texts.
                mDirtyFlags = 0x10L;
        }
        // The badge binding keeps its own flags, so it is invalidated separately.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge binding counts as pending here too.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 67 is the variable id for viewController; any other id returns false.
            if (67 == variableId) {
                setViewController((nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewController(@Nullable nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // 0x8 is in both masks, so a new controller has both point fields reread and both
            // listener slots moved to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the badge binding observes with the same lifecycle.
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler turns a change into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerBinding((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
            case 1 :
                return onChangeViewControllerAvailablePoints((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewControllerRemainingPoints((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerBinding(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding TimerBinding, int fieldId) {
        // Only a whole-object change notification (field id 0) sets a bit; other property ids
        // return false, in each handler here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerAvailablePoints(ObservableField<java.lang.String> ViewControllerAvailablePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerRemainingPoints(ObservableField<java.lang.String> ViewControllerRemainingPoints, int fieldId) {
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
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during the pass sets bits
        // for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewControllerAvailablePoints = null;
        java.lang.String viewControllerRemainingPointsViewControllerRemainingPointsGet = null;
        java.lang.String viewControllerAvailablePointsViewControllerAvailablePointsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewControllerRemainingPoints = null;
        nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController viewController = mViewController;

        // 0x1a is availablePoints (0x2), controller (0x8) and invalidate-all (0x10). For example,
        // if only remainingPoints changes, dirtyFlags is 0x4: 0x4 & 0x1a is 0, so the balance is
        // left alone, while 0x4 & 0x1c is 0x4, so only tvSpend is reset.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewController != null) {
                    // read viewController.availablePoints
                    viewControllerAvailablePoints = viewController.getAvailablePoints();
                }
                // Slot 1 now follows the current controller's field, or nothing when it is null,
                // so later changes arrive as local id 1.
                updateRegistration(1, viewControllerAvailablePoints);


                if (viewControllerAvailablePoints != null) {
                    // read viewController.availablePoints.get()
                    viewControllerAvailablePointsViewControllerAvailablePointsGet = viewControllerAvailablePoints.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewController != null) {
                    // read viewController.remainingPoints
                    viewControllerRemainingPoints = viewController.getRemainingPoints();
                }
                // Slot 2 follows remainingPoints in the same way.
                updateRegistration(2, viewControllerRemainingPoints);


                if (viewControllerRemainingPoints != null) {
                    // read viewController.remainingPoints.get()
                    viewControllerRemainingPointsViewControllerRemainingPointsGet = viewControllerRemainingPoints.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no controller or field the text is set from a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewControllerAvailablePointsViewControllerAvailablePointsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpend, viewControllerRemainingPointsViewControllerRemainingPointsGet);
        }
        // Runs the badge binding's pending updates at the end of each pass.
        executeBindingsOn(timerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerBinding
        flag 1 (0x2L): viewController.availablePoints
        flag 2 (0x4L): viewController.remainingPoints
        flag 3 (0x8L): viewController
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
