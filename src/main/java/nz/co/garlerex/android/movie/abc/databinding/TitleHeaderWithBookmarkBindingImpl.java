/*
 * Writes a FilmDetailsModel.Data into title_header_with_bookmark: title text and rating image on
 * the title view, subtitle text and visibility, and the watchlist CheckBox's checked state,
 * visibility and tag. setModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * swaps the flags out under the instance lock. When either bit is set, it reads the model once,
 * derives the display values and writes them all. A null bookmark state hides the checkbox instead
 * of showing it unchecked.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.HashAndStringHelper;

public class TitleHeaderWithBookmarkBindingImpl extends TitleHeaderWithBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleHeaderWithBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4: root at slot 0, filmTitle at 1, watchlistButton at 2 and subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleHeaderWithBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is title, subtitle, checkbox, so slots 1, 3 and 2 are passed in that
        // order; swapping them would cast the wrong view.
        super(bindingComponent, root, 0
                , (nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.CheckBox) bindings[2]
        );
        this.filmTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.watchlistButton.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so that the caller knows this binding has no such variable.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the same id that setVariable routes to this method.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset together under the lock, so a model set during the pass raises a
            // new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data model = mModel;
        java.lang.String modelCensorRating = null;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl modelCensorRatingCdnUrl = null;
        java.lang.Boolean modelIsBookmarked = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        boolean modelIsBookmarkedJavaLangObjectNullBoolean = false;
        boolean modelSubtitleNotNullAndIsEmpty = false;
        boolean modelIsBookmarkedBoolean = false;
        java.lang.String stringWatchlistButton = null;
        int modelIsBookmarkedJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelSubtitleEmptyViewGONEViewVISIBLE = 0;

        // The mask 0x3 covers the model bit and the invalidateAll bit; with neither set, the views
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every value null: the checkbox ends up unchecked and GONE, and
            // the subtitle stays VISIBLE.
            if (model != null) {
                // read model.censorRating
                modelCensorRating = model.getCensorRating();
                // read model.censorRatingCdnUrl
                modelCensorRatingCdnUrl = model.getCensorRatingCdnUrl();
                // read model.bookmarked
                modelIsBookmarked = model.isBookmarked();
                // read model.title
                modelTitle = model.getTitle();
                // read model.subtitle
                modelSubtitle = model.getSubtitle();
            }


            // read safeUnbox(model.bookmarked)
            modelIsBookmarkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsBookmarked);
            // read model.bookmarked == null
            modelIsBookmarkedJavaLangObjectNullBoolean = (modelIsBookmarked) == (null);
            // read withSuffix(model.title, "_watchlist_button")
            stringWatchlistButton = HashAndStringHelper.withSuffix(modelTitle, "_watchlist_button");
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsBookmarkedJavaLangObjectNullBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // Only a non-null "" hides the subtitle; a null subtitle gives false and stays
            // visible.
            if (modelSubtitle != null) {
                // read model.subtitle.empty
                modelSubtitleNotNullAndIsEmpty = modelSubtitle.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelSubtitleNotNullAndIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read model.bookmarked == null ? View.GONE : View.VISIBLE
            modelIsBookmarkedJavaLangObjectNullViewGONEViewVISIBLE = ((modelIsBookmarkedJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.subtitle.empty ? View.GONE : View.VISIBLE
            modelSubtitleEmptyViewGONEViewVISIBLE = ((modelSubtitleNotNullAndIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmTitle, modelTitle);
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.filmTitle, modelTitle, modelCensorRating, modelCensorRatingCdnUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            this.subtitle.setVisibility(modelSubtitleEmptyViewGONEViewVISIBLE);
            // The tag is rewritten on every pass, so it follows title changes.
            this.watchlistButton.setTag(stringWatchlistButton);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.watchlistButton, modelIsBookmarkedBoolean);
            this.watchlistButton.setVisibility(modelIsBookmarkedJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
