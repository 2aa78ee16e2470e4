/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), written from
 * the app's calls: short links were made by Google's servers, which can't be had. Only the
 * members the app calls.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Builds links locally, as the domain prefix with the deep link in its "link" parameter, and
 * reads the deep link back from an opened link.
 */
public class FirebaseDynamicLinks {

    static final String PARAMETER_LINK = "link";

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * The deep link carried by the intent's data: its "link" parameter when it has one (a link
     * built here), else the data itself. No data gives a null result.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        String link = data.isHierarchical() ? data.getQueryParameter(PARAMETER_LINK) : null;
        return Tasks.forResult(new PendingDynamicLinkData(link == null ? data : Uri.parse(link)));
    }
}
