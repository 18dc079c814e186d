/*
 * Declares the typed handle for the feedback_prompt_view layout: a negative Button, a positive
 * Button and a ViewFlipper found by id, plus a nullable FeedbackPromptViewModel variable. The
 * inflate overloads reach inflateInternal with that layout id, and bind wraps an inflated view.
 * Callers then hand the view model in through setViewModel and read it back with getViewModel.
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
 * Binding of the feedback_prompt_view layout: its views with ids, its variables.
 */
public abstract class FeedbackPromptViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button negativeButton;

  @NonNull
  public final android.widget.Button positiveButton;

  @NonNull
  public final android.widget.ViewFlipper viewFlipper;

  @Bindable
  protected nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel mViewModel;

  /**
   * The three view references are final, so they stay fixed for the lifetime of the binding.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FeedbackPromptViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button negativeButton,
      android.widget.Button positiveButton,
      android.widget.ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Abstract, so the concrete binding controls how the model is stored and when the refresh is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel viewModel);

  @Nullable
  public nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackPromptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackPromptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the feedback_prompt_view layout id.
    return ViewDataBinding.<FeedbackPromptViewBinding>inflateInternal(inflater, R.layout.feedback_prompt_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackPromptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackPromptViewBinding>inflateInternal(inflater, R.layout.feedback_prompt_view, null, false, component);
  }

  public static FeedbackPromptViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackPromptViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a feedback_prompt_view layout.
    return (FeedbackPromptViewBinding) bind(component, view, R.layout.feedback_prompt_view);
  }
}
