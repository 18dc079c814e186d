package nz.co.garlerex.android.movie.abc.feature.pushnotification;

/**
 * The in-app push service that PushModule binds; no caller uses a member of it yet.
 */
public interface InAppPushService {
}
