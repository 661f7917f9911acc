/*
 * Binds the ditems layout, a FrameLayout root around one TextInputLayout. bind finds d_text_input
 * below the root and wraps both views. When that view is absent, it throws a NullPointerException
 * naming the ID.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import eagle.bible.all.R;

public final class DitemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout dTextInput;

  private DitemsBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout dTextInput) {
    this.rootView = rootView;
    this.dTextInput = dTextInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific layout params for the root, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DitemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below. That step
    // calls addView on the parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ditems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DitemsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.d_text_input;
      TextInputLayout dTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dTextInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new DitemsBinding((FrameLayout) rootView, dTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
