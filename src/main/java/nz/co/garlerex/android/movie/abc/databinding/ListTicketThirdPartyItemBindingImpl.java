/*
 * Binds a ThirdPartyTicketModel to a row of two text views and a remove button. A bit mask of
 * dirty flags lets executeBindings touch only the views a change affects. Each setter stores its
 * value, sets its bit under the lock and requests a rebind. executeBindings later takes and clears
 * the mask, copies card number and price total into the text views, and hides the price when it is
 * null. Clicks on the button come back through _internalCallbackOnClick, which calls remove on the
 * current IOnTicketRemoveTap if one is set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListTicketThirdPartyItemBindingImpl extends ListTicketThirdPartyItemBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, all four views are taken from mapBindings by their
        // position alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ListTicketThirdPartyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 4 slots: the LinearLayout at 0, the two text views at
        // 1 and 2 and the image button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListTicketThirdPartyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        // Each mapped view has its tag cleared above; setRootTag then stores this binding on the
        // root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings both reads the model and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 4 instead of OR-ing it, dropping bits 0x1 and 0x2. No view is skipped,
                // because 0x4 alone passes both the 0x5 and the 0x4 tests in executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the mask starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id this class also notifies for model, and 42 the one for onTicketRemoveTap.
        // Any other id returns false so the caller knows the variable is not handled here.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketModel) variable);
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
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR runs under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnTicketRemoveTap(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.wizard.thirdpartytickets.IOnTicketRemoveTap OnTicketRemoveTap) {
        this.mOnTicketRemoveTap = OnTicketRemoveTap;
        synchronized(this) {
            // executeBindings never tests 0x2. The click callback reads mOnTicketRemoveTap when
            // the tap happens, so a new listener works without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. Setters that run after this point
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketModel model = mModel;
        java.lang.String modelCardNumber = null;
        java.lang.String modelPriceTotal = null;
        java.lang.String modelPriceTotalGetValueAsShort = null;
        boolean modelPriceTotalGetValueAsShortGetHasValue = false;

        // 0x5 matches a model change (0x1) or invalidate all (0x4). Example: after only setModel
        // the mask is 0x1, so it passes here but fails the 0x4 test, and the texts update while
        // the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both strings null, which blanks the card number and hides
                // the price.
                if (model != null) {
                    // read model.cardNumber
                    modelCardNumber = model.getCardNumber();
                    // read model.priceTotal
                    modelPriceTotal = model.getPriceTotal();
                }


                modelPriceTotalGetValueAsShort = modelPriceTotal;
                // Price visibility depends only on priceTotal being non-null.
                modelPriceTotalGetValueAsShortGetHasValue = (modelPriceTotal) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPriceTotalGetValueAsShort);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView2, modelPriceTotalGetValueAsShortGetHasValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on invalidate all, since mCallback49 never changes
            // after construction.
            this.mboundView3.setOnClickListener(mCallback49);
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



        // The field is read once into a local, so a concurrent setOnTicketRemoveTap cannot null it
        // between the check and the call. With no listener set, a tap does nothing.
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
