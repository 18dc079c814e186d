/*
 * Typed handle for the concession list-options layout. It holds a container, the loading spinner
 * and its text, and three included radio-button bindings, all fixed at construction, plus the
 * bindable view model that the concrete class pushes into views. The inflate overloads fill in the
 * default component and delegate to inflateInternal with this layout id. bind looks up the binding
 * for an already inflated view and casts it to this type. setViewModel is abstract so the concrete
 * class can mark its dirty bit and schedule a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.ConcessionDeliveryModeContract;

public abstract class FragmentConcessionListOptionsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ProgressBar listEmptyLoadingGenericProgress;

    @NonNull
    public final TextView listEmptyLoadingGenericText;

    /**
     * The three radio fields are bindings of included layouts, not plain views. The concrete class
     * forwards lifecycle owner, invalidation and execution to each one.
     */
    @NonNull
    public final LayoutNextBookingRadioButtonViewBinding radioButtonExistingBooking;

    @NonNull
    public final RadioButtonViewBinding radioButtonPickupAtCounter;

    @NonNull
    public final RadioButtonViewBinding radioButtonWithoutBooking;

    /**
     * Only setViewModel in the concrete class writes this field. getViewModel returns null until a
     * view model is set.
     */
    @Bindable
    public ConcessionDeliveryModeContract.ViewModel mViewModel;

    /**
     * _localFieldCount tells the parent how many observable slots to track; the concrete class
     * passes 8.
     */
    public FragmentConcessionListOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout2, ProgressBar listEmptyLoadingGenericProgress,
        TextView listEmptyLoadingGenericText,
        LayoutNextBookingRadioButtonViewBinding radioButtonExistingBooking,
        RadioButtonViewBinding radioButtonPickupAtCounter,
        RadioButtonViewBinding radioButtonWithoutBooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.listEmptyLoadingGenericProgress = listEmptyLoadingGenericProgress;
        this.listEmptyLoadingGenericText = listEmptyLoadingGenericText;
        this.radioButtonExistingBooking = radioButtonExistingBooking;
        this.radioButtonPickupAtCounter = radioButtonPickupAtCounter;
        this.radioButtonWithoutBooking = radioButtonWithoutBooking;
    }

    public abstract void setViewModel(@Nullable ConcessionDeliveryModeContract.ViewModel viewModel);

    @Nullable
    public ConcessionDeliveryModeContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConcessionListOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConcessionListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConcessionListOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a layout that is not attached, so the
        // caller must add the root view itself.
        return ViewDataBinding.<FragmentConcessionListOptionsBinding>inflateInternal(inflater, R.layout.fragment_concession_list_options, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConcessionListOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConcessionListOptionsBinding>inflateInternal(inflater, R.layout.fragment_concession_list_options, root, attachToRoot, component);
    }


    public static FragmentConcessionListOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConcessionListOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts it to this type.
        return (FragmentConcessionListOptionsBinding)bind(component, view, R.layout.fragment_concession_list_options);
    }
}
