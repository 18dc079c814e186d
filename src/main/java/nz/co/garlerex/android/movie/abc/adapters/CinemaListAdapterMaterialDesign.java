/*
 * Loads cinemas together with films for the effective cinema ids off the main thread, sorts the
 * cinemas with the favourite comparator and hands them to the base adapter as unfiltered data. A
 * load shows either a loading view or the swipe-refresh indicator and disables pull-to-refresh
 * until hideSpinner runs after success. Pull-to-refresh, a finished sessions task and activity
 * result code 3002 all lead back to loadData, with only the pull bypassing caches. Each row is a
 * header row or a cinema row, chosen by whether the object at its position is a ListSubHeader.
 */
package nz.co.garlerex.android.movie.abc.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService;
import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService;
import nz.co.garlerex.android.movie.abc.comparators.IComparatorFactory;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.events.ActivityResultEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.SettingsUpdatedEvent;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository;
import nz.co.garlerex.android.movie.abc.interfaces.Callable;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.FilterState;
import nz.co.garlerex.android.movie.abc.models.ListSubHeader;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.abc.service.tasks.notifications.GetSessionsNotification;
import nz.co.garlerex.android.movie.abc.states.ListStates;
import nz.co.garlerex.android.movie.abc.ui.fragments.OnItemClickedListener;
import nz.co.garlerex.android.movie.abc.ui.views.FavouriteView;
import nz.co.garlerex.android.movie.abc.utils.PicassoUtils;
import nz.co.garlerex.android.movie.abc.utils.StringUtils;

import unnamed.FavouriteClickListener;
import io.reactivex.Single;
import unnamed.LoadErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

