/*
 * Gives typed access to the dialog_third_party_saved_cards layout, which has neither id-mapped
 * views nor variables. The inflate overloads funnel into inflateInternal with that layout id, and
 * bind attaches a binding to a view already inflated from it. The overloads that take a component
 * object are deprecated in favour of the default component.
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
 * Binding of the dialog_third_party_saved_cards layout.
 */
public abstract class DialogThirdPartySavedCardsBinding extends ViewDataBinding {
  protected DialogThirdPartySavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogThirdPartySavedCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot true, the inflated root
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThirdPartySavedCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThirdPartySavedCardsBinding>inflateInternal(inflater, R.layout.dialog_third_party_saved_cards, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThirdPartySavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThirdPartySavedCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogThirdPartySavedCardsBinding>inflateInternal(inflater, R.layout.dialog_third_party_saved_cards, null, false, component);
  }

  public static DialogThirdPartySavedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThirdPartySavedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id around view, and the cast narrows it to
    // this type.
    return (DialogThirdPartySavedCardsBinding) bind(component, view, R.layout.dialog_third_party_saved_cards);
  }
}
