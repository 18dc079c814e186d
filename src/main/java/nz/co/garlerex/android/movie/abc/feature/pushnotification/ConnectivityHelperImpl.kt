/*
 * Reports network connectivity by listening for connectivity-change broadcasts and asking the
 * system connectivity manager whether an active network exists. registerService stores the context
 * and registers this receiver, and each broadcast then tells the optional listener connected or
 * disconnected. unregisterService undoes the registration through the stored context.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class ConnectivityHelperImpl: BroadcastReceiver(), ConnectivityHelper {

    private var listener: ConnectivityHelper.Listener? = null
    /**
     * Set by registerService and refreshed by each broadcast; while it is null, isConnected
     * reports false and unregisterService does nothing.
     */
    private var context: Context? = null

    override fun clearListener() {
        listener = null
    }

    override fun isConnected(): Boolean {
        return isConnected(context)
    }

    private fun isConnected(context: Context?): Boolean {
        if (context != null) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nwInfo = manager.activeNetworkInfo
            // Any active network counts as connected; its state is not checked further.
            return nwInfo != null
        }
        return false
    }

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        if (isConnected(context)) {
            listener?.onConnected()
        } else {
            listener?.onDisconnected()
        }
    }

    override fun registerService(context: Context) {
        this.context = context
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this.context?.registerReceiver(this, filter)
    }

    override fun setListener(listener: ConnectivityHelper.Listener) {
        this.listener = listener
    }

    override fun unregisterService() {
        this.context?.unregisterReceiver(this)
    }

}
