/*
 * Binds the notes screen layout, whose root is a CoordinatorLayout, to seven typed views: an
 * AutoCompleteTextView and a TextInputLayout, a RecyclerView, an ExtendedFloatingActionButton, a
 * LinearLayout, a TextView and a MaterialToolbar. Callers obtain an instance through inflate,
 * which builds the tree and delegates to bind, or by calling bind on an existing tree. bind
 * resolves every child by id and only then calls the private constructor, so no instance exists
 * with a missing view. The first absent id is reported as a NullPointerException.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import eagle.bible.all.R;

/**
 * No field here is a nested binding; each holds the child view itself.
 */
public final class FragmentNotesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Named after the id filter_mac and typed as AutoCompleteTextView, the type bind casts that
     * lookup to.
     */
    @NonNull
    public final AutoCompleteTextView filterMac;

    /**
     * This view and filterMac are looked up independently by their own ids; bind does not check
     * that one sits inside the other.
     */
    @NonNull
    public final TextInputLayout filterTextInputLayout;

    @NonNull
    public final RecyclerView nRecyclerView;

    @NonNull
    public final ExtendedFloatingActionButton newNoteFloatingButton;

    @NonNull
    public final LinearLayout noDataLinearLayout;

    @NonNull
    public final TextView noDataNotesTextview;

    @NonNull
    public final MaterialToolbar notesToolbar;

    private FragmentNotesBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull AutoCompleteTextView filterMac,
                                 @NonNull TextInputLayout filterTextInputLayout,
                                 @NonNull RecyclerView nRecyclerView,
                                 @NonNull ExtendedFloatingActionButton newNoteFloatingButton,
                                 @NonNull LinearLayout noDataLinearLayout,
                                 @NonNull TextView noDataNotesTextview,
                                 @NonNull MaterialToolbar notesToolbar) {
        this.rootView = rootView;
        this.filterMac = filterMac;
        this.filterTextInputLayout = filterTextInputLayout;
        this.nRecyclerView = nRecyclerView;
        this.newNoteFloatingButton = newNoteFloatingButton;
        this.noDataLinearLayout = noDataLinearLayout;
        this.noDataNotesTextview = noDataNotesTextview;
        this.notesToolbar = notesToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false is the one combination that never reaches
        // parent.addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root rather than
        // the parent, which bind needs for its root cast and child search.
        View root = inflater.inflate(R.layout.fragment_notes, parent, false);
        // When true, parent must be non-null; with null, addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Seven lookups in declaration order; each failed one breaks out with id still set to its
        // own value, so the message names exactly the first absent view. For example, a layout
        // without new_note_floating_button fails there even if later views are missing too.
        missingId: {
            id = R.id.filter_mac;
            AutoCompleteTextView filterMac = ViewBindings.findChildViewById(rootView, id);
            if (filterMac == null) {
                break missingId;
            }

            id = R.id.filter_text_input_layout;
            TextInputLayout filterTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterTextInputLayout == null) {
                break missingId;
            }

            id = R.id.n_recycler_view;
            RecyclerView nRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (nRecyclerView == null) {
                break missingId;
            }

            id = R.id.new_note_floating_button;
            // findChildViewById's generic result is cast to the declared type, so a view with the
            // right id but the wrong class fails with ClassCastException rather than through the
            // null path.
            ExtendedFloatingActionButton newNoteFloatingButton = ViewBindings.findChildViewById(rootView, id);
            if (newNoteFloatingButton == null) {
                break missingId;
            }

            id = R.id.no_data_linear_layout;
            LinearLayout noDataLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLinearLayout == null) {
                break missingId;
            }

            id = R.id.no_data_notes_textview;
            TextView noDataNotesTextview = ViewBindings.findChildViewById(rootView, id);
            if (noDataNotesTextview == null) {
                break missingId;
            }

            id = R.id.notesToolbar;
            MaterialToolbar notesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (notesToolbar == null) {
                break missingId;
            }

            // Reached only with all seven references non-null; the root cast still requires a
            // CoordinatorLayout.
            return new FragmentNotesBinding((CoordinatorLayout) rootView, filterMac, filterTextInputLayout,
                    nRecyclerView, newNoteFloatingButton, noDataLinearLayout, noDataNotesTextview,
                    notesToolbar);
        }
        // getResourceName resolves the id to its package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
