/*
 * Shows or hides a single ProgressBar, the layout's root, from InviteViewModel.activityInProgress.
 * Bit 0x1 marks a change of that observable, 0x2 a new view model and 0x4 a full invalidate.
 * executeBindings takes and clears the bits under the lock, re-registers the listener on the
 * current observable and passes its value to bindVisibility. Any set bit triggers the whole
 * update, because the mask 0x7 covers all three.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingInfoInviteProgressLayoutBindingImpl extends BookingInfoInviteProgressLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings works from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BookingInfoInviteProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ProgressBar at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BookingInfoInviteProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the activityInProgress observable, registered at index 0.
        super(bindingComponent, root, 1
            );
        this.progressBar = (android.widget.ProgressBar) bindings[0];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidate bit alone, which still
                // lies inside the 0x7 mask.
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
        // 71 is the only id accepted; any other id returns false and changes nothing.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so the observable is fetched again from the new view model
            // and the old registration is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registration, so every other localFieldId returns false.
                return onChangeViewModelActivityInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityInProgress(androidx.databinding.ObservableBoolean ViewModelActivityInProgress, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1 and asks for a rebind.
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
            // Clearing under the lock lets a change that arrives during the update set a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelActivityInProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelActivityInProgress = null;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.activityInProgress
                        viewModelActivityInProgress = viewModel.getActivityInProgress();
                    }
                    // With a null view model or a null observable, the registration at index 0 is
                    // dropped and the visibility value stays false.
                    updateRegistration(0, viewModelActivityInProgress);


                    if (viewModelActivityInProgress != null) {
                        // read viewModel.activityInProgress.get()
                        viewModelActivityInProgressGet = viewModelActivityInProgress.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.progressBar, viewModelActivityInProgressGet);
        }
    }
}
