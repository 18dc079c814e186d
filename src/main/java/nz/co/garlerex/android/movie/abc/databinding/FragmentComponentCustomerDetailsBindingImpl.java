/*
 * Concrete binding for the customer-details form. It locates the form container and the four input
 * views. It declares no variables and no binding expressions, so a binding pass only clears the
 * dirty flag. mDirtyFlags is the only state: invalidateAll sets it, executeBindings resets it
 * under the object lock, and hasPendingBindings reports whether it is non-zero.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentCustomerDetailsBindingImpl extends FragmentComponentCustomerDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_component_customer_details_first_name_edit, 1);
        sViewsWithIds.put(R.id.fragment_component_customer_details_last_name_edit, 2);
        sViewsWithIds.put(R.id.fragment_component_customer_details_email_edit, 3);
        sViewsWithIds.put(R.id.fragment_component_customer_details_phone_edit, 4);
    }
    // all flags start dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentComponentCustomerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the container plus the four inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentComponentCustomerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, so email (slot 3) comes
        // before first name and last name (slots 1 and 2).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationAutoCompleteTextView) bindings[3]
            , (nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationEditText) bindings[1]
            , (nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationEditText) bindings[2]
            , (nz.co.garlerex.android.movie.abc.ui.views.NoSelectionValidationEditText) bindings[4]
            );
        this.customerDetailsFormContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, because this binding holds no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
