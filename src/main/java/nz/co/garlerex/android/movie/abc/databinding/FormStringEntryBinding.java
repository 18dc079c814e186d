/*
 * Declares the view references and view model slot for the form_string_entry layout, plus static
 * inflate and bind entry points that build a binding through ViewDataBinding. The views are set
 * once in the constructor, while storing the model and updating the views are left to a subclass
 * through the abstract setViewModel.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.StringEntryFormElement;

public abstract class FormStringEntryBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText formEntryEditText;

    @NonNull
    public final TextInputLayout formStringInputLayout;

    @Bindable
    public StringEntryFormElement mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, passed on to
     * ViewDataBinding unchanged.
     */
    public FormStringEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText formEntryEditText, TextInputLayout formStringInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formEntryEditText = formEntryEditText;
        this.formStringInputLayout = formStringInputLayout;
    }

    @NonNull
    public static FormStringEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormStringEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormStringEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormStringEntryBinding>inflateInternal(inflater, R.layout.form_string_entry, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FormStringEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormStringEntryBinding>inflateInternal(inflater, R.layout.form_string_entry, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from form_string_entry instead of building a new tree.
     */
    public static FormStringEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormStringEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormStringEntryBinding) ViewDataBinding.<FormStringEntryBinding>bind(component, view, R.layout.form_string_entry);
    }

    @Nullable
    public StringEntryFormElement getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model in mViewModel and schedules a rebind so the views pick up its
     * values.
     */
    public abstract void setViewModel(@Nullable StringEntryFormElement viewModel);
}
