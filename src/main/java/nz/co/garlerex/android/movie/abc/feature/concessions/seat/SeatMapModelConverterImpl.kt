package nz.co.garlerex.android.movie.abc.feature.concessions.seat

import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatPosition
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatType

import unnamed.SeatInfo
import unnamed.SeatPosition
import unnamed.SeatStatus
import unnamed.SeatStyleType
import unnamed.SelectedSeat

/**
 * Id is area, row and column joined by underscores, e.g. area 1, row 4, column 12 gives "1_4_12";
 * it must match getIdForSelectedSeat so both sides compare equal.
 */
fun getIdForSeatPosition(seatPosition: SeatPosition): String {
    return "${seatPosition.AreaNumber}_${seatPosition.RowIndex}_${seatPosition.ColumnIndex}"
}

/**
 * Same format as getIdForSeatPosition; changing one without the other breaks matching of selected
 * seats to map seats.
 */
internal fun getIdForSelectedSeat(seat: SelectedSeat): String {
    return "${seat.AreaNumber}_${seat.RowIndex}_${seat.ColumnIndex}"
}

/**
 * Status is checked before style, so a wheelchair or companion seat with a sofa style still maps
 * to WHEELCHAIR or COMPANION.
 */
private fun SeatInfo.getOcapiSeatType(): SeatMapSeatType {
    return when {
        OriginalStatus == SeatStatus.Special -> SeatMapSeatType.WHEELCHAIR
        OriginalStatus == SeatStatus.Companion -> SeatMapSeatType.COMPANION
        SeatStyle == SeatStyleType.SofaLeft -> SeatMapSeatType.SOFA_LEFT
        SeatStyle == SeatStyleType.SofaMiddle -> SeatMapSeatType.SOFA_MIDDLE
        SeatStyle == SeatStyleType.SofaRight -> SeatMapSeatType.SOFA_RIGHT
        else -> SeatMapSeatType.NORMAL
    }
}

fun SeatInfo.toSeatMap(areaCategoryCode: String, rowLabel: String): SeatMapSeat {
    // A null group becomes an empty list, so the widget never receives null.
    val seatsInGroupIds = SeatsInGroup?.map { getIdForSeatPosition(it) } ?: emptyList()
    return SeatMapSeat(
        position = Position.toSeatMap(),
        id = getIdForSeatPosition(Position),
        seatsInGroup = seatsInGroupIds,
        areaCategoryCode = areaCategoryCode,
        name = Id,
        rowLabel = rowLabel,
        type = getOcapiSeatType()
    )
}

private fun SeatPosition.toSeatMap(): SeatMapSeatPosition {
    return SeatMapSeatPosition(
        seatRow = RowIndex,
        seatColumn = ColumnIndex,
        areaNumber = AreaNumber
    )
}
