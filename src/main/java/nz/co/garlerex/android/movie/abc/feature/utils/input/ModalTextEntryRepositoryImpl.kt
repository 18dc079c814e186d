/*
 * Serves text entry models from an in-memory map keyed by string. Each lookup is wrapped in a
 * Single of Optional, so a missing key yields an empty value rather than an error.
 */
package nz.co.garlerex.android.movie.abc.feature.utils.input

import io.reactivex.Single
import java.util.HashMap
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional

class ModalTextEntryRepositoryImpl : ModalTextEntryRepository {

    val entryMap = HashMap<String, ModalTextEntryModel>()

    private fun getAsNullable(key: String): ModalTextEntryModel? {
        return if (entryMap.containsKey(key)) entryMap[key]
        else null
    }

    override fun save(model: ModalTextEntryModel) {
    }

    override fun get(key: String): Single<Optional<ModalTextEntryModel>> {
        return Single.just(getAsNullable(key).asOptional())
    }

    /**
     * Clearing an absent key changes nothing.
     */
    override fun clear(key: String) {
        if (entryMap.containsKey(key)) {
            entryMap.remove(key)
        }
    }
}
