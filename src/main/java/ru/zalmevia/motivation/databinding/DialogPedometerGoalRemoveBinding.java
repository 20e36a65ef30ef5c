/*
 * Connects the dialog_pedometer_goal_remove layout to typed fields: positive and negative
 * MaterialButtons placed by a Flow, a close image inside its own frame, a title, and the
 * container, content and background views. inflate produces the view tree, bind resolves and
 * validates each child, and the private constructor stores them. No field is reassigned after
 * construction, so the references stay fixed for the binding's lifetime. bind casts the root to
 * FrameLayout, which the layout root must be.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogPedometerGoalRemoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  /**
   * A ConstraintLayout helper that is still a View with an id, so a layout without it fails bind
   * just like a missing button.
   */
  @NonNull
  public final Flow flowButtons;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * The layout root itself rather than a descendant, and the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogPedometerGoalRemoveBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull Flow flowButtons, @NonNull ImageView imageViewClose,
      @NonNull MaterialTextView textViewTitle, @NonNull FrameLayout viewClose,
      @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout viewContent,
      @NonNull FrameLayout viewRoot, @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.flowButtons = flowButtons;
    this.imageViewClose = imageViewClose;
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
  public static DialogPedometerGoalRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent shapes the LayoutParams. The caller adds getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPedometerGoalRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root. Letting it attach would
    // return the parent, which bind would then treat as the layout root.
    View root = inflater.inflate(R.layout.dialog_pedometer_goal_remove, parent, false);
    if (attachToParent) {
      // A null parent with a true flag throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPedometerGoalRemoveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonNegative;
      // findChildViewById looks only inside the root's children. If the root is not a ViewGroup,
      // every lookup returns null, and the error names buttonNegative.
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.flowButtons;
      Flow flowButtons = ViewBindings.findChildViewById(rootView, id);
      if (flowButtons == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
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

      // Taken by cast because the child search skips the root's own id. A non-FrameLayout root
      // throws ClassCastException here, after eight successful lookups.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Runs only once all required children were found. Both rootView and viewRoot get the same
      // object.
      return new DialogPedometerGoalRemoveBinding((FrameLayout) rootView, buttonNegative,
          buttonPositive, flowButtons, imageViewClose, textViewTitle, viewClose, viewContainer,
          viewContent, viewRoot, viewRootBackground);
    }
    // The name has the form "package:type/entry", for example
    // "ru.zalmevia.motivation:id/buttonPositive".
    String missingId = rootView.getResources().getResourceName(id);
    // Because checks stop at the first absent id, a layout missing both buttonPositive and
    // viewClose reports only buttonPositive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
