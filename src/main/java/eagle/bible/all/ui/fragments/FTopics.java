/*
 * Shows topics from the topics database in a grid, with a search view listing matching topics.
 * Tapping either list navigates to the topic list screen. Once the activity is created, checkFile
 * tries to open the database. If that fails, a DownloadFileWorker job fetches "bvbt" through
 * WorkManager while a progress indicator is shown, and the outcome leads to either the grid or a
 * retry panel. The search view's transition state is stored as a string so that back closes the
 * search view before leaving. showReady, downloadFile and retryDownload each toggle the same three
 * views: grid, progress frame and retry panel.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import eagle.bible.all.R;
import eagle.bible.all.adapters.TopicsAdapter;
import eagle.bible.all.helpers.DownloadFileWorker;
import eagle.bible.all.helpers.TopicsDBExecutor;
import eagle.bible.all.helpers.TopicsDBHandler;

import java.util.ArrayList;

public class FTopics extends MainFragment {

    private View mainView;
    private GridView gridView;
    private ArrayAdapter<String> searchAdapter;
    /**
     * Grid items, filled from the database only while empty, so calling showReady again does not
     * duplicate them.
     */
    private final ArrayList<String> topics = new ArrayList<>();
    /**
     * Backs searchAdapter. Each search replaces its whole contents.
     */
    private final ArrayList<String> search_results = new ArrayList<>();
    /**
     * Assigned in checkFile. showReady and startSearch depend on it.
     */
    private TopicsDBExecutor topicsDBExecutor;
    private TopicsAdapter topicAdapter;
    private AppBarLayout appBarLayout;
    private ListView searchList;
    private SearchView topicSearchView;
    private FrameLayout downloadingProgressFrame;
    private CircularProgressIndicator circularProgress;
    private LinearLayout retryLL;
    private TextView failedInfo;
    private MaterialButton retryBtn;
    private SearchBar searchBar;
    /**
     * Holds the name of the last SearchView.TransitionState, and stays empty until the first
     * transition.
     */
    private String topicSearchViewTransitionState = "";

    public FTopics() {
        // Required empty public constructor
    }

    public static FTopics newInstance(String param1, String param2) {
        FTopics fragment = new FTopics();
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
        mainView = inflater.inflate(R.layout.fragment_f_topics, container, false);
        // Views are looked up once here and kept in fields for the state-switching methods.
        gridView = mainView.findViewById(R.id.bvbt_grid_view);
        appBarLayout = mainView.findViewById(R.id.app_bar_layout_f);
        searchList = mainView.findViewById(R.id.topics_search_results);
        downloadingProgressFrame = mainView.findViewById(R.id.bvbt_downloading_progress);
        circularProgress = mainView.findViewById(R.id.bvbt_progress_indicator);
        retryLL = mainView.findViewById(R.id.retry_frame);
        retryBtn = mainView.findViewById(R.id.f_retry_button);
        failedInfo = mainView.findViewById(R.id.f_failed_info);
        searchBar = mainView.findViewById(R.id.t_search_bar);
        topicSearchView = mainView.findViewById(R.id.topic_search_view);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // While the search view is shown or showing, back only hides it.
                        if (!topicSearchViewTransitionState.isEmpty())
                            if (topicSearchViewTransitionState.equalsIgnoreCase("SHOWN") ||
                                    topicSearchViewTransitionState.equalsIgnoreCase("SHOWING"))
                                if (topicSearchView != null) {
                                    topicSearchView.hide();
                                    return;
                                }
                        // The callback is disabled before forwarding. Otherwise the activity's
                        // back handling would dispatch straight back into this enabled callback.
                        setEnabled(false);
                        requireActivity().onBackPressed();
                        showInterstitialAd();
                    }
                }
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so every view field is already set.
        if (checkFile()) {
            showReady();
        } else downloadFile("bvbt");
    }

    /**
     * May also run after a successful download. The adapters and listeners are created again on
     * each call.
     */
    private void showReady() {
        gridView.setVisibility(View.VISIBLE);
        downloadingProgressFrame.setVisibility(View.GONE);
        retryLL.setVisibility(View.GONE);
        topicAdapter = new TopicsAdapter(requireContext(), R.layout.topic_item, topics);
        searchAdapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                search_results
        );
        gridView.setAdapter(topicAdapter);
        searchList.setAdapter(searchAdapter);
        // One listener serves both lists. getItemAtPosition reads from whichever adapter was
        // clicked, the topics or the search results.
        AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
            String topic = (String) parent.getItemAtPosition(position);
            navigateToShowTopics(topic);
        };
        gridView.setOnItemClickListener(onItemClickListener);
        searchList.setOnItemClickListener(onItemClickListener);
        handleSearch();
        // Load the topics only if they are not loaded yet.
        if (topics.size() == 0) {
            // A null result leaves the grid empty.
            @Nullable ArrayList<String> lists = topicsDBExecutor.getTopics();
            if (lists != null) {
                topics.addAll(lists);
                topicAdapter.notifyDataSetChanged();
            }
        }
    }

    private void navigateToShowTopics(final String topic) {
        // Skips navigation when the fragment is no longer attached.
        if (isAdded()) {
            NavDirections navDirections = FTopicsDirections
                    .actionFTopicsToTopicListFragment();
            navDirections.getArguments().putString("topic", topic);
            navigate(mainView, navDirections);
        }
    }

    @Override
    public void onDestroy() {
        // searchAdapter is null when showReady never ran, for example while a download was still
        // pending.
        if (searchAdapter != null) {
            search_results.clear();
            searchAdapter.notifyDataSetChanged();
        }
        super.onDestroy();
    }

    private void handleSearch() {
        // An editor action, such as the keyboard's search key, runs the current query. Returning
        // false leaves the default handling in place.
        topicSearchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            CharSequence query = topicSearchView.getEditText().getText().toString();
            startSearch(query);
            return false;
        });
        topicSearchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the results without a query. Any other text queries the
                // database on each change.
                if (s.length() == 0) {
                    search_results.clear();
                    searchAdapter.notifyDataSetChanged();
                } else startSearch(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        topicSearchView.addTransitionListener(new SearchView.TransitionListener() {
            @Override
            public void onStateChanged(@NonNull SearchView searchView,
                                       @NonNull SearchView.TransitionState previousState,
                                       @NonNull SearchView.TransitionState newState) {
                // Stored as the enum name, such as "SHOWN", which the back callback compares.
                topicSearchViewTransitionState = newState.name();
            }
        });

//          Clear any previous search results.
        search_results.clear();
        searchAdapter.notifyDataSetChanged();
    }

    private void startSearch(CharSequence query) {
        // The query string is passed through unchanged to searchTopicWith.
        @Nullable ArrayList<String> results = topicsDBExecutor.searchTopicWith(query.toString());
        // Results are replaced on every search, so a query with no matches shows none.
        search_results.clear();
        if (results != null) {
            search_results.addAll(results);
        }
        searchAdapter.notifyDataSetChanged();
    }

    private void downloadFile(String filename) {
        // Switches to the progress state before the job is enqueued.
        gridView.setVisibility(View.GONE);
        downloadingProgressFrame.setVisibility(View.VISIBLE);
        retryLL.setVisibility(View.GONE);

        startDownloading(filename);
    }

    private boolean checkFile() {
        try {
            // Any exception counts as the file being absent. The method returns true only for a
            // non-null executor.
            topicsDBExecutor = TopicsDBExecutor.getInstance(TopicsDBHandler.getInstance(requireContext()).getSqLiteDatabase());
            if (topicsDBExecutor != null)
                return true;
        } catch (Exception e) {
            //noinspection CallToPrintStackTrace
            e.printStackTrace();
        }
        return false;
    }

    private void startDownloading(String filename) {
        // The worker receives the file name under the "filename" key.
        Data data = new Data.Builder()
                .putString("filename", filename)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(DownloadFileWorker.class)
                .setInputData(data)
                .build();
        WorkManager workManager = WorkManager.getInstance(requireContext().getApplicationContext());
        workManager.enqueue(oneTimeWorkRequest);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        workManager.getWorkInfoByIdLiveData(oneTimeWorkRequest.getId())
                .observe(getViewLifecycleOwner(), workInfo -> {
                    if (workInfo != null) {
                        if (workInfo.getState() == WorkInfo.State.RUNNING) {
                            //noinspection ConstantConditions
                            double progress = workInfo.getProgress().getDouble("progress", 0.0);
                            updateProgress(progress);
                        } else if (workInfo.getState().isFinished()) {
                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                // Success is checked again by opening the database, so a file that
                                // still cannot be opened leads to the retry panel.
                                if (this.checkFile())
                                    showReady();
                                else {
                                    // The reason comes from the "error" output key. When it is
                                    // null, failedInfo keeps its current text.
                                    retryDownload(workInfo.getOutputData().getString("error"));
                                }
                            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                retryDownload(workInfo.getOutputData().getString("error"));
                            }
                        }
                    }
                });
    }

    private void retryDownload(String reason) {
        downloadingProgressFrame.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
        retryLL.setVisibility(View.VISIBLE);
        if (reason != null) failedInfo.setText(reason.trim());
        // A retry runs the whole flow again and enqueues a new work request for "bvbt".
        retryBtn.setOnClickListener(v -> downloadFile("bvbt"));
    }

    private void updateProgress(double progress) {
        // The cast drops the fraction, so 42.7 becomes 42.
        circularProgress.setProgress((int) progress);
    }
}
