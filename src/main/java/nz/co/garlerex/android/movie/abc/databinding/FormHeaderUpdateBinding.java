/*
 * Typed access to the form_header_update layout. It exposes the title and description TextViews
 * and a HeadingFormElement view model, while the work of turning the view model into text lives in
 * the concrete subclass behind setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.HeadingFormElement;

public abstract class FormHeaderUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView formDescription;

  @NonNull
  public final TextView formTitle;

  /**
   * Written by the subclass's setViewModel, which also flags a rebind; assigning the field
   * directly would leave the TextViews showing the old text.
   */
  @Bindable
  public HeadingFormElement mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the header
   * subclass passes 0.
   */
  public FormHeaderUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formDescription, TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formDescription = formDescription;
    this.formTitle = formTitle;
  }

  public abstract void setViewModel(@Nullable HeadingFormElement viewModel);

  @Nullable
  public HeadingFormElement getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormHeaderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormHeaderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormHeaderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormHeaderUpdateBinding>inflateInternal(inflater, R.layout.form_header_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormHeaderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that gets no layout params from
    // a parent.
    return ViewDataBinding.<FormHeaderUpdateBinding>inflateInternal(inflater, R.layout.form_header_update, null, false, component);
  }

  public static FormHeaderUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormHeaderUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from form_header_update, since bind picks the
    // binding class by that layout id.
    return (FormHeaderUpdateBinding)bind(component, view, R.layout.form_header_update);
  }
}
