/*
 * Declares the title_header_with_bookmark binding, which holds the title EllipsizeTextView, the
 * subtitle TextView, the watchlist CheckBox and a bindable FilmDetailsModel.Data. The static
 * inflate and bind overloads all resolve to R.layout.title_header_with_bookmark, through either
 * ViewDataBinding.inflateInternal or the superclass bind. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * implements setModel and maps the model onto the three views; getModel returns the stored field.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel;
import nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView;

public abstract class TitleHeaderWithBookmarkBinding extends ViewDataBinding {
  /**
   * Only the subclass's setModel should assign this field, because that method also sets the dirty
   * bit and requests a rebind.
   */
  @Bindable
  public FilmDetailsModel.Data mModel;

  @NonNull
  public final EllipsizeTextView filmTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * The subclass sets this view's checked state, tag and visibility from the model, and hides it
   * when the bookmark state is null.
   */
  @NonNull
  public final CheckBox watchlistButton;

  public TitleHeaderWithBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllipsizeTextView filmTitle, TextView subtitle,
      CheckBox watchlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmTitle = filmTitle;
    this.subtitle = subtitle;
    this.watchlistButton = watchlistButton;
  }

  /**
   * Implementations store the model, set its dirty bit, notify listeners and request a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable FilmDetailsModel.Data Model);

  @Nullable
  public FilmDetailsModel.Data getModel() {
    return mModel;
  }

  @NonNull
  public static TitleHeaderWithBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleHeaderWithBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleHeaderWithBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TitleHeaderWithBookmarkBinding>inflateInternal(inflater, R.layout.title_header_with_bookmark, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TitleHeaderWithBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TitleHeaderWithBookmarkBinding>inflateInternal(inflater, R.layout.title_header_with_bookmark, root, attachToRoot, bindingComponent);
  }

  public static TitleHeaderWithBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleHeaderWithBookmarkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the superclass builds for the view before the
    // cast.
    return (TitleHeaderWithBookmarkBinding)bind(bindingComponent, view, R.layout.title_header_with_bookmark);
  }
}
