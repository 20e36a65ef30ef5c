/*
 * Shows one task template in a bottom sheet that fills the screen, with its pages in a swipeable
 * pager. newInstance stores the template's id in the arguments. onViewCreated reads that id,
 * subscribes renderState to the view model's state flow and then calls onStart with the id.
 * renderState toggles the progress bar and the pager, and builds the pager adapter once a state
 * carries initPages. The binding exists only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.tasktemplate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.TaskTemplate
import ru.zalmevia.motivation.databinding.FragmentTaskTemplateBinding
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TaskTemplateDialogFragment : Hilt_TaskTemplateDialogFragment() {
    private var _binding: FragmentTaskTemplateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, including from a posted callback
     * that runs late.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<TaskTemplateViewModel>()
    private lateinit var taskTemplatePagerAdapter: TaskTemplatePagerAdapter
    /**
     * Assigned in onViewCreated before the state flow is collected, so the adapter built in
     * renderState always sees it.
     */
    private lateinit var id: String

    override fun getTheme(): Int {
        return R.style.NoBackgroundBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskTemplateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener

            bottomSheetDialog.setDismissWithAnimation(true)

            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Keep a 48dp gap between the top of the screen and the expanded sheet
            val offsetYPx = (48 * resources.displayMetrics.density).roundToInt()

            // Posting waits for viewRoot to be laid out so its height is known. For example, at
            // density 2.0 the gap is 96px, so a 1600px root gives a peek height and sheet height
            // of 1504px.
            binding.viewRoot.post {
                bottomSheetDialog.behavior.peekHeight = binding.viewRoot.height - offsetYPx
                bottomSheet.layoutParams.height = binding.viewRoot.height - offsetYPx
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing id fails fast here, before any state is collected or onStart is called.
        id = arguments?.getString(ARG_ID) ?: throw IllegalArgumentException("taskId cannot be null")

        binding.viewRoot.roundCorners(radius = 20f, bottom = false)
        collectLifeCycleFlow(this, viewModel.state) { renderState(it) }
        viewModel.onStart(id)
    }

    private fun renderState(state: TaskTemplateViewState) {
        // A null field leaves the current visibility unchanged, so a state may update only some
        // views.
        state.loading?.let { binding.progressBar.isVisible = it }
        state.content?.let {
            binding.viewPager.isVisible = it
            binding.scrollingPagerIndicator.isVisible = it
        }

        // Every state with a non-null initPages replaces the adapter. Its callback scrolls
        // smoothly to the info page.
        state.initPages?.let {
            binding.viewPager.post {
                val adapter = TaskTemplatePagerAdapter(childFragmentManager, id) {
                    binding.viewPager.setCurrentItem(TaskTemplatePagerAdapter.PAGE_INFO, true)
                }

                taskTemplatePagerAdapter = adapter
                binding.viewPager.adapter = adapter
                // Keeps two pages on each side of the current one alive.
                binding.viewPager.offscreenPageLimit = 2
                binding.viewPager.currentItem = TaskTemplatePagerAdapter.PAGE_MAIN
                binding.scrollingPagerIndicator.attachToPager(binding.viewPager)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared here so the binding does not outlive the view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = TaskTemplateDialogFragment::class.java.simpleName

        private const val ARG_ID = "ARG_ID"

        fun newInstance(taskTemplate: TaskTemplate): TaskTemplateDialogFragment {
            return TaskTemplateDialogFragment().also {
                it.arguments = Bundle().apply { putString(ARG_ID, taskTemplate.id) }
            }
        }
    }
}
