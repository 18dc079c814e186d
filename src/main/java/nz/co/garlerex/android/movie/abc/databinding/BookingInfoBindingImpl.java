/*
 * Connects the booking_info pull-to-refresh in both directions with an
 * IBookingConfirmationViewModel. executeBindings pushes viewModel.refreshing into
 * listSwipeRefreshLayout, and on a full refresh it also installs mCallback27 and the inverse
 * listener. A user swipe then calls viewModel.refresh() through _internalCallbackOnRefresh, while
 * the inverse listener copies the layout's refreshing state back into viewModel.refreshing.
 * mDirtyFlags records what changed; its bits are set by setViewModel, by onFieldChange for the
 * refreshing observable, and by invalidateAll.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class BookingInfoBindingImpl extends BookingInfoBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.booking_details_actions, 3);
    }
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback27;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener listSwipeRefreshLayoutrefreshingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing.get()
            //         is viewModel.refreshing.set(refreshing)
            boolean refreshing = listSwipeRefreshLayout.isRefreshing();
            nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshing
            androidx.databinding.ObservableBoolean viewModelRefreshing = null;
            // viewModel.refreshing != null
            boolean viewModelRefreshingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshing = viewModel.getRefreshing();

                viewModelRefreshingJavaLangObjectNull = (viewModelRefreshing) != (null);
                if (viewModelRefreshingJavaLangObjectNull) {


                    viewModelRefreshing.set(refreshing);
                }
            }
        }
    };

    public BookingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable this binding watches, viewModel.refreshing at local
        // id 0.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.FloatingButtonBarView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.listSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new nz.co.garlerex.android.movie.abc.generated.callback.OnRefreshListener(this, 1);
        // The callback is created just before this first pass, which needs it under bit 0x4 to
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. On its own it passes both the 0x7 and the 0x4
                // masks, so both the refreshing state and the listeners are applied.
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
        // 71 is the id treated as viewModel both here and in notifyPropertyChanged; other ids
        // return false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads refreshing from the new model but does not reinstall the listeners.
            // They stay on the layout and read mViewModel each time they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Only the whole-value change (fieldId 0) that ObservableBoolean.set sends marks bit 0x1
        // and asks for a rebind.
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
        // Taking and clearing the flags under the lock makes changes that arrive during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshingGet = false;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // A null observable unregisters whatever was watched at slot 0, so a replaced
                    // model stops triggering rebinds. viewModelRefreshingGet stays false when the
                    // model or its field is null.
                    updateRegistration(0, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read ViewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any set bit; for example, refreshing.set(true) gives 0x1 and pushes true
            // into the layout.
            nz.co.garlerex.android.movie.abc.binding.SwipeRefreshLayoutBindings.onRefreshListener(this.listSwipeRefreshLayout, viewModelRefreshingGet);
        }
        // Only a full refresh attaches the refresh callback and inverse listener, so after
        // construction this happens once unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.SwipeRefreshLayoutBindings.onRefreshListener(this.listSwipeRefreshLayout, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)mCallback27, (androidx.databinding.InverseBindingListener)listSwipeRefreshLayoutrefreshingAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel viewModel = mViewModel;



        // The model is read once into a local, so it cannot change between the null check and the
        // call. A swipe with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
