/*
 * Binds a BookingTotalViewModel to a summary-total layout of eight views, using a bit mask of
 * changed sources so each rebind only re-reads and re-pushes what changed. setViewModel and the
 * view model's change callback (onChangeViewModel) set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the object lock, calls the affected
 * getters, and writes text and visibility to the views. Bit 0x80 marks a full refresh and is set
 * by invalidateAll, which the constructor calls. The first pass therefore reads every property and
 * also applies the one-time link setup on the booking fee view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingTotalViewModel;

public class LayoutSummaryTotalBindingImpl extends LayoutSummaryTotalBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * collect; every view in the array comes from its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change mask with one bit per source in the flag mapping at the end of the class. It
     * starts with all bits set and is replaced by 0x80 when the constructor calls invalidateAll.
     * Every read and write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Row whose visibility follows isTipPriceAvailable, together with the divider.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Shows the text from getTipPrice.
     */
    @NonNull
    private final TextView mboundView2;

    public LayoutSummaryTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 8 views into an array indexed by binding slot, and the
        // private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutSummaryTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the view model, is watched at slot 0
        // (see updateRegistration and onFieldChange). Slots 3 to 7 go to the base class fields,
        // and slots 0 to 2 are kept in this class.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (View) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.bookingFee.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewPointsDetails.setTag(null);
        this.textViewTotalPoints.setTag(null);
        this.textViewTotalPrice.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every property and sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits, and 0x80 alone is enough: every mask tested in
            // executeBindings includes 0x80, so this bit forces every read and every view write.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the full-refresh bit 0x80 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false. A variable that is not a BookingTotalViewModel
        // makes the cast throw ClassCastException.
        if (71 == variableId) {
            setViewModel((BookingTotalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingTotalViewModel ViewModel) {
        // Registers the new view model, possibly null, as observable slot 0 in place of any
        // previous one, so its property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every per-property mask, so a new view model re-reads all of its
            // values. It is not in the 0x80-only link block, so the link setup is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BookingTotalViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a change notification into one dirty bit. Field id 0 sets 0x1, the same bit as a new
     * view model. Each other handled id marks one property; for example, 61 sets 0x2, which makes
     * executeBindings re-read isTipPriceAvailable and redo the divider and tip row visibility. An
     * unhandled id sets nothing and returns false.
     */
    private boolean onChangeViewModel(BookingTotalViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the mask and zeroing it under the lock means changes that arrive during this
        // pass set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.CharSequence viewModelTipPrice = null;
        boolean viewModelTipPriceAvailable = false;
        java.lang.CharSequence viewModelPointsDetails = null;
        boolean viewModelPointsDetailsEmpty = false;
        int viewModelPointsDetailsVisibility = 0;
        boolean viewModelBookingFeeEmpty = false;
        // With a null view model every getter is skipped, so the texts stay null,
        // TextUtils.isEmpty returns true, and the points-details, total-points and booking-fee
        // views are set to GONE.
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingTotalViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelBookingFee = null;
        int viewModelBookingFeeVisibility = 0;
        boolean viewModelTotalPointsEmpty = false;
        java.lang.CharSequence viewModelTotalPoints = null;
        java.lang.CharSequence viewModelTotalPrice = null;
        int viewModelTotalPointsVisibility = 0;

        // 0xff covers every bit that a setter, the callback or invalidateAll can set; the derived
        // bits above 0xff are only added inside this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is the view model (0x1), tipPrice (0x4) and full refresh (0x80).
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipPrice
                        viewModelTipPrice = viewModel.getTipPrice();
                    }
            }
            // 0xc1 is the view model, pointsDetails (0x40) and full refresh. The text and its
            // GONE-if-empty visibility are computed together.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointsDetails
                        viewModelPointsDetails = viewModel.getPointsDetails();
                    }


                    // read TextUtils.isEmpty(viewModel.pointsDetails)
                    viewModelPointsDetailsEmpty = android.text.TextUtils.isEmpty(viewModelPointsDetails);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPointsDetailsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.pointsDetails) ? View.GONE : View.VISIBLE
                    viewModelPointsDetailsVisibility = ((viewModelPointsDetailsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x91 is the view model, totalPoints (0x10) and full refresh.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPoints
                        viewModelTotalPoints = viewModel.getTotalPoints();
                    }


                    // read TextUtils.isEmpty(viewModel.totalPoints)
                    viewModelTotalPointsEmpty = android.text.TextUtils.isEmpty(viewModelTotalPoints);
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelTotalPointsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.totalPoints) ? View.GONE : View.VISIBLE
                    viewModelTotalPointsVisibility = ((viewModelTotalPointsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x83 is the view model, tipPriceAvailable (0x2) and full refresh. The value stays
            // false when the view model is null.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipPriceAvailable
                        viewModelTipPriceAvailable = viewModel.isTipPriceAvailable();
                    }
            }
            // 0xa1 is the view model, bookingFee (0x20) and full refresh.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingFee
                        viewModelBookingFee = viewModel.getBookingFee();
                    }


                    // read TextUtils.isEmpty(viewModel.bookingFee)
                    viewModelBookingFeeEmpty = android.text.TextUtils.isEmpty(viewModelBookingFee);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelBookingFeeEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.bookingFee) ? View.GONE : View.VISIBLE
                    viewModelBookingFeeVisibility = ((viewModelBookingFeeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x89 is the view model, totalPrice (0x8) and full refresh. No emptiness test is made
            // here, so the price view's visibility is never changed by this binding.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
            }
        }
        // Writes come after all reads, and each block uses the same mask as its read, so a view is
        // touched only when its source changed. For example, a tipPrice change sets only 0x4,
        // which matches 0x85 alone, so only mboundView2's text is reset.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingFee, viewModelBookingFee);
            // read TextUtils.isEmpty(viewModel.bookingFee) ? View.GONE : View.VISIBLE
            this.bookingFee.setVisibility(viewModelBookingFeeVisibility);
        }
        // Only the full-refresh bit reaches here, so link handling on bookingFee is applied once
        // per invalidateAll and not on each fee change.
        if ((dirtyFlags & 0x80L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.setHtmlLinkClickable(this.bookingFee, true);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The divider and the tip row share one visibility value, driven by
            // isTipPriceAvailable.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.divider, viewModelTipPriceAvailable);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView1, viewModelTipPriceAvailable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointsDetails, viewModelPointsDetails);
            // read TextUtils.isEmpty(viewModel.pointsDetails) ? View.GONE : View.VISIBLE
            this.textViewPointsDetails.setVisibility(viewModelPointsDetailsVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalPoints, viewModelTotalPoints);
            // read TextUtils.isEmpty(viewModel.totalPoints) ? View.GONE : View.VISIBLE
            this.textViewTotalPoints.setVisibility(viewModelTotalPointsVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalPrice, viewModelTotalPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tipPriceAvailable
        flag 2 (0x4L): viewModel.tipPrice
        flag 3 (0x8L): viewModel.totalPrice
        flag 4 (0x10L): viewModel.totalPoints
        flag 5 (0x20L): viewModel.bookingFee
        flag 6 (0x40L): viewModel.pointsDetails
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.totalPoints) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.totalPoints) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.pointsDetails) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.pointsDetails) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.bookingFee) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.bookingFee) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
