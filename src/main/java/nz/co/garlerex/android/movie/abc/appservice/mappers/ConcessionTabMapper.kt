/*
 * Mapper from a server ConcessionTabEntity to the app's ConcessionTab, one tab at a time.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionTab
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionTabEntity

interface ConcessionTabMapper : Mapper<ConcessionTabEntity, ConcessionTab>
