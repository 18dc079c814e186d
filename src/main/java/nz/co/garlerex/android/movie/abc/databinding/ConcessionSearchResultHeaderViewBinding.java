/*
 * Declares the binding for R.layout.concession_search_result_header_view: one TextView field, a
 * bindable ConcessionSearchResultHeaderModel, and static inflate and bind helpers. setModel is
 * abstract so the implementing class can mark its dirty state and rebind. getModel returns
 * whatever was last stored, which is null before any model is set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.search.ConcessionSearchResultHeaderModel;

public abstract class ConcessionSearchResultHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView listSectionDividerText;

  /**
   * Written by the implementing setModel; assigning it directly stores the model without
   * scheduling a rebind.
   */
  @Bindable
  public ConcessionSearchResultHeaderModel mModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * implementation watches.
   */
  public ConcessionSearchResultHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView listSectionDividerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSectionDividerText = listSectionDividerText;
  }

  public abstract void setModel(@Nullable ConcessionSearchResultHeaderModel model);

  @Nullable
  public ConcessionSearchResultHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ConcessionSearchResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConcessionSearchResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the header layout and returns its binding; with attachToRoot true
    // the views are added to root.
    return ViewDataBinding.<ConcessionSearchResultHeaderViewBinding>inflateInternal(inflater, R.layout.concession_search_result_header_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConcessionSearchResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConcessionSearchResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ConcessionSearchResultHeaderViewBinding>inflateInternal(inflater, R.layout.concession_search_result_header_view, null, false, bindingComponent);
  }

  public static ConcessionSearchResultHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConcessionSearchResultHeaderViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the header layout; bind(Object, View, int) looks
    // up or creates the binding for that view.
    return (ConcessionSearchResultHeaderViewBinding)bind(bindingComponent, view, R.layout.concession_search_result_header_view);
  }
}
