/*
 * Wraps notification calls for API 33. shouldShowRationale forwards to the activity's permission
 * rationale check, and createNotificationChannel builds a channel from an id, a name and an
 * importance. MainActivity calls shouldShowRationale only after an API 33 check.
 */
package eagle.bible.all.ui;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
public final class NotificationApi {
    public static void placeholder() {
    }

    public static boolean shouldShowRationale(final MainActivity activity, final String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static NotificationChannel createNotificationChannel(final String id, final CharSequence name, final int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
