/*
 * Shows the verses of one chapter of a book and lets the user move between chapters, search
 * verses, and share, copy or bookmark a selection, with a banner ad loaded after a delay. onCreate
 * reads the book and chapter from the arguments, and onCreateView binds the views. onViewCreated
 * wires the listeners, and setAdapter builds the adapters and calls readVersesFromDB, which fills
 * bibleVerses from the inherited dbExecutor. Each navigation path (the previous and next buttons,
 * a chapter tap, a search result) first changes chapterNumber, and for a search result bibleBook
 * too, and then reloads. Both lists are handed to adapters once, then changed in place and
 * followed by a notify call.
 */
package eagle.bible.all.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.search.SearchView;
import com.google.android.material.snackbar.Snackbar;

import eagle.bible.all.R;
import eagle.bible.all.adapters.ChapterRcyAdpter;
import eagle.bible.all.adapters.SearchAdapter;
import eagle.bible.all.adapters.VerseItemsAdapter;
import eagle.bible.all.models.BibleBook;
import eagle.bible.all.models.BibleVerse;
import eagle.bible.all.models.SearchResult;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class FVerses extends MainFragment implements VerseItemsAdapter.VAdapterListener, SearchAdapter.SearchAdapterListener, ChapterRcyAdpter.ChaptersRcyListener {

    /**
     * Rebuilt on each setAdapter call but always around the same bibleVerses list.
     */
    private VerseItemsAdapter vAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Shared with searchAdapter; cleared and refilled in place, never replaced.
     */
    private final ArrayList<SearchResult> results = new ArrayList<>();
    private final ArrayList<BibleVerse> bibleVerses = new ArrayList<>();
    private MaterialButton nextBtn, previousBtn,searchButton;
    private View mainVView;
    private TextView titleTextView,noResultsTv,searchProgressTV;
    private int chapterNumber;
    private BibleBook bibleBook;
    private AdView adView;
    private LinearLayout searchProgressFrame;
    private RecyclerView verseRecyclerView,searchResultsRecyclerView,chaptersRcy;
    /**
     * Adapter position to scroll to after the next load; -1 means scroll to the top, and
     * readVersesFromDB resets it to -1 once it has been used.
     */
    private int vNumberFromSearch = -1;
    /**
     * Search scope code set by searchOptions: 2 New Testament, 3 Old Testament, 4 current book,
     * and anything else (1, or the 0 set when the text is cleared) searches the whole Bible.
     */
    private int options;
    /**
     * Name of the SearchView's latest transition state, kept so the back handler can tell whether
     * the search view is open.
     */
    private String searchViewTransition = "";
    private SearchView searchView;



    /**
     * The "filename" argument is stored but is not read anywhere in this class.
     */
    public static FVerses newInstance(int chapterNumber, BibleBook bibleBook, String filename) {
        FVerses fragment = new FVerses();
        Bundle args = new Bundle();
        args.putParcelable("bible_book", bibleBook);
        args.putInt("chapter", chapterNumber);
        args.putString("filename", filename);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chapterNumber = getArguments().getInt("chapter");
            bibleBook = getArguments().getParcelable("bible_book");
            // Bundle.getInt returns 0 when the key is absent, so this replaces the -1 default
            // whenever there are arguments; readVersesFromDB then scrolls to position 0 and
            // restores -1.
            vNumberFromSearch = getArguments().getInt("verse_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainVView = inflater.inflate(R.layout.fragment_verses, container, false);
        setViews(mainVView);
        // Replaced almost at once, because onViewCreated goes on to readVersesFromDB, which sets
        // the "Name N" title format.
        titleTextView.setText(String.format(Locale.ENGLISH, "%s (%s:%d)", bibleBook.getName(), getString(R.string.chapter), chapterNumber));
        return mainVView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setSearchView runs after this line but before any click can happen, so the search view
        // is ready by the time it is shown.
        searchButton.setOnClickListener(v ->searchView.show());
        setAdapter();
        setSearchView();
        // Created after setSearchView, but before any text event can reach the watcher that calls
        // notifyDataSetChanged on it.
        searchAdapter = new SearchAdapter(results, this);
        searchResultsRecyclerView.setAdapter(searchAdapter);
        previousBtn.setOnClickListener(v -> {
            // Chapters are 1-based, so chapter 1 shows a snackbar instead of loading chapter 0.
            if (chapterNumber > 1) {
                chapterNumber = chapterNumber - 1;
                readVersesFromDB();
            } else {
                Snackbar.make(mainVView, getContext().getString(R.string.this_first_chapter), Snackbar.LENGTH_SHORT).show();
            }
        });
        nextBtn.setOnClickListener(v -> {
            // Upper bound is the book's chapter count; for a 21-chapter book, chapter 21 shows the
            // last-chapter snackbar.
            if (chapterNumber < bibleBook.getNoOfChapters()) {
                chapterNumber = chapterNumber + 1;
                readVersesFromDB();
            } else {
                Snackbar.make(mainVView, getContext().getString(R.string.last_chapter_showing), Snackbar.LENGTH_SHORT).show();
            }
        });

        /* handle  back pressed */
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An open or opening search view takes the first back press and is only hidden,
                // while the verses stay on screen.
                if (!searchViewTransition.isEmpty() && (searchViewTransition.equalsIgnoreCase("SHOWN") || searchViewTransition.equalsIgnoreCase("SHOWING"))) {
                    if (searchView != null) {
                        searchView.hide();
                        return;
                    }
                }
                // Disabling this callback before re-dispatching stops it from catching the same
                // press again, so the next handler or the default back action runs.
                setEnabled(false);
                requireActivity().onBackPressed();
            }
        });

        // Delayed by 3000 ms; the view may be gone by then, which is why loadBottomBanner checks
        // isAdded first.
        bottomBannerFrame.postDelayed(this::loadBottomBanner, 3000);
    }

    private void loadBottomBanner() {
        if (isAdded()) {
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width to dp for the adaptive size, e.g. 1080 px at density 2.75
            // gives 392 dp.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth);

            adView = new AdView(requireContext());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    // The ad may finish loading after the view is torn down, so both references
                    // are checked first.
                    if (bottomBannerFrame != null && adView != null) {
                        bottomBannerFrame.removeAllViews();
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // adView is still attached elsewhere.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    bottomBannerFrame.addView(adView);
                    }
                }
            });
            adView.setAdSize(adSize);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
    }

    @Override
    public void onDestroyView() {
        // Each view loads its own banner, which is released with the view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }

    private void setSearchView() {
        searchView.inflateMenu(R.menu.searchbar_menu);
        // Each transition stores its state name (for example "SHOWN" or "HIDING"), and
        // handleOnBackPressed reads it.
        searchView.addTransitionListener((view, previousState, newState) -> searchViewTransition = newState.name());
        searchView.setOnMenuItemClickListener(menuItem -> {
            searchOptions(menuItem.getItemId());
            return true;
        });
        EditText searchEditText = searchView.getEditText();
        // Returning false lets the keyboard's default handling of the action go on after the
        // search starts.
        searchEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            startSearch();
            return false;
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the text clears the results and resets the scope to 0, so the next
                // search covers the whole Bible unless a menu item is picked.
                if (s.length() == 0) {
                    results.clear();
                    searchAdapter.notifyDataSetChanged();
                    options = 0;
                    noResultsTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setAdapter() {
        // Called again from clicked, so each search result gets a fresh adapter on the shared
        // list.
        vAdapter = new VerseItemsAdapter(bibleVerses, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        verseRecyclerView.setLayoutManager(layoutManager);
        verseRecyclerView.setAdapter(vAdapter);


        // For a book with 3 chapters the strip holds "1", "2", "3".
        ArrayList<String> chapters = new ArrayList<>();
        // Chapter x is stored at index x-1; positionClicked relies on this mapping.
        for (int x = 1; x <= bibleBook.getNoOfChapters(); x++) {
            chapters.add(String.valueOf(x));
        }
        ChapterRcyAdpter adapter = new ChapterRcyAdpter(chapters, R.layout.chapter_rcy_item, this);
        chaptersRcy.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        chaptersRcy.setAdapter(adapter);
        readVersesFromDB();
    }

    private void readVersesFromDB() {
        try {
            // Cleared in place, because the adapter holds this same list object.
            if (bibleVerses.size() > 0) {
                bibleVerses.clear();
            }
            // dbExecutor comes from the superclass and is created on demand here; search and
            // bookmark use it without this check.
            if (dbExecutor == null) {
                updateDBExecutor();
            }
            bibleVerses.addAll(dbExecutor.getVerses(bibleBook.getId(), chapterNumber));
            titleTextView.setText(String.format(Locale.ENGLISH, "%s %d", bibleBook.getName(), chapterNumber));
            vAdapter.notifyDataSetChanged();
            // With the -1 sentinel the list scrolls to the top, otherwise to the verse from a
            // search result, which is then consumed so later chapter changes start at the top.
            if (vNumberFromSearch == -1) {
                verseRecyclerView.smoothScrollToPosition(0);
            } else {
                verseRecyclerView.smoothScrollToPosition(vNumberFromSearch);
                vNumberFromSearch = -1;
            }
            smoothScrollChaptersRcy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViews(View view) {
        // bottomBannerFrame is inherited; it is assigned here before onViewCreated posts the
        // banner load on it.
        bottomBannerFrame = view.findViewById(R.id.verseBannerFrame);

        searchButton = view.findViewById(R.id.searchButton);
        chaptersRcy = view.findViewById(R.id.chaptersRcy);
        searchView = view.findViewById(R.id.my_search_view);
        noResultsTv = view.findViewById(R.id.no_results_tv);
        searchProgressFrame = view.findViewById(R.id.search_progress_frame);
        searchProgressTV = view.findViewById(R.id.search_progress_message);
        searchResultsRecyclerView = view.findViewById(R.id.search_rcy_view);

        verseRecyclerView = view.findViewById(R.id.verses_recycler_view);
        titleTextView = view.findViewById(R.id.verse_fragment_title_tv);
        previousBtn = view.findViewById(R.id.previous_chapter_fab_button);
        nextBtn = view.findViewById(R.id.next_chapter_fab_button);
    }

    @Override
    public void longClicked(ArrayList<BibleVerse> selectedVerses) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();

        // Every exit from the dialog (cancel, an action button, or dismissing it some other way)
        // ends here and clears the selection highlight.
        dialog.setOnDismissListener(dialogInterface -> {
            dialogInterface.dismiss();
            clearSelected();
        });
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        LinearLayout dialogContainer = (LinearLayout) inflater.inflate(R.layout.verse_card_view, null);

        MaterialButton share = dialogContainer.findViewById(R.id.share_verse_btn);
        MaterialButton copy = dialogContainer.findViewById(R.id.copy_verse_btn);
        MaterialButton bookmark = dialogContainer.findViewById(R.id.bookmark_verse_btn);
        MaterialButton cancel = dialogContainer.findViewById(R.id.verse_option_cancel);

        // Each action dismisses first and then uses selectedVerses, a separate list passed in, so
        // the verses to act on are still known after the dismissal.
        cancel.setOnClickListener(view -> dialog.dismiss());
        bookmark.setOnClickListener(view -> {
            dialog.dismiss();
            bookmarkVerse(selectedVerses);
        });
        share.setOnClickListener(view -> {
            dialog.dismiss();
            shareBibleVerse(listToMessage(selectedVerses));
        });
        copy.setOnClickListener(view -> {
            dialog.dismiss();
            copyBibleVerses(listToMessage(selectedVerses));
        });

        dialog.setView(dialogContainer);
        dialog.show();
    }

    private void copyBibleVerses(String selected) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain-text clip with an empty label.
        ClipData clip = ClipData.newPlainText("", selected);
        //add clip to the ClipBoard
        clipboard.setPrimaryClip(clip);
    }

    private void clearSelected() {
        // Resets the flags on the displayed verses and then redraws the whole list.
        for (BibleVerse verse : bibleVerses) {
            if (verse.isSelected()) {
                verse.setSelected(false);
            }
        }
        vAdapter.notifyDataSetChanged();
    }

    private String listToMessage(ArrayList<BibleVerse> selectedVerses) {
        // Each verse becomes "Book chapter:number", a newline, the text and a blank line; for
        // example one verse of John 3 gives "John 3:16\n<text>" once the trailing blank lines are
        // trimmed. An empty list gives "".
        String message = "";
        for (BibleVerse verse : selectedVerses) {
            message = message + String.format("%s %s:%s\n%s\n\n", verse.getBookName(), verse.getChapter(), verse.getNumber(), verse.getVerse());
        }
        return message.trim();
    }

    private void bookmarkVerse(ArrayList<BibleVerse> verses) {
        // Bookmarks one verse at a time through the inherited dbExecutor.
        for (BibleVerse verse : verses) {
            dbExecutor.bookmarkBibleVerse(verse);
        }
        // One verse gets the singular message; any other count, including zero, gets the plural
        // one.
        if (verses.size() == 1) {
            Toast.makeText(getContext(), getString(R.string.bookmarked_verse), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getString(R.string.bookmarked_verses), Toast.LENGTH_SHORT).show();
        }
    }

    private void shareBibleVerse(String bibleVerseMessage) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, bibleVerseMessage);
        sendIntent.setType("text/plain");
        // Sent without a chooser; if no installed app accepts ACTION_SEND with text/plain,
        // startActivity throws ActivityNotFoundException.
        startActivity(sendIntent);
    }

    @Override
    public void clicked(SearchResult result) {
        // Builds a book from the result's fields and makes it the current book, so later "this
        // book" searches and chapter bounds use it.
        BibleBook bible = new BibleBook();
        bible.setName(result.getBookName());
        bible.setMode(result.getGeneration());
        bible.setNoOfChapters(result.getNoOfChapters());
        bible.setId(result.getBookId());
        bibleBook = bible;
        chapterNumber = result.getChapter();
        // Used directly as an adapter position by readVersesFromDB.
        vNumberFromSearch = result.getVerseNumber();
        if (searchView != null) {
            results.clear();
            searchAdapter.notifyDataSetChanged();
            searchView.hide();
        }
        // setAdapter also rebuilds the chapter strip for the result's book before it reads.
        setAdapter();
    }

    /* perform search according to the Search menu item clicked */
    private void searchOptions(int item) {
        // Each choice sets the scope and then searches the current text at once.
        if (item == R.id.search_menu_new_testament) {
            options = 2;
        } else if (item == R.id.search_menu_old_testament) {
            options = 3;
        } else if (item == R.id.search_menu_this_book) {
            options = 4;
        } else {
            /* search through entire bible */
            options = 1;
        }
        startSearch();
    }

    private void startSearch() {
        // requireNonNull throws if the search view has no text object; empty text clears the
        // results instead of querying.
        if (!Objects.requireNonNull(searchView.getText()).toString().isEmpty()) {
            searchDB(Objects.requireNonNull(searchView.getText()).toString());
        } else {
            results.clear();
            searchAdapter.notifyDataSetChanged();
        }
    }

    private void searchDB(String query) {
        try {
            // Old results are cleared and shown as gone before the query, so a failed query leaves
            // an empty list.
            if (results.size() > 0) {
                results.clear();
            }
            searchAdapter.notifyDataSetChanged();
            if (options == 2) {
                ArrayList<SearchResult> searchResults = dbExecutor.searchNewTestament(query);
                if (searchResults.size() > 0) {
                    results.addAll(searchResults);
                }
            } else if (options == 3) {
                ArrayList<SearchResult> searchResults = dbExecutor.searchOldTestament(query);
                if (searchResults.size() > 0) {
                    results.addAll(searchResults);
                }
            } else if (options == 4) {
                // Limited to the book on screen, which after a result click is that result's book.
                ArrayList<SearchResult> searchResults = dbExecutor.searchByBook(query, bibleBook.getId());
                if (searchResults.size() > 0) {
                    results.addAll(searchResults);
                }
            } else {
                ArrayList<SearchResult> searchResults = dbExecutor.searchThroughBible(query);
                if (searchResults.size() > 0) {
                    results.addAll(searchResults);
                }
            }
            // When nothing matches, the list was already notified empty above, so only the
            // no-results label is shown.
            if (results.size() > 0) {
                noResultsTv.setVisibility(View.GONE);
                searchAdapter.notifyDataSetChanged();
                searchResultsRecyclerView.smoothScrollToPosition(0);
            } else {
                noResultsTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void smoothScrollChaptersRcy() {
        try {
            // Scrolls to position chapterNumber, one past the index of the current chapter
            // (chapter 3 is at index 2, so index 3, the "4" item, is targeted).
            chaptersRcy.smoothScrollToPosition(chapterNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void positionClicked(int adapterPosition) {
        // Strip index to chapter number: index 0 is chapter 1, following the x-1 mapping set up in
        // setAdapter.
        chapterNumber = adapterPosition+1;
        readVersesFromDB();
    }
}
