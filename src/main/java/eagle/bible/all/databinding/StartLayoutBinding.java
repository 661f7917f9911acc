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
 * The type Start layout binding.
 */
public final class StartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView greetingTV;

  private StartLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView greetingTV) {
    this.rootView = rootView;
    this.greetingTV = greetingTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate start layout binding.
   *
   * @param inflater the inflater
   * @return the start layout binding
   */
  @NonNull
  public static StartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent params to apply to, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate start layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the start layout binding
   */
  @NonNull
  public static StartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind start layout binding.
   *
   * @param rootView the root view
   * @return the start layout binding
   */
  @NonNull
  public static StartLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // greetingTV is the only required child, so a failure always reports its ID.
    missingId: {
      id = R.id.greetingTV;
      TextView greetingTV = ViewBindings.findChildViewById(rootView, id);
      if (greetingTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless start_layout's root is a LinearLayout.
      return new StartLayoutBinding((LinearLayout) rootView, greetingTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
