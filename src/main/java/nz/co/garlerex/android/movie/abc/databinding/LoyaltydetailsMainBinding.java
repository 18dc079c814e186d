/*
 * Base type for the loyalty details screen binding, holding the included action bar binding, a
 * ProgressBar and the main RecyclerView as public final fields set once by the constructor. Each
 * static bind and inflate overload resolves to the loyaltydetails_main layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the work through ViewDataBinding and cast the result to this type.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class LoyaltydetailsMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;
  @NonNull
  public final ProgressBar loyaltydetailsProgress;
  @NonNull
  public final RecyclerView mainList;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the shown subclass passes 1, for
   * the action bar.
   */
  public LoyaltydetailsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarStandardBinding actionBar, ProgressBar loyaltydetailsProgress, RecyclerView mainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.loyaltydetailsProgress = loyaltydetailsProgress;
    this.mainList = mainList;
  }

  public static LoyaltydetailsMainBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltydetailsMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to view or creates one for loyaltydetails_main; the
    // cast assumes view was inflated from that layout.
    return (LoyaltydetailsMainBinding)bind(component, view, R.layout.loyaltydetails_main);
  }

  @NonNull
  public static LoyaltydetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoyaltydetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false; only a true value adds
    // the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltydetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoyaltydetailsMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LoyaltydetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same loyaltydetails_main
    // tree.
    return (LoyaltydetailsMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loyaltydetails_main, parent, attachToParent, component);
  }
}
