/*
 * Shows in a grid the books of one testament of the Bible file named by the "filename" argument,
 * with two buttons to switch between the old and new testament. Generation 1 is treated as the old
 * testament and 2 as the new, and the button of the testament on screen is disabled so it cannot
 * reload itself. Tapping a book opens a dialog with one cell per chapter. Picking a chapter
 * dismisses the dialog and navigates to the verses screen with the chapter, book and filename.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDirections;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import eagle.bible.all.MyCommon;
import eagle.bible.all.R;
import eagle.bible.all.adapters.BooksAdapter;
import eagle.bible.all.adapters.ChaptersAdapter;
import eagle.bible.all.models.BibleBook;

import java.util.ArrayList;

/**
 * Books fragment
 */
public class FBooks extends MainFragment {
    private static final String ARG_FILENAME = "filename";
    private MaterialButton newTestament, oldTestament;
    private TextView generationTitle;
    private View mainView;

    /**
     * Owned here and shared by reference with booksAdapter, so each reload clears and refills it
     * in place.
     */
    private final ArrayList<BibleBook> books;
    private BooksAdapter booksAdapter;
    private String filename;
    private GridView gridView;
    /**
     * Created once per view in onViewCreated and reused by every chapter pick.
     */
    private NavDirections fBooksToVerses;

    public static FBooks newInstance(String filename) {
        FBooks fragment = new FBooks();
        Bundle args = new Bundle();
        args.putString(ARG_FILENAME, filename);
        fragment.setArguments(args);
        return fragment;
    }

    public FBooks() {
        books = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filename = getArguments().getString(ARG_FILENAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mainView = inflater.inflate(R.layout.fragment_f_books, container, false);
        initializeViews(mainView);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        booksAdapter = new BooksAdapter(requireContext(), R.layout.book_item, books);
        gridView.setAdapter(booksAdapter);
        gridView.setOnItemClickListener((AdapterView<?> parent, @NonNull View v, int pos, long id) -> {
            BibleBook book = books.get(pos);
            showChaptersWithLength(book);
        });
        // The starting state matches the first load below: the old testament is shown and its
        // button is disabled.
        oldTestament.setEnabled(false);
        // readBooksFromDB needs the inherited executor, so the executor is created before the
        // first load.
        if (dbExecutor == null) {
            updateDBExecutor();
        }
        readBooksFromDB(1);
        fBooksToVerses = FBooksDirections.actionFBooksToVersesFragment();
        oldTestament.setOnClickListener(clickedView -> {
            oldTestament.setEnabled(false);
            newTestament.setEnabled(true);
            readBooksFromDB(1);
        });

        newTestament.setOnClickListener(clickedView -> {
            oldTestament.setEnabled(true);
            newTestament.setEnabled(false);
            readBooksFromDB(2);
        });
        reviewShow();
    }

    private void readBooksFromDB(int generation) {
        try {
            // Every step runs inside one try block, so any exception, such as a filename that
            // names no BIBLES constant in valueOf, is printed and the remaining steps are skipped.
            if (books.size() > 0) {
                books.clear();
            }
            books.addAll(dbExecutor.getBooks(generation));
            booksAdapter.notifyDataSetChanged();
            // Scrolls back to the top so that switching testament does not keep the previous
            // scroll position.
            gridView.smoothScrollToPosition(0);
            if (generation == 1) {
                // The title is the display name that MyCommon maps to this file's BIBLES constant,
                // with the testament name on a second line.
                generationTitle.setText(String.format("%s\n%s", MyCommon.returnMaps().get(MyCommon.BIBLES.valueOf(filename)), getString(R.string.old_testament)));
            } else {
                generationTitle.setText(String.format("%s\n%s", MyCommon.returnMaps().get(MyCommon.BIBLES.valueOf(filename)), getString(R.string.new_testament)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeViews(View v) {
        generationTitle = v.findViewById(R.id.bible_generation_tv);
        oldTestament = v.findViewById(R.id.old_generation_btn);
        newTestament = v.findViewById(R.id.new_generation_btn);
        gridView = v.findViewById(R.id.books_grid_view);
    }

    /**
     * @param book - BibleBook
     */
    private void showChaptersWithLength(BibleBook book) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View chaptersView = inflater.inflate(R.layout.chapters_grid, null);
        GridView chaptersGv = chaptersView.findViewById(R.id.chapters_grid_view);
        ArrayList<String> chapters = new ArrayList<>();
        // Chapter labels run from 1 to the book's chapter count, so 3 chapters give "1", "2" and
        // "3"; a count of zero gives an empty grid.
        for (int i = 1; i <= book.getNoOfChapters(); i++) {
            chapters.add(String.valueOf(i));
        }
        ChaptersAdapter ca = new ChaptersAdapter(requireContext(), R.layout.chapter_item, chapters);
        chaptersGv.setAdapter(ca);
        chaptersGv.setOnItemClickListener((AdapterView<?> parent, View v, int chapter, long idd) -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The grid position starts at zero, so position 0 becomes chapter 1.
            fBooksToVerses.getArguments().putInt("chapter", chapter + 1);
            fBooksToVerses.getArguments().putParcelable("bible_book", book);
            fBooksToVerses.getArguments().putString("filename", filename);
            navigate(mainView, fBooksToVerses);
        });
        dialog.setView(chaptersView);
        dialog.show();
    }
}
