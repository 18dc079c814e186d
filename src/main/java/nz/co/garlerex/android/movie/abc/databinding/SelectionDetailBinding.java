/*
 * Binding for the selection_detail layout, exposing its five text views and three bindable values:
 * a nullable selection flag, a view model for the unavailable state and the main detail view
 * model. The getters here just return the fields, while the setters are abstract and left to a
 * subclass. Static factories inflate the layout or bind a view that is already inflated, and they
 * pass the default component when none is given.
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
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowUnavailableViewModel;
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel;

public abstract class SelectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView additional;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unavailableLabel;

  /**
   * A Boolean rather than a boolean, so null is a value distinct from false.
   */
  @Bindable
  public Boolean mHasSelection;

  @Bindable
  public IDetailRowUnavailableViewModel mUnavailableViewModel;

  /**
   * Also receives the checkbox row's model, because the row binding passes its own view model to
   * setViewModel here.
   */
  @Bindable
  public IDetailRowViewModel mViewModel;

  /**
   * The five text views arrive already resolved; the constructor only stores them.
   */
  public SelectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additional, TextView primary, TextView secondary, TextView title,
      TextView unavailableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.primary = primary;
    this.secondary = secondary;
    this.title = title;
    this.unavailableLabel = unavailableLabel;
  }

  public abstract void setHasSelection(@Nullable Boolean hasSelection);

  @Nullable
  public Boolean getHasSelection() {
    return mHasSelection;
  }

  public abstract void setUnavailableViewModel(
      @Nullable IDetailRowUnavailableViewModel unavailableViewModel);

  @Nullable
  public IDetailRowUnavailableViewModel getUnavailableViewModel() {
    return mUnavailableViewModel;
  }

  public abstract void setViewModel(@Nullable IDetailRowViewModel viewModel);

  @Nullable
  public IDetailRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; an attachToRoot of true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to any container.
    return ViewDataBinding.<SelectionDetailBinding>inflateInternal(inflater, R.layout.selection_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SelectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionDetailBinding>inflateInternal(inflater, R.layout.selection_detail, root, attachToRoot, component);
  }

  public static SelectionDetailBinding bind(@NonNull View view) {
    // Falls back to the default component, like the other overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectionDetailBinding)bind(component, view, R.layout.selection_detail);
  }
}
