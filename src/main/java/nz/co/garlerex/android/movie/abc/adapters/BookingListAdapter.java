/*
 * Turns a list of Booking records into the rows of a RecyclerView booking list and binds each row
 * to its view. setData runs a fixed pipeline: linked children whose parent is absent are turned
 * into plain bookings, the rest become purchase items filtered by the adapter's section, they are
 * sorted, rearranged by the transformation service and interleaved with month headers carrying
 * loyalty point totals. getItemViewType maps each row's ItemType to a view type constant, which
 * onCreateViewHolder and onBindViewHolder then dispatch on. Tapping a booking row stores its id in
 * the shared booking display data before advancing the state machine with CONTINUE. The remaining
 * public methods drive the swipe-refresh spinner, the loading view, retry messages and the
 * empty-list text.
 */
package nz.co.garlerex.android.movie.abc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListConcessionsItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListLinkedConcessionFiller;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListLinkedConcessionsItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListMonthHeaderItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListTicketsItem;
import nz.co.garlerex.android.movie.abc.adapters.viewholders.ConcessionViewHolder;
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService;
import nz.co.garlerex.android.movie.abc.appservice.IBookingTransformationService;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.comparators.ComparatorFactory;
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData;
import nz.co.garlerex.android.movie.abc.eventbus.events.SettingsUpdatedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.filmdetails.BigImageView;
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper;
import nz.co.garlerex.android.movie.abc.formatting.CurrencyDisplayFormatter;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.ListSubHeader;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.abc.statemachine.Action;
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingListComponent;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import unnamed.LinkedConcessionFillerClickListener;
import unnamed.Logger;
import com.squareup.otto.Subscribe;

