/*
 * Declares the typed binding for the selection_quantity_stepper_row layout. It exposes the
 * IQuantityStepperSelectionRowViewModel variable, the decrement and increment buttons, the
 * quantity and sign-in texts, the divider, the stepper container and the included
 * SelectionDetailBinding. The constructor only stores views handed in by a subclass, which must
 * first resolve them from the inflated layout. The static inflate and bind overloads without a
 * component fall back to DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.selection.IQuantityStepperSelectionRowViewModel;

public abstract class SelectionQuantityStepperRowBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel, which also requests a rebind; assigning this field
     * directly does not.
     */
    @Bindable
    public IQuantityStepperSelectionRowViewModel mViewModel;

    @NonNull
    public final ImageButton decrementButton;

    /**
     * This is a binding for the included detail layout, not a view. The subclass forwards the view
     * model, the lifecycle owner and rebinds to it.
     */
    @NonNull
    public final SelectionDetailBinding detailLayout;

    @NonNull
    public final ImageButton incrementButton;

    @NonNull
    public final View listRowItemBottomDivider;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView signin;

    @NonNull
    public final LinearLayout stepper;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. Each view argument is
     * stored as given, and the fields are final, so they cannot be replaced after construction.
     */
    public SelectionQuantityStepperRowBinding(Object bindingComponent, View root, int localFieldCount,
            final ImageButton decrementButton, final SelectionDetailBinding detailLayout,
            final ImageButton incrementButton, final View listRowItemBottomDivider,
            final TextView quantity, final TextView signin, final LinearLayout stepper) {
        super(bindingComponent, root, localFieldCount);
        this.decrementButton = decrementButton;
        this.detailLayout = detailLayout;
        this.incrementButton = incrementButton;
        this.listRowItemBottomDivider = listRowItemBottomDivider;
        this.quantity = quantity;
        this.signin = signin;
        this.stepper = stepper;
    }

    public abstract void setViewModel(@Nullable IQuantityStepperSelectionRowViewModel viewModel);

    @Nullable
    public IQuantityStepperSelectionRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelectionQuantityStepperRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionQuantityStepperRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectionQuantityStepperRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectionQuantityStepperRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.selection_quantity_stepper_row and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<SelectionQuantityStepperRowBinding>inflateInternal(inflater,
                R.layout.selection_quantity_stepper_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectionQuantityStepperRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the row comes back detached and must be added
        // to a parent by the caller.
        return ViewDataBinding.<SelectionQuantityStepperRowBinding>inflateInternal(inflater,
                R.layout.selection_quantity_stepper_row, null, false, component);
    }

    @Deprecated
    public static SelectionQuantityStepperRowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's binding belongs to selection_quantity_stepper_row, whose
        // layout id is passed to the lookup.
        return (SelectionQuantityStepperRowBinding)bind(component, view, R.layout.selection_quantity_stepper_row);
    }
}
