/*
 * Implements the menu row binding with a two-bit dirty mask. Bit 0x1 is set by setEntryText and
 * 0x2 by invalidateAll, which the constructor calls once. executeBindings copies the entry text
 * into the title whenever either bit is set. No fields are observed, so onFieldChange always
 * returns false.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class ListMenuRowItemBindingImpl extends ListMenuRowItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only menu_selected is located by its id, and it lands in slot 2, where the constructor reads
    // it.
    sViewsWithIds.put(R.id.menu_selected, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ListMenuRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 for the root ConstraintLayout, 1 for the title and 2 for
    // menuSelected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListMenuRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed for changes.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.listMenuRowItemTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls within the 0x3 mask, so a full invalidation rewrites the title from the
        // current mEntryText.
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
    // Only variable id 16 is accepted, which is the id setEntryText publishes. Any other id
    // returns false.
    if (16 == variableId) {
      setEntryText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntryText(@Nullable java.lang.String EntryText) {
    this.mEntryText = EntryText;
    synchronized(this) {
        // The OR keeps a pending 0x2 from construction, so the first pass still sees both bits.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock means a setEntryText made during the view update
      // schedules a new pass.
      mDirtyFlags = 0;
    }
    java.lang.String entryText = mEntryText;

    // Either bit is enough to trigger the write, and a null entryText is handed to setText
    // unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listMenuRowItemTitle, entryText);
    }
  }
}
