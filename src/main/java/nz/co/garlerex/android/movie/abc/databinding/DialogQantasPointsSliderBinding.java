/*
 * Gives typed access to the thirteen views of the points slider dialog layout and holds the points
 * view model that the layout binds against, built on ViewDataBinding. The inflate methods create
 * the layout and its binding together, and bind wraps a view tree that already exists. The
 * overloads without a component fall back to DataBindingUtil's default component. A concrete
 * subclass implements setViewModel and decides how mViewModel drives the views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.payments.qantas.models.QantasPointsViewModel;

public abstract class DialogQantasPointsSliderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final EditText etCurrentPoints;

  @NonNull
  public final TextView plusIcon;

  @NonNull
  public final View pointsInputWrapper;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final View sliderWrapper;

  @NonNull
  public final TextView tvCurrentPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written through setViewModel and read back by getViewModel; it is null until a view model has
   * been set.
   */
  @Bindable
  public QantasPointsViewModel mViewModel;

  /**
   * Each view argument must already be found in the inflated layout. The fields are final, so they
   * refer to the same views for the whole life of the binding.
   */
  public DialogQantasPointsSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, View contentBackground, View dialogBackground,
      EditText etCurrentPoints, TextView plusIcon, View pointsInputWrapper, AppCompatSeekBar seekBar,
      View sliderWrapper, TextView tvCurrentPay, TextView tvPay, TextView tvPoints,
      TextView tvPointsLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contentBackground = contentBackground;
    this.dialogBackground = dialogBackground;
    this.etCurrentPoints = etCurrentPoints;
    this.plusIcon = plusIcon;
    this.pointsInputWrapper = pointsInputWrapper;
    this.seekBar = seekBar;
    this.sliderWrapper = sliderWrapper;
    this.tvCurrentPay = tvCurrentPay;
    this.tvPay = tvPay;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable QantasPointsViewModel viewModel);

  @Nullable
  public QantasPointsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogQantasPointsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and the
    // caller must attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQantasPointsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogQantasPointsSliderBinding>inflateInternal(inflater, R.layout.dialog_qantas_points_slider, null, false, bindingComponent);
  }

  @NonNull
  public static DialogQantasPointsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight to the inflater. With attachToRoot true, the layout's
    // root view is added to root and is also reachable through the binding's getRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQantasPointsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogQantasPointsSliderBinding>inflateInternal(inflater, R.layout.dialog_qantas_points_slider, root, attachToRoot, bindingComponent);
  }

  public static DialogQantasPointsSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQantasPointsSliderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library creates the binding registered for this layout id, and the cast narrows it to
    // this abstract type.
    return (DialogQantasPointsSliderBinding)bind(bindingComponent, view, R.layout.dialog_qantas_points_slider);
  }
}
