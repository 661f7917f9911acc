/*
 * Binds the read_bible_card layout: a LinearLayout root with one MaterialButton and two TextViews.
 * Both inflate overloads end in bind, which looks up the three children below the root in order
 * and only then calls the private constructor. If any child is absent, bind throws a
 * NullPointerException whose message carries that child's resource name, so a layout change that
 * drops a view fails at bind time.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eagle.bible.all.R;

public final class ReadBibleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton readBibleButton;

  @NonNull
  public final TextView readTheBibleH2Tv;

  /**
   * The ID has no _tv suffix, unlike the h2 text view, and that ID is what bind searches for.
   */
  @NonNull
  public final TextView readTheBibleH6;

  private ReadBibleCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton readBibleButton, @NonNull TextView readTheBibleH2Tv,
      @NonNull TextView readTheBibleH6) {
    this.rootView = rootView;
    this.readBibleButton = readBibleButton;
    this.readTheBibleH2Tv = readTheBibleH2Tv;
    this.readTheBibleH6 = readTheBibleH6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBibleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadBibleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView does, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.read_bible_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBibleCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order is button, h2 text, h6 text. An earlier gap hides any later one.
    missingId: {
      id = R.id.read_bible_button;
      MaterialButton readBibleButton = ViewBindings.findChildViewById(rootView, id);
      if (readBibleButton == null) {
        break missingId;
      }

      id = R.id.read_the_bible_h2_tv;
      TextView readTheBibleH2Tv = ViewBindings.findChildViewById(rootView, id);
      if (readTheBibleH2Tv == null) {
        break missingId;
      }

      id = R.id.read_the_bible_h6;
      TextView readTheBibleH6 = ViewBindings.findChildViewById(rootView, id);
      if (readTheBibleH6 == null) {
        break missingId;
      }

      // Reached only when all three children are found. The LinearLayout cast here throws
      // ClassCastException for any other root type.
      return new ReadBibleCardBinding((LinearLayout) rootView, readBibleButton, readTheBibleH2Tv,
          readTheBibleH6);
    }
    // Example: a missing read_the_bible_h6 leaves id as R.id.read_the_bible_h6. The message then
    // ends in id/read_the_bible_h6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
