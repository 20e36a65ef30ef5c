/*
 * Shows a bottom-sheet form for a task's title, description, icon, schedule (week days or a date
 * range), repetition count and reminder, and hands the result to CreateTaskViewModel. Clicks are
 * sent to the view model through its on… methods. The LiveData observed in bindViewModel then sets
 * which sections are visible, which radio buttons are checked and which wheel items are selected.
 * On Apply, the form values are copied into vm.createTaskRequest and vm.onApplyClick receives
 * every wheel position; when navigateBack emits, the creator's callback runs and the sheet is
 * dismissed. The binding exists only from onCreateView to onDestroyView.
 */
package ru.zalmevia.motivation.ui.createtask

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.WeekDay
import ru.zalmevia.motivation.data.model.reminder.ReminderInterval
import ru.zalmevia.motivation.databinding.FragmentCreateTaskBinding
import ru.zalmevia.motivation.ui.core.KeyboardHeightHelper
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.getCurrentItem
import ru.zalmevia.motivation.ui.core.groupCompoundButtons
import ru.zalmevia.motivation.ui.core.initHours
import ru.zalmevia.motivation.ui.core.initMinutes
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setSelectedItem
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsDialog

/**
 * The annotation argument names BottomSheetDialogFragment as the base that the Hilt-generated
 * Hilt_CreateTaskFragment extends, so this class is an injectable bottom-sheet dialog fragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CreateTaskFragment : Hilt_CreateTaskFragment() {

    companion object {
        /**
         * Used as the fragment tag when the sheet is shown.
         */
        val TAG: String = CreateTaskFragment::class.java.simpleName

        /**
         * The callback is stored in a field rather than in the arguments Bundle, so a fragment the
         * system recreates has it unset; the navigateBack observer checks isInitialized for that
         * case.
         */
        fun newInstance(taskCreated: () -> Unit): CreateTaskFragment =
            CreateTaskFragment().apply { this.taskCreated = taskCreated }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that span.
     */
    private var _binding: FragmentCreateTaskBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * fragment's removal.
     */
    internal val vm: CreateTaskViewModel by viewModels()

    internal lateinit var taskCreated: () -> Unit

    /**
     * Created in the dialog's show listener and released in onDestroyView.
     */
    private var keyboardHeightHelper: KeyboardHeightHelper? = null

    /**
     * Formats calendar start and end dates as a four-digit year, two-digit month and two-digit day
     * joined by hyphens; Locale.US keeps the digits ASCII whatever the device locale.
     */
    private val dateRangeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The show listener runs once the dialog window is showing, when the Material sheet
        // container can be found and the binding views exist.
        dialog.setOnShowListener { di ->
            if (di is BottomSheetDialog) {
                di.setDismissWithAnimation(true)
                // The cast assumes the Material design_bottom_sheet container is present in the
                // dialog.
                val bottomSheet =
                    di.findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    ) as FrameLayout
                // The sheet is first made full height so the content can lay out without a limit;
                // the posted block then reads the measured content height and sets both the peek
                // height and the sheet height to it, so the sheet opens at its content height
                // rather than at the default peek.
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Once laid out, fix the sheet to the measured content height
                binding.viewRoot.post {
                    val bottomSheetHeight = binding.viewRoot.height
                    di.behavior.peekHeight = bottomSheetHeight
                    bottomSheet.layoutParams.height = bottomSheetHeight
                }
            }

            // 64 dp converted to pixels; for example a density of 2.75 gives 176 px.
            val iconPickerHeight = (resources.displayMetrics.density * 64).roundToInt()

            // When the keyboard opens, the bottom spacer becomes twice the keyboard height so the
            // fields can scroll above it (an 800 px keyboard gives a 1600 px spacer); when the
            // height reports 0 the spacer goes back to 64 dp. Either way the content scrolls back
            // to the top.
            keyboardHeightHelper = KeyboardHeightHelper(requireActivity())
                .setOnHeightChange { height: Int ->
                    binding.root.findViewById<View>(R.id.viewBottomSpace)?.updateLayoutParams<ViewGroup.LayoutParams> {
                        this.height = if (height > 0) height * 2 else iconPickerHeight
                    }
                    binding.nestedScrollView.smoothScrollTo(0, 0)
                }
        }

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        _binding = FragmentCreateTaskBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewRoot.roundCorners(20f)
            // Clipping to the outline is switched off after roundCorners, so child views can draw
            // outside the root's outline.
            viewRoot.clipToOutline = false

            // Adds the navigation-bar inset as bottom padding so the last controls are not drawn
            // under the system bar.
            viewScrollContent.applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }

            imageViewClose.setOnClickListener { dismiss() }

            // Only onTextChanged is used: each edit to the title re-evaluates whether Apply may be
            // enabled.
            editTextTitleField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    buttonApply.isEnabled = isShowButtonEnabled()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // The icon picker is shown on the activity's fragment manager, not on this sheet's
            // child fragment manager.
            flowIcon.setOnClickListener {
                TaskIconsDialog.newInstance()
                    .show(requireActivity().supportFragmentManager, TaskIconsDialog.TAG)
            }

            radioButtonDateWeekDays.roundCorners(20f)
            radioButtonDateRange.roundCorners(20f)
            // The callback maps the clicked button to a DateType; an unknown id returns without
            // reaching the view model. The checked state and the visible sections are then set
            // from vm.dateType in bindViewModel.
            groupCompoundButtons(
                *arrayOf<CompoundButton>(radioButtonDateWeekDays, radioButtonDateRange),
                elevation = 20f
            ) { button ->
                val type = when (button.id) {
                    radioButtonDateWeekDays.id -> CreateTaskViewModel.DateType.WEEK_DAYS
                    radioButtonDateRange.id -> CreateTaskViewModel.DateType.RANGE
                    else -> return@groupCompoundButtons
                }
                vm.onDateTypeClicked(type)
            }
            // Each day view toggles its own isSelected before the listener runs, so the listener
            // reads the new state.
            initWeekDayViews(
                arrayOf<View>(
                    textViewWeekDaysMonday,
                    textViewWeekDaysTuesday,
                    textViewWeekDaysWednesday,
                    textViewWeekDaysThursday,
                    textViewWeekDaysFriday,
                    textViewWeekDaysSaturday,
                    textViewWeekDaysSunday
                )
            ) { dayView ->
                val day = when (dayView.id) {
                    textViewWeekDaysMonday.id -> WeekDay.MONDAY
                    textViewWeekDaysTuesday.id -> WeekDay.TUESDAY
                    textViewWeekDaysWednesday.id -> WeekDay.WEDNESDAY
                    textViewWeekDaysThursday.id -> WeekDay.THURSDAY
                    textViewWeekDaysFriday.id -> WeekDay.FRIDAY
                    textViewWeekDaysSaturday.id -> WeekDay.SATURDAY
                    textViewWeekDaysSunday.id -> WeekDay.SUNDAY
                    else -> return@initWeekDayViews
                }
                // The view model is updated first because isShowButtonEnabled reads
                // vm.selectedWeekDays.size.
                vm.onWeekDaySelected(dayView.isSelected, day)
                buttonApply.isEnabled = isShowButtonEnabled()
            }
            // Changing the calendar selection can set or clear the start and end dates that
            // isShowButtonEnabled checks.
            appCalendarView.setOnDateSelected {
                buttonApply.isEnabled = isShowButtonEnabled()
            }

            // The repetition count lives in vm.progressTotal; the buttons step it only between 1
            // and 7, so decrementing at 1 or incrementing at 7 does nothing.
            tvRepetition.text = vm.progressTotal.toString()
            imageViewRepetitionsDecrement.makeRound()
            imageViewRepetitionsDecrement.setOnClickListener {
                if (vm.progressTotal > 1) {
                    vm.progressTotal--
                    tvRepetition.text = vm.progressTotal.toString()
                }
            }
            imageViewRepetitionsIncrement.makeRound()
            imageViewRepetitionsIncrement.setOnClickListener {
                if (vm.progressTotal < 7) {
                    vm.progressTotal++
                    tvRepetition.text = vm.progressTotal.toString()
                }
            }

            // The whole reminder row sends the switch's current checked state to the view model;
            // the switch itself is set from reminderActive in bindViewModel.
            flowReminder.setOnClickListener { vm.onReminderChange(switchReminder.isChecked) }

            radioButtonReminderSingle.roundCorners(20f)
            radioButtonReminderMultiple.roundCorners(20f)
            // Single or multiple reminder mode; an unknown id returns without calling the view
            // model.
            groupCompoundButtons(
                *arrayOf<CompoundButton>(radioButtonReminderSingle, radioButtonReminderMultiple),
                elevation = 20f
            ) { button ->
                val reminderType = when (button.id) {
                    radioButtonReminderSingle.id -> CreateTaskViewModel.ReminderType.SINGLE
                    radioButtonReminderMultiple.id -> CreateTaskViewModel.ReminderType.MULTIPLE
                    else -> return@groupCompoundButtons
                }
                vm.onReminderModeChange(reminderType)
            }
            // Picks which multiple-reminder setting (start, end, interval) is being edited; drawn
            // with no elevation, unlike the two groups above.
            groupCompoundButtons(
                *arrayOf<CompoundButton>(
                    radioButtonReminderMultipleStart,
                    radioButtonReminderMultipleEnd,
                    radioButtonReminderMultipleInterval
                ),
                elevation = 0f
            ) { button ->
                val interval = when (button.id) {
                    radioButtonReminderMultipleStart.id -> {
                        CreateTaskViewModel.ReminderMultipleSetting.START
                    }
                    radioButtonReminderMultipleEnd.id -> {
                        CreateTaskViewModel.ReminderMultipleSetting.END
                    }
                    radioButtonReminderMultipleInterval.id -> {
                        CreateTaskViewModel.ReminderMultipleSetting.INTERVAL
                    }
                    else -> return@groupCompoundButtons
                }
                vm.onReminderModeMultipleTypeChange(interval)
            }

            viewTimePickerCursor.roundCorners(8f)
            // The same font is applied to every wheel picker before its items are filled.
            val muller = ResourcesCompat.getFont(requireContext(), R.font.muller_regular)
            wheelPickerSingleHours.setTypeface(muller)
            wheelPickerSingleHours.initHours()
            wheelPickerSingleMinutes.setTypeface(muller)
            wheelPickerSingleMinutes.initMinutes()
            wheelPickerMultipleStartHours.setTypeface(muller)
            wheelPickerMultipleStartHours.initHours()
            wheelPickerMultipleStartMinutes.setTypeface(muller)
            wheelPickerMultipleStartMinutes.initMinutes()
            wheelPickerMultipleEndHours.setTypeface(muller)
            wheelPickerMultipleEndHours.initHours()
            wheelPickerMultipleEndMinutes.setTypeface(muller)
            wheelPickerMultipleEndMinutes.initMinutes()
            // Labels are listed in the order of ReminderInterval.values(), so the interval wheel's
            // item index matches the index into that array.
            val intervalValues: List<String> = ReminderInterval.values()
                .map { resources.getString(it.text) }
            wheelPickerMultipleInterval.setTypeface(muller)
            wheelPickerMultipleInterval.setData(intervalValues)

            viewApply.clipToOutline = true
            buttonApply.setOnClickListener {
                // If neither reminder radio is checked, the request falls back to SINGLE.
                val reminderType = when {
                    radioButtonReminderSingle.isChecked -> CreateTaskViewModel.ReminderType.SINGLE
                    radioButtonReminderMultiple.isChecked -> CreateTaskViewModel.ReminderType.MULTIPLE
                    else -> CreateTaskViewModel.ReminderType.SINGLE
                }

                val title = editTextTitleField.text.toString()
                val description = editTextDescriptionField.text.toString()
                    .let { if (it.isEmpty()) null else it }
                // Week-day mode clears the date range, and range mode clears the week days and
                // weekly repetition, so the request never carries both schedules. Fields not named
                // in copy keep their values from the existing request.
                if (binding.radioButtonDateWeekDays.isChecked) {
                    vm.createTaskRequest = vm.createTaskRequest.copy(
                        name = title,
                        description = description,
                        dateFrom = null,
                        dateUntil = null,
                        progressTotal = vm.progressTotal,
                        weekdays = vm.selectedWeekDays.map { it.value },
                        weeklyRepetition = checkBoxRepeatEveryWeek.isChecked
                    )
                } else {
                    vm.createTaskRequest = vm.createTaskRequest.copy(
                        name = title,
                        description = description,
                        dateFrom = appCalendarView.getStartDate()?.let(dateRangeFormat::format),
                        dateUntil = appCalendarView.getEndDate()?.let(dateRangeFormat::format),
                        progressTotal = vm.progressTotal,
                        weekdays = null,
                        weeklyRepetition = false
                    )
                }

                // Every wheel position is passed whether or not its picker is visible, along with
                // the switch state and the reminder type.
                vm.onApplyClick(
                    enabled = binding.switchReminder.isChecked,
                    reminderType = reminderType,
                    singleHours = wheelPickerSingleHours.getCurrentItem(),
                    singleMinutes = wheelPickerSingleMinutes.getCurrentItem(),
                    multipleStartHours = wheelPickerMultipleStartHours.getCurrentItem(),
                    multipleStartMinutes = wheelPickerMultipleStartMinutes.getCurrentItem(),
                    multipleEndHours = wheelPickerMultipleEndHours.getCurrentItem(),
                    multipleEndMinutes = wheelPickerMultipleEndMinutes.getCurrentItem(),
                    multipleInterval = wheelPickerMultipleInterval.getCurrentItem()
                )
            }
        }

        bindViewModel()
        // LiveData observers are registered before vm.onStart runs.
        vm.onStart()
    }

    private fun bindViewModel() {
        with(binding) {
            with(vm) {
                collectLifeCycleFlow(state) { }
                // The value is a pair of edit flag and icon; a null icon loads the default
                // drawable with a cross-fade, and the label switches between the edit and add
                // texts.
                icon.distinctUntilChanged().observe(viewLifecycleOwner, { (isEdit, icon) ->
                    Glide.with(this@CreateTaskFragment)
                        .load(icon ?: R.drawable.ic_create_task_icon_default)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageViewIcon)
                    textViewIcon.setText(
                        if (isEdit) R.string.create_task_edit_icon
                        else R.string.create_task_add_icon
                    )
                })
                // A null type is ignored. After the sections change, Apply is re-evaluated because
                // isShowButtonEnabled checks a different condition in each mode.
                dateType.distinctUntilChanged().observe(viewLifecycleOwner, { type ->
                    type ?: return@observe
                    when (type) {
                        CreateTaskViewModel.DateType.WEEK_DAYS -> {
                            radioButtonDateWeekDays.isChecked = true
                            flowWeekDays.visibility = VISIBLE
                            checkBoxRepeatEveryWeek.visibility = VISIBLE
                            appCalendarView.visibility = GONE
                        }
                        CreateTaskViewModel.DateType.RANGE -> {
                            radioButtonDateRange.isChecked = true
                            flowWeekDays.visibility = GONE
                            checkBoxRepeatEveryWeek.visibility = GONE
                            appCalendarView.visibility = VISIBLE
                        }
                    }
                    buttonApply.isEnabled = isShowButtonEnabled()
                })
                // Keeps the switch in step with the view model's reminder flag.
                reminderActive.distinctUntilChanged().observe(viewLifecycleOwner, { b ->
                    switchReminder.isChecked = b
                })
                // GONE hides only the reminder group and leaves the states of its children as they
                // were. Each other state checks the matching radio buttons, shows one picker
                // container and hides the rest, then calls requestLayout on the wheels that just
                // became visible.
                reminderState.distinctUntilChanged().observe(viewLifecycleOwner, { state ->
                    state ?: return@observe
                    when (state) {
                        CreateTaskViewModel.ReminderState.GONE -> {
                            groupReminder.visibility = GONE
                        }
                        CreateTaskViewModel.ReminderState.SINGLE -> {
                            // After 250 ms the scroll view jumps to the bottom so the newly shown
                            // single-time picker is on screen.
                            nestedScrollView.postDelayed(
                                { nestedScrollView.fullScroll(View.FOCUS_DOWN) },
                                250
                            )
                            groupReminder.visibility = VISIBLE
                            radioButtonReminderSingle.isChecked = true
                            textViewReminderSingleTitle.visibility = VISIBLE
                            flowReminderMultipleSettings.visibility = GONE
                            viewSingleTimePickerContainer.visibility = VISIBLE
                            viewMultipleTimeStartPickerContainer.visibility = GONE
                            viewMultipleTimeEndPickerContainer.visibility = GONE
                            wheelPickerMultipleInterval.visibility = GONE
                            wheelPickerSingleHours.requestLayout()
                            wheelPickerSingleMinutes.requestLayout()
                        }
                        CreateTaskViewModel.ReminderState.MULTIPLE_START -> {
                            groupReminder.visibility = VISIBLE
                            radioButtonReminderMultiple.isChecked = true
                            textViewReminderSingleTitle.visibility = GONE
                            flowReminderMultipleSettings.visibility = VISIBLE
                            radioButtonReminderMultipleStart.isChecked = true
                            viewSingleTimePickerContainer.visibility = GONE
                            viewMultipleTimeStartPickerContainer.visibility = VISIBLE
                            viewMultipleTimeEndPickerContainer.visibility = GONE
                            wheelPickerMultipleInterval.visibility = GONE
                            wheelPickerMultipleStartHours.requestLayout()
                            wheelPickerMultipleStartMinutes.requestLayout()
                        }
                        CreateTaskViewModel.ReminderState.MULTIPLE_END -> {
                            groupReminder.visibility = VISIBLE
                            radioButtonReminderMultiple.isChecked = true
                            textViewReminderSingleTitle.visibility = GONE
                            flowReminderMultipleSettings.visibility = VISIBLE
                            radioButtonReminderMultipleEnd.isChecked = true
                            viewSingleTimePickerContainer.visibility = GONE
                            viewMultipleTimeStartPickerContainer.visibility = GONE
                            viewMultipleTimeEndPickerContainer.visibility = VISIBLE
                            wheelPickerMultipleInterval.visibility = GONE
                            wheelPickerMultipleEndHours.requestLayout()
                            wheelPickerMultipleEndMinutes.requestLayout()
                        }
                        CreateTaskViewModel.ReminderState.MULTIPLE_INTERVAL -> {
                            groupReminder.visibility = VISIBLE
                            radioButtonReminderMultiple.isChecked = true
                            textViewReminderSingleTitle.visibility = GONE
                            flowReminderMultipleSettings.visibility = VISIBLE
                            radioButtonReminderMultipleInterval.isChecked = true
                            viewSingleTimePickerContainer.visibility = GONE
                            viewMultipleTimeStartPickerContainer.visibility = GONE
                            viewMultipleTimeEndPickerContainer.visibility = GONE
                            wheelPickerMultipleInterval.visibility = VISIBLE
                            wheelPickerMultipleInterval.requestLayout()
                        }
                    }
                })
                // Each time pair is applied as hour and minute positions on the matching wheels.
                reminderTimeSingle.distinctUntilChanged().observe(viewLifecycleOwner, { (h, m) ->
                    wheelPickerSingleHours.setSelectedItem(h, false)
                    wheelPickerSingleMinutes.setSelectedItem(m, false)
                })
                reminderTimeMultipleStart.distinctUntilChanged().observe(viewLifecycleOwner, { (h, m) ->
                    wheelPickerMultipleStartHours.setSelectedItem(h, false)
                    wheelPickerMultipleStartMinutes.setSelectedItem(m, false)
                })
                reminderTimeMultipleEnd.distinctUntilChanged().observe(viewLifecycleOwner, { (h, m) ->
                    wheelPickerMultipleEndHours.setSelectedItem(h, false)
                    wheelPickerMultipleEndMinutes.setSelectedItem(m, false)
                })
                // The interval value is applied as a position on the interval wheel.
                reminderTimeMultipleInterval.distinctUntilChanged().observe(viewLifecycleOwner, { v ->
                    wheelPickerMultipleInterval.setSelectedItem(v, false)
                })
                // This calls the creator's callback, when one was set, and then closes the sheet.
                // Equal consecutive values are dropped by distinctUntilChanged.
                navigateBack.distinctUntilChanged().observe(viewLifecycleOwner, {
                    if (::taskCreated.isInitialized) taskCreated()
                    dismiss()
                })
            }
        }
    }

    /**
     * Apply needs a non-empty title plus either at least one selected week day (week-day mode) or
     * both calendar dates (range mode). For example, a title with no days selected in week-day
     * mode gives false.
     */
    internal fun isShowButtonEnabled(): Boolean {
        return with(binding) {
            if (radioButtonDateWeekDays.isChecked) {
                editTextTitleField.length() > 0 && vm.selectedWeekDays.size > 0
            } else {
                editTextTitleField.length() > 0 &&
                        appCalendarView.getStartDate() != null &&
                        appCalendarView.getEndDate() != null
            }
        }
    }

    /**
     * Each view is rounded and toggles its selection on click before calling listener; all views
     * start unselected, and that initial reset does not call listener.
     */
    private fun initWeekDayViews(
        views: Array<View>,
        listener: (View) -> Unit
    ) {
        views.forEach { view ->
            view.makeRound()
            view.setOnClickListener {
                view.isSelected = view.isSelected.not()
                listener(view)
            }
            view.isSelected = false
        }
    }

    /**
     * The binding is dropped so the view tree is not kept after the view is destroyed, and the
     * keyboard helper is released; a new one is created the next time the dialog is shown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        keyboardHeightHelper?.onDestroy()
        keyboardHeightHelper = null
    }
}
