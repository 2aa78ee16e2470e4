/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), written from
 * the app's calls: real tokens are issued by Google's servers for the maker's project, which
 * can't be had. Only the members the app calls.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import app.ralnolor.customer.RalnolorApplication;

/**
 * Gives this device's push token: made once, at random, and kept in the app's own preference
 * file so that it stays the same across starts.
 */
public class FirebaseMessaging {

    private static final String PREFERENCE_FILE = "firebase_messaging";
    private static final String KEY_TOKEN = "token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the kept token, or makes and keeps one. Needs the Application to have been created.
     */
    public synchronized Task<String> getToken() {
        SharedPreferences preferences = RalnolorApplication.getContext()
                .getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }
}
