/*
 * The login services read its first value; StartupLoginServiceImpl also watches later values for a
 * member signing in.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.utils.Optional
import unnamed.LoyaltyMember

interface LoyaltyMemberRepository {
    /**
     * The signed-in member, or None while nobody (or only the anonymous member) is signed in.
     */
    fun getLoyaltyMember(): Observable<Optional<LoyaltyMember>>
}
