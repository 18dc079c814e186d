/*
 * Shows a large header image with a replaceable overlay for a ticket booking, a food and drink
 * order, a related film or a cinema. Each loadData overload fills the image view, either through
 * Picasso from URLs (with a second URL tried on failure) or from a local drawable. It then builds
 * an overlay view and hands it to addOverlayViewToContainer, which swaps out the previous overlay.
 * A trailer-rating overlay can be laid over the same container with showThumbsUpDownView; a vote
 * is stored through the rating data service and the overlay is removed. Injected services and view
 * references are set in init, which every constructor runs, so they are ready before any loadData
 * call.
 */
package nz.co.garlerex.android.movie.abc.feature.filmdetails;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListConcessionsItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListTicketsItem;
import nz.co.garlerex.android.movie.abc.appservice.DateFormatProvider;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingOverlayModel;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingOverlayView;
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService;
import nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks;
import nz.co.garlerex.android.movie.abc.feature.youtube.PlayIcon;
import nz.co.garlerex.android.movie.abc.feature.youtube.RatingView;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.formatting.TicketDisplayFormatting;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;
import nz.co.garlerex.android.movie.abc.ui.views.CollapsingToolbarOverlayView;

import com.google.inject.Inject;
import unnamed.StringUtils2;

public class BigImageView extends RelativeLayout {
    @Inject private Picasso picasso;
    @Inject private CdnUrlHelper cdnUrlFactory;
    @Inject private CurrencyDisplayFormatter currencyDisplayFormatting;
    @Inject private NumberFormatHelper numberFormatHelper;
    @Inject private StringResources stringResources;
    @Inject private IRatingDataService ratingDataService;
    @Inject private DateFormatProvider dateFormatProvider;
    /**
     * Root of the inflated layout; the overlay container and the rating view are added to and
     * removed from it.
     */
    private ViewGroup flexibleSpaceImageViewContainer;
    /**
     * Target of every image load and of the concession placeholder.
     */
    private ImageView flexibleSpaceImageView;
    /**
     * Set by showThumbsUpDownView and null until then; removeThumbsUpDownView removes whichever
     * view it holds.
     */
    private RatingView ratingView;

    /**
     * All four constructors call init, so injection and inflation happen whether the view is built
     * in code or from XML.
     */
    public BigImageView(final Context context) {
        super(context);
        init();
    }

    public BigImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BigImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The four-argument super constructor only exists from API 21, hence the annotation.
     */
    @TargetApi(21)
    public BigImageView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Removes the child with the container_overlay_content id added by an earlier call, then adds
     * a fresh full-size FrameLayout with that id and puts the overlay inside it. Calling loadData
     * twice therefore replaces the first overlay instead of stacking a second one on top.
     */
    private void addOverlayViewToContainer(final View overlayView) {
        final View overlayContainer = flexibleSpaceImageViewContainer.findViewById(R.id.container_overlay_content);
        if (overlayContainer != null) {
            flexibleSpaceImageViewContainer.removeView(overlayContainer);
        }
        final FrameLayout container = new FrameLayout(getContext());
        container.setId(R.id.container_overlay_content);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.BOTTOM;
        container.setLayoutParams(lp);
        flexibleSpaceImageViewContainer.addView(container);
        container.addView(overlayView);
    }

    private void init() {
        // Injection runs first so the services are set before any loadData. Inflating with this as
        // root attaches the layout as children of this view, and the returned root is this view,
        // so the lookups below search the new children.
        Injection.getInjector().injectMembers(this);
        final View root = RelativeLayout.inflate(getContext(), R.layout.flexible_space_image_container, this);
        flexibleSpaceImageViewContainer = (ViewGroup) root.findViewById(R.id.flexible_space_image_container_root);
        flexibleSpaceImageView = (ImageView) root.findViewById(R.id.collapsing_toolbar_image);
    }

    /**
     * Records the vote as pending against the film, then closes the rating overlay so one showing
     * takes one vote.
     */
    private void voteOnTrailer(final Film film, final boolean wasUpVote) {
        ratingDataService.addPendingTrailerRating(film, wasUpVote);
        removeThumbsUpDownView();
    }

