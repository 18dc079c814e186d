/*
 * Builds or attaches the binding for the recommend-film footer list item and returns it as a
 * ListItemHomePageRecommendFilmFooterBinding. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which give the layout to
 * ViewDataBinding. The class holds no views and no variables.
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
 * Binding of the list_item_home_page_recommend_film_footer layout.
 */
public abstract class ListItemHomePageRecommendFilmFooterBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because it
   * observes nothing.
   */
  protected ListItemHomePageRecommendFilmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemHomePageRecommendFilmFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it is used for layout parameters; the view is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageRecommendFilmFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout and returns the binding made for it, typed by the
    // explicit type argument so no cast is needed.
    return ViewDataBinding.<ListItemHomePageRecommendFilmFooterBinding>inflateInternal(inflater, R.layout.list_item_home_page_recommend_film_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomePageRecommendFilmFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageRecommendFilmFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is never attached, so the caller
    // must add it to the hierarchy.
    return ViewDataBinding.<ListItemHomePageRecommendFilmFooterBinding>inflateInternal(inflater, R.layout.list_item_home_page_recommend_film_footer, null, false, component);
  }

  public static ListItemHomePageRecommendFilmFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomePageRecommendFilmFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the result is cast to this layout's type.
    return (ListItemHomePageRecommendFilmFooterBinding) bind(component, view, R.layout.list_item_home_page_recommend_film_footer);
  }
}
