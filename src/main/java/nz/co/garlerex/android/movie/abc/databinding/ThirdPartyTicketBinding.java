/*
 * Exposes the RecyclerView of the third_party_ticket layout and the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.third_party_ticket. Both bind overloads cast what the superclass bind returns for an
 * existing view. The overloads without a component fill in DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass supplies the view through the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ThirdPartyTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView thirdPartyRecyclerView;

  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes 0 because
   * it observes no fields.
   */
  public ThirdPartyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView thirdPartyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdPartyRecyclerView = thirdPartyRecyclerView;
  }

  @NonNull
  public static ThirdPartyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdPartyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdPartyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ThirdPartyTicketBinding>inflateInternal(inflater, R.layout.third_party_ticket, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ThirdPartyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the binding is built for the
    // layout's own root either way.
    return ViewDataBinding.<ThirdPartyTicketBinding>inflateInternal(inflater, R.layout.third_party_ticket, root, attachToRoot, bindingComponent);
  }

  public static ThirdPartyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the superclass which binding class to build for the view before it is
    // cast.
    return (ThirdPartyTicketBinding)bind(bindingComponent, view, R.layout.third_party_ticket);
  }
}
