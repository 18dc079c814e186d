/*
 * Holds one expiring-points entry, with points and balance type defaulting to zero, and maps it
 * field by field onto ExpiryPointDomain.
 */
package nz.co.garlerex.android.framework.service.responses.loyalty

import org.joda.time.DateTime
import unnamed.ExpiryPointDomain

data class ExpiryPointsV1Response (
        var PointsExpiring: Double = 0.0,
        var ExpireOn: DateTime?,
        var BalanceTypeId: Int = 0)
{
    fun toDomain(): ExpiryPointDomain = ExpiryPointDomain(PointsExpiring, ExpireOn, BalanceTypeId)
}
