/*
 * saveTipsConfigurations takes the launch entities, where null is allowed, and
 * getTipsConfigurations gives the mapped values back as a stream.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import io.reactivex.Observable
import nz.co.garlerex.android.movie.mobileApi.models.TipsConfigurationEntity

/** The tip options the app launch data gave, kept for the tip screen. */
interface TipsConfigurationsRepository {
    fun saveTipsConfigurations(configurations: List<TipsConfigurationEntity>?)
    fun getTipsConfigurations(): Observable<List<TipsConfiguration>>
}
