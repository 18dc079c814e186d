/*
 * Extends the film detail view into a booking summary for one session: the film block, showtime,
 * screen and seats, a booking fee note, an itemised price list and the total.
 * newInstanceForBooking stores the booking and session ids and the display flags. setupViews()
 * then loads the booking from the local booking repository, builds a FilmDetailProvider for it,
 * fills the base film views and then the booking-specific ones through the private
 * setupViews(Booking, Session). The overridden bus handlers rerun the same path and rebuild the
 * item list from scratch each time. The init() here replaces the base binding, so views bound only
 * by the base init() stay null here unless assigned from outside.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.appservice.ServiceFactory;
import nz.co.garlerex.android.movie.abc.comparators.IComparatorFactory;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentFilmTicketsDetailBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.events.OrderStateChangedEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.SettingsUpdatedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.formatting.SeatDisplayFormatting;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.OrderItem;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.BookingInfoDetailProviderArguments;
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.FilmDetailProvider;
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.FilmDetailProviderFactory;
import nz.co.garlerex.android.movie.abc.utils.FilmUtils;

import unnamed.ShowtimeFormatting;
import com.google.inject.Inject;
import unnamed.StringUtils2;
import com.squareup.otto.Subscribe;

/**
 * A view for displaying a list of tickets with a film
 */
public class FilmTicketDetailView extends FilmDetailView {
    private boolean isPartOfWizard;
    /**
     * When false, or when the booking's total is -1, both the total line and the item list are
     * hidden.
     */
    public boolean showPrice;
    private LinearLayout mItemList;
    private TextView mTotalPrice;
    private TextView mFilmDateTime;
    private TextView mFilmSeats;

    private View mItemsContainer;
    private TextView mFilmBookingFee;

    /**
     * Both ids are set only by newInstanceForBooking and are reread on every setupViews(), so each
     * redraw reflects the current local booking.
     */
    private String sessionId;
    private String bookingId;
    private View mFilmBlock;

    @Inject
    private CinemaService cinemaService;

    @Inject
    private CurrencyDisplayFormatter currencyDisplayFormatting;

    @Inject
    private NumberFormatHelper numberFormatHelper;

    @Inject
    private FilmDetailProviderFactory mFilmDetailProviderFactory;

    @Inject
    private Picasso picasso;

    @Inject
    private IComparatorFactory comparatorFactory;

    @Inject
    private StringResources stringResources;

    public FilmTicketDetailView(Context context) {
        super(context);
    }

    public FilmTicketDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilmTicketDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inflates one price row, fills it and appends it to mItemList, then makes the list visible.
     * The description is inserted into a string resource rather than shown as given. A null
     * quantity hides the quantity cell, as the loyalty points row does.
     */
    private void addItemToOrderList(String description, Integer quantity, String priceText) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the row takes layout params from mItemList but is added only
        // by the explicit addView below.
        View view = inflater.inflate(R.layout.fragment_component_film_tickets_detail_item_price, mItemList, false);

        TextView itemDescTextView = (TextView)view.findViewById(R.id.fragment_component_film_tickets_detail_item_name);
        TextView itemQuantity = (TextView)view.findViewById(R.id.fragment_component_film_tickets_detail_item_quantity);
        TextView itemPriceTextView = (TextView)view.findViewById(R.id.fragment_component_film_tickets_detail_item_total_price);

        itemDescTextView.setText(getContext().getString(R.string.order_item_description_with_quantity_multiplier, description));

        // Hide the quantity when none is given
        if(quantity != null){
            itemQuantity.setText(String.valueOf(quantity));
            itemQuantity.setVisibility(View.VISIBLE);
        }
        else{
            itemQuantity.setVisibility(View.GONE);
        }

        itemPriceTextView.setText(priceText);

