/*
 * Holds typed references to the views of the in-app message layout (header, body, action and
 * dismiss buttons, three guidelines) together with the bindable view model that feeds them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout_in_app_message
 * resource. Both bind overloads end in ViewDataBinding.bind with the same resource, and the
 * shorter forms fill in DataBindingUtil's default component. Pushing view model values into the
 * views is left to a subclass, which must implement setViewModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel;

public abstract class LayoutInAppMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView header;

  /**
   * Read by getViewModel. It is null until setViewModel in the subclass, or a direct write to this
   * public field, assigns it.
   */
  @Bindable
  public IInAppMessageViewModel mViewModel;

  /**
   * The view arguments are stored exactly as the subclass passes them, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public LayoutInAppMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView body, ImageButton dismissButton, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.body = body;
    this.dismissButton = dismissButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.header = header;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its values;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable IInAppMessageViewModel viewModel);

  @Nullable
  public IInAppMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes the parent and attach choice straight
    // through.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInAppMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInAppMessageBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_in_app_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInAppMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInAppMessageBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_in_app_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_in_app_message instead of inflating a new one.
   */
  public static LayoutInAppMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInAppMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_in_app_message, the layout id passed
    // here.
    return (LayoutInAppMessageBinding)ViewDataBinding.bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.layout_in_app_message);
  }
}
