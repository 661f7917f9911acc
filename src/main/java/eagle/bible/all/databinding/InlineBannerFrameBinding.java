/*
 * Binds the inline_banner_frame layout, whose root is a single FrameLayout. inlineBannerFrame and
 * rootView hold that same view. Both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eagle.bible.all.R;

public final class InlineBannerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inlineBannerFrame;

  private InlineBannerFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout inlineBannerFrame) {
    this.rootView = rootView;
    this.inlineBannerFrame = inlineBannerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineBannerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineBannerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Any attachment happens through the explicit
    // addView instead.
    View root = inflater.inflate(R.layout.inline_banner_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineBannerFrameBinding bind(@NonNull View rootView) {
    // A null argument stops here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens here. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout inlineBannerFrame = (FrameLayout) rootView;

    return new InlineBannerFrameBinding((FrameLayout) rootView, inlineBannerFrame);
  }
}
