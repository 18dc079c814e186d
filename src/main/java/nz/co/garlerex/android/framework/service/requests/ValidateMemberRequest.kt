/*
 * Gathers member-validation inputs on a client request as mutable properties, which toV1 then
 * copies into a ValidateMemberV1Request.
 */
package nz.co.garlerex.android.framework.service.requests

class ValidateMemberRequest(clientClass: String?, clientId: String?) : ClientRequest(clientClass, clientId) {
    var userSessionId: String? = null
    var password: String? = null
    var login: String? = null
    var returnMember = false
    var memberId: String? = null
    var memberCardNumber: String? = null
    var email: String? = null
    var clubId: String? = null
    var includeAdvanceBooking: Boolean = false

    /**
     * Passes the inherited OptionalClientClass and OptionalClientId first, then each property by
     * position, so this order must match the V1 constructor's parameters.
     */
    fun toV1(): ValidateMemberV1Request {
        return ValidateMemberV1Request(
            OptionalClientClass,
            OptionalClientId,
            userSessionId,
            password,
            login,
            returnMember,
            memberId,
            memberCardNumber,
            email,
            clubId,
            includeAdvanceBooking
        )
    }
}
