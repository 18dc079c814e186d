/*
 * Declares the binding for a selling-time list item: three typed view fields, the bindable
 * mViewData holder, and static factories that either inflate the concession_selling_time_item
 * layout or wrap a view already inflated from it. The inflate and bind forms without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated forms. Those forms
 * call ViewDataBinding's inflateInternal or bind.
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
import nz.co.garlerex.android.movie.abc.feature.concessions.sellinglimits.SellingTimeViewData;

public abstract class ConcessionSellingTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView availabilityLabel;

  @NonNull
  public final TextView dayOfWeekLabel;

  @NonNull
  public final Guideline guide;

  /**
   * Written by the subclass's setViewData. getViewData returns the last value set here even if no
   * rebind has run yet.
   */
  @Bindable
  public SellingTimeViewData mViewData;

  public ConcessionSellingTimeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availabilityLabel, TextView dayOfWeekLabel, Guideline guide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityLabel = availabilityLabel;
    this.dayOfWeekLabel = dayOfWeekLabel;
    this.guide = guide;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the labels
   * follow the new data on the next pass.
   */
  public abstract void setViewData(@Nullable SellingTimeViewData viewData);

  @Nullable
  public SellingTimeViewData getViewData() {
    return mViewData;
  }

  @NonNull
  public static ConcessionSellingTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConcessionSellingTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConcessionSellingTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns the layout detached, for the caller to
    // add later.
    return (ConcessionSellingTimeItemBinding)ViewDataBinding.<ConcessionSellingTimeItemBinding>inflateInternal(inflater, R.layout.concession_selling_time_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConcessionSellingTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ConcessionSellingTimeItemBinding)ViewDataBinding.<ConcessionSellingTimeItemBinding>inflateInternal(inflater, R.layout.concession_selling_time_item, root, attachToRoot, bindingComponent);
  }

  public static ConcessionSellingTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionSellingTimeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build, so the view passed in should be the root of
    // concession_selling_time_item.
    return (ConcessionSellingTimeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.concession_selling_time_item);
  }
}
