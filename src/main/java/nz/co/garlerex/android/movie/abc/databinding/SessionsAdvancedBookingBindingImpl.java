/*
 * Shows AdvancedBookingModel's message in a single TextView that is also the layout root.
 * setViewModel records bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock and copies the message into the text view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SessionsAdvancedBookingBindingImpl extends SessionsAdvancedBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public SessionsAdvancedBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, index 0, holds the root TextView; no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SessionsAdvancedBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same view serves as listWizardAdvanceBookingMessageText and as the root that
        // setRootTag ties to this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.listWizardAdvanceBookingMessageText.setTag(null);
        setRootTag(root);
        // This runs last, so the first executeBindings sees bit 0x2 and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a view model change and 0x2 a full rebind; mask 0x3 in
                // executeBindings treats either one as a reason to reset the text.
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
            // 71 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // leaves the binding unchanged and returns false.
            if (71 == variableId) {
                setViewModel((nz.co.garlerex.android.movie.abc.feature.sessions.models.AdvancedBookingModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.models.AdvancedBookingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no observable change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock keeps a setter that runs during binding
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        nz.co.garlerex.android.movie.abc.feature.sessions.models.AdvancedBookingModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves viewModelMessage null, so null text is passed to the
                // TextView.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.listWizardAdvanceBookingMessageText, viewModelMessage);
        }
    }
}
