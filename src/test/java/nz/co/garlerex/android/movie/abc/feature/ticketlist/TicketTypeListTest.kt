/*
 * Tests the ticket type repository and list builder against a MobileApi proxy that serves only
 * getTicketsForSession and counts its calls. The session offers an adult type with a half-price
 * discount, a members-only type and a redemption type. The repository is expected to add discounts
 * as extra entries and to reuse a fetched session until told to refetch. The list builder then
 * orders entries by display sequence and leaves out the redemption type.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import io.reactivex.Single
import java.lang.reflect.Proxy
import nz.co.garlerex.android.movie.abc.dataprovider.UserSessionProvider
import nz.co.garlerex.android.movie.mobileApi.models.ExtendedResultCode
import nz.co.garlerex.android.movie.mobileApi.models.GetTicketsForSessionResponse
import nz.co.garlerex.android.movie.mobileApi.models.ItemDiscountMobileApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.TicketTypeMobileApiEntity
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Choosing tickets starts from the session's ticket types: fetched once, discounts as their own
 * types, members-only types hidden from guests, vouchers left to the voucher form.
 */
class TicketTypeListTest {

    /**
     * Counts getTicketsForSession calls, so a cached result can be told from a refetch.
     */
    private var fetches = 0
    /**
     * The HALF discount prices the 1500 cent adult ticket at 750.
     */
    private val adult = TicketTypeMobileApiEntity(ticketTypeCode = "ADULT", description = "Adult", priceInCents = 1500, displaySequence = 2,
        discountsAvailable = listOf(ItemDiscountMobileApiEntity(code = "HALF", priceToUseInCents = 750, loyaltyBalanceTypeId = null,
            loyaltyHasUnlimitedRedemptions = false, priceCalculation = null)))
    /**
     * Display sequence 1 sorts this type ahead of ADULT, which has 2.
     */
    private val member = TicketTypeMobileApiEntity(ticketTypeCode = "MEMBER", priceInCents = 1000, displaySequence = 1, isAvailableForLoyaltyMembersOnly = true)
    private val voucher = TicketTypeMobileApiEntity(ticketTypeCode = "VOUCHER", isRedemptionTicket = true)

    /**
     * Any other API call throws, so an unexpected request fails the test.
     */
    private val api = Proxy.newProxyInstance(MobileApi::class.java.classLoader, arrayOf(MobileApi::class.java)) { _, method, _ ->
        if (method.name != "getTicketsForSession") throw UnsupportedOperationException(method.name)
        fetches++
        Single.just(GetTicketsForSessionResponse(ExtendedResultCode.OK, listOf(adult, member, voucher)))
    } as MobileApi

    private val repository = TicketTypeRepositoryImpl(api, object : UserSessionProvider {
        override fun getStoredUserSessionId() = "user-session"
        override fun getOrderId() = "order"
    })

    @Test
    fun guestGetsDiscountsAsTypesAndMembersOnlyTypesHidden() {
        // With the last argument false, MEMBER is left out, and the HALF discount appears as a
        // second ADULT entry.
        val types = repository.getAvailableTicketsSingle("s1", "c1", false, -1, false).blockingGet()!!

        assertEquals(listOf("ADULT" to null, "ADULT" to "HALF", "VOUCHER" to null), types.map { it.ticketTypeCode to it.discount?.code })
        // The lookup by code is expected to find MEMBER even though the list above left it out.
        assertNotNull(repository.getTicketType("s1", "MEMBER"))
        // An unknown discount code yields null, not the undiscounted ADULT.
        assertNull(repository.getTicketType("s1", "ADULT", discountCode = "NONE"))

        // Only the last argument changes, and the fetch count staying at 1 shows the cached
        // response was reused.
        repository.getAvailableTicketsSingle("s1", "c1", false, -1, true).blockingGet()
        assertEquals(1, fetches)
        // The third argument true forces a second fetch.
        repository.getAvailableTicketsSingle("s1", "c1", true, -1, true).blockingGet()
        assertEquals(2, fetches)
    }

    @Test
    fun listShowsNonVoucherTypesInDisplayOrderWithDiscountPrice() {
        val types = repository.getAvailableTicketsSingle("s1", "c1", false, -1, true).blockingGet()

        // The builder gets the list that includes MEMBER, because the last argument was true.
        val rows = TicketTypeListBuilderImpl().getTicketList(types)

        assertEquals(listOf("MEMBER", "ADULT", "ADULT"), rows.map { it.ticketTypeCode })
        // The discounted row's price is HALF's 750 cents, not ADULT's 1500.
        assertEquals(750L, rows.single { it.discount != null }.breakdown.discountedPrice!!.money!!.toLong())
        // The row's unique id joins the type code and the discount code.
        assertEquals("ADULTHALF", rows.single { it.discount != null }.getUniqueTicketTypeId())
    }
}
