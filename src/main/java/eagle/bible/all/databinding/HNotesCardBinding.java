/*
 * Gives typed access to the views of the h_notes_card layout: the card root, two buttons, two text
 * views and an inner LinearLayout. Both inflate overloads end in bind, and bind is the only place
 * that calls the private constructor. bind uses the root itself as hBibleTranslationCardView and
 * looks up each other child by ID. If a child is absent, bind throws a NullPointerException that
 * names the first missing ID.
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

public final class HNotesCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView hBibleTranslationCardView;

  @NonNull
  public final MaterialButton hBookmarksButton;

  @NonNull
  public final MaterialButton hNotesButton;

  @NonNull
  public final TextView hNotesH2Tv;

  @NonNull
  public final TextView hNotesH6Tv;

  @NonNull
  public final LinearLayout rbcLl2;

  private HNotesCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView hBibleTranslationCardView,
      @NonNull MaterialButton hBookmarksButton, @NonNull MaterialButton hNotesButton,
      @NonNull TextView hNotesH2Tv, @NonNull TextView hNotesH6Tv, @NonNull LinearLayout rbcLl2) {
    this.rootView = rootView;
    this.hBibleTranslationCardView = hBibleTranslationCardView;
    this.hBookmarksButton = hBookmarksButton;
    this.hNotesButton = hNotesButton;
    this.hNotesH2Tv = hNotesH2Tv;
    this.hNotesH6Tv = hNotesH6Tv;
    this.rbcLl2 = rbcLl2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HNotesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HNotesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here, and adding the view is left to the explicit
    // addView. A null parent is therefore accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.h_notes_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HNotesCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    MaterialCardView hBibleTranslationCardView = (MaterialCardView) rootView;

    int id;
    // Each step assigns id before it searches, so a break leaves id holding exactly the ID that
    // failed.
    missingId: {
      id = R.id.h_bookmarks_button;
      MaterialButton hBookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (hBookmarksButton == null) {
        break missingId;
      }

      id = R.id.h_notes_button;
      MaterialButton hNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (hNotesButton == null) {
        break missingId;
      }

      id = R.id.h_notes_h2_tv;
      TextView hNotesH2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hNotesH2Tv == null) {
        break missingId;
      }

      id = R.id.h_notes_h6_tv;
      TextView hNotesH6Tv = ViewBindings.findChildViewById(rootView, id);
      if (hNotesH6Tv == null) {
        break missingId;
      }

      id = R.id.rbc_ll_2;
      LinearLayout rbcLl2 = ViewBindings.findChildViewById(rootView, id);
      if (rbcLl2 == null) {
        break missingId;
      }

      return new HNotesCardBinding((MaterialCardView) rootView, hBibleTranslationCardView,
          hBookmarksButton, hNotesButton, hNotesH2Tv, hNotesH6Tv, rbcLl2);
    }
    // Example: if h_notes_button is absent, the break leaves id as R.id.h_notes_button.
    // getResourceName gives package:type/entry, so the message ends in id/h_notes_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
