/*
 * Implements the overlay binding. A static table maps view ids to slots in the array that
 * mapBindings fills from the view tree, and the constructor casts those slots into the parent's
 * fields and wraps the three ViewStubs in proxies. Setting either view model ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, forwards a changed model to the invite or start-my-order stub if that stub is inflated,
 * and then runs pending bindings on each inflated stub's binding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel;

public class BookingInfoCollapsingToolbarOverlayLayoutBindingImpl extends BookingInfoCollapsingToolbarOverlayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 come from these ids; slot 0 is the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_my_order_stub, 1);
        sViewsWithIds.put(R.id.invite_stub, 2);
        sViewsWithIds.put(R.id.fragment_component_booking_info_barcode_container_parent, 3);
        sViewsWithIds.put(R.id.fragment_component_booking_info_barcode_container, 4);
        sViewsWithIds.put(R.id.fragment_component_booking_info_booking_barcode_image, 5);
        sViewsWithIds.put(R.id.fragment_component_booking_info_booking_reference_label, 6);
        sViewsWithIds.put(R.id.booking_info_collapsing_toolbar_container_session_time, 7);
        sViewsWithIds.put(R.id.booking_info_collapsing_toolbar_session_time, 8);
        sViewsWithIds.put(R.id.booking_info_collapsing_toolbar_container_session_date, 9);
        sViewsWithIds.put(R.id.booking_info_collapsing_toolbar_date, 10);
        sViewsWithIds.put(R.id.refunded_stub, 11);
    }

    public BookingInfoCollapsingToolbarOverlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the 11 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BookingInfoCollapsingToolbarOverlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[1]));
        // Clears the root's tag so that setRootTag can then attach this binding to the root view
        // for later bind() lookups.
        this.bookingInfoCollapsingToolbarContainerRoot.setTag(null);
        // Lets each proxy build its child binding with this binding's component when its stub is
        // inflated.
        this.inviteStub.setContainingBinding(this);
        this.refundedStub.setContainingBinding(this);
        this.startMyOrderStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings forwards both view models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone is covered by both forwarding masks, 0x6
                // and 0x5.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller knows the variable was not accepted; 58 and 29
        // match the ids these setters pass to notifyPropertyChanged.
        if (58 == variableId) {
            setStartMyOrderViewModel((IBookingInfoStartMyOrderViewModel) variable);
        }
        else if (29 == variableId) {
            setInviteViewModel((InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartMyOrderViewModel(@Nullable IBookingInfoStartMyOrderViewModel StartMyOrderViewModel) {
        this.mStartMyOrderViewModel = StartMyOrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setInviteViewModel(@Nullable InviteViewModel InviteViewModel) {
        this.mInviteViewModel = InviteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // Copying and clearing under the lock means a setter running during binding leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBookingInfoStartMyOrderViewModel startMyOrderViewModel = mStartMyOrderViewModel;
        InviteViewModel inviteViewModel = mInviteViewModel;
        // Pass the view models on to the inflated stub layouts
        if ((dirtyFlags & 0x6L) != 0) {
            if (this.inviteStub.isInflated()) {
                // Both stubs receive their model under the same variable id, 71.
                this.inviteStub.getBinding().setVariable(71, inviteViewModel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (this.startMyOrderStub.isInflated()) {
                this.startMyOrderStub.getBinding().setVariable(71, startMyOrderViewModel);
            }
        }
        // Runs pending bindings on every inflated stub regardless of dirty flags; refundedStub
        // gets no variable but is still executed.
        if (inviteStub.getBinding() != null) {
            executeBindingsOn(inviteStub.getBinding());
        }
        if (refundedStub.getBinding() != null) {
            executeBindingsOn(refundedStub.getBinding());
        }
        if (startMyOrderStub.getBinding() != null) {
            executeBindingsOn(startMyOrderStub.getBinding());
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startMyOrderViewModel
        flag 1 (0x2L): inviteViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
