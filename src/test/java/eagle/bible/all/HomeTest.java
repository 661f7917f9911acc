/*
 * Robolectric tests start MainActivity and check the home screen: saved night mode and greeting,
 * the first-run copy of the bundled translation, switching and downloading translations, the verse
 * of the day with its devotion screen, and the option buttons. State is set and checked through
 * the "89FGHR" shared preferences before and after start. Whenever a setting recreates the
 * activity, the activity field is reloaded from the controller. Server replies are shaped by files
 * under target/stub/override and by stopping StubServer, and asynchronous results are awaited with
 * waitFor.
 */
package eagle.bible.all;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputLayout;

import eagle.bible.all.stub.StubServer;
import eagle.bible.all.ui.MainActivity;
import eagle.bible.all.ui.fragments.DevotionFragment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends ScreenTest {
    /**
     * Formatted once when the class loads, as month, day and year with no separators; the stored
     * vod_day is compared against it.
     */
    private static final String TODAY = new SimpleDateFormat("MMddyyyy", Locale.ENGLISH).format(new Date());
    /**
     * Kept so tests can recreate the activity; after a recreate the activity field must be read
     * from it again.
     */
    private ActivityController<MainActivity> controller;

    private void start() {
        // setup takes the activity through create, start and resume and makes its view visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Today's devotion cached: no connectivity check runs (none in flight at a recreate or the test's end). */
    private static void cacheDevotion() {
        prefs().edit().putString("vod_day", TODAY).putString("vod_v", "Cached verse").commit();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("89FGHR", 0);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private String shared() {
        // The share action wraps the send intent in a chooser; this unwraps EXTRA_INTENT and reads
        // its text.
        return ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean night() {
        // True when the configuration's night bits are set to night, whatever default mode was
        // asked for.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void startAppliesTheSavedNightModeAndGreets() throws Exception {
        // A saved mode of 1 maps to night on, as nightModeValues shows.
        prefs().edit().putInt("mode", 1).commit();
        cacheDevotion();
        start();
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        // The theme's colorPrimary must resolve to the app's own color resource.
        assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
        assertTrue(night());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 6 to 11 give morning, 12 to 17 afternoon and all others evening; for example, hour
        // 5 gives evening.
        assertEquals(hour >= 6 && hour < 12 ? "Good morning" : hour >= 12 && hour < 18 ? "Good afternoon" : "Good evening",
                text(R.id.greetingTV));
    }

    @Test
    public void nightModeValues() throws Exception {
        cacheDevotion();
        start();
        // Pairs of saved value and expected mode: 0 is off, 1 is on, 2 follows the system, and the
        // unknown 5 falls back to off.
        int[][] modes = {{0, MODE_NIGHT_NO}, {1, MODE_NIGHT_YES}, {5, MODE_NIGHT_NO}, {2, MODE_NIGHT_FOLLOW_SYSTEM}};
        for (int[] mode : modes) {
            prefs().edit().putInt("mode", mode[0]).commit();
            // Each recreate makes the activity read the saved mode again.
            controller.recreate();
            assertEquals(mode[1], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void firstStartCopiesTheBundledTranslation() throws Exception {
        cacheDevotion();
        start();
        // A non-empty database file shows the bundled NIV copy was made before reading is enabled.
        assertTrue(activity.getDatabasePath("bible_niv.db").length() > 0);
        assertTrue(texts(view(R.id.bibleTranslationsCard)).contains("Current translation : NIV Bible"));
        assertTrue(view(R.id.read_bible_button).isEnabled());
    }

    private void pickTranslation(String name) {
        click(R.id.change_translation_button);
        AutoCompleteTextView list = (AutoCompleteTextView) ((TextInputLayout) dialog().findViewById(R.id.d_text_input)).getEditText();
        // The dropdown lists twenty translations.
        assertEquals(20, list.getAdapter().getCount());
        list.showDropDown();
        idle();
        // If several items matched, the last one would win; the names are expected to be unique.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(name)) {
                list.setListSelection(i);
            }
        }
        idle();
        // performCompletion puts the selected item into the field before the dialog's OK is
        // pressed.
        list.performCompletion();
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void changeTranslationDownloadsTheNewOne() throws Exception {
        cacheDevotion();
        start();
        pickTranslation("NIV Bible");
        // Picking the translation already in use changes nothing.
        assertEquals("No changes to apply", ShadowToast.getTextOfLatestToast());
        pickTranslation("King James Version (+Apocrypha)");
        // The chosen file name is stored at once; the activity recreates, so the field is read
        // again from the controller.
        assertEquals("kjva", prefs().getString("current_filename", ""));
        activity = controller.get();
        assertFalse(view(R.id.read_bible_button).isEnabled());
        assertTrue(view(R.id.progress_indicator).isShown());
        assertTrue(texts(view(R.id.bibleTranslationsCard)).contains("Downloading: King James Version (+Apocrypha)"));
        waitFor("the download", () -> view(R.id.read_bible_button).isEnabled());
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(view(R.id.bibleTranslationsCard)).contains("Current translation : King James Version (+Apocrypha)"));
        click(R.id.read_bible_button);
        String books = texts(screen().getView());
        // The downloaded book list has Genesis but no Proverbs, which tells it apart from the
        // bundled translation.
        assertTrue(books, books.contains("Genesis") && !books.contains("Proverbs"));
    }

    @Test
    public void failedDownloadShowsTheReasonAndRetries() throws Exception {
        // Starting with a file name whose download fails sends start straight into the failure
        // state.
        prefs().edit().putString("current_filename", "bible_nkjv").commit();
        cacheDevotion();
        start();
        waitFor("the failure", () -> view(R.id.retry_button).isShown());
        // The failure text names the selected Bible and the address it was fetched from.
        assertEquals("Selected Bible: New King James Version\nhttps://apps.example/dbfiles/bibles/english/bible_nkjv.db",
                text(R.id.download_progress_textview));
        click(R.id.retry_button);
        // Retry hides its button while it tries again, and the second try fails the same way.
        assertFalse(view(R.id.retry_button).isShown());
        waitFor("the second failure", () -> view(R.id.retry_button).isShown());
        assertFalse(view(R.id.read_bible_button).isEnabled());
    }

    @Test
    public void aDownloadThatIsNoBibleKeepsTheWorkingTranslationOpen() throws Exception {
        File served = new File("target/stub/override/dbfiles/bibles/english/bible_nkjv.db");
        served.getParentFile().mkdirs();
        // Serving the topics database under the NKJV name gives a download that is a database file
        // but not a Bible.
        Files.copy(new File("stubs/www/dbfiles/bibles/english/bvbt.db").toPath(), served.toPath());
        cacheDevotion();
        start();
        pickTranslation("New King James Version");
        activity = controller.get();
        waitFor("the failure", () -> view(R.id.retry_button).isShown());
        // Bookmarks still open and show their empty state, so the earlier translation stays in
        // use.
        click(R.id.h_bookmarks_button);
        assertTrue(view(R.id.no_bookmarks_ll).isShown());
    }

    @Test
    public void verseOfTheDayOpensTheDevotion() throws Exception {
        // With no devotion cached, the card is fetched and its parts are stored in the
        // preferences.
        start();
        waitFor("the verse of the day", () -> view(R.id.vodCard).isShown());
        assertEquals(TODAY, prefs().getString("vod_day", null));
        String number = prefs().getString("vod_vno", null);
        String verse = prefs().getString("vod_v", null);
        String prayer = prefs().getString("vod_prayer", null);
        assertEquals(verse, text(R.id.verse_text_view));
        click(R.id.open_vod);
        assertTrue(screen() instanceof DevotionFragment);
        // The date line uses the English (GB) pattern: weekday, day, month name, year.
        assertEquals(new SimpleDateFormat("EEE, dd MMMM yyyy", new Locale("en", "GB")).format(new Date()), text(R.id.day_textview));
        // The four devotion fields are joined and compared as one string.
        assertEquals(number + verse + prefs().getString("vod_thought", null) + prayer,
                text(R.id.d_verse_number_textview) + text(R.id.d_verse_textview) + text(R.id.d_commentary) + text(R.id.d_prayer));
        click(R.id.share_devotion);
        // Each share button has its own text: verse only, prayer only, or everything starting with
        // the verse block.
        assertEquals(number + "\n" + verse, shared());
        click(R.id.share_just_prayer);
        assertEquals(prayer, shared());
        click(R.id.share_all);
        assertTrue(shared().startsWith(number + "\n" + verse + "\n\n"));
    }

    @Test
    public void devotionIsCachedPerDayElseCheckedAndFetched() throws Exception {
        serverLacks("");
        // Today's cached devotion is shown even though the server answers nothing useful.
        cacheDevotion();
        start();
        waitFor("the cached verse", () -> view(R.id.vodCard).isShown());
        assertEquals("Cached verse", text(R.id.verse_text_view));

        // An old day makes the cache stale, so the recreated activity runs the connectivity check
        // and, when it fails, offers a refresh.
        prefs().edit().putString("vod_day", "01011999").commit();
        controller.recreate();
        activity = controller.get();
        waitFor("the offline message", () -> view(R.id.refreshVoDBtn).isShown());
        assertEquals("An internet connection is needed for the verse of the day.", text(R.id.vodStatus));

        // A network that takes the connection and then answers nothing counts as offline too.
        StubServer.stop();
        try (ServerSocket silent = new ServerSocket(443, 50, InetAddress.getByName("127.0.0.1"))) {
            click(R.id.refreshVoDBtn);
            String checking = activity.getString(R.string.checking);
            assertEquals(checking, text(R.id.vodStatus));
            // The ten-second sleep gives the check time to give up before the wait for a status
            // change begins.
            Thread.sleep(10000);
            waitFor("the offline message", () -> !text(R.id.vodStatus).equals(checking));
            assertEquals("An internet connection is needed for the verse of the day.", text(R.id.vodStatus));
        }
        // Restarted so the remaining steps reach the server again.
        StubServer.start();

        // Deletes the .404 file and marks only the devotion endpoint as missing, so the
        // connectivity check passes and the fetch fails.
        new File("target/stub/override/.404").delete();
        serverLacks("display/vod/vod_android_json.php");
        click(R.id.refreshVoDBtn);
        waitFor("the failure", () -> text(R.id.vodStatus).equals("Could not load the verse of the day."));
        assertFalse(view(R.id.vodCard).isShown());
        // A failed fetch keeps the old day, so the next start tries again.
        assertEquals("01011999", prefs().getString("vod_day", null));
    }

    @Test
    public void homeOptions() throws Exception {
        prefs().edit().putBoolean("isfcmSet", true).commit();
        cacheDevotion();
        start();
        click(R.id.h_share_btn);
        // The shared app text ends with this app's store page.
        assertTrue(shared().endsWith("details?id=f.the.bible"));
        click(R.id.h_info_btn);
        // Confirming the info dialog starts an email through ACTION_SENDTO.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(R.id.h_rate_btn);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(started().getData().toString().endsWith("details?id=f.the.bible"));

        click(R.id.h_notification_btn);
        dialog().findViewById(R.id.notifs_off_rb).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Turning notifications off unsubscribes, which shows as the first FirebaseMessaging log
        // line.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg.startsWith("unsubscribed from topic f.the.bible_"));

        click(R.id.h_brightness_btn);
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming the brightness dialog without a change shows a snackbar and does not recreate
        // the activity.
        assertEquals("No changes made", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        click(R.id.h_brightness_btn);
        dialog().findViewById(R.id.dark_mode_on).performClick();
        // Choosing dark mode recreates the activity, so the field is read again from the
        // controller.
        press(DialogInterface.BUTTON_POSITIVE);
        activity = controller.get();
        assertTrue(night());

        // After the recreate: the dialog shows notifications off, and turning them on asks for the permission.
        ShadowLog.clear();
        click(R.id.h_notification_btn);
        assertTrue(((RadioButton) dialog().findViewById(R.id.notifs_off_rb)).isChecked());
        dialog().findViewById(R.id.notifs_on_rb).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting the permission does not notify the activity, so the result callback is sent by
        // hand, where 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{0});
        idle();
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg.startsWith("subscribed to topic f.the.bible_"));
    }
}
