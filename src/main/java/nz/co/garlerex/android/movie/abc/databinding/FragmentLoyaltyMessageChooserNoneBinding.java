/*
 * Declares the views of the loyalty message chooser layout used when there is no list of
 * responses. The fields are an included standard action bar, title and received-date texts, a
 * question text, a carousel frame, a FilmTicketDetailView, action and reply buttons with a
 * separator view, and a reply spinner. Static factories return a binding for
 * R.layout.fragment_loyalty_message_chooser_none. The inflate and bind overloads without a
 * component supply DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass looks up the views and
 * passes them to the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.FilmTicketDetailView;

public abstract class FragmentLoyaltyMessageChooserNoneBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final Button actionButton;

  /**
   * This is typed as plain View, so no widget methods are exposed on it.
   */
  @NonNull
  public final View buttonSeparator;

  /**
   * This is the app's own view class, so the layout must declare exactly FilmTicketDetailView for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final FilmTicketDetailView filmTicketDetail;

  @NonNull
  public final FrameLayout fragmentLoyaltyMessageChooserNoneCarousel;

  @NonNull
  public final TextView fragmentLoyaltyMessageChooserNoneMessageDateReceived;

  @NonNull
  public final TextView fragmentLoyaltyMessageChooserNoneMessageTitle;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final ProgressBar replySpinner;

  /**
   * The parameters follow alphabetical field order; there are three TextViews and two Buttons, so
   * swapped arguments of the same type would still compile.
   */
  public FragmentLoyaltyMessageChooserNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarStandardBinding actionBar, Button actionButton,
      View buttonSeparator, FilmTicketDetailView filmTicketDetail,
      FrameLayout fragmentLoyaltyMessageChooserNoneCarousel,
      TextView fragmentLoyaltyMessageChooserNoneMessageDateReceived,
      TextView fragmentLoyaltyMessageChooserNoneMessageTitle, TextView questionText,
      Button replyButton, ProgressBar replySpinner) {
    // _localFieldCount is handed to ViewDataBinding as the number of observed fields; each view is
    // stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.buttonSeparator = buttonSeparator;
    this.filmTicketDetail = filmTicketDetail;
    this.fragmentLoyaltyMessageChooserNoneCarousel = fragmentLoyaltyMessageChooserNoneCarousel;
    this.fragmentLoyaltyMessageChooserNoneMessageDateReceived = fragmentLoyaltyMessageChooserNoneMessageDateReceived;
    this.fragmentLoyaltyMessageChooserNoneMessageTitle = fragmentLoyaltyMessageChooserNoneMessageTitle;
    this.questionText = questionText;
    this.replyButton = replyButton;
    this.replySpinner = replySpinner;
  }

  @NonNull
  public static FragmentLoyaltyMessageChooserNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyMessageChooserNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is inflated, and its binding is returned typed as this class.
    return ViewDataBinding.<FragmentLoyaltyMessageChooserNoneBinding>inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_none, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyMessageChooserNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This supplies the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyMessageChooserNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the caller gets a detached root to place itself.
    return ViewDataBinding.<FragmentLoyaltyMessageChooserNoneBinding>inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_none, null, false, component);
  }

  public static FragmentLoyaltyMessageChooserNoneBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyMessageChooserNoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding registered for this layout id is of this type.
    return (FragmentLoyaltyMessageChooserNoneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_loyalty_message_chooser_none);
  }
}
