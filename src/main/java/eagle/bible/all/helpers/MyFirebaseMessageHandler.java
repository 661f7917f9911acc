/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * MainActivity. Data messages supply title, body, button_text and link from their data map, while
 * notification-only messages supply just their title and body. The values travel to MainActivity
 * as intent extras, and the notification is posted on the app's default channel, which is created
 * on Android 8.0 and later.
 */
package eagle.bible.all.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import eagle.bible.all.R;
import eagle.bible.all.ui.MainActivity;

public class MyFirebaseMessageHandler extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // A message with both a data map and a notification part is shown once, from the data map,
        // because the second branch requires an empty data map.
        if (remoteMessage.getData().size() > 0) {
            sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), remoteMessage.getData().get("button_text"), remoteMessage.getData().get("link"));

        }
        if (null != remoteMessage.getNotification() && remoteMessage.getData().size() == 0)
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), null, null);

    }

    private void sendNotification(String title, String body, String button_text, String link) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        if (button_text != null)
            intent.putExtra("button_text", button_text);
        if (link != null)
            intent.putExtra("link", link);
        // If MainActivity is already in the task, the activities above it are cleared and it
        // receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A request code taken from the current second keeps a later notification from reusing an
        // earlier PendingIntent with its old extras; two notifications in the same second share
        // one code. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() / 1000), intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.book)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //The introduction of notification channels from API os 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                    getString(R.string.get_notifications_channel_details),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose ID already exists leaves that channel in place, so this may
            // run for every notification.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The ID also comes from the current second, so notifications from different seconds
        // stack, and a second one within the same second replaces the first.
        notificationManager.notify((int) (System.currentTimeMillis() / 1000), notificationBuilder.build());
    }
}
