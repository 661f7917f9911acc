/*
 * Binds the exit_promo_line layout: a LinearLayout root with three material buttons, a text view
 * and a RecyclerView. bind looks up the five child views in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws with the resource name of the first absent
 * one. The RecyclerView is returned as found, with no adapter or layout manager set here.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eagle.bible.all.R;

public final class ExitPromoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton exitExperienceBtn;

  @NonNull
  public final MaterialButton noExitButton;

  @NonNull
  public final TextView recommendedTv;

  @NonNull
  public final RecyclerView suggestedRcy;

  @NonNull
  public final MaterialButton yesExitButton;

  /**
   * Private, so every instance comes from bind, which has already checked that each of the five
   * views exists.
   */
  private ExitPromoLineBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton exitExperienceBtn, @NonNull MaterialButton noExitButton,
      @NonNull TextView recommendedTv, @NonNull RecyclerView suggestedRcy,
      @NonNull MaterialButton yesExitButton) {
    this.rootView = rootView;
    this.exitExperienceBtn = exitExperienceBtn;
    this.noExitButton = noExitButton;
    this.recommendedTv = recommendedTv;
    this.suggestedRcy = suggestedRcy;
    this.yesExitButton = yesExitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPromoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific layout params for the root, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPromoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below. That step
    // calls addView on the parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exit_promo_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPromoLineBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing ID. With
      // exit_experience_btn and yes_exit_button both missing, only
      // eagle.bible.all:id/exit_experience_btn is reported.
      id = R.id.exit_experience_btn;
      MaterialButton exitExperienceBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitExperienceBtn == null) {
        break missingId;
      }

      id = R.id.no_exit_button;
      MaterialButton noExitButton = ViewBindings.findChildViewById(rootView, id);
      if (noExitButton == null) {
        break missingId;
      }

      id = R.id.recommended_tv;
      TextView recommendedTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTv == null) {
        break missingId;
      }

      id = R.id.suggested_rcy;
      RecyclerView suggestedRcy = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRcy == null) {
        break missingId;
      }

      id = R.id.yes_exit_button;
      MaterialButton yesExitButton = ViewBindings.findChildViewById(rootView, id);
      if (yesExitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, so bind
      // suits only views of this layout.
      return new ExitPromoLineBinding((LinearLayout) rootView, exitExperienceBtn, noExitButton,
          recommendedTv, suggestedRcy, yesExitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
