/*
 * Connects the concession delivery-seats layout to an IConcessionDeliveryViewModel. The root
 * view's visibility follows the model's delivery-available flag, and the inner LinearLayout
 * receives the model's DeliverySeatsController through Bindings helpers. setViewModel and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the model once, and pushes both values to the
 * views. Bit 0x1 means the model reference changed and bit 0x2 means a full refresh, and either
 * bit triggers the same work.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentConcessionDeliverySeatsBindingImpl extends FragmentComponentConcessionDeliverySeatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views that have an id but no binding expression. Each value is the view's
     * slot in the array that mapBindings returns, so the divider lands in slot 2 and the header
     * description in slot 3. Slots 0 and 1 hold the root and the controller layout, the two views
     * whose values are set in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_row_item_bottom_divider, 2);
        sViewsWithIds.put(R.id.list_concession_package_section_header_description, 3);
    }
    // all flags start dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentComponentConcessionDeliverySeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: the root, the controller layout, the divider and the header
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentComponentConcessionDeliverySeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on the two bound views once they have been located.
        this.fragmentComponentConcessionDeliverySeatsLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if no view model is ever set. In that case the root is
        // hidden and a null controller is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the
                // full-refresh bit, which executeBindings handles the same way as a model change.
                mDirtyFlags = 0x2L;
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
        // 71 is the variable id of viewModel
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel) variable);
        }
        else {
            // Returning false for any id other than the view model lets callers see that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and this callback never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel call arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one model even if setViewModel runs at
        // the same time.
        nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel viewModel = mViewModel;
        boolean viewModelDeliveryAvailable = false;

        nz.co.garlerex.android.movie.abc.feature.concessions.delivery.DeliverySeatsController viewModelDeliverySeatsController = null;
        boolean deliveryAvailable = false;

        // Example: after setViewModel only bit 0x1 is set, and 0x1 & 0x3 is non-zero, so the model
        // is read. With a null model both values keep their defaults, false and null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deliveryAvailable
                    viewModelDeliveryAvailable = viewModel.getDeliveryAvailable();
                    // read viewModel.deliverySeatsController
                    viewModelDeliverySeatsController = viewModel.getDeliverySeatsController();
                }
            deliveryAvailable = viewModelDeliveryAvailable;
        }
        // Uses the same mask, so the views are touched only when a model change or a full refresh
        // is pending. A pass with no bits set leaves them alone.
        if ((dirtyFlags & 0x3L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.setDeliverySeatsController(this.fragmentComponentConcessionDeliverySeatsLayout, viewModelDeliverySeatsController);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView0, deliveryAvailable);
        }
    }
}
