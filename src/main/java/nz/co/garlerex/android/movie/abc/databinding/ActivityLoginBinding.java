/*
 * Provides typed access to the activity_login layout's drawer layout, app bar, toolbar with its
 * text and image views, content frame, coordinator, footer container, progress bar and a view with
 * the id root. It also exposes the binding of an included menu drawer layout. The static inflate
 * and bind overloads all pass the activity_login layout id to ViewDataBinding, and they default
 * the binding component when none is given. Every field is final and assigned once in the
 * constructor.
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
 * Binding of the activity_login layout: its views with ids, its variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout activityLoginDrawerLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final android.widget.RelativeLayout footerContainer;

  /**
   * This is a nested binding rather than a view; its own fields give access to the drawer menu's
   * views.
   */
  @NonNull
  public final nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding menuDrawerLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * This is the view whose id is root, which is not necessarily the binding's root view; that one
   * comes from getRoot().
   */
  @NonNull
  public final nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout root;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarText;

  @NonNull
  public final android.widget.ImageView toolbarTitle;

  /**
   * Parameters follow alphabetical field order. The parameter root is the view with that id and is
   * distinct from _root.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout activityLoginDrawerLayout,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.FrameLayout contentFrame,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      android.widget.RelativeLayout footerContainer,
      nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding menuDrawerLayout,
      android.widget.ProgressBar progressBar,
      nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout root,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarText,
      android.widget.ImageView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginDrawerLayout = activityLoginDrawerLayout;
    this.appbar = appbar;
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.footerContainer = footerContainer;
    this.menuDrawerLayout = menuDrawerLayout;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers need no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and returns its binding, attaching the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_login layout.
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
