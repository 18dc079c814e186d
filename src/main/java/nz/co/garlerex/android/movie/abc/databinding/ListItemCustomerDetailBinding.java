/*
 * Declares the customer detail row's view references, its view-model slot, and the factory methods
 * that inflate or bind the list_item_customer_detail layout. A subclass hands the views to the
 * constructor and implements setViewModel; the view fields are final and are set only there.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel;

public abstract class ListItemCustomerDetailBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel; getViewModel returns null until one is set.
     */
    @Bindable
    public ICustomerDetailViewModel mViewModel;

    /**
     * The edit icon gets no listener of its own; ListItemCustomerDetailBindingImpl puts the edit
     * tap on a ConstraintLayout instead.
     */
    @NonNull
    public final ImageView edit;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView fullName;

    /**
     * The four guidelines only position other views and carry no bound data.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final TextView phone;

    /**
     * Stores each view once; _localFieldCount is the number of observables the subclass registers,
     * which is 1 in ListItemCustomerDetailBindingImpl.
     */
    public ListItemCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView edit, TextView email, TextView fullName, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, TextView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.email = email;
        this.fullName = fullName;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.phone = phone;
    }


    public abstract void setViewModel(@Nullable ICustomerDetailViewModel viewModel);

    @Nullable
    public ICustomerDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCustomerDetailBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_customer_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ListItemCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemCustomerDetailBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.list_item_customer_detail, null, false, component);
    }
    /**
     * Expects a view inflated from list_item_customer_detail; the result is cast to this type.
     */
    public static ListItemCustomerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCustomerDetailBinding)bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.list_item_customer_detail);
    }
}
