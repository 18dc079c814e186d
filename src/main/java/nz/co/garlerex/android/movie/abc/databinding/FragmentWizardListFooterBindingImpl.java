/*
 * Implements the list footer binding. Each of the four String setters stores its value, sets its
 * own dirty bit, announces the change and asks for a rebind; executeBindings later writes the
 * changed strings into their TextViews. The service fee, points total and savings views are also
 * shown or hidden by whether their string is empty, via Bindings.bindVisibility, while the total
 * view only gets its text. Bit 0x10 stands for a full invalidation and is part of every mask, so
 * the constructor's invalidateAll makes the first pass bind all four views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWizardListFooterBindingImpl extends FragmentWizardListFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all five slots come from the
        // layout's own bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentWizardListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWizardListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the root LinearLayout is 0, total is 1, savings
        // is 2, points total is 3 and service fee is 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.empty.setTag(null);
        this.fragmentWizardPointsTotal.setTag(null);
        this.fragmentWizardSavings.setTag(null);
        this.fragmentWizardTotal.setTag(null);
        this.textviewServiceFee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each known variable id goes to its setter. Any other id leaves the binding untouched and
        // returns false.
        if (51 == variableId) {
            setServiceFee((String) variable);
        }
        else if (46 == variableId) {
            setPointsTotal((String) variable);
        }
        else if (63 == variableId) {
            setTotal((String) variable);
        }
        else if (50 == variableId) {
            setSavings((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceFee(@Nullable String ServiceFee) {
        // Bit 0x1 belongs to serviceFee, and id 51 is the same id that setVariable maps to this
        // setter. The other setters follow the same pattern with bits 0x2, 0x4 and 0x8.
        this.mServiceFee = ServiceFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setPointsTotal(@Nullable String PointsTotal) {
        this.mPointsTotal = PointsTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setSavings(@Nullable String Savings) {
        this.mSavings = Savings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter called while this pass runs
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceFee = mServiceFee;
        java.lang.String pointsTotal = mPointsTotal;
        java.lang.String total = mTotal;
        java.lang.String savings = mSavings;
        boolean serviceFeeBooleanIsNoTextViewServiceFeeAndroidViewVISIBLEAndroidViewGONE = false;
        boolean pointsTotalIsNotEmpty = false;
        boolean savingsBooleanIsNoFragmentWizardSavingsAndroidViewVISIBLEAndroidViewGONE = false;

        // Example: after only setTotal, the flags are 0x4. The masks 0x11, 0x12 and 0x18 miss, and
        // only the 0x14 block below sets the total text. After invalidateAll the flags are 0x10,
        // and every block runs.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read !String.isEmpty(serviceFee)
                    serviceFeeBooleanIsNoTextViewServiceFeeAndroidViewVISIBLEAndroidViewGONE = !(android.text.TextUtils.isEmpty(serviceFee));
        }
        // TextUtils.isEmpty is true for both null and "", so a null points total counts as empty
        // and its view gets false.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read !String.isEmpty(pointsTotal)
                    pointsTotalIsNotEmpty = !(android.text.TextUtils.isEmpty(pointsTotal));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    // read !String.isEmpty(savings)
                    savingsBooleanIsNoFragmentWizardSavingsAndroidViewVISIBLEAndroidViewGONE = !(android.text.TextUtils.isEmpty(savings));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The text is set even when it is empty; visibility is decided separately from the
            // flag computed above.
            TextViewBindingAdapter.setText(this.fragmentWizardPointsTotal, pointsTotal);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.fragmentWizardPointsTotal, pointsTotalIsNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentWizardSavings, savings);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.fragmentWizardSavings, savingsBooleanIsNoFragmentWizardSavingsAndroidViewVISIBLEAndroidViewGONE);
        }
        // The total view has no visibility rule, so only its text changes here.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentWizardTotal, total);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textviewServiceFee, serviceFee);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.textviewServiceFee, serviceFeeBooleanIsNoTextViewServiceFeeAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceFee
        flag 1 (0x2L): pointsTotal
        flag 2 (0x4L): total
        flag 3 (0x8L): savings
        flag 4 (0x10L): null
    flag mapping end*/
}
