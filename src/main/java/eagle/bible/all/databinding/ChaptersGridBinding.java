/*
 * Binds the chapters_grid layout, a LinearLayout holding one GridView. bind finds
 * chapters_grid_view below the root and wraps both views. When that view is absent, it throws a
 * NullPointerException naming the ID in package:type/entry form.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eagle.bible.all.R;

public final class ChaptersGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView chaptersGridView;

  private ChaptersGridBinding(@NonNull LinearLayout rootView, @NonNull GridView chaptersGridView) {
    this.rootView = rootView;
    this.chaptersGridView = chaptersGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaptersGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific layout params for the root, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaptersGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below. That step
    // calls addView on the parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chapters_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaptersGridBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.chapters_grid_view;
      GridView chaptersGridView = ViewBindings.findChildViewById(rootView, id);
      if (chaptersGridView == null) {
        break missingId;
      }

      // The grid is returned as found, and nothing here sets its adapter. The cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ChaptersGridBinding((LinearLayout) rootView, chaptersGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
