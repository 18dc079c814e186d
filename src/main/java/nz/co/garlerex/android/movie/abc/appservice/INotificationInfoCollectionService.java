/*
 * Declares a single call that returns a NotificationInfo and takes no arguments.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import unnamed.NotificationInfo;

/**
 * Gathers how the member is to be told that an order is ready.
 */
public interface INotificationInfoCollectionService {
    NotificationInfo CollectNotificationInfo();
}