        mItemList.addView(view);
        mItemList.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        // This runs from the base constructors in place of the base init(). injectMembers also
        // fills the base class's private @Inject fields, such as the rating services, so the base
        // setupViews(Film) can still use them.
        Injection.getInjector().injectMembers(this);
        FragmentComponentFilmTicketsDetailBinding binding = FragmentComponentFilmTicketsDetailBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mFilmDateTime = binding.fragmentComponentFilmDetailDatetime;
        mFilmSeats = binding.fragmentComponentFilmDetailCinemaSeats;
        mFilmBookingFee = binding.fragmentComponentFilmDetailBookingFee;
        mItemList = binding.fragmentComponentFilmDetailItemList;
        mTotalPrice = binding.fragmentComponentFilmDetailPrice;
        mItemsContainer = binding.fragmentComponentFilmDetailItemsContainer;
        mFilmBlock = binding.fragmentComponentFilmTicketsDetailFilmBlock;
    }


    /**
     * Stores the ids and flags, then draws. The event handlers reuse these stored values, so a
     * later call changes what they redraw.
     */
    public void newInstanceForBooking(String bookingId,
                                      String sessionId,
                                      boolean isPartOfWizard,
                                      boolean showPrice) {

        this.bookingId = bookingId;
        this.sessionId = sessionId;
        this.isPartOfWizard = isPartOfWizard;
        this.showPrice = showPrice;

        setupViews();
    }

    @Override
    @Subscribe
    public void onOrderStateChanged(OrderStateChangedEvent event) {
        setupViews();
    }

    @Override
    @Subscribe
    public void onSettingsUpdatedEvent(SettingsUpdatedEvent event) {
        setupViews();
    }

    @Override
    public void setupViews() {
        // Reads the booking afresh from the repository on each call. A missing booking, or one
        // without a cinema, leaves every view as it was.
        Booking booking = ServiceFactory.INSTANCE.createBookingRepository().getLocalBooking(bookingId);

        if (booking == null) {
            return;
        }

        if (booking.cinema == null) {
            return;
        }

        // When getSession returns null, the film block is hidden, but the total and the item list
        // are still processed.
        Session session = booking.getSession(sessionId);

        BookingInfoDetailProviderArguments arguments =
            new BookingInfoDetailProviderArguments(booking, currencyDisplayFormatting);

        // The provider is rebuilt and replaced on every redraw, so the title and detail text match
        // the current booking.
        FilmDetailProvider detailProvider = mFilmDetailProviderFactory.getFilmDetailProvider(arguments);

        setFilmDetailProvider(detailProvider);

        if(session != null){
            Film film = session.getFilm();
            setupViews(film);
            // This override never calls the base no-arg setupViews(), so filmId is only recorded
            // here for later getFilm() calls.
            filmId = session.getFilmId();
        }
        else{
            mFilmBlock.setVisibility(View.GONE);
        }

        // A totalPurchaseValueCents of -1 hides the total. Otherwise the amount is formatted with
        // the booking cinema's id.
        if (showPrice && (booking.totalPurchaseValueCents != -1)){
            String totalPrice = getResources().getString(R.string.payment_summary_total_amount, currencyDisplayFormatting.formatCurrency(booking.getCinema().getId(), booking.totalPurchaseValueCents));

            if (!StringUtils2.isNullOrEmpty(totalPrice)) {
                mTotalPrice.setText(totalPrice);
                mTotalPrice.setVisibility(View.VISIBLE);
            } else {
                mTotalPrice.setVisibility(View.GONE);
            }
        }
        else {
            mTotalPrice.setVisibility(View.GONE);
        }

        setupViews(booking, session);
    }

    /**
     * Fills the session-specific rows and the item list. booking must be non-null. When session is
     * null, the showtime, seat and fee rows keep their previous state.
     */
    private void setupViews(Booking booking, Session session) {
        if (session != null) {
            if (session.getShowtime() != null) {
                mFilmDateTime.setVisibility(View.VISIBLE);
                mFilmDateTime.setText(ShowtimeFormatting.formatDateTime(getContext(), session.getShowtime()));
            } else {
                mFilmDateTime.setVisibility(View.GONE);
            }

            String seatsString = SeatDisplayFormatting.getScreenAndSeatListForDisplay(stringResources, session, comparatorFactory);
            if (!StringUtils2.isNullOrEmpty(seatsString)) {
                mFilmSeats.setText(seatsString);
                mFilmSeats.setVisibility(View.VISIBLE);
            } else {
                mFilmSeats.setVisibility(View.GONE);
            }

            // The fee row is reset to GONE first and shown only for the first session in
            // booking.sessions when the fee is positive, so a multi-session booking shows the fee
            // once. For example, with two sessions and a fee of 150 cents, only the session at
            // index 0 gets the note.
            mFilmBookingFee.setVisibility(View.GONE);
            if (booking.bookingFeeCents > 0 && booking.sessions.indexOf(session) == 0) {

                String bookingFee = currencyDisplayFormatting.formatCurrency(booking.getCinema().getId(), booking.bookingFeeCents);

                mFilmBookingFee.setVisibility(View.VISIBLE);

                mFilmBookingFee.setText(String.format("%s%s", "* ", getContext().getString(R.string.order_total_booking_fee, bookingFee)));
            }
        }

        // Clearing the rows before rebuilding keeps repeated redraws from duplicating items. The
        // list and its container start hidden and reappear only when prices are shown.
        mItemList.removeAllViews();
        mItemList.setVisibility(View.GONE);
        mItemsContainer.setVisibility(View.GONE);
        if (showPrice && (booking.totalPurchaseValueCents != -1)) {
            mItemsContainer.setVisibility(View.VISIBLE);

            // When there is no session, an empty session id is passed.
            List<OrderItem> modelList =
                    OrderItem.Companion.buildOrderItemViewModels(comparatorFactory, booking,
                            session == null ? "" : session.getID());

            // Each item's price in cents is formatted with a new formatter and a null cinema id.
            for (OrderItem orderItem : modelList) {
                addItemToOrderList(
                        orderItem.getName(),
                        orderItem.getQuantity(),
                        new CurrencyDisplayFormatter("", cinemaService).formatCurrency(null, orderItem.getPriceInCents()));
            }

            // A null session counts as zero points, so no points row is added. A positive value
            // adds a row with a blank description and no quantity.
            double loyaltyPoints = session == null ? 0 : session.getTicketLoyaltyPoints();
            if (loyaltyPoints > 0) {
                addItemToOrderList("", null, getContext().getString(R.string.ticket_points_format, numberFormatHelper.formatPointsValue(loyaltyPoints)));
            }
        }

        // This runs after setupViews(Film). When the base title and rating views are bound, the
        // film's own title replaces the provider's title and the rating line is made visible.
        Film film = session == null ? null : session.getFilm();
        if(film != null) {
            if(mFilmRatingAndRuntime != null) {
                String ratingAndRunTimeString = FilmUtils.getRatingAndRunTimeFormatted(film, getContext());
                mFilmRatingAndRuntime.setText(ratingAndRunTimeString);
                mFilmRatingAndRuntime.setVisibility(View.VISIBLE);
            }
            if(mFilmTitle != null) {
                mFilmTitle.setText(film.getTitle());
            }
        }
    }
}
