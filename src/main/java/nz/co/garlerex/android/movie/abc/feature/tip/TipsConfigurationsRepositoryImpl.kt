/*
 * Maps launch entities into TipsConfiguration values and keeps the latest list in a
 * BehaviorSubject that each save replaces.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.mobileApi.models.TipsConfigurationEntity

/** Keeps the latest tip options in memory; they come again with each app launch data. */
class TipsConfigurationsRepositoryImpl @Inject constructor() : TipsConfigurationsRepository {

    /**
     * Starts empty, so a read before any save gets an empty list at once.
     */
    private val configurations = BehaviorSubject.createDefault<List<TipsConfiguration>>(emptyList())

    override fun saveTipsConfigurations(configurations: List<TipsConfigurationEntity>?) {
        this.configurations.onNext(configurations.orEmpty().map { entity ->
            TipsConfiguration(entity.cinemaId, entity.tipValues.orEmpty().map { TipValue(it.value, it.isDefault) })
        })
    }

    /**
     * take(1) gives the current list and completes; a later save does not reach an earlier reader.
     */
    override fun getTipsConfigurations(): Observable<List<TipsConfiguration>> = configurations.take(1)
}
