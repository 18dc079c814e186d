/*
 * Contract for points-payment options: an on/off switch, the minimum order in cents, auth and
 * token endpoints, and the client id.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings

interface QantasPointsSettings {
    fun qantasPaymentEnabled(): Boolean

    fun qantasPaymentMinOrderValueCents(): Int

    fun qantasPaymentAuthUrl(): String

    fun qantasPaymentTokenUrl(): String

    fun qantasPaymentClientId(): String
}
