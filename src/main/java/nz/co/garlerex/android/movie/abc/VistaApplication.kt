/*
 * Acts as the process-wide Application. In onCreate it sets up dependency injection, the event
 * bus, Rx error handling and Crashlytics, then turns the main view model's streams into
 * navigation, dialogs and toasts on the main thread. Activity lifecycle callbacks keep the current
 * activity in both a field and a BehaviorSubject, and navigation destinations wait on that subject
 * until an activity exists. Otto bus handlers count running network tasks and announce when the
 * app moves between quiet and active. Loyalty data is compared with the previous snapshot to clear
 * order and ticket state on login or logout, and a loyalty stream error wipes stored preferences
 * and kills the process.
 */
package nz.co.garlerex.android.movie.abc

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.inject.Inject
import com.j256.ormlite.android.apptools.OpenHelperManager
import java.security.SecureRandom
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.appservice.ServiceFactory
import nz.co.garlerex.android.movie.abc.cache.EventCache
import nz.co.garlerex.android.movie.abc.dataprovider.DataProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.BookingDisplayData
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.getCurrentVersion
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SharedPreferencesUserSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings
import nz.co.garlerex.android.movie.abc.db.VistaDbHelper
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.eventbus.events.BookingStoreUpdatedEvent
import nz.co.garlerex.android.movie.abc.eventbus.events.FilterReadyEvent
import nz.co.garlerex.android.movie.abc.eventbus.events.NetworkStateChangeEvent
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManager
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManager
import nz.co.garlerex.android.movie.abc.feature.filter.FilterActivity
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginMode
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.menudrawer.NavigationService
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushMessageInfo
import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackedDestinationController
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService
import nz.co.garlerex.android.movie.abc.feature.ratings.RatingSubmitResult
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsService
import nz.co.garlerex.android.movie.abc.feature.splash.LaunchProcessEvents
import nz.co.garlerex.android.movie.abc.feature.splash.MainRootDestination
import nz.co.garlerex.android.movie.abc.feature.splash.MainViewModel
import nz.co.garlerex.android.movie.abc.feature.ticketlist.TicketTypeRepository
import nz.co.garlerex.android.movie.abc.models.FilterPageType
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState
import nz.co.garlerex.android.movie.abc.service.tasks.notifications.GetCinemasNotification
import nz.co.garlerex.android.movie.abc.service.tasks.notifications.NetworkTaskNotification
import nz.co.garlerex.android.movie.abc.ui.services.ErrorPresenterProvider
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.Foreground
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.abc.utils.asOptional
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ApplicationErrorHandler
import io.reactivex.subjects.BehaviorSubject
import unnamed.Logger
import unnamed.LoyaltyMember
import io.reactivex.subjects.PublishSubject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Produce
import com.squareup.otto.Subscribe
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.plugins.RxJavaPlugins

/**
 * Also a LifecycleObserver registered with ProcessLifecycleOwner, so the annotated appIn* methods
 * fire for the whole process rather than for single activities.
 */
