// Stand-in for Firebase Cloud Messaging's RemoteMessage: the data and notification parts of a
// message delivered as Intent extras (the real library receives messages only from Google's
// servers, unreachable here).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    /**
     * "gcm.notification.title" and "gcm.notification.body" make the notification part; every other
     * string extra outside the reserved "gcm." and "google." prefixes is data.
     */
    RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        notification = title != null || body != null ? new Notification(title, body) : null;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
