package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import com.google.inject.Inject

import io.reactivex.Single

import nz.co.garlerex.android.movie.abc.feature.concessions.smartmodifiers.SelectedSmartModifier
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.sendWithRetry
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionRecommendationApiResponse
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionRecommendationEntity
import nz.co.garlerex.android.movie.mobileApi.models.ConcessionRecommendationRequest
import nz.co.garlerex.android.movie.mobileApi.models.ModificationType
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi

class ForYouConcessionsRepositoryImpl @Inject constructor(
  private val userSessionManager: UserSessionManager,
  val mobileApi: MobileApi)
  : ForYouConcessionsRepository {

  private fun getRecommendationConcessions(pickUpOnly: Boolean, deliveryOnly: Boolean,
                                           siteId: String, loyaltySessionToken: String?,
                                           cinemaOperatorCode: String?) : Single<List<ForYouConcessionModel>> {
    return mobileApi.getRecommendationConcessions(ConcessionRecommendationRequest(
      pickUpOnly = pickUpOnly,
      deliveryOnly = deliveryOnly,
      siteId = siteId,
      cinemaOperatorCode = cinemaOperatorCode,
      loyaltySessionToken = loyaltySessionToken))
      .map { mapToDomainModel(it) }
  }

  private fun mapToDomainModel(forYouConcessionsApiResponse: ConcessionRecommendationApiResponse)
  : List<ForYouConcessionModel> {
    // A null concession list maps to an empty list rather than an error.
    return forYouConcessionsApiResponse.concessions?.run {
      this.mapNotNull { concessionRecommendationEntity ->
        val itemId = concessionRecommendationEntity.id ?: return@mapNotNull null
        val selectedSmartModifiers = concessionRecommendationEntity.mapToDomainModel()
        // Modifiers without an id are skipped; a null modifier list gives no ids.
        val modifierIds = concessionRecommendationEntity.modifiers?.mapNotNull { it.id } ?: emptyList()
        ForYouConcessionModel(itemId, modifierIds, selectedSmartModifiers)
      }
    } ?: emptyList()
  }

  override fun getForYouConcessions(cinemaId: String, pickUpOnly: Boolean, deliveryOnly: Boolean,
                                    cinemaOperatorCode: String?) :
    Single<List<ForYouConcessionModel>> {
    // The request is built inside the lambda so each retry uses the session token current at that
    // attempt.
    return userSessionManager.sendWithRetry { userSessionToken ->
      getRecommendationConcessions(
        pickUpOnly,
        deliveryOnly,
        cinemaId,
        userSessionToken.loyaltySessionToken,
        cinemaOperatorCode)
    }
  }
}

/**
 * Merges smart modifiers and extras into one selection list; entries missing an id or a required
 * flag are dropped.
 */
private fun ConcessionRecommendationEntity.mapToDomainModel(): List<SelectedSmartModifier> {
  val smartModifiers = smartModifiers?.mapNotNull {
    val itemId = it.id
    val modification = it.modification
    when {
      itemId == null || modification == null -> null
      // Only REMOVE and SIDE modifications become selections; any other type is ignored.
      modification == ModificationType.REMOVE -> SelectedSmartModifier(
        id = itemId,
        isExtra = false,
        isSide = false,
        isRemove = true
      )
      modification == ModificationType.SIDE -> SelectedSmartModifier(
        id = itemId,
        isExtra = false,
        isSide = true,
        isRemove = false
      )
      else -> null
    }
  } ?: emptyList()

  // Extras keep their own side flag and are never removals.
  val smartModifierExtras = smartModifierExtras?.mapNotNull {
    val itemId = it.id
    val isSide = it.isSide
    if (itemId != null && isSide != null) SelectedSmartModifier(
      id = itemId,
      isExtra = true,
      isSide = isSide,
      isRemove = false
    )
    else null
  } ?: emptyList()

  // Plain modifiers come first, then extras, e.g. one REMOVE and two extras give three entries in
  // that order.
  return smartModifiers + smartModifierExtras
}
