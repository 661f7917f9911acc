package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eagle.bible.all.R;

/**
 * The type Topics grid view binding.
 */
public final class TopicsGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * This is the same object as rootView. The grid is the layout's root, so it is exposed under
   * both names.
   */
  @NonNull
  public final GridView bvbtGridView;

  private TopicsGridViewBinding(@NonNull GridView rootView, @NonNull GridView bvbtGridView) {
    this.rootView = rootView;
    this.bvbtGridView = bvbtGridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  /**
   * Inflate topics grid view binding.
   *
   * @param inflater the inflater
   * @return the topics grid view binding
   */
  @NonNull
  public static TopicsGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate topics grid view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the topics grid view binding
   */
  @NonNull
  public static TopicsGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The grid is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topics_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind topics grid view binding.
   *
   * @param rootView the root view
   * @return the topics grid view binding
   */
  @NonNull
  public static TopicsGridViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and with no child lookup, nothing else here would
    // reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // findChildViewById searches only the root's children, so an ID on the root itself is taken by
    // casting. A non-GridView root throws ClassCastException.
    GridView bvbtGridView = (GridView) rootView;

    return new TopicsGridViewBinding((GridView) rootView, bvbtGridView);
  }
}
