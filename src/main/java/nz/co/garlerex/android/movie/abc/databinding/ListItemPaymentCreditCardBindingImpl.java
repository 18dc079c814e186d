/*
 * Binds one credit-card payment option row in a list to an ICreditCardPaymentOptionViewModel
 * through Android data binding. Each observable the view model exposes gets its own bit in
 * mDirtyFlags and its own registration slot. A change callback sets that bit and requests a
 * rebind, and executeBindings later reads only the dirty values and writes them into the row's
 * views. Inverse listeners carry edits from the card input, cardholder and zip fields and the
 * save-details checkbox back into the view model. Two click callbacks forward taps on the row and
 * the scan button to select() and scan(). Until setViewModel or setVariable supplies a view model,
 * every view gets a default value.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputView;

import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.binding.CardInputViewBindings;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ICreditCardPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

import unnamed.PaymentCard;

/**
 * Extends the layout's binding class, which holds the id'd views and mViewModel, and implements
 * the callback listener so the two OnClickListener instances can route taps back here by source
 * id.
 */
public class ListItemPaymentCreditCardBindingImpl extends ListItemPaymentCreditCardBinding
        implements OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no extra views that need lookup by
     * id, which is what mapBindings is told in the constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views without an id, kept by their index in the bindings array. From their use in
     * executeBindings: 1 is the tappable row, 5 is the container shown with showCardDetails, 9 is
     * the zip field layout, and 11 and 12 are the save-details row and its checkbox.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final CheckBox mboundView12;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextInputLayout mboundView9;
    /**
     * mCallback39 (source id 2) is attached to the scan button and mCallback38 (source id 1) to
     * the row; both call _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback38;
    /**
     * Bit set of pending work. Bits 1 through 256 mark the nine observables in registration slots
     * 0 to 8, 512 marks a new view model and 1024 a full rebind. Every access shown, apart from
     * the constructor's, holds the lock on this.
     */
    private long mDirtyFlags;

    /**
     * 13 is the size of the bindings array, indices 0 to 12, matching the casts in the private
     * constructor.
     */
    public ListItemPaymentCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListItemPaymentCreditCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // 9 tells the base class how many observable registration slots to allocate, the slot
        // numbers 0 to 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
                , (CardInputView) bindings[6]
                , (TextInputEditText) bindings[8]
                , (ImageView) bindings[2]
                , (RadioButton) bindings[4]
                , (ImageButton) bindings[7]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[10]
        );
        // Every bit is set here, but invalidateAll at the end of the constructor overwrites the
        // value.
        this.mDirtyFlags = -1L;
        // Each captured view's tag is reset to null once it has been taken from the bindings
        // array; the root instead gets the binding's tag through setRootTag.
        this.cardDetails.setTag((Object) null);
        this.cardholderInput.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (CheckBox) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.radioButton.setTag((Object) null);
        this.scaneCreditCard.setTag((Object) null);
        this.title.setTag((Object) null);
        this.zipInput.setTag((Object) null);
        this.setRootTag(root);
        // Source ids 1 and 2 here are the cases switched on in _internalCallbackOnClick.
        this.mCallback39 = new OnClickListener(this, 2);
        this.mCallback38 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the listeners get installed and every view gets a
        // value.
        this.invalidateAll();
    }

    /**
     * Assigns 1024 rather than OR-ing it, because every view mask tested in executeBindings
     * includes that bit. That one bit alone makes the next pass refresh all views and also install
     * the text, card and checkbox listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    /**
     * True while any bit is set, such as after a view-model swap or an observable change that has
     * not yet been flushed.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    /**
     * Takes and clears the dirty bits under the lock, so changes arriving during the pass set
     * fresh bits for the next one. It then reads only the dirty view-model values and writes only
     * the views whose masks match. Branch results go into bits 2048 and up of the local copy; 4096
     * (selected) and 16384 (selected and enabled) drive later steps.
     */
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean viewModelSaveDetails = false;
        boolean viewModelOptionIsSelected = false;
        String viewModelCardHolder = null;
        Integer viewModelGetBrandIconResIdGet = null;
        int viewModelBrandIconResId = 0;
        boolean viewModelOptionIsEnabled = false;
        boolean viewModelOptionHasSelection = false;
        String viewModelZipCode = null;
        PaymentCard viewModelCard = null;
        String viewModelBrand = null;
        Integer viewModelBrandTintColor = null;
        float optionAlpha = 0.0F;
        int cardholderImeOptions = 0;
        boolean viewModelIsZipRequired = false;
        String title = null;
        boolean viewModelSaveDetailsAllowed = false;
        boolean optionSelectedAndEnabled = false;
        boolean showCardDetails = false;
        ObservableBoolean optionIsEnabled = null;
        // Read once into a local, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        ICreditCardPaymentOptionViewModel viewModel = this.mViewModel;
        // 2047 covers all eleven input bits. Each inner mask is 1536 (view model or full rebind)
        // plus the one observable's bit.
        if ((dirtyFlags & 2047L) != 0L) {
            if ((dirtyFlags & 1537L) != 0L) {
                // updateRegistration points slot 0 at the observable from the current view model,
                // so after a swap the old model's field no longer triggers rebinds. With no view
                // model the slot gets null.
                ObservableField brandIconResId = viewModel != null ? viewModel.getBrandIconResId() : null;
                this.updateRegistration(0, brandIconResId);
                if (brandIconResId != null) {
                    viewModelGetBrandIconResIdGet = (Integer) brandIconResId.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing icon resource id reaches
                // setDrawable as 0.
                viewModelBrandIconResId = ViewDataBinding.safeUnbox(viewModelGetBrandIconResIdGet);
            }

            // Mask 1538 adds bit 2. The value read here also feeds optionSelectedAndEnabled below,
            // since mask 1794 contains bit 2 too.
            if ((dirtyFlags & 1538L) != 0L) {
                optionIsEnabled = viewModel != null ? viewModel.getOptionIsEnabled() : null;
                this.updateRegistration(1, optionIsEnabled);
                viewModelOptionIsEnabled = optionIsEnabled != null && optionIsEnabled.get();
                if ((dirtyFlags & 1538L) != 0L) {
                    if (viewModelOptionIsEnabled) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }

                // A disabled option dims icon and title to half opacity; an enabled one shows them
                // fully opaque.
                optionAlpha = viewModelOptionIsEnabled ? 1.0F : 0.5F;
            }

            // These four come from plain getters with no registration. A later change to title,
            // save-details, save-allowed or zip-required only shows after setViewModel or
            // invalidateAll sets bit 512 or 1024.
            if ((dirtyFlags & 1536L) != 0L) {
                if (viewModel != null) {
                    viewModelSaveDetails = viewModel.getSaveDetails();
                    title = viewModel.getTitle();
                    viewModelSaveDetailsAllowed = viewModel.getSaveDetailsAllowed();
                    viewModelIsZipRequired = viewModel.isZipRequired();
                }

                if ((dirtyFlags & 1536L) != 0L) {
                    if (viewModelIsZipRequired) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                // IME action "next" when the zip field follows, otherwise "done"
                cardholderImeOptions = viewModelIsZipRequired ? 5 : 6;
            }

            ObservableField cardHolder;
            // Slots 2 through 7 follow one pattern: register the observable, then read its value
            // only if it exists. Otherwise the value stays null, so the matching view gets null.
            if ((dirtyFlags & 1540L) != 0L) {
                cardHolder = viewModel != null ? viewModel.getCardHolder() : null;
                this.updateRegistration(2, cardHolder);
                if (cardHolder != null) {
                    viewModelCardHolder = (String) cardHolder.get();
                }
            }

            if ((dirtyFlags & 1544L) != 0L) {
                ObservableBoolean optionHasSelection = viewModel != null ? viewModel.getOptionHasSelection() : null;
                this.updateRegistration(3, optionHasSelection);
                if (optionHasSelection != null) {
                    viewModelOptionHasSelection = optionHasSelection.get();
                }
            }

            if ((dirtyFlags & 1552L) != 0L) {
                ObservableField zipCode = viewModel != null ? viewModel.getZipCode() : null;
                this.updateRegistration(4, zipCode);
                if (zipCode != null) {
                    viewModelZipCode = (String) zipCode.get();
                }
            }

            if ((dirtyFlags & 1568L) != 0L) {
                ObservableField card = viewModel != null ? viewModel.getCard() : null;
                this.updateRegistration(5, card);
                if (card != null) {
                    viewModelCard = (PaymentCard) card.get();
                }
            }

            if ((dirtyFlags & 1600L) != 0L) {
                ObservableField brand = viewModel != null ? viewModel.getBrand() : null;
                this.updateRegistration(6, brand);
                if (brand != null) {
                    viewModelBrand = (String) brand.get();
                }
            }

            if ((dirtyFlags & 1664L) != 0L) {
                ObservableField brandTintColor = viewModel != null ? viewModel.getBrandTintColor() : null;
                this.updateRegistration(7, brandTintColor);
                if (brandTintColor != null) {
                    viewModelBrandTintColor = (Integer) brandTintColor.get();
                }
            }

            // Mask 1794 includes bit 2, so a change in the enabled state also re-reads the
            // selected state; card-detail visibility depends on both.
            if ((dirtyFlags & 1794L) != 0L) {
                ObservableBoolean optionIsSelected = viewModel != null ? viewModel.getOptionIsSelected() : null;
                this.updateRegistration(8, optionIsSelected);
                if (optionIsSelected != null) {
                    viewModelOptionIsSelected = optionIsSelected.get();
                }

                // Bit 4096 records "selected" so the next block re-reads the enabled flag; 2048
                // records "not selected".
                if ((dirtyFlags & 1794L) != 0L) {
                    if (viewModelOptionIsSelected) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            }
        }

        // When selected, optionIsEnabled is fetched again and its registration renewed; without a
        // view model the reference from above is kept. Example: only bit 256 is dirty and the
        // option is selected. The block guarded by 1538 was skipped, so viewModelOptionIsEnabled
        // gets its value here.
        if ((dirtyFlags & 4096L) != 0L) {
            optionIsEnabled = viewModel != null ? viewModel.getOptionIsEnabled() : optionIsEnabled;
            this.updateRegistration(1, optionIsEnabled);
            if (optionIsEnabled != null) {
                viewModelOptionIsEnabled = optionIsEnabled.get();
            }

            if ((dirtyFlags & 1538L) != 0L) {
                if (viewModelOptionIsEnabled) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
        }

        // optionSelectedAndEnabled is true only when both flags read true; bit 16384 records that
        // for the next step.
        if ((dirtyFlags & 1794L) != 0L) {
            optionSelectedAndEnabled = viewModelOptionIsSelected && viewModelOptionIsEnabled;
            if ((dirtyFlags & 1794L) != 0L) {
                if (optionSelectedAndEnabled) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

        }

        // isWebPayment is queried only when the option is both selected and enabled.
        if ((dirtyFlags & 16384L) != 0L) {
            // Card entry is only shown for non-web payments
            showCardDetails = !(viewModel != null ? viewModel.isWebPayment() : false);
        }

        // Forces the card details hidden unless selection and enabled state were both true.
        // Example: selected true and enabled false gives 8192, so showCardDetails stays false.
        // Selected and enabled with isWebPayment false gives true.
        if (((dirtyFlags & 1794L) == 0L) || !optionSelectedAndEnabled) {
            showCardDetails = false;
        }

        // Brand and card reach the card input view only when bit 64 or bit 32 is dirty, or on a
        // swap or a full rebind.
        if ((dirtyFlags & 1600L) != 0L) {
            CardInputViewBindings.setBrand(this.cardDetails, viewModelBrand);
        }

        if ((dirtyFlags & 1568L) != 0L) {
            CardInputViewBindings.setCard(this.cardDetails, viewModelCard);
        }

        // Listeners are installed only on a full rebind, not on a view-model swap. They look up
        // mViewModel when an event fires, so they still write into the newest view model.
        if ((dirtyFlags & 1024L) != 0L) {
            CardInputViewBindings.setCardChangedListener(this.cardDetails
                    , null
                    , this.cardDetailscardAttrChanged
                    , this.cardDetailsbrandAttrChanged
            );
            TextViewBindingAdapter.setTextWatcher(this.cardholderInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , this.cardholderInputandroidTextAttrChanged
            );
            // Row taps go to select() and scan-button taps to scan(), through
            // _internalCallbackOnClick.
            this.mboundView1.setOnClickListener(this.mCallback38);
            CompoundButtonBindingAdapter.setListeners(this.mboundView12
                    , null
                    , this.mboundView12androidCheckedAttrChanged
            );
            this.scaneCreditCard.setOnClickListener(this.mCallback39);
            TextViewBindingAdapter.setTextWatcher(this.zipInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , this.zipInputandroidTextAttrChanged
            );
        }

        if ((dirtyFlags & 1540L) != 0L) {
            TextViewBindingAdapter.setText(this.cardholderInput, viewModelCardHolder);
        }

        // Zip-required controls three things: the zip layout's visibility, the zip input's
        // focusability and the cardholder field's IME action.
        if ((dirtyFlags & 1536L) != 0L) {
            // setImeOptions and setAlpha are called only on builds at or above API level 3 and 11
            // respectively.
            if (getBuildSdkInt() >= 3) {
                this.cardholderInput.setImeOptions(cardholderImeOptions);
            }

            // With saveDetailsAllowed false, bindVisibility hides the save row, which holds the
            // checkbox.
            Bindings.bindVisibility(this.mboundView11, viewModelSaveDetailsAllowed);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelSaveDetails);
            Bindings.bindVisibility(this.mboundView9, viewModelIsZipRequired);
            TextViewBindingAdapter.setText(this.title, title);
            this.zipInput.setFocusable(viewModelIsZipRequired);

        }

        if ((dirtyFlags & 1537L) != 0L) {
            Bindings.setDrawable(this.icon, viewModelBrandIconResId);
        }

        if ((dirtyFlags & 1664L) != 0L) {
            // A null tint unboxes to color 0 before it is converted to a ColorStateList.
            Bindings.setTintCompat(this.icon, Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(viewModelBrandTintColor)));
        }

        if ((dirtyFlags & 1538L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(optionAlpha);
                this.title.setAlpha(optionAlpha);
            }

            // The enabled flag goes to the tappable row that carries mCallback38.
            Bindings.setEnabled(this.mboundView1, viewModelOptionIsEnabled);
        }

        // Uses the showCardDetails value worked out above from selection, enabled state and
        // isWebPayment.
        if ((dirtyFlags & 1794L) != 0L) {
            Bindings.bindVisibility(this.mboundView5, showCardDetails);
        }

        // The radio's checked state uses mask 1792, without bit 2, because it depends only on
        // selection; its visibility follows optionHasSelection instead.
        if ((dirtyFlags & 1792L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelOptionIsSelected);
        }

        if ((dirtyFlags & 1544L) != 0L) {
            Bindings.bindVisibility(this.radioButton, viewModelOptionHasSelection);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, viewModelZipCode);
        }

    }

    /**
     * 71 is the only variable id this binding accepts, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false, so the caller knows nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            this.setViewModel((ICreditCardPaymentOptionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the view model before marking bit 512, so the rebind sees it. Since every view mask
     * includes 512, the pass re-reads all values and moves all nine registrations to the new
     * model's observables. It does not reinstall listeners.
     */
    public void setViewModel(@Nullable ICreditCardPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Like each handler below, this marks its own dirty bit only for field id 0, the id an
     * Observable sends when its whole value changes. Returning true tells the caller a rebind is
     * needed; other ids return false.
     */
    private boolean onChangeViewModelBrandIconResId(ObservableField<Integer> ViewModelBrandIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 is in masks 1538 and 1794, so an enabled change refreshes alpha, the row's enabled
     * flag and card-detail visibility.
     */
    private boolean onChangeViewModelOptionIsEnabled(ObservableBoolean ViewModelOptionIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCardHolder(ObservableField<String> ViewModelCardHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOptionHasSelection(ObservableBoolean ViewModelOptionHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelZipCode(ObservableField<String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCard(ObservableField<PaymentCard> ViewModelCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBrand(ObservableField<String> ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBrandTintColor(ObservableField<Integer> ViewModelBrandTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 256 is in masks 1792 and 1794: the radio button's checked state and card-detail
     * visibility.
     */
    private boolean onChangeViewModelOptionIsSelected(ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so the case
     * order must match those slots, from 0 (brand icon) to 8 (option selected).
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelBrandIconResId((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelOptionIsEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeViewModelCardHolder((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelOptionHasSelection((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeViewModelZipCode((ObservableField) object, fieldId);
            case 5:
                return this.onChangeViewModelCard((ObservableField) object, fieldId);
            case 6:
                return this.onChangeViewModelBrand((ObservableField) object, fieldId);
            case 7:
                return this.onChangeViewModelBrandTintColor((ObservableField) object, fieldId);
            case 8:
                return this.onChangeViewModelOptionIsSelected((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Runs when the card input view reports a user edit and copies its card into the view model;
     * with no view model or no card observable the edit is dropped. Setting the observable fires
     * its change callback, so the value flows back through executeBindings.
     */
    private InverseBindingListener cardDetailscardAttrChanged = new InverseBindingListener() {
        public void onChange() {
            PaymentCard cardDetailscardGetVal = CardInputViewBindings.getCard(cardDetails);
            ICreditCardPaymentOptionViewModel oldViewModelVal = mViewModel;
            boolean oldViewModelJavaLangObjectNull = oldViewModelVal != null;
            if (oldViewModelJavaLangObjectNull) {
                ObservableField oldViewModelCard = oldViewModelVal.getCard();
                boolean oldViewModelCardJavaLangObjectNull = oldViewModelCard != null;
                if (oldViewModelCardJavaLangObjectNull) {
                    oldViewModelCard.set(cardDetailscardGetVal);
                }
            }

        }
    };
    /**
     * Same pattern for the brand the card input view reports, written into the view model's brand
     * observable.
     */
    private InverseBindingListener cardDetailsbrandAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String cardDetailsbrandGetVal = CardInputViewBindings.getBrand(cardDetails);
            boolean oldViewModelJavaLangObjectNull = true;
            ICreditCardPaymentOptionViewModel oldViewModelVal = mViewModel;
            if (oldViewModelVal != null) {
                ObservableField oldViewModelBrand = oldViewModelVal.getBrand();
                if (oldViewModelBrand == null) {
                    oldViewModelJavaLangObjectNull = false;
                }

                if (oldViewModelJavaLangObjectNull) {
                    oldViewModelBrand.set(cardDetailsbrandGetVal);
                }
            }

        }
    };
    /**
     * Copies the cardholder text into the view model after each text change.
     */
    private InverseBindingListener cardholderInputandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String cardholderInputandroidTextGetVal = TextViewBindingAdapter.getTextString(cardholderInput);
            boolean oldViewModelJavaLangObjectNull = true;
            ICreditCardPaymentOptionViewModel oldViewModelVal = mViewModel;
            if (oldViewModelVal != null) {
                ObservableField oldViewModelCardHolder = oldViewModelVal.getCardHolder();
                if (oldViewModelCardHolder == null) {
                    oldViewModelJavaLangObjectNull = false;
                }

                if (oldViewModelJavaLangObjectNull) {
                    oldViewModelCardHolder.set(cardholderInputandroidTextGetVal);
                }
            }

        }
    };
    /**
     * The checkbox writes through a plain setter that no registration slot here watches. The
     * checkbox is refreshed from the view model only on a swap or a full rebind.
     */
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        public void onChange() {
            boolean mboundView12achecked = mboundView12.isChecked();
            ICreditCardPaymentOptionViewModel oldViewModelVal = mViewModel;
            if (oldViewModelVal != null) {
                oldViewModelVal.setSaveDetails(mboundView12achecked);
            }

        }
    };
    /**
     * Copies the zip text into the view model after each text change, as the cardholder listener
     * does.
     */
    private InverseBindingListener zipInputandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String zipInputandroidTextGetVal = TextViewBindingAdapter.getTextString(zipInput);
            boolean oldViewModelJavaLangObjectNull = true;
            ICreditCardPaymentOptionViewModel oldViewModelVal = mViewModel;
            if (oldViewModelVal != null) {
                ObservableField oldViewModelZipCode = oldViewModelVal.getZipCode();
                if (oldViewModelZipCode == null) {
                    oldViewModelJavaLangObjectNull = false;
                }

                if (oldViewModelJavaLangObjectNull) {
                    oldViewModelZipCode.set(zipInputandroidTextGetVal);
                }
            }

        }
    };

    /**
     * sourceId 1 comes from the row and calls select(), declared on the base payment-option type;
     * 2 comes from the scan button and calls scan(). Without a view model, both do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean oldViewModelJavaLangObjectNull;
        IPaymentOptionViewModel paymentOptionViewModel;
        ICreditCardPaymentOptionViewModel creditCardViewModel;
        switch (sourceId) {
            case 1:
                paymentOptionViewModel = this.mViewModel;
                oldViewModelJavaLangObjectNull = paymentOptionViewModel != null;
                if (oldViewModelJavaLangObjectNull) {
                    paymentOptionViewModel.select();
                }
                break;
            case 2:
                creditCardViewModel = this.mViewModel;
                oldViewModelJavaLangObjectNull = creditCardViewModel != null;
                if (oldViewModelJavaLangObjectNull) {
                    creditCardViewModel.scan();
                }
        }

    }
}
