/*
 * Reply screen for messages that need no typed answer: the reply button is enabled at once and
 * sends an empty response. It also reads the selected message's MessageAction through
 * PushConst.getActionType and sets up a secondary action button plus optional content: a booking
 * ticket view, a website link, a film carousel, one film's details, or recognition details. Each
 * button click hands off to TrackedDestinationController with a TrackingSource built from the
 * message id. The carousel and film details go into one shared container through a single
 * transaction that setupMessageActions commits. When the action cannot be served, the action
 * button and its separator are hidden.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltymessage.chooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushConst;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackedDestinationController;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.FilmTicketDetailView;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.FilmDetailInfoComponent;
import nz.co.garlerex.android.movie.abc.ui.homepage.FilmCarouselComponent;

import com.google.inject.Inject;
import unnamed.MemberMessage;

public class NoneLoyaltyMessageChooserFragment extends BaseMessageChooserFragment {
    public static final String TAG = NoneLoyaltyMessageChooserFragment.class.getSimpleName();

    @Inject
    private BookingsRepository mBookingsRepository;

    @Inject
    private FilmRepository mFilmRepository;

    @Inject
    private TrackedDestinationController mTrackedDestinationController;

    /**
     * Secondary action button, separate from the base reply button; it is hidden together with
     * mSeparator whenever no action applies.
     */
    private Button mActionButton;
    private View mSeparator;

    /**
     * Ticket view that stays hidden unless a booking action's booking is found locally.
     */
    private FilmTicketDetailView filmTicketDetailView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loyalty_message_chooser_none;
    }

    @Override
    public String getResponseText() {
        // No input is collected, so respond receives an empty string.
        return "";
    }

    @Override
    public int getLayoutTitleId() {
        return R.id.fragment_loyalty_message_chooser_none_message_title;
    }

    @Override
    public int getLayoutDateId() {
        return R.id.fragment_loyalty_message_chooser_none_message_date_received;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);

        // Must come after super.onCreateView, which disables the button.
        setReplyButtonEnabled(true); // for this type of response we enable the button by default since no input is required
        setupMessageActions(result);

        return result;
    }

    private void setupMessageActions(View view) {
        filmTicketDetailView = view.findViewById(R.id.film_ticket_detail);
        // Hidden first, so every path except a found booking leaves it hidden.
        filmTicketDetailView.setVisibility(View.GONE);

        mActionButton = view.findViewById(R.id.action_button);
        mSeparator = view.findViewById(R.id.button_separator);
        MemberMessage message = mLoyaltyMessageController.getSelectedMessage();
        // With no action the method returns before a transaction begins, leaving only the reply
        // button.
        if(message.MessageAction == null) {
            mSeparator.setVisibility(View.GONE);
            mActionButton.setVisibility(View.GONE);
            return;
        }

        // One transaction is shared by the movie-list and single-movie setups, which add their
        // child fragment to it. It is committed after the switch even when nothing was added.
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();

        // Url and Recognition only set up the button. Booking also shows the ticket view.
        // MovieList and Movie also place a child fragment in the transaction.
        PushConst.ActionType action = PushConst.getActionType(message.MessageAction);
        switch(action) {
            case Booking:
                setupBookingMessage(message.MessageActionArg, message.MessageId);
                break;
            case Url:
                setupUrlMessage(message.MessageActionArg, message.MessageId);
                break;
            case MovieList:
                setupMovieListMessage(trans, message.MessageId);
                break;
            case Movie:
                setupSpecificMovieMessage(trans, message.MessageActionArg, message.MessageId);
                break;
             case Recognition:
                 setupRecognitionMessage(message.MessageActionArg, message.MessageId);
                 break;
            // Any other action type gets no button.
            default:
                mSeparator.setVisibility(View.GONE);
                mActionButton.setVisibility(View.GONE);
                break;
        }

        trans.commit();
    }

    private void setupBookingMessage(final String vistaBookingId, final String messageId) {
        // Only bookings already stored locally get a button; the message's action argument is used
        // as the booking id.
        if(mBookingsRepository.getLocalBooking(vistaBookingId) == null) {
            mSeparator.setVisibility(View.GONE);
            mActionButton.setVisibility(View.GONE);
            return;
        }

        setupActionButton(R.string.loyalty_message_view_booking, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTrackedDestinationController.showBookingDetails(vistaBookingId, TrackingSource.message(messageId));
            }
        });

        // Loads the booking into the ticket view on this screen, alongside the button.
        filmTicketDetailView.newInstanceForBooking(vistaBookingId, null, false, false);
        filmTicketDetailView.setVisibility(View.VISIBLE);
    }

    // show the url content
    private void setupUrlMessage(final String url, final String messageId) {
        setupActionButton(R.string.loyalty_message_view_website, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTrackedDestinationController.showUrlContent(url, TrackingSource.message(messageId));
            }
        });
    }

    // show movie list carousel
    private void setupMovieListMessage(FragmentTransaction transaction, final String messageId) {
        setupActionButton(R.string.loyalty_message_view_movies, new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               mTrackedDestinationController.showMovieList(TrackingSource.message(messageId));
           }
        });

        // A new carousel replaces any fragment in the shared container, the same one the
        // single-movie case uses.
        final FilmCarouselComponent carousel = FilmCarouselComponent.newInstance();
        transaction.replace(R.id.fragment_loyalty_message_chooser_none_carousel, carousel);
    }

    // show details of the selected movie (if film available)
    private void setupSpecificMovieMessage(FragmentTransaction transaction, String movieHoCode, final String messageId) {

        // The action argument is looked up as the film's HoCode.
        Film film = mFilmRepository.getFilmForHoCode(movieHoCode);

        // if we can't locate the film then give up
        if(film == null) {
            mSeparator.setVisibility(View.GONE);
            mActionButton.setVisibility(View.GONE);
            return;
        }

        setupActionButton(R.string.loyalty_message_view_movie, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTrackedDestinationController.showMovieDetails(film.getHoCode(), TrackingSource.message(messageId));
            }
        });

        // The detail component is keyed by the film's id while the button uses its HoCode; the
        // message id is passed along as well.
        final FilmDetailInfoComponent filmDetailComponent = FilmDetailInfoComponent.newInstance(film.getId(), true, false, messageId);
        transaction.replace(R.id.fragment_loyalty_message_chooser_none_carousel, filmDetailComponent);
    }

    // launch recognition details
    private void setupRecognitionMessage(final String recognitionId, final String messageId) {
        setupActionButton(R.string.loyalty_message_view_recognition, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTrackedDestinationController.showRecognitionDetails(recognitionId, TrackingSource.message(messageId));
            }
        });
    }

    /**
     * Does not change visibility; only the hide paths touch it, so the button otherwise shows as
     * the layout has it.
     */
    private void setupActionButton(@StringRes int textId, View.OnClickListener handler) {
        mActionButton.setText(textId);
        mActionButton.setOnClickListener(handler);
    }
}
