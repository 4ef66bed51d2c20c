/*
 * When Firebase refreshes the instance token, fetches the current token and discards the returned
 * value.
 */
package com.dalnozo.positivethoughts.Utility;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class Mser extends FirebaseInstanceIdService {
 @Override
    public void onTokenRefresh() {
    FirebaseInstanceId.getInstance().getToken();
}
}
