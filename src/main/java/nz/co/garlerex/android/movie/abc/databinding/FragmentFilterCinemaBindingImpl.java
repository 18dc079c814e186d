/*
 * Concrete binding for fragment_filter_cinema. It has no variables or expressions of its own, so
 * its work is finding the views, embedding the list-header binding, and passing invalidation,
 * pending-work checks, rebinding and the lifecycle owner on to that header. The header is observed
 * as local field 0, so a change in it sets bit 0x1 here, while invalidateAll sets 0x2.
 * executeBindings clears both bits and then runs the header's own bindings.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentFilterCinemaBindingImpl extends FragmentFilterCinemaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: slot 0 is the ScrollView root, slot 1 the inner layout that holds
        // the included header in slot 2, and slots 3 to 7 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_filter_list_header"},
            new int[] {2},
            new int[] {R.layout.fragment_filter_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_filter_cinema_region_and_cinema_row_container, 3);
        sViewsWithIds.put(R.id.fragment_filter_cinema_region_row, 4);
        sViewsWithIds.put(R.id.fragment_filter_cinema_region_description, 5);
        sViewsWithIds.put(R.id.fragment_filter_cinema_cinemas_row, 6);
        sViewsWithIds.put(R.id.fragment_filter_cinema_cinemas_description, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentFilterCinemaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFilterCinemaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (FragmentFilterListHeaderBinding) bindings[2]
            );
        // Makes this binding the header's container, so a rebind requested by the header goes
        // through this one.
        setContainedBinding(this.fragmentFilterListHeader);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so the next executeBindingsOn pass rebinds it fully.
        fragmentFilterListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding is the one that
        // runs the header's bindings.
        if (fragmentFilterListHeader.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFilterListHeader((FragmentFilterListHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change from the header sets bit 0x1; other field ids are ignored.
     */
    private boolean onChangeFragmentFilterListHeader(FragmentFilterListHeaderBinding FragmentFilterListHeader, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing here reads the flags, so they are just cleared; executeBindingsOn then runs any
        // pending header bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentFilterListHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the header under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.fragmentFilterListHeader.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentFilterListHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
