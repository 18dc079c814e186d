/*
 * Keeps a checkbox row in step with its view model. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. Later, executeBindings takes those bits and updates just
 * the views they cover: 0x1 detail layout, 0x2 viewModel.selected, 0x4 viewModel.enabled, 0x8 the
 * model itself, 0x10 full invalidation. Taps on the row frame or on the checkbox come back through
 * _internalCallbackOnClick.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class SelectionCheckboxRowBindingImpl extends SelectionCheckboxRowBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five binding slots; the include on slot 1, the content layout, places the selection_detail
    // binding in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"selection_detail"},
            new int[] {3},
            new int[] {R.layout.selection_detail});
    sViewsWithIds = new android.util.SparseIntArray();
    // The divider has an id but no bound expressions, so it is mapped to slot 4 by id alone.
    sViewsWithIds.put(R.id.list_row_item_bottom_divider, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  @NonNull
  private final android.widget.CheckBox checkBox;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener checkBoxClickListener;
  @Nullable
  private final android.view.View.OnClickListener rowClickListener;

  public SelectionCheckboxRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-element array: root frame, content layout, checkbox, detail binding
    // and divider, in slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SelectionCheckboxRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields: the detail binding and the two ObservableBoolean
    // properties, which match the cases of onFieldChange.
    super(bindingComponent, root, 3
        , (nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Registers the included binding as a child of this one.
    setContainedBinding(this.detailLayout);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.checkBox = (android.widget.CheckBox) bindings[2];
    this.checkBox.setTag(null);
    setRootTag(root);
    // listeners
    this.checkBoxClickListener = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
    this.rowClickListener = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones initial flags with 0x10, so the first pass reads every property and
    // attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    detailLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (detailLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This class maps id 71 to setViewModel; it rejects any other id by returning false.
    if (71 == variableId) {
      setViewModel((nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls inside masks 0x1a, 0x1c and 0x18, so the next pass re-reads selected and
      // enabled, re-registers their observers and hands the model to the detail layout.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    detailLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailLayout((nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the row dirty; other ids return false and leave the flags untouched.
   */
  private boolean onChangeDetailLayout(nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding DetailLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: when selected flips, this sets 0x2. In executeBindings, 0x2 & 0x1a is non-zero, so
   * the checked state is rewritten. 0x2 & 0x1c is zero, so enabled is left alone.
   */
  private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectedGet = false;
    nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelEnabled = null;
    boolean viewModelEnabledGet = false;
    androidx.databinding.ObservableBoolean viewModelSelected = null;

    if ((dirtyFlags & 0x1eL) != 0) {



      if ((dirtyFlags & 0x1aL) != 0) {


                // With a null model, viewModelSelected stays null, slot 1 is registered with null
                // and the checkbox ends up unchecked; enabled behaves the same and ends up false.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(1, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
      if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The row model is passed as the detail model, so ICheckBoxSelectionRowViewModel must be
      // assignable to IDetailRowViewModel.
      this.detailLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Listeners are set only on full invalidation because they never change after construction.
      this.rootFrame.setOnClickListener(rowClickListener);
      this.checkBox.setOnClickListener(checkBoxClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.checkBox, viewModelEnabledGet);
    }
    // Runs the included binding's pending updates after this row's own, even when none of this
    // row's bits were set.
    executeBindingsOn(detailLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.onTap();
        }
            break;
        }
        // A checkbox tap takes the same path as a row tap: both call onTap on the current model,
        // and both do nothing when no model is bound.
        case 2: {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.onTap();
        }
        break;
        }
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
