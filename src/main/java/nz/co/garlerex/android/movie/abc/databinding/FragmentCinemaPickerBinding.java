/*
 * Declares the view handles and view-model slot for the cinema picker layout, plus static ways to
 * inflate or bind it. The constructor stores the eight views that a concrete subclass locates, and
 * that subclass also implements setViewModel. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_cinema_picker. Nothing here tracks dirty state, so
 * rebinding behaviour belongs to the subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.ICinemaPickerViewModel;

public abstract class FragmentCinemaPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ProgressBar listEmptyLoadingGenericProgress;

  @NonNull
  public final TextView listEmptyLoadingGenericText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel; it stays null until something assigns it.
   */
  @Bindable
  public ICinemaPickerViewModel mViewModel;

  /**
   * The views arrive in the order the subclass passes them. As final fields they cannot be
   * replaced after construction, so a layout change means changing this signature and every caller
   * together.
   */
  public FragmentCinemaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateMessage, TextView emptyStateTitle, Guideline guidelineLeft,
      Guideline guidelineRight, ProgressBar listEmptyLoadingGenericProgress,
      TextView listEmptyLoadingGenericText, RecyclerView recyclerView, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observables the subclass will register by
    // index.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.listEmptyLoadingGenericProgress = listEmptyLoadingGenericProgress;
    this.listEmptyLoadingGenericText = listEmptyLoadingGenericText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ICinemaPickerViewModel viewModel);

  @Nullable
  public ICinemaPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCinemaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCinemaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout inflates detached, like passing a null root with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCinemaPickerBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCinemaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCinemaPickerBinding>inflateInternal(inflater, R.layout.fragment_cinema_picker, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCinemaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, so the returned root belongs to no view group.
    return ViewDataBinding.<FragmentCinemaPickerBinding>inflateInternal(inflater, R.layout.fragment_cinema_picker, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentCinemaPickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library can resolve the binding for this layout; the result is
    // cast to this type.
    return (FragmentCinemaPickerBinding)bind(bindingComponent, view, R.layout.fragment_cinema_picker);
  }
}
