package nz.co.garlerex.android.movie.abc.analytics

import unnamed.LoyaltyMember

/**
 * The app's analytics tracker (part P19); members are added as their callers come in.
 */
interface IAnalyticsService {
    fun trackLoyaltyMemberLogin(member: LoyaltyMember)
}
