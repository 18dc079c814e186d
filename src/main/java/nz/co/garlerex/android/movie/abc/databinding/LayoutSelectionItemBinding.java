/*
 * Declares the typed binding for layout_selection_item. It exposes the layout's title, description
 * and information TextViews and its RadioButton as fields, and holds a bindable
 * SelectionItemViewModel whose setViewModel is left to the generated subclass. The static inflate
 * and bind methods create an instance from that layout or attach one to an existing view, and the
 * short overloads pass DataBindingUtil's default component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSelectionItemBinding extends ViewDataBinding {
    /**
     * The subclass constructor passes these views in from its binding slots; being final, they
     * stay fixed for the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView information;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Exposed through getViewModel; the subclass sets it in setViewModel.
     */
    @Bindable
    public nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel mViewModel;

    public LayoutSelectionItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.TextView information
        , RadioButton radioButton
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.information = information;
        this.radioButton = radioButton;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel ViewModel);

    @Nullable
    public nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutSelectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSelectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSelectionItemBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_selection_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSelectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSelectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return (LayoutSelectionItemBinding) ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.layout_selection_item, null, false, component);
    }
    public static LayoutSelectionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSelectionItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from layout_selection_item.
        return (LayoutSelectionItemBinding) ViewDataBinding.bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.layout_selection_item);
    }
}
