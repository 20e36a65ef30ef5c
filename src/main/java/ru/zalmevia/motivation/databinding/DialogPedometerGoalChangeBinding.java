/*
 * Holds typed references into the dialog_pedometer_goal_change layout: a WheelPicker, a
 * ProgressBar, two MaterialButtons arranged by a Flow helper, title and subtitle texts, and close,
 * container and background views. Control runs from an inflate overload to bind, then to the
 * private constructor. bind either returns a binding with every field set or throws, so callers
 * never see a null field. The layout root must be a FrameLayout, since bind casts it.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogPedometerGoalChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * Flow is a ConstraintLayout helper, but it is still a View with an id, so bind looks it up and
   * requires it like any other child.
   */
  @NonNull
  public final Flow flowButtons;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  /**
   * WheelPicker comes from the imported com.aigestudio library. A view of any other class with
   * this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WheelPicker wheelPickerGoals;

  private DialogPedometerGoalChangeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonCancel,
      @NonNull Flow flowButtons, @NonNull ImageView imageViewClose,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle, @NonNull FrameLayout viewClose,
      @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout viewContent,
      @NonNull FrameLayout viewRoot, @NonNull View viewRootBackground,
      @NonNull WheelPicker wheelPickerGoals) {
    // Every argument comes from bind, so each field is set exactly once and never changes
    // afterwards.
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.flowButtons = flowButtons;
    this.imageViewClose = imageViewClose;
    this.progressBar = progressBar;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewClose = viewClose;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
    this.wheelPickerGoals = wheelPickerGoals;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPedometerGoalChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so LayoutParams from the layout root's layout_ attributes are not
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPedometerGoalChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams while inflate
    // still returns the new root, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_pedometer_goal_change, parent, false);
    if (attachToParent) {
      // The parent must be non-null when the flag is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPedometerGoalChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonAction;
      // findChildViewById returns a generic View type that is cast here. A matching id on a view
      // of a different class fails with ClassCastException, not with the missing-view message.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.flowButtons;
      Flow flowButtons = ViewBindings.findChildViewById(rootView, id);
      if (flowButtons == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // This cast runs after ten successful lookups but before viewRootBackground and
      // wheelPickerGoals. A root that is not a FrameLayout therefore throws ClassCastException
      // before those two are checked.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Checked last, so a missing picker is reported only when every other child was found.
      id = R.id.wheelPickerGoals;
      WheelPicker wheelPickerGoals = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerGoals == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as viewRoot and becomes what
      // getRoot returns.
      return new DialogPedometerGoalChangeBinding((FrameLayout) rootView, buttonAction, buttonCancel,
          flowButtons, imageViewClose, progressBar, textViewSubtitle, textViewTitle, viewClose,
          viewContainer, viewContent, viewRoot, viewRootBackground, wheelPickerGoals);
    }
    // For example, "ru.zalmevia.motivation:id/wheelPickerGoals" when the picker id is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Using NullPointerException means bind's @NonNull return contract is never met with a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
