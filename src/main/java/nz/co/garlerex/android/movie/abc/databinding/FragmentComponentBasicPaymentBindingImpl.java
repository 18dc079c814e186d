/*
 * Concrete binding for the basic payment layout, with no variables and no observed fields. It
 * holds the root LinearLayout and passes the radio button and subtitle to the superclass. Its
 * rebind cycle only moves the dirty flag: invalidateAll sets bit 0x1 and executeBindings resets it
 * to zero. hasPendingBindings therefore becomes false after the first pass, with nothing pushed
 * into the views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentBasicPaymentBindingImpl extends FragmentComponentBasicPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The radio button and subtitle have ids but no bound expressions and take slots 1 and 2; the
     * root is slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_component_basic_payment_radio_button, 1);
        sViewsWithIds.put(R.id.fragment_component_basic_payment_subtitle, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, so a pass is owed until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentComponentBasicPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentComponentBasicPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; there are no values to read or views to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
