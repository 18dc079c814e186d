/*
 * Declares the typed binding for the concession_foryou_listitem layout. Its final fields hold the
 * layout's eleven named views, which a subclass constructor passes in once. It has two bindable
 * variables, a sold-out message and a ForYouConcessionItemViewModel: their getters are defined
 * here, but their setters are abstract and left to a subclass. The static inflate overloads build
 * the view tree from R.layout.concession_foryou_listitem, and the bind overloads attach to a view
 * that is already inflated. Each overload without a component argument forwards to its
 * counterpart, passing DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import nz.co.garlerex.android.movie.abc.feature.foryouconcessions.ForYouConcessionItemViewModel;

@SuppressWarnings("all")
public abstract class ConcessionForyouListitemBinding extends ViewDataBinding {
  @NonNull
  public final CardView ForYouItem;

  @NonNull
  public final TextView ForYouItemModifiers;

  @NonNull
  public final TextView ForYouItemName;

  @NonNull
  public final Button ForYouMinus;

  @NonNull
  public final Button ForYouPlus;

  @NonNull
  public final TextView ForYouQuantity;

  @NonNull
  public final Button ForYouRoundPlus;

  @NonNull
  public final ImageView imageViewConcession;

  @NonNull
  public final View soldOutOverlay;

  @NonNull
  public final TextView unavailableLabel;

  @NonNull
  public final ConstraintLayout unavailableLabelOverlay;

  @Bindable
  public String mSoldOutMessage;

  /**
   * Backing value for getViewModel, which stays null until setViewModel is called.
   */
  @Bindable
  public ForYouConcessionItemViewModel mViewModel;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observable fields a
   * subclass will register and track.
   */
  public ConcessionForyouListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView ForYouItem, TextView ForYouItemModifiers,
      TextView ForYouItemName, Button ForYouMinus, Button ForYouPlus, TextView ForYouQuantity,
      Button ForYouRoundPlus, ImageView imageViewConcession, View soldOutOverlay,
      TextView unavailableLabel, ConstraintLayout unavailableLabelOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ForYouItem = ForYouItem;
    this.ForYouItemModifiers = ForYouItemModifiers;
    this.ForYouItemName = ForYouItemName;
    this.ForYouMinus = ForYouMinus;
    this.ForYouPlus = ForYouPlus;
    this.ForYouQuantity = ForYouQuantity;
    this.ForYouRoundPlus = ForYouRoundPlus;
    this.imageViewConcession = imageViewConcession;
    this.soldOutOverlay = soldOutOverlay;
    this.unavailableLabel = unavailableLabel;
    this.unavailableLabelOverlay = unavailableLabelOverlay;
  }

  /**
   * Implementations store the value here, after which getSoldOutMessage returns it.
   */
  public abstract void setSoldOutMessage(@Nullable String soldOutMessage);

  @Nullable
  public String getSoldOutMessage() {
    return mSoldOutMessage;
  }

  public abstract void setViewModel(@Nullable ForYouConcessionItemViewModel viewModel);

  @Nullable
  public ForYouConcessionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConcessionForyouListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the row is added to root immediately, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionForyouListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcessionForyouListitemBinding>inflateInternal(inflater, R.layout.concession_foryou_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static ConcessionForyouListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionForyouListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ConcessionForyouListitemBinding>inflateInternal(inflater, R.layout.concession_foryou_listitem, null, false, component);
  }

  public static ConcessionForyouListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionForyouListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind can map the given view against
    // concession_foryou_listitem before the result is cast to this type.
    return (ConcessionForyouListitemBinding)bind(component, view, R.layout.concession_foryou_listitem);
  }
}
