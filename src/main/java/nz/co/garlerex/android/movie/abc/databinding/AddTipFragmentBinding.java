/*
 * Declares typed handles to views of the add_tip_fragment layout, a nested binding for its
 * included badge, and the AddTipViewData the layout renders. Callers create an instance through
 * the inflate or bind factories, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.add_tip_fragment, and then supply data through setViewData.
 * AddTipFragmentBindingImpl implements that setter and fills the views from the data during its
 * binding pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.tip.AddTipViewData;

public abstract class AddTipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton customAmountButton;

  @NonNull
  public final TextView customTipLabel;

  @NonNull
  public final ConstraintLayout customTipTilSection;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView equalTextView;

  @NonNull
  public final TextView fdAmountTextView;

  @NonNull
  public final TextView fdLabelTextView;

  /**
   * A binding object for an included layout rather than a view; the Impl invalidates it, forwards
   * the lifecycle owner to it and runs its bindings inside its own pass.
   */
  @NonNull
  public final LayoutBadgeBinding timerBadge;

  @NonNull
  public final TextView tipAmountTextView;

  @NonNull
  public final TextInputEditText tipCustomAmountEditText;

  @NonNull
  public final TextInputLayout tipCustomAmountTil;

  @NonNull
  public final TextInputEditText tipCustomPercentEditText;

  @NonNull
  public final TextInputLayout tipCustomPercentTil;

  @NonNull
  public final TextView tipLabelTextView;

  @NonNull
  public final Chip tipOption0Chip;

  @NonNull
  public final Chip tipOption1Chip;

  @NonNull
  public final Chip tipOption2Chip;

  @NonNull
  public final Chip tipOption3Chip;

  @NonNull
  public final LinearLayout tipOptionsGroup;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read by the Impl's executeBindings; assign it through setViewData, since writing the field
   * directly marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public AddTipViewData mViewData;

  /**
   * The parameter order must match the order in which AddTipFragmentBindingImpl passes entries of
   * its mapped bindings array; each value is stored unchanged in the final field of the same name.
   */
  public AddTipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton customAmountButton, TextView customTipLabel,
      ConstraintLayout customTipTilSection, TextView descriptionTextView, TextView equalTextView,
      TextView fdAmountTextView, TextView fdLabelTextView, LayoutBadgeBinding timerBadge,
      TextView tipAmountTextView, TextInputEditText tipCustomAmountEditText,
      TextInputLayout tipCustomAmountTil, TextInputEditText tipCustomPercentEditText,
      TextInputLayout tipCustomPercentTil, TextView tipLabelTextView, Chip tipOption0Chip,
      Chip tipOption1Chip, Chip tipOption2Chip, Chip tipOption3Chip, LinearLayout tipOptionsGroup,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customAmountButton = customAmountButton;
    this.customTipLabel = customTipLabel;
    this.customTipTilSection = customTipTilSection;
    this.descriptionTextView = descriptionTextView;
    this.equalTextView = equalTextView;
    this.fdAmountTextView = fdAmountTextView;
    this.fdLabelTextView = fdLabelTextView;
    this.timerBadge = timerBadge;
    this.tipAmountTextView = tipAmountTextView;
    this.tipCustomAmountEditText = tipCustomAmountEditText;
    this.tipCustomAmountTil = tipCustomAmountTil;
    this.tipCustomPercentEditText = tipCustomPercentEditText;
    this.tipCustomPercentTil = tipCustomPercentTil;
    this.tipLabelTextView = tipLabelTextView;
    this.tipOption0Chip = tipOption0Chip;
    this.tipOption1Chip = tipOption1Chip;
    this.tipOption2Chip = tipOption2Chip;
    this.tipOption3Chip = tipOption3Chip;
    this.tipOptionsGroup = tipOptionsGroup;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public AddTipViewData getViewData() {
    // Returns whatever was last set, and null until setViewData is called with a value.
    return mViewData;
  }

  /**
   * AddTipFragmentBindingImpl stores the value, flags it as changed and requests a rebind; null is
   * accepted and leaves texts empty, no chip checked and the custom section shown at the next
   * pass.
   */
  public abstract void setViewData(@Nullable AddTipViewData viewData);

  @NonNull
  public static AddTipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddTipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal together with the add_tip_fragment layout id;
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<AddTipFragmentBinding>inflateInternal(inflater, R.layout.add_tip_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddTipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself, and no parent
    // layout params are applied.
    return ViewDataBinding.<AddTipFragmentBinding>inflateInternal(inflater, R.layout.add_tip_fragment, null, false, component);
  }

  @Deprecated
  public static AddTipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from add_tip_fragment instead of inflating a new tree.
    return (AddTipFragmentBinding)bind(component, view, R.layout.add_tip_fragment);
  }
}
