package unnamed

import io.reactivex.Flowable

interface EntityDao {
    /**
     * Emits the latest stored ScreeningEntity, then again after each change; emits nothing while
     * the table is empty.
     */
    fun observeAll(): Flowable<ScreeningEntity>
    fun insert(entity: ScreeningEntity)
    fun deleteAll()
}
