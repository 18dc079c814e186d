/*
 * Typed handle for the fragment_component_purchases layout, exposing its tab strip and its view
 * pager. The static inflate and bind methods forward to the data binding runtime with the layout
 * id, and the overloads without a component substitute DataBindingUtil.getDefaultComponent(). The
 * runtime then builds the concrete subclass, which passes the two views it found by id into the
 * protected constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the fragment_component_purchases layout.
 */
public abstract class FragmentComponentPurchasesBinding extends ViewDataBinding {
  /**
   * The Material tab strip from the layout. Nothing in this class links it to viewPager, so
   * callers connect the two themselves.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentComponentPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    // Both views are final and assigned once here, so they keep pointing at the views of this
    // inflation.
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentComponentPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComponentPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<FragmentComponentPurchasesBinding>inflateInternal(inflater, R.layout.fragment_component_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComponentPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComponentPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentComponentPurchasesBinding>inflateInternal(inflater, R.layout.fragment_component_purchases, null, false, component);
  }

  public static FragmentComponentPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComponentPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view already exists. The cast relies on the runtime choosing the binding class
    // from this layout id.
    return (FragmentComponentPurchasesBinding) bind(component, view, R.layout.fragment_component_purchases);
  }
}
