/*
 * Shows a FilmDetailsRatingsModel as an average rating row with score, maximum and review count, a
 * film rating block that shows one of two views depending on whether the user's score is empty,
 * and a trailer block with a thumb icon. The model is not observed: only setRating or
 * invalidateAll set bits 0x1 or 0x2. executeBindings then reads every model value, derives branch
 * bits from the booleans and strings, reads each enabled flag only on the branch that needs it,
 * and writes all visibilities, texts and the thumb image in one batch. A change made inside the
 * model reaches the views only through another setRating call.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel;

import unnamed.StringUtils;
import unnamed.TrailerRating;

public class FilmDetailsRatingsBindingImpl extends FilmDetailsRatingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 hold the two containers found by id; slots 0 to 11 come from binding
        // tags, giving the 14 slots asked of mapBindings.
        sViewsWithIds.put(R.id.movie_rating, 12);
        sViewsWithIds.put(R.id.trailer_rating, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FilmDetailsRatingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FilmDetailsRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered with updateRegistration, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view even if setRating is never called; with a null
        // model the texts are null and the film rating and trailer blocks are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass; together with 0x1 from setRating it forms the 0x3 mask
            // that every branch below tests.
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
        // Only variable id 47 is accepted; other ids return false without touching state.
        if (47 == variableId) {
            setRating((nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRating(@Nullable nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel Rating) {
        // No observable registration happens here, so only this call or invalidateAll marks the
        // model dirty.
        this.mRating = Rating;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables nothing can report a field change.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock so a setRating arriving during this pass
            // schedules a fresh one.
            mDirtyFlags = 0;
        }
        FilmDetailsRatingsModel rating = mRating;

        boolean ratingIsFeatureBooking = false;
        TrailerRating ratingTrailerRating = null;
        java.lang.String ratingTotalNumberOfReviews = null;
        java.lang.String ratingAverageRatingMaxScore = null;
        java.lang.String ratingUserRatingScore = null;
        java.lang.String ratingAverageRatingScore = null;
        java.lang.String ratingUserRatingMaxScore = null;
        boolean ratingTrailerRatingNotNone = false;
        boolean ratingTrailerRatingNone = false;
        boolean ratingAverageRatingScoreIsNotEmpty = false;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every read at its default: false for isFeatureBooking, null for
            // the strings and the trailer rating.
            if (rating != null) {
                // read rating.isFeatureBooking
                ratingIsFeatureBooking = rating.isFeatureBooking();
                // read rating.totalNumberOfReviews
                ratingTotalNumberOfReviews = rating.getTotalNumberOfReviews();
                // read rating.trailerRating
                ratingTrailerRating = rating.getTrailerRating();
                // read rating.averageRatingMaxScore
                ratingAverageRatingMaxScore = rating.getAverageRatingMaxScore();
                // read rating.userRatingScore
                ratingUserRatingScore = rating.getUserRatingScore();
                // read rating.averageRatingScore
                ratingAverageRatingScore = rating.getAverageRatingScore();
                // read rating.userRatingMaxScore
                ratingUserRatingMaxScore = rating.getUserRatingMaxScore();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Picks bit 0x8 for a feature booking and 0x4 otherwise; 0x4 later gates the read
                // of filmRatingEnabled.
                if (ratingIsFeatureBooking) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // A null trailer rating counts as not NONE, so with a null model the
            // trailerRatingEnabled branch is still taken, reads false, and hides the trailer
            // block.
            ratingTrailerRatingNotNone = ratingTrailerRating != TrailerRating.NONE;
            ratingTrailerRatingNone = ratingTrailerRating == TrailerRating.NONE;
            // read StringUtils.isNotEmpty(rating.userRatingScore)
            boolean ratingUserRatingScoreIsNotEmpty = StringUtils.isNotEmpty(ratingUserRatingScore);
            // read StringUtils.isNotEmpty(rating.averageRatingScore)
            ratingAverageRatingScoreIsNotEmpty = StringUtils.isNotEmpty(ratingAverageRatingScore);

            if ((dirtyFlags & 0x3L) != 0) {
                if (ratingTrailerRatingNotNone) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x100000, trailer rating not NONE, gates the trailerRatingEnabled read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (ratingTrailerRatingNone) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ratingUserRatingScoreIsNotEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x20000, average score not empty, gates the averageRatingEnabled read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (ratingAverageRatingScoreIsNotEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // mboundView6 and mboundView7 get opposite visibilities, so exactly one shows: 6 when
            // the user score is non-empty, 7 when it is empty.
            mboundView6Visibility = ratingUserRatingScoreIsNotEmpty ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (!ratingUserRatingScoreIsNotEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            mboundView7Visibility = !ratingUserRatingScoreIsNotEmpty ? View.VISIBLE : View.GONE;
        }

        // the enabled flags are only read for the branches selected above
        boolean hideAverageRating = false;
        // averageRatingEnabled is read only when the average score is not empty (bit 0x20000).
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !rating.averageRatingEnabled
            hideAverageRating = !(rating != null ? rating.getAverageRatingEnabled() : false);
        }
        boolean hideFilmRating = false;
        // filmRatingEnabled is read only for non-feature bookings; a feature booking hides the
        // film rating block regardless.
        if ((dirtyFlags & 0x4L) != 0) {
            // read !rating.filmRatingEnabled
            hideFilmRating = !(rating != null ? rating.getFilmRatingEnabled() : false);
        }
        boolean ratingTrailerRatingDisabled = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            // read !rating.trailerRatingEnabled
            ratingTrailerRatingDisabled = !(rating != null ? rating.getTrailerRatingEnabled() : false);
        }
        boolean ratingTrailerRatingLike = false;
        // Only a trailer rating other than NONE that equals LIKE counts as a like; anything else
        // gets the thumb-down icon.
        if ((dirtyFlags & 0x20L) != 0 && ratingTrailerRating == TrailerRating.LIKE) {
            ratingTrailerRatingLike = true;
        }

        // Starts hidden; only a trailer rating other than NONE can reveal the block, and then only
        // when trailerRatingEnabled is true.
        boolean hideTrailerRating = true;
        int thumbResource = 0;
        int mboundView1Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView10Visibility = 0;
        // Worked case: not a feature booking with filmRatingEnabled true, a non-empty average
        // score with averageRatingEnabled false, and trailer LIKE with trailerRatingEnabled true
        // give film block VISIBLE, average row GONE, trailer block VISIBLE with the thumb-up icon.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ratingIsFeatureBooking) {
                hideFilmRating = true;
            }
            if (!ratingTrailerRatingNotNone) {
                ratingTrailerRatingLike = false;
            }
            // An empty average score hides the average row without reading averageRatingEnabled.
            if (!ratingAverageRatingScoreIsNotEmpty) {
                hideAverageRating = true;
            }
            if (!ratingTrailerRatingNone) {
                hideTrailerRating = ratingTrailerRatingDisabled;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideFilmRating ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ratingTrailerRatingLike ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideAverageRating ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideTrailerRating ? 0x80000L : 0x40000L;
            }
            // The icon depends on ratingTrailerRatingLike alone, so it is set even when its
            // trailer container is hidden.
            thumbResource = ratingTrailerRatingLike ? R.drawable.ic_action_thumb_up_small : R.drawable.ic_action_thumb_down_small;
            mboundView1Visibility = hideAverageRating ? View.GONE : View.VISIBLE;
            mboundView5Visibility = hideFilmRating ? View.GONE : View.VISIBLE;
            mboundView10Visibility = !hideTrailerRating ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on any pass with bit 0x1 or 0x2; both bits cover the whole
            // model, so there is no per-field update.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            Bindings.setImageResource(this.mboundView11, thumbResource);
            TextViewBindingAdapter.setText(this.mboundView2, ratingAverageRatingScore);
            TextViewBindingAdapter.setText(this.mboundView3, ratingAverageRatingMaxScore);
            TextViewBindingAdapter.setText(this.mboundView4, ratingTotalNumberOfReviews);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, ratingUserRatingScore);
            TextViewBindingAdapter.setText(this.mboundView9, ratingUserRatingMaxScore);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
