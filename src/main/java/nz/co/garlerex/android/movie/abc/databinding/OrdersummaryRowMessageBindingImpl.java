/*
 * Binds the delivery message text of an order summary message row to the controller in both
 * directions. Setting a controller, or a change in the observed message field, sets dirty bits and
 * requests a rebind. The later executeBindings pass reads the message, registers its field as
 * local field 0 and writes the text. The inverse listener copies edited text back into that field.
 * The dirty bits are 0x1 for a message field change, 0x2 for a new controller and 0x4 for full
 * invalidation, and they are always read and written under the instance lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class OrdersummaryRowMessageBindingImpl extends OrdersummaryRowMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id; the icon lands in slot
        // 2, which matches the ImageView cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ordersummary_messageicon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrdersummaryRowMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
        // message TextView and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrdersummaryRowMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves the single observable slot that
        // updateRegistration(0, ...) uses for the delivery message field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that were used to find the bound views during mapping.
        this.orderSummaryConcessionMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that the first bind covers every expression and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls inside the 0x7 data mask and is
                // also the only bit that installs the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the controller's variable id; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (10 == variableId) {
            setController((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the controller change, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the delivery message field registered in executeBindings; other
                // ids report no change.
                return onChangeControllerDeliveryMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerDeliveryMessage(androidx.databinding.ObservableField<java.lang.String> ControllerDeliveryMessage, int fieldId) {
        // Field id 0 means the whole observable changed; returning true tells the base class to
        // rebind.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String controllerDeliveryMessageGet = null;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = mController;
        androidx.databinding.ObservableField<java.lang.String> controllerDeliveryMessage = null;

        // Example: after setController the flags are 0x2, and 0x2 & 0x7 is nonzero, so the text is
        // re-read; 0x2 & 0x4 is 0, so the watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (controller != null) {
                    // read controller.deliveryMessage
                    controllerDeliveryMessage = controller.getDeliveryMessage();
                }
                // Registering even a null field stops observation of the previous controller's
                // field, so its later changes no longer dirty this binding.
                updateRegistration(0, controllerDeliveryMessage);


                if (controllerDeliveryMessage != null) {
                    // read controller.deliveryMessage.get()
                    controllerDeliveryMessageGet = controllerDeliveryMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no controller or no message field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryConcessionMessage, controllerDeliveryMessageGet);
        }
        // Runs only on full invalidation, which is how the listener gets attached on the first
        // bind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderSummaryConcessionMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderSummaryConcessionMessageandroidTextAttrChanged);
        }
    }

    /**
     * Runs when the TextView text changes and writes the new text into the controller's field;
     * that write marks bit 0x1 and rebinds, and setText skips equal text, which ends the loop.
     */
    private InverseBindingListener orderSummaryConcessionMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.deliveryMessage.get()
            //         is TextViewBindingAdapter.getTextString(orderSummaryConcessionMessage)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderSummaryConcessionMessage);
            // controller
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController Controller = mController;
            // controller.deliveryMessage
            androidx.databinding.ObservableField<java.lang.String> ControllerDeliveryMessage = null;
            // controller != null
            boolean ControllerJavaLangObjectNull = false;
            // controller.deliveryMessage != null
            boolean ControllerDeliveryMessageJavaLangObjectNull = false;



            ControllerJavaLangObjectNull = (Controller) != (null);
            // If either the controller or its field is null, the edit is dropped.
            if (ControllerJavaLangObjectNull) {


                ControllerDeliveryMessage = Controller.getDeliveryMessage();

                ControllerDeliveryMessageJavaLangObjectNull = (ControllerDeliveryMessage) != (null);
                if (ControllerDeliveryMessageJavaLangObjectNull) {





                    ControllerDeliveryMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
