/*
 * Sorts cinema picker entries. Favourites come before non-favourites, non-favourites are grouped
 * by site group name with nameless groups placed last, and ties fall back to cinema name. Each
 * comparison is also logged.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup

import android.text.TextUtils

import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity

import unnamed.Logger

/**
 * A cinema entry that can be selected in the picker
 */
data class CinemaPickerItemModel(
    val siteGroup: SiteGroupEntity? = null,
    val cinema: Cinema? = null,
    val isFavourite: Boolean = false,
    val isSelected: Boolean = false
) : Comparable<CinemaPickerItemModel> {

    override fun compareTo(other: CinemaPickerItemModel): Int {
        //sort by favourites first then by ascending site group and cinema name
        var nameCompareResult = 0
        // The operands are reversed so favourites come first: for a favourite this and a
        // non-favourite other, false.compareTo(true) gives -1.
        var compareResult = other.isFavourite.compareTo(isFavourite)
        if (compareResult == 0) {
            if (!isFavourite) {
                val mySiteGroupName = siteGroup?.name ?: ""
                val otherSiteGroupName = other.siteGroup?.name ?: ""
                nameCompareResult = mySiteGroupName.compareTo(otherSiteGroupName)
                // Example: this group "" against "Auckland" compares negative, but the empty name
                // forces 1, so this entry sorts after. The mirror case forces -1.
                if (nameCompareResult != 0) {
                    // entries without a site group name go last
                    if (TextUtils.isEmpty(mySiteGroupName)) {
                        compareResult = 1
                    } else if (!TextUtils.isEmpty(otherSiteGroupName)) {
                        compareResult = nameCompareResult
                    } else {
                        compareResult = -1
                    }
                } else {
                    compareResult = nameCompareResult
                }
            } else {
                // When both are favourites, group names are ignored and nameCompareResult is still
                // 0, so only the cinema name decides.
                compareResult = nameCompareResult
            }
            if (compareResult == 0) {
                // Missing cinemas or names compare as empty strings, which sort before any
                // non-empty name.
                val cinemaName = cinema?.name ?: ""
                val otherCinemaName = other.cinema?.name ?: ""
                compareResult = cinemaName.compareTo(otherCinemaName)
            }
        }
        Logger.instance.log("Comparing $this with $other and result is $compareResult")
        return compareResult
    }
}
