/*
 * Base type for the keyboard_top layout, which is a text entry bar with a title, an input field, a
 * done button, a guideline and a shadow view. It holds the ModalTextEntryViewModel variable, and
 * its getter returns whatever setViewModel stored. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with the keyboard_top layout id. Overloads without a
 * binding component pass DataBindingUtil's default component. The implementation class supplies
 * setViewModel and the actual view updates.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryEditText;
import nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModel;

public abstract class KeyboardTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ModalTextEntryEditText input;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only by the subclass's setViewModel. The click and text-change callbacks read it at
   * call time.
   */
  @Bindable
  public ModalTextEntryViewModel mViewModel;

  /**
   * The view arguments are the mapped binding slots, passed in the order the fields are declared.
   */
  public KeyboardTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView done, View fakeShadow, Guideline guideline,
      ModalTextEntryEditText input, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.fakeShadow = fakeShadow;
    this.guideline = guideline;
    this.input = input;
    this.title = title;
  }

  @Nullable
  public ModalTextEntryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ModalTextEntryViewModel viewModel);

  @NonNull
  public static KeyboardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the inflated root is returned without being added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.keyboard_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static KeyboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.keyboard_top, null, false, bindingComponent);
  }

  public static KeyboardTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from keyboard_top, which is the layout id passed
    // here.
    return (KeyboardTopBinding)bind(bindingComponent, view, R.layout.keyboard_top);
  }
}
