/*
 * Enables the continue button from the isFooterEnabled flag and sends its clicks to the footer
 * handler's onContinue(). isFooterEnabled is observed as local field 0, so both a new flag object
 * and a set on the current one set dirty bit 0x1. setFooterHandler sets 0x2 and invalidateAll sets
 * 0x4. The handler is read at click time rather than bound, so executeBindings does nothing for
 * bit 0x2.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class LayoutFooterContinueBindingImpl extends LayoutFooterContinueBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner is found through its id and stored at index 2 of the mapBindings array,
        // which is where the constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_bottom_spinner, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once with source id 1; it routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackContinue;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFooterContinueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the RelativeLayout root, 1 the button and 2 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFooterContinueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the isFooterEnabled observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wizardBottomNextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackContinue = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x4 masks, so a full pass sets the enabled state
                // and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 30 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (19 == variableId) {
            setFooterHandler((nz.co.garlerex.android.movie.abc.feature.footer.IFooterHandler) variable);
        }
        else if (30 == variableId) {
            setIsFooterEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterHandler(@Nullable nz.co.garlerex.android.movie.abc.feature.footer.IFooterHandler FooterHandler) {
        this.mFooterHandler = FooterHandler;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so the pass this triggers changes no
            // view; the click callback picks up the new handler by itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsFooterEnabled(@Nullable androidx.databinding.ObservableBoolean IsFooterEnabled) {
        // Registering before storing makes slot 0 follow the new observable and stops the old one
        // reporting; null only unregisters.
        updateRegistration(0, IsFooterEnabled);
        this.mIsFooterEnabled = IsFooterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsFooterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFooterEnabled(androidx.databinding.ObservableBoolean IsFooterEnabled, int fieldId) {
        // Only fieldId 0 marks the enabled bit; other ids return false.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass sets a bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isFooterEnabled = mIsFooterEnabled;
        boolean isFooterEnabledGet = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag leaves isFooterEnabledGet false, so the button is disabled.
                if (isFooterEnabled != null) {
                    // read isFooterEnabled.get()
                    isFooterEnabledGet = isFooterEnabled.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.wizardBottomNextButton.setEnabled(isFooterEnabledGet);
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on the first pass and not
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.wizardBottomNextButton.setOnClickListener(mCallbackContinue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // footerHandler != null
        boolean footerHandlerJavaLangObjectNull = false;
        // footerHandler
        nz.co.garlerex.android.movie.abc.feature.footer.IFooterHandler footerHandler = mFooterHandler;



        // A null handler at click time makes the click do nothing.
        footerHandlerJavaLangObjectNull = (footerHandler) != (null);
        if (footerHandlerJavaLangObjectNull) {





            footerHandler.onContinue();
        }
    }
}
