package unnamed

import io.reactivex.Flowable

interface EntityDao {
    /**
     * Emits ScreeningEntity rows from storage; both stream and item may be null.
     */
    fun observeAll(): Flowable<ScreeningEntity?>?
    fun insert(entity: ScreeningEntity)
    fun deleteAll()
}
