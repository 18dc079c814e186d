/*
 * Exposes the activity_feedback layout's submit button, email and message fields, scroll
 * container, path view, cinema spinner and sent-confirmation text as typed fields, along with a
 * bindable FeedbackViewModel. The static inflate and bind overloads all pass the activity_feedback
 * layout id to ViewDataBinding, and the shorter ones supply the default binding component. A
 * concrete subclass must implement setViewModel, while getViewModel only reads the stored field.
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

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the activity_feedback layout: its views with ids, its variables.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSubmit;

  @NonNull
  public final android.widget.EditText editEmailAddress;

  @NonNull
  public final android.widget.EditText editTextMessage;

  @NonNull
  public final android.widget.ScrollView mainContent;

  @NonNull
  public final com.eftimoff.androipathview.PathView pathView;

  @NonNull
  public final nz.co.garlerex.android.movie.abc.ui.views.AdvancedSpinner spinnerCinema;

  @NonNull
  public final android.widget.TextView textviewFeedbackSent;

  @Bindable
  protected nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical order of field name, and each one is assigned once to a final
   * field.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonSubmit,
      android.widget.EditText editEmailAddress,
      android.widget.EditText editTextMessage,
      android.widget.ScrollView mainContent,
      com.eftimoff.androipathview.PathView pathView,
      nz.co.garlerex.android.movie.abc.ui.views.AdvancedSpinner spinnerCinema,
      android.widget.TextView textviewFeedbackSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editEmailAddress = editEmailAddress;
    this.editTextMessage = editTextMessage;
    this.mainContent = mainContent;
    this.pathView = pathView;
    this.spinnerCinema = spinnerCinema;
    this.textviewFeedbackSent = textviewFeedbackSent;
  }

  public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel viewModel);

  /**
   * Returns null unless a model has been stored in mViewModel.
   */
  @Nullable
  public nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and the caller has to place it
    // in a container or set it as content.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_feedback layout.
    return (ActivityFeedbackBinding) bind(component, view, R.layout.activity_feedback);
  }
}
