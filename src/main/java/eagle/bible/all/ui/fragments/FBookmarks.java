/*
 * Lists saved bookmarks from the inherited database executor in a RecyclerView. A left swipe
 * removes one, and tapping one opens the verses screen at that book, chapter and verse. The
 * fragment owns the bookmarks list and hands the same list to SearchAdapter, so updateUI refills
 * it in place instead of replacing it. Each refresh also posts the count to the activity-scoped
 * BookmarksViewModel, which is how the hosting tab badge follows deletions.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import eagle.bible.all.adapters.SearchAdapter;
import eagle.bible.all.databinding.FragmentBookmarkBinding;
import eagle.bible.all.helpers.SwipeToDeleteCallback;
import eagle.bible.all.models.BibleBook;
import eagle.bible.all.models.SearchResult;
import eagle.bible.all.viewmodels.BookmarksViewModel;

import java.util.ArrayList;

/**
 * Bookmarks fragment
 */
public class FBookmarks extends MainFragment implements SearchAdapter.SearchAdapterListener {
    private FragmentBookmarkBinding binding;
    /**
     * Shared by reference with searchAdapter; it is never reassigned, only cleared and refilled.
     */
    private final ArrayList<SearchResult> bookmarks;
    private SearchAdapter searchAdapter;
    private BookmarksViewModel bookmarksViewModel;

    public static FBookmarks newInstance() {
        FBookmarks fragment = new FBookmarks();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FBookmarks() {
        bookmarks = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBookmarkBinding.inflate(inflater, container, false);
        parentView = binding.getRoot();
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.bookmarksToolbar.setNavigationOnClickListener(clickedView -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            // Back navigation is dispatched first, and then an interstitial ad is shown.
            showInterstitialAd();
        });

        searchAdapter = new SearchAdapter(bookmarks, this);
        binding.bookmarksRecyclerview.setAdapter(searchAdapter);
        enableSwipeToDelete();
        // The executor must exist before the first load at the end of this method and before any
        // swipe.
        if (dbExecutor == null) {
            updateDBExecutor();
        }
        bookmarksViewModel = new ViewModelProvider(requireActivity()).get(BookmarksViewModel.class);
        updateUI(dbExecutor.getBookMarks());
    }

    private void updateUI(ArrayList<SearchResult> results) {
        bookmarks.clear();
        // An empty result shows the empty-state layout and hides the list; otherwise the list is
        // shown and the adapter is notified.
        if (results.size() > 0) {
            binding.noBookmarksLl.setVisibility(View.GONE);
            binding.bookmarksRecyclerview.setVisibility(View.VISIBLE);
            bookmarks.addAll(results);
            searchAdapter.notifyDataSetChanged();
        } else {
            binding.noBookmarksLl.setVisibility(View.VISIBLE);
            binding.bookmarksRecyclerview.setVisibility(View.GONE);
        }
        // Publishes the size after the refill, so an empty result posts 0.
        bookmarksViewModel.setData(bookmarks.size());
    }

    @Override
    public void clicked(SearchResult result) {
        // Builds a BibleBook from the result's fields, because the verses screen is given a book
        // rather than the search result.
        BibleBook book = new BibleBook();
        book.setName(result.getBookName());
        book.setMode(result.getGeneration());
        book.setNoOfChapters(result.getNoOfChapters());
        book.setId(result.getBookId());
        NavDirections directions = FBookmarksDirections.actionFBookmarksToVersesFragment();
        directions.getArguments().putInt("chapter", result.getChapter());
        directions.getArguments().putInt("verse_number", result.getVerseNumber());
        directions.getArguments().putParcelable("bible_book", book);
        NavController navController = Navigation.findNavController(parentView);
        navController.navigate(directions);
    }

    private void enableSwipeToDelete() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback() {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // Only left swipes delete. The item is read from the list and removed from the
                // database before the adapter removes its row, and the list is then reloaded from
                // the database so it matches storage.
                if (swipeDir == ItemTouchHelper.LEFT) {
                    dbExecutor.removeBookmark(bookmarks.get(viewHolder.getAdapterPosition()));
                    searchAdapter.removeItem(viewHolder.getAdapterPosition());
                    updateUI(dbExecutor.getBookMarks());
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchHelper.attachToRecyclerView(binding.bookmarksRecyclerview);
    }
}
