/*
 * Binds one recommended film row and forwards taps to the home page listener.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageRecommendedFilmBinding

class RecommendedFilmViewHolder(
    val binding: ListItemHomePageRecommendedFilmBinding,
    val listener: HomePageClickListener
) : HomePageViewHolder(binding.root) {
    fun bind(item: HomePageRecommendedFilmItem) {
        binding.film = item.film
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous film.
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            listener.onRecommendedFilmClick(item.film)
        }
    }
}
