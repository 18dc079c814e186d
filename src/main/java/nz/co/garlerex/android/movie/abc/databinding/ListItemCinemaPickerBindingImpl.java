/*
 * Shows one cinema picker row as a checkable text view bound to a
 * CinemaPickerItemViewHolder.ViewModel, whose checked and title fields are observables.
 * executeBindings registers a listener on each observable it reads, so a later change to either
 * one sets only that field's dirty bit and causes a partial rebind. setViewModel sets the model
 * bit, which makes both fields be read again and re-registered. Taps on the row go to the model's
 * onItemClicked.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCinemaPickerBindingImpl extends ListItemCinemaPickerBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is needed by id alone; the single slot holds the root CheckedTextView.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.CheckedTextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ListItemCinemaPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCinemaPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 watches viewModel.checked and slot 1 watches viewModel.title,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback5 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, so this refreshes the text, the
                // checked state and the listener.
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
        // 71 is the only id accepted; any other id returns false and changes nothing.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.adapters.viewholders.CinemaPickerItemViewHolder.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.adapters.viewholders.CinemaPickerItemViewHolder.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; the slot number tells which field
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Only fieldId 0 sets the checked bit; any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as for checked, but it sets the title bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelTitleGet = null;
        nz.co.garlerex.android.movie.abc.adapters.viewholders.CinemaPickerItemViewHolder.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;

        // 0xf covers every bit, so any pending change enters here; the inner masks then choose
        // which field to read again.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means checked (0x1), model (0x4) or invalidateAll (0x8). A title-only change
            // (0x2) skips this block, so the checked observable is not read again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // earlier one; with a null model nothing is watched, and checked falls back to
                    // false.
                    updateRegistration(0, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Same swap for slot 1; a null model leaves the title text null.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // The view updates use the same masks as the reads, so each view is touched only when the
        // value it shows was just read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null observable leaves viewModelCheckedGet false, so the row shows
            // as unchecked.
            this.mboundView0.setChecked(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on passes that include bit 0x8, which is set by
            // invalidateAll in the constructor.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.adapters.viewholders.CinemaPickerItemViewHolder.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps with no model set are ignored; the local copy keeps the null check and the call on
        // the same object.
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
