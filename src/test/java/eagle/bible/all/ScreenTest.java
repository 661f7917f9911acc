/*
 * Base of the Robolectric screen tests. Before each test it sets the app's and libraries' static
 * singletons back to null by reflection, resets AppCompat's process-wide state, deletes the stub
 * server's override files and starts Host. The subclasses then launch MainActivity and drive it
 * with the helpers here: each helper idles the main looper after acting, and waitFor polls
 * conditions that depend on other threads.
 */
package eagle.bible.all;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import eagle.bible.all.stub.Host;
import eagle.bible.all.ui.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the screen tests: each test gets a new application with the host's part done (stub
 * server, providers) and the app's process-wide singletons cleared, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * This is set by launch() or by a test itself. view(), screen() and nav() all read it, so it
     * must be set again after the activity is recreated.
     */
    protected MainActivity activity;

    @Before
    public void newProcess() throws Exception {
        // Each row is a class name followed by the static fields of that class to set to null.
        String[][] statics = {
                {"eagle.bible.all.ui.fragments.MainFragment", "dbExecutor", "interstitialAd", "reviewManager", "localLang"},
                {"eagle.bible.all.helpers.DatabaseExecutor", "instance"},
                {"eagle.bible.all.helpers.DatabaseHandler", "databaseHandler"},
                {"eagle.bible.all.helpers.NotesDBExecutor", "notesInstance"},
                {"eagle.bible.all.helpers.NotesDatabaseHelper", "instance"},
                {"eagle.bible.all.helpers.TopicsDBExecutor", "instance"},
                {"eagle.bible.all.helpers.TopicsDBHandler", "instance"},
                {"eagle.bible.all.helpers.VolleySingleton", "instance"},
                {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance", "sDelegatedInstance"},
                {"androidx.startup.AppInitializer", "sInstance"},
                {"com.squareup.picasso.Picasso", "singleton"},
        };
        for (String[] entry : statics) {
            for (int i = 1; i < entry.length; i++) {
                setStatic(Class.forName(entry[0]), entry[i], null);
            }
        }
        // These two statics are set to empty strings rather than null.
        setStatic(Class.forName("eagle.bible.all.ui.fragments.MainFragment"), "current_filename", "");
        setStatic(Class.forName("eagle.bible.all.ui.fragments.MainFragment"), "selected_bible", "");
        // AppCompat's night mode and its list of live activities are process-wide too.
        setStatic(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // The live-delegate list is cleared so that activities from an earlier test are not still
        // registered.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // This deletes the 404 markers that serverLacks wrote in earlier tests.
        deleteRecursively(new File("target/stub/override"));
        Host.start();
    }

    protected MainActivity launch() {
        // setup() takes the activity through create, start and resume; idle then runs the work
        // those steps posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs every task queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; work, requests and checks run on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds with a 50 ms sleep, so about 15 seconds plus idle time, before the test
        // fails.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("Timed out waiting for " + what);
    }

    protected <T extends View> T view(int id) {
        // Searches the whole activity view tree. The cast to T is unchecked, and the result is
        // null if no view has that id.
        return activity.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the latest alert dialog. */
    protected static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Hands the row to the list's swipe callback, as ItemTouchHelper does at the end of a left swipe. */
    protected static void swipeLeft(RecyclerView list, int position) throws Exception {
        // If several ItemTouchHelpers are attached, the last one wins; with none, helper stays
        // null and the reflective read below fails.
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The private callback is read by reflection so that onSwiped can be called without a
        // touch gesture.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper))
                .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        idle();
    }

    protected NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    protected Fragment screen() {
        // The screen is the primary navigation fragment of the nav host's child manager, which is
        // the current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts shown under the view, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not shown adds nothing, and neither do its children. A TextView that is
        // also a ViewGroup adds its own text and then its children's.
        if (view.isShown()) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** Makes the stub server answer 404 at this path (relative to https://apps.example/). */
    protected static void serverLacks(String path) throws Exception {
        // The marker is a file named "<path>.404" under the override folder, which the next
        // @Before deletes.
        File file = new File("target/stub/override/" + path + ".404");
        file.getParentFile().mkdirs();
        file.createNewFile();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField only finds fields declared on that class itself, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void deleteRecursively(File file) {
        // listFiles returns null for a plain file or a missing path, so the recursion stops there.
        // A failed delete is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
