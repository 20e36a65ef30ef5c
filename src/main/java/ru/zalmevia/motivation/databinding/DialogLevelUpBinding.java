/*
 * Exposes the level-up dialog's action button, background image and close frame as typed fields
 * over a FrameLayout root. inflate creates the tree and hands it to bind, which finds the three
 * children by ID and returns a binding only when all are present. Otherwise it throws with the
 * missing ID's name.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalmevia.motivation.R;

public final class DialogLevelUpBinding implements ViewBinding {
  /**
   * Same object as viewRoot; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final FrameLayout viewRoot;

  private DialogLevelUpBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonAction,
      @NonNull ImageView imageViewBackground, @NonNull FrameLayout viewClose,
      @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageViewBackground = imageViewBackground;
    this.viewClose = viewClose;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_level_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUpBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // Example: with buttonAction and imageViewBackground present but viewClose missing, the break
    // leaves id equal to R.id.viewClose and the message ends with id/viewClose.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.viewClose;
      FrameLayout viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Taken from the root by cast after all three lookups, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      FrameLayout viewRoot = (FrameLayout) rootView;

      return new DialogLevelUpBinding((FrameLayout) rootView, buttonAction, imageViewBackground,
          viewClose, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
