/*
 * Ingredients row typed SMART_MODIFIER; its PublishSubject delivers taps only to subscribers
 * already attached, so earlier taps are lost.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import io.reactivex.subjects.PublishSubject

/**
 * Row that opens the ingredients editor of a concession; a tap emits tapEvent.
 */
class EditIngredientsRowViewModel : DetailRowViewModel() {
    override val rowType: DetailRowType = DetailRowType.SMART_MODIFIER
    val tapEvent: PublishSubject<Unit> = PublishSubject.create()

    fun onTap() {
        tapEvent.onNext(Unit)
    }
}
