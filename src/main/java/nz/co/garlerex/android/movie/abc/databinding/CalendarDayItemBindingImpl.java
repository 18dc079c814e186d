/*
 * Binds one calendar day cell: a single TextView root shows a day model's label, its activated
 * state, and a text colour picked from the model's selected and enabled flags. setDay, setVariable
 * and invalidateAll each record a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, and writes to the view only when bit 0x1 or 0x2
 * was set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class CalendarDayItemBindingImpl extends CalendarDayItemBinding  {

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
    private final android.widget.TextView mboundView0;

    public CalendarDayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1 covers only the root TextView, which mapBindings puts at index 0; no view
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarDayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x2, so the first pass fills the
        // view even with no day set. A null day gives a null label, unselected, unenabled, and
        // chipBackgroundColor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id setDay passes to notifyPropertyChanged; any other id changes nothing
        // and returns false.
        if (11 == variableId) {
            setDay((nz.co.garlerex.android.movie.abc.feature.calendar.CalendarDayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDay(@Nullable nz.co.garlerex.android.movie.abc.feature.calendar.CalendarDayModel Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Taking and clearing the flags under the lock means a setDay that arrives during a
            // pass sets a fresh bit and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColorBlack2 = 0;
        nz.co.garlerex.android.movie.abc.feature.calendar.CalendarDayModel Day = mDay;
        boolean dayEnabled = false;
        java.lang.CharSequence dayLabel = null;
        boolean daySelected = false;
        int androidColorBlack = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Day != null) {
                    // read Day.selected
                    daySelected = Day.isSelected();
                    // read Day.label
                    dayLabel = Day.getLabel();
                }
            // Bit 0x8 records a selected day and 0x4 an unselected one; only 0x4 lets the enabled
            // check below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(daySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the enabled state only matters when the day is not selected
        if ((dirtyFlags & 0x4L) != 0) {

                if (Day != null) {
                    // read Day.enabled
                    dayEnabled = Day.isEnabled();
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(dayEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The colour is a theme attribute id from R.attr, not a resolved colour value.
                androidColorBlack = ((dayEnabled) ? (R.attr.textPrimaryColor) : (R.attr.chipBackgroundColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a selected day gives textPrimaryAccentColor without reading enabled;
                // unselected and enabled gives textPrimaryColor; unselected and disabled gives
                // chipBackgroundColor.
                androidColorBlack2 = ((daySelected) ? (R.attr.textPrimaryAccentColor) : (androidColorBlack));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dayLabel);
            nz.co.garlerex.android.movie.abc.binding.Bindings.setActivated(this.mboundView0, daySelected);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindTextColor(this.mboundView0, androidColorBlack2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
