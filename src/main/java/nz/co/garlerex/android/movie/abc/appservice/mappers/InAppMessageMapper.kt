/*
 * Mapper from InAppMessageEntity to InAppMessage; InAppMessageServiceImpl uses its mapList.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.models.InAppMessage
import nz.co.garlerex.android.movie.mobileApi.models.InAppMessageEntity

interface InAppMessageMapper : Mapper<InAppMessageEntity, InAppMessage>
