/*
 * Deprecated contract for the helper that creates a collapsing toolbar manager for an activity and
 * sets it up for films, cinemas, plain images, concessions and bookings. It also routes fragment
 * pause and resume events to that manager. CollapsingToolbarUtils implements it.
 */
package nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Film;

@Deprecated
public interface ICollapsingToolbarUtils
{
    /**
     * Returns the concrete CollapsingToolbarManager rather than the interface. The activity's
     * layout must already contain the toolbar views it looks up.
     */
    CollapsingToolbarManager createCollapsingToolbarLayout(@NonNull AppCompatActivity activity,
                                                           @NonNull TextView titleTextView,
                                                           @Nullable Bundle savedInstanceState);

    void setupCollapsingToolbarForConcessionWithBooking(ICollapsingToolbarManager collapsingToolbarManager,
                                                        Booking booking);

    /**
     * Takes only an id and looks up the cinema's details; an id with no matching cinema still
     * produces a header with the image.
     */
    void setupCollapsingToolbarWithCinema(@NonNull String cinemaId,
                                          @NonNull ICollapsingToolbarManager collapsingToolbarManager);

    /**
     * The cinema may be null; the booking header then has an empty title and no cinema image URL.
     */
    void setupCollapsingToolbarWithCinemaWithBooking(@Nullable Cinema cinema,
                                                     ICollapsingToolbarManager collapsingToolbarManager,
                                                     Booking booking);

    void setupCollapsingToolbarWithFilm(@NonNull Film film,
                                        boolean showPlayIcon,
                                        @NonNull ICollapsingToolbarManager collapsingToolbarManager);

    /**
     * The film may be null; the booking header then has an empty title.
     */
    void setupCollapsingToolbarWithFilmAndSessionInfoWithBooking(@Nullable Film film,
                                                                 ICollapsingToolbarManager collapsingToolbarManager,
                                                                 Booking booking);

    void setupCollapsingToolbarWithImage(ICollapsingToolbarManager collapsingToolbarManager,
                                         String imageUrl,
                                         @DrawableRes int fallBackDrawableId);

    //Handles the pause event. Returns true if handled on fragment vs activity
    boolean handlePauseOnFragment(ICollapsingToolbarManager collapsingToolbarManager, Fragment fragment);

    //Handles the resume event. Returns true if handled on fragment vs activity
    boolean handleResumeOnFragment(ICollapsingToolbarManager collapsingToolbarManager, Fragment fragment);
}
