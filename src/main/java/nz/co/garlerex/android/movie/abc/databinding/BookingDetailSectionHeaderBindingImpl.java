/*
 * Keeps a section heading row in step with a BookingSectionHeadingRowViewModel whose title,
 * primary detail and three show flags are observables. executeBindings registers a listener on
 * each of the five observables via updateRegistration. A change fires onFieldChange, which sets
 * that observable's dirty bit so the next pass re-reads and rebinds only the views that depend on
 * it. setViewModel and invalidateAll set bits 0x20 and 0x40, which every mask in executeBindings
 * includes, so they refresh all five groups.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

public class BookingDetailSectionHeaderBindingImpl extends BookingDetailSectionHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The LinearLayout whose visibility follows showTitleText.
     */
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bits: 0x1 title, 0x2 primaryDetail, 0x4 showDivider, 0x8 showTitleText, 0x10 showTopDivider,
     * 0x20 new view model, 0x40 full refresh. The initial -1 keeps hasPendingBindings true until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public BookingDetailSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookingDetailSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, match the cases in onFieldChange. Bindings 3, 2, 4 and 5
        // are the additional text, the title text and the bottom and top dividers, and binding 0
        // is the root FrameLayout.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.additional.setTag(null);
        this.concessionSelectionRowTitle.setTag(null);
        this.listRowItemBottomDivider.setTag(null);
        this.listRowItemTopDivider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, because each group's mask (0x61, 0x62, 0x64,
                // 0x68, 0x70) contains it.
                mDirtyFlags = 0x40L;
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
        // Only variable id 71 sets the view model; any other id returns false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingSectionHeadingRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingSectionHeadingRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so the next pass re-reads all five observables from the
            // new model and moves each listener to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case casts to the
        // type registered in that slot. An unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryDetail((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDivider((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowTitleText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowTopDivider((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<CharSequence> ViewModelTitle, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true, and any other id returns false. The
        // other four handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryDetail(ObservableField<CharSequence> ViewModelPrimaryDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDivider(androidx.databinding.ObservableBoolean ViewModelShowDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitleText(androidx.databinding.ObservableBoolean ViewModelShowTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopDivider(androidx.databinding.ObservableBoolean ViewModelShowTopDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTitleNotEmpty = false;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingSectionHeadingRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowTitleText = null;
        boolean viewModelShowTitleText_get = false;
        nz.co.garlerex.android.movie.abc.observables.ObservableField<java.lang.CharSequence> viewModelPrimaryDetail = null;
        java.lang.CharSequence viewModelTitleValue = null;
        androidx.databinding.ObservableBoolean viewModelShowTopDivider = null;
        boolean viewModelShowTopDivider_get = false;
        boolean viewModelIsPrimaryDetailNotEmpty = false;
        java.lang.CharSequence viewModelPrimaryDetailValue = null;
        androidx.databinding.ObservableBoolean viewModelShowDivider = null;
        boolean viewModelShowDivider_get = false;
        nz.co.garlerex.android.movie.abc.observables.ObservableField<java.lang.CharSequence> viewModelTitle = null;

        // 0x7f is the union of all bits, and each inner block then uses its own mask. A change to
        // title alone (0x1) re-reads only the title block, because 0x1 ANDed with 0x62, 0x64, 0x68
        // or 0x70 is 0.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Called even when viewModel is null, so the listener on any earlier title
                        // observable is dropped instead of still marking bit 0x1.
                        updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleValue = viewModelTitle.get();
                }

                    // TextUtils.isEmpty is true for null and for a zero-length value, so a title
                    // of "" or a missing view model passes false to Bindings.bindVisibility for
                    // the title view.
                    viewModelIsTitleNotEmpty = !TextUtils.isEmpty(viewModelTitleValue);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryDetail
                            viewModelPrimaryDetail = viewModel.getPrimaryDetail();
                        }
                        updateRegistration(1, viewModelPrimaryDetail);


                if (viewModelPrimaryDetail != null) {
                    // read viewModel.primaryDetail.get()
                    viewModelPrimaryDetailValue = viewModelPrimaryDetail.get();
                }

                    // The same empty check applies to primaryDetail, which drives the additional
                    // view.
                    viewModelIsPrimaryDetailNotEmpty = !TextUtils.isEmpty(viewModelPrimaryDetailValue);
            }

            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDivider
                            viewModelShowDivider = viewModel.getShowDivider();
                        }
                        updateRegistration(2, viewModelShowDivider);


                // A null observable leaves the flag false, as does a null view model.
                if (viewModelShowDivider != null) {
                    // read viewModel.showDivider.get()
                    viewModelShowDivider_get = viewModelShowDivider.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTitleText
                            viewModelShowTitleText = viewModel.getShowTitleText();
                        }
                        updateRegistration(3, viewModelShowTitleText);


                if (viewModelShowTitleText != null) {
                    // read viewModel.showTitleText.get()
                    viewModelShowTitleText_get = viewModelShowTitleText.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTopDivider
                            viewModelShowTopDivider = viewModel.getShowTopDivider();
                        }
                        updateRegistration(4, viewModelShowTopDivider);


                if (viewModelShowTopDivider != null) {
                    // read viewModel.showTopDivider.get()
                    viewModelShowTopDivider_get = viewModelShowTopDivider.get();
                }
            }
        }
        // Each view is written only when its own group's bit, or 0x20 or 0x40, is set. These
        // blocks write distinct views, so their order carries no dependency.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelPrimaryDetailValue);
            Bindings.bindVisibility(this.additional, viewModelIsPrimaryDetailNotEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concessionSelectionRowTitle, viewModelTitleValue);
            Bindings.bindVisibility(this.concessionSelectionRowTitle, viewModelIsTitleNotEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            Bindings.bindVisibility(this.listRowItemBottomDivider, viewModelShowDivider_get);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            Bindings.bindVisibility(this.listRowItemTopDivider, viewModelShowTopDivider_get);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // showTitleText drives the LinearLayout's visibility, separately from the title text's
            // own empty check.
            Bindings.bindVisibility(this.mboundView1, viewModelShowTitleText_get);
        }
    }
}
