/*
 * Abstract binding for the list_item_loyalty_reward layout. It holds the row's chip, two
 * guidelines, detail text, image and title views, plus the bindable LoyaltyRewardViewData. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with this
 * layout id, and uses the default component when none is given. getViewData reads the field
 * directly. setViewData is abstract so that the subclass can set its dirty flags and request a
 * rebind whenever the data changes.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardViewData;

public abstract class ListItemLoyaltyRewardBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapBindings array.
   */
  @NonNull
  public final Chip chip;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView rewardDetailInfo;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardTitle;

  /**
   * Current row data, read by the subclass's executeBindings; null is allowed and leaves the title
   * and image URL null.
   */
  @Bindable
  public LoyaltyRewardViewData mViewData;

  /**
   * The argument order must match the casts in ListItemLoyaltyRewardBindingImpl: chip 3,
   * guidelines 5 and 6, detail 4, image 1, title 2.
   */
  public ListItemLoyaltyRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chip, Guideline guidelineBottom, Guideline guidelineEnd,
      TextView rewardDetailInfo, ImageView rewardImage, TextView rewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.rewardDetailInfo = rewardDetailInfo;
    this.rewardImage = rewardImage;
    this.rewardTitle = rewardTitle;
  }

  /**
   * Passing the RecyclerView as root with attachToRoot false gives the row proper layout params
   * without adding it.
   */
  @NonNull
  public static ListItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLoyaltyRewardBinding>inflateInternal(inflater, R.layout.list_item_loyalty_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLoyaltyRewardBinding>inflateInternal(inflater, R.layout.list_item_loyalty_reward, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_item_loyalty_reward.
   */
  public static ListItemLoyaltyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLoyaltyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLoyaltyRewardBinding)bind(component, view, R.layout.list_item_loyalty_reward);
  }

  /**
   * Returns the last value given to setViewData, or null if it was never set.
   */
  @Nullable
  public LoyaltyRewardViewData getViewData() {
    return mViewData;
  }

  /**
   * The subclass stores the value, ORs in dirty bit 0x1, notifies property 69 and requests a
   * rebind.
   */
  public abstract void setViewData(@Nullable LoyaltyRewardViewData viewData);
}
