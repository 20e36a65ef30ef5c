/*
 * Wraps the inflated pedometer detail layout and exposes its fourteen public view fields, so
 * callers do not have to look views up again. Creation goes through inflate, which inflates the
 * layout and hands its root to bind, or goes straight to bind for a view inflated elsewhere. bind
 * looks up each child by ID in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that ID. So every instance has all fields filled, and the private
 * constructor sets each field once.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentTaskPedometerDetailBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as viewRoot, because bind passes the root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonReminder;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Flow flowPeriod;

  @NonNull
  public final Flow flowReminder;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewDrag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewPeriodTitle;

  @NonNull
  public final MaterialTextView textViewPeriodValue;

  @NonNull
  public final MaterialTextView textViewReminderTitle;

  @NonNull
  public final View viewBottomBackground;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * The layout's outermost LinearLayout itself, not a descendant; bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private FragmentTaskPedometerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonReminder, @NonNull ComposeView composeView,
      @NonNull Flow flowPeriod, @NonNull Flow flowReminder, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageViewDrag,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewPeriodTitle,
      @NonNull MaterialTextView textViewPeriodValue,
      @NonNull MaterialTextView textViewReminderTitle, @NonNull View viewBottomBackground,
      @NonNull ConstraintLayout viewContent, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.buttonReminder = buttonReminder;
    this.composeView = composeView;
    this.flowPeriod = flowPeriod;
    this.flowReminder = flowReminder;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewDrag = imageViewDrag;
    this.progressBar = progressBar;
    this.textViewPeriodTitle = textViewPeriodTitle;
    this.textViewPeriodValue = textViewPeriodValue;
    this.textViewReminderTitle = textViewReminderTitle;
    this.viewBottomBackground = viewBottomBackground;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from any
   * container and is left detached.
   */
  @NonNull
  public static FragmentTaskPedometerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentTaskPedometerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attachToRoot is false so
    // the call returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_task_pedometer_detail, parent, false);
    // Attaching after inflation gives the same tree as letting the inflater attach, but keeps root
    // pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each required child; a lookup that returns null ends the
   * search at once.
   */
  @NonNull
  public static FragmentTaskPedometerDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below; only a complete pass returns.
    missingId: {
      id = R.id.buttonReminder;
      MaterialButton buttonReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReminder == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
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

      id = R.id.viewBottomBackground;
      View viewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBackground == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new FragmentTaskPedometerDetailBinding((LinearLayout) rootView, buttonReminder,
          composeView, flowPeriod, flowReminder, guidelineEnd, guidelineStart, imageViewDrag,
          progressBar, textViewPeriodTitle, textViewPeriodValue, textViewReminderTitle,
          viewBottomBackground, viewContent, viewRoot);
    }
    // Turns the numeric ID into its resource name, for example
    // ru.zalmevia.motivation:id/composeView, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