class VistaApplication : Application(), IContextProvider, ICollapsingToolbarManager.ICollapsingToolbarManagerProvider,
    LifecycleObserver {

    /**
     * Set on create, start and resume of any activity and cleared only when that same instance is
     * destroyed, so it can be null between activities.
     */
    private var mCurrentActivity: Activity? = null
    /**
     * Mirrors mCurrentActivity as a stream. A BehaviorSubject replays its latest value to new
     * subscribers, so a waiting destination sees an activity that already exists at once. It
     * starts as None.
     */
    private val mCurrentActivityBS = BehaviorSubject.createDefault<Optional<Activity>>(Optional.None)

    /**
     * Number of network tasks started but not yet finished or failed, guarded by
     * synchronized(this) in onNetworkTaskNotification and never allowed below zero.
     */
    private var mNetworkRequestCount: Int = 0

    /**
     * Set only from the InitialFilterReady launch event. onNewCinemas reads it to decide whether
     * it must post FilterReadyEvent itself.
     */
    private var mInitialFilterReady = false

    /**
     * True between an activity's resume and its pause, as set by the lifecycle callbacks below.
     */
    var isActivityVisible: Boolean = false
        private set

    /**
     * The last loyalty data seen by evaluateMemberEvent. The next emission is compared against it
     * to detect login and logout, and null means no data has arrived yet.
     */
    private var mCurrentLoyaltyData: LoyaltyRepository.LoyaltyData? = null

    /**
     * Emits true each time the process comes to the foreground, from appInForeground. Nothing here
     * emits false.
     */
    val foregroundObservable = PublishSubject.create<Boolean>()
    @Inject
    lateinit var mEventCache: EventCache

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var bus: BusInterface

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var foreground: Foreground

    @Inject
    lateinit var ratingDataService: IRatingDataService

    @Inject
    lateinit var loyaltyRepository: LoyaltyRepository

    @Inject
    lateinit var bookingDisplayData: BookingDisplayData

    @Inject
    lateinit var trackedDestinationController: TrackedDestinationController

    /**
     * Injected callbacks registered alongside the class's own anonymous callbacks in
     * registerActivityLifecycleCallbacks.
     */
    @Inject
    lateinit var mActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    @Inject
    lateinit var mOrderState: OrderState

    @Inject
    lateinit var ticketTypeRepository: TicketTypeRepository

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var mVistaSettings: VistaSettings

    @Inject
    lateinit var analyticsService: IAnalyticsService

    @Inject
    lateinit var dataProvider: DataProvider

    @Inject
    lateinit var settingsService: SettingsService

    @Inject
    lateinit var errorPresenter: IErrorPresenter

    /**
     * Starts as MenuOption.Undefined. Nothing in this class changes it, so other code sets it from
     * outside.
     */
    var selectedMenuOption: MenuOption = MenuOption.Undefined

    /**
     * Works only when the current activity implements ICollapsingToolbarPresenter. A null activity
     * or one that does not implement it falls through to the IllegalStateException.
     */
    override fun getCollapsingToolbarManagerForCurrentActivity(): ICollapsingToolbarManager {

        val currentActivity = mCurrentActivity

        if(currentActivity is ICollapsingToolbarManager.ICollapsingToolbarPresenter){
            return currentActivity.collapsingToolbarManager
        }

        throw IllegalStateException("Current Activity: ${mCurrentActivity} doesn't implement ICollapsingToolbarPresenter")


    }

    /**
     * Returns the most recently created, started or resumed activity, or null if it has been destroyed
     */
    override fun getCurrentActivity(): Activity? = mCurrentActivity

    /**
     * getRealMetrics reports the full physical display size, without subtracting system bars,
     * unlike the plain getMetrics call.
     */
    fun getDisplayMetrics(): DisplayMetrics {

        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()

        display.getRealMetrics(metrics)

        return metrics
    }

    /**
     * Looks up LoyaltyService from the injector on every read rather than holding a reference, so
     * it always reflects what that service currently returns.
     */
    val loyaltyMember: LoyaltyMember?
        get() {
            val loyaltyDataManager = Injection.getInjector().getInstance(LoyaltyService::class.java)
            return loyaltyDataManager.loyaltyMember
        }

    /**
     * The order of steps matters. The injector must be set and members injected before
     * bus.register, the settings init or any subscription touches the lateinit fields.
     * applicationLaunched runs last, after every view model stream below already has a subscriber.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {

        // Called with false, so no StrictMode policy is installed. It runs before super.onCreate
        // so that, when switched on, the policies would cover startup work too.
        turnOnStrictMode(false)

        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Published through the companion so code without a Context, such as generateUniqueId and
        // the toast in handleLaunchProcessEvents, can reach the application.
        current = this

        // global Rx error handler
        RxJavaPlugins.setErrorHandler(ApplicationErrorHandler(this))

        // ServiceFactory gets the same injector that is used just below, so services it builds
        // share the singletons this class receives.
        ServiceFactory.setInjector(Injection.getInjector())

        Injection.getInjector().injectMembers(this)

        // Called with false, which turnOnCrashlytics inverts, so crash collection ends up enabled.
        turnOnCrashlytics(false)

        registerActivityLifecycleCallbacks()

        // Opens the ORMLite helper just to log the schema version. getReadableDatabase also
        // creates or upgrades the database at this point if needed.
        Logger.tree.debug("Database version: ${OpenHelperManager.getHelper(applicationContext, VistaDbHelper::class.java).readableDatabase.version}")

        // Registering with the bus makes the @Subscribe and @Produce methods below live, so it
        // must come after injection has set bus.
        bus.register(this)

        val appVersion = getCurrentVersion(this)
        val isReleaseBuild = resources.getBoolean(nz.co.garlerex.android.movie.abc.R.bool.is_release_build)
        val isDebugVersion = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // The debuggable flag comes from the installed package's flags, while the release flag
        // comes from a boolean resource. Both go to settings together with the version name.
        mVistaSettings.init(appVersion, isReleaseBuild, isDebugVersion)

        //subscribe to the latest events from the main view model
        mainViewModel.launchProcessEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy({ throwable -> Logger.tree.error(throwable) }) {
            // Each launch event is dispatched on the main thread, since several branches post to
            // the bus, show toasts or show progress dialogs.
            handleLaunchProcessEvents(it)
        }

        //subscribe to the main view model with destinations generated by the view model
        mainViewModel.gotoMainView
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapSingle { destination ->
                // wait until an activity is available
                mCurrentActivityBS.filter { it.get() != null }
                    .firstOrError()
                    .map { destination }
            }
            .subscribeBy({ throwable -> Logger.tree.error(throwable) }) { destination: MainRootDestination ->
                handleDestination(
                    destination
                )
            }

        //subscribe to the dialog notifications from the main view model
        mainViewModel.showForceUpgradeDialog.observeOn(AndroidSchedulers.mainThread()).subscribeBy({ throwable -> Logger.tree.error(throwable) }) {
            // The store URL is taken out of the Optional and may be null, and is handed to the
            // dialog unchanged.
            showForceAppUpdateDialog(it.get())
        }
        mainViewModel.showRecommendedUpgradeDialog.observeOn(AndroidSchedulers.mainThread()).subscribeBy({ throwable -> Logger.tree.error(throwable) }) {
            // Same as the forced upgrade, but the dialog can be dismissed with the negative
            // button.
            showRecommendAppUpdateDialog(it.get())
        }
        mainViewModel.showAnalyticsOptInOptions.observeOn(AndroidSchedulers.mainThread()).subscribeBy({ throwable -> Logger.tree.error(throwable) }) {
            showAnalyticsOptInOptionsDialog()
        }

        mainViewModel.showUpcomingBookingDialog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ throwable -> Logger.tree.error(throwable) }) { id ->
                showUpcomingBookingDialog(
                    id
                )
            }

        // show a general error anytime from showGeneralError event from main view model
        mainViewModel.showGeneralError.observeOn(AndroidSchedulers.mainThread()).subscribeBy({ throwable -> Logger.tree.error(throwable) }) {
            // Shown as a long error and also written to the info log.
            errorPresenter.showErrorLong(it)
            Logger.tree.info(it)
        }

        // ErrorPresenterProvider is an object, so it is injected here as well, separately from
        // this instance.
        Injection.getInjector().injectMembers(ErrorPresenterProvider)

        // Any result other than SUCCESS, not only an explicit failure, shows the failure toast.
        ratingDataService.filmTrailerRatingSubmitted()
            .subscribe { result ->
                if (result === RatingSubmitResult.SUCCESS) {
                    Toast.makeText(
                            this,
                            nz.co.garlerex.android.movie.abc.R.string.film_detail_trailer_rating_submitted_successfully,
                            Toast.LENGTH_SHORT
                        )
                        .show()
                } else {
                    Toast.makeText(
                            this,
                            nz.co.garlerex.android.movie.abc.R.string.film_detail_trailer_rating_submission_failed,
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }
            }

        // Starts the launch process, whose results come back through the streams subscribed above.
        mainViewModel.applicationLaunched(appVersion)
        // Initialised last, once the application's own setup has finished.
        foreground.init(this)
    }

    /**
     * The id comes either from the view model's stream or from a ShowUpcomingBookingDialog
     * destination. Either way, the view model always receives a selectUpcomingBooking call, with
     * true only when the user presses the positive button.
     */
    private fun showUpcomingBookingDialog(id: String) {
        if (id == bookingDisplayData.displayingBookingId) {
            // Booking is already displayed, so skip the dialog
            mainViewModel.selectUpcomingBooking(false, id)
            return
        }

        // Passing true as the last argument makes the dialog cancelable. Cancel, the negative
        // button and dismissal all count as a decline in the branch below.
        dialogManager.showAlertDialog(
            nz.co.garlerex.android.movie.abc.R.string.question_view_booking_start_soon_button_view,
            nz.co.garlerex.android.movie.abc.R.string.question_view_booking_start_soon, nz.co.garlerex.android.movie.abc.R.string.OK,
            nz.co.garlerex.android.movie.abc.R.string.general_cancel, true
        )
            .subscribeBy({ throwable -> Logger.tree.error(throwable) }) { responseId ->
                if (responseId == DialogInterface.BUTTON_POSITIVE.toLong()) {
                    mainViewModel.selectUpcomingBooking(
                        true,
                        id
                    )
                } else {
                    mainViewModel.selectUpcomingBooking(
                        false,
                        id
                    )
                }
            }
    }

    /**
     * The when is used as a statement over the LaunchProcessEvents subclasses. A subclass with no
     * branch here is silently ignored.
     */
    private fun handleLaunchProcessEvents(events: LaunchProcessEvents) {
        when (events) {
            is LaunchProcessEvents.UserSessionTokenRetrieved -> subscribeLoyaltyLoginState()

            is LaunchProcessEvents.InitialFilterReady -> {
                // The flag is stored even when it is false. onNewCinemas then posts
                // FilterReadyEvent itself once cinemas finish loading and FilterActivity reports
                // ready.
                mInitialFilterReady = events.isReady

                if (mInitialFilterReady) bus.post(FilterReadyEvent())
            }

            is LaunchProcessEvents.BookingStoreUpdatedEvent -> bus.post(BookingStoreUpdatedEvent(this, events.bookings))

            is LaunchProcessEvents.UnrecoverableLoginError ->
                Toast.makeText(current, R.string.loyalty_force_logged_out_message, Toast.LENGTH_LONG).show()

            is LaunchProcessEvents.UnexpectedError -> Logger.tree.error(events.throwable)

            is LaunchProcessEvents.InviteFriendsLoading -> {
                // Progress shows while invite-friends data loads and hides when the loading flag
                // turns false.
                if (events.isLoading) {
                    navigationController.showProgressDialog(R.string.rate_general_loading)
                } else {
                    navigationController.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Called only once mCurrentActivityBS holds an activity, so navigationController has an
     * activity to work from at that moment.
     */
    private fun handleDestination(destination: MainRootDestination) {
        Logger.tree.debug("handleDestination $destination")

        // A final destination finishes the activity that is current right now, before the new
        // screen is opened, so back navigation does not return to it.
        if (destination.isFinalDestination) {
            // finish the current activity for a final destination
            getCurrentActivity()?.finish()
        }

        // The three dialog destinations are only logged here, because their dialogs arrive through
        // the separate showForceUpgradeDialog, showRecommendedUpgradeDialog and
        // showAnalyticsOptInOptions streams subscribed in onCreate.
        when (destination) {
            is MainRootDestination.ForceAppUpdateDialog -> Logger.tree.info("ForceAppUpdateDialog should not be called here")

            is MainRootDestination.TerritorySelection -> navigationController.showTerritorySelection()

            is MainRootDestination.RecommendAppUpdateDialog -> Logger.tree.info("RecommendAppUpdateDialog should not be called here")

            is MainRootDestination.AnalyticsOptInOptionsDialog -> Logger.tree.info("AnalyticsOptInOptionsDialog should not be called here")

            is MainRootDestination.ForceLoginPage -> navigationController.showLogin(LoyaltyLoginMode.FORCE_LOGIN)

            is MainRootDestination.OptionalLoginPage -> navigationController.showLogin(LoyaltyLoginMode.LAUNCH_OPTIONAL)

            is MainRootDestination.ForceCinemasSelection -> navigationController.showFilterSettings(FilterPageType.RegionOnly, true)

            is MainRootDestination.MovieList -> navigationController.showMovieList()

            is MainRootDestination.CinemaList -> navigationController.showCinemaList()

            is MainRootDestination.FoodPage -> navigationController.showFoodWizard()

            is MainRootDestination.LoyaltyDetails -> navigationController.showLoyaltyMember()

            is MainRootDestination.HomePage -> navigationController.showHome()

            is MainRootDestination.InviteFriendTicketList -> navigationController.showTicketSelection()

            is MainRootDestination.InviteFriendSeatMap -> navigationController.showSeatMap()

            is MainRootDestination.ShowUpcomingBookingDialog -> showUpcomingBookingDialog(destination.bookingId)

            is MainRootDestination.BookingDetailsPage -> navigationController.showBookingDetails(
                destination.bookingId,
                false,
                true
            )

            is MainRootDestination.LoyaltyMessageDetails -> {
                // Push message destinations are opened through trackedDestinationController with
                // their trackingSource. Booking details and the movie list also move the
                // navigation section to LOYALTY and MOVIES respectively.
                val notificationDestination = destination.notificationDestination

                when (notificationDestination) {
                    is PushMessageInfo.UrlContent -> {
                        trackedDestinationController.showUrlContent(
                            notificationDestination.destinationUrl,
                            notificationDestination.trackingSource
                        )
                    }
                    is PushMessageInfo.BookingDetail -> {
                        trackedDestinationController.showBookingDetails(
                            notificationDestination.bookingId,
                            notificationDestination.trackingSource
                        )
                        navigationController.setCurrentSection(NavigationController.Type.LOYALTY)
                    }
                    is PushMessageInfo.LoyaltyMessageDetail -> {
                        trackedDestinationController.showLoyaltyMessageDetails(
                            notificationDestination.loyaltyMessageId,
                            notificationDestination.trackingSource,
                            true
                        )
                    }
                    is PushMessageInfo.MovieList -> {
                        trackedDestinationController.showMovieList(
                            notificationDestination.trackingSource
                        )

                        navigationController.setCurrentSection(NavigationController.Type.MOVIES)
                    }
                    is PushMessageInfo.MovieDetail -> {
                        trackedDestinationController.showMovieDetails(
                            notificationDestination.filmId,
                            notificationDestination.trackingSource
                        )
                    }
                    is PushMessageInfo.RecognitionDetails -> {
                        trackedDestinationController.showRecognitionDetails(
                            notificationDestination.recognitionId,
                            notificationDestination.trackingSource
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs under a lock on the application, so concurrent notifications cannot interleave the
     * count update with the clamp and the post.
     */
    @Subscribe
    fun onNetworkTaskNotification(notif: NetworkTaskNotification) = synchronized(this) {
        // A task state that matches no branch throws, so a new TaskSuccessState value has to be
        // added here before it is ever posted.
        when (notif.state.state) {
            TaskSuccessState.Started -> mNetworkRequestCount++

            TaskSuccessState.FailedNetworkError,
            TaskSuccessState.FailedServerError,
            TaskSuccessState.FailedBadData,
            TaskSuccessState.Finished -> mNetworkRequestCount--

            TaskSuccessState.Running -> {
            }

            else -> throw IllegalArgumentException("Cannot deal with this type of network result! " +
                "You must add this to the switch statement: " + notif.state.state)
        }
        // Clamps at zero, so a finish notification without a matching start cannot push the count
        // negative.
        if (mNetworkRequestCount < 0) mNetworkRequestCount = 0

        // Post the network state only when the count is 1 or 0
        if (mNetworkRequestCount == 1 || mNetworkRequestCount == 0) {
            // Posting only at 0 or 1 limits traffic to around transitions. For example, starts
            // take the count 0→1 (ACTIVE posted) and 1→2 (nothing). Finishes take it 2→1 (ACTIVE
            // posted again) and 1→0 (QUIET posted). A Running notice at count 0 or 1 also reposts
            // the current state.
            bus.post(networkStateEvent)
        }
    }

    @Produce
    fun produceNetworkState(): NetworkStateChangeEvent {
        return networkStateEvent
    }

    /**
     * Only a finished cinema fetch counts. Started, running and failed states return early.
     */
    @Subscribe
    fun onNewCinemas(notif: GetCinemasNotification) {
        if (notif.state.state != TaskSuccessState.Finished) return

        // If the launch events have not yet reported the initial filter as ready, this posts
        // FilterReadyEvent whenever FilterActivity reports it ready. It does not set
        // mInitialFilterReady itself.
        if (!mInitialFilterReady && FilterActivity.isFilterReady()) bus.post(FilterReadyEvent())
    }

    /**
     * Built anew on each read from the current count: ACTIVE while any request is outstanding,
     * otherwise QUIET.
     */
    private val networkStateEvent: NetworkStateChangeEvent
        get() = NetworkStateChangeEvent(if (mNetworkRequestCount > 0) NetworkStateChangeEvent.NetworkState.ACTIVE else NetworkStateChangeEvent.NetworkState.QUIET)

    private fun registerActivityLifecycleCallbacks() {

        // The injected callbacks are registered first, so they run before the anonymous ones below
        // for each lifecycle event.
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Created, started and resumed all set the current activity, so after a transition
                // it ends up as whichever activity most recently went through one of those steps.
                mCurrentActivity = activity
                mCurrentActivityBS.onNext(activity.asOptional())
                Logger.tree.debug("Application:onActivityCreated(hasState = %1\$s)", savedInstanceState != null)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only the tracked instance clears the reference. If an older activity is
                // destroyed after a newer one has started, the newer one stays current.
                if (activity === mCurrentActivity) {
                    mCurrentActivity = null
                    mCurrentActivityBS.onNext(Optional.None)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                this@VistaApplication.isActivityVisible = false
            }

            override fun onActivityResumed(activity: Activity) {
                mCurrentActivity = activity
                mCurrentActivityBS.onNext(activity.asOptional())
                this@VistaApplication.isActivityVisible = true
                // Cached bus events are flushed on resume, when an activity is visible to react to
                // them.
                mEventCache.postCachedEvents()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Logger.tree.debug("Application:onActivitySaveInstanceState()")
            }

            override fun onActivityStarted(activity: Activity) {
                mCurrentActivity = activity
                mCurrentActivityBS.onNext(activity.asOptional())
            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }

    /**
     * ProcessLifecycleOwner dispatches ON_CREATE once for the process.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun appInLaunch() {
        // App in Launch
    }
    // detect backgrounding or close of the app
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun appInBackground() {
        // ProcessLifecycleOwner sends ON_STOP shortly after the last activity stops, so this also
        // runs when the whole app is closed.
        Logger.tree.debug("lol background")
    }
    // detect foregrounding of the app
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun appInForeground() {
        // ON_START fires when the first activity starts after the process was in the background,
        // and also on the initial launch.
        mainViewModel.applicationForegrounded()
        foregroundObservable.onNext(true)
    }

    /**
     * Null data is ignored and leaves the snapshot unchanged. A change in loggedIn against the
     * previous snapshot triggers login or logout handling. On the very first data, a stored member
     * who is not logged in is logged in anonymously. Each non-null value then becomes the new
     * snapshot.
     */
    private fun evaluateMemberEvent(data: LoyaltyRepository.LoyaltyData?) {

        if (data == null) return

        mCurrentLoyaltyData?.also {

            if (it.loggedIn != data.loggedIn) {
                // User has logged in or logged out

                if (data.loggedIn) {
                    // Logout cleanup runs only when the previous snapshot was not anonymous, so an
                    // anonymous session ending does not clear the card wallet, order or member
                    // bookings.
                    onMemberLoggedIn()
                } else if (!mCurrentLoyaltyData!!.anonymous) {
                    // User has logged out.
                    onMemberLoggedOut(data.loyaltyMember)
                }

            }
        }

        // This check uses mCurrentLoyaltyData before it is assigned below, so it only passes for
        // the first non-null emission.
        if (mCurrentLoyaltyData == null && data.loyaltyMember != null && !data.loggedIn) {
            // First loyalty data with a stored member who is not logged in
            loyaltyRepository.loginAnonymousMember(data.loyaltyMember!!.memberId)
        }

        // Keeps a copy of data as the baseline for the next comparison.
        mCurrentLoyaltyData = data.copy()

    }

    /**
     * An error on the loyalty stream shows the reset popup, which ends with the process being
     * killed.
     */
    private fun subscribeLoyaltyLoginState() {

        loyaltyRepository.getLoyaltyDataObservable()
            .subscribeBy({
                showMustResetPopup()
            }) { data: LoyaltyRepository.LoyaltyData -> evaluateMemberEvent(data) }

    }

    private fun showAnalyticsOptInOptionsDialog() {

        dialogManager.showAlertDialog(
            nz.co.garlerex.android.movie.abc.R.string.analytics_tracking_opt_in_title,
            nz.co.garlerex.android.movie.abc.R.string.analytics_tracking_opt_in_message,
            nz.co.garlerex.android.movie.abc.R.string.general_ok,
            nz.co.garlerex.android.movie.abc.R.string.general_cancel
        )
            .subscribeBy({ t -> Logger.tree.error(t) }) {
                // Any response other than the positive button, including cancel, opts out of
                // analytics.
                if (it == DialogInterface.BUTTON_POSITIVE.toLong()) {
                    mainViewModel.selectAnalytics(true)
                } else {
                    mainViewModel.selectAnalytics(false)
                }
            }
    }

    /**
     * The dialog has no negative button and cannot be cancelled. On the positive button it opens
     * the store, then ends the task and the process, so the app cannot go on with the old version.
     * With no current activity, nothing happens after the tap.
     */
    private fun showForceAppUpdateDialog(storeUrl: String?) {
        dialogManager.showAlertDialog(
            message = nz.co.garlerex.android.movie.abc.R.string.forced_upgrade_message,
            positiveButton = nz.co.garlerex.android.movie.abc.R.string.forced_upgrade_button,
            cancelable = false
        )
            .subscribeBy({ throwable -> Logger.tree.error(throwable) }) { responseId: Long ->
                if (responseId == DialogInterface.BUTTON_POSITIVE.toLong()) {
                    val activity = getCurrentActivity()
                    if (activity != null) {

                        navigationController.openPlayStore(storeUrl, activity)

                        // The store is opened first, because the process is killed right after the
                        // task is removed.
                        activity.finishAndRemoveTask()
                        killProcess()
                    }
                }
            }
    }

    /**
     * System.exit follows killProcess in case the process is still running when the kill call
     * returns.
     */
    private fun killProcess() {
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    private fun resetCardWallet() {
        // Clears the stored card wallet data by setting it to null, and is used on logout.
        dataProvider.cardWalletData.setData(null)
    }

    /**
     * On login, tickets, the order timeout and cached ticket types are cleared, presumably because
     * the logged-in member may be offered different ticket types. The rest of the order is kept.
     */
    private fun onMemberLoggedIn() {
        mOrderState.clearTickets()
        mOrderState.orderTimeOutDateTime = null
        ticketTypeRepository.clear()
    }

    /**
     * On logout, the order is reset with false, the card wallet and ticket types are cleared, and
     * the member's stored bookings are deleted when a member is known.
     */
    private fun onMemberLoggedOut(member: LoyaltyMember?) {
        resetCardWallet()
        mOrderState.reset(false)
        ticketTypeRepository.clear()

        if (member != null) {
            val bookingsRepository = Injection.getInjector()
                .getInstance(BookingsRepository::class.java)
            bookingsRepository.deleteMemberBookings(member.memberId)
        }
    }

    /**
     * Unlike the forced dialog, this one has a negative button and leaves the app running after
     * the store opens. completeRecommendedUpgradeOption is tied to disposal of this subscription.
     */
    private fun showRecommendAppUpdateDialog(storeUrl: String?) {
        dialogManager.showAlertDialog(
            message = nz.co.garlerex.android.movie.abc.R.string.version_check_suggest_update_message,
            positiveButton = nz.co.garlerex.android.movie.abc.R.string.forced_upgrade_button,
            negativeButton = nz.co.garlerex.android.movie.abc.R.string.cancel_upgrade_button,
            cancelable = false
        )
            .doOnDispose { mainViewModel.completeRecommendedUpgradeOption() }
            .subscribeBy({ e -> Logger.tree.error(e) }) { responseId: Long? ->
                if (responseId != null) {
                    if (responseId == DialogInterface.BUTTON_POSITIVE.toLong()) {
                        val activity = getCurrentActivity()
                        if (activity != null) {
                            navigationController.openPlayStore(storeUrl, activity)
                        }
                    }
                }
            }
    }

    /**
     * Zero is passed for the title and the negative button. Both the error and the success
     * callback wipe preferences and kill the process, so this popup always ends the app.
     */
    private fun showMustResetPopup() {
        dialogManager.showAlertDialog(
            0,
            nz.co.garlerex.android.movie.abc.R.string.error_member_id_not_present,
            nz.co.garlerex.android.movie.abc.R.string.general_ok,
            0
        )
            .subscribeBy({ handResetPopup() }) { handResetPopup() }
    }

    private fun handResetPopup() {
        // Preferences are cleared before the process is killed. With commit, the writes are on
        // disk before killProcess runs.
        deleteAllPreferences()
        Process.killProcess(Process.myPid())
    }

    /**
     * Clears seven named preference files. The first two names come from the classes that own
     * them, the rest are literal names.
     */
    private fun deleteAllPreferences() {
        clearPreferences(OrderState::class.java.name)
        clearPreferences(SharedPreferencesUserSettings.PREF_VISTA)
        clearPreferences("nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage")
        clearPreferences("MasterPass")
        clearPreferences("PushService")
        clearPreferences("nz.co.garlerex.android.movie.abc.search.historical.concession")
        clearPreferences("ThirdPartyTicketStorageSharedPreferencesImpl")
    }

    private fun clearPreferences(name: String) {
        // commit writes synchronously, because the caller kills the process right after.
        getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()
            ?.clear()
            ?.commit()
    }

    /**
     * With false this does nothing. With true it logs slow calls and network use on the main
     * thread, plus leaked activities, closables, registrations and SQLite objects, with log-only
     * penalties.
     */
    private fun turnOnStrictMode(on: Boolean) {
        if (on) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectCustomSlowCalls()
                    .detectNetwork()
                    .penaltyLog()
                    .build()
            )
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectActivityLeaks()
                    .detectLeakedClosableObjects()
                    .detectLeakedRegistrationObjects()
                    .detectLeakedSqlLiteObjects()
                    .penaltyLog()
                    .build()
            )
        }
    }

    /**
     * Collection is set to the opposite of the argument: false enables it and true disables it.
     */
    private fun turnOnCrashlytics(on: Boolean) {
        val enabled = !on
        // the public call stores the flag and resolves or replaces the pending collection task
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
    }

    companion object {

        private val TAG = VistaApplication::class.java.simpleName

        /**
         * Assigned in onCreate and never cleared. It is null only before the application has been
         * created.
         */
        var current: VistaApplication? = null
            private set

        /**
         * Builds an id of 32 characters. The first 16 are the decimal hash of a UUID, whose high
         * bits come from the ANDROID_ID hash and whose low bits are random, padded with zeros to
         * 16 characters and cut to 16. The last 16 are a SecureRandom long formatted to exactly 16
         * digits. Because of the random parts, each call returns a different id.
         */
        fun generateUniqueId(): String {

            // Needs current to be set, so calling this before the application's onCreate throws a
            // NullPointerException.
            val id = Settings.Secure.getString(current!!.contentResolver, Settings.Secure.ANDROID_ID)
            val uuid = UUID(id.hashCode().toLong(), UUID.randomUUID().leastSignificantBits)
            var androidDeviceId = uuid.toString().hashCode().toString()
            // An Int hash prints as at most 11 characters, for example -1234567890, so the loop
            // always pads: that one gets five zeros to reach 16.
            while (androidDeviceId.length < 16) {
                androidDeviceId += "0"
            }
            val androidDeviceId1 = androidDeviceId.substring(0, 16)

            val randomNumber = SecureRandom().nextLong()

            val formatter = NumberFormat.getIntegerInstance()
            // Setting both the minimum and maximum to 16 digits pads short numbers with leading
            // zeros and drops digits above the sixteenth, so the text is always 16 digits long.
            formatter.maximumIntegerDigits = 16
            formatter.isGroupingUsed = false
            formatter.minimumIntegerDigits = 16

            val randomNumberString = formatter.format(Math.abs(randomNumber))

            val uniqueId = androidDeviceId1 + randomNumberString

            // The content is mostly digits and a possible minus sign, so uppercasing changes
            // little.
            return uniqueId.uppercase(Locale.getDefault())
        }
    }

}
