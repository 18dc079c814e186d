/*
 * Binds the about screen's layout, which has no variables of its own. The constructor maps the
 * inflated views into a seven-slot array and hands the included action bar binding and five views
 * found by id to the base class. Most remaining methods forward invalidation, pending-binding
 * checks, lifecycle owner changes and binding execution to the included action bar binding. A
 * single dirty-flag word, guarded by this object's monitor, records whether a rebind is owed.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the included action bar binding, and 2 to 6 are
        // the views located by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot that the constructor later casts; for example, the
        // progress bar lands in slot 2 and the web view in slot 3.
        sViewsWithIds.put(android.R.id.progress, 2);
        sViewsWithIds.put(R.id.fragment_about_web_view, 3);
        sViewsWithIds.put(R.id.fragment_about_logo_layout, 4);
        sViewsWithIds.put(R.id.fragment_about_open_source_licenses_label, 5);
        sViewsWithIds.put(R.id.fragment_about_version_and_build, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-entry array using the include and id
        // tables, and the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the action bar binding is the only one,
        // watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 has no expression behind it; it only marks a pending full rebind, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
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
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Only a change with field id 0 marks flag 0x1; any other id returns false and leaves the
        // flags untouched.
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
            // There are no expressions of its own to evaluate, so clearing the flags and running
            // the included action bar's bindings is the whole pass.
            mDirtyFlags = 0;
        }
        // execute bindings
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
