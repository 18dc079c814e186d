/*
 * Binds one pay-with-points concession row to a PayWithPointsItemViewController. The row is a card
 * whose content area shows an image, a name, notes, a price and a points cost. The setters, and
 * changes to the controller's observed itemState field, set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views each bit
 * covers. The item state decides the checkbox, selection, background and fade, while the texts and
 * image visibility are read only when the item controller is replaced or everything is
 * invalidated. A click on the content area sends the item's id string to the separate
 * PayWithPointsViewController.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemState;
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemViewController;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl;

public class PayWithPointsConcessionItemBindingImpl extends PayWithPointsConcessionItemBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no bound expressions, so it is listed here and mapBindings
        // places it in slot 9.
        sViewsWithIds.put(R.id.info_barrier_end, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Single click wrapper for the content area, created with source id 1 and attached in
     * executeBindings only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public PayWithPointsConcessionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into 10 slots: 0 is the root card, 1 to 8 are the bound
        // views and 9 is the barrier found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PayWithPointsConcessionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which executeBindings uses for the
        // item controller's itemState field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers the layout put on each view, now that the
        // views have been mapped into fields.
        this.checkbox.setTag(null);
        this.clRoot.setTag(null);
        this.imgConcession.setTag(null);
        this.imgConcessionWrapper.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConcessionName.setTag(null);
        this.tvModifier.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceInPoints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until that pass runs, the views show only their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full invalidate. Every mask tested in executeBindings
                // includes it, so this one bit refreshes every view and also attaches the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is due; this includes the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 and 33 are the binding ids of the two layout variables; any other id changes nothing
        // and returns false.
        if (67 == variableId) {
            setViewController((nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController) variable);
        }
        else if (33 == variableId) {
            setItemViewController((nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewController(@Nullable nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController ViewController) {
        // The page controller is not observed, and no block in executeBindings tests bit 0x2; the
        // field is only read when the content area is clicked.
        this.mViewController = ViewController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setItemViewController(@Nullable nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemViewController ItemViewController) {
        // Bit 0x4 makes the next pass re-read both the item state and all texts and image data
        // from this controller; passing null clears them.
        this.mItemViewController = ItemViewController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the itemState ObservableField registered in executeBindings. A
                // change there sets only bit 0x1, which refreshes the state-driven views but not
                // the texts.
                return onChangeItemViewControllerItemState((androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewControllerItemState(androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemState> ItemViewControllerItemState, int fieldId) {
        // Only field id 0 is acted on; that is the id an ObservableField sends when its value is
        // set. Returning true tells the base class to schedule a rebind.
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
        // Flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayWithPointsItemViewController itemViewController = mItemViewController;
        PayWithPointsItemState itemViewControllerItemStateGet = null;
        boolean itemViewControllerItemStateGetDisabled = false;
        boolean itemViewControllerItemStateGetSelected = false;
        Drawable clRootBackground = null;
        boolean itemViewControllerImageUrlNull = false;
        boolean itemViewControllerItemNotesNull = false;
        String itemViewControllerItemName = null;
        String itemViewControllerItemNotes = null;
        String itemViewControllerRegularPrice = null;
        String itemViewControllerPointsCost = null;
        boolean itemChecked = false;
        float itemAlpha = 0f;

        // Mask 0xd covers a state change, a new item controller or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<PayWithPointsItemState> itemViewControllerItemState = null;
            if (itemViewController != null) {
                // read itemViewController.itemState
                itemViewControllerItemState = itemViewController.getItemState();
            }
            // Re-registering on every pass moves the observer to the current controller's
            // itemState field and drops the previous one; with a null controller nothing is
            // observed.
            updateRegistration(0, itemViewControllerItemState);

            if (itemViewControllerItemState != null) {
                // read itemViewController.itemState.get()
                itemViewControllerItemStateGet = itemViewControllerItemState.get();
            }

            // With no controller or a null state, no comparison matches, so the row gets the
            // selector background, full opacity and an unchecked box.
            itemViewControllerItemStateGetDisabled = (itemViewControllerItemStateGet) == (PayWithPointsItemState.DISABLED);
            itemViewControllerItemStateGetSelected = (itemViewControllerItemStateGet) == (PayWithPointsItemState.SELECTED);
            // Bits 0x10 to 0x800 only record which branch each condition took in this pass; they
            // live in the local dirtyFlags copy and are never stored back.
            if (itemViewControllerItemStateGetDisabled) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            if (itemViewControllerItemStateGetSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // A DISABLED item gets the fixed disabled background; every other state, null
            // included, gets the selector drawable.
            clRootBackground = AppCompatResources.getDrawable(this.clRoot.getContext(),
                    itemViewControllerItemStateGetDisabled ? R.drawable.pay_with_points_disabled_item_background
                    : R.drawable.pay_with_points_item_selector);

            // Mask 0xc means a new item controller or a full invalidate. These values are not
            // observed, so a change on the same controller appears only after the controller is
            // set again or invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {
                CdnUrl itemViewControllerImageUrl = null;
                if (itemViewController != null) {
                    // read itemViewController.imageUrl
                    itemViewControllerImageUrl = itemViewController.getImageUrl();
                    // read itemViewController.itemName
                    itemViewControllerItemName = itemViewController.getItemName();
                    // read itemViewController.regularPrice
                    itemViewControllerRegularPrice = itemViewController.getRegularPrice();
                    // read itemViewController.itemNotes
                    itemViewControllerItemNotes = itemViewController.getItemNotes();
                    // read itemViewController.pointsCost
                    itemViewControllerPointsCost = itemViewController.getPointsCost();
                }
                // read itemViewController.imageUrl != null
                itemViewControllerImageUrlNull = (itemViewControllerImageUrl) != (null);
                // read itemViewController.itemNotes != null
                itemViewControllerItemNotesNull = (itemViewControllerItemNotes) != (null);
            }
        }

        // read itemViewController.itemState.get() == PayWithPointsItemState.LOCKED
        boolean itemViewControllerItemStateGetLocked = (dirtyFlags & 0x50L) != 0
                && (itemViewControllerItemStateGet) == (PayWithPointsItemState.LOCKED);

        // The LOCKED test above needs bit 0x40 or 0x10, and one of them is always set once the
        // state block has run, because a state cannot be both DISABLED and SELECTED. Worked cases:
        // SELECTED gives checked at alpha 1.0; LOCKED gives checked at 0.25; DISABLED gives
        // unchecked at 0.25; any other state gives unchecked at 1.0.
        if ((dirtyFlags & 0xdL) != 0) {
            itemChecked = itemViewControllerItemStateGetSelected || itemViewControllerItemStateGetLocked;
            // disabled and locked items are drawn faded
            boolean itemDimmed = itemViewControllerItemStateGetDisabled || itemViewControllerItemStateGetLocked;
            if (itemDimmed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            itemAlpha = itemDimmed ? 0.25f : 1.0f;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // View.setAlpha exists only from API 11, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.checkbox.setAlpha(itemAlpha);
                this.imgConcession.setAlpha(itemAlpha);
                this.tvConcessionName.setAlpha(itemAlpha);
                this.tvModifier.setAlpha(itemAlpha);
                this.tvPrice.setAlpha(itemAlpha);
                this.tvPriceInPoints.setAlpha(itemAlpha);
            }
            // The checked value goes both to the checkbox and, through Bindings.selected, to the
            // content area, so a locked item is shown as picked as well.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
            ViewBindingAdapter.setBackground(this.clRoot, clRootBackground);
            Bindings.selected(this.clRoot, itemChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener reads both controllers at click time, so it does not need to be
            // re-attached when either controller changes.
            this.clRoot.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image wrapper's visibility depends on whether imageUrl is non-null, and the
            // notes line's on whether itemNotes is non-null; the URL itself is not bound here.
            Bindings.bindVisibility(this.imgConcessionWrapper, itemViewControllerImageUrlNull);
            TextViewBindingAdapter.setText(this.tvConcessionName, itemViewControllerItemName);
            TextViewBindingAdapter.setText(this.tvModifier, itemViewControllerItemNotes);
            Bindings.bindVisibility(this.tvModifier, itemViewControllerItemNotesNull);
            TextViewBindingAdapter.setText(this.tvPrice, itemViewControllerRegularPrice);
            TextViewBindingAdapter.setText(this.tvPriceInPoints, itemViewControllerPointsCost);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewController
        nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController viewController = mViewController;
        // itemViewController != null
        boolean itemViewControllerJavaLangObjectNull = false;
        // itemViewController
        nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemViewController itemViewController = mItemViewController;
        // viewController.onItemClick(itemViewController.idString)
        java.lang.String itemViewControllerIdString = null;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;



        itemViewControllerJavaLangObjectNull = (itemViewController) != (null);
        viewControllerJavaLangObjectNull = (viewController) != (null);
        // A click does nothing unless both controllers are set; when they are, the item's idString
        // is passed to onItemClick.
        if (viewControllerJavaLangObjectNull) {
            if (itemViewControllerJavaLangObjectNull) {


                itemViewControllerIdString = itemViewController.getIdString();

                viewController.onItemClick(itemViewControllerIdString);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
