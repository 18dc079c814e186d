/*
 * Binds a LinkedTicketBookingViewModel to the ticket card. Image URL and fallback URL go to the
 * image view through Bindings.loadImage, title and subtitle go to the two text views, and a card
 * click calls openBooking. setViewModel raises bit 0x1 and invalidateAll bit 0x2, and
 * executeBindings consumes both under the lock before touching any view. The click listener is
 * attached only when bit 0x2 is set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedTicketBookingViewModel;

public class BookingInfoLinkedTicketCardViewBindingImpl extends BookingInfoLinkedTicketCardViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, landing in slot 4; the other four slots are the
        // tagged views.
        sViewsWithIds.put(R.id.guideline_left, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public BookingInfoLinkedTicketCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array from mapBindings must line up with the casts below, e.g. slot 1 is the
        // image view and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingInfoLinkedTicketCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Guideline) bindings[4]
            );
        // Drops the binding tags used during mapping so the views keep no tag.
        this.TEMPABooking.setTag(null);
        this.deliveredConcessionsBarcodeImage.setTag(null);
        this.deliveredConcessionsSubtitleTextView.setTag(null);
        this.deliveredConcessionsTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Ensures the first pass sets the listener and clears the views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, which still satisfies the 0x3
                // mask, so every view is refreshed along with the listener.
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
        // Only id 71 maps to the view model; other ids report false without touching state.
        if (71 == variableId) {
            setViewModel((LinkedTicketBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LinkedTicketBookingViewModel ViewModel) {
        // Stored before the dirty bit so the next pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 71 to anyone observing this binding.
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
            // Taking and zeroing the bits in one locked step means a model set mid-pass schedules
            // its own pass.
            mDirtyFlags = 0;
        }
        LinkedTicketBookingViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelFallbackImageUrl = null;

        // With a null model the four strings stay null and the views receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.getFallbackImageUrl()
                    viewModelFallbackImageUrl = viewModel.getFallbackImageUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Skipped on a plain setViewModel; the listener reads mViewModel at click time, so it
            // does not need replacing.
            this.TEMPABooking.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The landscape default drawable is fetched twice from resources on every pass, once
            // for each drawable parameter of loadImage, with the remaining arguments fixed at 0
            // and null.
            Bindings.loadImage(this.deliveredConcessionsBarcodeImage, viewModelImageUrl, viewModelFallbackImageUrl, AppCompatResources.getDrawable(this.deliveredConcessionsBarcodeImage.getContext(), R.drawable.movie_default_image_landscape), 0, AppCompatResources.getDrawable(this.deliveredConcessionsBarcodeImage.getContext(), R.drawable.movie_default_image_landscape), 0, null, 0);
            TextViewBindingAdapter.setText(this.deliveredConcessionsSubtitleTextView, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.deliveredConcessionsTitleTextView, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        LinkedTicketBookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the model once so the null check and openBooking act on the same object; a click
        // with no model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openBooking();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
