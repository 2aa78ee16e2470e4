/*
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData
 * (com.google.firebase:firebase-dynamic-links), written from the app's calls. Only the members the
 * app calls.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The deep link read from an opened link. */
public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
