/*
 * Concrete binding for a layout that includes the menu drawer content and exposes a content frame,
 * coordinator, floating action button, footer container and root view. The root itself is a
 * DrawerLayout in slot 0 and is passed to the superclass as a field, so no separate mboundView0 is
 * kept. All lifecycle, invalidation and rebinding calls are forwarded to the menu drawer binding,
 * which is the only part with bindings to run.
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

public class ActivityRatingBindingImpl extends ActivityRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the menu_drawer_content include at 1, and five views with
        // ids at slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"menu_drawer_content"},
            new int[] {1},
            new int[] {R.layout.menu_drawer_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_content_frame, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.footer_container, 5);
        sViewsWithIds.put(R.id.root, 6);
    }
    // views

    public ActivityRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the superclass constructor, not by slot number; for example,
        // slot 2, activity_main_content_frame, comes first as the FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding) bindings[1]
            , (nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout) bindings[6]);
        setContainedBinding(this.menuDrawerLayout);
        // The root DrawerLayout's tag is cleared through its field, activityMainDrawerLayout,
        // before setRootTag runs.
        this.activityMainDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The menu drawer binding is invalidated too, so a full rebind also refreshes it.
        menuDrawerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the menu drawer binding also counts as pending here.
        if (menuDrawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuDrawerLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(menuDrawerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
