/*
 * Wraps the attribute_item layout: one ImageView reference plus the SessionAttributeModel it
 * displays, which a subclass renders once setAttributeItem is called. Instances come from the
 * inflate or bind factories; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.attribute_item.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionAttributeModel;

public abstract class AttributeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attributeImage;

  /**
   * Null until setAttributeItem is called with a value; getAttributeItem returns it as is.
   */
  @Bindable
  public SessionAttributeModel mAttributeItem;

  public AttributeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attributeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeImage = attributeImage;
  }

  @Nullable
  public SessionAttributeModel getAttributeItem() {
    return mAttributeItem;
  }

  /**
   * Left abstract, so how a new item reaches attributeImage is decided by the concrete subclass.
   */
  public abstract void setAttributeItem(@Nullable SessionAttributeModel attributeItem);

  @NonNull
  public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AttributeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root.
    return ViewDataBinding.<AttributeItemBinding>inflateInternal(inflater, R.layout.attribute_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<AttributeItemBinding>inflateInternal(inflater, R.layout.attribute_item, null, false, component);
  }

  @Deprecated
  public static AttributeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from attribute_item instead of inflating a new one.
    return (AttributeItemBinding)bind(component, view, R.layout.attribute_item);
  }
}
