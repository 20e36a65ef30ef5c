/*
 * Holds typed references to the views of the challenge-interrupted dialog layout, built either by
 * inflating that layout or by binding a root that was already inflated. Both inflate overloads end
 * in bind. bind looks up every required child by ID and throws a NullPointerException naming the
 * first one that is absent, so any instance it returns has all fields set. The root must be a
 * FrameLayout, and it is exposed both through getRoot and as viewRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalmevia.motivation.R;

public final class DialogChallengeInterruptedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNegativeAction;

  @NonNull
  public final MaterialButton buttonPositiveAction;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContentRoot;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogChallengeInterruptedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNegativeAction, @NonNull MaterialButton buttonPositiveAction,
      @NonNull FrameLayout viewContainer, @NonNull LinearLayout viewContentRoot,
      @NonNull FrameLayout viewRoot, @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonNegativeAction = buttonNegativeAction;
    this.buttonPositiveAction = buttonPositiveAction;
    this.viewContainer = viewContainer;
    this.viewContentRoot = viewContentRoot;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeInterruptedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeInterruptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent, when given, only lets the inflater
    // build fitting layout params. Attaching is done below with addView, so bind sees the same
    // tree either way. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_challenge_interrupted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeInterruptedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Before each lookup, id is set to the ID being searched for, so when a break leaves this
    // block, id names the view that was not found. Checks stop at the first failure.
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

      // findChildViewById searches the root's descendants, not the root itself, so the root is
      // cast instead. A root that is not a FrameLayout throws ClassCastException here, before
      // viewRootBackground is checked.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      return new DialogChallengeInterruptedBinding((FrameLayout) rootView, buttonNegativeAction,
          buttonPositiveAction, viewContainer, viewContentRoot, viewRoot, viewRootBackground);
    }
    // If, for example, viewContainer is missing, id still holds R.id.viewContainer, and
    // getResourceName turns it into a package:id/viewContainer style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
