/*
 * Declares the binding for the collapsing_toolbar_layout layout, exposing its AppBarLayout, the
 * RelativeSizeCollapsingToolbarLayout, the Toolbar and a TextView named toolbarText. Its one
 * variable is the boolean hideShadow: setHideShadow is abstract, and getHideShadow returns the
 * stored field. The inflate and bind overloads all resolve to R.layout.collapsing_toolbar_layout,
 * and use DataBindingUtil's default component when none is passed.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.RelativeSizeCollapsingToolbarLayout;

public abstract class CollapsingToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeSizeCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @Bindable
  public boolean mHideShadow;

  public CollapsingToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeSizeCollapsingToolbarLayout collapsingToolbar, Toolbar toolbar,
      TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  public abstract void setHideShadow(boolean hideShadow);

  public boolean getHideShadow() {
    return mHideShadow;
  }

  @NonNull
  public static CollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CollapsingToolbarLayoutBinding)inflateInternal(inflater, R.layout.collapsing_toolbar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // hierarchy itself.
    return (CollapsingToolbarLayoutBinding)inflateInternal(inflater, R.layout.collapsing_toolbar_layout, null, false, bindingComponent);
  }

  public static CollapsingToolbarLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated collapsing_toolbar_layout, since that layout id is
    // passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsingToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CollapsingToolbarLayoutBinding)bind(bindingComponent, view, R.layout.collapsing_toolbar_layout);
  }
}
