/*
 * Binds three values to a dialog layout: an availability string and a title string become label
 * text, and a Boolean saying whether availabilities are the same drives three views' visibility
 * through Bindings.bindVisibility. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object's lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the bits and touches only the views whose bits were set. The constructor maps the
 * inflated tree into a seven-slot array, hands the typed views to the superclass and calls
 * invalidateAll, so the first pass writes every bound view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class ConcessionSellingTimeDialogBindingImpl extends ConcessionSellingTimeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into fixed slots: the cancel button at 5
        // and the divider at 6. executeBindings writes to neither of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConcessionSellingTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6: slot 0 holds the root ConstraintLayout and slots 1 to 4
        // hold the tagged views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConcessionSellingTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so they carry no tag once
        // they are held in fields.
        this.availabilityLabel.setTag(null);
        this.availabilityList.setTag(null);
        this.availableLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is part of every mask in executeBindings
                // (0x9, 0xa, 0xc), so one pending pass rebinds text and visibility alike.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 62 and 3 route to the three setters and match the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (5 == variableId) {
            setAvailability((String) variable);
        }
        else if (62 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setAreAvailabilitiesTheSame((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailability(@Nullable String Availability) {
        this.mAvailability = Availability;
        synchronized(this) {
            // Example: after only setAvailability, dirtyFlags is 0x1. Of the masks only 0x9
            // matches, so just availabilityLabel's text is rewritten and visibility and title stay
            // as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setAreAvailabilitiesTheSame(@Nullable Boolean AreAvailabilitiesTheSame) {
        this.mAreAvailabilitiesTheSame = AreAvailabilitiesTheSame;
        synchronized(this) {
            // Bit 0x4 only meets the 0xc mask, so this setter changes the visibility inputs of
            // three views and never rewrites any text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no observed field whose change
        // could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a setter that runs
            // during this pass sets its bit again and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String availability = mAvailability;
        java.lang.String title = mTitle;
        java.lang.Boolean areAvailabilitiesTheSame = mAreAvailabilitiesTheSame;

        boolean androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSame = false;
        java.lang.Boolean areAvailabilitiesTheSameJavaLangObjectNotAreAvailabilitiesTheSame = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSameJavaLangObjectNotAreAvailabilitiesTheSame = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns null into false. availabilityLabel gets the value, and the list
                // and availableLabel get its negation: true gives (true, false, false), while
                // false or null gives (false, true, true).
                androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSame = androidx.databinding.ViewDataBinding.safeUnbox(areAvailabilitiesTheSame);
                areAvailabilitiesTheSameJavaLangObjectNotAreAvailabilitiesTheSame = !androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSame;
                androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSameJavaLangObjectNotAreAvailabilitiesTheSame = androidx.databinding.ViewDataBinding.safeUnbox(areAvailabilitiesTheSameJavaLangObjectNotAreAvailabilitiesTheSame);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityLabel, availability);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.availabilityLabel, androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSame);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.availabilityList, androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSameJavaLangObjectNotAreAvailabilitiesTheSame);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.availableLabel, androidxDatabindingViewDataBindingSafeUnboxAreAvailabilitiesTheSameJavaLangObjectNotAreAvailabilitiesTheSame);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title is written only when bit 0x2 or 0x8 is set, so setting availability alone
            // leaves titleLabel untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availability
        flag 1 (0x2L): title
        flag 2 (0x4L): areAvailabilitiesTheSame
        flag 3 (0x8L): null
    flag mapping end*/
}
