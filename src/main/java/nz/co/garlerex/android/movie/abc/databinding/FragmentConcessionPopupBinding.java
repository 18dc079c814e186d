/*
 * Declares the views and the view-model slot for the fragment_concession_popup layout, plus static
 * factories that inflate that layout or bind an existing view to it. Each factory resolves a
 * binding through the layout id and casts it to this type, so callers get a concrete subclass that
 * supplies setViewModel. The public view fields are filled once in the constructor and, being
 * final, never reassigned.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.details.IConcessionDetailViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.RelativeSizeCollapsingToolbarLayout;

public abstract class FragmentConcessionPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutBadgeBinding badge;

  @NonNull
  public final RelativeSizeCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView flexibleSpaceImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutConcessionPopupTotalBinding totalLayout;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a view model is set.
   */
  @Bindable
  public IConcessionDetailViewModel mViewModel;

  /**
   * Subclasses pass views they have already resolved from the inflated layout. _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  public FragmentConcessionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LayoutBadgeBinding badge,
      RelativeSizeCollapsingToolbarLayout collapsingToolbar, ImageView flexibleSpaceImage,
      RecyclerView list, Toolbar toolbar, LayoutConcessionPopupTotalBinding totalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.badge = badge;
    this.collapsingToolbar = collapsingToolbar;
    this.flexibleSpaceImage = flexibleSpaceImage;
    this.list = list;
    this.toolbar = toolbar;
    this.totalLayout = totalLayout;
  }

  public abstract void setViewModel(@Nullable IConcessionDetailViewModel viewModel);

  @Nullable
  public IConcessionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConcessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, since the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConcessionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConcessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_concession_popup and casts the resulting binding
    // to this type.
    return ViewDataBinding.<FragmentConcessionPopupBinding>inflateInternal(inflater, R.layout.fragment_concession_popup, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentConcessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentConcessionPopupBinding>inflateInternal(inflater, R.layout.fragment_concession_popup, null, false, bindingComponent);
  }

  public static FragmentConcessionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConcessionPopupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // For a view already inflated from fragment_concession_popup. The cast assumes the library
    // returns a binding of this layout's type.
    return (FragmentConcessionPopupBinding)bind(bindingComponent, view, R.layout.fragment_concession_popup);
  }
}
