/*
 * Binds a card layout to an IBookingInfoStartMyOrderViewModel. Eight observable properties of the
 * view model drive the texts, visibility, fades and enabled state of the card's views, and two
 * click callbacks send button taps back to the view model's action and dismiss methods.
 * setViewModel, invalidateAll and onFieldChange record each change as a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. Each observable is registered under the slot number that onFieldChange
 * switches on, so the slot numbers in executeBindings and onFieldChange must stay in step.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the listener interface so the two click callbacks built in the constructor call back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class BookingInfoStartMyOrderBindingImpl extends BookingInfoStartMyOrderBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id table to resolve.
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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The inner layout, faded in and out by ViewModel.contentVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The progress bar, shown only while ViewModel.activityInProgress is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // one bit per observed field (0x1-0x80), 0x100 for the view model, 0x200 for a full rebind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * mCallback85 carries source id 1 and is attached to startMyOrderButton. mCallback86 carries
     * id 2 and goes on startMyOrderCloseButton. _internalCallbackOnClick tells them apart by that
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings collects the layout's eight bound views into bindings[0..7] and hands that array
     * to the private constructor.
     */
    public BookingInfoStartMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the five named views (indices 2 to 5 and 7) to the superclass, with a count of 8 that
     * matches the observable slots 0 to 7 handled in onFieldChange. The other three views are kept
     * locally, and every view's tag is cleared.
     */
    private BookingInfoStartMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.startMyOrderButton.setTag(null);
        this.startMyOrderCloseButton.setTag(null);
        this.startMyOrderHeroText.setTag(null);
        this.startMyOrderMessage.setTag(null);
        this.startMyOrderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        mCallback85 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1L with only the full-rebind bit and schedules the first
        // executeBindings. That first pass attaches the two callbacks and reads every view-model
        // property, which is why the callbacks are assigned before this call.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x200 rather than ORing it in. Because 0x200 is part of every mask
     * in executeBindings, this still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True between any change and the executeBindings call that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 71, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false. An
     * object of the wrong type passed with id 71 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which every property mask in executeBindings includes. The next pass
     * therefore re-reads all eight observables and re-registers each slot against the new model.
     * The non-observable accent colour is refreshed only on this bit or a full rebind.
     */
    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Routes an observable's change by the slot it was registered under: 0 message, 1 visible, 2
     * buttonText, 3 activityInProgress, 4 title, 5 showButton, 6 contentVisible, 7 heroText. An
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActivityInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHeroText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its slot's bit (slot n gives 1 << n, so slot 3 gives 0x8) and
     * returns true, but only when fieldId is 0. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityInProgress(androidx.databinding.ObservableBoolean ViewModelActivityInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.databinding.ObservableBoolean ViewModelShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.databinding.ObservableBoolean ViewModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being written sets fresh bits for another pass instead of being lost. Each property is read
     * only when its own bit, 0x100 or 0x200 is set, and each view is written under the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults (0, null, false) when their mask is clear. In that case they
        // also go unused, because each view write checks the same mask as the matching read.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryAccentColor = 0;
        java.lang.String viewModelButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActivityInProgress = false;
        java.lang.String viewModelTitlePojoToString = null;
        boolean viewModelTitlePojoToStringEmptY1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisible = false;
        java.lang.String viewModelHeroTextPojoToString = null;
        boolean viewModelHeroTextPojoToStringEmptY1 = false;
        boolean viewModelActivityInProgressNot = false;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelMessagePojoToString = null;
        boolean viewModelMessagePojoToStringEmptY1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisible1 = false;

        if ((dirtyFlags & 0x3ffL) != 0) {

                // secondaryAccentColor is a plain int with no observable, so it changes on screen
                // only after setViewModel or invalidateAll. A null view model gives 0.
                if ((dirtyFlags & 0x300L) != 0) {
                        // read ViewModel.secondaryAccentColor
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryAccentColor = ((viewModel) != null) ? viewModel.getSecondaryAccentColor() : 0;
                }
                // Example: a change to message alone leaves 0x1 in the snapshot. Since 0x1 & 0x301
                // is non-zero, message is re-read here and startMyOrderMessage is updated below.
                // Since 0x1 & 0x302 is zero, the card's visibility is left alone.
                if ((dirtyFlags & 0x301L) != 0) {
                        // read ViewModel.message
                        ObservableField<java.lang.String> viewModelMessageObservable = ((viewModel) != null) ? viewModel.getMessage() : null;
                        // Registering in slot 0 makes later changes arrive as onFieldChange(0,
                        // ...). The flag computed next is false for both null and empty text,
                        // which hides the message view below.
                        updateRegistration(0, viewModelMessageObservable);
                        // read ViewModel.message.get()
                        viewModelMessagePojoToString = (viewModelMessageObservable != null) ? viewModelMessageObservable.get() : null;
                        // read !ViewModel.message.get().empty
                        viewModelMessagePojoToStringEmptY1 = !TextUtils.isEmpty(viewModelMessagePojoToString);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        // read ViewModel.visible
                        ObservableBoolean viewModelVisibleObservable = ((viewModel) != null) ? viewModel.getVisible() : null;
                        updateRegistration(1, viewModelVisibleObservable);
                        // A missing view model or observable reads as false, here and for the
                        // other boolean properties.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisible1 = (viewModelVisibleObservable != null) ? viewModelVisibleObservable.get() : false;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        // read ViewModel.buttonText
                        ObservableField<java.lang.String> viewModelButtonTextObservable = ((viewModel) != null) ? viewModel.getButtonText() : null;
                        updateRegistration(2, viewModelButtonTextObservable);
                        viewModelButtonText = (viewModelButtonTextObservable != null) ? viewModelButtonTextObservable.get() : null;
                }
                // The inverse is kept as well, because the same flag both shows the progress bar
                // and disables the buttons.
                if ((dirtyFlags & 0x308L) != 0) {
                        // read ViewModel.activityInProgress
                        ObservableBoolean viewModelActivityInProgressObservable = ((viewModel) != null) ? viewModel.getActivityInProgress() : null;
                        updateRegistration(3, viewModelActivityInProgressObservable);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelActivityInProgress = (viewModelActivityInProgressObservable != null) ? viewModelActivityInProgressObservable.get() : false;
                        // read !ViewModel.activityInProgress
                        viewModelActivityInProgressNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelActivityInProgress;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // read ViewModel.title
                        ObservableField<java.lang.String> viewModelTitleObservable = ((viewModel) != null) ? viewModel.getTitle() : null;
                        updateRegistration(4, viewModelTitleObservable);
                        viewModelTitlePojoToString = (viewModelTitleObservable != null) ? viewModelTitleObservable.get() : null;
                        // read !ViewModel.title.get().empty
                        viewModelTitlePojoToStringEmptY1 = !TextUtils.isEmpty(viewModelTitlePojoToString);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        // read ViewModel.showButton
                        ObservableBoolean viewModelShowButtonObservable = ((viewModel) != null) ? viewModel.getShowButton() : null;
                        updateRegistration(5, viewModelShowButtonObservable);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowButton = (viewModelShowButtonObservable != null) ? viewModelShowButtonObservable.get() : false;
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        // read ViewModel.contentVisible
                        ObservableBoolean viewModelContentVisibleObservable = ((viewModel) != null) ? viewModel.getContentVisible() : null;
                        updateRegistration(6, viewModelContentVisibleObservable);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisible = (viewModelContentVisibleObservable != null) ? viewModelContentVisibleObservable.get() : false;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        // read ViewModel.heroText
                        ObservableField<java.lang.String> viewModelHeroTextObservable = ((viewModel) != null) ? viewModel.getHeroText() : null;
                        updateRegistration(7, viewModelHeroTextObservable);
                        viewModelHeroTextPojoToString = (viewModelHeroTextObservable != null) ? viewModelHeroTextObservable.get() : null;
                        // read !ViewModel.heroText.get().empty
                        viewModelHeroTextPojoToStringEmptY1 = !TextUtils.isEmpty(viewModelHeroTextPojoToString);
                }
        }
        // Listeners are attached only on a full rebind. The two callbacks are final and read
        // mViewModel at click time, so a new view model needs no re-attach. The root card's
        // listener is cleared.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(null);
            this.startMyOrderButton.setOnClickListener(mCallback85);
            this.startMyOrderCloseButton.setOnClickListener(mCallback86);
        }
        // visible drives both a visibility binding and a fade on the root card, passing true as
        // the last argument. contentVisible below fades the inner layout with false.
        if ((dirtyFlags & 0x302L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelVisible1);
            nz.co.garlerex.android.movie.abc.binding.Bindings.fadeView(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelVisible1, true);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.fadeView(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisible, false);
        }
        // Example: activityInProgress true shows the progress bar. It also passes false to
        // startMyOrderButton.setEnabled and to Bindings.setEnabled for the close button, until the
        // flag turns false again.
        if ((dirtyFlags & 0x308L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelActivityInProgress);
            this.startMyOrderButton.setEnabled(viewModelActivityInProgressNot);
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.startMyOrderCloseButton, viewModelActivityInProgressNot);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The colour is wrapped as a drawable and set as the button background, so a 0 from a
            // null view model is applied too.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startMyOrderButton, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryAccentColor));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.startMyOrderButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.startMyOrderButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowButton);
        }
        // This and the two blocks below show each string and make its view visible only when that
        // string is non-empty.
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.startMyOrderHeroText, viewModelHeroTextPojoToString);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.startMyOrderHeroText, viewModelHeroTextPojoToStringEmptY1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.startMyOrderMessage, viewModelMessagePojoToString);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.startMyOrderMessage, viewModelMessagePojoToStringEmptY1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.startMyOrderTitle, viewModelTitlePojoToString);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.startMyOrderTitle, viewModelTitlePojoToStringEmptY1);
        }
    }

    /**
     * Reads mViewModel at click time, so a tap reaches whichever view model is current. Source id
     * 1 (startMyOrderButton) calls action(), id 2 (close button) calls dismiss(), and with no view
     * model a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel viewModel1 = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.action();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
