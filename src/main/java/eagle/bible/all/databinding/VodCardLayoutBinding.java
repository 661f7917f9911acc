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

import com.google.android.material.button.MaterialButton;

import eagle.bible.all.R;

/**
 * The type Vod card layout binding.
 */
public final class VodCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton openVod;

  @NonNull
  public final TextView verseDetailsTv;

  /**
   * This is the root view itself under a second name, so it is never null and never looked up.
   */
  @NonNull
  public final LinearLayout verseOfDayCard;

  @NonNull
  public final TextView verseTextView;

  private VodCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton openVod,
      @NonNull TextView verseDetailsTv, @NonNull LinearLayout verseOfDayCard,
      @NonNull TextView verseTextView) {
    this.rootView = rootView;
    this.openVod = openVod;
    this.verseDetailsTv = verseDetailsTv;
    this.verseOfDayCard = verseOfDayCard;
    this.verseTextView = verseTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate vod card layout binding.
   *
   * @param inflater the inflater
   * @return the vod card layout binding
   */
  @NonNull
  public static VodCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate vod card layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the vod card layout binding
   */
  @NonNull
  public static VodCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.vod_card_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind vod card layout binding.
   *
   * @param rootView the root view
   * @return the vod card layout binding
   */
  @NonNull
  public static VodCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is open_vod, verse_details_tv, then verse_text_view. id names the first one missing.
    missingId: {
      id = R.id.open_vod;
      MaterialButton openVod = ViewBindings.findChildViewById(rootView, id);
      if (openVod == null) {
        break missingId;
      }

      id = R.id.verse_details_tv;
      TextView verseDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (verseDetailsTv == null) {
        break missingId;
      }

      // The card's ID sits on the root, which findChildViewById does not search, so the root is
      // cast instead. id is not updated because nothing can be missing here.
      LinearLayout verseOfDayCard = (LinearLayout) rootView;

      id = R.id.verse_text_view;
      TextView verseTextView = ViewBindings.findChildViewById(rootView, id);
      if (verseTextView == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as verseOfDayCard. Both refer to the same
      // LinearLayout.
      return new VodCardLayoutBinding((LinearLayout) rootView, openVod, verseDetailsTv,
          verseOfDayCard, verseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
