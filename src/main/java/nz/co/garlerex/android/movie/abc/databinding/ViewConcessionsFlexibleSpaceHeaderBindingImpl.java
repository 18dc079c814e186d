/*
 * Binds a concessions header to a view model that exposes title, price and loyalty points as
 * observable string fields. The header shows the title as is, and it shows the price and a
 * bracketed points suffix only when each is non-empty. Each field is registered under a local id
 * from 0 to 2. A value change routes through onFieldChange to a handler that sets that field's
 * dirty bit. executeBindings then uses masks to refresh only the views whose field, the model
 * (0x8) or a full invalidation (0x10) changed. Views whose bits stay clear keep their previous
 * text.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

import unnamed.HashAndStringHelper;

public class ViewConcessionsFlexibleSpaceHeaderBindingImpl extends ViewConcessionsFlexibleSpaceHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The secondary details view is looked up by id into slot 4. It is handed to the
        // superclass but never written by executeBindings.
        sViewsWithIds.put(R.id.view_header_concessions_item_secondary_details, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // _all_ dirty flags
    private long mDirtyFlags = -1L;

    public ViewConcessionsFlexibleSpaceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConcessionsFlexibleSpaceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids, 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewHeaderConcessionsItemLoyaltyPoints.setTag(null);
        this.viewHeaderConcessionsItemPrice.setTag(null);
        this.viewHeaderConcessionsItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks, so a full invalidation reads and registers
                // every field and refreshes every view.
                mDirtyFlags = 0x10L;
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
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.IConcessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.IConcessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new model re-runs updateRegistration for each
            // id, moving the listeners onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local id says which registered field changed, and the cast relies on each id
                // always being registered with a string field.
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoyaltyPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // An ObservableField reports a new value with field id 0, so only that marks the title
        // dirty and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelLoyaltyPoints, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.concessions.IConcessionViewModel viewModel = mViewModel;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // " (" + viewModel.loyaltyPoints.get() + ")"
        java.lang.String viewModelLoyaltyPointsText = null;
        // !TextUtils.isEmpty(viewModel.loyaltyPoints.get())
        boolean viewModelLoyaltyPointsNotEmpty = false;
        // viewModel.price.get()
        java.lang.String viewModelPriceGet = null;
        // !TextUtils.isEmpty(viewModel.price.get())
        boolean viewModelPriceNotEmpty = false;

        // Example: a price change sets only 0x4. This outer test passes, and of the inner masks
        // only 0x1c matches, so title and points are neither read nor rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null model, registering null removes the old listener for id 0, and the
                // title becomes null.
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(0, viewModelTitle);
                viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLoyaltyPoints = (viewModel != null) ? viewModel.getLoyaltyPoints() : null;
                updateRegistration(1, viewModelLoyaltyPoints);
                java.lang.String viewModelLoyaltyPointsGet = (viewModelLoyaltyPoints != null) ? viewModelLoyaltyPoints.get() : null;
                // Example: a points value of "120" becomes " (120)", which is appended after the
                // price in its own view.
                java.lang.String viewModelLoyaltyPointsPrefixed = HashAndStringHelper.concat(" (", viewModelLoyaltyPointsGet);
                // TextUtils.isEmpty treats null and "" alike, so missing points hide the view.
                viewModelLoyaltyPointsNotEmpty = !android.text.TextUtils.isEmpty(viewModelLoyaltyPointsGet);
                viewModelLoyaltyPointsText = HashAndStringHelper.concat(viewModelLoyaltyPointsPrefixed, ")");
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrice = (viewModel != null) ? viewModel.getPrice() : null;
                updateRegistration(2, viewModelPrice);
                viewModelPriceGet = (viewModelPrice != null) ? viewModelPrice.get() : null;
                viewModelPriceNotEmpty = !android.text.TextUtils.isEmpty(viewModelPriceGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewHeaderConcessionsItemLoyaltyPoints, viewModelLoyaltyPointsText);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.viewHeaderConcessionsItemLoyaltyPoints, viewModelLoyaltyPointsNotEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewHeaderConcessionsItemPrice, viewModelPriceGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.viewHeaderConcessionsItemPrice, viewModelPriceNotEmpty);
        }
        // The title has no visibility binding, so an empty title leaves its view shown with empty
        // text.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewHeaderConcessionsItemTitle, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.loyaltyPoints
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
