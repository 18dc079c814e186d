/*
 * Holds typed references to the three views of the smart_modifier_header layout: an
 * edit-ingredients icon, its label and a line separator. It declares no bound variables, so it
 * serves only for view lookup. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.smart_modifier_header. The library then builds the concrete subclass that supplies the
 * views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class SmartModifierHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIngredientsIcon;

  @NonNull
  public final TextView editIngredientsText;

  @NonNull
  public final View lineSeparator;

  /**
   * The views are stored as passed into final fields, so they stay fixed for the life of the
   * binding.
   */
  public SmartModifierHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIngredientsIcon, TextView editIngredientsText, View lineSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIngredientsIcon = editIngredientsIcon;
    this.editIngredientsText = editIngredientsText;
    this.lineSeparator = lineSeparator;
  }

  @NonNull
  public static SmartModifierHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartModifierHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartModifierHeaderBinding>inflateInternal(inflater, R.layout.smart_modifier_header, root, attachToRoot, component);
  }

  @NonNull
  public static SmartModifierHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartModifierHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays unattached until the caller adds it to a
    // container.
    return ViewDataBinding.<SmartModifierHeaderBinding>inflateInternal(inflater, R.layout.smart_modifier_header, null, false, component);
  }

  public static SmartModifierHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartModifierHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a root inflated from smart_modifier_header.
    return (SmartModifierHeaderBinding)bind(component, view, R.layout.smart_modifier_header);
  }
}
