/*
 * Base fragment for sessions lists. onCreate builds the view model through the subclass and starts
 * loading. onCreateView builds a fresh RecyclerView fed by rows(), and onDestroyView stops that
 * feed. Listener callbacks do nothing by default, except session taps, which go to the view model.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel

/**
 * A sessions view model's rows (calendar, headers, session tiles by day) in one list; a tapped
 * tile is chosen for the order. A subclass gives the view model and may put rows of its own above.
 */
abstract class SessionsComponent<VM : SessionsViewModel> : Fragment(), SessionAdapterListener {

    /**
     * Set in onCreate, so rows() and the listener callbacks must not run before it.
     */
    protected lateinit var viewModel: VM
    protected val disposables = CompositeDisposable()

    protected abstract fun createViewModel(): VM

    protected open fun rows(): Observable<List<Any>> = viewModel.rowsObservable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        viewModel.loadData(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = SessionsListAdapter(this)
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        // Each new view subscribes again, because onDestroyView cleared the previous subscription.
        rows().observeOn(AndroidSchedulers.mainThread()).subscribe { adapter.submitList(it) }.addTo(disposables)
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the CompositeDisposable usable, so the next onCreateView
        // can add to it.
        disposables.clear()
    }

    override fun onSessionClicked(session: SessionModel) = viewModel.onSessionSelected(session)

    /**
     * These callbacks do nothing here; a subclass overrides the ones its rows use.
     */
    override fun onCallClicked() {}

    override fun onLocationClicked() {}

    override fun onTrailerRatingClicked() {}

    override fun onMovieRatingClicked() {}

    override fun onMovieBookmarkChecked(checked: Boolean) {}
}
