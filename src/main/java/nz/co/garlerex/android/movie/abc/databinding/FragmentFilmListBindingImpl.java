/*
 * Keeps the film list screen's views in step with a FilmListDataBindingViewModel. Four observable
 * booleans on the view model drive the visibility of the empty-state texts, the list, and the
 * loading progress and text, and they also drive the refreshing state of the swipe layout. Changes
 * arrive through setViewModel or onFieldChange, and each sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and re-reads only the affected observables
 * before writing to the views. In the other direction, a refresh gesture reaches
 * viewModel.refresh() through mCallback29, and the inverse listener copies the layout's own
 * refreshing state back into the view model.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.binding.SwipeRefreshLayoutBindings;
import nz.co.garlerex.android.movie.abc.generated.callback.OnRefreshListener;
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataBindingViewModel;

public class FragmentFilmListBindingImpl extends FragmentFilmListBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are looked up by id, in slots 6 and 7 of the eight-slot array
        // that mapBindings fills; the other six views are found in the layout by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    /**
     * Created once in the constructor with source id 1 and forwarded to
     * _internalCallbackOnRefresh. That method reads mViewModel each time it fires, so the listener
     * stays correct after the view model is swapped.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback29;

    /**
     * Two-way half of the refreshing binding: when the layout reports a change, its current state
     * is written into viewModel.swipeLayoutRefreshing. If the view model or that observable is
     * null, the new value is dropped.
     */
    private InverseBindingListener listSwipeRefreshLayoutrefreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.swipeLayoutRefreshing.get()
            //         is viewModel.swipeLayoutRefreshing.set(refreshing)
            boolean refreshing = listSwipeRefreshLayout.isRefreshing();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FilmListDataBindingViewModel viewModel = mViewModel;
            // viewModel.swipeLayoutRefreshing != null
            boolean viewModelSwipeLayoutRefreshingJavaLangObjectNull = false;
            // viewModel.swipeLayoutRefreshing
            ObservableBoolean viewModelSwipeLayoutRefreshing = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSwipeLayoutRefreshing = viewModel.getSwipeLayoutRefreshing();

                viewModelSwipeLayoutRefreshingJavaLangObjectNull = (viewModelSwipeLayoutRefreshing) != (null);
                if (viewModelSwipeLayoutRefreshingJavaLangObjectNull) {

                    viewModelSwipeLayoutRefreshing.set(refreshing);
                }
            }
        }
    };

    public FragmentFilmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight views from root, and the private constructor casts
        // each slot to its field's type, so these slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFilmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per view-model observable, with ids 0
        // to 3 as used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (RecyclerView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags that were used to find the views during mapping; setRootTag then ties
        // this binding to root.
        this.emptyStateMessage.setTag(null);
        this.emptyStateTitle.setTag(null);
        this.list.setTag(null);
        this.listEmptyLoadingGenericProgress.setTag(null);
        this.listEmptyLoadingGenericText.setTag(null);
        this.listSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnRefreshListener(this, 1);
        // Leaves only the full-invalidation bit 0x20 set, so the first executeBindings does every
        // read and also attaches the refresh listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so this
                // bit alone forces all four observables to be re-read and all views rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, whether it came from a field change, a new
            // view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the only variable id accepted, the same id that setViewModel announces. Any other
        // id returns false and changes nothing, and a value of the wrong type fails with
        // ClassCastException.
        if (71 == variableId) {
            setViewModel((FilmListDataBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilmListDataBindingViewModel ViewModel) {
        // Bit 0x10 marks a new view model. Every read mask includes it, so all four observables
        // are fetched from the new object and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument that executeBindings gives to
        // updateRegistration: 0 empty view, 1 swipe refreshing, 2 loading view, 3 list visibility.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyViewVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeLayoutRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingViewVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelListIsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers below sets its own bit (0x1, 0x2, 0x4, 0x8 for local fields 0 to
     * 3), and only when the change is reported as BR._all. Any other field id returns false and
     * leaves mDirtyFlags as it was.
     */
    private boolean onChangeViewModelEmptyViewVisible(ObservableBoolean ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLayoutRefreshing(ObservableBoolean ViewModelSwipeLayoutRefreshing, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisible(ObservableBoolean ViewModelLoadingViewVisible, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListIsVisible(ObservableBoolean ViewModelListIsVisible, int fieldId) {
        if (fieldId == nz.co.garlerex.android.movie.abc.BR._all) {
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
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.emptyViewVisible
        androidx.databinding.ObservableBoolean viewModelEmptyViewVisible = null;
        // viewModel.emptyViewVisible.get()
        boolean viewModelEmptyViewVisibleGet = false;
        // viewModel.swipeLayoutRefreshing.get()
        boolean viewModelSwipeLayoutRefreshingGet = false;
        // viewModel.loadingViewVisible.get()
        boolean viewModelLoadingViewVisibleGet = false;
        // viewModel.loadingViewVisible
        androidx.databinding.ObservableBoolean viewModelLoadingViewVisible = null;
        // viewModel.swipeLayoutRefreshing
        androidx.databinding.ObservableBoolean viewModelSwipeLayoutRefreshing = null;
        // viewModel
        FilmListDataBindingViewModel viewModel = mViewModel;
        // viewModel.listIsVisible
        androidx.databinding.ObservableBoolean viewModelListIsVisible = null;
        // viewModel.listIsVisible.get()
        boolean viewModelListIsVisibleGet = false;

        // 0x3f covers all six bits. Each inner block re-reads one observable when its own bit,
        // 0x10 or 0x20 is set. Example: if only swipeLayoutRefreshing changed, dirtyFlags is 0x2,
        // so only 0x32 matches and only the swipe layout is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    // Moves the listener for local field 0 to the current observable and drops any
                    // earlier one. With a null view model this passes null, and bindVisibility
                    // later receives false.
                    updateRegistration(0, viewModelEmptyViewVisible);

                    if (viewModelEmptyViewVisible != null) {
                        // read viewModel.emptyViewVisible.get()
                        viewModelEmptyViewVisibleGet = viewModelEmptyViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.swipeLayoutRefreshing
                        viewModelSwipeLayoutRefreshing = viewModel.getSwipeLayoutRefreshing();
                    }
                    // Same pattern for local field 1; the value read here feeds the swipe layout
                    // below.
                    updateRegistration(1, viewModelSwipeLayoutRefreshing);

                    if (viewModelSwipeLayoutRefreshing != null) {
                        // read viewModel.swipeLayoutRefreshing.get()
                        viewModelSwipeLayoutRefreshingGet = viewModelSwipeLayoutRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.loadingViewVisible
                        viewModelLoadingViewVisible = viewModel.getLoadingViewVisible();
                    }
                    updateRegistration(2, viewModelLoadingViewVisible);

                    if (viewModelLoadingViewVisible != null) {
                        // read viewModel.loadingViewVisible.get()
                        viewModelLoadingViewVisibleGet = viewModelLoadingViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.listIsVisible
                        viewModelListIsVisible = viewModel.getListIsVisible();
                    }
                    updateRegistration(3, viewModelListIsVisible);

                    if (viewModelListIsVisible != null) {
                        // read viewModel.listIsVisible.get()
                        viewModelListIsVisibleGet = viewModelListIsVisible.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            Bindings.bindVisibility(this.emptyStateMessage, viewModelEmptyViewVisibleGet);
            Bindings.bindVisibility(this.emptyStateTitle, viewModelEmptyViewVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            Bindings.bindVisibility(this.list, viewModelListIsVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            Bindings.bindVisibility(this.listEmptyLoadingGenericProgress, viewModelLoadingViewVisibleGet);
            Bindings.bindVisibility(this.listEmptyLoadingGenericText, viewModelLoadingViewVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            SwipeRefreshLayoutBindings.onRefreshListener(this.listSwipeRefreshLayout, viewModelSwipeLayoutRefreshingGet);
        }
        // The listeners are attached only on full invalidation and not on a view-model swap,
        // because both callbacks look up mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            SwipeRefreshLayoutBindings.onRefreshListener(this.listSwipeRefreshLayout, mCallback29, listSwipeRefreshLayoutrefreshingAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        FilmListDataBindingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not read; in this class only mCallback29, with id 1, calls here. Without a
        // view model the gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
