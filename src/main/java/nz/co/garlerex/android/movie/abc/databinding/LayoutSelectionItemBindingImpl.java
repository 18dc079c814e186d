/*
 * Binds one selectable row to a SelectionItemViewModel: title, description and information texts,
 * a radio button, a plain View and a clickable ConstraintLayout. A new view model, or a change on
 * any of its four observable fields, sets a bit in mDirtyFlags through onFieldChange.
 * executeBindings later copies and clears those bits, recomputes only the values whose mask
 * overlaps them, and updates only the matching views. Every mask includes the 0x80 bit that
 * invalidateAll sets, so a full invalidation rebinds everything, and it is the only time the click
 * listener is attached. Clicks come back through _internalCallbackOnClick, which calls onSelect on
 * the view model bound at that moment.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

import unnamed.StringUtils;

/**
 * Implements the callback listener interface so the click listener held in mCallback can forward
 * clicks back into this binding.
 */
public class LayoutSelectionItemBindingImpl extends LayoutSelectionItemBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Created once in the constructor with source id 1, and reused for every view model, because
     * the click handler reads mViewModel at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public LayoutSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots mapBindings fills; the private constructor reads indices 0
        // through 6 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0 through 4 used by
        // updateRegistration and onFieldChange; slots 4, 6, 5 and 3 are handed to the superclass.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        this.information.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 on its own is enough, because every mask in
                // executeBindings includes it, so earlier pending bits need not be kept.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is handled; any other id changes nothing and returns false, so the
        // caller learns the variable does not belong to this layout.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel ViewModel) {
        // Slot 4 routes later property changes of this view model to onFieldChange, where fieldIds
        // 0, 28 and 31 are told apart.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every data mask (0x91, 0x92, 0x94, 0x98, 0xb0, 0xd0, 0xd2), so a new
            // view model refreshes all derived values but does not reattach the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInformation((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectable(androidx.databinding.ObservableBoolean ViewModelIsSelectable, int fieldId) {
        // In this handler and the next three, only fieldId 0 marks the field dirty; any other id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInformation(ObservableField<java.lang.String> ViewModelInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model, while 28 and 31 set narrower bits: 0x20 reaches
        // only the 0xb0 mask for the plain View's visibility, and 0x40 reaches only the 0xd0 and
        // 0xd2 masks that read getIsSelected. For example, fieldId 31 alone sets 0x40 and leaves
        // the texts and enabled state untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost; bits 0x100 and above are only
        // ever added to this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setViewModel cannot switch models midway; when it is null
        // every read is skipped and the defaults apply, e.g. index stays 0, so the plain View is
        // hidden and all four views are disabled.
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel viewModel = mViewModel;
        boolean isSelected = false;
        java.lang.String viewModelInformation = null;
        int viewModelIsSelectedTextColorAttr = 0;
        int viewModelGetIndex = 0;
        boolean viewModelIndexInt0 = false;
        int viewModelIndexInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSelectable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInformation1 = null;
        boolean viewModelInformationJavaLangObjectNull = false;
        boolean isSelectedAndInformationNotNull = false;
        boolean informationNotEmpty = false;
        boolean informationVisible = false;
        int informationVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitle1 = null;
        java.lang.String viewModelDescription1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        boolean viewModelIsSelectableBooleanTrue = false;

        // The derived values are computed only when at least one of the eight recorded bits 0x1 to
        // 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectable
                        viewModelIsSelectable = viewModel.isSelectable;
                    }
                    // Registration is repeated on every pass so slot 0 watches whatever
                    // isSelectable object the current view model holds, or nothing when there is
                    // none.
                    updateRegistration(0, viewModelIsSelectable);


                    if (viewModelIsSelectable != null) {
                        // read viewModel.isSelectable.get()
                        viewModelIsSelectableBooleanTrue = viewModelIsSelectable.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.information
                        viewModelInformation1 = viewModel.information;
                    }
                    updateRegistration(1, viewModelInformation1);


                    if (viewModelInformation1 != null) {
                        // read viewModel.information.get()
                        viewModelInformation = viewModelInformation1.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitle1 = viewModelTitle.get();
                    }
            }
            // isSelected comes from a getter, not an observable, so it is refreshed only through
            // the view model bits 0x10 and 0x40 or a full invalidation.
            if ((dirtyFlags & 0xd2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        isSelected = viewModel.getIsSelected();
                    }
                // The 0x1000/0x2000 and 0x4000/0x8000 pairs record which branch isSelected took;
                // only 0x8000 is tested later, to decide whether information must be read for the
                // visibility check.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd2L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.isSelected ? ?attr/textPrimaryAccentColor : ?android:attr/textColorPrimary
                        viewModelIsSelectedTextColorAttr = ((isSelected) ? (R.attr.textPrimaryAccentColor) : (android.R.attr.textColorPrimary));
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescription1 = viewModelDescription.get();
                    }
            }
            // 0xb0 reacts to the index bit 0x20 that fieldId 28 sets.
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelGetIndex = viewModel.getIndex();
                    }


                    // read (viewModel.index) == (0)
                    viewModelIndexInt0 = ((viewModelGetIndex) == (0));
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelIndexInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (viewModel.index) == (0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    viewModelIndexInt0ViewGONEViewVISIBLE = ((viewModelIndexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

            // Only a selected item reaches this block, so information is read here even when its
            // own bit 0x2 is clear, for instance when only isSelected changed.
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.information
                        viewModelInformation1 = viewModel.information;
                    }
                    updateRegistration(1, viewModelInformation1);
                    if (viewModelInformation1 != null) {
                        // read viewModel.information.get()
                        viewModelInformation = viewModelInformation1.get();
                    }


                    // read viewModel.information.get() != null
                    viewModelInformationJavaLangObjectNull = (viewModelInformation) != (null);
            }

        // An item that is not selected short-circuits to false without information ever being
        // tested.
        if ((dirtyFlags & 0xd2L) != 0) {

                // read viewModel.isSelected ? viewModel.information.get() != null : false
                isSelectedAndInformationNotNull = ((isSelected) ? (viewModelInformationJavaLangObjectNull) : (false));
            if((dirtyFlags & 0xd2L) != 0) {
                if(isSelectedAndInformationNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

            // Reached only for a selected item with non-null information; the emptiness test is
            // left to StringUtils.isEmpty.
            if ((dirtyFlags & 0x800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.information
                        viewModelInformation1 = viewModel.information;
                    }
                    updateRegistration(1, viewModelInformation1);
                    if (viewModelInformation1 != null) {
                        // read viewModel.information.get()
                        viewModelInformation = viewModelInformation1.get();
                    }


                    // read !StringUtils.isEmpty(viewModel.information.get())
                    informationNotEmpty = !StringUtils.isEmpty(viewModelInformation);
            }

        if ((dirtyFlags & 0xd2L) != 0) {

                // the information text shows only for a selected item with non-empty information
                informationVisible = ((isSelectedAndInformationNotNull) ? (informationNotEmpty) : (false));
            if((dirtyFlags & 0xd2L) != 0) {
                if(informationVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Selected with an empty string gives not-null true but informationNotEmpty false,
                // so GONE; selected with text such as "abc" gives VISIBLE; an unselected item
                // gives GONE whatever its text.
                informationVisibility = ((informationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One isSelectable value enables or disables the four views together; a missing view model
        // or a missing isSelectable leaves all four disabled.
        if ((dirtyFlags & 0x91L) != 0) {
            this.description.setEnabled(viewModelIsSelectableBooleanTrue);
            this.mboundView2.setEnabled(viewModelIsSelectableBooleanTrue);
            this.radioButton.setEnabled(viewModelIsSelectableBooleanTrue);
            this.title.setEnabled(viewModelIsSelectableBooleanTrue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription1);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The information text is updated on each change, even while its visibility is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.information, viewModelInformation);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            this.information.setVisibility(informationVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView1.setVisibility(viewModelIndexInt0ViewGONEViewVISIBLE);
        }
        // Only the 0x80 bit from invalidateAll attaches the listener; swapping view models keeps
        // the listener already set.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The radio check state and the title color both follow isSelected and share the 0xd0
            // mask.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, isSelected);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindTextColor(this.title, viewModelIsSelectedTextColorAttr);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback is the only listener this binding creates; a
        // click while no view model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelectable
        flag 1 (0x2L): viewModel.information
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.index
        flag 6 (0x40L): viewModel.isSelected
        flag 7 (0x80L): null
        flag 8 (0x100L): information visible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): information visible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isSelected && viewModel.information.get() != null
        flag 11 (0x800L): viewModel.isSelected && viewModel.information.get() != null
        flag 12 (0x1000L): viewModel.isSelected ? ?attr/textPrimaryAccentColor : ?android:attr/textColorPrimary
        flag 13 (0x2000L): viewModel.isSelected ? ?attr/textPrimaryAccentColor : ?android:attr/textColorPrimary
        flag 14 (0x4000L): viewModel.isSelected ? viewModel.information.get() != null : false
        flag 15 (0x8000L): viewModel.isSelected ? viewModel.information.get() != null : false
        flag 16 (0x10000L): viewModel.index == 0 ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.index == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
