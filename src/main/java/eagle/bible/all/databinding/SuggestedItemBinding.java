package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eagle.bible.all.R;

/**
 * The type Suggested item binding.
 */
public final class SuggestedItemBinding implements ViewBinding {
  /**
   * This root is a MaterialCardView, not a LinearLayout. bind casts to it, so the layout root must
   * stay that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appNameTv;

  private SuggestedItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView appImage,
      @NonNull TextView appNameTv) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appNameTv = appNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate suggested item binding.
   *
   * @param inflater the inflater
   * @return the suggested item binding
   */
  @NonNull
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate suggested item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the suggested item binding
   */
  @NonNull
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.suggested_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind suggested item binding.
   *
   * @param rootView the root view
   * @return the suggested item binding
   */
  @NonNull
  public static SuggestedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // app_image is checked before app_name_tv. If both are missing, only app_image is reported.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      return new SuggestedItemBinding((MaterialCardView) rootView, appImage, appNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name of the form package:id/app_name_tv rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
