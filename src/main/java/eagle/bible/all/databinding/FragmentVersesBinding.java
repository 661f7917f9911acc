/*
 * Binds the verses screen layout, whose root is a CoordinatorLayout, to thirteen typed children:
 * three RecyclerViews, three MaterialButtons, a SearchView, three TextViews, two LinearLayouts and
 * a FrameLayout. An instance is only ever built through bind, called directly or via inflate. bind
 * checks each id in a fixed order and builds the instance only once every view has been found. The
 * first id that resolves to null becomes a NullPointerException carrying its resource name, and a
 * root that is not a CoordinatorLayout fails the final cast.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;

import eagle.bible.all.R;

/**
 * Every public field refers to a child view directly, none is a nested binding, and all are final
 * and assigned once.
 */
public final class FragmentVersesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView chaptersRcy;

    @NonNull
    public final LinearLayout fVersesBottomLl;

    /**
     * The type is com.google.android.material.search.SearchView, not android.widget.SearchView;
     * the import decides which class the lookup in bind is cast to.
     */
    @NonNull
    public final SearchView mySearchView;

    @NonNull
    public final MaterialButton nextChapterFabButton;

    @NonNull
    public final TextView noResultsTv;

    @NonNull
    public final MaterialButton previousChapterFabButton;

    @NonNull
    public final MaterialButton searchButton;

    /**
     * A LinearLayout; bind casts the view with id search_progress_frame to this type, so the
     * layout must declare it as one.
     */
    @NonNull
    public final LinearLayout searchProgressFrame;

    @NonNull
    public final TextView searchProgressMessage;

    @NonNull
    public final RecyclerView searchRcyView;

    @NonNull
    public final FrameLayout verseBannerFrame;

    @NonNull
    public final TextView verseFragmentTitleTv;

    @NonNull
    public final RecyclerView versesRecyclerView;

    /**
     * Parameters follow field order, and many share a type (three RecyclerViews, three
     * MaterialButtons, three TextViews), so swapping two same-typed arguments would still compile
     * but bind the wrong views.
     */
    private FragmentVersesBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull RecyclerView chaptersRcy,
                                  @NonNull LinearLayout fVersesBottomLl,
                                  @NonNull SearchView mySearchView,
                                  @NonNull MaterialButton nextChapterFabButton,
                                  @NonNull TextView noResultsTv,
                                  @NonNull MaterialButton previousChapterFabButton,
                                  @NonNull MaterialButton searchButton,
                                  @NonNull LinearLayout searchProgressFrame,
                                  @NonNull TextView searchProgressMessage,
                                  @NonNull RecyclerView searchRcyView,
                                  @NonNull FrameLayout verseBannerFrame,
                                  @NonNull TextView verseFragmentTitleTv,
                                  @NonNull RecyclerView versesRecyclerView) {
        this.rootView = rootView;
        this.chaptersRcy = chaptersRcy;
        this.fVersesBottomLl = fVersesBottomLl;
        this.mySearchView = mySearchView;
        this.nextChapterFabButton = nextChapterFabButton;
        this.noResultsTv = noResultsTv;
        this.previousChapterFabButton = previousChapterFabButton;
        this.searchButton = searchButton;
        this.searchProgressFrame = searchProgressFrame;
        this.searchProgressMessage = searchProgressMessage;
        this.searchRcyView = searchRcyView;
        this.verseBannerFrame = verseBannerFrame;
        this.verseFragmentTitleTv = verseFragmentTitleTv;
        this.versesRecyclerView = versesRecyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVersesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVersesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind casts; the
        // optional attach is done separately.
        View root = inflater.inflate(R.layout.fragment_verses, parent, false);
        // A true attachToParent with a null parent throws at addView before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVersesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Thirteen lookups in a fixed order; on the first null, id holds that view's id and
        // control jumps past the return to the throw. Example: a layout lacking search_rcy_view
        // but with the nine earlier views yields a message naming search_rcy_view, and
        // verseBannerFrame and the views after it are never looked up.
        missingId: {
            id = R.id.chaptersRcy;
            RecyclerView chaptersRcy = ViewBindings.findChildViewById(rootView, id);
            if (chaptersRcy == null) {
                break missingId;
            }

            id = R.id.f_verses_bottom_ll;
            LinearLayout fVersesBottomLl = ViewBindings.findChildViewById(rootView, id);
            if (fVersesBottomLl == null) {
                break missingId;
            }

            id = R.id.my_search_view;
            // findChildViewById's result is cast to the declared type, so a view with this id but
            // another class throws ClassCastException here, not a NullPointerException.
            SearchView mySearchView = ViewBindings.findChildViewById(rootView, id);
            if (mySearchView == null) {
                break missingId;
            }

            id = R.id.next_chapter_fab_button;
            MaterialButton nextChapterFabButton = ViewBindings.findChildViewById(rootView, id);
            if (nextChapterFabButton == null) {
                break missingId;
            }

            id = R.id.no_results_tv;
            TextView noResultsTv = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTv == null) {
                break missingId;
            }

            id = R.id.previous_chapter_fab_button;
            MaterialButton previousChapterFabButton = ViewBindings.findChildViewById(rootView, id);
            if (previousChapterFabButton == null) {
                break missingId;
            }

            id = R.id.searchButton;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_progress_frame;
            LinearLayout searchProgressFrame = ViewBindings.findChildViewById(rootView, id);
            if (searchProgressFrame == null) {
                break missingId;
            }

            id = R.id.search_progress_message;
            TextView searchProgressMessage = ViewBindings.findChildViewById(rootView, id);
            if (searchProgressMessage == null) {
                break missingId;
            }

            id = R.id.search_rcy_view;
            RecyclerView searchRcyView = ViewBindings.findChildViewById(rootView, id);
            if (searchRcyView == null) {
                break missingId;
            }

            id = R.id.verseBannerFrame;
            FrameLayout verseBannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (verseBannerFrame == null) {
                break missingId;
            }

            id = R.id.verse_fragment_title_tv;
            TextView verseFragmentTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (verseFragmentTitleTv == null) {
                break missingId;
            }

            id = R.id.verses_recycler_view;
            RecyclerView versesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (versesRecyclerView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly; the root cast
            // fails unless the layout root is a CoordinatorLayout.
            return new FragmentVersesBinding((CoordinatorLayout) rootView, chaptersRcy,
                    fVersesBottomLl, mySearchView, nextChapterFabButton, noResultsTv,
                    previousChapterFabButton, searchButton, searchProgressFrame, searchProgressMessage,
                    searchRcyView, verseBannerFrame, verseFragmentTitleTv, versesRecyclerView);
        }
        // getResourceName gives the id's package:type/entry name, for example one ending in
        // :id/search_rcy_view, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller receives a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
