/*
 * Keeps the concession search row's views in step with its model and forwards taps on the card to
 * the listener. A single long bit mask, mDirtyFlags, records what changed. Setters and observable
 * callbacks set bits and request a rebind. executeBindings then takes the mask and reads only the
 * model parts whose bits are set, adding branch bits locally for the values it derived. After that
 * it pushes the new values into just the affected views. Four observables on the model are
 * registered to slots 0 through 3 on each pass, so their later changes arrive through
 * onFieldChange.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

import unnamed.HashAndStringHelper;

/**
 * Implementing the callback Listener interface lets one shared click object send taps back through
 * _internalCallbackOnClick.
 */
public class ConcessionSearchResultViewBindingImpl extends ConcessionSearchResultViewBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views named in this table are found by id during mapBindings. The guideline goes to slot
        // 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 12);
    }
    /**
     * Holds the LinearLayout at slot 5, which has no public field; it is shown only while the
     * concession is available.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Created once in the constructor with source id 1 and reused on every rebind, so the card's
     * click listener is not rebuilt each time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * The 13 passed to mapBindings is the size of the bindings array, slots 0 through 12, which
     * the private constructor indexes below.
     */
    public ConcessionSearchResultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConcessionSearchResultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; it matches the four cases in onFieldChange. The
        // array indexes follow the layout order, not the order of the constructor parameters: the
        // price is at 4 and the title at 2.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is cleared so it no longer holds the layout's binding marker.
        this.TEMPABooking.setTag(null);
        this.concessionSearchResultViewImage.setTag(null);
        this.concessionSearchResultViewPrice.setTag(null);
        this.concessionSearchResultViewSubtext.setTag(null);
        this.concessionSearchResultViewTitle.setTag(null);
        this.helpIcon.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewBadge.setTag(null);
        this.textViewConcessionLoyaltyPoints.setTag(null);
        this.unavailableLabel.setTag(null);
        this.unavailableLabelOverlay.setTag(null);
        this.unavailableOverlay.setTag(null);
        // Tags the root view so a later bind on this root can find this binding.
        setRootTag(root);
        // The callback has to exist before the first invalidateAll, because the first
        // executeBindings passes it to the card.
        mCallback7 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Invalidate, run bindings.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with the invalidate-all bit. Every block mask below
     * includes 0x40, so one bit is enough to redo all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The read happens under the lock because setters and observable callbacks write mDirtyFlags
     * under the same monitor.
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

    /**
     * Routes generic variable ids to the typed setters: 40 goes to the model and 37 to the
     * listener. The same ids are sent by notifyPropertyChanged. An object of the wrong type for a
     * known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultModel) variable);
        }
        else if (37 == variableId) {
            setListener((nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultClickListener) variable);
        }
        else {
            // An unknown id returns false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes every model-dependent block in executeBindings run again, since each of them
     * includes 0x10 in its mask.
     */
    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // This notifies observers of this binding's property, not the row's views. The views are
        // updated only by the rebind that follows.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is covered by no mask in executeBindings. A new listener triggers a pass, but that
     * pass changes no view, because the click callback reads mListener at tap time.
     */
    @Override
    public void setListener(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, so slot 0 is the unavailable message and slot 3 is availability.
     * Returning true asks the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelConcessionUnavailableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsConcessionRestricted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelObservableQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelIsConcessionAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelConcessionUnavailableMessage(androidx.databinding.ObservableField<java.lang.String> ModelConcessionUnavailableMessage, int fieldId) {
        // A fieldId of 0 is the whole-value change these observables send. Any other id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsConcessionRestricted(androidx.databinding.ObservableBoolean ModelIsConcessionRestricted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservableQuantity(androidx.databinding.ObservableInt ModelObservableQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsConcessionAvailable(androidx.databinding.ObservableBoolean ModelIsConcessionAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass on the binding's thread. Derived values start at
     * null, false or 0, so a null model leaves text empty, hides the badge and makes the row
     * clickable only if availability was read as true.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainText = null;
        java.lang.String modelUnavailableMessage = null;
        int modelShowLoyaltyPointViewVisibleViewGone = 0;
        java.lang.String modelLoyaltyPoints = null;
        androidx.databinding.ObservableField<java.lang.String> modelConcessionUnavailableMessage = null;
        java.lang.String modelObservableQuantityText = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultModel model = mModel;
        boolean modelIsConcessionAvailableGet = false;
        float modelIsConcessionAvailableAlpha = 0;
        androidx.databinding.ObservableInt modelObservableQuantity = null;
        java.lang.String modelSubText = null;
        boolean modelShowLoyaltyPoint = false;
        androidx.databinding.ObservableBoolean modelIsConcessionRestricted = null;
        int modelObservableQuantityGet = 0;
        androidx.databinding.ObservableBoolean modelIsConcessionAvailable = null;
        boolean modelObservableQuantityGreaterThan0 = false;
        boolean modelShowPrice = false;
        boolean modelIsConcessionUnavailable = false;
        int modelShowPriceViewVisibleViewGone = 0;
        java.lang.String modelImageURL = null;
        java.lang.CharSequence modelPrice = null;
        boolean modelIsConcessionRestrictedGet = false;
        boolean rowClickable = false;

        // 0x5f covers bits 0 through 4 plus invalidate-all. A pass started only by a listener
        // change (0x20) skips every model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // The plain model properties are not observable, so they are read again only when the
            // model is replaced (0x10) or all is invalidated (0x40).
            if ((dirtyFlags & 0x50L) != 0) {
                    if (model != null) {
                        // read model.mainText
                        modelMainText = model.getMainText();
                        // read model.subText
                        modelSubText = model.getSubText();
                        // read model.loyaltyPoints
                        modelLoyaltyPoints = model.getLoyaltyPoints();
                        // read model.imageURL
                        modelImageURL = model.getImageURL();
                        // read model.showPrice
                        modelShowPrice = model.isShowPrice();
                        // read model.showLoyaltyPoint
                        modelShowLoyaltyPoint = model.isShowLoyaltyPoint();
                        // read model.price
                        modelPrice = model.getPrice();
                    }
                // The branch bits 0x200 through 0x1000 are set only on the local copy. No later
                // block tests them; they record which side of each ternary was taken.
                if((dirtyFlags & 0x50L) != 0) {
                    if(modelShowPrice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(modelShowLoyaltyPoint) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read model.showPrice ? View.VISIBLE : View.GONE
                    modelShowPriceViewVisibleViewGone = modelShowPrice ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.showLoyaltyPoint ? View.VISIBLE : View.GONE
                    modelShowLoyaltyPointViewVisibleViewGone = modelShowLoyaltyPoint ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x51 adds the message's own slot bit, so editing the ObservableField text alone
            // refreshes just the unavailable label.
            if ((dirtyFlags & 0x51L) != 0) {


                    if (model != null) {
                        // read model.concessionUnavailableMessage
                        modelConcessionUnavailableMessage = model.getConcessionUnavailableMessage();
                    }
                    // This registration has to run on every pass that reads the field. A new model
                    // brings a new ObservableField, and registering it moves slot 0's listener to
                    // that field; a null drops the listener.
                    updateRegistration(0, modelConcessionUnavailableMessage);


                    if (modelConcessionUnavailableMessage != null) {
                        // read model.concessionUnavailableMessage.get()
                        modelUnavailableMessage = modelConcessionUnavailableMessage.get();
                    }
            }
            // Runs on restriction changes (0x2) or a new model, and feeds the help icon's
            // visibility.
            if ((dirtyFlags & 0x52L) != 0) {


                    if (model != null) {
                        // read model.isConcessionRestricted
                        modelIsConcessionRestricted = model.isConcessionRestricted();
                    }
                    updateRegistration(1, modelIsConcessionRestricted);


                    if (modelIsConcessionRestricted != null) {
                        // read model.isConcessionRestricted.get()
                        modelIsConcessionRestrictedGet = modelIsConcessionRestricted.get();
                    }
            }
            // For example, a quantity of 3 gives badge text built from "" and 3 by
            // HashAndStringHelper.concat, and the badge is shown. A quantity of 0 still sets the
            // text but hides the badge.
            if ((dirtyFlags & 0x54L) != 0) {


                    if (model != null) {
                        // read model.observableQuantity
                        modelObservableQuantity = model.getObservableQuantity();
                    }
                    updateRegistration(2, modelObservableQuantity);

                    if (modelObservableQuantity != null) {
                        // read model.observableQuantity.get()
                        modelObservableQuantityGet = modelObservableQuantity.get();
                    }


                    // read "" + model.observableQuantity.get()
                    modelObservableQuantityText = HashAndStringHelper.concat("", modelObservableQuantityGet);
                    // read model.observableQuantity.get() > 0
                    modelObservableQuantityGreaterThan0 = (modelObservableQuantityGet) > (0);
            }
            // 0x5a adds the restriction bit (0x2) to the availability triggers, because
            // rowClickable depends on both values.
            if ((dirtyFlags & 0x5aL) != 0) {


                    if (model != null) {
                        // read model.isConcessionAvailable
                        modelIsConcessionAvailable = model.isConcessionAvailable();
                    }
                    updateRegistration(3, modelIsConcessionAvailable);


                    if (modelIsConcessionAvailable != null) {
                        // read model.isConcessionAvailable.get()
                        modelIsConcessionAvailableGet = modelIsConcessionAvailable.get();
                    }
                // Bit 0x80, meaning not available, is what later makes the block below read the
                // restriction flag again for the click state.
                if((dirtyFlags & 0x5aL) != 0) {
                    if(modelIsConcessionAvailableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x58 leaves out the restriction bit, so a change only in restriction does not
                // recompute alpha or the overlays.
                if((dirtyFlags & 0x58L) != 0) {
                    if(modelIsConcessionAvailableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    // read model.isConcessionAvailable.get() ? 1.0 : 0.4
                    modelIsConcessionAvailableAlpha = modelIsConcessionAvailableGet ? 1.0F : 0.4F;
                    // read !model.isConcessionAvailable.get()
                    modelIsConcessionUnavailable = !modelIsConcessionAvailableGet;
                }
            }
        }
        // the restriction is only needed for the click state when the concession is unavailable
        if ((dirtyFlags & 0x80L) != 0) {
                // The restriction is read here a second time when availability is false. That
                // covers passes where the 0x52 block above did not run, which keeps rowClickable
                // correct.
                if (model != null) {
                    // read model.isConcessionRestricted
                    modelIsConcessionRestricted = model.isConcessionRestricted();
                }
                updateRegistration(1, modelIsConcessionRestricted);


                if (modelIsConcessionRestricted != null) {
                    // read model.isConcessionRestricted.get()
                    modelIsConcessionRestrictedGet = modelIsConcessionRestricted.get();
                }
        }

        // Worked cases: available gives true; unavailable and restricted gives true; unavailable
        // and unrestricted gives false.
        if ((dirtyFlags & 0x5aL) != 0) {
                // read model.isConcessionAvailable.get() ? true : model.isConcessionRestricted.get()
                rowClickable = modelIsConcessionAvailableGet ? true : modelIsConcessionRestrictedGet;
        }
        // batch finished
        if ((dirtyFlags & 0x5aL) != 0) {
            // Sets the shared callback on the card and makes the card clickable or not according
            // to rowClickable, so unavailable rows that are not restricted do not react to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.TEMPABooking, mCallback7, rowClickable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // setContentDescription is called only on SDK 4 and above; the image's description
            // then matches the title text.
            if (getBuildSdkInt() >= 4) {
                this.concessionSearchResultViewImage.setContentDescription(modelMainText);
            }
            // The URL, two fallback drawables and a theme attribute go to the app's loadRoundImage
            // adapter, which decides how to load and what to show in place of the image.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadRoundImage(this.concessionSearchResultViewImage, modelImageURL, nz.co.garlerex.android.movie.abc.R.drawable.concession_default_white, nz.co.garlerex.android.movie.abc.R.drawable.concession_default, nz.co.garlerex.android.movie.abc.R.attr.concessionDefaultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concessionSearchResultViewPrice, modelPrice);
            this.concessionSearchResultViewPrice.setVisibility(modelShowPriceViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concessionSearchResultViewSubtext, modelSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concessionSearchResultViewTitle, modelMainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessionLoyaltyPoints, modelLoyaltyPoints);
            this.textViewConcessionLoyaltyPoints.setVisibility(modelShowLoyaltyPointViewVisibleViewGone);
        }
        // The price is disabled, the LinearLayout hidden and both overlays shown together whenever
        // the concession is unavailable. The subtext is dimmed to 0.4 alpha.
        if ((dirtyFlags & 0x58L) != 0) {
            this.concessionSearchResultViewPrice.setEnabled(modelIsConcessionAvailableGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView5, modelIsConcessionAvailableGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.unavailableLabelOverlay, modelIsConcessionUnavailable);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.unavailableOverlay, modelIsConcessionUnavailable);
            // setAlpha is applied only on SDK 11 and above; older devices keep the subtext fully
            // opaque.
            if (getBuildSdkInt() >= 11) {

                this.concessionSearchResultViewSubtext.setAlpha(modelIsConcessionAvailableAlpha);
            }
        }
        // The help icon is visible exactly when the restriction flag reads true. A null model or
        // null observable gives false, which hides it.
        if ((dirtyFlags & 0x52L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.helpIcon, modelIsConcessionRestrictedGet);
        }
        // Text and visibility are updated together, so the badge never shows a stale count.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadge, modelObservableQuantityText);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.textViewBadge, modelObservableQuantityGreaterThan0);
        }
        // A null message, or a null model, clears the label text.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unavailableLabel, modelUnavailableMessage);
        }
    }
    /**
     * Only one callback, id 1, is ever created, so sourceId is not checked. The fields are copied
     * to locals first, so a concurrent setter cannot null the listener between the check and the
     * call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultModel model = mModel;
        // listener
        nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The model may be null here; the listener receives whatever model is bound at the
            // moment of the tap.
            listener.onRowTapped(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.concessionUnavailableMessage
        flag 1 (0x2L): model.isConcessionRestricted
        flag 2 (0x4L): model.observableQuantity
        flag 3 (0x8L): model.isConcessionAvailable
        flag 4 (0x10L): model
        flag 5 (0x20L): listener
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): model.isConcessionAvailable is false (click state)
        flag 8 (0x100L): model.isConcessionAvailable is true (click state)
        flag 9 (0x200L): model.showPrice is false
        flag 10 (0x400L): model.showPrice is true
        flag 11 (0x800L): model.showLoyaltyPoint is false
        flag 12 (0x1000L): model.showLoyaltyPoint is true
        flag 13 (0x2000L): model.isConcessionAvailable is false (alpha)
        flag 14 (0x4000L): model.isConcessionAvailable is true (alpha)
    flag mapping end*/
}
