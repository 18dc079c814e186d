/*
 * Shows the carousel films as a horizontal list of title text views inside a fragment.
 * Dependencies are member-injected in onCreate, so they are ready before onStart reads them.
 * onStart subscribes to the film repository, keeps the films the carousel predicate accepts for
 * the selected territory, orders them with the carousel status comparator and hands the list to
 * the adapter on the main thread. onStop clears the subscription, so updates arrive only while the
 * fragment is started. Each start builds a fresh filter from the territory selected at that
 * moment.
 */
package nz.co.garlerex.android.movie.abc.ui.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.comparators.FilmCarouselStatusComparator
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.predicates.FilmCarouselPredicate
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer
import timber.log.Timber

/**
 * A horizontal row of the films in a carousel category (now showing first, coming soon last) for
 * the selected territory; a tap opens the film's sessions.
 */
class FilmCarouselComponent : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = FilmCarouselComponent()
    }

    @Inject
    private lateinit var filmRepository: FilmRepository

    @Inject
    private lateinit var territorySelectionRepository: TerritorySelectionRepository

    @Inject
    private lateinit var navigationController: NavigationController

    /**
     * One adapter lives as long as the fragment, so the list it holds survives a stop and restart,
     * and a view recreated by onCreateView binds it again.
     */
    private val adapter = FilmAdapter()
    /**
     * Holds the repository subscription. clear() disposes it but leaves the container usable, so
     * the next onStart can add a new one.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onStart, which reads all three injected fields; reading a lateinit field
        // before injection throws.
        Injection.getInjector().injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FilmCarouselComponent.adapter
        }

    override fun onStart() {
        super.onStart()
        val categorizer = FilmCategorizer()
        // The same categorizer feeds both the predicate and the comparator, so filtering and
        // ordering use one rule for each film's category.
        val predicate = FilmCarouselPredicate(categorizer, territorySelectionRepository.getSelectedTerritoryIdSync())
        // The filter and sort run on whatever thread the repository emits on; only the adapter
        // update moves to the main thread. An error is logged and ends this subscription until the
        // next start.
        filmRepository.getAllFilms()
            .map { films -> films.filter { predicate.apply(it) }.sortedWith(FilmCarouselStatusComparator(categorizer)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.update(it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    private inner class FilmAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var films: List<Film> = emptyList()

        /**
         * Replaces the whole list and redraws every row; no diff is computed.
         */
        fun update(newFilms: List<Film>) {
            films = newFilms
            notifyDataSetChanged()
        }

        override fun getItemCount() = films.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 12 dp converted to pixels, so at density 2.0 each side gets 24 px.
            val padding = (parent.resources.displayMetrics.density * 12).toInt()
            val view = TextView(parent.context).apply { setPadding(padding, padding, padding, padding) }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val film = films[position]
            (holder.itemView as TextView).text = film.title
            // The listener captures the film bound at this position, so a recycled holder gets a
            // new listener on each bind.
            holder.itemView.setOnClickListener { navigationController.showTicketingWizardWithFilmId(film.id, false) }
        }
    }
}
