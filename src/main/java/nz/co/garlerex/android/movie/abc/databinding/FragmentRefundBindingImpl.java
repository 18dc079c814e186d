/*
 * Binds a refund screen's view model to its views, using a bitmask of dirty flags to decide what
 * to refresh. Setting the view model, or a change in any observable it exposes, sets one bit in
 * mDirtyFlags through setViewModel or onFieldChange and asks for a rebind. executeBindings then
 * takes and clears the mask under the lock, reads only the values whose bits are set, and
 * re-registers listeners on the current observables. It then pushes those values into the views
 * and into the included total layout, whose own pass runs last. A click on the refund button
 * reaches viewModel.refund() through a callback with source id 1.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.refund.RefundViewModel;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;
import nz.co.garlerex.android.movie.abc.ui.views.SimpleExpandableTextView;

/**
 * Implements OnClickListener.Listener so the shared click stub built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class FragmentRefundBindingImpl extends FragmentRefundBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots hold every view this binding reaches; the same count is passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root at slot 0 includes layout_total, and its binding lands in bindings[12], which
        // the constructor hands to the superclass as LayoutTotalBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_total"},
            new int[] {12},
            new int[] {R.layout.layout_total});
        sViewsWithIds = new SparseIntArray();
        // payment_methods has no binding expression, so it is mapped by id to slot 13; this is how
        // the RecyclerView reaches bindings[13].
        sViewsWithIds.put(R.id.payment_methods, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final ProgressBar mboundView11;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final ProgressBar mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;

    public FragmentRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 entries, indexed by the
        // slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching the local field ids 0 to 10 handled in
        // onFieldChange and used with updateRegistration.
        super(bindingComponent, root, 11
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (SimpleExpandableTextView) bindings[4]
            , (LayoutTotalBinding) bindings[12]
            , (RecyclerView) bindings[13]
            , (Button) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags that mapBindings used to find each bound view are cleared, so views carry no
        // binding tag after setup.
        this.description.setTag(null);
        this.expandButton.setTag(null);
        this.items.setTag(null);
        // Ties the included total binding to this one so that it is tracked as a child of this
        // binding.
        setContainedBinding(this.layoutTotal);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.refundButton.setTag(null);
        this.refundMethodsHeading.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return it.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Marks everything dirty at construction, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is the full refresh bit, and every apply block
                // in executeBindings tests it, so the next pass rewrites all views.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        layoutTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included layout has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the variable id for the view model, the same id notified in setViewModel; any
        // other id returns false so the caller knows nothing was set here.
        if (71 == variableId) {
            setViewModel((RefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RefundViewModel ViewModel) {
        // Slot 10 listens to the view model's own property changes, which arrive in
        // onChangeViewModel; passing null drops the listener.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears in every read mask in executeBindings, so a new view model (or null)
            // refreshes every value derived from it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        layoutTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case sets one dirty
        // bit from the flag mapping at the bottom, and returning true makes the caller request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each slot id being registered with the matching
                // observable type in executeBindings.
                return onChangeViewModelExpandableCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalDescription((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeLayoutTotal((LayoutTotalBinding) object, fieldId);
            case 7 :
                return onChangeViewModelTotalPointsToRefund((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalAmountToRefund((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRefundMethods((ObservableList<IPaymentOptionViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModel((RefundViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpandableCount(ObservableField<Integer> ViewModelExpandableCount, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the bit; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField<String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDescription(ObservableField<String> ViewModelTotalDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableField<String> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x40 bit set here is left out of the 0x1fbf read mask and is tested by no apply block,
     * so a change here reaches only the included layout's own pass at the end of executeBindings.
     */
    private boolean onChangeLayoutTotal(LayoutTotalBinding LayoutTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPointsToRefund(ObservableField<String> ViewModelTotalPointsToRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountToRefund(ObservableField<String> ViewModelTotalAmountToRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundMethods(ObservableList<IPaymentOptionViewModel> ViewModelRefundMethods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole view model dirty; fieldId 20 sets only 0x800, the formState bit,
     * which only the 0x1c00 blocks test, so just the visibility and button state are recomputed.
     */
    private boolean onChangeViewModel(RefundViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask inside the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCollapsedCount = 0;
        boolean viewModelFormStateInt4 = false;
        boolean viewModelFormStateInt3 = false;
        boolean viewModelFormStateNotInt3 = false;
        boolean viewModelSubTitleNotEmpty = false;
        boolean viewModelFormStateInt2 = false;
        RefundViewModel viewModel = mViewModel;
        java.lang.Integer viewModelExpandableCountInt = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelExpandableCountInt = 0;
        int viewModelFormState = 0;
        java.lang.String viewModelSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelExpandableCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelTotalDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmountToRefund = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPointsToRefund = null;
        java.lang.String viewModelFormStateInt4RefundButtonAndroidStringEmptyRefundButtonAndroidStringRefundOrderButtonLabel = null;
        java.lang.String viewModelTotalPointsToRefundGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalDescription = null;
        ObservableList<IPaymentOptionViewModel> viewModelRefundMethods = null;
        java.lang.String viewModelItemsGet = null;
        java.lang.String viewModelTotalAmountToRefundGet = null;
        boolean viewModelExpandableCountInt0mapped = false;
        boolean viewModelRefundMethodsNotEmpty = false;
        boolean viewModelDescriptionNotEmpty = false;
        java.lang.String textResourcesGetString = null;

        // 0x1fbf covers bits 0 to 12 except 0x40; if none of those is set, all reads are skipped
        // and the locals keep their defaults, which only the apply blocks would use.
        if ((dirtyFlags & 0x1fbfL) != 0) {


            // 0x1401 fires on an expandableCount change (0x1), a new view model (0x400) or a full
            // refresh (0x1000); each read block below pairs its own field bit with those two in
            // the same way.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expandableCount
                        viewModelExpandableCount = viewModel.getExpandableCount();
                    }
                // Re-registering slot 0 on the current field object moves the listener when the
                // view model or its field has changed; with a null view model the field is null.
                updateRegistration(0, viewModelExpandableCount);


                // A null field or value leaves the Integer null, and safeUnbox turns that into 0,
                // so the plural is chosen for 0 and expansion is off; for example, a count of 3
                // gives quantity 3 and expandable true.
                if (viewModelExpandableCount != null) {
                    // read viewModel.expandableCount.get()
                    viewModelExpandableCountInt = viewModelExpandableCount.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandableCount.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExpandableCountInt = ViewDataBinding.safeUnbox(viewModelExpandableCountInt);
                // read expandButton.resources.getQuantityString(R.plurals.label_expand_items, viewModel.expandableCount.get(), viewModel.expandableCount.get())
                textResourcesGetString = expandButton.getResources().getQuantityString(R.plurals.label_expand_items, androidxDatabindingViewDataBindingSafeUnboxViewModelExpandableCountInt, viewModelExpandableCountInt);
                // read viewModel.expandableCount.get() > 0
                viewModelExpandableCountInt0mapped = (androidxDatabindingViewDataBindingSafeUnboxViewModelExpandableCountInt) > (0);
            }
            // collapsedCount is a plain getter with no observable, so it is reread only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x1400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.collapsedCount
                        viewModelCollapsedCount = viewModel.getCollapsedCount();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {


                // formState picks the screen state: 2 enables the button; 3 hides the scroll view
                // and shows mboundView9; 4 shows mboundView11 and blanks the button text; with a
                // null view model it stays 0, leaving the button disabled with the order label.
                if (viewModel != null) {
                    // read viewModel.getFormState()
                    viewModelFormState = viewModel.getFormState();
                }
                // read viewModel.getFormState() == 4
                viewModelFormStateInt4 = (viewModelFormState) == (4);
                // read viewModel.getFormState() != 3
                viewModelFormStateNotInt3 = (viewModelFormState) != (3);
                // read viewModel.getFormState() == 2
                viewModelFormStateInt2 = (viewModelFormState) == (2);
                // read viewModel.getFormState() == 3
                viewModelFormStateInt3 = (viewModelFormState) == (3);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModelFormStateInt4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.getFormState() == 4 ? @string/empty : @string/refund_order_button_label
                viewModelFormStateInt4RefundButtonAndroidStringEmptyRefundButtonAndroidStringRefundOrderButtonLabel = refundButton.getResources().getString(viewModelFormStateInt4 ? R.string.empty : R.string.refund_order_button_label);
            }
            // The subtitle, title, description, total, item, points, amount and method blocks
            // follow the same pattern: fetch the field, register it under the slot matching its
            // onFieldChange case, then read its value if the field is non-null.
            if ((dirtyFlags & 0x1402L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                updateRegistration(1, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
                // read !TextUtils.isEmpty(viewModel.subTitle.get())
                viewModelSubTitleNotEmpty = !TextUtils.isEmpty(viewModelSubTitleGet);
            }
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // TextUtils.isEmpty treats both null and the empty string as empty, so either value
            // hides the description.
            if ((dirtyFlags & 0x1408L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                updateRegistration(3, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
                // read !TextUtils.isEmpty(viewModel.description.get())
                viewModelDescriptionNotEmpty = !TextUtils.isEmpty(viewModelDescriptionGet);
            }
            if ((dirtyFlags & 0x1410L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalDescription
                        viewModelTotalDescription = viewModel.getTotalDescription();
                    }
                updateRegistration(4, viewModelTotalDescription);


                if (viewModelTotalDescription != null) {
                    // read viewModel.totalDescription.get()
                    viewModelTotalDescriptionGet = viewModelTotalDescription.get();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                updateRegistration(5, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalPointsToRefund
                        viewModelTotalPointsToRefund = viewModel.getTotalPointsToRefund();
                    }
                updateRegistration(7, viewModelTotalPointsToRefund);


                if (viewModelTotalPointsToRefund != null) {
                    // read viewModel.totalPointsToRefund.get()
                    viewModelTotalPointsToRefundGet = viewModelTotalPointsToRefund.get();
                }
            }
            if ((dirtyFlags & 0x1500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalAmountToRefund
                        viewModelTotalAmountToRefund = viewModel.getTotalAmountToRefund();
                    }
                updateRegistration(8, viewModelTotalAmountToRefund);


                if (viewModelTotalAmountToRefund != null) {
                    // read viewModel.totalAmountToRefund.get()
                    viewModelTotalAmountToRefundGet = viewModelTotalAmountToRefund.get();
                }
            }
            // A null list yields isEmpty false, so viewModelRefundMethodsNotEmpty is true and the
            // heading and divider stay visible; only a non-null empty list hides them.
            if ((dirtyFlags & 0x1600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refundMethods
                        viewModelRefundMethods = viewModel.getRefundMethods();
                    }
                updateRegistration(9, viewModelRefundMethods);


                // read !viewModel.refundMethods.isEmpty()
                viewModelRefundMethodsNotEmpty = !(viewModelRefundMethods != null ? viewModelRefundMethods.isEmpty() : false);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1408L) != 0) {
            // Each apply block tests the same mask as its read block, so a view is written only
            // when the value it shows was just read.
            TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
            Bindings.bindVisibility(this.description, viewModelDescriptionNotEmpty);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.expandButton, textResourcesGetString);
            // Expansion on the items view is enabled only when the unboxed count is above 0.
            Bindings.setExpandable(this.items, viewModelExpandableCountInt0mapped);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // With a null view model, collapsedCount stays 0 and that becomes the max line count.
            this.items.setMaxLines(viewModelCollapsedCount);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.items, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // These setters only store variables on the included binding; executeBindingsOn at the
            // end writes them into its views during this same pass.
            this.layoutTotal.setAmount(viewModelTotalAmountToRefundGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.layoutTotal.setDescription(viewModelTotalDescriptionGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The label and click listener depend on nothing in the view model, so they are set
            // only on a full refresh.
            this.layoutTotal.setLabel(getRoot().getResources().getString(R.string.menu_basket_total_description));
            this.refundButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.layoutTotal.setPoints(viewModelTotalPointsToRefundGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The scroll content is hidden only when formState is 3, the same state in which
            // mboundView9 is shown.
            Bindings.bindVisibility(this.mboundView1, viewModelFormStateNotInt3);
            Bindings.bindVisibility(this.mboundView11, viewModelFormStateInt4);
            Bindings.bindVisibility(this.mboundView9, viewModelFormStateInt3);
            this.refundButton.setEnabled(viewModelFormStateInt2);
            TextViewBindingAdapter.setText(this.refundButton, viewModelFormStateInt4RefundButtonAndroidStringEmptyRefundButtonAndroidStringRefundOrderButtonLabel);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            Bindings.bindVisibility(this.mboundView8, viewModelRefundMethodsNotEmpty);
            Bindings.bindVisibility(this.refundMethodsHeading, viewModelRefundMethodsNotEmpty);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.subTitle, viewModelSubTitleGet);
            Bindings.bindVisibility(this.subTitle, viewModelSubTitleNotEmpty);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // Runs the included layout's pending bindings after its variables were set above, so the
        // totals appear in the same frame.
        executeBindingsOn(layoutTotal);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RefundViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading mViewModel once into a local means a concurrent setViewModel cannot null it
        // between this check and the call; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refund();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expandableCount
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.totalDescription
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): layoutTotal
        flag 7 (0x80L): viewModel.totalPointsToRefund
        flag 8 (0x100L): viewModel.totalAmountToRefund
        flag 9 (0x200L): viewModel.refundMethods
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.formState
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.formState == 4 ? @string/empty : @string/refund_order_button_label
        flag 14 (0x4000L): viewModel.formState == 4 ? @string/empty : @string/refund_order_button_label
    flag mapping end*/
    //end
}
