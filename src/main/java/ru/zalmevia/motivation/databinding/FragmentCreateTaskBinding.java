/*
 * Holds typed references to the views of the create-task screen layout, so callers reach them
 * through fields instead of repeated lookups. An instance comes from one of the two inflate
 * methods or from bind, and both inflate methods end in bind. bind resolves each child by id under
 * the root and checks that it is present. Only when every child is found does it pass them, with
 * the root, to the private constructor, which stores them in final fields. If any child is absent,
 * no binding is created and a NullPointerException names the first id that failed.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;
import ru.zalmevia.motivation.ui.core.AppCalendarView;

/**
 * Implements ViewBinding, whose only method is getRoot. All other access goes through the public
 * final fields, which are typed to the concrete widget classes so use sites need no casts.
 */
public final class FragmentCreateTaskBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. It is the same object
   * as viewRoot, because bind passes the one root view into both constructor slots.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCalendarView appCalendarView;

  /**
   * ConstraintLayout Barrier helpers position against the edge of the views they reference and
   * draw nothing. Even so, bind requires them to be present like any widget.
   */
  @NonNull
  public final Barrier barrierDateSelect;

  @NonNull
  public final Barrier barrierSingleTitleMultipleSettings;

  @NonNull
  public final Barrier barrierTitleClose;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final MaterialCheckBox checkBoxRepeatEveryWeek;

  /**
   * Declared as the platform EditText, so any EditText subclass under this id passes the typed
   * lookup in bind.
   */
  @NonNull
  public final EditText editTextDescriptionField;

  @NonNull
  public final EditText editTextTitleField;

  /**
   * Flow is a virtual ConstraintLayout helper that arranges the views it references. Like the
   * barriers, it must exist for bind to succeed.
   */
  @NonNull
  public final Flow flowDates;

  @NonNull
  public final Flow flowIcon;

  @NonNull
  public final Flow flowReminder;

  @NonNull
  public final Flow flowReminderMultipleSettings;

  @NonNull
  public final Flow flowReminderType;

  @NonNull
  public final Flow flowRepetitionsInput;

  @NonNull
  public final Flow flowWeekDays;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once, so changing this one view affects the whole referenced set.
   */
  @NonNull
  public final Group groupReminder;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewRepetitionsDecrement;

  @NonNull
  public final ImageView imageViewRepetitionsIncrement;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * These radio buttons are separate fields, not a RadioGroup. Nothing in this class links them,
   * so any exclusive checking between them happens outside the binding.
   */
  @NonNull
  public final MaterialRadioButton radioButtonDateRange;

  @NonNull
  public final MaterialRadioButton radioButtonDateWeekDays;

  @NonNull
  public final MaterialRadioButton radioButtonReminderMultiple;

  @NonNull
  public final MaterialRadioButton radioButtonReminderMultipleEnd;

  @NonNull
  public final MaterialRadioButton radioButtonReminderMultipleInterval;

  @NonNull
  public final MaterialRadioButton radioButtonReminderMultipleStart;

  @NonNull
  public final MaterialRadioButton radioButtonReminderSingle;

  @NonNull
  public final SwitchMaterial switchReminder;

  @NonNull
  public final MaterialTextView textViewIcon;

  @NonNull
  public final TextView textViewReminderSingleTitle;

  @NonNull
  public final MaterialTextView textViewReminderTitle;

  @NonNull
  public final MaterialTextView textViewRepetitionsTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * The seven weekday views are declared in alphabetical order of name, with Friday first, not in
   * calendar order. Code that maps them to day numbers cannot rely on field order.
   */
  @NonNull
  public final MaterialTextView textViewWeekDaysFriday;

  @NonNull
  public final MaterialTextView textViewWeekDaysMonday;

  @NonNull
  public final MaterialTextView textViewWeekDaysSaturday;

  @NonNull
  public final MaterialTextView textViewWeekDaysSunday;

  @NonNull
  public final MaterialTextView textViewWeekDaysThursday;

  @NonNull
  public final MaterialTextView textViewWeekDaysTuesday;

  @NonNull
  public final MaterialTextView textViewWeekDaysWednesday;

  @NonNull
  public final TextView tvRepetition;

  @NonNull
  public final FrameLayout viewApply;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Divider fields are typed as plain View, so a view of any class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDividerDescriptionField;

  @NonNull
  public final View viewDividerTitleField;

  @NonNull
  public final LinearLayout viewMultipleTimeEndPickerContainer;

  @NonNull
  public final LinearLayout viewMultipleTimeStartPickerContainer;

  /**
   * Same object as rootView. bind casts it from the view it was given rather than finding it by
   * id.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final ConstraintLayout viewScrollContent;

  @NonNull
  public final LinearLayout viewSingleTimePickerContainer;

  @NonNull
  public final FrameLayout viewTimePickerContainer;

  @NonNull
  public final View viewTimePickerCursor;

  /**
   * Declared as the library's WheelPicker type, so its API is available on each field without a
   * cast.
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
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded; each argument is therefore non-null. The parameter order must match the
   * argument list in bind exactly. Many parameters share a type, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  private FragmentCreateTaskBinding(@NonNull FrameLayout rootView,
      @NonNull AppCalendarView appCalendarView, @NonNull Barrier barrierDateSelect,
      @NonNull Barrier barrierSingleTitleMultipleSettings, @NonNull Barrier barrierTitleClose,
      @NonNull MaterialButton buttonApply, @NonNull MaterialCheckBox checkBoxRepeatEveryWeek,
      @NonNull EditText editTextDescriptionField, @NonNull EditText editTextTitleField,
      @NonNull Flow flowDates, @NonNull Flow flowIcon, @NonNull Flow flowReminder,
      @NonNull Flow flowReminderMultipleSettings, @NonNull Flow flowReminderType,
      @NonNull Flow flowRepetitionsInput, @NonNull Flow flowWeekDays, @NonNull Group groupReminder,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewRepetitionsDecrement,
      @NonNull ImageView imageViewRepetitionsIncrement, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull MaterialRadioButton radioButtonDateRange,
      @NonNull MaterialRadioButton radioButtonDateWeekDays,
      @NonNull MaterialRadioButton radioButtonReminderMultiple,
      @NonNull MaterialRadioButton radioButtonReminderMultipleEnd,
      @NonNull MaterialRadioButton radioButtonReminderMultipleInterval,
      @NonNull MaterialRadioButton radioButtonReminderMultipleStart,
      @NonNull MaterialRadioButton radioButtonReminderSingle,
      @NonNull SwitchMaterial switchReminder, @NonNull MaterialTextView textViewIcon,
      @NonNull TextView textViewReminderSingleTitle, @NonNull MaterialTextView textViewReminderTitle,
      @NonNull MaterialTextView textViewRepetitionsTitle, @NonNull MaterialTextView textViewTitle,
      @NonNull MaterialTextView textViewWeekDaysFriday,
      @NonNull MaterialTextView textViewWeekDaysMonday,
      @NonNull MaterialTextView textViewWeekDaysSaturday,
      @NonNull MaterialTextView textViewWeekDaysSunday,
      @NonNull MaterialTextView textViewWeekDaysThursday,
      @NonNull MaterialTextView textViewWeekDaysTuesday,
      @NonNull MaterialTextView textViewWeekDaysWednesday, @NonNull TextView tvRepetition,
      @NonNull FrameLayout viewApply, @NonNull LinearLayout viewContent,
      @NonNull View viewDividerDescriptionField, @NonNull View viewDividerTitleField,
      @NonNull LinearLayout viewMultipleTimeEndPickerContainer,
      @NonNull LinearLayout viewMultipleTimeStartPickerContainer, @NonNull FrameLayout viewRoot,
      @NonNull ConstraintLayout viewScrollContent, @NonNull LinearLayout viewSingleTimePickerContainer,
      @NonNull FrameLayout viewTimePickerContainer, @NonNull View viewTimePickerCursor,
      @NonNull WheelPicker wheelPickerMultipleEndHours,
      @NonNull WheelPicker wheelPickerMultipleEndMinutes,
      @NonNull WheelPicker wheelPickerMultipleInterval,
      @NonNull WheelPicker wheelPickerMultipleStartHours,
      @NonNull WheelPicker wheelPickerMultipleStartMinutes,
      @NonNull WheelPicker wheelPickerSingleHours, @NonNull WheelPicker wheelPickerSingleMinutes) {
    // Plain assignments with no validation; the constructor relies entirely on the null checks
    // that bind makes before calling it.
    this.rootView = rootView;
    this.appCalendarView = appCalendarView;
    this.barrierDateSelect = barrierDateSelect;
    this.barrierSingleTitleMultipleSettings = barrierSingleTitleMultipleSettings;
    this.barrierTitleClose = barrierTitleClose;
    this.buttonApply = buttonApply;
    this.checkBoxRepeatEveryWeek = checkBoxRepeatEveryWeek;
    this.editTextDescriptionField = editTextDescriptionField;
    this.editTextTitleField = editTextTitleField;
    this.flowDates = flowDates;
    this.flowIcon = flowIcon;
    this.flowReminder = flowReminder;
    this.flowReminderMultipleSettings = flowReminderMultipleSettings;
    this.flowReminderType = flowReminderType;
    this.flowRepetitionsInput = flowRepetitionsInput;
    this.flowWeekDays = flowWeekDays;
    this.groupReminder = groupReminder;
    this.imageViewClose = imageViewClose;
    this.imageViewIcon = imageViewIcon;
    this.imageViewRepetitionsDecrement = imageViewRepetitionsDecrement;
    this.imageViewRepetitionsIncrement = imageViewRepetitionsIncrement;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.radioButtonDateRange = radioButtonDateRange;
    this.radioButtonDateWeekDays = radioButtonDateWeekDays;
    this.radioButtonReminderMultiple = radioButtonReminderMultiple;
    this.radioButtonReminderMultipleEnd = radioButtonReminderMultipleEnd;
    this.radioButtonReminderMultipleInterval = radioButtonReminderMultipleInterval;
    this.radioButtonReminderMultipleStart = radioButtonReminderMultipleStart;
    this.radioButtonReminderSingle = radioButtonReminderSingle;
    this.switchReminder = switchReminder;
    this.textViewIcon = textViewIcon;
    this.textViewReminderSingleTitle = textViewReminderSingleTitle;
    this.textViewReminderTitle = textViewReminderTitle;
    this.textViewRepetitionsTitle = textViewRepetitionsTitle;
    this.textViewTitle = textViewTitle;
    this.textViewWeekDaysFriday = textViewWeekDaysFriday;
    this.textViewWeekDaysMonday = textViewWeekDaysMonday;
    this.textViewWeekDaysSaturday = textViewWeekDaysSaturday;
    this.textViewWeekDaysSunday = textViewWeekDaysSunday;
    this.textViewWeekDaysThursday = textViewWeekDaysThursday;
    this.textViewWeekDaysTuesday = textViewWeekDaysTuesday;
    this.textViewWeekDaysWednesday = textViewWeekDaysWednesday;
    this.tvRepetition = tvRepetition;
    this.viewApply = viewApply;
    this.viewContent = viewContent;
    this.viewDividerDescriptionField = viewDividerDescriptionField;
    this.viewDividerTitleField = viewDividerTitleField;
    this.viewMultipleTimeEndPickerContainer = viewMultipleTimeEndPickerContainer;
    this.viewMultipleTimeStartPickerContainer = viewMultipleTimeStartPickerContainer;
    this.viewRoot = viewRoot;
    this.viewScrollContent = viewScrollContent;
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
   * Returns the root given to bind. The FrameLayout return type narrows ViewBinding's View, so
   * callers get the concrete container without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters and is
   * not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and the binding in one step. The returned binding's root is the layout
   * root whether or not it was attached.
   */
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater turn the root's layout attributes into LayoutParams
    // suited to that parent. Passing false keeps the inflater returning the layout root itself;
    // with true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_task, parent, false);
    if (attachToParent) {
      // The root is attached by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing a required view fails at inflation time
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the search.
    int id;
    // The labeled block lets any failed lookup jump straight past it with break, leaving id set to
    // the failing id. The success path leaves through the return inside the block, so code after
    // the block runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first in this order is reported. For example, if both checkBoxRepeatEveryWeek and
      // switchReminder are missing, the message names checkBoxRepeatEveryWeek and switchReminder
      // is never searched.
      id = R.id.appCalendarView;
      // findChildViewById returns a type inferred from the variable, so the cast is unchecked. A
      // view with this id but a different class throws ClassCastException here instead of reaching
      // the missing-view error.
      AppCalendarView appCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (appCalendarView == null) {
        break missingId;
      }

      id = R.id.barrierDateSelect;
      Barrier barrierDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (barrierDateSelect == null) {
        break missingId;
      }

      id = R.id.barrierSingleTitleMultipleSettings;
      Barrier barrierSingleTitleMultipleSettings = ViewBindings.findChildViewById(rootView, id);
      if (barrierSingleTitleMultipleSettings == null) {
        break missingId;
      }

      id = R.id.barrierTitleClose;
      Barrier barrierTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleClose == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.checkBoxRepeatEveryWeek;
      MaterialCheckBox checkBoxRepeatEveryWeek = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRepeatEveryWeek == null) {
        break missingId;
      }

      id = R.id.editTextDescriptionField;
      EditText editTextDescriptionField = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescriptionField == null) {
        break missingId;
      }

      id = R.id.editTextTitleField;
      EditText editTextTitleField = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleField == null) {
        break missingId;
      }

      id = R.id.flowDates;
      Flow flowDates = ViewBindings.findChildViewById(rootView, id);
      if (flowDates == null) {
        break missingId;
      }

      id = R.id.flowIcon;
      Flow flowIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowIcon == null) {
        break missingId;
      }

      id = R.id.flowReminder;
      Flow flowReminder = ViewBindings.findChildViewById(rootView, id);
      if (flowReminder == null) {
        break missingId;
      }

      id = R.id.flowReminderMultipleSettings;
      Flow flowReminderMultipleSettings = ViewBindings.findChildViewById(rootView, id);
      if (flowReminderMultipleSettings == null) {
        break missingId;
      }

      id = R.id.flowReminderType;
      Flow flowReminderType = ViewBindings.findChildViewById(rootView, id);
      if (flowReminderType == null) {
        break missingId;
      }

      id = R.id.flowRepetitionsInput;
      Flow flowRepetitionsInput = ViewBindings.findChildViewById(rootView, id);
      if (flowRepetitionsInput == null) {
        break missingId;
      }

      id = R.id.flowWeekDays;
      Flow flowWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (flowWeekDays == null) {
        break missingId;
      }

      // A Group may show no content of its own, yet its absence aborts the bind just as a missing
      // button would.
      id = R.id.groupReminder;
      Group groupReminder = ViewBindings.findChildViewById(rootView, id);
      if (groupReminder == null) {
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

      id = R.id.imageViewRepetitionsDecrement;
      ImageView imageViewRepetitionsDecrement = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRepetitionsDecrement == null) {
        break missingId;
      }

      id = R.id.imageViewRepetitionsIncrement;
      ImageView imageViewRepetitionsIncrement = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRepetitionsIncrement == null) {
        break missingId;
      }

      // The scroll container is looked up from the root like every other view, not from its parent
      // layout, so nesting depth does not change how it is found.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButtonDateRange;
      MaterialRadioButton radioButtonDateRange = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDateRange == null) {
        break missingId;
      }

      id = R.id.radioButtonDateWeekDays;
      MaterialRadioButton radioButtonDateWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDateWeekDays == null) {
        break missingId;
      }

      id = R.id.radioButtonReminderMultiple;
      MaterialRadioButton radioButtonReminderMultiple = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReminderMultiple == null) {
        break missingId;
      }

      id = R.id.radioButtonReminderMultipleEnd;
      MaterialRadioButton radioButtonReminderMultipleEnd = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReminderMultipleEnd == null) {
        break missingId;
      }

      id = R.id.radioButtonReminderMultipleInterval;
      MaterialRadioButton radioButtonReminderMultipleInterval = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReminderMultipleInterval == null) {
        break missingId;
      }

      id = R.id.radioButtonReminderMultipleStart;
      MaterialRadioButton radioButtonReminderMultipleStart = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReminderMultipleStart == null) {
        break missingId;
      }

      id = R.id.radioButtonReminderSingle;
      MaterialRadioButton radioButtonReminderSingle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReminderSingle == null) {
        break missingId;
      }

      id = R.id.switchReminder;
      SwitchMaterial switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.textViewIcon;
      MaterialTextView textViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewReminderSingleTitle;
      TextView textViewReminderSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminderSingleTitle == null) {
        break missingId;
      }

      id = R.id.textViewReminderTitle;
      MaterialTextView textViewReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminderTitle == null) {
        break missingId;
      }

      id = R.id.textViewRepetitionsTitle;
      MaterialTextView textViewRepetitionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepetitionsTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWeekDaysFriday;
      MaterialTextView textViewWeekDaysFriday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDaysFriday == null) {
        break missingId;
      }

      id = R.id.textViewWeekDaysMonday;
      MaterialTextView textViewWeekDaysMonday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDaysMonday == null) {
        break missingId;
      }

      id = R.id.textViewWeekDaysSaturday;
      MaterialTextView textViewWeekDaysSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDaysSaturday == null) {
        break missingId;
      }

      id = R.id.textViewWeekDaysSunday;
      MaterialTextView textViewWeekDaysSunday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDaysSunday == null) {
        break missingId;
      }

      id = R.id.textViewWeekDaysThursday;
      MaterialTextView textViewWeekDaysThursday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDaysThursday == null) {
        break missingId;
      }

      id = R.id.textViewWeekDaysTuesday;
      MaterialTextView textViewWeekDaysTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDaysTuesday == null) {
        break missingId;
      }

      id = R.id.textViewWeekDaysWednesday;
      MaterialTextView textViewWeekDaysWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDaysWednesday == null) {
        break missingId;
      }

      // Declared as plain TextView, unlike most text fields here, which are MaterialTextView. The
      // variable type decides the cast, so this lookup accepts any TextView subclass under this
      // id.
      id = R.id.tvRepetition;
      TextView tvRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetition == null) {
        break missingId;
      }

      id = R.id.viewApply;
      FrameLayout viewApply = ViewBindings.findChildViewById(rootView, id);
      if (viewApply == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewDividerDescriptionField;
      View viewDividerDescriptionField = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDescriptionField == null) {
        break missingId;
      }

      id = R.id.viewDividerTitleField;
      View viewDividerTitleField = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleField == null) {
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

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and cannot return the root itself. The cast throws ClassCastException
      // if the layout root is not a FrameLayout. It sits between two lookups to keep the
      // alphabetical position of its field.
      FrameLayout viewRoot = (FrameLayout) rootView;

      // Lookups resume after the root cast; id still holds the previous value until it is
      // reassigned here, and that is harmless because no break can happen in between.
      id = R.id.viewScrollContent;
      ConstraintLayout viewScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContent == null) {
        break missingId;
      }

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

      // The last required lookup; passing its check means every view in the binding has been
      // found.
      id = R.id.wheelPickerSingleMinutes;
      WheelPicker wheelPickerSingleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerSingleMinutes == null) {
        break missingId;
      }

      // (FrameLayout) rootView and viewRoot refer to the same object, so the root appears twice in
      // the argument list: once for the private root and once for the public viewRoot field.
      return new FragmentCreateTaskBinding((FrameLayout) rootView, appCalendarView,
          barrierDateSelect, barrierSingleTitleMultipleSettings, barrierTitleClose, buttonApply,
          checkBoxRepeatEveryWeek, editTextDescriptionField, editTextTitleField, flowDates,
          flowIcon, flowReminder, flowReminderMultipleSettings, flowReminderType,
          flowRepetitionsInput, flowWeekDays, groupReminder, imageViewClose, imageViewIcon,
          imageViewRepetitionsDecrement, imageViewRepetitionsIncrement, nestedScrollView,
          progressBar, radioButtonDateRange, radioButtonDateWeekDays, radioButtonReminderMultiple,
          radioButtonReminderMultipleEnd, radioButtonReminderMultipleInterval,
          radioButtonReminderMultipleStart, radioButtonReminderSingle, switchReminder,
          textViewIcon, textViewReminderSingleTitle, textViewReminderTitle,
          textViewRepetitionsTitle, textViewTitle, textViewWeekDaysFriday, textViewWeekDaysMonday,
          textViewWeekDaysSaturday, textViewWeekDaysSunday, textViewWeekDaysThursday,
          textViewWeekDaysTuesday, textViewWeekDaysWednesday, tvRepetition, viewApply, viewContent,
          viewDividerDescriptionField, viewDividerTitleField, viewMultipleTimeEndPickerContainer,
          viewMultipleTimeStartPickerContainer, viewRoot, viewScrollContent,
          viewSingleTimePickerContainer, viewTimePickerContainer, viewTimePickerCursor,
          wheelPickerMultipleEndHours, wheelPickerMultipleEndMinutes, wheelPickerMultipleInterval,
          wheelPickerMultipleStartHours, wheelPickerMultipleStartMinutes, wheelPickerSingleHours,
          wheelPickerSingleMinutes);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns the
    // integer into its full resource name, including package, type and entry, so the message is
    // readable. If the id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception. No partly filled instance can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
