/*
 * Binds one smart-modifier row layout to a SmartModifierViewData, so the row's title, price text,
 * price visibility, three toggle chips and two view groups follow the model's six observable
 * fields. setRowModel and the observable change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the fields whose bits are set, re-registers listeners on them and pushes the values into the
 * views. Bits 0x1 to 0x20 are the six fields in registration-slot order, 0x40 is the row model
 * itself and 0x80 is a full invalidation.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewData;

public class SmartModifierItemRowBindingImpl extends SmartModifierItemRowBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry an id but no binding expression; mapBindings stores them at indices 8
        // and 9 of the bindings array, which is where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ingredient_removed_text, 8);
        sViewsWithIds.put(R.id.addback_toggle, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x80.
     */
    private long mDirtyFlags = -1L;

    public SmartModifierItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: indices 0 to 7 hold views tagged for binding, and
        // 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SmartModifierItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the registration ids 0 to 5 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (com.google.android.material.chip.Chip) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.chip.Chip) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag each bound view carried for mapBindings to find it, now that the views
        // are held in fields.
        this.addbackGroup.setTag(null);
        this.chipgroup.setTag(null);
        this.extraToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onsideToggle.setTag(null);
        this.price.setTag(null);
        this.removeToggle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even while the
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask tested in executeBindings, so all six fields are
            // re-read and re-registered.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any dirty-bit change until the next executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the rowModel variable id, the same id setRowModel announces; any other id is
        // reported as not handled by returning false.
        if (49 == variableId) {
            setRowModel((SmartModifierViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable SmartModifierViewData RowModel) {
        this.mRowModel = RowModel;
        synchronized (this) {
            // The 0x40 bit is in every field mask, so a new model makes all six fields be re-read
            // and their listeners moved to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 description, 1 priceInCents, 2
        // onSide, 3 extraEnabled, 4 remove, 5 extra. A true return tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeRowModelDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeRowModelPriceInCents((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeRowModelOnSide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRowModelExtraEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeRowModelRemove((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeRowModelExtra((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowModelDescription(androidx.databinding.ObservableField<java.lang.CharSequence> RowModelDescription, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelPriceInCents(androidx.databinding.ObservableField<java.lang.CharSequence> RowModelPriceInCents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelOnSide(androidx.databinding.ObservableBoolean RowModelOnSide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelExtraEnabled(androidx.databinding.ObservableBoolean RowModelExtraEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelRemove(androidx.databinding.ObservableBoolean RowModelRemove, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelExtra(androidx.databinding.ObservableBoolean RowModelExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means changes that arrive while views are
            // updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; a later setRowModel sets 0x40 and triggers its own pass.
        nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SmartModifierViewData rowModel = mRowModel;
        java.lang.CharSequence rowModelDescriptionGet = null;
        boolean rowModelPriceInCentsNotEmpty = false;
        boolean rowModelRemoveGet = false;
        boolean rowModelExtraGet = false;
        boolean rowModelOnSideGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> rowModelPriceInCents = null;
        boolean rowModelRemoveGetInverse = false;
        boolean rowModelExtraEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> rowModelDescription = null;
        java.lang.CharSequence rowModelPriceInCentsGet = null;
        androidx.databinding.ObservableBoolean rowModelOnSide = null;
        androidx.databinding.ObservableBoolean rowModelExtraEnabled = null;
        androidx.databinding.ObservableBoolean rowModelRemove = null;
        androidx.databinding.ObservableBoolean rowModelExtra = null;

        // 0xff covers the six field bits, the model bit and the full-invalidation bit; the 0x100
        // and 0x200 bits below live only in this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own field bit, 0x40 or 0x80 is set; here 0xc1 is
            // 0x80|0x40|0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (rowModel != null) {
                    // read rowModel.description
                    rowModelDescription = rowModel.getDescription();
                }
                // Called even when the observable is null, so a listener on a replaced model's
                // field is dropped and the slot follows the current model.
                updateRegistration(0, rowModelDescription);

                if (rowModelDescription != null) {
                    // read rowModel.description.get()
                    rowModelDescriptionGet = rowModelDescription.get();
                }
            }
            // Price visibility also depends on extra, so 0x20 is in this mask: 0xe2 is
            // 0x80|0x40|0x20|0x2.
            if ((dirtyFlags & 0xe2L) != 0) {

                if (rowModel != null) {
                    // read rowModel.priceInCents
                    rowModelPriceInCents = rowModel.getPriceInCents();
                }
                updateRegistration(1, rowModelPriceInCents);

                if (rowModelPriceInCents != null) {
                    // read rowModel.priceInCents.get()
                    rowModelPriceInCentsGet = rowModelPriceInCents.get();
                }


                // read !TextUtils.isEmpty(rowModel.priceInCents.get())
                rowModelPriceInCentsNotEmpty = !android.text.TextUtils.isEmpty(rowModelPriceInCentsGet);
                if ((dirtyFlags & 0xe2L) != 0) {
                    // Records which branch the price visibility condition takes: 0x200 when text
                    // is present and extra must be read, 0x100 when it is absent and the result is
                    // false without reading extra.
                    if (rowModelPriceInCentsNotEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (rowModel != null) {
                    // read rowModel.onSide
                    rowModelOnSide = rowModel.getOnSide();
                }
                updateRegistration(2, rowModelOnSide);

                if (rowModelOnSide != null) {
                    // read rowModel.onSide.get()
                    rowModelOnSideGet = rowModelOnSide.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (rowModel != null) {
                    // read rowModel.extraEnabled
                    rowModelExtraEnabled = rowModel.getExtraEnabled();
                }
                updateRegistration(3, rowModelExtraEnabled);

                if (rowModelExtraEnabled != null) {
                    // read rowModel.extraEnabled.get()
                    rowModelExtraEnabledGet = rowModelExtraEnabled.get();
                }
            }
            // 0xd0 is 0x80|0x40|0x10; the inverse feeds the group that is shown while remove is
            // off.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (rowModel != null) {
                    // read rowModel.remove
                    rowModelRemove = rowModel.getRemove();
                }
                updateRegistration(4, rowModelRemove);

                if (rowModelRemove != null) {
                    // read rowModel.remove.get()
                    rowModelRemoveGet = rowModelRemove.get();
                }


                // read !rowModel.remove.get()
                rowModelRemoveGetInverse = !rowModelRemoveGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (rowModel != null) {
                    // read rowModel.extra
                    rowModelExtra = rowModel.getExtra();
                }
                updateRegistration(5, rowModelExtra);

                if (rowModelExtra != null) {
                    // read rowModel.extra.get()
                    rowModelExtraGet = rowModelExtra.get();
                }
            }
        }
        // When only the price changed, for example flags 0x2 with price text "4.50", the 0xe0
        // block above did not run, so 0x200 is set here and extra is read now; with extra true the
        // price is shown, and with extra false it is hidden.
        if ((dirtyFlags & 0x200L) != 0) {

            if (rowModel != null) {
                // read rowModel.extra
                rowModelExtra = rowModel.getExtra();
            }
            updateRegistration(5, rowModelExtra);

            if (rowModelExtra != null) {
                // read rowModel.extra.get()
                rowModelExtraGet = rowModelExtra.get();
            }
        }

        // read !TextUtils.isEmpty(rowModel.priceInCents.get()) ? rowModel.extra.get() : false
        boolean rowModelPriceInCentsNotEmptyRowModelExtraGet = ((dirtyFlags & 0xe2L) != 0) ? rowModelPriceInCentsNotEmpty ? rowModelExtraGet : false : false;

        if ((dirtyFlags & 0xd0L) != 0) {

            // addbackGroup gets remove and chipgroup gets its inverse, so exactly one of the two
            // receives true; removeToggle's checked state also mirrors remove.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.addbackGroup, rowModelRemoveGet);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.chipgroup, rowModelRemoveGetInverse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.removeToggle, rowModelRemoveGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.extraToggle, rowModelExtraGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // extraToggle's checked state and enabled state come from separate fields, extra and
            // extraEnabled, and update independently.
            this.extraToggle.setEnabled(rowModelExtraEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onsideToggle, rowModelOnSideGet);
        }
        // The text uses 0xc2, without the extra bit, because only the visibility and not the shown
        // text depends on extra.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, rowModelPriceInCentsGet);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.price, rowModelPriceInCentsNotEmptyRowModelExtraGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowModelDescriptionGet);
        }
    }

}
