/*
 * Converts mobile API wire entities (bookings, films, sessions, saved cards and delivery seat
 * info) into the app's domain models. The largest path is mapBooking: it builds the header through
 * mapBookingInfo, then adds delivery info, the loyalty customer, sessions with their tickets and
 * seats, concessions, payments, child ids and in-seat fees, and finally groups the concessions.
 * Cinema and film objects come from the injected CinemaService and FilmRepository, and the
 * customer comes from whatever LoyaltyMemberStorage currently holds. When the backend sends no
 * booking or session id, a local id starting with SURROGATE_ID_PREFIX is built from other fields.
 * Film and session mappers return null for input lacking required fields instead of building a
 * partial model.
 */
package nz.co.garlerex.android.movie.abc.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionModifier;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.BookingConcession;
import nz.co.garlerex.android.movie.abc.models.BookingDeliveryInfo;
import nz.co.garlerex.android.movie.abc.models.BookingPayment;
import nz.co.garlerex.android.movie.abc.models.BookingPrepareStatus;
import nz.co.garlerex.android.movie.abc.models.BookingSource;
import nz.co.garlerex.android.movie.abc.models.BookingTicket;
import nz.co.garlerex.android.movie.abc.models.BookingTip;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.Customer;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.models.InSeatDeliveryFee;
import nz.co.garlerex.android.movie.abc.models.Seat;
import nz.co.garlerex.android.movie.abc.models.Session;
import nz.co.garlerex.android.movie.abc.models.SoldOutStatus;
import nz.co.garlerex.android.movie.abc.models.WalletCard;
import nz.co.garlerex.android.movie.mobileApi.models.BookingConcessionEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingDeliveryInfoEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingFilmEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingModifierEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingModifierEntityKt;
import nz.co.garlerex.android.movie.mobileApi.models.BookingPaymentEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingSeatEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingSessionEntity;
import nz.co.garlerex.android.movie.mobileApi.models.BookingTicketEntity;
import nz.co.garlerex.android.movie.mobileApi.models.CinemaAttributeLink;
import nz.co.garlerex.android.movie.mobileApi.models.FilmEntity;
import nz.co.garlerex.android.movie.mobileApi.models.LikeStatistics;
import nz.co.garlerex.android.movie.mobileApi.models.RatingStatistics;
import nz.co.garlerex.android.movie.mobileApi.models.SessionEntity;

import unnamed.CollectedStatus;
import unnamed.HashAndStringHelper;
import com.google.inject.Inject;
import unnamed.Logger;
import unnamed.LoyaltyMember;
import unnamed.OrderDeliveryInfo;
import unnamed.CardResponse;
import unnamed.SelectedSeat;
import unnamed.StringUtils2;

/**
 * Stateless apart from the three injected collaborators, so one instance can map any number of
 * entities in any order.
 */
public class MappingServiceImpl implements MappingService {
    private final CinemaService cinemaService;
    private final FilmRepository filmRepository;
    private final LoyaltyMemberStorage loyaltyMemberStorage;

    @Inject
    public MappingServiceImpl(CinemaService cinemaService, FilmRepository filmRepository, LoyaltyMemberStorage loyaltyMemberStorage) {
        this.cinemaService = cinemaService;
        this.filmRepository = filmRepository;
        this.loyaltyMemberStorage = loyaltyMemberStorage;
    }

    /**
     * Marks ids built on the device because the backend supplied none; mapBooking and
     * mapBookingSession both put it at the front of their fallback ids.
     */
    public static final String SURROGATE_ID_PREFIX = "surrogate:";

    /**
     * Treats a coordinate of exactly 0 as unknown by setting it to null, while null stays null;
     * the same Cinema instance is changed in place and returned.
     */
    private Cinema handleLatLong(Cinema cinema) {
        if (cinema.getLatitude() != null) {
            if (cinema.getLatitude() == 0d) {
                cinema.setLatitude(null);
            }
        }

        if (cinema.getLongitude() != null) {
            if (cinema.getLongitude() == 0d) {
                cinema.setLongitude(null);
            }
        }
        return cinema;
    }

