/*
 * Binds an order-summary screen's views to an OrderSummaryViewController. Fifteen observable
 * fields on the controller drive the text, visibility, enabled state, text colours and backgrounds
 * of the buttons, the booking-fee text and the loading spinner. Changes arrive through
 * onFieldChange or setController, which set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. Clicks on five views return through one shared callback method keyed
 * by a small source id, which forwards each click to a controller handler.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Implements the click Listener interface so that each of the five OnClickListener objects built
 * in the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class OrdersummaryMainLayoutBindingImpl extends OrdersummaryMainLayoutBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots 10, 11 and 12 of the
        // bindings array; the list, the reduced layout and the barrier are found this way, while
        // slots 0 to 9 are located by the tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ordersummary_listview, 10);
        sViewsWithIds.put(R.id.ordersummary_reduced, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener field holds one callback object, and the number in a field's name is not its
     * source id: fields 16 to 20 carry ids 1 to 5, so 19 is id 4 (chevron) and 20 is id 5
     * (checkout).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 13-slot array, slots 0 to 12, which the private
     * constructor then casts into the named view fields.
     */
    public OrdersummaryMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrdersummaryMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up matches the local field ids 0 to 14 used by updateRegistration and
        // onFieldChange. The order of the casts must match the base class's parameter order, so a
        // view that moves to a new slot needs both places changed.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            );
        // Clears the tags used to locate slots 0 to 9 once they are mapped; slots 10 to 12 were
        // found by id and are left alone.
        this.bookingFee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderSummaryCheckOut.setTag(null);
        this.orderSummaryDefaultOptionButton.setTag(null);
        this.orderSummaryDefaultOptionTitle.setTag(null);
        this.orderSummaryDeliveryOptionsDelivery.setTag(null);
        this.orderSummaryDeliveryOptionsPickup.setTag(null);
        this.ordersummaryButtons.setTag(null);
        this.ordersummaryChevron.setTag(null);
        this.wizardBottomSpinner.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback19 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 4);
        // The source ids 1 to 5 given here must match the case labels in _internalCallbackOnClick.
        // The listeners are created once and reattached by executeBindings, not rebuilt on each
        // pass.
        mCallback16 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        mCallback17 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        mCallback20 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 5);
        mCallback18 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 3);
        // Runs last, after every final field is set, because it asks for a pass of
        // executeBindings, which reads the views and the listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 0x10000 rather than ORing it in, and every view check in executeBindings
     * includes that bit, so this single bit forces a full pass. Called from the constructor, it
     * replaces the all-ones starting value with just this bit.
     */
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags and the read-and-clear in executeBindings hold this object's
        // lock, so no bit set between them is lost.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Only asks for a pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a lone controller bit or field bit. After
     * executeBindings clears the flags, this returns false until the next change.
     */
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
        // Only variable id 10, the controller, is known. Any other id returns false without
        // touching state, and an object of the wrong type for id 10 throws ClassCastException at
        // the cast.
        if (10 == variableId) {
            setController((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller and then marks bit 0x8000. Every per-field mask in executeBindings
     * includes that bit, so a new controller re-reads all fifteen observables and re-registers
     * them, but the link setup guarded by 0x10000 alone does not run again. Null is accepted, and
     * executeBindings then pushes default values.
     */
    @Override
    public void setController(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 10 changed, before the rebind is
        // requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called with the local id given to updateRegistration, and the switch maps each id back to
     * its observable. Local id n sets bit 1 << n, so id 3 (continue text) sets 0x8 and id 14
     * (checkout area) sets 0x4000. An unknown id returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControllerDeliveryButtonBackgroundResource((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground) object, fieldId);
            case 1 :
                return onChangeControllerPickupButtonTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeControllerCheckoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeControllerContinueButtonText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeControllerOtherButtonsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeControllerBookingFeeMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeControllerCheckoutButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeControllerBookingFeeMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeControllerReducedButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeControllerDeliveryOptionButtonsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeControllerReducedButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeControllerLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeControllerPickupButtonBackgroundResource((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground) object, fieldId);
            case 13 :
                return onChangeControllerDeliveryButtonTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeControllerCheckoutAreaBackground((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape. Only fieldId 0 marks the handler's bit and returns
     * true; any other fieldId is ignored and returns false. The observable argument itself is not
     * read.
     */
    private boolean onChangeControllerDeliveryButtonBackgroundResource(nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground ControllerDeliveryButtonBackgroundResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerPickupButtonTextColor(androidx.databinding.ObservableInt ControllerPickupButtonTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerCheckoutVisibility(androidx.databinding.ObservableInt ControllerCheckoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerContinueButtonText(androidx.databinding.ObservableField<android.text.Spanned> ControllerContinueButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerOtherButtonsEnabled(androidx.databinding.ObservableBoolean ControllerOtherButtonsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerBookingFeeMessageVisibility(androidx.databinding.ObservableInt ControllerBookingFeeMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerCheckoutButtonEnabled(androidx.databinding.ObservableBoolean ControllerCheckoutButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerBookingFeeMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ControllerBookingFeeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerReducedButtonText(androidx.databinding.ObservableField<java.lang.String> ControllerReducedButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDeliveryOptionButtonsVisibility(androidx.databinding.ObservableInt ControllerDeliveryOptionButtonsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerReducedButtonVisibility(androidx.databinding.ObservableInt ControllerReducedButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerLoadingVisibility(androidx.databinding.ObservableInt ControllerLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerPickupButtonBackgroundResource(nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground ControllerPickupButtonBackgroundResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerDeliveryButtonTextColor(androidx.databinding.ObservableInt ControllerDeliveryButtonTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerCheckoutAreaBackground(nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground ControllerCheckoutAreaBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and reads each field whose own bit, the controller bit 0x8000 or the
     * full bit 0x10000 is set: it gets the observable from the controller, re-registers it under
     * its local id and unwraps its value. A second run of checks then pushes those values into the
     * views. Example: when pickupButtonTextColor fires, onFieldChange sets 0x2, and only masks
     * containing 0x2 (here 0x18002) match, so only the pickup button's text colour is reapplied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A change that arrives after this point sets fresh bits
        // and leads to another pass, so it is not wiped out by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one controller even if setController is called during
        // it.
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = mController;
        // The defaults below are what the views receive when the controller or an observable is
        // null: 0 for ints, false for booleans and null for text. For visibility, 0 is
        // View.VISIBLE, so a null controller leaves the views shown while the checkout button is
        // disabled.
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground controllerDeliveryButtonBackgroundResource = null;
        androidx.databinding.ObservableInt controllerPickupButtonTextColor = null;
        int controllerPickupButtonTextColorGet = 0;
        androidx.databinding.ObservableInt controllerCheckoutVisibility = null;
        int controllerCheckoutVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.Spanned> controllerContinueButtonText = null;
        android.text.Spanned controllerContinueButtonTextGet = null;
        androidx.databinding.ObservableBoolean controllerOtherButtonsEnabled = null;
        boolean controllerOtherButtonsEnabledGet = false;
        androidx.databinding.ObservableInt controllerBookingFeeMessageVisibility = null;
        int controllerBookingFeeMessageVisibilityGet = 0;
        androidx.databinding.ObservableBoolean controllerCheckoutButtonEnabled = null;
        boolean controllerCheckoutButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> controllerBookingFeeMessage = null;
        java.lang.CharSequence controllerBookingFeeMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerReducedButtonText = null;
        java.lang.String controllerReducedButtonTextGet = null;
        androidx.databinding.ObservableInt controllerDeliveryOptionButtonsVisibility = null;
        int controllerDeliveryOptionButtonsVisibilityGet = 0;
        androidx.databinding.ObservableInt controllerReducedButtonVisibility = null;
        int controllerReducedButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt controllerLoadingVisibility = null;
        int controllerLoadingVisibilityGet = 0;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground controllerPickupButtonBackgroundResource = null;
        androidx.databinding.ObservableInt controllerDeliveryButtonTextColor = null;
        int controllerDeliveryButtonTextColorGet = 0;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackground controllerCheckoutAreaBackground = null;

        // 0x1ffff covers all seventeen bits: fifteen fields, the controller bit and the full bit.
        // If none of them is set, nothing is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x18001 is bit 0 plus the controller and full bits. Background observables are
            // not unwrapped; the whole object goes to setBackground further down.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (controller != null) {
                        // read Controller.deliveryButtonBackgroundResource
                        controllerDeliveryButtonBackgroundResource = controller.getDeliveryButtonBackgroundResource();
                    }
                    // Registering under local id 0 routes this observable's changes to case 0 of
                    // onFieldChange and replaces whatever was registered under that id before.
                    updateRegistration(0, controllerDeliveryButtonBackgroundResource);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (controller != null) {
                        // read Controller.pickupButtonTextColor
                        controllerPickupButtonTextColor = controller.getPickupButtonTextColor();
                    }
                    updateRegistration(1, controllerPickupButtonTextColor);
                    // The null check on the observable keeps the default 0 when the controller
                    // supplied no observable.
                    if (controllerPickupButtonTextColor != null) {
                        controllerPickupButtonTextColorGet = controllerPickupButtonTextColor.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (controller != null) {
                        // read Controller.checkoutVisibility
                        controllerCheckoutVisibility = controller.getCheckoutVisibility();
                    }
                    updateRegistration(2, controllerCheckoutVisibility);
                    if (controllerCheckoutVisibility != null) {
                        controllerCheckoutVisibilityGet = controllerCheckoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (controller != null) {
                        // read Controller.continueButtonText
                        controllerContinueButtonText = controller.getContinueButtonText();
                    }
                    updateRegistration(3, controllerContinueButtonText);
                    if (controllerContinueButtonText != null) {
                        controllerContinueButtonTextGet = controllerContinueButtonText.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (controller != null) {
                        // read Controller.otherButtonsEnabled
                        controllerOtherButtonsEnabled = controller.getOtherButtonsEnabled();
                    }
                    updateRegistration(4, controllerOtherButtonsEnabled);
                    if (controllerOtherButtonsEnabled != null) {
                        controllerOtherButtonsEnabledGet = controllerOtherButtonsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (controller != null) {
                        // read Controller.bookingFeeMessageVisibility
                        controllerBookingFeeMessageVisibility = controller.getBookingFeeMessageVisibility();
                    }
                    updateRegistration(5, controllerBookingFeeMessageVisibility);
                    if (controllerBookingFeeMessageVisibility != null) {
                        controllerBookingFeeMessageVisibilityGet = controllerBookingFeeMessageVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (controller != null) {
                        // read Controller.checkoutButtonEnabled
                        controllerCheckoutButtonEnabled = controller.getCheckoutButtonEnabled();
                    }
                    updateRegistration(6, controllerCheckoutButtonEnabled);
                    if (controllerCheckoutButtonEnabled != null) {
                        controllerCheckoutButtonEnabledGet = controllerCheckoutButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (controller != null) {
                        // read Controller.bookingFeeMessage
                        controllerBookingFeeMessage = controller.getBookingFeeMessage();
                    }
                    updateRegistration(7, controllerBookingFeeMessage);
                    if (controllerBookingFeeMessage != null) {
                        controllerBookingFeeMessageGet = controllerBookingFeeMessage.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (controller != null) {
                        // read Controller.reducedButtonText
                        controllerReducedButtonText = controller.getReducedButtonText();
                    }
                    updateRegistration(8, controllerReducedButtonText);
                    if (controllerReducedButtonText != null) {
                        controllerReducedButtonTextGet = controllerReducedButtonText.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (controller != null) {
                        // read Controller.deliveryOptionButtonsVisibility
                        controllerDeliveryOptionButtonsVisibility = controller.getDeliveryOptionButtonsVisibility();
                    }
                    updateRegistration(9, controllerDeliveryOptionButtonsVisibility);
                    if (controllerDeliveryOptionButtonsVisibility != null) {
                        controllerDeliveryOptionButtonsVisibilityGet = controllerDeliveryOptionButtonsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (controller != null) {
                        // read Controller.reducedButtonVisibility
                        controllerReducedButtonVisibility = controller.getReducedButtonVisibility();
                    }
                    updateRegistration(10, controllerReducedButtonVisibility);
                    if (controllerReducedButtonVisibility != null) {
                        controllerReducedButtonVisibilityGet = controllerReducedButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (controller != null) {
                        // read Controller.loadingVisibility
                        controllerLoadingVisibility = controller.getLoadingVisibility();
                    }
                    updateRegistration(11, controllerLoadingVisibility);
                    if (controllerLoadingVisibility != null) {
                        controllerLoadingVisibilityGet = controllerLoadingVisibility.get();
                }
            }
            // The last three masks are written differently but follow the same rule: 0x19000,
            // 0x1a000 and 0x1c000 are bits 12, 13 and 14, each plus 0x18000.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (controller != null) {
                        // read Controller.pickupButtonBackgroundResource
                        controllerPickupButtonBackgroundResource = controller.getPickupButtonBackgroundResource();
                    }
                    updateRegistration(12, controllerPickupButtonBackgroundResource);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (controller != null) {
                        // read Controller.deliveryButtonTextColor
                        controllerDeliveryButtonTextColor = controller.getDeliveryButtonTextColor();
                    }
                    updateRegistration(13, controllerDeliveryButtonTextColor);
                    if (controllerDeliveryButtonTextColor != null) {
                        controllerDeliveryButtonTextColorGet = controllerDeliveryButtonTextColor.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (controller != null) {
                        // read Controller.checkoutAreaBackground
                        controllerCheckoutAreaBackground = controller.getCheckoutAreaBackground();
                    }
                    updateRegistration(14, controllerCheckoutAreaBackground);
            }
        }
        // Only the full bit reaches this, so link clickability on the booking-fee text is set
        // after invalidateAll and is not reapplied on controller or field changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.setHtmlLinkClickable(this.bookingFee, java.lang.Boolean.TRUE);
        }
        // The booking-fee text and its visibility use separate bits, 0x80 and 0x20, so either one
        // can change without the other.
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingFee, controllerBookingFeeMessageGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.bookingFee.setVisibility(controllerBookingFeeMessageVisibilityGet);
        }
        // The enabled state and the click wiring both come from checkoutButtonEnabled.
        // ViewBindingAdapter.setOnClick attaches listener 20 (source id 5) and sets the clickable
        // flag from the same boolean.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.orderSummaryCheckOut.setEnabled(controllerCheckoutButtonEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.orderSummaryCheckOut, mCallback20, controllerCheckoutButtonEnabledGet);
        }
        // Spanned is a CharSequence, so the styled continue text goes to the checkout button
        // unchanged.
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryCheckOut, controllerContinueButtonTextGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.orderSummaryCheckOut.setVisibility(controllerCheckoutVisibilityGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryDefaultOptionButton, controllerReducedButtonTextGet);
        }
        // One reducedButtonVisibility value shows or hides the default option button and the
        // chevron together.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.orderSummaryDefaultOptionButton.setVisibility(controllerReducedButtonVisibilityGet);
            this.ordersummaryChevron.setVisibility(controllerReducedButtonVisibilityGet);
        }
        // One otherButtonsEnabled value sets the clickable flag of four views at once. Each view
        // keeps its own listener and therefore its own source id; the default option button and
        // the chevron carry ids 3 and 4.
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.orderSummaryDefaultOptionButton, mCallback18, controllerOtherButtonsEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.orderSummaryDeliveryOptionsDelivery, mCallback16, controllerOtherButtonsEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.orderSummaryDeliveryOptionsPickup, mCallback17, controllerOtherButtonsEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ordersummaryChevron, mCallback19, controllerOtherButtonsEnabledGet);
        }
        // One deliveryOptionButtonsVisibility value drives the title and both delivery option
        // buttons.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.orderSummaryDefaultOptionTitle.setVisibility(controllerDeliveryOptionButtonsVisibilityGet);
            this.orderSummaryDeliveryOptionsDelivery.setVisibility(controllerDeliveryOptionButtonsVisibilityGet);
            this.orderSummaryDeliveryOptionsPickup.setVisibility(controllerDeliveryOptionButtonsVisibilityGet);
        }
        // setBackground receives the ObservableBackground object itself, which is null when the
        // controller is null.
        if ((dirtyFlags & 0x18001L) != 0) {
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackgroundKt.setBackground(this.orderSummaryDeliveryOptionsDelivery, controllerDeliveryButtonBackgroundResource);
        }
        // With a null controller the colour stays 0, which is a fully transparent ARGB colour.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.orderSummaryDeliveryOptionsDelivery.setTextColor(controllerDeliveryButtonTextColorGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackgroundKt.setBackground(this.orderSummaryDeliveryOptionsPickup, controllerPickupButtonBackgroundResource);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.orderSummaryDeliveryOptionsPickup.setTextColor(controllerPickupButtonTextColorGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.ObservableBackgroundKt.setBackground(this.ordersummaryButtons, controllerCheckoutAreaBackground);
        }
        // The loading spinner's visibility follows loadingVisibility alone, through bit 0x800.
        if ((dirtyFlags & 0x18800L) != 0) {
            this.wizardBottomSpinner.setVisibility(controllerLoadingVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id from the listener: 1 is delivery, 2 is pickup, 3 and 4 both
        // go to the compact delivery handler (from the default option button and the chevron), and
        // 5 is checkout. An id outside 1 to 5 does nothing.
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = null;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                controller = mController;
                // Cases 1 to 4 need both a controller and a non-null view, because the handler
                // takes the view's Context; if either is null, the click is dropped without any
                // error.
                if (controller != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    controller.onDeliveryButtonClick(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                controller = mController;
                if (controller != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    controller.onPickupButtonClick(callbackArg_0.getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                controller = mController;
                if (controller != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    // The default option button (id 3) and the chevron (id 4) call the same
                    // handler, so a change to one click path must be mirrored in the other case.
                    controller.onCompactDeliveryButtonClick(callbackArg_0.getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                controller = mController;
                if (controller != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    controller.onCompactDeliveryButtonClick(callbackArg_0.getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                controller = mController;
                // Checkout needs no Context, so only the controller is checked here.
                if (controller != null) {
                    controller.onCheckoutButtonClick();
                }
                break;
            }
        }
    }
}
