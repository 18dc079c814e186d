/*
 * Base type for a territory selection row. It exposes the row's check box, held in the field
 * radioButton, and its title text view as public fields for callers to fill directly. Static
 * methods inflate the list_item_territory_selection layout or bind an existing view of it, and the
 * shorter overloads pass the default binding component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ListItemTerritorySelectionBinding extends ViewDataBinding {
    @NonNull
    public static ListItemTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Field Bindings
    @NonNull
    public final CheckBox radioButton;
    @NonNull
    public final TextView title;

    @NonNull
    public static ListItemTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTerritorySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ListItemTerritorySelectionBinding)inflateInternal(inflater, R.layout.list_item_territory_selection, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemTerritorySelectionBinding)inflateInternal(inflater, R.layout.list_item_territory_selection, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemTerritorySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (ListItemTerritorySelectionBinding)bind(component, view, R.layout.list_item_territory_selection);
    }

    /**
     * Stores the views located by the subclass so that callers can reach them without lookups.
     */
    public ListItemTerritorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox radioButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.title = title;
    }
}
