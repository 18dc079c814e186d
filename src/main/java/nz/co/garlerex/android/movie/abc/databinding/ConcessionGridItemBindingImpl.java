/*
 * Binds one concession grid cell to a ConcessionItemViewData. setViewData stores the item and
 * marks it dirty, and the item's four observable fields report changes through onFieldChange.
 * executeBindings later pushes name, price, image, quantity badge, loyalty points, clickability
 * and availability overlays into the views. Pending work is a bit set in mDirtyFlags, guarded by
 * synchronizing on this binding: 0x1 to 0x8 stand for the observables in slots 0 to 3, 0x10 for
 * the item itself and 0x20 for a full refresh. executeBindings takes and clears those bits, then
 * touches only views whose masks intersect them.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

import unnamed.HashAndStringHelper;

public class ConcessionGridItemBindingImpl extends ConcessionGridItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no binding expressions, so it is located only through this id
        // map; 10 is its index in the bindings array, after the root and tagged views in indices 0
        // to 9.
        sViewsWithIds.put(R.id.card_view_concession, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConcessionGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root, the nine tagged views and the card; the filled array is
        // handed to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConcessionGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches, matching ids 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (View) bindings[4]
            );
        // Tags on the bound views are cleared once each view has been mapped into its field.
        this.helpIcon.setTag(null);
        this.imageViewConcession.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBadge.setTag(null);
        this.textViewConcessionLoyaltyPoints.setTag(null);
        this.textViewConcessionName.setTag(null);
        this.textViewConcessionPrice.setTag(null);
        this.unavailableLabel.setTag(null);
        this.unavailableLabelOverlay.setTag(null);
        this.unavailableOverlay.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so every view is written once even before setViewData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit 0x20, which
                // every view mask in executeBindings includes, so the next pass rewrites each
                // view.
                mDirtyFlags = 0x20L;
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
        // 69 is the variable id this layout accepts for its viewData; any other id returns false
        // so the caller knows the variable is not handled here.
        if (69 == variableId) {
            setViewData((nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemViewData ViewData) {
        // The item is stored before the dirty bit is set, so a pass that sees 0x10 also sees the
        // new item; its observables are registered during that pass, replacing those of the
        // previous item.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding's viewData property are told of the change before a rebind is
        // scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 quantity, 1
        // restricted flag, 2 availability, 3 unavailable message. Returning true lets the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataSelectedQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewDataIsConcessionRestricted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewDataIsConcessionAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewDataConcessionUnavailableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataSelectedQuantity(androidx.databinding.ObservableInt ViewDataSelectedQuantity, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other id returns false and leaves
        // the flags untouched. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataIsConcessionRestricted(androidx.databinding.ObservableBoolean ViewDataIsConcessionRestricted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataIsConcessionAvailable(androidx.databinding.ObservableBoolean ViewDataIsConcessionAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataConcessionUnavailableMessage(androidx.databinding.ObservableField<java.lang.String> ViewDataConcessionUnavailableMessage, int fieldId) {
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
            // Flags are taken and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemViewData viewData = mViewData;
        int viewDataSelectedQuantityInt = 0;
        androidx.databinding.ObservableInt viewDataSelectedQuantity = null;
        boolean viewDataSelectedQuantityIntGreaterThan0 = false;
        java.lang.String viewDataSelectedQuantityString = null;
        java.lang.String viewDataDescription = null;
        java.lang.String viewDataDisplayPrice = null;
        boolean viewDataDisplayPriceNotEmpty = false;
        java.lang.String viewDataImageUrl = null;
        boolean viewDataIsConcessionRestricted = false;
        androidx.databinding.ObservableBoolean viewDataIsConcessionRestricted1 = null;
        boolean viewDataIsConcessionAvailable = false;
        androidx.databinding.ObservableBoolean viewDataIsConcessionAvailable1 = null;
        boolean viewDataIsConcessionAvailableBoolean0 = false;
        float viewDataIsConcessionAvailableAlpha = 0;
        androidx.databinding.ObservableField<java.lang.String> viewDataConcessionUnavailableMessage = null;
        java.lang.String concessionUnavailableMessage = null;
        java.lang.String viewDataDisplayLoyaltyPoints = null;
        boolean viewDataDisplayLoyaltyPointsNotEmpty = false;
        boolean loyaltyPointsVisible = false;
        boolean rootClickable = false;

        // 0x3f covers the six input bits; derived values are computed only when at least one is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is quantity, item or full refresh. Example: a quantity of 3 gives badge text
            // built from 3 and a visible badge; a null item or null observable leaves the count at
            // 0, so the badge is hidden.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewData != null) {
                    // read viewData.selectedQuantity
                    viewDataSelectedQuantity = viewData.getSelectedQuantity();
                }
                // Called even when the observable is null, so a listener left on a previous item's
                // quantity is dropped and no longer dirties this cell.
                updateRegistration(0, viewDataSelectedQuantity);

                if (viewDataSelectedQuantity != null) {
                    // read viewData.selectedQuantity.get()
                    viewDataSelectedQuantityInt = viewDataSelectedQuantity.get();
                }

                // read viewData.selectedQuantity.get() > 0
                viewDataSelectedQuantityIntGreaterThan0 = viewDataSelectedQuantityInt > 0;
                // read "" + viewData.selectedQuantity.get()
                viewDataSelectedQuantityString = HashAndStringHelper.concat("", viewDataSelectedQuantityInt);
            }
            // Description, price and image are plain getters rather than observables, so they are
            // reread only when the item changes or on a full refresh.
            if((dirtyFlags & 0x30L) != 0) {
                if (viewData != null) {
                    // read viewData.description
                    viewDataDescription = viewData.getDescription();
                    // read viewData.displayPrice
                    viewDataDisplayPrice = viewData.getDisplayPrice();
                    // read viewData.imageUrl
                    viewDataImageUrl = viewData.getImageUrl();
                }

                // read !TextUtils.isEmpty(viewData.displayPrice)
                viewDataDisplayPriceNotEmpty = !android.text.TextUtils.isEmpty(viewDataDisplayPrice);
            }
            if((dirtyFlags & 0x32L) != 0) {

                    if (viewData != null) {
                        // read viewData.isConcessionRestricted
                        viewDataIsConcessionRestricted1 = viewData.isConcessionRestricted();
                    }
                    updateRegistration(1, viewDataIsConcessionRestricted1);


                    if (viewDataIsConcessionRestricted1 != null) {
                        // read viewData.isConcessionRestricted.get()
                        viewDataIsConcessionRestricted = viewDataIsConcessionRestricted1.get();
                    }
            }
            // 0x36 joins the restricted and availability inputs because clickability depends on
            // both.
            if((dirtyFlags & 0x36L) != 0) {

                    if (viewData != null) {
                        // read viewData.isConcessionAvailable
                        viewDataIsConcessionAvailable1 = viewData.isConcessionAvailable();
                    }
                    updateRegistration(2, viewDataIsConcessionAvailable1);


                    if (viewDataIsConcessionAvailable1 != null) {
                        // read viewData.isConcessionAvailable.get()
                        viewDataIsConcessionAvailable = viewDataIsConcessionAvailable1.get();
                    }
                // The branch bits record which side of the availability test was taken: 0x80 or
                // 0x40 for the 0x34 case, 0x200 or 0x100 for the 0x36 case; 0x100, meaning not
                // available, later forces the restricted flag to be read.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewDataIsConcessionAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewDataIsConcessionAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: available false gives name alpha 0.40 and shows both unavailable
                // overlays; true gives 1.0 and hides them.
                if((dirtyFlags & 0x34L) != 0) {
                    // read !viewData.isConcessionAvailable
                    viewDataIsConcessionAvailableBoolean0 = !viewDataIsConcessionAvailable;
                    // read viewData.isConcessionAvailable ? 1.0f : 0.40f
                    viewDataIsConcessionAvailableAlpha = viewDataIsConcessionAvailable ? 1.0f : 0.40f;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {

                    if (viewData != null) {
                        // read viewData.concessionUnavailableMessage
                        viewDataConcessionUnavailableMessage = viewData.getConcessionUnavailableMessage();
                    }
                    updateRegistration(3, viewDataConcessionUnavailableMessage);


                    if (viewDataConcessionUnavailableMessage != null) {
                        // read viewData.concessionUnavailableMessage.get()
                        concessionUnavailableMessage = viewDataConcessionUnavailableMessage.get();
                    }
            }
            if((dirtyFlags & 0x34L) != 0) {

                    if (viewData != null) {
                        // read viewData.displayLoyaltyPoints
                        viewDataDisplayLoyaltyPoints = viewData.getDisplayLoyaltyPoints();
                    }


                    // read !TextUtils.isEmpty(viewData.displayLoyaltyPoints)
                    viewDataDisplayLoyaltyPointsNotEmpty = !android.text.TextUtils.isEmpty(viewDataDisplayLoyaltyPoints);
                    if(viewDataDisplayLoyaltyPointsNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
        }

        // Covers a case the 0x32 block misses. Example: only availability changes (0x4) and
        // becomes false; 0x4 & 0x32 is 0, so the restricted flag was not read, but 0x100 was set
        // above, so it is read and registered here for rootClickable.
        if((dirtyFlags & 0x100L) != 0) {

                if (viewData != null) {
                    // read viewData.isConcessionRestricted
                    viewDataIsConcessionRestricted1 = viewData.isConcessionRestricted();
                }
                updateRegistration(1, viewDataIsConcessionRestricted1);


                if (viewDataIsConcessionRestricted1 != null) {
                    // read viewData.isConcessionRestricted.get()
                    viewDataIsConcessionRestricted = viewDataIsConcessionRestricted1.get();
                }
        }

        if((dirtyFlags & 0x34L) != 0) {
                // read !TextUtils.isEmpty(viewData.displayLoyaltyPoints) ? viewData.isConcessionAvailable : false
                loyaltyPointsVisible = viewDataDisplayLoyaltyPointsNotEmpty ? viewDataIsConcessionAvailable : false;
        }
        if((dirtyFlags & 0x36L) != 0) {
                // read viewData.isConcessionAvailable ? true : viewData.isConcessionRestricted.get()
                rootClickable = viewDataIsConcessionAvailable ? true : viewDataIsConcessionRestricted;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.helpIcon, viewDataIsConcessionRestricted);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.imageViewConcession, viewDataImageUrl, null, null, R.attr.concessionDefaultImage, null, R.attr.concessionDefaultImage, null, 0);
            // Loyalty text is written under 0x30, while its visibility is written under 0x34
            // together with availability.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessionLoyaltyPoints, viewDataDisplayLoyaltyPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessionName, viewDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessionPrice, viewDataDisplayPrice);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.textViewConcessionPrice, viewDataDisplayPriceNotEmpty);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.mboundView0.setClickable(rootClickable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadge, viewDataSelectedQuantityString);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.textViewBadge, viewDataSelectedQuantityIntGreaterThan0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.textViewConcessionLoyaltyPoints, loyaltyPointsVisible);
            this.textViewConcessionPrice.setEnabled(viewDataIsConcessionAvailable);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.unavailableLabelOverlay, viewDataIsConcessionAvailableBoolean0);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.unavailableOverlay, viewDataIsConcessionAvailableBoolean0);
            // setAlpha exists only from API level 11, so on older builds the name keeps full
            // opacity.
            if(getBuildSdkInt() >= 11) {

                this.textViewConcessionName.setAlpha(viewDataIsConcessionAvailableAlpha);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null message, from a missing item or missing observable, clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unavailableLabel, concessionUnavailableMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
