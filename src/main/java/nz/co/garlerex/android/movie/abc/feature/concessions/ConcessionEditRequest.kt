/*
 * Describes a request to add a concession or edit an existing selection, optionally tied to a
 * deal, and is Serializable. Each constructor copies the item ID and type from the concession,
 * read from selection.concession when editing, and sets selectionId to null when adding or to the
 * selection's ID when editing. The three private constructors are reached only through the
 * companion factories, which pick one by argument list.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions

import java.io.Serializable
import java.util.UUID
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection
import nz.co.garlerex.android.movie.abc.feature.deals.data.SimpleConcessionDeal

/**
 * This class is to encapsulate editing an existing selection
 * or adding an entirely new selection.
 */
open class ConcessionEditRequest : Serializable {
    val itemId: String
    val concessionDeal: SimpleConcessionDeal?
    val type: ConcessionItemType
    /**
     * Null on both adding paths, so isAddMode reads it to tell add from edit.
     */
    val selectionId: UUID?
    val isShowSnackbar: Boolean

    constructor(concession: PurchasableConcession) {
        this.itemId = concession.id
        this.type = concession.type
        this.selectionId = null
        concessionDeal = null
        isShowSnackbar = true
    }

    /**
     * The default true here and in the deal variant is never used, since both createForEditing
     * overloads pass the flag.
     */
    private constructor(selection: Selection, isShowSnackbar: Boolean = true) {
        val concession = selection.concession
        this.itemId = concession.id
        this.type = concession.type
        this.selectionId = selection.id
        this.concessionDeal = null
        this.isShowSnackbar = isShowSnackbar
    }

    private constructor(selection: Selection, concessionDeal: SimpleConcessionDeal, isShowSnackbar: Boolean = true) {
        val concession = selection.concession
        this.itemId = concession.id
        this.type = concession.type
        this.selectionId = selection.id
        this.concessionDeal = concessionDeal
        this.isShowSnackbar = isShowSnackbar
    }

    /**
     * Adding with a deal always turns the snackbar off, unlike the plain add constructor, which
     * turns it on.
     */
    private constructor(concession: PurchasableConcession, concessionDeal: SimpleConcessionDeal) {
        this.itemId = concession.id
        this.type = concession.type
        this.selectionId = null
        this.concessionDeal = concessionDeal
        this.isShowSnackbar = false
    }

    val isAddMode get() = selectionId == null

    companion object {

        fun createForAdding(concession: PurchasableConcession): ConcessionEditRequest {
            return ConcessionEditRequest(concession)
        }

        fun createForEditing(selection: Selection, isShowSnackbar: Boolean): ConcessionEditRequest {
            return ConcessionEditRequest(selection, isShowSnackbar)
        }

        fun createForAdding(concession: PurchasableConcession, concessionDeal: SimpleConcessionDeal): ConcessionEditRequest {
            return ConcessionEditRequest(concession, concessionDeal)
        }

        fun createForEditing(selection: Selection, concessionDeal: SimpleConcessionDeal, isShowSnackbar: Boolean): ConcessionEditRequest {
            return ConcessionEditRequest(selection, concessionDeal, isShowSnackbar)
        }
    }
}
