/*
 * Represents one concession's choices inside a parent selection. Every getter reads the delivery
 * seats, quantity or recognition quantity from the parent, using the concession id as the key for
 * the two counts, and every setter writes its own backing field and then the parent.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import unnamed.SelectedSeat

class ChildSelection(
    initialConcession: PurchasableConcession,
    private val parentSelection: ParentSelection
) : SelectionBase(initialConcession) {

    override var deliverySeats: Set<SelectedSeat>? = null
        get() = parentSelection.deliverySeats
        set(value) {
            // the value is kept locally and passed to the parent, which all reads come from
            field = value
            parentSelection.deliverySeats = value
        }

    /**
     * Children with the same concession id share one count in the parent.
     */
    override var quantity: Int = 0
        get() = parentSelection.getQuantity(concession.id)
        set(value) {
            field = value
            parentSelection.setQuantity(concession.id, value)
        }

    override var recognitionQuantity: Int = 0
        get() = parentSelection.getRecognitionQuantity(concession.id)
        set(value) {
            field = value
            parentSelection.setRecognitionQuantity(concession.id, value)
        }
}
