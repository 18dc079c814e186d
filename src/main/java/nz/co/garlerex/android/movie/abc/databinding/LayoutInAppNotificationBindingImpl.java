/*
 * Shows the view model's message in the body and its title in the header, which is coloured with
 * the secondary accent colour and hidden when the title is empty. There is no click handling.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those
 * bits under the object's lock and then rewrites the two text views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class LayoutInAppNotificationBindingImpl extends LayoutInAppNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so the bindings array holds just the root at slot 0, the
        // header at slot 1 and the body at slot 2.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutInAppNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutInAppNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes inside the view model go unobserved and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full bind pending, so the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no block of its own here; it matters only because executeBindings'
                // 0x3 mask includes it.
                mDirtyFlags = 0x2L;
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
        // Only id 71 sets the view model; other ids return false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0x2 after construction become 0x3 here. Either bit on its own is
            // enough for the next executeBindings to rewrite all four view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together, so a bit set by a concurrent setter survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSecondaryAccentColor = 0;
        java.lang.String viewModelMessage = null;
        nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel viewModel = mViewModel;
        boolean viewModelTitleNotEmpty = false;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the colour at 0, both texts null and the header hidden.
                if (viewModel != null) {
                    // read viewModel.secondaryAccentColor
                    viewModelSecondaryAccentColor = viewModel.getSecondaryAccentColor();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // header is shown only when there is a title
                viewModelTitleNotEmpty = !TextUtils.isEmpty(viewModelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            // The header text colour follows the accent colour, which is 0 when there is no view
            // model.
            this.header.setTextColor(viewModelSecondaryAccentColor);
            Bindings.bindVisibility(this.header, viewModelTitleNotEmpty);
        }
    }
}
