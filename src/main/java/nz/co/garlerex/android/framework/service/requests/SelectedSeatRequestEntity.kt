/*
 * Seat selection payload whose SerializedName annotations map each field to a capitalized JSON
 * key.
 */
package nz.co.garlerex.android.framework.service.requests

import com.google.gson.annotations.SerializedName

data class SelectedSeatRequestEntity(
        @SerializedName("AreaCategoryCode") private var areaCategoryCode: String,
        @SerializedName("AreaNumber") private var areaNumber: Int,
        @SerializedName("RowIndex") private var rowIndex: Int,
        @SerializedName("ColumnIndex") private var columnIndex: Int
)
