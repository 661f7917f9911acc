/*
 * Binds the fragment_f_topics layout, a FrameLayout root with eleven required children, to public
 * final fields. The children include an AppBarLayout, a nested CoordinatorLayout, a SearchBar and
 * a SearchView, a ListView, a progress FrameLayout with a CircularProgressIndicator, and a
 * LinearLayout with a failure TextView and a retry button. Both inflate overloads create the tree
 * and call bind, which resolves every child in a fixed order. The first missing child aborts the
 * whole binding with an exception naming its ID, so callers never get a partly filled instance.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import eagle.bible.all.R;

public final class FragmentFTopicsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout; bind guarantees this type through its
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutF;

  @NonNull
  public final FrameLayout bvbtDownloadingProgress;

  @NonNull
  public final CircularProgressIndicator bvbtProgressIndicator;

  @NonNull
  public final TextView fFailedInfo;

  @NonNull
  public final MaterialButton fRetryButton;

  /**
   * Uses the same ID constant, no_bookmark_info, as the bookmark binding. Here it is resolved
   * inside this layout's own tree, so it refers to this screen's TextView.
   */
  @NonNull
  public final TextView noBookmarkInfo;

  @NonNull
  public final LinearLayout retryFrame;

  @NonNull
  public final CoordinatorLayout tCoordinatorSearch;

  @NonNull
  public final SearchBar tSearchBar;

  @NonNull
  public final SearchView topicSearchView;

  @NonNull
  public final ListView topicsSearchResults;

  private FragmentFTopicsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayoutF, @NonNull FrameLayout bvbtDownloadingProgress,
      @NonNull CircularProgressIndicator bvbtProgressIndicator, @NonNull TextView fFailedInfo,
      @NonNull MaterialButton fRetryButton, @NonNull TextView noBookmarkInfo,
      @NonNull LinearLayout retryFrame, @NonNull CoordinatorLayout tCoordinatorSearch,
      @NonNull SearchBar tSearchBar, @NonNull SearchView topicSearchView,
      @NonNull ListView topicsSearchResults) {
    this.rootView = rootView;
    this.appBarLayoutF = appBarLayoutF;
    this.bvbtDownloadingProgress = bvbtDownloadingProgress;
    this.bvbtProgressIndicator = bvbtProgressIndicator;
    this.fFailedInfo = fFailedInfo;
    this.fRetryButton = fRetryButton;
    this.noBookmarkInfo = noBookmarkInfo;
    this.retryFrame = retryFrame;
    this.tCoordinatorSearch = tCoordinatorSearch;
    this.tSearchBar = tSearchBar;
    this.topicSearchView = topicSearchView;
    this.topicsSearchResults = topicsSearchResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind needs. A non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_f_topics, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFTopicsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order app_bar_layout_f, bvbt_downloading_progress,
      // bvbt_progress_indicator, f_failed_info, f_retry_button, no_bookmark_info, retry_frame,
      // t_coordinator_search, t_search_bar, topic_search_view, topics_search_results. Only the
      // earliest missing one is reported.
      id = R.id.app_bar_layout_f;
      AppBarLayout appBarLayoutF = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutF == null) {
        break missingId;
      }

      id = R.id.bvbt_downloading_progress;
      FrameLayout bvbtDownloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bvbtDownloadingProgress == null) {
        break missingId;
      }

      id = R.id.bvbt_progress_indicator;
      CircularProgressIndicator bvbtProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bvbtProgressIndicator == null) {
        break missingId;
      }

      id = R.id.f_failed_info;
      TextView fFailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (fFailedInfo == null) {
        break missingId;
      }

      id = R.id.f_retry_button;
      MaterialButton fRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (fRetryButton == null) {
        break missingId;
      }

      id = R.id.no_bookmark_info;
      TextView noBookmarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkInfo == null) {
        break missingId;
      }

      id = R.id.retry_frame;
      LinearLayout retryFrame = ViewBindings.findChildViewById(rootView, id);
      if (retryFrame == null) {
        break missingId;
      }

      // The nested CoordinatorLayout is looked up like any other child. It is a separate view from
      // the FrameLayout root.
      id = R.id.t_coordinator_search;
      CoordinatorLayout tCoordinatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (tCoordinatorSearch == null) {
        break missingId;
      }

      id = R.id.t_search_bar;
      SearchBar tSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tSearchBar == null) {
        break missingId;
      }

      id = R.id.topic_search_view;
      SearchView topicSearchView = ViewBindings.findChildViewById(rootView, id);
      if (topicSearchView == null) {
        break missingId;
      }

      id = R.id.topics_search_results;
      ListView topicsSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (topicsSearchResults == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentFTopicsBinding((FrameLayout) rootView, appBarLayoutF,
          bvbtDownloadingProgress, bvbtProgressIndicator, fFailedInfo, fRetryButton, noBookmarkInfo,
          retryFrame, tCoordinatorSearch, tSearchBar, topicSearchView, topicsSearchResults);
    }
    // For example, if only topics_search_results is missing, all ten earlier checks pass, id is
    // R.id.topics_search_results, and the message ends with a name of the form
    // package:id/topics_search_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
