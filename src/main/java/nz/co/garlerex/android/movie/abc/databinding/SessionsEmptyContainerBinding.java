/*
 * Declares the binding for the sessions_empty_container layout. It has no public views, only a
 * bindable SessionsEmptyContainerModel whose setter a subclass supplies. The inflate and bind
 * overloads pass R.layout.sessions_empty_container to ViewDataBinding, and the non-deprecated
 * overloads supply the default component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionsEmptyContainerModel;

public abstract class SessionsEmptyContainerBinding extends ViewDataBinding {

  /**
   * getEmptyContainer returns what was last stored here. Assigning the field directly schedules no
   * rebind; the abstract setter is the path that does.
   */
  @Bindable
  public SessionsEmptyContainerModel mEmptyContainer;

  /**
   * No views are taken here because the layout exposes none publicly; the concrete subclass keeps
   * its own private references.
   */
  public SessionsEmptyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmptyContainer(@Nullable SessionsEmptyContainerModel emptyContainer);

  @Nullable
  public SessionsEmptyContainerModel getEmptyContainer() {
    return mEmptyContainer;
  }

  @NonNull
  public static SessionsEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SessionsEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and does not attach, so the caller must place the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionsEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SessionsEmptyContainerBinding>inflateInternal(inflater, R.layout.sessions_empty_container, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SessionsEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SessionsEmptyContainerBinding>inflateInternal(inflater, R.layout.sessions_empty_container, root, attachToRoot, bindingComponent);
  }

  public static SessionsEmptyContainerBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from sessions_empty_container instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionsEmptyContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SessionsEmptyContainerBinding)bind(bindingComponent, view, R.layout.sessions_empty_container);
  }
}
