/*
 * Keeps the share-image-normal layout in step with a ShareImageViewModel: cinema, movie, seat and
 * time text, a blurred background and a bar-code image. setViewModel, invalidateAll and the
 * bar-code observable set bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits, and only bit 0 (bar code) skips the text and background work. The bar-code drawable is
 * observed through local field 0, which is re-registered on each pass, so a replaced drawable
 * reaches the view without resetting the view model.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel;

import unnamed.ImageLoadCallback;

public class ShareImageNormalBindingImpl extends ShareImageNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray holder = new SparseIntArray();

        // Brand has no bound value; it is located by id and placed at slot 7 of the eight-slot
        // bindings array.
        holder.put(R.id.brand, 7);
        sViewsWithIds = holder;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: bar code drawable, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1;

    public ShareImageNormalBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShareImageNormalBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots map background to 1, bar code to 2, movie to 3, time to 4, cinema to 5, seat to 6
        // and brand to 7. The single local field holds the bar-code observable.
        super(bindingComponent, root, 1,
              (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7],
              (TextView) bindings[5], (AppCompatTextView) bindings[3], (TextView) bindings[6],
              (TextView) bindings[4]);
        // Clearing tags removes the markers mapBindings used to locate bound views; brand is found
        // by id instead.
        this.backgroundImage.setTag(null);
        this.barcodeImage.setTag(null);
        this.cinema.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movie.setTag(null);
        this.seat.setTag(null);
        this.time.setTag(null);

        setRootTag(root);

        // Overwrites the initial -1 with bit 2, which satisfies every check in executeBindings, so
        // the first pass fills all views.
        invalidateAll();
    }

    /**
     * @return true if the binding has been invalidated and the view is out of date, false if it is
     * up to date
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all properties within the <b>data</b> Object forcing a UI refresh on the next
     * frame
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 alone passes both the & 6 and the & 7 tests, so it forces a full refresh
            // without other bits.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 71, the one setViewModel announces, is handled; other ids return false and leave
        // state unchanged.
        if (71 == variableId) {
            setViewModel((ShareImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs all data binding operations that need to be executed, including change detection,
     * assignment expressions and execution callbacks.
     */
    @Override
    public void executeBindings() {
        ImageLoadCallback bgImageLoadCallback;
        String cinemaName;
        String seats;
        Drawable barCodeDrawable;
        String time;
        int radiusBlur;
        String movie;
        androidx.databinding.ObservableField<Drawable> barCodeDrawableObservable;
        String bgImageUrl;
        String bgFallbackImageUrl;
        long allDirtyFlags;
        // Reading and clearing the flags under the lock means a change raised during this pass
        // leaves new bits for the next one.
        synchronized (this) {
            allDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ShareImageViewModel viewModel = mViewModel;
        // Example: setViewModel alone gives 2; 2 & 6 is nonzero, so text and background refresh,
        // and 2 & 7 is nonzero, so the bar code is reset too.
        long dirtyFlags = allDirtyFlags & 7;

        bgImageLoadCallback = null;
        cinemaName = null;
        seats = null;
        barCodeDrawable = null;
        time = null;
        radiusBlur = 0;
        movie = null;
        bgImageUrl = null;
        bgFallbackImageUrl = null;
        if (dirtyFlags != 0) {

            // The getters run only for bits 1 or 2; a null view model leaves the strings null and
            // radiusBlur 0, which clears the views below.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                bgImageLoadCallback = viewModel.getBgImageLoadCallback();
                cinemaName = viewModel.getCinema();
                seats = viewModel.getSeats();
                radiusBlur = viewModel.getRadiusBlur();
                time = viewModel.getTime();
                movie = viewModel.getMovie();
                bgImageUrl = viewModel.getBgImageUrl();
                bgFallbackImageUrl = viewModel.getBgFallbackImageUrl();
            }
            barCodeDrawableObservable = null;
            if (viewModel != null) {
                barCodeDrawableObservable = viewModel.getBarCodeDrawable();
            }
            // Re-registering on each pass points the listener at the current view model's
            // observable, or unregisters it when that is null.
            updateRegistration(0, barCodeDrawableObservable);

            if (barCodeDrawableObservable != null) {
                barCodeDrawable = barCodeDrawableObservable.get();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            Bindings.loadImage(this.backgroundImage, bgImageUrl,
                               bgFallbackImageUrl, null, 0, AppCompatResources.getDrawable(
                            this.backgroundImage.getContext(), R.drawable.movie_default_image_landscape),
                               0, bgImageLoadCallback, radiusBlur);
            TextViewBindingAdapter.setText(this.cinema, cinemaName);
            TextViewBindingAdapter.setText(this.movie, movie);
            TextViewBindingAdapter.setText(this.seat, seats);
            TextViewBindingAdapter.setText(this.time, time);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for any of the three bits, so a bar-code-only change (dirtyFlags 1) updates
            // just this image.
            ImageViewBindingAdapter.setImageDrawable(this.barcodeImage, barCodeDrawable);
        }
    }

    /**
     * Local field 0 is the view model's bar code drawable.
     */
    @SuppressWarnings("unused")
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        // Only slot 0 is registered, so any other local field id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBarCodeDrawable((ObservableField<Drawable>) object, i);
            }
        }
        return false;
    }

    private boolean onChangeViewModelBarCodeDrawable(final ObservableField<Drawable> barCodeDrawable, final int i) {
        // Property id 0 sets bit 0 (value 1); returning true lets the base class request a rebind.
        switch (i) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ShareImageViewModel ViewModel) {
        // The field is written before the lock. Bit 1 (value 2) then makes the next pass refresh
        // the text, the background and the bar code.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

}
