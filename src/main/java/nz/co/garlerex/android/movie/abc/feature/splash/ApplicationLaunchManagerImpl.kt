/*
 * Runs the app launch sequence as one Completable and reports progress and failures through
 * launchProcessEvents. applicationLaunch merges a cinema fetch, whose errors are dropped silently,
 * with a chain of steps that run one after another. Every step except generalJob passes through
 * emitErrorAndComplete, so a failing step posts UnexpectedError and the chain moves on to the next
 * one. Because launchProcessEvents is a PublishSubject, callers must subscribe to it before
 * subscribing to the launch task, or they miss the events.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject

import java.util.concurrent.Callable

import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.InAppMessageService
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings
import nz.co.garlerex.android.movie.abc.db.booking.BookingMigrator
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackService
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService
import nz.co.garlerex.android.movie.abc.feature.sessions.services.AttributesService
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsService
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.service.UnrecoverableLoginErrorException
import nz.co.garlerex.android.movie.abc.utils.asRx
import nz.co.garlerex.android.movie.abc.utils.get

import io.reactivex.Completable as ApiTask
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.CompletableSource
import unnamed.ConfigStore
import io.reactivex.internal.operators.completable.CompletableDefer as DeferredCompletable
import io.reactivex.CompletableOnSubscribe as EmitterAction
import io.reactivex.internal.operators.completable.CompletableCreate as EmitterTask
import io.reactivex.subjects.PublishSubject as EventSubject

class ApplicationLaunchManagerImpl @Inject constructor(val settingsService: SettingsService,
                                                       val filterData: FilterData,
                                                       private val pushService: PushService,
                                                       private val bookingMigrator: BookingMigrator,
                                                       val appSettings: AppSettings,
                                                       val userSettings: UserSettings,
                                                       private val inAppMessageService: InAppMessageService,
                                                       val analyticsService: IAnalyticsService,
                                                       private val cinemaFilteringService: CinemaFilteringService,
                                                       private val userSessionManager: UserSessionManager,
                                                       private val feedbackService: FeedbackService,
                                                       private val attributesService: AttributesService,
                                                       val cinemaService: CinemaService) : ApplicationLaunchManager {

    /**
     * A PublishSubject keeps no earlier events, so a late subscriber misses them.
     */
    override val launchProcessEvents = EventSubject.create<LaunchProcessEvents>()

    /**
     * Building this chain calls the step methods right away, so work done while constructing a
     * step, such as reading feedbackAvailability or calling migrateSmudgeBookings, happens when
     * applicationLaunch() is called; steps that use a Callable or EmitterAction wait until
     * subscription.
     */
    override fun applicationLaunch(): ApiTask =
            CompletableFromSingle(cinemaService.getCinemasSingle(true))
                    .onErrorComplete()
                    .mergeWith(generalJob()
                            .andThen(getSessionAttributes())
                            .andThen(loadInAppMessage())
                            .andThen(migrateBooking())
                            .andThen(registerPushService())
                            .andThen(checkFeedbackAvailability())
                            .andThen(getSiteGroups()))

    private fun checkFeedbackAvailability() = feedbackService.feedbackAvailability.emitErrorAndComplete()

    /**
     * Any error is first posted as UnexpectedError and then swallowed, so the task always
     * completes.
     */
    private fun ApiTask.emitErrorAndComplete(): ApiTask =
            doOnError { launchProcessEvents.onNext(LaunchProcessEvents.UnexpectedError(it)) }
                    .onErrorComplete()

    /**
     * Without emitErrorAndComplete, an exception thrown here reaches the merged launch task as an
     * error, and the later steps in the chain do not run.
     */
    private fun generalJob(): ApiTask {
        val job = EmitterAction { emitter ->
            ConfigStore.instance().put("END_POINT", appSettings.getHostUrl())
            ConfigStore.instance().put("BUILD_TYPE", "release")
            ConfigStore.instance().put("BUILD_FLAVOR", "examplecinemas")

            analyticsService.trackLaunch()

            // Clear the selected site group if none has ever been saved.
            if (filterData.savedSiteGroupId == null) {
                filterData.selectedSiteGroup = null
            }

            // Completing explicitly lets andThen continue to getSessionAttributes; if this call
            // were missing, the chain would stop here.
            emitter.onComplete()
        }
        return EmitterTask(job)
    }

    private fun getSessionAttributes() =
            CompletableFromSingle(attributesService.getSessionAttributes(true)).emitErrorAndComplete()

    private fun loadInAppMessage() =
            CompletableFromSingle(asRx { inAppMessageService.list(false) }).emitErrorAndComplete()

    /**
     * The event payload comes from it.get() on the migration result and is posted only when the
     * migration succeeds.
     */
    private fun migrateBooking() =
            CompletableFromSingle(bookingMigrator.migrateSmudgeBookings()
                    .doOnSuccess { launchProcessEvents.onNext(LaunchProcessEvents.BookingStoreUpdatedEvent(it.get())) })
                    .emitErrorAndComplete()

    /**
     * Deferring keeps canFilterByCinemaIds from being read until the earlier steps have finished,
     * rather than when the chain is built.
     */
    private fun getSiteGroups(): ApiTask {
        val job = Callable<CompletableSource> {
            launchProcessEvents.onNext(LaunchProcessEvents.InitialFilterReady(cinemaFilteringService.canFilterByCinemaIds()))
            CompletableEmpty.INSTANCE
        }
        return DeferredCompletable(job)
                .emitErrorAndComplete()
    }

    /**
     * refreshToken runs only after push registration completes; if either one fails, the whole
     * step fails.
     */
    private fun registerPushService() =
            CompletableFromSingle(pushService.registerPushNotification()
                    .andThen(userSessionManager.refreshToken())
                    .doOnSuccess { launchProcessEvents.onNext(LaunchProcessEvents.UserSessionTokenRetrieved) }
                    .doOnError {
                        // Only the error's cause is checked, not the error itself. When it
                        // matches, two events are posted: UnrecoverableLoginError here, then
                        // UnexpectedError from emitErrorAndComplete.
                        if (it.cause is UnrecoverableLoginErrorException) {
                            launchProcessEvents.onNext(LaunchProcessEvents.UnrecoverableLoginError)
                        }
                    })
                    .emitErrorAndComplete()
}
