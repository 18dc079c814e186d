/*
 * Concrete binding for the main activity layout, mapping three slots: the drawer root, the
 * included menu drawer binding and the content frame found by id. It binds no variables, so its
 * dirty flags only record a full invalidation (0x2) or a change in the included drawer binding
 * (0x1). Invalidation, lifecycle owner and execution are all forwarded to the included binding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root drawer layout, slot 1 the included menu drawer binding and slot 2 the
    // content frame.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"menu_drawer_content"}, new int[]{1}, new int[]{R.layout.menu_drawer_content});
    sViewsWithIds = new SparseIntArray();
    // The content frame is located by its id and stored in slot 2.
    sViewsWithIds.put(R.id.activity_main_content_frame, 2);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must run before the fields can be assigned, hence the chained private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: the content frame is at 2, the drawer at 0 and the menu binding at 1, matching
    // the static tables.
    super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding) bindings[1]);
    this.activityMainDrawerLayout.setTag(null);
    setContainedBinding(this.menuDrawerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with the full-rebind bit 0x2.
        mDirtyFlags = 0x2L;
    }
    menuDrawerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (menuDrawerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no layout variables, every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    menuDrawerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included drawer binding, is observed.
    switch (localFieldId) {
      case 0:
        return onChangeMenuDrawerLayout(((nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding) object), fieldId);
    }
    return false;
  }

  private boolean onChangeMenuDrawerLayout(
      nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBinding MenuDrawerLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // A field id 0 change in the drawer binding sets flag 0x1 and triggers a rebind; other
        // field ids are ignored.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared without use, since the only work is executing the child binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(menuDrawerLayout);
  }
  /* flag mapping
      flag 0 (0x1L): menuDrawerLayout
      flag 1 (0x2L): null
  flag mapping end*/
}
