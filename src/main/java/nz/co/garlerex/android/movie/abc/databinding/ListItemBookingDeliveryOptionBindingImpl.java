/*
 * Fills one booking list row from a BookingItemContract.ViewModel and sends row taps back to it.
 * setViewModel stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, reads each getter once, and pushes text,
 * visibility and images into the views. Bit 0x2 comes from invalidateAll, which the constructor
 * calls, so the first pass also puts the click listener on the root. Changes made inside the model
 * are not observed: a new value appears only after setViewModel or invalidateAll runs again.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class ListItemBookingDeliveryOptionBindingImpl extends ListItemBookingDeliveryOptionBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are needed only by id get fixed slots 5 to 7 in the bindings array; slots 0
        // to 4 hold the root and the views that show bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ListItemBookingDeliveryOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the five bound views (0 to 4) plus the three id-only views; the filled
        // array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemBookingDeliveryOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observables, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cinemaNameView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // One listener with source id 1 routes taps into _internalCallbackOnClick; it is created
        // before invalidateAll so the first binding pass can attach it.
        mCallback51 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces every pending bit with 0x2; the
                // first mask in executeBindings is 0x3, which still matches 0x2, so every view is
                // redrawn and the listener is reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the only variable id this binding accepts, and it goes to setViewModel; any other
        // id leaves the binding untouched and returns false, so the caller can tell it was
        // ignored.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract.ViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass from the bits gathered since the last pass. For example, after only
     * setViewModel the flags are 0x1: the text and image block runs (0x1 & 0x3 is nonzero), but
     * the listener block does not (0x1 & 0x2 is 0).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter racing with this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCensorRating = null;
        java.lang.String viewModelCinemaName = null;
        java.lang.String viewModelCinemaNameDateAndTime = null;
        java.lang.String viewModelFallbackImageUrl = null;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl viewModelCensorRatingCdnUrl = null;
        java.lang.String viewModelTitle = null;
        // The model is read once into a local, so every getter below comes from the same model
        // even if setViewModel runs meanwhile.
        nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract.ViewModel viewModel = mViewModel;
        java.lang.String viewModelDateAndTime = null;
        boolean viewModelCinemaNameString0IsEmpty = false;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every value stays null: the texts are blanked and the cinema
                // line is hidden below.
                if (viewModel != null) {
                    // read viewModel.cinemaName
                    viewModelCinemaName = viewModel.getCinemaName();
                    // read viewModel.dateAndTime
                    viewModelDateAndTime = viewModel.getDateAndTime();
                    // read viewModel.fallbackImageUrl
                    viewModelFallbackImageUrl = viewModel.getFallbackImageUrl();
                    // read viewModel.censorRatingCdnUrl
                    viewModelCensorRatingCdnUrl = viewModel.getCensorRatingCdnUrl();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.censorRating
                    viewModelCensorRating = viewModel.getCensorRating();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }


                // read TextUtils.isEmpty(viewModel.cinemaName)
                viewModelCinemaNameString0IsEmpty = android.text.TextUtils.isEmpty(viewModelCinemaName);
                // read StringUtils.join(", ", viewModel.cinemaName, viewModel.dateAndTime)
                viewModelCinemaNameDateAndTime = nz.co.garlerex.android.movie.abc.utils.StringUtils.join(", ", viewModelCinemaName, viewModelDateAndTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaNameView, viewModelCinemaNameDateAndTime);
            // Visibility follows cinemaName alone. An empty or null cinema name hides the line
            // even when dateAndTime has a value; for example, cinemaName "" with a set time is
            // still hidden.
            Bindings.bindVisibility(this.cinemaNameView, !viewModelCinemaNameString0IsEmpty);
            // The same landscape default drawable is passed in both drawable positions, and it is
            // resolved from the view's context on every pass.
            Bindings.loadImage(this.imageView, viewModelImageUrl, viewModelFallbackImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.movie_default_image_landscape), 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.movie_default_image_landscape), 0, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, viewModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            // This runs after setText on the same view and hands Bindings.loadImage the title
            // together with the censor rating and its CDN url.
            Bindings.loadImage(this.titleView, viewModelTitle, viewModelCensorRating, viewModelCensorRatingCdnUrl);
        }
        // Only bit 0x2 from invalidateAll reaches this branch, so the listener is attached on the
        // first pass and after each full invalidation, but not on plain model swaps.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    /**
     * Every tap arrives here with source id 1; neither sourceId nor the view argument is used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before any model is set, or after the model is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.bookingClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
