/*
 * Binds the fragment_devotion layout, a FrameLayout root holding seven TextViews and three
 * MaterialButtons, to public final fields. Callers get an instance either through inflate, which
 * creates the tree and then calls bind, or by calling bind directly on an existing tree. Each of
 * the ten children must be present. bind checks them in declaration order and throws on the first
 * one missing, so a partly valid layout never yields a binding.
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

import com.google.android.material.button.MaterialButton;

import eagle.bible.all.R;

public final class FragmentDevotionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dCommentary;

  @NonNull
  public final TextView dCommentaryTitle;

  @NonNull
  public final TextView dPrayer;

  @NonNull
  public final TextView dPrayerTitle;

  @NonNull
  public final TextView dVerseNumberTextview;

  @NonNull
  public final TextView dVerseTextview;

  @NonNull
  public final TextView dayTextview;

  @NonNull
  public final MaterialButton shareAll;

  @NonNull
  public final MaterialButton shareDevotion;

  @NonNull
  public final MaterialButton shareJustPrayer;

  private FragmentDevotionBinding(@NonNull FrameLayout rootView, @NonNull TextView dCommentary,
      @NonNull TextView dCommentaryTitle, @NonNull TextView dPrayer,
      @NonNull TextView dPrayerTitle, @NonNull TextView dVerseNumberTextview,
      @NonNull TextView dVerseTextview, @NonNull TextView dayTextview,
      @NonNull MaterialButton shareAll, @NonNull MaterialButton shareDevotion,
      @NonNull MaterialButton shareJustPrayer) {
    this.rootView = rootView;
    this.dCommentary = dCommentary;
    this.dCommentaryTitle = dCommentaryTitle;
    this.dPrayer = dPrayer;
    this.dPrayerTitle = dPrayerTitle;
    this.dVerseNumberTextview = dVerseNumberTextview;
    this.dVerseTextview = dVerseTextview;
    this.dayTextview = dayTextview;
    this.shareAll = shareAll;
    this.shareDevotion = shareDevotion;
    this.shareJustPrayer = shareJustPrayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attachment, and no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives. A
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_devotion, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and parent must then be non-null, because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in this order: d_commentary, d_commentary_title, d_prayer, d_prayer_title,
      // d_verse_number_textview, d_verse_textview, day_textview, share_all, share_devotion,
      // share_just_prayer. With several IDs absent, the exception names only the earliest one in
      // this list.
      id = R.id.d_commentary;
      TextView dCommentary = ViewBindings.findChildViewById(rootView, id);
      if (dCommentary == null) {
        break missingId;
      }

      id = R.id.d_commentary_title;
      TextView dCommentaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (dCommentaryTitle == null) {
        break missingId;
      }

      id = R.id.d_prayer;
      TextView dPrayer = ViewBindings.findChildViewById(rootView, id);
      if (dPrayer == null) {
        break missingId;
      }

      id = R.id.d_prayer_title;
      TextView dPrayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dPrayerTitle == null) {
        break missingId;
      }

      id = R.id.d_verse_number_textview;
      TextView dVerseNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (dVerseNumberTextview == null) {
        break missingId;
      }

      id = R.id.d_verse_textview;
      TextView dVerseTextview = ViewBindings.findChildViewById(rootView, id);
      if (dVerseTextview == null) {
        break missingId;
      }

      id = R.id.day_textview;
      TextView dayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayTextview == null) {
        break missingId;
      }

      id = R.id.share_all;
      MaterialButton shareAll = ViewBindings.findChildViewById(rootView, id);
      if (shareAll == null) {
        break missingId;
      }

      id = R.id.share_devotion;
      MaterialButton shareDevotion = ViewBindings.findChildViewById(rootView, id);
      if (shareDevotion == null) {
        break missingId;
      }

      id = R.id.share_just_prayer;
      MaterialButton shareJustPrayer = ViewBindings.findChildViewById(rootView, id);
      if (shareJustPrayer == null) {
        break missingId;
      }

      // Succeeds only once all ten lookups are non-null, and it requires the root to be a
      // FrameLayout, otherwise the cast throws ClassCastException.
      return new FragmentDevotionBinding((FrameLayout) rootView, dCommentary, dCommentaryTitle,
          dPrayer, dPrayerTitle, dVerseNumberTextview, dVerseTextview, dayTextview, shareAll,
          shareDevotion, shareJustPrayer);
    }
    // For example, if share_devotion is the first absent view, id equals R.id.share_devotion here,
    // and the message ends with a name of the form package:id/share_devotion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
