/*
 * Contract between the concession popup and its view model. The view calls configure with the edit
 * request, binds the header, rows and footer, and listens to two events. After the ingredients are
 * edited, the view writes them back through ingredients.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.details

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionEditRequest
import nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionFooterViewModel
import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.feature.header.IHeaderViewModel
import nz.co.garlerex.android.movie.abc.feature.selection.IDetailRowViewModel

/**
 * The popup that adds a concession to the order or edits a choice: its header, the rows to choose
 * with, and the footer with the total and the add or update button.
 */
interface IConcessionDetailViewModel {
    val headerModel: IHeaderViewModel
    val footerModel: IConcessionFooterViewModel
    val rowModels: List<IDetailRowViewModel>

    /** Fires once the choice is in the order, so the popup can close. */
    val commitSucceededEvent: Observable<Unit>

    /** Asks to edit the smart modifiers: the current ones, the concession id and the cinema id. */
    val editIngredientsEvent: Observable<Triple<List<SelectedSmartModifier>, String, String>>

    /** The smart modifiers chosen for the concession. */
    var ingredients: List<SelectedSmartModifier>

    /**
     * Starts loading the item the request names; the header, rows and footer fill in when it
     * arrives.
     */
    fun configure(request: ConcessionEditRequest)
}
