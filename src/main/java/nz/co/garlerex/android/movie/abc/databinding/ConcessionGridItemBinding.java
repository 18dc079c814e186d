/*
 * Declares the typed binding for the concession_grid_item layout. Its final fields hold the
 * layout's ten named views, supplied once by a subclass constructor, and it has a single bindable
 * variable, a ConcessionItemViewData. That variable is read through getViewData but set only
 * through an abstract setter a subclass implements. The inflate overloads build the view tree from
 * R.layout.concession_grid_item, and the bind overloads attach to a view already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * counterparts.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemViewData;

@SuppressWarnings("all")
public abstract class ConcessionGridItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewConcession;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView imageViewConcession;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewConcessionLoyaltyPoints;

  @NonNull
  public final TextView textViewConcessionName;

  @NonNull
  public final TextView textViewConcessionPrice;

  @NonNull
  public final TextView unavailableLabel;

  @NonNull
  public final ConstraintLayout unavailableLabelOverlay;

  @NonNull
  public final View unavailableOverlay;

  @Bindable
  public ConcessionItemViewData mViewData;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observable fields a
   * subclass will register and track.
   */
  public ConcessionGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewConcession, ImageView helpIcon, ImageView imageViewConcession,
      TextView textViewBadge, TextView textViewConcessionLoyaltyPoints,
      TextView textViewConcessionName, TextView textViewConcessionPrice, TextView unavailableLabel,
      ConstraintLayout unavailableLabelOverlay, View unavailableOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewConcession = cardViewConcession;
    this.helpIcon = helpIcon;
    this.imageViewConcession = imageViewConcession;
    this.textViewBadge = textViewBadge;
    this.textViewConcessionLoyaltyPoints = textViewConcessionLoyaltyPoints;
    this.textViewConcessionName = textViewConcessionName;
    this.textViewConcessionPrice = textViewConcessionPrice;
    this.unavailableLabel = unavailableLabel;
    this.unavailableLabelOverlay = unavailableLabelOverlay;
    this.unavailableOverlay = unavailableOverlay;
  }

  /**
   * Implementations store the data here, after which getViewData returns it.
   */
  public abstract void setViewData(@Nullable ConcessionItemViewData viewData);

  @Nullable
  public ConcessionItemViewData getViewData() {
    return mViewData;
  }

  @NonNull
  public static ConcessionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the item is added to root immediately,
    // and when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcessionGridItemBinding>inflateInternal(inflater, R.layout.concession_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConcessionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ConcessionGridItemBinding>inflateInternal(inflater, R.layout.concession_grid_item, null, false, component);
  }

  public static ConcessionGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind maps the given view against concession_grid_item
    // before the result is cast to this type.
    return (ConcessionGridItemBinding)bind(component, view, R.layout.concession_grid_item);
  }
}
