/*
 * Declares the binding type for the retry item layout, holding its retry button and message text
 * view, with static factories that either inflate list_home_page_retry_button_item or attach to a
 * view already inflated from it.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ListHomePageRetryButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvRetryMessage;

  /**
   * The concrete binding calls this with views it has already found in the layout;
   * _localFieldCount is the number of observable fields it listens to.
   */
  public ListHomePageRetryButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, TextView tvRetryMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvRetryMessage = tvRetryMessage;
  }

  @NonNull
  public static ListHomePageRetryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListHomePageRetryButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHomePageRetryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Following LayoutInflater rules, root supplies the layout parameters, and attachToRoot
    // decides whether the inflated view is also added to it.
    return ViewDataBinding.<ListHomePageRetryButtonItemBinding>inflateInternal(inflater, R.layout.list_home_page_retry_button_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListHomePageRetryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListHomePageRetryButtonItemBinding>inflateInternal(inflater, R.layout.list_home_page_retry_button_item, null, false, bindingComponent);
  }

  public static ListHomePageRetryButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomePageRetryButtonItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of the list_home_page_retry_button_item
    // layout.
    return (ListHomePageRetryButtonItemBinding)bind(bindingComponent, view, R.layout.list_home_page_retry_button_item);
  }
}
