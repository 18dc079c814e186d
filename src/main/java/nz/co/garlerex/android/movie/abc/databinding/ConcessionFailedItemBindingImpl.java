/*
 * Fills the name and reason labels of a failed-concession row from a ConcessionFailedViewData.
 * setViewData, or setVariable with id 69, stores the data, sets bit 0 and requests a rebind.
 * executeBindings then takes and clears the flags under lock, reads two messages when bit 0 or bit
 * 1 is set, and writes them into the labels. The data is not observed, so changes inside an
 * existing ConcessionFailedViewData appear only after setViewData is called again or everything is
 * invalidated.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class ConcessionFailedItemBindingImpl extends ConcessionFailedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // divider and guide have ids but no bound expressions; they take slots 3 and 4, after the
        // two labels in slots 1 and 2.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.guide, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConcessionFailedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two labels and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConcessionFailedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the two bound labels.
        this.nameLabel.setTag(null);
        this.reasonLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1. Mask 0x3 covers it, so invalidating alone refreshes both labels.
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
        // Only variable id 69 is accepted; other ids return false, and a value of the wrong type
        // fails on the cast.
        if (69 == variableId) {
            setViewData((nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionFailedViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionFailedViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0 falls inside mask 0x3, so the next executeBindings rereads both messages.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered with updateRegistration.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewDataQuantityAndNameDisplayMessage = null;
        java.lang.String viewDataReasonMessage = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionFailedViewData viewData = mViewData;
        // For example, after setViewData the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // messages are read. If viewData is null, both strings stay null and the labels receive
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewData != null) {
                    // read viewData.reasonMessage
                    viewDataReasonMessage = viewData.getReasonMessage();
                    // read viewData.quantityAndNameDisplayMessage
                    viewDataQuantityAndNameDisplayMessage = viewData.getQuantityAndNameDisplayMessage();
                }
        }
        // Writes the two values read above. The mask is the same, so the labels update exactly
        // when the messages were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewDataQuantityAndNameDisplayMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonLabel, viewDataReasonMessage);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x2
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
