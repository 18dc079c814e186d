/*
 * Shows a film's title, rating-and-runtime line, secondary detail and, optionally, its average
 * customer rating, inside a layout inflated into this RelativeLayout. Each constructor calls
 * init(), which injects dependencies and binds the child views. The film is chosen by id through
 * setFilmId, which looks it up in the injected repository and fills the views. A
 * FilmDetailProvider, when set, supplies the title, detail text and line limit; without one the
 * film's own title is shown and the detail is cleared. The two bus handlers redraw from the
 * current film id, so flags and the provider set before an event show on the next redraw.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentFilmDetailBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.events.OrderStateChangedEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.SettingsUpdatedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService;
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingSettingsService;
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingConstants;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.FilmDetailProvider;
import nz.co.garlerex.android.movie.abc.utils.FilmUtils;

import com.google.inject.Inject;
import unnamed.StringUtils2;
import com.squareup.otto.Subscribe;

/**
 * A view for displaying the details of a film
 */

public class FilmDetailView extends RelativeLayout {

    /**
     * Set through setShowRatings and read only through showUserRatings() when deciding whether the
     * average-rating block appears.
     */
    private boolean showRatings;

    @Inject
    private IRatingDataService ratingDataService;

    public TextView mFilmRatingAndRuntime;
    public TextView mFilmTitle;
    @Nullable
    public TextView mFilmDetail;

    @Inject
    private Picasso mPicasso;

    @Inject
    private FilmRepository mFilmRepository;

    @Inject
    private StringResources mStringResources;

    /**
     * Id used by getFilm() for the repository lookup; when it is null or empty, setupViews() does
     * nothing.
     */
    public String filmId;

    private boolean isPartOfWizard;

    private boolean showUserRatings() {
        return showRatings;
    }

    /**
     * These can be null when a subclass's init() binds a different layout, as FilmTicketDetailView
     * does, so every use checks for null first.
     */
    @Nullable
    public View mUserRatingView;
    @Nullable
    public TextView mUserRatingScore;
    @Nullable
    public TextView mUserRatingMaxScore;

    @Inject
    private IRatingSettingsService ratingSettingsService;

    @Inject
    private RatingConstants mRatingConstants;

    /**
     * Optional source of the title, detail text and line limit; when it is null, setupViews(Film)
     * uses the film's own title and clears the detail.
     */
    public FilmDetailProvider mFilmDetailProvider;

    /**
     * Every constructor ends with init(). A subclass that overrides init() replaces this binding,
     * and that override runs before any field initializers in the subclass.
     */
    public FilmDetailView(Context context) {
        super(context);
        init();
    }

    public FilmDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilmDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilmDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Returns null without touching the repository when filmId is null or empty; otherwise returns
     * the repository result, which setupViews() null-checks.
     */
    public Film getFilm(){
        if(StringUtils2.isNullOrEmpty(filmId)){
            return null;
        }
        return mFilmRepository.getFilmForId(filmId);
    }

    public void init() {
        // Fills every @Inject field, private ones included, before any setupViews call can read
        // them.
        Injection.getInjector().injectMembers(this);
        // attachToRoot is true, so the inflated views become children of this view.
        FragmentComponentFilmDetailBinding binding = FragmentComponentFilmDetailBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mFilmTitle = binding.fragmentComponentFilmDetailFilmTitle;
        mFilmRatingAndRuntime = binding.fragmentComponentFilmDetailRatingAndRuntime;
        mFilmDetail = binding.fragmentComponentFilmDetailSecondary;

        mUserRatingView = binding.fragmentComponentFilmDetailUserRating;
        mUserRatingScore = binding.fragmentComponentFilmDetailUserRatingScore;
        mUserRatingMaxScore = binding.fragmentComponentFilmDetailUserRatingMaxScore;
    }

    public boolean isPartOfWizard() {
        return isPartOfWizard;
    }

    /**
     * Both handlers ignore the event's contents and redraw from the current filmId.
     */
    @Subscribe
    public void onOrderStateChanged(OrderStateChangedEvent event) {
        setupViews();
    }
    @Subscribe
    public void onSettingsUpdatedEvent(SettingsUpdatedEvent event) {
        setupViews();
    }

    public void setFilmDetailProvider(FilmDetailProvider filmDetailProvider) {
        this.mFilmDetailProvider = filmDetailProvider;
    }

    public void setFilmId(String filmId) {
        setFilmId(filmId, true);
    }

    public void setIsPartOfWizard(boolean partOfWizard) {
        isPartOfWizard = partOfWizard;
    }

    public void setShowRatings(boolean showRatings) {
        this.showRatings = showRatings;
    }

    public void setupViews() {
        Film film = getFilm();
        if(film == null){
            return;
        }
        setupViews(film);
    }

    /**
     * Passing false stores the id without redrawing, so a caller can set the provider or the
     * rating flag first and then make a single setupViews() call.
     */
    public void setFilmId(String filmId, boolean setupViews) {
        this.filmId = filmId;
        if(setupViews){
            setupViews();
        }
    }
    /**
     * A null film is ignored and leaves the views as they were.
     */
    public void setupViews(Film film) {
        if (film == null){
            return;
        }

        if(mFilmRatingAndRuntime != null){
            String ratingAndRunTimeString =  FilmUtils.getRatingAndRunTimeFormatted(film, getContext());
            mFilmRatingAndRuntime.setText(ratingAndRunTimeString);
        }

        if(mFilmDetailProvider != null) {
            if(mFilmTitle != null) {
                mFilmTitle.setText(mFilmDetailProvider.getFilmTitle(film));
            }
            if(mFilmDetail != null) {
                mFilmDetail.setText(mFilmDetailProvider.getFilmDetail(film));
                // A max-line count of zero or less leaves the TextView's current line limit
                // unchanged.
                if(mFilmDetailProvider.getMaxLines() > 0) {
                    mFilmDetail.setMaxLines(mFilmDetailProvider.getMaxLines());
                }
            }
        } else {
            if(mFilmTitle != null) {
                mFilmTitle.setText(film.getTitle());
            }
            if(mFilmDetail != null) {
                mFilmDetail.setText("");
            }
        }

        // The rating block is shown only when ratings were requested through setShowRatings, the
        // settings service enables average ratings, and the film has a customer rating. Otherwise
        // it is set to GONE, so it takes up no space.
        if (showUserRatings() && ratingSettingsService.isAverageFilmRatingDisplayEnabled() && film != null && film.getCustomerRating() != null && film.getCustomerRating() !=null) {
            if (mUserRatingView != null) {
                mUserRatingView.setVisibility(View.VISIBLE);
            }
            if (mUserRatingScore != null) {
                mUserRatingScore.setText(ratingDataService.getAverageRatingForFilm(film));
            }
            if (mUserRatingMaxScore != null) {
                // The format resource receives the maximum score as a string; for example, a
                // maximum of 5 is passed as "5".
                String maxScore = String.format(mStringResources.getString(R.string.film_loyalty_movie_rating_maximum_score), Integer.toString(mRatingConstants.getMaxRatingScore()));
                mUserRatingMaxScore.setText(maxScore);
            }
        } else {
            if (mUserRatingView != null) {
                mUserRatingView.setVisibility(View.GONE);
            }
        }

    }
}
