/*
 * Wraps the in-seat delivery details in one non-null property.
 */
package nz.co.garlerex.android.framework.service.responses

data class OrderDeliveryV2Entity(
        val inSeatDelivery: OrderInSeatDeliveryV2Entity
)