    /**
     * Maps the entity to the domain model.
     * @param entity the incoming entity.
     * @return a Booking, or null when the entity is null
     */
    @Override
    public Booking mapBooking(BookingEntity entity) {
        if (entity == null) {
            return null;
        }

        // The header is mapped first because the cinema it looks up is then passed to every
        // session built below.
        Booking booking = mapBookingInfo(entity);

        if (entity.getDeliveryInfo() != null) {
            booking.deliveryInfo = mapDeliveryInfo(entity.getDeliveryInfo());
        }

        // A null or empty booking id gets a surrogate built from the prefix plus "trans@cinema";
        // for transaction 42 at cinema "7" the formatted part is "42@7".
        if (StringUtils2.isNullOrEmpty(booking.vistaBookingId)) {
            booking.vistaBookingId = HashAndStringHelper.builderOf(SURROGATE_ID_PREFIX)
                .append(String.format("%d@%s", booking.vistaTransNumber, entity.getCinemaId())).toString();
        }

        // The customer is taken from the stored loyalty member, not from the entity, so the
        // booking gets that member's id and contact details whenever one is stored.
        LoyaltyMember member = loyaltyMemberStorage.getLoyaltyMember();
        if (member != null) {
            booking.loyaltyMemberId = member.memberId;
            booking.customer = mapCustomer(member);
        }

        // Each session entity becomes one Session in the same order; its tickets and seats lists
        // are only replaced when the entity's lists are non-null.
        if (entity.getSessions() != null) {
            booking.sessions = new ArrayList<Session>();
            for (BookingSessionEntity b : entity.getSessions()) {
                Session session = mapBookingSession(entity, booking.cinema, b);
                booking.sessions.add(session);

                if (b.getTickets() != null) {
                    session.setTickets(new ArrayList<BookingTicket>());
                    for (BookingTicketEntity t : b.getTickets()) {
                        BookingTicket ticket = mapTicket(t);
                        session.getTickets().add(ticket);
                    }
                }

                if (b.getSeats() != null) {
                    session.setSeats(new ArrayList<Seat>());
                    for (BookingSeatEntity s : b.getSeats()) {
                        // The seat id joins row and number with no separator, so row "F" and
                        // number "12" give "F12".
                        String seatId = String.format("%s%s", s.getRow(), s.getNumber());
                        Seat seat = new Seat(seatId, null, s.getRow(), s.getNumber(), s.getIsDeliverable());
                        seat.setTicketSequenceNumber(s.getTicketSequenceNumber());
                        seat.setRowIndex(s.getRowIndex());
                        seat.setColumnIndex(s.getColumnIndex());
                        seat.setAreaNumber(s.getAreaNumber());
                        session.getSeats().add(seat);
                    }
                }
            }
        }

        if (entity.getConcessions() != null) {
            booking.concessions = new ArrayList<BookingConcession>();
            for (BookingConcessionEntity bookingConcession : entity.getConcessions()) {
                booking.concessions.add(mapBookingConcession(bookingConcession));
            }
        }

        // Copied only when present, so a missing linked id leaves whatever Booking already holds.
        if (entity.getLinkedBookingId() != null) {
            booking.LinkedBookingId = entity.getLinkedBookingId();
        }

        if (entity.getPayments() != null) {
            booking.payments = new ArrayList<BookingPayment>();
            for (BookingPaymentEntity bookingPayment : entity.getPayments()) {
                booking.payments.add(mapBookingPayment(bookingPayment));
            }
        }

        if (entity.getChildBookingIds() != null) {
            // Arrays.asList gives a fixed-size list backed by the entity's array, so adding or
            // removing on childBookingIds throws.
            booking.childBookingIds = Arrays.asList(entity.getChildBookingIds());
        }

        if (entity.getInSeatDeliveryFees() != null) {
            booking.inSeatDeliveryFees = Arrays.asList(entity.getInSeatDeliveryFees())
                    .stream()
                    .map(InSeatDeliveryFee.Companion::convert)
                    .collect(Collectors.toList());
        }

        booking.expiryDate = entity.getExpiryDate();

        // Runs last so grouping sees every concession added above.
        booking.groupConcessions();

        return booking;
    }

