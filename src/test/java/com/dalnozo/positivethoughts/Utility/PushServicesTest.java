/*
 * Starts two push services under Robolectric, each with its event intent, and checks that the
 * instance-id one leaves a token behind.
 */
package com.dalnozo.positivethoughts.Utility;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    @Test
    public void pushServicesRunTheirHandlers() {
        // Mmsg ignores what it receives: its job is to take a message without failing
        Robolectric.buildService(Mmsg.class,
                new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("body", "hello")).create().startCommand(0, 1);

        // startCommand(0, 1) runs onStartCommand at once with flags 0 and start id 1, so the check
        // below needs no waiting.
        Robolectric.buildService(Mser.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // Reads the "firebase_iid" file and "token" key that FirebaseInstanceId.getToken writes
        // to; null means no token was made.
        assertNotNull(RuntimeEnvironment.getApplication()
                .getSharedPreferences("firebase_iid", Context.MODE_PRIVATE).getString("token", null));
    }
}
