/*
 * Gives typed access to the views of the fragment_territory_selection layout: an included standard
 * action bar binding, a save button, a territory RecyclerView and a bottom LinearLayout container.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the @Deprecated ones. A concrete subclass supplies
 * the view references to the constructor, which stores them once the base class has taken the
 * component, root and local field count.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentTerritorySelectionBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarStandardBinding actionBar;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final RecyclerView territoryList;
    @NonNull
    public final LinearLayout wizardBottomContainer;

    public FragmentTerritorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarStandardBinding actionBar, Button saveButton, RecyclerView territoryList
        , LinearLayout wizardBottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.saveButton = saveButton;
        this.territoryList = territoryList;
        this.wizardBottomContainer = wizardBottomContainer;
    }

    @NonNull
    public static FragmentTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTerritorySelectionBinding>inflateInternal(inflater, R.layout.fragment_territory_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentTerritorySelectionBinding>inflateInternal(inflater, R.layout.fragment_territory_selection, null, false, component);
    }

    public static FragmentTerritorySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTerritorySelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a fragment_territory_selection layout for the base lookup
        // to resolve to this binding type.
        return (FragmentTerritorySelectionBinding)bind(component, view, R.layout.fragment_territory_selection);
    }
}
