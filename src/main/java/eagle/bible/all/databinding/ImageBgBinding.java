/*
 * Binds the image_bg layout, whose root is the only ImageView. gradientBgImgView and getRoot refer
 * to that same view, and bind builds the binding straight from the root.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eagle.bible.all.R;

public final class ImageBgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView gradientBgImgView;

  private ImageBgBinding(@NonNull ImageView rootView, @NonNull ImageView gradientBgImgView) {
    this.rootView = rootView;
    this.gradientBgImgView = gradientBgImgView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_bg, parent, false);
    // The view is inflated detached and is added here only on request. That requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBgBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    ImageView gradientBgImgView = (ImageView) rootView;

    return new ImageBgBinding((ImageView) rootView, gradientBgImgView);
  }
}
