/*
 * Declares the seat-select screen's binding: the included badge binding, a message container
 * LinearLayout, a ProgressBar, a TextView and the FrameLayout for the seat fragment. It also
 * provides factories that inflate or bind the fragment_wizard_seat_select layout. There are no
 * bindable variables, so callers reach the views through the final fields. The non-deprecated
 * factories supply DataBindingUtil's default component and delegate to the overloads that take
 * one; those return the result of inflateInternal or bind, cast to this type.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWizardSeatSelectBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout_badge layout, not a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBadgeBinding badge;

  @NonNull
  public final LinearLayout fragmentWizardSeatSelectMessageContainer;

  @NonNull
  public final ProgressBar fragmentWizardSeatSelectProcessingProgress;

  @NonNull
  public final TextView fragmentWizardSeatSelectProcessingText;

  @NonNull
  public final FrameLayout fragmentWizardSeatSelectSeatFragmentContainer;

  /**
   * All views arrive from the subclass already mapped; the constructor only stores them once in
   * final fields.
   */
  public FragmentWizardSeatSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBadgeBinding badge,
      LinearLayout fragmentWizardSeatSelectMessageContainer,
      ProgressBar fragmentWizardSeatSelectProcessingProgress,
      TextView fragmentWizardSeatSelectProcessingText,
      FrameLayout fragmentWizardSeatSelectSeatFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.fragmentWizardSeatSelectMessageContainer = fragmentWizardSeatSelectMessageContainer;
    this.fragmentWizardSeatSelectProcessingProgress = fragmentWizardSeatSelectProcessingProgress;
    this.fragmentWizardSeatSelectProcessingText = fragmentWizardSeatSelectProcessingText;
    this.fragmentWizardSeatSelectSeatFragmentContainer = fragmentWizardSeatSelectSeatFragmentContainer;
  }

  @NonNull
  public static FragmentWizardSeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWizardSeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflated tree is not added to root; root may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentWizardSeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWizardSeatSelectBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_seat_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWizardSeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return (FragmentWizardSeatSelectBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_seat_select, null, false, component);
  }

  public static FragmentWizardSeatSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardSeatSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new tree.
    return (FragmentWizardSeatSelectBinding)bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_seat_select);
  }
}
