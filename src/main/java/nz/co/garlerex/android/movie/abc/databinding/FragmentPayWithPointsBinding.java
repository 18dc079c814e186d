/*
 * Declares the view fields, the inflate and bind entry points for the pay-with-points layout, and
 * the bindable viewController variable that the concrete binding reads. Callers get an instance
 * either by inflating fragment_pay_with_points or by binding an already inflated view. Each
 * inflate form ends in inflateInternal and each bind form ends in the library's bind lookup, all
 * with that same layout id.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController;

public abstract class FragmentPayWithPointsBinding extends ViewDataBinding {

    @NonNull
    public final Barrier balanceBarrierEnd;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final RecyclerView rvItems;
    /**
     * Binding of the included badge layout rather than a plain view.
     */
    @NonNull
    public final LayoutBadgeBinding timerBinding;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceLabel;
    @NonNull
    public final TextView tvSpend;
    @NonNull
    public final TextView tvSpendLabel;
    /**
     * The subclass sets this through setViewController, which also marks it dirty and schedules a
     * rebind.
     */
    @Bindable
    public PayWithPointsViewController mViewController;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already located by the subclass.
     */
    public FragmentPayWithPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier balanceBarrierEnd, View headerBackground, RecyclerView rvItems,
        LayoutBadgeBinding timerBinding, TextView tvBalance, TextView tvBalanceLabel,
        TextView tvSpend, TextView tvSpendLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceBarrierEnd = balanceBarrierEnd;
        this.headerBackground = headerBackground;
        this.rvItems = rvItems;
        this.timerBinding = timerBinding;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvSpend = tvSpend;
        this.tvSpendLabel = tvSpendLabel;
    }

    public abstract void setViewController(@Nullable PayWithPointsViewController viewController);

    @Nullable
    public PayWithPointsViewController getViewController() {
        return mViewController;
    }

    @NonNull
    public static FragmentPayWithPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayWithPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayWithPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayWithPointsBinding>inflateInternal(inflater, R.layout.fragment_pay_with_points, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPayWithPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return ViewDataBinding.<FragmentPayWithPointsBinding>inflateInternal(inflater, R.layout.fragment_pay_with_points, null, false, component);
    }

    public static FragmentPayWithPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayWithPointsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this view under the fragment_pay_with_points layout id.
        return (FragmentPayWithPointsBinding)bind(component, view, R.layout.fragment_pay_with_points);
    }
}
