/*
 * Gives typed access to the fragment_bookmark layout: a RecyclerView, a MaterialToolbar, a
 * TextView and a LinearLayout under a CoordinatorLayout root. Both inflate overloads end in bind.
 * bind checks the four children in a fixed order and stops at the first one that is absent.
 * Because of this, a renamed or removed ID fails as soon as the binding is created, not later when
 * a field is used.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import eagle.bible.all.R;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bookmarksRecyclerview;

  @NonNull
  public final MaterialToolbar bookmarksToolbar;

  @NonNull
  public final TextView noBookmarkInfo;

  @NonNull
  public final LinearLayout noBookmarksLl;

  private FragmentBookmarkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bookmarksRecyclerview, @NonNull MaterialToolbar bookmarksToolbar,
      @NonNull TextView noBookmarkInfo, @NonNull LinearLayout noBookmarksLl) {
    this.rootView = rootView;
    this.bookmarksRecyclerview = bookmarksRecyclerview;
    this.bookmarksToolbar = bookmarksToolbar;
    this.noBookmarkInfo = noBookmarkInfo;
    this.noBookmarksLl = noBookmarksLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order: bookmarks_recyclerview, bookmarksToolbar, no_bookmark_info,
      // no_bookmarks_ll. If both the toolbar and the info text are absent, only the toolbar's ID
      // reaches the message, because checking stops at the first break.
      id = R.id.bookmarks_recyclerview;
      RecyclerView bookmarksRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksRecyclerview == null) {
        break missingId;
      }

      id = R.id.bookmarksToolbar;
      MaterialToolbar bookmarksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksToolbar == null) {
        break missingId;
      }

      id = R.id.no_bookmark_info;
      TextView noBookmarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkInfo == null) {
        break missingId;
      }

      id = R.id.no_bookmarks_ll;
      LinearLayout noBookmarksLl = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarksLl == null) {
        break missingId;
      }

      // The root must really be a CoordinatorLayout or this cast throws ClassCastException.
      // Arguments follow the constructor's parameter order.
      return new FragmentBookmarkBinding((CoordinatorLayout) rootView, bookmarksRecyclerview,
          bookmarksToolbar, noBookmarkInfo, noBookmarksLl);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only
    // no_bookmarks_ll is missing, getResourceName gives a name of the form
    // package:id/no_bookmarks_ll, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
