/*
 * Keeps the update-password button and spinner in step with three observables on
 * UpdateMemberPasswordViewModel, and forwards button clicks to submitForm. Changes arrive through
 * setViewModel or onFieldChange, each of which ORs a bit into mDirtyFlags. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * Observable slots 1 to 3 track formIsValid, formActivityInProgress and buttonText, and are
 * re-registered on every relevant pass, so a new view model's observables replace the old ones.
 * Slot 0 is the included action bar, whose bindings run after this layout's.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordViewModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class FragmentLoyaltyUpdatePasswordBindingImpl extends FragmentLoyaltyUpdatePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The root view, at index 0, includes action_bar_standard, and that
        // include's binding lands in slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {3},
            new int[] {R.layout.action_bar_standard});
        // Views that have ids but no binding expressions get slots 4 and 5, so mapBindings can
        // still hand them to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_element_list, 4);
        sViewsWithIds.put(R.id.button_shadow, 5);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Created once in the constructor. Its source id 1 comes back to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback84;

    public FragmentLoyaltyUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array. Going by the casts below: 0 is the root
        // CoordinatorLayout, 1 the button, 2 the spinner, 3 the action bar binding, 4 the list and
        // 5 the shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that onFieldChange switches on: 0 is the action bar,
        // and 1 to 3 are the view-model observables.
        super(bindingComponent, root, 4
            , (ActionBarStandardBinding) bindings[3]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[4]
            , (Button) bindings[1]
            , (ProgressBar) bindings[2]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.updatePasswordButton.setTag(null);
        this.updatePasswordButtonSpinner.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 1);
        // Seeds the dirty bit 0x20 so the first executeBindings pass sets the click listener and
        // refreshes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x20 is part of every dependency mask (0x32,
                // 0x34, 0x38), so it alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the included action bar as well keeps its pending state in line with this
        // binding's.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit, or when the included action
        // bar has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id of the viewModel variable
        if (71 == variableId) {
            setViewModel((UpdateMemberPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateMemberPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three dependency masks. Swapping the view model therefore
            // refreshes the colour, enabled state, spinner and text, for example 0x10 & 0x34 != 0.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners on this binding that viewModel changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its lifecycle-aware bindings
        // follow this fragment's.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that fired. Returning true tells ViewDataBinding
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarStandardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFormIsValid((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFormActivityInProgress((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties, counts. A change to a single named property returns
     * false and sets no bit.
     */
    private boolean onChangeActionBar(ActionBarStandardBinding ActionBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports set() with field id 0, which maps to bit 0x2 and then to mask 0x32
     * in executeBindings.
     */
    private boolean onChangeViewModelFormIsValid(ObservableBoolean ViewModelFormIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps to bit 0x4, which drives the button's enabled state and the spinner through mask 0x34.
     */
    private boolean onChangeViewModelFormActivityInProgress(ObservableBoolean ViewModelFormActivityInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps to bit 0x8, which drives the button text through mask 0x38.
     */
    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that bits set while this pass runs are kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int updatePasswordButtonTextColor = 0;
        boolean viewModelFormActivityInProgressGet = false;
        String viewModelButtonTextGet = null;
        boolean viewModelFormIsValidGet = false;
        ObservableBoolean viewModelFormIsValid = null;
        ObservableBoolean viewModelFormActivityInProgress = null;
        boolean viewModelFormActivityInProgressNot = false;
        // Reads the view model once, so every read in this pass uses the same instance even if
        // setViewModel runs concurrently.
        UpdateMemberPasswordViewModel viewModel = mViewModel;
        ObservableField<String> viewModelButtonText = null;

        // 0x3e covers bits 0x2, 0x4, 0x8, 0x10 and 0x20. When only 0x1 is set (the action bar
        // changed), this block is skipped and only the included bindings run.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formIsValid
                    viewModelFormIsValid = viewModel.getFormIsValid();
                }
                // Re-points slot 1 at the current observable. With no view model it registers
                // null, which drops the listener on the old one.
                updateRegistration(1, viewModelFormIsValid);


                if (viewModelFormIsValid != null) {
                    // read viewModel.formIsValid.get()
                    viewModelFormIsValidGet = viewModelFormIsValid.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelFormIsValidGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Worked example: when formIsValid is true, the colour is
                // R.color.button_text_light. When it is false, or the view model or observable is
                // null, the default false picks button_text_disabled_light. The colour is resolved
                // against the button's resources.
                updatePasswordButtonTextColor = getColorFromResource(this.updatePasswordButton,
                        viewModelFormIsValidGet ? R.color.button_text_light : R.color.button_text_disabled_light);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formActivityInProgress
                    viewModelFormActivityInProgress = viewModel.getFormActivityInProgress();
                }
                updateRegistration(2, viewModelFormActivityInProgress);


                if (viewModelFormActivityInProgress != null) {
                    // read viewModel.formActivityInProgress.get()
                    viewModelFormActivityInProgressGet = viewModelFormActivityInProgress.get();
                }

                    // The button's enabled state is the inverse of progress. While in progress is
                    // true, the button is disabled and bindVisibility gets true. With no view
                    // model, progress reads false, so the button is enabled.
                    viewModelFormActivityInProgressNot = !viewModelFormActivityInProgressGet;
            }
            if ((dirtyFlags & 0x38L) != 0) {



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
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.updatePasswordButton.setEnabled(viewModelFormActivityInProgressNot);
            Bindings.bindVisibility(this.updatePasswordButtonSpinner, viewModelFormActivityInProgressGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidation (0x20), because mCallback84 never changes after
            // construction.
            this.updatePasswordButton.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text is null whenever the view model or its buttonText field is missing, or the
            // field holds null.
            TextViewBindingAdapter.setText(this.updatePasswordButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.updatePasswordButton.setTextColor(updatePasswordButtonTextColor);
        }
        // Runs the included action bar's bindings on every pass, after this layout's views are
        // updated.
        executeBindingsOn(actionBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        UpdateMemberPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks are ignored while no view model is set. The local copy makes the null check and
        // the submitForm call use the same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitForm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.formIsValid
        flag 2 (0x4L): viewModel.formActivityInProgress
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.formIsValid.get() is false
        flag 7 (0x80L): viewModel.formIsValid.get() is true
    flag mapping end*/
}
