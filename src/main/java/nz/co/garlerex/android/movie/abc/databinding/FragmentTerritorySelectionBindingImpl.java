/*
 * Concrete binding for fragment_territory_selection that finds its views by slot index and keeps
 * the nested action bar binding in step with itself. The constructor maps the layout into a
 * five-slot array, hands the slots to the parent, registers the action bar as a contained binding
 * and marks everything dirty. mDirtyFlags holds one bit per reason to rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to the action bar, so the
 * two bindings refresh together.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentTerritorySelectionBindingImpl extends FragmentTerritorySelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 the included action_bar_standard binding, and 2 to 4
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 0 holds one include, action_bar_standard, and its binding is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        // Maps each view id to its slot for mapBindings. For example, R.id.save_button lands in
        // bindings[4], which the private constructor casts to Button for saveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.territory_list, 2);
        sViewsWithIds.put(R.id.wizard_bottom_container, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentTerritorySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTerritorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed slot, local field id 0, which onFieldChange routes to the action
        // bar.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried from the layout, so that setRootTag below can store this
        // binding on it.
        this.rootLayout.setTag(null);
        // Makes the action bar a child of this binding, so it is executed through this binding's
        // pass rather than on its own.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation. 0x1 is kept for action bar changes and is set in
            // onChangeActionBar.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the action bar counts as pending here too, because this binding's
        // executeBindings is what runs it.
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
        // Forwarded so the included binding observes under the same lifecycle owner as this one.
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
        // Field id 0 means the whole action bar object changed. It sets bit 0x1 and returns true
        // to ask for a rebind; any other field id is ignored and returns false.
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
            // Flags are cleared under the lock before the pass, so a change flagged during the
            // pass sets its bit again and is picked up later.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the action bar's
        // bindings.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
