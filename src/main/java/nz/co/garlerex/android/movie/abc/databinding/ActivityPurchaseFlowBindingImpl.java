/*
 * Concrete binding for the purchase flow activity layout, with ten slots holding views and two
 * included bindings, a collapsing toolbar and a menu drawer. The only expression it evaluates
 * passes the toolbar-shadow flag to the collapsing toolbar binding, which is gated by dirty bits:
 * 0x2 for that flag, 0x8 for a full invalidation and 0x1 for a change in the drawer binding.
 * Setters and change callbacks set bits under the lock; executeBindings takes a snapshot of them,
 * clears them, applies the shadow value if needed and then runs both included bindings.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class ActivityPurchaseFlowBindingImpl extends ActivityPurchaseFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the drawer, 1 the coordinator, 2 and 3 the included bindings, and 4 to 9
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The collapsing toolbar is included inside the coordinator in slot 1, and its binding
        // goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"collapsing_toolbar_layout"},
                new int[]{2}, new int[]{R.layout.collapsing_toolbar_layout});
        // The menu drawer is included inside the drawer in slot 0, and its binding goes to slot 3.
        sIncludes.setIncludes(0, new String[]{"menu_drawer_content"},
                new int[]{3}, new int[]{R.layout.menu_drawer_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.purchase_flow_content, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.footer_container, 8);
        sViewsWithIds.put(R.id.footer_container_shadow, 9);
    }

    /**
     * The toolbar binding has no field in the base class, so it is kept here for forwarding and
     * for setting the shadow.
     */
    @Nullable
    private final nz.co.garlerex.android.movie.abc.databinding.CollapsingToolbarLayoutBinding mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPurchaseFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPurchaseFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout above: for example, the floating button is slot 6 and
        // the search view is slot 7.
        super(bindingComponent, root, 1
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6], (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[9], (nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[5], (nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout) bindings[4]
                , (nz.co.garlerex.android.movie.abc.search.searchview.SearchView) bindings[7]);
        this.activityPurchaseFlowDrawerLayout.setTag(null);
        // Both views that contain an include have their tags cleared after mapping.
        this.coordinator.setTag(null);
        // Must be assigned before invalidateAll, which calls invalidateAll on it.
        this.mboundView1 = (nz.co.garlerex.android.movie.abc.databinding.CollapsingToolbarLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.menuDrawerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x8, dropping any earlier per-field bits.
            mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        menuDrawerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is checked in turn; pending work in either one counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (menuDrawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 26 is the one setHideToolbarShadow notifies; unboxing the value throws if it is null.
        if (26 == variableId) {
            setHideToolbarShadow((boolean) variable);
        } else if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.purchaseflow.IPurchaseFlowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.purchaseflow.IPurchaseFlowViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind, so no binding rerun
        // follows from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setHideToolbarShadow(boolean HideToolbarShadow) {
        this.mHideToolbarShadow = HideToolbarShadow;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings pass the new value to the toolbar binding.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        menuDrawerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the drawer binding, is observed; the toolbar binding sends no
        // changes here.
        switch (localFieldId) {
            case 0:
                return onChangeMenuDrawerLayout((nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenuDrawerLayout(nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding MenuDrawerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during execution
        // marks a fresh rebind and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideToolbarShadowBoolean = false;
        boolean hideToolbarShadow = mHideToolbarShadow;
        // Mask 0xa covers bit 0x2 (shadow) and bit 0x8 (full). For example, after
        // setHideToolbarShadow(true) alone the flags are 0x2, so 0x2 & 0xa is non-zero and true is
        // passed on; after only a drawer change the flags are 0x1, so 0x1 & 0xa is 0 and the call
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            hideToolbarShadowBoolean = hideToolbarShadow;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setHideShadow(hideToolbarShadowBoolean);
        }
        // Both children are executed on every pass, whatever the dirty bits were.
        executeBindingsOn(mboundView1);
        executeBindingsOn(menuDrawerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): menuDrawerLayout
        flag 1 (0x2L): hideToolbarShadow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
