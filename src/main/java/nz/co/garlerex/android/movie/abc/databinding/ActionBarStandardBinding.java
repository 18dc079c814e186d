/*
 * Gives typed access to the three views of the action_bar_standard layout: the app bar, its
 * collapsing toolbar and the toolbar. It also supplies static ways to obtain that binding, where
 * bind attaches to a view already inflated from the layout and the inflate overloads create the
 * views. Calls without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads reach the base class's bind or
 * inflateInternal with this layout's resource id and cast the result.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ActionBarStandardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The base constructor runs first, then the views are stored in final fields that stay fixed for
   * the binding's lifetime.
   */
  public ActionBarStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  public static ActionBarStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionBarStandardBinding)bind(component, view, R.layout.action_bar_standard);
  }

  @NonNull
  public static ActionBarStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBarStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionBarStandardBinding)inflateInternal(inflater, R.layout.action_bar_standard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionBarStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not added
    // to any view group.
    return (ActionBarStandardBinding)inflateInternal(inflater, R.layout.action_bar_standard, null, false, component);
  }
}
