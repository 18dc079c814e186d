/*
 * Bundles everything a drawer header shows into one immutable value. Only the login, sign-up and
 * feature-toggle flags and the photo have no defaults, so callers must always supply them.
 */
package nz.co.garlerex.android.movie.abc.feature.menudrawer

import com.google.zxing.BarcodeFormat
import java.io.File

data class MenuDrawerHeaderData(
        val pointsValue: String? = null,
        val hasBalanceInPoints: Boolean = false,
        val level: String? = null,
        val loggedIn: Boolean,
        val barcode: String? = null,
        val barcodeFormat: BarcodeFormat? = null,
        val canSignUp: Boolean,
        val loginEnabled: Boolean,
        val homeEnabled: Boolean,
        val walletEnabled: Boolean,
        val foodEnabled: Boolean,
        val memberPhoto: File?

)
