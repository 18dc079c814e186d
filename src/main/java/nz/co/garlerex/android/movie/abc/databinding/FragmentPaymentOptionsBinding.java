/*
 * Holds typed references to the views of the payment options layout, plus the view model bound to
 * it, so a fragment can reach each view without looking it up. Callers get an instance from an
 * inflate overload, which builds the views from R.layout.fragment_payment_options, or from bind,
 * which wraps a view that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass implements setViewModel, and
 * getViewModel reads mViewModel back.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.PaymentOptionsListViewModel;

public abstract class FragmentPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loyaltyPointsLabel;

  @NonNull
  public final TextView loyaltyPointsValue;

  @NonNull
  public final RecyclerView partialPaymentsList;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final ConstraintLayout payNowButtonLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView termsText;

  /**
   * The badge views come through their own nested binding object rather than as separate view
   * fields.
   */
  @NonNull
  public final LayoutBadgeBinding timerBinding;

  @Bindable
  public PaymentOptionsListViewModel mViewModel;

  public FragmentPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView loyaltyPointsLabel, TextView loyaltyPointsValue,
      RecyclerView partialPaymentsList, Button payNowButton,
      ConstraintLayout payNowButtonLayout, View separator, CheckBox termsCheckbox,
      LinearLayout termsContainer, TextView termsText, LayoutBadgeBinding timerBinding) {
    // The base class receives the binding component, the root view and the local field count; the
    // view references below are final, so they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loyaltyPointsLabel = loyaltyPointsLabel;
    this.loyaltyPointsValue = loyaltyPointsValue;
    this.partialPaymentsList = partialPaymentsList;
    this.payNowButton = payNowButton;
    this.payNowButtonLayout = payNowButtonLayout;
    this.separator = separator;
    this.termsCheckbox = termsCheckbox;
    this.termsContainer = termsContainer;
    this.termsText = termsText;
    this.timerBinding = timerBinding;
  }

  /**
   * Abstract, so how the model is stored and which views refresh is left to the subclass.
   */
  public abstract void setViewModel(@Nullable PaymentOptionsListViewModel viewModel);

  @Nullable
  public PaymentOptionsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was installed with DataBindingUtil.setDefaultComponent, if one was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
    // attachToRoot also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false creates the view detached, with no parent layout params.
    return ViewDataBinding.<FragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.fragment_payment_options, null, false, component);
  }

  public static FragmentPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type; the view must have
    // been inflated from fragment_payment_options.
    return (FragmentPaymentOptionsBinding)bind(component, view, R.layout.fragment_payment_options);
  }
}
