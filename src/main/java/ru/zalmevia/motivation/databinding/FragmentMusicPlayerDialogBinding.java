/*
 * Holds typed references to the views of the music player dialog layout, so callers need no
 * findViewById calls of their own. An instance comes from bind, either directly for a tree
 * inflated elsewhere or through the inflate methods, which build the tree from the layout resource
 * first. bind looks up every required child by id and either builds the binding or throws naming
 * the first id it could not find. The root is a LinearLayout, exposed both by getRoot and by the
 * viewRoot field, and no field changes after the constructor runs.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentMusicPlayerDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; bind makes it the same object as
   * viewRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonReminder;

  @NonNull
  public final Flow flowPeriod;

  @NonNull
  public final Flow flowReminder;

  @NonNull
  public final Flow flowTitleIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewDrag;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout llPlayButton;

  @NonNull
  public final CardView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewPeriodTitle;

  @NonNull
  public final MaterialTextView textViewPeriodValue;

  @NonNull
  public final MaterialTextView textViewReminderTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout and stores it here, so it
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentMusicPlayerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonReminder, @NonNull Flow flowPeriod,
      @NonNull Flow flowReminder, @NonNull Flow flowTitleIcon, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageViewDrag,
      @NonNull ImageView imageViewIcon, @NonNull LinearLayout llPlayButton,
      @NonNull CardView playButton, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textViewPeriodTitle, @NonNull MaterialTextView textViewPeriodValue,
      @NonNull MaterialTextView textViewReminderTitle, @NonNull MaterialTextView textViewTitle,
      @NonNull ConstraintLayout viewContent, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.buttonReminder = buttonReminder;
    this.flowPeriod = flowPeriod;
    this.flowReminder = flowReminder;
    this.flowTitleIcon = flowTitleIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewDrag = imageViewDrag;
    this.imageViewIcon = imageViewIcon;
    this.llPlayButton = llPlayButton;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.textViewPeriodTitle = textViewPeriodTitle;
    this.textViewPeriodValue = textViewPeriodValue;
    this.textViewReminderTitle = textViewReminderTitle;
    this.textViewTitle = textViewTitle;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and the caller must add getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while leaving the
    // adding to the next step.
    View root = inflater.inflate(R.layout.fragment_music_player_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind checks it, so a
    // missing-view exception leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMusicPlayerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to report that id.
    int id;
    // Labelled block: each break skips the return and falls through to the error code below, which
    // therefore runs only after a lookup returned null.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is named; if
      // both play_button and textViewTitle are absent, the message names play_button.
      id = R.id.buttonReminder;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // type comes from the assignment, so a view of another class with this id throws
      // ClassCastException.
      MaterialButton buttonReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReminder == null) {
        break missingId;
      }

      id = R.id.flowPeriod;
      Flow flowPeriod = ViewBindings.findChildViewById(rootView, id);
      if (flowPeriod == null) {
        break missingId;
      }

      id = R.id.flowReminder;
      Flow flowReminder = ViewBindings.findChildViewById(rootView, id);
      if (flowReminder == null) {
        break missingId;
      }

      id = R.id.flowTitleIcon;
      Flow flowTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowTitleIcon == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewDrag;
      ImageView imageViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrag == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.ll_play_button;
      LinearLayout llPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      CardView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewPeriodTitle;
      MaterialTextView textViewPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodTitle == null) {
        break missingId;
      }

      id = R.id.textViewPeriodValue;
      MaterialTextView textViewPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodValue == null) {
        break missingId;
      }

      id = R.id.textViewReminderTitle;
      MaterialTextView textViewReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminderTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is the viewRoot view itself, so it is cast rather than searched for; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new FragmentMusicPlayerDialogBinding((LinearLayout) rootView, buttonReminder,
          flowPeriod, flowReminder, flowTitleIcon, guidelineEnd, guidelineStart, imageViewDrag,
          imageViewIcon, llPlayButton, playButton, progressBar, textViewPeriodTitle,
          textViewPeriodValue, textViewReminderTitle, textViewTitle, viewContent, viewRoot);
    }
    // id still holds the last value assigned, which is the one whose lookup failed;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
