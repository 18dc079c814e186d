/*
 * Fills the header row from a SessionHeaderRowViewModel. The title view gets the title text and a
 * censor-rating image, an advanced-sales message shows only when it is non-empty, and a share icon
 * takes both its visibility and its click action from the view model. setViewModel sets a dirty
 * bit and requests a rebind. executeBindings then takes a snapshot of the bits, reads each getter
 * once and pushes the values to the views. A click on the share icon arrives in
 * _internalCallbackOnClick, which calls onShareTap on whatever view model is current at the time
 * of the click.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel;

import android.text.TextUtils;

public class SessionHeaderRowViewBindingImpl extends SessionHeaderRowViewBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier, the attributes container and the attributes title are found by id and take
        // slots 4 to 6. Nothing in this binding pushes values into them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_icon_barrier, 4);
        sViewsWithIds.put(R.id.attributes_container, 5);
        sViewsWithIds.put(R.id.attributes_title, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;

    public SessionHeaderRowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 to 3 are the bound title, share icon and
        // message, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SessionHeaderRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to react to and
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            );
        this.advancedSalesMessage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowTitle.setTag(null);
        this.shareIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both the 0x3 data mask and the 0x2 click-listener mask, so a
                // full invalidate rebinds everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and visibilities but does not attach the click listener
            // again. The listener reads mViewModel when clicked, so a new view model needs no new
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShareVisible = false;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl viewModelCensorRatingUrl = null;
        boolean viewModelAdvancedSalesMessageVisible = false;
        nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCensorRating = null;
        java.lang.String viewModelAdvancedSalesMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every string stays null and every flag false, so the
                // message and the share icon are hidden and the title has no text.
                if (viewModel != null) {
                    // read viewModel.censorRatingUrl
                    viewModelCensorRatingUrl = viewModel.getCensorRatingUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.advancedSalesMessage
                    viewModelAdvancedSalesMessage = viewModel.getAdvancedSalesMessage();
                    // read viewModel.censorRating
                    viewModelCensorRating = viewModel.getCensorRating();
                    // read viewModel.shareVisible
                    viewModelShareVisible = viewModel.getShareVisible();
                }


                // read !TextUtils.isEmpty(viewModel.advancedSalesMessage)
                viewModelAdvancedSalesMessageVisible = !TextUtils.isEmpty(viewModelAdvancedSalesMessage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancedSalesMessage, viewModelAdvancedSalesMessage);
            Bindings.bindVisibility(this.advancedSalesMessage, viewModelAdvancedSalesMessageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, viewModelTitle);
            // The title view takes its text and also an image load built from the title, the
            // censor rating and its CDN URL.
            Bindings.loadImage(this.rowTitle, viewModelTitle, viewModelCensorRating, viewModelCensorRatingUrl);
            Bindings.bindVisibility(this.shareIcon, viewModelShareVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set, which happens on full invalidation after
            // construction.
            this.shareIcon.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time. When it is null, the tap does nothing.
        SessionHeaderRowViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onShareTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
