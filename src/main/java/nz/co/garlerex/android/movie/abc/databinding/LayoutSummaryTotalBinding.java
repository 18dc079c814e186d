/*
 * Declares the binding for layout_summary_total: five view references, a bindable
 * BookingTotalViewModel field, and static factories. The inflate overloads inflate that layout and
 * return its binding, while bind wraps a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component. Subclasses must implement
 * setViewModel, which stores the model and requests a rebind; getViewModel only reads the field.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingTotalViewModel;

public abstract class LayoutSummaryTotalBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookingFee;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textViewPointsDetails;
    @NonNull
    public final TextView textViewTotalPoints;
    @NonNull
    public final TextView textViewTotalPrice;

    /**
     * Written by the concrete setViewModel and may be null.
     */
    @Bindable
    public BookingTotalViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
     * slots the subclass registers.
     */
    public LayoutSummaryTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView bookingFee, View divider, TextView textViewPointsDetails,
                                        TextView textViewTotalPoints, TextView textViewTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingFee = bookingFee;
        this.divider = divider;
        this.textViewPointsDetails = textViewPointsDetails;
        this.textViewTotalPoints = textViewTotalPoints;
        this.textViewTotalPrice = textViewTotalPrice;
    }

    @Nullable
    public BookingTotalViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BookingTotalViewModel viewModel);

    @NonNull
    public static LayoutSummaryTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<LayoutSummaryTotalBinding>inflateInternal(inflater, R.layout.layout_summary_total, null, false, component);
    }

    @NonNull
    public static LayoutSummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is used as the parent for inflation and receives the view only when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutSummaryTotalBinding>inflateInternal(inflater, R.layout.layout_summary_total, root, attachToRoot, component);
    }

    public static LayoutSummaryTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSummaryTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is layout_summary_total, so the view must come from that
        // layout for the cast to hold.
        return (LayoutSummaryTotalBinding)bind(component, view, R.layout.layout_summary_total);
    }
}
