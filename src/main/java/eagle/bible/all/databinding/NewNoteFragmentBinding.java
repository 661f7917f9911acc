/*
 * Binds the new_note_fragment layout: a LinearLayout root holding cancel and save buttons, three
 * TextInputLayouts and a button row. The inflate overloads inflate it without attaching,
 * optionally add it to a parent, and delegate to bind. bind finds all six children below the root
 * in a fixed order and then builds the one instance. If any child is missing, the first gap raises
 * a NullPointerException naming its resource ID.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import eagle.bible.all.R;

public final class NewNoteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelNewNote;

  @NonNull
  public final TextInputLayout dropDownMenu;

  /**
   * The LinearLayout that wraps the two buttons, found by its own ID rather than taken from the
   * root.
   */
  @NonNull
  public final LinearLayout newNoteButtonsLl;

  @NonNull
  public final TextInputLayout noteCategoryTextField;

  @NonNull
  public final TextInputLayout noteTextField;

  @NonNull
  public final MaterialButton saveNewNote;

  private NewNoteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelNewNote, @NonNull TextInputLayout dropDownMenu,
      @NonNull LinearLayout newNoteButtonsLl, @NonNull TextInputLayout noteCategoryTextField,
      @NonNull TextInputLayout noteTextField, @NonNull MaterialButton saveNewNote) {
    this.rootView = rootView;
    this.cancelNewNote = cancelNewNote;
    this.dropDownMenu = dropDownMenu;
    this.newNoteButtonsLl = newNoteButtonsLl;
    this.noteCategoryTextField = noteCategoryTextField;
    this.noteTextField = noteTextField;
    this.saveNewNote = saveNewNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.new_note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNoteFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order is cancel, drop-down, button row, category field, text field, save. A later view is
    // not checked until every earlier one is found.
    missingId: {
      id = R.id.cancel_new_note;
      MaterialButton cancelNewNote = ViewBindings.findChildViewById(rootView, id);
      if (cancelNewNote == null) {
        break missingId;
      }

      id = R.id.drop_down_menu;
      TextInputLayout dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.new_note_buttons_ll;
      LinearLayout newNoteButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (newNoteButtonsLl == null) {
        break missingId;
      }

      id = R.id.noteCategoryTextField;
      TextInputLayout noteCategoryTextField = ViewBindings.findChildViewById(rootView, id);
      if (noteCategoryTextField == null) {
        break missingId;
      }

      id = R.id.noteTextField;
      TextInputLayout noteTextField = ViewBindings.findChildViewById(rootView, id);
      if (noteTextField == null) {
        break missingId;
      }

      id = R.id.save_new_note;
      MaterialButton saveNewNote = ViewBindings.findChildViewById(rootView, id);
      if (saveNewNote == null) {
        break missingId;
      }

      // This is reached only when all six lookups are non-null. The root is cast to LinearLayout
      // here, so a wrong root type surfaces only after the lookups pass.
      return new NewNoteFragmentBinding((LinearLayout) rootView, cancelNewNote, dropDownMenu,
          newNoteButtonsLl, noteCategoryTextField, noteTextField, saveNewNote);
    }
    // Example: if only noteTextField is absent, id holds R.id.noteTextField at the break. The
    // message ends in id/noteTextField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
