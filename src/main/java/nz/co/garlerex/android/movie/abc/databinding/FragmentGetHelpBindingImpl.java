/*
 * Keeps the get-help views in step with a GetHelpViewModel through a bit mask of pending changes.
 * Setting the model, or a change to the model itself or to any of its ten watched observable
 * properties, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the mask, re-reads only the properties whose own bit, the model bit or the full-rebind
 * bit is set, re-registers listeners on the observables it reads, and writes the results to the
 * views. Clicks on the close, comments, confirm and get-help views come through four numbered
 * listener objects and are routed by number to view model actions in _internalCallbackOnClick.
 * Outside construction, each read and write of the mask happens while holding this object's lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class FragmentGetHelpBindingImpl extends FragmentGetHelpBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only help_methods is found by its id, landing at array index 11; the other bound views
        // are found by their binding tags at the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help_methods, 11);
    }
    /**
     * One bit per source of change: 0x1 isEnableSubmit, 0x2 formState, 0x4 isFinishedStatus, 0x8
     * confirmButtonText, 0x10 title, 0x20 ongoingTitle, 0x40 isEditingStatue, 0x80 inputComments,
     * 0x100 titleIcon, 0x200 the view model, 0x400 ongoingDescription, 0x800 full rebind. It
     * starts as all ones until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four listeners are built once, with numbers 2, 3, 4 and 1 for mCallback23, 24, 25 and
     * 22; _internalCallbackOnClick switches on that number to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentGetHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, indices 0 to 11, with the
        // root layout and the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the number of observable slots, matching localFieldId 0 to 10 in
     * onFieldChange; each array index below must match the position the view was given during
     * mapping.
     */
    private FragmentGetHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that let mapBindings find these views have served their purpose and are
        // cleared; setRootTag then stores this binding on the root view so it can be looked up
        // from that view later.
        this.closeButton.setTag(null);
        this.comments.setTag(null);
        this.confirmButton.setTag(null);
        this.gethelpButton.setTag(null);
        this.helpGoingDescription.setTag(null);
        this.helpGoingTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBtImage.setTag(null);
        this.progressImage.setTag(null);
        this.scrollComments.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        mCallback24 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 3);
        mCallback25 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 4);
        mCallback22 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // and click listeners attached even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped; nothing is lost
                // because every mask tested in executeBindings includes 0x800, for example 0xa01 =
                // 0x800 | 0x200 | 0x1.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so callers can tell a set variable from an ignored one;
        // for id 71 a non-null value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 71 is the id of the viewModel variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel ViewModel) {
        // Slot 9 listens to the model itself: any listener on the previous model is removed and,
        // when the new one is non-null, a listener is attached to it.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 appears in every mask that reads a model property, so the next pass re-reads
            // all ten properties from the new model.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 71 changed, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slots 0 to 10 map to the ten model
        // observables and the model itself, and each handler sets its own dirty bit. A true result
        // asks for a rebind; false leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFormState((androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel.GetHelpState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFinishedStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOngoingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditingStatue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelInputComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModel((nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelOngoingDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableSubmit(androidx.databinding.ObservableBoolean ViewModelIsEnableSubmit, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean, ObservableField and
        // ObservableInt send on set, so only that case marks the value dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormState(androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel.GetHelpState> ViewModelFormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinishedStatus(androidx.databinding.ObservableBoolean ViewModelIsFinishedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOngoingTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelOngoingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditingStatue(androidx.databinding.ObservableBoolean ViewModelIsEditingStatue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputComments(androidx.databinding.ObservableField<java.lang.String> ViewModelInputComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleIcon(androidx.databinding.ObservableInt ViewModelTitleIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel ViewModel, int fieldId) {
        // For the model itself, only a whole-object change (id 0) triggers a re-read;
        // notifications for its individual properties are ignored here and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOngoingDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelOngoingDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a property is null: false, 0
        // or null text.
        boolean viewModelIsEnableSubmitGet = false;
        boolean viewModelFormStateSTATEWAITING = false;
        boolean notViewModelFormStateSTATEWAITING = false;
        float ViewModelIsEnableSubmitViewAlphaFloat = 0f;
        androidx.databinding.ObservableBoolean viewModelIsEnableSubmit = null;
        boolean safeUnboxInverseEditingStatue = false;
        boolean viewModelIsFinishedStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputComments = null;
        androidx.databinding.ObservableBoolean viewModelIsFinishedStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmButtonText = null;
        nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel.GetHelpState viewModelFormStateGet = null;
        java.lang.String viewModelConfirmButtonTextGet = null;
        boolean viewModelEditingStatueGet = false;
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through this pass.
        nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOngoingDescription1 = null;
        java.lang.String viewModelInputCommentsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOngoingTitle1 = null;
        androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel.GetHelpState> viewModelFormState = null;
        java.lang.String viewModelOngoingTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEditingStatue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableInt viewModelTitleIcon1 = null;
        int viewModelTitleIconGet = 0;
        java.lang.String viewModelOngoingDescriptionGet = null;

        // 0xfff covers every bit from 0x1 to 0x800, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Re-read isEnableSubmit on a full rebind, a new model, or a change to that
            // observable.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableSubmit
                        viewModelIsEnableSubmit = viewModel.isEnableSubmit();
                    }
                    // Points slot 0 at whatever observable the model now returns, or unregisters
                    // it when that is null, so later changes to the current instance are heard.
                    updateRegistration(0, viewModelIsEnableSubmit);


                    // A null observable leaves the value false. The alpha below then becomes 0.5
                    // and the get-help button is disabled; true gives alpha 1.0 and enables it.
                    if (viewModelIsEnableSubmit != null) {
                        // read viewModel.isEnableSubmit.get()
                        viewModelIsEnableSubmitGet = viewModelIsEnableSubmit.get();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(viewModelIsEnableSubmitGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read ViewModelIsEnableSubmitViewAlphaFloat
                ViewModelIsEnableSubmitViewAlphaFloat = ((float)((viewModelIsEnableSubmitGet) ? (1.0f) : (0.5f)));
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formState
                        viewModelFormState = viewModel.getFormState();
                    }
                    updateRegistration(1, viewModelFormState);


                    // A null model, field or state leaves viewModelFormStateGet null. Null
                    // compares unequal to STATE_WAITING, so the waiting flag is false and its
                    // inverse is true.
                    if (viewModelFormState != null) {
                        // read viewModel.formState.get()
                        viewModelFormStateGet = viewModelFormState.get();
                    }


                    // read viewModel.formState.get() == viewModel.GetHelpState.STATE_WAITING
                    viewModelFormStateSTATEWAITING = (viewModelFormStateGet) == (nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel.GetHelpState.STATE_WAITING);
                // read ! (viewModel.formState.get() == viewModel.GetHelpState.STATE_WAITING)
                notViewModelFormStateSTATEWAITING = !(viewModelFormStateSTATEWAITING);
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFinishedStatus
                        viewModelIsFinishedStatus = viewModel.isFinishedStatus();
                    }
                    updateRegistration(2, viewModelIsFinishedStatus);


                    if (viewModelIsFinishedStatus != null) {
                        // read viewModel.isFinishedStatus.get()
                        viewModelIsFinishedStatusGet = viewModelIsFinishedStatus.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonText
                        viewModelConfirmButtonText = viewModel.getConfirmButtonText();
                    }
                    updateRegistration(3, viewModelConfirmButtonText);


                    if (viewModelConfirmButtonText != null) {
                        // read viewModel.confirmButtonText.get()
                        viewModelConfirmButtonTextGet = viewModelConfirmButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ongoingTitle
                        viewModelOngoingTitle1 = viewModel.getOngoingTitle();
                    }
                    updateRegistration(5, viewModelOngoingTitle1);


                    if (viewModelOngoingTitle1 != null) {
                        // read viewModel.ongoingTitle.get()
                        viewModelOngoingTitleGet = viewModelOngoingTitle1.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditingStatue
                        viewModelIsEditingStatue = viewModel.isEditingStatue();
                    }
                    updateRegistration(6, viewModelIsEditingStatue);


                    // With no model or a null observable, editing reads false, so the inverse flag
                    // is true.
                    if (viewModelIsEditingStatue != null) {
                        // read viewModel.isEditingStatue.get()
                        viewModelEditingStatueGet = viewModelIsEditingStatue.get();
                    }


                    // read !(viewModel.isEditingStatue.get())
                    safeUnboxInverseEditingStatue = !(viewModelEditingStatueGet);
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputComments
                        viewModelInputComments = viewModel.getInputComments();
                    }
                    updateRegistration(7, viewModelInputComments);


                    if (viewModelInputComments != null) {
                        // read viewModel.inputComments.get()
                        viewModelInputCommentsGet = viewModelInputComments.get();
                    }
            }
            // 0xb00 is 0x800 | 0x200 | 0x100; the icon is an int and stays 0 when the model or
            // field is null.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleIcon
                        viewModelTitleIcon1 = viewModel.getTitleIcon();
                    }
                    updateRegistration(8, viewModelTitleIcon1);


                    if (viewModelTitleIcon1 != null) {
                        // read viewModel.titleIcon.get()
                        viewModelTitleIconGet = viewModelTitleIcon1.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ongoingDescription
                        viewModelOngoingDescription1 = viewModel.getOngoingDescription();
                    }
                    updateRegistration(10, viewModelOngoingDescription1);


                    if (viewModelOngoingDescription1 != null) {
                        // read viewModel.ongoingDescription.get()
                        viewModelOngoingDescriptionGet = viewModelOngoingDescription1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // setOnClick also sets clickable to its third argument, so while the form state is
            // STATE_WAITING the close button keeps its listener but does not accept clicks.
            ViewBindingAdapter.setOnClick(this.closeButton, mCallback22, notViewModelFormStateSTATEWAITING);
            Bindings.bindVisibility(this.progressImage,
                viewModelFormStateSTATEWAITING);
        }
        // Only a full rebind attaches these three listeners; they are fixed objects that do not
        // depend on the model, so a new model or property change never re-sets them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.comments.setOnClickListener(mCallback23);
            this.confirmButton.setOnClickListener(mCallback24);
            this.gethelpButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, viewModelInputCommentsGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            Bindings.bindVisibility(this.confirmButton, viewModelIsFinishedStatusGet);
            // One flag drives the confirm button's enabled state and the visibility calls for both
            // it and progressBtImage.
            this.confirmButton.setEnabled(viewModelIsFinishedStatusGet);
            Bindings.bindVisibility(this.progressBtImage,
                viewModelIsFinishedStatusGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmButtonTextGet);
        }
        // When editing is true, gethelpButton, scrollComments and title get true, while
        // helpGoingTitle and helpGoingDescription get the inverse, and the reverse when it is
        // false.
        if ((dirtyFlags & 0xa40L) != 0) {

            Bindings.bindVisibility(this.gethelpButton, viewModelEditingStatueGet);
            Bindings.bindVisibility(this.helpGoingDescription, safeUnboxInverseEditingStatue);
            Bindings.bindVisibility(this.helpGoingTitle, safeUnboxInverseEditingStatue);
            Bindings.bindVisibility(this.scrollComments, viewModelEditingStatueGet);
            Bindings.bindVisibility(this.title, viewModelEditingStatueGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // View.setAlpha exists only from API level 11, so older runtimes keep the default
            // opacity, while setEnabled still applies.
            if(getBuildSdkInt() >= 11) {
                this.gethelpButton.setAlpha(ViewModelIsEnableSubmitViewAlphaFloat);
            }
            this.gethelpButton.setEnabled(viewModelIsEnableSubmitGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpGoingDescription, viewModelOngoingDescriptionGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpGoingTitle, viewModelOngoingTitleGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // The titleIcon value, 0 when the model or field is null, goes to
            // Bindings.setAnimation for progressBtImage.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setAnimation(this.progressBtImage, viewModelTitleIconGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel viewModel = mViewModel;



        // sourceId is the number each listener was built with: 1 close button to dismiss, 2
        // comments to editMessageRequest, 3 confirm button to confirm, 4 get-help button to
        // getHelp. With the local copy of mViewModel null, a click does nothing, and any other id
        // matches no case.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editMessageRequest();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirm();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.getHelp();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
