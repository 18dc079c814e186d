/*
 * Keeps the stepper's text view showing the integer held in the view model's observable number.
 * Setting the view model sets bit 0x2 and requests a rebind. executeBindings then reads
 * viewModel.getNumber(), registers a listener on that ObservableInt in local slot 0, and writes
 * its value as text. When the number later changes, onFieldChange sets bit 0x1, so the next pass
 * refreshes the text.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.INumericStepperViewModel;

public class NumericStepperBindingImpl extends NumericStepperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.remove_button, 2);
    sViewsWithIds.put(R.id.increment_button, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public NumericStepperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root layout, the text view, and the two buttons listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NumericStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one observed-field slot, which executeBindings uses for viewModel.number.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numericText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 71 is the same id setViewModel passes to notifyPropertyChanged; any other id returns false.
    if (71 == variableId) {
      setViewModel((INumericStepperViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable INumericStepperViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered for viewModel.number in executeBindings; no other slot
        // exists, so every other id returns false.
        return onChangeViewModelNumber((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNumber(androidx.databinding.ObservableInt ViewModelNumber, int fieldId) {
    // fieldId 0 stands for a change to the whole value; returning true asks ViewDataBinding to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelNumberGet = 0;
    androidx.databinding.ObservableInt viewModelNumber = null;
    nz.co.garlerex.android.movie.abc.ui.views.INumericStepperViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.number
          viewModelNumber = viewModel.getNumber();
        }
        // Runs even when the model or its number is null, so the listener on an earlier
        // ObservableInt is dropped when the view model is replaced or cleared.
        updateRegistration(0, viewModelNumber);


        // With no view model or no number, viewModelNumberGet stays 0 and the text shows "0"; a
        // number of 3 shows "3".
        if (viewModelNumber != null) {
          // read viewModel.number.get()
          viewModelNumberGet = viewModelNumber.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.numericText.setText(String.valueOf(viewModelNumberGet));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.number
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
