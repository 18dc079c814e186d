/*
 * Declares the ticket-select screen's binding: the included badge binding, a FrameLayout for the
 * film fragment, a RelativeLayout named pbTicketlistProgress and a RecyclerView named
 * rvTicketlistTickets. It also provides factories for the fragment_wizard_ticket_select layout and
 * declares no bindable variables. Inflate and bind overloads without a component use
 * DataBindingUtil's default one and pass through to the overloads that take it.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWizardTicketSelectBinding extends ViewDataBinding {
  /**
   * A child binding for the included badge layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutBadgeBinding badge;

  @NonNull
  public final FrameLayout fragmentWizardTicketSelectFilmFragmentContainer;

  @NonNull
  public final RelativeLayout pbTicketlistProgress;

  @NonNull
  public final RecyclerView rvTicketlistTickets;

  /**
   * The fields are final and set once here, from views the subclass has already mapped.
   */
  public FragmentWizardTicketSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBadgeBinding badge,
      FrameLayout fragmentWizardTicketSelectFilmFragmentContainer,
      RelativeLayout pbTicketlistProgress, RecyclerView rvTicketlistTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.fragmentWizardTicketSelectFilmFragmentContainer = fragmentWizardTicketSelectFilmFragmentContainer;
    this.pbTicketlistProgress = pbTicketlistProgress;
    this.rvTicketlistTickets = rvTicketlistTickets;
  }

  @NonNull
  public static FragmentWizardTicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWizardTicketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardTicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the tree is inflated without being added to root.
    return (FragmentWizardTicketSelectBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_ticket_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWizardTicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return (FragmentWizardTicketSelectBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_ticket_select, null, false, component);
  }

  public static FragmentWizardTicketSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardTicketSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given existing view rather than inflating, and casts the result to this type.
    return (FragmentWizardTicketSelectBinding)bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.fragment_wizard_ticket_select);
  }
}
