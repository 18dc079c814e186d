/*
 * Works out where the app should go at start-up and whenever it returns to the foreground. Each
 * check is an extension on Observable that uses concatWith to add its own stage, so a stage
 * subscribes only after the stage before it completes. A takeUntil on isFinalDestination ends the
 * whole chain at the first final destination, and later stages never run. Results go out through
 * PublishSubjects that the view reads via the getters. When the launch or foreground chain
 * completes, goActive starts a long-lived pipeline built from version state, login status and
 * push-message selections. Three CompositeDisposables record which phase is running.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import android.net.Uri

import com.google.inject.Inject

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import nz.co.garlerex.android.movie.abc.analytics.optin.AnalyticsOptInService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderStateService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.toMainRootDestination
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManager
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionService
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushMessageInfo
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsService
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusService.LoginStatus.STATUS_LOGGED_IN
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusService.LoginStatus.STATUS_LOGGED_IN_ENFORCED
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusService.LoginStatus.STATUS_LOGGED_OUT
import nz.co.garlerex.android.movie.abc.feature.splash.UserLoginStatusService.LoginStatus.STATUS_LOGIN_REQUIRED
import nz.co.garlerex.android.movie.abc.feature.splash.impl.InviteFriendFailedToLoadException
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.Optional.None
import nz.co.garlerex.android.movie.abc.utils.asOptional
import nz.co.garlerex.android.movie.abc.utils.exhaustive
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.abc.R
import timber.log.Timber

/**
 * Collaborators are injected and never replaced. The disposables decide which phase runs: launch
 * first, then foreground chains, then the active pipeline after either one completes.
 */
