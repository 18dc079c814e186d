/*
 * Abstract generated binding for the purchase flow activity layout, exposing its drawer,
 * coordinator, floating button, footer, content frame, search view and included menu drawer
 * binding as final fields. It also holds two bindable layout variables, a purchase-flow view model
 * and a toolbar-shadow flag, whose setters are left to the subclass while the getters here only
 * read the stored fields. The static inflate and bind overloads resolve to
 * R.layout.activity_purchase_flow, with the default component used when none is passed.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.purchaseflow.IPurchaseFlowViewModel;
import nz.co.garlerex.android.movie.abc.search.searchview.SearchView;
import nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout;

/**
 * Instances come only from the static factories below, which dispatch to the concrete subclass.
 */
public abstract class ActivityPurchaseFlowBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout activityPurchaseFlowDrawerLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView footerContainerShadow;

  @NonNull
  public final MenuDrawerContentBinding menuDrawerLayout;

  @NonNull
  public final FrameLayout purchaseFlowContent;

  @NonNull
  public final WindowInsetsRelativeLayout root;

  @NonNull
  public final SearchView searchView;

  /**
   * Written by the subclass setter; may be null.
   */
  @Bindable
  public IPurchaseFlowViewModel mViewModel;

  /**
   * Defaults to false until setHideToolbarShadow is called.
   */
  @Bindable
  public boolean mHideToolbarShadow;

  /**
   * Stores the views in the order the subclass maps them; none are checked for null here.
   */
  public ActivityPurchaseFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout activityPurchaseFlowDrawerLayout, CoordinatorLayout coordinator,
      FloatingActionButton fab, LinearLayout footerContainer, ImageView footerContainerShadow,
      MenuDrawerContentBinding menuDrawerLayout, FrameLayout purchaseFlowContent,
      WindowInsetsRelativeLayout root, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPurchaseFlowDrawerLayout = activityPurchaseFlowDrawerLayout;
    this.coordinator = coordinator;
    this.fab = fab;
    this.footerContainer = footerContainer;
    this.footerContainerShadow = footerContainerShadow;
    this.menuDrawerLayout = menuDrawerLayout;
    this.purchaseFlowContent = purchaseFlowContent;
    this.root = root;
    this.searchView = searchView;
  }

  /**
   * The subclass decides whether setting this marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable IPurchaseFlowViewModel viewModel);

  /**
   * In the subclass this marks the value dirty and requests a rebind.
   */
  public abstract void setHideToolbarShadow(boolean hideToolbarShadow);

  /**
   * Returns the last value set, or null if none was set.
   */
  @Nullable
  public IPurchaseFlowViewModel getViewModel() {
    return mViewModel;
  }

  public boolean getHideToolbarShadow() {
    return mHideToolbarShadow;
  }

  /**
   * The parent is used for layout params; the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_flow, null, false, bindingComponent);
  }

  public static ActivityPurchaseFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseFlowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from the purchase flow layout.
    return (ActivityPurchaseFlowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_purchase_flow);
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads reach this call with the purchase flow layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_flow, root, attachToRoot, bindingComponent);
  }
}
