/*
 * Declares the binding for the portrait barcode dialog: an image view for the barcode, plain
 * TextView fields for the barcode text and the close message, and static factories. The factories
 * inflate dialog_barcode_portrait or wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class DialogBarcodePortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCloseMessage;

  public DialogBarcodePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBarcode, TextView tvBarcode, TextView tvCloseMessage) {
    // The views are kept as final fields. Its implementation binds no variables, so this binding
    // never writes their content.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBarcode = imgBarcode;
    this.tvBarcode = tvBarcode;
    this.tvCloseMessage = tvCloseMessage;
  }

  @NonNull
  public static DialogBarcodePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBarcodePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBarcodePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated dialog view is returned unattached.
    return (DialogBarcodePortraitBinding)ViewDataBinding.<DialogBarcodePortraitBinding>inflateInternal(inflater, R.layout.dialog_barcode_portrait, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBarcodePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogBarcodePortraitBinding)ViewDataBinding.<DialogBarcodePortraitBinding>inflateInternal(inflater, R.layout.dialog_barcode_portrait, root, attachToRoot, bindingComponent);
  }

  public static DialogBarcodePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarcodePortraitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build, so the view should be the root of
    // dialog_barcode_portrait.
    return (DialogBarcodePortraitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_barcode_portrait);
  }
}
