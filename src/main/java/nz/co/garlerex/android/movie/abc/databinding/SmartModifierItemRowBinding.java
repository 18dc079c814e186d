/*
 * Exposes the views of the smart_modifier_item_row layout together with a SmartModifierViewData
 * row model. The layout holds a title, price, removed-ingredient text, an add-back toggle, three
 * chips and two constraint Groups. As in the other bindings, every inflate and bind overload
 * delegates to ViewDataBinding with R.layout.smart_modifier_item_row. The concrete subclass built
 * by the library supplies the views and implements setRowModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewData;

public abstract class SmartModifierItemRowBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group addbackGroup;

  @NonNull
  public final TextView addbackToggle;

  /**
   * Also a ConstraintLayout Group, not a ChipGroup; setting its visibility shows or hides the
   * referenced views together.
   */
  @NonNull
  public final Group chipgroup;

  @NonNull
  public final Chip extraToggle;

  @NonNull
  public final TextView ingredientRemovedText;

  @NonNull
  public final Chip onsideToggle;

  @NonNull
  public final TextView price;

  @NonNull
  public final Chip removeToggle;

  @NonNull
  public final TextView title;

  /**
   * Row model last given to setRowModel; getRowModel returns it, or null if none was set.
   */
  @Bindable
  public SmartModifierViewData mRowModel;

  /**
   * The views are stored in the order given, so a caller must pass them matching this parameter
   * list.
   */
  public SmartModifierItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group addbackGroup, TextView addbackToggle, Group chipgroup,
      Chip extraToggle, TextView ingredientRemovedText, Chip onsideToggle, TextView price,
      Chip removeToggle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbackGroup = addbackGroup;
    this.addbackToggle = addbackToggle;
    this.chipgroup = chipgroup;
    this.extraToggle = extraToggle;
    this.ingredientRemovedText = ingredientRemovedText;
    this.onsideToggle = onsideToggle;
    this.price = price;
    this.removeToggle = removeToggle;
    this.title = title;
  }

  /**
   * The implementing subclass must store the model in mRowModel, because getRowModel reads only
   * that field.
   */
  public abstract void setRowModel(@Nullable SmartModifierViewData rowModel);

  @Nullable
  public SmartModifierViewData getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static SmartModifierItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartModifierItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartModifierItemRowBinding>inflateInternal(inflater, R.layout.smart_modifier_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static SmartModifierItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartModifierItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is inflated detached, as list adapters usually
    // need.
    return ViewDataBinding.<SmartModifierItemRowBinding>inflateInternal(inflater, R.layout.smart_modifier_item_row, null, false, component);
  }

  public static SmartModifierItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartModifierItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is a root inflated from smart_modifier_item_row.
    return (SmartModifierItemRowBinding)bind(component, view, R.layout.smart_modifier_item_row);
  }
}
