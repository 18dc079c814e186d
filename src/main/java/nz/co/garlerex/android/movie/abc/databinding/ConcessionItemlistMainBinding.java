/*
 * Declares the view fields and bindable visibility values for R.layout.concession_itemlist_main,
 * which holds three RecyclerViews and two section headers. The three int fields carry View
 * visibility values that the implementing class applies to the lists and headers. The setters are
 * abstract so the implementation can mark its dirty state and schedule a rebind, while the getters
 * return the stored values. The static inflate and bind methods create the binding or attach it to
 * an existing view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ConcessionItemlistMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView concessions;

  @NonNull
  public final RecyclerView deals;

  @NonNull
  public final RecyclerView foryouconcession;

  @NonNull
  public final TextView tvDealsHeader;

  @NonNull
  public final TextView tvForyouconcessionsHeader;

  /**
   * Holds the visibility value for the concessions list; writing this field directly stores it
   * without scheduling a rebind.
   */
  @Bindable
  public int mShowConcessions;

  @Bindable
  public int mShowDeals;

  @Bindable
  public int mShowForYouConcessions;

  /**
   * _localFieldCount is the number of observables the implementation watches; the view references
   * come from its mapped bindings array.
   */
  public ConcessionItemlistMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView concessions, RecyclerView deals, RecyclerView foryouconcession,
      TextView tvDealsHeader, TextView tvForyouconcessionsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concessions = concessions;
    this.deals = deals;
    this.foryouconcession = foryouconcession;
    this.tvDealsHeader = tvDealsHeader;
    this.tvForyouconcessionsHeader = tvForyouconcessionsHeader;
  }

  public abstract void setShowConcessions(int showConcessions);

  public int getShowConcessions() {
    return mShowConcessions;
  }

  public abstract void setShowDeals(int showDeals);

  public int getShowDeals() {
    return mShowDeals;
  }

  public abstract void setShowForYouConcessions(int showForYouConcessions);

  public int getShowForYouConcessions() {
    return mShowForYouConcessions;
  }

  @NonNull
  public static ConcessionItemlistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConcessionItemlistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot true the inflated views are added to root.
    return ViewDataBinding.<ConcessionItemlistMainBinding>inflateInternal(inflater, R.layout.concession_itemlist_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConcessionItemlistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConcessionItemlistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so nothing is attached and the caller places the returned root itself.
    return ViewDataBinding.<ConcessionItemlistMainBinding>inflateInternal(inflater, R.layout.concession_itemlist_main, null, false, bindingComponent);
  }

  public static ConcessionItemlistMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConcessionItemlistMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from concession_itemlist_main.
    return (ConcessionItemlistMainBinding)bind(bindingComponent, view, R.layout.concession_itemlist_main);
  }
}
