/*
 * Fills the header layout from a HeadingFormElement: it keeps a two-bit dirty mask, sets it when a
 * view model is assigned or everything is invalidated, and copies title and description into the
 * two TextViews in executeBindings. setViewModel and invalidateAll only request a rebind, and the
 * text is written later when executeBindings runs. That method takes and clears the mask under the
 * object lock. No observable fields are watched, so changes inside the view model reach the views
 * only when setViewModel or invalidateAll is called again.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.HeadingFormElement;

public class FormHeaderUpdateBindingImpl extends FormHeaderUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null because the layout has no included layouts and no views found by id alone, so
        // mapBindings locates views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public FormHeaderUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 the root ConstraintLayout, slot 1 the
        // title, slot 2 the description, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormHeaderUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.formDescription.setTag(null);
        this.formTitle.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Forces the first pass, so both texts are set even before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because the invalidate bit alone already matches
                // the 0x3 mask in executeBindings.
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
        // Id 71 is the only variable this layout accepts and is routed to setViewModel.
        if (71 == variableId) {
            setViewModel((HeadingFormElement) variable);
        }
        else {
            // Any other id reports false, so generic callers can tell the variable is not declared
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeadingFormElement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the viewModel property changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can report here, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a flag set by setViewModel during
            // this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.HeadingFormElement viewModel = mViewModel;

        // 0x3 matches either bit. For example, setViewModel (0x1) or invalidateAll (0x2) alone
        // rereads both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both strings null, so setText clears the two views.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formTitle, viewModelTitle);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
