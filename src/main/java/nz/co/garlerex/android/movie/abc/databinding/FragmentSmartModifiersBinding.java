package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewModel;

/**
 * Base binding for fragment_smart_modifiers: a list, a save button and a bindable
 * SmartModifierViewModel.
 */
public abstract class FragmentSmartModifiersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button saveChanges;

    @Bindable
    public SmartModifierViewModel mViewModel;

    public FragmentSmartModifiersBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            RecyclerView recyclerView,
                                            Button saveChanges) {

        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.saveChanges = saveChanges;
    }

    /**
     * This method receives the specified view, {@code inflate} some data bindings over it and returns them
     *
     * @param view The view over which to bind the Views of interest, as well as the data bindings. Must not be null.
     * @return the bound variables
     */
    public static FragmentSmartModifiersBinding bind(@NonNull View view) {

        // Uses the default component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method infates the layout using the provided {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater   The layout inflater to inflate the view
     * @param parent           the parent where to attach the view we want to inflate
     * @param attachToParent   true if the attach to parent parameter
     * @return the bound variables
     */
    @NonNull
    public static FragmentSmartModifiersBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {

        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified view, {@code inflate} some data bindings over it and returns them
     *
     * @param view            The view over which to bind the Views of interest, as well as the data bindings. Must not be null.
     * @param dataBindingComponent  DataBinding Component Reference
     * @return the bound variables
     */
    @Deprecated
    public static FragmentSmartModifiersBinding bind(@NonNull View view,
                                                     @Nullable Object dataBindingComponent) {

        // The layout id must match fragment_smart_modifiers for the cast to hold.
        return (FragmentSmartModifiersBinding) bind(dataBindingComponent, view, R.layout.fragment_smart_modifiers);
    }

    /**
     * This method infates the layout using the provided {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater       The layout inflater to inflate the view
     * @param parent               The parent where to attach the view we want to inflate
     * @param attachToParent       True if the attach to parent parameter
     * @param dataBindingComponent DataBinding Component Reference
     * @return The bound variables
     */
    @Deprecated
    @NonNull
    public static FragmentSmartModifiersBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent,
                                                        @Nullable Object dataBindingComponent) {

        // Inflates fragment_smart_modifiers and attaches it to parent only when attachToParent is
        // true.
        return (FragmentSmartModifiersBinding) inflateInternal(layoutInflater, R.layout.fragment_smart_modifiers, parent, attachToParent, dataBindingComponent);
    }

    /**
     * This method infates the layout using the default {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater   The layout inflater to inflate the view
     * @return the bound variables
     */
    @NonNull
    public static FragmentSmartModifiersBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method infates the layout using the provided {@link LayoutInflater}, then binds the view of its views and data bindings and returns them
     *
     * @param layoutInflater       The layout inflater to inflate the view
     * @param dataBindingComponent DataBinding Component Reference
     * @return The bound variables
     */
    @Deprecated
    @NonNull
    public static FragmentSmartModifiersBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable Object dataBindingComponent) {

        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (FragmentSmartModifiersBinding) inflateInternal(layoutInflater, R.layout.fragment_smart_modifiers, null, false, dataBindingComponent);
    }

    /**
     * This method helps to retrieve the bound variable {@code mViewModel} of the child view that implements this interface
     *
     * @return Instance of the ViewModel of interest
     */
    @Nullable
    public SmartModifierViewModel getViewModel() {

        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * This class helps to set the value to the bound variable {@code mViewModel} of the subclass
     *
     * @param viewModelInstance Instance of the view model we want to set
     */
    public abstract void setViewModel(@Nullable SmartModifierViewModel viewModelInstance);
}
