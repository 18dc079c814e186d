/*
 * Binds the ingredients row: the details text and its visibility come from the view model's
 * primaryDetail, the price text from additionalInformation, and a tap on the card calls the view
 * model's onTap. setViewModel and the two observable callbacks set bits in mDirtyFlags;
 * executeBindings snapshots and clears them, rereads only what the bits require and updates the
 * views. The click listener is created once in the constructor and attached only on the full pass,
 * because it looks up mViewModel at tap time rather than capturing it.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

public class SelectionEditIngredientsRowBindingImpl extends SelectionEditIngredientsRowBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values (edit image, title, bottom guideline) are located by
        // id into slots 3 to 5; the others are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
    }
    /**
     * One click listener for the binding's whole life; its source id 1 is handed back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public SelectionEditIngredientsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectionEditIngredientsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for primaryDetail, 1 for additionalInformation.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three views found by tag have their tags cleared; the id-located views are left
        // alone.
        this.details.setTag(null);
        this.editIngredients.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // The listener exists before invalidateAll, so the first executeBindings pass can attach
        // it.
        mCallback55 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask in executeBindings, so this forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 belongs to this layout; any other id returns false without changes.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel ViewModel) {
        // Marks 0x4 so both texts are reread from the new model; the click listener needs no
        // change because it reads mViewModel when tapped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls; fieldId 0 means the whole value changed and
        // marks 0x1 or 0x2, any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryDetail((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionalInformation((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryDetail(ObservableField<java.lang.CharSequence> ViewModelPrimaryDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInformation(ObservableField<java.lang.CharSequence> ViewModelAdditionalInformation, int fieldId) {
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
        // Clears the field flags under the lock before any reads, so a change during this pass
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelPrimaryDetailGet = null;
        boolean viewModelPrimaryDetailIsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrimaryDetail = null;
        java.lang.CharSequence viewModelAdditionalInformationGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAdditionalInformation = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is primaryDetail, viewModel and invalidate-all. With a null view model the
            // observable is null, so details gets null text and a false visibility flag.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryDetail
                        viewModelPrimaryDetail = viewModel.getPrimaryDetail();
                    }
                    updateRegistration(0, viewModelPrimaryDetail);


                    if (viewModelPrimaryDetail != null) {
                        // read viewModel.primaryDetail.get()
                        viewModelPrimaryDetailGet = viewModelPrimaryDetail.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.primaryDetail.get())
                    viewModelPrimaryDetailIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelPrimaryDetailGet);
            }
            // 0xe is additionalInformation, viewModel and invalidate-all; the price view gets text
            // only, with no visibility binding.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalInformation
                        viewModelAdditionalInformation = viewModel.getAdditionalInformation();
                    }
                    updateRegistration(1, viewModelAdditionalInformation);


                    if (viewModelAdditionalInformation != null) {
                        // read viewModel.additionalInformation.get()
                        viewModelAdditionalInformationGet = viewModelAdditionalInformation.get();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, viewModelPrimaryDetailGet);
            Bindings.bindVisibility(this.details, viewModelPrimaryDetailIsNotEmpty);
        }
        // Only the full pass (0x8) attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editIngredients.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelAdditionalInformationGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.primaryDetail
        0x2L: viewModel.additionalInformation
        0x4L: viewModel
        0x8L: invalidate all
    */
}
