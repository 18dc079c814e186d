/*
 * Base type for menu_drawer_content, a drawer panel with a center ListView, a bottom separator
 * view and a footer LinearLayout, all public final fields set by the constructor. It also carries
 * a bindable MenuDrawerViewModel, written through the abstract setMenuDrawerViewModel and read by
 * getMenuDrawerViewModel. Each static bind and inflate overload resolves to menu_drawer_content.
 * The overloads without a component take DataBindingUtil's default before delegating.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModel;

public abstract class MenuDrawerContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llMenudrawerFooter;
  @NonNull
  public final ListView lvMenuDrawerCenter;
  @NonNull
  public final View vMenudrawerBottomseparator;
  /**
   * Holds the model last passed to the setter; null until one is set.
   */
  @Bindable
  public MenuDrawerViewModel mMenuDrawerViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; the shown subclass passes 0.
   */
  public MenuDrawerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenudrawerFooter, ListView lvMenuDrawerCenter,
      View vMenudrawerBottomseparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenudrawerFooter = llMenudrawerFooter;
    this.lvMenuDrawerCenter = lvMenuDrawerCenter;
    this.vMenudrawerBottomseparator = vMenudrawerBottomseparator;
  }

  public static MenuDrawerContentBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDrawerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view or creates one; the cast assumes view came from
    // menu_drawer_content.
    return (MenuDrawerContentBinding)bind(component, view, R.layout.menu_drawer_content);
  }

  @NonNull
  public static MenuDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return (MenuDrawerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_drawer_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MenuDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; either way parent supplies its layout
    // params.
    return (MenuDrawerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_drawer_content, parent, attachToParent, component);
  }

  /**
   * In the shown implementation the setter only stores the reference.
   */
  public abstract void setMenuDrawerViewModel(@Nullable MenuDrawerViewModel menuDrawerViewModel);

  @Nullable
  public MenuDrawerViewModel getMenuDrawerViewModel() {
    return mMenuDrawerViewModel;
  }
}
