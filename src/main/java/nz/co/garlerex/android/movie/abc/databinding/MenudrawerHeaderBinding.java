/*
 * Exposes the views of the menudrawer_header layout as typed fields and holds two bindable values:
 * a barcode string and a ZXing BarcodeFormat, which a subclass turns into the drawn member
 * barcode. Callers get an instance from one of the inflate overloads, or from bind on an existing
 * view; each of these goes through ViewDataBinding with R.layout.menudrawer_header. Callers then
 * call setBarcode and setFormat, which are abstract here, and the subclass pushes both values to
 * the barcode view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BarcodeImageView;

import com.google.zxing.BarcodeFormat;

/**
 * Holds no binding logic of its own: setBarcode and setFormat are abstract, and every view field
 * is final and assigned once in the constructor.
 */
public abstract class MenudrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeImageView MenuItemMemberBarcode;

  @NonNull
  public final CardView MenuItemMemberBarcodeContainer;

  @NonNull
  public final View arrowPadding;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout clMenudrawerProfile;

  @NonNull
  public final ImageView ivMenudrawerArrow;

  @NonNull
  public final ImageView menudrawerLoyaltyIcon;

  @NonNull
  public final TextView tvMenudrawerLevel;

  @NonNull
  public final TextView tvMenudrawerPoints;

  @NonNull
  public final TextView tvMenudrawerSuffix;

  @NonNull
  public final TextView tvMenudrawerTitle;

  @NonNull
  public final View vMenudrawerBottomseparator;

  /**
   * Public and returned as-is by getBarcode; assigning it directly skips setBarcode, so no dirty
   * bit or rebind follows and the drawn barcode stays as it was.
   */
  @Bindable
  public String mBarcode;

  /**
   * Paired with mBarcode: both are passed together whenever the barcode is redrawn, so changing
   * only one still redraws with the current value of the other.
   */
  @Bindable
  public BarcodeFormat mFormat;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its observed-field
   * slots; each view argument is stored unchanged in the field of the same name.
   */
  public MenudrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeImageView MenuItemMemberBarcode, CardView MenuItemMemberBarcodeContainer,
      View arrowPadding, View bottomPadding, TextView btnLogin, ConstraintLayout clMenudrawerProfile,
      ImageView ivMenudrawerArrow, ImageView menudrawerLoyaltyIcon, TextView tvMenudrawerLevel,
      TextView tvMenudrawerPoints, TextView tvMenudrawerSuffix, TextView tvMenudrawerTitle,
      View vMenudrawerBottomseparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MenuItemMemberBarcode = MenuItemMemberBarcode;
    this.MenuItemMemberBarcodeContainer = MenuItemMemberBarcodeContainer;
    this.arrowPadding = arrowPadding;
    this.bottomPadding = bottomPadding;
    this.btnLogin = btnLogin;
    this.clMenudrawerProfile = clMenudrawerProfile;
    this.ivMenudrawerArrow = ivMenudrawerArrow;
    this.menudrawerLoyaltyIcon = menudrawerLoyaltyIcon;
    this.tvMenudrawerLevel = tvMenudrawerLevel;
    this.tvMenudrawerPoints = tvMenudrawerPoints;
    this.tvMenudrawerSuffix = tvMenudrawerSuffix;
    this.tvMenudrawerTitle = tvMenudrawerTitle;
    this.vMenudrawerBottomseparator = vMenudrawerBottomseparator;
  }

  public abstract void setBarcode(@Nullable String Barcode);

  @Nullable
  public String getBarcode() {
    return mBarcode;
  }

  public abstract void setFormat(@Nullable BarcodeFormat Format);

  @Nullable
  public BarcodeFormat getFormat() {
    return mFormat;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static MenudrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component, which may be null, is passed straight to inflateInternal
   * together with the layout id.
   */
  @Deprecated
  @NonNull
  public static MenudrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenudrawerHeaderBinding>inflateInternal(inflater, R.layout.menudrawer_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static MenudrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenudrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenudrawerHeaderBinding>inflateInternal(inflater, R.layout.menudrawer_header, null, false, component);
  }

  /**
   * view must be the root of an inflated menudrawer_header layout; the result of the lookup is
   * cast to this type.
   */
  public static MenudrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenudrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenudrawerHeaderBinding)bind(component, view, R.layout.menudrawer_header);
  }
}
