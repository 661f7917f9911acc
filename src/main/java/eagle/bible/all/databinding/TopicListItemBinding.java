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
 * The type Topic list item binding.
 */
public final class TopicListItemBinding implements ViewBinding {
  /**
   * Root of topic_list_item, cast from the inflated view, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relatedTopicsTv;

  @NonNull
  public final TextView topicItemVerseNumberTv;

  @NonNull
  public final TextView topicItemVerseTv;

  /**
   * All three TextViews are required, so none of these fields is ever null after bind.
   */
  private TopicListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView relatedTopicsTv,
      @NonNull TextView topicItemVerseNumberTv, @NonNull TextView topicItemVerseTv) {
    this.rootView = rootView;
    this.relatedTopicsTv = relatedTopicsTv;
    this.topicItemVerseNumberTv = topicItemVerseNumberTv;
    this.topicItemVerseTv = topicItemVerseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate topic list item binding.
   *
   * @param inflater the inflater
   * @return the topic list item binding
   */
  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate topic list item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the topic list item binding
   */
  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Adding to it is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.topic_list_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind topic list item binding.
   *
   * @param rootView the root view
   * @return the topic list item binding
   */
  @NonNull
  public static TopicListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checked in order related topics, verse number, verse. id always names the first one not
    // found.
    missingId: {
      id = R.id.related_topics_tv;
      TextView relatedTopicsTv = ViewBindings.findChildViewById(rootView, id);
      if (relatedTopicsTv == null) {
        break missingId;
      }

      id = R.id.topic_item_verse_number_tv;
      TextView topicItemVerseNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (topicItemVerseNumberTv == null) {
        break missingId;
      }

      id = R.id.topic_item_verse_tv;
      TextView topicItemVerseTv = ViewBindings.findChildViewById(rootView, id);
      if (topicItemVerseTv == null) {
        break missingId;
      }

      // A view found under one of these IDs but not a TextView fails with ClassCastException at
      // its assignment above, not here.
      return new TopicListItemBinding((LinearLayout) rootView, relatedTopicsTv,
          topicItemVerseNumberTv, topicItemVerseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
