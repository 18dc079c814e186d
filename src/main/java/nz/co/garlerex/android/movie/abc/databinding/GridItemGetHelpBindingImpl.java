/*
 * Drives one get-help grid cell from a GetHelpGridItemViewModel. It binds the description text, an
 * icon image from backgroundRes, a marker image from checkedImageRes, and the marker visibility
 * and root alpha from state. The model's three observable fields are registered as local fields 0
 * to 2. When one changes, onFieldChange sets its dirty bit, and executeBindings re-reads only the
 * groups whose mask contains that bit. Setting the model (0x8) or invalidateAll (0x10) marks every
 * group dirty. A null model or null value falls back to 0 or null.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel;

public class GridItemGetHelpBindingImpl extends GridItemGetHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all five views are found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so the first executeBindings refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public GridItemGetHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GridItemGetHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are used. Slot 2 is detail, 1 is icon, 4 is selected and 3 is
        // selectedContainer.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.detail.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selected.setTag(null);
        this.selectedContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so an invalidate refreshes
                // all five views.
                mDirtyFlags = 0x10L;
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
        // Only variable id 71, the same id setViewModel notifies, is accepted; any other id
        // returns false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a replaced model. Every group mask includes it, so all values are
            // re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids 0, 1 and 2 match the updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedImageRes((nz.co.garlerex.android.movie.abc.observables.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelState((nz.co.garlerex.android.movie.abc.observables.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundRes((nz.co.garlerex.android.movie.abc.observables.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedImageRes(nz.co.garlerex.android.movie.abc.observables.ObservableField<Integer> ViewModelCheckedImageRes, int fieldId) {
        // Only fieldId 0, a change to the field's whole value, dirties the checkedImageRes group
        // (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(nz.co.garlerex.android.movie.abc.observables.ObservableField<Integer> ViewModelState, int fieldId) {
        // A state change sets bit 0x2, which refreshes both the alpha and the marker visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundRes(nz.co.garlerex.android.movie.abc.observables.ObservableField<Integer> ViewModelBackgroundRes, int fieldId) {
        // A backgroundRes change sets bit 0x4, which refreshes only the icon image.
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
        // Flags are snapshotted and cleared under the lock. A change arriving mid-bind then sets
        // new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // concurrently.
        GetHelpGridItemViewModel viewModel = mViewModel;
        int viewModelCheckedImageResGet = 0;
        boolean viewModelStateGetIsOn = false;
        int viewModelBackgroundResGet = 0;
        java.lang.String viewModelDescription = null;
        float rootAlpha = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckedImageRes = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundRes = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        int viewModelStateGet = 0;
        boolean viewModelStateGetEqualsTwo = false;
        java.lang.Integer checkedImageResBoxed = null;
        java.lang.Integer stateBoxed = null;
        java.lang.Integer backgroundResBoxed = null;

        // 0x1f covers all five source bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The mask 0x19 is 0x10, 0x8 and 0x1: an invalidate, a new model or a checkedImageRes
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedImageRes
                        viewModelCheckedImageRes = viewModel.getCheckedImageRes();
                    }
                    // Local field 0 is re-pointed at the current field object, or at none when the
                    // model is null. A replaced model's field then stops triggering rebinds.
                    updateRegistration(0, viewModelCheckedImageRes);

                    if (viewModelCheckedImageRes != null) {
                        // read viewModel.checkedImageRes.get()
                        checkedImageResBoxed = viewModelCheckedImageRes.get();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing model or value yields
                    // image resource 0.
                    viewModelCheckedImageResGet = ViewDataBinding.safeUnbox(checkedImageResBoxed);
            }
            // The mask 0x1a is 0x10, 0x8 and 0x2, so this group runs when state or the model
            // changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateRegistration(1, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        stateBoxed = viewModelState.get();
                    }

                    // For example, state 3 shows the marker at alpha 1, state 2 hides it at alpha
                    // 0.6, and any other value hides it at alpha 1.
                    viewModelStateGet = ViewDataBinding.safeUnbox(stateBoxed);

                    // the selection marker is shown only in state 3
                    viewModelStateGetIsOn = viewModelStateGet == 3;
                    viewModelStateGetEqualsTwo = viewModelStateGet == 2;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateGetEqualsTwo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // state 2 dims the whole item
                    rootAlpha = ((viewModelStateGetEqualsTwo) ? (0.6f) : (1f));
            }
            // The mask 0x1c is 0x10, 0x8 and 0x4, so this group runs when backgroundRes or the
            // model changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackgroundRes = viewModel.getBackgroundRes();
                    }
                    updateRegistration(2, viewModelBackgroundRes);

                    if (viewModelBackgroundRes != null) {
                        // read viewModel.backgroundRes.get()
                        backgroundResBoxed = viewModelBackgroundRes.get();
                    }

                    viewModelBackgroundResGet = ViewDataBinding.safeUnbox(backgroundResBoxed);
            }
            // description is a plain getter, not an observable. It refreshes only on a new model
            // or an invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model leaves viewModelDescription null, which is passed to setText as is.
            TextViewBindingAdapter.setText(this.detail, viewModelDescription);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The icon view takes backgroundRes as its image resource, not checkedImageRes.
            Bindings.setImageResource(this.icon, viewModelBackgroundResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // View.setAlpha exists only from API 11, so older builds skip dimming.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(rootAlpha);
            }
            // The marker container is shown only when state is 3.
            Bindings.bindVisibility(this.selectedContainer, viewModelStateGetIsOn);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The marker image uses checkedImageRes and refreshes with its own group, separate
            // from state.
            Bindings.setImageResource(this.selected, viewModelCheckedImageResGet);
        }
    }
}