class MainViewModelImpl @Inject constructor(private val versionStatusService: VersionStatusService,
                                            private val analyticsOptInService: AnalyticsOptInService,
                                            private val userLoginStatusService: UserLoginStatusService,
                                            private val startupCinemaSelectionService: StartupCinemaSelectionService,
                                            private val startupLoginService: StartupLoginService,
                                            private val landingService: LandingService,
                                            private val settingsService: SettingsService,
                                            private val featureManager: FeatureManager,
                                            private val applicationLaunchManager: ApplicationLaunchManager,
                                            private val afterLoginManager: AfterLoginManager,
                                            private val applicationDataRepository: ApplicationDataRepository,
                                            private val uriHandlingService: URIHandlingService,
                                            private val inviteFriendHandlingService: InviteFriendHandlingService,
                                            private val upcomingBookingService: UpcomingBookingService,
                                            private val orderStateService: OrderStateService,
                                            private val orderState: OrderState,
                                            private val stringResources: StringResources,
                                            private val loyaltyRepository: LoyaltyRepository,
                                            private val territorySelectionService: TerritorySelectionService) : MainViewModel {

    // Carries the update URL wrapped in Optional. As a PublishSubject it does not replay, so a
    // view that subscribes after an emission misses that dialog.
    private val showForceUpgradeDialogPS = PublishSubject.create<Optional<String>>()

    private val showRecommendedUpgradeDialogPS = PublishSubject.create<Optional<String>>()

    private val showAnalyticsOptInOptionsPS = PublishSubject.create<Unit>()

    private val confirmUpcomingBookingDialogPS = PublishSubject.create<Pair<String, Boolean>>()

    private val showUpcomingBookingDialogPS = PublishSubject.create<String>()

    private val gotoMainViewPS = PublishSubject.create<MainRootDestination>()

    // Single.just emits once per subscription, so each call to applicationLaunched starts a fresh
    // chain from this trigger.
    private val appLaunchEvent = Single.just(Unit)

    private val appForegroundEvent = Single.just(Unit)

    // Starts as false. applicationForegrounded pushes false when it tears down a foreground chain
    // that is still running.
    private val appActiveEvent = BehaviorSubject.createDefault(false)

    // Holds the push message picked from a notification banner, or None when nothing is pending.
    // Being a BehaviorSubject, it replays the current value to each new subscriber, so a selection
    // made earlier still reaches the next launch, foreground or active check.
    private val pushMessageInfoBS = BehaviorSubject.createDefault<Optional<PushMessageInfo>>(None)

    // Declared val, so once disposed it stays disposed. Its isDisposed state is the "launch
    // finished" flag read by applicationForegrounded and inviteFriendProcess.
    private val appLaunchDisposable = CompositeDisposable()

    // Declared var so each foreground run can replace it with a fresh instance; a disposed
    // CompositeDisposable cannot be reused.
    private var appForegroundDisposable = CompositeDisposable()

    private var appActiveDisposable = CompositeDisposable()

    // Carries invite-friend loading events. getLaunchProcessEvents merges them with the launch
    // manager's own events.
    private val launchProcessEventsPS = PublishSubject.create<LaunchProcessEvents>()

    private val showGeneralError = PublishSubject.create<String>()

    // A true opt-in result becomes AnalyticsOptInOptionsDialog. A false result is filtered out, so
    // this stage just completes and the chain moves on.
    private fun Observable<MainRootDestination>.analyticsReadyProcess(): Observable<MainRootDestination> {
        val optInSelection = analyticsOptInService.checkAnalyticsTrackingOptIn()
                .filter { it }
                .map {
                    if (it) {
                        MainRootDestination.AnalyticsOptInOptionsDialog
                    } else {
                        throw IllegalStateException()
                    }
                }
        return this.concatWith(optInSelection)
    }

    // For each login state, fetches the SOCIAL_SIGN_ON flag and pairs the two. Required becomes an
    // OptionalLoginPage using SSO_LOGIN when the flag is true, else LOYALTY_LOGIN. LoggedIn goes
    // to LoyaltyDetails.
    private fun Observable<StartupLoginState>.attachLoginType(): Observable<MainRootDestination> {
        return this.flatMap { loginState ->
            featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON).map { Pair(loginState, it) }.toObservable()
        }.map { (loginState, ssoLoginEnable) ->
            when (loginState) {
                StartupLoginState.Required -> {
                    val loginMethod = if (ssoLoginEnable) {
                        LoginMethod.SSO_LOGIN
                    } else {
                        LoginMethod.LOYALTY_LOGIN
                    }
                    MainRootDestination.OptionalLoginPage(loginMethod)
                }
                StartupLoginState.LoggedIn -> MainRootDestination.LoyaltyDetails
                // optionalLoginProcess filters NotRequired out before calling this, so that caller
                // never reaches this branch.
                StartupLoginState.NotRequired -> throw IllegalStateException()
            }.exhaustive
        }
    }

    // takeWhile emits ForceCinemasSelection for each leading true and ends the stage at the first
    // false. For example, true then false gives one destination and then completion.
    private fun Observable<MainRootDestination>.forceCinemasSelectionProcess(): Observable<MainRootDestination> {
        return this.concatWith(startupCinemaSelectionService.getForcedCinemaSelection()
                .takeWhile { it }
                .map {
                    if (it) {
                        MainRootDestination.ForceCinemasSelection
                    } else {
                        throw IllegalStateException()
                    }
                })
    }

    // switchMap drops any login lookup still in flight when a new version state arrives. A slot
    // that already holds a destination, such as an update dialog, passes through unchanged. An
    // empty slot is filled from the current login status.
    private fun Observable<Optional<MainRootDestination>>.forceLoginActiveCheck(): Observable<Optional<MainRootDestination>> {
        return this.switchMap {
            if (it.get() == null) {
                userLoginStatusService.getLoginActionRequired().flatMap { loginStatus ->
                    when (loginStatus) {
                        STATUS_LOGIN_REQUIRED -> {
                            // Runs as soon as LOGIN_REQUIRED is seen, before the flag lookup, so
                            // the order is reset even if that lookup later fails.
                            orderStateService.resetAndCancelOrder()
                            featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON).map { ssoLoginEnable ->
                                val loginMethod = run {
                                    if (ssoLoginEnable) {
                                        LoginMethod.SSO_LOGIN
                                    } else {
                                        LoginMethod.LOYALTY_LOGIN
                                    }
                                }
                                // Emitted inside the map, so the logout message is sent only after
                                // the flag arrives and just before ForceLoginPage reaches the
                                // subscriber.
                                showGeneralError.onNext(stringResources.getString(R.string.logout_message))
                                MainRootDestination.ForceLoginPage(loginMethod).asOptional()
                            }.toObservable()
                        }
                        STATUS_LOGGED_IN_ENFORCED, STATUS_LOGGED_OUT -> {
                            if (loginStatus == STATUS_LOGGED_OUT) {
                                showGeneralError.onNext(stringResources.getString(R.string.logout_message))
                            }
                            // take(1) keeps only the first landing destination for each status
                            // emission, whereas landingProcess forwards them all.
                            landingService.mainFlowObservable.map {
                                it.toMainRootDestination().asOptional()
                            }.take(1)
                        }
                        // None leaves the slot empty, so pushNotificationActiveCheck gets to fill
                        // it.
                        STATUS_LOGGED_IN ->
                            Observable.just(None)
                    }
                }
            } else {
                Observable.just(it)
            }
        }
    }

    // Only LOGIN_REQUIRED passes the filter. switchMap drops a pending flag lookup if a newer
    // status arrives. Unlike forceLoginActiveCheck, this stage does not reset the order or show a
    // message.
    private fun Observable<MainRootDestination>.forceLoginProcess(): Observable<MainRootDestination> {
        return this.concatWith(userLoginStatusService.getLoginActionRequired()
                .filter { it == UserLoginStatusService.LoginStatus.STATUS_LOGIN_REQUIRED }
                .switchMap {
                    featureManager.getFeature(FeatureManager.FeatureType.SOCIAL_SIGN_ON)
                            .toObservable()
                }
                .map { ssoLoginEnable ->
                    run {
                        val loginMethod = if (ssoLoginEnable) {
                            LoginMethod.SSO_LOGIN
                        } else {
                            LoginMethod.LOYALTY_LOGIN
                        }
                        MainRootDestination.ForceLoginPage(loginMethod)
                    }
                })
    }

    // Within this class it is called only from the completion handlers of the launch and
    // foreground chains. An error reports a message and ends the pipeline until the next such
    // completion.
    private fun goActive() {
        // Disposing first ensures two active pipelines never route at the same time.
        if (!appActiveDisposable.isDisposed) appActiveDisposable.dispose()
        appActiveDisposable = CompositeDisposable()
        val disposable = versionStatusService.getVersionState()
                .versionActiveCheck()
                .forceLoginActiveCheck()
                .pushNotificationActiveCheck()
                .subscribe({
                    // Empty results are ignored. Update dialogs go to their own subjects, and
                    // everything else goes to main navigation.
                    it.get()?.let { dest ->
                        if (dest is MainRootDestination.ForceAppUpdateDialog) {
                            showForceUpgradeDialogPS.onNext(dest.url.asOptional())
                        } else if (dest is MainRootDestination.RecommendAppUpdateDialog) {
                            showRecommendedUpgradeDialogPS.onNext(dest.url.asOptional())
                        } else {
                            gotoMainViewPS.onNext(dest)
                        }
                        ifLoyaltyMessageCleanPushMessage(dest)
                    }
                }) {
                    showGeneralError.onNext(it.localizedMessage)
                    Timber.e(it)
                }
        appActiveDisposable.add(disposable)
    }

    // Resetting to None stops the BehaviorSubject from replaying the same push message, which
    // would route it again on the next subscription or switchMap pass.
    private fun ifLoyaltyMessageCleanPushMessage(dest: MainRootDestination) {
        if (dest is MainRootDestination.LoyaltyMessageDetails) pushMessageInfoBS.onNext(None)
    }

    // handleTag yields booking tag info, a session and the seat-first flag. On success, the order
    // state is set up from these before the destination is chosen: seat map if seat-first,
    // otherwise ticket list.
    private fun Observable<MainRootDestination>.inviteFriendProcess(fromColdStart: Boolean): Observable<MainRootDestination> {
        val inviteFriendRouter = inviteFriendHandlingService.handleTag()
                .doOnSubscribe {
                    // Loading events are sent only once launch has finished, so they come from
                    // foreground runs, never from the launch chain.
                    if (appLaunchDisposable.isDisposed) launchProcessEventsPS.onNext(LaunchProcessEvents.InviteFriendsLoading(true))
                }
                .doOnSuccess { (bookingTagInfo, session, isSeatFirstOrdering) ->
                    orderStateService.setupOrderStateFromTag(bookingTagInfo, session, isSeatFirstOrdering)
                }
                .doOnComplete {
                    if (appLaunchDisposable.isDisposed) launchProcessEventsPS.onNext(LaunchProcessEvents.InviteFriendsLoading(false))
                }
                .map { (_, _, isSeatFirstOrdering) ->
                    if (isSeatFirstOrdering) {
                        MainRootDestination.InviteFriendSeatMap
                    } else {
                        MainRootDestination.InviteFriendTicketList
                    }
                }.toObservable()
                .doOnError { if (it !is NoSuchElementException) showGeneralError.onNext(it.localizedMessage) }
                .onErrorResumeNext { t: Throwable ->
                    if (fromColdStart && t is InviteFriendFailedToLoadException) {
                        // landingProcess is called on this function's receiver, so the fallback
                        // resubscribes to the upstream stages before adding the landing
                        // destinations.
                        landingProcess()
                    } else {
                        Observable.empty()
                    }
                }
        return this.concatWith(inviteFriendRouter)
    }

    private fun Observable<MainRootDestination>.landingProcess(): Observable<MainRootDestination> {
        // Forwards every landing destination, each mapped through toMainRootDestination, and takes
        // no limit.
        return this.concatWith(landingService.mainFlowObservable.map {
            it.toMainRootDestination()
        })
    }

    private fun Observable<MainRootDestination>.optionalLoginProcess(): Observable<MainRootDestination> {
        // NotRequired is dropped here, which is what lets attachLoginType treat that state as
        // unreachable.
        val loginProcess = startupLoginService.getStartupLoginRequired().filter {
            it != StartupLoginState.NotRequired
        }
        return this.concatWith(loginProcess.attachLoginType())
    }

    // For an empty slot, it switches to pushMessageInfoBS and emits LoyaltyMessageDetails for
    // every banner selection while that version state is current. Because the subject never
    // completes, the active pipeline stays subscribed.
    private fun Observable<Optional<MainRootDestination>>.pushNotificationActiveCheck(): Observable<Optional<MainRootDestination>> {
        return this.switchMap {
            if (it.get() == null) {
                pushMessageInfoBS.map { optionalPushMessage ->
                    val pushMessageInfoNullable = optionalPushMessage.get()
                    val pushMessageInfo = if (pushMessageInfoNullable == null) {
                        None
                    } else {
                        (MainRootDestination.LoyaltyMessageDetails(pushMessageInfoNullable)).asOptional()
                    }
                    pushMessageInfo
                }
            } else {
                Observable.just(it)
            }
        }
    }

    private fun Observable<MainRootDestination>.pushNotificationCheckProcess(): Observable<MainRootDestination> {
        // takeWhile emits the pending message and ends the stage once the value becomes None. If
        // nothing is pending, the replayed None completes the stage at once. After dispatch,
        // ifLoyaltyMessageCleanPushMessage pushes None, which closes this stage.
        val notificationCheck = pushMessageInfoBS.takeWhile { it.get() != null }.map {
            val v = it.get() ?: throw IllegalStateException()
            MainRootDestination.LoyaltyMessageDetails(v)
        }
        return this.concatWith(notificationCheck)
    }

    private fun Observable<MainRootDestination>.runAfterLoginProcess(): Observable<MainRootDestination> {
        // Waits for the Completable and emits nothing. An error from load reaches the subscriber's
        // error handler.
        return this.concatWith(afterLoginManager.load().andThen(Observable.empty()))
    }

    private fun Observable<MainRootDestination>.runLaunchProcess(): Observable<MainRootDestination> {
        // Later stages cannot start until applicationLaunch completes.
        return this.concatWith(applicationLaunchManager.applicationLaunch().andThen(Observable.empty()))
    }

    private fun Observable<MainRootDestination>.territorySelectionCheckProcess(): Observable<MainRootDestination> {
        // Emits TerritorySelection while the list is non-empty and nothing in it is selected. For
        // example, [A, B] unselected emits once, and a later [A selected, B] ends the stage. An
        // empty list ends it at once.
        return this.concatWith(territorySelectionService.territoriesSelection
                .takeWhile { item -> item.none { it.isSelected } && item.isNotEmpty() }
                .map { MainRootDestination.TerritorySelection })
    }

    private fun Observable<MainRootDestination>.upcomingBookingCheckForegroundProcess(): Observable<MainRootDestination> {
        // Bookings from the fetch are marked showDialog true, so the user is asked before anything
        // is opened.
        val upcomingBookingServiceObservable = upcomingBookingService.getUpcomingBookings(false)
                .map { UpcomingBookingData(it, true) }.toObservable()
        // User answers arrive through selectUpcomingBooking. Each one is recorded as shown; a
        // confirmation becomes [id] with showDialog false, and a decline becomes an empty list. A
        // PublishSubject, so answers sent before this stage subscribes are lost.
        val selectionPS = confirmUpcomingBookingDialogPS.doOnNext {
            upcomingBookingService.shownUpcomingBookingDialog(it.first)
        }.map {
            val listOf = if (it.second) {
                listOf(it.first)
            } else {
                listOf()
            }
            UpcomingBookingData(listOf, false)
        }
        // An empty list ends the stage, whether it comes from the fetch or a decline. Only the
        // first id is used. For example, a fetch of ["b1", "b2"] shows the dialog for b1;
        // confirming b1 gives BookingDetailsPage(b1), and takeUntil then completes the stage.
        val bookingCheck = upcomingBookingServiceObservable.mergeWith(selectionPS)
                .takeWhile { it.bookingIds.isNotEmpty() }
                .map {
                    val bookingId = it.bookingIds.first()
                    if (it.showDialog) {
                        MainRootDestination.ShowUpcomingBookingDialog(bookingId)
                    } else {
                        MainRootDestination.BookingDetailsPage(bookingId)
                    }
                }
                .takeUntil(Predicate { it is MainRootDestination.BookingDetailsPage })
        return this.concatWith(bookingCheck)
    }

    private fun Observable<MainRootDestination>.upcomingBookingCheckLaunchProcess(): Observable<MainRootDestination> {
        // At launch, the first upcoming booking opens straight to its details page with no dialog,
        // and at most one destination comes out.
        val bookingCheck = upcomingBookingService.getUpcomingBookings(false).toObservable()
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .map { MainRootDestination.BookingDetailsPage(it) }
                .take(1)
        return this.concatWith(bookingCheck)
    }

    private fun Observable<VersionState>.versionActiveCheck(): Observable<Optional<MainRootDestination>> {
        // Ready maps to None so the later active checks decide. Both update states carry their URL
        // into the dialog destination.
        return this.map {
            when (it) {
                is VersionState.ForceAppUpdate -> {
                    MainRootDestination.ForceAppUpdateDialog(url = it.url).asOptional()
                }
                is VersionState.RecommendAppUpdate -> MainRootDestination.RecommendAppUpdateDialog(url = it.url).asOptional()
                is VersionState.Ready -> {
                    None

                }
            }
        }
    }

    private fun Observable<Unit>.versionCheckProcess(): Observable<MainRootDestination> {
        // Each trigger fetches the version state. Ready is filtered out, so it emits nothing and
        // the chain moves on; its branch below is therefore not reached.
        return this.flatMap { versionStatusService.getVersionState() }
                .filter { it != VersionState.Ready }
                .map {

                    when (it) {
                        is VersionState.ForceAppUpdate -> {
                            MainRootDestination.ForceAppUpdateDialog(url = it.url)
                        }
                        is VersionState.RecommendAppUpdate -> MainRootDestination.RecommendAppUpdateDialog(url = it.url)
                        is VersionState.Ready -> {
                            throw IllegalStateException()
                        }
                    }.exhaustive
                }
    }

    override fun applicationForegrounded() {
        // Ignored until the launch chain has finished or failed. This keeps a foreground run from
        // overlapping launch.
        if (!appLaunchDisposable.isDisposed) return
        if (!appActiveDisposable.isDisposed) appActiveDisposable.dispose()
        if (!appForegroundDisposable.isDisposed) {
            appForegroundDisposable.dispose()
            appActiveEvent.onNext(false)
        }
        appForegroundDisposable = CompositeDisposable()
        // reloadSettings runs inside map, so it happens at subscription, once per foreground run.
        val foregroundTrigger = appForegroundEvent.toObservable().map {
            settingsService.reloadSettings()
        }
        val disposable = foregroundTrigger.versionCheckProcess()
                .inviteFriendProcess(fromColdStart = true)
                .upcomingBookingCheckForegroundProcess()
                .pushNotificationCheckProcess()
                .takeUntil(Predicate { it.isFinalDestination })
                .subscribe({
                    Timber.d("foreground dest is $it")
                    // Upcoming-booking dialogs go to their own subject. Every other destination
                    // goes to main navigation.
                    if (it is MainRootDestination.ShowUpcomingBookingDialog) {
                        showUpcomingBookingDialogPS.onNext(it.bookingId)
                    } else {
                        gotoMainViewPS.onNext(it)
                    }
                    ifLoyaltyMessageCleanPushMessage(it)
                }, {
                    showGeneralError.onNext(it.localizedMessage)
                    Timber.e(it)
                }, {
                    // The foreground subscription is released before the active pipeline starts.
                    // On error, neither step happens here.
                    appForegroundDisposable.dispose()
                    goActive()
                })
        appForegroundDisposable.add(disposable)
    }

    override fun applicationLaunched(currentVersion: String) {
        // These initialisations run before the chain subscribes, so every stage sees the current
        // version and data.
        versionStatusService.init(currentVersion)
        applicationDataRepository.init()
        loyaltyRepository.deleteMemberImage()

        val launchTrigger = appLaunchEvent.toObservable().map {
            settingsService.reloadSettings()
        }
        // Stage order is the run order: version, launch work, analytics, forced login, territory,
        // invite, push, booking, cinemas, optional login, after-login work, then landing. The
        // first final destination stops all later stages.
        val disposable = launchTrigger.versionCheckProcess()
                .runLaunchProcess()
                .analyticsReadyProcess()
                .forceLoginProcess()
                .territorySelectionCheckProcess()
                .inviteFriendProcess(fromColdStart = false)
                .pushNotificationCheckProcess()
                .upcomingBookingCheckLaunchProcess()
                .forceCinemasSelectionProcess()
                .optionalLoginProcess()
                .runAfterLoginProcess()
                .landingProcess()
                .takeUntil(Predicate { it.isFinalDestination })
                .subscribe({
                    Timber.d("launch dest is $it")
                    when (it) {
                        is MainRootDestination.ForceAppUpdateDialog -> {
                            showForceUpgradeDialogPS.onNext(it.url.asOptional())
                        }
                        is MainRootDestination.RecommendAppUpdateDialog -> showRecommendedUpgradeDialogPS.onNext(it.url.asOptional())
                        is MainRootDestination.AnalyticsOptInOptionsDialog -> showAnalyticsOptInOptionsPS.onNext(Unit)
                        else -> gotoMainViewPS.onNext(it)
                    }
                    ifLoyaltyMessageCleanPushMessage(it)
                }, {
                    showGeneralError.onNext(it.localizedMessage)
                    Timber.e(it)
                    // Disposing on error marks launch as finished, which lets
                    // applicationForegrounded run later even though goActive is not started.
                    appLaunchDisposable.dispose()
                }, {
                    appLaunchDisposable.dispose()
                    goActive()
                })
        appLaunchDisposable.add(disposable)
    }

    override fun applicationReceivedURL(uri: Uri) {
        // Substring match on the full URI text: any URI containing the payment scheme string
        // completes the payment, and every other URI is handed to the URI service.
        if (uri.toString().contains(stringResources.getString(R.string.web_payment_scheme))) {
            orderState.completeOcbcPayment()
        } else {
            uriHandlingService.handleReceivedURL(uri)
        }
    }

    override fun completeRecommendedUpgradeOption() {
        versionStatusService.hasShownRecommendAppUpdate()
    }

    // The cast exposes the subject as a plain Observable, so callers can only subscribe.
    override fun getGotoMainView() = gotoMainViewPS as Observable<MainRootDestination>

    override fun getLaunchProcessEvents(): Observable<LaunchProcessEvents> {
        // Launch-manager events and invite-friend loading events arrive on one stream.
        return applicationLaunchManager.launchProcessEvents.mergeWith(launchProcessEventsPS)
    }

    override fun getShowAnalyticsOptInOptions(): Observable<Unit> = showAnalyticsOptInOptionsPS

    override fun getShowForceUpgradeDialog(): Observable<Optional<String>> = showForceUpgradeDialogPS

    override fun getShowRecommendedUpgradeDialog(): Observable<Optional<String>> = showRecommendedUpgradeDialogPS

    override fun getShowUpcomingBookingDialog(): Observable<String> = showUpcomingBookingDialogPS

    override fun notificationBannerSelected(pushMessageInfo: PushMessageInfo) {
        // If the active pipeline's push check is current, this routes at once. Otherwise the next
        // launch or foreground push stage picks it up from the replayed value.
        pushMessageInfoBS.onNext(pushMessageInfo.asOptional())
    }

    override fun selectAnalytics(select: Boolean) {
        analyticsOptInService.allowToSendAnalytics(select)
    }

    override fun selectUpcomingBooking(showDialog: Boolean, bookingId: String) {
        // Only the foreground upcoming-booking stage listens, so this matters only while that
        // stage is subscribed.
        confirmUpcomingBookingDialogPS.onNext(Pair(bookingId, showDialog))
    }

    // Returns the subject itself, so, unlike the other getters, callers can also emit errors.
    override fun getShowGeneralError(): PublishSubject<String> {
        return showGeneralError
    }

    // bookingIds from a fetch have showDialog true; those from a user answer have false and hold
    // at most one id.
    data class UpcomingBookingData(val bookingIds: List<String>, val showDialog: Boolean)

}
