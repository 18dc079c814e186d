/*
 * Declares the typed handle for the fragment_home_page layout: the included action bar binding, a
 * button, a RecyclerView, a SwipeRefreshLayout and a LinearLayout, with static factories that
 * inflate or bind that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the versions that call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_home_page and cast the result. No bindable variable is declared,
 * so there is no setter or getter to feed it data.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final ActionBarBannerLogoBinding actionBar;

  @NonNull
  public final Button homepageWatchMoreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout wizardBottomContainer;

  /**
   * The subclass resolves each view and the included binding before calling this; the fields are
   * final and assigned only here.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBannerLogoBinding actionBar, Button homepageWatchMoreButton,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout wizardBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.homepageWatchMoreButton = homepageWatchMoreButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.wizardBottomContainer = wizardBottomContainer;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (FragmentHomePageBinding)ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the inflated root gets no container layout parameters and stays detached.
    return (FragmentHomePageBinding)ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, bindingComponent);
  }

  /**
   * Attaches to an existing fragment_home_page root view using the default component.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentHomePageBinding)bind(bindingComponent, view, R.layout.fragment_home_page);
  }
}
