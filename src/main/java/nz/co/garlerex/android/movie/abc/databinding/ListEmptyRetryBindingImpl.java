/*
 * Binds the retry layout. Each of the three setters stores its value, ORs its own dirty bit,
 * notifies listeners and requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads the current field values, and updates only the views whose bit, or the
 * invalidate-all bit 0x8, is set. setVariable routes numeric variable ids to the matching setter.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class ListEmptyRetryBindingImpl extends ListEmptyRetryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so all three slots come from tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListEmptyRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListEmptyRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: the button is in slot 2 and the text view in slot
        // 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.listEmptyRetryButton.setTag(null);
        this.listEmptyRetryText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it is part of every mask in executeBindings, so the
                // first pass updates all three views.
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
        // variable ids: 41 = onRetry, 72 = visible, 39 = message
        if (41 == variableId) {
            setOnRetry((View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            // The object is cast to Boolean and unboxed, so a null variable throws
            // NullPointerException and any other type throws ClassCastException.
            setVisible((Boolean) variable);
        }
        else if (39 == variableId) {
            setMessage((String) variable);
        }
        else {
            // An unknown id leaves every field unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRetry(@Nullable View.OnClickListener OnRetry) {
        // The field is stored before the bit is set, so a pass triggered by this setter reads the
        // new value.
        this.mOnRetry = OnRetry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners under the same id that setVariable uses for this
        // property.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so a value set by a setter that ran
        // before the lock was taken is applied in this pass.
        View.OnClickListener onRetry = mOnRetry;
        boolean visible = mVisible;
        String message = mMessage;

        // 0x9 is the onRetry bit 0x1 plus invalidate-all 0x8; after only setOnRetry the flags are
        // 0x1, so the listener is set while the text check (0x1 & 0xc = 0) is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.listEmptyRetryButton.setOnClickListener(onRetry);
        }
        // 0xc is the message bit 0x4 plus invalidate-all 0x8; a null message is passed on to the
        // adapter unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.listEmptyRetryText, message);
        }
        // 0xa is the visible bit 0x2 plus 0x8, and the flag controls the whole root LinearLayout.
        if ((dirtyFlags & 0xaL) != 0) {
            Bindings.bindVisibility(this.mboundView0, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRetry
        flag 1 (0x2L): visible
        flag 2 (0x4L): message
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
