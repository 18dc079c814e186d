// Stand-in for Firebase Dynamic Links' resolved link data (see FirebaseDynamicLinks in this folder).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    /** The deep link, or null when the dynamic link carries none. */
    public Uri getLink() {
        return link;
    }
}
