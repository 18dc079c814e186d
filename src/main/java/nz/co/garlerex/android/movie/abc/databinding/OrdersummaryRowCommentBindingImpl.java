/*
 * Keeps the comment text field and the controller's commentText observable in step in both
 * directions. Setting the controller, a change to the observed field, or a full invalidation each
 * set a bit in mDirtyFlags and schedule a rebind. executeBindings then snapshots and clears the
 * bits, re-registers on the current commentText and pushes its value into the field. On a full
 * pass it also installs a text watcher whose listener copies each edit back into commentText.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class OrdersummaryRowCommentBindingImpl extends OrdersummaryRowCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener orderSummaryCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.commentText.get()
            //         is controller.commentText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderSummaryComment);
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = mController;
            // controller.commentText != null
            boolean controllerCommentTextJavaLangObjectNull = false;
            // controller.commentText
            ObservableField<java.lang.String> controllerCommentText = null;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {


                controllerCommentText = controller.getCommentText();

                controllerCommentTextJavaLangObjectNull = (controllerCommentText) != (null);
                if (controllerCommentTextJavaLangObjectNull) {




                    controllerCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id decisions for binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrdersummaryRowCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from tags in the inflated layout: the root layout at
        // index 0 and the text field at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrdersummaryRowCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only commentText is registered, under local
        // id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.orderSummaryComment.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings both sets the text and installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 alone already satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 10 is handled; any other id returns false and the value is ignored.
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
            // Bit 0x2 falls inside mask 0x7, so the next pass re-reads commentText from the new
            // controller and moves the field registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControllerCommentText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerCommentText(ObservableField<java.lang.String> ControllerCommentText, int fieldId) {
        // Only fieldId 0, which ObservableField reports when set replaces the value, marks the
        // text dirty; any other id returns false.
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
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = mController;
        // field controller.commentText
        ObservableField<java.lang.String> controllerCommentText = null;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller.commentText != null
        boolean controllerCommentTextJavaLangObjectNull = false;
        // controller.commentText.get()
        java.lang.String controllerCommentTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            controllerCommentText = controller.getCommentText();
        }


        // Registers local id 0 on the current commentText, moving the listener off any earlier
        // observable. With a null controller, null is registered and nothing is observed.
        updateRegistration(0, controllerCommentText);


        controllerCommentTextJavaLangObjectNull = (controllerCommentText) != (null);
        if (controllerCommentTextJavaLangObjectNull) {
            controllerCommentTextGet = controllerCommentText.get();
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any dirty bit, and passes null when the controller or commentText is
            // null. The adapter compares against the current text, so echoing back a value that
            // came from the watcher does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryComment, controllerCommentTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 alone, so the watcher is attached only on a full invalidation such as
            // the first pass, not on each controller or text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderSummaryComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderSummaryCommentandroidTextAttrChanged);
        }
    }
}
