/*
 * Pushes three values, an icon drawable, a visibility flag and a text string, into a container, an
 * image view and a text view. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bit, or the full-rebind bit, is set. No observable values are registered,
 * so the views change only through the setters, setVariable or invalidateAll.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class LayoutBadgeBindingImpl extends LayoutBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 icon, 0x2 visible, 0x4 text, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public LayoutBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes and sViewsWithIds both null, the three slots hold the container, icon and
        // text views passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.badgeContainer.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as -1, with every bit set. This replaces it with the full-rebind bit,
        // so the first executeBindings writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x8 is inside every mask
                // executeBindings tests (0xa, 0x9 and 0xc).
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

    /**
     * Returns false for any id other than 27, 72 and 59, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (27 == variableId) {
                setIcon((Drawable) variable);
            }
            else if (72 == variableId) {
                setVisible((Boolean) variable);
            }
            else if (59 == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        // The field is written before its bit is set, and executeBindings clears the bits before
        // reading fields. A value set during a pass therefore keeps its bit for the next pass.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * The superclass was given 0 local fields, so no field change can arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits in one locked step, so a setter running mid-pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        Drawable iconValue = mIcon;
        boolean visibleValue = mVisible;
        String textValue = mText;
        // icon is shown only when one is set
        boolean iconVisible = false;

        // Example: with 0x1 set and a non-null drawable this is true, and with a null drawable it
        // is false. With only 0x4 set it is false but unused, because the icon block is skipped.
        iconVisible = ((dirtyFlags & 0x9L) != 0) && (iconValue != null);

        if ((dirtyFlags & 0xaL) != 0) {
            Bindings.bindVisibility(this.badgeContainer, visibleValue);
        }
        // 0x9 is the icon bit or full rebind. A null icon both hides the image view and clears its
        // drawable.
        if ((dirtyFlags & 0x9L) != 0) {
            Bindings.bindVisibility(this.badgeIcon, iconVisible);
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, iconValue);
        }
        // 0xc is the text bit 0x4 or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, textValue);
        }
    }
}
