/*
 * Declares the title_header binding. It holds the title view (an EllipsizeTextView), the subtitle
 * TextView and the bindable TitleHeaderModel, and offers static inflate and bind entry points.
 * Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.title_header, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setModel is left to the
 * concrete subclass, which writes the model's values into the two views; getModel only returns the
 * last value stored in mModel.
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
import nz.co.garlerex.android.movie.abc.feature.header.TitleHeaderModel;
import nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView;

public abstract class TitleHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel. Assigning this field directly skips the dirty flag and
   * rebind request, so the views would not update.
   */
  @Bindable
  public TitleHeaderModel mModel;

  @NonNull
  public final EllipsizeTextView filmTitle;

  @NonNull
  public final TextView subtitle;

  public TitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllipsizeTextView filmTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmTitle = filmTitle;
    this.subtitle = subtitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable TitleHeaderModel Model);

  @Nullable
  public TitleHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TitleHeaderBinding>inflateInternal(inflater, R.layout.title_header, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TitleHeaderBinding>inflateInternal(inflater, R.layout.title_header, root, attachToRoot, bindingComponent);
  }

  public static TitleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class the superclass builds for the view before the
    // cast.
    return (TitleHeaderBinding)bind(bindingComponent, view, R.layout.title_header);
  }
}
