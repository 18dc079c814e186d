/*
 * Binds an InviteViewModel to a card that holds a title, a message, a shared image, an action
 * button, a close button and a progress bar, and passes the two button clicks back to the view
 * model's action() and dismiss(). Each of the six observable view-model properties owns one bit in
 * mDirtyFlags, and onFieldChange sets that bit when the observable reports a new value.
 * setViewModel and invalidateAll set two further bits. executeBindings takes the bits, re-reads
 * only the properties whose mask is hit, re-registers listeners on them and pushes the values into
 * the views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class BookingInfoInviteBindingImpl extends BookingInfoInviteBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // share_image_stub is placed in slot 7 of the bindings array by its id rather than by a
        // tag, and the constructor hands bindings[7] to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.share_image_stub, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Created once in the constructor with source id 1, which _internalCallbackOnClick routes to
     * InviteViewModel.action(); it is attached to actionButton only on a full invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    /**
     * Same pattern for the close button, with source id 2 routed to dismiss().
     */
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BookingInfoInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, with the root card, the tagged
        // views and the id-mapped stub; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookingInfoInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, matching localFieldId 0 to 5
        // in onFieldChange and the indices passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to place each view in the array, so the views keep
        // no tag of their own.
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.message.setTag(null);
        this.shareImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        this.dismissClickListener = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings run every block, including the one that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x80 alone is
                // enough because every update mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one left by setViewModel or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the only variable id this binding accepts; any other id leaves it untouched and
        // returns false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every property mask (0xc1, 0xc2 and so on), so a new view model makes all
            // six properties be read and registered again; the listener block, masked by 0x80
            // alone, is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so each case casts to the type
        // registered at that index; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImageBitmap((nz.co.garlerex.android.movie.abc.observables.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActivityInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0, the whole-value change an observable sends from set(), marks bit 0x1 and
        // returns true so a rebind follows; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x2; the handlers below follow the same rule with 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageBitmap(nz.co.garlerex.android.movie.abc.observables.ObservableField<android.graphics.Bitmap> ViewModelImageBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityInProgress(androidx.databinding.ObservableBoolean ViewModelActivityInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving while the views
            // update sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelVisibleGet = false;
        java.lang.String viewModelButtonTextGet = null;
        boolean viewModelActivityInProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        boolean viewModelTitleObservableFieldIsNotEmpty = false;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelMessageObservableFieldIsNotEmpty = false;
        android.graphics.Bitmap viewModelImageBitmapGet = null;
        nz.co.garlerex.android.movie.abc.observables.ObservableField<android.graphics.Bitmap> viewModelImageBitmap = null;
        // Read once into a local, so a concurrent setViewModel cannot swap it mid-pass; its bit
        // triggers another pass.
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel viewModel = mViewModel;
        boolean viewModelActivityInProgressObservableFieldIsTrue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableBoolean viewModelActivityInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Bits: 0x1 message, 0x2 visible, 0x4 imageBitmap, 0x8 buttonText, 0x10
        // activityInProgress, 0x20 title, 0x40 new view model, 0x80 full invalidate. Each property
        // mask adds 0xc0, so when only activityInProgress changes the flags are 0x10 and only the
        // 0xd0 blocks run.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Moves the listener at index 0 onto the current message observable, or drops
                    // it when the view model or its message is null, so a replaced view model
                    // stops driving these views.
                    updateRegistration(0, viewModelMessage);


                    // TextUtils.isEmpty is true for null as well as an empty string, so with no
                    // view model or an empty message the visibility flag below is false.
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.message.get())
                    viewModelMessageObservableFieldIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelMessageGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageBitmap
                        viewModelImageBitmap = viewModel.getImageBitmap();
                    }
                    updateRegistration(2, viewModelImageBitmap);


                    if (viewModelImageBitmap != null) {
                        // read viewModel.imageBitmap.get()
                        viewModelImageBitmapGet = viewModelImageBitmap.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(3, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activityInProgress
                        viewModelActivityInProgress = viewModel.getActivityInProgress();
                    }
                    updateRegistration(4, viewModelActivityInProgress);


                    if (viewModelActivityInProgress != null) {
                        // read viewModel.activityInProgress.get()
                        viewModelActivityInProgressGet = viewModelActivityInProgress.get();
                    }


                    // read !viewModel.activityInProgress.get()
                    viewModelActivityInProgressObservableFieldIsTrue = !viewModelActivityInProgressGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.title.get())
                    viewModelTitleObservableFieldIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelTitleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // The flag passed here is the negation of activityInProgress despite its name, so both
            // buttons are enabled only while no activity is in progress; the progress bar gets the
            // raw value. With a null view model the buttons stay enabled.
            this.actionButton.setEnabled(viewModelActivityInProgressObservableFieldIsTrue);
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.closeButton, viewModelActivityInProgressObservableFieldIsTrue);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.progressBar, viewModelActivityInProgressGet);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(actionClickListener);
            this.closeButton.setOnClickListener(dismissClickListener);
            // The platform marks a view clickable when any listener is set, even a null one, so
            // the card takes taps without running an action.
            this.cardView.setOnClickListener(null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no view model, visible stays false.
            nz.co.garlerex.android.movie.abc.binding.Bindings.fadeView(this.cardView, viewModelVisibleGet, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.message, viewModelMessageObservableFieldIsNotEmpty);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null bitmap is passed on when the view model or its imageBitmap is null.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setBitmap(this.shareImage, viewModelImageBitmapGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.title, viewModelTitleObservableFieldIsNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the action button, 2
        // for the close button.
        switch(sourceId) {
            case 1: {
                nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before a view model is set does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.action();
                }
                break;
            }
            case 2: {
                nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InviteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
