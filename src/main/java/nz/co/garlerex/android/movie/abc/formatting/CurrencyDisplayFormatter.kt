/*
 * Turns amounts in cents into display strings by delegating to one CurrencyFormatting built at
 * construction, choosing the currency code on each call. The code can come from a cinema looked up
 * by id through the cinema service, from a Cinema passed in, or directly from the caller. When no
 * cinema is found, null is passed as the code. Both secondary constructors, including the injected
 * one, give CurrencyFormatting a null code and only a default symbol.
 */
package nz.co.garlerex.android.movie.abc.formatting

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.PaymentSettings
import nz.co.garlerex.android.movie.abc.models.Cinema
import unnamed.CurrencyFormatting
import java.util.Locale

class CurrencyDisplayFormatter(currencyCode: String?, defaultCurrencySymbol: String, private val mCinemaService: CinemaService) {

    private val mCurrencyFormatting: CurrencyFormatting = CurrencyFormatting(currencyCode, defaultCurrencySymbol)

    @Inject
    constructor(paymentSettings: PaymentSettings, cinemaService: CinemaService) : this(null, paymentSettings.currencySymbol, cinemaService)

    constructor(currencySymbol: String, cinemaService: CinemaService) : this(null, currencySymbol, cinemaService)

    fun formatCurrency(cinemaId: String?, cents: Long): String {
        // A null id skips the service call, and a lookup that returns null ends in the same
        // null-code branch.
        val cinema = if (cinemaId === null) null else mCinemaService.getCinemaForIdSync(cinemaId)

        return if (cinema === null) {
            mCurrencyFormatting.formatValueForDisplay(cents, null)
        } else {
            mCurrencyFormatting.formatValueForDisplay(cents, cinema.currencyCode)
        }
    }

    fun formatCurrencyForCinema(cinema: Cinema?, cents: Long): String {
        return if (cinema === null) {
            mCurrencyFormatting.formatValueForDisplay(cents, null)
        } else {
            mCurrencyFormatting.formatValueForDisplay(cents, cinema.currencyCode)
        }
    }

    fun formatCurrencyForCurrencyCode(currencyCode: String?, cents: Long): String {
        return mCurrencyFormatting.formatValueForDisplay(cents, currencyCode)
    }

    fun getCurrencySymbol(currencyCode: String?): String {
        // The default locale is read on every call, so the symbol follows any locale change.
        return mCurrencyFormatting.getCurrencySymbol(currencyCode, Locale.getDefault())
    }


}
