/*
 * Fills the seven views of the booking overlay from a BookingOverlayModel. setModel stores the
 * model and marks it dirty, and executeBindings reads every getter once. It writes the title,
 * cinema, date, quantity, price and loyalty texts, plus two visibility switches. The model is read
 * through plain getters with no observables, so the views change only when setModel or
 * invalidateAll is called again, not when the model's own values change.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookingOverlayViewBindingImpl extends BookingOverlayViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title view receives the booking title as text and is also passed to Bindings.loadImage
     * with the censor rating and its CDN url.
     */
    @NonNull
    private final nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Quantity text, set to GONE when displayQuantity is false.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Loyalty points text, set to GONE when displayLoyaltyPoints is false.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // 0x1 for the model, 0x2 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's seven views into bindings[0..6] for the private
     * constructor.
     */
    public BookingOverlayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable slots to the superclass, matching the empty onFieldChange. All seven
     * views are kept here rather than as named fields of the base type.
     */
    private BookingOverlayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit in place of the initial -1L and schedules the first pass.
        // With no model yet, that pass clears the texts and hides quantity and loyalty.
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full rebind re-reads the whole
     * model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 40, the id setModel announces. A different id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingOverlayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, announces id 40 to property listeners and schedules a rebind. A null model is
     * allowed and blanks the views on the next pass.
     */
    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingOverlayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * No observable slots exist, so every field change is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Then, if bit 0x1 or 0x2 is set, it reads every
     * getter of the current model and writes all six text views in one pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCensorRating = null;
        java.lang.String modelPrice = null;
        boolean modelDisplayLoyaltyPoints = false;
        java.lang.String modelBookingTitle = null;
        java.lang.String modelCinemaName = null;
        java.lang.String modelLoyaltyPoints = null;
        boolean modelDisplayQuantity = false;
        java.lang.String modelDateAndTime = null;
        int modelDisplayLoyaltyPointsViewVISIBLEViewGONE = 0;
        java.lang.String modelQuantity = null;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl modelCensorRatingCdnUrl = null;
        int modelDisplayQuantityViewVISIBLEViewGONE = 0;
        nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingOverlayModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with a null model the strings stay null and both display flags stay
                // false. The texts are then cleared, and the quantity and loyalty views become
                // GONE.
                if (model != null) {
                    // read model.censorRating
                    modelCensorRating = model.getCensorRating();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.displayLoyaltyPoints
                    modelDisplayLoyaltyPoints = model.isDisplayLoyaltyPoints();
                    // read model.bookingTitle
                    modelBookingTitle = model.getBookingTitle();
                    // read model.cinemaName
                    modelCinemaName = model.getCinemaName();
                    // read model.loyaltyPoints
                    modelLoyaltyPoints = model.getLoyaltyPoints();
                    // read model.displayQuantity
                    modelDisplayQuantity = model.isDisplayQuantity();
                    // read model.dateAndTime
                    modelDateAndTime = model.getDateAndTime();
                    // read model.censorRatingCdnUrl
                    modelCensorRatingCdnUrl = model.getCensorRatingCdnUrl();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelDisplayLoyaltyPoints) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelDisplayQuantity) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read model.displayLoyaltyPoints ? View.VISIBLE : View.GONE
                modelDisplayLoyaltyPointsViewVISIBLEViewGONE = ((modelDisplayLoyaltyPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.displayQuantity ? View.VISIBLE : View.GONE
                modelDisplayQuantityViewVISIBLEViewGONE = ((modelDisplayQuantity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE rather than INVISIBLE makes a hidden quantity or loyalty view take no space. The
        // title view gets its text first and then goes to loadImage with the same title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelBookingTitle);
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.mboundView1, modelBookingTitle, modelCensorRating, modelCensorRatingCdnUrl);
            TextViewBindingAdapter.setText(this.mboundView2, modelCinemaName);
            TextViewBindingAdapter.setText(this.mboundView3, modelDateAndTime);
            TextViewBindingAdapter.setText(this.mboundView4, modelQuantity);
            this.mboundView4.setVisibility(modelDisplayQuantityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, modelPrice);
            TextViewBindingAdapter.setText(this.mboundView6, modelLoyaltyPoints);
            this.mboundView6.setVisibility(modelDisplayLoyaltyPointsViewVISIBLEViewGONE);
        }
    }
}
