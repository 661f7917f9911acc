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

/**
 * The type Verse card view binding.
 */
public final class VerseCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button must be a MaterialButton in verse_card_view. A plain Button under the same ID
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton bookmarkVerseBtn;

  @NonNull
  public final MaterialButton copyVerseBtn;

  @NonNull
  public final MaterialButton shareVerseBtn;

  @NonNull
  public final MaterialButton verseOptionCancel;

  @NonNull
  public final TextView verseTitle;

  /**
   * Called only from bind after all five views are found, so every field is non-null.
   */
  private VerseCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bookmarkVerseBtn, @NonNull MaterialButton copyVerseBtn,
      @NonNull MaterialButton shareVerseBtn, @NonNull MaterialButton verseOptionCancel,
      @NonNull TextView verseTitle) {
    this.rootView = rootView;
    this.bookmarkVerseBtn = bookmarkVerseBtn;
    this.copyVerseBtn = copyVerseBtn;
    this.shareVerseBtn = shareVerseBtn;
    this.verseOptionCancel = verseOptionCancel;
    this.verseTitle = verseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate verse card view binding.
   *
   * @param inflater the inflater
   * @return the verse card view binding
   */
  @NonNull
  public static VerseCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate verse card view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the verse card view binding
   */
  @NonNull
  public static VerseCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below when requested.
    View root = inflater.inflate(R.layout.verse_card_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind verse card view binding.
   *
   * @param rootView the root view
   * @return the verse card view binding
   */
  @NonNull
  public static VerseCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order is bookmark, copy, share, cancel, title. When several are missing, only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.bookmark_verse_btn;
      MaterialButton bookmarkVerseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkVerseBtn == null) {
        break missingId;
      }

      id = R.id.copy_verse_btn;
      MaterialButton copyVerseBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyVerseBtn == null) {
        break missingId;
      }

      id = R.id.share_verse_btn;
      MaterialButton shareVerseBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareVerseBtn == null) {
        break missingId;
      }

      id = R.id.verse_option_cancel;
      MaterialButton verseOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (verseOptionCancel == null) {
        break missingId;
      }

      id = R.id.verseTitle;
      // verseTitle is the only TextView here. Changing its type in the layout means changing the
      // type here too.
      TextView verseTitle = ViewBindings.findChildViewById(rootView, id);
      if (verseTitle == null) {
        break missingId;
      }

      // The cast requires verse_card_view's root to be a LinearLayout, or ClassCastException is
      // thrown.
      return new VerseCardViewBinding((LinearLayout) rootView, bookmarkVerseBtn, copyVerseBtn,
          shareVerseBtn, verseOptionCancel, verseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
