/*
 * Declares the binding type for R.layout.share_image: seven public view references plus a bindable
 * ShareImageViewModel that a subclass applies through setViewModel. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

public abstract class ShareImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView brand;
    @NonNull
    public final TextView cinema;
    @NonNull
    public final AppCompatTextView movie;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView trailImage;
    @NonNull
    public final TextView welcome;
    /**
     * Assigned by the subclass's setViewModel and returned as-is by getViewModel; it is null until
     * a view model is set.
     */
    @Bindable
    public ShareImageViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * view arguments come from the slots its mapping fills.
     */
    public ShareImageBinding(final Object _bindingComponent, final View _root,
                                final int _localFieldCount, final ImageView backgroundImage,
                                final ImageView brand, final TextView cinema, final AppCompatTextView movie,
                                final TextView time, final ImageView trailImage, final TextView welcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.brand = brand;
        this.cinema = cinema;
        this.movie = movie;
        this.time = time;
        this.trailImage = trailImage;
        this.welcome = welcome;
    }

    /**
     * Delegates to the four-argument overload with the default component, inflating into root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ShareImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareImageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShareImageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ShareImageViewModel ViewModel);

    @Nullable
    public ShareImageViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ShareImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // inflateInternal inflates R.layout.share_image and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<ShareImageBinding>inflateInternal(inflater, R.layout.share_image, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShareImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<ShareImageBinding>inflateInternal(inflater, R.layout.share_image, null, false, bindingComponent);
    }

    @Deprecated
    public static ShareImageBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Binds to a view already inflated from R.layout.share_image instead of inflating a new
        // one.
        return (ShareImageBinding) ViewDataBinding.<ShareImageBinding>bind(bindingComponent, view, R.layout.share_image);
    }
}
