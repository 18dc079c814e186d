/*
 * Models go in whole through save; get answers asynchronously as a Single of an Optional, and
 * clear drops the entry for a key.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.utils.Optional

/**
 * Holds text entry models by key.
 */
interface ModalTextEntryRepository {
    fun save(model: ModalTextEntryModel)

    fun get(key: String): Single<Optional<ModalTextEntryModel>>

    fun clear(key: String)
}
