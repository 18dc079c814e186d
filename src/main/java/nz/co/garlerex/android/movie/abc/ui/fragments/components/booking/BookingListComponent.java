/*
 * Fragment that lists bookings for one Section in a pull-to-refresh list, fed by a view model
 * stream. onCreate gets the view model and creates the refresh and retry listeners. onCreateView
 * reads the section argument and builds the adapter around the swipe layout. onStart initialises
 * the view model and subscribes to its bookings, and onStop disposes that subscription.
 * setBookingResult maps each emitted ResultData onto the adapter's spinner, data, empty and retry
 * states.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapter;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListItem;
import nz.co.garlerex.android.movie.abc.adapters.BookingListAdapterUtils.BookingListPurchaseItem;
import nz.co.garlerex.android.movie.abc.models.Booking;
import nz.co.garlerex.android.movie.abc.ui.fragments.VistaListFragment;
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils;
import nz.co.garlerex.android.movie.abc.utils.ResultData;
import nz.co.garlerex.android.movie.abc.utils.ResultState;
import nz.co.garlerex.android.movie.abc.utils.ResultStateError;
import nz.co.garlerex.android.movie.abc.utils.ResultStateIdle;
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading;
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess;
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils;

import unnamed.ErrorConsumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import com.google.common.base.Predicate;

public class BookingListComponent extends VistaListFragment<BookingListItem> {

    private static final String SECTION_KEY = "nz.co.garlerex.android.movie.SECTION";
    private static final String TAG_VIEW_MODEL = "PURCHASE_CONTENT_VIEW_MODEL";

    private BookingListAdapter bookingListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private View.OnClickListener retryListener;

    private BookingListViewModel bookingListViewModel;
    private CompositeDisposable disposable;

    /**
     * The section is stored as its int value and read back in onCreateView. A fragment made
     * without this factory falls back to BOTH.
     */
    public static BookingListComponent newInstance(final Section section) {
        Bundle bundle = new Bundle();
        bundle.putInt(SECTION_KEY, section.getValue());
        BookingListComponent fragment = new BookingListComponent();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment through the shared factory, so it outlives
        // view recreation within the fragment.
        bookingListViewModel = ViewModelProviders.of(this,
                ViewModelUtils.INSTANCE.getViewModelFactory()).get(BookingListViewModelImpl.class);

        // Pull-to-refresh and the retry button both trigger the same view model refresh.
        refreshListener = () -> bookingListViewModel.refresh();
        retryListener = v -> bookingListViewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Section section = Section.BOTH;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // findByValue returns null for an int no section has, and that null is passed on to
            // the adapter as it is.
            section = Section.findByValue(bundle.getInt(SECTION_KEY, section.getValue()));
        }

        swipeRefreshLayout = view.findViewById(R.id.list_swipeRefreshLayout);
        ViewUtils.applyTheme(swipeRefreshLayout, this.getActivity());
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        bookingListAdapter = new BookingListAdapter(this.getActivity(),
                getEmptyViewContainer(),
                swipeRefreshLayout, section);
        setListAdapter(bookingListAdapter);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // A new group is made on every start, because the one disposed in onStop cannot accept new
        // subscriptions.
        disposable = new CompositeDisposable();

        bookingListViewModel.init();

        // Stream errors go to ErrorConsumer. The completion and subscription callbacks do nothing,
        // so only the data callback updates the list.
        disposable.add(bookingListViewModel.getBookings().subscribe(this::setBookingResult, ErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposable.dispose();
    }


    /**
     * Idle and Success hide the spinner, then show the list, or call the adapter's empty-view
     * check when the data is null. Error hides the spinner and shows a retry message wired to the
     * refresh listener. Loading passes true to showSpinner when data already exists, as with a
     * refresh over a loaded list, and false otherwise. Any other state type is ignored.
     */
    public void setBookingResult(final ResultData<List<Booking>> bookingResult) {

        final ResultState resultState = bookingResult.getState();
        final List<Booking> bookings = bookingResult.getData();

        if (resultState instanceof ResultStateIdle || resultState instanceof ResultStateSuccess) {
            bookingListAdapter.hideSpinner();
            if (bookings != null) {
                bookingListAdapter.setData(bookings);
            } else {
                bookingListAdapter.showEmptyViewIfNecessary();
            }
        } else if (resultState instanceof ResultStateError) {
            Throwable throwable = ((ResultStateError) resultState).getError();
            bookingListAdapter.hideSpinner();
            bookingListAdapter.bookingListShowRetryMessage(throwable, retryListener);
        } else if (resultState instanceof ResultStateLoading) {
            if (bookings != null)
                bookingListAdapter.showSpinner(true);
            else
                bookingListAdapter.showSpinner(false);
        }
    }

    @Override
    public void setFilters(List<Predicate<BookingListItem>> filters) {
        bookingListAdapter.setFilter(filters);
    }

    /**
     * Returns null for any row that is not a purchase item, so callers must check the result.
     */
    @Override
    public BookingListPurchaseItem getItem(int position) {
        Object itemObj = bookingListAdapter.getItem(position);
        if (itemObj instanceof BookingListPurchaseItem) {
            return (BookingListPurchaseItem) itemObj;
        }
        return null;
    }

    @Override
    public int getListLayout() {
        return R.layout.list_base_pulltoreload;
    }

    /**
     * The int values are what the bundle stores. findByValue scans them in declaration order and
     * returns null when none matches.
     */
    public enum Section {
        BOTH(0),
        BOOKINGS(1),
        PAST_PURCHASES(2);

        private int value;

        Section(int value) {
            this.value = value;
        }

        public static Section findByValue(int value) {
            for (Section section : Section.values()) {
                if (section.getValue() == value) {
                    return section;
                }
            }

            return null;
        }

        public int getValue() {
            return value;
        }
    }
}