    @NonNull
    private Booking mapBookingInfo(BookingEntity entity) {
        // Copies the flat header fields; lists such as sessions and concessions are filled later
        // by mapBooking.
        Booking o = new Booking();
        o.barcode = entity.getBookingId();
        o.bookingFeeCents = entity.getBookingFeeInCents();
        o.bookingTip = entity.getBookingTip() != null ? new BookingTip(entity.getBookingTip().getAmountInCents()) : null;
        // Every booking mapped here is tagged as coming from the mobile API, whatever the entity
        // says.
        o.bookingSource = BookingSource.MobileApi.getValue();
        o.cinemaId = entity.getCinemaId();
        // Synchronous lookup; the resulting cinema is shared by reference with each session of the
        // booking.
        o.cinema = cinemaService.getCinemaForIdSync(entity.getCinemaId());
        o.creationTime = entity.getCreatedDate();
        o.collectedDate = entity.getCollectedDate();

        o.loyaltyPointsBalance = entity.getLoyaltyPointsBalance();
        // -1 stands for "not reported" so a missing value can be told apart from a real zero; the
        // same holds for redeemed points below.
        o.loyaltyPointsEarned = entity.getLoyaltyPointsEarned() != null ? entity.getLoyaltyPointsEarned() : -1;
        o.loyaltyPointsRedeemed = entity.getLoyaltyPointsRedeemed() != null ? entity.getLoyaltyPointsRedeemed() : -1;
        o.totalPurchaseValueCents = entity.getTotalPurchaseValueInCents();
        // The booking id fills both barcode and vistaBookingId; mapBooking later swaps an empty
        // vistaBookingId for a surrogate, but the barcode keeps the raw value.
        o.vistaBookingId = entity.getBookingId();
        o.vistaBookingNumber = entity.getBookingNumber();
        o.vistaTransNumber = entity.getVistaTransactionId();

        o.orderComment = entity.getUserComment();
        o.prepareStatus = BookingPrepareStatus.Companion.mapFromBackend(entity.getPrepareStatus());
        o.prepareStatusDate = entity.getPrepareStatusDate();
        o.tags = entity.getTags();
        o.isRefundable = entity.isRefundable();
        o.hasBeenRefunded = entity.getHasBeenRefunded();
        o.canSwapSeats = entity.canSwapSeats();
        // mapBooking maps this list again, the same way, whenever the entity has in-seat delivery
        // fees.
        if (entity.getInSeatDeliveryFees() != null) {
            o.inSeatDeliveryFees = Arrays.asList(entity.getInSeatDeliveryFees()).stream()
                    .map(InSeatDeliveryFee.Companion::convert).collect(Collectors.toList());
        }
        return o;
    }

    @NonNull
    private Session mapBookingSession(BookingEntity booking, Cinema cinema, BookingSessionEntity bookingSession) {
        Session session = new Session();
        session.setCinema(cinema);
        session.setCinemaId(booking.getCinemaId());

        String sessionId;
        // Without a backend session id, the id becomes prefix + cinema id + "-" + film id + "-" +
        // showtime formatted as "yyyy-MM-dd HH:mm", so sessions of one booking stay distinct by
        // film and start time.
        if (StringUtils2.isNullOrEmpty(bookingSession.getSessionId())) {
            sessionId = String.format("%s%s-%s-%s",
                    SURROGATE_ID_PREFIX,
                    booking.getCinemaId(),
                    bookingSession.getFilm().getFilmId(),
                    bookingSession.getShowtime().toString("yyyy-MM-dd HH:mm"));
        } else {
            sessionId = bookingSession.getSessionId();
        }

        // ID and sessionId get the same value here, unlike mapSession, which puts the cinema id in
        // front of ID.
        session.setID(sessionId);
        session.setSessionId(sessionId);

        session.cinemaOperatorCode = bookingSession.getCinemaOperatorCode();
        session.setScreenName(bookingSession.getScreenName());

        // A film already known to the repository is preferred; only when that gives nothing is a
        // film built from the booking's own film data, which can still be null if id or title is
        // missing.
        if (bookingSession.getFilm().getFilmId() != null) {
            session.setFilm(this.filmRepository.getFilmForId(bookingSession.getFilm().getFilmId()));
        }

        if (session.getFilm() == null) {
            session.setFilm(mapBookingFilm(bookingSession.getFilm()));
        }

        // The film id is set from the entity even when no Film object could be resolved.
        session.setFilmId(bookingSession.getFilm().getFilmId());

        session.setShowtime(bookingSession.getShowtime());
        session.setEndTime(bookingSession.getEndTime());
        session.setDeliveryEndTime(bookingSession.getDeliveryEndTime());
        session.setIsAllocatedSeating(bookingSession.getIsAllocatedSeating());
        session.setHasDeliverableArea(bookingSession.getHasDeliverableSeats());
        // Booking sessions carry no attributes, so an empty array is set rather than leaving the
        // field unset.
        session.setAttributeShortNames(new String[0]);

        session.setInSeatDeliveryFee(InSeatDeliveryFee.Companion.convert(bookingSession.getInSeatDeliveryFee()));

        return session;
    }

