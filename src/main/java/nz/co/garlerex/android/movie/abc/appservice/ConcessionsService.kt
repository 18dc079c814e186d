/*
 * Declares concession menu lookups: the tabs as an RxJava Single or a jdeferred Promise, the flat
 * item list, and a single item by id.
 */
package nz.co.garlerex.android.movie.abc.appservice

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTab
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import org.jdeferred.Promise

/**
 * The food and drink menu of a cinema, in tabs, as the server sells it now. Without
 * showAuditoriumItems the items that can only be delivered to the seat are left out.
 */
interface ConcessionsService {

    /**
     * In the implementation, tabs left empty by dropping seat-delivery items are removed.
     */
    fun getConcessionTabsForCinema(cinemaId: String, showAuditoriumItems: Boolean): Single<List<ConcessionTab>>

    /**
     * Same tabs as getConcessionTabsForCinema, for callers built on jdeferred promises.
     */
    fun getConcessionTabsForCinemaPromise(cinemaId: String, showAuditoriumItems: Boolean): Promise<List<ConcessionTab>, Throwable, Void>

    /** Every item of the menu once, in menu order. */
    fun getConcessionItemsForCinema(cinemaId: String, showAuditoriumItems: Boolean): Single<List<PurchasableConcession>>

    /** Fails with NoSuchElementException when the cinema's menu has no such item. */
    fun getConcessionItemById(cinemaId: String, concessionId: String): Single<PurchasableConcession>
}
