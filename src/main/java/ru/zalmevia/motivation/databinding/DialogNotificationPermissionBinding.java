/*
 * Gives typed, non-null references to the children of the dialog_notification_permission layout.
 * Both inflate overloads inflate that layout and hand its root to bind, which finds every required
 * child and passes them to the private constructor, so bind is the only path that creates an
 * instance. The root must be a FrameLayout, because bind casts it and keeps the same object as
 * both rootView and viewRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Typed as MaterialButton, so the view carrying this id must be a MaterialButton or a subclass
   * of it.
   */
  @NonNull
  public final MaterialButton textViewClose;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewRootBackground;

  private DialogNotificationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull MaterialButton textViewClose,
      @NonNull MaterialTextView textViewTitle, @NonNull FrameLayout viewContainer,
      @NonNull ConstraintLayout viewContent, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.textViewClose = textViewClose;
    this.textViewTitle = textViewTitle;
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
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to generate LayoutParams
    // from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself, not the parent. The parent
    // only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, so a parent is needed
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonAction;
      // The generic result is cast on assignment, so a view of another class with this id throws
      // ClassCastException rather than being reported as missing.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      MaterialButton textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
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

      // The root carries this id itself, so it is cast instead of searched for. A root that is not
      // a FrameLayout throws ClassCastException here, before viewRootBackground is checked.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      return new DialogNotificationPermissionBinding((FrameLayout) rootView, buttonAction,
          textViewClose, textViewTitle, viewContainer, viewContent, viewRoot, viewRootBackground);
    }
    // The name is reported in full, for example "ru.zalmevia.motivation:id/textViewClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order, so when textViewTitle and viewContent are both absent the message
    // names only textViewTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
