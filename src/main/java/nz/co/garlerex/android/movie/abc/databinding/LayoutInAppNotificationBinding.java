/*
 * Holds typed references to the header and body views of the in-app notification layout, plus the
 * view model that feeds them. All inflate overloads end in ViewDataBinding.inflateInternal with
 * layout_in_app_notification, and both bind overloads end in ViewDataBinding.bind with that
 * layout. The short forms supply DataBindingUtil's default component. It uses the same view model
 * type as the in-app message layout, but the subclass implementing setViewModel passes only its
 * title, message and accent colour to these views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel;

public abstract class LayoutInAppNotificationBinding extends ViewDataBinding {

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  /**
   * Read by getViewModel; it stays null until the subclass's setViewModel or a direct write
   * assigns it.
   */
  @Bindable
  public IInAppMessageViewModel mViewModel;

  public LayoutInAppNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, TextView header) {
    // _localFieldCount is forwarded unchanged, and the two views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leaves both text
   * views empty.
   */
  public abstract void setViewModel(@Nullable IInAppMessageViewModel viewModel);

  @Nullable
  public IInAppMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<LayoutInAppNotificationBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_in_app_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<LayoutInAppNotificationBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_in_app_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_in_app_notification, with the default component.
   */
  public static LayoutInAppNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInAppNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from layout_in_app_notification.
    return (LayoutInAppNotificationBinding) ViewDataBinding
        .bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.layout_in_app_notification);
  }
}
