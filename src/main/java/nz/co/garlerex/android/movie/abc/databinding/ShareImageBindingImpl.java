/*
 * Fills a share-image layout from a ShareImageViewModel: cinema, movie, time and welcome text, a
 * blurred background image and an unblurred poster image. None of the values are observed. Only
 * setViewModel and invalidateAll mark the binding dirty, and any dirty bit makes executeBindings
 * rewrite every bound view. The first pass after construction runs from invalidateAll's flag.
 */
package nz.co.garlerex.android.movie.abc.databinding;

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
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel;

import unnamed.ImageLoadCallback;

public class ShareImageBindingImpl extends ShareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray holder = new SparseIntArray();

        // Brand is never written by executeBindings; it is found by id and kept at slot 7 of the
        // eight-slot bindings array.
        holder.put(R.id.brand, 7);
        sViewsWithIds = holder;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: view model, bit 1: invalidate all
    private long mDirtyFlags = -1;

    public ShareImageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShareImageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means no observable is ever registered. The slots map
        // background to 1, trail image to 2, welcome to 3, movie to 4, time to 5, cinema to 6 and
        // brand to 7.
        super(bindingComponent, root, 0,
              (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[6],
              (AppCompatTextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[2],
              (TextView) bindings[3]);
        // Tags are cleared only on views found through binding markers; brand, found by id, is
        // left out.
        this.backgroundImage.setTag(null);
        this.cinema.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movie.setTag(null);
        this.time.setTag(null);
        this.trailImage.setTag(null);
        this.welcome.setTag(null);

        setRootTag(root);

        // Replaces the initial -1 with bit 1 alone, so the first executeBindings rewrites every
        // bound view.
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
            // Bit 1 (value 2) is the invalidate-all bit; since any set bit triggers a full
            // refresh, assigning it is enough.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Accepts only id 71, the id setViewModel announces; any other id returns false without
        // changing state.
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
        String bgImageUrl;
        String posterImageUrl;
        ImageLoadCallback posterImageLoadCallback;
        String movie;
        String welcomeInvitation;
        int radiusBlur;
        String bgFallbackImageUrl;
        String cinema;
        String time;
        long allDirtyFlags;
        // Clearing the flags inside the lock keeps a change made during the update as a fresh bit
        // for the next pass.
        synchronized (this) {
            allDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ShareImageViewModel viewModel = mViewModel;
        // With only two bits, the later test (dirtyFlags & 3) != 0 equals dirtyFlags != 0.
        // Example: after setViewModel, dirtyFlags is 1, so every view is rewritten.
        long dirtyFlags = allDirtyFlags & 3;

        posterImageLoadCallback = null;
        welcomeInvitation = null;
        posterImageUrl = null;
        time = null;
        radiusBlur = 0;
        movie = null;
        bgImageUrl = null;
        bgImageLoadCallback = null;
        bgFallbackImageUrl = null;
        cinema = null;
        // With a null view model every string stays null and radiusBlur stays 0, so the views are
        // cleared instead of keeping old data.
        if ((dirtyFlags != 0) && (viewModel != null)) {
            bgImageLoadCallback = viewModel.getBgImageLoadCallback();
            welcomeInvitation = viewModel.getInvitation();
            posterImageUrl = viewModel.getPosterImageUrl();
            time = viewModel.getTime();
            radiusBlur = viewModel.getRadiusBlur();
            movie = viewModel.getMovie();
            bgImageUrl = viewModel.getBgImageUrl();
            posterImageLoadCallback = viewModel.getPosterImageLoadCallback();
            bgFallbackImageUrl = viewModel.getBgFallbackImageUrl();
            cinema = viewModel.getCinema();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.loadImage(this.backgroundImage, bgImageUrl,
                               bgFallbackImageUrl, null, 0, AppCompatResources.getDrawable(
                            this.backgroundImage.getContext(), R.drawable.movie_default_image_landscape),
                               0, bgImageLoadCallback, radiusBlur);
            TextViewBindingAdapter.setText(this.cinema, cinema);
            TextViewBindingAdapter.setText(this.movie, movie);
            TextViewBindingAdapter.setText(this.time, time);
            // The poster URL is passed as both primary and fallback address with a blur radius of
            // 0, whereas the background uses its own fallback and the view model's radius.
            Bindings.loadImage(this.trailImage, posterImageUrl, posterImageUrl,
                               null, 0, AppCompatResources.getDrawable(this.trailImage
                                                                               .getContext(),
                                                                       R.drawable.movie_default_image_landscape),
                               0, posterImageLoadCallback, 0);
            TextViewBindingAdapter.setText(this.welcome, welcomeInvitation);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        // No observables are registered (local field count 0), so a field change never dirties
        // this binding.
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ShareImageViewModel ViewModel) {
        // The field is written outside the lock; bit 0 then marks the view model as changed before
        // a rebind is requested.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

}
