/*
 * Drives an empty-state layout made of a loading spinner and a message line inside a LinearLayout
 * root, both fed from SessionsEmptyContainerModel. setEmptyContainer records bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits under the lock, then either shows the
 * spinner or removes it from the layout, and sets the message.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SessionsEmptyContainerBindingImpl extends SessionsEmptyContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only lookup, so all three views come from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingSpinner;
    @NonNull
    private final android.widget.TextView messageText;
    // variables
    private long mDirtyFlags = -1L;

    public SessionsEmptyContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the root, the spinner and the message, in the order the constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SessionsEmptyContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed up, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingSpinner = (android.widget.ProgressBar) bindings[1];
        this.loadingSpinner.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a container change and 0x2 a full rebind; mask 0x3 below accepts
                // either one.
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
            // 15 matches the id that setEmptyContainer passes to notifyPropertyChanged. Any other
            // id returns false and changes nothing.
            if (15 == variableId) {
                setEmptyContainer((nz.co.garlerex.android.movie.abc.feature.sessions.SessionsEmptyContainerModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEmptyContainer(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.SessionsEmptyContainerModel EmptyContainer) {
        this.mEmptyContainer = EmptyContainer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Taking and clearing the bits together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int spinnerVisibility = 0;
        boolean emptyContainerShowSpinner = false;
        java.lang.String emptyContainerMessage = null;
        nz.co.garlerex.android.movie.abc.feature.sessions.SessionsEmptyContainerModel emptyContainer = mEmptyContainer;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null container leaves showSpinner false and the message null, so the spinner
                // becomes GONE and the text view gets null text.
                if (emptyContainer != null) {
                    // read emptyContainer.message
                    emptyContainerMessage = emptyContainer.getMessage();
                    // read emptyContainer.showSpinner
                    emptyContainerShowSpinner = emptyContainer.getShowSpinner();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyContainerShowSpinner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (emptyContainer.showSpinner) ? (View.VISIBLE) : (View.GONE)
                spinnerVisibility = ((emptyContainerShowSpinner)) ? (View.VISIBLE) : (View.GONE);
        }

        // Example: showSpinner true with message "Loading" gives a VISIBLE spinner above that
        // text. GONE rather than INVISIBLE frees the spinner's space when it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingSpinner.setVisibility(spinnerVisibility);
            TextViewBindingAdapter.setText(this.messageText, emptyContainerMessage);
        }
    }
}
