/*
 * Lists the stored notes in a RecyclerView and lets the user filter them by category, add or edit
 * them in a bottom sheet, and delete them from a long-press dialog or by swiping left. Every
 * change goes to the database through NotesDBExecutor, then the list is re-queried and passed to
 * updateUI. updateUI refills the list the adapter holds, switches between the list and the empty
 * view, sends the count to an activity-scoped NotesViewModel and rebuilds the category dropdown.
 * The fragment is the listener for both dialogs, and the fields holding the shown dialog let the
 * callbacks dismiss it.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import eagle.bible.all.R;
import eagle.bible.all.adapters.NoteAdapter;
import eagle.bible.all.databinding.FragmentNotesBinding;
import eagle.bible.all.helpers.NotesDBExecutor;
import eagle.bible.all.helpers.NotesDatabaseHelper;
import eagle.bible.all.helpers.SwipeToDeleteCallback;
import eagle.bible.all.models.Note;
import eagle.bible.all.viewmodels.NotesViewModel;

import java.util.ArrayList;

public class FNotes extends MainFragment implements
        NewNoteFragment.BottomSheetListener,
        NoteDialogF.NoteDialogFragmentListener,
        NoteAdapter.NoteAdapterListener {

    private FragmentNotesBinding binding;
    private NewNoteFragment newNoteFragment;
    private NoteDialogF noteDialogFragment;
    /**
     * The same list object is given to NoteAdapter, so updateUI changes it in place and never
     * replaces it.
     */
    private final ArrayList<Note> notes = new ArrayList<>();
    /**
     * Backs the category dropdown. Whenever it is non-empty, index 0 holds the default option
     * added by updateCategories.
     */
    private final ArrayList<String> categories = new ArrayList<>();
    private NoteAdapter noteAdapter;
    private NotesViewModel notesViewModel;
    private NotesDBExecutor notesDBExecutor;
    private ArrayAdapter<String> categoriesArrayAdapter;

    public FNotes() {
        // Required empty public constructor
    }

    public static FNotes newInstance() {
        FNotes fragment = new FNotes();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentNotesBinding.inflate(inflater, container, false);
        // parentView is a field inherited from MainFragment.
        parentView = binding.getRoot();
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.notesToolbar.setNavigationOnClickListener(v -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            showInterstitialAd();
        });

        binding.newNoteFloatingButton.setOnClickListener(v -> addNewNote());

        // The executor must exist before the first updateUI call and before the filter listener
        // can fire.
        notesDBExecutor = NotesDBExecutor.getInstance(NotesDatabaseHelper.getInstance(requireContext()).getDB());
        noteAdapter = new NoteAdapter(requireContext(), notes, this);

        categoriesArrayAdapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                categories
        );
        binding.filterMac.setAdapter(categoriesArrayAdapter);
        // Passing false sets the text without running the adapter's filter.
        binding.filterMac.setText(getString(R.string.default_option), false);
        binding.filterMac.setOnItemClickListener((parent, item, position, id) -> {
            String category = null;
            // Position 0 is the default option and maps to null, which loads every note. With
            // categories ["default", "Work"], picking position 1 loads only "Work" notes.
            if (position != 0) category = categories.get(position);
            updateUI(notesDBExecutor.getNotesFromDB(category));
        });

        binding.nRecyclerView.setAdapter(noteAdapter);

        enableSwipeToDelete();

        // Scoped to the activity, so other fragments of that activity see the same count. It must
        // be set before updateUI, because updateBadge uses it.
        notesViewModel = new ViewModelProvider(requireActivity()).get(NotesViewModel.class);
        updateUI(notesDBExecutor.getNotesFromDB(null));
    }

    /**
     * The parameter shadows the field. this.notes is the adapter's list and notes is the fresh
     * query result.
     */
    private void updateUI(final ArrayList<Note> notes) {
        this.notes.clear();
        if (notes.size() > 0) {
            binding.noDataLinearLayout.setVisibility(View.GONE);
            binding.nRecyclerView.setVisibility(View.VISIBLE);
            this.notes.addAll(notes);
            noteAdapter.notifyDataSetChanged();
        } else {
            binding.noDataLinearLayout.setVisibility(View.VISIBLE);
            binding.nRecyclerView.setVisibility(View.GONE);
        }
        updateBadge(this.notes.size());
        // Categories are read again from the database on every refresh, so new or removed
        // categories show up in the dropdown.
        updateCategories();
    }

    private void updateBadge(int size) {
        notesViewModel.setData(size);
    }

    /**
     * Updates the list of Categories in the Notes
     */
    private void updateCategories() {
        categories.clear();
        ArrayList<String> list = notesDBExecutor.getNotesCategories();
        categories.addAll(list);
        if (categories.size() > 0) {
            // The default option is added only when at least one category exists. With none, the
            // filter field is hidden.
            categories.add(0, getString(R.string.default_option));
            binding.filterTextInputLayout.setVisibility(View.VISIBLE);
        } else {
            binding.filterTextInputLayout.setVisibility(View.GONE);
        }
        categoriesArrayAdapter.notifyDataSetChanged();
    }

    private void editNoteAt(Note note) {
        // Passing the existing note opens the sheet for editing.
        newNoteFragment = new NewNoteFragment(this, note, current_filename);
        newNoteFragment.show(getChildFragmentManager(), newNoteFragment.getTag());
    }

    private void addNewNote() {
        // A null note opens an empty sheet. saveBottomSheetNewNote treats id -1 as an insert.
        newNoteFragment = new NewNoteFragment(this, null, current_filename);
        newNoteFragment.show(getChildFragmentManager(), newNoteFragment.getTag());
    }

    @SuppressWarnings("RegExpRedundantEscape")
    @Override
    public void saveBottomSheetNewNote(String title,
                                       String body,
                                       int id) {
        // Runs of two or more whitespace characters become one space, then the ends are trimmed.
        // For example, "  My   note\n\n" becomes "My note".
        String titleQuery = title.replaceAll("\\s{2,}", " ").trim();
        String bodyQuery = body.replaceAll("\\s{2,}", " ").trim();
        int result = -1;
        // An id of -1 inserts a new note. Any other id updates that note, and the toast shows only
        // when updateNote returns 1.
        if (id == -1)
            notesDBExecutor.addNewNote(titleQuery, bodyQuery);
        else {
            result = notesDBExecutor.updateNote(titleQuery, bodyQuery, id);
            if (result == 1)
                Toast.makeText(requireContext(), getString(R.string.update_made), Toast.LENGTH_SHORT).show();
        }
        // Reloads without a category filter, then dismisses the sheet stored by addNewNote or
        // editNoteAt.
        updateUI(notesDBExecutor.getNotesFromDB(null));
        newNoteFragment.dismiss();
    }

    @Override
    public void cancelBottomSheet() {
        newNoteFragment.dismiss();
    }

    @Override
    public void longPressedOnNoteItem(Note note) {
        noteDialogFragment = NoteDialogF.newInstance(note, this);
        // Shown with the activity's fragment manager, while the note sheet uses the child fragment
        // manager.
        noteDialogFragment.show(requireActivity().getSupportFragmentManager(), noteDialogFragment.getTag());
    }

    @Override
    public void closeNoteDialog() {
        noteDialogFragment.dismiss();
    }

    @Override
    public void editNote(Note note) {
        // The dialog is dismissed before the edit sheet opens for the same note.
        noteDialogFragment.dismiss();
        editNoteAt(note);
    }

    @Override
    public void deleteNote(Note note) {
        noteDialogFragment.dismiss();
        // After the delete, a full reload refreshes the list, the badge and the categories.
        notesDBExecutor.removeNote(note);
        updateUI(notesDBExecutor.getNotesFromDB(null));
    }

    private void enableSwipeToDelete() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback() {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Only left swipes delete. Other directions do nothing here.
                if (direction == ItemTouchHelper.LEFT) {
                    // The note is read from notes at the swiped position before the adapter
                    // removes that item. The reload then re-syncs everything from the database.
                    notesDBExecutor.removeNote(notes.get(viewHolder.getAdapterPosition()));
                    noteAdapter.removeItem(viewHolder.getAdapterPosition());
                    updateUI(notesDBExecutor.getNotesFromDB(null));
                }
            }
        };
        // The callback only acts once the helper is attached to the RecyclerView.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        //Attaching it to the RecyclerView
        itemTouchHelper.attachToRecyclerView(binding.nRecyclerView);

    }
}
