/*
 * Serves the in-app message list, either from local storage or from the mobile API. When the
 * caller allows the cache and storage holds messages, `list` answers at once from storage.
 * Otherwise it asks the API with the configured client id, maps the entities to models, replaces
 * the stored set, and answers with what storage then loads back.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.android.volley.VolleyError
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.mappers.InAppMessageMapper
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.db.messages.InAppMessageStorage
import nz.co.garlerex.android.movie.abc.models.InAppMessage
import nz.co.garlerex.android.movie.mobileApi.models.GetInAppMessagesRequest
import nz.co.garlerex.android.movie.mobileApi.models.InAppMessageEntity
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.jdeferred.DoneFilter
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

class InAppMessageServiceImpl @Inject constructor(
    private val mobileApi: MobileApi,
    private val connectivitySettings: ConnectivitySettings,
    private val mapper: InAppMessageMapper,
    private val storage: InAppMessageStorage
) : InAppMessageService {

    override fun list(useCache: Boolean): Promise<List<InAppMessage>, VolleyError, String> {
        // An empty store counts as a miss, so `useCache = true` with nothing kept still goes to
        // the network.
        if (useCache) {
            val kept = storage.load()
            // The promise is resolved before it is returned, so jdeferred runs any done callback
            // attached later as soon as it is attached.
            if (kept.isNotEmpty()) return DeferredObject<List<InAppMessage>, VolleyError, String>().resolve(kept).promise()
        }
        // Only a successful answer passes through the filter, so storage is left untouched when
        // the call fails. The failure reaches the caller as the promise's `VolleyError`.
        return mobileApi.getInAppMessages(GetInAppMessagesRequest(connectivitySettings.clientId))
            .then(DoneFilter<List<InAppMessageEntity>, List<InAppMessage>> { entities ->
                mapper.mapList(entities).let {
                    // Dismissed messages stay kept, so a dismissal outlives the refresh, and the
                    // kept messages are returned without them.
                    storage.clear()
                    // The store runs only after the clear, so the kept set ends up being exactly
                    // this answer plus whatever storage itself keeps.
                    storage.store(it)
                    storage.load()
                }
            })
    }
}
