/*
 * Binds one radio selection row to its view model. It observes the model's selected, enabled and
 * unavailable flags and keeps the radio button's checked and enabled states and the row's click
 * handling in step with them, while also passing the model to an included detail layout. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and recomputes only the outputs whose inputs changed. Clicks
 * on the row (source id 1) and on the radio button (source id 2) both call onTap on the current
 * model. The included detail binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class SelectionRadioRowBindingImpl extends SelectionRadioRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: 0 is the root frame, 1 the linear layout that hosts the include, 2 the
        // radio button, 3 the included selection_detail binding and 4 the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"selection_detail"},
            new int[] {3},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.selection_detail});
        // The divider has an id but no bound expression, so it is found by id and stored in slot
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.list_row_item_bottom_divider, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback71;

    /**
     * Maps the inflated views into the five slots using sIncludes and sViewsWithIds, before the
     * private constructor casts each slot to its type.
     */
    public SelectionRadioRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectionRadioRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields: 0 selected, 1 the detail binding, 2 isUnavailable, 3
        // enabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Makes this binding the container of the included detail binding.
        setContainedBinding(this.detailLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that inflation left on each bound view; the root instead receives,
        // through setRootTag, a tag that points back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // Source id 1 marks clicks on the root frame and id 2 clicks on the radio button;
        // _internalCallbackOnClick switches on these ids.
        mCallback71 = new OnClickListener(this, 2);
        // The field initializer of mDirtyFlags has already run at this point, so this replaces its
        // all-ones value with 0x20 for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. The masks 0x3d, 0x31, 0x3c and 0x30 all include
                // it, so every output is recomputed, and the radio click listener is attached.
                mDirtyFlags = 0x20L;
        }
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included detail binding counts.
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
        // 71 is the variable id this binding maps to setViewModel; any other id returns false so
        // the caller knows it was not applied.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model, which forces every value derived from the model to be
            // re-read and its observable flags to be registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets its own dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3
        // sets 0x8; returning true tells ViewDataBinding a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDetailLayout((nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsUnavailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only field id 0, which an ObservableBoolean reports when its value is set, marks the row
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLayout(nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBinding DetailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnavailable(androidx.databinding.ObservableBoolean ViewModelIsUnavailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving while this runs
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IRadioSelectionRowViewModel viewModel = mViewModel;
        boolean radioEnabled = false;
        ObservableBoolean viewModelSelected;
        boolean viewModelEnabledGet;
        boolean viewModelSelectedGet;

        // 0x3d covers selected, unavailable, enabled, a new model and a full refresh, which are
        // all the inputs that feed either the checked or the enabled state.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Selected is read only when it changed, the model changed or everything is refreshed;
            // otherwise it defaults to false here and may still be read further down.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                } else {
                    viewModelSelected = null;
                }
                // Moves the slot 0 observer onto the current model's selected flag, dropping any
                // earlier registration; a null flag just unregisters.
                updateRegistration(0, viewModelSelected);
                viewModelSelectedGet = viewModelSelected != null ? viewModelSelected.get() : false;
            } else {
                viewModelSelectedGet = false;
                viewModelSelected = null;
            }
            ObservableBoolean viewModelEnabled;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            } else {
                viewModelEnabled = null;
            }
            updateRegistration(3, viewModelEnabled);
            if (viewModelEnabled != null) {
                viewModelEnabledGet = viewModelEnabled.get();
            } else {
                viewModelEnabledGet = false;
            }
            // 0x80 or 0x40 records whether enabled is true for the row-click branch, and 0x200 or
            // 0x100 does the same for the radio branch; later steps test these bits rather than
            // the boolean.
            if ((dirtyFlags & 0x3cL) != 0) {
                dirtyFlags |= viewModelEnabledGet ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModelEnabledGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            viewModelEnabledGet = false;
            viewModelSelectedGet = false;
            viewModelSelected = null;
        }

        boolean availableOrSelected = true;
        boolean viewModelAvailable;
        // 0x280 means enabled is true on at least one branch; only then does availability matter,
        // so only then is isUnavailable read and observed.
        if ((dirtyFlags & 0x280L) != 0) {
            ObservableBoolean viewModelIsUnavailable;
            if (viewModel != null) {
                viewModelIsUnavailable = viewModel.isUnavailable();
            } else {
                viewModelIsUnavailable = null;
            }
            updateRegistration(2, viewModelIsUnavailable);
            // A null isUnavailable flag counts as available.
            viewModelAvailable = !(viewModelIsUnavailable != null ? viewModelIsUnavailable.get() : false);
            // 0x400 marks an enabled but unavailable row, and 0x800 an enabled and available one.
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelAvailable) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            viewModelAvailable = false;
        }

        // 0x3c covers unavailable, enabled, a new model and a full refresh, which are the inputs
        // of the row's click state; selected is not among them.
        long rowClickDirtyFlags = 0x3cL & dirtyFlags;
        // the row is clickable only when enabled and available
        boolean rowClickable = rowClickDirtyFlags != 0 && viewModelEnabledGet ? viewModelAvailable : false;

        // an unavailable row still needs the selected state to decide whether the radio stays enabled
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: if only isUnavailable changed (0x4), selected was skipped above; with
            // enabled true and the row now unavailable, 0x400 is set, so selected is read here and
            // the radio state below is correct.
            if (viewModel != null) {
                viewModelSelected = viewModel.getSelected();
            }
            updateRegistration(0, viewModelSelected);
            if (viewModelSelected != null) {
                viewModelSelectedGet = viewModelSelected.get();
            }
        }
        // With enabled true the radio stays enabled when the row is available, or when it is
        // unavailable but already selected; with enabled false it is disabled. For example,
        // enabled, unavailable and selected together give an enabled radio on a row that is not
        // clickable.
        if ((dirtyFlags & 0x200L) != 0) {
            if (!viewModelAvailable) {
                availableOrSelected = viewModelSelectedGet;
            }
        } else {
            availableOrSelected = false;
        }
        long radioEnabledDirtyFlags = 0x3dL & dirtyFlags;
        if (radioEnabledDirtyFlags != 0 && viewModelEnabledGet) {
            radioEnabled = availableOrSelected;
        }

        // The checked state and the detail's selection flag share one value and update together.
        if ((dirtyFlags & 0x31L) != 0) {
            this.detailLayout.setHasSelection(viewModelSelectedGet);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSelectedGet);
        }
        // Both detail variables receive the same model, and only when the model is replaced or
        // everything is refreshed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.detailLayout.setUnavailableViewModel(viewModel);
            this.detailLayout.setViewModel(viewModel);
        }
        if (rowClickDirtyFlags != 0) {
            // Attaches mCallback70 to the root and sets the root's clickable state to
            // rowClickable, so a disabled or unavailable row does not respond.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback70, rowClickable);
        }
        if (radioEnabledDirtyFlags != 0) {
            this.mboundView2.setEnabled(radioEnabled);
        }
        // The radio listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback71);
        }
        // The included binding is flushed last, after it has received this pass's values.
        executeBindingsOn(detailLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources lead to the same onTap, so tapping the row or the radio has one effect; a
        // click with no model set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                nz.co.garlerex.android.movie.abc.feature.selection.IRadioSelectionRowViewModel viewModel = mViewModel;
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
