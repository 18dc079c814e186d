/*
 * A home page row holding the adverts that are shown together as one carousel.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement

data class HomePageAdvertCarouselItem(
        val adverts: List<Advertisement>
): HomePageListItem()
