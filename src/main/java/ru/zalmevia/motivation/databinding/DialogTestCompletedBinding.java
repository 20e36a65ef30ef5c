/*
 * Binds the dialog_test_completed layout: an image, a close icon and a positive-action button
 * inside nested containers over a background view. inflate builds the tree and then calls bind.
 * bind searches for each required child in turn and creates the object only after all are found;
 * otherwise it throws, naming the first ID that failed. The root doubles as viewRoot, so getRoot
 * and viewRoot return the same FrameLayout.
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

public final class DialogTestCompletedBinding implements ViewBinding {
  /**
   * Same instance as viewRoot; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonPositiveAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContentRoot;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Typed as plain View, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View viewRootBackground;

  /**
   * Private; bind is the only caller, and only after all references are non-null.
   */
  private DialogTestCompletedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonPositiveAction, @NonNull ImageView image,
      @NonNull ImageView imageViewClose, @NonNull FrameLayout viewContainer,
      @NonNull LinearLayout viewContentRoot, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonPositiveAction = buttonPositiveAction;
    this.image = image;
    this.imageViewClose = imageViewClose;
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
  public static DialogTestCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value returned, which bind casts to FrameLayout. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_test_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestCompletedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any null lookup jumps past the return to the error
    // code, with id naming the failed view.
    missingId: {
      id = R.id.buttonPositiveAction;
      // The generic return type is fixed by this assignment, so a view of another class with this
      // ID raises ClassCastException rather than the missing-view error.
      MaterialButton buttonPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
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

      // Not a lookup: the root cast to FrameLayout. A root of any other type throws
      // ClassCastException here.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Runs only once all six lookups have succeeded.
      return new DialogTestCompletedBinding((FrameLayout) rootView, buttonPositiveAction, image,
          imageViewClose, viewContainer, viewContentRoot, viewRoot, viewRootBackground);
    }
    // For example, if image is absent while buttonPositiveAction exists, id is R.id.image here and
    // the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