    /**
     * Returns null when the entity, its id or its title is missing; otherwise builds a Film with a
     * trimmed title and only the few fields a booking carries.
     */
    @Nullable
    private Film mapBookingFilm(@Nullable BookingFilmEntity bookingFilm) {
        if (bookingFilm == null) {
            return null;
        }

        if (bookingFilm.getFilmId() == null) {
            Logger.instance.debug("film id is null");
            return null;
        }

        if (bookingFilm.getTitle() == null) {
            Logger.instance.debug("film title is null");
            return null;
        }

        Film film = new Film(bookingFilm.getFilmId(), bookingFilm.getTitle().trim());
        film.setHoCode(bookingFilm.getFilmHoCode());
        film.setHopk(bookingFilm.getFilmHopk());
        film.setRating(bookingFilm.getRating());
        film.setRunTime(bookingFilm.getRunTime());
        return film;
    }

    @NonNull
    private BookingDeliveryInfo mapDeliveryInfo(BookingDeliveryInfoEntity entity) {
        // The session id is turned into a string, and a missing one becomes an empty string rather
        // than null.
        return new BookingDeliveryInfo(entity.getSessionId() != null ? entity.getSessionId().toString() : "",
                entity.getFilmTitle(),
                entity.getShowtime(),
                entity.getEndShowtime(),
                entity.getScreen(),
                entity.getArea(),
                entity.getRow(),
                entity.getSeatNumber(),
                entity.getAreaNumber(),
                entity.getColumnIndex(),
                entity.getRowIndex());
    }

    @NonNull
    private BookingTicket mapTicket(BookingTicketEntity entity) {
        // A ticket with no booking fee object gets a fee of 0 cents.
        BookingTicket o = new BookingTicket(entity.getDescription(),
                entity.getPriceInCents(),
                entity.getLoyaltyPointsCost(),
                entity.getQuantity(),
                entity.getBookingFee() != null ? entity.getBookingFee().getPriceInCents() : 0L);
        return o;
    }

    @NonNull
    private BookingConcession mapBookingConcession(BookingConcessionEntity entity) {
        BookingConcession concession = new BookingConcession();
        concession.itemId = entity.getItemCode();
        concession.hopk = entity.getHopk();
        // Collection state always starts Undetermined here; the entity's own state is not read.
        concession.collectedStatus = CollectedStatus.Undetermined;
        concession.description = entity.getDescription();
        concession.priceInCents = entity.getPriceInCents();
        concession.quantityBooked = entity.getQuantity();
        concession.comment = entity.getUserComment();
        concession.deliveryOption = entity.getDeliveryOption();
        concession.loyaltyPointsCost = entity.getLoyaltyPointsCost();
        // Total points are per-item cost times quantity, so 150 points for 2 items gives 300.
        concession.totalLoyaltyPointsCost = concession.loyaltyPointsCost * concession.quantityBooked;

        if (entity.getModifiers() != null) {
            // Modifier entries are merged by mergeModifiers before each result becomes a
            // ConcessionModifier with the modifier's price passed in both price positions and no
            // nested options.
            for (BookingModifierEntity modifier : BookingModifierEntityKt.mergeModifiers(entity.getModifiers())) {
                concession.modifiers.add(new ConcessionModifier(
                        modifier.getId(),
                        modifier.getDescription(),
                        modifier.getPriceInCents(),
                        modifier.getPriceInCents(),
                        modifier.getQuantity(),
                        null,
                        null,
                        new ArrayList<>()));
            }
        }

        // Smart modifiers are appended by the Kotlin extension, which receives this service so it
        // can reuse its mapping.
        concession.smartModifiers.addAll(MapppingServiceExtensionKt.mapBookingSmartModifiers(this, entity));

        // Each concession gets its own preparation status through the same backend mapping used
        // for the booking as a whole.
        concession.prepareStatus = BookingPrepareStatus.Companion.mapFromBackend(entity.getPrepareStatus());
        concession.prepareStatusDate = entity.getPrepareStatusDate();

        return concession;
    }

