/*
 * Typed access to the ratings_section layout. The layout has no variables and no views with ids,
 * so the class exposes only the root, through ViewDataBinding. The static inflate and bind
 * overloads produce an instance; RatingsSectionBindingImpl supplies the rest.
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
 * Binding of the ratings_section layout.
 */
public abstract class RatingsSectionBinding extends ViewDataBinding {
  /**
   * There are no view fields to hand over, so only the component, the root and the local field
   * count go to ViewDataBinding.
   */
  protected RatingsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RatingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingsSectionBinding>inflateInternal(inflater, R.layout.ratings_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root and supplies its layout params.
   */
  @NonNull
  public static RatingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RatingsSectionBinding>inflateInternal(inflater, R.layout.ratings_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from ratings_section, using the default component.
   */
  public static RatingsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingsSectionBinding) bind(component, view, R.layout.ratings_section);
  }
}
