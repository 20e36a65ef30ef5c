/*
 * Ties the fragment_task_detail_reminder layout to typed, final references for its views: inflate
 * builds the view tree, then bind looks up each required id under the root and hands the results
 * to the private constructor. Only bind creates instances, so a binding exists only if every
 * lookup succeeded, and the view trees are never changed afterwards. When a lookup finds nothing,
 * bind stops at once and throws a NullPointerException that names the absent id's resource, so a
 * layout missing a view fails at bind time rather than at first use. The root must be a
 * FrameLayout, since bind casts it to one and exposes it twice.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * Pure holder with no behaviour of its own: every field is assigned once in the constructor and
 * never reassigned, so a binding stays tied to the single view tree passed to bind and must be
 * rebuilt if that tree is inflated again.
 */
public final class FragmentTaskDetailReminderBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which ViewBinding requires. It is the same object
   * as viewRootContainer, because bind passes rootView into both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views, so bind looks them up by id like ordinary
   * children and requires them just as strictly. A layout variant without them makes bind throw.
   */
  @NonNull
  public final Barrier barrierEditSubtitle;

  @NonNull
  public final Barrier barrierResultTitles;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final MaterialButton buttonEdit;

  /**
   * The three Group fields are looked up in a row in bind. Each one can make bind throw if its id
   * is absent from the inflated tree.
   */
  @NonNull
  public final Group groupEditRadioButtonModes;

  @NonNull
  public final Group groupEditRadioButtonMultiple;

  @NonNull
  public final Group groupResultMultiple;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Like every public field here, it is never null on a binding returned by bind, because any null
   * lookup ends bind with an exception before the constructor runs. Callers therefore need no null
   * checks.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialRadioButton radioButtonEditMultiple;

  @NonNull
  public final MaterialRadioButton radioButtonEditMultipleEnd;

  @NonNull
  public final MaterialRadioButton radioButtonEditMultipleInterval;

  @NonNull
  public final MaterialRadioButton radioButtonEditMultipleStart;

  @NonNull
  public final MaterialRadioButton radioButtonEditSingle;

  @NonNull
  public final Space spaceEditTop;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final SwitchMaterial switchReminder;

  @NonNull
  public final SwitchMaterial switchTitleSpacer;

  @NonNull
  public final TextView textViewEditSingleTitle;

  @NonNull
  public final TextView textViewResultEndTitle;

  @NonNull
  public final TextView textViewResultEndValue;

  @NonNull
  public final TextView textViewResultIntervalTitle;

  @NonNull
  public final TextView textViewResultIntervalValue;

  @NonNull
  public final TextView textViewResultSingleValue;

  @NonNull
  public final TextView textViewResultStartTitle;

  @NonNull
  public final TextView textViewResultStartValue;

  @NonNull
  public final TextView textViewResultTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Its lookup key is R.id.view_disabled, not an id spelled like the field. Renaming that id in
   * the layout breaks bind, even though the field name would still look right.
   */
  @NonNull
  public final MaterialTextView viewDisabled;

  @NonNull
  public final ConstraintLayout viewEditContent;

  @NonNull
  public final LinearLayout viewMultipleTimeEndPickerContainer;

  @NonNull
  public final LinearLayout viewMultipleTimeStartPickerContainer;

  @NonNull
  public final View viewReminderBackground;

  @NonNull
  public final View viewReminderEditBackground;

  @NonNull
  public final ConstraintLayout viewResultContent;

  @NonNull
  public final ConstraintLayout viewResultTimeContainer;

  @NonNull
  public final LinearLayout viewRoot;

  /**
   * This is not found by a lookup. bind casts the root itself to FrameLayout and passes it here,
   * so this field and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout viewRootContainer;

  @NonNull
  public final LinearLayout viewSingleTimePickerContainer;

  @NonNull
  public final FrameLayout viewTimePickerContainer;

  @NonNull
  public final View viewTimePickerCursor;

  /**
   * WheelPicker comes from the com.aigestudio.wheelpicker library. Seven of these fields, ending
   * with wheelPickerSingleMinutes, are the last lookups bind performs, so a layout missing one of
   * them fails only after all earlier views were found.
   */
  @NonNull
  public final WheelPicker wheelPickerMultipleEndHours;

  @NonNull
  public final WheelPicker wheelPickerMultipleEndMinutes;

  @NonNull
  public final WheelPicker wheelPickerMultipleInterval;

  @NonNull
  public final WheelPicker wheelPickerMultipleStartHours;

  @NonNull
  public final WheelPicker wheelPickerMultipleStartMinutes;

  @NonNull
  public final WheelPicker wheelPickerSingleHours;

  @NonNull
  public final WheelPicker wheelPickerSingleMinutes;

  /**
   * Private, so the only way to obtain a binding is through bind or the inflate overloads. The
   * parameter order must match the argument list in bind exactly: several neighbouring parameters
   * share a type, so a swap would still compile but would wire the wrong view to a field.
   */
  private FragmentTaskDetailReminderBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierEditSubtitle, @NonNull Barrier barrierResultTitles,
      @NonNull MaterialButton buttonApply, @NonNull MaterialButton buttonEdit,
      @NonNull Group groupEditRadioButtonModes, @NonNull Group groupEditRadioButtonMultiple,
      @NonNull Group groupResultMultiple, @NonNull ImageView imageViewClose,
      @NonNull ProgressBar progressBar, @NonNull MaterialRadioButton radioButtonEditMultiple,
      @NonNull MaterialRadioButton radioButtonEditMultipleEnd,
      @NonNull MaterialRadioButton radioButtonEditMultipleInterval,
      @NonNull MaterialRadioButton radioButtonEditMultipleStart,
      @NonNull MaterialRadioButton radioButtonEditSingle, @NonNull Space spaceEditTop,
      @NonNull Space spaceTop, @NonNull SwitchMaterial switchReminder,
      @NonNull SwitchMaterial switchTitleSpacer, @NonNull TextView textViewEditSingleTitle,
      @NonNull TextView textViewResultEndTitle, @NonNull TextView textViewResultEndValue,
      @NonNull TextView textViewResultIntervalTitle, @NonNull TextView textViewResultIntervalValue,
      @NonNull TextView textViewResultSingleValue, @NonNull TextView textViewResultStartTitle,
      @NonNull TextView textViewResultStartValue, @NonNull TextView textViewResultTitle,
      @NonNull TextView textViewTitle, @NonNull FrameLayout viewContent,
      @NonNull MaterialTextView viewDisabled, @NonNull ConstraintLayout viewEditContent,
      @NonNull LinearLayout viewMultipleTimeEndPickerContainer,
      @NonNull LinearLayout viewMultipleTimeStartPickerContainer,
      @NonNull View viewReminderBackground, @NonNull View viewReminderEditBackground,
      @NonNull ConstraintLayout viewResultContent,
      @NonNull ConstraintLayout viewResultTimeContainer, @NonNull LinearLayout viewRoot,
      @NonNull FrameLayout viewRootContainer,
      @NonNull LinearLayout viewSingleTimePickerContainer,
      @NonNull FrameLayout viewTimePickerContainer, @NonNull View viewTimePickerCursor,
      @NonNull WheelPicker wheelPickerMultipleEndHours,
      @NonNull WheelPicker wheelPickerMultipleEndMinutes,
      @NonNull WheelPicker wheelPickerMultipleInterval,
      @NonNull WheelPicker wheelPickerMultipleStartHours,
      @NonNull WheelPicker wheelPickerMultipleStartMinutes,
      @NonNull WheelPicker wheelPickerSingleHours,
      @NonNull WheelPicker wheelPickerSingleMinutes) {
    // Straight field copies with no checks. The non-null guarantee comes entirely from bind having
    // verified each lookup before calling.
    this.rootView = rootView;
    this.barrierEditSubtitle = barrierEditSubtitle;
    this.barrierResultTitles = barrierResultTitles;
    this.buttonApply = buttonApply;
    this.buttonEdit = buttonEdit;
    this.groupEditRadioButtonModes = groupEditRadioButtonModes;
    this.groupEditRadioButtonMultiple = groupEditRadioButtonMultiple;
    this.groupResultMultiple = groupResultMultiple;
    this.imageViewClose = imageViewClose;
    this.progressBar = progressBar;
    this.radioButtonEditMultiple = radioButtonEditMultiple;
    this.radioButtonEditMultipleEnd = radioButtonEditMultipleEnd;
    this.radioButtonEditMultipleInterval = radioButtonEditMultipleInterval;
    this.radioButtonEditMultipleStart = radioButtonEditMultipleStart;
    this.radioButtonEditSingle = radioButtonEditSingle;
    this.spaceEditTop = spaceEditTop;
    this.spaceTop = spaceTop;
    this.switchReminder = switchReminder;
    this.switchTitleSpacer = switchTitleSpacer;
    this.textViewEditSingleTitle = textViewEditSingleTitle;
    this.textViewResultEndTitle = textViewResultEndTitle;
    this.textViewResultEndValue = textViewResultEndValue;
    this.textViewResultIntervalTitle = textViewResultIntervalTitle;
    this.textViewResultIntervalValue = textViewResultIntervalValue;
    this.textViewResultSingleValue = textViewResultSingleValue;
    this.textViewResultStartTitle = textViewResultStartTitle;
    this.textViewResultStartValue = textViewResultStartValue;
    this.textViewResultTitle = textViewResultTitle;
    this.textViewTitle = textViewTitle;
    this.viewContent = viewContent;
    this.viewDisabled = viewDisabled;
    this.viewEditContent = viewEditContent;
    this.viewMultipleTimeEndPickerContainer = viewMultipleTimeEndPickerContainer;
    this.viewMultipleTimeStartPickerContainer = viewMultipleTimeStartPickerContainer;
    this.viewReminderBackground = viewReminderBackground;
    this.viewReminderEditBackground = viewReminderEditBackground;
    this.viewResultContent = viewResultContent;
    this.viewResultTimeContainer = viewResultTimeContainer;
    this.viewRoot = viewRoot;
    this.viewRootContainer = viewRootContainer;
    this.viewSingleTimePickerContainer = viewSingleTimePickerContainer;
    this.viewTimePickerContainer = viewTimePickerContainer;
    this.viewTimePickerCursor = viewTimePickerCursor;
    this.wheelPickerMultipleEndHours = wheelPickerMultipleEndHours;
    this.wheelPickerMultipleEndMinutes = wheelPickerMultipleEndMinutes;
    this.wheelPickerMultipleInterval = wheelPickerMultipleInterval;
    this.wheelPickerMultipleStartHours = wheelPickerMultipleStartHours;
    this.wheelPickerMultipleStartMinutes = wheelPickerMultipleStartMinutes;
    this.wheelPickerSingleHours = wheelPickerSingleHours;
    this.wheelPickerSingleMinutes = wheelPickerSingleMinutes;
  }

  /**
   * Returns the FrameLayout that bind received. A caller inflating through inflate(inflater) gets
   * the unattached layout root and must add it to a parent itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build its
   * LayoutParams from and stays detached. This suits cases where the caller attaches the root
   * later.
   */
  @NonNull
  public static FragmentTaskDetailReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   * When attachToParent is false, parent only supplies LayoutParams for the inflated root.
   */
  @NonNull
  public static FragmentTaskDetailReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root. With
    // true it would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_task_detail_reminder, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root while still
    // honouring the caller's request to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after root may already have been added to parent.
    // The caller then gets an exception while the half-used view stays attached.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, whether from inflate or inflated elsewhere. It
   * checks each id in a fixed order and returns only when all of them resolve, and the root must
   * be a FrameLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentTaskDetailReminderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last attempted id after a break.
    // The reporting code after the block reads it to name the view that was not found.
    int id;
    // The label lets each failed lookup jump past the constructor call with a plain break. That
    // puts the error handling in one place below instead of one throw per view. Normal completion
    // never reaches the code after the block, because the block ends in a return.
    missingId: {
      // The id is stored before each lookup, never after, so on a break it matches the lookup that
      // just failed. For example, if buttonEdit is absent, id equals R.id.buttonEdit when control
      // leaves the block.
      id = R.id.barrierEditSubtitle;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // carries the id. Its result is cast to the declared local type, so a view with the right id
      // but a different class throws ClassCastException instead of breaking to the missing-id
      // report.
      Barrier barrierEditSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierEditSubtitle == null) {
        break missingId;
      }

      id = R.id.barrierResultTitles;
      Barrier barrierResultTitles = ViewBindings.findChildViewById(rootView, id);
      if (barrierResultTitles == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      MaterialButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.groupEditRadioButtonModes;
      Group groupEditRadioButtonModes = ViewBindings.findChildViewById(rootView, id);
      if (groupEditRadioButtonModes == null) {
        break missingId;
      }

      id = R.id.groupEditRadioButtonMultiple;
      Group groupEditRadioButtonMultiple = ViewBindings.findChildViewById(rootView, id);
      if (groupEditRadioButtonMultiple == null) {
        break missingId;
      }

      id = R.id.groupResultMultiple;
      Group groupResultMultiple = ViewBindings.findChildViewById(rootView, id);
      if (groupResultMultiple == null) {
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

      id = R.id.radioButtonEditMultiple;
      MaterialRadioButton radioButtonEditMultiple = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEditMultiple == null) {
        break missingId;
      }

      id = R.id.radioButtonEditMultipleEnd;
      MaterialRadioButton radioButtonEditMultipleEnd = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEditMultipleEnd == null) {
        break missingId;
      }

      id = R.id.radioButtonEditMultipleInterval;
      MaterialRadioButton radioButtonEditMultipleInterval = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEditMultipleInterval == null) {
        break missingId;
      }

      id = R.id.radioButtonEditMultipleStart;
      MaterialRadioButton radioButtonEditMultipleStart = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEditMultipleStart == null) {
        break missingId;
      }

      id = R.id.radioButtonEditSingle;
      MaterialRadioButton radioButtonEditSingle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEditSingle == null) {
        break missingId;
      }

      id = R.id.spaceEditTop;
      Space spaceEditTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceEditTop == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.switchReminder;
      SwitchMaterial switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.switchTitleSpacer;
      SwitchMaterial switchTitleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (switchTitleSpacer == null) {
        break missingId;
      }

      id = R.id.textViewEditSingleTitle;
      TextView textViewEditSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSingleTitle == null) {
        break missingId;
      }

      id = R.id.textViewResultEndTitle;
      TextView textViewResultEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultEndTitle == null) {
        break missingId;
      }

      id = R.id.textViewResultEndValue;
      TextView textViewResultEndValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultEndValue == null) {
        break missingId;
      }

      id = R.id.textViewResultIntervalTitle;
      TextView textViewResultIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultIntervalTitle == null) {
        break missingId;
      }

      id = R.id.textViewResultIntervalValue;
      TextView textViewResultIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultIntervalValue == null) {
        break missingId;
      }

      id = R.id.textViewResultSingleValue;
      TextView textViewResultSingleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultSingleValue == null) {
        break missingId;
      }

      id = R.id.textViewResultStartTitle;
      TextView textViewResultStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultStartTitle == null) {
        break missingId;
      }

      id = R.id.textViewResultStartValue;
      TextView textViewResultStartValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultStartValue == null) {
        break missingId;
      }

      id = R.id.textViewResultTitle;
      TextView textViewResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_disabled;
      MaterialTextView viewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabled == null) {
        break missingId;
      }

      id = R.id.viewEditContent;
      ConstraintLayout viewEditContent = ViewBindings.findChildViewById(rootView, id);
      if (viewEditContent == null) {
        break missingId;
      }

      id = R.id.viewMultipleTimeEndPickerContainer;
      LinearLayout viewMultipleTimeEndPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMultipleTimeEndPickerContainer == null) {
        break missingId;
      }

      id = R.id.viewMultipleTimeStartPickerContainer;
      LinearLayout viewMultipleTimeStartPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMultipleTimeStartPickerContainer == null) {
        break missingId;
      }

      id = R.id.viewReminderBackground;
      View viewReminderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewReminderBackground == null) {
        break missingId;
      }

      id = R.id.viewReminderEditBackground;
      View viewReminderEditBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewReminderEditBackground == null) {
        break missingId;
      }

      id = R.id.viewResultContent;
      ConstraintLayout viewResultContent = ViewBindings.findChildViewById(rootView, id);
      if (viewResultContent == null) {
        break missingId;
      }

      id = R.id.viewResultTimeContainer;
      ConstraintLayout viewResultTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewResultTimeContainer == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, so no id is set and no null check applies here.
      // If the root is not a FrameLayout, the cast throws at this point, after the earlier lookups
      // have already succeeded.
      FrameLayout viewRootContainer = (FrameLayout) rootView;

      // Lookups resume after the root cast. A failure from here on still reports through id,
      // because it is reassigned before each search.
      id = R.id.viewSingleTimePickerContainer;
      LinearLayout viewSingleTimePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleTimePickerContainer == null) {
        break missingId;
      }

      id = R.id.viewTimePickerContainer;
      FrameLayout viewTimePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTimePickerContainer == null) {
        break missingId;
      }

      id = R.id.viewTimePickerCursor;
      View viewTimePickerCursor = ViewBindings.findChildViewById(rootView, id);
      if (viewTimePickerCursor == null) {
        break missingId;
      }

      // The seven WheelPicker lookups follow the same pattern as the others. A missing picker
      // breaks out with id set to that picker's resource id.
      id = R.id.wheelPickerMultipleEndHours;
      WheelPicker wheelPickerMultipleEndHours = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerMultipleEndHours == null) {
        break missingId;
      }

      id = R.id.wheelPickerMultipleEndMinutes;
      WheelPicker wheelPickerMultipleEndMinutes = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerMultipleEndMinutes == null) {
        break missingId;
      }

      id = R.id.wheelPickerMultipleInterval;
      WheelPicker wheelPickerMultipleInterval = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerMultipleInterval == null) {
        break missingId;
      }

      id = R.id.wheelPickerMultipleStartHours;
      WheelPicker wheelPickerMultipleStartHours = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerMultipleStartHours == null) {
        break missingId;
      }

      id = R.id.wheelPickerMultipleStartMinutes;
      WheelPicker wheelPickerMultipleStartMinutes = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerMultipleStartMinutes == null) {
        break missingId;
      }

      id = R.id.wheelPickerSingleHours;
      WheelPicker wheelPickerSingleHours = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerSingleHours == null) {
        break missingId;
      }

      id = R.id.wheelPickerSingleMinutes;
      WheelPicker wheelPickerSingleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerSingleMinutes == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast to FrameLayout again
      // for the private rootView field, so the constructor receives the same object in two
      // parameter positions.
      return new FragmentTaskDetailReminderBinding((FrameLayout) rootView, barrierEditSubtitle,
          barrierResultTitles, buttonApply, buttonEdit, groupEditRadioButtonModes,
          groupEditRadioButtonMultiple, groupResultMultiple, imageViewClose, progressBar,
          radioButtonEditMultiple, radioButtonEditMultipleEnd, radioButtonEditMultipleInterval,
          radioButtonEditMultipleStart, radioButtonEditSingle, spaceEditTop, spaceTop,
          switchReminder, switchTitleSpacer, textViewEditSingleTitle, textViewResultEndTitle,
          textViewResultEndValue, textViewResultIntervalTitle, textViewResultIntervalValue,
          textViewResultSingleValue, textViewResultStartTitle, textViewResultStartValue,
          textViewResultTitle, textViewTitle, viewContent, viewDisabled, viewEditContent,
          viewMultipleTimeEndPickerContainer, viewMultipleTimeStartPickerContainer,
          viewReminderBackground, viewReminderEditBackground, viewResultContent,
          viewResultTimeContainer, viewRoot, viewRootContainer, viewSingleTimePickerContainer,
          viewTimePickerContainer, viewTimePickerCursor, wheelPickerMultipleEndHours,
          wheelPickerMultipleEndMinutes, wheelPickerMultipleInterval, wheelPickerMultipleStartHours,
          wheelPickerMultipleStartMinutes, wheelPickerSingleHours, wheelPickerSingleMinutes);
    }
    // Turns the numeric id into its full resource name, for example
    // "ru.zalmevia.motivation:id/buttonApply", so the message names the view that is absent from the
    // layout. Since lookups run in field order, only the first missing view is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null, so its @NonNull return holds. Callers see
    // the failure as an unchecked exception that carries the resource name rather than a bare
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
