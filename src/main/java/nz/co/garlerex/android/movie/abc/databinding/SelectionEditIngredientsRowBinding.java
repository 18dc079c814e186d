/*
 * Declares the view fields and the view-model slot for the ingredients row layout, plus static
 * factories that inflate or bind that layout and cast the result to this type. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.selection_edit_ingredients_row.
 * setViewModel is abstract and implemented by SelectionEditIngredientsRowBindingImpl.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.selection.EditIngredientsRowViewModel;

public abstract class SelectionEditIngredientsRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView details;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final CardView editIngredients;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    /**
     * Current row view model; the subclass writes it in setViewModel and reads it both when
     * binding and on click. getViewModel returns it as is, null until set.
     */
    @Bindable
    public EditIngredientsRowViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already located by the subclass's mapBindings call.
     */
    public SelectionEditIngredientsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView details
        , ImageView editImage
        , CardView editIngredients
        , Guideline guidelineBottom
        , TextView price
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.details = details;
        this.editImage = editImage;
        this.editIngredients = editIngredients;
        this.guidelineBottom = guidelineBottom;
        this.price = price;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable EditIngredientsRowViewModel viewModel);

    @Nullable
    public EditIngredientsRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelectionEditIngredientsRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned tree is not added to any ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionEditIngredientsRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static SelectionEditIngredientsRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectionEditIngredientsRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SelectionEditIngredientsRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.selection_edit_ingredients_row, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SelectionEditIngredientsRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SelectionEditIngredientsRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.selection_edit_ingredients_row, root, attachToRoot, component);
    }

    @Deprecated
    public static SelectionEditIngredientsRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SelectionEditIngredientsRowBinding)bind(component, view, R.layout.selection_edit_ingredients_row);
    }
}
