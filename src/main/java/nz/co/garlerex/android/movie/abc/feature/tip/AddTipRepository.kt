/*
 * Passes the tip and the user session id straight to RestDataV2Api.setTip and returns its
 * Completable as it is, with no mapping or retry.
 */
package nz.co.garlerex.android.movie.abc.feature.tip

import com.google.inject.Inject
import io.reactivex.Completable
import nz.co.garlerex.android.movie.abc.service.restdata.RestDataV2Api

/** Sends the tip to the order held on the cinema server. */
interface AddTipRepository {
    fun addTip(tipInCents: Long, userSessionId: String): Completable
}

class AddTipRepositoryImpl @Inject constructor(private val restDataApi: RestDataV2Api) : AddTipRepository {
    override fun addTip(tipInCents: Long, userSessionId: String): Completable = restDataApi.setTip(tipInCents, userSessionId)
}
