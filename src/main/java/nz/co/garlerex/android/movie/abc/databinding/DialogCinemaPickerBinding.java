/*
 * Gives typed access to the views of the cinema picker dialog layout and to its view-controller
 * variable, built on the data binding library's ViewDataBinding. The static inflate methods create
 * the layout and its binding together, while bind wraps a view tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * supplies setViewCtrl, which stores the controller in mViewCtrl and schedules the views to be
 * refreshed from it.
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
import nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowCinemaPickerViewController;

public abstract class DialogCinemaPickerBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setViewCtrl and returned by getViewCtrl; it stays null until a controller has been
   * set.
   */
  @Bindable
  public WatchNowCinemaPickerViewController mViewCtrl;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is how many
   * observable fields the subclass may listen to, and the subclass passes two for this layout.
   */
  public DialogCinemaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateMessage, TextView emptyStateTitle, Guideline guidelineLeft,
      Guideline guidelineRight, ProgressBar listEmptyLoadingGenericProgress,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.listEmptyLoadingGenericProgress = listEmptyLoadingGenericProgress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewCtrl(@Nullable WatchNowCinemaPickerViewController viewCtrl);

  @Nullable
  public WatchNowCinemaPickerViewController getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static DialogCinemaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCinemaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a window or dialog itself.
    return ViewDataBinding.<DialogCinemaPickerBinding>inflateInternal(inflater, R.layout.dialog_cinema_picker, null, false, bindingComponent);
  }

  @NonNull
  public static DialogCinemaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCinemaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCinemaPickerBinding>inflateInternal(inflater, R.layout.dialog_cinema_picker, root, attachToRoot, bindingComponent);
  }

  public static DialogCinemaPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCinemaPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to the library's bind for this layout id; the cast holds because the binding
    // created for that layout is of this type.
    return (DialogCinemaPickerBinding)bind(bindingComponent, view, R.layout.dialog_cinema_picker);
  }
}
