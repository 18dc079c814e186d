package unnamed

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class LoyaltyMemberTest {

    @Test
    fun storedEntityReadsBackAsTheSameMember() {
        val member = LoyaltyMember(
            memberId = "m1", firstName = "Ana", lastName = "Lee", cardNumber = "1234", email = "ana@example.org",
            clubID = "7",
            balanceList = listOf(MemberBalanceDomain("b1", "Points", "msg", 120.0, 300.0, true, "Punkte",
                listOf(NameTranslationDomain("de", "Punkte")), 0.5f)),
            dateOfBirth = DateTime(1990, 5, 1, 0, 0),
            expiryPointsList = listOf(ExpiryPointDomain(20.0, DateTime(2030, 1, 1, 0, 0), 3)),
            giftCard = true, giftCardBalance = 12.5, nationalId = "N1", externalId = "E1",
            pushNotificationSubscription = PushSubscriptionDomain("token-1"), isAnonymous = true, sendNewsletter = false
        )

        assertEquals(member, member.toEntity().toDomain())
        // A delta of 0.0 demands exactly the 120.0 the balance was built with; if no balance is
        // found, the !! throws before the assertion runs.
        assertEquals(120.0, member.findBalance("b1")!!.balance, 0.0)
    }
}
