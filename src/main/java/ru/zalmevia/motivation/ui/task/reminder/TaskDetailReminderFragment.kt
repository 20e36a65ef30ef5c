/*
 * Shows a full-screen dialog for viewing and editing one task's reminder. Reminders are either a
 * single daily time or a start time, end time and interval. onCreateDialog inflates the binding,
 * sets up the radio groups and wheel pickers, subscribes renderState to the ViewModel's viewState,
 * and only then calls onStart with the task id from the arguments. User actions go only to the
 * ViewModel: the switch, mode buttons, Apply and Edit. The ViewModel's states come back through
 * renderState, which changes only the views whose state field is non-null. The host learns of
 * saved changes through the timeChanged callback, which is cleared together with the binding in
 * onDestroyView.
 */
package ru.zalmevia.motivation.ui.task.reminder

import android.app.Dialog
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.reminder.ReminderInterval
import ru.zalmevia.motivation.databinding.FragmentTaskDetailReminderBinding
import ru.zalmevia.motivation.ui.core.groupCompoundButtons
import ru.zalmevia.motivation.ui.core.getCurrentItem
import ru.zalmevia.motivation.ui.core.initHours
import ru.zalmevia.motivation.ui.core.initMinutes
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setMargins
import ru.zalmevia.motivation.ui.core.setSelectedItem
import kotlin.math.roundToInt

/**
 * Hilt injects this dialog fragment, and the viewModels() delegate gives it a
 * TaskDetailReminderViewModel scoped to the fragment. The class is its own switch listener, so
 * renderState can detach and reattach `this` around programmatic changes.
 */
