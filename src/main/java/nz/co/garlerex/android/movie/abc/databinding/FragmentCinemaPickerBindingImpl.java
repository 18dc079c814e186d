/*
 * Binds a cinema picker screen's views to an ICinemaPickerViewModel. Each observable on the view
 * model owns one bit in mDirtyFlags and one registration slot from 0 to 7: loading, empty, the two
 * header texts, the cinema list, the checked ids, the retry message and the section-header flag.
 * setViewModel, onFieldChange and invalidateAll only set bits and request a rebind.
 * executeBindings later takes and clears those bits, reads and re-registers just the affected
 * observables, and pushes the values into the visibility, snackbar and list binding helpers. Check
 * changes from the list come back through _internalCallbackOnCinemaCheckedChanged, which hands the
 * changed ids to whichever view model is set at that moment.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.CinemaPickerListAdapter;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.binding.snackbar.SnackbarBindings;
import nz.co.garlerex.android.movie.abc.generated.callback.IListener;

public class FragmentCinemaPickerBindingImpl extends FragmentCinemaPickerBinding implements IListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expressions to slots in the bindings array. The
     * toolbar and two guidelines take slots 6 to 8, after the root and the five bound views in
     * slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance, built with this binding and id 1. It is handed to the list only
     * on a full rebind.
     */
    @Nullable
    private final CinemaPickerListAdapter.IListener mCallback67;
    /**
     * Dirty bits: 0x1 loading, 0x2 empty, 0x4 favourites header, 0x8 cinemas, 0x10 checked ids,
     * 0x20 others header, 0x40 retry message, 0x80 section headers, 0x100 view model, 0x200 full
     * rebind. The field starts at -1 (every bit set) until the constructor's invalidateAll narrows
     * it to 0x200.
     */
    private long mDirtyFlags = -1;

    public FragmentCinemaPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the five bound views and the three id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCinemaPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observables this binding can register, matching slots 0 to 7 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        // The bound views and the root are now held in fields, so their tags are cleared.
        this.emptyStateMessage.setTag(null);
        this.emptyStateTitle.setTag(null);
        this.listEmptyLoadingGenericProgress.setTag(null);
        this.listEmptyLoadingGenericText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new IListener(this, 1);
        // Marks a full rebind, so the first executeBindings sets every view and installs the check
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a binding pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 lies inside every mask tested in executeBindings, so
            // this bit alone forces every block to run.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false, meaning not set.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.ICinemaPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.ICinemaPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every field mask but not the listener one. A new view model therefore
            // re-reads and re-registers all eight observables, but the check listener is not
            // reinstalled.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets only its own observable's bit. An unknown slot returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelFavouritesHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCinemasToDisplay((androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.CinemaPickerItemModel>) object, fieldId);
            case 4:
                return onChangeViewModelCheckedIds((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelOthersHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelRetryMessage((nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar) object, fieldId);
            case 7:
                return onChangeViewModelShouldShowSectionHeaders((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks a bit; every other id returns
        // false and causes no rebind. The seven handlers below follow the same rule for their own
        // bits.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavouritesHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelFavouritesHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCinemasToDisplay(androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.CinemaPickerItemModel> ViewModelCinemasToDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedIds(androidx.databinding.ObservableList<java.lang.String> ViewModelCheckedIds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOthersHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelOthersHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryMessage(nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar ViewModelRetryMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSectionHeaders(androidx.databinding.ObservableBoolean ViewModelShouldShowSectionHeaders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock. A change that arrives while views are
            // being set then marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelFavouritesHeaderTextGet = null;
        java.lang.String viewModelOthersHeaderTextGet = null;
        nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.ICinemaPickerViewModel viewModel = mViewModel;
        boolean viewModelLoadingNotViewModelEmptyAndViewModelEmptyGet = false;
        androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.CinemaPickerItemModel> viewModelCinemasToDisplay = null;
        boolean viewModelShouldShowSectionHeadersGet = false;
        nz.co.garlerex.android.movie.abc.binding.snackbar.BindingSnackbar viewModelRetryMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmptyGet = false;
        androidx.databinding.ObservableList<java.lang.String> viewModelCheckedIds = null;
        boolean viewModelLoadingNotViewModelEmptyGet = false;

        // 0x3ff covers bits 0x1 to 0x200. When the view model is null, every getter is skipped,
        // each registration is cleared with null, and the views receive false or null values.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Loading feeds the progress views (mask 0x301) and the empty state.
            // updateRegistration points slot 0 at the current observable, or clears the slot when
            // the observable is null.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // Empty is read when empty, loading, the view model or a full rebind changed, because
            // the empty state depends on both flags.
            if ((dirtyFlags & 0x303L) != 0) {
                    // read viewModel.empty
                    viewModelEmpty = null;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(1, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
            // Splits on empty into local bits 0x800 (true) and 0x400 (false). Both lie above the
            // 0x3ff range used by mDirtyFlags.
            if((dirtyFlags & 0x303L) != 0) {
                if(viewModelEmptyGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Loading is needed only when empty is true. It is read again here because a
                // change to empty alone (bit 0x2) skips the loading block above.
                if((dirtyFlags & 0x800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                    // read !viewModel.loading.get()
                    viewModelLoadingNotViewModelEmptyGet = !viewModelLoadingGet;
                }
                // The empty state is shown only when the list is empty and not loading. Empty true
                // and loading false gives true; empty true and loading true gives false. Empty
                // false leaves the negation at false, so the result is false without loading being
                // consulted.
                if((dirtyFlags & 0x303L) != 0) {
                        // read !viewModel.loading.get() && viewModel.empty.get()
                        viewModelLoadingNotViewModelEmptyAndViewModelEmptyGet = viewModelLoadingNotViewModelEmptyGet && viewModelEmptyGet;
                }
            }
            // Both header texts share one mask and are read and registered together. A change to
            // either one (0x4 or 0x20) therefore re-pushes both strings to headersText.
            if ((dirtyFlags & 0x324L) != 0) {
                    // read viewModel.favouritesHeaderText
                    java.lang.String viewModelFavouritesHeaderText = null;
                    // read viewModel.othersHeaderText
                    java.lang.String viewModelOthersHeaderText = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelFavouritesHeaderText_1 = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelOthersHeaderText_1 = null;
                if (viewModel != null) {
                    viewModelFavouritesHeaderText_1 = viewModel.getFavouritesHeaderText();
                    viewModelOthersHeaderText_1 = viewModel.getOthersHeaderText();
                }
                updateRegistration(2, viewModelFavouritesHeaderText_1);
                updateRegistration(5, viewModelOthersHeaderText_1);


                if (viewModelFavouritesHeaderText_1 != null) {
                    // read viewModel.favouritesHeaderText.get()
                    viewModelFavouritesHeaderText = viewModelFavouritesHeaderText_1.get();
                }
                if (viewModelOthersHeaderText_1 != null) {
                    // read viewModel.othersHeaderText.get()
                    viewModelOthersHeaderText = viewModelOthersHeaderText_1.get();
                }

                    viewModelFavouritesHeaderTextGet = viewModelFavouritesHeaderText;
                    viewModelOthersHeaderTextGet = viewModelOthersHeaderText;
            }
            // The cinema list is passed on as the observable itself; only its registration in slot
            // 3 is refreshed here.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.cinemasToDisplay
                    viewModelCinemasToDisplay = null;
                if (viewModel != null) {
                    viewModelCinemasToDisplay = viewModel.getCinemasToDisplay();
                }
                updateRegistration(3, viewModelCinemasToDisplay);


            }
            // The checked ids are likewise passed as the observable list, registered in slot 4.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.checkedIds
                    viewModelCheckedIds = null;
                if (viewModel != null) {
                    viewModelCheckedIds = viewModel.getCheckedIds();
                }
                updateRegistration(4, viewModelCheckedIds);


            }
            // Takes the field's current snackbar value. It stays null when the view model or the
            // field is missing.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.retryMessage
                    androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.binding.snackbar.BindingSnackbar> viewModelRetryMessage = null;
                if (viewModel != null) {
                    viewModelRetryMessage = viewModel.getRetryMessage();
                }
                updateRegistration(6, viewModelRetryMessage);


                if (viewModelRetryMessage != null) {
                    // read viewModel.retryMessage.get()
                    viewModelRetryMessageGet = viewModelRetryMessage.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.shouldShowSectionHeaders
                    androidx.databinding.ObservableBoolean viewModelShouldShowSectionHeaders = null;
                if (viewModel != null) {
                    viewModelShouldShowSectionHeaders = viewModel.getShouldShowSectionHeaders();
                }
                updateRegistration(7, viewModelShouldShowSectionHeaders);


                if (viewModelShouldShowSectionHeaders != null) {
                    // read viewModel.shouldShowSectionHeaders.get()
                    viewModelShouldShowSectionHeadersGet = viewModelShouldShowSectionHeaders.get();
                }
            }
        }
        // Each apply step below uses the same mask as its read above, so a view is touched only
        // when a value it depends on was recomputed.
        if ((dirtyFlags & 0x303L) != 0) {

            Bindings.bindVisibility(this.emptyStateMessage, viewModelLoadingNotViewModelEmptyAndViewModelEmptyGet);
            Bindings.bindVisibility(this.emptyStateTitle, viewModelLoadingNotViewModelEmptyAndViewModelEmptyGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            Bindings.bindVisibility(this.listEmptyLoadingGenericProgress, viewModelLoadingGet);
            Bindings.bindVisibility(this.listEmptyLoadingGenericText, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            SnackbarBindings.setSnackbar(this.mboundView0, viewModelRetryMessageGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.CinemaPickerBindings.setCheckedItemIds(this.recyclerView, viewModelCheckedIds);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.CinemaPickerBindings.shouldShowSectionHeaders(this.recyclerView, viewModelShouldShowSectionHeadersGet);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.CinemaPickerBindings.headersText(this.recyclerView, viewModelFavouritesHeaderTextGet, viewModelOthersHeaderTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.RecyclerViewBindings.setItems(this.recyclerView, viewModelCinemasToDisplay, null, null);
        }
        // Installed only on a full rebind. The callback reads mViewModel at call time, so swapping
        // the view model needs no reinstall.
        if ((dirtyFlags & 0x200L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.CinemaPickerBindings.setCheckedChangedListener(this.recyclerView, this.mCallback67, null);
        }
    }

    /**
     * Receives the set of changed cinema ids and passes them to selectionChanged on the view model
     * held at that moment. sourceId is not read, and the ids are dropped when no view model is
     * set.
     */
    @Override
    public final void _internalCallbackOnCinemaCheckedChanged(int sourceId , Set<String> changedIds) {
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup.ICinemaPickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectionChanged(changedIds);
        }
    }
}
