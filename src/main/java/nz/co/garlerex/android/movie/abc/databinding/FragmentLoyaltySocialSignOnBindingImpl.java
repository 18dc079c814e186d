/*
 * Binds the loyalty social sign-on screen to a SocialSignOnViewController. It finds the views of a
 * scroll-view layout and shows or hides the progress bar, the sign-up prompt and the button
 * container from the controller's loading and sign-up-link state. It also sets the sign-in button
 * text and forwards two clicks to the controller. setController, invalidateAll and the observable
 * callback only set bits in mDirtyFlags. executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. Clicks go through two OnClickListener objects that
 * call back into _internalCallbackOnClick with ids 1 and 2.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean;

public class FragmentLoyaltySocialSignOnBindingImpl extends FragmentLoyaltySocialSignOnBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps the advertising carousel's id to slot 6 of
     * the seven-slot bindings array, and the private constructor casts that slot to
     * AdvertPagerComponent.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sso_advertising_carousel, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentLoyaltySocialSignOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (slots 0 to 6) from the root view, and the private
        // constructor then casts each slot to its typed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltySocialSignOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: only
        // controller.showLoading, which is local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (nz.co.garlerex.android.movie.abc.feature.advertising.advertpager.AdvertPagerComponent) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view has its tag cleared once it is held in the array, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.signupQuestion.setTag(null);
        this.signupText.setTag(null);
        this.ssoButtonContainer.setTag(null);
        this.ssoInternalButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        mCallback53 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x4 and
        // schedules the first pass. Listeners, text and visibility are therefore all set once,
        // even while no controller is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning only bit 0x4 is enough, because every update block in executeBindings tests a
        // mask that contains 0x4 (0x7, 0x6 or 0x4).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit still waits for executeBindings, which zeroes the field as
        // soon as it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 10 is the controller, the same id setController passes to
        // notifyPropertyChanged; any other id is refused and reported with false.
        boolean variableSet = true;
        if (10 == variableId) {
            setController((nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so the login text is re-read. It also falls in 0x7, so
            // visibility and the showLoading registration are redone for the new controller.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showLoading observable registered in executeBindings; other local
        // ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerShowLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerShowLoading(ObservableBoolean ControllerShowLoading, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1. That bit falls in mask 0x7 but not
        // 0x6, so a loading change redoes visibility without re-reading the login text. Returning
        // true reports that a new pass is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loyaltyLoginText = null;
        boolean controllerShowSignUpLink = false;
        ObservableBoolean controllerShowLoading = null;
        boolean controllerShowLoadingGet = false;
        nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnViewController controller = mController;
        int ssoButtonContainerControllerShowLoadingViewVISIBLEViewGONE = 0;
        boolean controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidDatabindingViewGoneInt0AndroidDatabindingViewGoneInt4 = false;
        int controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidi0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                    // The login text is read only when the controller changed or a full refresh is
                    // due (bits 0x2 or 0x4); a loading change alone leaves the button text as it
                    // was.
                    if ((dirtyFlags & 0x6L) != 0 && controller != null) {
                        // read controller.loyaltyLoginText
                        loyaltyLoginText = controller.getLoyaltyLoginText();
                    }

                    if (controller != null) {
                        // read controller.showSignUpLink
                        controllerShowSignUpLink = controller.getShowSignUpLink();
                        // read controller.showLoading
                        controllerShowLoading = controller.getShowLoading();
                    }

            // Points local field 0 at the current controller's showLoading observable, so its
            // changes reach onFieldChange. A null controller passes null here.
            updateRegistration(0, controllerShowLoading);

            // read !controller.showSignUpLink
            controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidDatabindingViewGoneInt0AndroidDatabindingViewGoneInt4 = !controllerShowSignUpLink;

            if((dirtyFlags & 0x7L) != 0) {
                if(controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidDatabindingViewGoneInt0AndroidDatabindingViewGoneInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // With no controller or no observable, loading counts as false.
            if (controllerShowLoading != null) {
                // read controller.showLoading.get()
                controllerShowLoadingGet = controllerShowLoading.get();
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(controllerShowLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read controller.showLoading.get() ? View.INVISIBLE : View.VISIBLE
            ssoButtonContainerControllerShowLoadingViewVISIBLEViewGONE = ((controllerShowLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Worked example: showSignUpLink true and loading false give !true || false = false, so
        // the sign-up question and text are VISIBLE. If loading becomes true, or showSignUpLink is
        // false, both turn INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !controller.showSignUpLink || controller.showLoading.get()
            controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidDatabindingViewGoneInt0AndroidDatabindingViewGoneInt4 = (controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidDatabindingViewGoneInt0AndroidDatabindingViewGoneInt4) || (controllerShowLoadingGet);

            if((dirtyFlags & 0x7L) != 0) {
                if(controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidDatabindingViewGoneInt0AndroidDatabindingViewGoneInt4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !controller.showSignUpLink || controller.showLoading.get() ? View.INVISIBLE : View.VISIBLE
            controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidi0 = ((controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidDatabindingViewGoneInt0AndroidDatabindingViewGoneInt4) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The progress bar takes the raw loading value through Bindings.bindVisibility. The
            // container goes INVISIBLE while loading, so it keeps its space in the layout.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView1, controllerShowLoadingGet);
            this.signupQuestion.setVisibility(controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidi0);
            this.signupText.setVisibility(controllerShowSignUpLinkControllerShowLoadingGetSignupQuestionAndroidi0);
            this.ssoButtonContainer.setVisibility(ssoButtonContainerControllerShowLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh (bit 0x4). They read mController at click
        // time, so swapping the controller needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.signupText.setOnClickListener(mCallback53);
            this.ssoInternalButton.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the text read above; with a null controller this passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssoInternalButton, loyaltyLoginText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;
        // Controller
        nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnViewController Controller = mController;



        // mController is read once into a local before the null check. A click with no controller
        // attached does nothing, and an unknown source id falls through the switch.
        switch(sourceId) {
            case 1: {
                // Controller != null
                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {


                    // Source id 1 comes from mCallback52 on the sign-in button.
                    Controller.onLoyaltySignInClick();
                }
                break;
            }
            case 2: {
                // Controller != null
                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {


                    // Source id 2 comes from mCallback53 on the sign-up text.
                    Controller.onLoyaltySignUpClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller.showLoading
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
        flag 3 (0x8L): !controller.showSignUpLink is false
        flag 4 (0x10L): !controller.showSignUpLink is true
        flag 5 (0x20L): controller.showLoading.get() is false
        flag 6 (0x40L): controller.showLoading.get() is true
        flag 7 (0x80L): !controller.showSignUpLink || controller.showLoading.get() is false
        flag 8 (0x100L): !controller.showSignUpLink || controller.showLoading.get() is true
    flag mapping end*/
}
