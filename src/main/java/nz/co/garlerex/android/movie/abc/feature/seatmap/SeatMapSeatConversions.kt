/*
 * Maps a seat picked on the widget to the order's SelectedSeat and to the booking Seat, copying
 * its area, row and column position. The Seat's first value joins row and seat label: row C and
 * seat 7 give C-7.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeat
import unnamed.SelectedSeat

/**
 * The seat picked on the map as the order's selected seat; its label is the row and seat label,
 * e.g. "C-7".
 */
fun SeatMapSeat.toSelectedSeat(isDeliverable: Boolean): SelectedSeat =
    SelectedSeat(rowLabel, label, areaCategoryId, isDeliverable).apply {
        AreaNumber = position.areaNumber
        RowIndex = position.rowNumber
        ColumnIndex = position.columnNumber
    }

/**
 * The seat picked on the map as a booking seat, with its place in the layout.
 */
fun SeatMapSeat.toDomainSeat(): Seat =
    Seat("$rowLabel-$label", null, rowLabel, label, null).apply {
        // The widget's area category id becomes the seat's area category code.
        areaCategoryCode = areaCategoryId
        areaNumber = position.areaNumber
        rowIndex = position.rowNumber
        columnIndex = position.columnNumber
    }
