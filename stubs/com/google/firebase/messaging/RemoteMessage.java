package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase Cloud Messaging, a push service that is not rebuilt here: a received
 * message, holding the extras it came with.
 */
public class RemoteMessage {
    final Bundle data;

    RemoteMessage(Bundle data) {
        this.data = data;
    }
}
