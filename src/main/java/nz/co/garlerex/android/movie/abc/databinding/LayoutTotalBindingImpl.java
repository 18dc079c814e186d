/*
 * Fills a total row from four plain CharSequence variables, each shown in its own text view and
 * hidden when empty. The RelativeLayout container's visibility follows whether the label, amount
 * or description has text. Each setter sets one dirty bit and requests a rebind. executeBindings
 * takes and clears the mask, computes only the emptiness tests the changed bits need, and writes
 * only to views whose inputs changed. No observable is registered, so the views change only
 * through the setters or invalidateAll, whose 0x10 bit forces a full pass and the one-time link
 * setup on the description view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class LayoutTotalBindingImpl extends LayoutTotalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set and is replaced by 0x10 when the constructor calls invalidateAll.
     * It is guarded by synchronized (this) throughout.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    public LayoutTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 5 is the description view,
        // 2 the label, 4 the points and 3 the price, while slots 0 and 1 are the outer containers
        // kept here.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewBookingFee.setTag(null);
        this.textViewTotalLabel.setTag(null);
        this.textViewTotalPoints.setTag(null);
        this.textViewTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every input mask in executeBindings, so it re-reads all four variables,
            // recomputes the container and reapplies link handling.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
            // returns false, and a value that is not a CharSequence makes the cast throw.
            if (44 == variableId) {
                setPoints((java.lang.CharSequence) variable);
            }
            else if (35 == variableId) {
                setLabel((java.lang.CharSequence) variable);
            }
            else if (2 == variableId) {
                setAmount((java.lang.CharSequence) variable);
            }
            else if (12 == variableId) {
                setDescription((java.lang.CharSequence) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPoints(@Nullable java.lang.CharSequence Points) {
        // Points only sets 0x1, which is outside the container mask 0x1e, so a points change
        // redraws just the points view.
        this.mPoints = Points;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.CharSequence Label) {
        // Label sets 0x2, which is inside 0x1e, so both the label view and the container are
        // recomputed.
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.CharSequence Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.CharSequence Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence points = mPoints;
        java.lang.CharSequence label = mLabel;
        java.lang.CharSequence amount = mAmount;
        java.lang.CharSequence description = mDescription;

        boolean pointsNotEmpty = false;
        boolean labelNotEmpty = false;
        boolean amountNotEmpty = false;
        boolean descriptionNotEmpty = false;
        boolean labelOrAmountNotEmpty = false;
        boolean anyNotEmpty = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // read !TextUtils.isEmpty(points)
                pointsNotEmpty = !TextUtils.isEmpty(points);
        }
        // 0x1e covers label, amount, description and full refresh, since any of them can change
        // the container, so label emptiness is always needed there. The branch taken is recorded
        // as 0x40 (label has text) or 0x20 (label empty).
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !TextUtils.isEmpty(label)
                labelNotEmpty = !TextUtils.isEmpty(label);
            if(labelNotEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read !TextUtils.isEmpty(amount)
                amountNotEmpty = !TextUtils.isEmpty(amount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read !TextUtils.isEmpty(description)
                descriptionNotEmpty = !TextUtils.isEmpty(description);
        }
        // With an empty label, amount decides the container, so amount is tested even when only
        // the description changed. For example, setDescription alone sets 0x8, which misses 0x14,
        // but the empty label adds 0x20, so amountNotEmpty is still correct for the container
        // test.
        if ((dirtyFlags & 0x20L) != 0) {

                // label is empty, so the container also depends on amount
                amountNotEmpty = !TextUtils.isEmpty(amount);
        }
        // If the label has text, the result is true without looking at amount. The outcome is
        // recorded as 0x100 (label or amount has text) or 0x80 (both empty).
        if ((dirtyFlags & 0x1eL) != 0) {

                // read labelNotEmpty ? true : amountNotEmpty
                labelOrAmountNotEmpty = ((labelNotEmpty) ? (true) : (amountNotEmpty));
            if(labelOrAmountNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Description only matters when label and amount are both empty. For example, setLabel("")
        // with an empty amount sets 0x2, which misses 0x18, yet the 0x80 bit still makes
        // description get tested.
        if ((dirtyFlags & 0x80L) != 0) {

                // label and amount are empty, so the container also depends on description
                descriptionNotEmpty = !TextUtils.isEmpty(description);
        }
        // Combines label, amount and description emptiness for the container; when only points has
        // text, anyNotEmpty is false.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read labelOrAmountNotEmpty ? true : descriptionNotEmpty
                anyNotEmpty = ((labelOrAmountNotEmpty) ? (true) : (descriptionNotEmpty));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The container is handled before its children and only when one of its three inputs
            // or a full refresh is pending.
            Bindings.bindVisibility(this.mboundView1, anyNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The description text and its visibility change together whenever the description or
            // a full refresh is pending.
            TextViewBindingAdapter.setText(this.textViewBookingFee, description);
            Bindings.bindVisibility(this.textViewBookingFee, descriptionNotEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only through the full-refresh bit, so the link handling is not redone on
            // each description change.
            Bindings.setHtmlLinkClickable(this.textViewBookingFee, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTotalLabel, label);
            Bindings.bindVisibility(this.textViewTotalLabel, labelNotEmpty);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTotalPoints, points);
            Bindings.bindVisibility(this.textViewTotalPoints, pointsNotEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The price visibility follows the amountNotEmpty value, which was computed either by
            // the 0x14 test or by the label-empty branch.
            TextViewBindingAdapter.setText(this.textViewTotalPrice, amount);
            Bindings.bindVisibility(this.textViewTotalPrice, amountNotEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): points
        flag 1 (0x2L): label
        flag 2 (0x4L): amount
        flag 3 (0x8L): description
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(label) ? true : !TextUtils.isEmpty(amount)
        flag 6 (0x40L): !TextUtils.isEmpty(label) ? true : !TextUtils.isEmpty(amount)
        flag 7 (0x80L): labelOrAmountNotEmpty ? true : !TextUtils.isEmpty(description)
        flag 8 (0x100L): labelOrAmountNotEmpty ? true : !TextUtils.isEmpty(description)
    flag mapping end*/
}
