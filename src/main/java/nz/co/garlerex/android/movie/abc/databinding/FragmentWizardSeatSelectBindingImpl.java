/*
 * Implements the seat-select binding by mapping the inflated tree into six slots and wiring the
 * included badge as a child binding. Invalidation, pending checks, the lifecycle owner and binding
 * passes are forwarded to that child. No values of its own are bound: the badge bit and the
 * full-invalidate bit only signal that the badge needs a pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWizardSeatSelectBindingImpl extends FragmentWizardSeatSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root RelativeLayout, 1 is the badge included under it, and
        // 2 to 5 are the views found by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_badge"},
            new int[] {1},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_wizard_seat_select_message_container, 2);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_wizard_seat_select_processing_progress, 3);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_wizard_seat_select_processing_text, 4);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_wizard_seat_select_seat_fragment_container, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentWizardSeatSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWizardSeatSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registers this binding as the badge's container before the first rebind.
        setContainedBinding(this.badge);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once it sits in slot 0. invalidateAll comes last, after all
        // fields are set, so the first pass has every view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The badge is reset too, so a full rebind reaches
                // its views.
                mDirtyFlags = 0x2L;
        }
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge alone is enough to report true.
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badge gets the same lifecycle owner as this binding.
        badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding Badge, int fieldId) {
        // Only field id 0 sets the badge bit 0x1; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a badge change during the badge pass sets a new bit instead of
            // being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(badge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
}
