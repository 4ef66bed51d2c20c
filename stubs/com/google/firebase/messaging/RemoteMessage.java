package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging, a push service that is not rebuilt here: a received
 * message. The app reads nothing of it, so it holds nothing.
 */
public class RemoteMessage {
}
