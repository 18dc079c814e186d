/*
 * Copies the view model's title, message, action label, dismissible flag and accent colour into
 * the in-app message views, and routes clicks on the dismiss and action buttons back to the view
 * model. The constructor maps the layout into an eight-slot array, wires the views, builds two
 * click listeners and calls invalidateAll. Setters only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and updates
 * only the groups of views the bits select.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class LayoutInAppMessageBindingImpl extends LayoutInAppMessageBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three guidelines are looked up by view id and placed at slots 5, 6 and 7 of the
        // bindings array. The private constructor's casts show slot 0 as the root and slots 1 to 4
        // as header, dismiss button, body and action button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.guidelineLeft, 5);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.guidelineRight, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.guidelineTop, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 reports source id 1 and goes on the dismiss button; this one reports source id 2
     * and goes on the action button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutInAppMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutInAppMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.body.setTag(null);
        this.dismissButton.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on.
        mCallback4 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        // Leaves a full bind pending, so the first executeBindings both fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces the flags rather than OR-ing into
                // them, but executeBindings' 0x3 mask still matches it, so values are rebound
                // along with the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is handled; any other id returns false and changes nothing.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. Example: right after construction the flags
            // are 0x2, and calling setViewModel makes them 0x3, so the next executeBindings runs
            // both the value block and the listener block. A later call on its own yields 0x1,
            // which refreshes the values but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 71, the same id setVariable accepts, before asking for a rebind.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since no field is observed, there is nothing to react to; the views update only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSecondaryAccentColor = 0;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelActionLabel = null;
        boolean viewModelDismissible = false;
        boolean viewModelTitleNotEmpty = false;
        boolean viewModelActionLabelNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value keeps its default: colour 0, null texts and
                // false flags, so the header, action button and dismiss button are all hidden.
                if (viewModel != null) {
                    // read viewModel.secondaryAccentColor
                    viewModelSecondaryAccentColor = viewModel.getSecondaryAccentColor();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.actionLabel
                    viewModelActionLabel = viewModel.getActionLabel();
                    // read viewModel.dismissible
                    viewModelDismissible = viewModel.getDismissible();
                }


                // header and action button are shown only when they have text
                viewModelTitleNotEmpty = !TextUtils.isEmpty(viewModelTitle);
                // TextUtils.isEmpty is true for null and for a zero-length string, so either one
                // hides the action button.
                viewModelActionLabelNotEmpty = !TextUtils.isEmpty(viewModelActionLabel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The accent colour tints the action button background and, further down, also colours
            // the header text.
            Bindings.setBackgroundTintCompat(this.actionButton, androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSecondaryAccentColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionLabel);
            Bindings.bindVisibility(this.actionButton, viewModelActionLabelNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelMessage);
            Bindings.bindVisibility(this.dismissButton, viewModelDismissible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            this.header.setTextColor(viewModelSecondaryAccentColor);
            Bindings.bindVisibility(this.header, viewModelTitleNotEmpty);
        }
        // Listeners are attached only on a full refresh; setViewModel on its own never reaches
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback4);
            this.dismissButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.messages.IInAppMessageViewModel viewModel = mViewModel;



        // mViewModel is read once into a local before the null check, so dismiss or action runs on
        // the same instance that was checked; a click with no view model does nothing.
        switch(sourceId) {
            // Source id 1 comes from mCallback3, the dismiss button's listener.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismiss();
                }
                break;
            }
            // Source id 2 comes from mCallback4, the action button's listener.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.action();
                }
                break;
            }
        }
    }
}
