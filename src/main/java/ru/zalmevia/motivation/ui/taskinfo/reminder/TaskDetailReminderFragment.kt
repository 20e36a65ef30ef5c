/*
 * Shows a full-screen dialog where the user turns a task's reminder on or off and sets it to
 * either one time per day or a repeating schedule with a start time, an end time and an interval.
 * onCreateDialog inflates the binding and wires the switch, the two radio groups, the wheel
 * pickers and the apply and edit buttons to the view model. It then subscribes to the view model's
 * view-state stream and calls onStart with the task id taken from the arguments. renderState
 * applies each emitted ViewState and touches only the fields that are non-null, so one emission
 * can update just part of the screen. The fragment keeps no reminder data of its own: every user
 * action goes to the view model, and the screen changes only when a new state comes back.
 */
package ru.zalmevia.motivation.ui.taskinfo.reminder

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.reminder.ReminderInterval
import ru.zalmevia.motivation.databinding.FragmentTaskDetailReminderBinding
import ru.zalmevia.motivation.ui.core.AppViewModelFactory
import ru.zalmevia.motivation.ui.core.getCurrentItem
import ru.zalmevia.motivation.ui.core.groupCompoundButtons
import ru.zalmevia.motivation.ui.core.initHours
import ru.zalmevia.motivation.ui.core.initMinutes
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setSelectedItem
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel.EditState
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel.ReminderMultipleSetting
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel.ReminderType
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel.ResultState
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel.ScreenState
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel.ViewState
import timber.log.Timber

/**
 * The fragment is its own switch listener, so renderState can detach it and reattach it by
 * reference around programmatic switch changes.
 */
