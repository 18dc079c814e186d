/*
 * Binds the concession row, showing the model's display text, detail note, price and secondary
 * price. The whole row is a click target whose clickability follows the controller's
 * otherButtonsEnabled observable. Setting the model, setting the controller, a change in
 * otherButtonsEnabled, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings recomputes only the values whose inputs changed, prefixing the text with the
 * count when the quantity is positive, and taps are routed to controller.onEditConcessionClick
 * with the current model.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

import unnamed.HashAndStringHelper;

/**
 * Implementing the listener interface lets the single OnClickListener built in the constructor
 * route taps back into _internalCallbackOnClick.
 */
public class OrdersummaryRowConcessionBindingImpl extends OrdersummaryRowConcessionBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are located by id and placed at indices 5 to 8 of the
        // bindings array; indices 0 to 4 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ordersummary_concession_icon, 5);
        sViewsWithIds.put(R.id.ordersummary_concession_icon_deal, 6);
        sViewsWithIds.put(R.id.ordersummary_barrier, 7);
        sViewsWithIds.put(R.id.order_summary_concession_edit_button, 8);
    }
    /**
     * Created once in the constructor with source id 1 and reused on every rebind, so the row
     * keeps the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Field id decisions for binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrdersummaryRowConcessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root and four text views found by tag, then the icon, deal
        // icon, barrier and edit button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrdersummaryRowConcessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only otherButtonsEnabled, under local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared only on the five views mapBindings found by tag; the four found through
        // sViewsWithIds are left alone.
        this.orderSummaryConcession.setTag(null);
        this.orderSummaryConcessionDescription.setTag(null);
        this.orderSummaryConcessionNoteDescription.setTag(null);
        this.orderSummaryConcessionPrice.setTag(null);
        this.orderSummaryConcessionPrice2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8, which every mask in executeBindings
        // includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 40 sets the model and id 10 sets the controller; any other id returns false and is
        // ignored.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelConcession) variable);
        }
        else if (10 == variableId) {
            setController((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelConcession Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in mask 0xa, so only the text, price and visibility bindings are
            // recomputed; the click binding under mask 0xd is not redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x4 lies in mask 0xd only, so a new controller re-registers otherButtonsEnabled and
            // re-applies the click binding but leaves the texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControllerOtherButtonsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerOtherButtonsEnabled(androidx.databinding.ObservableBoolean ControllerOtherButtonsEnabled, int fieldId) {
        // Only fieldId 0, which ObservableBoolean reports from set, marks the flag dirty; any
        // other id returns false.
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
        // These defaults apply when the model, concession or controller is null: texts are null,
        // visibilities are 0 (View.VISIBLE), quantity is 0 and the row is not clickable.
        boolean androidxDatabindingViewDataBindingSafeUnboxControllerOtherButtonsEnabledGet = false;
        int modelSmallsizePriceVisibility = 0;
        int modelConcessionGetQuantityInt0 = 0;
        java.lang.String modelConcessionSecondaryPrice = null;
        java.lang.String modelTextToDisplay = null;
        java.lang.String stringValueOfModelConcessionGetQuantityInt0JavaLangString = null;
        java.lang.String modelConcessionGetConcessionDetails = null;
        java.lang.String modelConcessionGetConcessionPriceJavaLangString = null;
        java.lang.String javaLangStringValueOfModelConcessionGetQuantityInt0 = null;
        int modelModifiersVisibility = 0;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelConcession model = mModel;
        androidx.databinding.ObservableBoolean controllerOtherButtonsEnabled = null;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = mController;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewModel.OrderSummaryConcession modelConcession = null;
        boolean modelConcessionGetQuantityInt0_1 = false;
        java.lang.String javaLangStringStringValueOfModelConcessionGetQuantityInt0ABC = null;
        java.lang.String quantityPrefixedTextToDisplay = null;

        // Mask 0xa means the model was set or everything was invalidated; all model-derived values
        // are read in this block.
        if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.smallsizePriceVisibility
                    modelSmallsizePriceVisibility = model.getSmallsizePriceVisibility();
                    // read model.concession
                    modelConcession = model.getConcession();
                    // read model.modifiersVisibility
                    modelModifiersVisibility = model.getModifiersVisibility();
                }
                // A null concession leaves quantity at 0, so the row later takes the unprefixed
                // branch.
                if (modelConcession != null) {
                    // read model.concession.secondaryPrice
                    modelConcessionSecondaryPrice = modelConcession.getSecondaryPrice();
                    // read model.concession.concessionDetails
                    modelConcessionGetConcessionDetails = modelConcession.getConcessionDetails();
                    // read model.concession.getQuantity()
                    modelConcessionGetQuantityInt0 = modelConcession.getQuantity();
                    // read model.concession.concessionPrice
                    modelConcessionGetConcessionPriceJavaLangString = modelConcession.getConcessionPrice();
                }


                // read String.valueOf(model.concession.getQuantity())
                javaLangStringValueOfModelConcessionGetQuantityInt0 = java.lang.String.valueOf(modelConcessionGetQuantityInt0);
                // read model.concession.getQuantity() > 0
                modelConcessionGetQuantityInt0_1 = (modelConcessionGetQuantityInt0) > (0);
            // The quantity test is stored as a bit on the local copy, 0x20 for a positive quantity
            // and 0x10 otherwise, so later blocks build the prefix only when it is used. For
            // example, quantity 3 sets 0x20, while quantity 0 sets 0x10 and gets no prefix.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelConcessionGetQuantityInt0_1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xd covers the observable changing, a new controller, or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (controller != null) {
                    // read controller.otherButtonsEnabled
                    controllerOtherButtonsEnabled = controller.getOtherButtonsEnabled();
                }
                // Moves local field 0's listener to the current controller's observable. With a
                // null controller nothing is observed and clickability stays false.
                updateRegistration(0, controllerOtherButtonsEnabled);


                if (controllerOtherButtonsEnabled != null) {
                    // read controller.otherButtonsEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxControllerOtherButtonsEnabledGet = controllerOtherButtonsEnabled.get();
                }
        }
        // Builds the count prefix from the quantity, the multiplication sign and a space; for
        // example, 2 becomes "2× ".
        if ((dirtyFlags & 0x20L) != 0) {


                // read (String.valueOf(model.concession.getQuantity())) + ("×")
                stringValueOfModelConcessionGetQuantityInt0JavaLangString = (javaLangStringValueOfModelConcessionGetQuantityInt0) + ("×");
                // read ((String.valueOf(model.concession.getQuantity())) + ("×")) + (" ")
                javaLangStringStringValueOfModelConcessionGetQuantityInt0ABC = (stringValueOfModelConcessionGetQuantityInt0JavaLangString) + (" ");
        }
        // 0x30 is set whenever the model block ran, so textToDisplay is read in both the positive
        // and the non-positive case.
        if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.textToDisplay
                    modelTextToDisplay = model.getTextToDisplay();
                }
                // Only the positive-quantity case passes the prefix and the model text to
                // HashAndStringHelper.joinNonNull.
                if ((dirtyFlags & 0x20L) != 0) {
                    // read HashAndStringHelper.joinNonNull(..., ...)
                    quantityPrefixedTextToDisplay = HashAndStringHelper.joinNonNull(javaLangStringStringValueOfModelConcessionGetQuantityInt0ABC, modelTextToDisplay);
                }
        }

        // Picks the joined text for a positive quantity; for zero or a negative count,
        // textToDisplay is kept as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                // with a positive quantity the text is prefixed by the quantity
                modelTextToDisplay = ((modelConcessionGetQuantityInt0_1) ? (quantityPrefixedTextToDisplay) : (modelTextToDisplay));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryConcessionDescription, modelTextToDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryConcessionNoteDescription, modelConcessionGetConcessionDetails);
            // The note and the secondary price take their visibility from the model. The main
            // price has no visibility binding here.
            this.orderSummaryConcessionNoteDescription.setVisibility(modelModifiersVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryConcessionPrice, modelConcessionGetConcessionPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryConcessionPrice2, modelConcessionSecondaryPrice);
            this.orderSummaryConcessionPrice2.setVisibility(modelSmallsizePriceVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter installs the listener and uses the flag for clickability, so taps reach
            // the callback only while otherButtonsEnabled is true. The edit button gets no
            // listener in this binding.
            ViewBindingAdapter.setOnClick(this.orderSummaryConcession, this.mCallback2, (androidxDatabindingViewDataBindingSafeUnboxControllerOtherButtonsEnabledGet));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelConcession model = mModel;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController controller = mController;



        // sourceId is not checked because mCallback2 is the only callback. The model and
        // controller are read at tap time, so the latest assignments apply.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // The model is passed as read and may be null if none was set; with a null controller
            // the tap does nothing.
            controller.onEditConcessionClick(model);
        }
    }
}
