/*
 * Declares the binding type for R.layout.share_image_normal: seven public view references,
 * including a bar-code image and a seat label, plus a bindable ShareImageViewModel applied by a
 * subclass's setViewModel. Inflation and binding go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind for that layout. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel;

public abstract class ShareImageNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView barcodeImage;
    @NonNull
    public final ImageView brand;
    @NonNull
    public final TextView cinema;
    @NonNull
    public final AppCompatTextView movie;
    @NonNull
    public final TextView seat;
    @NonNull
    public final TextView time;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a view
     * model is supplied.
     */
    @Bindable
    public ShareImageViewModel mViewModel;

    /**
     * The base class uses _localFieldCount to size its observable slots; the implementation passes
     * 1, for the bar-code drawable.
     */
    public ShareImageNormalBinding(final Object _bindingComponent, final View _root,
                                      final int _localFieldCount, final ImageView backgroundImage,
                                      final ImageView barcodeImage, final ImageView brand, final TextView cinema,
                                      final AppCompatTextView movie, final TextView seat, final TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.barcodeImage = barcodeImage;
        this.brand = brand;
        this.cinema = cinema;
        this.movie = movie;
        this.seat = seat;
        this.time = time;
    }

    /**
     * Passes the default component to the four-argument overload; the new view joins root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ShareImageNormalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareImageNormalBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShareImageNormalBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ShareImageViewModel ViewModel);

    @Nullable
    public ShareImageViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ShareImageNormalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // inflateInternal inflates R.layout.share_image_normal and returns the binding created for
        // that layout, typed as this class.
        return ViewDataBinding.<ShareImageNormalBinding>inflateInternal(inflater, R.layout.share_image_normal, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShareImageNormalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<ShareImageNormalBinding>inflateInternal(inflater, R.layout.share_image_normal, null, false, bindingComponent);
    }

    @Deprecated
    public static ShareImageNormalBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Attaches a binding to a view already inflated from R.layout.share_image_normal rather
        // than inflating a new one.
        return (ShareImageNormalBinding) ViewDataBinding.<ShareImageNormalBinding>bind(bindingComponent, view, R.layout.share_image_normal);
    }
}
