/*
 * Shows films in a list with optional date section headers, built on WithInAppMessageListAdapter
 * and the section adapter interface. Films are read through getItem. The init block registers the
 * adapter as its own list listener, so onListPreparationFinished receives the old and new lists,
 * diffs them by filmId and dispatches only the changes. Stable ids come from each film's filmId,
 * and a section's id comes from its title.
 */
package nz.co.garlerex.android.movie.abc.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import kotlin.math.absoluteValue

import nz.co.garlerex.android.movie.abc.adapters.base.IFilterableListAdapterListener
import nz.co.garlerex.android.movie.abc.adapters.base.WithInAppMessageListAdapter
import nz.co.garlerex.android.movie.abc.adapters.decorators.sections.ISectionedListAdapter
import nz.co.garlerex.android.movie.abc.adapters.viewholders.SectionViewHolder
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.films.FilmViewHolder
import nz.co.garlerex.android.movie.abc.feature.films.OnFilmItemClickedListener
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataModel

class FilmListAdapter(
        private val clickListener: OnFilmItemClickedListener,
        private val hasDateSection: Boolean,
        private val hasBookNowLabel: Boolean = false,
        private val dateFormatProvider: IDateFormatProvider = Injection.getInjector().getInstance(IDateFormatProvider::class.java)) :
        WithInAppMessageListAdapter<FilmListDataModel, FilmViewHolder>(),
        ISectionedListAdapter<SectionViewHolder>,
        IFilterableListAdapterListener<FilmListDataModel> {

    /**
     * RecyclerView refuses to change stable-id mode once observers are registered, so it is set
     * here before the adapter can be attached.
     */
    init {
        setHasStableIds(true)
        setListener(this)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): FilmViewHolder {
        return FilmViewHolder.create(parent, clickListener)
    }

    override fun onBindItemViewHolder(holder: FilmViewHolder, itemPosition: Int) {
        val item = getItem(itemPosition)
        holder.bind(item, false, hasBookNowLabel)
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup): SectionViewHolder {
        return SectionViewHolder.create(parent)
    }

    override fun onBindSectionViewHolder(holder: SectionViewHolder, sectionPosition: Int) {
        holder.bind(getSectionTitle(sectionPosition))
    }

    /**
     * With date sections on, headers whose titles match get the same id, so a header keeps its id
     * while its date text is unchanged. With them off, every section returns -1.
     */
    override fun getSectionId(sectionPosition: Int): Long {
        return if (hasDateSection) {
            getSectionTitle(sectionPosition).hashCode().absoluteValue.toLong()
        } else {
            -1L
        }
    }

    /**
     * The id depends only on filmId, so a film keeps its id when the list is reordered or
     * refiltered.
     */
    override fun getRealItemId(itemPosition: Int): Long {
        return getItem(itemPosition).filmId.hashCode().toLong()
    }

    override fun getType(): Class<FilmListDataModel> {
        return FilmListDataModel::class.java
    }

    /**
     * Null lists count as empty; for example, a first load with a null old list becomes inserts of
     * every new film. Move detection is on, so reordered films animate as moves.
     */
    override fun onListPreparationFinished(oldList: List<FilmListDataModel>?, newList: List<FilmListDataModel>?) {
        DiffUtil.calculateDiff(FilmListItemDiffCallback(oldList.orEmpty(), newList.orEmpty()), true).dispatchUpdatesTo(this)
    }

    /**
     * The title is the opening date of the film at that position as full weekday, day and full
     * month name; an in-app message card above the films has none.
     */
    private fun getSectionTitle(sectionPosition: Int): String {
        val itemPosition = getItemPosition(sectionPosition)
        if (itemPosition < 0) return ""
        val item = getItem(itemPosition)
        val date = item.openingDate
        return dateFormatProvider.EEEE_d_MMMM(date)
    }

    /** Compares films by id for identity and by equality for contents. */
    class FilmListItemDiffCallback(
            private val oldItems: List<FilmListDataModel>,
            private val newItems: List<FilmListDataModel>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is filmId alone, so a film with edited details is matched, not removed and
            // reinserted.
            return oldItems[oldItemPosition].filmId == newItems[newItemPosition].filmId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses FilmListDataModel's equals; a mismatch here makes DiffUtil report a change and
            // the row is rebound in place.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
