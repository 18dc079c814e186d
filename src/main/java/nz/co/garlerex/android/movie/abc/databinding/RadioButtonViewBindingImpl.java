/*
 * Binds one delivery-mode choice row, a LinearLayout holding a title, a description and a radio
 * button, to a DeliveryModeSelectionItemViewModel. The view model and five ObservableBoolean
 * values read from it are each observed under a local field id. A change to any of them sets one
 * bit in mDirtyFlags, and executeBindings then re-reads only the values whose bits are set.
 * Selectability enables and fades the row, the selected flag checks the radio button and tints the
 * title, two flags show or hide the row and the description, and a click on the row calls
 * onSelected.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel;

public class RadioButtonViewBindingImpl extends RadioButtonViewBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is found by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public RadioButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the description and 3 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RadioButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots: 0 to 4 hold the view model's observable flags and 5 holds the view
        // model itself.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so it alone refreshes
                // all views and attaches the click listener.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the binding id of the viewModel variable; other ids change nothing and return
        // false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel ViewModel) {
        // Registering the view model at slot 5 means a field-id-0 notification from it sets 0x20.
        // That bit is in every mask except the click-listener one, so all values are re-read.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 4 both come from viewModel.isSelected(), so one change sets 0x2 and 0x10 and
        // updates both the radio button and the title colour.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectable(androidx.databinding.ObservableBoolean ViewModelSelectable, int fieldId) {
        // Only field id 0, the id an ObservableBoolean sends when it is set, marks the flag dirty;
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionVisible(androidx.databinding.ObservableBoolean ViewModelDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel ViewModel, int fieldId) {
        // A notification naming one specific property returns false and triggers nothing; only
        // field id 0 refreshes the row from this view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means any bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryModeSelectionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMainTitle = null;
        java.lang.String viewModelDescription = null;
        float viewModelSelectableAlpha = 0f;
        boolean viewModelVisibleBoolean = false;
        boolean viewModelSelectableGet = false;
        boolean viewModelDescriptionVisibleBoolean = false;
        boolean viewModelSelectedGet = false;
        int titleTextColorAttr = 0;

        // 0x7f covers every flag a setter or observer can set. Each inner block then checks its
        // own mask, which always includes 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelSelectable = null;
                if (viewModel != null) {
                    // read viewModel.selectable
                    viewModelSelectable = viewModel.isSelectable();
                }
                // Re-registering moves slot 0 to the current view model's selectable flag; with a
                // null view model or flag nothing is observed and the value stays false.
                updateRegistration(0, viewModelSelectable);
                if (viewModelSelectable != null) {
                    viewModelSelectableGet = viewModelSelectable.get();
                }
                // Bits 0x200 and 0x400 only record which branch was taken and are never stored
                // back. Example: selectable false gives alpha 0.22 on the title and description
                // and disables all four views; true gives 1.0 and enables them.
                if (viewModelSelectableGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.selectable ? 1.0 : 0.22
                viewModelSelectableAlpha = viewModelSelectableGet ? 1.0f : 0.22f;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                }
                updateRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(2, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleBoolean = viewModelVisible.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelDescriptionVisible = null;
                if (viewModel != null) {
                    // read viewModel.descriptionVisible
                    viewModelDescriptionVisible = viewModel.isDescriptionVisible();
                }
                updateRegistration(3, viewModelDescriptionVisible);
                if (viewModelDescriptionVisible != null) {
                    viewModelDescriptionVisibleBoolean = viewModelDescriptionVisible.get();
                }
            }
            // Title and description are plain values that are not observed. They are re-read only
            // when the view model is replaced, sends a field-id-0 notification, or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.mainTitle
                viewModelMainTitle = viewModel.getMainTitle();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            // This reads the same selected flag as the 0x62 block, but under its own slot 4, and
            // uses it only for the title colour.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelIsSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelIsSelected = viewModel.isSelected();
                }
                updateRegistration(4, viewModelIsSelected);
                boolean viewModelIsSelectedBoolean = false;
                if (viewModelIsSelected != null) {
                    viewModelIsSelectedBoolean = viewModelIsSelected.get();
                }

                // read viewModel.selected ? R.attr.textPrimaryAccentColor : android.R.attr.textColorPrimary
                titleTextColorAttr = viewModelIsSelectedBoolean ? R.attr.textPrimaryAccentColor : android.R.attr.textColorPrimary;
                // titleTextColorAttr holds a theme attribute id, not a colour. Selected gives
                // R.attr.textPrimaryAccentColor and unselected gives
                // android.R.attr.textColorPrimary, and Bindings.bindTextColor receives that id.
                if (viewModelIsSelectedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.description.setEnabled(viewModelSelectableGet);
            // A disabled root does not perform clicks from touch, so an unselectable row does not
            // reach onSelected by tapping.
            this.mboundView0.setEnabled(viewModelSelectableGet);
            this.radioButton.setEnabled(viewModelSelectableGet);
            this.title.setEnabled(viewModelSelectableGet);
            // View.setAlpha exists only from API 11; only the two text views are faded, while all
            // four views have their enabled state set.
            if(getBuildSdkInt() >= 11) {
                this.description.setAlpha(viewModelSelectableAlpha);
                this.title.setAlpha(viewModelSelectableAlpha);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            TextViewBindingAdapter.setText(this.title, viewModelMainTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            Bindings.bindVisibility(this.description, viewModelDescriptionVisibleBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            Bindings.bindVisibility(this.mboundView0, viewModelVisibleBoolean);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener sits on the root layout and is set only on a full invalidate; it reads
            // mViewModel when the click happens, so it does not need to change when the view model
            // does.
            this.mboundView0.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            Bindings.bindTextColor(this.title, titleTextColorAttr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.DeliveryModeSelectionItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model bound does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
