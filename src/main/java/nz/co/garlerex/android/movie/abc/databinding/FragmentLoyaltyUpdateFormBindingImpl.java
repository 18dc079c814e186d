/*
 * Concrete binding for the loyalty member-update form. It maps the layout's views and three
 * included bindings (action bar, loading spinner, retry panel) and watches four observables of
 * UpdateMemberDetailsViewModel. From these it sets the action button's enabled state, text, colour
 * and visibility and the list and spinner visibility, and routes two clicks to the view model.
 * Setters and observable callbacks only set bits in mDirtyFlags. executeBindings takes those bits,
 * re-reads the matching view-model values, updates the affected views and then runs each included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the three
 * included bindings, so they are refreshed, queried and given a lifecycle together.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentLoyaltyUpdateFormBindingImpl extends FragmentLoyaltyUpdateFormBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots. The view in slot 0 includes the action bar layout at
        // slot 6, and the view in slot 1 includes the loading and retry layouts at slots 7 and 8.
        // No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {6},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.action_bar_standard});
        sIncludes.setIncludes(1, 
            new String[] {"list_empty_loading_generic", "list_empty_retry"},
            new int[] {7, 8},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.list_empty_loading_generic,
                nz.co.garlerex.android.movie.abc.R.layout.list_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentLoyaltyUpdateFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyUpdateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven watched fields match local ids 0 to 6 in onFieldChange: four view-model
        // observables and the three included bindings.
        super(bindingComponent, root, 7
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding) bindings[7]
            , (nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Registers each included binding with this one so they are handled as children of this
        // binding.
        setContainedBinding(this.actionBar);
        this.actionButton.setTag(null);
        this.buttonShadow.setTag(null);
        this.formElementList.setTag(null);
        setContainedBinding(this.formLoadingSpinner);
        setContainedBinding(this.formRetry);
        this.loginSpinner.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        mCallback31 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the full-refresh bit 0x100 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies in every mask executeBindings tests except 0x200, so setting it
                // alone redoes every view update. The included bindings are invalidated separately
                // because this flag word covers only this binding's own views.
                mDirtyFlags = 0x100L;
        }
        actionBar.invalidateAll();
        formLoadingSpinner.invalidateAll();
        formRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three included bindings still has
        // changes that have not been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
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
        // Id 71 is the view model, the id setViewModel passes to notifyPropertyChanged; other ids
        // return false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies in every view-model mask (0x191, 0x181, 0x188, 0x190, 0x1c0), so a new
            // view model re-reads and re-registers all four observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to each included binding so their updates follow the
        // host's lifecycle as well.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.formLoadingSpinner.setLifecycleOwner(lifecycleOwner);
        this.formRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 3, 4 and 6 are the view-model observables registered by updateRegistration in
        // executeBindings; ids 1, 2 and 5 receive the included bindings themselves. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
            case 2 :
                return onChangeFormRetry((nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFormLoadingSpinner((nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding) object, fieldId);
            case 6 :
                return onChangeViewModelFormIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Each handler reacts only to field id 0 and then sets its own bit; returning true reports
        // that a new pass is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // The included-binding bits 0x2, 0x4 and 0x20 appear in no mask tested by executeBindings,
        // so they only cause a pass. The included bindings are then refreshed by the
        // executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFormRetry(nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding FormRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(androidx.databinding.ObservableBoolean ViewModelSubmitting, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by callbacks during this pass
        // lead to a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int formElementListViewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableBoolean viewModelSubmitting = null;
        androidx.databinding.ObservableBoolean viewModelFormIsValid = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelFormIsValidGet = false;
        nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGet = null;
        boolean viewModelSubmittingGet = false;
        int viewModelFormIsValidGetActionButtonAndroidDatabindingViewGetColorR_colorButton_text_disabled_lightAndroidDatabindingViewGetColorR_colorButton_text_light = 0;
        boolean notViewModelLoadingGet = false;
        boolean viewModelSubmittingGetViewModelLoadingGetActionButtonSetEnabledAndroidDatabindingViewVISIBLEViewGONE = false;

        // 0x1d9 is the union of the view-model bits (0x1, 0x8, 0x10, 0x40, 0x80) and the
        // full-refresh bit 0x100, so changes that touch only the included bindings skip every read
        // below.
        if ((dirtyFlags & 0x1d9L) != 0) {

            // Loading is read under mask 0x191 rather than 0x181 because the enabled state also
            // needs it when only submitting (0x10) changed.
            if ((dirtyFlags & 0x191L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                // Records in the local copy which way loading went: 0x200 for false, which the
                // block after these reads checks before fetching submitting, or 0x400 for true.
                if((dirtyFlags & 0x191L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: loading true gives the spinner root VISIBLE and notViewModelLoadingGet
                // false, which hides the button, shadow and list. Loading false gives GONE and
                // shows them.
                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    formElementListViewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.loading.get()
                    notViewModelLoadingGet = !viewModelLoadingGet;
                }
            }
            // Button text is re-read only for its own bit 0x8, a new view model or a full refresh;
            // a missing observable leaves the text null.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(3, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            // Submitting is read here only for bit 0x10, 0x80 or 0x100; a change to loading alone
            // is covered by the second read after these blocks.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                updateRegistration(4, viewModelSubmitting);

                if (viewModelSubmitting != null) {
                    // read viewModel.submitting.get()
                    viewModelSubmittingGet = viewModelSubmitting.get();
                }
            }
            // formIsValid chooses the button's text colour. Example: true gives
            // R.color.button_text_light, while false or a missing observable gives
            // R.color.button_text_disabled_light.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formIsValid
                    viewModelFormIsValid = viewModel.getFormIsValid();
                }
                updateRegistration(6, viewModelFormIsValid);

                if (viewModelFormIsValid != null) {
                    // read viewModel.formIsValid.get()
                    viewModelFormIsValidGet = viewModelFormIsValid.get();
                }

                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelFormIsValidGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.formIsValid.get() ? actionButton.getColorR.color.button_text_light : actionButton.getColorR.color.button_text_disabled_light
                viewModelFormIsValidGetActionButtonAndroidDatabindingViewGetColorR_colorButton_text_disabled_lightAndroidDatabindingViewGetColorR_colorButton_text_light = ((viewModelFormIsValidGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(actionButton, R.color.button_text_light)) : (androidx.databinding.ViewDataBinding.getColorFromResource(actionButton, R.color.button_text_disabled_light)));
            }
        }
        // Worked example: only loading changes (bit 0x1), from true to false. Mask 0x190 did not
        // match, so submitting has not been read yet. Loading false set 0x200, so it is read here,
        // and if submitting is true the button stays disabled, as !(false || true) = false. When
        // loading is true this read is skipped because the OR is already true.
        if (((dirtyFlags & 0x200L) != 0)) {
            // read viewModel.submitting, needed for the enabled state while not loading
            if (viewModel != null) {
                viewModelSubmitting = viewModel.getSubmitting();
            }
            updateRegistration(4, viewModelSubmitting);

            if (viewModelSubmitting != null) {
                viewModelSubmittingGet = viewModelSubmitting.get();
            }
        }
        // The button is enabled only when neither loading nor submitting is true; with no view
        // model both default to false and the button is enabled.
        if ((dirtyFlags & 0x191L) != 0) {
                // read !(viewModel.loading.get() || viewModel.submitting.get())
                viewModelSubmittingGetViewModelLoadingGetActionButtonSetEnabledAndroidDatabindingViewVISIBLEViewGONE = !((viewModelLoadingGet) || (viewModelSubmittingGet));
        }
        if ((dirtyFlags & 0x191L) != 0) {
                this.actionButton.setEnabled(viewModelSubmittingGetViewModelLoadingGetActionButtonSetEnabledAndroidDatabindingViewVISIBLEViewGONE);
        }
        // Done only on a full refresh. The submit listener, the retry message taken from the
        // string resource and the retry callback stay in place, and the listeners reach mViewModel
        // only when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
                this.actionButton.setOnClickListener(mCallback30);
                this.formRetry.setMessage(getRoot().getResources().getString(R.string.loyalty_member_update_form_loading_error));
                this.formRetry.setOnRetry(mCallback31);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // Applies the text read from buttonText, which is null when the observable or the
                // view model is missing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                this.actionButton.setTextColor(viewModelFormIsValidGetActionButtonAndroidDatabindingViewGetColorR_colorButton_text_disabled_lightAndroidDatabindingViewGetColorR_colorButton_text_light);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // Bindings.bindVisibility receives !loading for the button, shadow and list, while
                // the spinner's root takes the VISIBLE or GONE value computed above.
                nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.actionButton, notViewModelLoadingGet);
                nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.buttonShadow, notViewModelLoadingGet);
                nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.formElementList, notViewModelLoadingGet);
                this.formLoadingSpinner.getRoot().setVisibility(formElementListViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // The login spinner follows submitting alone.
                nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.loginSpinner, viewModelSubmittingGet);
        }
        // The included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied together with this binding's.
        executeBindingsOn(actionBar);
        executeBindingsOn(formLoadingSpinner);
        executeBindingsOn(formRetry);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsViewModel viewModel = mViewModel;



        // mViewModel is read once before the null check. With no view model, or with an unknown
        // source id, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 comes from mCallback30 on the action button.
                    viewModel.submitForm();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from mCallback31, which the retry panel receives through
                    // setOnRetry.
                    viewModel.loadForm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): formRetry
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): viewModel.submitting
        flag 5 (0x20L): formLoadingSpinner
        flag 6 (0x40L): viewModel.formIsValid
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loading.get() is false
        flag 10 (0x400L): viewModel.loading.get() is true
        flag 11 (0x800L): viewModel.formIsValid.get() is false
        flag 12 (0x1000L): viewModel.formIsValid.get() is true
        flag 13 (0x2000L): viewModel.loading.get() is false
        flag 14 (0x4000L): viewModel.loading.get() is true
    flag mapping end*/
}
