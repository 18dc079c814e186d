package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginViewModel;

/**
 * The type Fragment component loyalty login binding.
 */
public abstract class FragmentComponentLoyaltyLoginBinding extends ViewDataBinding {
    /**
     * The Description.
     */
    @NonNull
    public final TextView description;

    /**
     * The Forgot password.
     */
    @NonNull
    public final TextView forgotPassword;

    /**
     * The Forgot password signup container.
     */
    @NonNull
    public final ConstraintLayout forgotPasswordSignupContainer;

    /**
     * The Login button.
     */
    @NonNull
    public final Button loginButton;

    /**
     * The Login button container.
     */
    @NonNull
    public final RelativeLayout loginButtonContainer;

    /**
     * The Login spinner.
     */
    @NonNull
    public final ProgressBar loginSpinner;

    /**
     * The Loyalty login container.
     */
    @NonNull
    public final ConstraintLayout loyaltyLoginContainer;

    /**
     * The Loyalty logo.
     */
    @NonNull
    public final ImageView loyaltyLogo;

    /**
     * The Password edit text.
     */
    @NonNull
    public final EditText passwordEditText;

    /**
     * The Password input layout.
     */
    @NonNull
    public final TextInputLayout passwordInputLayout;

    /**
     * The Signup question.
     */
    @NonNull
    public final TextView signupQuestion;

    /**
     * The Signup text.
     */
    @NonNull
    public final TextView signupText;

    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    /**
     * The Username edit text.
     */
    @NonNull
    public final AutoCompleteTextView usernameEditText;

    /**
     * The Username input layout.
     */
    @NonNull
    public final TextInputLayout usernameInputLayout;

    /**
     * The M view model.
     */
    @Bindable
    public LoyaltyLoginViewModel mViewModel;

    /**
     * Instantiates a new Fragment component loyalty login binding.
     *
     * @param bindingComponent         the binding component
     * @param root                     the root
     * @param localFieldCount          the local field count
     * @param description              the description
     * @param forgotPassword           the forgot password
     * @param forgotPasswordSignupContainer the forgot password signup container
     * @param loginButton              the login button
     * @param loginButtonContainer     the login button container
     * @param loginSpinner             the login spinner
     * @param loyaltyLoginContainer    the loyalty login container
     * @param loyaltyLogo              the loyalty logo
     * @param passwordEditText         the password edit text
     * @param passwordInputLayout      the password input layout
     * @param signupQuestion           the signup question
     * @param signupText               the signup text
     * @param title                    the title
     * @param usernameEditText         the username edit text
     * @param usernameInputLayout      the username input layout
     */
    public FragmentComponentLoyaltyLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView description,
                                                   TextView forgotPassword, ConstraintLayout forgotPasswordSignupContainer, Button loginButton, RelativeLayout loginButtonContainer,
                                                   ProgressBar loginSpinner, ConstraintLayout loyaltyLoginContainer, ImageView loyaltyLogo, EditText passwordEditText,
                                                   TextInputLayout passwordInputLayout, TextView signupQuestion, TextView signupText, TextView title,
                                                   AutoCompleteTextView usernameEditText, TextInputLayout usernameInputLayout) {
        // Stores each view once; mViewModel is left null until setViewModel runs.
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.forgotPassword = forgotPassword;
        this.forgotPasswordSignupContainer = forgotPasswordSignupContainer;
        this.loginButton = loginButton;
        this.loginButtonContainer = loginButtonContainer;
        this.loginSpinner = loginSpinner;
        this.loyaltyLoginContainer = loyaltyLoginContainer;
        this.loyaltyLogo = loyaltyLogo;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.signupQuestion = signupQuestion;
        this.signupText = signupText;
        this.title = title;
        this.usernameEditText = usernameEditText;
        this.usernameInputLayout = usernameInputLayout;
    }

    /**
     * Bind fragment component loyalty login binding.
     *
     * @param view the view
     * @return the fragment component loyalty login binding
     */
    public static FragmentComponentLoyaltyLoginBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment component loyalty login binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the fragment component loyalty login binding
     */
    @NonNull
    public static FragmentComponentLoyaltyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets view model.
     *
     * @return the view model
     */
    @Nullable
    public LoyaltyLoginViewModel getViewModel() {
        // Null until a view model has been set, and again after setViewModel(null).
        return mViewModel;
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(@Nullable LoyaltyLoginViewModel viewModel);

    /**
     * Bind fragment component loyalty login binding.
     *
     * @param view             the view
     * @param bindingComponent the binding component
     * @return the fragment component loyalty login binding
     */
    @Deprecated
    public static FragmentComponentLoyaltyLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only for a view inflated from fragment_component_loyalty_login.
        return (FragmentComponentLoyaltyLoginBinding) bind(bindingComponent, view, R.layout.fragment_component_loyalty_login);
    }

    /**
     * Inflate fragment component loyalty login binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the fragment component loyalty login binding
     */
    @Deprecated
    @NonNull
    public static FragmentComponentLoyaltyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Kept for callers passing their own binding component.
        return (FragmentComponentLoyaltyLoginBinding)inflateInternal(inflater, R.layout.fragment_component_loyalty_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate fragment component loyalty login binding.
     *
     * @param inflater the inflater
     * @return the fragment component loyalty login binding
     */
    @NonNull
    public static FragmentComponentLoyaltyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment component loyalty login binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the fragment component loyalty login binding
     */
    @Deprecated
    @NonNull
    public static FragmentComponentLoyaltyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, XML layout params on the root are applied only when it is attached.
        return (FragmentComponentLoyaltyLoginBinding)inflateInternal(inflater, R.layout.fragment_component_loyalty_login, null, false, bindingComponent);
    }
}
