/*
 * Binds a selection detail row: a title, a primary and a secondary detail, an
 * additional-information line and an unavailable label, fed by two view models and a nullable
 * Boolean. Setters and the observable-change callbacks store values, record bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads just the
 * values the set bits need, and pushes text and visibility to the views. Visibility of the primary
 * and secondary lines also depends on the unavailable view model, and the label's visibility
 * depends on hasSelection, so a change to one input can refresh views tied to another. Every read
 * and write of mDirtyFlags outside its initializer is done while synchronized on this.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

public class SelectionDetailBindingImpl extends SelectionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views located by id, so
        // mapBindings finds every bound view through its tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 is the root layout (bindings[0]); mboundView2 is the inner layout whose
     * visibility follows hasAnyDetail in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public SelectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable slots, 0 to 5, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view's tag is cleared so the lookup tags are not left on the views;
        // setRootTag then links the root back to this binding.
        this.additional.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.primary.setTag(null);
        this.secondary.setTag(null);
        this.title.setTag(null);
        this.unavailableLabel.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is set even before any variable is assigned.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with the invalidate-all bit 0x200, which every mask in
     * executeBindings includes, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including invalidate-all, is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id to the matching setter; an unknown id changes nothing
     * and returns false so the caller can tell this layout has no such variable. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setUnavailableViewModel((nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowUnavailableViewModel) variable);
        }
        else if (24 == variableId) {
            setHasSelection((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the new reference, marks its own bit (0x40, 0x80 or 0x100), notifies
     * listeners under the same id setVariable matches, then schedules a rebind; the view updates
     * themselves wait for executeBindings.
     */
    @Override
    public void setUnavailableViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowUnavailableViewModel UnavailableViewModel) {
        this.mUnavailableViewModel = UnavailableViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setHasSelection(@Nullable java.lang.Boolean HasSelection) {
        this.mHasSelection = HasSelection;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0
     * unavailableMessage, 1 primaryDetail, 2 isUnavailable, 3 secondaryDetail, 4 title, 5
     * additionalInformation. Returning true asks for a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnavailableViewModelUnavailableMessage((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryDetail((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeUnavailableViewModelIsUnavailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryDetail((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelAdditionalInformation((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1; any other property id is ignored
     * and returns false so no rebind follows. The five handlers below keep the same rule with
     * their own bit.
     */
    private boolean onChangeUnavailableViewModelUnavailableMessage(ObservableField<java.lang.String> UnavailableViewModelUnavailableMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryDetail(ObservableField<java.lang.CharSequence> ViewModelPrimaryDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnavailableViewModelIsUnavailable(androidx.databinding.ObservableBoolean UnavailableViewModelIsUnavailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryDetail(ObservableField<java.lang.CharSequence> ViewModelSecondaryDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInformation(ObservableField<java.lang.CharSequence> ViewModelAdditionalInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets
     * fresh bits and causes another pass instead of being lost. The local copy is then extended
     * with branch bits (0x400 and up) that record which side of each condition was taken; these
     * bits are never written back to the field.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one set of references.
        nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowUnavailableViewModel unavailableViewModel = mUnavailableViewModel;
        java.lang.Boolean hasSelection = mHasSelection;
        nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel viewModel = mViewModel;
        java.lang.String unavailableViewModelUnavailableMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> unavailableViewModelUnavailableMessage = null;
        androidx.databinding.ObservableBoolean unavailableViewModelIsUnavailable = null;
        boolean unavailableViewModelIsUnavailableGet = false;
        boolean unavailableViewModelIsAvailable = false;
        boolean viewModelPrimaryDetailIsNotEmpty = false;
        java.lang.CharSequence viewModelPrimaryDetailGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrimaryDetail = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondaryDetail = null;
        boolean viewModelSecondaryDetailIsNotEmpty = false;
        java.lang.CharSequence viewModelSecondaryDetailGet = null;
        java.lang.CharSequence viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
        boolean viewModelAdditionalInformationIsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAdditionalInformation = null;
        java.lang.CharSequence viewModelAdditionalInformationGet = null;
        boolean hasAnyDetail = false;
        boolean primaryVisible = false;
        boolean secondaryVisible = false;
        boolean hasSelectionNot = false;
        boolean unavailableLabelVisible = false;

        // 0x2c5 covers every input of the unavailable side: its message and isUnavailable bits,
        // the model itself, hasSelection and invalidate-all.
        if ((dirtyFlags & 0x2c5L) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {

                    if (unavailableViewModel != null) {
                        // read unavailableViewModel.unavailableMessage
                        unavailableViewModelUnavailableMessage = unavailableViewModel.getUnavailableMessage();
                    }
                    // Moves slot 0's listener onto the current message observable so later changes
                    // return through onFieldChange as bit 0x1; with a null view model the label
                    // text ends up null.
                    updateRegistration(0, unavailableViewModelUnavailableMessage);


                    if (unavailableViewModelUnavailableMessage != null) {
                        // read unavailableViewModel.unavailableMessage.get()
                        unavailableViewModelUnavailableMessageGet = unavailableViewModelUnavailableMessage.get();
                    }
            }
            // hasSelection (0x80) is in this mask because the label's visibility needs
            // isUnavailable even when only hasSelection changed.
            if ((dirtyFlags & 0x2c4L) != 0) {

                    if (unavailableViewModel != null) {
                        // read unavailableViewModel.isUnavailable
                        unavailableViewModelIsUnavailable = unavailableViewModel.isUnavailable();
                    }
                    updateRegistration(2, unavailableViewModelIsUnavailable);


                    if (unavailableViewModelIsUnavailable != null) {
                        // read unavailableViewModel.isUnavailable.get()
                        unavailableViewModelIsUnavailableGet = unavailableViewModelIsUnavailable.get();
                    }
                // Records which branch of the label expression will run: 0x8000 means unavailable,
                // so !hasSelection must be computed later; 0x4000 means the label is hidden
                // without reading hasSelection.
                if((dirtyFlags & 0x2c4L) != 0) {
                    if(unavailableViewModelIsUnavailableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // 0x37e covers the detail view model's inputs plus 0x40 and 0x4, because primary and
        // secondary visibility also depend on isUnavailable.
        if ((dirtyFlags & 0x37eL) != 0) {


            // primaryDetail is read for its own text (0x2), for hasAnyDetail when secondaryDetail
            // changes (0x8), and for primary visibility when the unavailable model or its flag
            // changes (0x40, 0x4). TextUtils.isEmpty treats null and zero length as empty.
            if ((dirtyFlags & 0x34eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryDetail
                        viewModelPrimaryDetail = viewModel.getPrimaryDetail();
                    }
                    updateRegistration(1, viewModelPrimaryDetail);


                    if (viewModelPrimaryDetail != null) {
                        // read viewModel.primaryDetail.get()
                        viewModelPrimaryDetailGet = viewModelPrimaryDetail.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.primaryDetail.get())
                    viewModelPrimaryDetailIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelPrimaryDetailGet);
                // For hasAnyDetail: a non-empty primary (0x800) settles it as true, while an empty
                // primary (0x400) means secondaryDetail must be read below.
                if((dirtyFlags & 0x30aL) != 0) {
                    if(viewModelPrimaryDetailIsNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // For primaryVisible: a non-empty primary (0x20000) needs isUnavailable, while an
                // empty one (0x10000) hides the line without it.
                if((dirtyFlags & 0x346L) != 0) {
                    if(viewModelPrimaryDetailIsNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryDetail
                        viewModelSecondaryDetail = viewModel.getSecondaryDetail();
                    }
                    updateRegistration(3, viewModelSecondaryDetail);


                    if (viewModelSecondaryDetail != null) {
                        // read viewModel.secondaryDetail.get()
                        viewModelSecondaryDetailGet = viewModelSecondaryDetail.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.secondaryDetail.get())
                    viewModelSecondaryDetailIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelSecondaryDetailGet);
                // Same branch split for the secondary line: 0x2000 needs isUnavailable, 0x1000
                // hides the line directly.
                if((dirtyFlags & 0x34cL) != 0) {
                    if(viewModelSecondaryDetailIsNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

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
            // additionalInformation feeds no other view's value, so only its own bit, the view
            // model and invalidate-all reread it.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalInformation
                        viewModelAdditionalInformation = viewModel.getAdditionalInformation();
                    }
                    updateRegistration(5, viewModelAdditionalInformation);


                    if (viewModelAdditionalInformation != null) {
                        // read viewModel.additionalInformation.get()
                        viewModelAdditionalInformationGet = viewModelAdditionalInformation.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.additionalInformation.get())
                    viewModelAdditionalInformationIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelAdditionalInformationGet);
            }
        }
        // Reached when primary is non-empty but isUnavailable may not have been read above, since
        // mask 0x2c4 lacks 0x100. Example: setViewModel with primary "A" leaves dirtyFlags 0x100;
        // 0x346 matches, 0x20000 is set, this block reads isUnavailable, and if it is false
        // isAvailable becomes true and primaryVisible true.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (unavailableViewModel != null) {
                    // read unavailableViewModel.isUnavailable
                    unavailableViewModelIsUnavailable = unavailableViewModel.isUnavailable();
                }
                updateRegistration(2, unavailableViewModelIsUnavailable);


                if (unavailableViewModelIsUnavailable != null) {
                    // read unavailableViewModel.isUnavailable.get()
                    unavailableViewModelIsUnavailableGet = unavailableViewModelIsUnavailable.get();
                }
                if((dirtyFlags & 0x2c4L) != 0) {
                    if(unavailableViewModelIsUnavailableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !unavailableViewModel.isUnavailable.get()
                unavailableViewModelIsAvailable = !unavailableViewModelIsUnavailableGet;
        }
        // An empty primary means hasAnyDetail rests on secondaryDetail, so it is read here even
        // when the secondary block above was skipped, as when only primaryDetail (0x2) changed.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryDetail
                    viewModelSecondaryDetail = viewModel.getSecondaryDetail();
                }
                updateRegistration(3, viewModelSecondaryDetail);


                if (viewModelSecondaryDetail != null) {
                    // read viewModel.secondaryDetail.get()
                    viewModelSecondaryDetailGet = viewModelSecondaryDetail.get();
                }


                // read !TextUtils.isEmpty(viewModel.secondaryDetail.get())
                viewModelSecondaryDetailIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelSecondaryDetailGet);
            if((dirtyFlags & 0x34cL) != 0) {
                if(viewModelSecondaryDetailIsNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: primary "" and secondary "B" set 0x400, secondary is read as non-empty, so
        // hasAnyDetail is true and the inner layout is bound as visible.
        if ((dirtyFlags & 0x30aL) != 0) {

                // read !TextUtils.isEmpty(viewModel.primaryDetail.get()) ? true : !TextUtils.isEmpty(viewModel.secondaryDetail.get())
                hasAnyDetail = viewModelPrimaryDetailIsNotEmpty ? true : viewModelSecondaryDetailIsNotEmpty;
        }
        if ((dirtyFlags & 0x346L) != 0) {

                // read !TextUtils.isEmpty(viewModel.primaryDetail.get()) ? !unavailableViewModel.isUnavailable.get() : false
                primaryVisible = viewModelPrimaryDetailIsNotEmpty ? unavailableViewModelIsAvailable : false;
        }
        // A non-empty secondary line needs isUnavailable for its visibility; this reread covers
        // passes where the first block did not read it, such as one started by setViewModel alone.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (unavailableViewModel != null) {
                    // read unavailableViewModel.isUnavailable
                    unavailableViewModelIsUnavailable = unavailableViewModel.isUnavailable();
                }
                updateRegistration(2, unavailableViewModelIsUnavailable);


                if (unavailableViewModelIsUnavailable != null) {
                    // read unavailableViewModel.isUnavailable.get()
                    unavailableViewModelIsUnavailableGet = unavailableViewModelIsUnavailable.get();
                }
                if((dirtyFlags & 0x2c4L) != 0) {
                    if(unavailableViewModelIsUnavailableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !unavailableViewModel.isUnavailable.get()
                unavailableViewModelIsAvailable = !unavailableViewModelIsUnavailableGet;
        }
        if ((dirtyFlags & 0x34cL) != 0) {

                // read !TextUtils.isEmpty(viewModel.secondaryDetail.get()) ? !unavailableViewModel.isUnavailable.get() : false
                secondaryVisible = viewModelSecondaryDetailIsNotEmpty ? unavailableViewModelIsAvailable : false;
        }
        // hasSelection is read only when isUnavailable is true; safeUnbox turns a null Boolean
        // into false, so a null hasSelection makes hasSelectionNot true.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !hasSelection
                hasSelectionNot = !androidx.databinding.ViewDataBinding.safeUnbox(hasSelection);
        }
        // The label shows only when the item is unavailable and nothing is selected: isUnavailable
        // true with hasSelection false gives true, with hasSelection true gives false.
        if ((dirtyFlags & 0x2c4L) != 0) {

                // read unavailableViewModel.isUnavailable.get() ? !hasSelection : false
                unavailableLabelVisible = unavailableViewModelIsUnavailableGet ? hasSelectionNot : false;
        }

        // Each view update is guarded by the mask used to compute its value, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additional, viewModelAdditionalInformationGet);
            Bindings.bindVisibility(this.additional, viewModelAdditionalInformationIsNotEmpty);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            Bindings.bindVisibility(this.mboundView2, hasAnyDetail);
        }
        // The text masks (0x302, 0x308) are narrower than the visibility masks (0x346, 0x34c)
        // because text depends only on the detail value, not on the unavailable model.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primary, viewModelPrimaryDetailGet);
        }
        if ((dirtyFlags & 0x346L) != 0) {

            Bindings.bindVisibility(this.primary, primaryVisible);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondary, viewModelSecondaryDetailGet);
        }
        if ((dirtyFlags & 0x34cL) != 0) {

            Bindings.bindVisibility(this.secondary, secondaryVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unavailableLabel, unavailableViewModelUnavailableMessageGet);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {

            Bindings.bindVisibility(this.unavailableLabel, unavailableLabelVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: unavailableViewModel.unavailableMessage
        0x2L: viewModel.primaryDetail
        0x4L: unavailableViewModel.isUnavailable
        0x8L: viewModel.secondaryDetail
        0x10L: viewModel.title
        0x20L: viewModel.additionalInformation
        0x40L: unavailableViewModel
        0x80L: hasSelection
        0x100L: viewModel
        0x200L: invalidate all
        0x400L / 0x800L: viewModel.primaryDetail empty / not empty
        0x1000L / 0x2000L: viewModel.secondaryDetail empty / not empty
        0x4000L / 0x8000L: unavailableViewModel.isUnavailable false / true
        0x10000L / 0x20000L: viewModel.primaryDetail empty / not empty
    */
}
