/*
 * Turns the home page's list of rows into RecyclerView views. Each row class gets its own view
 * type, binding and holder, and holders that react to taps receive the listener passed in.
 * ListAdapter diffs each submitted list on a background thread using DIFF_CALLBACK, which decides
 * row identity and, for the watch now row, a payload saying what changed. The three-argument
 * onBindViewHolder reads that payload to rebind only the sessions, and does a full bind for
 * anything else. The watch now row's horizontal session list is configured once, when its holder
 * is created.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.ListHomePageRetryButtonItemBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemAdvertComponentBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageCinemaPickerHeaderBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageHeaderBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageRecommendedFilmBinding
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageWatchNowSessionsBinding
import nz.co.garlerex.android.movie.abc.utils.exhaustive

class HomePageAdapter(
    private val listener: HomePageClickListener
): ListAdapter<HomePageListItem, HomePageViewHolder>(DIFF_CALLBACK) {
    /**
     * Each constant stands for one row class; getItemViewType and onCreateViewHolder must map the
     * same pairs, or the casts in onBindViewHolder fail.
     */
    companion object {
        const val ADVERT_CAROUSEL_VIEW_TYPE = 1
        const val WATCH_NOW_SESSIONS_VIEW_TYPE = 2
        const val RECOMMENDED_FILM_VIEW_TYPE = 3
        const val HEADER_VIEW_TYPE = 4
        const val RETRY_BUTTON_VIEW_TYPE = 5
        const val CINEMA_PICKER_HEADER_VIEW_TYPE = 6

        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<HomePageListItem>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(itemOne: HomePageListItem, itemTwo: HomePageListItem): Boolean {
                // Rows are data classes, so this compares every property.
                return itemOne == itemTwo
            }

            // Any two advert carousels, or any two watch now rows, count as the same row, so new
            // content updates them in place instead of removing and inserting them. Films match by
            // filmId. Every other row matches only when fully equal, so a changed header is
            // treated as a removal plus an insertion.
            override fun areItemsTheSame(itemOne: HomePageListItem, itemTwo: HomePageListItem): Boolean {
                return when {
                    itemOne is HomePageAdvertCarouselItem && itemTwo is HomePageAdvertCarouselItem -> true
                    itemOne is HomePageRecommendedFilmItem && itemTwo is HomePageRecommendedFilmItem -> {
                        itemOne.film.filmId == itemTwo.film.filmId
                    }
                    itemOne is HomePageWatchNowItem && itemTwo is HomePageWatchNowItem -> true
                    else -> itemOne == itemTwo
                }
            }

            // DiffUtil calls this only for rows that are the same item but differ in content. For
            // watch now rows it returns a set holding the sessions marker when the sessions
            // differ, and an empty set when only other fields differ.
            override fun getChangePayload(oldItem: HomePageListItem, newItem: HomePageListItem): Any? {
                return when {
                    oldItem is HomePageWatchNowItem && newItem is HomePageWatchNowItem -> {
                        mutableSetOf<Any>().apply {
                            if (oldItem.sessions != newItem.sessions) {
                                add(WATCH_NOW_ITEM_SESSIONS_CHANGED)
                            }
                        }
                    }
                    else -> super.getChangePayload(oldItem, newItem)
                }
            }
        }

        /**
         * Marker put in the payload set and checked in onBindViewHolder; any other marker added
         * later needs a distinct value.
         */
        private const val WATCH_NOW_ITEM_SESSIONS_CHANGED = 1000
    }

    /**
     * Runs only from onCreateViewHolder, so each session list gets exactly one layout manager and
     * one decoration; doing this on bind would stack decorations on every rebind.
     */
    private fun createWatchNowView(binding: ListItemHomePageWatchNowSessionsBinding) {
        binding.recommendedWatchnowSessionList.layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            false
        )

        // Only the offsets are overridden; drawing of the divider is left to
        // DividerItemDecoration.
        binding.recommendedWatchnowSessionList.addItemDecoration(object: DividerItemDecoration(
            binding.root.context,
            RecyclerView.HORIZONTAL
        ) {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val itemPosition = parent.getChildLayoutPosition(view)
                // If this dimension resolves to 8px, the first card gets 16 left and 8 right, and
                // middle cards get 8 and 8. Two neighbouring cards are then 16 apart, the same as
                // the outer edges.
                val metricSize = parent.resources.getDimensionPixelSize(R.dimen.default_space_x0_5)
                // View has no layout position, leave offsets unchanged
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // Build spacing between cards
                if (itemPosition == 0) {
                    outRect.left = 2 * metricSize
                    outRect.right = 1 * metricSize
                } else if (itemPosition == state.itemCount - 1) {
                    outRect.left = 1 * metricSize
                    outRect.right = 2 * metricSize
                } else {
                    outRect.left = 1 * metricSize
                    outRect.right = 1 * metricSize
                }
            }
        })
    }

    /**
     * The when has no else branch, so it compiles only while it covers every HomePageListItem
     * subclass; a new row class must be added here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HomePageAdvertCarouselItem -> ADVERT_CAROUSEL_VIEW_TYPE
            is HomePageWatchNowItem -> WATCH_NOW_SESSIONS_VIEW_TYPE
            is HomePageRecommendedFilmItem -> RECOMMENDED_FILM_VIEW_TYPE
            is HomePageHeaderItem -> HEADER_VIEW_TYPE
            is HomePageRetryItem -> RETRY_BUTTON_VIEW_TYPE
            is HomePageCinemaPickerHeaderItem -> CINEMA_PICKER_HEADER_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomePageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The else branch is reached only for a view type that getItemViewType never returns.
        return when (viewType) {
            ADVERT_CAROUSEL_VIEW_TYPE -> AdvertCarouselViewHolder(
                ListItemAdvertComponentBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            WATCH_NOW_SESSIONS_VIEW_TYPE -> {
                ListItemHomePageWatchNowSessionsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).apply {
                    // The session list is configured before the holder wraps the binding.
                    createWatchNowView(this)
                }
                    .let {
                        WatchNowSessionsViewHolder(
                        it,
                        listener
                    )
                }
            }
            RECOMMENDED_FILM_VIEW_TYPE -> {
                RecommendedFilmViewHolder(
                    ListItemHomePageRecommendedFilmBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    listener
                )
            }
            HEADER_VIEW_TYPE -> {
                HeaderViewHolder(
                    ListItemHomePageHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            RETRY_BUTTON_VIEW_TYPE -> {
                RetryButtonViewHolder(
                    ListHomePageRetryButtonItemBinding.inflate(layoutInflater, parent, false),
                    listener
                )
            }
            CINEMA_PICKER_HEADER_VIEW_TYPE -> {
                CinemaPickerHeaderViewHolder(
                    ListItemHomePageCinemaPickerHeaderBinding.inflate(layoutInflater, parent, false),
                    listener
                )
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    /**
     * Full bind: each cast relies on the holder type having been created from this position's view
     * type. The watch now holder receives only the sessions, not the whole row.
     */
    override fun onBindViewHolder(holder: HomePageViewHolder, position: Int) {
        when (holder) {
            is AdvertCarouselViewHolder -> holder.bind(getItem(position) as HomePageAdvertCarouselItem)
            is RecommendedFilmViewHolder -> holder.bind(getItem(position) as HomePageRecommendedFilmItem)
            is HeaderViewHolder -> holder.bind(getItem(position) as HomePageHeaderItem)
            is RetryButtonViewHolder -> holder.bind(getItem(position) as HomePageRetryItem)
            is CinemaPickerHeaderViewHolder -> holder.bind(getItem(position) as HomePageCinemaPickerHeaderItem)
            is WatchNowSessionsViewHolder -> holder.bind(
                (getItem(position) as HomePageWatchNowItem).sessions
            )
        }.exhaustive
    }

    override fun onBindViewHolder(holder: HomePageViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, or for any other holder, the base adapter falls through to the
        // two-argument full bind.
        if (payloads.isEmpty() || holder !is WatchNowSessionsViewHolder) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        for (payload in payloads) {
            // A payload that is not a Set, such as one from the base getChangePayload, triggers a
            // full bind.
            val changes = payload as? Set<*>
            if (changes == null) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            for (change in changes) {
                // When several payloads carry the marker, the sessions are bound once for each.
                // Any unknown change forces a full bind and stops the loop.
                if (change == WATCH_NOW_ITEM_SESSIONS_CHANGED) {
                    holder.bind((getItem(position) as HomePageWatchNowItem).sessions)
                    continue
                }
                super.onBindViewHolder(holder, position, payloads)
                return
            }
        }
    }

}
