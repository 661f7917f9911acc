/*
 * Binds the head1 layout, whose root is itself the only view. rootView and head1 therefore
 * reference the same TextView, and bind does no child search.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eagle.bible.all.R;

public final class Head1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView head1;

  private Head1Binding(@NonNull TextView rootView, @NonNull TextView head1) {
    this.rootView = rootView;
    this.head1 = head1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Head1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Head1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.head1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Head1Binding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before it can reach the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView head1 = (TextView) rootView;

    return new Head1Binding((TextView) rootView, head1);
  }
}
