package nz.co.garlerex.android.movie.abc.utils

import android.view.View
import nz.co.garlerex.android.movie.abc.R

object DrawerAnimationUtil {

    /**
     * Reduces the [contentView] size by the [CONTENT_HEIGHT_REDUCTION_PERCENT] percentage
     * and shifts it on horizontal axis by the [drawerView] width dependant on [slideOffset]
     */
    fun applyMenuDrawerSlideAnimation(contentView: View, drawerView: View, slideOffset: Float) {

        // slideOffset runs from 0 when closed to 1 when open, so the content moves by the full
        // drawer width when open.
        val translationX = drawerView.width * slideOffset
        // At slideOffset 1 the scale is 1 - 0.2 = 0.8, so the content shrinks to 80% on both axes.
        val scale = 1f - (CONTENT_HEIGHT_REDUCTION_PERCENT * slideOffset)

        contentView.x = translationX
        contentView.scaleY = scale
        contentView.scaleX = scale
        // Elevation grows in step with the offset so the content rises above the drawer as it
        // opens.
        contentView.translationZ = contentView.resources
            .getDimension(R.dimen.menu_drawer_animation_content_elevation) * slideOffset
    }

    /**
     * Percentage of [contentView] size reduction during MenuDrawer slide offset
     */
    private const val CONTENT_HEIGHT_REDUCTION_PERCENT = 0.2f
}
