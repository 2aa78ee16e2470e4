/*
 * Stand-in for the Places SDK (com.google.android.libraries.places:places), written from the
 * app's calls: the served SDK does not resolve here, and its search is done by Google's servers.
 * Only the members the app calls.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

/** Entry point of the SDK. */
public final class Places {

    private Places() {
    }

    /**
     * The key identifies the app to Google's servers; the local search needs none, so nothing is
     * set up.
     */
    public static void initialize(Context context, String apiKey) {
    }
}
