/*
 * Binds the home page's advert row by handing the item's adverts to the pager component in its
 * layout.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import nz.co.garlerex.android.movie.abc.databinding.ListItemAdvertComponentBinding

/** The advert carousel row of the home page. */
class AdvertCarouselViewHolder(val binding: ListItemAdvertComponentBinding) : HomePageViewHolder(binding.root) {

    fun bind(item: HomePageAdvertCarouselItem) {
        binding.advertPagerComponent.setData(item.adverts)
    }
}
