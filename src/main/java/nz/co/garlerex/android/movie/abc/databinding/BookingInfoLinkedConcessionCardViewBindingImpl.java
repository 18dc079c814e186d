/*
 * Binds a LinkedConcessionBookingViewModel to a card made of the card root, a BarcodeImageView and
 * two text views. setViewModel raises dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears these bits under the lock, reads barcode, format,
 * title and subtitle from the model, and pushes them into the views. A click on the card goes
 * through the OnClickListener wrapper to _internalCallbackOnClick, which calls openBooking on
 * whatever model is current at click time.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BarcodeImageView;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedConcessionBookingViewModel;

import com.google.zxing.BarcodeFormat;

public class BookingInfoLinkedConcessionCardViewBindingImpl extends BookingInfoLinkedConcessionCardViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by id and stored in slot 4;
        // slots 0 to 3 are the views the constructor casts by position.
        sViewsWithIds.put(R.id.guideline_left, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public BookingInfoLinkedConcessionCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, and the private constructor's casts depend on that
        // slot order, e.g. slot 3 is the subtitle and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingInfoLinkedConcessionCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (BarcodeImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Guideline) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, so the views carry no binding
        // tag afterwards.
        this.TEMPABooking.setTag(null);
        this.deliveredConcessionsBarcodeImage.setTag(null);
        this.deliveredConcessionsSubtitleTextView.setTag(null);
        this.deliveredConcessionsTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new OnClickListener(this, 1);
        // Forces a first pass so the click listener is attached and the views are filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with 0x2. That
                // bit alone still passes the 0x3 checks, so a full invalidation rewrites every
                // view as well as the listener.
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
        // 71 is the variable id this binding answers to; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (71 == variableId) {
            setViewModel((LinkedConcessionBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LinkedConcessionBookingViewModel ViewModel) {
        // The field is written before bit 0x1 is raised, so a pass that sees the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setViewModel arriving during the view updates
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkedConcessionBookingViewModel viewModel = mViewModel;
        java.lang.String viewModelBarcode = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        BarcodeFormat viewModelFormat = null;

        // Runs for either bit; with a null model all four locals stay null and the views are given
        // nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBarcode()
                    viewModelBarcode = viewModel.getBarcode();
                    // read viewModel.getFormat()
                    viewModelFormat = viewModel.getFormat();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // Only invalidateAll (bit 0x2) reattaches the listener; a plain setViewModel (bit 0x1)
        // leaves it alone, which is enough because the click handler reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.TEMPABooking.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The three dimensions are looked up from resources on every pass and handed to
                // setBarcode with the barcode text and format.
                BarcodeImageView.setBarcode(this.deliveredConcessionsBarcodeImage, viewModelBarcode, this.deliveredConcessionsBarcodeImage.getResources().getDimension(R.dimen.booking_detail_deliveries_barcode_width), this.deliveredConcessionsBarcodeImage.getResources().getDimension(R.dimen.booking_detail_deliveries_barcode_height), this.deliveredConcessionsBarcodeImage.getResources().getDimension(R.dimen.booking_detail_deliveries_qrcode_height), viewModelFormat);
            TextViewBindingAdapter.setText(this.deliveredConcessionsSubtitleTextView, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.deliveredConcessionsTitleTextView, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        LinkedConcessionBookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied into a local once so the check and the call use the same object; a
        // click with no model does nothing, and sourceId is not consulted.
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
