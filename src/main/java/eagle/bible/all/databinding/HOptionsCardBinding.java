/*
 * Gives typed access to five MaterialButtons inside the h_options_card layout, whose root is a
 * FlexboxLayout. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind finds each button below the root in a fixed order and only then builds
 * the instance. If any lookup fails, bind throws a NullPointerException with the missing ID's
 * resource name.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import eagle.bible.all.R;

public final class HOptionsCardBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final MaterialButton hBrightnessBtn;

  @NonNull
  public final MaterialButton hInfoBtn;

  @NonNull
  public final MaterialButton hNotificationBtn;

  @NonNull
  public final MaterialButton hRateBtn;

  @NonNull
  public final MaterialButton hShareBtn;

  private HOptionsCardBinding(@NonNull FlexboxLayout rootView,
      @NonNull MaterialButton hBrightnessBtn, @NonNull MaterialButton hInfoBtn,
      @NonNull MaterialButton hNotificationBtn, @NonNull MaterialButton hRateBtn,
      @NonNull MaterialButton hShareBtn) {
    this.rootView = rootView;
    this.hBrightnessBtn = hBrightnessBtn;
    this.hInfoBtn = hInfoBtn;
    this.hNotificationBtn = hNotificationBtn;
    this.hRateBtn = hRateBtn;
    this.hShareBtn = hShareBtn;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HOptionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HOptionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of the inflater. A true attachToParent with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.h_options_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HOptionsCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is brightness, info, notification, rate, share. Only the first absent button is
    // ever reported.
    missingId: {
      id = R.id.h_brightness_btn;
      MaterialButton hBrightnessBtn = ViewBindings.findChildViewById(rootView, id);
      if (hBrightnessBtn == null) {
        break missingId;
      }

      id = R.id.h_info_btn;
      MaterialButton hInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (hInfoBtn == null) {
        break missingId;
      }

      id = R.id.h_notification_btn;
      MaterialButton hNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (hNotificationBtn == null) {
        break missingId;
      }

      id = R.id.h_rate_btn;
      MaterialButton hRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (hRateBtn == null) {
        break missingId;
      }

      id = R.id.h_share_btn;
      MaterialButton hShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (hShareBtn == null) {
        break missingId;
      }

      // The root is cast to FlexboxLayout only here. A wrong root type with all five buttons
      // present throws ClassCastException at this point.
      return new HOptionsCardBinding((FlexboxLayout) rootView, hBrightnessBtn, hInfoBtn,
          hNotificationBtn, hRateBtn, hShareBtn);
    }
    // Example: when only h_rate_btn is missing, the three earlier lookups succeed and id stays
    // R.id.h_rate_btn. The message then names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
