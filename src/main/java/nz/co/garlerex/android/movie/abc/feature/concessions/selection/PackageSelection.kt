/*
 * Tracks one package concession's selection: how many packages are chosen and, for each child
 * item, how many of each alternate item was picked, kept in a sorted nested map. Construction
 * throws unless the concession is a package type, and caches its child items. setQuantity and
 * getQuantity edit and read the map. saveState and restoreState carry quantity, recognition
 * quantity and the map through a Bundle. tryMergeFrom folds an identical selection into this one,
 * while getAddToOrderModels and selectedItemsWithSellingLimits turn the map into order lines and
 * per-item totals.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection

import android.os.Bundle
import java.util.TreeMap
import kotlin.math.min
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItem
import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemType
import nz.co.garlerex.android.movie.abc.feature.concessions.PurchasableConcession
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.abc.utils.orZero
import unnamed.OrderConcessionItem

/**
 * Bookkeeping for performing package item selections.
 * Holds the reference to selected quantity of parent items,
 * with mapping between child item -> alternate item -> selected quantity.
 */
class PackageSelection(
  initialConcession: PurchasableConcession,
  quantity: Int = 0
) : SelectionBase(initialConcession) {
  /**
   * Child item -> alternate item -> selected quantity
   */
  var selectionMap: TreeMap<String, TreeMap<String, Int>> = TreeMap()

  /**
   * Lowering the quantity also caps recognitionQuantity, e.g. recognition 5 with quantity set to 3
   * becomes 3; raising it leaves recognition unchanged.
   */
  override var quantity: Int = quantity
    set(quantity) {
      field = quantity
      recognitionQuantity = min(recognitionQuantity, quantity)
    }
  val packageItems: List<PurchasableConcession>

  init {
    require(
      concession.type == ConcessionItemType.PACKAGE ||
        concession.type == ConcessionItemType.PACKAGE_SIMPLE
    ) {
      "Expected PACKAGE concession item"
    }

    // The cast throws ClassCastException if the concession is not a ConcessionItem.
    this.packageItems = (concession as ConcessionItem).packageChildItems
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class comparison, so an instance of a subclass never equals a PackageSelection.
    if (other?.javaClass != PackageSelection::class.java) return false
    if (!super.equals(other)) return false
    other as PackageSelection
    if (quantity != other.quantity) return false
    if (selectionMap != other.selectionMap) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + quantity
    result = 31 * result + selectionMap.hashCode()
    return result
  }

  override fun saveState(bundle: Bundle) {
    super.saveState(bundle)
    bundle.putInt(BUNDLE_ARG_QUANTITY, quantity)
    bundle.putSerializable(BUNDLE_ARG_SELECTIONS, selectionMap)
    bundle.putInt(BUNDLE_ARG_RECOGNITION_QUANTITY, recognitionQuantity)
  }

  @Suppress("UNCHECKED_CAST")
  override fun restoreState(bundle: Bundle) {
    super.restoreState(bundle)
    // Quantity is restored before recognitionQuantity because the setter clamps
    // recognitionQuantity; restoring recognition afterwards overwrites that clamp with the saved
    // value.
    quantity = bundle.getInt(BUNDLE_ARG_QUANTITY)
    recognitionQuantity = bundle.getInt(BUNDLE_ARG_RECOGNITION_QUANTITY)
    selectionMap = bundle.getSerializable(BUNDLE_ARG_SELECTIONS) as TreeMap<String, TreeMap<String, Int>>
  }

  override fun tryMergeFrom(source: Selection): Boolean {
    if (!super.tryMergeFrom(source)) return false

    val otherObj: PackageSelection = source as PackageSelection
    // Merging happens only when the alternate choices match exactly. The source's totals then move
    // here and the source is zeroed, so nothing is counted twice, e.g. 2 plus 3 gives 5 here and 0
    // there.
    if (selectionMap != otherObj.selectionMap) return false

    quantity += otherObj.quantity
    recognitionQuantity += otherObj.recognitionQuantity

    otherObj.quantity = 0
    otherObj.recognitionQuantity = 0

    return true
  }

  override fun clone(): Selection {
    val other = super.clone() as PackageSelection
    // Inner maps are copied too, so setQuantity on the clone does not alter this selection's
    // choices.
    val cloneMap: TreeMap<String, TreeMap<String, Int>> = TreeMap()

    selectionMap.forEach {
      cloneMap[it.key] = TreeMap(it.value)
    }

    other.selectionMap = cloneMap
    return other
  }

  override fun getAddToOrderModels(orderQuantity: Int): List<OrderConcessionItem> {
    val addToOrderModels = super.getAddToOrderModels(orderQuantity)
    // A child without alternates is ordered at its own fixed quantity. A child with alternates
    // yields one line per alternate with a positive selected quantity, each pointing back to the
    // child as its parent sale item.
    val children = packageItems
      .map { child ->
        child to (child.alternateItems ?: emptyList())
      }
      .flatMap { (child, alternates) ->
        if (alternates.isEmpty()) {
          // Child item without alternates is ordered as is
          listOf(
            OrderConcessionItem.PackageChildItem().apply {
              itemId = child.id
              this.quantity = child.quantity

              // Delivery info is attached only when delivery seats are present.
              if (!deliverySeats.isNullOrEmpty()) {
                deliveryInfo = this@PackageSelection.deliveryInfo
              }
            }
          )
        } else {
          alternates
            .map { alternate ->
              alternate to getQuantity(child.id, alternate.id)
            }
            .filter { (_, quantity) ->
              quantity > 0
            }
            .map { (alternate, quantity) ->
              OrderConcessionItem.PackageChildItem().apply {
                parentSaleItem = OrderConcessionItem.ItemReference(child.id, child.headOfficeItemCode)
                itemId = alternate.id
                this.quantity = quantity

                if (!deliverySeats.isNullOrEmpty()) {
                  deliveryInfo = this@PackageSelection.deliveryInfo
                }
              }
            }
        }
      }
      .toList()

    for (addToOrderModel in addToOrderModels) {
      // Each model gets its own list, but the child entries in it are the same objects.
      addToOrderModel.packageChildItems = ArrayList(children)
    }

    return addToOrderModels
  }

  /**
   * Total selected quantity per item (for package per child item) for all the package.
   * Example: key:[Steak Only], value:[4]
   */
  override fun selectedItemsWithSellingLimits(orderQuantity: Int): Map<String, Int> {
    val base = super.selectedItemsWithSellingLimits(orderQuantity).toMutableMap()

    // Only NORMAL child items add their fixed quantity.
    val packageChildItems = concession
      .packageChildItems
      .filter { it.type == ConcessionItemType.NORMAL }

    packageChildItems
      .forEach { child ->
        base[child.id]?.let {
          // Only keys already present in the base map are updated. Each package adds the child's
          // per-package quantity. For example, a base of 2 with child quantity 1 and orderQuantity 3 gives 5.
          base[child.id] = it + child.quantity * orderQuantity
        }
      }

    // Selected alternates add their chosen quantity per package, again only for keys already in
    // the base map, e.g. 2 chosen with orderQuantity 3 adds 6.
    selectionMap.forEach { entry ->
      entry.value.forEach {
        base[it.key]?.let { quantity ->
          base[it.key] = quantity + it.value * orderQuantity
        }
      }
    }

    return base
  }

  fun getQuantity(childItemId: String, alternateItemId: String): Int {
    return selectionMap[childItemId]?.get(alternateItemId).orZero()
  }

  fun getQuantity(childItemId: String): Int {
    // Sums every alternate's quantity for the child; an unknown child gives 0.
    return selectionMap[childItemId]?.keys?.sumBy { selectionMap[childItemId]?.get(it).orZero() }.orZero()
  }

  fun setQuantity(childItemId: String, alternateItemId: String, quantity: Int) {
    // Setting zero on an absent child is a no-op, so no empty inner map is created.
    if (selectionMap[childItemId] == null) {
      if (quantity == 0) {
        return
      } else {
        selectionMap[childItemId] = TreeMap()
      }
    }

    if (quantity == 0) {
      selectionMap[childItemId]?.remove(alternateItemId)
      // Removing the last alternate also drops the child key. This keeps empty maps out of
      // selectionMap, which equals and tryMergeFrom compare directly.
      if (selectionMap[childItemId]?.isEmpty().orFalse()) {
        selectionMap.remove(childItemId)
      }
    } else {
      selectionMap[childItemId]!![alternateItemId] = quantity
    }
  }

  companion object {
    /**
     * These keys are shared by saveState and restoreState and must stay in step.
     */
    private const val BUNDLE_ARG_QUANTITY: String = "quantity"
    private const val BUNDLE_ARG_RECOGNITION_QUANTITY: String = "recognition_quantity"
    private const val BUNDLE_ARG_SELECTIONS: String = "selections"
  }
}
