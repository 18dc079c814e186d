/*
 * Generated data-binding implementation for the login activity layout, which holds the views of
 * that layout and an included menu drawer binding. The static tables are built once and passed to
 * mapBindings, which fills an 11-slot array of views and included bindings that the private
 * constructor hands to the base class. The layout binds no variables of its own, so its dirty
 * flags only decide when a rebind is needed. All binding work is passed down to the included
 * drawer binding, which is invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots: the root is slot 0, the included drawer content is slot 1, and
        // slots 2 to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include lives directly inside the view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, new java.lang.String[] {"menu_drawer_content"}, new int[] {1}, new int[] {nz.co.garlerex.android.movie.abc.R.layout.menu_drawer_content});
        // Maps each layout id to its slot in the bindings array, so mapBindings can place views
        // that carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.root, 2);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.coordinator, 3);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.appbar, 4);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.toolbar, 5);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.toolbar_text, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.toolbar_title, 7);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.content_frame, 8);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.progress_bar, 9);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.footer_container, 10);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Builds the bindings array first, then chains to the private constructor that casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count, one observed field, which is the included drawer
        // binding. The slot order here must match the tables above: for example, the app bar is
        // slot 4 and the progress bar is slot 9.
        super(bindingComponent, root, 1
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[8], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10], (nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[9], (nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[5], (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]);
        // Clears the binding tag that mapBindings used to find this view.
        this.activityLoginDrawerLayout.setTag(null);
        // Registers the drawer binding as a child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.menuDrawerLayout);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-rebind flag; assigning it also drops any pending 0x1 flag.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request so that both rebind together.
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
        // Reports pending work if the included drawer binding still has any, even when this
        // binding's own flags are clear.
        if (menuDrawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuDrawerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included drawer binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuDrawerLayout((nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuDrawerLayout(nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding MenuDrawerLayout, int fieldId) {
        // Only field id 0 sets flag 0x1; any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, because no expressions depend on them; the
            // only work is running the child binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(menuDrawerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuDrawerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
