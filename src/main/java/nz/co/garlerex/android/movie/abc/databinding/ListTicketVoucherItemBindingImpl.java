/*
 * Binds a VoucherTicketModel to a voucher row, filling the card number, description and price
 * label and hiding the price when it is null. Setters store a value, set a dirty bit under the
 * lock and request a rebind. executeBindings then takes and clears the mask and updates only the
 * views the set bits cover. The remove button's listener calls back into _internalCallbackOnClick,
 * which forwards the tap to the current IOnTicketRemoveTap when one is present.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListTicketVoucherItemBindingImpl extends ListTicketVoucherItemBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, the five views are found by position, including the ones
        // exposed as public fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ListTicketVoucherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the ConstraintLayout root at 0, description at 1, card number at 2, price
        // label at 3 and remove button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListTicketVoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so card number comes
        // from slot 2 and description from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        this.cardNumber.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextLabel.setTag(null);
        this.removeButton.setTag(null);
        // Mapped views have their tags cleared; setRootTag then stores this binding on the root
        // view.
        setRootTag(root);
        // listeners
        mCallback50 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first pass reads the model and attaches the remove
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit alone. It passes both the 0x5 and the 0x4 tests,
                // so every view is refreshed.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id also used when notifying model, and 42 the one for onTicketRemoveTap. Other
        // ids return false, and a value of the wrong type fails the cast.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.VoucherTicketModel) variable);
        }
        else if (42 == variableId) {
            setOnTicketRemoveTap((nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.VoucherTicketModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR and the read-and-clear in executeBindings share one lock, so a change cannot
            // be lost between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnTicketRemoveTap(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap OnTicketRemoveTap) {
        this.mOnTicketRemoveTap = OnTicketRemoveTap;
        synchronized(this) {
            // 0x2 is never tested in executeBindings. A tap reads mOnTicketRemoveTap directly, so
            // a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and reset in one locked step, so later setter calls schedule a
            // new pass instead of being cleared by this one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.VoucherTicketModel model = mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelCardNumber = null;
        java.lang.String modelPriceTotal = null;
        java.lang.String modelPriceTotalGetValueAsShort = null;
        boolean modelPriceTotalGetValueAsShortGetHasValue = false;

        // Example: after only setOnTicketRemoveTap the mask is 0x2, which fails both this test and
        // the 0x4 test, so the pass changes no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all three strings null, so the texts are blanked and the
                // price label hidden.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.cardNumber
                    modelCardNumber = model.getCardNumber();
                    // read model.priceTotal
                    modelPriceTotal = model.getPriceTotal();
                }


                modelPriceTotalGetValueAsShort = modelPriceTotal;
                modelPriceTotalGetValueAsShortGetHasValue = (modelPriceTotal) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The three texts and the price visibility are set in the same pass from the same
            // model snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, modelCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextLabel, modelPriceTotalGetValueAsShort);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.priceTextLabel, modelPriceTotalGetValueAsShortGetHasValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on invalidate all, since mCallback50 is fixed at
            // construction.
            this.removeButton.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctrlRemoveOnTicketRemoveTap != null
        boolean ctrlRemoveOnTicketRemoveTapJavaLangObjectNull = false;
        // ctrlRemoveOnTicketRemoveTap
        nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap ctrlRemoveOnTicketRemoveTap = mOnTicketRemoveTap;



        // A local copy stops a concurrent setter from nulling the listener between the check and
        // the remove call. With no listener, a tap does nothing.
        ctrlRemoveOnTicketRemoveTapJavaLangObjectNull = (ctrlRemoveOnTicketRemoveTap) != (null);
        if (ctrlRemoveOnTicketRemoveTapJavaLangObjectNull) {


            ctrlRemoveOnTicketRemoveTap.remove();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onTicketRemoveTap
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
