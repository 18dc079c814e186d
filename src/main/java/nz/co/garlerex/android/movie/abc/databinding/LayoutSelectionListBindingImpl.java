/*
 * Binds an observable list of SelectionItemViewModel entries into a LinearLayout inside a
 * ScrollView, using layout_selection_item as the row layout. Replacing the list with setItems, or
 * any change reported by the registered list, sets bit 0x1; invalidateAll sets 0x2.
 * executeBindings then passes the previous list and layout, the new list and the row layout to
 * ListBindingAdapters.setEntries, and afterwards records the new pair as the previous one for the
 * next call.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class LayoutSelectionListBindingImpl extends LayoutSelectionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Hold what was last passed to setEntries: null and 0 before the first pass.
     */
    private androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel> mOldItems;
    private int mOldAndroidLayoutLayoutSelectionItem;

    public LayoutSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: the ScrollView in slot 0 and the LinearLayout in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for the item list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a pass because the executeBindings mask 0x3 includes it.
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
        // Only variable id 34 is accepted; any other id changes nothing and returns false.
        if (34 == variableId) {
            setItems((androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel> Items) {
        // Slot 0 routes later list changes to onFieldChange, which sets the same 0x1 bit as
        // replacing the list.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel> Items, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel> items = mItems;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so the first pass calls setEntries even if no list was ever set,
            // in which case items is null.
            nz.co.garlerex.android.movie.abc.binding.ListBindingAdapters.setEntries(this.mboundView1, this.mOldItems, this.mOldAndroidLayoutLayoutSelectionItem, items, R.layout.layout_selection_item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Stored only after setEntries so that call still sees the previous values; a list
            // changed in place is the same object as both old and new items.
            this.mOldItems = items;
            this.mOldAndroidLayoutLayoutSelectionItem = R.layout.layout_selection_item;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