class TaskDetailReminderFragment : DialogFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * This holds the binding from onCreateDialog until onDestroyView and is null outside that
     * window.
     */
    private var _binding: FragmentTaskDetailReminderBinding? = null
    /**
     * Reading binding while _binding is null throws a NullPointerException, so any code that runs
     * after onDestroyView must not touch it.
     */
    private val binding get() = _binding!!

    /**
     * This holds only the view-state subscription. It is cleared, not disposed, in onDestroyView,
     * so it could accept new subscriptions later.
     */
    private val disposables = CompositeDisposable()

    /**
     * The App component fills this in onCreate, which runs before onCreateDialog reads it to build
     * the view model.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * This is assigned partway through onCreateDialog, after the click listeners are installed.
     * That order works only because the listeners read it when the user acts, not when they are
     * registered.
     */
    private lateinit var viewModel: TaskDetailReminderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, ahead of onCreateDialog, or viewModelFactory would still be
        // uninitialised when the ViewModelProvider is built.
        App.instance.component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with no parent because the AlertDialog takes ownership of it
        // through setView below.
        _binding = FragmentTaskDetailReminderBinding.inflate(layoutInflater, null, false)
        // The task id is required. A fragment made without newInstance has no ARG_TASK_ID and
        // fails here with IllegalArgumentException.
        val taskId = arguments?.getString(ARG_TASK_ID) ?: throw IllegalArgumentException()

        with(binding) {
            viewRoot.roundCorners(20f)
            imageViewClose.setOnClickListener { dismiss() }
            viewDisabled.roundCorners(20f)

            viewReminderEditBackground.roundCorners(20f)
            viewReminderBackground.roundCorners(20f)
            radioButtonEditSingle.roundCorners(20f)
            radioButtonEditMultiple.roundCorners(20f)
            radioButtonEditMultipleStart.roundCorners(20f)
            radioButtonEditMultipleEnd.roundCorners(20f)
            radioButtonEditMultipleInterval.roundCorners(20f)
            viewTimePickerCursor.roundCorners(8f)
        }


        // Toggles on the switch arrive in onCheckedChanged, which passes the new value to the view
        // model.
        binding.switchReminder.setOnCheckedChangeListener(this)

        // The callback receives the button that was checked, and its id is mapped to a
        // ReminderType for the view model. Ids that match neither button are ignored by the when.
        groupCompoundButtons(
            binding.radioButtonEditSingle,
            binding.radioButtonEditMultiple,
            cornerRadius = 20f
        ) { checkedButton ->
            when (checkedButton.id) {
                binding.radioButtonEditSingle.id -> viewModel.onModeChange(ReminderType.SINGLE)
                binding.radioButtonEditMultiple.id -> viewModel.onModeChange(ReminderType.MULTIPLE)
            }
        }

        // This group picks which part of a repeating reminder is being edited, and each id maps to
        // one ReminderMultipleSetting. Unlike the first group, no cornerRadius is passed here.
        groupCompoundButtons(
            binding.radioButtonEditMultipleStart,
            binding.radioButtonEditMultipleEnd,
            binding.radioButtonEditMultipleInterval
        ) { checkedButton ->
            when (checkedButton.id) {
                binding.radioButtonEditMultipleStart.id -> viewModel.onModeMultipleTypeChange(
                    ReminderMultipleSetting.START
                )
                binding.radioButtonEditMultipleEnd.id -> viewModel.onModeMultipleTypeChange(
                    ReminderMultipleSetting.END
                )
                binding.radioButtonEditMultipleInterval.id -> viewModel.onModeMultipleTypeChange(
                    ReminderMultipleSetting.INTERVAL
                )
            }
        }

        val pickerFont = ResourcesCompat.getFont(requireContext(), R.font.muller_regular)
        with(binding) {

            wheelPickerSingleHours.typeface = pickerFont
            wheelPickerSingleHours.initHours()
            wheelPickerSingleMinutes.typeface = pickerFont
            wheelPickerSingleMinutes.initMinutes()

            wheelPickerMultipleStartHours.typeface = pickerFont
            wheelPickerMultipleStartHours.initHours()
            wheelPickerMultipleStartMinutes.typeface = pickerFont
            wheelPickerMultipleStartMinutes.initMinutes()


            wheelPickerMultipleEndHours.typeface = pickerFont
            wheelPickerMultipleEndHours.initHours()
            wheelPickerMultipleEndMinutes.typeface = pickerFont
            wheelPickerMultipleEndMinutes.initMinutes()


            wheelPickerMultipleInterval.typeface = pickerFont
            // The interval picker lists the localized text of every ReminderInterval in enum
            // declaration order, so the wheel's order follows the enum.
            wheelPickerMultipleInterval.data =
                ReminderInterval.values().map { resources.getString(it.text) }
        }

        binding.buttonApply.setOnClickListener {
            // If neither radio button is checked, the type stays SINGLE.
            var type = ReminderType.SINGLE

            if (binding.radioButtonEditSingle.isChecked)
                type = ReminderType.SINGLE
            else if (binding.radioButtonEditMultiple.isChecked)
                type = ReminderType.MULTIPLE

            // All seven pickers are read no matter which type is chosen. It is left to the view
            // model to decide which values count for the given type.
            val singleHours = binding.wheelPickerSingleHours.getCurrentItem()
            val singleMinutes = binding.wheelPickerSingleMinutes.getCurrentItem()

            val multipleStartHours = binding.wheelPickerMultipleStartHours.getCurrentItem()
            val multipleStartMinutes = binding.wheelPickerMultipleStartMinutes.getCurrentItem()

            val multipleEndHours = binding.wheelPickerMultipleEndHours.getCurrentItem()
            val multipleEndMinutes = binding.wheelPickerMultipleEndMinutes.getCurrentItem()

            val multipleInterval = binding.wheelPickerMultipleInterval.getCurrentItem()

            viewModel.onApplyClick(
                type,
                singleHours,
                singleMinutes,
                multipleStartHours,
                multipleStartMinutes,
                multipleEndHours,
                multipleEndMinutes,
                multipleInterval
            )
        }

        binding.buttonEdit.setOnClickListener { viewModel.onEditClick() }

        // The view model is scoped to this fragment, so repeated onCreateDialog calls on the same
        // fragment get the same instance back from the provider.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskDetailReminderViewModel::class.java)
        // Errors are only logged. After onError the stream has ended and no further states are
        // rendered.
        disposables += viewModel.getViewState()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { viewState -> renderState(viewState) }
            )

        // onStart is called after subscribing, so any states the view model emits in response to
        // loading this task reach renderState.
        viewModel.onStart(taskId)

        // The dialog uses the FullScreenDialog style and shows the binding root as its whole
        // content.
        return AlertDialog.Builder(requireContext(), R.style.FullScreenDialog)
            .setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is cleared before the binding is dropped, so no later emission calls
        // renderState after _binding becomes null.
        disposables.clear()
        _binding = null
    }

    /**
     * Every ViewState field is optional and is applied only when non-null. A state that carries
     * only, for example, active changes the switch and nothing else.
     */
    private fun renderState(viewState: ViewState) {
        with(viewState) {
            content?.let {

            }

            active?.let {
                // The listener is removed while the switch is set from state. Otherwise the
                // programmatic change would call onReminderChange and send the view model's own
                // value back to it.
                binding.switchReminder.setOnCheckedChangeListener(null)
                binding.switchReminder.isChecked = it
                binding.switchReminder.setOnCheckedChangeListener(this@TaskDetailReminderFragment)
            }

            screenState?.let {
                // Each screen state makes exactly one of progressBar, viewDisabled,
                // viewEditContent and viewResultContent visible. The switch is disabled only while
                // LOADING.
                when (it) {
                    ScreenState.LOADING -> {
                        binding.switchReminder.isEnabled = false
                        binding.progressBar.visibility = View.VISIBLE
                        binding.viewDisabled.visibility = View.GONE
                        binding.viewEditContent.visibility = View.GONE
                        binding.viewResultContent.visibility = View.GONE
                    }
                    ScreenState.EMPTY -> {
                        binding.switchReminder.isEnabled = true
                        binding.progressBar.visibility = View.GONE
                        binding.viewDisabled.visibility = View.VISIBLE
                        binding.viewEditContent.visibility = View.GONE
                        binding.viewResultContent.visibility = View.GONE
                    }
                    ScreenState.EDIT -> {
                        binding.switchReminder.isEnabled = true
                        binding.progressBar.visibility = View.GONE
                        binding.viewDisabled.visibility = View.GONE
                        binding.viewEditContent.visibility = View.VISIBLE
                        binding.viewResultContent.visibility = View.GONE

                        // The pickers are asked to lay out again now that viewEditContent has just
                        // become visible.
                        binding.wheelPickerSingleHours.requestLayout()
                        binding.wheelPickerSingleMinutes.requestLayout()

                        binding.wheelPickerMultipleStartHours.requestLayout()
                        binding.wheelPickerMultipleStartMinutes.requestLayout()

                        binding.wheelPickerMultipleEndHours.requestLayout()
                        binding.wheelPickerMultipleEndMinutes.requestLayout()

                        binding.wheelPickerMultipleInterval.requestLayout()
                    }
                    ScreenState.RESULT -> {
                        binding.switchReminder.isEnabled = true
                        binding.progressBar.visibility = View.GONE
                        binding.viewDisabled.visibility = View.GONE
                        binding.viewEditContent.visibility = View.GONE
                        binding.viewResultContent.visibility = View.VISIBLE
                    }
                }
            }

            editTimeSingle?.let {
                // The pair is destructured in order as hours and minutes, matching the single-time
                // hour and minute pickers below.
                val (hours, minutes) = it
                binding.wheelPickerSingleHours.setSelectedItem(hours, false)
                binding.wheelPickerSingleMinutes.setSelectedItem(minutes, false)
            }

            editTimeMultipleStart?.let {
                val (hours, minutes) = it
                binding.wheelPickerMultipleStartHours.setSelectedItem(hours, false)
                binding.wheelPickerMultipleStartMinutes.setSelectedItem(minutes, false)
            }

            editTimeMultipleEnd?.let {
                val (hours, minutes) = it
                binding.wheelPickerMultipleEndHours.setSelectedItem(hours, false)
                binding.wheelPickerMultipleEndMinutes.setSelectedItem(minutes, false)
            }

            // The interval is a single value, so there is no pair to destructure, unlike the three
            // time fields above.
            editTimeMultipleInterval?.let {
                binding.wheelPickerMultipleInterval.setSelectedItem(it, false)
            }

            // The edit state checks the matching radio buttons and shows one picker area: the
            // single-time container, the start or end container, or the interval wheel. The
            // multiple-setting radio group is hidden only in SINGLE.
            editState?.let {
                when (it) {
                    EditState.SINGLE -> {
                        binding.radioButtonEditSingle.isChecked = true

                        binding.textViewEditSingleTitle.visibility = View.VISIBLE
                        binding.groupEditRadioButtonMultiple.visibility = View.GONE

                        binding.viewSingleTimePickerContainer.visibility = View.VISIBLE
                        binding.viewMultipleTimeStartPickerContainer.visibility = View.GONE
                        binding.viewMultipleTimeEndPickerContainer.visibility = View.GONE
                        binding.wheelPickerMultipleInterval.visibility = View.GONE

                        // Only the pickers that were just made visible are asked to lay out again.
                        // The other pickers stay hidden and are not touched.
                        binding.wheelPickerSingleHours.requestLayout()
                        binding.wheelPickerSingleMinutes.requestLayout()
                    }
                    EditState.MULTIPLE_START -> {
                        binding.radioButtonEditMultiple.isChecked = true

                        binding.textViewEditSingleTitle.visibility = View.GONE
                        binding.groupEditRadioButtonMultiple.visibility = View.VISIBLE
                        binding.radioButtonEditMultipleStart.isChecked = true

                        binding.viewSingleTimePickerContainer.visibility = View.GONE
                        binding.viewMultipleTimeStartPickerContainer.visibility = View.VISIBLE
                        binding.viewMultipleTimeEndPickerContainer.visibility = View.GONE
                        binding.wheelPickerMultipleInterval.visibility = View.GONE


                        binding.wheelPickerMultipleStartHours.requestLayout()
                        binding.wheelPickerMultipleStartMinutes.requestLayout()
                    }
                    EditState.MULTIPLE_END -> {
                        binding.radioButtonEditMultiple.isChecked = true

                        binding.textViewEditSingleTitle.visibility = View.GONE
                        binding.groupEditRadioButtonMultiple.visibility = View.VISIBLE
                        binding.radioButtonEditMultipleEnd.isChecked = true

                        binding.viewSingleTimePickerContainer.visibility = View.GONE
                        binding.viewMultipleTimeStartPickerContainer.visibility = View.GONE
                        binding.viewMultipleTimeEndPickerContainer.visibility = View.VISIBLE
                        binding.wheelPickerMultipleInterval.visibility = View.GONE

                        binding.wheelPickerMultipleEndHours.requestLayout()
                        binding.wheelPickerMultipleEndMinutes.requestLayout()
                    }
                    EditState.MULTIPLE_INTERVAL -> {
                        binding.radioButtonEditMultiple.isChecked = true

                        binding.textViewEditSingleTitle.visibility = View.GONE
                        binding.groupEditRadioButtonMultiple.visibility = View.VISIBLE
                        binding.radioButtonEditMultipleInterval.isChecked = true

                        binding.viewSingleTimePickerContainer.visibility = View.GONE
                        binding.viewMultipleTimeStartPickerContainer.visibility = View.GONE
                        binding.viewMultipleTimeEndPickerContainer.visibility = View.GONE
                        binding.wheelPickerMultipleInterval.visibility = View.VISIBLE

                        binding.wheelPickerMultipleInterval.requestLayout()
                    }
                }
            }

            // The result state sets the title text and shows either the single value or the group
            // of start, end and interval values.
            resultState?.let {
                when (it) {
                    ResultState.SINGLE -> {
                        binding.textViewResultTitle.setText(R.string.task_detail_reminder_mode_single_time_day)
                        binding.textViewResultSingleValue.visibility = View.VISIBLE
                        binding.groupResultMultiple.visibility = View.GONE
                    }
                    ResultState.MULTIPLE -> {
                        binding.textViewResultTitle.setText(R.string.task_detail_reminder_mode_multiple_time_day)

                        binding.textViewResultSingleValue.visibility = View.GONE
                        binding.groupResultMultiple.visibility = View.VISIBLE
                    }
                }
            }

            // The result values are set as given, which shows they reach the fragment as text
            // already formatted by the view model.
            resultSingleValue?.let {
                binding.textViewResultSingleValue.text = it
            }

            resultMultipleStart?.let {
                binding.textViewResultStartValue.text = it
            }

            resultMultipleEnd?.let {
                binding.textViewResultEndValue.text = it
            }

            resultMultipleInterval?.let {
                binding.textViewResultIntervalValue.text = it
            }
        }
    }

    /**
     * This receives only user toggles in practice, because renderState removes this listener while
     * it sets the switch from state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.onReminderChange(isChecked)
    }

    companion object {
        private const val ARG_TASK_ID = "ARG_TASK_ID"

        val TAG: String = TaskDetailReminderFragment::class.java.simpleName

        /**
         * newInstance is the way to supply the task id. It stores the id under ARG_TASK_ID, where
         * onCreateDialog reads it and requires it.
         */
        fun newInstance(taskId: String) = TaskDetailReminderFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TASK_ID, taskId)
            }
        }
    }
}
