/*
 * Declares the territories stream with its load state, and saving a list of territories.
 */
package nz.co.garlerex.android.movie.abc.feature.multiterritory

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.utils.ResultData

interface TerritoriesRepository {
    val territories: Observable<ResultData<List<Territory>>>
    fun save(territories: List<Territory>)
}
