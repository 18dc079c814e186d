/*
 * Declares the abstract binding for the radio_button_view layout. It holds the title, description
 * and radio button views and the bound DeliveryModeSelectionItemViewModel, and it offers static
 * inflate and bind entry points. The concrete subclass supplies setViewModel and the view update
 * logic.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel;

public abstract class RadioButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setViewModel and read in its binding pass and click handler;
     * getViewModel returns it unchanged.
     */
    @Bindable
    public DeliveryModeSelectionItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass needs for the observable
     * values it watches.
     */
    public RadioButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, RadioButton radioButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.radioButton = radioButton;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable DeliveryModeSelectionItemViewModel viewModel);

    @Nullable
    public DeliveryModeSelectionItemViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the view is
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_button_view, root, attachToRoot, component);
    }

    @NonNull
    public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated forms pass the app-wide default DataBindingComponent to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container's layout params are applied and the view is returned
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_button_view, null, false, component);
    }

    public static RadioButtonViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a hierarchy that has already been inflated; the cast expects view to come from the
        // radio_button_view layout.
        return (RadioButtonViewBinding)ViewDataBinding.bind(component, view, R.layout.radio_button_view);
    }
}
