/*
 * Keeps a list heading row's views in step with a view model that exposes four observable text
 * fields: title, primary detail, secondary detail and additional information. Bits in mDirtyFlags
 * record what changed. setViewModel, invalidateAll and onFieldChange set bits and request a
 * rebind. executeBindings then takes and clears the bits, re-reads only the affected fields,
 * re-registers listeners on them and writes text and visibility to the matching TextViews. Locking
 * on this instance guards the flags between callers and the binding pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel;
import nz.co.garlerex.android.movie.abc.feature.selection.IListHeadingRowViewModel;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

public class ListHeadingRowBindingImpl extends ListHeadingRowBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by resource id rather than by binding tag, and land in slots 5 to
        // 7 of the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
    }

    /**
     * Bits: 0x1 title, 0x2 primary detail, 0x4 secondary detail, 0x8 additional information, 0x10
     * view model replaced, 0x20 everything. The invalidateAll call in the constructor replaces the
     * starting -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ListHeadingRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout, 1 to 4 are the text views, and 5 to 7
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListHeadingRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching
        // registration ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clear the tags of the bound views once they have been mapped into the array.
        this.additional.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primary.setTag(null);
        this.secondary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings, so the next pass re-reads all four
            // fields.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x20 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the variable id this binding answers to, and setViewModel notifies with the same
        // id. Any other id is left unset and reported as false. A value that is not an
        // IListHeadingRowViewModel fails the cast.
        if (71 == variableId) {
            setViewModel((IListHeadingRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IListHeadingRowViewModel ViewModel) {
        // The model is stored before the bit is set, so the next pass reads the new one. Bit 0x10
        // is in all four masks, so every field is read again and its listener moved to the new
        // model's observable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration: 0 title, 1 primary, 2
        // secondary, 3 additional information. Unknown ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelPrimaryDetail((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onChangeViewModelSecondaryDetail((ObservableField<CharSequence>) object, fieldId);
            case 3:
                return onChangeViewModelAdditionalInformation((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<CharSequence> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty and reports a change; any other id returns false
        // and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryDetail(ObservableField<CharSequence> ViewModelPrimaryDetail, int fieldId) {
        // Same rule as for the title, setting bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryDetail(ObservableField<CharSequence> ViewModelSecondaryDetail, int fieldId) {
        // Same rule, setting bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAdditionalInformation(ObservableField<CharSequence> ViewModelAdditionalInformation, int fieldId) {
        // Same rule, setting bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass uses the same one.
        IDetailRowViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitleGet = null;
        java.lang.CharSequence viewModelPrimaryDetailGet = null;
        boolean viewModelPrimaryDetailIsNotEmpty = false;
        java.lang.CharSequence viewModelSecondaryDetailGet = null;
        java.lang.CharSequence viewModelAdditionalInformationGet = null;
        boolean viewModelSecondaryDetailIsNotEmpty = false;
        boolean viewModelAdditionalInformationIsNotEmpty = false;

        // 0x3f covers every bit; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is one field's own bit plus 0x10 and 0x20. For example, a change to only
            // the primary detail leaves 0x2, so only the 0x32 block runs and only the primary view
            // is rebound. After setViewModel the flags are 0x10, so all four blocks run.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // With a null model this registers null, so the title observable is no longer
                // listened to, and the text stays null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrimaryDetail = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryDetail()
                    viewModelPrimaryDetail = viewModel.getPrimaryDetail();
                }
                updateRegistration(1, viewModelPrimaryDetail);

                if (viewModelPrimaryDetail != null) {
                    // read viewModel.getPrimaryDetail().get()
                    viewModelPrimaryDetailGet = viewModelPrimaryDetail.get();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.getPrimaryDetail().get())
                viewModelPrimaryDetailIsNotEmpty = !TextUtils.isEmpty(viewModelPrimaryDetailGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondaryDetail = null;
                if (viewModel != null) {
                    // read viewModel.getSecondaryDetail()
                    viewModelSecondaryDetail = viewModel.getSecondaryDetail();
                }
                updateRegistration(2, viewModelSecondaryDetail);

                if (viewModelSecondaryDetail != null) {
                    // read viewModel.getSecondaryDetail().get()
                    viewModelSecondaryDetailGet = viewModelSecondaryDetail.get();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.getSecondaryDetail().get())
                viewModelSecondaryDetailIsNotEmpty = !TextUtils.isEmpty(viewModelSecondaryDetailGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAdditionalInformation = null;
                if (viewModel != null) {
                    // read viewModel.getAdditionalInformation()
                    viewModelAdditionalInformation = viewModel.getAdditionalInformation();
                }
                updateRegistration(3, viewModelAdditionalInformation);

                if (viewModelAdditionalInformation != null) {
                    // read viewModel.getAdditionalInformation().get()
                    viewModelAdditionalInformationGet = viewModelAdditionalInformation.get();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.getAdditionalInformation().get())
                viewModelAdditionalInformationIsNotEmpty = !TextUtils.isEmpty(viewModelAdditionalInformationGet);
            }
        }
        // A view is written only when its field's mask matched. Otherwise the locals above keep
        // their null and false defaults, and these guards keep those defaults off the views.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.additional, viewModelAdditionalInformationGet);
            Bindings.bindVisibility(this.additional, viewModelAdditionalInformationIsNotEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.primary, viewModelPrimaryDetailGet);
            Bindings.bindVisibility(this.primary, viewModelPrimaryDetailIsNotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.secondary, viewModelSecondaryDetailGet);
            Bindings.bindVisibility(this.secondary, viewModelSecondaryDetailIsNotEmpty);
        }
        // The title only gets its text; unlike the three detail views, its visibility is not
        // bound.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
}
