/*
 * Binds the payment options screen to a PaymentOptionsListViewModel by turning observable changes
 * into bits of mDirtyFlags and then applying them in executeBindings. Each onChange handler ORs
 * one bit under the lock on this. executeBindings takes and clears the mask, reads and
 * re-registers only the observables whose bits are set, and writes visibility, text, checked and
 * enabled state to the views. The pay button is enabled only when the form is valid, not
 * processing, and terms are either not required or accepted. Clicks go back to the view model
 * through payNow, termsClicked and the checkbox's inverse listener.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

/**
 * The Listener interface lets the shared click callback built in the constructor hand pay-button
 * clicks back to _internalCallbackOnClick.
 */
public class FragmentPaymentOptionsBindingImpl extends FragmentPaymentOptionsBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Binding array of 14 slots, where slot 0 (the root) includes layout_badge into slot 11, the
     * slot later cast to LayoutBadgeBinding and exposed as timerBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two views with no bound expressions are found by id and placed in slots 12 and 13 of the
     * same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_badge"},
            new int[] {11},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partial_payments_list, 12);
        sViewsWithIds.put(R.id.pay_now_button_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Spinner shown while the payment is processing (slot 10).
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Spinner shown while the payment form is preparing (slot 2), in place of the options list.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    private OnClickableTextClickedListenerImpl termsClickedListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    // Inverse Binding Event Handlers
    private InverseBindingListener termsCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox and writes the new state into
        // termsAndConditionsAccepted. If the view model or the field is null, the click is
        // dropped. The write fires registration 7, which sets bit 0x80 so the next pass recomputes
        // the button's enabled state.
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAndConditionsAccepted.get()
            //         is viewModel.termsAndConditionsAccepted.set((boolean) callbackArg_0)
            boolean termsCheckboxandroidChecked = termsCheckbox.isChecked();
            // viewModel
            PaymentOptionsListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.termsAndConditionsAccepted
            ObservableBoolean viewModelTermsAndConditionsAccepted = null;
            // viewModel.termsAndConditionsAccepted != null
            boolean viewModelTermsAndConditionsAcceptedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTermsAndConditionsAccepted = viewModel.getTermsAndConditionsAccepted();

                viewModelTermsAndConditionsAcceptedJavaLangObjectNull = (viewModelTermsAndConditionsAccepted) != (null);
                if (viewModelTermsAndConditionsAcceptedJavaLangObjectNull) {

                    viewModelTermsAndConditionsAccepted.set(((boolean) (termsCheckboxandroidChecked)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: maps the inflated root into a 14-slot array using the include and id
     * tables above, then delegates to the private constructor.
     */
    public FragmentPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of local observable slots, matching cases 0 to 8 in
        // onFieldChange and the slot numbers given to updateRegistration.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[11]
            );
        // Each bound view's tag is cleared once it has been found, so the layout tag used for
        // lookup no longer stays on the view.
        this.list.setTag(null);
        this.loyaltyPointsLabel.setTag(null);
        this.loyaltyPointsValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.payNowButton.setTag(null);
        this.separator.setTag(null);
        this.termsCheckbox.setTag(null);
        this.termsContainer.setTag(null);
        this.termsText.setTag(null);
        // Registers the included badge binding so that its changes and pending state are tracked
        // with this one.
        setContainedBinding(this.timerBinding);
        setRootTag(root);
        // listeners
        mCallback62 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings applies every binding, including
        // the one-time listeners under 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so this one bit already forces every block to run.
                mDirtyFlags = 0x400L;
        }
        // The included badge is invalidated too, because its rebinding is run from
        // executeBindingsOn at the end of executeBindings.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if the included badge still has work; the
        // badge check happens outside the lock.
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
        // Id 71 is the only variable accepted; it routes to setViewModel, and the same id is later
        // passed to notifyPropertyChanged. Any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (71 == variableId) {
            setViewModel((PaymentOptionsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentOptionsListViewModel ViewModel) {
        // The new view model (possibly null) is stored before the lock. Bit 0x200 is part of every
        // view-model mask, so each observable is re-read from it on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included badge observes the same lifecycle as this binding.
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 badge, 1 valid, 2 label,
        // 3 processing, 4 preparing, 5 partial payments, 6 terms required, 7 terms accepted, 8
        // points. Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerBinding((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentFormIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPayButtonLabel((ObservableField<SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentFormIsProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentFormIsPreparing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPartialPaymentsToDisplay((ObservableList<TotalPartialPaymentViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelTermsAndConditionsRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTermsAndConditionsAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPointsAmount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerBinding(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding TimerBinding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id of the badge is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentFormIsValid(androidx.databinding.ObservableBoolean ViewModelPaymentFormIsValid1, int fieldId) {
        // The same pattern holds for each handler below: field id 0 ORs its own bit (here 0x2 for
        // paymentFormIsValid) and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayButtonLabel(ObservableField<SpannableString> ViewModelPayButtonLabel1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentFormIsProcessing(androidx.databinding.ObservableBoolean ViewModelPaymentFormIsProcessing1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentFormIsPreparing(androidx.databinding.ObservableBoolean ViewModelPaymentFormIsPreparing1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartialPaymentsToDisplay(ObservableList<TotalPartialPaymentViewModel> ViewModelPartialPaymentsToDisplay1, int fieldId) {
        // List changes reach this handler through slot 5 and mark bit 0x20, which drives the
        // separator's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditionsRequired(androidx.databinding.ObservableBoolean ViewModelTermsAndConditionsRequired1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditionsAccepted(androidx.databinding.ObservableBoolean ViewModelTermsAndConditionsAccepted1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsAmount(ObservableField<java.lang.String> ViewModelPointsAmount1, int fieldId) {
        // Bit 0x100 covers only the loyalty points label and value, through mask 0x700.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and request another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence payButtonText = null;
        boolean termsAndConditionsNotRequired = false;
        boolean viewModelTermsAndConditionsAcceptedGet = false;
        boolean pointsAmountBinding = false;
        java.lang.String viewModelPointsAmountGet = null;
        boolean viewModelTermsAndConditionsRequiredGet = false;
        boolean showPartialPayments = false;
        androidx.databinding.ObservableBoolean viewModelTermsAndConditionsAccepted = null;
        androidx.databinding.ObservableBoolean viewModelTermsAndConditionsRequired = null;
        boolean viewModelPaymentFormIsProcessingGet = false;
        boolean viewModelPaymentFormIsValidGet = false;
        boolean viewModelPaymentFormIsPreparingGet = false;
        boolean notPaymentFormIsPreparing = false;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModel viewModel = mViewModel;
        boolean viewModelPayButtonEnabledGetPaymentFormIsValidAndViewModelPaymentFormIsProcessing = false;
        OnClickableTextClickedListenerImpl viewModelOnClickableTextClicked = null;
        boolean viewModelPayButtonEnabled = false;
        androidx.databinding.ObservableBoolean viewModelPaymentFormIsProcessing = null;

        // 0x7fe covers every source bit except the badge's 0x1. A change only inside the badge
        // skips all view-model reads.
        if ((dirtyFlags & 0x7feL) != 0) {

            // 0x6ca groups everything that feeds the enabled state: valid, processing, required,
            // accepted, the view model and full refresh.
            if ((dirtyFlags & 0x6caL) != 0) {
                androidx.databinding.ObservableBoolean viewModelPaymentFormIsValid = null;
                if (viewModel != null) {
                    // read viewModel.paymentFormIsValid
                    viewModelPaymentFormIsValid = viewModel.getPaymentFormIsValid();
                }
                // Registration runs even when the value is null, so slot 1 is moved to the current
                // object or cleared when the view model changes.
                updateRegistration(1, viewModelPaymentFormIsValid);
                if (viewModelPaymentFormIsValid != null) {
                    // read viewModel.paymentFormIsValid.get()
                    viewModelPaymentFormIsValidGet = viewModelPaymentFormIsValid.get();
                }

                // Records which way the valid flag went in derived bits: 0x10000 for valid and
                // 0x8000 for not valid. Later steps test these bits instead of the boolean.
                if ((dirtyFlags & 0x6caL) != 0) {
                    if (viewModelPaymentFormIsValidGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x60cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.paymentFormIsProcessing
                    viewModelPaymentFormIsProcessing = viewModel.getPaymentFormIsProcessing();
                }
                updateRegistration(3, viewModelPaymentFormIsProcessing);
                if (viewModelPaymentFormIsProcessing != null) {
                    // read viewModel.paymentFormIsProcessing.get()
                    viewModelPaymentFormIsProcessingGet = viewModelPaymentFormIsProcessing.get();
                }

                // Processing state is recorded as 0x1000 (processing) or 0x800 (idle). Only 0x800
                // later loads the view model's button label.
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (viewModelPaymentFormIsProcessingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableBoolean viewModelPaymentFormIsPreparing = null;
                if (viewModel != null) {
                    // read viewModel.paymentFormIsPreparing
                    viewModelPaymentFormIsPreparing = viewModel.getPaymentFormIsPreparing();
                }
                updateRegistration(4, viewModelPaymentFormIsPreparing);
                if (viewModelPaymentFormIsPreparing != null) {
                    viewModelPaymentFormIsPreparingGet = viewModelPaymentFormIsPreparing.get();
                }
                // With no view model, preparing reads false, so the list is shown and the spinner
                // hidden.
                notPaymentFormIsPreparing = !viewModelPaymentFormIsPreparingGet;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                ObservableList<TotalPartialPaymentViewModel> viewModelPartialPaymentsToDisplay = null;
                if (viewModel != null) {
                    // read viewModel.partialPaymentsToDisplay
                    viewModelPartialPaymentsToDisplay = viewModel.getPartialPaymentsToDisplay();
                }
                updateRegistration(5, viewModelPartialPaymentsToDisplay);
                // read !viewModel.partialPaymentsToDisplay.isEmpty()
                showPartialPayments = !(viewModelPartialPaymentsToDisplay != null ? viewModelPartialPaymentsToDisplay.isEmpty() : false);
            }

            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsAndConditionsRequired
                    viewModelTermsAndConditionsRequired = viewModel.getTermsAndConditionsRequired();
                }
                updateRegistration(6, viewModelTermsAndConditionsRequired);
                if (viewModelTermsAndConditionsRequired != null) {
                    // read viewModel.termsAndConditionsRequired.get()
                    viewModelTermsAndConditionsRequiredGet = viewModelTermsAndConditionsRequired.get();
                }
            }

            // The listener is built only when mask 0x600 fires, that is on a new view model or a
            // full refresh. The single instance is reused and re-pointed at the current view
            // model.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    // read viewModel::termsClicked
                    viewModelOnClickableTextClicked = (((termsClickedListener == null) ? (termsClickedListener = new OnClickableTextClickedListenerImpl()) : termsClickedListener).setValue(viewModel));
            }

            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsAndConditionsAccepted
                    viewModelTermsAndConditionsAccepted = viewModel.getTermsAndConditionsAccepted();
                }
                updateRegistration(7, viewModelTermsAndConditionsAccepted);
                if (viewModelTermsAndConditionsAccepted != null) {
                    // read viewModel.termsAndConditionsAccepted.get()
                    viewModelTermsAndConditionsAcceptedGet = viewModelTermsAndConditionsAccepted.get();
                }
            }

            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableField viewModelPointsAmount = null;
                if (viewModel != null) {
                    // read viewModel.pointsAmount
                    viewModelPointsAmount = viewModel.getPointsAmount();
                }
                updateRegistration(8, viewModelPointsAmount);
                if (viewModelPointsAmount != null) {
                    // read viewModel.pointsAmount.get()
                    viewModelPointsAmountGet = (java.lang.String) viewModelPointsAmount.get();
                }

                // read viewModel.pointsAmount.get() != null
                pointsAmountBinding = (viewModelPointsAmountGet) != (null);
            }
        }

        // Reached when the form is valid. Processing is read again here because a change to the
        // valid flag alone (bit 0x2) does not satisfy mask 0x60c, so the earlier block may not
        // have read it.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentFormIsProcessing
                    viewModelPaymentFormIsProcessing = viewModel.getPaymentFormIsProcessing();
                }
                updateRegistration(3, viewModelPaymentFormIsProcessing);
                if (viewModelPaymentFormIsProcessing != null) {
                    // read viewModel.paymentFormIsProcessing.get()
                    viewModelPaymentFormIsProcessingGet = viewModelPaymentFormIsProcessing.get();
                }

                if ((dirtyFlags & 0x60cL) != 0) {
                    if (viewModelPaymentFormIsProcessingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // This variable builds up the enabled state in steps: first not processing, then
                // ANDed with valid below, then combined with the terms rule.
                viewModelPayButtonEnabledGetPaymentFormIsValidAndViewModelPaymentFormIsProcessing = !viewModelPaymentFormIsProcessingGet;
        }
        if ((dirtyFlags & 0x6caL) != 0) {

                // read viewModel.paymentFormIsValid.get() && !viewModel.paymentFormIsProcessing.get()
                viewModelPayButtonEnabledGetPaymentFormIsValidAndViewModelPaymentFormIsProcessing = (viewModelPaymentFormIsValidGet) && (viewModelPayButtonEnabledGetPaymentFormIsValidAndViewModelPaymentFormIsProcessing);

                // 0x40000 marks that valid and not processing both hold, so the terms rule must be
                // checked; 0x20000 marks that the button is already known to be disabled.
                if ((dirtyFlags & 0x6caL) != 0) {
                    if (viewModelPayButtonEnabledGetPaymentFormIsValidAndViewModelPaymentFormIsProcessing) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        else {
                // When no enable input changed, the value is never applied, because the setEnabled
                // call sits under the same 0x6ca mask.
                viewModelPayButtonEnabledGetPaymentFormIsValidAndViewModelPaymentFormIsProcessing = false;
        }

        // Runs if the button is idle (0x800, load the label) or if the enable chain is still true
        // (0x40000, check the terms).
        if ((dirtyFlags & 0x40800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                    androidx.databinding.ObservableField viewModelPayButtonLabel = null;
                    if (viewModel != null) {
                        // read viewModel.payButtonLabel
                        viewModelPayButtonLabel = viewModel.getPayButtonLabel();
                    }
                    // The label is registered in slot 2 only while not processing. While
                    // processing, the label is replaced by an empty string below.
                    updateRegistration(2, viewModelPayButtonLabel);
                    if (viewModelPayButtonLabel != null) {
                        // read viewModel.payButtonLabel.get()
                        payButtonText = (SpannableString) viewModelPayButtonLabel.get();
                    }
            }

            if ((dirtyFlags & 0x40000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.termsAndConditionsRequired
                            viewModelTermsAndConditionsRequired = viewModel.getTermsAndConditionsRequired();
                        }
                        updateRegistration(6, viewModelTermsAndConditionsRequired);
                        if (viewModelTermsAndConditionsRequired != null) {
                            viewModelTermsAndConditionsRequiredGet = viewModelTermsAndConditionsRequired.get();
                        }

                        // read !viewModel.termsAndConditionsRequired.get()
                        termsAndConditionsNotRequired = !viewModelTermsAndConditionsRequiredGet;

                // 0x4000 means terms are not required, so acceptance does not matter. 0x2000 means
                // terms are required, so the accepted flag must be read.
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (termsAndConditionsNotRequired) {

                            dirtyFlags |= 0x4000L;
                    }
                    else {

                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // The empty string replaces the label while processing. Outside mask 0x60c the text is set
        // to null, but that value is never written, because setText uses the same mask.
        if ((dirtyFlags & 0x60cL) != 0) {

                // an empty label while the payment is processing
                if (viewModelPaymentFormIsProcessingGet) {
                    payButtonText = "";
                }
        }
        else {
                payButtonText = null;
        }
        // Acceptance is read here as well, because a pass that changed only the valid or
        // processing flags skips the 0x680 block but still needs the flag for the enabled state.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.termsAndConditionsAccepted
                    viewModelTermsAndConditionsAccepted = viewModel.getTermsAndConditionsAccepted();
                }
                updateRegistration(7, viewModelTermsAndConditionsAccepted);
                if (viewModelTermsAndConditionsAccepted != null) {
                    // read viewModel.termsAndConditionsAccepted.get()
                    viewModelTermsAndConditionsAcceptedGet = viewModelTermsAndConditionsAccepted.get();
                }
        }

        // Example: valid true, processing false, required true and accepted false give bits
        // 0x40000 and 0x2000, so the button is enabled only if false OR false, which is false.
        // Checking the box makes the second operand true and enables it.
        if ((dirtyFlags & 0x6caL) != 0 && viewModelPayButtonEnabledGetPaymentFormIsValidAndViewModelPaymentFormIsProcessing) {

                // read viewModel.paymentFormIsValid.get() && !viewModel.paymentFormIsProcessing.get() && (!viewModel.termsAndConditionsRequired.get() || viewModel.termsAndConditionsAccepted.get())
                viewModelPayButtonEnabled = ((dirtyFlags & 0x40000L) != 0) ? ((termsAndConditionsNotRequired) || (viewModelTermsAndConditionsAcceptedGet)) : false;
        }

        if ((dirtyFlags & 0x610L) != 0) {

            // The list and the preparing spinner swap places: exactly one of them is visible after
            // each pass that touches bit 0x10.
            Bindings.bindVisibility(this.list, notPaymentFormIsPreparing);
            Bindings.bindVisibility(this.mboundView2, viewModelPaymentFormIsPreparingGet);
        }

        if ((dirtyFlags & 0x700L) != 0) {

            Bindings.bindVisibility(this.loyaltyPointsLabel, pointsAmountBinding);
            TextViewBindingAdapter.setText(this.loyaltyPointsValue, viewModelPointsAmountGet);
            Bindings.bindVisibility(this.loyaltyPointsValue, pointsAmountBinding);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Mask 0x608 includes the processing bit but not the label bit, so label changes alone
            // leave the processing spinner untouched.
            Bindings.bindVisibility(this.mboundView10, viewModelPaymentFormIsProcessingGet);
        }
        if ((dirtyFlags & 0x6caL) != 0) {

            this.payNowButton.setEnabled(viewModelPayButtonEnabled);
        }
        // Bit 0x400 is set only by invalidateAll, so the click callback and the checkbox listener
        // are attached at construction and after any full refresh, not on ordinary changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.payNowButton.setOnClickListener(mCallback62);
            // No plain checked-change listener is supplied; only the inverse listener is wired, so
            // user toggles flow back into the view model.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            TextViewBindingAdapter.setText(this.payNowButton, payButtonText);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            Bindings.bindVisibility(this.separator, showPartialPayments);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The checkbox reflects the accepted flag, which is false when the view model or the
            // field is null.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckbox, viewModelTermsAndConditionsAcceptedGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The whole terms row is hidden unless terms are required, so the checkbox can only be
            // toggled when acceptance matters.
            Bindings.bindVisibility(this.termsContainer, viewModelTermsAndConditionsRequiredGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The terms text is rebuilt from two string resources when the view model changes.
            // With a null view model the listener is null, because setValue returns null.
            Bindings.clickableText(this.termsText, this.termsText.getResources().getString(R.string.loyalty_signup_agree_to_tnc), this.termsText.getResources().getString(R.string.payment_terms_and_conditions_text), viewModelOnClickableTextClicked);
        }
        // The included badge is rebound last, after this binding's own views.
        executeBindingsOn(timerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModel viewModel = mViewModel;

        // The source id is not checked, since the constructor creates only one click callback.
        // With no view model the click does nothing, and payNow is never called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.payNow();
        }
    }
    // Listener Stubs
    public static class OnClickableTextClickedListenerImpl implements nz.co.garlerex.android.movie.abc.binding.Bindings.OnClickableTextClickedListener {
        private nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModel value;
        /**
         * Returns null for a null view model, so callers pass no listener at all rather than one
         * that would fail on click.
         */
        public OnClickableTextClickedListenerImpl setValue(nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick() {
            // Forwards to whichever view model was set last; the instance is shared across rebinds
            // through termsClickedListener.
            value.termsClicked();
        }
    }
}
