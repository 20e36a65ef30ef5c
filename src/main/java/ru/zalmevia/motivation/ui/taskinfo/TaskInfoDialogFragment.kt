/*
 * Shows one task's details in a tall bottom sheet. newInstance stores the task id in the
 * arguments. onViewCreated reads that id, wires the reminder button and passes the id to the view
 * model, and bindViewModel copies each LiveData field into its view. Injection runs in onCreate,
 * so viewModelFactory is ready before onViewCreated builds the view model.
 */
package ru.zalmevia.motivation.ui.taskinfo

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.databinding.FragmentTaskDetailBinding
import ru.zalmevia.motivation.ui.core.AppViewModelFactory
import ru.zalmevia.motivation.ui.core.TypefaceSpanCompat
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderFragment

class TaskInfoDialogFragment : BottomSheetDialogFragment() {

  private val handler = Handler(Looper.getMainLooper())
  private var _binding: FragmentTaskDetailBinding? = null
  /**
   * Throws IllegalStateException if read before onCreateView sets _binding.
   */
  private val binding: FragmentTaskDetailBinding
    get() = checkNotNull(_binding)

  private lateinit var viewModel: TaskInfoViewModel

  @Inject
  lateinit var analyticsDataSource: AnalyticsDataSource

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    App.instance.component.inject(this)
  }

  /**
   * to stick to the top of the screen
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.setOnShowListener { dialogInterface ->
      if (dialogInterface is BottomSheetDialog) {
        dialogInterface.setDismissWithAnimation(true)

        val bottomSheetInternal =
          dialogInterface.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // The sheet fills its parent until the posted block below can measure the real height.
        bottomSheetInternal.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // 48dp converted to pixels and kept free above the sheet, e.g. density 2.75 gives 132 px.
        val statusBarHeight = (resources.displayMetrics.density * 48f).roundToInt()

        // A local copy keeps the null check valid inside the posted lambda; if no binding exists
        // yet, the sheet stays at MATCH_PARENT.
        val unbind = _binding
        if (unbind != null) {
          // wait till window has been created to calculate dimen
          unbind.viewRoot.post {
            // Peek height equals the sheet height, so the collapsed state already shows the whole
            // sheet, e.g. a 2000 px root minus 132 px gives 1868 px for both.
            dialogInterface.behavior.peekHeight =
              unbind.viewRoot.height - statusBarHeight
            bottomSheetInternal.layoutParams.height =
              unbind.viewRoot.height - statusBarHeight
          }
        }
      }
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentTaskDetailBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing id is a hard error; newInstance puts it there.
    val taskId = arguments?.getString(ARG_TASK_ID) ?: throw IllegalArgumentException()

    with(binding) {
      viewRoot.roundCorners(20f, bottomRight = false)
      scrollView.roundCorners(12f)

      // Only below API 23 (M) is the description given the regular font in code.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)
        textViewDescription.typeface = typeface
      }

      buttonReminder.setOnClickListener {
        // Opened on the activity's fragment manager, so the reminder sheet is not a child of this
        // sheet.
        TaskDetailReminderFragment.newInstance(taskId)
          .show(requireActivity().supportFragmentManager, TaskDetailReminderFragment.TAG)
      }
    }

    // Scoped to this fragment, so the view model outlives configuration changes but not the
    // fragment itself.
    viewModel = ViewModelProvider(this, viewModelFactory).get(TaskInfoViewModel::class.java)
    bindViewModel()
    // Called after bindViewModel so the observers are already attached when loading starts.
    viewModel.onStart(taskId)
  }

  private fun bindViewModel() {
    with(viewModel) {
      with(binding) {
        // distinctUntilChanged drops repeated equal values; the !! unwraps here and below throw if
        // the view model emits null.
        loadingLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
          progressBar.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        contentLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
          viewContent.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        nameLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
          textViewTitle.text = it
        })
        descriptionLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
          textViewDescription.text = it
        })
        // Because repeated values are filtered out, Glide starts a new load only when the URL
        // changes.
        iconLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer { url ->
          Glide.with(this@TaskInfoDialogFragment)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageViewIcon)
        })
        periodLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
          binding.textViewPeriodValue.text = createPeriodSpannable(it!!)
        })
        reminderTextResLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
          // The value is a string resource id chosen by the view model.
          binding.buttonReminder.setText(it!!)
        })
      }
    }
  }

  /**
   * Enlarges and bolds the number inside the plural text: for period 5 the tag is "5 ", so if the
   * text read "every 5 days" the spans would cover indices 6 to 8.
   */
  private fun createPeriodSpannable(period: Int): Spannable {
    val tag = "$period "
    // period is passed twice, once to choose the plural form and once as the format argument.
    val text = resources.getQuantityString(R.plurals.task_info_period, period, period)

    // Only the first match is styled; the trailing space keeps "1 " from matching at the start of
    // "12 ".
    val start = text.indexOf(tag)
    val end = start + tag.length

    val spannable = SpannableString(text)

    // When the tag is absent, the text is returned without styling.
    if (start != -1 && end != -1) {
      spannable.setSpan(
        RelativeSizeSpan(2.8f),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
      )

      val typeface = ResourcesCompat.getFont(requireActivity(), R.font.muller_extra_bold)
      spannable.setSpan(
        TypefaceSpanCompat(typeface),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }

    return spannable
  }

  override fun onDestroyView() {
    // Drops any callbacks still queued on the main-thread handler before the view goes away.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  override fun getTheme(): Int {
    return R.style.NoBackgroundBottomSheetDialog
  }

  companion object {

    private const val ARG_TASK_ID = "ARG_TASK_ID"

    val TAG = TaskInfoDialogFragment::class.java.simpleName

    /**
     * Only the task id is stored, so the fragment can be rebuilt from its arguments when the
     * system recreates it.
     */
    fun newInstance(task: Task): TaskInfoDialogFragment {
      val dialogFragment = TaskInfoDialogFragment()
      dialogFragment.arguments = Bundle().apply {
        putString(ARG_TASK_ID, task.id)
      }
      return dialogFragment
    }

  }

}
