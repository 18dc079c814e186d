/*
 * Displays a mixed list of session-screen items in a RecyclerView, where each item's runtime class
 * decides how it is shown. getItemViewType maps the class to one of the VIEW_TYPE constants.
 * onCreateViewHolder builds the matching view or inflated binding for that constant.
 * onBindViewHolder casts the item back and pushes it into that view, so all three methods must
 * agree on every constant. The one listener given to the constructor is shared by the film header,
 * cinema header buttons, session tiles and film-image rows, and DIFF_CALLBACK decides which items
 * count as the same across list updates.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.garlerex.android.movie.abc.databinding.CinemaSessionsDetailsBinding
import nz.co.garlerex.android.movie.abc.databinding.FilmSessionsDetailsBinding
import nz.co.garlerex.android.movie.abc.databinding.SessionFilmImageHeaderBinding
import nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding
import nz.co.garlerex.android.movie.abc.databinding.SessionsAdvancedBookingBinding
import nz.co.garlerex.android.movie.abc.databinding.SessionsEmptyContainerBinding
import nz.co.garlerex.android.movie.abc.feature.calendar.CalendarView
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionTileViewHolder.Companion.addAllAttributes
import nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaDetailsModel
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.SessionHeaderRowView
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmRowImageViewModel
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.AdvancedBookingModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModelImpl

/**
 * Items are typed as Any, so submitList accepts anything, but an item whose class has no branch in
 * getItemViewType throws IllegalStateException as soon as it is laid out.
 */
