/*
 * Binds the loyalty signup form layout to a LoyaltySignupFormViewModel. It holds the layout's
 * views and two included layouts, watches the view model's observable fields, and pushes their
 * values into the views. Each observable change reaches onFieldChange, which sets one bit of
 * mDirtyFlags under a lock. executeBindings later takes and clears those bits and recomputes only
 * the view groups whose masks match. Clicks on the checkbox, action button and retry view run
 * through _internalCallbackOnClick into the view model, and checkbox state flows back through an
 * inverse listener. setViewModel and invalidateAll only mark bits and request a rebind, so views
 * change in a later executeBindings pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * One shared OnClickListener.Listener implementation serves all three click callbacks, which are
 * told apart by the source id each was built with.
 */
public class FragmentLoyaltySignupFormBindingImpl extends FragmentLoyaltySignupFormBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under root position 0, and where their bindings go in the
     * mapped array: list_empty_loading_generic at 7 and list_empty_retry at 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"list_empty_loading_generic", "list_empty_retry"},
            new int[] {7, 8},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.list_empty_loading_generic,
                nz.co.garlerex.android.movie.abc.R.layout.list_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /* dirty flags
        0x1L: formRetry
        0x2L: viewModel.formActivityInProgress
        0x4L: viewModel.buttonText
        0x8L: viewModel.formState
        0x10L: viewModel.showTermsAndConditionError
        0x20L: formLoadingSpinner
        0x40L: viewModel.formIsValid
        0x80L: viewModel.termsAndConditionsChecked
        0x100L: viewModel
        0x200L: everything (invalidateAll)
    */
    private long mDirtyFlags = -1L;

    public FragmentLoyaltySignupFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, indexes 0 to 8, and the private constructor below
        // reads every one of those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltySignupFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 local fields matches the observable ids 0 to 7 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding) bindings[7]
            , (nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (nz.co.garlerex.android.movie.abc.ui.views.ClickableCheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping, now that the
        // references are held in fields.
        this.actionButton.setTag(null);
        this.formElementList.setTag(null);
        // Registers both included bindings as children of this binding, so their pending work is
        // tracked alongside this one.
        setContainedBinding(this.formLoadingSpinner);
        setContainedBinding(this.formRetry);
        this.loginSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.termsCheckbox.setTag(null);
        this.termsRequiredError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 3);
        mCallback94 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        mCallback95 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass, so the views get their listeners and initial values before any
        // view model field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x200, so each view group is recomputed.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        formLoadingSpinner.invalidateAll();
        formRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either included binding has unexecuted
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formLoadingSpinner.hasPendingBindings()) {
            return true;
        }
        if (formRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormViewModel ViewModel) {
        // The field is stored before the 0x100 bit is set. That way, the pass triggered by
        // requestRebind reads the new view model, and 0x100 appears in every view-model mask, so
        // all fields are reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included layouts get the same lifecycle owner, so their own bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        formLoadingSpinner.setLifecycleOwner(lifecycleOwner);
        formRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Ids 0 and 5 are the included layouts
        // and 1 to 4, 6 and 7 are view model observables. Any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormRetry((nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFormActivityInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFormState((androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SignupFormLoadingState>) object, fieldId);
            case 4 :
                return onChangeViewModelShowTermsAndConditionError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFormLoadingSpinner((nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding) object, fieldId);
            case 6 :
                return onChangeViewModelFormIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTermsAndConditionsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own dirty bit, and only when fieldId is 0. Any other field
     * id returns false and changes no flags.
     */
    private boolean onChangeFormRetry(nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding FormRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormActivityInProgress(androidx.databinding.ObservableBoolean ViewModelFormActivityInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormState(androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SignupFormLoadingState> ViewModelFormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTermsAndConditionError(androidx.databinding.ObservableBoolean ViewModelShowTermsAndConditionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormLoadingSpinner(nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding FormLoadingSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormIsValid(androidx.databinding.ObservableBoolean ViewModelFormIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditionsChecked(androidx.databinding.ObservableBoolean ViewModelTermsAndConditionsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and resets them under the lock. A change that arrives while views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGet = null;
        boolean viewModelFormIsValidGet = false;
        boolean viewModelTermsAndConditionsCheckedGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxColorFormIsValid = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        boolean viewModelFormStateFailed = false;
        boolean viewModelFormStateLOADING = false;
        androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SignupFormLoadingState> viewModelFormState = null;
        nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormViewModel viewModel = mViewModel;
        boolean viewModelFormStateLoaded = false;
        androidx.databinding.ObservableBoolean viewModelFormIsValid = null;
        nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SignupFormLoadingState viewModelFormStateGet = null;
        int viewModelFormStateLoadingVisibility = 0;
        boolean viewModelShowTermsAndConditionErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelTermsAndConditionsChecked = null;
        androidx.databinding.ObservableBoolean viewModelFormActivityInProgress = null;
        boolean viewModelFormActivityInProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTermsAndConditionError = null;

        // 0x3de is the OR of every view-model bit plus 0x200 and 0x100. It excludes only 0x1 and
        // 0x20, so a change in an included layout alone skips all view model reads.
        if ((dirtyFlags & 0x3deL) != 0) {

                // Each group runs when its own field changed, or when the view model or everything
                // was invalidated. For example, a change to formActivityInProgress sets 0x2, which
                // matches 0x302 here and no other group.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formActivityInProgress
                            viewModelFormActivityInProgress = viewModel.getFormActivityInProgress();
                        }
                        // Registering under id 1 sends later changes of this observable to
                        // onFieldChange case 1. A null observable, such as one from a null view
                        // model, drops any earlier registration for that id.
                        updateRegistration(1, viewModelFormActivityInProgress);

                        if (viewModelFormActivityInProgress != null) {
                            // read viewModel.formActivityInProgress.get()
                            viewModelFormActivityInProgressGet = viewModelFormActivityInProgress.get();
                        }
                }

                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        updateRegistration(2, viewModelButtonText);

                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.get()
                            viewModelButtonTextGet = viewModelButtonText.get();
                        }
                }

                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formState
                            viewModelFormState = viewModel.getFormState();
                        }
                        updateRegistration(3, viewModelFormState);

                        // With a null view model or a null state field, viewModelFormStateGet
                        // stays null. All three comparisons are then false: the form views are
                        // hidden, the loading spinner is GONE and the retry view is not visible.
                        if (viewModelFormState != null) {
                            // read viewModel.formState.get()
                            viewModelFormStateGet = viewModelFormState.get();
                        }

                        // read SignupFormLoadingState.FAILED == viewModel.formState.get()
                        viewModelFormStateFailed = viewModelFormStateGet == nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SignupFormLoadingState.FAILED;
                        // read SignupFormLoadingState.LOADING == viewModel.formState.get()
                        viewModelFormStateLOADING = viewModelFormStateGet == nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SignupFormLoadingState.LOADING;
                        // read SignupFormLoadingState.LOADED == viewModel.formState.get()
                        viewModelFormStateLoaded = viewModelFormStateGet == nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SignupFormLoadingState.LOADED;
                        if((dirtyFlags & 0x308L) != 0) {
                            if(viewModelFormStateLOADING) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read SignupFormLoadingState.LOADING == viewModel.formState.get() ? View.VISIBLE : View.GONE
                        viewModelFormStateLoadingVisibility = viewModelFormStateLOADING ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTermsAndConditionError
                            viewModelShowTermsAndConditionError = viewModel.getShowTermsAndConditionError();
                        }
                        updateRegistration(4, viewModelShowTermsAndConditionError);

                        if (viewModelShowTermsAndConditionError != null) {
                            // read viewModel.showTermsAndConditionError.get()
                            viewModelShowTermsAndConditionErrorGet = viewModelShowTermsAndConditionError.get();
                        }
                }

                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formIsValid
                            viewModelFormIsValid = viewModel.getFormIsValid();
                        }
                        updateRegistration(6, viewModelFormIsValid);

                        // If the view model or this field is null, the value stays false. The
                        // button then takes the disabled text colour.
                        if (viewModelFormIsValid != null) {
                            // read viewModel.formIsValid.get()
                            viewModelFormIsValidGet = viewModelFormIsValid.get();
                        }
                        if((dirtyFlags & 0x340L) != 0) {
                            if(viewModelFormIsValidGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read viewModel.formIsValid.get() ? @color/button_text_light : @color/button_text_disabled_light
                        androidxDatabindingViewDataBindingSafeUnboxColorFormIsValid = (viewModelFormIsValidGet) ? (getColorFromResource(this.actionButton, nz.co.garlerex.android.movie.abc.R.color.button_text_light)) : (getColorFromResource(this.actionButton, nz.co.garlerex.android.movie.abc.R.color.button_text_disabled_light));
                }

                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.termsAndConditionsChecked
                            viewModelTermsAndConditionsChecked = viewModel.getTermsAndConditionsChecked();
                        }
                        updateRegistration(7, viewModelTermsAndConditionsChecked);

                        if (viewModelTermsAndConditionsChecked != null) {
                            // read viewModel.termsAndConditionsChecked.get()
                            viewModelTermsAndConditionsCheckedGet = viewModelTermsAndConditionsChecked.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // While form activity is in progress, the action button and checkbox are disabled and
            // loginSpinner is shown. When it ends, this is reversed.
            this.actionButton.setEnabled(!viewModelFormActivityInProgressGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.loginSpinner, viewModelFormActivityInProgressGet);
            this.termsCheckbox.setEnabled(!viewModelFormActivityInProgressGet);
        }
        // Listeners and fixed resource strings do not depend on any view model field, so they are
        // set only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionButton.setOnClickListener(mCallback95);
            this.formRetry.setMessage(getRoot().getResources().getString(nz.co.garlerex.android.movie.abc.R.string.loyalty_signup_form_loading_error));
            this.formRetry.setOnRetry(mCallback96);
            // Hooks the inverse listener to the custom checkbox, so a user toggle is written back
            // into termsAndConditionsChecked.
            nz.co.garlerex.android.movie.abc.binding.ClickableCheckboxBindings.setCheckedAttrChanged(this.termsCheckbox, (androidx.databinding.InverseBindingListener)termsCheckboxandroidCheckedAttrChanged);
            this.termsCheckbox.setClickableText(this.termsCheckbox.getResources().getString(nz.co.garlerex.android.movie.abc.R.string.loyalty_signup_tc));
            this.termsCheckbox.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.actionButton.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorFormIsValid);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Only the LOADED state shows the action button, form list, image and terms checkbox.
            // LOADING shows only the spinner, and FAILED shows only the retry view.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.actionButton, viewModelFormStateLoaded);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.formElementList, viewModelFormStateLoaded);
            // The included spinner layout's root visibility is set directly, using the VISIBLE or
            // GONE value computed during the read phase.
            this.formLoadingSpinner.getRoot().setVisibility(viewModelFormStateLoadingVisibility);
            this.formRetry.setVisible(viewModelFormStateFailed);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView2, viewModelFormStateLoaded);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.termsCheckbox, viewModelFormStateLoaded);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // A user toggle goes through the inverse listener into the observable. That marks
            // 0x80, and a later pass sets the checkbox again with the value the observable now
            // holds.
            this.termsCheckbox.setChecked(viewModelTermsAndConditionsCheckedGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.termsRequiredError, viewModelShowTermsAndConditionErrorGet);
        }
        // Included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(formLoadingSpinner);
        executeBindingsOn(formRetry);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormViewModel viewModel = mViewModel;

        // The view model is read once into a local. If it is null, a click does nothing.
        switch(sourceId) {
            case 3: {
                // event viewModel::loadForm
                if (viewModel != null) {
                    viewModel.loadForm();
                }
                break;
            }
            case 1: {
                // event viewModel::showTermsAndConditions
                if (viewModel != null) {
                    viewModel.showTermsAndConditions();
                }
                break;
            }
            case 2: {
                // event viewModel::onButtonClick
                if (viewModel != null) {
                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener termsCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox's checked state and stores it in viewModel.termsAndConditionsChecked.
        // If the view model or that observable is null, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAndConditionsChecked.get()
            //         is viewModel.termsAndConditionsChecked.set((boolean) callbackArg_0)
            boolean temViewModelTermsAndConditionsChecked = nz.co.garlerex.android.movie.abc.binding.ClickableCheckboxBindings.getChecked(termsCheckbox);
            // localize variables for thread safety
            nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelTermsAndConditionsChecked = viewModel.getTermsAndConditionsChecked();
                if (viewModelTermsAndConditionsChecked != null) {
                    viewModelTermsAndConditionsChecked.set(temViewModelTermsAndConditionsChecked);
                }
            }
        }
    };
}
