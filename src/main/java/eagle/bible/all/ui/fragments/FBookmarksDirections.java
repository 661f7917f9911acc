/*
 * Supplies the action-only navigation directions from the bookmarks screen to the verses screen,
 * identified by a single action id.
 */
package eagle.bible.all.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import eagle.bible.all.R;

public class FBookmarksDirections {
    private FBookmarksDirections() {
    }

    @NonNull
    public static NavDirections actionFBookmarksToVersesFragment() {
        return new ActionOnlyNavDirections(R.id.action_FBookmarks_to_versesFragment);
    }
}
