/*
 * Abstract generated binding for the rating activity layout, holding its content frame, drawer,
 * coordinator, floating button, footer, root view and included menu drawer binding as final
 * fields. It declares no layout variables. The static inflate and bind overloads pass
 * R.layout.activity_rating to ViewDataBinding, and fill in the default data-binding component when
 * the caller gives none.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout;

/**
 * Subclasses map the views and pass them to the constructor; this class only holds them and
 * creates instances.
 */
public abstract class ActivityRatingBinding extends ViewDataBinding {
  /**
   * The field name refers to the main activity, but the field holds the content frame of the
   * rating layout.
   */
  @NonNull
  public final FrameLayout activityMainContentFrame;

  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final MenuDrawerContentBinding menuDrawerLayout;

  @NonNull
  public final WindowInsetsRelativeLayout root;

  /**
   * The arguments are stored unchanged, in the order the subclass maps them from the inflated
   * layout.
   */
  public ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMainContentFrame, DrawerLayout activityMainDrawerLayout,
      CoordinatorLayout coordinator, FloatingActionButton fab, RelativeLayout footerContainer,
      MenuDrawerContentBinding menuDrawerLayout, WindowInsetsRelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainContentFrame = activityMainContentFrame;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.coordinator = coordinator;
    this.fab = fab;
    this.footerContainer = footerContainer;
    this.menuDrawerLayout = menuDrawerLayout;
    this.root = root;
  }

  /**
   * The overload without a component falls back to the default from DataBindingUtil.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rating, null, false, bindingComponent);
  }

  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from the rating layout.
    return (ActivityRatingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_rating);
  }

  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends in this call with the rating layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rating, root, attachToRoot, bindingComponent);
  }
}
