/*
 * Declares the typed binding for layout_order_total. It holds the included LayoutTotalBinding and
 * the bindable OrderTotalViewModel, and leaves setViewModel and the binding logic to the generated
 * subclass. The static inflate and bind methods create an instance from that layout or attach one
 * to an existing view, and each short overload fills in DataBindingUtil's default component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderTotalBinding extends ViewDataBinding {
    /**
     * Binding of the included layout_total layout; the subclass writes the order totals into it.
     */
    @NonNull
    public final nz.co.garlerex.android.movie.abc.databinding.LayoutTotalBinding layoutTotal;
    /**
     * Read through getViewModel; the subclass assigns it in setViewModel.
     */
    @Bindable
    public nz.co.garlerex.android.movie.abc.feature.concessions.selection.OrderTotalViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks.
     */
    public LayoutOrderTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nz.co.garlerex.android.movie.abc.databinding.LayoutTotalBinding layoutTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTotal = layoutTotal;
    }

    public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.selection.OrderTotalViewModel ViewModel);

    @Nullable
    public nz.co.garlerex.android.movie.abc.feature.concessions.selection.OrderTotalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutOrderTotalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderTotalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutOrderTotalBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_order_total, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderTotalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderTotalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (LayoutOrderTotalBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_order_total, null, false, component);
    }
    public static LayoutOrderTotalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderTotalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from layout_order_total.
        return (LayoutOrderTotalBinding) ViewDataBinding.bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.layout_order_total);
    }
}
