/*
 * Links the gift card payment layout to its binding. Six view ids are mapped to slots 1 to 6, and
 * the constructor passes the casted views to the parent. A dirty flag, read and written under the
 * instance lock, records whether a rebind is pending. No data is bound, so executeBindings only
 * clears the flag. The first rebind is requested only after all the fields are assigned.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentGiftCardPaymentBindingImpl extends FragmentComponentGiftCardPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_component_gift_card_payment_radio_button, 1);
        sViewsWithIds.put(R.id.fragment_component_gift_card_form, 2);
        sViewsWithIds.put(R.id.fragment_component_gift_card_barcode, 3);
        sViewsWithIds.put(R.id.fragment_component_gift_card_pin, 4);
        sViewsWithIds.put(R.id.fragment_component_gift_card_camera_image, 5);
        sViewsWithIds.put(R.id.fragment_component_gift_card_spinner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentComponentGiftCardPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentComponentGiftCardPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: the barcode field at slot 3 comes
        // first, the radio button at slot 1 comes fourth, and the spinner at slot 6 comes last.
        super(bindingComponent, root, 0
            , (nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on the root LinearLayout before setRootTag links this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind, and executeBindings resets it to zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
