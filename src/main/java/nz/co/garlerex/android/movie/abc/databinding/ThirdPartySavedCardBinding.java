/*
 * Declares the binding for the third-party saved card layout, exposing the divider, the validating
 * progress bar, the card number text view and the bound ThirdPartySavedCardViewData item. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which inflate or bind
 * R.layout.third_party_saved_card and cast the result. setItem is left to a concrete subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.ticketlist.ThirdPartySavedCardViewData;

public abstract class ThirdPartySavedCardBinding extends ViewDataBinding {

    @NonNull
    public final View dvDivider;
    @NonNull
    public final ProgressBar pbValidating;
    @NonNull
    public final TextView tvCardNumber;
    /**
     * Set by the subclass's setItem; it is null until an item is bound, and getItem returns this
     * same reference.
     */
    @Bindable
    public ThirdPartySavedCardViewData mItem;

    public ThirdPartySavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dvDivider
            , ProgressBar pbValidating
            , TextView tvCardNumber
    ) {
        // _localFieldCount sizes the base class's listener slots for the observables the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.dvDivider = dvDivider;
        this.pbValidating = pbValidating;
        this.tvCardNumber = tvCardNumber;
    }

    public abstract void setItem(@Nullable ThirdPartySavedCardViewData item);

    @Nullable
    public ThirdPartySavedCardViewData getItem() {
        return mItem;
    }

    @NonNull
    public static ThirdPartySavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated card is added to root; the default component
        // supplies any binding adapters that need one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThirdPartySavedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ThirdPartySavedCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This methods should be called from binding classes and is not
     * meant for public consumption.
     */
    @Deprecated
    @NonNull
    public static ThirdPartySavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ThirdPartySavedCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.third_party_saved_card, root, attachToRoot, bindingComponent);
    }

    /**
     * This methods should be called from binding classes and is not
     * meant for public consumption.
     */
    @Deprecated
    @NonNull
    public static ThirdPartySavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the card is returned unattached.
        return (ThirdPartySavedCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.third_party_saved_card, null, false, bindingComponent);
    }

    /**
     * This methods should be called from binding classes and is not
     * meant for public consumption.
     */
    @Deprecated
    public static ThirdPartySavedCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout through the ViewDataBinding helper and
        // casts the result to this type.
        return (ThirdPartySavedCardBinding) bind(bindingComponent, view, nz.co.garlerex.android.movie.abc.R.layout.third_party_saved_card);
    }
}
