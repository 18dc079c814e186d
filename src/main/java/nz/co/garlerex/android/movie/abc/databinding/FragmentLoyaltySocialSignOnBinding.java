/*
 * Declares the view holder for the social sign-on layout. Its final fields keep the layout's
 * views, which a subclass passes through the constructor. mController stores the bindable
 * controller, which the abstract setController must assign. The static inflate overloads inflate
 * fragment_loyalty_social_sign_on, and the bind overloads attach to an existing view. The
 * non-deprecated overloads only supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.advertising.advertpager.AdvertPagerComponent;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnViewController;

public abstract class FragmentLoyaltySocialSignOnBinding extends ViewDataBinding {
    @NonNull
    public final TextView signupQuestion;
    @NonNull
    public final TextView signupText;
    @NonNull
    public final AdvertPagerComponent ssoAdvertisingCarousel;
    @NonNull
    public final LinearLayout ssoButtonContainer;
    @NonNull
    public final Button ssoInternalButton;
    /**
     * Read by getController. Subclasses are expected to assign it in setController.
     */
    @Bindable
    public SocialSignOnViewController mController;

    /**
     * The local field count goes to ViewDataBinding unchanged. The views must come from the
     * already inflated root in the declared order.
     */
    public FragmentLoyaltySocialSignOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView signupQuestion, TextView signupText, AdvertPagerComponent ssoAdvertisingCarousel,
            LinearLayout ssoButtonContainer, Button ssoInternalButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signupQuestion = signupQuestion;
        this.signupText = signupText;
        this.ssoAdvertisingCarousel = ssoAdvertisingCarousel;
        this.ssoButtonContainer = ssoButtonContainer;
        this.ssoInternalButton = ssoInternalButton;
    }

    /**
     * Left abstract so the subclass can store the controller and schedule its own view updates.
     */
    public abstract void setController(@Nullable SocialSignOnViewController controller);

    @Nullable
    public SocialSignOnViewController getController() {
        return mController;
    }

    /**
     * Inflates with no parent and does not attach the view, because the delegated overload passes
     * null and false.
     */
    @NonNull
    public static FragmentLoyaltySocialSignOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltySocialSignOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoyaltySocialSignOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoyaltySocialSignOnBinding>inflateInternal(inflater, R.layout.fragment_loyalty_social_sign_on, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoyaltySocialSignOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoyaltySocialSignOnBinding>inflateInternal(inflater, R.layout.fragment_loyalty_social_sign_on, null, false, component);
    }

    /**
     * Binds to a view that already holds the fragment_loyalty_social_sign_on layout. The cast in
     * the component overload assumes the returned binding is of this type.
     */
    public static FragmentLoyaltySocialSignOnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltySocialSignOnBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoyaltySocialSignOnBinding)bind(component, view, R.layout.fragment_loyalty_social_sign_on);
    }
}
