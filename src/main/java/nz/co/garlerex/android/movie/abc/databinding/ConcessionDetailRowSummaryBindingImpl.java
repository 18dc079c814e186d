/*
 * Binds one concession summary row to an IBookingDetailConcessionViewModel, filling an image, a
 * title, an optional details line, a price and a loyalty-points line. Setting the view model, or a
 * change in any of its five observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose bits are set. Each observable is registered as local field 0 to 4 while binding, so
 * onFieldChange can route its notifications to the matching bit. Bits 5 (new view model) and 6
 * (invalidate all) appear in every mask, so either one refreshes every view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class ConcessionDetailRowSummaryBindingImpl extends ConcessionDetailRowSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // detail_layout and the loyalty container have ids but no bound expressions; mapping them
        // to slots 6 and 7 lets mapBindings place them in the array that is handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.detail_layout, 6);
        sViewsWithIds.put(R.id.text_view_concession_price_loyalty_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConcessionDetailRowSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slot 0 holds the root layout, slots 1 to 5 the
        // bound views, and slots 6 and 7 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConcessionDetailRowSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching the registration ids 0 to 4 used in
        // executeBindings and onFieldChange; the view arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on every view that mapBindings located, leaving them with no leftover
        // markers once the references are stored.
        this.concessionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewConcessionPrice.setTag(null);
        this.textViewConcessions.setTag(null);
        this.textViewConcessionsDetails.setTag(null);
        this.textViewTicketsTotalPoints.setTag(null);
        setRootTag(root);
        // This sets the invalidate-all bit, so the first executeBindings fills every view even
        // before a view model arrives; with a null view model the texts become null and both
        // visibilities receive false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6. Assigning rather than OR-ing drops any pending bits, which loses
                // nothing because bit 6 is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a
        // half-updated value is never seen.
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
        // Only variable id 71 is accepted. Any other id returns false, and a value of the wrong
        // type fails on the cast.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) refreshes every view because each mask includes it; for example, 0x20 &
            // 0x61 is nonzero, so the details text is rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 details, 1 showDetails, 2 price,
        // 3 title, 4 loyaltyPoints. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoyaltyPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        // Only a notification with field id 0 marks the row dirty and returns true; any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetails(androidx.databinding.ObservableBoolean ViewModelShowDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelLoyaltyPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults (null strings, false booleans) are what the views receive when the view
        // model or an observable is null.
        long dirtyFlags = 0;
        String viewModelImageUrl = null;
        java.lang.String viewModelDetailsGet = null;
        boolean viewModelLoyaltyPointsNotEmpty = false;
        java.lang.String viewModelFallbackImageUrl = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelShowDetailsGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelLoyaltyPointsGet = null;

        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel viewModel = mViewModel;
        // The image URLs come from plain getters, not observables, so they refresh only when the
        // view model is replaced or everything is invalidated (mask 0x60).
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fallbackImageUrl
                    viewModelFallbackImageUrl = viewModel.getFallbackImageUrl();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
                // Registration runs even with null, so a listener on a previous or removed
                // observable is swapped out; id 0 ties this observable to
                // onChangeViewModelDetails.
                updateRegistration(0, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.details.get()
                    viewModelDetailsGet = viewModelDetails.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowDetails = null;
                if (viewModel != null) {
                    // read viewModel.showDetails
                    viewModelShowDetails = viewModel.getShowDetails();
                }
                updateRegistration(1, viewModelShowDetails);

                if (viewModelShowDetails != null) {
                    // read viewModel.showDetails.get()
                    viewModelShowDetailsGet = viewModelShowDetails.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(2, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Loyalty points drive both the text and its visibility. For example, "120" gives NotEmpty
        // true and the line is shown, while null or "" gives false and the line is hidden.
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLoyaltyPoints = null;
                if (viewModel != null) {
                    // read viewModel.loyaltyPoints
                    viewModelLoyaltyPoints = viewModel.getLoyaltyPoints();
                }
                updateRegistration(4, viewModelLoyaltyPoints);

                if (viewModelLoyaltyPoints != null) {
                    // read viewModel.loyaltyPoints.get()
                    viewModelLoyaltyPointsGet = viewModelLoyaltyPoints.get();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.loyaltyPoints.get())
                viewModelLoyaltyPointsNotEmpty = !android.text.TextUtils.isEmpty(viewModelLoyaltyPointsGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both URLs and the theme attribute are passed to the shared Bindings helper; the
            // remaining arguments are left at null or 0.
            Bindings.loadImage(this.concessionImage, viewModelImageUrl, viewModelFallbackImageUrl, null, 0, null, R.attr.concessionDefaultImage, null, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessionPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessions, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessionsDetails, viewModelDetailsGet);
        }
        // Visibility uses its own bit, so toggling showDetails (bit 1) does not rewrite the
        // details text, and a new details text does not change visibility.
        if ((dirtyFlags & 0x62L) != 0) {
            Bindings.bindVisibility(this.textViewConcessionsDetails, viewModelShowDetailsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTicketsTotalPoints, viewModelLoyaltyPointsGet);
            Bindings.bindVisibility(this.textViewTicketsTotalPoints, viewModelLoyaltyPointsNotEmpty);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x40
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): viewModel.showDetails
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.loyaltyPoints
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