class SessionsListAdapter(private val listener: SessionAdapterListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The values only need to be distinct. VIEW_TYPE_EMPTY_VIEW has no case in onBindViewHolder,
     * so its holder stays a blank View.
     */
    companion object {
        const val VIEW_TYPE_HEADER_FILM = 1
        const val VIEW_TYPE_HEADER_CINEMA = 2
        const val VIEW_TYPE_EMPTY_CONTAINER = 3
        const val VIEW_TYPE_CALENDAR = 4
        const val VIEW_TYPE_ADVANCED_BOOKING = 5
        const val VIEW_TYPE_SESSION_HEADER = 6
        const val VIEW_TYPE_FILM_IMAGE = 7
        const val VIEW_TYPE_SESSION_TIME = 8
        const val VIEW_TYPE_EMPTY_VIEW = 9

        /**
         * DiffUtil calls areItemsTheSame first and calls areContentsTheSame only for pairs it
         * judged to be the same item, to choose between a change animation and a remove plus
         * insert.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(itemOne: Any, itemTwo: Any): Boolean {
                // This relies on each model's equals, so a model without an equals override
                // compares by reference and a rebuilt instance always counts as changed.
                return itemOne == itemTwo
            }

            override fun areItemsTheSame(itemOne: Any, itemTwo: Any): Boolean {
                return if (itemOne is SessionModel && itemTwo is SessionModel) {
                    itemOne.id == itemTwo.id
                } else if (itemOne is FilmRowImageViewModel && itemTwo is FilmRowImageViewModel) {
                    // The order of session ids matters: [1, 2] matches [1, 2] but not [2, 1], and
                    // adding a session turns the row into a new item rather than a changed one.
                    itemOne.sessions.map { it.id } == itemTwo.sessions.map { it.id }
                } else if (itemOne is SessionHeaderRowViewModel && itemTwo is SessionHeaderRowViewModel) {
                    // A header row is identified by its film and cinema pair together.
                    itemOne.filmId == itemTwo.filmId && itemOne.cinemaId == itemTwo.cinemaId
                } else if (itemOne is FilmDetailsModel.Data && itemTwo is FilmDetailsModel.Data) {
                    itemOne.filmId == itemTwo.filmId
                } else {
                    // For every other type, identity is equality, so any content change is shown
                    // as a remove plus insert.
                    itemOne == itemTwo
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Supporting a new item type needs a branch here, a new constant, and a case in both
        // onCreateViewHolder and onBindViewHolder.
        return when (getItem(position)) {
            is FilmDetailsModel.Data -> VIEW_TYPE_HEADER_FILM
            is CinemaDetailsModel.Data -> VIEW_TYPE_HEADER_CINEMA
            is SessionHeaderRowViewModelImpl -> VIEW_TYPE_SESSION_HEADER
            is SessionsEmptyContainerModel -> VIEW_TYPE_EMPTY_CONTAINER
            is SessionModel -> VIEW_TYPE_SESSION_TIME
            is FilmRowImageViewModel -> VIEW_TYPE_FILM_IMAGE
            is SessionsCalendarViewModel -> VIEW_TYPE_CALENDAR
            is AdvancedBookingModel -> VIEW_TYPE_ADVANCED_BOOKING
            is EmptyView -> VIEW_TYPE_EMPTY_VIEW
            else -> throw IllegalStateException("Unexpected object in SessionsListAdapter ${getItem(position)!!.javaClass.name}")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The switch is on the holder's view type, not on the item's class, so each cast below
        // holds only while getItemViewType and onCreateViewHolder agree.
        when (viewHolder.itemViewType) {
            VIEW_TYPE_HEADER_FILM -> {
                val viewModel = item as FilmDetailsModel.Data
                ((viewHolder as FilmHeaderViewHolder).binding as FilmSessionsDetailsBinding).model = viewModel
            }
            VIEW_TYPE_HEADER_CINEMA -> {
                val viewModel = item as CinemaDetailsModel.Data
                val binding = (viewHolder as BindingViewHolder).binding as CinemaSessionsDetailsBinding
                binding.model = viewModel
                // Holders are recycled, so the click handlers are set again on every bind.
                binding.call.setOnClickListener { listener.onCallClicked() }
                binding.location.setOnClickListener { listener.onLocationClicked() }

                binding.favouriteView.cinemaId = viewModel.cinemaId
                // The separate favourite control forwards its click to favouriteView, so both run
                // the handler that was set up with the cinemaId above.
                binding.favourite.setOnClickListener { binding.favouriteView.performClick() }
            }
            VIEW_TYPE_SESSION_HEADER -> {
                (viewHolder as BindingViewHolder).itemView.let {
                    // This row is a custom view built in code and has no binding, so the itemView
                    // is cast directly.
                    it as SessionHeaderRowView
                    val viewModel = item as SessionHeaderRowViewModelImpl
                    it.populateModel(viewModel)
                }
            }
            VIEW_TYPE_EMPTY_CONTAINER -> {
                val viewModel = item as SessionsEmptyContainerModel
                val binding = (viewHolder as BindingViewHolder).binding as SessionsEmptyContainerBinding
                binding.emptyContainer = viewModel
            }
            VIEW_TYPE_CALENDAR -> {
                (viewHolder as BindingViewHolder).itemView.let {
                    it as CalendarView
                    it.setViewModel(item as SessionsCalendarViewModel)
                }
            }
            VIEW_TYPE_ADVANCED_BOOKING -> {
                val binding = (viewHolder as BindingViewHolder).binding as SessionsAdvancedBookingBinding
                binding.viewModel = item as AdvancedBookingModel
            }
            VIEW_TYPE_SESSION_TIME -> {
                (viewHolder as SessionTileViewHolder).setModel(item as SessionModel, listener)
            }
            VIEW_TYPE_FILM_IMAGE -> {
                val binding = (viewHolder as BindingViewHolder).binding as SessionFilmImageHeaderBinding
                binding.viewModel = item as FilmRowImageViewModel
                with(binding) {
                    sessionListener = listener
                    // There are always four tile slots. A slot whose index is past the end of
                    // sessions gets null and is skipped, and sessions after the fourth get no
                    // attributes. For example, with 2 sessions only tiles zero and one get
                    // attributes.
                    listOf(sessionTileZero, sessionTileOne, sessionTileTwo, sessionTileThree)
                            .forEachIndexed { index, sessionTileBinding ->
                                binding.viewModel?.sessions?.getOrNull(index)?.let {
                                    addAllAttributes(sessionTileBinding.attributesContainer, it.uniqueAttributeUrls)
                                }
                            }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Each binding is inflated with attachToParent false, because the RecyclerView attaches
        // the item view itself.
        return when (viewType) {
            VIEW_TYPE_HEADER_FILM -> {
                val binding = FilmSessionsDetailsBinding.inflate(inflater, viewGroup, false)
                FilmHeaderViewHolder(binding, listener)
            }
            VIEW_TYPE_HEADER_CINEMA -> {
                val binding = CinemaSessionsDetailsBinding.inflate(inflater, viewGroup, false)
                BindingViewHolder(binding.root)
            }
            VIEW_TYPE_SESSION_HEADER -> {
                // The session header row and the calendar are views built in code with the
                // parent's context rather than inflated layouts.
                BindingViewHolder(SessionHeaderRowView(viewGroup.context))
            }
            VIEW_TYPE_EMPTY_CONTAINER -> {
                val binding = SessionsEmptyContainerBinding.inflate(inflater, viewGroup, false)
                BindingViewHolder(binding.root)
            }
            VIEW_TYPE_CALENDAR -> {
                BindingViewHolder(CalendarView(viewGroup.context))
            }
            VIEW_TYPE_ADVANCED_BOOKING -> {
                val binding = SessionsAdvancedBookingBinding.inflate(inflater, viewGroup, false)
                BindingViewHolder(binding.root)
            }
            VIEW_TYPE_SESSION_TIME -> {
                val binding = SessionTileBinding.inflate(inflater, viewGroup, false)
                SessionTileViewHolder(binding.root)
            }
            VIEW_TYPE_FILM_IMAGE -> {
                val binding = SessionFilmImageHeaderBinding.inflate(inflater, viewGroup, false)
                BindingViewHolder(binding.root)
            }
            VIEW_TYPE_EMPTY_VIEW -> {
                // This placeholder holds a bare View that never gets bound.
                BindingViewHolder(View(viewGroup.context))
            }
            else -> throw IllegalStateException("Unexpected view type $viewType")
        }

    }
}
