/*
 * Exposes the root WindowInsetsRelativeLayout of the activity_concession_popup layout as the
 * content field and provides the bind and inflate factories. The factories lacking a component
 * parameter fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call the base class with this layout's resource id and cast the result to this
 * type.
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
import nz.co.garlerex.android.movie.abc.ui.views.WindowInsetsRelativeLayout;

public abstract class ActivityConcessionPopupBinding extends ViewDataBinding {
  @NonNull
  public final WindowInsetsRelativeLayout content;

  public ActivityConcessionPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WindowInsetsRelativeLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public static ActivityConcessionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConcessionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConcessionPopupBinding)bind(component, view, R.layout.activity_concession_popup);
  }

  @NonNull
  public static ActivityConcessionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConcessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated content is added to that parent; with
    // false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConcessionPopupBinding)inflateInternal(inflater, R.layout.activity_concession_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConcessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument deprecated path with no parent and no attachment.
    return (ActivityConcessionPopupBinding)inflateInternal(inflater, R.layout.activity_concession_popup, null, false, component);
  }
}
