package nz.co.garlerex.android.movie.abc.feature.ticketingflow

/**
 * The discounts of the current purchase, shared between the screens of the purchase flow (bound
 * as a singleton in PurchaseFlowModule). No screen reads it yet, so it declares no members.
 */
interface DiscountsRepository
