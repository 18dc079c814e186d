/*
 * Describes the body of a member validation request, with each property bound by @SerializedName
 * to a JSON key spelled the same as the property.
 */
package nz.co.garlerex.android.framework.service.requests

import com.google.gson.annotations.SerializedName

/**
 * ReturnMember and IncludeAdvanceBooking default to false and OptionalClientName to "Android";
 * every other parameter is nullable with no default, so each call must pass it, even if only as
 * null.
 */
data class ValidateMemberV1Request(@SerializedName("OptionalClientClass") val OptionalClientClass : String?,
                                   @SerializedName("OptionalClientId") val OptionalClientId : String?,
                                   @SerializedName("UserSessionId")  val UserSessionId : String?,
                                   @SerializedName("MemberPassword") val MemberPassword: String?,
                                   @SerializedName("MemberLogin") val MemberLogin: String?,
                                   @SerializedName("ReturnMember") val ReturnMember : Boolean = false,
                                   @SerializedName("MemberId") val MemberId : String?,
                                   @SerializedName("MemberCardNumber") val MemberCardNumber : String?,
                                   @SerializedName("MemberEmail") val MemberEmail : String?,
                                   @SerializedName("ClubId") val ClubId : String?,
                                   @SerializedName("IncludeAdvanceBooking") val IncludeAdvanceBooking : Boolean = false,
                                   @SerializedName("OptionalClientName") val OptionalClientName : String = "Android")
