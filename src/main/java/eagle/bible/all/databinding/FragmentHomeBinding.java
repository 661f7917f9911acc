/*
 * Binds the home screen layout, whose root is a CoordinatorLayout, to typed references. inflate
 * builds the view tree from the fragment_home layout and hands its root to bind. bind looks up
 * eleven required descendants by id, wraps eight of them in their own nested binding classes, and
 * passes everything to the private constructor. An instance therefore exists only when every
 * required view was found. The first absent id stops bind with a NullPointerException naming that
 * id, and a root of any other type fails the CoordinatorLayout cast.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eagle.bible.all.R;

/**
 * Holds the root plus eleven child references; all fields are final and set only by the private
 * constructor, which only bind calls.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it as CoordinatorLayout rather
     * than plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final InlineBannerFrameBinding bannerFrame;

    @NonNull
    public final BibleTranslationCardBinding bibleTranslationsCard;

    @NonNull
    public final FrameLayout bottomBanner;

    @NonNull
    public final LinearLayout bottomLL;

    @NonNull
    public final HBvbtCardBinding bvbtCard;

    /**
     * Holds the VodLayoutBinding built by VodLayoutBinding.bind from the child with id f2, not the
     * raw view.
     */
    @NonNull
    public final VodLayoutBinding f2;

    @NonNull
    public final ScrollView hMainScrollView;

    @NonNull
    public final HOptionsCardBinding hOptionsCard;

    @NonNull
    public final HNotesCardBinding notesCard;

    @NonNull
    public final ReadBibleCardBinding readBibleCard;

    @NonNull
    public final StartLayoutBinding startCard;

    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull InlineBannerFrameBinding bannerFrame,
                                @NonNull BibleTranslationCardBinding bibleTranslationsCard,
                                @NonNull FrameLayout bottomBanner, @NonNull LinearLayout bottomLL,
                                @NonNull HBvbtCardBinding bvbtCard, @NonNull VodLayoutBinding f2,
                                @NonNull ScrollView hMainScrollView,
                                @NonNull HOptionsCardBinding hOptionsCard,
                                @NonNull HNotesCardBinding notesCard,
                                @NonNull ReadBibleCardBinding readBibleCard,
                                @NonNull StartLayoutBinding startCard) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.bibleTranslationsCard = bibleTranslationsCard;
        this.bottomBanner = bottomBanner;
        this.bottomLL = bottomLL;
        this.bvbtCard = bvbtCard;
        this.f2 = f2;
        this.hMainScrollView = hMainScrollView;
        this.hOptionsCard = hOptionsCard;
        this.notesCard = notesCard;
        this.readBibleCard = readBibleCard;
        this.startCard = startCard;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the layout parameters the layout declares for
        // its root are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflate with true returns
        // the parent rather than the layout root, and bind needs the layout root itself; the
        // parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block acts as a forward jump: each successful lookup falls through to the
        // next, the return sits at the end, and only a break reaches the throw below. Example: if
        // bottomBanner is absent, bannerFrame and bibleTranslationsCard have already been found
        // and bound, id holds R.id.bottomBanner when the break fires, and the exception names that
        // id.
        missingId: {
            id = R.id.bannerFrame;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when no view with the id exists.
            View bannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerFrame == null) {
                break missingId;
            }
            // Wrapping happens right after each lookup, so the nested binding is built before
            // later siblings are checked.
            InlineBannerFrameBinding bannerFrameBinding = InlineBannerFrameBinding.bind(bannerFrame);

            id = R.id.bibleTranslationsCard;
            View bibleTranslationsCard = ViewBindings.findChildViewById(rootView, id);
            if (bibleTranslationsCard == null) {
                break missingId;
            }
            BibleTranslationCardBinding bibleTranslationsCardBinding = BibleTranslationCardBinding.bind(bibleTranslationsCard);

            id = R.id.bottomBanner;
            // The target type comes from the assignment, so a view with this id that is not a
            // FrameLayout fails with ClassCastException here, not at the null check.
            FrameLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }

            id = R.id.bottomLL;
            LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
            if (bottomLL == null) {
                break missingId;
            }

            id = R.id.bvbtCard;
            View bvbtCard = ViewBindings.findChildViewById(rootView, id);
            if (bvbtCard == null) {
                break missingId;
            }
            HBvbtCardBinding bvbtCardBinding = HBvbtCardBinding.bind(bvbtCard);

            id = R.id.f2;
            View f2 = ViewBindings.findChildViewById(rootView, id);
            if (f2 == null) {
                break missingId;
            }
            VodLayoutBinding f2Binding = VodLayoutBinding.bind(f2);

            // The id is h_main_scroll_View while the field is hMainScrollView; search the layout
            // by the id name, not the field name.
            id = R.id.h_main_scroll_View;
            ScrollView hMainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (hMainScrollView == null) {
                break missingId;
            }

            id = R.id.hOptionsCard;
            View hOptionsCard = ViewBindings.findChildViewById(rootView, id);
            if (hOptionsCard == null) {
                break missingId;
            }
            HOptionsCardBinding hOptionsCardBinding = HOptionsCardBinding.bind(hOptionsCard);

            id = R.id.notesCard;
            View notesCard = ViewBindings.findChildViewById(rootView, id);
            if (notesCard == null) {
                break missingId;
            }
            HNotesCardBinding notesCardBinding = HNotesCardBinding.bind(notesCard);

            id = R.id.readBibleCard;
            View readBibleCard = ViewBindings.findChildViewById(rootView, id);
            if (readBibleCard == null) {
                break missingId;
            }
            ReadBibleCardBinding readBibleCardBinding = ReadBibleCardBinding.bind(readBibleCard);

            id = R.id.startCard;
            View startCard = ViewBindings.findChildViewById(rootView, id);
            if (startCard == null) {
                break missingId;
            }
            StartLayoutBinding startCardBinding = StartLayoutBinding.bind(startCard);

            // Reached only after all eleven lookups succeed; the cast then throws
            // ClassCastException unless the layout root is a CoordinatorLayout.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, bannerFrameBinding,
                    bibleTranslationsCardBinding, bottomBanner, bottomLL, bvbtCardBinding, f2Binding,
                    hMainScrollView, hOptionsCardBinding, notesCardBinding, readBibleCardBinding,
                    startCardBinding);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example a
        // name ending in :id/bottomBanner, so the message is readable; it throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
