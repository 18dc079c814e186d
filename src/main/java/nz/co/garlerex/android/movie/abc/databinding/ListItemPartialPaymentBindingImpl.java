/*
 * Concrete binding for a partial-payment row: it shows a TotalPartialPaymentViewModel's title and
 * amount and sends taps on the remove button to viewModel.remove(). setViewModel, or setVariable
 * with id 71, sets flag 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags, refreshes both texts when either bit is set, and attaches the click listener only when
 * 0x2 is set. The listener is a single object created in the constructor with source id 1, and it
 * calls back into _internalCallbackOnClick.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPartialPaymentBindingImpl extends ListItemPartialPaymentBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mRemoveCallback;

  public ListItemPartialPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root FrameLayout at 0, title 1, amount 2 and remove 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemPartialPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.amount.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.remove.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mRemoveCallback = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
    // Runs after mRemoveCallback is created, so the first executeBindings attaches a non-null
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, which makes the next pass refresh the texts and attach the listener.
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
    // 71 is the only id routed to setViewModel; any other id returns false.
    if (71 == variableId) {
      setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed in so that a pending 0x2 from invalidateAll survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so an update during this pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel viewModel = mViewModel;
    java.lang.String viewModelAmount = null;
    java.lang.String viewModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null viewModel leaves both strings null, which blanks the amount and title texts.
        if (viewModel != null) {
          // read viewModel.amount
          viewModelAmount = viewModel.getAmount();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    // The listener depends on no variable, because the click reads mViewModel when it fires, so it
    // is attached only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

        this.remove.setOnClickListener(mRemoveCallback);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Reads the field into a local, so the null check and the call use the same object; a tap
    // while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        // sourceId is not checked, since 1 is the only source id this binding creates.
        viewModel.remove();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
