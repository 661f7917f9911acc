package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eagle.bible.all.R;

/**
 * The type Topic item binding.
 */
public final class TopicItemBinding implements ViewBinding {
  /**
   * Root is a MaterialCardView, and bind's cast requires topic_item to keep that root type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView topicItemTv;

  private TopicItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView topicItemTv) {
    this.rootView = rootView;
    this.topicItemTv = topicItemTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate topic item binding.
   *
   * @param inflater the inflater
   * @return the topic item binding
   */
  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate topic item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the topic item binding
   */
  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the caller decides, e.g. a list adapter that must not add the row
    // itself.
    View root = inflater.inflate(R.layout.topic_item, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind topic item binding.
   *
   * @param rootView the root view
   * @return the topic item binding
   */
  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With one required child, a missing topic_item_tv is the only way to reach the throw.
    missingId: {
      id = R.id.topic_item_tv;
      TextView topicItemTv = ViewBindings.findChildViewById(rootView, id);
      if (topicItemTv == null) {
        break missingId;
      }

      // Reached only when the child exists. A non-MaterialCardView root still fails here with
      // ClassCastException.
      return new TopicItemBinding((MaterialCardView) rootView, topicItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
