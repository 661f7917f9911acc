/*
 * Binds the note dialog layout, whose root is a RelativeLayout, to four typed child views: two
 * TextViews and two MaterialButtons. inflate creates the view tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and calls the private constructor only when all
 * four exist. The first missing id ends the lookup and is reported in a NullPointerException.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eagle.bible.all.R;

/**
 * Every instance is produced by bind, so all four public fields are non-null and final for the
 * binding's lifetime.
 */
public final class FragmentNoteDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView noteDialogCategory;

    @NonNull
    public final MaterialButton noteDialogDeleteButton;

    @NonNull
    public final MaterialButton noteDialogEditButton;

    @NonNull
    public final TextView noteDialogNote;

    private FragmentNoteDialogBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView noteDialogCategory,
                                      @NonNull MaterialButton noteDialogDeleteButton,
                                      @NonNull MaterialButton noteDialogEditButton,
                                      @NonNull TextView noteDialogNote) {
        this.rootView = rootView;
        this.noteDialogCategory = noteDialogCategory;
        this.noteDialogDeleteButton = noteDialogDeleteButton;
        this.noteDialogEditButton = noteDialogEditButton;
        this.noteDialogNote = noteDialogNote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so inflate returns the RelativeLayout root that bind expects;
        // attaching, when requested, is done by hand with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_note_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoteDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookups run category, delete button, edit button, then note; id is overwritten before
        // each, so after a break it names the view that was not found. If only the edit button
        // were missing, the exception would name note_dialog_edit_button, and note_dialog_note
        // would never be checked.
        missingId: {
            id = R.id.note_dialog_category;
            TextView noteDialogCategory = ViewBindings.findChildViewById(rootView, id);
            if (noteDialogCategory == null) {
                break missingId;
            }

            id = R.id.note_dialog_delete_button;
            MaterialButton noteDialogDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (noteDialogDeleteButton == null) {
                break missingId;
            }

            id = R.id.note_dialog_edit_button;
            MaterialButton noteDialogEditButton = ViewBindings.findChildViewById(rootView, id);
            if (noteDialogEditButton == null) {
                break missingId;
            }

            id = R.id.note_dialog_note;
            TextView noteDialogNote = ViewBindings.findChildViewById(rootView, id);
            if (noteDialogNote == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentNoteDialogBinding((RelativeLayout) rootView, noteDialogCategory,
                    noteDialogDeleteButton, noteDialogEditButton, noteDialogNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
