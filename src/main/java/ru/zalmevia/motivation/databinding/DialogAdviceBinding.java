/*
 * Binds the dialog_advice layout: a FrameLayout root whose descendants include a ConstraintLayout
 * content area with a barrier and an end guideline, an icon image and a close image, title,
 * subtitle and description texts, a progress bar and a FrameLayout used as the go button. inflate
 * builds the view tree and passes it to bind, which finds twelve children by id in declaration
 * order and stops at the first absent one with a NullPointerException naming it. All fields are
 * final, and each refers to a view inside the tree that getRoot() returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogAdviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout layout helpers, not visible widgets, yet bind still
   * requires them to be present like any other view.
   */
  @NonNull
  public final Barrier barrierSubtitleIcon;

  /**
   * A FrameLayout rather than a Button widget, so callers work with it through FrameLayout and
   * View methods.
   */
  @NonNull
  public final FrameLayout goButton;

  @NonNull
  public final Guideline guidelineEnd;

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
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogAdviceBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrierSubtitleIcon,
      @NonNull FrameLayout goButton, @NonNull Guideline guidelineEnd,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewIcon,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTitle,
      @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout viewContent,
      @NonNull FrameLayout viewRoot, @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.barrierSubtitleIcon = barrierSubtitleIcon;
    this.goButton = goButton;
    this.guidelineEnd = guidelineEnd;
    this.imageViewClose = imageViewClose;
    this.imageViewIcon = imageViewIcon;
    this.progressBar = progressBar;
    this.textViewDescription = textViewDescription;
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
  public static DialogAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the layout params without
    // adding the view; attaching is then done by hand, which needs a parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrierSubtitleIcon;
      // id is set before each search, so a break leaves the id of the view that failed rather than
      // the last one found.
      Barrier barrierSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.goButton;
      FrameLayout goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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
      // Order matters for the report: if both progressBar and textViewTitle are missing, the break
      // here comes first and only progressBar is named.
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

      // There is no lookup for the root because findChildViewById checks children only, and the
      // cast means the root must be a FrameLayout.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as viewRoot, so both refer to
      // the same FrameLayout.
      return new DialogAdviceBinding((FrameLayout) rootView, barrierSubtitleIcon, goButton,
          guidelineEnd, imageViewClose, imageViewIcon, progressBar, textViewDescription,
          textViewSubtitle, textViewTitle, viewContainer, viewContent, viewRoot,
          viewRootBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
