/*
 * Binds the loyalty-not-found dialog to its view model. It sets a fixed title and a sign-up label
 * formatted from string resources, forwards clicks on four views to view-model actions, and uses a
 * loading flag to hide two action views and drive a progress bar. mDirtyFlags uses 0x1 for the
 * loading observable, 0x2 for a view-model swap and 0x4 for a full rebind. executeBindings reads
 * and clears these bits, then updates only the views whose mask is hit. Every click goes through
 * one _internalCallbackOnClick keyed by source id and does nothing while no view model is set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean;

/**
 * All four click callbacks share this one listener interface, and the source id given at
 * construction tells them apart.
 */
public class DialogSocialSignOnLoyaltyNotFoundBindingImpl extends DialogSocialSignOnLoyaltyNotFoundBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvSubtitle has no binding expression, so it is found by id into slot 7. Slots 0 to 6 are
        // the root and the tagged views.
        sViewsWithIds.put(R.id.tvSubtitle, 7);
    }
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public DialogSocialSignOnLoyaltyNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, six tagged views and tvSubtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSocialSignOnLoyaltyNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only one observable can be registered, the loading flag, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSignUpFacebook.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no id field of its own and is kept here so executeBindings can pass
        // it the loading state.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLinkExistingAccount.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for close, 2 for sign-up, 3 for linking an existing account and 4 for
        // terms. The switch in _internalCallbackOnClick relies on this numbering.
        mCallback79 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 4);
        mCallback76 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        mCallback77 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit 0x4. Every mask tested in executeBindings
                // contains it.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a loading change during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.lang.String builderStr = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelExternalIssuerName = null;
        int viewModelLoadingBooleanViewINVISIBLEViewVISIBLE = 0;
        nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModel viewModel = mViewModel;

        // 0x7 means any of loading, view model or full rebind. The label block tests only 0x6
        // because the issuer name comes from a plain getter that is not observed, so a loading
        // change does not rebuild the label.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Loading is registered as local field 0. A later change arrives as case 0 of
                    // onFieldChange and sets bit 0x1. Null, when there is no view model, drops the
                    // registration.
                    updateRegistration(0, viewModelLoading);


                    // If loading is true, the sign-up button and link text become INVISIBLE and
                    // keep their layout space. If it is false or no view model is set, they are
                    // VISIBLE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.loading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingBooleanViewINVISIBLEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6L) != 0) {


                    // The issuer name fills the format argument of the button text resource.
                    // Without a view model, null is passed as that argument.
                    if (viewModel != null) {
                        // read viewModel.externalIssuerName
                        viewModelExternalIssuerName = viewModel.getExternalIssuerName();
                    }


                    // read @string/social_sign_on_external_login_failed_sign_up_button_text
                    builderStr = (btnSignUpFacebook.getResources().getString(R.string.social_sign_on_external_login_failed_sign_up_button_text, viewModelExternalIssuerName));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners and the fixed title are set only on a full rebind. The click handlers read
            // mViewModel at click time, so swapping the view model does not require reinstalling
            // them.
            this.btnSignUpFacebook.setOnClickListener(mCallback77);
            this.imgClose.setOnClickListener(mCallback76);
            this.tvLinkExistingAccount.setOnClickListener(mCallback78);
            this.tvTermsAndConditions.setOnClickListener(mCallback79);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (this.tvTitle.getResources().getString(R.string.social_sign_on_loyalty_not_found_title)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUpFacebook, builderStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same loading value hides the two action views and is passed to bindVisibility
            // for the progress bar.
            this.btnSignUpFacebook.setVisibility(viewModelLoadingBooleanViewINVISIBLEViewVISIBLE);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView3, viewModelLoadingGet);
            this.tvLinkExistingAccount.setVisibility(viewModelLoadingBooleanViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModel viewModel = mViewModel;



        // sourceId comes from the OnClickListener instance that fired. An id outside 1 to 4
        // matches no case and is ignored.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signInExistingLoyaltyMember();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTermsAndConditions();
                }
                break;
            }
            // Close icon. Like every case here, it is skipped while no view model is set.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signUpWithExternalIssuer();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register loading on the new instance and rebuild the
            // sign-up label from its issuer name.
            mDirtyFlags |= 0x2L;
        }
        // 71 is the generated id of the viewModel variable
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the loading flag, is the only one registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a whole-value change, marks loading dirty. Bit 0x1 refreshes visibility
        // but leaves the sign-up label alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
