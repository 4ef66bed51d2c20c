/*
 * Receives Firebase Cloud Messaging messages and drops each one, since onMessageReceived has an
 * empty body.
 */
package com.dalnozo.positivethoughts.Utility;

import com.google.firebase.messaging.FirebaseMessagingService;

public class Mmsg extends FirebaseMessagingService{
    @Override
    public void onMessageReceived(com.google.firebase.messaging.RemoteMessage message) {
    }
}
