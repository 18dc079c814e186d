/*
 * Copies values from a ShareImageViewModel into the share_movie_image views. The constructor maps
 * the layout's views into a seven-slot array, hands them to the base fields, clears their binding
 * tags and marks everything dirty. setViewModel, or setVariable with the model's id, sets bit 0x1,
 * invalidateAll sets 0x2, and each schedules a rebind. executeBindings then takes and clears the
 * bits under the object lock and, if either is set, pushes text and images into the views. No
 * observable fields are tracked, so changes inside the model appear only after it is set again or
 * invalidated.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class ShareMovieImageBindingImpl extends ShareMovieImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Brand is the only view found by id rather than by binding tag; it sits in slot 6 and
        // receives no values in executeBindings.
        sViewsWithIds.put(R.id.brand, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareMovieImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the tagged views and 6 is brand,
        // matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareMovieImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, leaving the tag free for other
        // use.
        this.backgroundImage.setTag(null);
        this.cinema.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movie.setTag(null);
        this.time.setTag(null);
        this.trailImage.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings write every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, but executeBindings tests both bits as
                // one, so the work done is the same.
                mDirtyFlags = 0x2L;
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
        // 71 is the generated id of the "viewModel" variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel) variable);
        }
        else {
            // Any id other than the model's returns false, telling the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock before listeners of property 71 are told and a rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // Copying and zeroing together under the lock means a setViewModel that runs meanwhile
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBgFallbackImageUrl = null;
        int viewModelRadiusBlur = 0;
        java.lang.String viewModelCinema = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelPosterImageUrl = null;
        unnamed.ImageLoadCallback viewModelPosterImageLoadCallback = null;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.ShareImageViewModel viewModel = mViewModel;
        java.lang.String viewModelBgImageUrl = null;
        unnamed.ImageLoadCallback viewModelBgImageLoadCallback = null;
        java.lang.String viewModelMovie = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings and callbacks and
                // a blur of 0. The texts are then cleared and the images are loaded with null
                // URLs.
                if (viewModel != null) {
                    // read viewModel.bgFallbackImageUrl
                    viewModelBgFallbackImageUrl = viewModel.getBgFallbackImageUrl();
                    // read viewModel.bgImageUrl
                    viewModelBgImageUrl = viewModel.getBgImageUrl();
                    // read viewModel.cinema
                    viewModelCinema = viewModel.getCinema();
                    // read viewModel.radiusBlur
                    viewModelRadiusBlur = viewModel.getRadiusBlur();
                    // read viewModel.posterImageUrl
                    viewModelPosterImageUrl = viewModel.getPosterImageUrl();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.movie
                    viewModelMovie = viewModel.getMovie();
                    // read viewModel.bgImageLoadCallback
                    viewModelBgImageLoadCallback = viewModel.getBgImageLoadCallback();
                    // read viewModel.posterImageLoadCallback
                    viewModelPosterImageLoadCallback = viewModel.getPosterImageLoadCallback();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

             // The background passes bgImageUrl and bgFallbackImageUrl as its two URLs, the
             // landscape default drawable, the bg callback and the model's blur radius.
             nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.backgroundImage, viewModelBgImageUrl, viewModelBgFallbackImageUrl, null, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundImage.getContext(), R.drawable.movie_default_image_landscape), 0, viewModelBgImageLoadCallback, viewModelRadiusBlur);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cinema, viewModelCinema);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movie, viewModelMovie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTime);
             // The trail image passes posterImageUrl in both URL slots and a fixed blur of 0,
             // unlike the background.
             nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.trailImage, viewModelPosterImageUrl, viewModelPosterImageUrl, null, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.trailImage.getContext(), R.drawable.movie_default_image_landscape), 0, viewModelPosterImageLoadCallback, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
