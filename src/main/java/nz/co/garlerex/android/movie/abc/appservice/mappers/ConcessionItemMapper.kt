/*
 * Mapper from a server ConcessionItemEntity to the app's ConcessionItem, one item at a time.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItem
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionItemEntity

interface ConcessionItemMapper : Mapper<ConcessionItemEntity, ConcessionItem>
