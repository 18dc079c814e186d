/*
 * Money and points amounts together with a balance type.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist

import java.math.BigDecimal
import nz.co.garlerex.android.movie.abc.utils.orZero

data class Price(
  val money: BigDecimal? = null,
  val points: BigDecimal? = null,
  val balanceType: String? = null,
  val isDefaultBalanceType: Boolean? = false){

  /**
   * compareTo ignores BigDecimal scale, so points of 0.00 also count as no cost.
   */
  val hasNoPointsCost: Boolean
    get() = points.orZero().compareTo(BigDecimal.ZERO) == 0

}
