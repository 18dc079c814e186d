/*
 * Declares the views of the loyalty message chooser list layout as final fields: an included
 * standard action bar, a title and date row with its two text views, a response list, and a reply
 * button with a spinner. Static factories return a binding for
 * R.layout.fragment_loyalty_message_chooser_list. The inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind does the same for an already inflated view. The subclass
 * finds each view and hands it in through the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentLoyaltyMessageChooserListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final TextView fragmentLoyaltyMessageChooserListMessageDateReceived;

  @NonNull
  public final TextView fragmentLoyaltyMessageChooserListMessageTitle;

  @NonNull
  public final LinearLayout fragmentLoyaltyMessageChooserListMessageTitleAndDate;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final ProgressBar replySpinner;

  @NonNull
  public final ListView responseList;

  /**
   * The views arrive in alphabetical field order, not layout order, so callers must keep that
   * order, because TextView and Button arguments are easy to swap without a compile error.
   */
  public FragmentLoyaltyMessageChooserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarStandardBinding actionBar,
      TextView fragmentLoyaltyMessageChooserListMessageDateReceived,
      TextView fragmentLoyaltyMessageChooserListMessageTitle,
      LinearLayout fragmentLoyaltyMessageChooserListMessageTitleAndDate, Button replyButton,
      ProgressBar replySpinner, ListView responseList) {
    // _localFieldCount tells ViewDataBinding how many fields it observes; the views are then
    // stored unchecked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fragmentLoyaltyMessageChooserListMessageDateReceived = fragmentLoyaltyMessageChooserListMessageDateReceived;
    this.fragmentLoyaltyMessageChooserListMessageTitle = fragmentLoyaltyMessageChooserListMessageTitle;
    this.fragmentLoyaltyMessageChooserListMessageTitleAndDate = fragmentLoyaltyMessageChooserListMessageTitleAndDate;
    this.replyButton = replyButton;
    this.replySpinner = replySpinner;
    this.responseList = responseList;
  }

  @NonNull
  public static FragmentLoyaltyMessageChooserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyMessageChooserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding typed as this class.
    return ViewDataBinding.<FragmentLoyaltyMessageChooserListBinding>inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyMessageChooserListBinding inflate(@NonNull LayoutInflater inflater) {
    // This adds the default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyMessageChooserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not attached to
    // anything yet.
    return ViewDataBinding.<FragmentLoyaltyMessageChooserListBinding>inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_list, null, false, component);
  }

  public static FragmentLoyaltyMessageChooserListBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyMessageChooserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this type.
    return (FragmentLoyaltyMessageChooserListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_loyalty_message_chooser_list);
  }
}
