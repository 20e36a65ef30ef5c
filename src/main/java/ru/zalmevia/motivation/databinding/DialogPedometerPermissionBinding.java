/*
 * Exposes typed references to the dialog_pedometer_permission layout: an action MaterialButton, a
 * close image in its own frame, title and subtitle texts, and the container, content and
 * background views. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each child by id, then calls the private constructor, which is the only way an instance
 * is made. bind casts the root to FrameLayout, so the layout must start with one.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogPedometerPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to viewRoot, since both come from the same cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Required even though the dialog may show only a title. A layout without this id makes bind
   * throw.
   */
  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogPedometerPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView imageViewClose,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTitle,
      @NonNull FrameLayout viewClose, @NonNull FrameLayout viewContainer,
      @NonNull ConstraintLayout viewContent, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageViewClose = imageViewClose;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewClose = viewClose;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPedometerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPedometerPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root for bind. The parent,
    // when given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_pedometer_permission, parent, false);
    if (attachToParent) {
      // The flag requires a non-null parent; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPedometerPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonAction;
      // The found view is cast to MaterialButton on assignment, so an id on a view of another
      // class throws ClassCastException rather than breaking out.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      MaterialTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewClose;
      FrameLayout viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is never found by findChildViewById, which searches below it, so it is cast here.
      // A non-FrameLayout root throws ClassCastException before viewRootBackground is looked up.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new DialogPedometerPermissionBinding((FrameLayout) rootView, buttonAction, imageViewClose,
          textViewSubtitle, textViewTitle, viewClose, viewContainer, viewContent, viewRoot,
          viewRootBackground);
    }
    // The message ends in, for example, "ru.zalmevia.motivation:id/textViewSubtitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception prevents a binding with null @NonNull fields from escaping bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
