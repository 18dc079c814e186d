/*
 * Declares the binding for the continue footer layout. It exposes the next button and the spinner,
 * and holds two bindable variables: an IFooterHandler for clicks and an ObservableBoolean for the
 * enabled state. Static inflate and bind factories resolve R.layout.layout_footer_continue, and
 * the overloads without a component delegate with DataBindingUtil.getDefaultComponent(). Setters
 * are abstract, and getters return the stored fields.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.footer.IFooterHandler;

public abstract class LayoutFooterContinueBinding extends ViewDataBinding {
  /**
   * Gets its enabled state and click listener from the binding pass in the subclass.
   */
  @NonNull
  public final Button wizardBottomNextButton;

  /**
   * Mapped by id and exposed here, but no binding pass writes to it.
   */
  @NonNull
  public final ProgressBar wizardBottomSpinner;

  /**
   * Read at click time by the subclass, so replacing it needs no view update.
   */
  @Bindable
  public IFooterHandler mFooterHandler;

  /**
   * Observed by the subclass, so calling set on the same instance updates the button as well as
   * storing a new instance does.
   */
  @Bindable
  public ObservableBoolean mIsFooterEnabled;

  public LayoutFooterContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button wizardBottomNextButton, ProgressBar wizardBottomSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wizardBottomNextButton = wizardBottomNextButton;
    this.wizardBottomSpinner = wizardBottomSpinner;
  }

  /**
   * Implementations store the handler; a null handler turns clicks into no-ops.
   */
  public abstract void setFooterHandler(@Nullable IFooterHandler footerHandler);

  @Nullable
  public IFooterHandler getFooterHandler() {
    return mFooterHandler;
  }

  /**
   * Implementations also register the observable so that later set calls on it rebind the button.
   */
  public abstract void setIsFooterEnabled(@Nullable ObservableBoolean isFooterEnabled);

  @Nullable
  public ObservableBoolean getIsFooterEnabled() {
    return mIsFooterEnabled;
  }

  @NonNull
  public static LayoutFooterContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFooterContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; with attachToRoot false the view
    // is returned without being added to root.
    return (LayoutFooterContinueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_footer_continue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFooterContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view for the caller to place.
    return (LayoutFooterContinueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_footer_continue, null, false, component);
  }

  public static LayoutFooterContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterContinueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the binding is resolved by the layout id.
    return (LayoutFooterContinueBinding)bind(component, view, R.layout.layout_footer_continue);
  }
}
