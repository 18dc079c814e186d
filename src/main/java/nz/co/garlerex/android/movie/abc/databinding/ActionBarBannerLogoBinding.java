/*
 * Holds typed references to the views of the action_bar_banner_logo layout: an app bar with a
 * collapsing toolbar, a toolbar and a title image view. Static factories either bind an existing
 * view or inflate the layout. Each factory ends in the base class's bind or inflateInternal call
 * with this layout's resource id and then casts the result. The overloads without a component
 * argument pass DataBindingUtil's default component, and the constructor only stores the four
 * views after the base constructor runs.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ActionBarBannerLogoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  public ActionBarBannerLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar,
      ImageView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public static ActionBarBannerLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarBannerLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionBarBannerLogoBinding)bind(component, view, R.layout.action_bar_banner_logo);
  }

  @NonNull
  public static ActionBarBannerLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBarBannerLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarBannerLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is returned unattached; with true it is added to root.
    return (ActionBarBannerLogoBinding)inflateInternal(inflater, R.layout.action_bar_banner_logo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionBarBannerLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent and stays unattached.
    return (ActionBarBannerLogoBinding)inflateInternal(inflater, R.layout.action_bar_banner_logo, null, false, component);
  }
}
