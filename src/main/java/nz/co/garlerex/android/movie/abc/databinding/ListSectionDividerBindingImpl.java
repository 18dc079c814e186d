/*
 * Implements the section divider binding with a two-bit dirty mask. Bit 0x1 is set by setTitle and
 * 0x2 by invalidateAll, which the constructor calls once. executeBindings writes mTitle into the
 * TextView whenever either bit is set. No fields are observed, so onFieldChange always returns
 * false.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListSectionDividerBindingImpl extends ListSectionDividerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Neither includes nor id lookups are needed, because the only bound view is the root.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public ListSectionDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Just one slot is mapped, and it holds the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListSectionDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is cast to TextView, so the layout's root element has to be a TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.listSectionDividerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is inside the 0x3 mask, so a full invalidation rewrites the text from the
        // current mTitle.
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
    // Only variable id 62 is accepted, which is the id setTitle publishes. Any other id returns
    // false.
    if (62 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // The OR keeps any pending 0x2, so the first pass after construction sees the mask 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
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
      // Clearing the flags under the lock means a setTitle made during the view update triggers
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    // Either bit is enough to trigger the write, and a null title is passed to setText unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listSectionDividerText, title);
    }
  }
}
