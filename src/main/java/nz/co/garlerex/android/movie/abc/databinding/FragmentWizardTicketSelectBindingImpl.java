/*
 * Binds the ticket-select fragment's view tree, which holds a root RelativeLayout, an included
 * badge layout and the views in slots 2 to 4. It declares no variables of its own, so its work is
 * passing invalidation, lifecycle owner and rebinds on to the included badge binding. The
 * constructor maps the views, links the badge, marks everything dirty and requests a rebind.
 * executeBindings then clears the flags and rebinds the badge.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWizardTicketSelectBindingImpl extends FragmentWizardTicketSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the five binding slots. Slot 0, the root, includes layout_badge
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_badge"},
            new int[] {1},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_badge});
        // These views have ids but no bound expressions. mapBindings uses this table to put them
        // in slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_wizard_ticket_select_film_fragment_container, 2);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.rv_ticketlist_tickets, 3);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.pb_ticketlist_progress, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits start set, so a pending rebind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentWizardTicketSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWizardTicketSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the badge binding is observed as field 0, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Linking the badge as a contained binding lets this binding observe it and run its
        // rebinds.
        setContainedBinding(this.badge);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty, and bit 0x1 records a badge change. Both are
                // cleared together in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The badge is invalidated as well, so its own views refresh during the next
        // executeBindings.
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
        // Pending work inside the included badge also counts as pending for this binding.
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeBadge(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding binding, int fieldId) {
        // Only a change with fieldId 0 marks this binding dirty. Other property ids on the badge
        // are ignored.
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
            // The flags are cleared first, so a change made while the badge rebinds sets fresh
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(badge);
    }
}
