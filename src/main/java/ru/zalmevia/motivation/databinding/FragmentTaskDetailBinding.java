/*
 * Wraps the views of the task detail layout in typed final fields so callers reach them without
 * casting. The inflate overloads build the tree from R.layout.fragment_task_detail and pass its
 * root to bind. bind looks up each required child by ID, then either builds the binding through
 * the private constructor or throws, naming the first view it could not find. The root itself must
 * be a LinearLayout, and it is held twice: as the private rootView behind getRoot and as the
 * public viewRoot. Every field is set once, so a binding always describes the tree it was built
 * from.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentTaskDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as viewRoot because bind passes rootView for both.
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
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewDescription;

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
   * Unlike the other fields, this is the root of the tree rather than a child found by ID; bind
   * fills it by casting the root.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonReminder, @NonNull Flow flowPeriod,
      @NonNull Flow flowReminder, @NonNull Flow flowTitleIcon, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageViewDrag,
      @NonNull ImageView imageViewIcon, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView textViewDescription,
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
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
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
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container to create layout params for, and
    // the root's XML width and height are not applied until the view is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent, which bind needs; the parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return straight to the throw below, while id still holds the lookup
    // that failed.
    missingId: {
      id = R.id.buttonReminder;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has that ID.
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

      // Guidelines and Flows are views in the tree like any other, so a layout missing one of them
      // fails here just as a missing text view would.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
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

      // Reuses the root rather than looking it up by ID; a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as viewRoot, so both fields point to
      // the same view.
      return new FragmentTaskDetailBinding((LinearLayout) rootView, buttonReminder, flowPeriod,
          flowReminder, flowTitleIcon, guidelineEnd, guidelineStart, imageViewDrag, imageViewIcon,
          progressBar, scrollView, textViewDescription, textViewPeriodTitle, textViewPeriodValue,
          textViewReminderTitle, textViewTitle, viewContent, viewRoot);
    }
    // getResourceName gives the full name, such as "ru.zalmevia.motivation:id/progressBar", which
    // points straight at the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is reported. For example, if flowPeriod and
    // scrollView are both missing, the message names flowPeriod because its lookup runs earlier,
    // and scrollView is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
