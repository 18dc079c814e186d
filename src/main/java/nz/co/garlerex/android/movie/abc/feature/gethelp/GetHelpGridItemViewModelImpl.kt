/*
 * Turns one help topic into a grid tile and keeps the shared help form in step with the tile's
 * state. setup fills the label and background for the topic, then derives the starting state from
 * the form held by GetHelpService. updateState sets the observable state and writes INITIAL or
 * SELECTED back to that form.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.GetHelpService
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.GetHelpModel
import nz.co.garlerex.android.movie.abc.models.GetHelpTopic
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel.Companion.INITIAL
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel.Companion.SELECTED
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel.Companion.UNSELECTED
import nz.co.garlerex.android.movie.abc.observables.ObservableField

class GetHelpGridItemViewModelImpl @Inject constructor(private val stringResources: StringResources,
                                                       private val getHelpService: GetHelpService)
    : GetHelpGridItemViewModel {

    override val state: ObservableField<Int> = ObservableField(INITIAL)
    override var backgroundRes: ObservableField<Int> = ObservableField()
    override lateinit var description: String
    override var checkedImageRes: ObservableField<Int> = ObservableField()

    private lateinit var getHelpTopic: GetHelpTopic

    override fun setup(getHelpTopic: GetHelpTopic) {
        // Stored first because updateState(SELECTED) writes this topic to the form.
        this.getHelpTopic = getHelpTopic
        // Topics other than the four listed set neither description nor background.
        when (getHelpTopic) {
            GetHelpTopic.FOOD_PROBLEM -> {
                description = stringResources.getString(R.string.get_help_form_topic_food)
                backgroundRes.set(R.drawable.food)
            }
            GetHelpTopic.SEAT_PROBLEM -> {
                description = stringResources.getString(R.string.get_help_form_topic_seat)
                backgroundRes.set(R.drawable.chair)
            }
            GetHelpTopic.EXTRA_ICE -> {
                description = stringResources.getString(R.string.get_help_form_topic_ice)
                backgroundRes.set(R.drawable.ice)
            }
            GetHelpTopic.EXTRA_CONDIMENTS -> {
                description = stringResources.getString(R.string.get_help_form_topic_condiments)
                backgroundRes.set(R.drawable.condiments)
            }
            else -> {}
        }
        checkedImageRes.set(R.drawable.ic_done)
        // No form or an UNAVAILABLE topic gives INITIAL, the same topic gives SELECTED, and any
        // other topic gives UNSELECTED; for example, a form holding EXTRA_ICE makes the ice tile
        // SELECTED and the other three UNSELECTED.
        when {
            getHelpService.retrieveGetHelpForm() == null ||
            getHelpService.retrieveGetHelpForm()?.helpTopic == GetHelpTopic.UNAVAILABLE -> updateState(INITIAL)
            getHelpService.retrieveGetHelpForm()?.helpTopic == getHelpTopic -> updateState(SELECTED)
            else -> updateState(UNSELECTED)
        }
    }

    override fun updateState(state: Int) {
        this.state.set(state)
        // UNSELECTED changes only the observable; INITIAL clears the topic to UNAVAILABLE and
        // SELECTED stores this topic, each keeping the existing user comment.
        when (state) {
            INITIAL -> getHelpService.updateGetHelpForm(GetHelpModel(GetHelpTopic.UNAVAILABLE,
                                                                     getHelpService.retrieveGetHelpForm()?.userComment))
            SELECTED -> getHelpService.updateGetHelpForm(GetHelpModel(getHelpTopic,
                                                                      getHelpService.retrieveGetHelpForm()?.userComment))
        }
    }
}
