/*
 * Keeps the customer details used for payment, taken from device settings for anonymous users or
 * from the logged-in loyalty member. The constructor fills the cache once and refreshes it on each
 * loyalty data emission. Caller updates replace the cache, and for anonymous users they are also
 * saved to settings.
 */
package nz.co.garlerex.android.movie.abc.service.payment

import com.google.inject.Inject
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UserSettings
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.models.Customer
import unnamed.Logger
import unnamed.ScreeningEntity

class CustomerService
@Inject
constructor(private val userSettings: UserSettings,
            private val loyaltySettings: LoyaltySettings,
            private val loyaltyService: LoyaltyService,
            loyaltyRepository: LoyaltyRepository) : ICustomerService {
    // Cached details returned by getExistingDetails; null until an anonymous lookup emits, or
    // after clearCurrentSessionCustomer.
    private var currentSessionCustomer: Customer? = null
    private var currentUserSessionId: String? = null

    init {
        // to init currentSessionCustomer
        onMemberChanged()

        // Each loyalty data emission re-runs onMemberChanged, so a login or logout replaces the
        // cached customer; errors are only logged.
        loyaltyRepository.getLoyaltyDataObservable().subscribeBy(onError = { Logger.tree.e(it)
        }, onNext = {
            onMemberChanged()
        })

        // to init currentUserSessionId
        currentUserSessionId = loyaltyService.userSessionIdIfUserIsLoggedIn
    }

    private fun onMemberChanged() {
        if (!loyaltyService.isMemberLoggedIn) {
            retrieveAnonymousCustomerDetails()
        } else {
            currentSessionCustomer = retrieveLoyaltyCustomerDetails()
        }
    }

    // The cache is nulled first and filled later on an IO thread, so getExistingDetails can return
    // null right after this call.
    private fun retrieveAnonymousCustomerDetails() {
        currentSessionCustomer = null
        userSettings.getCustomerDetail().subscribeOn(Schedulers.io()).subscribeBy(
                onError = { Logger.tree.e(it) },
                onComplete = { },
                onNext = { this@CustomerService.currentSessionCustomer = Customer(it.firstName, it.lastName, it.email, it.phoneNumber) }
        )
    }

    private fun retrieveLoyaltyCustomerDetails(): Customer? {
        currentUserSessionId = loyaltyService.userSessionIdIfUserIsLoggedIn

        // Any path without member data yields an empty Customer rather than null, for example when
        // loyalty is disabled.
        return if (loyaltySettings.getLoyaltyEnabled()) {
            if (loyaltyService.isMemberLoggedIn) {
                loyaltyService.loyaltyMember?.let {
                    // Mobile phone is preferred; a null or empty mobile falls back to the home
                    // phone.
                    Customer(it.firstName, it.lastName, it.email, if (it.mobilePhone.isNullOrEmpty()) it.homePhone else it.mobilePhone)
                } ?: Customer()
            } else Customer()
        } else Customer()
    }

    override fun clearCurrentSessionCustomer() {
        currentSessionCustomer = null
    }

    override fun getExistingDetails(): Customer? {
        return currentSessionCustomer
    }

    override fun updateCustomerDetails(customer: Customer) {
        if (!loyaltyService.isMemberLoggedIn) {
            // Null fields are stored as empty strings; a logged-in member's edits stay in memory
            // only.
            userSettings.setCustomerDetail(ScreeningEntity(customer.firstName.orEmpty(), customer.lastName.orEmpty(), customer.email.orEmpty(), customer.phone.orEmpty()))
        }
        currentSessionCustomer = customer
    }
}
