/*
 * Declares the view references for the concession-failed dialog layout, along with static
 * factories that inflate R.layout.concession_failed_dialog or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component down to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the layout id. There are no bindable
 * variables here; a subclass supplies the views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ConcessionFailedDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView failedItemList;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView reviewOrderLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * _localFieldCount is handed on to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  public ConcessionFailedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLabel, View divider, View divider2, RecyclerView failedItemList,
      Button okButton, TextView reviewOrderLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.divider = divider;
    this.divider2 = divider2;
    this.failedItemList = failedItemList;
    this.okButton = okButton;
    this.reviewOrderLabel = reviewOrderLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ConcessionFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConcessionFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters and, when attachToParent is true, as the container
    // that receives the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ConcessionFailedDialogBinding>inflateInternal(inflater, R.layout.concession_failed_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConcessionFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ConcessionFailedDialogBinding>inflateInternal(inflater, R.layout.concession_failed_dialog, null, false, component);
  }

  public static ConcessionFailedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionFailedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is resolved for concession_failed_dialog, then casts
    // the result to this type.
    return (ConcessionFailedDialogBinding)bind(component, view, R.layout.concession_failed_dialog);
  }
}
