/*
 * Binds the customer-detail form against an ICustomerDetailViewModel. The form has four text
 * fields (first name, last name, email and phone), the input layouts that show their errors, a
 * continue button and an included badge layout. Values flow from the view model into the views in
 * executeBindings, driven by bits in mDirtyFlags that setViewModel, invalidateAll and
 * onFieldChange raise under a lock. User edits flow back through four InverseBindingListener
 * fields, each calling the matching view model setter, and a button tap reaches viewModel.save()
 * through _internalCallbackOnClick. The included badge binding is kept in step by forwarding
 * invalidation, pending checks, the lifecycle owner and execution to it.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Implements the click Listener interface so that mCallback32 can route the continue button's
 * click back into _internalCallbackOnClick on this object.
 */
public class FragmentCustomerDetailBindingImpl extends FragmentCustomerDetailBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the eleven entries mapBindings fills. The root at index 0 holds
        // one included layout_badge, placed at binding index 10, which the constructor passes to
        // the superclass as the badge binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_badge"},
            new int[] {10},
            new int[] { R.layout.layout_badge});
        // No view is looked up by id alone, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Runs when the user edits the email field: it reads the current text and hands it to
     * setEmail, and does nothing while no view model is set. It is attached to the field only in
     * executeBindings, under the full-refresh flag 0x4.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, pushing the typed first name to setFirstName.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, pushing the typed last name to setLastName.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, pushing the typed phone number to setPhone.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and collects the 11 views and the included binding into an array,
     * which the private constructor then unpacks by index.
     */
    public FragmentCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observed local fields: slot 0 is the badge binding and
     * slot 1 is the view model, matching the cases in onFieldChange. Indices 2, 4, 6 and 8 are the
     * first-name, last-name, email and phone edit texts, 1, 3, 5 and 7 are their input layouts,
     * and 9 is the button.
     */
    private FragmentCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[10]
            );
        // The tags that mapBindings used to find these views are cleared now that each view is
        // held in a field.
        this.continueButton.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.phone.setTag(null);
        // Registers the included badge binding as contained in this one.
        setContainedBinding(this.timerBinding);
        setRootTag(root);
        // listeners
        mCallback32 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // invalidate target levels
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it passes both the 0x6 value mask and the 0x4
                // listener mask in executeBindings, so the next pass sets every value and attaches
                // the click and text listeners. Overwriting the flags instead of OR-ing is enough,
                // because 0x4 already triggers every block that the other bits trigger.
                mDirtyFlags = 0x4L;
        }
        // The badge binding is invalidated too, so a full refresh also reaches its views.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit set or the included badge binding
        // still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted, cast to ICustomerDetailViewModel and passed to
        // setViewModel; a value of another type would throw ClassCastException. Any other id
        // returns false, so the caller knows the variable was not used here.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel ViewModel) {
        // Moves observation from the previous view model to this one in local field slot 1, so its
        // later property changes arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-read every view model value, but it does not
            // re-attach the listeners, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 71 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the badge binding as well, so both bindings observe with the same
        // owner.
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for the badge binding
        // and 1 for the view model. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerBinding((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerBinding(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding TimerBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; every other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel ViewModel, int fieldId) {
        // Only fieldId 0 raises 0x2. A change reported under any other field id returns false and
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInEditMode = false;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelEmail = null;
        boolean viewModelIsPhoneVisible = false;
        java.lang.String viewModelPhoneError = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelLastNameError = null;
        boolean viewModelIsEmailVisible = false;
        // mViewModel is read once into a local variable, so every value below comes from the same
        // object even if setViewModel runs meanwhile.
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
        java.lang.String continueButtonText = null;

        // 0x6 is set after setViewModel (0x2), after a view model property change (0x2) or after
        // invalidateAll (0x4). Example: with no view model set, every local keeps its default, so
        // the fields are given null text and the button gets label_continue, because inEditMode
        // stays false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inEditMode
                    viewModelInEditMode = viewModel.getInEditMode();
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                    // read viewModel.firstNameError
                    viewModelFirstNameError = viewModel.getFirstNameError();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.isPhoneVisible
                    viewModelIsPhoneVisible = viewModel.isPhoneVisible();
                    // read viewModel.phoneError
                    viewModelPhoneError = viewModel.getPhoneError();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.lastNameError
                    viewModelLastNameError = viewModel.getLastNameError();
                    // read viewModel.isEmailVisible
                    viewModelIsEmailVisible = viewModel.isEmailVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelInEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // button label depends on whether existing details are being edited
                continueButtonText = this.continueButton.getResources().getString(viewModelInEditMode ? R.string.customer_details_page_update_button_label : R.string.label_continue);
        }
        // Listeners are attached only on a full refresh (0x4, from the constructor or
        // invalidateAll), not on each view model change. A pass after setViewModel alone has flags
        // 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.continueButton.setOnClickListener(mCallback32);
            // Each text watcher ends in the matching InverseBindingListener, which carries the
            // user's typing back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        // Applies the values read above. The error texts go to the enclosing input layouts 1, 3, 5
        // and 7 rather than to the edit texts, and only the email and phone layouts have their
        // visibility bound.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, continueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastName);
            nz.co.garlerex.android.movie.abc.binding.TextInputLayoutBindings.setError(this.mboundView1, viewModelFirstNameError);
            nz.co.garlerex.android.movie.abc.binding.TextInputLayoutBindings.setError(this.mboundView3, viewModelLastNameError);
            nz.co.garlerex.android.movie.abc.binding.TextInputLayoutBindings.setError(this.mboundView5, viewModelEmailError);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView5, viewModelIsEmailVisible);
            nz.co.garlerex.android.movie.abc.binding.TextInputLayoutBindings.setError(this.mboundView7, viewModelPhoneError);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView7, viewModelIsPhoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhone);
        }
        // The included badge binding is executed on every pass, even when this binding's own flags
        // are all clear.
        executeBindingsOn(timerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The source id is not checked, because mCallback32, created with id 1, is the only click
        // callback here. With no view model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
}
