/*
 * Contract for one help-topic tile: observable state, drawable resources and a label for binding,
 * with setup choosing the topic and updateState moving between the three state constants.
 */
package nz.co.garlerex.android.movie.abc.feature.gethelp

import nz.co.garlerex.android.movie.abc.models.GetHelpTopic
import nz.co.garlerex.android.movie.abc.observables.ObservableField

interface GetHelpGridItemViewModel {

    companion object {
        const val INITIAL = 1
        const val UNSELECTED = 2
        const val SELECTED = 3
    }

    val state: ObservableField<Int>
    var backgroundRes: ObservableField<Int>
    var checkedImageRes: ObservableField<Int>
    var description: String

    fun setup(getHelpTopic: GetHelpTopic)

    fun updateState(state: Int)
}
