/*
 * Declares the view handles and view-model slot for the card wallet layout, plus static entry
 * points that inflate or bind that layout through the data binding library. The overloads without
 * a component fetch the default component and pass it to the deprecated overloads. Those call into
 * ViewDataBinding with R.layout.fragment_card_wallet. A concrete subclass supplies setViewModel
 * and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletViewModel;

public abstract class FragmentCardWalletBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final ListEmptyRetryBinding errorState;

  @NonNull
  public final RecyclerView list;

  /**
   * Written by a subclass's setViewModel and returned by getViewModel; it stays null until a model
   * is assigned.
   */
  @Bindable
  public CardWalletViewModel mViewModel;

  public FragmentCardWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarStandardBinding actionBar, ListEmptyRetryBinding errorState, RecyclerView list) {
    // _localFieldCount tells the base class how many observables the subclass will register by
    // index.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.errorState = errorState;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable CardWalletViewModel viewModel);

  @Nullable
  public CardWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCardWalletBinding>inflateInternal(inflater, R.layout.fragment_card_wallet, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentCardWalletBinding>inflateInternal(inflater, R.layout.fragment_card_wallet, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentCardWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library can resolve the binding for this layout; the result is
    // cast to this type.
    return (FragmentCardWalletBinding)bind(bindingComponent, view, R.layout.fragment_card_wallet);
  }
}
