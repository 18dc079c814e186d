/*
 * Binds a PrimaryInfoViewModel to a booking detail layout. setViewModel or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * reads the view model's plain getters and pushes the cinema name, the session info text and four
 * show-or-hide states onto the views. Nothing inside the view model is observed, so a value that
 * changes there reaches the screen only after setViewModel or invalidateAll runs again. Bit 0x1
 * marks a new view model and 0x2 a full refresh, and either one rewrites every bound view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class BookingDetailPrimaryInfoBindingImpl extends BookingDetailPrimaryInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the divider's view id to slot 5 of the bindings array so mapBindings can find it by id;
     * executeBindings never touches it, and it is only handed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_detail_seat_list_top_divider, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookingDetailPrimaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookingDetailPrimaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared and the root is tagged with this binding; invalidateAll
        // must come last so that the first executeBindings fills every view.
        this.cinemaName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewConcessions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException from the cast.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PrimaryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PrimaryInfoViewModel ViewModel) {
        // The field is written before the dirty bit, so a rebind that sees bit 0x1 also sees the
        // new view model. notifyPropertyChanged then informs listeners on this binding, and
        // requestRebind schedules executeBindings.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel from another thread
        // during this pass sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PrimaryInfoViewModel viewModel = mViewModel;
        int viewModelIsDeliveryTitleVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCinemaName = null;
        int viewModelIsCinemaVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSessionInfoVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsCinemaVisible = false;
        boolean viewModelIsSessionInfoVisible = false;
        int viewModelIsPickupTitleVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsDeliveryTitleVisible = false;
        java.lang.String viewModelSessionInfo = null;
        boolean viewModelIsPickupTitleVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every string stays null and every boolean stays false, so
                // all four bound views end up GONE.
                if (viewModel != null) {
                    // read viewModel.cinemaName
                    viewModelCinemaName = viewModel.getCinemaName();
                    // read viewModel.sessionInfoVisible
                    viewModelIsSessionInfoVisible = viewModel.isSessionInfoVisible();
                    // read viewModel.pickupTitleVisible
                    viewModelIsPickupTitleVisible = viewModel.isPickupTitleVisible();
                    // read viewModel.sessionInfo
                    viewModelSessionInfo = viewModel.getSessionInfo();
                    // read viewModel.cinemaVisible
                    viewModelIsCinemaVisible = viewModel.isCinemaVisible();
                    // read viewModel.deliveryTitleVisible
                    viewModelIsDeliveryTitleVisible = viewModel.isDeliveryTitleVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSessionInfoVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPickupTitleVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCinemaVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDeliveryTitleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Each boolean becomes View.VISIBLE or View.GONE. For example, isCinemaVisible
                // true with the other three false shows only cinemaName and hides mboundView1,
                // mboundView2 and textViewConcessions.
                viewModelIsDeliveryTitleVisibleViewVISIBLEViewGONE = viewModelIsDeliveryTitleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsCinemaVisibleViewVISIBLEViewGONE = viewModelIsCinemaVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsSessionInfoVisibleViewVISIBLEViewGONE = viewModelIsSessionInfoVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsPickupTitleVisibleViewVISIBLEViewGONE = viewModelIsPickupTitleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // textViewConcessions shows sessionInfo and follows isSessionInfoVisible. mboundView1
            // and mboundView2 only change visibility, driven by the delivery and pickup title
            // flags.
            this.cinemaName.setVisibility(viewModelIsCinemaVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaName, viewModelCinemaName);
            this.mboundView1.setVisibility(viewModelIsDeliveryTitleVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsPickupTitleVisibleViewVISIBLEViewGONE);
            this.textViewConcessions.setVisibility(viewModelIsSessionInfoVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcessions, viewModelSessionInfo);
        }
    }
}
