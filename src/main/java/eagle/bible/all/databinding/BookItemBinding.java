/*
 * Binds the two text views of the book_item layout, which sit under a LinearLayout root. inflate
 * creates the tree, and bind looks up book_name_tv and then books_no_of_chapters_tv. It returns a
 * binding only when both exist and otherwise throws with the missing ID's name.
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

public final class BookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView booksNoOfChaptersTv;

  private BookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bookNameTv,
      @NonNull TextView booksNoOfChaptersTv) {
    this.rootView = rootView;
    this.bookNameTv = bookNameTv;
    this.booksNoOfChaptersTv = booksNoOfChaptersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. Adding it is left to the attachToParent step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // Because book_name_tv is checked first, a layout lacking both views reports only that one,
      // as eagle.bible.all:id/book_name_tv.
      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.books_no_of_chapters_tv;
      TextView booksNoOfChaptersTv = ViewBindings.findChildViewById(rootView, id);
      if (booksNoOfChaptersTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new BookItemBinding((LinearLayout) rootView, bookNameTv, booksNoOfChaptersTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
