package nz.co.garlerex.android.movie.abc.appservice

import com.android.volley.VolleyError
import nz.co.garlerex.android.movie.abc.models.InAppMessage
import org.jdeferred.Promise

/**
 * The in-app messages the chain shows to the app's users.
 */
interface InAppMessageService {

    /**
     * The messages: the ones kept on the device when [useCache] is set and any are kept, otherwise
     * fetched from the server and kept.
     */
    fun list(useCache: Boolean): Promise<List<InAppMessage>, VolleyError, String>
}
