/*
 * Holds typed references to the refund screen's views: headings, description, an expand control,
 * the expandable item text, the payment method list, the refund button and an included totals
 * layout. It also carries one bindable variable, a RefundViewModel. Subclasses must implement
 * setViewModel, while getViewModel only reads the field. The static bind and inflate overloads
 * work as for the other layout bindings, using R.layout.fragment_refund and casting the library's
 * result to this type.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.refund.RefundViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.SimpleExpandableTextView;

public abstract class FragmentRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final SimpleExpandableTextView items;

  /**
   * A nested binding for the included totals layout rather than a View.
   */
  @NonNull
  public final LayoutTotalBinding layoutTotal;

  @NonNull
  public final RecyclerView paymentMethods;

  @NonNull
  public final Button refundButton;

  @NonNull
  public final TextView refundMethodsHeading;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  public RefundViewModel mViewModel;

  public FragmentRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView expandButton, SimpleExpandableTextView items,
      LayoutTotalBinding layoutTotal, RecyclerView paymentMethods, Button refundButton,
      TextView refundMethodsHeading, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.expandButton = expandButton;
    this.items = items;
    this.layoutTotal = layoutTotal;
    this.paymentMethods = paymentMethods;
    this.refundButton = refundButton;
    this.refundMethodsHeading = refundMethodsHeading;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Abstract, so each concrete binding decides how storing the view model updates its views.
   */
  public abstract void setViewModel(@Nullable RefundViewModel viewModel);

  @Nullable
  public RefundViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as bind(view, component) with the library's default component.
   */
  public static FragmentRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because fragment_refund selects a binding of this type.
    return (FragmentRefundBinding)bind(component, view, R.layout.fragment_refund);
  }

  @Deprecated
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRefundBinding)inflateInternal(inflater, R.layout.fragment_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return (FragmentRefundBinding)inflateInternal(inflater, R.layout.fragment_refund, null, false, component);
  }
}
