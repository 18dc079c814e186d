/*
 * Binds an ICustomerDetailViewModel to a customer detail row: full name, email and phone text,
 * with email and phone hidden when empty, and a tap that calls the model's edit(). setViewModel
 * registers the model itself as an observable, so when the model reports a change with field id 0
 * the binding sets bit 0x1 and the next pass reads every getter again. executeBindings takes and
 * clears the bits under the lock. Bit 0x2, which invalidateAll sets from the constructor, also
 * attaches the click listener.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class ListItemCustomerDetailBindingImpl extends ListItemCustomerDetailBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-only views take slots 5 to 9; the root, the inner layout and the three text
        // views use slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_top, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ListItemCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover bound slots 0 to 4 and id-only slots 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 holds the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.email.setTag(null);
        this.fullName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner ConstraintLayout is kept in a field because it, not the root FrameLayout,
        // receives the click listener.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        mCallback12 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits with 0x2; the 0x3 mask still matches, so all
                // texts are redrawn as well.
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
        // 71 is the only id accepted; any other id returns false and changes nothing.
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
        // Registering before the field is assigned moves the change listener from the old model to
        // the new one; passing null just drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel ViewModel, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit and returns true; notifications that
        // carry any other id are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPhoneIsNotEmpty = false;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelPhone = null;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
        boolean viewModelEmailStringIsEmpty = false;
        java.lang.String viewModelEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all three strings stay null, so both visibility checks below
                // treat email and phone as empty.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }


                // read TextUtils.isEmpty(viewModel.email)
                viewModelEmailStringIsEmpty = android.text.TextUtils.isEmpty(viewModelEmail);
                // read !TextUtils.isEmpty(viewModel.phone)
                viewModelPhoneIsNotEmpty = !(android.text.TextUtils.isEmpty(viewModelPhone));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
            // Email is shown only when it is non-empty; for example, a null email hides it while a
            // non-empty phone stays visible.
            Bindings.bindVisibility(this.email, !viewModelEmailStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, viewModelFullName);
            // fullName has no visibility binding, so it keeps its layout visibility even when its
            // text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhone);
            Bindings.bindVisibility(this.phone, viewModelPhoneIsNotEmpty);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The tap target is the inner ConstraintLayout; it is attached only on passes that
            // include bit 0x2.
            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no model set does nothing; the local copy keeps the null check and the call
        // on the same object.
        if (viewModelJavaLangObjectNull) {




            viewModel.edit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
