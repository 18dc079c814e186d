/*
 * Declares the typed binding for the selection_info_row layout. It exposes the bound
 * IInfoRowViewModel and the bottom divider view, and offers static factories that inflate or bind
 * that layout. The shorter inflate and bind overloads pass DataBindingUtil's default component on
 * to the overloads that take a component. Those overloads hand the layout id to ViewDataBinding.
 * Subclasses supply setViewModel, so in this class mViewModel is only read, through getViewModel.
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
import nz.co.garlerex.android.movie.abc.feature.selection.IInfoRowViewModel;

public abstract class SelectionInfoRowBinding extends ViewDataBinding {

    /**
     * Holds the variable that the subclass's setViewModel stores. Writing the field directly skips
     * the dirty flag and the rebind that setViewModel requests.
     */
    @Bindable
    public IInfoRowViewModel mViewModel;

    @NonNull
    public final View dividerBottom;

    public SelectionInfoRowBinding(Object bindingComponent, View root, int localFieldCount,
            final View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.dividerBottom = dividerBottom;
    }

    public abstract void setViewModel(@Nullable IInfoRowViewModel viewModel);

    @Nullable
    public IInfoRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelectionInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectionInfoRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectionInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.selection_info_row and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<SelectionInfoRowBinding>inflateInternal(inflater, R.layout.selection_info_row,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectionInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached and the caller must add it to a
        // view group.
        return ViewDataBinding.<SelectionInfoRowBinding>inflateInternal(inflater, R.layout.selection_info_row,
                null, false, component);
    }

    @Deprecated
    public static SelectionInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to selection_info_row, whose layout id is
        // passed to the lookup.
        return (SelectionInfoRowBinding)bind(component, view, R.layout.selection_info_row);
    }
}
