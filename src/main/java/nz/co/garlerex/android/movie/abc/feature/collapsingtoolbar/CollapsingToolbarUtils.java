/*
 * Builds and configures the collapsing image header used by activities and fragments.
 * createCollapsingToolbarLayout wires the activity's coordinator, app bar and collapsing toolbar
 * views into a CollapsingToolbarManager, and the setup methods then give that manager an overlay
 * view and a background image for a film, a cinema, a plain image or a booking. Film and cinema
 * headers use a CollapsingToolbarOverlayView with a gradient over the image. Booking headers use a
 * BookingInfoCollapsingToolbarOverlayView, also push the title to the title manager, and draw no
 * gradient. Pause and resume go to the manager's fragment handlers when the fragment supports
 * them; otherwise the scroll mode falls back to Default.
 */
package nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.feature.youtube.PlayIcon;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingInfoCollapsingToolbarOverlayView;
import nz.co.garlerex.android.movie.abc.ui.views.CollapsingToolbarOverlayView;

import com.google.inject.Inject;

public class CollapsingToolbarUtils implements ICollapsingToolbarUtils
{
    /**
     * CDN images are requested at 800 by 450 pixels, a 16:9 landscape ratio (800 / 450 ≈ 1.78),
     * for every film and cinema image URL built here.
     */
    private static final int    IMAGE_WIDTH  = 800;
    private static final int    IMAGE_HEIGHT = 450;

    private final IContextProvider contextProvider;
    private final CdnUrlHelper cdnUrlFactory;
    private final StringResources stringResources;
    /**
     * Booking headers send their title here as well as to the toolbar; film and cinema headers do
     * not touch it.
     */
    private final ITitleManager titleManager;
    /**
     * Used to look up a cinema when only its id is supplied; a null result is replaced by a blank
     * Cinema.
     */
    private final CinemaData cinemaData;

    /**
     * Built by Guice injection; the five collaborators are held for the lifetime of the instance.
     */
    @Inject
    public CollapsingToolbarUtils(CdnUrlHelper cdnUrlFactory, IContextProvider contextProvider, StringResources stringResources, ITitleManager titleManager, CinemaData cinemaData)
    {
        this.cdnUrlFactory = cdnUrlFactory;
        this.contextProvider = contextProvider;
        this.stringResources = stringResources;
        this.titleManager = titleManager;
        this.cinemaData = cinemaData;
    }

    @Override
    public CollapsingToolbarManager createCollapsingToolbarLayout(@NonNull AppCompatActivity activity,
                                                                  @NonNull TextView titleTextView,
                                                                  @Nullable Bundle savedInstanceState)
    {
        // The action bar's own title is turned off because the manager shows the title through the
        // supplied titleTextView. An activity without a support action bar skips this step.
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The activity's layout must already be set and must contain the collapsing_toolbar,
        // coordinator and appbar ids. findViewById returns null for any missing view, and that
        // null is passed on to the manager.
        CollapsingToolbarLayout collapsingToolbar = activity.findViewById(R.id.collapsing_toolbar);
        CoordinatorLayout coordinator = activity.findViewById(R.id.coordinator);
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);

