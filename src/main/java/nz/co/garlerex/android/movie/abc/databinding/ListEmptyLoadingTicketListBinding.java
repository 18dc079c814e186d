/*
 * Gives typed access to the list_empty_loading_ticket_list layout's progress bar and text view,
 * and provides static factories that inflate that layout or attach to a view already inflated from
 * it. Its fields keep the listEmptyLoadingGeneric names even though the layout is different. The
 * short overloads supply DataBindingUtil's default component and pass it to the overloads that
 * hand the layout id to ViewDataBinding. ListEmptyLoadingTicketListBindingImpl does the binding.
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

public abstract class ListEmptyLoadingTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar listEmptyLoadingGenericProgress;

  @NonNull
  public final TextView listEmptyLoadingGenericText;

  /**
   * The two views are final and set only here; the local field count goes unchanged to
   * ViewDataBinding.
   */
  public ListEmptyLoadingTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar listEmptyLoadingGenericProgress,
      TextView listEmptyLoadingGenericText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEmptyLoadingGenericProgress = listEmptyLoadingGenericProgress;
    this.listEmptyLoadingGenericText = listEmptyLoadingGenericText;
  }

  @NonNull
  public static ListEmptyLoadingTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers avoid the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyLoadingTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The inflated root is returned without a parent, so attaching it is the caller's job.
    return ViewDataBinding.<ListEmptyLoadingTicketListBinding>inflateInternal(inflater, R.layout.list_empty_loading_ticket_list, null, false, bindingComponent);
  }

  @NonNull
  public static ListEmptyLoadingTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyLoadingTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used as the parent; with attachToRoot true it must be non-null for the layout to be
    // added to it.
    return ViewDataBinding.<ListEmptyLoadingTicketListBinding>inflateInternal(inflater, R.layout.list_empty_loading_ticket_list, root, attachToRoot, bindingComponent);
  }

  public static ListEmptyLoadingTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEmptyLoadingTicketListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only a view inflated from list_empty_loading_ticket_list fits here, since that layout id
    // selects the binding that is then cast to this type.
    return (ListEmptyLoadingTicketListBinding)bind(bindingComponent, view, R.layout.list_empty_loading_ticket_list);
  }
}
