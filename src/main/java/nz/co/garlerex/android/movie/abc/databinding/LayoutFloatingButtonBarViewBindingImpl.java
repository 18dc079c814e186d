/*
 * Shows or hides the CardView root from the view model's visible flag and fills the inner
 * LinearLayout with one child per ButtonModel in the buttons list. Both observables are registered
 * as local fields 0 and 1, and their change callbacks set dirty bits 0x1 and 0x2, while
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots the bits and reads
 * only the values those bits touch. It picks a child layout and width from the button count and
 * keeps the last list and layout id for the next setEntries call.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class LayoutFloatingButtonBarViewBindingImpl extends LayoutFloatingButtonBarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // values from the previous binding pass, handed to setEntries
    private int mOldButtonsLayoutRes;
    /**
     * Together with mOldButtonsLayoutRes it starts as null and 0, so the first setEntries call has
     * no previous list.
     */
    @Nullable
    private androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel> mOldViewModelButtons;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFloatingButtonBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 the CardView root and 1 the LinearLayout that holds
        // the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFloatingButtonBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for viewModel.visible and slot 1 for viewModel.buttons,
        // matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no other path and lies in both the 0xd and 0xe masks, so a full
                // invalidate re-reads visibility and buttons.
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
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.IFloatingButtonBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.IFloatingButtonBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new model refreshes visibility, width and entries
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtons((androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // Only fieldId 0 marks the visibility bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel> ViewModelButtons, int fieldId) {
        // A change reported with fieldId 0 sets bit 0x2, which re-runs the buttons branch,
        // including setEntries, without touching visibility.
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
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel> viewModelButtons = null;
        int buttonsLayoutRes = 0;
        int buttonWidth = 0;
        boolean viewModelVisibleGet = false;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.IFloatingButtonBarViewModel viewModel = mViewModel;
        boolean viewModelButtonsSizeEquals = false;
        int viewModelButtonsSize = 0;

        // 0xf covers all four input bits, 0x1 to 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 (a visible toggle, a new model or an invalidate); a
            // buttons-only change (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Moves observation of slot 0 to the current flag object; with null, the old
                    // registration is dropped, so a replaced model's flag stops triggering passes.
                    updateRegistration(0, viewModelVisible);


                // A null flag leaves viewModelVisibleGet false.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a visibility-only change does not re-read the list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttons
                        viewModelButtons = viewModel.getButtons();
                    }
                    updateRegistration(1, viewModelButtons);


                // A null list keeps the size at 0, which counts as not single.
                if (viewModelButtons != null) {
                    // read viewModel.buttons.size()
                    viewModelButtonsSize = viewModelButtons.size();
                }


                // read viewModel.buttons.size() == 1
                viewModelButtonsSizeEquals = (viewModelButtonsSize) == (1);
            }
        if ((dirtyFlags & 0xeL) != 0) {
            if(viewModelButtonsSizeEquals) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // Exactly one button picks the single-action layout at WRAP_CONTENT; zero, two or more
        // buttons, or a null list, pick the two-line layout at MATCH_PARENT. For example, three
        // buttons give size 3, which is not 1, so the result is the two-line layout at
        // MATCH_PARENT.
        if(viewModelButtonsSizeEquals) {
                buttonsLayoutRes = R.layout.layout_floating_button_bar_single_action;
        }
        else {
                buttonsLayoutRes = R.layout.layout_floating_button_bar_two_lines_action;
        }
        if(viewModelButtonsSizeEquals) {
                buttonWidth = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        else {
                buttonWidth = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        }
        }
        // Width and entries are updated only on bits 0x2, 0x4 or 0x8; a visibility-only pass
        // leaves the children as they are.
        if ((dirtyFlags & 0xe) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.setLayoutWidth(this.mboundView0, buttonWidth);
            nz.co.garlerex.android.movie.abc.binding.Bindings.setLayoutWidth(this.mboundView1, buttonWidth);
            // Receives both the previous list and layout id and the current pair; the previous
            // pair is the one stored at the end of the last pass that reached here.
            nz.co.garlerex.android.movie.abc.binding.ListBindingAdapters.setEntries(this.mboundView1, mOldViewModelButtons, mOldButtonsLayoutRes, viewModelButtons, buttonsLayoutRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for visibility, model and invalidate bits, using the value read in the 0xd
            // branch above.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView0, viewModelVisibleGet);
        }
        // Saved after setEntries and under the same mask, so the old pair always matches what
        // setEntries last received.
        if ((dirtyFlags & 0xe) != 0) {
            mOldViewModelButtons = viewModelButtons;
            mOldButtonsLayoutRes = buttonsLayoutRes;
        }
    }
}
