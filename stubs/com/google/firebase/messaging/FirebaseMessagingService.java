// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service the app extends to
// get push messages and new tokens (nothing delivers them here but the caller).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