        CollapsingToolbarManager  collapsingToolbarManager = new CollapsingToolbarManager(activity,
                                                                                          savedInstanceState,
                                                                                          coordinator,
                                                                                          collapsingToolbar,
                                                                                          appBarLayout,
                                                                                          titleTextView);
        // Default is also the mode the pause and resume handlers fall back to for fragments that
        // are not ICollapsingToolbarFragment, so a new manager starts in that same state.
        collapsingToolbarManager.setToolbarScrollMode(ToolbarScrollMode.Default);
        return collapsingToolbarManager;
    }

    /**
     * A null fragment fails the instanceof test and takes the else branch. The scroll mode goes
     * back to Default, and false tells the caller that the fragment did not handle the event.
     */
    @Override
    public boolean handlePauseOnFragment(ICollapsingToolbarManager collapsingToolbarManager,
                                         @Nullable Fragment fragment)
    {
        if(fragment instanceof ICollapsingToolbarManager.ICollapsingToolbarFragment)
        {
            // The fragment is passed as an ICollapsingToolbarFragment, the interface that exposes
            // its scroll-state and scroll-mode choices to the manager.
            collapsingToolbarManager.handleOnPause((ICollapsingToolbarManager.ICollapsingToolbarFragment)fragment);
            return true;
        }
        else
        {
            collapsingToolbarManager.setToolbarScrollMode(ToolbarScrollMode.Default);
            return false;
        }
    }

    /**
     * Mirrors handlePauseOnFragment. A supporting fragment goes to handleOnResume and the method
     * returns true; any other fragment, including null, resets the scroll mode to Default and
     * returns false.
     */
    @Override
    public boolean handleResumeOnFragment(ICollapsingToolbarManager collapsingToolbarManager,
                                          @Nullable Fragment fragment)
    {
        if(fragment instanceof ICollapsingToolbarManager.ICollapsingToolbarFragment)
        {
            collapsingToolbarManager.handleOnResume((ICollapsingToolbarManager.ICollapsingToolbarFragment)fragment);
            return true;
        }
        else
        {
            collapsingToolbarManager.setToolbarScrollMode(ToolbarScrollMode.Default);
            return false;
        }
    }

    @Override
    public void setupCollapsingToolbarForConcessionWithBooking(ICollapsingToolbarManager collapsingToolbarManager, Booking booking)
    {
        // The title comes from string resources, and the concession landscape drawable is the
        // fallback. The five-argument booking overload adds a null secondary URL.
        setupCollapsingToolbarWithBooking(collapsingToolbarManager,
                                          booking,
                                          stringResources.getString(R.string.food_and_drink_order),
                                          "",
                                          R.drawable.concession_default_image_landscape);
    }

    @Override
    public void setupCollapsingToolbarWithCinema(@NonNull String cinemaId,
                                                 @NonNull ICollapsingToolbarManager collapsingToolbarManager)
    {
        // The header over the image names the cinema and gives its address.
        Cinema cinema = cinemaData.getCinemaForId(cinemaId);
        // A cinema missing from cinemaData becomes a blank Cinema, so the overlay reads that blank
        // object's fields instead of throwing. The image URL is built from cinemaId either way.
        setupCollapsingToolbarWithImage(collapsingToolbarManager,
                                        cdnUrlFactory.createUrlForLandscapeCinemaImage(cinemaId)
                                                     .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                                                     .toString(),
                                        R.drawable.cinema_default_image,
                                        cinema == null ? new Cinema() : cinema);
    }

    @Override
    public void setupCollapsingToolbarWithCinemaWithBooking(@Nullable Cinema cinema,
                                                            ICollapsingToolbarManager collapsingToolbarManager,
                                                            Booking booking)
    {
        // Both the cinema and its id are needed to build the image URL. Otherwise the header gets
        // an empty title, a null URL and the cinema fallback drawable.
        if(cinema != null && cinema.getId() != null)
        {
            setupCollapsingToolbarWithBooking(collapsingToolbarManager,
                                              booking,
                                              cinema.getName(),
                                              cdnUrlFactory.createUrlForLandscapeCinemaImage(cinema.getId())
                                                           .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                                                           .toString(),
                                              R.drawable.cinema_default_image);
        }
        else
        {
            setupCollapsingToolbarWithBooking(collapsingToolbarManager, booking, "", null, R.drawable.cinema_default_image);
        }
    }

    @Override
    public void setupCollapsingToolbarWithFilm(@NonNull Film film,
                                               boolean showPlayIcon,
                                               @NonNull ICollapsingToolbarManager collapsingToolbarManager)
    {
        Context context = collapsingToolbarManager.getContext();

        CollapsingToolbarOverlayView overlayView = new CollapsingToolbarOverlayView(context);

        // The overlay's initial height is the toolbar title's text size in pixels, and its final
        // height is the padding_xlarge dimension.
        float overlayViewInitialHeight = collapsingToolbarManager.getToolbarTitleTextView().getTextSize();
        float overlayViewFinalHeight = context.getResources().getDimension(R.dimen.padding_xlarge);

        // The film's title is the primary text; the four nulls leave the overlay's optional
        // content fields unset.
        overlayView.setState(overlayViewInitialHeight,
                             overlayViewFinalHeight,
                             film.getTitle(),
                             null,
                             null,
                             null,
                             null,
                             showPlayIcon ? PlayIcon.buildPlayIcon(film) : PlayIcon.buildEmptyPlayIcon());

        collapsingToolbarManager.setOverlayView(overlayView);

        // Two variants of the film's landscape image are requested, the main URL with the flag
        // false and the secondary with true, both at 800 by 450. The last argument turns on the
        // gradient overlay.
        collapsingToolbarManager.populateCollapsingToolbarBackgroundImage(cdnUrlFactory.createUrlForLandscapeFilmImage(film.getId(), false)
                                                                                       .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                                                                                       .toString(),
                                                                          cdnUrlFactory.createUrlForLandscapeFilmImage(film.getId(), true)
                                                                                       .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                                                                                       .toString(),
                                                                          R.drawable.movie_default_image_landscape,
                                                                          true);
    }

    @Override
    public void setupCollapsingToolbarWithFilmAndSessionInfoWithBooking(@Nullable Film film,
                                                                        ICollapsingToolbarManager collapsingToolbarManager,
                                                                        Booking booking)
    {
        // A null film gives an empty id and title rather than an exception; both image URLs are
        // still built from that id.
        String filmId = "";
        if(film != null)
        {
            filmId = film.getId();
        }

        String title = film != null ? film.getTitle() : "";

        // Uses the same two image variants and movie fallback as the film header, but with the
        // booking overlay and no gradient.
        setupCollapsingToolbarWithBooking(collapsingToolbarManager,
                                          booking,
                                          title,
                                          cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, false)
                                                       .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                                                       .toString(),
                                          cdnUrlFactory.createUrlForLandscapeFilmImage(filmId, true)
                                                       .setSize(IMAGE_WIDTH, IMAGE_HEIGHT)
                                                       .toString(),
                                          R.drawable.movie_default_image_landscape);
    }

    @Override
    public void setupCollapsingToolbarWithImage(ICollapsingToolbarManager collapsingToolbarManager,
                                                String imageUrl,
                                                @DrawableRes int fallBackDrawableId)
    {
        // A new blank Cinema is passed, so the overlay's text comes from that blank object's
        // fields alongside the given image.
        setupCollapsingToolbarWithImage(collapsingToolbarManager, imageUrl, fallBackDrawableId, new Cinema());
    }

    /**
     * The image header with the cinema's name and address lines over it; a blank cinema shows none.
     */
    private void setupCollapsingToolbarWithImage(ICollapsingToolbarManager collapsingToolbarManager,
                                                 String imageUrl,
                                                 @DrawableRes int fallBackDrawableId,
                                                 Cinema cinema)
    {
        Context context = collapsingToolbarManager.getContext();
        CollapsingToolbarOverlayView overlayView = new CollapsingToolbarOverlayView(context);

        float overlayViewInitialHeight = collapsingToolbarManager.getToolbarTitleTextView().getTextSize();
        float overlayViewFinalHeight = context.getResources().getDimension(R.dimen.padding_xlarge);

        // Name, two address lines and city fill the overlay's text slots. The fifth slot stays
        // null, and an empty play icon is used for cinema and plain image headers.
        overlayView.setState(overlayViewInitialHeight,
                             overlayViewFinalHeight,
                             cinema.getName(),
                             cinema.getAddress1(),
                             cinema.getAddress2(),
                             cinema.getCity(),
                             null,
                             PlayIcon.buildEmptyPlayIcon());

        collapsingToolbarManager.setOverlayView(overlayView);

        // Only one image URL is given here, and the gradient overlay is turned on.
        collapsingToolbarManager.populateCollapsingToolbarBackgroundImage(imageUrl, fallBackDrawableId, true);
    }

    /**
     * Shortcut for booking headers with a single image; the secondary URL is passed as null.
     */
    private void setupCollapsingToolbarWithBooking(ICollapsingToolbarManager collapsingToolbarManager,
                                                   Booking booking,
                                                   String title,
                                                   String imageUrl,
                                                   @DrawableRes int fallBackDrawableId)
    {
        setupCollapsingToolbarWithBooking(collapsingToolbarManager, booking, title, imageUrl, null, fallBackDrawableId);
    }

    private void setupCollapsingToolbarWithBooking(ICollapsingToolbarManager collapsingToolbarManager,
                                                   Booking booking,
                                                   String title,
                                                   String imageUrl,
                                                   String secondaryImageUrl,
                                                   @DrawableRes int fallBackDrawableId)
    {
        // The booking overlay receives both the booking and the manager, and it is installed
        // before the title and image are set.
        BookingInfoCollapsingToolbarOverlayView overlayView = new BookingInfoCollapsingToolbarOverlayView(collapsingToolbarManager.getContext());
        overlayView.setupView(booking, collapsingToolbarManager);

        collapsingToolbarManager.setOverlayView(overlayView);

        // The title goes to both the screen's title manager and the collapsing toolbar.
        // forceTitleTextVisible is called between the two so the toolbar title text is shown.
        titleManager.displayTitle(title);
        collapsingToolbarManager.forceTitleTextVisible();
        collapsingToolbarManager.setTitle(title);

        // Booking headers pass false, so no gradient overlay is drawn, unlike film and cinema
        // headers.
        collapsingToolbarManager.populateCollapsingToolbarBackgroundImage(imageUrl, secondaryImageUrl, fallBackDrawableId, false);
    }
}
