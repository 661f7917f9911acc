/*
 * Binds the dark_mode_choice layout: a LinearLayout root holding a RadioGroup and three radio
 * buttons. bind looks up dark_mode_off, dark_mode_on, radioGroup and use_device_settings in that
 * order. It builds the binding only when all four are present, and the first one missing is named
 * in the thrown exception.
 */
package eagle.bible.all.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eagle.bible.all.R;

public final class DarkModeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton darkModeOff;

  @NonNull
  public final RadioButton darkModeOn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton useDeviceSettings;

  private DarkModeChoiceBinding(@NonNull LinearLayout rootView, @NonNull RadioButton darkModeOff,
      @NonNull RadioButton darkModeOn, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton useDeviceSettings) {
    this.rootView = rootView;
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.radioGroup = radioGroup;
    this.useDeviceSettings = useDeviceSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkModeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific layout params for the root, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkModeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below. That step
    // calls addView on the parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dark_mode_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkModeChoiceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // If both dark_mode_on and use_device_settings are missing, the block breaks at
      // dark_mode_on. Only eagle.bible.all:id/dark_mode_on then appears in the message.
      id = R.id.dark_mode_off;
      RadioButton darkModeOff = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOff == null) {
        break missingId;
      }

      id = R.id.dark_mode_on;
      RadioButton darkModeOn = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOn == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the buttons are found whether or not they
      // are nested in the radio group. The binding records no link between them.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.use_device_settings;
      RadioButton useDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (useDeviceSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new DarkModeChoiceBinding((LinearLayout) rootView, darkModeOff, darkModeOn, radioGroup,
          useDeviceSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
