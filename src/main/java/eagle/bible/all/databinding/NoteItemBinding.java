/*
 * Binds one note_item row: a LinearLayout root with a category TextView and a text TextView. bind
 * takes the root itself as noteItemLinearLayout and finds the two text views below it by ID. If
 * either text view is missing, bind throws a NullPointerException with that view's resource name.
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

import eagle.bible.all.R;

public final class NoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteCategoryTv;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout noteItemLinearLayout;

  @NonNull
  public final TextView noteTextTv;

  private NoteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView noteCategoryTv,
      @NonNull LinearLayout noteItemLinearLayout, @NonNull TextView noteTextTv) {
    this.rootView = rootView;
    this.noteCategoryTv = noteCategoryTv;
    this.noteItemLinearLayout = noteItemLinearLayout;
    this.noteTextTv = noteTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding the row to it is done below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.note_category_tv;
      TextView noteCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (noteCategoryTv == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root view is taken by cast. This step
      // does not update id, so a ClassCastException here is not reported as a missing ID.
      LinearLayout noteItemLinearLayout = (LinearLayout) rootView;

      id = R.id.note_text_tv;
      TextView noteTextTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTextTv == null) {
        break missingId;
      }

      // Here the root is passed twice, as rootView and as noteItemLinearLayout.
      return new NoteItemBinding((LinearLayout) rootView, noteCategoryTv, noteItemLinearLayout,
          noteTextTv);
    }
    // Example: a missing note_text_tv leaves id as R.id.note_text_tv. A missing note_category_tv
    // breaks first and reports that ID instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
