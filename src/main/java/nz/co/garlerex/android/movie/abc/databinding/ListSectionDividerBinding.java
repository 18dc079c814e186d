/*
 * Declares the binding for a section divider, a single TextView whose text comes from mTitle. The
 * subclass supplies setTitle, which stores the title and schedules a rebind. The inflate and bind
 * overloads all target R.layout.list_section_divider, and the short forms fill in
 * DataBindingUtil's default component.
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

public abstract class ListSectionDividerBinding extends ViewDataBinding {
  /**
   * In the subclass this TextView is the layout's root view itself.
   */
  @NonNull
  public final TextView listSectionDividerText;

  @Bindable
  public String mTitle;

  public ListSectionDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listSectionDividerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSectionDividerText = listSectionDividerText;
  }

  /**
   * A null title is accepted, and the implementation forwards it unchanged to the TextView.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true and a non-null root, the divider is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The divider comes back without a parent, so the caller must add it to a container.
    return ViewDataBinding.<ListSectionDividerBinding>inflateInternal(inflater, R.layout.list_section_divider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSectionDividerBinding>inflateInternal(inflater, R.layout.list_section_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ListSectionDividerBinding bind(@NonNull View view) {
    // The view has to be inflated from list_section_divider, because that layout id decides which
    // binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSectionDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSectionDividerBinding) bind(component, view, R.layout.list_section_divider);
  }
}
