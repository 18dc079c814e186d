package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class ListItemDealBindingImpl extends ListItemDealBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines have ids but no bound values, so they are mapped to slots 7 and 8 of
        // the nine-slot array that mapBindings fills. The bound views take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    /**
     * A single click listener for the root card, created once with source id 1, which forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    /**
     * Pending work as bits: 0x1 loading, 0x2 details, 0x4 hasSelections, 0x8 imageUrl, 0x10 title,
     * 0x20 isAvailable, 0x40 view model replaced, 0x80 full invalidation. Starting at -1 marks
     * everything pending until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1;
    public ListItemDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots (0 to 5) back the fields handled in onFieldChange. The array
        // indices must match how mapBindings filled it: 0 root card, 1 image, 2 check, 3 overlay,
        // 4 title, 5 details, 6 progress bar, 7 and 8 guidelines.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags that mapBindings used to find each view are cleared here. setRootTag then
        // records this binding on the root so a later bind on the same view can find it.
        this.check.setTag(null);
        this.dealImage.setTag(null);
        this.details.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        this.translucentOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80 so the first pass reads every observable and also installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces mDirtyFlags rather than ORing into it. That is enough because 0x80
                // lies inside every mask tested in executeBindings, so any bits already pending
                // are covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the bits. A change that
            // arrives during a pass sets a new bit and keeps this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id of the viewModel variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListItemViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask except the click-only one. The next pass therefore
            // re-reads all six observables from the new view model, or resets the views to their
            // defaults when it is null.
            mDirtyFlags |= 0x40L;
        }
        // Lets listeners on this binding learn that the viewModel variable changed. requestRebind
        // then schedules executeBindings instead of running it inline.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // maps to one dirty bit. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSelections((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, which an observable reports when its whole value changes, marks the bit.
        // Any other id is ignored and returns false. The same holds for the five handlers below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHasSelections(androidx.databinding.ObservableBoolean ViewModelHasSelections, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAvailable(androidx.databinding.ObservableBoolean ViewModelIsAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears all pending bits under the lock. A change made while the views are
        // being updated then lands in mDirtyFlags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListItemViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or an observable is null:
        // progress bar and check INVISIBLE, overlay VISIBLE with the card disabled, and null texts
        // and image URL.
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
        java.lang.String viewModelDetailsGet = null;
        androidx.databinding.ObservableBoolean viewModelHasSelections = null;
        boolean viewModelHasSelectionsGet = false;
        int viewModelHasSelectionsViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelIsAvailable = null;
        boolean viewModelIsAvailableGet = false;
        int viewModelIsAvailableViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the listener in slot 0 onto the current observable, or drops it for null.
                // A replaced view model therefore stops reporting changes through its old loading
                // field.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
                updateRegistration(1, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.details.get()
                    viewModelDetailsGet = viewModelDetails.get();
                }
            }
            // Example: a hasSelections change sets only 0x4. Of all the masks, only 0xc4 (and the
            // all-bits check) matches, so only the check view's visibility is recomputed and set,
            // and the other views keep their values.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSelections
                    viewModelHasSelections = viewModel.getHasSelections();
                }
                updateRegistration(2, viewModelHasSelections);

                if (viewModelHasSelections != null) {
                    // read viewModel.hasSelections.get()
                    viewModelHasSelectionsGet = viewModelHasSelections.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelHasSelectionsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.hasSelections.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelHasSelectionsViewVISIBLEViewINVISIBLE = ((viewModelHasSelectionsGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(3, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // The mapping is inverted here. An available deal hides the translucent overlay and an
            // unavailable one shows it. A null observable reads as false, so the overlay shows.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.isAvailable();
                }
                updateRegistration(5, viewModelIsAvailable);

                if (viewModelIsAvailable != null) {
                    // read viewModel.isAvailable.get()
                    viewModelIsAvailableGet = viewModelIsAvailable.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelIsAvailableGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.isAvailable.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsAvailableViewINVISIBLEViewVISIBLE = ((viewModelIsAvailableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            this.check.setVisibility(viewModelHasSelectionsViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The image reloads only for bits 0x8, 0x40 or 0x80. The same URL is passed twice and
            // the deals_default_image drawable twice, and a null URL is passed through as is.
            Bindings.loadImage(this.dealImage, viewModelImageUrlGet, viewModelImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dealImage.getContext(), R.drawable.deals_default_image), 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dealImage.getContext(), R.drawable.deals_default_image), 0, null, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, viewModelDetailsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // When the deal is unavailable, the root card is disabled and so performs no clicks,
            // while the overlay above becomes visible.
            this.mboundView0.setEnabled(viewModelIsAvailableGet);

            this.translucentOverlay.setVisibility(viewModelIsAvailableViewINVISIBLEViewVISIBLE);
        }
        // Set only on full invalidation. The listener reads mViewModel when clicked, so a new view
        // model needs no new listener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback80);
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView6.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback80 is the only callback routed here. A click
        // while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestDetail();
        }
    }
}
