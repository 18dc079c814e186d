/*
 * Declares the binding for a pay-with-points concession item. It holds final references to the
 * row's checkbox, root container, image and its card wrapper, a layout barrier and four text
 * views. It also holds two bindable controllers, one for the item and one for the whole
 * pay-with-points view. The static inflate and bind methods use the
 * pay_with_points_concession_item layout, and the overloads without a component supply
 * DataBindingUtil's default one. Storing the controllers and refreshing the views is left to the
 * abstract setters a subclass implements.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsItemViewController;
import nz.co.garlerex.android.movie.abc.feature.paywithpoints.PayWithPointsViewController;

public abstract class PayWithPointsConcessionItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final ImageView imgConcession;
    @NonNull
    public final CardView imgConcessionWrapper;
    /**
     * A ConstraintLayout Barrier is a helper that positions other views and draws nothing, so it
     * has no content to bind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier infoBarrierEnd;
    @NonNull
    public final TextView tvConcessionName;
    @NonNull
    public final TextView tvModifier;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceInPoints;
    /**
     * Both controllers are null until their setters store them, and the getters return whatever is
     * stored, including null.
     */
    @Bindable
    public PayWithPointsItemViewController mItemViewController;
    @Bindable
    public PayWithPointsViewController mViewController;

    public PayWithPointsConcessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkbox, androidx.constraintlayout.widget.ConstraintLayout clRoot, ImageView imgConcession, CardView imgConcessionWrapper, androidx.constraintlayout.widget.Barrier infoBarrierEnd, TextView tvConcessionName, TextView tvModifier, TextView tvPrice, TextView tvPriceInPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.clRoot = clRoot;
        this.imgConcession = imgConcession;
        this.imgConcessionWrapper = imgConcessionWrapper;
        this.infoBarrierEnd = infoBarrierEnd;
        this.tvConcessionName = tvConcessionName;
        this.tvModifier = tvModifier;
        this.tvPrice = tvPrice;
        this.tvPriceInPoints = tvPriceInPoints;
    }
    public abstract void setItemViewController(@Nullable PayWithPointsItemViewController ItemViewController);
    @Nullable
    public PayWithPointsItemViewController getItemViewController() {
        return mItemViewController;
    }
    public abstract void setViewController(@Nullable PayWithPointsViewController ViewController);
    @Nullable
    public PayWithPointsViewController getViewController() {
        return mViewController;
    }
    /**
     * With a parent and attachToRoot false, the item takes that parent's layout parameters without
     * being added to it, as list rows usually need.
     */
    @NonNull
    public static PayWithPointsConcessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayWithPointsConcessionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PayWithPointsConcessionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PayWithPointsConcessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PayWithPointsConcessionItemBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.pay_with_points_concession_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PayWithPointsConcessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return androidx.databinding.ViewDataBinding.<PayWithPointsConcessionItemBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.pay_with_points_concession_item, null, false, component);
    }
    @Deprecated
    public static PayWithPointsConcessionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from pay_with_points_concession_item instead of creating a
        // new one.
        return (PayWithPointsConcessionItemBinding)bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.pay_with_points_concession_item);
    }
}
