/*
 * A selection whose only state beyond SelectionBase is a quantity and the part of it covered by
 * recognition. The quantity setter keeps the recognition part from exceeding the quantity. That
 * pair drives equality, hashing and Bundle saving. In a merge, a source of the same class has its
 * counts added here and zeroed in itself.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.os.Bundle
import kotlin.math.min
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession

/**
 * A concession chosen as it is, in some quantity.
 */
open class NormalSelection(
    initialConcession: PurchasableConcession,
    quantity: Int = 0
) : SelectionBase(initialConcession) {

    override var quantity: Int = quantity
        set(quantity) {
            field = quantity
            // recognitionQuantity never exceeds quantity
            recognitionQuantity = min(recognitionQuantity, quantity)
        }

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        return quantity == (other as NormalSelection).quantity
    }

    /**
     * Combines with the base hash in the same way equals adds the quantity comparison.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + quantity

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putInt(BUNDLE_ARG_QUANTITY, quantity)
        bundle.putInt(BUNDLE_ARG_RECOGNITION_QUANTITY, recognitionQuantity)
    }

    override fun restoreState(bundle: Bundle) {
        super.restoreState(bundle)
        // quantity first: its setter clamps recognitionQuantity
        quantity = bundle.getInt(BUNDLE_ARG_QUANTITY)
        recognitionQuantity = bundle.getInt(BUNDLE_ARG_RECOGNITION_QUANTITY)
    }

    override fun tryMergeFrom(source: Selection): Boolean {
        // Exact class equality stops a subclass such as ModifierSelection from merging into a
        // plain selection, or the reverse.
        if (javaClass != source.javaClass || !super.tryMergeFrom(source)) return false

        // Merging a source of 2 with 1 recognised into a selection of 3 with 0 recognised gives 5
        // with 1 recognised.
        quantity += source.quantity
        recognitionQuantity += source.recognitionQuantity
        // the source's quantities now belong to this selection
        source.quantity = 0
        source.recognitionQuantity = 0
        return true
    }

    companion object {
        private const val BUNDLE_ARG_QUANTITY = "quantity"
        private const val BUNDLE_ARG_RECOGNITION_QUANTITY = "recognition_quantity"
    }
}
