/*
 * Binds the close-test dialog layout, with negative and positive buttons and a close image, to
 * typed view fields. Callers either inflate the layout through the inflate overloads or hand an
 * existing root to bind, and both paths meet in bind. bind looks up each child by ID in order and
 * throws a NullPointerException naming the first missing one. Every field of a returned instance
 * is therefore non-null, and viewRoot and getRoot give the same FrameLayout.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalmevia.motivation.R;

public final class DialogCloseTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNegativeAction;

  @NonNull
  public final MaterialButton buttonPositiveAction;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContentRoot;

  /**
   * Same object as rootView; bind obtains it by casting.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogCloseTestBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNegativeAction, @NonNull MaterialButton buttonPositiveAction,
      @NonNull ImageView imageViewClose, @NonNull FrameLayout viewContainer,
      @NonNull LinearLayout viewContentRoot, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonNegativeAction = buttonNegativeAction;
    this.buttonPositiveAction = buttonPositiveAction;
    this.imageViewClose = imageViewClose;
    this.viewContainer = viewContainer;
    this.viewContentRoot = viewContentRoot;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static DialogCloseTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. A supplied parent only shapes the layout params,
    // and the following addView attaches when asked. A true flag with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_close_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view's ID, and lookups
    // after the first failure are skipped.
    missingId: {
      id = R.id.buttonNegativeAction;
      MaterialButton buttonNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeAction == null) {
        break missingId;
      }

      id = R.id.buttonPositiveAction;
      MaterialButton buttonPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveAction == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      // The view found for this ID must be an ImageView, because the generic lookup infers its
      // type from this assignment. Any other type throws ClassCastException.
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewContentRoot;
      LinearLayout viewContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewContentRoot == null) {
        break missingId;
      }

      // The root is not among the views that findChildViewById searches, so it is cast directly.
      // Any root that is not a FrameLayout throws ClassCastException.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      return new DialogCloseTestBinding((FrameLayout) rootView, buttonNegativeAction,
          buttonPositiveAction, imageViewClose, viewContainer, viewContentRoot, viewRoot,
          viewRootBackground);
    }
    // With imageViewClose absent, for instance, id remains R.id.imageViewClose, and the thrown
    // message carries its package:id/imageViewClose style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
