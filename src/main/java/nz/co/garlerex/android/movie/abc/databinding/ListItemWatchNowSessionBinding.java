/*
 * Declares the binding for the watch-now session list item. It exposes the film image, the session
 * card and the binding of an included badge layout as fields, and it holds the bound session in
 * mSession. The subclass supplies setSession, which both stores the session and schedules a view
 * refresh. Every inflate and bind helper resolves to R.layout.list_item_watch_now_session. The
 * shorter overloads fill in DataBindingUtil's default component and pass it to the deprecated
 * overloads that take one explicitly.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowSession;

public abstract class ListItemWatchNowSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filmImage;

  @NonNull
  public final CardView watchnowSessionCard;

  @NonNull
  public final LayoutBadgeBinding watchnowSessionTime;

  @Bindable
  public WatchNowSession mSession;

  public ListItemWatchNowSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filmImage, CardView watchnowSessionCard, LayoutBadgeBinding watchnowSessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmImage = filmImage;
    this.watchnowSessionCard = watchnowSessionCard;
    this.watchnowSessionTime = watchnowSessionTime;
  }

  /**
   * The implementation stores the session and marks it dirty so the film image is reloaded on the
   * next binding pass. A null session is accepted.
   */
  public abstract void setSession(@Nullable WatchNowSession session);

  @Nullable
  public WatchNowSession getSession() {
    return mSession;
  }

  @NonNull
  public static ListItemWatchNowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWatchNowSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWatchNowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned view is neither attached to a container
    // nor given layout params from one.
    return ViewDataBinding.<ListItemWatchNowSessionBinding>inflateInternal(inflater, R.layout.list_item_watch_now_session, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemWatchNowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as part
    // of inflation.
    return ViewDataBinding.<ListItemWatchNowSessionBinding>inflateInternal(inflater, R.layout.list_item_watch_now_session, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWatchNowSessionBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id is passed along to decide which
    // binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWatchNowSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWatchNowSessionBinding) bind(component, view, R.layout.list_item_watch_now_session);
  }
}
