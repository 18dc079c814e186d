/*
 * Copies a ButtonModel's label and icon into the two-line button views and forwards clicks on the
 * root ConstraintLayout to the model's action(). Pending work is tracked in mDirtyFlags:
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears those
 * bits under the object lock and then updates only what they cover. The constructor maps three
 * views, clears their tags, creates the click callback and calls invalidateAll, so the first pass
 * binds everything.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class LayoutFloatingButtonBarTwoLinesActionBindingImpl extends LayoutFloatingButtonBarTwoLinesActionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1; it calls back into _internalCallbackOnClick, which reads
     * mViewModel at click time, so a model set later still gets the clicks.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFloatingButtonBarTwoLinesActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 the root ConstraintLayout, 1 the icon and 2 the
        // text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFloatingButtonBarTwoLinesActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // handles no case.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 still matches the 0x3 mask in executeBindings, so
                // model values and the click listener are both bound again.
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
        // 71 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel ViewModel) {
        // The model is not registered for observation, so later changes inside it reach the views
        // only after it is set again or the binding is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the empty switch means this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel arriving during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonLabel = null;
        java.lang.Integer viewModelButtonIconResId = null;
        int viewModelButtonIconResIdUnboxed = 0;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel viewModel = mViewModel;
        boolean viewModelButtonIconResIdNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both the label and the icon id null.
                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.getButtonLabel();
                    // read viewModel.buttonIconResId
                    viewModelButtonIconResId = viewModel.getButtonIconResId();
                }


                // read safeUnbox(viewModel.buttonIconResId)
                viewModelButtonIconResIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonIconResId);
                // read viewModel.buttonIconResId != null
                viewModelButtonIconResIdNull = (viewModelButtonIconResId) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.setDrawable(this.icon, viewModelButtonIconResIdUnboxed);
            // Visibility follows whether the model supplied an icon id at all, not whether that id
            // is non-zero.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.icon, viewModelButtonIconResIdNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelButtonLabel);
        }
        // Only bit 0x2 from invalidateAll attaches the listener, so it is set on the first pass
        // and not again on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallbackListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel viewModel = mViewModel;



        // A null model at click time makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.action();
        }
    }
}
