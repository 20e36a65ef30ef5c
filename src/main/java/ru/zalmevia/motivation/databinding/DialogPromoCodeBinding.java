/*
 * Builds and holds direct references to the views of the promo code dialog layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates R.layout.dialog_promo_code
 * and hands the root to bind. bind resolves twelve child views by id and passes them, with the
 * root, to the private constructor. A missing view aborts bind with a NullPointerException naming
 * its id, so an instance exists only when every view was found. getRoot returns the top
 * FrameLayout, which is also exposed as viewRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class DialogPromoCodeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as viewRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Even this layout helper is a required lookup, so bind throws if the layout lacks it.
   */
  @NonNull
  public final Barrier barrierSubtitleIcon;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final NestedScrollView viewDescription;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  /**
   * Private so that bind is the only way to obtain an instance; the arguments follow the order in
   * which the fields are declared.
   */
  private DialogPromoCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierSubtitleIcon, @NonNull MaterialButton buttonAction,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewIcon,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTitle,
      @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout viewContent,
      @NonNull NestedScrollView viewDescription, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.barrierSubtitleIcon = barrierSubtitleIcon;
    this.buttonAction = buttonAction;
    this.imageViewClose = imageViewClose;
    this.imageViewIcon = imageViewIcon;
    this.progressBar = progressBar;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.viewDescription = viewDescription;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams of the parent's type, but always with
   * attachToRoot false. That keeps the returned view the layout's own root rather than parent;
   * attaching, when asked for, is a separate addView.
   */
  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promo_code, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and returns a full binding, or throws on the
   * first id not found. The root may come from any source, as long as it is a FrameLayout.
   */
  @NonNull
  public static DialogPromoCodeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. For example, if buttonAction is absent, id equals R.id.buttonAction at
    // the break and the later lookups never run.
    missingId: {
      id = R.id.barrierSubtitleIcon;
      Barrier barrierSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubtitleIcon == null) {
        break missingId;
      }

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

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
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
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewDescription;
      NestedScrollView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a FrameLayout fails here with ClassCastException
      // instead of the missing-view error.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null,
      // as the annotations state.
      return new DialogPromoCodeBinding((FrameLayout) rootView, barrierSubtitleIcon, buttonAction,
          imageViewClose, imageViewIcon, progressBar, textViewDescription, textViewSubtitle,
          textViewTitle, viewContainer, viewContent, viewDescription, viewRoot, viewRootBackground);
    }
    // This is reached only through break. The message names the resource, for example "Missing
    // required view with ID: ru.zalmevia.motivation:id/buttonAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
