/*
 * Declares the view fields for the loyalty rewards list layout (an included action bar, an
 * empty-state text and a RecyclerView) and the static factories that build them. Each inflate
 * overload fills in DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.fragment_loyalty_rewards, while bind attaches to a view already inflated from that
 * layout.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentLoyaltyRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final RecyclerView list;

  public FragmentLoyaltyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarStandardBinding actionBar, TextView emptyState, RecyclerView list) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyState = emptyState;
    this.list = list;
  }

  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<FragmentLoyaltyRewardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached from any container.
    return ViewDataBinding.<FragmentLoyaltyRewardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards, null, false, component);
  }

  public static FragmentLoyaltyRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_loyalty_rewards, because the
    // layout id picks the binding class.
    return (FragmentLoyaltyRewardsBinding)bind(component, view, R.layout.fragment_loyalty_rewards);
  }
}
