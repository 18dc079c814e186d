/*
 * Links the film tickets detail layout to its binding. Ten view ids are mapped to slots 1 to 10,
 * and the constructor casts the matching entries of the mapBindings array and hands them to the
 * parent in the parent's parameter order. A single dirty flag, guarded by the instance lock,
 * records whether a rebind is pending. Nothing is bound to data, so executing bindings only resets
 * that flag. The views are in place before the constructor calls invalidateAll, which requests the
 * first rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentFilmTicketsDetailBindingImpl extends FragmentComponentFilmTicketsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_component_film_tickets_detail_film_block, 1);
        sViewsWithIds.put(R.id.fragment_component_film_detail_film_image, 2);
        sViewsWithIds.put(R.id.fragment_component_film_detail_film_title, 3);
        sViewsWithIds.put(R.id.fragment_component_film_detail_rating_and_runtime, 4);
        sViewsWithIds.put(R.id.fragment_component_film_detail_datetime, 5);
        sViewsWithIds.put(R.id.fragment_component_film_detail_cinema_seats, 6);
        sViewsWithIds.put(R.id.fragment_component_film_detail_booking_fee, 7);
        sViewsWithIds.put(R.id.fragment_component_film_detail_items_container, 8);
        sViewsWithIds.put(R.id.fragment_component_film_detail_item_list, 9);
        sViewsWithIds.put(R.id.fragment_component_film_detail_price, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentComponentFilmTicketsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root at slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentComponentFilmTicketsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the parent's parameters, not from the slots: the booking fee at
        // slot 7 is passed first, and the film block at slot 1 is passed last. A mismatched cast
        // throws a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (nz.co.garlerex.android.movie.abc.ui.elements.FilmBadge) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist, and hasPendingBindings only
                // tests for nonzero.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here, because the layout declares no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
