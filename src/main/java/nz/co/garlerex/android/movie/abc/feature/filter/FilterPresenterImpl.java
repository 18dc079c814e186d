/*
 * Drives the filter screen. setView attaches a view and registers the presenter on the bus.
 * onViewReady then either fills the view at once or shows a loading screen and requests cinema,
 * site group and attribute data. Each completed request checks again whether all data needed by
 * the requested page type is present, and the view is filled once. onFilterViewPopulated snapshots
 * the selected cinemas, attributes, sort order and site group. onAttemptExit compares the current
 * values with that snapshot, posts change events on the bus and disposes pending subscriptions, so
 * without a snapshot it reports cinemas, attributes and sort order as changed.
 */
package nz.co.garlerex.android.movie.abc.feature.filter;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.appservice.CinemaService;
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.NoDataAvailableException;
import nz.co.garlerex.android.movie.abc.dataprovider.data.SiteGroupData;
import nz.co.garlerex.android.movie.abc.dataprovider.data.VistaData;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserFilterSettings;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.FilterActivityClosedEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.FilterCinemasChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.filter.experience.ExperienceFilterChangedEvent;
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterStorage;
import nz.co.garlerex.android.movie.abc.feature.sessions.services.AttributesService;
import nz.co.garlerex.android.movie.abc.models.Cinema;
import nz.co.garlerex.android.movie.abc.models.FilterPageType;
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleObserver;
import com.google.inject.Inject;

public class FilterPresenterImpl implements FilterPresenter {

    private FilterView mView;
    private FilterData mFilterData;
    private UiFlowSettings mUiFlowSettings;
    private UserFilterSettings mUserFilterSettings;
    private BusInterface mBus;
    private FilterPageType mRequestedFilterPages;
    private VistaDataResolver mVistaDataResolver;
    /**
     * Makes populateFilterView fill the view only once per attached view, even when several data
     * callbacks each find all data present; reset clears it so a newly attached view is filled
     * again.
     */
    private boolean mFilterViewHasBeenPopulated = false;
    /**
     * Makes only the first failure of a loading round reach the view; cleared at the start of each
     * round so a retry can report again.
     */
    private boolean mLoadingFailed = false;
    /**
     * onAttemptExit disposes this composite, and a disposed CompositeDisposable immediately
     * disposes anything added later, so setView replaces it before new requests are made.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private final AttributesService attributesService;
    private final CinemaService mCinemaService;
    /**
     * Set only by a successful attribute request. Cinema and site group availability is read from
     * the resolver instead.
     */
    private Boolean hasAttributeData = false;

    /**
     * The snapshot fields below are set in onFilterViewPopulated and are null until then; a null
     * snapshot makes onAttemptExit treat that value as changed.
     */
    private Set<String> mSelectedCinemaIds;
    private Set<String> mSelectedAttributes;
    private FilmSortOrder mSelectedSortingOrder;
    private SiteGroupEntity selectedSiteGroup;
    private FilterStorage filterStorage;

    @Inject
    public FilterPresenterImpl(final FilterData filterData,
                               final UiFlowSettings uiFlowSettings,
                               final UserFilterSettings userFilterSettings,
                               final BusInterface bus,
                               final VistaDataResolver vistaDataResolver,
                               final CinemaService cinemaService,
                               final AttributesService attributesService,
                               final FilterStorage filterStorage) {

        mFilterData = filterData;
        mUiFlowSettings = uiFlowSettings;
        mUserFilterSettings = userFilterSettings;
        mBus = bus;
        mVistaDataResolver = vistaDataResolver;
        mCinemaService = cinemaService;
        this.attributesService = attributesService;
        this.filterStorage = filterStorage;
    }

