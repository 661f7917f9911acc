/*
 * Binds the topic list layout, whose root is a RelativeLayout, to its ListView and
 * MaterialToolbar. inflate builds the tree and hands the root to bind, which finds both children
 * by id. A missing child ends bind with a NullPointerException naming the first absent id;
 * otherwise both children and the root are wrapped in a new instance.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import eagle.bible.all.R;

public final class FragmentTopicListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView tTopicListview;

    @NonNull
    public final MaterialToolbar topicsToolbar;

    /**
     * Private and called only from bind after both lookups succeed, so neither field is ever null.
     */
    private FragmentTopicListBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ListView tTopicListview,
                                     @NonNull MaterialToolbar topicsToolbar) {
        this.rootView = rootView;
        this.tTopicListview = tTopicListview;
        this.topicsToolbar = topicsToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; when attachToParent is
        // true the root is added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The list view is checked first and the toolbar second, so if both are missing, the
        // message names t_topic_listview.
        missingId: {
            id = R.id.t_topic_listview;
            ListView tTopicListview = ViewBindings.findChildViewById(rootView, id);
            if (tTopicListview == null) {
                break missingId;
            }

            id = R.id.topicsToolbar;
            MaterialToolbar topicsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topicsToolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentTopicListBinding((RelativeLayout) rootView, tTopicListview,
                    topicsToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
