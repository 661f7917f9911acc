/*
 * Binds the fragment_f_books layout to typed fields: a MaterialTextView, a GridView, a
 * LinearLayout, two MaterialButtons and an AppBarLayout under a RelativeLayout root. Either
 * inflate overload creates the tree and funnels it into bind. bind verifies the six children one
 * by one and either returns a complete binding or throws, naming the first ID it could not find.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eagle.bible.all.R;

public final class FragmentFBooksBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind's cast is what makes this type hold.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView bibleGenerationTv;

  @NonNull
  public final GridView booksGridView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final MaterialButton newGenerationBtn;

  @NonNull
  public final MaterialButton oldGenerationBtn;

  @NonNull
  public final AppBarLayout topAppBar;

  private FragmentFBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView bibleGenerationTv, @NonNull GridView booksGridView,
      @NonNull LinearLayout bottomPanel, @NonNull MaterialButton newGenerationBtn,
      @NonNull MaterialButton oldGenerationBtn, @NonNull AppBarLayout topAppBar) {
    this.rootView = rootView;
    this.bibleGenerationTv = bibleGenerationTv;
    this.booksGridView = booksGridView;
    this.bottomPanel = bottomPanel;
    this.newGenerationBtn = newGenerationBtn;
    this.oldGenerationBtn = oldGenerationBtn;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately so that the layout
    // root itself reaches bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_f_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFBooksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of checks decides which ID is reported: bible_generation_tv first, then
      // books_grid_view, bottom_panel, new_generation_btn, old_generation_btn and topAppBar.
      id = R.id.bible_generation_tv;
      MaterialTextView bibleGenerationTv = ViewBindings.findChildViewById(rootView, id);
      if (bibleGenerationTv == null) {
        break missingId;
      }

      id = R.id.books_grid_view;
      GridView booksGridView = ViewBindings.findChildViewById(rootView, id);
      if (booksGridView == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.new_generation_btn;
      MaterialButton newGenerationBtn = ViewBindings.findChildViewById(rootView, id);
      if (newGenerationBtn == null) {
        break missingId;
      }

      id = R.id.old_generation_btn;
      MaterialButton oldGenerationBtn = ViewBindings.findChildViewById(rootView, id);
      if (oldGenerationBtn == null) {
        break missingId;
      }

      // topAppBar is checked last, so its absence is reported only when the other five views were
      // all found.
      id = R.id.topAppBar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentFBooksBinding((RelativeLayout) rootView, bibleGenerationTv, booksGridView,
          bottomPanel, newGenerationBtn, oldGenerationBtn, topAppBar);
    }
    // id holds the last ID tried. For example, if books_grid_view is missing, the message ends
    // with a name of the form package:id/books_grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
