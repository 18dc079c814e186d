/*
 * Results come as one list of ready-to-add items, delivered once.
 */
package nz.co.garlerex.android.movie.abc.feature.foryouconcessions

import io.reactivex.Single

/** The recommended concessions for the current order, ready to add. */
interface ForYouConcessionsService {
    val forYouConcessions: Single<List<ForYouConcessionItem>>
}