    @NonNull
    private BookingPayment mapBookingPayment(BookingPaymentEntity entity) {
        return new BookingPayment(entity.getBillingValueCents(),
                entity.getOrderPaymentAmount(),
                entity.getCardName(),
                entity.getMaskedCardNumber(),
                entity.getCardType(),
                entity.getTenderCategory(),
                entity.getBankReference(),
                entity.getCardExpiryMonth(),
                entity.getCardExpiryYear());
    }

    @NonNull
    private Customer mapCustomer(LoyaltyMember loyaltyMember) {
        // Only name, email and mobile phone are copied; the mobile number fills the customer's
        // single phone field.
        Customer customer = new Customer();
        customer.setFirstName(loyaltyMember.firstName);
        customer.setLastName(loyaltyMember.lastName);
        customer.setEmail(loyaltyMember.email);
        customer.setPhone(loyaltyMember.mobilePhone);
        return customer;
    }

    @Nullable
    @Override
    public Film mapFilm(@Nullable FilmEntity entity) {
        // Returns null, with a debug log, when the entity, its id or its title is missing, so
        // callers must handle a null film.
        if (entity == null) {
            Logger.instance.debug("film entity is null");
            return null;
        }

        if (entity.getId() == null) {
            Logger.instance.debug("film id is null");
            return null;
        }

        if (entity.getTitle() == null) {
            Logger.instance.debug("film id is null");
            return null;
        }

        // The title is trimmed, so surrounding whitespace from the API never reaches the model.
        Film film = new Film(entity.getId(), entity.getTitle().trim());
        film.setHoCode(entity.getHoCode());
        film.setHopk(entity.getHopk());
        film.setRating(entity.getRating());
        film.setRatingDescription(entity.getRatingDescription());
        film.setRunTime(entity.getRunTime());
        film.setOpeningDate(entity.getOpeningDate());
        film.setAdvanceBookingDate(entity.getAdvanceBookingDate());
        film.setGenreName(entity.getGenreName());
        film.setCustomerRating(mapRatingStatistics(entity.getCustomerRating()));
        film.setDirectors(entity.getDirectors());
        film.setActors(entity.getActors());
        film.setSynopsis(entity.getSynopsis());
        film.setTrailerUrl(entity.getTrailerUrl());
        film.setCustomerTrailerRating(mapLikeStatistics(entity.getCustomerTrailerRating()));
        film.setTwitterTag(entity.getTwitterTag());
        String[] cinemaIds = entity.getCinemaIds();
        // A missing cinema id list becomes an empty array so callers can iterate without a null
        // check.
        film.setCinemaIds(cinemaIds == null ? new String[0] : cinemaIds);
        film.setWebsiteUrl(entity.getWebsiteUrl());
        film.setDisplaySequence(entity.getDisplaySequence());
        // Never null, because the helper returns an empty array for missing links.
        film.setCinemaAttributeLinks(mapCinemaAttributeLinks(entity.getCinemaAttributeLinks()));
        film.setRegionCode(entity.getRegionCode());
        return film;
    }

    private Film.RatingStatistics mapRatingStatistics(RatingStatistics source) {
        if (source == null) {
            return null;
        }
        Film.RatingStatistics ratingStatistics = new Film.RatingStatistics();
        ratingStatistics.setCount(source.getCount());
        ratingStatistics.setValue(source.getValue());
        return ratingStatistics;
    }

    private Film.LikeStatistics mapLikeStatistics(LikeStatistics source) {
        if (source == null) {
            return null;
        }
        Film.LikeStatistics likeStatistics = new Film.LikeStatistics();
        likeStatistics.setLikes(source.getLikes());
        likeStatistics.setViews(source.getViews());
        return likeStatistics;
    }

    /**
     * Copies each link's cinema id and attribute short names; null or empty input yields an empty
     * array.
     */
    private Film.CinemaAttributeLink[] mapCinemaAttributeLinks(CinemaAttributeLink[] source) {
        List<Film.CinemaAttributeLink> cinemaAttributesLinks = new ArrayList<>();
        if (source != null && source.length > 0) {
            for (CinemaAttributeLink inputLink : source) {
                Film.CinemaAttributeLink link = new Film.CinemaAttributeLink();
                link.setAttributeShortNames(inputLink.getAttributeShortNames());
                link.setCinemaId(inputLink.getCinemaId());
                cinemaAttributesLinks.add(link);
            }
        }

        return cinemaAttributesLinks.toArray(new Film.CinemaAttributeLink[cinemaAttributesLinks.size()]);
    }

