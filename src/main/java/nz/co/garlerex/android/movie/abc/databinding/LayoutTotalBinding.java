/*
 * Declares the binding for the layout_total layout: four text views for a total row, plus four
 * CharSequence variables (label, amount, points and description) whose abstract setters are
 * implemented by the concrete subclass. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_total. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class LayoutTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewBookingFee;

  @NonNull
  public final TextView textViewTotalLabel;

  @NonNull
  public final TextView textViewTotalPoints;

  @NonNull
  public final TextView textViewTotalPrice;

  /**
   * These fields are written by the subclass setters and read directly by the getters below.
   */
  @Bindable
  public CharSequence mAmount;

  @Bindable
  public CharSequence mDescription;

  @Bindable
  public CharSequence mLabel;

  @Bindable
  public CharSequence mPoints;

  /**
   * The views arrive already cast from the subclass's bindings array, and this constructor only
   * stores them.
   */
  public LayoutTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewBookingFee, TextView textViewTotalLabel, TextView textViewTotalPoints,
      TextView textViewTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBookingFee = textViewBookingFee;
    this.textViewTotalLabel = textViewTotalLabel;
    this.textViewTotalPoints = textViewTotalPoints;
    this.textViewTotalPrice = textViewTotalPrice;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setAmount(@Nullable CharSequence amount);

  @Nullable
  public CharSequence getAmount() {
    return mAmount;
  }

  public abstract void setDescription(@Nullable CharSequence description);

  @Nullable
  public CharSequence getDescription() {
    return mDescription;
  }

  public abstract void setLabel(@Nullable CharSequence label);

  @Nullable
  public CharSequence getLabel() {
    return mLabel;
  }

  public abstract void setPoints(@Nullable CharSequence points);

  @Nullable
  public CharSequence getPoints() {
    return mPoints;
  }

  @NonNull
  public static LayoutTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root only provides the parent for inflation; whether the view is attached depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here, and the non-deprecated overloads route their default
    // component through these.
    return ViewDataBinding.<LayoutTotalBinding>inflateInternal(inflater, R.layout.layout_total, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalBinding>inflateInternal(inflater, R.layout.layout_total, null, false, component);
  }

  @Deprecated
  public static LayoutTotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTotalBinding)bind(component, view, R.layout.layout_total);
  }
}
