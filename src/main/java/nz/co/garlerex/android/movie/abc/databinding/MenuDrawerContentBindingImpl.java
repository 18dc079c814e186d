/*
 * Concrete binding for menu_drawer_content, rooted in a material NavigationView. It finds the
 * list, separator and footer by id and keeps a MenuDrawerViewModel reference, but binds no
 * expressions and observes no fields. The constructor makes the binding dirty through
 * invalidateAll, and executeBindings clears it again without touching any view. Setting the model
 * changes neither the flag nor the views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class MenuDrawerContentBindingImpl extends MenuDrawerContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the list takes 1, the separator 2 and the footer 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_menu_drawer_center, 1);
        sViewsWithIds.put(R.id.v_menudrawer_bottomseparator, 2);
        sViewsWithIds.put(R.id.ll_menudrawer_footer, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.navigation.NavigationView rootLayout;

    public MenuDrawerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuDrawerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, footer (3), list (1),
        // separator (2), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (com.google.android.material.navigation.NavigationView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit set here; any nonzero value makes hasPendingBindings report
                // true.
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
            // 38 routes to setMenuDrawerViewModel; any other id is reported as not set.
            if (38 == variableId) {
                setMenuDrawerViewModel((nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenuDrawerViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModel MenuDrawerViewModel) {
        // Only the reference is stored: no dirty bit, property notification or rebind follows, so
        // no view changes.
        this.mMenuDrawerViewModel = MenuDrawerViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change reports that a rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound views to update, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
