/*
 * Declares the binding for the film content layout. It exposes the tab layout and the view pager
 * found in R.layout.fragment_film_content and holds a FilmContentViewModel. Callers get an
 * instance from the static inflate or bind methods, which all go through ViewDataBinding with that
 * layout id, and setViewModel is left to the concrete subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.FilmContentViewModel;

public abstract class FragmentFilmContentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public FilmContentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers, passed straight on
   * to ViewDataBinding.
   */
  public FragmentFilmContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FilmContentViewModel viewModel);

  @Nullable
  public FilmContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; the inflated root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFilmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit component object handed through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentFilmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilmContentBinding>inflateInternal(inflater, R.layout.fragment_film_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentFilmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilmContentBinding>inflateInternal(inflater, R.layout.fragment_film_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_film_content instead of inflating a new one, using
   * the default component.
   */
  public static FragmentFilmContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilmContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view and casts the resulting binding to this type.
    return (FragmentFilmContentBinding)bind(component, view, R.layout.fragment_film_content);
  }
}
