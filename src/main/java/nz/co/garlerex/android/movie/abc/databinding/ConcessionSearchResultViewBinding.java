/*
 * Inflates or binds the concession_search_result_view layout and exposes its views as public final
 * fields, so a caller can use them without looking each one up. It also holds two bindable
 * variables, a click listener and a row model. The abstract setters are what mark the binding
 * stale and schedule a rebind; the getters just return the stored field. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this one layout,
 * and the result is cast to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultClickListener;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultModel;

/**
 * The concrete subclass creates the instance and fills in the setters and executeBindings. This
 * type fixes which views and variables are exposed.
 */
public abstract class ConcessionSearchResultViewBinding extends ViewDataBinding {
  /**
   * This card receives the row click callback, and its clickable state follows the model's
   * availability and restriction flags.
   */
  @NonNull
  public final CardView TEMPABooking;

  @NonNull
  public final ImageView concessionSearchResultViewImage;

  @NonNull
  public final TextView concessionSearchResultViewPrice;

  @NonNull
  public final TextView concessionSearchResultViewSubtext;

  @NonNull
  public final TextView concessionSearchResultViewTitle;

  /**
   * Only the guideline has no bound expression, so it is found by its id alone.
   */
  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Shown only while the model reports the concession as restricted.
   */
  @NonNull
  public final ImageView helpIcon;

  /**
   * Shows the selected quantity and is hidden when that quantity is 0 or less.
   */
  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewConcessionLoyaltyPoints;

  @NonNull
  public final TextView unavailableLabel;

  /**
   * Shown together with unavailableOverlay only while the concession is not available.
   */
  @NonNull
  public final ConstraintLayout unavailableLabelOverlay;

  @NonNull
  public final View unavailableOverlay;

  /**
   * Assigning this public field directly skips the dirty flags and rebind request that setListener
   * performs, so the views would not refresh. Go through the setter.
   */
  @Bindable
  public ConcessionSearchResultClickListener mListener;

  /**
   * Same rule as mListener: use setModel so the row is rebound.
   */
  @Bindable
  public ConcessionSearchResultModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers for change
   * callbacks. The view arguments must arrive in the order the fields are declared.
   */
  public ConcessionSearchResultViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView TEMPABooking, ImageView concessionSearchResultViewImage,
      TextView concessionSearchResultViewPrice, TextView concessionSearchResultViewSubtext,
      TextView concessionSearchResultViewTitle, Guideline guidelineLeft, ImageView helpIcon,
      TextView textViewBadge, TextView textViewConcessionLoyaltyPoints, TextView unavailableLabel,
      ConstraintLayout unavailableLabelOverlay, View unavailableOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TEMPABooking = TEMPABooking;
    this.concessionSearchResultViewImage = concessionSearchResultViewImage;
    this.concessionSearchResultViewPrice = concessionSearchResultViewPrice;
    this.concessionSearchResultViewSubtext = concessionSearchResultViewSubtext;
    this.concessionSearchResultViewTitle = concessionSearchResultViewTitle;
    this.guidelineLeft = guidelineLeft;
    this.helpIcon = helpIcon;
    this.textViewBadge = textViewBadge;
    this.textViewConcessionLoyaltyPoints = textViewConcessionLoyaltyPoints;
    this.unavailableLabel = unavailableLabel;
    this.unavailableLabelOverlay = unavailableLabelOverlay;
    this.unavailableOverlay = unavailableOverlay;
  }

  /**
   * Implementations store the listener and then request a rebind. The listener is read again on
   * each click, so it may be swapped at any time.
   */
  public abstract void setListener(@Nullable ConcessionSearchResultClickListener listener);

  @Nullable
  public ConcessionSearchResultClickListener getListener() {
    return mListener;
  }

  /**
   * A null model is accepted; bound views then receive null or default values.
   */
  public abstract void setModel(@Nullable ConcessionSearchResultModel model);

  @Nullable
  public ConcessionSearchResultModel getModel() {
    return mModel;
  }

  /**
   * Uses the application's default binding component and passes root and attachToRoot through
   * unchanged.
   */
  @NonNull
  public static ConcessionSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConcessionSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the inflate overloads end here or in the overload below. Both go through inflateInternal
   * with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ConcessionSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcessionSearchResultViewBinding>inflateInternal(inflater, R.layout.concession_search_result_view, root, attachToRoot, component);
  }

  /**
   * No parent is given and the view is never attached, so the caller must add the returned root to
   * a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ConcessionSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConcessionSearchResultViewBinding>inflateInternal(inflater, R.layout.concession_search_result_view, null, false, component);
  }

  /**
   * For a view that is already inflated; it uses the default component.
   */
  public static ConcessionSearchResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionSearchResultViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only if the view was inflated from concession_search_result_view. A view from
    // another layout does not produce this binding type.
    return (ConcessionSearchResultViewBinding)bind(component, view, R.layout.concession_search_result_view);
  }
}
