/*
 * Binds a SimpleBookingCinemaInformationViewModel to a card with cinema, screen and seat rows and
 * a swap-seats button. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads every getter once, and derives
 * the visibility of the three row groups and of the button. Bit 0x2 also attaches the button's
 * click listener, which forwards to swapSeatsClicked on whichever view model is current.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.SimpleBookingCinemaInformationViewModel;

public class BookingDetailCinemaInformationSimpleBindingImpl extends BookingDetailCinemaInformationSimpleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Icons and barriers have ids but no expressions; they take slots 8 to 13, after the bound
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.img_cinema_icon, 8);
        sViewsWithIds.put(R.id.barrier_cinema, 9);
        sViewsWithIds.put(R.id.img_screen_icon, 10);
        sViewsWithIds.put(R.id.barrier_screen, 11);
        sViewsWithIds.put(R.id.img_seats_icon, 12);
        sViewsWithIds.put(R.id.barrier_seats, 13);
    }

    /**
     * Shared listener with source id 1 that forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * The root card, private because the base class does not expose it.
     */
    @NonNull
    private final CardView cardView;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind; -1L keeps every bit set
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookingDetailCinemaInformationSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: eight bound views, including the root, and six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BookingDetailCinemaInformationSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: bindings[9]
        // is barrierCinema while bindings[2] is cinemaGroup. A mismatched index fails its cast
        // when the binding is created.
        super(bindingComponent, root, 0, (Barrier) bindings[9], (Barrier) bindings[11], (Barrier) bindings[13], (Group) bindings[2], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (Group) bindings[4], (Group) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        // Each bound view's tag is cleared once the views have been mapped.
        this.cinemaGroup.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.screenGroup.setTag(null);
        this.seatsGroup.setTag(null);
        this.ticketStubCinemaName.setTag(null);
        this.tvScreenName.setTag(null);
        this.tvSeats.setTag(null);
        this.tvSwapSeats.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first bind both fills the views and wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags; the 0x3 mask still covers any pending 0x1 work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 maps to the view model; other ids return false, and a value of the wrong type
        // fails the cast.
        if (71 == variableId) {
            setViewModel((SimpleBookingCinemaInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleBookingCinemaInformationViewModel ViewModel) {
        // The field is written before the flag so the next bind reads the new model; null is
        // allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any flag set during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelScreenName = null;
        SimpleBookingCinemaInformationViewModel viewModel = mViewModel;
        String viewModelCinemaName = null;
        String viewModelSwapSeatsButtonText = null;
        boolean viewModelCanSwapSeats = false;
        boolean viewModelHasBeenRefunded = false;
        // The seats row follows the negation of hasBeenRefunded. With a null model,
        // hasBeenRefunded stays false, so its negation is true and the seats group is still passed
        // true.
        boolean viewModelHasBeenRefundedPredicateBooleanNegate = false;
        boolean viewModelCinemaNameNotEmpty = false;
        boolean viewModelScreenNameNotEmpty = false;
        String viewModelSeatText = null;

        // Either bit forces every getter to be read again; a null model leaves all strings null
        // and the other flags false.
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
                    // read viewModel.hasBeenRefunded
                    viewModelHasBeenRefunded = viewModel.getHasBeenRefunded();
                    // read viewModel.seatText
                    viewModelSeatText = viewModel.getSeatText();
                }

                // read !viewModel.hasBeenRefunded
                viewModelHasBeenRefundedPredicateBooleanNegate = !viewModelHasBeenRefunded;
                // read !TextUtils.isEmpty(viewModel.cinemaName)
                viewModelCinemaNameNotEmpty = !TextUtils.isEmpty(viewModelCinemaName);
                // read !TextUtils.isEmpty(viewModel.screenName)
                viewModelScreenNameNotEmpty = !TextUtils.isEmpty(viewModelScreenName);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null or empty name passes false for its whole group: a screenName of "" gives
            // false for screenGroup even though tvScreenName still gets "".
            Bindings.bindVisibility(this.cinemaGroup, viewModelCinemaNameNotEmpty);
            Bindings.bindVisibility(this.screenGroup, viewModelScreenNameNotEmpty);
            Bindings.bindVisibility(this.seatsGroup, viewModelHasBeenRefundedPredicateBooleanNegate);
            TextViewBindingAdapter.setText(this.ticketStubCinemaName, viewModelCinemaName);
            TextViewBindingAdapter.setText(this.tvScreenName, viewModelScreenName);
            TextViewBindingAdapter.setText(this.tvSeats, viewModelSeatText);
            // The button's label and its visibility come from separate getters, so canSwapSeats
            // alone decides visibility even when the label is empty.
            TextViewBindingAdapter.setText(this.tvSwapSeats, viewModelSwapSeatsButtonText);
            Bindings.bindVisibility(this.tvSwapSeats, viewModelCanSwapSeats);
        }
        // The listener is attached only on a full invalidation, because the click handler reads
        // mViewModel when it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSwapSeats.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SimpleBookingCinemaInformationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The model is copied to a local first, so a concurrent setViewModel(null) cannot make the
        // call fail; with no model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.swapSeatsClicked();
        }
    }
}
