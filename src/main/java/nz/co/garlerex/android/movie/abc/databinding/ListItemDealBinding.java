/*
 * Gives typed access to the list_item_deal layout. Its final fields hold the layout's bound views,
 * and mViewModel holds the DealListItemViewModel that feeds them. The static factories inflate the
 * layout, or attach to a view that is already inflated, and cast what the data binding library
 * returns for R.layout.list_item_deal to this type. The subclass supplies setViewModel and the
 * actual view updates.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.deals.selection.DealListItemViewModel;

public abstract class ListItemDealBinding extends ViewDataBinding {
    @NonNull
    public final CardView check;

    @NonNull
    public final ImageView dealImage;

    @NonNull
    public final AppCompatTextView details;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ImageView translucentOverlay;

    /**
     * Read back through getViewModel. Writes should go through setViewModel so the subclass can
     * mark the view model as changed and schedule a rebind.
     */
    @Bindable
    public DealListItemViewModel mViewModel;

    /**
     * The views arrive already found in the inflated hierarchy, in alphabetical order of field
     * name. Swapping two arguments of the same type, such as the two guidelines or the two text
     * views, would compile but bind the wrong view. The superclass reserves _localFieldCount slots
     * for the observables the subclass watches.
     */
    public ListItemDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView check, ImageView dealImage, AppCompatTextView details, Guideline guidelineEnd,
        Guideline guidelineStart, AppCompatTextView title, ImageView translucentOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.dealImage = dealImage;
        this.details = details;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.title = title;
        this.translucentOverlay = translucentOverlay;
    }

    public abstract void setViewModel(@Nullable DealListItemViewModel viewModel);

    @Nullable
    public DealListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemDealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the process, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params apply only once
        // the caller adds the view somewhere.
        return (ListItemDealBinding) ViewDataBinding.<ListItemDealBinding>inflateInternal(inflater, R.layout.list_item_deal, null, false, bindingComponent);
    }

    public static ListItemDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of list_item_deal. The layout id tells the library which
        // binding to build for it.
        return (ListItemDealBinding) bind(bindingComponent, view, R.layout.list_item_deal);
    }

    @Deprecated
    @NonNull
    public static ListItemDealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemDealBinding) ViewDataBinding.<ListItemDealBinding>inflateInternal(inflater, R.layout.list_item_deal, root, attachToRoot, bindingComponent);
    }
}
