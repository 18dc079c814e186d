package nz.co.garlerex.android.movie.abc.feature.pushnotification

import android.content.Context

/**
 * Provides information on the network connectivity details and allows registering and
 * unregistering as a listener for changes.
 */
interface ConnectivityHelper {

    /**
     * Listens for connectivity events.
     */
    interface Listener {
        fun onConnected()
        fun onDisconnected()
    }

    /**
     * Stores the context and subscribes to connectivity broadcasts; pair with unregisterService on
     * the same instance.
     */
    fun registerService(context: Context)
    fun unregisterService()
    fun setListener(listener: Listener)
    fun clearListener()
    /**
     * False until a context has been supplied by registration or a broadcast.
     */
    fun isConnected() : Boolean
}
