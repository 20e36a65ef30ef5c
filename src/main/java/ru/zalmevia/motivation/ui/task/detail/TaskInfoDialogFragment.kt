/*
 * Shows one task's details in a bottom sheet that fills the screen except for a gap at the top.
 * The task id comes in through the arguments and is passed to viewModel.onStart, and the view
 * model's state, task and reminder-text streams fill the views as they emit. The dialog is resized
 * when it is shown, after the content view has been laid out. The reminder button opens a separate
 * reminder sheet whose callback calls onStart again, so a changed reminder shows up here.
 */
package ru.zalmevia.motivation.ui.task.detail

import android.app.Dialog
import android.os.Build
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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.databinding.FragmentTaskDetailBinding
import ru.zalmevia.motivation.ui.core.TypefaceSpanCompat
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.task.reminder.TaskDetailReminderFragment

/**
 * Naming the base class lets the generated Hilt_ parent extend BottomSheetDialogFragment and
 * inject analyticsDataSource.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TaskInfoDialogFragment : Hilt_TaskInfoDialogFragment() {

    @Inject
    lateinit var analyticsDataSource: AnalyticsDataSource

    private val viewModel: TaskInfoViewModel by viewModels()

    /**
     * Any callbacks still queued on this main-thread handler are dropped in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var _binding: FragmentTaskDetailBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws NullPointerException.
     */
    private val binding: FragmentTaskDetailBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // The show listener runs after onCreateView, so _binding is normally set when it runs.
        dialog.setOnShowListener { shownDialog ->
            if (shownDialog is BottomSheetDialog) {
                shownDialog.let { sheetDialog ->

                    sheetDialog.setDismissWithAnimation(true)
                    val bottomSheetInternal =
                        sheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    // MATCH_PARENT makes the sheet span the window first, so the posted block
                    // below can read the full laid-out height.
                    bottomSheetInternal.layoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT

                    // 48dp gap left above the sheet
                    val offset = (resources.displayMetrics.density * 48f).roundToInt()

                    _binding?.let { binding ->
                        binding.viewRoot.post {
                            // post waits for a layout pass, so viewRoot.height is real and not 0.
                            // At density 3 the offset is 144 px, so a 2000 px root gives both
                            // peekHeight and sheet height 1856.
                            sheetDialog.behavior.peekHeight = binding.viewRoot.height - offset
                            bottomSheetInternal.layoutParams.height =
                                binding.viewRoot.height - offset
                        }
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
        _binding = FragmentTaskDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always puts the id, so a missing id stops here with
        // IllegalArgumentException.
        val taskId = arguments?.getString(ARG_TASK_ID) ?: throw IllegalArgumentException()

        with(binding) {
            viewRoot.roundCorners(20f)
            viewRoot.clipToOutline = false
            scrollView.roundCorners(12f)
            // Below API 23 the description font is set in code.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ResourcesCompat.getFont(requireActivity(), R.font.muller_regular).let {
                    textViewDescription.typeface = it
                }
            }
            buttonReminder.setOnClickListener {
                // The callback calls onStart to reload the task once the reminder time changes,
                // which also refreshes the reminder button text.
                val fragment = TaskDetailReminderFragment.newInstance(taskId) { viewModel.onStart(taskId) }
                fragment.show(requireActivity().supportFragmentManager, TaskDetailReminderFragment.TAG)
            }
        }
        // A reminder sheet that the system restored after a rotation gets its callback again.
        (requireActivity().supportFragmentManager
            .findFragmentByTag(TaskDetailReminderFragment.TAG) as? TaskDetailReminderFragment)
            ?.timeChanged = { viewModel.onStart(taskId) }

        bindViewModel()

        // onStart runs after bindViewModel, so the collectors are already attached when loading
        // begins.
        viewModel.onStart(taskId)
    }

    private fun bindViewModel() {
        collectLifeCycleFlow(viewModel.state) {
            // Any state other than Loading or Success hides both the spinner and the content.
            binding.progressBar.isVisible = it == UiState.Loading
            binding.viewContent.isVisible = it == UiState.Success
        }
        collectLifeCycleFlow(viewModel.taskInfo) { task ->
            binding.textViewTitle.text = task.name
            binding.textViewDescription.text = task.description
            // A task with no icon shows the placeholder drawable.
            Glide.with(this)
                .load(task.icon ?: R.drawable.ic_empty_icon_task)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageViewIcon)
            binding.textViewPeriodValue.text = createPeriodSpannable(task.period)
        }
        // distinctUntilChanged skips setting the same string resource again.
        viewModel.reminderTextResLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { textRes ->
            binding.buttonReminder.setText(textRes)
        }
    }

    /**
     * Enlarges and bolds the number inside the localized period text. If the text reads "every 5
     * days", "5 " is found at index 6, so the spans cover indices 6 to 8. If the number followed
     * by a space is not in the text, start is -1 and the string comes back without spans.
     */
    private fun createPeriodSpannable(value: Int): Spannable {
        val period = "$value "
        val string = resources
            .getQuantityString(R.plurals.task_info_period, value, value)

        // indexOf takes the first match only.
        val start = string
            .indexOf(period)
        val end = start + period.length

        val spannableString = SpannableString(string)

        if (start != -1 && end != -1) {
            spannableString.setSpan(
                RelativeSizeSpan(2.8f),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val font = ResourcesCompat.getFont(
                requireActivity(),
                R.font.muller_extra_bold
            )
            spannableString.setSpan(
                TypefaceSpanCompat(font),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    override fun onDestroyView() {
        // Queued callbacks are removed before the views are torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * This theme is applied to the dialog that super.onCreateDialog builds.
     */
    override fun getTheme(): Int = R.style.NoBackgroundBottomSheetDialog

    companion object {

        val TAG: String = TaskInfoDialogFragment::class.java.simpleName
        private const val ARG_TASK_ID = "ARG_TASK_ID"

        /**
         * Only the task id is stored, and the task itself is loaded again through the view model.
         */
        fun newInstance(task: Task) = TaskInfoDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TASK_ID, task.id)
            }
        }
    }
}
