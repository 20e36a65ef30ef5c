/*
 * Binds the dialog_challenge_completed_bonus layout: a FrameLayout root with a background view, a
 * container, a LinearLayout content root and a positive and a negative button. inflate loads the
 * tree and passes it to bind, which requires all five children, checks them in the order the
 * fields are declared and throws a NullPointerException with the resource name of the first one
 * not found.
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

public final class DialogChallengeCompletedBonusBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private DialogChallengeCompletedBonusBinding(@NonNull FrameLayout rootView,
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
  public static DialogChallengeCompletedBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeCompletedBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent supplies layout params only; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_challenge_completed_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeCompletedBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The negative button is checked before the positive one, so if both are missing the error
      // names buttonNegativeAction.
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

      // No id lookup for the root: it is rootView itself, and the cast throws ClassCastException
      // for any other root type.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView fills both the private root and the
      // public viewRoot.
      return new DialogChallengeCompletedBonusBinding((FrameLayout) rootView,
          buttonNegativeAction, buttonPositiveAction, viewContainer, viewContentRoot, viewRoot,
          viewRootBackground);
    }
    // getResourceName converts the int id into a readable name for the message, and would itself
    // throw for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
