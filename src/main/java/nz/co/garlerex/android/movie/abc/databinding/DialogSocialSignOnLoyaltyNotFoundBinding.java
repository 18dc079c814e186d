/*
 * Declares the typed view references and the bindable view-model slot for the loyalty-not-found
 * dialog layout, along with static factories that inflate that layout or bind a view already
 * inflated from it. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.viewmodel.SocialSignOnLoyaltyNotFoundViewModel;

public abstract class DialogSocialSignOnLoyaltyNotFoundBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignUpFacebook;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvLinkExistingAccount;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTermsAndConditions;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public SocialSignOnLoyaltyNotFoundViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register. The views arrive already
     * cast from the mapped bindings array.
     */
    public DialogSocialSignOnLoyaltyNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSignUpFacebook, ImageView imgClose, TextView tvLinkExistingAccount, TextView tvSubtitle,
        TextView tvTermsAndConditions, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUpFacebook = btnSignUpFacebook;
        this.imgClose = imgClose;
        this.tvLinkExistingAccount = tvLinkExistingAccount;
        this.tvSubtitle = tvSubtitle;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable SocialSignOnLoyaltyNotFoundViewModel viewModel);

    @Nullable
    public SocialSignOnLoyaltyNotFoundViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogSocialSignOnLoyaltyNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSocialSignOnLoyaltyNotFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is returned detached and
        // its layout params are not resolved against any container.
        return ViewDataBinding.<DialogSocialSignOnLoyaltyNotFoundBinding>inflateInternal(inflater, R.layout.dialog_social_sign_on_loyalty_not_found, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSocialSignOnLoyaltyNotFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSocialSignOnLoyaltyNotFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot true, LayoutInflater adds the inflated root to that
        // parent.
        return ViewDataBinding.<DialogSocialSignOnLoyaltyNotFoundBinding>inflateInternal(inflater, R.layout.dialog_social_sign_on_loyalty_not_found, root, attachToRoot, bindingComponent);
    }

    public static DialogSocialSignOnLoyaltyNotFoundBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSocialSignOnLoyaltyNotFoundBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogSocialSignOnLoyaltyNotFoundBinding)bind(bindingComponent, view, R.layout.dialog_social_sign_on_loyalty_not_found);
    }
}
