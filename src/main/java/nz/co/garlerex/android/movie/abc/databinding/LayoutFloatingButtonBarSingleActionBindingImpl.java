/*
 * Shows a ButtonModel as a clickable bar made of a container, an icon image and a label.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind; executeBindings then
 * reads the label and icon resource id through plain getters. ButtonModel properties are not
 * observed, so a change inside the model appears only after setViewModel or invalidateAll. A click
 * on the container calls action() on whichever model is set at that moment.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class LayoutFloatingButtonBarSingleActionBindingImpl extends LayoutFloatingButtonBarSingleActionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback2;

    // dirty bits: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public LayoutFloatingButtonBarSingleActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFloatingButtonBarSingleActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, so onFieldChange has no work.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-bits start value with the full-rebind bit 0x2, so the first pass sets
        // the click listener and every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Id 71 is the only variable this layout accepts; any other id returns false.
            if (71 == variableId) {
                setViewModel((ButtonModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ButtonModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        ButtonModel viewModel = mViewModel;
        String buttonLabel = null;
        Integer buttonIconResId = null;
        int viewModelButtonIconResIdSafeUnboxView = 0;
        boolean viewModelButtonIconResIdJavaLangObjectNull = false;

        // 0x3 is the view-model bit or full rebind; both re-read the label and icon id.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.buttonLabel
                buttonLabel = viewModel.getButtonLabel();
                // read viewModel.buttonIconResId
                buttonIconResId = viewModel.getButtonIconResId();
            }


                // read safeUnbox(viewModel.buttonIconResId)
                viewModelButtonIconResIdSafeUnboxView = ViewDataBinding.safeUnbox(buttonIconResId);
                // read (viewModel.buttonIconResId) != (null)
                viewModelButtonIconResIdJavaLangObjectNull = (buttonIconResId) != (null);
        }
        // The listener only needs attaching on a full rebind, since the callback reads mViewModel
        // at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.setDrawable(this.mboundView1, viewModelButtonIconResIdSafeUnboxView);
            Bindings.bindVisibility(this.mboundView1, viewModelButtonIconResIdJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView2, buttonLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ButtonModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.action();
        }
    }
}
