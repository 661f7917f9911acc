/*
 * Builds the navigation directions out of the home screen: four actions that carry no arguments,
 * and one to the devotion screen that carries a DailyDevotion under the key "vod". Each factory
 * method returns a new NavDirections object holding the action id and any arguments.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import eagle.bible.all.R;
import eagle.bible.all.models.DailyDevotion;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * Private, so the class only serves as a holder for its static factory methods.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToDevotionFragment actionHomeFragmentToDevotionFragment(
      @NonNull DailyDevotion vod) {
    return new ActionHomeFragmentToDevotionFragment(vod);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFBooks() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_FBooks);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFBookmarks() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_FBookmarks);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFNotes() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_FNotes);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFTopics() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_FTopics);
  }

  /**
   * Holds the argument in a raw HashMap under "vod"; both the constructor and setVod reject null,
   * so a built instance always carries a non-null devotion.
   */
  public static class ActionHomeFragmentToDevotionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToDevotionFragment(@NonNull DailyDevotion vod) {
      if (vod == null) {
        throw new IllegalArgumentException("Argument \"vod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vod", vod);
    }

    @NonNull
    public ActionHomeFragmentToDevotionFragment setVod(@NonNull DailyDevotion vod) {
      if (vod == null) {
        throw new IllegalArgumentException("Argument \"vod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vod", vod);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, storing the devotion as a Parcelable if DailyDevotion
      // implements Parcelable, otherwise as a Serializable, and otherwise throwing
      // UnsupportedOperationException.
      Bundle __result = new Bundle();
      if (arguments.containsKey("vod")) {
        DailyDevotion vod = (DailyDevotion) arguments.get("vod");
        if (Parcelable.class.isAssignableFrom(DailyDevotion.class) || vod == null) {
          __result.putParcelable("vod", Parcelable.class.cast(vod));
        } else if (Serializable.class.isAssignableFrom(DailyDevotion.class)) {
          __result.putSerializable("vod", Serializable.class.cast(vod));
        } else {
          throw new UnsupportedOperationException(DailyDevotion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_homeFragment_to_devotionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DailyDevotion getVod() {
      return (DailyDevotion) arguments.get("vod");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHomeFragmentToDevotionFragment that = (ActionHomeFragmentToDevotionFragment) object;
      if (arguments.containsKey("vod") != that.arguments.containsKey("vod")) {
        return false;
      }
      if (getVod() != null ? !getVod().equals(that.getVod()) : that.getVod() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the devotion's hash and the action id with the multiplier 31, matching the fields
      // that equals compares.
      int result = 1;
      result = 31 * result + (getVod() != null ? getVod().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToDevotionFragment(actionId=" + getActionId() + "){"
          + "vod=" + getVod()
          + "}";
    }
  }
}
