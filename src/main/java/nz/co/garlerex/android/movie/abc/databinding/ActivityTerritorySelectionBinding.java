/*
 * Typed handle for the activity_territory_selection layout, exposing its FrameLayout as
 * territorySelectionContent. The inflate overloads all lead to ViewDataBinding.inflateInternal
 * with R.layout.activity_territory_selection, and the bind overloads lead to bind with that id.
 * Callers that give no component get DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the activity_territory_selection layout.
 */
public abstract class ActivityTerritorySelectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in ActivityTerritorySelectionBindingImpl it is the same view as
   * the layout's root.
   */
  @NonNull
  public final android.widget.FrameLayout territorySelectionContent;

  /**
   * _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
   */
  protected ActivityTerritorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout territorySelectionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.territorySelectionContent = territorySelectionContent;
  }

  @NonNull
  public static ActivityTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerritorySelectionBinding>inflateInternal(inflater, R.layout.activity_territory_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityTerritorySelectionBinding>inflateInternal(inflater, R.layout.activity_territory_selection, null, false, component);
  }

  public static ActivityTerritorySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerritorySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for activity_territory_selection.
    return (ActivityTerritorySelectionBinding) bind(component, view, R.layout.activity_territory_selection);
  }
}
