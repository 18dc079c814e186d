/*
 * Actions for one modifier row; the adapter hands this listener to every bound item row, and each
 * call gets that row's view data.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers

interface SmartModifierClickListener {

    fun onExtraClick(data: SmartModifierViewData)
    fun onOnSideClick(data: SmartModifierViewData)
    fun onRemoveClick(data: SmartModifierViewData)
    fun onAddBackClick(data: SmartModifierViewData)
}
