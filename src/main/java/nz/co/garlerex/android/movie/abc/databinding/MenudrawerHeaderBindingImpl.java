/*
 * Looks up the menudrawer_header views once at construction, records which of the two bindable
 * values changed in a bit mask, and redraws the member barcode when executeBindings runs. Each
 * setter sets its dirty bit under the instance lock and requests a rebind. executeBindings then
 * takes and clears the mask under the same lock and passes both values, with three dimension
 * resources, to BarcodeImageView.setBarcode. No observable fields are tracked, so onFieldChange
 * always reports no change.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

import com.google.zxing.BarcodeFormat;

public class MenudrawerHeaderBindingImpl extends MenudrawerHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out here; the
   * constructor reads them as the root LinearLayout and the barcode view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.MenuItemMemberBarcodeContainer, 2);
    sViewsWithIds.put(R.id.cl_menudrawer_profile, 3);
    sViewsWithIds.put(R.id.tv_menudrawer_title, 4);
    sViewsWithIds.put(R.id.menudrawer_loyalty_icon, 5);
    sViewsWithIds.put(R.id.tv_menudrawer_points, 6);
    sViewsWithIds.put(R.id.tv_menudrawer_suffix, 7);
    sViewsWithIds.put(R.id.tv_menudrawer_level, 8);
    sViewsWithIds.put(R.id.arrow_padding, 9);
    sViewsWithIds.put(R.id.iv_menudrawer_arrow, 10);
    sViewsWithIds.put(R.id.bottom_padding, 11);
    sViewsWithIds.put(R.id.btn_login, 12);
    sViewsWithIds.put(R.id.v_menudrawer_bottomseparator, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MenudrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count, one per view at indexes 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private MenudrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BarcodeImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[13]
        );
    // Clears the tags on the two views that are not listed in sViewsWithIds. invalidateAll then
    // makes the first executeBindings push both values even though neither setter has run yet.
    this.MenuItemMemberBarcode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask with the invalidate-all bit 0x4, which the 0x7 test in
        // executeBindings accepts.
        mDirtyFlags = 0x4L;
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
    // These ids match the ones passed to notifyPropertyChanged in setFormat and setBarcode. An
    // unknown id returns false and changes nothing; a value of the wrong type fails the cast with
    // ClassCastException.
    if (21 == variableId) {
      setFormat((BarcodeFormat) variable);
    }
    else if (6 == variableId) {
      setBarcode((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBarcode(@Nullable String Barcode) {
    this.mBarcode = Barcode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    // The field is written before the dirty bit is set under the lock, so a rebind that sees bit
    // 0x2 also sees the new string.
    super.requestRebind();
  }

  @Override
  public void setFormat(@Nullable BarcodeFormat Format) {
    this.mFormat = Format;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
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
      // Reading and clearing the mask in one locked step means a setter that runs during the
      // redraw sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BarcodeFormat format = mFormat;
    java.lang.String barcode = mBarcode;

    // Any of the three bits passes this test: for example, 0x2 after only setBarcode redraws with
    // both current values, and a null barcode or format is passed on as null.
    if ((dirtyFlags & 0x7L) != 0) {
    nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BarcodeImageView.setBarcode(
          this.MenuItemMemberBarcode, barcode, MenuItemMemberBarcode.getResources().getDimension(R.dimen.booking_detail_menudrawer_barcode_width), MenuItemMemberBarcode.getResources().getDimension(R.dimen.booking_detail_menudrawer_barcode_height), MenuItemMemberBarcode.getResources().getDimension(R.dimen.booking_detail_menudrawer_qrcode_height), format);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): format
      flag 1 (0x2L): barcode
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
