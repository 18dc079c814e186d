/*
 * Implements the cinema picker binding with a bit set of dirty flags, turning the controller's
 * loading and emptySearchResults observables into visibility values for the progress bar, the list
 * and the empty-state texts. setViewCtrl and the field-change callbacks only set bits and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock and
 * recomputes only the views whose inputs changed. While reading each observable, it registers a
 * listener on it, so a later change to that field comes back through onFieldChange as local id 0
 * or 1.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class DialogCinemaPickerBindingImpl extends DialogCinemaPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are found by id and placed at slots 5 to 7.
        // The root and the views with expressions fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCinemaPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCinemaPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.emptyStateMessage.setTag(null);
        this.emptyStateTitle.setTag(null);
        this.listEmptyLoadingGenericProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags. Bit 0x8 lies inside both masks
                // that executeBindings tests, 0xf and 0xd, so all four bound views are refreshed
                // on the next pass.
                mDirtyFlags = 0x8L;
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
        // 68 is the variable id for viewCtrl, the same id that setViewCtrl reports through
        // notifyPropertyChanged. Any other id is ignored, and false is returned.
        if (68 == variableId) {
            setViewCtrl((nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowCinemaPickerViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowCinemaPickerViewController ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Setting the controller, even to null, marks 0x4 so that the loading and
            // empty-results observables are looked up again on the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCtrlEmptySearchResults((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlLoading, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value changes. Returning
        // true tells the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlEmptySearchResults(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlEmptySearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewCtrlLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlLoading = null;
        boolean viewCtrlListGone = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlEmptySearchResults = null;
        boolean viewCtrlLoadingGetBoolean = false;
        nz.co.garlerex.android.movie.abc.feature.homepage.WatchNowCinemaPickerViewController viewCtrl = mViewCtrl;
        java.lang.Boolean viewCtrlEmptySearchResultsGet = null;
        boolean viewCtrlEmptySearchResultsGetBoolean = false;
        boolean viewCtrlListGoneViewCtrlEmptySearchResultsGetBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // read viewCtrl.loading
                if (viewCtrl != null) {
                    viewCtrlLoading = viewCtrl.getLoading();
                }
                // Registering a null observable still drops the listener on the previous
                // controller's field, so an old controller can no longer mark this binding dirty.
                updateRegistration(0, viewCtrlLoading);

                if (viewCtrlLoading != null) {
                    viewCtrlLoadingGet = viewCtrlLoading.get();
                }
                // safeUnbox turns a missing controller, a missing field or a null value into
                // false.
                viewCtrlLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlLoadingGet);
                // read !viewCtrl.loading
                viewCtrlListGone = !viewCtrlLoadingGetBoolean;
                if ((dirtyFlags & 0xfL) != 0) {
                    if (viewCtrlListGone) {
                            // Marks locally which branch of !loading ? emptySearchResults : false
                            // applies. 0x20 means the empty-results value is needed and is read
                            // below.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewCtrl.emptySearchResults
                if (viewCtrl != null) {
                    viewCtrlEmptySearchResults = viewCtrl.getEmptySearchResults();
                }
                updateRegistration(1, viewCtrlEmptySearchResults);

                if (viewCtrlEmptySearchResults != null) {
                    viewCtrlEmptySearchResultsGet = viewCtrlEmptySearchResults.get();
                }
                viewCtrlEmptySearchResultsGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlEmptySearchResultsGet);
        }

        if (((dirtyFlags & 0xfL) != 0)) {
            // read !viewCtrl.loading ? viewCtrl.emptySearchResults : false
            viewCtrlListGoneViewCtrlEmptySearchResultsGetBoolean = (viewCtrlListGone) ? viewCtrlEmptySearchResultsGetBoolean : false;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.emptyStateMessage, viewCtrlListGoneViewCtrlEmptySearchResultsGetBoolean);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.emptyStateTitle, viewCtrlListGoneViewCtrlEmptySearchResultsGetBoolean);
        }
        // Mask 0xd leaves out 0x2 because the progress bar and list depend only on loading and the
        // controller. With loading true, the progress bar gets true and the list gets false; with
        // loading false, the two values swap.
        if ((dirtyFlags & 0xdL) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.listEmptyLoadingGenericProgress, viewCtrlLoadingGetBoolean);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.recyclerView, viewCtrlListGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.loading
        flag 1 (0x2L): viewCtrl.emptySearchResults
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewCtrl.loading ? viewCtrl.emptySearchResults : false == false
        flag 5 (0x20L): !viewCtrl.loading ? viewCtrl.emptySearchResults : false == true
    flag mapping end*/
}