public class CinemaListAdapterMaterialDesign extends VistaAdapter<Cinema, RecyclerView.ViewHolder>
        implements Callable<Cinema, ListSubHeader>, SwipeRefreshLayout.OnRefreshListener {

    private static final int VIEW_TYPE_LISTHEADER_HEADER_VIEW = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    /**
     * Only read by getAspectHeightFromWidth in this class.
     */
    private final static float VIEW_ASPECT_RATIO = 16.0f / 9.0f;

    /**
     * Shared by showSpinner and hideSpinner, which toggle both its refreshing indicator and
     * whether a new pull is allowed.
     */
    private final SwipeRefreshLayout refreshLayout;
    public OnItemClickedListener<Cinema> onItemClickedListener;
    @Inject
    private ListStates listStates;
    @Inject
    private Picasso picasso;
    @Inject
    private CdnUrlHelper cdnUrlFactory;
    @Inject
    private IComparatorFactory comparatorFactory;
    @Inject
    private CinemaFilteringService filteringService;
    @Inject
    private StringResources stringResources;
    @Inject
    private CinemaService cinemaService;
    @Inject
    private FilmRepository filmRepository;
    @Inject
    private LoyaltyService loyaltyService;
    @Inject
    private UserSettings userSettings;
    @Inject
    private PicassoUtils picassoUtils;
    @Inject
    private UiFlowSettings uiFlowSettings;
    private Callable<Void, Void> clickedListener;
    private ListSubHeader mFavouritesHeader;
    private ListSubHeader mCinemasHeader;

    public CinemaListAdapterMaterialDesign(Activity activityContext, ViewGroup rootView, SwipeRefreshLayout refreshContainer) {
        super(activityContext, rootView);
        refreshLayout = refreshContainer;
        // Must run before the header strings below are built, because stringResources is only set
        // by this injection and would still be null otherwise.
        Injection.getInjector().injectMembers(this);
        mFavouritesHeader = new ListSubHeader(
                stringResources.getString(R.string.list_cinema_favourites_heading), VIEW_TYPE_LISTHEADER_HEADER_VIEW);
        mCinemasHeader = new ListSubHeader(
                stringResources.getString(R.string.list_cinema_all_cinemas_heading), VIEW_TYPE_NORMAL);
    }

    /**
     * Rounds the width divided by the ratio, so with the 16/9 ratio a width of 800 gives 450.
     */
    private int getAspectHeightFromWidth(int width, float aspectRatio) {
        return Math.round(width / aspectRatio);
    }

    /**
     * Sorts the list passed in, in place, before it reaches the base adapter; this object is
     * passed as the callable, and its call returns null for every cinema.
     */
    private void populateData(List<Cinema> cinemas) {
        Collections.sort(cinemas, comparatorFactory.getCinemaFavoriteComparator());
        setUnfilteredData(cinemas, this);
    }

    @Override
    public int getItemViewType(int position) {
        // May be a header or a cinema, which is why the type is tested on the object rather than
        // on the position.
        Object obj = getObject(position);

        if (obj instanceof ListSubHeader) {
            return VIEW_TYPE_LISTHEADER_HEADER_VIEW;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Undoes showSpinner: the empty-state text changes from loading to the try-another-selection
     * message, the indicator stops and pull-to-refresh is enabled again.
     */
    public void hideSpinner() {
        setEmptyText(R.string.list_cinema_empty_try_another_selection);

        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
    }

    /**
     * With isUsingCinemaCache false the OkHttp disk cache used by Picasso is cleared as well, and
     * both requests are asked to skip their caches; isForceRefresh only decides how the spinner is
     * shown.
     */
    public void loadData(boolean isUsingCinemaCache, boolean isForceRefresh) {
        showSpinner(isForceRefresh);

        if (!isUsingCinemaCache) {
            picassoUtils.clearOkHttpDiskCache();
        }

        // A null set is sent to the film request as an empty list.
        final Set<String> effectiveCinemaIds = filteringService.getEffectiveCinemaIds();

        // Zip emits once, only after both requests succeed, and only the cinema list is used. If
        // either fails, LoadErrorHandler gets the error, and neither populateData nor hideSpinner
        // runs. Work runs on the IO scheduler, and results come back on the main thread, where
        // views may be touched.
        Single.zip(
                cinemaService.getCinemasSingle(isUsingCinemaCache, true),
                filmRepository.getFilms(
                        effectiveCinemaIds != null ? new ArrayList<>(effectiveCinemaIds) : new ArrayList<String>(),
                        isUsingCinemaCache,
                        loyaltyService.isMemberLoggedIn()),
                Pair::new
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pair -> {
                            // The data is set before hideSpinner, so the empty-state text is
                            // applied with the new list already in place.
                            populateData(pair.first);
                            hideSpinner();
                        },
                        new LoadErrorHandler(this));
    }

    public void setFilterState(FilterState filterState) {
    }

    @Subscribe
    public void onActivityResultEvent(ActivityResultEvent activityResultEvent) {
        // Reloads from cache without a forced refresh, so an empty list shows the loading view
        // rather than the pull indicator.
        if (activityResultEvent.requestCode == 3002) {
            loadData(true, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_NORMAL:
                // Binding reads the cinema through getItem, while header rows read the raw object
                // through getObject.
                final Cinema cinema = getItem(position);
                CinemaViewHolder viewHolder = (CinemaViewHolder) holder;

                // Stores the listener and cinema on the holder so its click handler can report
                // this row's cinema later.
                viewHolder.bindCinema(onItemClickedListener, cinema);

                // The image is requested at 800 by 450, the same 16:9 shape as VIEW_ASPECT_RATIO.
                String landScapeImage = cdnUrlFactory.createUrlForLandscapeCinemaImage(cinema.getId())
                        .setSize(800, 450)
                        .toString();

                // The default cinema image shows both while loading and when the download fails.
                picasso.load(landScapeImage)
                        .placeholder(R.drawable.cinema_default_image)
                        .error(R.drawable.cinema_default_image)
                        .into(viewHolder.imgCinema);

                viewHolder.tvCinemaName.setText(cinema.getName());

                // The favourite button gets the cinema id both as its view tag and through
                // setCinemaId, alongside a click listener built from this adapter and the holder.
                viewHolder.favouriteButton.setTag(cinema.getId());

                viewHolder.favouriteButton.setOnClickListener(
                        new FavouriteClickListener(this, viewHolder));

                viewHolder.favouriteButton.setCinemaId(cinema.getId());

                // With all three parts empty the trimmed result is empty and the address view is
                // hidden. Recycled holders may have been hidden before, so the other branch must
                // set VISIBLE again.
                String address = StringUtils.join(
                        ", ", cinema.getAddress1(), cinema.getAddress2(), cinema.getCity())
                        .trim();

                if (address.isEmpty()) {
                    viewHolder.tvAddress.setVisibility(View.GONE);
                } else {
                    viewHolder.tvAddress.setVisibility(View.VISIBLE);
                    viewHolder.tvAddress.setText(address);
                }

                break;
            case VIEW_TYPE_LISTHEADER_HEADER_VIEW:
                ListSubHeader cinemaListSubHeader = (ListSubHeader) getObject(position);
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // A null header binds an empty string instead of failing.
                headerViewHolder.mainText.setText(
                        cinemaListSubHeader != null ? cinemaListSubHeader.getHeaderText() : "");
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows come from the base adapter's getHeaderView; every other type inflates the
        // cinema layout.
        if (viewType == VIEW_TYPE_LISTHEADER_HEADER_VIEW) {
            return getHeaderView(parent);
        }

        LayoutInflater inflater =
                (LayoutInflater) getActivityContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View cinemaView = inflater.inflate(R.layout.list_item_cinema_page, parent, false);
        return new CinemaViewHolder(cinemaView, listStates);
    }

    @Subscribe
    public void onNewSessions(GetSessionsNotification getSessionsNotification) {
        // Only a Finished sessions task triggers a reload, and that reload goes through
        // populateAdapterFromDataProvider to a cached loadData.
        if (getSessionsNotification.getState()
                .state == TaskSuccessState.Finished) {
            populateAdapterFromDataProvider();
        }
    }

    @Override
    public void onRefresh() {
        // A pull bypasses both caches and keeps the swipe indicator rather than the full loading
        // view.
        loadData(false, true);
    }

    @Subscribe
    public void onSettingsUpdated(SettingsUpdatedEvent settingsUpdatedEvent) {
        // Redraws the current rows and refreshes the empty view without loading anything.
        notifyDataSetChangedAndShowOrHideEmptyViewContainer();
    }

    @Override
    public void populateAdapterFromDataProvider() {
        loadData(true, false);
    }

    public void setOnBarcodeClickedListener(Callable<Void, Void> clickedListener) {
        this.clickedListener = clickedListener;
    }

    public void setOnItemClickedListener(OnItemClickedListener<Cinema> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void showSpinner(boolean isRefresh) {
        dismissRetryMessages();

        // The full loading view appears only when there is no content yet and the load is not a
        // pull; otherwise the swipe indicator spins over the existing rows.
        if (getMainContentSize() == 0 && !isRefresh) {
            showLoadingView(R.string.list_cinema_empty_loading_text);
        } else {
            refreshLayout.setRefreshing(true);
        }
        // Pull-to-refresh stays disabled until hideSpinner, so a second pull cannot start while a
        // load is running.
        refreshLayout.setEnabled(false);
    }

    @Override
    public ListSubHeader call(Cinema item) {
        return null;
    }

    /**
     * The whole row is clickable; a click records the row's adapter position in listStates before
     * passing the bound cinema to the listener.
     */
    public static class CinemaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ListStates listStates;
        public ImageView imgCinema;
        public TextView tvCinemaName;
        public FavouriteView favouriteButton;
        public TextView tvAddress;
        private Cinema cinema;
        private OnItemClickedListener<Cinema> onItemClickedListener;

        public CinemaViewHolder(View itemView, ListStates listStates) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.listStates = listStates;

            imgCinema = (ImageView) itemView.findViewById(R.id.img_cinema);
            tvCinemaName = (TextView) itemView.findViewById(R.id.tv_cinema_name);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            favouriteButton = (FavouriteView) itemView.findViewById(R.id.favourite_button);
        }

        public void bindCinema(OnItemClickedListener<Cinema> onItemClickedListener, Cinema cinema) {
            this.onItemClickedListener = onItemClickedListener;
            this.cinema = cinema;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the row is no
            // longer laid out in the adapter.
            listStates.setCinemaListLastItemSelectedPosition(getAdapterPosition());
            onItemClickedListener.onItemClicked(cinema);
        }
    }

}
