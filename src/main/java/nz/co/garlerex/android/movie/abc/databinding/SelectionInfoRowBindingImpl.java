/*
 * Concrete binding for the info row: it maps the inflated views, keeps one bit per pending change
 * in mDirtyFlags, and in executeBindings pushes the view model's icon and title into the icon and
 * title views. Observers on the icon and title fields set bits through onFieldChange, setViewModel
 * sets its own bit, and invalidateAll sets the bit that attaches the click listener. Each of these
 * paths then requests a rebind, which later runs executeBindings. A tap on the frame layout comes
 * back through _internalCallbackOnClick, which calls onTap on the current view model if one is
 * set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class SelectionInfoRowBindingImpl extends SelectionInfoRowBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is looked up by id, at slot 3 of the bindings array; slots 0 to 2 hold
        // the frame, icon and title views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_bottom, 3);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @Nullable
    private final android.view.View.OnClickListener tapListener;

    /**
     * Dirty bits: 0x1 icon field changed, 0x2 title field changed, 0x4 view model replaced, 0x8
     * full invalidation. The constructor replaces the starting -1 through invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public SelectionInfoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated root, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectionInfoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding watches: local field 0 is the icon
        // field and 1 is the title field, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.frameLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 is reported back to _internalCallbackOnClick, which has only this one
        // listener and so ignores the id.
        tapListener = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the listener is attached and the views are filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone satisfies every mask tested in
                // executeBindings (0xd, 0xe and 0x8), so every value is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id of the "viewModel" binding variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.selection.IInfoRowViewModel) variable);
        }
        else {
            // Any other variable id is not part of this layout, and false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.IInfoRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks 0xd and 0xe, so the next pass rereads both icon and title
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's properties that the viewModel variable (id 71)
        // changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((nz.co.garlerex.android.movie.abc.observables.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        // Only fieldId 0 marks the icon dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(nz.co.garlerex.android.movie.abc.observables.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change reported during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitleGet = null;
        boolean viewModelIconIsNotNull = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        nz.co.garlerex.android.movie.abc.feature.selection.IInfoRowViewModel viewModel = mViewModel;
        nz.co.garlerex.android.movie.abc.observables.ObservableField<java.lang.CharSequence> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is icon change 0x1 plus view model 0x4 plus invalidation 0x8; a title-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Moves the slot 0 observer to the current icon field, or drops it when the
                    // view model or its icon field is null.
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read ViewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }

                    // Example: a null view model leaves viewModelIconGet null, so the icon view
                    // gets a null drawable and bindVisibility receives false.
                    viewModelIconIsNotNull = (viewModelIconGet) != (null);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // The listener is attached only on a full invalidation, because it reads mViewModel at
        // click time instead of capturing it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.frameLayout.setOnClickListener(tapListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIconGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(iconView, viewModelIconIsNotNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        nz.co.garlerex.android.movie.abc.feature.selection.IInfoRowViewModel viewModel = mViewModel;



        // The view model is read when the click happens, so a tap while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTap();
        }
    }
}
