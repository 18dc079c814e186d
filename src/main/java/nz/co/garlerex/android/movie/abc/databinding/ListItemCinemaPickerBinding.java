/*
 * Declares the view-model slot and the factory methods for the cinema picker list row, and leaves
 * the binding logic to a subclass that implements setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the list_item_cinema_picker layout, and every bind overload
 * wraps an existing view through ViewDataBinding.bind with that same layout. Overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent().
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

import nz.co.garlerex.android.movie.abc.adapters.viewholders.CinemaPickerItemViewHolder;

public abstract class ListItemCinemaPickerBinding extends ViewDataBinding {

    /**
     * Holds whatever setViewModel last stored; getViewModel returns it as is, which is null until
     * a model is set.
     */
    @Bindable
    public CinemaPickerItemViewHolder.ViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will watch;
     * ListItemCinemaPickerBindingImpl passes 2.
     */
    public ListItemCinemaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setViewModel(@Nullable CinemaPickerItemViewHolder.ViewModel viewModel);

    @Nullable
    public CinemaPickerItemViewHolder.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCinemaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag straight through, so with attachToRoot false the
        // parent is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCinemaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCinemaPickerBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_cinema_picker, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ListItemCinemaPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCinemaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemCinemaPickerBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_cinema_picker, null, false, component);
    }
    /**
     * Expects a view inflated from list_item_cinema_picker; the result is cast to this type.
     */
    public static ListItemCinemaPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCinemaPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCinemaPickerBinding)bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.list_item_cinema_picker);
    }
}
