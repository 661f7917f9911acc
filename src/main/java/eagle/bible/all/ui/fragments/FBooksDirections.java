/*
 * Supplies the action-only navigation directions from the books screen to the verses screen,
 * identified by a single action id.
 */
package eagle.bible.all.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import eagle.bible.all.R;

public class FBooksDirections {
    private FBooksDirections() {
    }

    @NonNull
    public static NavDirections actionFBooksToVersesFragment() {
        return new ActionOnlyNavDirections(R.id.action_FBooks_to_versesFragment);
    }
}
