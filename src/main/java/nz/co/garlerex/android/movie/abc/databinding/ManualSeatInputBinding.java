/*
 * Base type for the manual_seat_input layout: two EditTexts, for row and seat, plus a bindable
 * ManualSeatSelectionViewModel. The model sits in mModel, is read by getModel and is written
 * through the abstract setModel. The shown implementation of setModel also marks the dependent
 * views dirty. Each static bind and inflate overload resolves to manual_seat_input, filling in
 * DataBindingUtil's default component when none is given.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.seat.ManualSeatSelectionViewModel;

public abstract class ManualSeatInputBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigning this field directly sets no dirty bit; the views refresh only when the model arrives
   * through setModel.
   */
  @Bindable
  public ManualSeatSelectionViewModel mModel;
  @NonNull
  public final EditText manualSeatInputEdittextRow;
  @NonNull
  public final EditText manualSeatInputEdittextSeat;

  /**
   * _localFieldCount sizes the table of observed fields; the shown subclass passes 2, for the
   * model's row and seat labels.
   */
  public ManualSeatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText manualSeatInputEdittextRow, EditText manualSeatInputEdittextSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manualSeatInputEdittextRow = manualSeatInputEdittextRow;
    this.manualSeatInputEdittextSeat = manualSeatInputEdittextSeat;
  }

  public static ManualSeatInputBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualSeatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from manual_seat_input.
    return (ManualSeatInputBinding)bind(component, view, R.layout.manual_seat_input);
  }

  @NonNull
  public static ManualSeatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManualSeatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualSeatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return (ManualSeatInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manual_seat_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ManualSeatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ManualSeatInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manual_seat_input, parent, attachToParent, component);
  }

  /**
   * The shown implementation stores the model, sets dirty bit 0x4, notifies property id 40 and
   * requests a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable ManualSeatSelectionViewModel model);

  @Nullable
  public ManualSeatSelectionViewModel getModel() {
    return mModel;
  }
}
