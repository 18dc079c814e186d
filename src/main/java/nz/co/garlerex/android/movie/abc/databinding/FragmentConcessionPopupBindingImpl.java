/*
 * Fills the concession popup from an IConcessionDetailViewModel. The header model's discount text
 * sets the badge text and visibility, and its image URL is loaded into the collapsing toolbar
 * image. The footer model goes to the included total layout. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later snapshots those bits and
 * recomputes only the outputs whose masks match. Two ObservableField slots are re-registered on
 * the relevant passes, so later edits to the badge text or image URL come back through
 * onFieldChange.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentConcessionPopupBindingImpl extends FragmentConcessionPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the CoordinatorLayout root, 1 the collapsing toolbar, 2 the image, 3
        // and 4 the badge and total includes, and 5 to 7 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The total layout is included directly in the root, while the badge include sits inside
        // the collapsing toolbar at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_concession_popup_total"},
            new int[] {4},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_concession_popup_total});
        sIncludes.setIncludes(1, 
            new String[] {"layout_badge"},
            new int[] {3},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.appbar, 5);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.toolbar, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.list, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentConcessionPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConcessionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, matching onFieldChange: 0 is the discount text, 1 the total layout,
        // 2 the badge and 3 the image URL.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[3]
            , (nz.co.garlerex.android.movie.abc.ui.views.RelativeSizeCollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutConcessionPopupTotalBinding) bindings[4]
            );
        setContainedBinding(this.badge);
        this.collapsingToolbar.setTag(null);
        this.flexibleSpaceImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.totalLayout);
        setRootTag(root);
        // Called last so both contained bindings are already assigned when invalidateAll reaches
        // them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so a full invalidate recomputes the
                // badge, the image and the footer.
                mDirtyFlags = 0x20L;
        }
        badge.invalidateAll();
        totalLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        if (totalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the same id that setViewModel notifies. Any other id is ignored and reported as
        // not set.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.details.IConcessionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.details.IConcessionDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings also contains 0x10, so a new view model refreshes all
            // three outputs together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.badge.setLifecycleOwner(lifecycleOwner);
        this.totalLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to the text and URL fields dirty their own bits. The 0x2 and 0x4 bits set for
        // the total layout and badge appear in no mask, so they only bring on a pass in which
        // those children rebind themselves.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderModelDiscountBadgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTotalLayout((nz.co.garlerex.android.movie.abc.databinding.LayoutConcessionPopupTotalBinding) object, fieldId);
            case 2 :
                return onChangeBadge((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderModelDiscountBadgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderModelDiscountBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalLayout(nz.co.garlerex.android.movie.abc.databinding.LayoutConcessionPopupTotalBinding TotalLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderModelImageUrl, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        nz.co.garlerex.android.movie.abc.feature.concessions.details.IConcessionDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderModelDiscountBadgeText = null;
        java.lang.String viewModelHeaderModelImageUrlGet = null;
        nz.co.garlerex.android.movie.abc.feature.header.IHeaderViewModel viewModelHeaderModel = null;
        boolean viewModelHeaderModelDiscountBadgeTextIsEmpty = false;
        java.lang.String viewModelHeaderModelDiscountBadgeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderModelImageUrl = null;
        nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionFooterViewModel viewModelFooterModel = null;

        // 0x39 covers the discount text, image URL, view model and invalidate-all bits. For
        // example, a lone URL change gives 0x8, which passes here and at 0x38 but fails 0x31 and
        // 0x30, so only the image reloads.
        if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHeaderModel()
                    viewModelHeaderModel = viewModel.getHeaderModel();
                }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelHeaderModel != null) {
                    // read viewModel.getHeaderModel().getDiscountBadgeText()
                    viewModelHeaderModelDiscountBadgeText = viewModelHeaderModel.getDiscountBadgeText();
                }
                // Moves observer slot 0 to the field just read, or stops observing when it is
                // null, so later changes to the new field reach onFieldChange.
                updateRegistration(0, viewModelHeaderModelDiscountBadgeText);
                // A null field or null value leaves the text null, which TextUtils.isEmpty treats
                // as empty, so the badge gets setVisible(false). Despite its name, the flag is
                // true only when the text has at least one character.
                if (viewModelHeaderModelDiscountBadgeText != null) {
                    // read viewModel.getHeaderModel().getDiscountBadgeText().get()
                    viewModelHeaderModelDiscountBadgeTextGet = viewModelHeaderModelDiscountBadgeText.get();
                }
                    // read !TextUtils.isEmpty(viewModel.getHeaderModel().getDiscountBadgeText().get())
                    viewModelHeaderModelDiscountBadgeTextIsEmpty = !android.text.TextUtils.isEmpty(viewModelHeaderModelDiscountBadgeTextGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelHeaderModel != null) {
                    // read viewModel.getHeaderModel().getImageUrl()
                    viewModelHeaderModelImageUrl = viewModelHeaderModel.getImageUrl();
                }
                // Same re-registration for slot 3, the image URL field.
                updateRegistration(3, viewModelHeaderModelImageUrl);
                if (viewModelHeaderModelImageUrl != null) {
                    // read viewModel.getHeaderModel().getImageUrl().get()
                    viewModelHeaderModelImageUrlGet = viewModelHeaderModelImageUrl.get();
                }
            }
            // The footer is read only on a view-model change or full invalidate, since no observed
            // field feeds it.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.getFooterModel()
                    viewModelFooterModel = viewModel.getFooterModel();
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.badge.setText(viewModelHeaderModelDiscountBadgeTextGet);
            this.badge.setVisible(viewModelHeaderModelDiscountBadgeTextIsEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs with a null URL too when the view model or header model is null. loadImage gets
            // the same default landscape drawable in two argument positions, and the remaining
            // arguments are null or zero.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.flexibleSpaceImage,
                            viewModelHeaderModelImageUrlGet,
                            null,
                            AppCompatResources.getDrawable(flexibleSpaceImage.getContext(), R.drawable.concession_default_image_landscape),
                            0,
                            AppCompatResources.getDrawable(this.flexibleSpaceImage.getContext(), R.drawable.concession_default_image_landscape),
                            0, null, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When the view model is null, a null footer model is passed straight on.
            this.totalLayout.setViewModel(viewModelFooterModel);
        }
        // Children run their own pending bindings on every pass, whatever the bits said.
        executeBindingsOn(badge);
        executeBindingsOn(totalLayout);
    }
}
// flag mapping
//flag 0 (0x1L): viewModel.headerModel.discountBadgeText
//flag 1 (0x2L): totalLayout
//flag 2 (0x4L): badge
//flag 3 (0x8L): viewModel.headerModel.imageUrl
//flag 4 (0x10L): viewModel
//flag 5 (0x20L): invalidate all
