/*
 * The fragment inflates the picker layout, sets up a RecyclerView with a sticky-section decoration
 * built over the same adapter, and gives the binding the view model, which fills the list. The
 * view model is fetched from the injector when the fragment is constructed. It is started and
 * stopped with the fragment's visible lifecycle.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.cinemas.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.CinemaPickerListAdapter
import nz.co.garlerex.android.movie.abc.adapters.decorators.sections.StickySectionsDecoration
import nz.co.garlerex.android.movie.abc.databinding.FragmentCinemaPickerBinding
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection

/**
 * The cinema picker's list (fragment_cinema_picker, hosted by CinemaPickerActivity): the cinemas
 * with a check each; every change is saved at once as the filter's cinemas. The toolbar's close
 * button leaves it.
 */
class CinemaPickerFragment : Fragment() {

    /**
     * Resolved at construction, so the injector must be ready before the fragment is created.
     */
    private val viewModel: ICinemaPickerViewModel = Injection.getInjector().getInstance(ICinemaPickerViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCinemaPickerBinding.inflate(inflater, container, false)
        // The binding's adapters expect the list's adapter to be in place before it binds.
        val adapter = CinemaPickerListAdapter()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Built from the adapter the list uses, so the section headers follow that adapter's
            // items.
            addItemDecoration(StickySectionsDecoration.Builder(adapter).build())
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black)
        // Finishing the activity closes the whole picker, not only this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        // The view model stops before super.onStop, the reverse of the order in onStart.
        viewModel.stop()
        super.onStop()
    }
}
