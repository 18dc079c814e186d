/*
 * Implements the list layout binding, which has no observable inputs. Each of the three visibility
 * setters stores its int, sets one dirty bit and requests a rebind, and executeBindings applies
 * the stored values with setVisibility. Bits are 0x1 concessions, 0x2 foryouconcession, 0x4 deals
 * and 0x8 full refresh. The deals and foryouconcession values also drive their headers, so each of
 * those lists always shares one visibility with its header.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConcessionItemlistMainBindingImpl extends ConcessionItemlistMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone; the root and all five bound views are tagged.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ConcessionItemlistMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root NestedScrollView at 0 and the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConcessionItemlistMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since all three inputs are plain ints.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.concessions.setTag(null);
        this.deals.setTag(null);
        this.foryouconcession.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDealsHeader.setTag(null);
        this.tvForyouconcessionsHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is kept, and every mask in executeBindings includes it, so the next
                // pass sets all five visibilities.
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
        // 54, 55 and 56 are this layout's variable ids. The cast unboxes an Integer, so a null
        // value throws NullPointerException and a value of another type throws ClassCastException.
        if (54 == variableId) {
            setShowConcessions((int) variable);
        }
        else if (56 == variableId) {
            setShowForYouConcessions((int) variable);
        }
        else if (55 == variableId) {
            setShowDeals((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowConcessions(int ShowConcessions) {
        this.mShowConcessions = ShowConcessions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowDeals(int ShowDeals) {
        this.mShowDeals = ShowDeals;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setShowForYouConcessions(int ShowForYouConcessions) {
        this.mShowForYouConcessions = ShowForYouConcessions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no observable change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so a setter running during the pass is
        // applied either now or by the next pass it schedules.
        int showConcessions = mShowConcessions;
        int showForYouConcessions = mShowForYouConcessions;
        int showDeals = mShowDeals;

        // Example: setShowDeals(View.GONE) sets 0x4; 0xc matches and hides deals and its header,
        // while 0x9 and 0xa do not match, so the other lists keep their state.
        if ((dirtyFlags & 0x9L) != 0) {
            this.concessions.setVisibility(showConcessions);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.deals.setVisibility(showDeals);
            this.tvDealsHeader.setVisibility(showDeals);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.foryouconcession.setVisibility(showForYouConcessions);
            this.tvForyouconcessionsHeader.setVisibility(showForYouConcessions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
