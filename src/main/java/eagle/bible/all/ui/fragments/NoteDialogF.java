/*
 * Shows a single note in a dialog with its text, its category and Edit and Delete buttons. The
 * note and the listener live only in fields set by the constructor, and the arguments Bundle stays
 * empty. The fragment therefore cannot rebuild them after it is recreated. onCreateView inflates
 * the layout into mainView, and onViewCreated then looks up the views, fills them and wires the
 * buttons, in that order. Each button passes the shown note back to the listener, which decides
 * what to do with it.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import eagle.bible.all.R;
import eagle.bible.all.models.Note;

public class NoteDialogF extends DialogFragment {
	/**
	 * Null only on the no-argument path; onCreate and onViewCreated both check it before anything
	 * reads the note.
	 */
	private final Note note;
	private final NoteDialogFragmentListener noteDialogFragmentListener;
	private View mainView;
	private TextView noteNote;
	private TextView noteCategory;
	private TextView noteTitle;
	private MaterialButton editBtn;
	private MaterialButton deleteBtn;

	/**
	 * For the fragment manager, which recreates a shown dialog after a rotation or a process
	 * restore. Such a dialog has no note or listener, so it closes itself in onCreate.
	 */
	public NoteDialogF() {
		this(null, null);
	}

	public NoteDialogF(Note note, NoteDialogFragmentListener dialogFragmentListener) {
		this.noteDialogFragmentListener = dialogFragmentListener;
		this.note = note;
	}


	public static NoteDialogF newInstance(Note note, NoteDialogFragmentListener dialogFragmentListener) {
		NoteDialogF fragment = new NoteDialogF(note, dialogFragmentListener);
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (note == null) {
			dismiss();
		}
	}

	@Nullable @Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_note_dialog, container, false);
		return mainView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The steps below read note and the listener directly, so a dialog built without a note
		// stops here rather than failing in populateTextViews.
		if (note == null) {
			return;
		}
		// Order matters here: populateTextViews and handleBtnClicks use the view fields that
		// setViews assigns, and would hit null fields if run first.
		setViews(mainView);
		populateTextViews();
		handleBtnClicks();
	}

	private void setViews(View view) {
		noteNote = view.findViewById(R.id.note_dialog_note);
		noteCategory = view.findViewById(R.id.note_dialog_category);

		editBtn = view.findViewById(R.id.note_dialog_edit_button);
		deleteBtn = view.findViewById(R.id.note_dialog_delete_button);
	}

	private void populateTextViews() {
		noteNote.setText(note.getNote());
		// For category "Prayer" this shows the localised note_category label, a colon and a space,
		// then "Prayer".
		noteCategory.setText(String.format("%s: %s", getString(R.string.note_category), note.getCategory()));
	}

	private void handleBtnClicks() {
		// The listener receives the same Note instance this dialog was built with, not a copy made
		// from the views.
		editBtn.setOnClickListener(v -> noteDialogFragmentListener.editNote(note));
		deleteBtn.setOnClickListener(v -> noteDialogFragmentListener.deleteNote(note));
	}

	public interface NoteDialogFragmentListener {
		void closeNoteDialog();
		void editNote(Note note);
		void deleteNote(Note note);
	}
}
