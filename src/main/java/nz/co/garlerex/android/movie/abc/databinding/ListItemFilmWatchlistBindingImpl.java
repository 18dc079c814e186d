/*
 * Fills one watchlist card from a WatchListViewData: the details text and its visibility, the
 * poster image, the title, a loadImage call on the title with the censor rating, the bookmark
 * check state, and a tag on the bookmark button. The view data is read as a plain object with no
 * observable fields. Views therefore refresh only when setViewData is called again or everything
 * is invalidated, and each pass rewrites every view together. Dirty bits are set under the
 * instance lock, then taken and cleared in executeBindings.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class ListItemFilmWatchlistBindingImpl extends ListItemFilmWatchlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four views are found by id instead of a binding tag: the promote and release info texts at
     * slots 5 and 6, and the guidelines at 7 and 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watch_list_promote_info, 5);
        sViewsWithIds.put(R.id.watch_list_release_info, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
    }
    /**
     * Root CardView; its tag is cleared, but nothing else is bound to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemFilmWatchlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 are views found by tag, and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemFilmWatchlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because no part of WatchListViewData is registered for change
        // events.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            );
        this.filmDetails.setTag(null);
        this.filmImage.setTag(null);
        this.filmTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.watchlistButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with 0x1 from setViewData, it forms the
                // mask 0x3 tested in executeBindings.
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
        // Only variable id 69 is accepted and is routed to setViewData; other ids return false.
        if (69 == variableId) {
            setViewData((nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListViewData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewData(@Nullable nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // The new data is stored before the bit is set, so the scheduled pass reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and cleared under the lock, so a setViewData arriving
            // during the pass flags a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataCensorRating = null;
        java.lang.String stringCombined = null;
        int viewDataFilmDetailsIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewDataFilmDetailsIsEmpty = false;
        java.lang.String viewDataTitle = null;
        java.lang.String viewDataFilmDetails = null;
        java.lang.String viewDataImageUrl = null;
        boolean viewDataIsBookmarked = false;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl viewDataCensorRatingCdnUrl = null;
        nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListViewData viewData = mViewData;
        java.lang.String viewDataFallbackImageUrl = null;

        // Either a new view data (0x1) or a full invalidate (0x2) re-reads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view data, every value keeps its default: null strings and false
                // flags.
                if (viewData != null) {
                    // read viewData.censorRatingCdnUrl
                    viewDataCensorRatingCdnUrl = viewData.getCensorRatingCdnUrl();
                    // read viewData.censorRating
                    viewDataCensorRating = viewData.getCensorRating();
                    // read viewData.isBookmarked
                    viewDataIsBookmarked = viewData.isBookmarked();
                    // read viewData.fallbackImageUrl
                    viewDataFallbackImageUrl = viewData.getFallbackImageUrl();
                    // read viewData.filmDetails
                    viewDataFilmDetails = viewData.getFilmDetails();
                    // read viewData.title
                    viewDataTitle = viewData.getTitle();
                    // read viewData.imageUrl
                    viewDataImageUrl = viewData.getImageUrl();
                }


                // A null details string leaves isEmpty false, so the details view stays
                // View.VISIBLE with no text; only "" gives View.GONE.
                if (viewDataFilmDetails != null) {
                    // read viewData.filmDetails.isEmpty()
                    viewDataFilmDetailsIsEmpty = viewDataFilmDetails.isEmpty();
                }
            // 0x8 records empty details and 0x4 non-empty or null ones; the visibility itself
            // comes from the boolean just below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewDataFilmDetailsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewData.filmDetails.isEmpty() ? View.GONE : View.VISIBLE
                viewDataFilmDetailsIsEmptyViewGONEViewVISIBLE = ((viewDataFilmDetailsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read HashAndStringHelper.concatStrings(viewData.title, "_watchlist_button")
                stringCombined = unnamed.HashAndStringHelper.concatStrings(viewDataTitle, "_watchlist_button");
        }
        // Every view is rewritten together on any change, because there are no per-field bits
        // here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDetails, viewDataFilmDetails);
            this.filmDetails.setVisibility(viewDataFilmDetailsIsEmptyViewGONEViewVISIBLE);
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.filmImage, viewDataImageUrl, viewDataFallbackImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(filmImage.getContext(),R.drawable.movie_default_image_portrait), 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(filmImage.getContext(),R.drawable.movie_default_image_portrait), 0, null, 0);
                // setContentDescription needs API level 4 or above; the title becomes the poster's
                // description.
                if (getBuildSdkInt() >= 4) { filmImage.setContentDescription(viewDataTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmTitle, viewDataTitle);
            // Called on filmTitle with the title, censor rating and its CDN url, after the title
            // text has been set in this pass.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.filmTitle, viewDataTitle, viewDataCensorRating, viewDataCensorRatingCdnUrl);
            // The check state mirrors isBookmarked, which is false when no view data is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.watchlistButton, viewDataIsBookmarked);
            // The bookmark button's tag becomes the result of concatStrings on the title and
            // "_watchlist_button", replacing the null tag set in the constructor.
            this.watchlistButton.setTag(stringCombined);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
