/*
 * Gives typed access to list_empty_retry's button and text view, plus three bindable values: a
 * click listener, a visibility flag and a message. The setters are abstract, and
 * ListEmptyRetryBindingImpl stores each value, marks it dirty and schedules a rebind. The getters
 * here only read the public fields. Writing an m-field directly schedules no rebind, so the value
 * reaches the views only on a later pass started some other way. The static factories inflate or
 * bind the layout, supplying the default component when none is given.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ListEmptyRetryBinding extends ViewDataBinding {
  @NonNull
  public final Button listEmptyRetryButton;

  @NonNull
  public final TextView listEmptyRetryText;

  /**
   * The subclass sets this on the retry button; a null value clears the button's listener.
   */
  @Bindable
  public View.OnClickListener mOnRetry;

  /**
   * Defaults to false; the subclass passes it to a visibility helper on the layout's root, not on
   * the button.
   */
  @Bindable
  public boolean mVisible;

  /**
   * May be null; the subclass shows it in the retry text view.
   */
  @Bindable
  public String mMessage;

  /**
   * The button and the text view are final and fixed here, unlike the three bindable fields.
   */
  public ListEmptyRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button listEmptyRetryButton, TextView listEmptyRetryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEmptyRetryButton = listEmptyRetryButton;
    this.listEmptyRetryText = listEmptyRetryText;
  }

  public abstract void setOnRetry(@Nullable View.OnClickListener onRetry);

  public abstract void setVisible(boolean visible);

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public View.OnClickListener getOnRetry() {
    return mOnRetry;
  }

  /**
   * Returns a primitive, so it never returns null, unlike setVariable's boxed Boolean input.
   */
  public boolean getVisible() {
    return mVisible;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListEmptyRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ListEmptyRetryBinding>inflateInternal(inflater, R.layout.list_empty_retry, null, false, bindingComponent);
  }

  @NonNull
  public static ListEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null for the inflated layout to be added to it.
    return ViewDataBinding.<ListEmptyRetryBinding>inflateInternal(inflater, R.layout.list_empty_retry, root, attachToRoot, bindingComponent);
  }

  public static ListEmptyRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEmptyRetryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from list_empty_retry, since the cast assumes the binding created for
    // that layout.
    return (ListEmptyRetryBinding)bind(bindingComponent, view, R.layout.list_empty_retry);
  }
}
