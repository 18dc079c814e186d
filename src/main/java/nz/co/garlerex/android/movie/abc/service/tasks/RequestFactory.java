/*
 * Builds any ClientRequest subclass by reflection through its public (String, String) constructor,
 * passing the client class and client id taken from the connectivity settings.
 */
package nz.co.garlerex.android.movie.abc.service.tasks;

import nz.co.garlerex.android.framework.service.requests.ClientRequest;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings;

import unnamed.Logger;

/**
 * A Factory Class for ClientRequest to make building a request easier.
 */
public class RequestFactory {
    public static <T extends ClientRequest> T create(Class<T> requestClass, ConnectivitySettings connectivitySettings) {
        T retval = null;
        try {
            retval = requestClass
                    .getConstructor(String.class, String.class)
                    .newInstance(connectivitySettings.getClientClass(), connectivitySettings.getClientId());
        } catch (Exception e) {
            // Any failure, such as no public two-String constructor or a constructor that throws,
            // is only logged, so create returns null and callers must check for it.
            Logger.instance.e(e);
        }

        return retval;
    }
}
