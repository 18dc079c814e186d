/*
 * Typed handle for the fragment_concession_grid layout, exposing an empty-state container, a tab
 * strip and a view pager. Instances come only from the static inflate and bind methods, which pass
 * the layout id to the data binding runtime. The runtime builds the concrete subclass and supplies
 * the three views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the fragment_concession_grid layout: its views with ids, its variables.
 */
public abstract class FragmentConcessionGridBinding extends ViewDataBinding {
  /**
   * This class never changes the container's visibility. Callers decide when it shows instead of,
   * or beside, the pager.
   */
  @NonNull
  public final android.widget.LinearLayout emptyViewContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentConcessionGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyViewContainer,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewContainer = emptyViewContainer;
    this.tabLayout = tabLayout;
    // All three fields are final and assigned only here, so each binding keeps the views of its
    // own inflation.
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentConcessionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConcessionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the inflated resource and the concrete binding class. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentConcessionGridBinding>inflateInternal(inflater, R.layout.fragment_concession_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConcessionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConcessionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view is inflated without layout parameters from a container.
    return ViewDataBinding.<FragmentConcessionGridBinding>inflateInternal(inflater, R.layout.fragment_concession_grid, null, false, component);
  }

  public static FragmentConcessionGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConcessionGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_concession_grid. The runtime looks up the
    // binding class by this id, and that is what makes the cast hold.
    return (FragmentConcessionGridBinding) bind(component, view, R.layout.fragment_concession_grid);
  }
}
