/*
 * Inflates or binds the concession_selling_time_dialog layout and exposes its six views as public
 * final fields. It also holds three bindable values: a title, an availability string and a boxed
 * flag, areAvailabilitiesTheSame. Each value is written through an abstract setter and read back
 * through a plain getter. The inflate and bind overloads resolve to inflateInternal or
 * ViewDataBinding.bind for this one layout and cast the result to this type.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

/**
 * A concrete subclass supplies the setters that write the three variables.
 */
public abstract class ConcessionSellingTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView availabilityLabel;

  @NonNull
  public final RecyclerView availabilityList;

  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleLabel;

  /**
   * The flag is a boxed Boolean, so it can be null as well as true or false. Code that reads it
   * must allow for the null case before unboxing.
   */
  @Bindable
  public Boolean mAreAvailabilitiesTheSame;

  /**
   * These public fields are plain state. Writing them directly skips the abstract setter.
   */
  @Bindable
  public String mAvailability;

  @Bindable
  public String mTitle;

  /**
   * The view parameters are assigned to fields in declaration order, so callers must pass them in
   * that same order.
   */
  public ConcessionSellingTimeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availabilityLabel, RecyclerView availabilityList,
      TextView availableLabel, ImageButton cancelButton, View divider, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityLabel = availabilityLabel;
    this.availabilityList = availabilityList;
    this.availableLabel = availableLabel;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.titleLabel = titleLabel;
  }

  /**
   * The setter takes a nullable Boolean, so it can also store null; getAreAvailabilitiesTheSame
   * then returns null.
   */
  public abstract void setAreAvailabilitiesTheSame(@Nullable Boolean areAvailabilitiesTheSame);

  @Nullable
  public Boolean getAreAvailabilitiesTheSame() {
    return mAreAvailabilitiesTheSame;
  }

  public abstract void setAvailability(@Nullable String availability);

  @Nullable
  public String getAvailability() {
    return mAvailability;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot on unchanged.
   */
  @NonNull
  public static ConcessionSellingTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConcessionSellingTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads reach this one or the next, both of which call inflateInternal
   * with the dialog layout id.
   */
  @NonNull
  @Deprecated
  public static ConcessionSellingTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcessionSellingTimeDialogBinding>inflateInternal(inflater, R.layout.concession_selling_time_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given and the view is not attached, so the caller must place the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ConcessionSellingTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConcessionSellingTimeDialogBinding>inflateInternal(inflater, R.layout.concession_selling_time_dialog, null, false, component);
  }

  /**
   * For a view inflated from the dialog layout. The cast in the overload below would fail for a
   * view from any other layout.
   */
  public static ConcessionSellingTimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionSellingTimeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConcessionSellingTimeDialogBinding)bind(component, view, R.layout.concession_selling_time_dialog);
  }
}
