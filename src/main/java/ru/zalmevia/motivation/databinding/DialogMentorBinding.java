/*
 * Maps the mentor dialog's layout onto typed fields. These cover the name, last name and
 * specialization texts, an education and a career section each with icon, title, description and
 * divider, Instagram and website frames, a progress bar, a background image and the close control.
 * Every route to a binding ends in bind, which resolves each child by ID in a fixed sequence and
 * constructs the binding only once all are found. The root FrameLayout is kept twice, privately
 * for getRoot and publicly as viewRoot. Renaming or removing any of these IDs in the layout makes
 * bind throw, naming the first ID it could not find.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogMentorBinding implements ViewBinding {
  /**
   * Same reference as viewRoot, since bind passes the cast root for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewCareer;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewEducation;

  @NonNull
  public final ImageView imageViewInstagram;

  @NonNull
  public final ImageView imageViewWebsite;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Required like the others even though a Space draws nothing, so removing it from the layout
   * still makes bind fail.
   */
  @NonNull
  public final Space spaceEducationCareer;

  @NonNull
  public final MaterialTextView textViewCareerDescription;

  @NonNull
  public final MaterialTextView textViewCareerTitle;

  @NonNull
  public final MaterialTextView textViewEducationDescription;

  @NonNull
  public final MaterialTextView textViewEducationTitle;

  @NonNull
  public final MaterialTextView textViewLastName;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewSpecialization;

  @NonNull
  public final ConstraintLayout viewCareer;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Declared as plain View, so any view type carrying this ID is accepted, unlike the typed
   * fields, where a wrong type fails in bind.
   */
  @NonNull
  public final View viewDividerCareer;

  @NonNull
  public final View viewDividerEducation;

  @NonNull
  public final ConstraintLayout viewEducation;

  @NonNull
  public final FrameLayout viewInstagram;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Also plain View, so its lookup only checks presence, not type.
   */
  @NonNull
  public final View viewRootBackground;

  @NonNull
  public final FrameLayout viewWebsite;

  /**
   * Takes 27 positional arguments, among them six ImageViews, seven MaterialTextViews and six
   * FrameLayouts. Two of one type passed in swapped order would compile and silently bind fields
   * to the wrong views, so the argument list in bind must match this order exactly.
   */
  private DialogMentorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewCareer,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewEducation,
      @NonNull ImageView imageViewInstagram, @NonNull ImageView imageViewWebsite,
      @NonNull ProgressBar progressBar, @NonNull Space spaceEducationCareer,
      @NonNull MaterialTextView textViewCareerDescription,
      @NonNull MaterialTextView textViewCareerTitle,
      @NonNull MaterialTextView textViewEducationDescription,
      @NonNull MaterialTextView textViewEducationTitle, @NonNull MaterialTextView textViewLastName,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewSpecialization,
      @NonNull ConstraintLayout viewCareer, @NonNull FrameLayout viewClose,
      @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout viewContent,
      @NonNull View viewDividerCareer, @NonNull View viewDividerEducation,
      @NonNull ConstraintLayout viewEducation, @NonNull FrameLayout viewInstagram,
      @NonNull FrameLayout viewRoot, @NonNull View viewRootBackground,
      @NonNull FrameLayout viewWebsite) {
    this.rootView = rootView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewCareer = imageViewCareer;
    this.imageViewClose = imageViewClose;
    this.imageViewEducation = imageViewEducation;
    this.imageViewInstagram = imageViewInstagram;
    this.imageViewWebsite = imageViewWebsite;
    this.progressBar = progressBar;
    this.spaceEducationCareer = spaceEducationCareer;
    this.textViewCareerDescription = textViewCareerDescription;
    this.textViewCareerTitle = textViewCareerTitle;
    this.textViewEducationDescription = textViewEducationDescription;
    this.textViewEducationTitle = textViewEducationTitle;
    this.textViewLastName = textViewLastName;
    this.textViewName = textViewName;
    this.textViewSpecialization = textViewSpecialization;
    this.viewCareer = viewCareer;
    this.viewClose = viewClose;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.viewDividerCareer = viewDividerCareer;
    this.viewDividerEducation = viewDividerEducation;
    this.viewEducation = viewEducation;
    this.viewInstagram = viewInstagram;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMentorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; attaching is done in the following step, which
    // keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_mentor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMentorBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so each break hands the right one to the
    // error path after the block. Example: if viewEducation alone is missing, the 21 lookups
    // before it succeed, id equals R.id.viewEducation at the break, and the message ends with
    // id/viewEducation.
    missingId: {
      id = R.id.imageViewBackground;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // carrying this ID throws ClassCastException here instead of reaching the missing-ID path.
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewCareer;
      ImageView imageViewCareer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCareer == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewEducation;
      ImageView imageViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEducation == null) {
        break missingId;
      }

      id = R.id.imageViewInstagram;
      ImageView imageViewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstagram == null) {
        break missingId;
      }

      id = R.id.imageViewWebsite;
      ImageView imageViewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWebsite == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceEducationCareer;
      Space spaceEducationCareer = ViewBindings.findChildViewById(rootView, id);
      if (spaceEducationCareer == null) {
        break missingId;
      }

      id = R.id.textViewCareerDescription;
      MaterialTextView textViewCareerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCareerDescription == null) {
        break missingId;
      }

      id = R.id.textViewCareerTitle;
      MaterialTextView textViewCareerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCareerTitle == null) {
        break missingId;
      }

      id = R.id.textViewEducationDescription;
      MaterialTextView textViewEducationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEducationDescription == null) {
        break missingId;
      }

      id = R.id.textViewEducationTitle;
      MaterialTextView textViewEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEducationTitle == null) {
        break missingId;
      }

      id = R.id.textViewLastName;
      MaterialTextView textViewLastName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastName == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSpecialization;
      MaterialTextView textViewSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialization == null) {
        break missingId;
      }

      id = R.id.viewCareer;
      ConstraintLayout viewCareer = ViewBindings.findChildViewById(rootView, id);
      if (viewCareer == null) {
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

      id = R.id.viewDividerCareer;
      View viewDividerCareer = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCareer == null) {
        break missingId;
      }

      id = R.id.viewDividerEducation;
      View viewDividerEducation = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerEducation == null) {
        break missingId;
      }

      id = R.id.viewEducation;
      ConstraintLayout viewEducation = ViewBindings.findChildViewById(rootView, id);
      if (viewEducation == null) {
        break missingId;
      }

      id = R.id.viewInstagram;
      FrameLayout viewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (viewInstagram == null) {
        break missingId;
      }

      // The cast runs after 23 lookups but before viewRootBackground and viewWebsite are searched.
      // A root that is not a FrameLayout therefore throws ClassCastException even if those two
      // views are also missing.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      id = R.id.viewWebsite;
      FrameLayout viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; viewRoot and the first argument are the same
      // cast root.
      return new DialogMentorBinding((FrameLayout) rootView, imageViewBackground, imageViewCareer,
          imageViewClose, imageViewEducation, imageViewInstagram, imageViewWebsite, progressBar,
          spaceEducationCareer, textViewCareerDescription, textViewCareerTitle,
          textViewEducationDescription, textViewEducationTitle, textViewLastName, textViewName,
          textViewSpecialization, viewCareer, viewClose, viewContainer, viewContent,
          viewDividerCareer, viewDividerEducation, viewEducation, viewInstagram, viewRoot,
          viewRootBackground, viewWebsite);
    }
    // getResourceName yields the full package:type/entry name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
