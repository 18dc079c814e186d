/*
 * Declares the typed handle for the concession_detail_row_summary layout: seven views found by id,
 * held in final fields, plus a nullable IBookingDetailConcessionViewModel variable. Every static
 * inflate overload ends in inflateInternal with that layout id, and bind wraps a view that is
 * already inflated. Each returns the concrete subclass that the data binding library picks for the
 * layout. Callers then hand a view model in through setViewModel and read it back through
 * getViewModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the concession_detail_row_summary layout: its views with ids, its variables.
 */
public abstract class ConcessionDetailRowSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView concessionImage;

  @NonNull
  public final android.widget.LinearLayout detailLayout;

  @NonNull
  public final android.widget.TextView textViewConcessionPrice;

  @NonNull
  public final android.widget.LinearLayout textViewConcessionPriceLoyaltyContainer;

  @NonNull
  public final android.widget.TextView textViewConcessions;

  @NonNull
  public final android.widget.TextView textViewConcessionsDetails;

  @NonNull
  public final android.widget.TextView textViewTicketsTotalPoints;

  @Bindable
  protected nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel mViewModel;

  /**
   * Stores each view the subclass located in a final field, so these references never change for
   * the life of the binding. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ConcessionDetailRowSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView concessionImage,
      android.widget.LinearLayout detailLayout,
      android.widget.TextView textViewConcessionPrice,
      android.widget.LinearLayout textViewConcessionPriceLoyaltyContainer,
      android.widget.TextView textViewConcessions,
      android.widget.TextView textViewConcessionsDetails,
      android.widget.TextView textViewTicketsTotalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concessionImage = concessionImage;
    this.detailLayout = detailLayout;
    this.textViewConcessionPrice = textViewConcessionPrice;
    this.textViewConcessionPriceLoyaltyContainer = textViewConcessionPriceLoyaltyContainer;
    this.textViewConcessions = textViewConcessions;
    this.textViewConcessionsDetails = textViewConcessionsDetails;
    this.textViewTicketsTotalPoints = textViewTicketsTotalPoints;
  }

  /**
   * Abstract, so the concrete binding decides how the new value is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel viewModel);

  @Nullable
  public nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingDetailConcessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConcessionDetailRowSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionDetailRowSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcessionDetailRowSummaryBinding>inflateInternal(inflater, R.layout.concession_detail_row_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ConcessionDetailRowSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionDetailRowSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ConcessionDetailRowSummaryBinding>inflateInternal(inflater, R.layout.concession_detail_row_summary, null, false, component);
  }

  public static ConcessionDetailRowSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionDetailRowSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id. It expects view to be the root of
    // an inflated concession_detail_row_summary layout.
    return (ConcessionDetailRowSummaryBinding) bind(component, view, R.layout.concession_detail_row_summary);
  }
}