@AndroidEntryPoint(DialogFragment::class)
class TaskDetailReminderFragment : Hilt_TaskDetailReminderFragment(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateDialog and nulled in onDestroyView, so the view hierarchy is not kept after
     * the view is destroyed.
     */
    private var _binding: FragmentTaskDetailReminderBinding? = null
    /**
     * Throws NullPointerException if read before onCreateDialog or after onDestroyView, so any
     * view access must stay inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Called when a state carries updateTask, or when active arrives as false. onDestroyView nulls
     * it, so later states reach no host.
     */
    internal var timeChanged: (() -> Unit)? = null

    private val viewModel: TaskDetailReminderViewModel by viewModels()

    companion object {
        // Tag for showing and finding this dialog in a FragmentManager.
        val TAG: String = TaskDetailReminderFragment::class.java.simpleName

        private const val ARG_TASK_ID = "ARG_TASK_ID"

        fun newInstance(
            taskId: String,
            timeChanged: () -> Unit,
        ) = TaskDetailReminderFragment().apply {
            // The callback lives only in this field, not in the arguments bundle; the host sets it
            // again on a fragment that the system recreates through the no-arg constructor.
            this.timeChanged = timeChanged
            // The task id goes into the arguments bundle so that onCreateDialog can read it again
            // after the fragment is recreated.
            arguments = bundleOf(ARG_TASK_ID to taskId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = FragmentTaskDetailReminderBinding.inflate(layoutInflater, null, false)

        // A fragment built without newInstance has no task id and fails here, before any view
        // setup.
        val taskId = arguments?.getString(ARG_TASK_ID) ?: throw IllegalArgumentException()

        binding.viewRoot.roundCorners(20f)

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }

        // Insets the card by 10% of the screen height on top and bottom and 5% of the width on
        // each side; for a 1080x2000 px display that is 200 px vertically and 54 px horizontally.
        val marginHeight = (resources.displayMetrics.heightPixels * 0.1).roundToInt()
        val marginWidth = (resources.displayMetrics.widthPixels * 0.05).roundToInt()

        binding.viewRoot.setMargins(marginWidth, marginHeight, marginWidth, marginHeight)

        binding.viewDisabled.roundCorners(20f)
        binding.viewReminderEditBackground.roundCorners(20f)
        binding.viewReminderBackground.roundCorners(20f)
        binding.radioButtonEditSingle.roundCorners(20f)
        binding.radioButtonEditMultiple.roundCorners(20f)
        binding.radioButtonEditMultipleStart.roundCorners(20f)
        binding.radioButtonEditMultipleEnd.roundCorners(20f)
        binding.radioButtonEditMultipleInterval.roundCorners(20f)

        binding.viewTimePickerCursor.roundCorners(8f)

        // Only user toggles should reach onCheckedChanged; renderState removes this listener while
        // it syncs the switch from state.
        binding.switchReminder.setOnCheckedChangeListener(this)

        // The callback receives whichever button was picked and maps its id to a ReminderType for
        // the ViewModel. The ViewModel then answers with an editState that decides which pickers
        // are shown.
        groupCompoundButtons(
            binding.radioButtonEditSingle,
            binding.radioButtonEditMultiple,
            elevation = 20f
        ) { compoundButton ->
            when (compoundButton.id) {
                binding.radioButtonEditSingle.id ->
                    viewModel.onModeChange(
                        TaskDetailReminderViewModel.ReminderType.SINGLE,
                    )
                binding.radioButtonEditMultiple.id ->
                    viewModel.onModeChange(
                        TaskDetailReminderViewModel.ReminderType.MULTIPLE,
                    )
            }
        }

        // Same dispatch for the three sub-modes of a multiple reminder; each picks which wheel the
        // ViewModel puts in edit.
        groupCompoundButtons(
            binding.radioButtonEditMultipleStart,
            binding.radioButtonEditMultipleEnd,
            binding.radioButtonEditMultipleInterval,
        ) { compoundButton ->
            when (compoundButton.id) {
                binding.radioButtonEditMultipleStart.id ->
                    viewModel.onModeMultipleTypeChange(TaskDetailReminderViewModel.ReminderMultipleSetting.START)
                binding.radioButtonEditMultipleEnd.id ->
                    viewModel.onModeMultipleTypeChange(TaskDetailReminderViewModel.ReminderMultipleSetting.END)
                binding.radioButtonEditMultipleInterval.id ->
                    viewModel.onModeMultipleTypeChange(TaskDetailReminderViewModel.ReminderMultipleSetting.INTERVAL)
            }
        }

        // One typeface is loaded once and shared by all seven wheels.
        val font = ResourcesCompat.getFont(requireContext(), R.font.muller_regular)

        binding.wheelPickerSingleHours.typeface = font
        binding.wheelPickerSingleHours.initHours()
        binding.wheelPickerSingleMinutes.typeface = font
        binding.wheelPickerSingleMinutes.initMinutes()

        binding.wheelPickerMultipleStartHours.typeface = font
        binding.wheelPickerMultipleStartHours.initHours()
        binding.wheelPickerMultipleStartMinutes.typeface = font
        binding.wheelPickerMultipleStartMinutes.initMinutes()

        binding.wheelPickerMultipleEndHours.typeface = font
        binding.wheelPickerMultipleEndHours.initHours()
        binding.wheelPickerMultipleEndMinutes.typeface = font
        binding.wheelPickerMultipleEndMinutes.initMinutes()

        // Interval labels are built in ReminderInterval.values() order, so the wheel's item order
        // matches the enum's declaration order.
        val intervalItems = ReminderInterval.values().map {
            resources.getString(it.text)
        }

        binding.wheelPickerMultipleInterval.typeface = font
        binding.wheelPickerMultipleInterval.data = intervalItems

        binding.buttonApply.setOnClickListener {
            // If neither mode button is checked, the type falls back to SINGLE.
            val type = if (binding.radioButtonEditSingle.isChecked) {
                TaskDetailReminderViewModel.ReminderType.SINGLE
            } else if (binding.radioButtonEditMultiple.isChecked) {
                TaskDetailReminderViewModel.ReminderType.MULTIPLE
            } else {
                TaskDetailReminderViewModel.ReminderType.SINGLE
            }

            // All seven wheel readings are sent on every Apply, whatever the mode. The ViewModel
            // decides which of them to use for the chosen type.
            viewModel.onApplyClick(
                reminderType = type,
                singleHours = binding.wheelPickerSingleHours.getCurrentItem(),
                singleMinutes = binding.wheelPickerSingleMinutes.getCurrentItem(),
                multipleStartHours = binding.wheelPickerMultipleStartHours.getCurrentItem(),
                multipleStartMinutes = binding.wheelPickerMultipleStartMinutes.getCurrentItem(),
                multipleEndHours = binding.wheelPickerMultipleEndHours.getCurrentItem(),
                multipleEndMinutes = binding.wheelPickerMultipleEndMinutes.getCurrentItem(),
                multipleInterval = binding.wheelPickerMultipleInterval.getCurrentItem(),
            )
        }

        binding.buttonEdit.setOnClickListener {
            viewModel.onEditClick()
        }

        // The collector runs in the fragment's lifecycleScope and is launched before
        // onStart(taskId), so it is in place before loading begins.
        viewModel.viewState.onEach(::renderState).launchIn(lifecycleScope)

        viewModel.onStart(taskId)

        // The inflated binding root becomes the dialog's whole content, with the FullScreenDialog
        // theme applied.
        return AlertDialog.Builder(requireContext(), R.style.FullScreenDialog)
            .setView(binding.root)
            .create()
    }

    /**
     * Clears the binding and the host callback so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        timeChanged = null
    }

    /**
     * Applies a partial state: every field is nullable, and a null field leaves its views as they
     * are. Several independent updates can therefore arrive in one object.
     */
    private fun renderState(state: TaskDetailReminderViewModel.ViewState) {
        if (state.content != null) {
            // the content flag is not rendered here
        }

        // A non-null updateTask means the reminder was saved, so the host is told to refresh its
        // time.
        if (state.updateTask != null) {
            timeChanged?.invoke()
        }

        // Turning the reminder off also counts as a change the host must see. The listener is
        // detached around isChecked so this programmatic set does not call onReminderChange and
        // echo the value back to the ViewModel.
        if (state.active != null) {
            if (!state.active) timeChanged?.invoke()
            binding.switchReminder.setOnCheckedChangeListener(null)
            binding.switchReminder.isChecked = state.active
            binding.switchReminder.setOnCheckedChangeListener(this)
        }

        // Each screen state shows exactly one of the progress bar, the disabled placeholder, the
        // edit content or the result content. The switch is locked only while loading.
        if (state.screenState != null) {
            when (state.screenState) {
                TaskDetailReminderViewModel.ScreenState.LOADING -> {
                    binding.switchReminder.isEnabled = false

                    binding.progressBar.isVisible = true

                    binding.viewDisabled.isVisible = false
                    binding.viewEditContent.isVisible = false
                    binding.viewResultContent.isVisible = false
                }
                TaskDetailReminderViewModel.ScreenState.EMPTY -> {
                    binding.switchReminder.isEnabled = true

                    binding.progressBar.isVisible = false

                    binding.viewDisabled.isVisible = true
                    binding.viewEditContent.isVisible = false
                    binding.viewResultContent.isVisible = false
                }
                TaskDetailReminderViewModel.ScreenState.EDIT -> {
                    binding.switchReminder.isEnabled = true

                    binding.progressBar.isVisible = false

                    binding.viewDisabled.isVisible = false
                    binding.viewEditContent.isVisible = true
                    binding.viewResultContent.isVisible = false

                    // The wheels are asked to lay out again because their container has just
                    // become visible and may have been laid out while hidden.
                    binding.wheelPickerSingleHours.requestLayout()
                    binding.wheelPickerSingleMinutes.requestLayout()

                    binding.wheelPickerMultipleStartHours.requestLayout()
                    binding.wheelPickerMultipleStartMinutes.requestLayout()

                    binding.wheelPickerMultipleEndHours.requestLayout()
                    binding.wheelPickerMultipleEndMinutes.requestLayout()

                    binding.wheelPickerMultipleInterval.requestLayout()
                }
                TaskDetailReminderViewModel.ScreenState.RESULT -> {
                    binding.switchReminder.isEnabled = true

                    binding.progressBar.isVisible = false

                    binding.viewDisabled.isVisible = false
                    binding.viewEditContent.isVisible = false
                    binding.viewResultContent.isVisible = true
                }
            }
        }

        // The state value is destructured into hours and minutes, and both wheels are moved to
        // those items.
        if (state.editTimeSingle != null) {
            val (hours, minutes) = state.editTimeSingle
            binding.wheelPickerSingleHours.setSelectedItem(hours, false)
            binding.wheelPickerSingleMinutes.setSelectedItem(minutes, false)
        }

        if (state.editTimeMultipleStart != null) {
            val (hours, minutes) = state.editTimeMultipleStart
            binding.wheelPickerMultipleStartHours.setSelectedItem(hours, false)
            binding.wheelPickerMultipleStartMinutes.setSelectedItem(minutes, false)
        }

        if (state.editTimeMultipleEnd != null) {
            val (hours, minutes) = state.editTimeMultipleEnd
            binding.wheelPickerMultipleEndHours.setSelectedItem(hours, false)
            binding.wheelPickerMultipleEndMinutes.setSelectedItem(minutes, false)
        }

        // A single value drives the interval wheel; unlike the time fields it has no hours/minutes
        // pair.
        if (state.editTimeMultipleInterval != null) {
            binding.wheelPickerMultipleInterval.setSelectedItem(
                state.editTimeMultipleInterval,
                false
            )
        }

        // Each edit state checks the matching mode button and shows only the picker container for
        // that mode. Multiple modes also check the matching sub-mode button and show the sub-mode
        // row.
        if (state.editState != null) {
            when (state.editState) {
                // Single mode shows its title in place of the sub-mode row.
                TaskDetailReminderViewModel.EditState.SINGLE -> {
                    binding.radioButtonEditSingle.isChecked = true
                    binding.textViewEditSingleTitle.isVisible = true
                    binding.groupEditRadioButtonMultiple.isVisible = false

                    binding.viewSingleTimePickerContainer.isVisible = true
                    binding.viewMultipleTimeStartPickerContainer.isVisible = false
                    binding.viewMultipleTimeEndPickerContainer.isVisible = false
                    binding.wheelPickerMultipleInterval.isVisible = false

                    binding.wheelPickerSingleHours.requestLayout()
                    binding.wheelPickerSingleMinutes.requestLayout()
                }
                // The start sub-mode shows only the start time pickers.
                TaskDetailReminderViewModel.EditState.MULTIPLE_START -> {
                    binding.radioButtonEditMultiple.isChecked = true
                    binding.textViewEditSingleTitle.isVisible = false
                    binding.groupEditRadioButtonMultiple.isVisible = true

                    binding.radioButtonEditMultipleStart.isChecked = true

                    binding.viewSingleTimePickerContainer.isVisible = false
                    binding.viewMultipleTimeStartPickerContainer.isVisible = true
                    binding.viewMultipleTimeEndPickerContainer.isVisible = false
                    binding.wheelPickerMultipleInterval.isVisible = false

                    binding.wheelPickerMultipleStartHours.requestLayout()
                    binding.wheelPickerMultipleStartMinutes.requestLayout()
                }
                // Same as the start sub-mode, but for the end time pickers.
                TaskDetailReminderViewModel.EditState.MULTIPLE_END -> {
                    binding.radioButtonEditMultiple.isChecked = true
                    binding.textViewEditSingleTitle.isVisible = false
                    binding.groupEditRadioButtonMultiple.isVisible = true

                    binding.radioButtonEditMultipleEnd.isChecked = true

                    binding.viewSingleTimePickerContainer.isVisible = false
                    binding.viewMultipleTimeStartPickerContainer.isVisible = false
                    binding.viewMultipleTimeEndPickerContainer.isVisible = true
                    binding.wheelPickerMultipleInterval.isVisible = false

                    binding.wheelPickerMultipleEndHours.requestLayout()
                    binding.wheelPickerMultipleEndMinutes.requestLayout()
                }
                // The interval sub-mode shows the interval wheel by itself instead of a picker
                // container.
                TaskDetailReminderViewModel.EditState.MULTIPLE_INTERVAL -> {
                    binding.radioButtonEditMultiple.isChecked = true
                    binding.textViewEditSingleTitle.isVisible = false
                    binding.groupEditRadioButtonMultiple.isVisible = true

                    binding.radioButtonEditMultipleInterval.isChecked = true

                    binding.viewSingleTimePickerContainer.isVisible = false
                    binding.viewMultipleTimeStartPickerContainer.isVisible = false
                    binding.viewMultipleTimeEndPickerContainer.isVisible = false
                    binding.wheelPickerMultipleInterval.isVisible = true

                    binding.wheelPickerMultipleInterval.requestLayout()
                }
            }
        }

        // Picks the result title and shows either the single value or the group with the start,
        // end and interval values.
        if (state.resultState != null) {
            when (state.resultState) {
                TaskDetailReminderViewModel.ResultState.SINGLE -> {
                    binding.textViewResultTitle.setText(R.string.task_detail_reminder_mode_single_time_day)
                    binding.textViewResultSingleValue.isVisible = true
                    binding.groupResultMultiple.isVisible = false
                }
                TaskDetailReminderViewModel.ResultState.MULTIPLE -> {
                    binding.textViewResultTitle.setText(R.string.task_detail_reminder_mode_multiple_time_day)
                    binding.textViewResultSingleValue.isVisible = false
                    binding.groupResultMultiple.isVisible = true
                }
            }
        }

        // The result texts come from the ViewModel already formatted and are shown exactly as
        // given.
        if (state.resultSingleValue != null) {
            binding.textViewResultSingleValue.text = state.resultSingleValue
        }

        if (state.resultMultipleStart != null) {
            binding.textViewResultStartValue.text = state.resultMultipleStart
        }

        if (state.resultMultipleEnd != null) {
            binding.textViewResultEndValue.text = state.resultMultipleEnd
        }

        if (state.resultMultipleInterval != null) {
            binding.textViewResultIntervalValue.text = state.resultMultipleInterval
        }
    }

    /**
     * Reached only for user toggles, because renderState detaches this listener around its own
     * changes. The new value goes to the ViewModel, which answers through viewState.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.onReminderChange(isChecked)
    }
}
