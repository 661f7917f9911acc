/*
 * Binds the notifs_dialog layout: a MaterialCardView root holding a RadioGroup and two
 * RadioButtons. bind finds each radio button and the group separately by ID and does not check
 * that the buttons sit inside the group. The inflate overloads inflate without attaching,
 * optionally add the view to a parent, and delegate to bind. A missing view raises a
 * NullPointerException with its resource name.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eagle.bible.all.R;

public final class NotifsDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton notifsOffRb;

  @NonNull
  public final RadioButton notifsOnRb;

  /**
   * Found by its own ID, separately from the two RadioButton fields.
   */
  @NonNull
  public final RadioGroup notifsRadioGrp;

  private NotifsDialogBinding(@NonNull MaterialCardView rootView, @NonNull RadioButton notifsOffRb,
      @NonNull RadioButton notifsOnRb, @NonNull RadioGroup notifsRadioGrp) {
    this.rootView = rootView;
    this.notifsOffRb = notifsOffRb;
    this.notifsOnRb = notifsOnRb;
    this.notifsRadioGrp = notifsRadioGrp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.notifs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifsDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is the off button, the on button, then the group. The first one absent ends the
    // search.
    missingId: {
      id = R.id.notifs_off_rb;
      RadioButton notifsOffRb = ViewBindings.findChildViewById(rootView, id);
      if (notifsOffRb == null) {
        break missingId;
      }

      id = R.id.notifs_on_rb;
      RadioButton notifsOnRb = ViewBindings.findChildViewById(rootView, id);
      if (notifsOnRb == null) {
        break missingId;
      }

      id = R.id.notifsRadioGrp;
      RadioGroup notifsRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (notifsRadioGrp == null) {
        break missingId;
      }

      // The card root cast happens last, so a non-MaterialCardView root fails only after all three
      // lookups succeed.
      return new NotifsDialogBinding((MaterialCardView) rootView, notifsOffRb, notifsOnRb,
          notifsRadioGrp);
    }
    // Example: if notifsRadioGrp is missing but both buttons exist, id is R.id.notifsRadioGrp. The
    // message ends in id/notifsRadioGrp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
