package eagle.bible.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;


import com.google.android.material.search.SearchView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TopicsTest extends ScreenTest {
    private static final String BVBT = "dbfiles/bibles/english/bvbt.db";
    private static final String TOPICS = "Faith\nFear\nForgiveness\nHope\nLove\nPeace\nPrayer\nSalvation\nStrength\n";
    private static final String LOVE_1 = "Love\nFor God so loved the world, that he gave his only begotten Son, that whosoever"
            + " believeth in him should not perish, but have everlasting life.\nJohn 3:16";

    @Test
    public void topicsDownloadThenATopicsVersesAreSharedAndCopied() throws Exception {
        openTopics();
        waitFor("the topics", () -> view(R.id.bvbt_grid_view).isShown());
        assertEquals(TOPICS, texts(view(R.id.bvbt_grid_view)));

        tap(view(R.id.bvbt_grid_view), 4);
        assertEquals(R.id.topicListFragment, nav().getCurrentDestination().getId());
        String verses = texts(view(R.id.t_topic_listview));
        assertTrue(verses, verses.startsWith(LOVE_1.substring(5) + "\nRelated topic: Faith, Hope\n"));
        assertTrue(texts(view(R.id.topicsToolbar)).contains("Love"));

        ListView list = view(R.id.t_topic_listview);
        tap(list, 0);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LOVE_1, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(list, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(LOVE_1, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void failedDownloadShowsTheReasonAndRetryLoadsTheTopics() throws Exception {
        serverLacks(BVBT);
        openTopics();
        waitFor("the retry frame", () -> view(R.id.retry_frame).isShown());
        assertTrue(texts(view(R.id.f_failed_info)).contains("bvbt.db"));
        assertEquals(View.GONE, view(R.id.bvbt_grid_view).getVisibility());

        assertTrue(new File("target/stub/override/" + BVBT + ".404").delete());
        click(R.id.f_retry_button);
        waitFor("the topics", () -> view(R.id.bvbt_grid_view).isShown());
        assertEquals(TOPICS, texts(view(R.id.bvbt_grid_view)));
        assertEquals(View.GONE, view(R.id.retry_frame).getVisibility());
    }

    @Test
    public void topicSearchFindsPartsOfNamesInAnyCaseAsYouType() throws Exception {
        // A topics file already in place opens without a download (the server lacks it here).
        serverLacks(BVBT);
        File db = new File(org.robolectric.RuntimeEnvironment.getApplication().getDatabasePath("bvbt.db").getPath());
        db.getParentFile().mkdirs();
        Files.copy(new File("stubs/www/" + BVBT).toPath(), db.toPath());
        openTopics();
        assertTrue(view(R.id.bvbt_grid_view).isShown());

        click(R.id.t_search_bar);
        waitFor("the search view", () -> view(R.id.topic_search_view).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(((SearchView) view(R.id.topic_search_view)).isShowing());
        assertEquals(R.id.FTopics, nav().getCurrentDestination().getId());
        click(R.id.t_search_bar);
        waitFor("the search view", () -> view(R.id.topic_search_view).isShown());
        assertEquals("Forgiveness\nHope\nLove\nSalvation\n", search("o"));
        assertEquals("Love\n", search("LOVE"));
        assertEquals("", search("xyz"));
        assertEquals("", search(""));
        assertEquals("Hope\nPeace\n", search("pe"));

        tap(view(R.id.topics_search_results), 1);
        assertEquals(R.id.topicListFragment, nav().getCurrentDestination().getId());
        assertTrue(texts(view(R.id.t_topic_listview)).contains("John 14:27"));
    }

    private void openTopics() throws Exception {
        launch();
        click(R.id.h_bvbt_button);
        assertEquals(R.id.FTopics, nav().getCurrentDestination().getId());
    }

    private String search(String query) {
        ((SearchView) view(R.id.topic_search_view)).getEditText().setText(query);
        idle();
        return texts(view(R.id.topics_search_results));
    }

    private static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }
}
