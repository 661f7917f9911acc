/*
 * Binds a card layout whose root is a MaterialCardView to a button, two TextViews and a
 * LinearLayout found by id. The root card is exposed twice: privately as rootView and publicly as
 * hBibleTranslationCardView. inflate builds the card and hands its root to bind, and
 * FragmentHomeBinding also calls bind directly on the view it finds under id bvbtCard. The first
 * missing child ends bind with a NullPointerException naming its id.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import eagle.bible.all.R;

public final class HBvbtCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView: bind assigns the cast root to both fields.
     */
    @NonNull
    public final MaterialCardView hBibleTranslationCardView;

    @NonNull
    public final MaterialButton hBvbtButton;

    @NonNull
    public final TextView hBvbtH2Tv;

    @NonNull
    public final TextView hBvbtH6Tv;

    @NonNull
    public final LinearLayout rbcLl3;

    private HBvbtCardBinding(@NonNull MaterialCardView rootView,
                             @NonNull MaterialCardView hBibleTranslationCardView,
                             @NonNull MaterialButton hBvbtButton, @NonNull TextView hBvbtH2Tv,
                             @NonNull TextView hBvbtH6Tv, @NonNull LinearLayout rbcLl3) {
        this.rootView = rootView;
        this.hBibleTranslationCardView = hBibleTranslationCardView;
        this.hBvbtButton = hBvbtButton;
        this.hBvbtH2Tv = hBvbtH2Tv;
        this.hBvbtH6Tv = hBvbtH6Tv;
        this.rbcLl3 = rbcLl3;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HBvbtCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HBvbtCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h_bvbt_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HBvbtCardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The card is the root itself, and findChildViewById searches only descendants, so the
            // card is taken by casting rather than by lookup. The cast throws ClassCastException
            // for a root of another type before any child is checked.
            MaterialCardView hBibleTranslationCardView = (MaterialCardView) rootView;

            // From here lookups run button, first TextView, second TextView, then LinearLayout; id
            // always names the view being sought, so a break leaves it pointing at the first one
            // missing.
            id = R.id.h_bvbt_button;
            MaterialButton hBvbtButton = ViewBindings.findChildViewById(rootView, id);
            if (hBvbtButton == null) {
                break missingId;
            }

            id = R.id.h_bvbt_h2_tv;
            TextView hBvbtH2Tv = ViewBindings.findChildViewById(rootView, id);
            if (hBvbtH2Tv == null) {
                break missingId;
            }

            id = R.id.h_bvbt_h6_tv;
            TextView hBvbtH6Tv = ViewBindings.findChildViewById(rootView, id);
            if (hBvbtH6Tv == null) {
                break missingId;
            }

            id = R.id.rbc_ll_3;
            LinearLayout rbcLl3 = ViewBindings.findChildViewById(rootView, id);
            if (rbcLl3 == null) {
                break missingId;
            }

            // The first and second arguments are the same root card.
            return new HBvbtCardBinding((MaterialCardView) rootView, hBibleTranslationCardView,
                    hBvbtButton, hBvbtH2Tv, hBvbtH6Tv, rbcLl3);
        }
        // The name lookup happens only on the failure path, so a successful bind does no string
        // work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
