/*
 * One method with no arguments and no result, so it reports nothing back to callers.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

/**
 * Brings the shown notification in line with the pending notifications.
 */
public interface NotificationUpdater
{
    void update();
}
