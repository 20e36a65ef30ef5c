/*
 * Binds the dialog_challenge_completed layout, whose FrameLayout root contains a background view,
 * a container, a LinearLayout content root and one action button. inflate creates the tree, can
 * attach it to a parent, and passes it to bind, which finds the four required children in order
 * and either returns a full binding or throws a NullPointerException naming the first one absent.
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

public final class DialogChallengeCompletedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContentRoot;

  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogChallengeCompletedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull FrameLayout viewContainer,
      @NonNull LinearLayout viewContentRoot, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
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
  public static DialogChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent there are no parent layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sizes the layout params here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_challenge_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAction;
      // Returns null rather than throwing when buttonAction is absent, which is what sends control
      // to the labelled break.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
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

      // viewRoot is the root itself, obtained by cast; ClassCastException results if the layout
      // root is not a FrameLayout.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      return new DialogChallengeCompletedBinding((FrameLayout) rootView, buttonAction, viewContainer, viewContentRoot, viewRoot, viewRootBackground);
    }
    // If id was left at R.id.viewContentRoot, for example, the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
