/*
 * Declares the binding for a menu row that has a title TextView and a menuSelected view, with the
 * row's text held in mEntryText. The subclass supplies setEntryText, which stores the text and
 * schedules a rebind. The inflate and bind overloads all target R.layout.list_menu_row_item, and
 * the short forms fill in DataBindingUtil's default component.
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

public abstract class ListMenuRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listMenuRowItemTitle;

  @NonNull
  public final View menuSelected;

  @Bindable
  public String mEntryText;

  public ListMenuRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listMenuRowItemTitle, View menuSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMenuRowItemTitle = listMenuRowItemTitle;
    this.menuSelected = menuSelected;
  }

  /**
   * A null entryText is accepted and is passed through to the title TextView on the next binding
   * pass.
   */
  public abstract void setEntryText(@Nullable String entryText);

  @Nullable
  public String getEntryText() {
    return mEntryText;
  }

  @NonNull
  public static ListMenuRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListMenuRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMenuRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the caller has to add the returned root view
    // to a container.
    return ViewDataBinding.<ListMenuRowItemBinding>inflateInternal(inflater, R.layout.list_menu_row_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListMenuRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMenuRowItemBinding>inflateInternal(inflater, R.layout.list_menu_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListMenuRowItemBinding bind(@NonNull View view) {
    // The view has to be inflated from list_menu_row_item, because that layout id is passed to
    // pick the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMenuRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListMenuRowItemBinding) bind(component, view, R.layout.list_menu_row_item);
  }
}
