/*
 * Hosts a two-page pager of notes and bookmarks under a tab strip, and each tab carries a count
 * badge. onViewCreated makes sure the inherited database executor exists, takes the two
 * activity-scoped view models, subscribes to their counts, builds the pager and then opens the
 * notes executor. Child pages publish new counts through the shared view models, and the observers
 * copy those counts onto the badges. onResume also recounts both lists straight from storage, so
 * the badges are right after returning from other screens. The badge fields are filled by the tab
 * configuration callback, so they exist only once the pager is attached.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eagle.bible.all.R;
import eagle.bible.all.adapters.MyPagerAdapter;
import eagle.bible.all.helpers.NotesDBExecutor;
import eagle.bible.all.helpers.NotesDatabaseHelper;
import eagle.bible.all.viewmodels.BookmarksViewModel;
import eagle.bible.all.viewmodels.NotesViewModel;

import java.util.ArrayList;
import java.util.List;

public class BiValetFragment extends MainFragment {
    private static final String ARG_FILENAME = "filename";
    private NotesViewModel notesViewModel;
    private BookmarksViewModel bookmarksViewModel;
    /**
     * Badges are created by the tab callback and fetched again in onResume; the observers and
     * updateBadges write counts into them.
     */
    private BadgeDrawable badgeDrawableNote, badgeDrawableBookmark;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private View mainView;
    private String filename;
    /**
     * Kept so onResume can fetch each tab's badge again; null until the mediator has configured
     * the tabs.
     */
    private TabLayout.Tab notesTab, bookmarksTab;
    private NotesDBExecutor notesDBExecutor;

    public static BiValetFragment newInstance(String filename) {
        BiValetFragment fragment = new BiValetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILENAME, filename);
        fragment.setArguments(args);
        return fragment;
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
        mainView = inflater.inflate(R.layout.fragment_bi_valet, container, false);
        setViews(mainView);
        return mainView;
    }

    private void setViewPager() {
        // The list order fixes the tab mapping used below: index 0 is the notes page and index 1
        // the bookmarks page.
        List<Fragment> myFragments = new ArrayList<>();
        myFragments.add(new FNotes());
        myFragments.add(new FBookmarks());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(
                getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle(),
                myFragments
        );

        viewPager2.setAdapter(myPagerAdapter);
        // The mediator calls this strategy for each page when attached, which names the tab, gives
        // it an icon and creates its badge.
        new TabLayoutMediator(
                tabLayout,
                viewPager2,
                (tab, position) -> {
                    if (position == 0) {
                        notesTab = tab;
                        tab.setText(getString(R.string.notes));
                        notesTab.setIcon(R.drawable.outline_note_24);
                        // The null check keeps the first badge and its colour if the strategy runs
                        // again for the same page.
                        if (badgeDrawableNote == null) {
                            badgeDrawableNote = notesTab.getOrCreateBadge();
                            badgeDrawableNote.setBackgroundColor(getResources().getColor(R.color.teal_700));
                        }
                    } else {
                        bookmarksTab = tab;
                        tab.setText(getString(R.string.bookmarks));
                        bookmarksTab.setIcon(R.drawable.outline_bookmarks_24);
                        if (badgeDrawableBookmark == null) {
                            badgeDrawableBookmark = bookmarksTab.getOrCreateBadge();
                            badgeDrawableBookmark.setBackgroundColor(getResources().getColor(R.color.teal_700));
                        }
                    }
                }
        ).attach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateBadges takes the bookmark count from the inherited executor, so the executor must
        // exist before the fragment resumes.
        if (dbExecutor == null) {
            updateDBExecutor();
        }
        // Scoped to the activity, so these are the same instances that child pages such as
        // FBookmarks post their counts to.
        notesViewModel = new ViewModelProvider(requireActivity()).get(NotesViewModel.class);
        bookmarksViewModel = new ViewModelProvider(requireActivity()).get(BookmarksViewModel.class);
        // The observers are tied to the view lifecycle and deliver only while it is at least
        // started, which is after this method has run setViewPager and the badges have been
        // created.
        listenToNoteViewModel();
        listenToBookmarkViewModel();
        setViewPager();
        // Assigned here, before onResume, because updateBadges reads the notes count through it.
        notesDBExecutor = NotesDBExecutor.getInstance(NotesDatabaseHelper.getInstance(requireContext()).getDB());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs exist only once the mediator has attached; the badge is fetched from the tab and
        // recoloured before counts are written.
        if (notesTab != null) {
            badgeDrawableNote = notesTab.getOrCreateBadge();
            badgeDrawableNote.setBackgroundColor(getResources().getColor(R.color.teal_700));
        }
        if (bookmarksTab != null) {
            badgeDrawableBookmark = bookmarksTab.getOrCreateBadge();
            badgeDrawableBookmark.setBackgroundColor(getResources().getColor(R.color.teal_700));
        }
        updateBadges();
    }

    private void updateBadges() {
        // Counts are read fresh from storage: the size of the bookmark list from the shared
        // executor, and the notes fetched with a null argument.
        badgeDrawableBookmark.setNumber(dbExecutor.getBookMarks().size());
        badgeDrawableNote.setNumber(notesDBExecutor.getNotesFromDB(null).size());
    }

    private void listenToBookmarkViewModel() {
        bookmarksViewModel.getData().observe(getViewLifecycleOwner(), count -> badgeDrawableBookmark.setNumber(count));
    }

    private void listenToNoteViewModel() {
        notesViewModel.getData().observe(getViewLifecycleOwner(), count -> badgeDrawableNote.setNumber(count));
    }

    private void setViews(View v) {
        tabLayout = v.findViewById(R.id.search_tab_layout);
        viewPager2 = v.findViewById(R.id.view_pager_2);
    }
}
