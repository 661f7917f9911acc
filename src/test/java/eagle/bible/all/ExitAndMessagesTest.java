/*
 * Robolectric tests drive MainActivity through its exit sheet, update dialog, push notifications,
 * notification permission and banner ads. Server files are replaced by writing under
 * target/stub/override, and results are read back from dialogs, started intents, the notification
 * manager and log output. Replies and image loads arrive asynchronously, so each test launches the
 * activity and then polls with waitFor, while advance moves the main looper's clock to release
 * delayed work. Some helpers read app state directly: a private list field through reflection, and
 * the "89FGHR" shared preferences for the notification mode.
 */
package eagle.bible.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import eagle.bible.all.helpers.MyFirebaseMessageHandler;
import eagle.bible.all.ui.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class ExitAndMessagesTest extends ScreenTest {
    /**
     * Every store address asserted here is this prefix plus a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void backOnHomeOpensTheExitSheetWithTheRecommendedApps() throws Exception {
        launch();
        // Back is pressed only after the list holds three entries, so the sheet is built with all
        // of them.
        waitFor("the recommended apps", () -> suggested() == 3);
        back();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // dialogTexts joins the sheet's texts with newlines, so the three names must appear in
        // this order.
        assertTrue(dialogTexts().contains("Psalms Daily\nProverbs for Today\nHymns Book\n"));
        RecyclerView apps = sheet.findViewById(R.id.suggested_rcy);
        // The served 64 px images replace the 24 px placeholder; Picasso delivers them 200 ms later.
        waitFor("the app images", () -> {
            advance(200);
            return imageWidth(apps, 0) == 64 && imageWidth(apps, 1) == 64 && imageWidth(apps, 2) == 64;
        });
        // Row 1 is the second app; clicking it starts a view intent for that app's store page.
        apps.getChildAt(1).performClick();
        assertEquals(STORE + "com.example.proverbs", shadowOf(activity).getNextStartedActivity().getDataString());
        // This button opens the store page of the app itself.
        sheet.findViewById(R.id.exit_experience_btn).performClick();
        assertEquals(STORE + "f.the.bible", shadowOf(activity).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.no_exit_button).performClick();
        // The dismissal only takes effect after an idle pass, so isShowing is checked afterwards.
        idle();
        assertFalse(sheet.isShowing());

        // From the reader screen, back returns home instead of showing a sheet; assertSame proves
        // no new dialog was made.
        click(R.id.read_bible_button);
        back();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        assertSame(sheet, ShadowDialog.getLatestDialog());
        back();
        // Only the yes button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_exit_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitSheetKeepsTheAppsBeforeABadEntryAndHidesAnEmptyList() throws Exception {
        // The second served entry has no image; a final count of one shows the entry before it is
        // kept while the faulty one is left out.
        override("appfiles/android/thebible/recommended.json",
                "[{\"name\":\"Psalms Daily\",\"applink\":\"a\",\"image\":\"b\"},{\"name\":\"No image\",\"applink\":\"c\"}]");
        launch();
        waitFor("the recommended apps", () -> suggested() == 1);
        back();
        // With one app, the sheet shows its header and that app before the exit question.
        assertTrue(dialogTexts().startsWith("Recommended apps\nPsalms Daily\nDo you want to exit?"));

        // With the list file missing, the list stays empty and the sheet begins straight at the
        // exit question, with no header or list.
        serverLacks("appfiles/android/thebible/recommended.json");
        launch();
        back();
        assertTrue(dialogTexts().startsWith("Do you want to exit?\n"));
    }

    @Test
    public void newerVersionShowsAnUpdateDialogThatLeadsToTheStore() throws Exception {
        // The served latest_version of 1.6.0 is above the app's own version, which the next test
        // treats as equal to 1.5.7.
        latestVersion("1.6.0");
        launch();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("What's new (1.6.0)\nBig news\nGet it\n", dialogTexts());
        // The dialog cannot be cancelled: back leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The store is started for a result, so coming back to the app can show the dialog again.
        Intent store = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(STORE + "f.the.bible", store.getDataString());
        // Clearing the recorded dialogs lets the wait below see only a dialog shown after the
        // store returns.
        ShadowDialog.reset();
        shadowOf(activity).receiveResult(store, Activity.RESULT_CANCELED, null);
        waitFor("the update dialog again", () -> ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void equalOlderOrUnreadableVersionsShowNothing() throws Exception {
        // 1.5.7 is the default served config and equals the app's version, 1.5.6 is older and 1.x
        // cannot be parsed; none of them may show a dialog.
        for (String version : new String[] {"1.5.7", "1.5.6", "1.x"}) {
            if (!version.equals("1.5.7")) {
                latestVersion(version);
            }
            ShadowDialog.reset();
            launch();
            // Waits until remote config holds this version, so a missing dialog cannot be a fetch
            // still in flight.
            waitFor("the config", () -> FirebaseRemoteConfig.getInstance().getString("latest_version").equals(version));
            idle();
            assertNull(version, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensMainActivity() throws Exception {
        // The data keys title, body, button_text and link make the notification and, once it is
        // tapped, a dialog with an extra button for the link.
        Notification notification = push(new Intent().putExtra("title", "Hello").putExtra("body", "Good news")
                .putExtra("button_text", "Open").putExtra("link", "https://example.org/news"));
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Good news", notification.extras.getString(Notification.EXTRA_TEXT));
        tap(notification);
        assertEquals("Hello\nGood news\nOk\nOpen\n", dialogTexts());
        // The positive button is the button_text one, and it opens the sent link.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://example.org/news", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void notificationPayloadHasNoLinkButtonAndDataWins() throws Exception {
        // gcm.notification keys form a notification payload, and the dialog it leads to has only
        // Ok.
        Notification plain = push(new Intent().putExtra("gcm.notification.title", "Shown")
                .putExtra("gcm.notification.body", "By the system").putExtra("google.message_id", "1"));
        assertEquals("Shown", plain.extras.getString(Notification.EXTRA_TITLE));
        tap(plain);
        assertEquals("Shown\nBy the system\nOk\n", dialogTexts());
        // With both data and notification keys present, the data title is the one shown.
        Notification both = push(new Intent().putExtra("title", "Data").putExtra("body", "From data")
                .putExtra("gcm.notification.title", "Shown").putExtra("gcm.notification.body", "By the system"));
        assertEquals("Data", both.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void firstStartAsksForNotificationsAndSubscribesWhenGranted() throws Exception {
        // In a zone named by its offset, the topic holds only characters a topic name may have.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        try {
            launch();
            answer(PackageManager.PERMISSION_GRANTED);
        } finally {
            TimeZone.setDefault(zone);
        }
        // Each change logs two topics, one with zone and language and one with language only; mode
        // 1 records that notifications are on.
        assertEquals(List.of("subscribed to topic f.the.bible_GMT_05_30_en", "subscribed to topic f.the.bible_en"), topicLog());
        assertEquals(1, notificationMode());
        // The second launch asks nothing because the answer is already stored.
        launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void explainedThenDeniedUnsubscribesAndGrantedBeforeAsksNothing() throws Exception {
        // With the rationale flag set, the app shows its explanation dialog first instead of
        // requesting the permission straight away.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(dialogTexts().startsWith("Get notified\n"));
        press(AlertDialog.BUTTON_POSITIVE);
        answer(PackageManager.PERMISSION_DENIED);
        // A denial unsubscribes from both topics and stores mode 0.
        assertEquals(topics("unsubscribed from"), topicLog());
        assertEquals(0, notificationMode());

        // Clearing the preferences makes the next launch a first start again; with the permission
        // already granted, it subscribes without asking.
        activity.getSharedPreferences("89FGHR", Context.MODE_PRIVATE).edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowLog.clear();
        launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(topics("subscribed to"), topicLog());
        assertEquals(1, notificationMode());
    }

    @Test
    public void adsAndTheReviewPromptRunThroughTheirStandIns() throws Exception {
        launch();
        // The banner is empty until the ad loads after three seconds of looper time.
        assertEquals("", texts(view(R.id.bottomBanner)));
        advance(3000);
        assertEquals("Ad\n", texts(view(R.id.bottomBanner)));
        click(R.id.read_bible_button);
        GridView books = view(R.id.books_grid_view);
        // Opening the first book and its first chapter reaches the verse screen, which has its own
        // banner.
        books.performItemClick(books.getChildAt(0), 0, 0);
        idle();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.chapters_grid_view)).performItemClick(null, 0, 0);
        idle();
        advance(3000);
        assertEquals("Ad\n", texts(view(R.id.verseBannerFrame)));
        back();
        back();
        // Two backs return home, where the verse-of-the-day card leads to the devotion screen and
        // back returns home again.
        waitFor("the verse of the day", () -> view(R.id.vodCard).isShown());
        click(R.id.open_vod);
        assertEquals(R.id.devotionFragment, nav().getCurrentDestination().getId());
        back();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    private void back() {
        // Going through the OnBackPressedDispatcher, as system back does, makes every registered
        // back callback run.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /**
     * Runs main-looper tasks scheduled within the next millis, which an idle pass alone would
     * leave waiting.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads the texts of the newest dialog's whole window; this fails with a NullPointerException
     * if no dialog has been shown.
     */
    private static String dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private int suggested() {
        try {
            // The field name must match MainActivity's private field, or the lookup fails and
            // becomes an AssertionError.
            Field list = MainActivity.class.getDeclaredField("list");
            list.setAccessible(true);
            return ((List<?>) list.get(activity)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int imageWidth(RecyclerView apps, int row) {
        ImageView image = apps.getChildAt(row).findViewById(R.id.app_image);
        // Assumes the row's image holds a BitmapDrawable; any other drawable type fails with a
        // ClassCastException.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    private static void override(String path, String content) throws Exception {
        // Writes content to target/stub/override plus the path, creating missing folders and
        // replacing any earlier file.
        File file = new File("target/stub/override/" + path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), content);
    }

    private static void latestVersion(String version) throws Exception {
        // The version is spliced into the JSON unescaped, so it must not contain a quote; the
        // update texts are fixed.
        override("config/remote_config.json", "{\"latest_version\":\"" + version
                + "\",\"update_message\":\"Big news\",\"button_message\":\"Get it\"}");
    }

    /** Delivers the message as the FCM stand-in does and returns the notification it became. */
    private static Notification push(Intent message) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first makes index 0 the notification that this message creates.
        manager.cancelAll();
        // Builds the service with the message as its intent and runs one start command.
        Robolectric.buildService(MyFirebaseMessageHandler.class, message).create().startCommand(0, 1);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private void tap(Notification notification) {
        // A fresh MainActivity is started from the intent saved in the notification's
        // PendingIntent, as a tap would start it.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent())
                .setup().get();
        idle();
    }

    /** Answers the notification permission request that the activity made. */
    private void answer(int grant) {
        // If no request was made, request is null and the next line fails.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant});
        idle();
    }

    private static List<String> topics(String change) {
        // Rebuilds the expected topic names from the current zone's English display name, with
        // spaces turned into underscores.
        String zone = TimeZone.getDefault().getDisplayName(Locale.ENGLISH).replace(" ", "_");
        return List.of(change + " topic f.the.bible_" + zone + "_en", change + " topic f.the.bible_en");
    }

    private static List<String> topicLog() {
        // Messages logged under the FirebaseMessaging tag, in the order they were logged.
        return ShadowLog.getLogsForTag("FirebaseMessaging").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private int notificationMode() {
        // -1 means the preference was never written.
        return activity.getSharedPreferences("89FGHR", Context.MODE_PRIVATE).getInt("notification_mode", -1);
    }
}
