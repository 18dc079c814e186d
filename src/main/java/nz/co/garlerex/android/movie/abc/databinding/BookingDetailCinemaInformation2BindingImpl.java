/*
 * Binds a CinemaInformationViewModel to a booking-detail layout that holds a cinema name, a screen
 * name, a seat-list grid and a swap-seats button. setViewModel sets bit 0x1 of mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * flags under the object lock, reads the view model once, and pushes text, visibility and the
 * grid's view model into the views. Bit 0x2 also attaches the button's click listener, and each
 * click is passed to whichever view model is current through _internalCallbackOnClick.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.BookingDetailsSeatListContainer;
import nz.co.garlerex.android.movie.abc.ui.views.JaggedEdgedLinearLayout;

public class BookingDetailCinemaInformation2BindingImpl extends BookingDetailCinemaInformation2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 5 and 6 in the bindings array,
        // after the root and the bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booking_detail_seat_list_header_divider, 5);
        sViewsWithIds.put(R.id.booking_detail_seat_list_container_2, 6);
    }

    /**
     * One listener with source id 1, shared by every bind; each click calls back into
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound. Starting
     * at -1L sets every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookingDetailCinemaInformation2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array, which the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BookingDetailCinemaInformation2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the layout: slot 6 is the seat list container and slot 5 the
        // header divider, as in sViewsWithIds. A wrong index would hand the base constructor a
        // view of the wrong type and fail the cast.
        super(bindingComponent, root, 0, (JaggedEdgedLinearLayout) bindings[0], (TextView) bindings[1], (LinearLayout) bindings[6], (View) bindings[5], (TextView) bindings[2], (BookingDetailsSeatListContainer) bindings[3], (TextView) bindings[4]);
        // Each bound view's tag is cleared once the views have been mapped.
        this.bookingDetailSeatList.setTag(null);
        this.bookingDetailSeatListCinemaName.setTag(null);
        this.bookingDetailSeatListScreenName.setTag(null);
        this.gridLayout.setTag(null);
        this.tvSwapSeats.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Schedules the first bind with bit 0x2 set, so executeBindings both fills the views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of OR-ing; the 0x3 checks in executeBindings
            // still refresh every view, so a pending 0x1 is covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was set,
        // and a value of the wrong type fails the cast.
        if (71 == variableId) {
            setViewModel((CinemaInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CinemaInformationViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model;
        // null is allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the view-model property, then schedules a rebind instead of
        // updating the views at once.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is told of 0 local fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so any flag set while the bind runs
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelScreenName = null;
        CinemaInformationViewModel viewModel = mViewModel;
        String viewModelCinemaName = null;
        String viewModelSwapSeatsButtonText = null;
        boolean viewModelCanSwapSeats = false;
        boolean viewModelCinemaNameNotEmpty = false;
        boolean viewModelScreenNameNotEmpty = false;

        // Either bit forces a full read. With a null view model every string stays null and every
        // flag false, and TextUtils.isEmpty treats null and "" alike, so an empty screen name also
        // gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cinemaName
                    viewModelCinemaName = viewModel.getCinemaName();
                    // read viewModel.swapSeatsButtonText
                    viewModelSwapSeatsButtonText = viewModel.getSwapSeatsButtonText();
                    // read viewModel.canSwapSeats
                    viewModelCanSwapSeats = viewModel.getCanSwapSeats();
                    // read viewModel.screenName
                    viewModelScreenName = viewModel.getScreenName();
                }

                // read !TextUtils.isEmpty(viewModel.cinemaName)
                viewModelCinemaNameNotEmpty = !TextUtils.isEmpty(viewModelCinemaName);
                // read !TextUtils.isEmpty(viewModel.screenName)
                viewModelScreenNameNotEmpty = !TextUtils.isEmpty(viewModelScreenName);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bookingDetailSeatListCinemaName, viewModelCinemaName);
            Bindings.bindVisibility(this.bookingDetailSeatListCinemaName, viewModelCinemaNameNotEmpty);
            TextViewBindingAdapter.setText(this.bookingDetailSeatListScreenName, viewModelScreenName);
            Bindings.bindVisibility(this.bookingDetailSeatListScreenName, viewModelScreenNameNotEmpty);
            // The grid receives the whole view model, which may be null, rather than single
            // fields.
            Bindings.setViewModel(this.gridLayout, viewModel);
            TextViewBindingAdapter.setText(this.tvSwapSeats, viewModelSwapSeatsButtonText);
            Bindings.bindVisibility(this.tvSwapSeats, viewModelCanSwapSeats);
        }
        // Only bit 0x2 re-attaches the listener, which is enough because the listener reads
        // mViewModel at click time, not at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSwapSeats.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CinemaInformationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local, so a setViewModel(null) running between the check
        // and the call cannot cause a null dereference; with no model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.swapSeatsClicked();
        }
    }
}
