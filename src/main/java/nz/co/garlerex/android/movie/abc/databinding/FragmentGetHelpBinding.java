/*
 * Declares the typed handle for the fragment_get_help layout: eleven final view references, the
 * bindable GetHelpViewModel slot, and static factories that create or attach a binding for that
 * layout. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to an overload that calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_get_help and casts the result to this type. A subclass such as
 * FragmentGetHelpBindingImpl finds the views, hands them to the constructor and implements
 * setViewModel, so the view fields are set once and never reassigned.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpViewModel;

public abstract class FragmentGetHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView comments;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button gethelpButton;

  @NonNull
  public final TextView helpGoingDescription;

  @NonNull
  public final TextView helpGoingTitle;

  @NonNull
  public final RecyclerView helpMethods;

  @NonNull
  public final ImageView progressBtImage;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final NestedScrollView scrollComments;

  @NonNull
  public final TextView title;

  /**
   * Current view model, returned by getViewModel and written by setViewModel in the subclass; it
   * stays null until a model is set.
   */
  @Bindable
  public GetHelpViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners; the view arguments must already be resolved from the inflated layout, and each is
   * stored as given.
   */
  public FragmentGetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, AppCompatTextView comments, Button confirmButton,
      Button gethelpButton, TextView helpGoingDescription, TextView helpGoingTitle,
      RecyclerView helpMethods, ImageView progressBtImage, ProgressBar progressImage,
      NestedScrollView scrollComments, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.comments = comments;
    this.confirmButton = confirmButton;
    this.gethelpButton = gethelpButton;
    this.helpGoingDescription = helpGoingDescription;
    this.helpGoingTitle = helpGoingTitle;
    this.helpMethods = helpMethods;
    this.progressBtImage = progressBtImage;
    this.progressImage = progressImage;
    this.scrollComments = scrollComments;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable GetHelpViewModel viewModel);

  @Nullable
  public GetHelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (FragmentGetHelpBinding)ViewDataBinding.<FragmentGetHelpBinding>inflateInternal(inflater, R.layout.fragment_get_help, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root gets no container layout parameters and is not attached
    // anywhere.
    return (FragmentGetHelpBinding)ViewDataBinding.<FragmentGetHelpBinding>inflateInternal(inflater, R.layout.fragment_get_help, null, false, bindingComponent);
  }

  public static FragmentGetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an already inflated fragment_get_help layout; the layout id selects
    // which binding class is built for it.
    return (FragmentGetHelpBinding)bind(bindingComponent, view, R.layout.fragment_get_help);
  }
}