    @Override
    public Session mapSession(SessionEntity sessionWireModel) {
        // Without a film id or session id the session cannot be identified, so no model is built.
        if (sessionWireModel == null ||
                sessionWireModel.getFilmId() == null ||
                sessionWireModel.getSessionId() == null) {
            return null;
        }

        Session session = new Session();
        session.setAllowChildAdmits(sessionWireModel.getAllowChildAdmits());
        // Ticket sales are always marked allowed; the wire model's sold-out and seat figures are
        // set further down.
        session.setAllowTicketSales(true);
        session.setAttributeShortNames(sessionWireModel.getAttributeShortNames());
        session.setCinema(cinemaService.getCinemaForIdSync(sessionWireModel.getCinemaId()));

        // When the repository does not know the film, only the film id is kept and the Film object
        // stays unset.
        Film film = this.filmRepository.getFilmForId(sessionWireModel.getFilmId());
        if (film == null) {
            session.setFilmId(sessionWireModel.getFilmId());
        } else {
            session.setFilm(film);
        }

        // Dropped only when a known film has a non-null region code and a resolved cinema's region
        // differs from it, including a cinema with no region.
        if (film != null &&
                film.getRegionCode() != null &&
                session.getCinema() != null &&
                !film.getRegionCode().equals(session.getCinema().getRegionCode())) {
            // The session's cinema region differs from its film's region. Ignore this session.
            return null;
        }

        // The local ID puts the cinema id in front, so session "1234" at cinema "7" becomes
        // "7-1234" and equal session numbers at two cinemas stay distinct.
        session.setID(sessionWireModel.getCinemaId() + "-" + sessionWireModel.getSessionId());
        session.setIsAllocatedSeating(sessionWireModel.getIsAllocatedSeating());
        session.setHasDeliverableArea(sessionWireModel.getHasDeliverableArea());
        session.setScreenName(sessionWireModel.getScreenName());
        // A missing screen number becomes 0.
        session.setScreenNumber(sessionWireModel.getScreenNumber() != null ? sessionWireModel.getScreenNumber() : 0);
        session.setSessionId(sessionWireModel.getSessionId());
        session.setShowtime(sessionWireModel.getShowtime());
        session.setEndTime(sessionWireModel.getEndTime());
        session.setDeliveryEndTime(sessionWireModel.getDeliveryEndTime());
        session.setTrailerDuration(sessionWireModel.getTrailerDuration());
        session.cinemaOperatorCode = sessionWireModel.cinemaOperatorCode;
        session.setSeatsAvailable(sessionWireModel.getSeatsAvailable());
        session.setSoldOutStatus(SoldOutStatus.convert(sessionWireModel.getSoldoutStatus()));

        session.setInSeatDeliveryFee(InSeatDeliveryFee.Companion.convert(sessionWireModel.getInSeatDeliveryFee()));

        return session;
    }

    @Override
    public WalletCard mapWalletCard(CardResponse savedCardInfo) {
        // Every card mapped here is a saved credit card; the card type string is normalised by
        // mapCardType.
        return new WalletCard(WalletCard.WalletCardType.SavedCreditCard,
                savedCardInfo.AccessToken,
                savedCardInfo.MaskedCardNumber,
                savedCardInfo.CardExpiry,
                mapCardType(savedCardInfo.CardType));
    }

    @NonNull
    private String mapCardType(String cardType) {
        if (cardType == null) {
            return "Unknown";
        }

        String ct = cardType.toUpperCase(Locale.ENGLISH);

        if ("VISA".equals(ct)) {
            return "Visa";
        }

        if ("MASTERCARD".equals(ct)) {
            return "MasterCard";
        }

        if ("AMEX".equals(ct)) {
            return "American Express";
        }

        if ("DISCOVER".equals(ct)) {
            return "Discover";
        }

        if ("DINERS".equals(ct)) {
            return "Diners Club";
        }

        return "Unknown";
    }

    @NonNull
    @Override
    public SelectedSeat mapSelectedSeat(@NonNull OrderDeliveryInfo.SeatInfo seat) {
        SelectedSeat selectedSeat = new SelectedSeat();
        selectedSeat.RowLabel = seat.getRowId();
        selectedSeat.SeatLabelExcludingRow = seat.getSeatNumber();
        selectedSeat.AreaNumber = seat.getAreaNumber();
        selectedSeat.ColumnIndex = seat.getColumnIndex();
        selectedSeat.RowIndex = seat.getRowIndex();
        return selectedSeat;
    }
}
