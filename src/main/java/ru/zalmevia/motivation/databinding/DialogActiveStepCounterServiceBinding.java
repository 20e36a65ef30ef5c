/*
 * Gives typed access to the views of the dialog_active_step_counter_service layout: a FrameLayout
 * root whose descendants include a background view, a container, a LinearLayout content area,
 * title and subtitle texts and two buttons. inflate loads the layout, can add it to a parent, and
 * hands it to bind, which looks up each required child by id and builds the binding only when all
 * are present. A missing child ends in a NullPointerException that names its resource, so callers
 * get either a complete binding or none.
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
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogActiveStepCounterServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNegativeAction;

  @NonNull
  public final MaterialButton buttonPositiveAction;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot().
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogActiveStepCounterServiceBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNegativeAction, @NonNull MaterialButton buttonPositiveAction,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTitle,
      @NonNull FrameLayout viewContainer, @NonNull LinearLayout viewContent,
      @NonNull FrameLayout viewRoot, @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonNegativeAction = buttonNegativeAction;
    this.buttonPositiveAction = buttonPositiveAction;
    this.textViewSubtitle = textViewSubtitle;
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
  public static DialogActiveStepCounterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveStepCounterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout params;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_active_step_counter_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveStepCounterServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonNegativeAction;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id.
      MaterialButton buttonNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeAction == null) {
        break missingId;
      }

      id = R.id.buttonPositiveAction;
      MaterialButton buttonPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveAction == null) {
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

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because it is rootView itself; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      return new DialogActiveStepCounterServiceBinding((FrameLayout) rootView,
          buttonNegativeAction, buttonPositiveAction, textViewSubtitle, textViewTitle,
          viewContainer, viewContent, viewRoot, viewRootBackground);
    }
    // Reached only through break, with id still holding the lookup that failed; for example, a
    // missing viewContent leaves R.id.viewContent in id, so that resource's name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
