/*
 * Implements UserSettings by forwarding preference values to the shared
 * SharedPreferencesUserSettings instance and customer details to an EntityDao. Preference reads
 * and writes run on the caller's thread. Customer detail inserts and deletes are wrapped in
 * completables, run on the io scheduler and tracked in one composite disposable, so callers return
 * before the store has changed.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

import com.google.inject.Inject

import java.util.Date

import io.reactivex.internal.operators.completable.CompletableFromAction as ActionCompletable
import unnamed.ScreeningEntity as CustomerDetail
import io.reactivex.Flowable as DataStream
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import unnamed.EntityDao
import unnamed.Logger as Logging
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Action as VoidAction

/**
 * User settings kept in shared preferences, with customer details held in a separate store.
 */
class UserSettingsStorage
    @Inject
    constructor(
        private val customerDetailsStorage: EntityDao
    ) : UserSettings {

        override fun getCancelUpgradeTime(): Date = preferencesUserSettings.cancelUpgradeTime

        override fun getCustomerDetail(): DataStream<CustomerDetail> = customerDetailsStorage.observeAll()

        override fun getFavouriteCinemas(): List<String> = preferencesUserSettings.favouriteCinemas

        override fun setFavouriteCinemas(value: List<String>?) {
            preferencesUserSettings.favouriteCinemas = value
        }

        override fun addFavorite(sessionToken: String?) = preferencesUserSettings.addFavorite(sessionToken)

        override fun removeFavorite(sessionToken: String?) = preferencesUserSettings.removeFavorite(sessionToken)

        override fun getRunCount(): Int = preferencesUserSettings.runCount

        // Returns at once while deleteAll runs on an io thread. Failures are only logged, so a
        // read made straight after may still see the old rows.
        override fun clearCustomerDetail() {
            disposables.add(
                ActionCompletable(VoidAction { customerDetailsStorage.deleteAll() })
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { e ->
                            Logging.tree.log("Error clearing customer details: ", e)
                        }
                    )
            )
        }

        // Same pattern as clearCustomerDetail: the insert runs off the caller's thread, and any
        // error is logged rather than passed back to the caller.
        override fun setCustomerDetail(customerDetail: CustomerDetail) {
            disposables.add(
                ActionCompletable(
                    VoidAction {
                        customerDetailsStorage.insert(customerDetail)
                    }
                ).subscribeOn(Schedulers.io())
                    .subscribe(
                        {},
                        { e ->
                            Logging.tree.log("Error setting customer details: ", e)
                        }
                    )
            )
        }

        // Collects the subscriptions started by the background customer detail writes.
        private val disposables = DisposableBag()

        // Single shared preferences-backed store that each preference getter and setter here
        // forwards to.
        private val preferencesUserSettings = SharedPreferencesUserSettings.INSTANCE
    }
