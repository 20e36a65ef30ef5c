/*
 * Gives typed access to the permissions dialog's views: an action button, a close icon inside its
 * own frame, title and subtitle texts, and the nested containers. The inflate overloads create the
 * view tree and pass it to bind, which finds each child by ID, stops at the first one absent, and
 * otherwise builds the binding. The root FrameLayout appears twice, as the value of getRoot and as
 * the public viewRoot field.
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

public final class DialogGrantPermissionsToContinueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageViewClose;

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

  /**
   * Positional arguments where two MaterialTextViews and three FrameLayouts share types, so
   * reordering them compiles yet assigns the wrong views.
   */
  private DialogGrantPermissionsToContinueBinding(@NonNull FrameLayout rootView,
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
  public static DialogGrantPermissionsToContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrantPermissionsToContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the layout params; attaching is left to the step below, so
    // root is always the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_grant_permissions_to_continue, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrantPermissionsToContinueBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so the code after the block knows which one failed.
    // Example: buttonAction, imageViewClose and textViewSubtitle are found but textViewTitle is
    // not; the break leaves id as R.id.textViewTitle and the message ends with id/textViewTitle.
    missingId: {
      id = R.id.buttonAction;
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

      // The root is cast, not searched by ID. The cast runs before the viewRootBackground lookup,
      // so a root that is not a FrameLayout throws ClassCastException even when that background
      // view is also absent.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      return new DialogGrantPermissionsToContinueBinding(viewRoot, buttonAction, imageViewClose,
          textViewSubtitle, textViewTitle, viewClose, viewContainer, viewContent, viewRoot,
          viewRootBackground);
    }
    // getResourceName gives the package:type/entry form, so the message carries the full qualified
    // ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
