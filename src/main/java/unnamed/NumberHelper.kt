/*
 * Turns a double into plain decimal text through BigDecimal, never in exponent form, so 1000.0
 * reads "1000" rather than "1E+3".
 */
package unnamed

import java.math.BigDecimal

/**
 * Plain number text for labels: no trailing zeros, so 12.50 reads "12.5" and 10.0 reads "10".
 */
object NumberHelper {

    fun format(value: Double): String = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
