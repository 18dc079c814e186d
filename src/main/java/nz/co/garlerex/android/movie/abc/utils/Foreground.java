/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks, once init
 * registers it with the Application. A resume marks the app foreground at once and cancels any
 * pending check. A pause schedules a check CHECK_DELAY ms later that marks the app background only
 * if no activity resumed in the meantime, so moving between activities raises no events. Listeners
 * are held by weak reference and told of each change, and cleared references are dropped during
 * notification.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Foreground implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = Foreground.class.getName();
    public static final long CHECK_DELAY = 500;

    /**
     * paused records whether the latest callback was a pause; the delayed check reads it to tell a
     * switch between activities from leaving the app.
     */
    private boolean foreground = false, paused = true;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this object, and that thread must have one.
     */
    private Handler handler = new Handler();
    /**
     * The copy-on-write list lets entries be removed while a notification loop is iterating over
     * it.
     */
    private List<WeakReference<Listener>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Holds the latest delayed background check so that a later resume or pause can cancel it.
     */
    private Runnable check;
    /**
     * When set, the next return to the foreground is not reported to listeners, and the flag is
     * cleared then.
     */
    private boolean goingToExternalApp;

    public interface Listener {

        void onBecameForeground();

        void onBecameBackground();
    }

    public Foreground init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        return this;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void goingToExternalApp(boolean goingToExternalApp) {
        this.goingToExternalApp = goingToExternalApp;
    }

    public void addListener(Listener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Matches by identity and removes only the first matching entry; a null argument matches a
     * cleared reference.
     */
    public void removeListener(Listener listener) {
        for (final WeakReference<Listener> listenerWeakReference : listeners) {
            final Listener registeredListener = listenerWeakReference.get();
            if (listener == registeredListener) {
                listeners.remove(listenerWeakReference);
                return;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        if (wasBackground) {
            if (goingToExternalApp) {
                goingToExternalApp = false;
            } else {
                for (WeakReference<Listener> reference : listeners) {
                    // Each call runs in its own try block, so a listener that throws does not stop
                    // the rest, and its exception is dropped.
                    try {
                        Listener listener = reference.get();

                        if (listener == null) {
                            listeners.remove(reference);
                        } else {
                            listener.onBecameForeground();
                        }
                    } catch (Exception e) {
                    }
                }
            }

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // Both flags must still hold. A resume within the delay sets paused to false and
                // cancels this runnable, and a false foreground means the background event has
                // already fired.
                if (foreground && paused) {
                    foreground = false;
                    for (WeakReference<Listener> reference : listeners) {
                        try {
                            Listener listener = reference.get();

                            if (listener == null) {
                                listeners.remove(reference);
                            } else {
                                listener.onBecameBackground();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
