/*
 * Binds the will-begin-tomorrow dialog layout, which has a single positive button and no negative
 * one, to typed view fields. Inflating and binding both end in bind. bind resolves each child by
 * ID and throws a NullPointerException naming the first missing view. A successful bind leaves
 * every field non-null, with the FrameLayout root reachable through getRoot and viewRoot alike.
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

public final class DialogChallengeWillBeginTomorrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonPositiveAction;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContentRoot;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogChallengeWillBeginTomorrowBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonPositiveAction, @NonNull FrameLayout viewContainer,
      @NonNull LinearLayout viewContentRoot, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonPositiveAction = buttonPositiveAction;
    this.viewContainer = viewContainer;
    this.viewContentRoot = viewContentRoot;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // ViewBinding declares a View return type; this override narrows it to FrameLayout, so callers
    // can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static DialogChallengeWillBeginTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeWillBeginTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A given parent only supplies layout params here, and the
    // addView below does the attaching, so a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_challenge_will_begin_tomorrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeWillBeginTomorrowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id is assigned just before each lookup, so after a break it holds the missing view's ID. A
    // layout lacking both viewContainer and viewRootBackground reports only viewContainer, since
    // that is checked first.
    missingId: {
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

      // The root cannot be found among its own children, so it is cast rather than looked up. A
      // non-FrameLayout root throws ClassCastException.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      return new DialogChallengeWillBeginTomorrowBinding((FrameLayout) rootView,
          buttonPositiveAction, viewContainer, viewContentRoot, viewRoot, viewRootBackground);
    }
    // getResourceName turns the failing integer ID into its full resource name, so the message
    // reads like package:id/viewContentRoot rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
