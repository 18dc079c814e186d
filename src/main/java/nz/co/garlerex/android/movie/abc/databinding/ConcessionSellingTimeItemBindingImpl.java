/*
 * Binds one SellingTimeViewData to an item row, writing its day of week and availability into two
 * labels. setViewData stores the object, sets bit 0x1 under the object's lock and requests a
 * rebind. executeBindings takes and clears the bits, reads both getters and sets both texts. The
 * constructor maps the view tree into a four-slot array and calls invalidateAll, so the first pass
 * fills the labels even before any data is set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class ConcessionSellingTimeItemBindingImpl extends ConcessionSellingTimeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by id and placed in slot 3; no binding writes to it.
        sViewsWithIds.put(R.id.guide, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConcessionSellingTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 and 2 are the day-of-week and availability
        // labels, and 3 is the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConcessionSellingTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.availabilityLabel.setTag(null);
        this.dayOfWeekLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls within the 0x3 mask used in executeBindings, so a forced pass
                // rewrites both labels even when viewData is unchanged.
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
        // Only id 69 is accepted, the same id that setViewData passes to notifyPropertyChanged;
        // any other id returns false.
        if (69 == variableId) {
            setViewData((nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the setter's lock means a setViewData call made
            // during this pass sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeViewData viewData = mViewData;
        java.lang.String dayOfWeek = null;
        java.lang.String availability = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null viewData leaves both strings null, so both labels are set to null text
                // rather than keeping their old values.
                if (viewData != null) {
                    // read viewData.dayOfWeek
                    dayOfWeek = viewData.getDayOfWeek();
                    // read viewData.availability
                    availability = viewData.getAvailability();
                }
        }
        // Both labels change together because they come from one variable, and there is no flag
        // for each field.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityLabel, availability);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeekLabel, dayOfWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
