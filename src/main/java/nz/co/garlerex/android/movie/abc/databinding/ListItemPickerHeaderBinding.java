/*
 * Base type for a picker header row that holds one bindable title string. Static inflate and bind
 * methods create the binding for the list_item_picker_header layout or attach it to an existing
 * view. The shorter overloads pass the default binding component to the deprecated ones, and a
 * subclass implements setTitle so that storing a title also refreshes the row.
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

public abstract class ListItemPickerHeaderBinding extends ViewDataBinding {
    @NonNull
    public static ListItemPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Field Bindings
    @Bindable
    public String mTitle;

    // Variable Setters
    public abstract void setTitle(@Nullable String data);

    // Variable Getters
    @Nullable
    public String getTitle(){
        // Returns the last title stored by setTitle, or null before one is set.
        return this.mTitle;
    }

    @NonNull
    public static ListItemPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemPickerHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ListItemPickerHeaderBinding)inflateInternal(inflater, R.layout.list_item_picker_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemPickerHeaderBinding)inflateInternal(inflater, R.layout.list_item_picker_header, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemPickerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout rather than inflating a new one.
        return (ListItemPickerHeaderBinding)bind(component, view, R.layout.list_item_picker_header);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    public ListItemPickerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
