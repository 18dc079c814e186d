/*
 * Fills the add-tip screen's views from an AddTipViewData and keeps an included badge binding in
 * step with its own state and lifecycle. The constructor maps the inflated tree into 23 slots,
 * passes them to the base class, clears view tags and marks everything dirty; setViewData,
 * invalidateAll and badge changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits, reads each value from the view data once, derives chip check states and
 * section visibility from the selected option index, writes the views, and finally executes the
 * badge's bindings.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;

public class AddTipFragmentBindingImpl extends AddTipFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 23 slots: 0 to 10 for views with bound expressions, 11 for the
        // included badge and 12 to 22 for views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 holds the include named layout_badge, whose binding is placed in slot
        // 11 and becomes timerBadge.
        sIncludes.setIncludes(1, 
            new String[] {"layout_badge"},
            new int[] {11},
            new int[] {R.layout.layout_badge});
        // Views located by id only, with no bound expression; each id gets its own slot from 12 to
        // 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 12);
        sViewsWithIds.put(R.id.descriptionTextView, 13);
        sViewsWithIds.put(R.id.fdLabelTextView, 14);
        sViewsWithIds.put(R.id.tipOptionsGroup, 15);
        sViewsWithIds.put(R.id.customAmountButton, 16);
        sViewsWithIds.put(R.id.tipLabelTextView, 17);
        sViewsWithIds.put(R.id.customTipLabel, 18);
        sViewsWithIds.put(R.id.tipCustomPercentTil, 19);
        sViewsWithIds.put(R.id.tipCustomPercentEditText, 20);
        sViewsWithIds.put(R.id.equalTextView, 21);
        sViewsWithIds.put(R.id.tipCustomAmountEditText, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The Group in slot 8, whose visibility follows whether a tip option is selected.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public AddTipFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the static include and id tables and passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AddTipFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is timerBadge, routed by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on each expression-bound view once mapping has located it.
        this.customTipTilSection.setTag(null);
        this.fdAmountTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.timerBadge);
        this.tipAmountTextView.setTag(null);
        this.tipCustomAmountTil.setTag(null);
        this.tipOption0Chip.setTag(null);
        this.tipOption1Chip.setTag(null);
        this.tipOption2Chip.setTag(null);
        this.tipOption3Chip.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; executeBindings tests it through mask 0x6
                // together with the viewData bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // The child badge is invalidated too, so a full refresh covers the included layout.
        timerBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included badge counts as pending here, even when this binding's own
        // flags are clear.
        if (timerBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included badge uses the same lifecycle owner.
        timerBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the binding id of viewData
        if (69 == variableId) {
            setViewData((nz.co.garlerex.android.movie.abc.feature.tip.AddTipViewData) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nz.co.garlerex.android.movie.abc.feature.tip.AddTipViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x2 marks viewData as changed; it is set even when the same object is passed
            // again, so the views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        // Schedules executeBindings instead of updating views immediately, so several setter calls
        // can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerBadge((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other field ids flag nothing. Bit 0x1 lies
     * outside mask 0x6, so it updates none of this binding's own views.
     */
    private boolean onChangeTimerBadge(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding TimerBadge, int fieldId) {
        // field id 0 means all properties changed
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
        // Copying and clearing under the lock means changes made while views are written set fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataTipDisplayOptionTip3 = null;
        java.lang.Integer viewDataSelectedTipOptionIndex = null;
        boolean viewDataSelectedTipOptionIndexEquals0 = false;
        java.lang.String viewDataFoodAndDrinkTotal = null;
        java.lang.String viewDataTipDisplayOptionTip0 = null;
        java.lang.String viewDataTipDisplayOptionTip2 = null;
        java.lang.String viewDataTipTotal = null;
        java.lang.String viewDataCurrencySymbol = null;
        boolean viewDataSelectedTipOptionIndexEquals3 = false;
        boolean viewDataSelectedTipOptionIndexEquals2 = false;
        boolean viewDataSelectedTipOptionIndexEquals1 = false;
        boolean viewDataSelectedTipOption = false;
        int viewDataSelectedTipOptionViewVISIBLEViewGONE = 0;
        int viewDataSelectedTipOptionCustomTipTilSectionViewVISIBLEViewGONE = 0;
        java.lang.String viewDataTipDisplayOptionTip1 = null;
        // Read once into a local so the whole pass uses one object; when it is null every value
        // keeps its default: null texts, no selection, no chip checked.
        nz.co.garlerex.android.movie.abc.feature.tip.AddTipViewData viewData = mViewData;

        // Runs when viewData was set (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewData != null) {
                    // read viewData.tipDisplayOption(3)
                    viewDataTipDisplayOptionTip3 = viewData.getTipDisplayOption(3);
                    // read viewData.selectedTipOptionIndex
                    viewDataSelectedTipOptionIndex = viewData.getSelectedTipOptionIndex();
                    // read viewData.foodAndDrinkTotal
                    viewDataFoodAndDrinkTotal = viewData.getFoodAndDrinkTotal();
                    // read viewData.tipDisplayOption(0)
                    viewDataTipDisplayOptionTip0 = viewData.getTipDisplayOption(0);
                    // read viewData.tipDisplayOption(2)
                    viewDataTipDisplayOptionTip2 = viewData.getTipDisplayOption(2);
                    // read viewData.tipTotal
                    viewDataTipTotal = viewData.getTipTotal();
                    // read viewData.currencySymbol
                    viewDataCurrencySymbol = viewData.getCurrencySymbol();
                    // read viewData.tipDisplayOption(1)
                    viewDataTipDisplayOptionTip1 = viewData.getTipDisplayOption(1);
                }

                // is viewData.selectedTipOptionIndex != null
                viewDataSelectedTipOption = (viewDataSelectedTipOptionIndex) != (null);
                // Bits from 0x8 upward live only in this local copy and record which branch was
                // taken; 0x10, 0x40, 0x400 and 0x4000 later gate the per-chip comparisons.
                if (viewDataSelectedTipOption) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L;
                }
                dirtyFlags |= viewDataSelectedTipOption ? 0x80L : 0x100L;

                // the options group shows once a tip option is selected, the custom section otherwise
                viewDataSelectedTipOptionViewVISIBLEViewGONE = viewDataSelectedTipOption ? View.VISIBLE : View.GONE;
                viewDataSelectedTipOptionCustomTipTilSectionViewVISIBLEViewGONE = viewDataSelectedTipOption ? View.GONE : View.VISIBLE;
        }
        // 0x4450 is 0x4000 | 0x400 | 0x40 | 0x10, the bits added only when an index is present, so
        // the comparisons run only for a selected option.
        if ((dirtyFlags & 0x4450L) != 0) {
                // safeUnbox turns a null Integer into 0. For an index of 2, only the Equals2 line
                // sees both its bit 0x10 and a match, so tipOption2Chip is checked and chips 0, 1
                // and 3 are unchecked.
                int selectedTipOptionIndex = ViewDataBinding.safeUnbox(viewDataSelectedTipOptionIndex);
                viewDataSelectedTipOptionIndexEquals0 = (dirtyFlags & 0x400L) != 0 && selectedTipOptionIndex == 0;
                viewDataSelectedTipOptionIndexEquals1 = (dirtyFlags & 0x40L) != 0 && selectedTipOptionIndex == 1;
                viewDataSelectedTipOptionIndexEquals2 = (dirtyFlags & 0x10L) != 0 && selectedTipOptionIndex == 2;
                viewDataSelectedTipOptionIndexEquals3 = (dirtyFlags & 0x4000L) != 0 && selectedTipOptionIndex == 3;
        }
        // Same mask as the first block, so views are written only after a viewData change or a
        // full invalidation; a badge-only change (0x1) goes straight to the badge.
        if ((dirtyFlags & 0x6L) != 0) {
                // no chip is checked while no option is selected
                if (!viewDataSelectedTipOption) {
                    viewDataSelectedTipOptionIndexEquals0 = false;
                    viewDataSelectedTipOptionIndexEquals1 = false;
                    viewDataSelectedTipOptionIndexEquals2 = false;
                    viewDataSelectedTipOptionIndexEquals3 = false;
                }

                // Exactly one of this section and the Group in slot 8 is visible, since the two
                // values are opposite outcomes of the same test.
                this.customTipTilSection.setVisibility(viewDataSelectedTipOptionCustomTipTilSectionViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fdAmountTextView, viewDataFoodAndDrinkTotal);
                this.mboundView8.setVisibility(viewDataSelectedTipOptionViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipAmountTextView, viewDataTipTotal);
                // The currency symbol appears as a prefix inside the custom amount field.
                this.tipCustomAmountTil.setPrefixText(viewDataCurrencySymbol);
                // Each chip takes its checked state and its label from the option at the same
                // index, 0 to 3.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipOption0Chip, viewDataSelectedTipOptionIndexEquals0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipOption0Chip, viewDataTipDisplayOptionTip0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipOption1Chip, viewDataSelectedTipOptionIndexEquals1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipOption1Chip, viewDataTipDisplayOptionTip1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipOption2Chip, viewDataSelectedTipOptionIndexEquals2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipOption2Chip, viewDataTipDisplayOptionTip2);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipOption3Chip, viewDataSelectedTipOptionIndexEquals3);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipOption3Chip, viewDataTipDisplayOptionTip3);
        }
        // Runs outside every flag test, so the badge's own pending bindings execute on each pass
        // of this binding.
        executeBindingsOn(timerBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
