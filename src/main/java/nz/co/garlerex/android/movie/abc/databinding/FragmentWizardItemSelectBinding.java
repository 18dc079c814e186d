/*
 * Gives typed access to the two parts of the fragment_wizard_item_select layout: an included badge
 * layout binding and a FrameLayout. Unlike the other bindings here, it has no action bar. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_wizard_item_select, and the bind overloads wrap an already inflated root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentWizardItemSelectBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBadgeBinding badge;
    @NonNull
    public final FrameLayout fragmentWizardItemSelectItemListFragmentContainer;

    public FragmentWizardItemSelectBinding(Object _bindingComponent, View _root
        , int _localFieldCount, LayoutBadgeBinding badge, FrameLayout fragmentWizardItemSelectItemListFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.fragmentWizardItemSelectItemListFragmentContainer = fragmentWizardItemSelectItemListFragmentContainer;
    }

    @NonNull
    public static FragmentWizardItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Use attachToRoot false when the container attaches the view later itself, so that it is
        // not added twice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWizardItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWizardItemSelectBinding>inflateInternal(inflater, R.layout.fragment_wizard_item_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWizardItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWizardItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is returned detached.
        return ViewDataBinding.<FragmentWizardItemSelectBinding>inflateInternal(inflater, R.layout.fragment_wizard_item_select, null, false, component);
    }

    public static FragmentWizardItemSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWizardItemSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from fragment_wizard_item_select for the base lookup to give this
        // binding type back.
        return (FragmentWizardItemSelectBinding)bind(component, view, R.layout.fragment_wizard_item_select);
    }
}