public class BookingListAdapter extends VistaAdapter<BookingListItem, RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct, and they differ from ItemType values (Tickets is
     * 0 there but 1 here).
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_TICKETS = 1;
    private static final int VIEW_TYPE_CONCESSIONS = 2;
    private static final int VIEW_TYPE_MONTH_HEADER = 3;
    private static final int VIEW_TYPE_LINKING_CONCESSIONS = 4;
    private static final int VIEW_TYPE_LINKING_CONCESSIONS_FILLER = 5;

    /**
     * Pull-to-refresh control whose spinner showSpinner and hideSpinner toggle.
     */
    private final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Section chosen by the caller; it filters which purchase items are kept, picks the sort
     * comparator and picks the empty-list text.
     */
    private final BookingListComponent.Section mSection;

    @Inject
    private NumberFormatHelper numberFormatHelper;

    @Inject
    private IBookingTransformationService bookingTransformationService;

    @Inject
    private ComparatorFactory comparatorFactory;

    @Inject
    private Picasso picasso;

    @Inject
    private CurrencyDisplayFormatter currencyDisplayFormatting;

    @Inject
    private LoyaltyService loyaltyService;

    @Inject
    private IBookingCollectionService bookingCollectionService;

    @Inject
    private IBookingDisplayData bookingDisplayData;

    @Inject
    private IStateMachineActions stateMachineActions;

    @Inject
    private NavigationController navigationController;

    @Inject
    private CdnUrlHelper cdnUrlFactory;

    @Inject
    private StringResources stringResources;

    public BookingListAdapter(Context context, ViewGroup viewGroup, SwipeRefreshLayout refresh, BookingListComponent.Section section) {
        super(context, viewGroup);
        this.swipeRefreshLayout = refresh;
        mSection = section;
    }

    /**
     * Mutates the given Booking objects in place and returns the same list. Parents are keyed by
     * vistaBookingId and children are grouped by LinkedBookingId; any group whose key matches no
     * parent has LinkedBookingId cleared on every child. For example, if a child's LinkedBookingId
     * names a booking that is not in the list, it ends up with a null link and is shown alone.
     */
    private List<Booking> changeLostChildBookings(List<Booking> bookings) {

        Map<String, Booking> realParentBookings = new LinkedHashMap<>();
        Map<String, List<Booking>> linkingConcessions = new LinkedHashMap<>();

        // Group linked children by their parent id, and collect the parent bookings by id.
        for (Booking booking : bookings) {
            // A later booking with the same vistaBookingId replaces the earlier one in the parent
            // map, which only matters for the key check below.
            if (booking.isLinkedBooking()) {
                if (linkingConcessions.containsKey(booking.LinkedBookingId)) {
                    List<Booking> list = linkingConcessions.get(booking.LinkedBookingId);
                    list.add(booking);
                    linkingConcessions.put(booking.LinkedBookingId, list);
                } else {
                    List<Booking> list = new ArrayList<>();
                    list.add(booking);
                    linkingConcessions.put(booking.LinkedBookingId, list);
                }
            } else {
                realParentBookings.put(booking.vistaBookingId, booking);
            }
        }


        // Now go through all the linked concession keys, and if the parent is not
        // present in the list of bookings, change the linkId on the child to indicate it is
        // a normal concession, and can be rendered as a solo normal concession in the list.
        for (String lostKey : linkingConcessions.keySet()) {
            if (!realParentBookings.containsKey(lostKey)) {
                List<Booking> children = linkingConcessions.get(lostKey);
                for (Booking child : children) {
                    // Change this back to a regular concession
                    child.LinkedBookingId = null;
                }
            }
        }

        return bookings;
    }

    private List<BookingListPurchaseItem> convertBookingsToListItems(List<Booking> bookings) {
        // Keeps only bookings matching one of three type codes and only items whose showInSection
        // accepts mSection; all other bookings are dropped.
        Logger.logger.debug("Convert %d bookings to purchase items for display", bookings.size());
        ArrayList<BookingListPurchaseItem> listItems = new ArrayList<>();

        for (Booking booking : bookings) {
            if (booking.hasType(1)) {
                BookingListTicketsItem ticketsItem = new BookingListTicketsItem(booking, this.bookingCollectionService);
                if (ticketsItem.showInSection(mSection))
                    listItems.add(ticketsItem);
            } else if (booking.hasType(6)) {
                BookingListLinkedConcessionsItem linkedConcessionItem = new BookingListLinkedConcessionsItem(booking, this.bookingCollectionService);
                if (linkedConcessionItem.showInSection(mSection))
                    listItems.add(linkedConcessionItem);
            } else if (booking.hasType(2)) {
                BookingListConcessionsItem concessionsItem = new BookingListConcessionsItem(booking, this.bookingCollectionService);
                if (concessionsItem.showInSection(mSection))
                    listItems.add(concessionsItem);
            }
        }

        Logger.logger.debug("Made %d purchase items for display", listItems.size());

        return listItems;
    }

    private boolean datesOfSameMonth(DateTime dateA, DateTime dateB) {
        // Year must match as well as month, so the same month in two different years counts as
        // different.
        return (dateA.getYear() == dateB.getYear() && dateA.getMonthOfYear() == dateB.getMonthOfYear());
    }

    /**
     * Walks the sorted items and inserts a month header before the first parent item of each new
     * month, comparing only against the current header. Each header accumulates points earned and
     * spent. For example, tickets in month A, month A and month B give: header A, ticket, ticket,
     * header B, ticket.
     */
    private List<BookingListItem> groupItemsByMonth(List<BookingListItem> items) {
        Logger.logger.debug("Group items by month");

        int count = items.size();
        // Extra capacity of one slot per five items for the headers, e.g. 10 items reserve 12
        // slots. This is only a size hint, so more headers still fit.
        count = count + (items.size() / 5);
        List<BookingListItem> returnItems = new ArrayList<>(count);

        BookingListMonthHeaderItem header = null;
        Set<String> processedBookings = new HashSet<>();

        for (BookingListItem item : items) {
            boolean newHeader;
            // Before any header exists, the first qualifying item always starts one.
            if (header == null)
                newHeader = true;
            else
                newHeader = !datesOfSameMonth(header.getDate(), item.getDate());

            // Only a parent booking (one that is not linked) starts a new month header.
            newHeader = newHeader && (item.getBooking() != null && !item.getBooking().isLinkedBooking());

            if (newHeader) {
                int year = item.getDate().getYear();
                int month = item.getDate().getMonthOfYear();
                // Use the first day of the month and midnight for the time.
                DateTime monthStart = new DateTime(year, month, 1, 0, 0);

                header = new BookingListMonthHeaderItem(monthStart);
                returnItems.add(header);
            }

            returnItems.add(item);

            // decide what item to use and how many points to add
            Booking booking = null;

            if (item instanceof BookingListTicketsItem) {

                final BookingListTicketsItem tickets = (BookingListTicketsItem) item;
                booking = tickets.getBooking();

                // loop over all the linked bookings and add the loyalty values in as appropriate
                List<BookingListLinkedConcessionsItem> linkedItems = tickets.getLinkedConcessionsItemList();
                // Linked concessions attached to a ticket add only positive point values to the
                // header, so zero leaves a null total null. Their ids are recorded even when there
                // is no header, so they are not counted again if they appear later as their own
                // rows.
                for (BookingListLinkedConcessionsItem linkedItem : linkedItems) {
                    if (header != null) {
                        if (linkedItem.getBooking().loyaltyPointsEarned > 0) {
                            if (header.pointsEarned == null)
                                header.pointsEarned = 0.0;

                            header.pointsEarned += linkedItem.getBooking().loyaltyPointsEarned;
                        }

                        if (linkedItem.getBooking().loyaltyPointsRedeemed > 0) {
                            if (header.pointsSpent == null)
                                header.pointsSpent = 0.0;

                            header.pointsSpent += linkedItem.getBooking().loyaltyPointsRedeemed;
                        }
                    }

                    processedBookings.add(linkedItem.getBooking().vistaBookingId);
                }

            } else if (item instanceof BookingListConcessionsItem) {
                final BookingListConcessionsItem concessions = (BookingListConcessionsItem) item;
                booking = concessions.getBooking();
            }

            // if we have already processed the booking points, don't process it again
            if (booking == null || processedBookings.contains(booking.vistaBookingId))
                continue;

            if (header != null) {
                // If there is a header, values should be set on it.
                // count up the points
                if (booking.loyaltyPointsEarned >= 0) {
                    if (header.pointsEarned == null)
                        header.pointsEarned = 0.0;

                    header.pointsEarned += booking.loyaltyPointsEarned;
                }

                if (booking.loyaltyPointsRedeemed >= 0) {
                    if (header.pointsSpent == null)
                        header.pointsSpent = 0.0;

                    header.pointsSpent += booking.loyaltyPointsRedeemed;
                }

                // put in the marker that we processed this parent booking
                processedBookings.add(booking.vistaBookingId);
            }
        }

        Logger.logger.debug("Now have %d items", returnItems.size());
        return returnItems;
    }

    /**
     * The order matters: orphan links are cleared before items are built, and sorting must come
     * before groupItemsByMonth because grouping only compares each item with the latest header, so
     * unsorted input would repeat month headers.
     */
    private List<BookingListItem> loadPurchasesData(List<Booking> bookings) {
        bookings = changeLostChildBookings(bookings);
        List<BookingListPurchaseItem> purchases = convertBookingsToListItems(bookings);
        Collections.sort(purchases, comparatorFactory.getBookingListItemComparator(mSection));
        List<BookingListItem> items = bookingTransformationService.rearrangeBookingsForLinkedConcessions(purchases);
        return groupItemsByMonth(items);
    }

    private void onBindViewHolderConcessionViewHolder(@NonNull ConcessionViewHolder holder, @NonNull final BookingListConcessionsItem item) {
        // The selected id is stored before advancing the state machine, so whatever handles
        // CONTINUE can read which booking was tapped.
        holder.itemView.setOnClickListener(v -> {
            bookingDisplayData.setSelectedBookingId(item.getBooking().vistaBookingId);
            stateMachineActions.next(Action.CONTINUE);
        });
        holder.itemView.setContentDescription(stringResources.getString(R.string.booking_list_item_content_desc, item.getBooking().vistaBookingId));

        // The cast assumes the holder's root view is a BigImageView; any other view would throw
        // ClassCastException.
        BigImageView bigImageView = (BigImageView) holder.itemView;
        bigImageView.loadData(item);
    }

    private void onBindViewHolderLinkedConcessionsFillerView(@NonNull LinkedConcessionFillerViewHolder holder,
                                                             @NonNull BookingListLinkedConcessionFiller item, int position) {
        // A new listener is attached on each bind, holding this adapter, the filler item and its
        // current adapter position.
        holder.itemView.setOnClickListener(new LinkedConcessionFillerClickListener(this, item, position));
        holder.message.setText(item.getTitle());
    }

    private void onBindViewHolderLinkedConcessionsView(@NonNull LinkedConcessionViewHolder holder,
                                                       @NonNull final BookingListLinkedConcessionsItem item) {
        holder.itemView.setOnClickListener(v -> {
            bookingDisplayData.setSelectedBookingId(item.getBooking().vistaBookingId);
            stateMachineActions.next(Action.CONTINUE);
        });
        holder.itemView.setContentDescription(stringResources.getString(R.string.booking_list_item_content_desc, item.getBooking().vistaBookingId));
        holder.message.setText(item.getTitle());

        // With no cinema the formatter receives a null cinema id together with the amount in
        // cents.
        String cinemaId = null;
        Cinema cinema = item.getCinema();
        if (cinema != null)
            cinemaId = cinema.getId();

        holder.price.setText(currencyDisplayFormatting.formatCurrency(cinemaId, item.getAmountCents()));
    }

    private void onBindViewHolderMonthHeaderView(@NonNull MonthHeaderViewHolder holder,
                                                 @NonNull BookingListMonthHeaderItem item) {
        holder.monthName.setText(item.getTitle());

        // display points earned, if we have them
        if (item.pointsEarned == null || !loyaltyService.isMemberLoggedIn()) {
            holder.pointsEarned.setVisibility(View.GONE);
            holder.pointsEarnedLabel.setVisibility(View.GONE);
        } else {
            holder.pointsEarned.setVisibility(View.VISIBLE);
            holder.pointsEarnedLabel.setVisibility(View.VISIBLE);
            holder.pointsEarned.setText(numberFormatHelper.formatPointsValue(item.pointsEarned));
        }

        // display points spent, if we have them
        if (item.pointsSpent == null || !loyaltyService.isMemberLoggedIn()) {
            holder.pointsSpent.setVisibility(View.GONE);
            holder.pointsSpentLabel.setVisibility(View.GONE);
        } else {
            holder.pointsSpent.setVisibility(View.VISIBLE);
            holder.pointsSpentLabel.setVisibility(View.VISIBLE);
            holder.pointsSpent.setText(numberFormatHelper.formatPointsValue(item.pointsSpent));
        }
    }

    private void onBindViewHolderTicketsView(@NonNull BookingViewHolder holder, @NonNull BookingListTicketsItem item) {

        holder.itemView.setOnClickListener(v -> {
            bookingDisplayData.setSelectedBookingId(item.getBooking().vistaBookingId);
            stateMachineActions.next(Action.CONTINUE);
        });

        holder.itemView.setContentDescription(stringResources.getString(R.string.booking_list_item_content_desc, item.getBooking().vistaBookingId));

        BigImageView bigImageView = (BigImageView) holder.itemView;

        // Forced visible on every bind; this assumes the BigImageView layout contains
        // line_separator, otherwise findViewById returns null and this throws.
        final View lineSeparator = bigImageView.findViewById(R.id.line_separator);
        lineSeparator.setVisibility(View.VISIBLE);

        bigImageView.loadData(item);
    }

    private void setEmptyMessage() {
        // BOTH and BOOKINGS share the bookings text; any other section value leaves the empty text
        // as it was.
        switch (mSection) {
            case BOTH:
            case BOOKINGS:
                setEmptyText(R.string.list_booking_empty_no_bookings_text);
                break;
            case PAST_PURCHASES:
                setEmptyText(R.string.list_booking_empty_no_past_purchases_text);
                break;
        }
    }

    public void bookingListShowRetryMessage(Throwable error, View.OnClickListener listener) {
        VolleyError e = null;
        // Any non-Volley throwable is wrapped in a VolleyError, so TaskSuccessState always
        // receives a VolleyError to classify.
        if (error instanceof VolleyError) {
            e = (VolleyError) error;
        } else {
            e = new VolleyError(error);
        }

        TaskSuccessState state = TaskSuccessState.Companion.from(e);
        showRetryMessage(state, listener);
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getObject(position);
        // Sub-header rows are checked first; every other row is cast to BookingListItem, which
        // throws ClassCastException for any other object.
        if (object instanceof ListSubHeader) {
            return VIEW_TYPE_HEADER;
        }

        BookingListItem bookingListItem = (BookingListItem) object;
        switch (bookingListItem.getItemType()) {
            case Tickets:
                return VIEW_TYPE_TICKETS;
            case Concessions:
                return VIEW_TYPE_CONCESSIONS;
            case MonthHeader:
                return VIEW_TYPE_MONTH_HEADER;
            case LinkedConcessions:
                return VIEW_TYPE_LINKING_CONCESSIONS;
            case LinkedConcessionsFiller:
                return VIEW_TYPE_LINKING_CONCESSIONS_FILLER;
        }

        // Reached only for an item type the switch does not match; such rows fall back to the
        // tickets view.
        return VIEW_TYPE_TICKETS;
    }

    public void hideSpinner() {
        // Stops the pull-to-refresh spinner only if it is running, then sets the section's
        // empty-list text in case no rows came back.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        setEmptyMessage();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = getObject(position);
        // Dispatches on the holder's own view type. VIEW_TYPE_HEADER has no case, so sub-header
        // rows are left as getHeaderView built them.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_TICKETS:
                onBindViewHolderTicketsView((BookingViewHolder) holder, (BookingListTicketsItem) object);
                break;
            case VIEW_TYPE_CONCESSIONS:
                onBindViewHolderConcessionViewHolder((ConcessionViewHolder) holder, (BookingListConcessionsItem) object);
                break;
            case VIEW_TYPE_MONTH_HEADER:
                onBindViewHolderMonthHeaderView((MonthHeaderViewHolder) holder, (BookingListMonthHeaderItem) object);
                break;
            case VIEW_TYPE_LINKING_CONCESSIONS:
                onBindViewHolderLinkedConcessionsView((LinkedConcessionViewHolder) holder, (BookingListLinkedConcessionsItem) object);
                break;
            case VIEW_TYPE_LINKING_CONCESSIONS_FILLER:
                onBindViewHolderLinkedConcessionsFillerView(
                        (LinkedConcessionFillerViewHolder) holder, (BookingListLinkedConcessionFiller) object, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through the activity context's inflater, while the ticket row's
        // BigImageView uses the parent's context.
        LayoutInflater inflater = (LayoutInflater) getActivityContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (viewType) {
            case VIEW_TYPE_TICKETS:
            // Shares the tickets branch, so any unknown view type also gets a BigImageView wrapped
            // in BookingViewHolder.
            default:
                BigImageView bigImageView = new BigImageView(parent.getContext());
                bigImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                return new BookingViewHolder(bigImageView);
            case VIEW_TYPE_CONCESSIONS:
                return ConcessionViewHolder.create(parent);
            case VIEW_TYPE_MONTH_HEADER:
                View view = inflater.inflate(R.layout.list_booking_month_header, parent, false);
                return new MonthHeaderViewHolder(view);
            case VIEW_TYPE_LINKING_CONCESSIONS:
                View linkedConcessionItemView = inflater.inflate(R.layout.list_booking_row_linking_concession_item, parent, false);
                return new LinkedConcessionViewHolder(linkedConcessionItemView);
            case VIEW_TYPE_LINKING_CONCESSIONS_FILLER:
                View fillerView = inflater.inflate(R.layout.list_booking_row_linking_concession_filler, parent, false);
                return new LinkedConcessionFillerViewHolder(fillerView);
            case VIEW_TYPE_HEADER:
                return getHeaderView(parent);
        }
    }

    /**
     * Otto event subscriber; it re-runs populateAdapterFromDataProvider, which does nothing in
     * this class, so a settings update changes nothing here.
     */
    @Subscribe
    public void onSettingsUpdatedEvent(SettingsUpdatedEvent settingsUpdatedEvent) {
        populateAdapterFromDataProvider();
    }

    /**
     * Builds the full display list through loadPurchasesData and stores it as the unfiltered data;
     * the bookings passed in may have their LinkedBookingId changed along the way.
     */
    public void setData(List<Booking> bookings) {
        List<BookingListItem> items = loadPurchasesData(bookings);
        setUnfilteredData(items);
    }

    /**
     * Old retry messages are dismissed first. A full-screen loading view appears only when the
     * list is empty and the refresh was not started by pulling; otherwise the swipe spinner is
     * switched on if it is not already running.
     */
    public void showSpinner(boolean isViaPullToRefresh) {
        dismissRetryMessages();

        if (getItemCount() == 0 && !isViaPullToRefresh) {
            showLoadingView(R.string.list_booking_empty_loading_text);
        } else {
            if (!swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void populateAdapterFromDataProvider() {
        //Nothing to do
    }

    /**
     * Row kinds reported by BookingListItem.getItemType. The numeric value is not used for view
     * types; getItemViewType maps each constant through its own switch.
     */
    public enum ItemType {
        Tickets(0),
        Concessions(1),
        MonthHeader(2),
        LinkedConcessions(3),
        LinkedConcessionsFiller(4);

        private int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Holder for ticket rows and for unknown view types; its view is the BigImageView built in
     * onCreateViewHolder.
     */
    public static class BookingViewHolder extends RecyclerView.ViewHolder {

        public BookingViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Looks up the filler title view once at creation, so binding only sets its text.
     */
    public static class LinkedConcessionFillerViewHolder extends RecyclerView.ViewHolder {
        public TextView message;

        public LinkedConcessionFillerViewHolder(View v) {
            super(v);
            message = v.findViewById(R.id.list_booking_row_linked_concession_filler_title);
        }
    }

    /**
     * Caches the title and total price views of a linked concession row.
     */
    public static class LinkedConcessionViewHolder extends RecyclerView.ViewHolder {
        public TextView message;
        public TextView price;

        public LinkedConcessionViewHolder(View v) {
            super(v);
            message = v.findViewById(R.id.list_booking_row_linked_concession_item_title);
            price = v.findViewById(R.id.list_booking_row_linked_concession_item_total_value);
        }
    }

    /**
     * Caches the month name and the two point totals with their labels, whose visibility is
     * toggled in onBindViewHolderMonthHeaderView.
     */
    public static class MonthHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView monthName;
        public TextView pointsEarned;
        public TextView pointsEarnedLabel;
        public TextView pointsSpent;
        public TextView pointsSpentLabel;

        public MonthHeaderViewHolder(View v) {
            super(v);
            monthName = v.findViewById(R.id.list_booking_month_header_month);

            pointsEarned = v.findViewById(R.id.list_booking_month_header_points_earned);
            pointsEarnedLabel = v.findViewById(R.id.list_booking_month_header_points_earned_label);

            pointsSpent = v.findViewById(R.id.list_booking_month_header_points_spent_value);
            pointsSpentLabel = v.findViewById(R.id.list_booking_month_header_points_spent_label);
        }
    }
}
