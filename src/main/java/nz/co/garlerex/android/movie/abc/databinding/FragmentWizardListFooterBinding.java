/*
 * Declares the footer of the wizard list: handles for its root LinearLayout and four TextViews,
 * four nullable String properties (service fee, points total, total, savings) and factories that
 * inflate or bind the fragment_wizard_list_footer layout. The getters read the m-fields directly.
 * Writes go through the abstract setters, which the implementing class pairs with dirty bits and
 * property-change notices. The non-deprecated factories fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWizardListFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView fragmentWizardPointsTotal;

  @NonNull
  public final TextView fragmentWizardSavings;

  @NonNull
  public final TextView fragmentWizardTotal;

  @NonNull
  public final TextView textviewServiceFee;

  /**
   * Holds the last value given to setServiceFee. It stays null until set and is read by both the
   * getter and the rebind pass.
   */
  @Bindable
  public String mServiceFee;

  @Bindable
  public String mPointsTotal;

  @Bindable
  public String mTotal;

  @Bindable
  public String mSavings;

  /**
   * The subclass passes in views already mapped from the inflated tree; _localFieldCount is the
   * number of observed local fields.
   */
  public FragmentWizardListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, TextView fragmentWizardPointsTotal, TextView fragmentWizardSavings,
      TextView fragmentWizardTotal, TextView textviewServiceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fragmentWizardPointsTotal = fragmentWizardPointsTotal;
    this.fragmentWizardSavings = fragmentWizardSavings;
    this.fragmentWizardTotal = fragmentWizardTotal;
    this.textviewServiceFee = textviewServiceFee;
  }

  public abstract void setServiceFee(@Nullable String serviceFee);

  @Nullable
  public String getServiceFee() {
    return mServiceFee;
  }

  public abstract void setPointsTotal(@Nullable String pointsTotal);

  @Nullable
  public String getPointsTotal() {
    return mPointsTotal;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setSavings(@Nullable String savings);

  @Nullable
  public String getSavings() {
    return mSavings;
  }

  @NonNull
  public static FragmentWizardListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWizardListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. With attachToRoot false, the layout is inflated but not added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentWizardListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWizardListFooterBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_list_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWizardListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached.
    return (FragmentWizardListFooterBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_list_footer, null, false, component);
  }

  public static FragmentWizardListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to this layout's binding instead of inflating a new tree, and
    // casts the result to this type.
    return (FragmentWizardListFooterBinding)bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_list_footer);
  }
}
