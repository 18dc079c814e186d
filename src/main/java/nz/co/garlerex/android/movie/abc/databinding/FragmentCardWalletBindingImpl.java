/*
 * Drives the card wallet layout from a CardWalletViewModel. setViewModel stores the model and
 * marks a dirty flag, and the model's observable state and error message fields report changes
 * through onFieldChange. executeBindings then reads the flags and updates only the views whose
 * inputs changed. The integer state picks which of the empty text, progress bar, list or error
 * view is visible, and a retry click on the error view calls the model's load. The included action
 * bar and error state bindings are invalidated, checked and executed alongside this one, and all
 * dirty-flag access happens under this object's monitor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletViewModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class FragmentCardWalletBindingImpl extends FragmentCardWalletBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Root slot 0 includes the action bar into slot 5, and the FrameLayout at slot 1 includes
        // the retry error view into slot 6. No views are looked up by id, so sViewsWithIds is
        // null.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {5},
            new int[] {R.layout.action_bar_standard});
        sIncludes.setIncludes(1, 
            new String[] {"list_empty_retry"},
            new int[] {6},
            new int[] {R.layout.list_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCardWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCardWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the action bar, 1 is viewModel.state, 2 is
        // viewModel.errorMessage and 3 is the error state binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[5]
            , (nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorState);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only flag that re-sends the retry listener, so the first pass needs
                // it. It also falls inside the 0x32 and 0x34 masks, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside both the 0x32 and 0x34 masks, so a new model causes both state and
            // error message to be re-read and their observers re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
            case 1 :
                // The unchecked cast relies on index 1 having been registered only for
                // viewModel.state in executeBindings.
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeErrorState((nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        // Only field id 0 marks the flag; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBinding ErrorState, int fieldId) {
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
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets fresh flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CardWalletViewModel viewModel = mViewModel;
        // viewModel.state
        ObservableField<Integer> viewModelState = null;
        // viewModel.errorMessage
        ObservableField<String> viewModelErrorMessage = null;
        // viewModel.errorMessage.get()
        String viewModelErrorMessageGet = null;
        // visibilities derived from viewModel.state
        boolean showEmptyText = false;
        boolean showProgress = false;
        boolean showList = false;
        boolean showError = false;

        // 0x36 combines the state (0x2), error message (0x4), model (0x10) and invalidate-all
        // (0x20) flags; if none of these is set, no model value needs reading.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Registers the state field at index 1, replacing any earlier registration there,
                // so later changes arrive as onFieldChange case 1.
                updateRegistration(1, viewModelState);
                // viewModel.state.get()
                int viewModelStateGet = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.get() : null);
                // At most one flag is true, and only for states 0 to 3; any other value hides all
                // four views. For example, state 2 sets only showList.
                showEmptyText = viewModelStateGet == 0;
                showProgress = viewModelStateGet == 1;
                showList = viewModelStateGet == 2;
                showError = viewModelStateGet == 3;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateRegistration(2, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
        }
        // If only the error message changed, the flags are 0x4: this block runs, the 0x32 block
        // below is skipped, and visibilities stay as they were.
        if ((dirtyFlags & 0x34L) != 0) {
            this.errorState.setMessage(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Sent only on a full invalidate, because mCallback1 is final and set once in the
            // constructor.
            this.errorState.setOnRetry(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Shown only for state 3, which is what makes the retry click reachable.
            this.errorState.setVisible(showError);
            Bindings.bindVisibility(this.list, showList);
            Bindings.bindVisibility(this.mboundView3, showProgress);
            Bindings.bindVisibility(this.mboundView4, showEmptyText);
        }
        // The included bindings run after this binding's own updates on every pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(errorState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no model is set does nothing. sourceId is not consulted
        // because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.load();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): errorState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
