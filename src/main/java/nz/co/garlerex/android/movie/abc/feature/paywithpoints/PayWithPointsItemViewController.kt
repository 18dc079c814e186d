/*
 * Display data for one pay-with-points row. Only itemState can change after construction, through
 * its ObservableField, so the row's state can be switched in place.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import androidx.databinding.ObservableField
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl

data class PayWithPointsItemViewController(
    val idString: String,
    val itemName: String,
    val imageUrl: CdnUrl?,
    val itemNotes: String?,
    val regularPrice: String,
    val pointsCost: String,
    val itemState: ObservableField<PayWithPointsItemState>
)
