/*
 * Gives typed access to the two views of the list_empty_loading_generic layout, a progress bar and
 * a text view, and provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Each short overload fills in DataBindingUtil's default binding
 * component and passes it to the longer overload. The longer overload hands this layout's resource
 * id to ViewDataBinding's internal inflate or bind. ListEmptyLoadingGenericBindingImpl holds the
 * actual binding logic.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ListEmptyLoadingGenericBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar listEmptyLoadingGenericProgress;

  @NonNull
  public final TextView listEmptyLoadingGenericText;

  /**
   * The two view references are final and assigned only here, so they stay fixed for the life of
   * the binding; _localFieldCount is passed straight to ViewDataBinding.
   */
  public ListEmptyLoadingGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar listEmptyLoadingGenericProgress, TextView listEmptyLoadingGenericText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEmptyLoadingGenericProgress = listEmptyLoadingGenericProgress;
    this.listEmptyLoadingGenericText = listEmptyLoadingGenericText;
  }

  @NonNull
  public static ListEmptyLoadingGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component, so new callers do not
    // need the deprecated signature.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyLoadingGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed and nothing is attached, so the caller has to add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ListEmptyLoadingGenericBinding>inflateInternal(inflater, R.layout.list_empty_loading_generic, null, false, bindingComponent);
  }

  @NonNull
  public static ListEmptyLoadingGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyLoadingGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null for the inflated layout to be attached to
    // it.
    return ViewDataBinding.<ListEmptyLoadingGenericBinding>inflateInternal(inflater, R.layout.list_empty_loading_generic, root, attachToRoot, bindingComponent);
  }

  public static ListEmptyLoadingGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEmptyLoadingGenericBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of list_empty_loading_generic, because this layout id decides
    // which binding is created and the result is cast to this type.
    return (ListEmptyLoadingGenericBinding)bind(bindingComponent, view, R.layout.list_empty_loading_generic);
  }
}
