/*
 * Declares the typed handle for the selection_radio_row layout. It exposes the included detail
 * binding and the bottom divider view as fields, and it holds the row's view model. Static
 * factories either inflate the layout or attach to a view that is already inflated. Each factory
 * without a component argument passes the default binding component to its deprecated counterpart,
 * which does the inflating or binding through ViewDataBinding. Concrete subclasses implement
 * setViewModel, and getViewModel returns whatever mViewModel currently holds, which is null until
 * a model is set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel;

public abstract class SelectionRadioRowBinding extends ViewDataBinding {
    @NonNull
    public final SelectionDetailBinding detailLayout;
    @NonNull
    public final View listRowItemBottomDivider;
    /**
     * Holds the row model that setViewModel last stored; getViewModel returns it unchanged.
     */
    @Bindable
    public IRadioSelectionRowViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding as the number of observable fields
     * this binding may watch; the two view arguments must be the ones found in the inflated
     * layout.
     */
    public SelectionRadioRowBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectionDetailBinding detailLayout,
            View listRowItemBottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.listRowItemBottomDivider = listRowItemBottomDivider;
    }

    public abstract void setViewModel(@Nullable IRadioSelectionRowViewModel viewModel);

    @Nullable
    public IRadioSelectionRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelectionRadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that was inflated from selection_radio_row.
     */
    public static SelectionRadioRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectionRadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SelectionRadioRowBinding>inflateInternal(inflater, R.layout.selection_radio_row, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectionRadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached and without parent layout params.
        return ViewDataBinding.<SelectionRadioRowBinding>inflateInternal(inflater, R.layout.selection_radio_row,
                null, false, component);
    }

    @Deprecated
    public static SelectionRadioRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectionRadioRowBinding)bind(component, view, R.layout.selection_radio_row);
    }
}
