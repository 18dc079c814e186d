/*
 * Mapper from a whole list of BookingTagInfoEntity to one BookingTagInfo, so many server tags
 * become a single model.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.models.BookingTagInfo
import nz.co.garlerex.android.movie.mobileApi.models.BookingTagInfoEntity

interface BookingTagInfoMapper : Mapper<List<BookingTagInfoEntity>, BookingTagInfo>
