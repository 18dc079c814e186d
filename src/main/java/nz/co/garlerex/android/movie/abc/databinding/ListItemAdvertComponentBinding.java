/*
 * Declares the binding type for the advert item layout, exposing its single AdvertPagerComponent
 * view, with static factories that inflate list_item_advert_component or bind to a view already
 * inflated from it.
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
import nz.co.garlerex.android.movie.abc.feature.advertising.advertpager.AdvertPagerComponent;

public abstract class ListItemAdvertComponentBinding extends ViewDataBinding {
  @NonNull
  public final AdvertPagerComponent advertPagerComponent;

  /**
   * The concrete binding passes in the pager component it found in the layout, along with the
   * count of observable fields it listens to.
   */
  public ListItemAdvertComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvertPagerComponent advertPagerComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertPagerComponent = advertPagerComponent;
  }

  @NonNull
  public static ListItemAdvertComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemAdvertComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAdvertComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root provides the layout parameters, and attachToRoot decides whether the new view is also
    // added to it.
    return ViewDataBinding.<ListItemAdvertComponentBinding>inflateInternal(inflater, R.layout.list_item_advert_component, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemAdvertComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned view
    // itself.
    return ViewDataBinding.<ListItemAdvertComponentBinding>inflateInternal(inflater, R.layout.list_item_advert_component, null, false, bindingComponent);
  }

  public static ListItemAdvertComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdvertComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of the list_item_advert_component layout.
    return (ListItemAdvertComponentBinding)bind(bindingComponent, view, R.layout.list_item_advert_component);
  }
}
