/*
 * Bottom sheet for writing a new note or editing an existing one. The caller passes a listener,
 * the note to edit (null for a new one) and a file name, and the sheet returns the typed text and
 * category through the listener rather than saving anything itself. For a new note, a dropdown of
 * existing categories read from the notes database copies its choice into the category field; when
 * editing, the fields are prefilled and the dropdown is hidden. The sheet does not dismiss itself
 * on save or cancel.
 */
package eagle.bible.all.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import eagle.bible.all.R;
import eagle.bible.all.helpers.NotesDBExecutor;
import eagle.bible.all.helpers.NotesDatabaseHelper;
import eagle.bible.all.models.Note;

import java.util.Objects;

public class NewNoteFragment extends BottomSheetDialogFragment {

    private MaterialButton saveNote;
    private MaterialButton cancelNote;
    private LinearLayout newNotesBtnLL;
    private TextInputLayout dropDownTF;
    private TextInputLayout categoryTF;
    private TextInputLayout noteTF;
    private MaterialAutoCompleteTextView materialAutoCompleteTextView;
    private NotesDBExecutor databaseExecutor;
    /**
     * Null only when the fragment manager uses the no-argument constructor.
     */
    private final BottomSheetListener bottomSheetListener;
    private View mainView;
    /**
     * Null for a new note, which makes save report id -1.
     */
    private final Note note;
    private final String filename;

    /**
     * For the fragment manager, which recreates a shown sheet after a rotation or a process
     * restore. Such a sheet has no listener or note, so it closes itself in onCreate.
     */
    public NewNoteFragment() {
        this(null, null, null);
    }

    public NewNoteFragment (BottomSheetListener bottomSheetListener, Note note, String filename) {
        this.bottomSheetListener = bottomSheetListener;
        this.note = note;
        this.filename = filename;
    }

    /**
     * The id is -1 for a new note, otherwise the id of the note being edited.
     */
    public interface BottomSheetListener {
        void saveBottomSheetNewNote(String note, String category, int id);
        void cancelBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.new_note_fragment, container, false);

        // Must run before buttonsOnClickHandle, which uses the fields it assigns.
        setViews(mainView);

        buttonsOnClickHandle();

        return mainView;
    }

    private void buttonsOnClickHandle() {
        saveNote.setOnClickListener(view -> {
            // Both category and text must be non-empty; text made only of spaces counts as
            // non-empty.
            if (!categoryTF.getEditText().getText().toString().isEmpty() && !noteTF.getEditText().getText().toString().isEmpty()) {
                if (note == null)
                    bottomSheetListener.saveBottomSheetNewNote(noteTF.getEditText().getText().toString(), categoryTF.getEditText().getText().toString(), -1);
                else
                    bottomSheetListener.saveBottomSheetNewNote(noteTF.getEditText().getText().toString(), categoryTF.getEditText().getText().toString(), note.getId());
            } else {
                Toast.makeText(getContext(), getString(R.string.error_saving_new_note), Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel only notifies the listener; closing the sheet is up to it.
        cancelNote.setOnClickListener(view -> bottomSheetListener.cancelBottomSheet());
        dropDownTF.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every dropdown change overwrites the category field, so the user can pick an
                // existing category and then edit it freely.
                Objects.requireNonNull(categoryTF.getEditText()).setText(dropDownTF.getEditText().getText());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The IME action in the category field moves focus to the note field; returning true
        // consumes the event.
        categoryTF.getEditText().setOnEditorActionListener((textView, i, keyEvent) -> {
            noteTF.requestFocus();
            return true;
        });
        noteTF.getEditText().setOnEditorActionListener((textView, i, keyEvent) -> {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The IME action in the note field only hides the keyboard and does not save.
            imm.hideSoftInputFromWindow(mainView.getWindowToken(), 0);
            return true;
        });
    }

    private void setViews(View view) {
        newNotesBtnLL = view.findViewById(R.id.new_note_buttons_ll);
        dropDownTF = view.findViewById(R.id.drop_down_menu);
        saveNote = view.findViewById(R.id.save_new_note);
        categoryTF = view.findViewById(R.id.noteCategoryTextField);
        noteTF = view.findViewById(R.id.noteTextField);
        cancelNote = view.findViewById(R.id.cancel_new_note);
        // A new note shows the category dropdown; an edited note has its fields prefilled instead.
        if (note == null) {
            dropDownTF.setVisibility(View.VISIBLE);
        }
        else {
            dropDownTF.setVisibility(View.GONE);
            categoryTF.getEditText().setText(note.getCategory());
            noteTF.getEditText().setText(note.getNote());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet recreated by the system has no listener, so it closes before any view is built.
        if (bottomSheetListener == null) {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        NotesDatabaseHelper notesDatabaseHelper = NotesDatabaseHelper.getInstance(requireContext());
        databaseExecutor = NotesDBExecutor.getInstance(notesDatabaseHelper.getDB());
        String[] categories = new String[0];
        // Runs after onCreateView, so with no stored categories the dropdown is hidden even for a
        // new note, and the list receives an empty array.
        if (databaseExecutor.getNotesCategories().size() > 0)
            categories = databaseExecutor.getNotesCategories().toArray(new String[databaseExecutor.getNotesCategories().size()]);
        else
            dropDownTF.setVisibility(View.GONE);
        // The cast only applies when the layout's field really is an autocomplete view.
        if (dropDownTF.getEditText() instanceof MaterialAutoCompleteTextView) {
            ((MaterialAutoCompleteTextView) dropDownTF.getEditText()).setSimpleItems(categories);
        }
    }
}
