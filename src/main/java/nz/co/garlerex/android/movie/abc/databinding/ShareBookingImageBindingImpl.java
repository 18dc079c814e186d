/*
 * Keeps a share-booking layout in step with a ShareImageViewModel: movie, seat and time text, a
 * blurred background image and a bar-code image. setViewModel, invalidateAll and the bar-code
 * observable's callback each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views they cover. The bar-code drawable is the
 * one value observed live, through local field 0, which executeBindings re-registers on every
 * pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel;

import unnamed.ImageLoadCallback;

public class ShareBookingImageBindingImpl extends ShareBookingImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray holder = new SparseIntArray();

        holder.put(R.id.brand, 6);
        sViewsWithIds = holder;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: bar code drawable, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1;

    public ShareBookingImageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShareBookingImageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings uses
        // for the bar-code drawable.
        super(bindingComponent, root, 1,
              (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6],
              (AppCompatTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Clearing these tags removes the markers mapBindings used to find the bound views; brand
        // is found by id and is not touched here.
        backgroundImage.setTag(null);
        barcodeImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        movie.setTag(null);
        seat.setTag(null);
        time.setTag(null);

        setRootTag(root);

        // invalidateAll replaces the initial -1 with bit 2 alone, so the first executeBindings
        // rewrites every bound view.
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
            // Assigning 4 is enough because 4 passes both the (dirtyFlags & 6) and (dirtyFlags &
            // 7) checks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 71, the same id setViewModel passes to notifyPropertyChanged, is accepted; any
        // other id changes nothing and returns false.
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
        String cinemaWithSeats;
        Drawable barCodeDrawable;
        String time;
        int radiusBlur;
        String movie;
        String bgImageUrl;
        String bgFallbackImageUrl;
        long allDirtyFlags;
        // Reading and clearing the flags under one lock means a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            allDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ShareImageViewModel viewModel = mViewModel;
        // Example: if only the bar-code observable fired, dirtyFlags is 1; 1 & 6 is 0, so text and
        // background are skipped, while 1 & 7 is nonzero, so only the bar-code image is reset.
        long dirtyFlags = allDirtyFlags & 7;

        bgImageLoadCallback = null;
        cinemaWithSeats = null;
        barCodeDrawable = null;
        time = null;
        radiusBlur = 0;
        movie = null;
        bgImageUrl = null;
        bgFallbackImageUrl = null;
        if (dirtyFlags != 0) {

            // With a null view model the strings stay null and radiusBlur stays 0, so the views
            // below are cleared rather than skipped.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                bgImageLoadCallback = viewModel.getBgImageLoadCallback();
                cinemaWithSeats = viewModel.getCinemaWithSeats();
                radiusBlur = viewModel.getRadiusBlur();
                time = viewModel.getTime();
                movie = viewModel.getMovie();
                bgImageUrl = viewModel.getBgImageUrl();
                bgFallbackImageUrl = viewModel.getBgFallbackImageUrl();
            }
            androidx.databinding.ObservableField<Drawable> barCodeDrawableObservable = null;
            if (viewModel != null) {
                barCodeDrawableObservable = viewModel.getBarCodeDrawable();
            }
            // Registering on each pass moves the listener to the current view model's observable,
            // or drops it when that is null.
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
            TextViewBindingAdapter.setText(this.movie, movie);
            TextViewBindingAdapter.setText(this.seat, cinemaWithSeats);
            TextViewBindingAdapter.setText(this.time, time);
        }
        if ((dirtyFlags & 7) != 0) {
            this.barcodeImage.setImageDrawable(barCodeDrawable);
        }
    }

    /**
     * Local field 0 is the view model's bar code drawable.
     */
    @SuppressWarnings("unused")
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBarCodeDrawable((ObservableField<Drawable>) object, i);
            }
        }
        return false;
    }

    private boolean onChangeViewModelBarCodeDrawable(final ObservableField<Drawable> barCodeDrawable, final int i) {
        // Only property id 0 sets bit 0 (value 1); returning true makes the base class request a
        // rebind.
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
        // The field is written outside the lock. Bit 1 (value 2) selects both the text and
        // background refresh and the bar-code refresh in executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

}
