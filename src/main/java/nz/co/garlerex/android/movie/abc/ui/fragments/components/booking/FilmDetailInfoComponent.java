/*
 * A fragment that shows one film's details: poster with trailer badge, title, rating and runtime,
 * genre, a future opening date, session attribute icons and an optional buy-tickets button.
 * newInstance packs the film id and button options into the arguments. onCreate looks the film up
 * by id, and onCreateView binds the views, hides them all, then either fills them through
 * updateViews or shows only the progress bar when no film was found. The buy button either pops
 * this fragment or fetches the film's sessions and then opens MainActivity to show the film's
 * cinemas. The fetch's Disposable is kept so onDestroyView can cancel it.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.SessionService;
import nz.co.garlerex.android.movie.abc.appservice.TrackingService;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentFilmDetailInfoBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.data.GenreData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.models.Sessions;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;
import nz.co.garlerex.android.movie.abc.ui.elements.FilmBadge;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaBusFragment;
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer;
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils;
import nz.co.garlerex.android.movie.abc.utils.FilmUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.StringUtils2;

public class FilmDetailInfoComponent extends VistaBusFragment {
    /**
     * Argument key for the film id, read back in onCreate.
     */
    private static final String EXTRA_MESSAGE         = "FILM_ID";

    @Inject private FilmRepository mFilmRepository;
    @Inject private FilmCategorizer mFilmCategorizer;
    @Inject private GenreData mGenreData;
    @Inject private TrackingService mTrackingService;
    @Inject private SessionData mSessionData;
    @Inject private CdnUrlHelper cdnUrlFactory;
    @Inject private Picasso picasso;
    @Inject private SessionService mSessionService;

    private static final String BUY_BUTTON_GOES_BACK_KEY = "buyGoesBack";
    private static final String LOYALTY_MESSAGE_ID = "loyaltyMessageId";
    private static final String SHOW_BUY_BUTTON_KEY = "showBuy";

    /**
     * Assigned from the view binding in onCreateView and null before it, so the public setters at
     * the end need the view to exist.
     */
    public ProgressBar mProgressBar;
    public FilmBadge mFilmImage;
    public TextView mFilmTitle;
    public TextView mFilmContentRatingAndRunningTime;
    public TextView mFilmGenre;
    public TextView mFilmOpeningDate;
    public LinearLayout mFilmAttributesLayout;
    public Button mBuyTickets;

    /**
     * Taken from the ListRowItemAttributeIcon style. It is shared by every attribute icon, and its
     * width and height also size the CDN image request.
     */
    private LinearLayout.LayoutParams mAttributeLayoutParams;
    @Inject
    private NavigationController navigationController;

    /**
     * Set in onCreate from the repository. Every method that uses it checks it for null first or
     * runs only after such a check.
     */
    private Film mFilm;

    /**
     * Holds the pending session fetch started by the buy button, so onDestroyView can cancel it.
     */
    private Disposable mSessionDisposable;

    private void goBack() {
        navigationController.popFragment();
    }

    /**
     * Hides every view except the progress bar; updateViews makes the needed ones visible again.
     */
    private void hideViews() {
        mFilmImage.setVisibility(View.GONE);
        mFilmTitle.setVisibility(View.GONE);
        mFilmContentRatingAndRunningTime.setVisibility(View.GONE);
        mFilmGenre.setVisibility(View.GONE);
        mFilmOpeningDate.setVisibility(View.GONE);
        mFilmAttributesLayout.setVisibility(View.GONE);
        mBuyTickets.setVisibility(View.GONE);
    }

    /**
     * Builds the default arguments: buy button shown, the button opens the cinema list rather than
     * going back, and there is no loyalty message to track.
     */
    public static FilmDetailInfoComponent newInstance(final String filmId) {
        return FilmDetailInfoComponent.newInstance(filmId, true, false, null);
    }

    /**
     * Starts MainActivity with the show-movie-cinemas action and the film id under EXTRA_FILM_ID.
     */
    private void openFilmWizard() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIE_CINEMAS");
        intent.putExtra("EXTRA_FILM_ID", mFilm.getId());
        startActivity(intent);
    }

    /**
     * Only shows the progress bar; nothing here loads the film or calls updateViews later.
     */
    private void updateFilms() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false only when there is no film. The genre view is shown with the genre name when
     * it is non-empty and hidden otherwise. updateViews ignores the result.
     */
    private boolean updateGenre (){
        if (mFilm == null){
            return false;
        }
        String genreName = mFilm.getGenreName();
        if (!StringUtils2.isNullOrEmpty(genreName)) {
            mFilmGenre.setVisibility(View.VISIBLE);
            mFilmGenre.setText(genreName);
        } else {
            mFilmGenre.setVisibility(View.GONE);
        }

        return true;
    }

    /**
     * Does nothing without a film. Otherwise it shows each detail view, and the opening date and
     * buy button only when their conditions hold.
     */
    private void updateViews() {
        if(mFilm == null) {
            return;
        }

        mFilmTitle.setText(mFilm.getTitle());
        mFilmTitle.setVisibility(View.VISIBLE);

        // The poster URL asks the CDN for an image the size of the badge's layout params.
        ViewGroup.LayoutParams layoutParams = mFilmImage.getLayoutParams();
        String filmImageUrl = cdnUrlFactory.createUrlForFilmImage(mFilm.getId())
                .setSize(layoutParams.width, layoutParams.height)
                .toString();
        // The default portrait image serves both while loading and when loading fails.
        picasso.load(filmImageUrl)
                .placeholder(R.drawable.movie_default_image_portrait)
                .error(R.drawable.movie_default_image_portrait)
                .into(mFilmImage);

        mFilmImage.setFilmTrailerUrl(mFilm.getTrailerUrl());
        mFilmImage.setVisibility(View.VISIBLE);
        // When YouTube is available and the film has a trailer URL, the badge's play button is
        // hidden. If either is missing, it is shown.
        final boolean showButtonInImage = FilmUtils.isYouTubeAvailable(getActivity()) &&
                (mFilm.getTrailerUrl() != null);
        mFilmImage.setPlayButtonVisible(!showButtonInImage);

        mFilmContentRatingAndRunningTime.setVisibility(View.VISIBLE);
        mFilmContentRatingAndRunningTime.setText(FilmUtils.getRatingAndRunTimeFormatted(mFilm, getActivity()));

        updateGenre();
        DateTime openingDate = mFilm.getOpeningDate();
        // The date is shown only for a film that opens later than now, formatted with the device's
        // long date pattern in the default locale. A null or past opening date hides the view.
        if (openingDate != null && DateTime.now().isBefore(openingDate)){
            Date openingDay = openingDate.toLocalDateTime().toDate();
            String datePattern = ((SimpleDateFormat) DateFormat.getLongDateFormat(getActivity())).toLocalizedPattern();
            mFilmOpeningDate.setText(getString(R.string.movie_opening_date, new SimpleDateFormat(datePattern, Locale.getDefault()).format(openingDay)));
            mFilmOpeningDate.setVisibility(View.VISIBLE);
        }else{
            mFilmOpeningDate.setVisibility(View.GONE);
        }

        // load attribute icons
        mFilmAttributesLayout.removeAllViews();
        for (String attribute : Sessions.getAttributesMerged(mSessionData.getSessionsForFilm(mFilm.getId()))) {
            final CdnUrl attributeImageUrl = cdnUrlFactory.createUrlForAttributeImage(attribute);
            final String imageUrl = attributeImageUrl.setSize(
                    mAttributeLayoutParams.width,
                    mAttributeLayoutParams.height).toString();
            final ImageView imageView = new ImageView(getContext());
            picasso.load(imageUrl).into(imageView);

            imageView.setLayoutParams(mAttributeLayoutParams);
            mFilmAttributesLayout.addView(imageView);
        }
        // Made visible even when no attributes were added.
        mFilmAttributesLayout.setVisibility(View.VISIBLE);

        // Read once here and captured by the click listener below.
        boolean buyButtonGoesBack = getArguments().getBoolean(BUY_BUTTON_GOES_BACK_KEY, false);
        if(getArguments().getBoolean(SHOW_BUY_BUTTON_KEY, false)){
            mBuyTickets.setVisibility(View.VISIBLE);
            final String loyaltyMessageId = getArguments().getString(LOYALTY_MESSAGE_ID);
            mBuyTickets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click is tracked as a success for the loyalty message only when a message
                    // id was passed in.
                    if (!StringUtils2.isNullOrEmpty(loyaltyMessageId)) {
                        mTrackingService.trackSuccess(TrackingSource.message(loyaltyMessageId), "movie", mFilm.getId());
                    }
                    if(buyButtonGoesBack) {
                        goBack();
                    } else {
                        // The session list itself is not used: the wizard opens on success and on
                        // error alike, so the click always ends in openFilmWizard unless the fetch
                        // is disposed first.
                        mSessionService.getSessionsForFilm(mFilm.getId(), true)
                                .subscribe(new SingleObserver<List<Session>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        mSessionDisposable = d;

                                    }

                                    @Override
                                    public void onSuccess(List<Session> sessions) {
                                        openFilmWizard();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        openFilmWizard();
                                    }
                                });
                    }
                }
            });
        } else {
            mBuyTickets.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so the fragment has to be created through newInstance.
        String filmId = getArguments().getString(EXTRA_MESSAGE);
        mFilm = mFilmRepository.getFilmForId(filmId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentComponentFilmDetailInfoBinding binding = FragmentComponentFilmDetailInfoBinding.inflate(inflater, container, false);
        mProgressBar = binding.fragmentComponentFilmDetailInfoProgress;
        mFilmImage = binding.fragmentComponentFilmDetailInfoFilmImage;
        mFilmTitle = binding.fragmentComponentFilmDetailInfoFilmTitle;
        mFilmContentRatingAndRunningTime = binding.fragmentComponentFilmDetailInfoRatingAndRuntime;
        mFilmGenre = binding.fragmentComponentFilmDetailInfoGenre;
        mFilmOpeningDate = binding.fragmentComponentFilmDetailInfoFilmOpeningDate;
        mFilmAttributesLayout = binding.fragmentComponentFilmDetailInfoFilmAttributes;
        mBuyTickets = binding.fragmentComponentFilmDetailInfoBuyButton;

        // Built once per view, before updateViews uses it to size the attribute icons.
        mAttributeLayoutParams =
                ViewUtils.getLinearLayoutParamsFromStyle(
                        R.style.ListRowItemAttributeIcon,
                        getActivity());

        hideViews();

        // With a film, the spinner is hidden and the details are filled. Without one, only the
        // spinner remains visible.
        if(mFilm != null) {
            mProgressBar.setVisibility(View.GONE);
            updateViews();
        } else {
            updateFilms();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending fetch from calling openFilmWizard after the view has gone.
        if (mSessionDisposable != null) {
            mSessionDisposable.dispose();
        }
    }

    public static FilmDetailInfoComponent newInstance(
            final String filmId,
            final boolean showBuyButton,
            final boolean buyGoesBack,
            final String loyaltyMessageId) {
        // The capacity of 4 matches the four arguments stored below. loyaltyMessageId may be null,
        // which the click handler treats as no tracking.
        final Bundle args = new Bundle(4);
        args.putString(EXTRA_MESSAGE, filmId);
        args.putBoolean(BUY_BUTTON_GOES_BACK_KEY, buyGoesBack);
        args.putBoolean(SHOW_BUY_BUTTON_KEY, showBuyButton);
        args.putString(LOYALTY_MESSAGE_ID, loyaltyMessageId);
        final FilmDetailInfoComponent result = new FilmDetailInfoComponent();
        result.setArguments(args);
        return result;
    }

    /**
     * Forces the badge's play button on and redraws the badge. It is valid only after onCreateView
     * has set mFilmImage.
     */
    public void setFilmBadgePlayButton(){
        mFilmImage.setPlayButtonVisible(true);
        mFilmImage.refreshDrawableState();
    }

    public void setPlayButtonVisible(final boolean visible) {
        mFilmImage.setPlayButtonVisible(visible);
    }
}
