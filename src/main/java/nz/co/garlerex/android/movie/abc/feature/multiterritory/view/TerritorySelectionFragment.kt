/*
 * Screen that shows the territory list and a save button, driven by the view model. Row taps go to
 * selectTerritory, and the save button calls save. Subscriptions made in onStart deliver list
 * updates, error toasts, whether dismissal is allowed, and the dismiss event on the main thread.
 * While dismissal is blocked, back presses and menu items are consumed without leaving the screen.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.databinding.FragmentTerritorySelectionBinding
import nz.co.garlerex.android.movie.abc.feature.actionbar.setupActionBar
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionViewModel
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import unnamed.Logger

class TerritorySelectionFragment : VistaContentFragment(), TerritorySelectionListListerner {

    private lateinit var binding: FragmentTerritorySelectionBinding
    private lateinit var adatper: TerritorySelectionAdapter
    private lateinit var viewModel: TerritorySelectionViewModel
    private lateinit var disposables: CompositeDisposable
    /**
     * Set from showDismiss once it emits; until then back navigation behaves normally.
     */
    private var canDismiss = true

    /**
     * Returning true consumes the press. When dismissal is allowed, a TerritorySelectionActivity
     * host is finished, and any other host falls back to the parent behaviour.
     */
    override fun onBackPressed(): Boolean {
        return if (!canDismiss) {
            true
        } else {
            val activity = activity
            if (activity is TerritorySelectionActivity) {
                this.activity?.finish()
                true
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures from the factory are logged and rethrown as a RuntimeException naming the view
        // model type, so the screen never runs without one.
        viewModel = try {
            ViewModelProviders
                .of(this, ViewModelUtils.viewModelFactory)
                .get(TerritorySelectionViewModel::class.java as Class<ViewModel>) as TerritorySelectionViewModel
        } catch (ex: Exception) {
            Logger.e(ex)
            throw RuntimeException("Can not instantiate view model: ${TerritorySelectionViewModel::class.java.canonicalName}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTerritorySelectionBinding.inflate(inflater, container, false)

        // The fragment itself is the row listener, so row taps reach onTerritorySelected.
        adatper = TerritorySelectionAdapter(this)
        binding.territoryList.layoutManager = LinearLayoutManager(context)
        binding.territoryList.adapter = adatper
        return binding.root
    }

    /**
     * Consumes every menu item, including home, while dismissal is blocked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (!canDismiss) true else super.onOptionsItemSelected(item)

    override fun onStart() {
        super.onStart()
        setupActionBar(activity as AppCompatActivity, binding.actionBar.toolbar)
        binding.actionBar.toolbar.setTitle(R.string.country_selection_title)

        // A fresh container each start, because the one disposed in onStop cannot accept new
        // subscriptions.
        disposables = CompositeDisposable()
        binding.saveButton.setOnClickListener {
            viewModel.save()
        }

        // submitList lets the adapter diff each new list against the current one.
        viewModel.territories
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    adatper.submitList(it)
                },
                onError = {
                    Logger.e(it)
                }
            ).addTo(disposables)

        viewModel.error
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                },
                onError = {
                    Logger.e(it)
                }
            ).addTo(disposables)

        // The flag mirrors the view model, so back handling follows whether a territory was
        // already saved.
        viewModel.showDismiss
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    activity?.actionBar?.setDisplayHomeAsUpEnabled(!it)
                    activity?.actionBar?.setDisplayShowHomeEnabled(!it)
                    canDismiss = it
                },
                onError = {
                    Logger.e(it)
                }
            ).addTo(disposables)

        // This subscription is added to disposables as well.
        viewModel.dismissed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (activity is MainActivity) {
                        (activity as MainActivity).popBackStack()
                    } else {
                        // Forced to true so onBackPressed does not swallow the call when
                        // showDismiss reported false, as on a first-time pick.
                        canDismiss = true
                        onBackPressed()
                    }
                },
                onError = {
                    Logger.e(it)
                }
            ).addTo(disposables)
    }

    /**
     * Disposing here stops all four subscriptions until the next onStart.
     */
    override fun onStop() {
        disposables.dispose()
        super.onStop()
    }

    /**
     * Only records the pick; nothing is saved until the save button is pressed.
     */
    override fun onTerritorySelected(id: String) {
        viewModel.selectTerritory(id)
    }
}
