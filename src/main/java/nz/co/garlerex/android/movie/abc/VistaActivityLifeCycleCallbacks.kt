/*
 * Each lifecycle callback passes the activity and an event word to log, which writes one debug
 * line through Logger.tree with the activity's simple class name.
 */
package nz.co.garlerex.android.movie.abc

import android.app.Activity
import android.app.Application
import android.os.Bundle
import unnamed.Logger

/**
 * Logs each activity's way through its lifecycle, to follow the app's screens in the log.
 */
class VistaActivityLifeCycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    /**
     * Saving instance state writes nothing; the Unit body keeps this override a no-op.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    private fun log(activity: Activity, event: String) {
        // The line reads as class name then event: for an activity class named HomeActivity that
        // is resumed, it reads "HomeActivity resumed".
        Logger.tree.debug("%s %s", activity.javaClass.simpleName, event)
    }
}