    @Override
    public void setView(final FilterView view, final FilterPageType filterType) {
        // Attaching over an existing view first unregisters from the bus and clears the populated
        // flag, so the register call below is not doubled.
        if (mView != null) {
            reset();
        }
        if (disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
        mView = view;
        mRequestedFilterPages = filterType;
        mBus.register(this);
    }

    @Override
    public boolean onAttemptExit() {
        // Exit is blocked only when the setting forces a selection, no cinema id is selected, and
        // the page type can show a region page; ExperienceOnly and ExperienceAndMovies never
        // block.
        if (mUiFlowSettings.forceCinemaSelection() &&
                !userHasMadeValidCinemaSelection() &&
                isCurrentPageApplicableForForceCinemaSelectionCheck()) {
            mView.showSelectACinemaError();
            return true;
        }

        final Set<String> newCinemaSelections = new HashSet<>(mFilterData.getSelectedCinemaIds());
        // Set equality ignores order, so a snapshot {a, b} and a current {b, a} count as
        // unchanged.
        final boolean cinemaSelectionUpdated = !(mSelectedCinemaIds != null && mSelectedCinemaIds.equals(newCinemaSelections));
        if (cinemaSelectionUpdated) {
            mBus.post(new FilterCinemasChangedEvent(mSelectedCinemaIds, newCinemaSelections));
        }

        final SiteGroupEntity siteGroup = mFilterData.getSelectedSiteGroup();
        // Reference comparison: the site group counts as changed whenever a different object is
        // returned, even if its contents are equal.
        final boolean siteGroupChanged = selectedSiteGroup != siteGroup;
        final boolean hasCinemaOrSiteGroupChanged = cinemaSelectionUpdated || siteGroupChanged;

        final Set<String> newAttributeSelections = new HashSet<>(mFilterData.getSelectedAttributes());
        final boolean attributesChanged = !(mSelectedAttributes != null && mSelectedAttributes.equals(newAttributeSelections));

        if (attributesChanged) {
            mBus.post(new ExperienceFilterChangedEvent(mSelectedAttributes, newAttributeSelections));
        }

        // Read from filterStorage, the same source as the snapshot.
        final FilmSortOrder newSortOrder = filterStorage.getFilmSortOrder();
        final boolean sortOptionChanged = !(mSelectedSortingOrder != null && mSelectedSortingOrder.equals(newSortOrder));

        // Posted on every exit that is not blocked, even when all three flags are false.
        mBus.post(new FilterActivityClosedEvent(hasCinemaOrSiteGroupChanged, attributesChanged, sortOptionChanged));

        // Cancels the site group and attribute subscriptions held in the composite.
        disposable.dispose();

        return false;
    }

    @Override
    public void onFilterViewPopulated() {
        // New sets copy the current selections, so later changes to FilterData's sets do not alter
        // the snapshot.
        mSelectedCinemaIds = new HashSet<>(mFilterData.getSelectedCinemaIds());
        mSelectedAttributes = new HashSet<>(mFilterData.getSelectedAttributes());
        mSelectedSortingOrder = filterStorage.getFilmSortOrder();
        selectedSiteGroup = mFilterData.getSelectedSiteGroup();
    }

    @Override
    public void onViewReady() {
        // When all data is already held, for example on a second opening, the loading screen is
        // skipped.
        if (haveRequiredDataForAllFilterPages()) {
            mView.hideLoadingScreen();
            populateFilterView();
        } else {
            mView.showLoadingScreen();
            requestDataIfNotAlreadyLoading();
        }
    }

    @Override
    public void reset() {
        if (mView != null) {
            mBus.unregister(this);
        }
        mView = null;
        mFilterViewHasBeenPopulated = false;
    }

    @Override
    public void reloadFilterData() {
        // Needs an attached view, because mView is used without a null check.
        mView.showLoadingScreen();
        requestDataIfNotAlreadyLoading();
    }

    /**
     * The attribute request is always made, while cinemas and site groups are fetched only when
     * the resolver holds none. Each success runs the readiness check, so whichever request
     * finishes last fills the view. Clearing both flags first lets the new round report errors
     * again and makes the screen wait for fresh attribute data.
     */
    private void requestDataIfNotAlreadyLoading() {
        mLoadingFailed = false;
        hasAttributeData = false;

        // Cinema data is tested with hasData, while site group data below is tested by whether
        // getData throws NoDataAvailableException.
        if (!mVistaDataResolver.getVistaData(CinemaData.class).hasData()) {
            mCinemaService.getCinemasSingle(true, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Cinema>>() {
                        @Override
                        public void onError(Throwable e) {
                            filterDataFailedToLoad(R.string.filter_error_retrieve_cinemas);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onSuccess(List<Cinema> cinemas) {
                            // The returned list is not used; readiness is judged again from the
                            // resolver's data.
                            showFilterTabsIfAllRequiredDataIsAvailable();
                        }
                    });
        }

        VistaData siteGroupData = mVistaDataResolver.getVistaData(SiteGroupData.class);
        try {
            siteGroupData.getData();
        } catch (NoDataAvailableException e) {
            disposable.add(mCinemaService.getSiteGroups()
                    .subscribe(siteGroups -> showFilterTabsIfAllRequiredDataIsAvailable(),
                            error -> filterDataFailedToLoad(R.string.list_empty_check_connection))
            );
        }

        disposable.add(attributesService.getSessionAttributes(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attributes -> {
                            // Set before the check so that the check sees the attributes as
                            // present.
                            hasAttributeData = true;
                            showFilterTabsIfAllRequiredDataIsAvailable();
                        },
                        e -> filterDataFailedToLoad(R.string.filter_error_retrieve_attributes)));
    }

    private void filterDataFailedToLoad(@StringRes final int errorId) {
        // A null view means the presenter is detached, and the flag keeps a second failing request
        // from showing a second error.
        if (mView != null && !mLoadingFailed) {
            mView.hideLoadingScreen();
            mView.showLoadingError(errorId);
            mLoadingFailed = true;
        }
    }

    private void showFilterTabsIfAllRequiredDataIsAvailable() {
        if (mView != null) {
            if (haveRequiredDataForAllFilterPages()) {
                mView.hideLoadingScreen();
                populateFilterView();
            }
        }
    }

    private List<FilterPage> getFilterPages() {
        return getFilterPageListFrom(mRequestedFilterPages);
    }

    /**
     * Maps a page type to tab pages in display order, for example RegionAndExperience gives
     * [REGION, EXPERIENCE]. The default branch also covers All and any value not listed, and
     * switching on a null type throws NullPointerException.
     */
    public static List<FilterPage> getFilterPageListFrom(FilterPageType pageToCreate) {
        ArrayList<FilterPage> filterPageList = new ArrayList<>();
        switch (pageToCreate) {
            case RegionOnly:
                filterPageList.add(FilterPage.REGION);
                break;
            case ExperienceOnly:
                filterPageList.add(FilterPage.EXPERIENCE);
                break;
            case RegionAndExperience:
                filterPageList.add(FilterPage.REGION);
                filterPageList.add(FilterPage.EXPERIENCE);
                break;
            case ExperienceAndMovies:
                filterPageList.add(FilterPage.EXPERIENCE);
                filterPageList.add(FilterPage.SORT_FILMS);
                break;
            case All:
            default:
                filterPageList.add(FilterPage.REGION);
                filterPageList.add(FilterPage.EXPERIENCE);
                filterPageList.add(FilterPage.SORT_FILMS);
                break;
        }
        return filterPageList;
    }

    private void populateFilterView() {
        if (!mFilterViewHasBeenPopulated) {
            // The pages come from the type given in setView.
            mView.populateFilterView(getFilterPages());
            mFilterViewHasBeenPopulated = true;
        }
    }

    /**
     * The requirements follow the page type. RegionOnly needs only cinema and site group data, and
     * ExperienceOnly needs only attributes. A type not listed in the switch requires nothing, so
     * the method returns true.
     */
    private boolean haveRequiredDataForAllFilterPages() {
        boolean hasRequiredCinemaData = false;
        boolean hasRequiredAttributeData = false;

        // ExperienceAndMovies requires cinema data, even though it has no region page. The checks
        // follow this switch, not the page list.
        switch (mRequestedFilterPages) {
            case RegionOnly:
                hasRequiredCinemaData = true;
                break;
            case ExperienceOnly:
                hasRequiredAttributeData = true;
                break;
            case RegionAndExperience:
                hasRequiredAttributeData = true;
                hasRequiredCinemaData = true;
                break;
            case ExperienceAndMovies:
                hasRequiredAttributeData = true;
                hasRequiredCinemaData = true;
                break;
            case All:
                hasRequiredAttributeData = true;
                hasRequiredCinemaData = true;
                break;
        }

        // Attribute data counts as present only after a successful request in the current round,
        // because each request round clears the flag.
        if (hasRequiredAttributeData && !hasAttributeData) {
            return false;
        }

        // CinemaData and SiteGroupData must both return data; the first one that throws makes the
        // method return false.
        if (hasRequiredCinemaData) {
            List<Class<? extends VistaData>> data = new ArrayList<>();
            data.add(CinemaData.class);
            data.add(SiteGroupData.class);

            for (Class<? extends VistaData> vistaDataClass : data) {
                VistaData vistaData = mVistaDataResolver.getVistaData(vistaDataClass);
                try {
                    vistaData.getData();
                } catch (NoDataAvailableException e) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Only page types without a region page are excluded from the forced cinema check.
     */
    private boolean isCurrentPageApplicableForForceCinemaSelectionCheck() {
        switch (mRequestedFilterPages) {
            case ExperienceOnly:
            case ExperienceAndMovies:
                return false;
            default:
                return true;
        }
    }

    /**
     * Reads the live selection in FilterData, not the snapshot.
     */
    private boolean userHasMadeValidCinemaSelection() {
        return !mFilterData.getSelectedCinemaIds().isEmpty();
    }
}
