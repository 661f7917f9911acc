/*
 * Supplies the navigation action from the topics screen to the topic list screen, as directions
 * built from that action's id.
 */
package eagle.bible.all.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import eagle.bible.all.R;

public class FTopicsDirections {
  private FTopicsDirections() {
  }

  @NonNull
  public static NavDirections actionFTopicsToTopicListFragment() {
    return new ActionOnlyNavDirections(R.id.action_FTopics_to_topicListFragment);
  }
}
