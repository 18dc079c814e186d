/*
 * Binds a FeedbackViewModel to the feedback screen's views: a toolbar include, email and message
 * fields, a feedback-option spinner, device and version text views, a progress bar and a submit
 * button. Each observable the view model exposes is registered under a local field id. Its change
 * notifications land in onFieldChange, which sets the matching bit in mDirtyFlags, and
 * requestRebind later runs executeBindings, which takes and clears those bits and pushes only the
 * affected values into the views. Text edits and spinner selections flow back through
 * InverseBindingListener fields that write into the same observables, and a submit-button click
 * calls the view model's submit. mDirtyFlags is the shared state, guarded by synchronizing on
 * this; the constructor must map every view before its invalidateAll call triggers the first full
 * pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener interface lets the OnClickListener built in the constructor hand
 * button clicks back to _internalCallbackOnClick on this same object.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Static, so the include table and the id table are built once per class and reused by every
     * instance the public constructor maps.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 is the size of the bindings array that mapBindings fills: slots 0 to 13 hold
        // tagged views, slot 14 the toolbar include and slots 15 to 17 the id-only views listed
        // below. The private constructor reads every one of these slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar_layout include sits inside the view at slot 0, the CoordinatorLayout, and
        // its binding object goes into slot 14, which becomes mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {14},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.toolbar_layout});
        // Views that carry an id but no binding expression; mapBindings finds them by id and
        // stores them at the given slots, and the constructor passes them to the superclass
        // constructor unchanged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.main_content, 15);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.path_view, 16);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.textview_feedback_sent, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Binding of the included toolbar layout; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it, so the toolbar is rebound together with this screen.
     */
    @Nullable
    private final nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding mboundView0;
    /**
     * Its visibility is set directly from the raw viewModel.mainMenuVisibility value, whatever
     * that value is.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows viewModel.appVersion, and its text watcher writes any change to its text back into
     * that same field.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Gets the opposite visibility of mboundView1: GONE when mainMenuVisibility is VISIBLE, and
     * VISIBLE for any other value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Progress indicator, VISIBLE while viewModel.submitInProgress is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * Receives viewModel.emailError through TextInputLayoutBindings.setError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Receives viewModel.messageError through TextInputLayoutBindings.setError.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Receives viewModel.feedbackOptionError, and is hidden (GONE) whenever
     * viewModel.feedbackOptionsEmpty is true.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Shows viewModel.deviceModel, with a text watcher that writes changes back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows viewModel.androidVersion, with a text watcher that writes changes back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes: it reads the current text and stores it in
        // viewModel.email. Nothing is written when mViewModel or its email field is null, so edits
        // made before a view model is set never reach the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmailAddress);
            // localize variables for thread safety
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's own
                    // registration under local id 7, which marks bit 0x80 and schedules a pass
                    // that passes the current value to setText on the field again.
                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, from editTextMessage into viewModel.message; the
     * message field is registered under local id 0, so the resulting notification sets bit 0x1 and
     * also re-runs the submit rule.
     */
    private androidx.databinding.InverseBindingListener editTextMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextMessage);
            // localize variables for thread safety
            // viewModel.message
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back from the app-version TextView into viewModel.appVersion, installed with the text
     * watchers in executeBindings; it is skipped when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appVersion.get()
            //         is viewModel.appVersion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.appVersion
            androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
            // viewModel.appVersion != null
            boolean viewModelAppVersionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppVersion = viewModel.getAppVersion();

                viewModelAppVersionJavaLangObjectNull = (viewModelAppVersion) != (null);
                if (viewModelAppVersionJavaLangObjectNull) {




                    viewModelAppVersion.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back from mboundView8 into viewModel.deviceModel, under the same null rules as the
     * other text listeners.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceModel.get()
            //         is viewModel.deviceModel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceModel
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceModel = null;
            // viewModel.deviceModel != null
            boolean viewModelDeviceModelJavaLangObjectNull = false;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceModel = viewModel.getDeviceModel();

                viewModelDeviceModelJavaLangObjectNull = (viewModelDeviceModel) != (null);
                if (viewModelDeviceModelJavaLangObjectNull) {




                    viewModelDeviceModel.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back from mboundView9 into viewModel.androidVersion, under the same null rules as the
     * other text listeners.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.androidVersion.get()
            //         is viewModel.androidVersion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.androidVersion
            androidx.databinding.ObservableField<java.lang.String> viewModelAndroidVersion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.androidVersion != null
            boolean viewModelAndroidVersionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAndroidVersion = viewModel.getAndroidVersion();

                viewModelAndroidVersionJavaLangObjectNull = (viewModelAndroidVersion) != (null);
                if (viewModelAndroidVersionJavaLangObjectNull) {




                    viewModelAndroidVersion.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back for the spinner: it takes the selected position from spinnerCinema and stores it,
     * boxed, in viewModel.selectedFeedbackOptionIndex. The new value feeds both the
     * spinner-position update (bit 0x4000) and the submit rule, which needs an index above 1.
     */
    private androidx.databinding.InverseBindingListener spinnerCinemaandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedFeedbackOptionIndex.get()
            //         is viewModel.selectedFeedbackOptionIndex.set((int) callbackArg_0)
            // localize variables for thread safety
            // viewModel.selectedFeedbackOptionIndex != null
            boolean viewModelSelectedFeedbackOptionIndexJavaLangObjectNull = false;
            // viewModel.selectedFeedbackOptionIndex
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedFeedbackOptionIndex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            int callbackArg_0 = spinnerCinema.getSelectedItemPosition();
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedFeedbackOptionIndex = viewModel.getSelectedFeedbackOptionIndex();

                viewModelSelectedFeedbackOptionIndexJavaLangObjectNull = (viewModelSelectedFeedbackOptionIndex) != (null);
                if (viewModelSelectedFeedbackOptionIndexJavaLangObjectNull) {




                    // The int is autoboxed into the Integer field. If nothing is selected the
                    // spinner reports -1, which is stored as is and leaves the submit button
                    // disabled because it is not above 1.
                    viewModelSelectedFeedbackOptionIndex.set(((int) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-change bits: bit 1<<n for local field id n from 0 to 14, 0x8000 for a new view model
     * and 0x10000 for a full invalidation. It starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x10000 before any pass runs. It is read and written only
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Used when inflating: mapBindings walks the root's view tree with the include and id tables
     * and returns the 18-slot array that the private constructor unpacks.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so slot order here must match the tables above and the
     * layout; a mismatch fails with ClassCastException at construction.
     */
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up matches the fifteen local field ids, 0 to 14, that onFieldChange
        // dispatches on. The following arguments become the superclass's view fields, such as
        // buttonSubmit, editEmailAddress and spinnerCinema, that are used below.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ScrollView) bindings[15]
            , (com.eftimoff.androipathview.PathView) bindings[16]
            , (nz.co.garlerex.android.movie.abc.ui.views.AdvancedSpinner) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is reset to null once its slot has been read; the id-only views at
        // slots 15 to 17 keep their tags.
        this.buttonSubmit.setTag(null);
        this.editEmailAddress.setTag(null);
        this.editTextMessage.setTag(null);
        this.mboundView0 = (nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding) bindings[14];
        // Marks the toolbar binding as contained in this one before any pass runs;
        // executeBindingsOn at the end of executeBindings then drives its updates.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.spinnerCinema.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass (bit 0x10000), which sets every view value and installs
        // the click listener, text watchers and spinner listener. It has to come after all fields
        // are assigned because invalidateAll touches mboundView0.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this screen and of the toolbar. It assigns 0x10000 rather than ORing
     * it in; every top-level mask in executeBindings contains 0x10000, so other pending bits are
     * not needed. The listener block, gated on 0x10000 alone, runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Invalidating the include as well keeps the toolbar from holding stale values after a
        // full rebind.
        mboundView0.invalidateAll();
        // Only schedules executeBindings; no view is written here.
        requestRebind();
    }

    /**
     * True while this binding has unapplied bits or the toolbar binding reports pending work of
     * its own. A view-model change therefore counts as pending until executeBindings clears
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the toolbar binding keeps its own state.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used with a variable id. Only id 71 is recognised, and it routes to
     * setViewModel after an unchecked cast, so passing an object of another type under that id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole view model. Bit 0x8000 is part of every top-level value mask, so the next
     * pass re-reads the observables from the new model, while the listener block stays untouched.
     * A null model leaves every read at its default of null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property listeners of this binding under the same id 71 that setVariable
        // accepts.
        notifyPropertyChanged(71);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * The lifecycle owner is also passed on to the toolbar binding, so both bindings share the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by its local field id, the first argument
     * of updateRegistration in executeBindings. The casts rely on each id being registered with
     * one observable type, which holds for every updateRegistration call here. Returning true
     * means a dirty bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelButtonMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAndroidVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMainMenuVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmail((nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFeedbackOptionError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMessageError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDeviceModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFeedbackOptionsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelFeedbackOptionEntries((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSelectedFeedbackOptionIndex((nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 14 report no change.
        return false;
    }
    /**
     * Like each onChange method below, it reacts only to BR._all, the id sent when the whole
     * observable changes; any other field id leaves the bits alone and returns false.
     */
    private boolean onChangeViewModelMessage(nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    // Bit 0x1 drives the message text and, through mask 0x1c087, the submit-button
                    // rule.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x1c087, so a submitEnabled change recomputes
                    // the button's enabled state and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitInProgress(androidx.databinding.ObservableBoolean ViewModelSubmitInProgress, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    // Bit 0x4 affects the progress bar, the enabled state of the two edit fields
                    // and the submit rule.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAndroidVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAndroidVersion, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackOptionError(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedbackOptionError, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceModel(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceModel, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonMessage, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainMenuVisibility(androidx.databinding.ObservableInt ViewModelMainMenuVisibility, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives both mboundView1 and mboundView11 in the same block.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    // Bit 0x80 updates the email text and re-runs the submit rule.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackOptionsEmpty(androidx.databinding.ObservableBoolean ViewModelFeedbackOptionsEmpty, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackOptionEntries(androidx.databinding.ObservableList<java.lang.String> ViewModelFeedbackOptionEntries, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    // Bit 0x2000 re-applies the spinner entries when the list reports a change.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageError(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageError, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFeedbackOptionIndex(nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.Integer> ViewModelSelectedFeedbackOptionIndex, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    // Bit 0x4000 re-applies the spinner position and re-checks the index in the
                    // submit rule.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in one pass. Bits 0x1 to 0x10000 come from mDirtyFlags;
     * higher bits, 0x20000 and up, are added only to the local copy during the pass to record
     * which branch of a condition was taken, and they gate reads that only that branch needs. Each
     * block reads an observable, re-registers it under its local field id and keeps the plain
     * value in a local, and the view updates at the end use those locals.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel for the whole pass keeps every value from the same model
        // even if setViewModel runs at the same time.
        nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;
        nz.co.garlerex.android.movie.abc.feature.validation.ValidatedObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelSubmitInProgress = null;
        boolean viewModelSubmitInProgressGet = false;
        boolean viewModelSubmitInProgressNot = false;
        int viewModelSubmitInProgressVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonMessage = null;
        java.lang.String viewModelButtonMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAndroidVersion = null;
        java.lang.String viewModelAndroidVersionGet = null;
        androidx.databinding.ObservableInt viewModelMainMenuVisibility = null;
        int viewModelMainMenuVisibilityGet = 0;
        boolean viewModelMainMenuVisibilityIsVisible = false;
        int viewModelMainMenuVisibilityInverted = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackOptionError = null;
        java.lang.String viewModelFeedbackOptionErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        java.lang.String viewModelAppVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageError = null;
        java.lang.String viewModelMessageErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceModel = null;
        java.lang.String viewModelDeviceModelGet = null;
        androidx.databinding.ObservableBoolean viewModelFeedbackOptionsEmpty = null;
        boolean viewModelFeedbackOptionsEmptyGet = false;
        int viewModelFeedbackOptionsEmptyVisibility = 0;
        androidx.databinding.ObservableList<java.lang.String> viewModelFeedbackOptionEntries = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedFeedbackOptionIndex = null;
        java.lang.Integer viewModelSelectedFeedbackOptionIndexGet = null;
        int viewModelSelectedFeedbackOptionIndexSafeUnbox = 0;
        boolean viewModelSelectedFeedbackOptionIndexCmpGtOne = false;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGet = false;
        // the submit button's enabled state is built up step by step:
        // not in progress && submit enabled && email != null && message != null && selected index > 1
        boolean submitAllowed = false;
        boolean viewModelEmailJavaLangObjectNull = false;
        boolean submitAllowedWithEmail = false;
        boolean viewModelMessageJavaLangObjectNull = false;
        boolean submitAllowedWithMessage = false;
        boolean submitButtonEnabled = false;

        // 0x1ffff covers every bit mDirtyFlags can hold (0x1 to 0x10000), so this skips all reads
        // when nothing is pending.
        if ((dirtyFlags & 0x1ffffL) != 0) {
                // Mask 0x18001 is bit 0x1 plus the new-model (0x8000) and full (0x10000) bits; the
                // single-field blocks below follow the same pattern with their own bit. Example:
                // with only a message edit pending (0x1), this block and the submit rule run and
                // the others are skipped.
                if ((dirtyFlags & 0x18001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        // Registration runs even when the view model is null, keeping the local id
                        // 0 slot in step with whatever observable is current.
                        updateRegistration(0, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                // Mask 0x1c087 is the union of every input to the submit rule: message 0x1,
                // submitEnabled 0x2, submitInProgress 0x4, email 0x80 and index 0x4000, plus
                // 0x8000 and 0x10000. submitInProgress is read whenever any of them changes
                // because the rule starts from it.
                if ((dirtyFlags & 0x1c087L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitInProgress
                            viewModelSubmitInProgress = viewModel.getSubmitInProgress();
                        }
                        updateRegistration(2, viewModelSubmitInProgress);


                        if (viewModelSubmitInProgress != null) {
                            // read viewModel.submitInProgress.get()
                            viewModelSubmitInProgressGet = viewModelSubmitInProgress.get();
                        }
                    // Records which branch the progress flag took, 0x100000 for true and 0x80000
                    // for false, in the local flags only.
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(viewModelSubmitInProgressGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read (viewModel.submitInProgress.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                        viewModelSubmitInProgressVisibility = ((viewModelSubmitInProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !viewModel.submitInProgress.get()
                        viewModelSubmitInProgressNot = !viewModelSubmitInProgressGet;
                    // 0x40000 marks the not-in-progress branch; only then is submitEnabled read
                    // below. Example: with submitInProgress true, 0x20000 is set instead,
                    // submitEnabled is not read and the rule yields false.
                    if((dirtyFlags & 0x1c087L) != 0) {
                        if(viewModelSubmitInProgressNot) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonMessage
                            viewModelButtonMessage = viewModel.getButtonMessage();
                        }
                        updateRegistration(3, viewModelButtonMessage);


                        if (viewModelButtonMessage != null) {
                            // read viewModel.buttonMessage.get()
                            viewModelButtonMessageGet = viewModelButtonMessage.get();
                        }
                }
                // Bit 0x10 feeds only mboundView9's text.
                if ((dirtyFlags & 0x18010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.androidVersion
                            viewModelAndroidVersion = viewModel.getAndroidVersion();
                        }
                        updateRegistration(4, viewModelAndroidVersion);


                        if (viewModelAndroidVersion != null) {
                            // read viewModel.androidVersion.get()
                            viewModelAndroidVersionGet = viewModelAndroidVersion.get();
                        }
                }
                // Bit 0x20 feeds both mboundView1 and its inverse, mboundView11.
                if ((dirtyFlags & 0x18020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mainMenuVisibility
                            viewModelMainMenuVisibility = viewModel.getMainMenuVisibility();
                        }
                        updateRegistration(5, viewModelMainMenuVisibility);


                        if (viewModelMainMenuVisibility != null) {
                            // read viewModel.mainMenuVisibility.get()
                            viewModelMainMenuVisibilityGet = viewModelMainMenuVisibility.get();
                        }
                        // read (viewModel.mainMenuVisibility.get()) == (android.view.View.VISIBLE)
                        viewModelMainMenuVisibilityIsVisible = (viewModelMainMenuVisibilityGet) == (android.view.View.VISIBLE);
                    // Example: mainMenuVisibility VISIBLE gives mboundView1 VISIBLE and
                    // mboundView11 GONE; INVISIBLE or GONE gives mboundView1 that same value and
                    // mboundView11 VISIBLE.
                    if((dirtyFlags & 0x18020L) != 0) {
                        if(viewModelMainMenuVisibilityIsVisible) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read ((viewModel.mainMenuVisibility.get()) == (android.view.View.VISIBLE)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                        viewModelMainMenuVisibilityInverted = ((viewModelMainMenuVisibilityIsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Bits 0x40, 0x100 and 0x400 in the blocks below each feed one TextInputLayout's
                // error text.
                if ((dirtyFlags & 0x18040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getEmailError();
                        }
                        updateRegistration(6, viewModelEmailError);


                        if (viewModelEmailError != null) {
                            // read viewModel.emailError.get()
                            viewModelEmailErrorGet = viewModelEmailError.get();
                        }
                }
                if ((dirtyFlags & 0x18080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateRegistration(7, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
                if ((dirtyFlags & 0x18100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.feedbackOptionError
                            viewModelFeedbackOptionError = viewModel.getFeedbackOptionError();
                        }
                        updateRegistration(8, viewModelFeedbackOptionError);


                        if (viewModelFeedbackOptionError != null) {
                            // read viewModel.feedbackOptionError.get()
                            viewModelFeedbackOptionErrorGet = viewModelFeedbackOptionError.get();
                        }
                }
                // Bit 0x200 feeds only mboundView10's text.
                if ((dirtyFlags & 0x18200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.appVersion
                            viewModelAppVersion = viewModel.getAppVersion();
                        }
                        updateRegistration(9, viewModelAppVersion);


                        if (viewModelAppVersion != null) {
                            // read viewModel.appVersion.get()
                            viewModelAppVersionGet = viewModelAppVersion.get();
                        }
                }
                if ((dirtyFlags & 0x18400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageError
                            viewModelMessageError = viewModel.getMessageError();
                        }
                        updateRegistration(10, viewModelMessageError);


                        if (viewModelMessageError != null) {
                            // read viewModel.messageError.get()
                            viewModelMessageErrorGet = viewModelMessageError.get();
                        }
                }
                // Bit 0x800 feeds only mboundView8's text.
                if ((dirtyFlags & 0x18800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceModel
                            viewModelDeviceModel = viewModel.getDeviceModel();
                        }
                        updateRegistration(11, viewModelDeviceModel);


                        if (viewModelDeviceModel != null) {
                            // read viewModel.deviceModel.get()
                            viewModelDeviceModelGet = viewModelDeviceModel.get();
                        }
                }
                if ((dirtyFlags & 0x19000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.feedbackOptionsEmpty
                            viewModelFeedbackOptionsEmpty = viewModel.getFeedbackOptionsEmpty();
                        }
                        updateRegistration(12, viewModelFeedbackOptionsEmpty);


                        if (viewModelFeedbackOptionsEmpty != null) {
                            // read viewModel.feedbackOptionsEmpty.get()
                            viewModelFeedbackOptionsEmptyGet = viewModelFeedbackOptionsEmpty.get();
                        }
                    // feedbackOptionsEmpty true hides mboundView6 (GONE); false shows it
                    // (VISIBLE).
                    if((dirtyFlags & 0x19000L) != 0) {
                        if(viewModelFeedbackOptionsEmptyGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read (viewModel.feedbackOptionsEmpty.get()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                        viewModelFeedbackOptionsEmptyVisibility = ((viewModelFeedbackOptionsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The entries list is only registered and handed on; setEntries receives the list
                // object itself, and no element is read here.
                if ((dirtyFlags & 0x1a000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.feedbackOptionEntries
                            viewModelFeedbackOptionEntries = viewModel.getFeedbackOptionEntries();
                        }
                        updateRegistration(13, viewModelFeedbackOptionEntries);
                }
                // A null index unboxes to 0 through safeUnbox instead of throwing, so the spinner
                // is set to position 0 and the submit rule treats it as too low.
                if ((dirtyFlags & 0x1c000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedFeedbackOptionIndex
                            viewModelSelectedFeedbackOptionIndex = viewModel.getSelectedFeedbackOptionIndex();
                        }
                        updateRegistration(14, viewModelSelectedFeedbackOptionIndex);


                        if (viewModelSelectedFeedbackOptionIndex != null) {
                            // read viewModel.selectedFeedbackOptionIndex.get()
                            viewModelSelectedFeedbackOptionIndexGet = viewModelSelectedFeedbackOptionIndex.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedFeedbackOptionIndex.get())
                        viewModelSelectedFeedbackOptionIndexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedFeedbackOptionIndexGet);
                }
        }
        // Gated on the local 0x40000 bit, which is set only when submitInProgress is false.
        // Otherwise viewModelSubmitEnabledGet keeps its default false and submitEnabled is not
        // re-registered in this pass.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(1, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
        }
        // First link of the rule: true only when not in progress and submitEnabled is true;
        // 0x1000000 records a true result so the email is read next.
        if ((dirtyFlags & 0x1c087L) != 0) {

                // read !viewModel.submitInProgress.get() && viewModel.submitEnabled.get()
                submitAllowed = ((viewModelSubmitInProgressNot) ? (viewModelSubmitEnabledGet) : (false));
            if((dirtyFlags & 0x1c087L) != 0) {
                if(submitAllowed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // The email is read again because the email block above runs only for mask 0x18080. A
        // change to, say, the index alone (0x4000) reaches the submit rule without that block, and
        // without this re-read the null check would see the default null.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(7, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }


                // read viewModel.email.get() != null
                viewModelEmailJavaLangObjectNull = (viewModelEmailGet) != (null);
        }
        if ((dirtyFlags & 0x1c087L) != 0) {

                // Example: a null email gives false here, sets 0x20000000, and the message and
                // index reads below are skipped.
                submitAllowedWithEmail = ((submitAllowed) ? (viewModelEmailJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x1c087L) != 0) {
                if(submitAllowedWithEmail) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // The message is re-read for the same reason: a change only to the email (0x80) skips the
        // 0x18001 block but still needs the current message for its null check.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }


                // read viewModel.message.get() != null
                viewModelMessageJavaLangObjectNull = (viewModelMessageGet) != (null);
        }
        if ((dirtyFlags & 0x1c087L) != 0) {

                submitAllowedWithMessage = ((submitAllowedWithEmail) ? (viewModelMessageJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x1c087L) != 0) {
                if(submitAllowedWithMessage) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The index is re-read because the 0x1c000 block above is skipped when, for example, only
        // the message changed.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedFeedbackOptionIndex
                    viewModelSelectedFeedbackOptionIndex = viewModel.getSelectedFeedbackOptionIndex();
                }
                updateRegistration(14, viewModelSelectedFeedbackOptionIndex);


                if (viewModelSelectedFeedbackOptionIndex != null) {
                    // read viewModel.selectedFeedbackOptionIndex.get()
                    viewModelSelectedFeedbackOptionIndexGet = viewModelSelectedFeedbackOptionIndex.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedFeedbackOptionIndex.get())
                viewModelSelectedFeedbackOptionIndexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedFeedbackOptionIndexGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedFeedbackOptionIndex.get()) > 1
                viewModelSelectedFeedbackOptionIndexCmpGtOne = viewModelSelectedFeedbackOptionIndexSafeUnbox > 1;
        }
        if ((dirtyFlags & 0x1c087L) != 0) {

                // Example: not in progress, submitEnabled true, non-null email and message, and
                // index 2 gives true; index 0 or 1, or any earlier false link, gives false.
                submitButtonEnabled = ((submitAllowedWithMessage) ? (viewModelSelectedFeedbackOptionIndexCmpGtOne) : (false));
        }
        if ((dirtyFlags & 0x1c087L) != 0) {

            // Updated whenever any submit input changed, including to false when a link failed
            // early.
            this.buttonSubmit.setEnabled(submitButtonEnabled);
        }
        // Runs only on a full invalidation (0x10000), that is from the constructor and later
        // invalidateAll calls, since these listeners do not depend on view-model values;
        // setViewModel alone does not reinstall them.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.buttonSubmit.setOnClickListener(mCallback11);
            // Each text watcher calls the matching InverseBindingListener after the text changes,
            // which is how edits reach the view model; no before, on or after callbacks are
            // passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // Spinner selection changes go to the spinner's InverseBindingListener, which writes
            // the position into selectedFeedbackOptionIndex.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCinema, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerCinemaandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The button label comes from viewModel.buttonMessage and is null when that field or
            // the model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSubmit, viewModelButtonMessageGet);
        }
        // While a submit is in progress both edit fields are disabled and the progress bar shows;
        // once it ends they are re-enabled and the bar is GONE.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.editEmailAddress.setEnabled(viewModelSubmitInProgressNot);
            this.editTextMessage.setEnabled(viewModelSubmitInProgressNot);
            this.mboundView13.setVisibility(viewModelSubmitInProgressVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailAddress, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.mboundView1.setVisibility(viewModelMainMenuVisibilityGet);
            this.mboundView11.setVisibility(viewModelMainMenuVisibilityInverted);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAppVersionGet);
        }
        // Each TextInputLayout's error goes through TextInputLayoutBindings.setError with the raw
        // string, which may be null.
        if ((dirtyFlags & 0x18040L) != 0) {

            com.google.android.material.textfield.TextInputLayout mboundView2address = this.mboundView2;
            nz.co.garlerex.android.movie.abc.binding.TextInputLayoutBindings.setError(mboundView2address, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            com.google.android.material.textfield.TextInputLayout mboundView4address = this.mboundView4;
            nz.co.garlerex.android.movie.abc.binding.TextInputLayoutBindings.setError(mboundView4address, viewModelMessageErrorGet);
        }
        // mboundView6 has two separate bindings: visibility from feedbackOptionsEmpty (bit 0x1000)
        // and error text from feedbackOptionError (bit 0x100), so either can update without the
        // other.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.mboundView6.setVisibility(viewModelFeedbackOptionsEmptyVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            com.google.android.material.textfield.TextInputLayout mboundView6address = this.mboundView6;
            nz.co.garlerex.android.movie.abc.binding.TextInputLayoutBindings.setError(mboundView6address, viewModelFeedbackOptionErrorGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDeviceModelGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAndroidVersionGet);
        }
        // Entries are applied before the selected position, so a pass that changes both sets the
        // position against the new list.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerCinema, viewModelFeedbackOptionEntries);
        }
        // Pushes the position from the model to the spinner; the spinner listener carries user
        // changes the other way.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerCinema, viewModelSelectedFeedbackOptionIndexSafeUnbox);
        }
        // Runs the toolbar binding's pending updates as part of this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted: the only callback created, mCallback11 with id 1 on
        // buttonSubmit, lands here and calls submit on the current view model, and a click while
        // mViewModel is null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
}
