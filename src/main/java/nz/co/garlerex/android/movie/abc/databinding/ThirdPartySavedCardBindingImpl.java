/*
 * Binds a layout whose root is a LinearLayout holding a divider view, a card-number TextView and a
 * ProgressBar, and carries an item variable of type ThirdPartySavedCardViewData. The constructor
 * maps the inflated views into an array, hands three of them to the superclass and marks the
 * binding dirty. setVariable routes the item id to setItem. executeBindings only clears the
 * pending flags, so no view is written from the item. mDirtyFlags is read and written only while
 * holding the instance lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class ThirdPartySavedCardBindingImpl extends ThirdPartySavedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is paired with the array slot that mapBindings fills for that view. Slots 1 to 3
        // here must line up with the casts in the private constructor, so changing one pair means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dv_divider, 1);
        sViewsWithIds.put(R.id.tv_card_number, 2);
        sViewsWithIds.put(R.id.pbValidating, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ThirdPartySavedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root at slot 0 plus the three id-mapped views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the superclass parameter order: divider (slot 1), progress bar (slot
     * 3), then card number (slot 2).
     */
    private ThirdPartySavedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns but before this body, so the all-ones start
        // value of mDirtyFlags is replaced here with 0x2.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller this binding has no such
        // variable.
        if (32 == variableId) {
            setItem((nz.co.garlerex.android.movie.abc.feature.ticketlist.ThirdPartySavedCardViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketlist.ThirdPartySavedCardViewData Item) {
        this.mItem = Item;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
