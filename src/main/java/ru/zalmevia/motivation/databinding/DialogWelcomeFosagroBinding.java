/*
 * Binds the dialog_welcome_fosagro layout: a close button inside nested containers over a
 * background view. inflate builds the tree and passes it to bind. bind looks up each required
 * child in order and builds the object only when all are present, throwing on the first absent
 * one. The root is exposed twice, through getRoot and through viewRoot.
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

public final class DialogWelcomeFosagroBinding implements ViewBinding {
  /**
   * Same object as viewRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContentRoot;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * A plain View, so any widget type with this ID matches.
   */
  @NonNull
  public final View viewRootBackground;

  private DialogWelcomeFosagroBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull FrameLayout viewContainer,
      @NonNull LinearLayout viewContentRoot, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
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
  public static DialogWelcomeFosagroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeFosagroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures inflate returns this layout's root rather than parent, as bind's cast
    // requires. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_welcome_fosagro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeFosagroBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a null result the break leaves this block with id
    // identifying the missing view. For example, if viewContainer and viewContentRoot are both
    // absent, viewContainer is reported, since it is checked first.
    missingId: {
      id = R.id.buttonClose;
      // A view with this ID but not a MaterialButton fails here with ClassCastException instead of
      // the missing-view message.
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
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

      // viewRoot is the root cast to FrameLayout, not found by lookup; a different root type
      // throws ClassCastException.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Reached only after all four lookups are non-null; rootView is passed again as viewRoot.
      return new DialogWelcomeFosagroBinding((FrameLayout) rootView, buttonClose, viewContainer,
          viewContentRoot, viewRoot, viewRootBackground);
    }
    // Converts the ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
