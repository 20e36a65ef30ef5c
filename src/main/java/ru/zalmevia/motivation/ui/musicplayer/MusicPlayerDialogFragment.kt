/*
 * Shows a bottom sheet with one task's details: title, icon, a period with an enlarged day count,
 * a reminder button and a play button. The caller builds it with newInstance, which stores the
 * task, its position and the today flag in the arguments. onViewCreated reads those arguments
 * back, wires both buttons, attaches the observers in bindViewModel and only then asks
 * TaskInfoViewModel to load the task by id. Results flow back through the view model's state and
 * taskInfo flows and its reminder LiveData, which update the views.
 */
package ru.zalmevia.motivation.ui.musicplayer

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.databinding.FragmentMusicPlayerDialogBinding
import ru.zalmevia.motivation.ui.core.TypefaceSpanCompat
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.task.detail.TaskInfoViewModel
import ru.zalmevia.motivation.ui.task.reminder.TaskDetailReminderFragment

/**
 * Hilt generates Hilt_MusicPlayerDialogFragment as a subclass of BottomSheetDialogFragment, so
 * this class gets field injection and is still a bottom sheet.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MusicPlayerDialogFragment : Hilt_MusicPlayerDialogFragment() {

    companion object {
        val TAG: String = MusicPlayerDialogFragment::class.java.simpleName
        private const val ARG_TASK = "ARG_TASK"
        private const val ARG_TASK_POSITION = "ARG_TASK_POSITION"
        private const val ARG_TODAY = "ARG_TODAY"

        /**
         * A null today is stored as false, so the play button stays inert. The task travels as a
         * Serializable inside the arguments bundle.
         */
        fun newInstance(task: Task, position: Int, today: Boolean?): MusicPlayerDialogFragment {
            val fragment = MusicPlayerDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_TASK, task)
            bundle.putInt(ARG_TASK_POSITION, position)
            bundle.putBoolean(ARG_TODAY, today ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var analyticsDataSource: AnalyticsDataSource

    private var _binding: FragmentMusicPlayerDialogBinding? = null

    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val handler = Handler(Looper.getMainLooper())

    private val viewModel by viewModels<TaskInfoViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container only exists once the dialog is shown, so its height is set here.
        // WRAP_CONTENT lets the sheet take the height of its content instead of the container's
        // own size.
        dialog.setOnShowListener { dialogInterface ->
            if (dialogInterface is BottomSheetDialog) {
                dialogInterface.setDismissWithAnimation(true)
                val layout =
                    dialogInterface.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
                layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMusicPlayerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing task argument makes this cast throw, because null cannot be cast to the
        // non-null Task.
        val task = arguments?.getSerializable(ARG_TASK) as Task
        val positionTask = arguments?.getInt(ARG_TASK_POSITION) ?: 0
        val today = arguments?.getBoolean(ARG_TODAY) ?: false

        // Only the top corners are rounded, since the sheet sits against the bottom edge.
        binding.viewRoot.roundCorners(20.0f, bottom = false)

        binding.buttonReminder.setOnClickListener {
            // After the reminder time changes, the task is reloaded so the reminder button text
            // comes from fresh data.
            TaskDetailReminderFragment.newInstance(task.id) {
                viewModel.onStart(task.id)
            }.show(requireActivity().supportFragmentManager, TaskDetailReminderFragment.TAG)
        }
        // A reminder sheet that the system restored after a rotation gets its callback again.
        (requireActivity().supportFragmentManager
            .findFragmentByTag(TaskDetailReminderFragment.TAG) as? TaskDetailReminderFragment)
            ?.timeChanged = { viewModel.onStart(task.id) }

        binding.playButton.setOnClickListener {
            // When today is false, a tap does nothing; the grey background set below marks the
            // button as unavailable.
            if (today) {
                backstack.goTo(MusicPlayerKey(task, positionTask))
                // The dialog is closed after navigating, so it does not stay on top of the player
                // screen.
                dialog?.dismiss()
            }
        }

        if (!today) {
            binding.llPlayButton.setBackgroundResource(R.color.primary_gray)
        }

        bindViewModel()
        viewModel.onStart(task.id)
    }

    private fun bindViewModel() {
        collectLifeCycleFlow(viewModel.state) { state ->
            binding.progressBar.visibility = if (state == UiState.Loading) View.VISIBLE else View.GONE
            binding.viewContent.visibility = if (state == UiState.Success) View.VISIBLE else View.GONE
        }

        collectLifeCycleFlow(viewModel.taskInfo) { taskInfo ->
            binding.textViewTitle.text = taskInfo.name

            // A task without an icon falls back to the placeholder drawable.
            Glide.with(this).load(taskInfo.icon ?: R.drawable.ic_empty_icon_task)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageViewIcon)

            binding.textViewPeriodValue.text = createPeriodSpannable(taskInfo.period)
        }

        // distinctUntilChanged skips setText when the same string resource id is emitted again.
        viewModel.reminderTextResLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { buttonTextRes ->
                binding.buttonReminder.setText(buttonTextRes)
            }
    }

    /**
     * Enlarges the number inside the plural text and sets it in the bold font. For example, with
     * numberDays 5 the search string is "5 ". If the plural resource yields "5 days", startIndex
     * is 0 and endIndex is 2, so "5 " gets both spans.
     */
    private fun createPeriodSpannable(numberDays: Int): Spannable {
        val numberDaysString = "$numberDays "
        val numberDaysPeriodString =
            resources.getQuantityString(R.plurals.task_info_period, numberDays, numberDays)
        val startIndex = numberDaysPeriodString.indexOf(numberDaysString)
        val endIndex = numberDaysString.length + startIndex
        val spannable = SpannableString(numberDaysPeriodString)
        // If the number followed by a space is not found in the localized text, the string is
        // returned without styling.
        if (startIndex != -1 && endIndex != -1) {
            spannable.setSpan(
                RelativeSizeSpan(2.8f),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val typeface =
                ResourcesCompat.getFont(requireActivity(), R.font.muller_extra_bold)
            spannable.setSpan(
                TypefaceSpanCompat(typeface),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler, so none runs
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Gives the dialog the NoBackgroundBottomSheetDialog style.
     */
    override fun getTheme(): Int = R.style.NoBackgroundBottomSheetDialog
}
