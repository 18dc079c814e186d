/*
 * Typed handle for the layout_badge layout: a container holding an icon and a text view, plus
 * three bindable values named icon, visible and text. The setters are abstract and left to a
 * concrete subclass, while the getters here only read the protected fields. An instance is built
 * through the static inflate and bind methods. The seat map binding also uses it as its included
 * badge, invalidating and executing it together with its own pass.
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

/**
 * Binding of the layout_badge layout: its views with ids, its variables.
 */
public abstract class LayoutBadgeBinding extends ViewDataBinding {
  /**
   * The outer view holding the icon and the text.
   */
  @NonNull
  public final android.widget.LinearLayout badgeContainer;

  @NonNull
  public final android.widget.ImageView badgeIcon;

  @NonNull
  public final android.widget.TextView badgeText;

  /**
   * Holds null until setIcon stores a value, because nothing in this class assigns it.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  /**
   * Starts as false, the default for a primitive boolean, because nothing here initializes it.
   */
  @Bindable
  protected boolean mVisible;

  /**
   * Holds null until setText stores a value.
   */
  @Bindable
  protected String mText;

  protected LayoutBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout badgeContainer,
      android.widget.ImageView badgeIcon,
      android.widget.TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  /**
   * Abstract here. getIcon only reads mIcon, so it returns whatever the implementing subclass
   * stores there.
   */
  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding class the runtime builds.
    return ViewDataBinding.<LayoutBadgeBinding>inflateInternal(inflater, R.layout.layout_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the badge root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutBadgeBinding>inflateInternal(inflater, R.layout.layout_badge, null, false, component);
  }

  public static LayoutBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_badge for the runtime's lookup, and so the cast, to succeed.
    return (LayoutBadgeBinding) bind(component, view, R.layout.layout_badge);
  }
}
