/*
 * Provides typed access to the modal text entry layout: its root content container and the
 * included keyboard top binding. The inflate overloads route to ViewDataBinding.inflateInternal
 * with fragment_modal_text_entry, and the bind overloads wrap a view that is already inflated.
 * Each of them passes DataBindingUtil.getDefaultComponent() when no component is given. No
 * variables are declared, so there is no view model accessor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentModalTextEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final KeyboardTopBinding keyboardTop;

  /**
   * Both references are final and assigned once. Callers must pass the root LinearLayout and the
   * binding of the included keyboard_top layout.
   */
  public FragmentModalTextEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, KeyboardTopBinding keyboardTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.keyboardTop = keyboardTop;
  }

  @NonNull
  public static FragmentModalTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentModalTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModalTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModalTextEntryBinding>inflateInternal(inflater, R.layout.fragment_modal_text_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentModalTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentModalTextEntryBinding>inflateInternal(inflater, R.layout.fragment_modal_text_entry, null, false, component);
  }

  public static FragmentModalTextEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModalTextEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_modal_text_entry.
    return (FragmentModalTextEntryBinding)bind(component, view, R.layout.fragment_modal_text_entry);
  }
}
