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
 * The type Search item binding.
 */
public final class SearchItemBinding implements ViewBinding {
  /**
   * Root of search_item. bind casts to LinearLayout, so a layout with any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchItemTextTv;

  @NonNull
  public final TextView searchItemTitleTv;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView searchItemTextTv,
      @NonNull TextView searchItemTitleTv) {
    this.rootView = rootView;
    this.searchItemTextTv = searchItemTextTv;
    this.searchItemTitleTv = searchItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate search item binding.
   *
   * @param inflater the inflater
   * @return the search item binding
   */
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate search item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the search item binding
   */
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind search item binding.
   *
   * @param rootView the root view
   * @return the search item binding
   */
  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // ID. Views are checked text first, then title.
    missingId: {
      id = R.id.search_item_text_tv;
      TextView searchItemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTextTv == null) {
        break missingId;
      }

      id = R.id.search_item_title_tv;
      TextView searchItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitleTv == null) {
        break missingId;
      }

      return new SearchItemBinding((LinearLayout) rootView, searchItemTextTv, searchItemTitleTv);
    }
    // Turns the numeric ID into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
