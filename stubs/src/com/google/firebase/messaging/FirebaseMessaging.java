// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which needs Google's
// servers: hands out a device registration token, made once per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token;

    private FirebaseMessaging() {
        token = UUID.randomUUID().toString().replace("-", "") + ":APA91b"
                + UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
