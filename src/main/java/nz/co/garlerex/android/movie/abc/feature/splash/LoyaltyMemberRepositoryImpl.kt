/*
 * Exposes the loyalty member as an Optional stream derived from the loyalty data stream, with one
 * value mapped from each loyalty data emission.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.loyalty.repositories.LoyaltyRepository
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional
import unnamed.LoyaltyMember
import io.reactivex.Observable as Observable2

class LoyaltyMemberRepositoryImpl @Inject constructor(val loyaltyRepository: LoyaltyRepository) : LoyaltyMemberRepository {

    override fun getLoyaltyMember(): Observable2<Optional<LoyaltyMember>> {
        return loyaltyRepository.getLoyaltyDataObservable().map { loyaltyData ->
            val loyaltyMember = loyaltyData.loyaltyMember
            // Anonymous data maps to None even when it still carries a member object. Callers see
            // a member only for non-anonymous data with a non-null member.
            if (loyaltyData.anonymous || loyaltyMember == null) {
                Optional.None
            } else {
                loyaltyMember.asOptional()
            }
        }
    }
}
