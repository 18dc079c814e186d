/*
 * Keeps a points-slider dialog's views in step with its view model in both directions. Five
 * observables on the view model each own one bit in mDirtyFlags: submit-in-progress,
 * slider-enabled, pay text, points text and slider progress. A change sets that bit and requests a
 * rebind, and executeBindings later pushes only the affected values into the views. In the other
 * direction, clicks and seek bar events call the view model through the _internalCallback methods,
 * and the two inverse listeners write edited text and progress straight into their observables.
 * With no view model set, callbacks and inverse listeners do nothing.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

/**
 * One binding object serves as listener for the click, progress-changed and stop-tracking
 * callbacks, and each kind arrives at its own handler method.
 */
public class DialogQantasPointsSliderBindingImpl extends DialogQantasPointsSliderBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnProgressChanged.Listener, nz.co.garlerex.android.movie.abc.generated.callback.OnStopTrackingTouch.Listener, nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by layout id into slots 5 to 13 of the
        // bindings array. Slot 0 is the root, and slots 1 to 4 hold the button, edit text, pay
        // text and seek bar, which are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentBackground, 5);
        sViewsWithIds.put(R.id.plusIcon, 6);
        sViewsWithIds.put(R.id.pointsInputWrapper, 7);
        sViewsWithIds.put(R.id.tvPointsLabel, 8);
        sViewsWithIds.put(R.id.sliderWrapper, 9);
        sViewsWithIds.put(R.id.tvPoints, 10);
        sViewsWithIds.put(R.id.tvPay, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.dialogBackground, 13);
    }
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback57;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public DialogQantasPointsSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, slots 0 to 4 from
        // tagged views and 5 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogQantasPointsSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is how many observables this binding may register, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag each bound view carried so mapBindings could find it, and setRootTag then
        // associates the root with this binding.
        this.btnSubmit.setTag(null);
        this.etCurrentPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvCurrentPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new nz.co.garlerex.android.movie.abc.generated.callback.OnProgressChanged(this, 2);
        // The second argument is the source id handed back on each event: 2 for progress, 3 for
        // stop tracking and 1 for the submit click. Each handler serves one callback, so none of
        // them checks it.
        mCallback58 = new nz.co.garlerex.android.movie.abc.generated.callback.OnStopTrackingTouch(this, 3);
        mCallback56 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first pass installs the listeners and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the full-rebind bit 0x40. Every mask tested in
                // executeBindings includes 0x40, so this one bit refreshes all views and installs
                // the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set, whether from an observable change, a
            // view-model swap or a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentPayGet = null;
        boolean viewModelSliderEnabledGet = false;
        boolean submitInProgressBooleanGet = false;
        float sliderEnabledValueFloat = 0f;
        java.lang.String viewModelCurrentPointsGet = null;
        androidx.databinding.ObservableBoolean viewModelSliderEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSubmitInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPay = null;
        int viewModelSliderProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPoints = null;
        androidx.databinding.ObservableInt viewModelSliderProgress = null;
        nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel viewModel = mViewModel;

        // Each inner block re-reads one observable when its own bit, 0x20 or 0x40 is set. For
        // example, if only currentPay changed, dirtyFlags is 0x4, so only the 0x64 block runs and
        // only tvCurrentPay is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitInProgress
                        viewModelSubmitInProgress = viewModel.getSubmitInProgress();
                    }
                    // Registering under local id 0 routes later changes to case 0 of
                    // onFieldChange. Passing null, when there is no view model, drops the
                    // registration.
                    updateRegistration(0, viewModelSubmitInProgress);


                    // With no view model or observable the value stays false, so after the
                    // negation below the submit button ends up enabled.
                    if (viewModelSubmitInProgress != null) {
                        // read viewModel.submitInProgress.get()
                        submitInProgressBooleanGet = viewModelSubmitInProgress.get();
                    }


                    // read !viewModel.submitInProgress.get()
                    submitInProgressBooleanGet = !submitInProgressBooleanGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sliderEnabled
                        viewModelSliderEnabled = viewModel.getSliderEnabled();
                    }
                    updateRegistration(1, viewModelSliderEnabled);


                    // If the view model or observable is missing, enabled stays false, so the
                    // slider is disabled and drawn at alpha 0.5f instead of 1f.
                    if (viewModelSliderEnabled != null) {
                        // read viewModel.sliderEnabled.get()
                        viewModelSliderEnabledGet = viewModelSliderEnabled.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSliderEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.sliderEnabled.get() ? 1f : 0.5f
                    sliderEnabledValueFloat = ((viewModelSliderEnabledGet) ? (1f) : (0.5f));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPay
                        viewModelCurrentPay = viewModel.getCurrentPay();
                    }
                    updateRegistration(2, viewModelCurrentPay);


                    if (viewModelCurrentPay != null) {
                        // read viewModel.currentPay.get()
                        viewModelCurrentPayGet = viewModelCurrentPay.get();
                    }
            }
            // The text inverse listener also writes currentPoints, so typing sets the observable,
            // raises bit 0x8 and comes back here to set the same text.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPoints
                        viewModelCurrentPoints = viewModel.getCurrentPoints();
                    }
                    updateRegistration(3, viewModelCurrentPoints);


                    if (viewModelCurrentPoints != null) {
                        // read viewModel.currentPoints.get()
                        viewModelCurrentPointsGet = viewModelCurrentPoints.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sliderProgress
                        viewModelSliderProgress = viewModel.getSliderProgress();
                    }
                    updateRegistration(4, viewModelSliderProgress);


                    if (viewModelSliderProgress != null) {
                        // read viewModel.sliderProgress.get()
                        viewModelSliderProgressGet = viewModelSliderProgress.get();
                    }
            }
        }
        // Submit is enabled only while no submission is in progress.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSubmit.setEnabled(submitInProgressBooleanGet);
        }
        // Listeners are installed only on a full rebind. They read mViewModel when an event fires,
        // so swapping the view model does not require reinstalling them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback56);
            // The last argument makes each text change run etCurrentPointsandroidTextAttrChanged,
            // which copies the text into currentPoints.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPoints, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPointsandroidTextAttrChanged);
            // Start-tracking is left unhandled. A progress change goes both to callback 2 and to
            // the inverse listener that stores the value in sliderProgress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, mCallback58, mCallback57, seekBarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPoints, viewModelCurrentPointsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setAlpha exists only from API 11, so older builds skip the fade but still disable
            // the slider.
            if (getBuildSdkInt() >= 11) {
                this.seekBar.setAlpha(sliderEnabledValueFloat);
            }
            this.seekBar.setEnabled(viewModelSliderEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // When the value differs from the current progress, the seek bar reports the change to
            // the listeners installed above with fromUser false. setProgressValue therefore also
            // sees changes driven by the view model.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSliderProgressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPay, viewModelCurrentPayGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel viewModel = mViewModel;



        // Only mCallback56 with source id 1 leads here, so a click calls submit when a view model
        // is set and is ignored otherwise.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the new progress and callbackArg_2 tells whether the user caused
            // it. Both are passed through unchanged.
            viewModel.setProgressValue(callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs when the user releases the slider, and only if a view model is set.
            viewModel.stopSliding();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCurrentPointsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited text into currentPoints. With no view model or no observable, the edit
        // stays only in the view. Field initializers run before the constructor body, so this
        // listener already exists when the first pass installs it.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPoints.get()
            //         is viewModel.currentPoints.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPoints);
            // localize variables for thread safety
            // viewModel.currentPoints != null
            boolean viewModelCurrentPointsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel viewModel = mViewModel;
            // viewModel.currentPoints
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPoints = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentPoints = viewModel.getCurrentPoints();

                viewModelCurrentPointsJavaLangObjectNull = (viewModelCurrentPoints) != (null);
                if (viewModelCurrentPointsJavaLangObjectNull) {




                    viewModelCurrentPoints.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener seekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads progress from the seek bar itself rather than from the event and stores it in
        // sliderProgress. That raises bit 0x10 and echoes back through setProgress.
        @Override
        public void onChange() {
            // Inverse of viewModel.sliderProgress.get()
            //         is viewModel.sliderProgress.set((int) callbackArg_0)
            int callbackArg_0 = seekBar.getProgress();
            // localize variables for thread safety
            // viewModel.sliderProgress
            androidx.databinding.ObservableInt viewModelSliderProgress = null;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel viewModel = mViewModel;
            // viewModel.sliderProgress != null
            boolean viewModelSliderProgressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSliderProgress = viewModel.getSliderProgress();

                viewModelSliderProgressJavaLangObjectNull = (viewModelSliderProgress) != (null);
                if (viewModelSliderProgressJavaLangObjectNull) {




                    viewModelSliderProgress.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-read all five observables from the new instance and move
        // their registrations to it. Passing null leaves defaults: blank texts, progress 0, submit
        // enabled, and the slider disabled at alpha 0.5f.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 71 is the generated id of the viewModel variable
        notifyPropertyChanged(71);
        // Schedules a binding pass rather than updating the views here.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without changing state, so the caller knows the variable is
        // not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSliderEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSliderProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitInProgress(androidx.databinding.ObservableBoolean ViewModelSubmitInProgress, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSliderEnabled(androidx.databinding.ObservableBoolean ViewModelSliderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives the 0x62 blocks: the slider's enabled state and alpha.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPay(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 updates only tvCurrentPay.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 updates only the points text field.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSliderProgress(androidx.databinding.ObservableInt ViewModelSliderProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 updates only the seek bar progress.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
