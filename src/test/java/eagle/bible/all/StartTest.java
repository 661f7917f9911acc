package eagle.bible.all;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class StartTest extends ScreenTest {
    @Test
    public void homeScreenShowsTheBundledTranslationReady() throws Exception {
        launch();
        waitFor("the verse of the day", () -> view(R.id.vodCard).getVisibility() == View.VISIBLE);
        assertTrue(view(R.id.read_bible_button).isEnabled());
        assertTrue(texts(view(R.id.bibleTranslationsCard)).contains("NIV Bible"));
    }

    @Test
    public void secondLaunchInTheSameJvmStartsAfresh() throws Exception {
        launch();
        waitFor("the verse of the day", () -> view(R.id.vodCard).getVisibility() == View.VISIBLE);
        assertTrue(view(R.id.read_bible_button).isEnabled());
    }
}
