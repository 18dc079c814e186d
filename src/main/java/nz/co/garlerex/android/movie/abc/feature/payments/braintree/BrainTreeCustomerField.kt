/*
 * Parses a server-supplied map of server keys to field type names into typed customer field
 * descriptors. mapTodDomainList sends each entry through mapToDomain, which uses the shared regex
 * to split the value into a type name and an optional parameter in parentheses, then matches the
 * type ignoring case and builds the matching subclass. Entries that can't be parsed become null
 * and are dropped, so the result can be shorter than the map.
 */
package nz.co.garlerex.android.movie.abc.feature.payments.braintree

import java.text.SimpleDateFormat
import java.util.Locale
import nz.co.garlerex.android.movie.abc.utils.getExhaustive
import unnamed.Logger

/**
 * serverKey is the map key, carried over unchanged; BraintreeKountServiceImpl reports each
 * computed value under it.
 */
sealed class BrainTreeCustomerField(val serverKey: String) {

    class MovieName(serverKey: String) : BrainTreeCustomerField(serverKey)
    class Genre(serverKey: String) : BrainTreeCustomerField(serverKey)
    class SessionStartTime(serverKey: String, val dateFormat: SimpleDateFormat) : BrainTreeCustomerField(serverKey)
    class HasAttributes(serverKey: String, val attribute: String) : BrainTreeCustomerField(serverKey)
    class IsLoggedInMember(serverKey: String) : BrainTreeCustomerField(serverKey)
    class MemberLoyaltyClub(serverKey: String) : BrainTreeCustomerField(serverKey)
    class MemberLoyaltyLevel(serverKey: String) : BrainTreeCustomerField(serverKey)
    class HasVoucher(serverKey: String) : BrainTreeCustomerField(serverKey)
    class UseQantasPointsPayment(serverKey: String) : BrainTreeCustomerField(serverKey)
    class FirstGiftcardNumber(serverKey: String) : BrainTreeCustomerField(serverKey)
    class CinemaName(serverKey: String) : BrainTreeCustomerField(serverKey)

    companion object {

        /**
         * Matches the first '(' followed by at least one non-')' character and a closing ')';
         * group 1 holds the inner text, so empty parentheses never match.
         */
        private val contentBetweenParentheses = "\\(([^\\)]+)\\)".toRegex()

        private fun extractParameterString(value: String): String? {
            val match = contentBetweenParentheses.find(value)
            return match?.groupValues?.get(1)
        }

        /**
         * With no parenthesised parameter the whole value is the type: 'SessionStartTime(HH:mm)'
         * gives 'SessionStartTime', but 'HasAttribute()' stays whole and falls to the unknown-type
         * branch.
         */
        private fun extractTypeString(value: String): String {
            return when {
                contentBetweenParentheses.containsMatchIn(value) -> {
                    value.substringBefore('(')
                }
                else -> {
                    value
                }
            }
        }

        private fun mapToDomain(serverKey: String, value: String): BrainTreeCustomerField? {
            // The when below lowercases with Locale.ROOT so matching ignores case and does not
            // depend on the device locale.
            val type = extractTypeString(value)
            @Suppress("IMPLICIT_CAST_TO_ANY")
            return when (type.lowercase(Locale.ROOT)) {
                "hasattribute" -> {
                    // A hasattribute entry without a parameter yields null and is dropped without
                    // logging.
                    val attributeName = extractParameterString(value)
                    attributeName?.let { HasAttributes(serverKey, it) }
                }
                "moviename" -> MovieName(serverKey)
                "genre" -> Genre(serverKey)
                "sessionstarttime" -> {
                    val dateFormat = extractParameterString(value)
                    try {
                        dateFormat?.let {
                            // A fixed en-US POSIX locale keeps the formatted names and digits
                            // independent of the device locale.
                            val locale = Locale.forLanguageTag("en-US-x-lvariant-POSIX")
                            val format = SimpleDateFormat(it, locale)
                            SessionStartTime(serverKey, format)
                        }
                    } catch (e: Throwable) {
                        Logger.instance.logException(e)
                        null
                    }
                }
                "memberloyaltyclub" -> MemberLoyaltyClub(serverKey)
                "memberloyaltylevel" -> MemberLoyaltyLevel(serverKey)
                "isloggedinmember" -> IsLoggedInMember(serverKey)
                "hasvoucher" -> HasVoucher(serverKey)
                "useqantaspointspayment" -> UseQantasPointsPayment(serverKey)
                "firstgiftcardnumber" -> FirstGiftcardNumber(serverKey)
                "cinemaname" -> CinemaName(serverKey)
                else -> {
                    Logger.instance.logMessage("unknown type : ${type.lowercase(Locale.ROOT)}")
                    null
                }
            }.getExhaustive()
        }

        /**
         * Each map value is a field type name, optionally followed by a parameter
         * in parentheses, e.g. a date pattern or an attribute name.
         */
        fun mapTodDomainList(map: Map<String, String>?): List<BrainTreeCustomerField> {
            // A null map gives an empty list, and the result follows the map's iteration order.
            return map?.mapNotNull { entry -> mapToDomain(entry.key, entry.value) } ?: emptyList()
        }
    }
}
