/*
 * Gives typed access to the views of the bible_translation_card layout, whose root is a
 * MaterialCardView. inflate creates the tree and passes its root to bind. bind looks up ten child
 * views in a fixed order and builds the binding through the private constructor only when all of
 * them are found. The first missing view stops the search and its resource name goes into the
 * thrown exception, so callers never receive a binding with a null field.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

import eagle.bible.all.R;

public final class BibleTranslationCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bibleTranslationInfoSubTitleTv;

  @NonNull
  public final TextView bibleTranslationInfoTitleTv;

  @NonNull
  public final MaterialButton changeTranslationButton;

  @NonNull
  public final TextView currentTranslationTv;

  @NonNull
  public final TextView downloadProgressTextview;

  @NonNull
  public final TextView downloadingInfoTextview;

  @NonNull
  public final LinearLayout fileNotReadyLinearLayout;

  @NonNull
  public final LinearLayout fileReadyLinearLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private BibleTranslationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bibleTranslationInfoSubTitleTv,
      @NonNull TextView bibleTranslationInfoTitleTv,
      @NonNull MaterialButton changeTranslationButton, @NonNull TextView currentTranslationTv,
      @NonNull TextView downloadProgressTextview, @NonNull TextView downloadingInfoTextview,
      @NonNull LinearLayout fileNotReadyLinearLayout, @NonNull LinearLayout fileReadyLinearLayout,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.bibleTranslationInfoSubTitleTv = bibleTranslationInfoSubTitleTv;
    this.bibleTranslationInfoTitleTv = bibleTranslationInfoTitleTv;
    this.changeTranslationButton = changeTranslationButton;
    this.currentTranslationTv = currentTranslationTv;
    this.downloadProgressTextview = downloadProgressTextview;
    this.downloadingInfoTextview = downloadingInfoTextview;
    this.fileNotReadyLinearLayout = fileNotReadyLinearLayout;
    this.fileReadyLinearLayout = fileReadyLinearLayout;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleTranslationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific layout params for the root, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleTranslationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, while attaching is left to the step
    // below. That step calls addView on the parent, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bible_translation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleTranslationCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds exactly the ID that failed.
      // The lookups run in this order, so when several views are absent only the first one in this
      // list is reported.
      id = R.id.bible_translation_info_sub_title_tv;
      TextView bibleTranslationInfoSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bibleTranslationInfoSubTitleTv == null) {
        break missingId;
      }

      id = R.id.bible_translation_info_title_tv;
      TextView bibleTranslationInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bibleTranslationInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.change_translation_button;
      MaterialButton changeTranslationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTranslationButton == null) {
        break missingId;
      }

      id = R.id.current_translation_tv;
      TextView currentTranslationTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTranslationTv == null) {
        break missingId;
      }

      id = R.id.download_progress_textview;
      TextView downloadProgressTextview = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTextview == null) {
        break missingId;
      }

      id = R.id.downloading_info_textview;
      TextView downloadingInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (downloadingInfoTextview == null) {
        break missingId;
      }

      id = R.id.file_not_ready_linear_layout;
      LinearLayout fileNotReadyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNotReadyLinearLayout == null) {
        break missingId;
      }

      id = R.id.file_ready_linear_layout;
      LinearLayout fileReadyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileReadyLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a MaterialCardView, so
      // bind suits only views of this layout.
      return new BibleTranslationCardBinding((MaterialCardView) rootView,
          bibleTranslationInfoSubTitleTv, bibleTranslationInfoTitleTv, changeTranslationButton,
          currentTranslationTv, downloadProgressTextview, downloadingInfoTextview,
          fileNotReadyLinearLayout, fileReadyLinearLayout, progressIndicator, retryButton);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing retry button
    // is reported as eagle.bible.all:id/retry_button in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