    /**
     * Fills the view for a ticket booking. A missing film gives an empty id, title and rating
     * instead of failing, but the session itself must be present because getFilm is called on it
     * directly.
     */
    public void loadData(final BookingListTicketsItem model) {
        final Session session = model.getSession();
        final Film film = session.getFilm();
        final String filmId = film != null ? film.getId() : "";
        final int placeHolder = R.drawable.movie_default_image_landscape;

        // Both URLs ask for an 800 by 450 landscape image of the same film. The second is built
        // with the flag set to true and is requested only if loading the first fails.
        final String primaryImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, false).setSize(800, 450).toString();
        final String fallbackImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, true).setSize(800, 450).toString();
        picasso.load(primaryImageUrl)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(flexibleSpaceImageView, new Callback() {
                    // Nothing to do on success; Picasso has already put the image into the view.
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // By now the error placeholder is already shown. The second URL is loaded
                        // over it only when that URL is non-empty, and a second failure leaves the
                        // placeholder in place.
                        if (!StringUtils2.isNullOrEmpty(fallbackImageUrl)) {
                            picasso.load(fallbackImageUrl)
                                    .placeholder(placeHolder)
                                    .error(placeHolder)
                                    .into(flexibleSpaceImageView);
                        }
                    }
                });

        final StringBuilder loyaltyDisplay = new StringBuilder();

        // The points text is built only when some points were redeemed. For example, 150 points
        // are formatted and put into ticket_points_format; for 0 the text stays empty and the
        // overlay's points flag is false.
        final double pointsUsed = model.getBooking().loyaltyPointsRedeemed;
        if (pointsUsed > 0) {
            loyaltyDisplay.append(stringResources.getString(R.string.ticket_points_format, numberFormatHelper
                    .formatPointsValue(pointsUsed)));
        }

        final Cinema cinema = session.getCinema();
        final String ratingName = film != null ? film.getRating() : "";
        final CdnUrl ratingCdnUrl = cdnUrlFactory.createUrlForRatingImage(ratingName);
        final String filmName = film != null ? film.getTitle() : "";
        // The cinema name comes from the session's cinema, while currency formatting is keyed on
        // the item's own cinema id, passing null when the item has no cinema.
        final BookingOverlayModel overlayModel = new BookingOverlayModel(
                filmName,
                ratingCdnUrl,
                ratingName,
                cinema != null,
                cinema != null ? cinema.getName() : "",
                dateFormatProvider.mediumDateAndTime(session.getShowtime()),
                currencyDisplayFormatting.formatCurrency(model.getCinema() == null ? null : model.getCinema().getId(), model.getAmountCents()),
                pointsUsed > 0,
                loyaltyDisplay.toString(),
                true,
                TicketDisplayFormatting.getTicketListForDisplay(getContext(), session.getTickets())
        );
        // A new overlay view is built on each call and swapped in by addOverlayViewToContainer.
        final BookingOverlayView overlayView = new BookingOverlayView(getContext());
        overlayView.populateModel(overlayModel);
        addOverlayViewToContainer(overlayView);
    }

    public void removeThumbsUpDownView() {
        flexibleSpaceImageViewContainer.removeView(ratingView);
    }

    /**
     * Builds a new rating overlay for the film, sized to the full container and centred, then
     * shows it. Thumbs up and thumbs down record the vote through voteOnTrailer; a tap on the
     * background only closes the overlay.
     */
    public void showThumbsUpDownView(final Film film) {
        ratingView = new RatingView(getContext());
        ratingView.bindVariables(new IRatingVoteCallbacks() {
            @Override
            public void onThumbsUp(final Film film) {
                voteOnTrailer(film, true);
            }

            @Override
            public void onThumbsDown(final Film film) {
                voteOnTrailer(film, false);
            }

            @Override
            public void onTrailerRatingOverlayBackgroundClick() {
                removeThumbsUpDownView();
            }
        }, film);
        final FrameLayout.LayoutParams ratingOverlayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ratingOverlayParams.gravity = Gravity.CENTER;
        ratingView.setLayoutParams(ratingOverlayParams);

        flexibleSpaceImageViewContainer.addView(ratingView);
        ratingView.showRateTrailerOverlay(true);
    }

    /**
     * Concession orders have no remote image, so the local placeholder is set directly. The
     * overlay gets the fixed food and drink title, no rating image or name, no points and empty
     * ticket text. This overload uses the same cinema for both the name and the currency.
     */
    public void loadData(final BookingListConcessionsItem concessionItem) {
        final int placeHolder = R.drawable.concession_default_image_landscape;
        flexibleSpaceImageView.setImageResource(placeHolder);

        final Cinema cinema = concessionItem.getCinema();
        final BookingOverlayModel overlayModel = new BookingOverlayModel(
                stringResources.getString(R.string.food_and_drink_order),
                null,
                null,
                cinema != null,
                cinema != null ? cinema.getName() : "",
                dateFormatProvider.mediumDateAndTime(concessionItem.getDate()),
                currencyDisplayFormatting.formatCurrency(cinema == null ? null : cinema.getId(), concessionItem.getAmountCents()),
                false,
                "",
                false,
                ""
        );
        final BookingOverlayView overlayView = new BookingOverlayView(getContext());
        overlayView.populateModel(overlayModel);
        addOverlayViewToContainer(overlayView);
    }

    /**
     * Shows a related film with the same primary-then-second-URL image loading as the booking
     * overload. The overlay here is a collapsing toolbar overlay that carries only a play icon
     * built from the film. relatedFilm must not be null, since its id is read directly.
     */
    public void loadData(final Film relatedFilm) {
        final String filmId = relatedFilm.getId();
        final int placeHolder = R.drawable.movie_default_image_landscape;

        final String primaryImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, false).setSize(800, 450).toString();
        final String fallbackImageUrl = cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, true).setSize(800, 450).toString();
        picasso.load(primaryImageUrl)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(flexibleSpaceImageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        if (!StringUtils2.isNullOrEmpty(fallbackImageUrl)) {
                            picasso.load(fallbackImageUrl)
                                    .placeholder(placeHolder)
                                    .error(placeHolder)
                                    .into(flexibleSpaceImageView);
                        }
                    }
                });

        final CollapsingToolbarOverlayView overlayView = new CollapsingToolbarOverlayView(getContext());
        final float textSize = 14f;
        // getDimension returns the dimension already converted to pixels for the current screen
        // density.
        final float padding = getResources().getDimension(R.dimen.padding_xlarge);
        overlayView.setState(textSize, padding, null, null, null, null, null, PlayIcon.buildPlayIcon(relatedFilm));
        addOverlayViewToContainer(overlayView);
    }

    /**
     * Loads the given background with the cinema placeholder and no second URL, and uses an
     * overlay with an empty play icon.
     */
    public void loadData(final Cinema cinema, final String cinemaBackground) {
        final int placeHolder = R.drawable.cinema_default_image;
        picasso.load(cinemaBackground)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(flexibleSpaceImageView);

        final CollapsingToolbarOverlayView overlayView = new CollapsingToolbarOverlayView(getContext());
        final float textSize = 14f;
        final float padding = getResources().getDimension(R.dimen.padding_xlarge);
        overlayView.setState(textSize, padding, null, null, null, null, null, PlayIcon.buildEmptyPlayIcon());
        addOverlayViewToContainer(overlayView);
    }
}
