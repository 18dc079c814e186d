/*
 * Runs a three-way choice for how a food and drink order reaches the customer: deliver to the seat
 * of an existing booking, deliver without a booking, or pick up at the counter. The constructor
 * builds the three option models and routes each one's clicks to onConcessionDeliveryModeSelected.
 * It hides pickup or booking-free delivery based on the food-and-drink mode setting and the
 * cinema's advertised concessions. onStart loads bookings and picks the next eligible booking for
 * the order's cinema. When loading ends, a selection is restored from OrderState, and every
 * selection is written back to OrderState and RandomFlagsRepository before the weakly held
 * callback is notified.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.BookingCollectionService;
import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.appservice.models.BookingsLoadError;
import nz.co.garlerex.android.movie.abc.binding.snackbar.BindingSnackbar;
import nz.co.garlerex.android.movie.abc.binding.snackbar.ObservableBindingSnackbar;
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dirtyhacks.RandomFlagsRepository;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.abc.utils.BookingUtils;
import nz.co.garlerex.android.movie.abc.utils.BookingUtilsKt;
import nz.co.garlerex.android.movie.abc.utils.Promises;

import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

import com.google.inject.Inject;
import unnamed.Logger;
import unnamed.NextBookingComparator;
import unnamed.StringUtils2;

public class ConcessionDeliveryModeSelectionViewModel extends ViewModel implements ConcessionDeliveryModeContract.ViewModel
{
    /**
     * Internal option ids carried by the radio models; they are not the order's delivery mode
     * values, because updateDeliveryOption stores MODE_DELIVERY_WITH_BOOKING (3) as order mode 1.
     */
    private static final int MODE_DELIVERY = 1;
    private static final int MODE_PICKUP = 2;
    private static final int MODE_DELIVERY_WITH_BOOKING = 3;

    private final CinemaService cinemaService;
    private final BookingsRepository mBookingsRepository;
    private final LoyaltyService mLoyaltyService;

    private final OrderState orderState;
    private final BookingCollectionService bookingCollectionService;
    private final TicketingSettings ticketingSettings;
    private final NextBookingDeliverySelectionItemViewModel radioButtonModelExistingBooking;
    private final DeliveryModeSelectionItemViewModel radioButtonModelWithoutBooking;
    private final DeliveryModeSelectionItemViewModel radioButtonModelPickupCounter;

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBindingSnackbar snackbar = new ObservableBindingSnackbar();

    private final List<Booking> bookingList;

    private final RandomFlagsRepository randomFlagsRepository;

    /**
     * Held weakly so this view model does not keep the callback alive. setCallback must run before
     * any click or load completion, because notifyDeliveryModeSelected reads this reference
     * directly.
     */
    private WeakReference<ConcessionDeliveryModeContract.Callback> callbackRef;
    /**
     * Stays null when no booking passes filterNextLogicalBooking.
     */
    private Booking nextLogicalBooking;

    /**
     * 0 means nothing chosen yet; otherwise it holds one of the MODE_ values, and it is kept
     * across reloads so onRetry restores the same choice.
     */
    private int selectedDeliveryOption = 0;


    @Inject
    public ConcessionDeliveryModeSelectionViewModel(@NonNull final StringResources stringResources,
                                                    @NonNull final OrderState orderState,
                                                    @NonNull final UiFlowSettings uiFlowSettings,
                                                    @NonNull final BookingCollectionService bookingCollectionService,
                                                    @NonNull final BookingItemContract.ViewModel bookingItemContract,
                                                    @NonNull final TicketingSettings ticketingSettings,
                                                    @NonNull final BookingsRepository bookingsRepository,
                                                    @NonNull final LoyaltyService loyaltyService,
                                                    @NonNull final RandomFlagsRepository randomFlagsRepository,
                                                    @NonNull final CinemaService cinemaService)
    {
        this.orderState = orderState;
        this.bookingCollectionService = bookingCollectionService;
        this.ticketingSettings = ticketingSettings;
        this.mBookingsRepository = bookingsRepository;
        this.mLoyaltyService = loyaltyService;
        this.randomFlagsRepository = randomFlagsRepository;
        this.cinemaService = cinemaService;

        // The existing-booking option always starts visible and selectable here; its booking is
        // only attached in onEndLoading.
        radioButtonModelExistingBooking = new NextBookingDeliverySelectionItemViewModel(MODE_DELIVERY_WITH_BOOKING,
                stringResources.getString(R.string.deliver_to_my_seat_from_existing_booking),
                stringResources.getString(R.string.deliver_to_my_seat_from_existing_booking_desc),
                true,
                bookingItemContract,
                new ConcessionDeliveryModeSelectionEvent()
                {
                    @Override
                    public void onRadioButtonClick(final int event)
                    {
                        onConcessionDeliveryModeSelected(event);
                    }
                });
        radioButtonModelWithoutBooking = new DeliveryModeSelectionItemViewModel(MODE_DELIVERY,
                stringResources.getString(R.string.deliver_to_my_seat_without_a_booking),
                stringResources.getString(R.string.deliver_to_my_seat_without_a_booking_desc),
                true,
                new ConcessionDeliveryModeSelectionEvent()
                {
                    @Override
                    public void onRadioButtonClick(final int event)
                    {
                        onConcessionDeliveryModeSelected(event);
                    }
                });
        radioButtonModelPickupCounter = new DeliveryModeSelectionItemViewModel(MODE_PICKUP,
                stringResources.getString(R.string.purchase_items_pickup_title),
                stringResources.getString(R.string.purchase_items_pickup_description),
                true,
                new ConcessionDeliveryModeSelectionEvent()
                {
                    @Override
                    public void onRadioButtonClick(final int event)
                    {
                        onConcessionDeliveryModeSelected(event);
                    }
                });

        // Hiding pickup also makes it unselectable, and setPickup and setDeliveryAndPickup test
        // only selectability. hasPickupConcessions does a synchronous cinema lookup inside the
        // constructor.
        if (uiFlowSettings.getFoodAndDrinkMode() == FoodAndDrinkMode.INSEATDELIVERYONLY
                || !hasPickupConcessions()) //if the cinema has advertised Only delivery concessions then we hide the pickup option
        {
            radioButtonModelPickupCounter.setVisibility(false);
            radioButtonModelPickupCounter.setSelectable(false);
        }
        if (uiFlowSettings.getFoodAndDrinkMode() == FoodAndDrinkMode.COUNTERPICKUPONLY
                || !hasDeliveryConcessions()) //if the cinema has advertised Only pickup concessions then we hide the delivery option
        {
            radioButtonModelWithoutBooking.setVisibility(false);
            radioButtonModelWithoutBooking.setSelectable(false);
        }

        bookingList = new ArrayList<>();
    }

    @Override
    public NextBookingDeliverySelectionItemViewModel getExistingBookingViewModel()
    {
        return radioButtonModelExistingBooking;
    }

    @Override
    public ObservableBoolean getLoading()
    {
        return loading;
    }

    @Override
    public Booking getNextLogicalBooking()
    {
        return nextLogicalBooking;
    }


    @Override
    public DeliveryModeSelectionItemViewModel getPickupCounterViewModel()
    {
        return radioButtonModelPickupCounter;
    }

    @Override
    public ObservableBindingSnackbar getSnackbar()
    {
        return snackbar;
    }


    @Override
    public DeliveryModeSelectionItemViewModel getWithoutBookingViewModel()
    {
        return radioButtonModelWithoutBooking;
    }

    @Override
    public boolean isSelected()
    {
        // True when any one of the three options is checked.
        return radioButtonModelExistingBooking.isSelected().get() || radioButtonModelPickupCounter.isSelected().get() || radioButtonModelWithoutBooking.isSelected().get();
    }

    /**
     * Keeps bookings at the order's cinema that are not concession-only, not past and have at
     * least one session, sorts them with NextBookingComparator and returns the first, or null if
     * none qualify. TextUtils.equals means a booking with no cinema matches only when the order's
     * cinema id is also null.
     */
    private Booking filterNextLogicalBooking(@NonNull final List<Booking> bookings)
    {
        final String cinemaId = orderState.getCinemaId();
        final List<Booking> filteredBookings = new ArrayList<>();
        for (Booking booking : bookings)
        {
            final Cinema bookingCinema = booking.getCinema();
            if (TextUtils.equals(bookingCinema != null ? bookingCinema.getId() : null, cinemaId) &&
                    !booking.isConcessionOnly() && !BookingUtilsKt.isPast(booking) && !booking.sessions.isEmpty())
            {
                filteredBookings.add(booking);
            }
        }

        Collections.sort(filteredBookings, NextBookingComparator.INSTANCE);

        return filteredBookings.isEmpty() ? null : filteredBookings.get(0);
    }

    private boolean hasDeliveryConcessions()
    {
        // if we can't get the cinema details then show the delivery option
        final Cinema cinema = cinemaService.getCinemaForIdSync(orderState.getCinemaId());
        return (cinema == null) || cinema.hasDeliveryConcessions();
    }

    private boolean hasPickupConcessions()
    {
        // if we can't get the cinema details then show the pickup option
        final Cinema cinema = cinemaService.getCinemaForIdSync(orderState.getCinemaId());
        return (cinema == null) || cinema.hasPickupConcessions();
    }

    private void loadData(final boolean fromCache)
    {
        onStartLoading();
        // The member id is sent only when a loyalty member is logged in; otherwise the bookings
        // request gets null.
        final String memberId = mLoyaltyService.isMemberLoggedIn() ? mLoyaltyService.getLoyaltyMemberId(): null;
        mBookingsRepository.getBookingsPromise(fromCache, memberId).
                fail((BookingsLoadError error) -> {
                    // On failure, any cached bookings carried by the error are still used, so the
                    // existing-booking option can be filled while the retry snackbar shows.
                    if (error.getCachedData() != null)
                    {
                        nextLogicalBooking = filterNextLogicalBooking(error.getCachedData());
                    }
                    showRetryMessage(TaskSuccessState.Companion.from(error.getVolleyError()));
                }).then((DonePipe<List<Booking>, Object, Object, Object>) bookings -> {
                    nextLogicalBooking = filterNextLogicalBooking(bookings);
                    return nextLogicalBooking != null ? (Promise) BookingUtils.INSTANCE.updateIfNeed(nextLogicalBooking, mBookingsRepository, ticketingSettings,
                            mLoyaltyService).then(nextLogicalBooking -> {
                        // The lambda parameter shadows the field, so the outer instance must be
                        // named to store the refreshed booking.
                        ConcessionDeliveryModeSelectionViewModel.this.nextLogicalBooking = nextLogicalBooking;
                    }) : Promises.resolve(null);
                }).always((state, resolved, rejected) -> {
                    onEndLoading();
                });
    }

    private void notifyDeliveryModeSelected()
    {
        final ConcessionDeliveryModeContract.Callback callback = callbackRef.get();
        if (callback != null)
        {
            callback.onDeliveryModeSelected();
        }
    }

    /**
     * Path for a user click: remember the option, apply it to the three models and the order, then
     * tell the host.
     */
    private void onConcessionDeliveryModeSelected(final int checkedId)
    {
        selectedDeliveryOption = checkedId;
        setConcessionListType(checkedId);
        notifyDeliveryModeSelected();
    }

    /**
     * The booking is handed to its option before the selection is restored, then the host is
     * notified so it sees the final state.
     */
    private void onEndLoading()
    {
        loading.set(false);
        radioButtonModelExistingBooking.setBooking(nextLogicalBooking);
        setSelectionAfterLoading();
        notifyDeliveryModeSelected();
    }

    /**
     * Bypasses the cache, unlike onStart, which allows cached bookings.
     */
    public void onRetry()
    {
        loadData(false);
    }

    private void onStartLoading()
    {
        loading.set(true);
    }

    @Override
    public void onStart()
    {
        loadData(true);
    }

    /**
     * Marks only the option matching listType as selected; a listType of 0 clears all three. The
     * choice is then persisted.
     */
    private void setConcessionListType(final int listType)
    {
        radioButtonModelWithoutBooking.setSelected(listType == MODE_DELIVERY);
        radioButtonModelPickupCounter.setSelected(listType == MODE_PICKUP);
        radioButtonModelExistingBooking.setSelected(listType == MODE_DELIVERY_WITH_BOOKING);
        updateDeliveryOption(listType);
    }


    /**
     * Prefers delivery to an existing booking when that option is selectable, but fills it in only
     * when nothing was chosen, so an earlier choice survives. Otherwise it falls back to delivery
     * without a booking. For example, a stored 3 with the booking option unselectable and
     * booking-free delivery selectable becomes 1.
     */
    private void setDelivery()
    {
        if (radioButtonModelExistingBooking.isSelectable().get())
        {
            if (selectedDeliveryOption == 0)
            {
                selectedDeliveryOption = MODE_DELIVERY_WITH_BOOKING;
            }
        }
        else if (radioButtonModelWithoutBooking.isSelectable().get())
        {
            if (selectedDeliveryOption == 0 || selectedDeliveryOption == MODE_DELIVERY_WITH_BOOKING)
            {
                selectedDeliveryOption = MODE_DELIVERY;
            }
        }
        else
        {
            Logger.INSTANCE.d("we should not have this delivery selection ");
        }
        setConcessionListType(selectedDeliveryOption);
    }

    /**
     * Same preference order as setDelivery with pickup as a last resort. Unlike the delivery
     * branches, the pickup branch overwrites any earlier choice.
     */
    private void setDeliveryAndPickup()
    {
        if (radioButtonModelExistingBooking.isSelectable().get())
        {
            if (selectedDeliveryOption == 0)
            {
                selectedDeliveryOption = MODE_DELIVERY_WITH_BOOKING;
            }
        }
        else if (radioButtonModelWithoutBooking.isSelectable().get())
        {
            if (selectedDeliveryOption == 0 || selectedDeliveryOption == MODE_DELIVERY_WITH_BOOKING)
            {
                selectedDeliveryOption = MODE_DELIVERY;
            }
        }
        else if (radioButtonModelPickupCounter.isSelectable().get())
        {
            selectedDeliveryOption = MODE_PICKUP;
        }
        else
        {
            Logger.INSTANCE.d("we should not have this delivery selection ");
        }
        setConcessionListType(selectedDeliveryOption);
    }


    /**
     * When pickup cannot be selected, the previous selectedDeliveryOption (possibly 0) is
     * reapplied unchanged.
     */
    private void setPickup()
    {
        if (radioButtonModelPickupCounter.isSelectable().get())
        {
            selectedDeliveryOption = MODE_PICKUP;
        }
        else
        {
            Logger.INSTANCE.d("we should not have this delivery selection ");
        }
        setConcessionListType(selectedDeliveryOption);
    }

    @Override
    public void setCallback(@NonNull final ConcessionDeliveryModeContract.Callback callback)
    {
        callbackRef = new WeakReference<>(callback);

    }

    /**
     * Both steps can run: a linked booking id triggers setDeliveryAndPickup, and then the switch
     * applies the order's mode. deliveryMode is read first, so the switch uses the value from
     * before setDeliveryAndPickup wrote to OrderState. Any mode other than 1, 2 or 3, including 0,
     * is only logged.
     */
    private void setSelectionAfterLoading()
    {
        final boolean isDeliveryOfConcessionsToBooking = !StringUtils2.isNullOrEmpty(orderState.getLinkedBookingId());
        final int deliveryMode = orderState.getConcessionDeliveryMode();

        if (isDeliveryOfConcessionsToBooking)
        {
            setDeliveryAndPickup();
        }
        switch (deliveryMode)
        {
            case 1:
                setDelivery();
                break;
            case 2:
                setPickup();
                break;
            case 3:
                setDeliveryAndPickup();
                break;
            default:
                Logger.INSTANCE.d("setSelectionAfterLoading(): unknown delivery mode");
        }
    }

    @SuppressLint("Range")
    private void showRetryMessage(final TaskSuccessState refreshState)
    {
        final int errorMsgRes;
        // Server errors and bad data get the contact-the-cinema message; every other state, such
        // as a network failure, gets the check-connection message.
        switch (refreshState)
        {
            case FailedServerError:
            case FailedBadData:
                errorMsgRes = R.string.list_empty_problem_contact_cinema;
                break;
            default:
                errorMsgRes = R.string.list_empty_check_connection;
                break;
        }

        // The snackbar's retry action reloads bookings without the cache through onRetry.
        final BindingSnackbar snackbar = BindingSnackbar.builder(errorMsgRes, 0)
                .setAction(R.string.label_retry, v -> onRetry())
                .build();
        this.snackbar.set(snackbar);
    }

    /**
     * Both delivery options store order mode 1 and pickup stores 2. Any other listType, such as 0,
     * leaves the order mode as it was, yet the current value is still copied to the flags
     * repository.
     */
    private void updateDeliveryOption(int listType)
    {
        if (listType == MODE_DELIVERY)
        {
            orderState.setConcessionDeliveryMode(1);
        }
        else if (listType == MODE_PICKUP)
        {
            orderState.setConcessionDeliveryMode(2);
        }
        else if (listType == MODE_DELIVERY_WITH_BOOKING)
        {
            orderState.setConcessionDeliveryMode(1);
        }

        randomFlagsRepository.setDeliveryOptionForFoodAndDrinkFlow(orderState.getConcessionDeliveryMode());
    }

}
