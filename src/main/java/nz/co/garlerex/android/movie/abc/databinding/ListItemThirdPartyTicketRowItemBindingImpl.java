/*
 * Binds a third-party ticket row whose root LinearLayout holds an included selection_detail layout
 * and four views found by id. The constructor maps six slots, passes the included binding and the
 * views to the superclass, and registers the included binding as contained. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding and then on detailLayout.
 * executeBindings writes no views itself; its view work is running the included binding's pending
 * bindings. setViewModel stores a ThirdPartyTicketSelectionViewHolder, flags bit 0x1 and requests
 * a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.BR;
import nz.co.garlerex.android.movie.abc.R;

public class ListItemThirdPartyTicketRowItemBindingImpl extends ListItemThirdPartyTicketRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots in total, and slot 0 (the root) carries one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include tagged "selection_detail" fills slot 1 from the selection_detail layout, so
        // bindings[1] holds that layout's binding object, not a view.
        sIncludes.setIncludes(0,
            new String[] {"selection_detail"},
            new int[] {1},
            new int[] {R.layout.selection_detail});
        sViewsWithIds = new SparseIntArray();
        // The views with ids fill slots 2 to 5, and these slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.increment_button, 2);
        sViewsWithIds.put(R.id.list_row_item_bottom_divider, 3);
        sViewsWithIds.put(R.id.signin, 4);
        sViewsWithIds.put(R.id.third_party_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemThirdPartyTicketRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover every slot used above, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemThirdPartyTicketRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the slot numbers: 1 is the included binding, 2 the ImageButton, 3
        // the divider View, 4 the TextView and 5 the RecyclerView; a mismatch fails a cast during
        // construction.
        super(bindingComponent, root, 0
            , (nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        // Ties the included binding to this binding so they are rebound together.
        setContainedBinding(this.detailLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Also invalidates the included binding, so both get a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty, and 0x1 is set by setViewModel.
                mDirtyFlags = 0x2L;
        }
        // Without this call, a full invalidate would leave the included layout's views unchanged.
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
        // Work pending only in the included binding still counts as pending for this row.
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketSelectionViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketSelectionViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this binding.
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings during this binding's pass.
        executeBindingsOn(detailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
