/*
 * Shows one task's pedometer details in a bottom sheet: its title, a count-versus-total graph, the
 * period and a reminder button. The task id travels in the fragment arguments, and onViewCreated
 * passes it to the view model's onStart to load data. The view model's state flow switches between
 * a loader and the content, and its LiveData values feed the Compose title and graph and the two
 * text views. The reminder button opens a separate sheet on the activity's fragment manager, whose
 * time-changed callback calls onStart again so the shown values reload.
 */
package ru.zalmevia.motivation.ui.task.pedometerdetail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.databinding.FragmentTaskPedometerDetailBinding
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setBackgroundGradient
import ru.zalmevia.motivation.ui.task.reminder.TaskDetailReminderFragment
import ru.zalmevia.motivation.ui.theme.colorWhite

/**
 * Hilt injection point; the annotation gives BottomSheetDialogFragment as the base class, which is
 * reached through Hilt_TaskPedometerDetailDialog.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TaskPedometerDetailDialog : Hilt_TaskPedometerDetailDialog() {

    /**
     * Holds the views only between onCreateView and onDestroyView; reading binding outside that
     * window makes checkNotNull throw IllegalStateException.
     */
    private var _binding: FragmentTaskPedometerDetailBinding? = null
    private val binding: FragmentTaskPedometerDetailBinding
        get() = checkNotNull(_binding)

    /**
     * Scoped to this fragment, so the loaded values survive a rotation of the dialog.
     */
    private val viewModel: TaskPedometerDetailViewModel by viewModels()

    /**
     * The two ends of the top-left to bottom-right gradient drawn on viewRoot.
     */
    private val backgroundGradientColors =
        intArrayOf(Color.parseColor("#FF7384"), Color.parseColor("#FFBE72"))

    /**
     * A theme without a sheet background, so the rounded corners of viewRoot are what the user
     * sees.
     */
    override fun getTheme(): Int = R.style.NoBackgroundBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing runs in the show listener because the bottom sheet container only exists once the
        // dialog is shown.
        dialog.setOnShowListener { dialogInterface ->
            if (dialogInterface is BottomSheetDialog) {
                dialogInterface.setDismissWithAnimation(true)
                val frameLayout =
                    dialogInterface.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                // Starts at full height so the content can measure before the posted block narrows
                // it. The sheet is already laid out when shown: the request lays it out anew before
                // the posted block runs.
                frameLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                frameLayout.requestLayout()
                // The sheet is kept 48dp shorter than the content root
                val shiftPeekHeightPx = (48 * resources.displayMetrics.density).roundToInt()
                _binding?.let { binding ->
                    binding.root.post {
                        // Example: at density 2.75, 48dp rounds to 132px, so a 1400px content root
                        // gives a peek height and a sheet height of 1268px. With both equal, the
                        // collapsed sheet shows its whole height.
                        dialogInterface.behavior.peekHeight = binding.root.height - shiftPeekHeightPx
                        frameLayout.layoutParams.height = binding.root.height - shiftPeekHeightPx
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskPedometerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance always sets this argument; a dialog created any other way fails here rather
        // than loading with no task.
        val taskId = arguments?.getString(ARG_TASK_ID) ?: throw IllegalArgumentException()

        // Both layers use the same 20f radius so their corners line up.
        binding.viewRoot.roundCorners(20f)
        binding.viewRoot.setBackgroundGradient(
            backgroundGradientColors, orientation = GradientDrawable.Orientation.TL_BR
        )
        binding.viewBottomBackground.roundCorners(20f)

        // Until the view model publishes values, the title is empty and the graph gets 0 for both
        // count and total.
        binding.composeView.setContent {
            val title by viewModel.titleLiveData.observeAsState("")
            // The pair is read as count first and total second.
            val progress by viewModel.progressLiveData.observeAsState(0 to 0)

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    color = colorWhite,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.muller_extra_bold)),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // weight(1F) lets the graph take all the height the title leaves in the column.
                TaskPedometerDetailGraph(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .weight(1F)
                        .padding(start = 16.dp, end = 16.dp),
                    count = progress.first,
                    total = progress.second
                )
            }
        }

        binding.buttonReminder.setOnClickListener {
            // The activity's manager is used, so the reminder sheet is not a child of this dialog.
            // The tag lookup stops a double tap from opening a second one.
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(TaskDetailReminderFragment.TAG) == null) {
                // Reloads this dialog's data after the reminder time is changed, so the button
                // text shows the new reminder.
                val reminderFragment = TaskDetailReminderFragment.newInstance(taskId) {
                    viewModel.onStart(taskId)
                }
                reminderFragment.show(fragmentManager, TaskDetailReminderFragment.TAG)
            }
        }
        // A reminder sheet that the system restored after a rotation gets its callback again.
        (requireActivity().supportFragmentManager
            .findFragmentByTag(TaskDetailReminderFragment.TAG) as? TaskDetailReminderFragment)
            ?.timeChanged = { viewModel.onStart(taskId) }

        bindViewModel()
        viewModel.onStart(taskId)
    }

    private fun bindViewModel() {
        // The loader shows only for Loading, and the content is hidden for every state other than
        // Success, so any other state shows neither.
        collectLifeCycleFlow(viewModel.state) { uiState ->
            binding.progressBar.isVisible = uiState == UiState.Loading
            binding.viewContent.isGone = uiState != UiState.Success
        }

        // distinctUntilChanged skips repeated values, and a null leaves the text already shown.
        viewModel.periodLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { period ->
            if (period != null) {
                binding.textViewPeriodValue.setText(period)
            }
        }

        // Same rule as the period: repeats are skipped and a null leaves the button text
        // unchanged.
        viewModel.reminderTextResLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) { reminderTextRes ->
                if (reminderTextRes != null) {
                    binding.buttonReminder.setText(reminderTextRes)
                }
            }
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the views be released while the fragment itself stays
        // alive.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Tag that callers can pass to show() and use to find an open instance.
         */
        val TAG: String = TaskPedometerDetailDialog::class.java.simpleName

        private const val ARG_TASK_ID = "ARG_TASK_ID"

        /**
         * Only the task id is stored; everything else is loaded by the view model from that id.
         */
        fun newInstance(task: Task): TaskPedometerDetailDialog {
            val args = Bundle().apply {
                putString(ARG_TASK_ID, task.id)
            }

            return TaskPedometerDetailDialog().apply {
                arguments = args
            }
        }
    }
}
