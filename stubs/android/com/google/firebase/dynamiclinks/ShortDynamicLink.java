/*
 * Stand-in for Firebase Dynamic Links' ShortDynamicLink (com.google.firebase:firebase-dynamic-links),
 * written from the app's calls. Only the members the app calls.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** A built link. */
public interface ShortDynamicLink {

    Uri getShortLink();
}
