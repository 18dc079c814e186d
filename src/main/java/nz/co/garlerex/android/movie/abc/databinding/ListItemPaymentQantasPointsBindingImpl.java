/*
 * Binds one payment-option row to its view model. The enabled state dims the icon and title and
 * enables the inner layout, the selected state checks the radio button, and the title text is
 * copied into the title view. Setting the view model, or a change in either of its two observable
 * booleans, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. A click on the
 * inner layout goes through mCallback33 to _internalCallbackOnClick, which calls select on the
 * current view model when there is one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPaymentQantasPointsBindingImpl extends ListItemPaymentQantasPointsBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are
     * looked up by id alone, so every view comes from the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the inflated tree and returns an array of 5 views; the private constructor
     * then casts each slot to its view type.
     */
    public ListItemPaymentQantasPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentQantasPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen to: slot 0 holds
        // optionIsEnabled and slot 1 holds optionIsSelected, matching updateRegistration and
        // onFieldChange. The array indexes must match the layout: icon is 2, radioButton is 4 and
        // title is 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that were used only to map views leaves each view's tag free for other
        // uses.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback33 is built. It sets the full-refresh bit, so the first
        // executeBindings reads every value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings (0xc, 0xd, 0xe and
                // 0x8) contains it, so this single bit redraws every view. Before this point the
                // field starts as -1, which has all bits set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from any change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the only variable id this binding accepts, and it is the same id that setViewModel
        // notifies. Any other id changes nothing and returns false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 means the view model was replaced. The masks 0xc, 0xd and 0xe all contain it, so
            // the title is read again and both observables are registered again against the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The result is true only when a
        // dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOptionIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsEnabled(androidx.databinding.ObservableBoolean ViewModelOptionIsEnabled, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1. Any other property id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsSelected(androidx.databinding.ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and clearing them under the lock means a change that arrives during
        // this pass sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null. A null view model
        // gives a false enabled value, so the alpha is 0.5, the radio button is unchecked and the
        // title is null.
        float ViewModelOptionIsEnabledAlpha = 0.0F;
        java.lang.String ViewModelTitle = null;
        boolean ViewModelOptionIsSelectedGet = false;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModel ViewModel = mViewModel;
        boolean ViewModelOptionIsEnabledGet = false;
        androidx.databinding.ObservableBoolean ViewModelOptionIsSelected = null;
        androidx.databinding.ObservableBoolean ViewModelOptionIsEnabled = null;

        // 0xf is the union of all four input bits. If none of them is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // The title is a plain getter with no observable behind it, so it is read again only
            // when the view model is set (0x4) or everything is refreshed (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
            }
            // 0xd is 0x1, 0x4 and 0x8 together: an enabled-state change, a new view model or a
            // full refresh. For example, enabled=true gives alpha 1.0, and false gives 0.5.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.optionIsEnabled
                        ViewModelOptionIsEnabled = ViewModel.getOptionIsEnabled();
                    }
                    // This moves slot 0's listener onto the current observable, or drops it when
                    // the observable is null, so later toggles reach onFieldChange case 0.
                    updateRegistration(0, ViewModelOptionIsEnabled);


                    if (ViewModelOptionIsEnabled != null) {
                        // read ViewModel.optionIsEnabled.get()
                        ViewModelOptionIsEnabledGet = ViewModelOptionIsEnabled.get();
                    }

                    if((dirtyFlags & 0xdL) != 0) {
                        if(ViewModelOptionIsEnabledGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                // read ViewModelOptionIsEnabled.get() ? 1.0F : 0.5F
                ViewModelOptionIsEnabledAlpha = (ViewModelOptionIsEnabledGet) ? (1.0F) : (0.5F);
            }
            // 0xe is 0x2, 0x4 and 0x8 together: a selection change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.optionIsSelected
                        ViewModelOptionIsSelected = ViewModel.getOptionIsSelected();
                    }
                    // Slot 1 follows the current optionIsSelected in the same way that slot 0
                    // follows optionIsEnabled.
                    updateRegistration(1, ViewModelOptionIsSelected);


                    if (ViewModelOptionIsSelected != null) {
                        // read ViewModel.optionIsSelected.get()
                        ViewModelOptionIsSelectedGet = ViewModelOptionIsSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // View.setAlpha is not available below API 11, so on older builds only the enabled
            // state is applied.
            if (getBuildSdkInt() >= 11) {

                    this.icon.setAlpha(ViewModelOptionIsEnabledAlpha);
                    this.title.setAlpha(ViewModelOptionIsEnabledAlpha);
            }
            // The same enabled flag goes to the app's Bindings.setEnabled adapter, so a disabled
            // row is both dimmed and marked disabled.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.mboundView1, ViewModelOptionIsEnabledGet);
        }
        // The click listener never changes, so it is attached only on a full refresh and not on
        // every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The radio button mirrors optionIsSelected. Clicking the row only calls select, and
            // the check mark then follows the observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, ViewModelOptionIsSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This runs only under bit 0x4 or 0x8, because the title is not observed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean Flag_ViewModelJavaLangObjectNull = false;
        // ViewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModel ViewModel = mViewModel;



        // sourceId is not checked because this binding creates only one callback (id 1). With no
        // view model, a click does nothing.
        Flag_ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (Flag_ViewModelJavaLangObjectNull) {


            ViewModel.select();
        }
    }
}
