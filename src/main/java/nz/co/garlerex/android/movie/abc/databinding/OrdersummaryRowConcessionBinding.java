/*
 * Gives typed access to one concession row of the order summary. It holds the row container, a
 * description, a note, two price text views, an edit icon, a barrier, two concession icons, and
 * bindable model and controller references. Static inflate and bind overloads resolve to
 * R.layout.ordersummary_row_concession, filling in DataBindingUtil's default component when none
 * is passed. Subclasses implement setModel and setController so that each assignment also
 * schedules a rebind of the row.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelConcession;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController;

public abstract class OrdersummaryRowConcessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderSummaryConcession;

  @NonNull
  public final TextView orderSummaryConcessionDescription;

  @NonNull
  public final ImageView orderSummaryConcessionEditButton;

  @NonNull
  public final TextView orderSummaryConcessionNoteDescription;

  @NonNull
  public final TextView orderSummaryConcessionPrice;

  @NonNull
  public final TextView orderSummaryConcessionPrice2;

  @NonNull
  public final Barrier ordersummaryBarrier;

  @NonNull
  public final ImageView ordersummaryConcessionIcon;

  @NonNull
  public final ImageView ordersummaryConcessionIconDeal;

  @Bindable
  public OrderSummaryRowModelConcession mModel;

  @Bindable
  public OrderSummaryViewController mController;

  /**
   * Every view reference comes from the subclass after the base constructor has recorded the root
   * and the number of observed local fields; nothing is looked up here.
   */
  public OrdersummaryRowConcessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout orderSummaryConcession,
      TextView orderSummaryConcessionDescription, ImageView orderSummaryConcessionEditButton,
      TextView orderSummaryConcessionNoteDescription, TextView orderSummaryConcessionPrice,
      TextView orderSummaryConcessionPrice2, Barrier ordersummaryBarrier,
      ImageView ordersummaryConcessionIcon, ImageView ordersummaryConcessionIconDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSummaryConcession = orderSummaryConcession;
    this.orderSummaryConcessionDescription = orderSummaryConcessionDescription;
    this.orderSummaryConcessionEditButton = orderSummaryConcessionEditButton;
    this.orderSummaryConcessionNoteDescription = orderSummaryConcessionNoteDescription;
    this.orderSummaryConcessionPrice = orderSummaryConcessionPrice;
    this.orderSummaryConcessionPrice2 = orderSummaryConcessionPrice2;
    this.ordersummaryBarrier = ordersummaryBarrier;
    this.ordersummaryConcessionIcon = ordersummaryConcessionIcon;
    this.ordersummaryConcessionIconDeal = ordersummaryConcessionIconDeal;
  }

  /**
   * Both setters are abstract because storing the field alone would not refresh the views. The
   * implementation marks its dirty bits and requests a rebind.
   */
  public abstract void setModel(@Nullable OrderSummaryRowModelConcession model);

  @Nullable
  public OrderSummaryRowModelConcession getModel() {
    return mModel;
  }

  public abstract void setController(@Nullable OrderSummaryViewController controller);

  @Nullable
  public OrderSummaryViewController getController() {
    return mController;
  }

  @NonNull
  public static OrdersummaryRowConcessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdersummaryRowConcessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersummaryRowConcessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<OrdersummaryRowConcessionBinding>inflateInternal(inflater, R.layout.ordersummary_row_concession, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrdersummaryRowConcessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<OrdersummaryRowConcessionBinding>inflateInternal(inflater, R.layout.ordersummary_row_concession, null, false, component);
  }

  public static OrdersummaryRowConcessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersummaryRowConcessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the base bind resolves the
    // binding class from that layout id.
    return (OrdersummaryRowConcessionBinding)bind(component, view, R.layout.ordersummary_row_concession);
  }
}
