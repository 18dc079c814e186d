/*
 * Declares the binding for the landscape barcode dialog: an image view for the barcode, two
 * VerticalTextView fields for the barcode text and the close message, and static factories. The
 * factories either inflate dialog_barcode_landscape or wrap a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.VerticalTextView;

public abstract class DialogBarcodeLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final VerticalTextView tvBarcode;

  @NonNull
  public final VerticalTextView tvCloseMessage;

  public DialogBarcodeLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBarcode, VerticalTextView tvBarcode, VerticalTextView tvCloseMessage) {
    // The three views are kept as final fields. Its implementation binds no variables, so nothing
    // in this binding ever writes their content.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBarcode = imgBarcode;
    this.tvBarcode = tvBarcode;
    this.tvCloseMessage = tvCloseMessage;
  }

  @NonNull
  public static DialogBarcodeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBarcodeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBarcodeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The one-argument form ends here with a null parent and attachToRoot false, so the dialog
    // view comes back unattached.
    return (DialogBarcodeLandscapeBinding)ViewDataBinding.<DialogBarcodeLandscapeBinding>inflateInternal(inflater, R.layout.dialog_barcode_landscape, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBarcodeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogBarcodeLandscapeBinding)ViewDataBinding.<DialogBarcodeLandscapeBinding>inflateInternal(inflater, R.layout.dialog_barcode_landscape, root, attachToRoot, bindingComponent);
  }

  public static DialogBarcodeLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarcodeLandscapeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build, so the view should be the root of
    // dialog_barcode_landscape; the portrait layout has its own binding class.
    return (DialogBarcodeLandscapeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_barcode_landscape);
  }
}
