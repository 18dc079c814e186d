/*
 * Declares the binding for the concession popup total layout. It exposes the commit button, the
 * binding of the included total layout, the progress bar, and the bound view model that
 * getViewModel returns. Its static factories either bind an existing view or inflate
 * R.layout.layout_concession_popup_total. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and the
 * subclass implements setViewModel and the view updates.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionFooterViewModel;

public abstract class LayoutConcessionPopupTotalBinding extends ViewDataBinding {
  @NonNull
  public final Button commitButton;

  @NonNull
  public final LayoutTotalBinding layoutTotal;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; assigning the
   * field directly skips that.
   */
  @Bindable
  public IConcessionFooterViewModel mViewModel;

  public LayoutConcessionPopupTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button commitButton, LayoutTotalBinding layoutTotal,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.layoutTotal = layoutTotal;
    this.progressBar = progressBar;
  }

  /**
   * The view must be the root of R.layout.layout_concession_popup_total for the cast in the
   * overload below to succeed.
   */
  public static LayoutConcessionPopupTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConcessionPopupTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable IConcessionFooterViewModel viewModel);

  @Nullable
  public IConcessionFooterViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static LayoutConcessionPopupTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutConcessionPopupTotalBinding)bind(component, view, R.layout.layout_concession_popup_total);
  }

  @Deprecated
  @NonNull
  public static LayoutConcessionPopupTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches to it only when attachToRoot is true; root may be null.
    return (LayoutConcessionPopupTotalBinding)inflateInternal(inflater, R.layout.layout_concession_popup_total, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConcessionPopupTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConcessionPopupTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (LayoutConcessionPopupTotalBinding)inflateInternal(inflater, R.layout.layout_concession_popup_total, null, false, component);
  }
}
