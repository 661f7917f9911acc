/*
 * Wraps the view tree of the vod_layout resource, whose root is a MaterialCardView, and exposes
 * its child views as typed fields. Either inflate method builds the tree and then hands it to
 * bind, which looks up each required child by ID in a fixed order. The vodCard child is not kept
 * as a raw view; it is bound again with VodCardLayoutBinding.bind, so the children inside it are
 * checked as well. A missing child stops binding with a NullPointerException that names the first
 * absent ID.
 */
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
import com.google.android.material.card.MaterialCardView;

import eagle.bible.all.R;

/**
 * The type Vod layout binding.
 */
public final class VodLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton refreshVoDBtn;

  /**
   * Holds a nested binding for the included card rather than the card view, so callers reach the
   * card's button and text views through it.
   */
  @NonNull
  public final VodCardLayoutBinding vodCard;

  @NonNull
  public final LinearLayout vodMainLL;

  @NonNull
  public final TextView vodStatus;

  @NonNull
  public final LinearLayout vodUpdateLL;

  private VodLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton refreshVoDBtn, @NonNull VodCardLayoutBinding vodCard,
      @NonNull LinearLayout vodMainLL, @NonNull TextView vodStatus,
      @NonNull LinearLayout vodUpdateLL) {
    this.rootView = rootView;
    this.refreshVoDBtn = refreshVoDBtn;
    this.vodCard = vodCard;
    this.vodMainLL = vodMainLL;
    this.vodStatus = vodStatus;
    this.vodUpdateLL = vodUpdateLL;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate vod layout binding.
   *
   * @param inflater the inflater
   * @return the vod layout binding
   */
  @NonNull
  public static VodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate vod layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the vod layout binding
   */
  @NonNull
  public static VodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view by hand afterwards. When attachToParent is
    // true, parent must not be null, or the addView call throws.
    View root = inflater.inflate(R.layout.vod_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind vod layout binding.
   *
   * @param rootView the root view
   * @return the vod layout binding
   */
  @NonNull
  public static VodLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the ID that failed.
    // The order is refreshVoDBtn, vodCard, vodMainLL, vodStatus, vodUpdateLL.
    missingId: {
      id = R.id.refreshVoDBtn;
      MaterialButton refreshVoDBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshVoDBtn == null) {
        break missingId;
      }

      id = R.id.vodCard;
      View vodCard = ViewBindings.findChildViewById(rootView, id);
      if (vodCard == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the card before the remaining outer
      // IDs are checked.
      VodCardLayoutBinding binding_vodCard = VodCardLayoutBinding.bind(vodCard);

      id = R.id.vodMainLL;
      LinearLayout vodMainLL = ViewBindings.findChildViewById(rootView, id);
      if (vodMainLL == null) {
        break missingId;
      }

      id = R.id.vodStatus;
      TextView vodStatus = ViewBindings.findChildViewById(rootView, id);
      if (vodStatus == null) {
        break missingId;
      }

      id = R.id.vodUpdateLL;
      LinearLayout vodUpdateLL = ViewBindings.findChildViewById(rootView, id);
      if (vodUpdateLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new VodLayoutBinding((MaterialCardView) rootView, refreshVoDBtn, binding_vodCard,
          vodMainLL, vodStatus, vodUpdateLL);
    }
    // Turns the numeric ID back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
