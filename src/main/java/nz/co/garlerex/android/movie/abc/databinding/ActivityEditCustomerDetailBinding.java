/*
 * Exposes the toolbar and content frame of the activity_edit_customer_detail layout as typed
 * fields, and offers static factories that either inflate the layout or bind to an already
 * inflated root. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater) or bind(view).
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
 * Binding of the activity_edit_customer_detail layout.
 */
public abstract class ActivityEditCustomerDetailBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ActivityEditCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout content,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_edit_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is false, so the inflated tree comes back detached and its root
    // layout attributes have no parent to resolve against.
    return ViewDataBinding.<ActivityEditCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_edit_customer_detail, null, false, component);
  }

  public static ActivityEditCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditCustomerDetailBinding) bind(component, view, R.layout.activity_edit_customer_detail);
  }
}
