// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks, not served by Maven Central): resolves a long dynamic link on the device, reading its deep link from the "link" query parameter.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** Succeeds with the link's data; a link without a "link" parameter gives data with no deep link. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        try {
            // Short links, which the library resolves over the network, give no deep link here.
            String deepLink = dynamicLink.getQueryParameter("link");
            return Tasks.forResult(new PendingDynamicLinkData(deepLink != null ? Uri.parse(deepLink) : null));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
