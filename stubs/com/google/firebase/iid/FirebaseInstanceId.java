package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID, a push service that is not rebuilt here: this install's token
 * is a random id made on first use and kept in the app's preferences.
 */
public class FirebaseInstanceId {
    static FirebaseInstanceId instance;
    private final SharedPreferences preferences;

    FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
    }

    /**
     * Null until FirebaseInstanceIdService starts, while Firebase's instance is never null.
     */
    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
