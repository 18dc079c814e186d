/*
 * Keeps a loyalty login form in sync with a LoyaltyLoginViewModel in both directions. Observable
 * changes and a newly set view model each set bits in mDirtyFlags, through onFieldChange or
 * setViewModel, and request a rebind. executeBindings then takes and clears those bits under the
 * lock. For each group of set bits it re-reads the matching model values, re-registers the
 * observables and writes text, visibility, enabled state, input type and hint to the views. Typing
 * in the username or password box flows back into the model through the two inverse listeners, and
 * the two click callbacks route taps to launchForgotPassword or launchSignUp.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentComponentLoyaltyLoginBindingImpl extends FragmentComponentLoyaltyLoginBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag, and each id gets a slot in the bindings
        // array. The constructor casts slots 12 to 14 to the TextInputLayout, RelativeLayout and
        // ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.password_input_layout, 12);
        sViewsWithIds.put(R.id.login_button_container, 13);
        sViewsWithIds.put(R.id.login_spinner, 14);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the password EditText's current text and stores it in viewModel.password. With no
        // model, or a null password field, the typed text is dropped. Storing it fires
        // onChangeViewModelPassword (bit 0x10), so the next executeBindings writes the same text
        // back into the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same round trip as the password listener, but for usernameEditText and viewModel.username
     * (bit 0x20). It is attached to the view only in the 0x200 pass of executeBindings.
     */
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginViewModel viewModel = mViewModel;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Click handler for forgotPassword, with source id 1. mCallback45 uses id 2 for signupText.
     * Both are created once in the constructor and attached only in the 0x200 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Bit set of pending work. Bits 0x1 to 0x80 follow the eight observable slots in onFieldChange
     * order, 0x100 marks a new view model and 0x200 a full rebind. It starts at -1 (all bits set)
     * and becomes 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentComponentLoyaltyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 15 views under root into an Object array, using tags for most of them and
        // sViewsWithIds for slots 12 to 14, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentComponentLoyaltyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, leaving setRootTag to mark the
        // root. The three views found by id are not in this list.
        this.description.setTag(null);
        this.forgotPassword.setTag(null);
        this.forgotPasswordSignupContainer.setTag(null);
        this.loginButton.setTag(null);
        this.loyaltyLoginContainer.setTag(null);
        this.loyaltyLogo.setTag(null);
        this.passwordEditText.setTag(null);
        this.signupQuestion.setTag(null);
        this.signupText.setTag(null);
        this.title.setTag(null);
        this.usernameEditText.setTag(null);
        this.usernameInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        mCallback45 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Only the 0x200 pass attaches the click handlers and text
        // watchers, so without this call they would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x200 is part of every mask executeBindings tests, so
                // one pass recomputes every view. For example, 0x200 & 0x304 is 0x200, which is
                // non-zero, so forgotPassword's visibility is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was ignored.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every model mask, so the next pass re-reads every value from the
            // new model and moves each slot's registration to the new observables. With a null
            // model, the views get values computed from null strings and false flags.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        // Until the requested rebind runs, the views still show the previous model's values.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot n
        // sets bit 1<<n, so slot 4 (password) sets 0x10 and slot 7 (isLoginFormValid) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSignUpAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsKeyboardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsForgotPasswordAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmailSignIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUsernameHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoginFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSignUpAvailable(androidx.databinding.ObservableBoolean ViewModelIsSignUpAvailable, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false without touching the
        // flags; the seven handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyboardVisible(androidx.databinding.ObservableBoolean ViewModelIsKeyboardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgotPasswordAvailable(androidx.databinding.ObservableBoolean ViewModelIsForgotPasswordAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailSignIn(androidx.databinding.ObservableBoolean ViewModelIsEmailSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelUsernameHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginFormValid(androidx.databinding.ObservableBoolean ViewModelIsLoginFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change arriving
            // mid-pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0 and is overwritten only in the block whose mask
        // matches. Views are written under those same masks, so a default reaches a view only when
        // its group is being rebound.
        java.lang.String viewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsSignUpAvailableGet = false;
        int viewModelIsSignUpAvailableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsKeyboardVisible = null;
        boolean viewModelIsKeyboardVisibleGet = false;
        int viewModelIsKeyboardVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsKeyboardVisibleNot = false;
        boolean viewModelIsForgotPasswordAvailableGet = false;
        boolean viewModelIsEmailSignInGet = false;
        java.lang.String viewModelUsernameHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsernameHintText = null;
        int androidInputTypeViewModelIsEmailSignInInput1input33 = 0;
        int viewModelIsForgotPasswordAvailableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsForgotPasswordAvailable = null;
        androidx.databinding.ObservableBoolean viewModelIsEmailSignIn = null;
        nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelShowTitle = false;
        boolean viewModelShowTitleNot = false;
        boolean titleVisible = false;
        boolean logoVisible = false;
        int titleVisibility = 0;
        int loyaltyLogoVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsSignUpAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        boolean viewModelIsLoginFormValid = false;
        androidx.databinding.ObservableBoolean viewModelIsLoginFormValid1 = null;

        // 0x3ff covers the eight slot bits plus 0x100 and 0x200. Each block below runs when its
        // own slot bit, 0x100 or 0x200 is set, so a change to one observable re-reads just that
        // one.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Title and description come from plain getters, not observables, so they are read
            // only on a new model or a full rebind. A later change to them reaches the views only
            // when one of those happens.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSignUpAvailable
                        viewModelIsSignUpAvailable = viewModel.isSignUpAvailable();
                    }
                    // Called whether or not the observable is null, so slot 0 follows whatever the
                    // current model returns and drops a field the model no longer supplies.
                    updateRegistration(0, viewModelIsSignUpAvailable);


                    if (viewModelIsSignUpAvailable != null) {
                        // read viewModel.isSignUpAvailable.get()
                        viewModelIsSignUpAvailableGet = viewModelIsSignUpAvailable.get();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsSignUpAvailableGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isSignUpAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelIsSignUpAvailableViewVISIBLEViewGONE = ((viewModelIsSignUpAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Keyboard state drives several views. The forgot-password/sign-up container is hidden
            // while the keyboard shows, and the state also decides whether showTitle is read.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isKeyboardVisible
                        viewModelIsKeyboardVisible = viewModel.isKeyboardVisible();
                    }
                    updateRegistration(1, viewModelIsKeyboardVisible);


                    if (viewModelIsKeyboardVisible != null) {
                        // read viewModel.isKeyboardVisible.get()
                        viewModelIsKeyboardVisibleGet = viewModelIsKeyboardVisible.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsKeyboardVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isKeyboardVisible.get() ? View.GONE : View.VISIBLE
                    viewModelIsKeyboardVisibleViewGONEViewVISIBLE = ((viewModelIsKeyboardVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read !viewModel.isKeyboardVisible.get()
                    viewModelIsKeyboardVisibleNot = (!(viewModelIsKeyboardVisibleGet));
                if((dirtyFlags & 0x302L) != 0) {
                    // A hidden keyboard sets 0x8000 and 0x20000, which are the bits that let the
                    // showTitle block further down run. A shown keyboard sets 0x4000 and 0x10000
                    // instead, which that block does not test, so showTitle stays false.
                    if(viewModelIsKeyboardVisibleNot) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isForgotPasswordAvailable
                        viewModelIsForgotPasswordAvailable = viewModel.isForgotPasswordAvailable();
                    }
                    updateRegistration(2, viewModelIsForgotPasswordAvailable);


                    if (viewModelIsForgotPasswordAvailable != null) {
                        // read viewModel.isForgotPasswordAvailable.get()
                        viewModelIsForgotPasswordAvailableGet = viewModelIsForgotPasswordAvailable.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsForgotPasswordAvailableGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isForgotPasswordAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelIsForgotPasswordAvailableViewVISIBLEViewGONE = ((viewModelIsForgotPasswordAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Email sign-in changes only the username box's input type. The chosen value is
            // applied further down, and only when getBuildSdkInt() is at least 3.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmailSignIn
                        viewModelIsEmailSignIn = viewModel.isEmailSignIn();
                    }
                    updateRegistration(3, viewModelIsEmailSignIn);


                    if (viewModelIsEmailSignIn != null) {
                        // read viewModel.isEmailSignIn.get()
                        viewModelIsEmailSignInGet = viewModelIsEmailSignIn.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsEmailSignInGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isEmailSignIn.get() ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT
                    androidInputTypeViewModelIsEmailSignInInput1input33 = ((viewModelIsEmailSignInGet) ? (33) : (android.text.InputType.TYPE_CLASS_TEXT));
            }
            // The password text is written into the EditText further down. Typed text comes back
            // through passwordEditTextandroidTextAttrChanged, which sets this same field and so
            // marks 0x10 again.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateRegistration(5, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usernameHintText
                        viewModelUsernameHintText = viewModel.getUsernameHintText();
                    }
                    updateRegistration(6, viewModelUsernameHintText);


                    if (viewModelUsernameHintText != null) {
                        // read viewModel.usernameHintText.get()
                        viewModelUsernameHintTextGet = viewModelUsernameHintText.get();
                    }
            }
            // With no model, or a null observable, the flag keeps its false default and the login
            // button is disabled.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoginFormValid
                        viewModelIsLoginFormValid1 = viewModel.isLoginFormValid();
                    }
                    updateRegistration(7, viewModelIsLoginFormValid1);


                    if (viewModelIsLoginFormValid1 != null) {
                        // read viewModel.isLoginFormValid.get()
                        viewModelIsLoginFormValid = viewModelIsLoginFormValid1.get();
                    }
            }
        }
        // showTitle is only read while the keyboard is hidden
        if ((dirtyFlags & 0x28000L) != 0) {

                // showTitle is a plain getter read only on this path. A change to it alone shows
                // up only when the keyboard observable or the model changes, or on a full rebind.
                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.getShowTitle();
                }
            // Only the 0x20000 path needs the negation, which feeds logoVisible.
            if ((dirtyFlags & 0x20000L) != 0) {

                    // read !viewModel.showTitle
                    viewModelShowTitleNot = (!(viewModelShowTitle));
            }
        }
        // Worked case: keyboard hidden and showTitle true gives titleVisible true and logoVisible
        // false, so title and description are VISIBLE and the logo is GONE. With showTitle false
        // they swap. With the keyboard shown both are false and all three are GONE.
        if ((dirtyFlags & 0x302L) != 0) {

                // read !viewModel.isKeyboardVisible.get() ? viewModel.showTitle : false
                titleVisible = ((viewModelIsKeyboardVisibleNot) ? (viewModelShowTitle) : (false));
                // read !viewModel.isKeyboardVisible.get() ? !viewModel.showTitle : false
                logoVisible = ((viewModelIsKeyboardVisibleNot) ? (viewModelShowTitleNot) : (false));
            if((dirtyFlags & 0x302L) != 0) {
                if(titleVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x302L) != 0) {
                if(logoVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                titleVisibility = ((titleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                loyaltyLogoVisibility = ((logoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // description shares titleVisibility, so it is always shown and hidden together with
            // the title.
            this.description.setVisibility(titleVisibility);
            this.forgotPasswordSignupContainer.setVisibility(viewModelIsKeyboardVisibleViewGONEViewVISIBLE);
            this.loyaltyLogo.setVisibility(loyaltyLogoVisibility);
            this.title.setVisibility(titleVisibility);
        }
        // Listeners are attached only on a full rebind (0x200), which the constructor's
        // invalidateAll provides. A new model alone (0x100) does not reattach them, and it need
        // not, since each listener reads mViewModel when its event fires.
        if ((dirtyFlags & 0x200L) != 0) {

            this.forgotPassword.setOnClickListener(mCallback44);
            // Only the inverse listener is hooked. The before, on and after callbacks are passed
            // as null, so there is no other text-change handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            this.signupText.setOnClickListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.forgotPassword.setVisibility(viewModelIsForgotPasswordAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.loginButton.setEnabled(viewModelIsLoginFormValid);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.signupQuestion.setVisibility(viewModelIsSignUpAvailableViewVISIBLEViewGONE);
            this.signupText.setVisibility(viewModelIsSignUpAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            if(getBuildSdkInt() >= 3) {
                this.usernameEditText.setInputType(androidInputTypeViewModelIsEmailSignInInput1input33);
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.usernameInputLayout.setHint(viewModelUsernameHintTextGet);
        }
    }
    /**
     * Shared target for both click callbacks: source 1 (forgotPassword) calls launchForgotPassword
     * and source 2 (signupText) calls launchSignUp. The model is read once into a local and
     * null-checked, so a tap with no model does nothing; any other id falls through.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.launchSignUp();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.launchForgotPassword();
                }
                break;
            }
        }
    }
}
