/*
 * Binds the chapter_rcy_item layout, a FrameLayout wrapping one text view. bind finds
 * chapter_rcy_item_tv below the root and wraps both views. When that view is absent, it throws a
 * NullPointerException naming the ID in package:type/entry form.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eagle.bible.all.R;

public final class ChapterRcyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chapterRcyItemTv;

  private ChapterRcyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView chapterRcyItemTv) {
    this.rootView = rootView;
    this.chapterRcyItemTv = chapterRcyItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterRcyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific layout params for the root, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterRcyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below. That step
    // calls addView on the parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chapter_rcy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterRcyItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.chapter_rcy_item_tv;
      TextView chapterRcyItemTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRcyItemTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new ChapterRcyItemBinding((FrameLayout) rootView, chapterRcyItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
