/*
 * Mapper from a server ConcessionDiscountEntity to the app's ConcessionDiscountInfo, one item at a
 * time.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionDiscountInfo
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionDiscountEntity

interface ConcessionDiscountMapper : Mapper<ConcessionDiscountEntity, ConcessionDiscountInfo>
