/*
 * Declares the view references for one failed-concession row, plus the ConcessionFailedViewData
 * that feeds it, with static factories that inflate R.layout.concession_failed_item or bind an
 * existing view. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads. setViewData is abstract; the subclass stores the data and
 * schedules a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.ConcessionFailedViewData;

public abstract class ConcessionFailedItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView reasonLabel;

  /**
   * Holds the current row data returned by getViewData. Writing this public field directly sets no
   * dirty flag, so the labels change only through setViewData.
   */
  @Bindable
  public ConcessionFailedViewData mViewData;

  /**
   * _localFieldCount goes to ViewDataBinding; the implementation passes 0 since the row data is
   * not observed.
   */
  public ConcessionFailedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guide, TextView nameLabel, TextView reasonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guide = guide;
    this.nameLabel = nameLabel;
    this.reasonLabel = reasonLabel;
  }

  @NonNull
  public static ConcessionFailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConcessionFailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionFailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated row to parent; with false, parent only supplies layout
    // parameters.
    return ViewDataBinding.<ConcessionFailedItemBinding>inflateInternal(inflater, R.layout.concession_failed_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConcessionFailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<ConcessionFailedItemBinding>inflateInternal(inflater, R.layout.concession_failed_item, null, false, component);
  }

  public static ConcessionFailedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionFailedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for concession_failed_item from the existing view and casts it to this
    // type.
    return (ConcessionFailedItemBinding)bind(component, view, R.layout.concession_failed_item);
  }

  @Nullable
  public ConcessionFailedViewData getViewData() {
    return mViewData;
  }

  /**
   * Implementations must store the value and schedule a rebind for the labels to change.
   */
  public abstract void setViewData(@Nullable ConcessionFailedViewData viewData);
}
