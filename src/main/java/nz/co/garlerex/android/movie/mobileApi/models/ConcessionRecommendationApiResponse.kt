/*
 * Wraps the list of recommended concessions; the list may be null.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class ConcessionRecommendationApiResponse(val concessions: List<ConcessionRecommendationEntity>?)
