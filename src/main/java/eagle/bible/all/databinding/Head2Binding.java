/*
 * Binds the head2 layout, whose root is the single TextView. head2 and getRoot return the same
 * view, and bind needs no child lookups.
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

public final class Head2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView head2;

  private Head2Binding(@NonNull TextView rootView, @NonNull TextView head2) {
    this.rootView = rootView;
    this.head2 = head2;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Head2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Head2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.head2, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Head2Binding bind(@NonNull View rootView) {
    // This check runs regardless of the @NonNull annotation, so a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting replaces any lookup. A non-TextView root throws ClassCastException.
    TextView head2 = (TextView) rootView;

    return new Head2Binding((TextView) rootView, head2);
  }
}
