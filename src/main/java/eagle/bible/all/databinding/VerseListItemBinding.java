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

import eagle.bible.all.R;

/**
 * The type Verse list item binding.
 */
public final class VerseListItemBinding implements ViewBinding {
  /**
   * Root of verse_list_item, cast in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verseNumberTv;

  @NonNull
  public final TextView verseTv;

  private VerseListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView verseNumberTv,
      @NonNull TextView verseTv) {
    this.rootView = rootView;
    this.verseNumberTv = verseNumberTv;
    this.verseTv = verseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate verse list item binding.
   *
   * @param inflater the inflater
   * @return the verse list item binding
   */
  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate verse list item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the verse list item binding
   */
  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so a caller such as a list
    // adapter can add it itself.
    View root = inflater.inflate(R.layout.verse_list_item, parent, false);
    // A null parent here throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind verse list item binding.
   *
   * @param rootView the root view
   * @return the verse list item binding
   */
  @NonNull
  public static VerseListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // verse_number_tv is checked before verse_tv. If both are missing, the message names
    // verse_number_tv.
    missingId: {
      id = R.id.verse_number_tv;
      TextView verseNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (verseNumberTv == null) {
        break missingId;
      }

      id = R.id.verse_tv;
      TextView verseTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTv == null) {
        break missingId;
      }

      // Reached only after both TextViews are found. The root cast can still throw
      // ClassCastException.
      return new VerseListItemBinding((LinearLayout) rootView, verseNumberTv, verseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
