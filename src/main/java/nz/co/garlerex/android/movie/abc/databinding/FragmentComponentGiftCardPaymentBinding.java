package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationEditText;

/**
 * The type Fragment component gift card payment binding.
 */
public abstract class FragmentComponentGiftCardPaymentBinding extends ViewDataBinding {
    /**
     * The Fragment component gift card barcode.
     */
    @NonNull
    public final MaterialValidationEditText fragmentComponentGiftCardBarcode;

    /**
     * The Fragment component gift card camera image.
     */
    @NonNull
    public final ImageView fragmentComponentGiftCardCameraImage;

    /**
     * The Fragment component gift card form.
     */
    @NonNull
    public final LinearLayout fragmentComponentGiftCardForm;

    /**
     * The Fragment component gift card payment radio button.
     */
    @NonNull
    public final RadioButton fragmentComponentGiftCardPaymentRadioButton;

    /**
     * The Fragment component gift card pin.
     */
    @NonNull
    public final EditText fragmentComponentGiftCardPin;

    /**
     * The Fragment component gift card spinner.
     */
    @NonNull
    public final ProgressBar fragmentComponentGiftCardSpinner;

    /**
     * Instantiates a new Fragment component gift card payment binding.
     *
     * @param bindingComponent                      the binding component
     * @param root                                  the root
     * @param localFieldCount                       the local field count
     * @param fragmentComponentGiftCardBarcode      the fragment component gift card barcode
     * @param fragmentComponentGiftCardCameraImage  the fragment component gift card camera image
     * @param fragmentComponentGiftCardForm         the fragment component gift card form
     * @param fragmentComponentGiftCardPaymentRadioButton the fragment component gift card payment radio button
     * @param fragmentComponentGiftCardPin          the fragment component gift card pin
     * @param fragmentComponentGiftCardSpinner      the fragment component gift card spinner
     */
    public FragmentComponentGiftCardPaymentBinding(Object bindingComponent, View root, int localFieldCount, MaterialValidationEditText fragmentComponentGiftCardBarcode,
                                                      ImageView fragmentComponentGiftCardCameraImage, LinearLayout fragmentComponentGiftCardForm, RadioButton fragmentComponentGiftCardPaymentRadioButton,
                                                      EditText fragmentComponentGiftCardPin, ProgressBar fragmentComponentGiftCardSpinner) {
        // localFieldCount is the number of observable fields tracked; the views are final and come
        // only through here.
        super(bindingComponent, root, localFieldCount);
        this.fragmentComponentGiftCardBarcode = fragmentComponentGiftCardBarcode;
        this.fragmentComponentGiftCardCameraImage = fragmentComponentGiftCardCameraImage;
        this.fragmentComponentGiftCardForm = fragmentComponentGiftCardForm;
        this.fragmentComponentGiftCardPaymentRadioButton = fragmentComponentGiftCardPaymentRadioButton;
        this.fragmentComponentGiftCardPin = fragmentComponentGiftCardPin;
        this.fragmentComponentGiftCardSpinner = fragmentComponentGiftCardSpinner;
    }

    /**
     * Bind fragment component gift card payment binding.
     *
     * @param view the view
     * @return the fragment component gift card payment binding
     */
    public static FragmentComponentGiftCardPaymentBinding bind(@NonNull View view) {
        // Falls back to the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment component gift card payment binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the fragment component gift card payment binding
     */
    @NonNull
    public static FragmentComponentGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only gives
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind fragment component gift card payment binding.
     *
     * @param view             the view
     * @param bindingComponent the binding component
     * @return the fragment component gift card payment binding
     */
    @Deprecated
    public static FragmentComponentGiftCardPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view was not inflated from fragment_component_gift_card_payment.
        return (FragmentComponentGiftCardPaymentBinding) bind(bindingComponent, view, R.layout.fragment_component_gift_card_payment);
    }

    /**
     * Inflate fragment component gift card payment binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the fragment component gift card payment binding
     */
    @Deprecated
    @NonNull
    public static FragmentComponentGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Kept for callers passing an explicit binding component.
        return (FragmentComponentGiftCardPaymentBinding)inflateInternal(inflater, R.layout.fragment_component_gift_card_payment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate fragment component gift card payment binding.
     *
     * @param inflater the inflater
     * @return the fragment component gift card payment binding
     */
    @NonNull
    public static FragmentComponentGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view; the caller must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment component gift card payment binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the fragment component gift card payment binding
     */
    @Deprecated
    @NonNull
    public static FragmentComponentGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, XML layout params on the root are ignored until it is added.
        return (FragmentComponentGiftCardPaymentBinding)inflateInternal(inflater, R.layout.fragment_component_gift_card_payment, null, false, bindingComponent);
    }
}
