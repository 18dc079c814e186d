/*
 * Abstract binding for the reward detail layout: it holds final references to the layout's views,
 * passed in by a subclass constructor, plus the bindable view data that getViewData returns. Both
 * non-deprecated inflate overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones. Those call inflateInternal with R.layout.fragment_reward_detail. bind wraps
 * a view that has already been inflated. Storing the view data and triggering a rebind is left to
 * the subclass's setViewData.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsViewData;

public abstract class FragmentRewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final ImageView flexibleSpaceImage;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final Button navigationButton;

  @NonNull
  public final Chip remaining;

  @NonNull
  public final TextView rewardDetail;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Barrier tags;

  /**
   * Set only through the subclass's setViewData; it stays null until then, which is what
   * getViewData returns.
   */
  @Bindable
  public LoyaltyRewardDetailsViewData mViewData;

  public FragmentRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarStandardBinding actionBar, View divider, TextView expireDate,
      ImageView flexibleSpaceImage, ConstraintLayout footer, TextView helpText,
      Button navigationButton, Chip remaining, TextView rewardDetail, TextView rewardPrice,
      TextView rewardTitle, NestedScrollView scrollView, Barrier tags) {
    // _localFieldCount sizes the observable slots that a subclass registers with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.divider = divider;
    this.expireDate = expireDate;
    this.flexibleSpaceImage = flexibleSpaceImage;
    this.footer = footer;
    this.helpText = helpText;
    this.navigationButton = navigationButton;
    this.remaining = remaining;
    this.rewardDetail = rewardDetail;
    this.rewardPrice = rewardPrice;
    this.rewardTitle = rewardTitle;
    this.scrollView = scrollView;
    this.tags = tags;
  }

  /**
   * Subclasses store the value in mViewData and schedule a rebind so the views pick it up.
   */
  public abstract void setViewData(@Nullable LoyaltyRewardDetailsViewData viewData);

  @Nullable
  public LoyaltyRewardDetailsViewData getViewData() {
    return mViewData;
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding that maps the resulting views.
    return ViewDataBinding.<FragmentRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_reward_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view tree itself.
    return ViewDataBinding.<FragmentRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_reward_detail, null, false, component);
  }

  public static FragmentRewardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_reward_detail, since the binding is looked
    // up by that layout id.
    return (FragmentRewardDetailBinding)bind(component, view, R.layout.fragment_reward_detail);
  }
}
